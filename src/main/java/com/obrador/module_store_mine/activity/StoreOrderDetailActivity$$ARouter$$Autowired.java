/*
 * Copies the "storeOrderListBean" and "childUserId" extras from the launching Intent into the
 * matching fields of the StoreOrderDetailActivity passed to inject, which ARouter calls on that
 * activity.
 */
package com.obrador.module_store_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_network.bean.StoreOrderListBean;

public class StoreOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a StoreOrderDetailActivity; a missing extra leaves the field
    // null.
    StoreOrderDetailActivity substitute = (StoreOrderDetailActivity)target;
    substitute.storeOrderListBean = (StoreOrderListBean) substitute.getIntent().getSerializableExtra("storeOrderListBean");
    substitute.childUserId = substitute.getIntent().getStringExtra("childUserId");
  }
}
