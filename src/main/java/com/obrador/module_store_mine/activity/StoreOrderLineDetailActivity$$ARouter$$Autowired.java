/*
 * Fills the two @Autowired fields of StoreOrderLineDetailActivity from its launch Intent: the
 * order bean is read as a Serializable extra and cast, and the child user id as a String extra,
 * each under the key named in the field's annotation or the field name.
 */
package com.obrador.module_store_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_network.bean.StoreOrderListBean;

public class StoreOrderLineDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreOrderLineDetailActivity substitute = (StoreOrderLineDetailActivity)target;
    substitute.storeOrderListBean = (com.obrador.lib_network.bean.StoreOrderListBean) substitute.getIntent().getSerializableExtra("storeOrderListBean");
    substitute.childUserId = substitute.getIntent().getStringExtra("childUserId");
  }
}
