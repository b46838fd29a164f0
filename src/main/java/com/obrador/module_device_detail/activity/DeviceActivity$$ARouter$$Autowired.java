/*
 * Copies the route's string extras into DeviceActivity's @Autowired fields by matching extra keys
 * to field names; the fields hold null until inject runs.
 */
package com.obrador.module_device_detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceActivity substitute = (DeviceActivity)target;
    // getStringExtra returns null for an absent key, so a field stays null when the caller did not
    // pass that value.
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    substitute.childUserId = substitute.getIntent().getStringExtra("childUserId");
    substitute.businessId = substitute.getIntent().getStringExtra("businessId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
