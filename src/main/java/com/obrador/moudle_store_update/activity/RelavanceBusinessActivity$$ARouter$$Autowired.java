/*
 * Fills a RelavanceBusinessActivity's storeId and from fields from its launch intent's string
 * extras of the same keys. A missing extra leaves the field null.
 */
package com.obrador.moudle_store_update.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelavanceBusinessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RelavanceBusinessActivity substitute = (RelavanceBusinessActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
