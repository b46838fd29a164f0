/*
 * Fills a MerchantsStoreActivity's businessId field from the intent's "businessId" string extra
 * when inject is called with that activity.
 */
package com.obrador.module_store_search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantsStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other kind of target makes this cast throw ClassCastException.
    MerchantsStoreActivity substitute = (MerchantsStoreActivity) target;
    substitute.businessId = substitute.getIntent().getStringExtra("businessId");
  }
}
