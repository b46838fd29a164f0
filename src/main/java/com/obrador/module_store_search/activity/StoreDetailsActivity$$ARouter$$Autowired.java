/*
 * Fills the five String fields of a StoreDetailsActivity from the same-named string extras of its
 * launching Intent when ARouter injection calls inject; an extra that is absent leaves its field
 * null.
 */
package com.obrador.module_store_search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a StoreDetailsActivity; any other object throws
    // ClassCastException here.
    StoreDetailsActivity substitute = (StoreDetailsActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("storeId");
    substitute.from = substitute.getIntent().getStringExtra("from");
    substitute.childUserId = substitute.getIntent().getStringExtra("childUserId");
    substitute.isLow = substitute.getIntent().getStringExtra("isLow");
    substitute.activity = substitute.getIntent().getStringExtra("activity");
  }
}
