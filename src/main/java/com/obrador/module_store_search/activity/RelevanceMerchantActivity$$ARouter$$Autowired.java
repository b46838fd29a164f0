/*
 * ARouter injection hook that fills a RelevanceMerchantActivity's storeId and source fields from
 * the same-named string extras of its launching intent; an absent extra leaves the field null.
 */
package com.obrador.module_store_search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelevanceMerchantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RelevanceMerchantActivity, otherwise this cast throws
    // ClassCastException.
    RelevanceMerchantActivity substitute = (RelevanceMerchantActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
