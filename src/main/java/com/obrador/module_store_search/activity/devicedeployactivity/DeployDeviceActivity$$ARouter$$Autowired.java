/*
 * When ARouter injects into a DeployDeviceActivity, this copies the launching intent's "storeId"
 * string extra into its storeId field; the cast requires the target to be a DeployDeviceActivity.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeployDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeployDeviceActivity substitute = (DeployDeviceActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
  }
}
