/*
 * Copies the storeId, deviceId and businessId string extras from the launching Intent into
 * DeviceDetailActivity's fields of the same names.
 */
package com.obrador.module_device_detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceDetailActivity substitute = (DeviceDetailActivity)target;
    // An absent extra leaves null, and getDetailData later sends storeId and deviceId as they are.
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    substitute.businessId = substitute.getIntent().getStringExtra("businessId");
  }
}
