/*
 * Fills a StoreMineActivity's from, user_id and agentid fields from the Intent string extras with
 * the same keys, after casting the given target to that activity. It also looks up ARouter's
 * SerializationService and stores it in a field.
 */
package com.obrador.module_store_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreMineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreMineActivity substitute = (StoreMineActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.agentid = substitute.getIntent().getStringExtra("agentid");
  }
}
