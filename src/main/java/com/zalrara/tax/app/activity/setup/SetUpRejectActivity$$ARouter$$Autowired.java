/*
 * Copies the rejectStatus, companyId and verifiedRejectReason extras from a SetUpRejectActivity's
 * intent into its fields whenever inject is called.
 */
package com.zalrara.tax.app.activity.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetUpRejectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUpRejectActivity substitute = (SetUpRejectActivity)target;
    // Both int fields keep their current values when their extras are absent; verifiedRejectReason
    // becomes null.
    substitute.rejectStatus = substitute.getIntent().getIntExtra("rejectStatus", substitute.rejectStatus);
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
    substitute.verifiedRejectReason = substitute.getIntent().getStringExtra("verifiedRejectReason");
  }
}
