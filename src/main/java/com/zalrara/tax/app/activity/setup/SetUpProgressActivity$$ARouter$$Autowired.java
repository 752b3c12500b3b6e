/*
 * Copies launch extras from a SetUpProgressActivity's intent into its five routed fields whenever
 * inject is called with that activity.
 */
package com.zalrara.tax.app.activity.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetUpProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUpProgressActivity substitute = (SetUpProgressActivity)target;
    // Int extras fall back to the field's current value, so a missing companyId or customerType
    // leaves the field unchanged. The string fields below become null when their extra is absent.
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
    substitute.companyType = substitute.getIntent().getStringExtra("companyType");
    substitute.customerType = substitute.getIntent().getIntExtra("customerType", substitute.customerType);
    substitute.woId = substitute.getIntent().getStringExtra("woId");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
