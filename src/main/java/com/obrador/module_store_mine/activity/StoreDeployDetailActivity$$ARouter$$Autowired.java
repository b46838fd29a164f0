/*
 * Copies the "storeIds" intent extra into StoreDeployDetailActivity.storeIds when ARouter injects
 * that activity.
 */
package com.obrador.module_store_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreDeployDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so injecting any other type throws ClassCastException.
    StoreDeployDetailActivity substitute = (StoreDeployDetailActivity)target;
    substitute.storeIds = substitute.getIntent().getStringExtra("storeIds");
  }
}
