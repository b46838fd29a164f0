/*
 * Fills PurchaseIndexActivity's finish field from the launching intent's "finish" string extra
 * during ARouter injection, after looking up the serialization service.
 */
package com.obrador.module_purchase.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PurchaseIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurchaseIndexActivity substitute = (PurchaseIndexActivity)target;
    // Null when the extra is absent, which keeps the activity open on resume.
    substitute.finish = substitute.getIntent().getStringExtra("finish");
  }
}
