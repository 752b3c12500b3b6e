/*
 * ARouter injector for SetupSubmitActivity. inject casts the target to that activity and copies
 * the launching Intent's "companyId" string extra into its companyId field, so the target must be
 * a SetupSubmitActivity.
 */
package com.zalrara.tax.app.activity.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetupSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetupSubmitActivity substitute = (SetupSubmitActivity)target;
    // getStringExtra yields null when the extra is absent, so companyId is then null.
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
  }
}
