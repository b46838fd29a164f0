/*
 * Copies the "user_id" and "isLow" string extras of the target activity's launching Intent into
 * its fields of the same names; the target must be an AgentDetailActivity or the cast throws
 * ClassCastException.
 */
package com.obrador.module_agent_service.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentDetailActivity substitute = (AgentDetailActivity)target;
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.isLow = substitute.getIntent().getStringExtra("isLow");
  }
}
