/*
 * Copies the "oderId" string extra from the launch intent of a StoreNewOrderLineDetailActivity
 * into its oderId field when ARouter injection runs on it. A missing extra leaves oderId null.
 */
package com.obrador.module_store_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreNewOrderLineDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreNewOrderLineDetailActivity substitute = (StoreNewOrderLineDetailActivity)target;
    substitute.oderId = substitute.getIntent().getStringExtra("oderId");
  }
}
