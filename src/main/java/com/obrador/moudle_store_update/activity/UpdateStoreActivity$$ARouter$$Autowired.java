/*
 * Copies the "storeId" string extra from the launch intent of the target UpdateStoreActivity into
 * its storeId field, after looking up ARouter's SerializationService and keeping it in a field.
 */
package com.obrador.moudle_store_update.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateStoreActivity substitute = (UpdateStoreActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
  }
}
