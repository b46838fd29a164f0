/*
 * Copies the "applyType" string extra from the launching intent into AddressListActivity's
 * applyType field, after looking up ARouter's serialization service.
 */
package com.obrador.module_personal_center.activity.fraction;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    // getStringExtra returns null when the extra is absent, so applyType stays null and the "1"
    // checks in onResume do not match.
    substitute.applyType = substitute.getIntent().getStringExtra("applyType");
  }
}
