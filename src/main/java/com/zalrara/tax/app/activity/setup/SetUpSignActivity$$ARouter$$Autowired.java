/*
 * Copies the companyId extra from a SetUpSignActivity's intent into its field whenever inject is
 * called. The field keeps its current value when the extra is absent.
 */
package com.zalrara.tax.app.activity.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetUpSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUpSignActivity substitute = (SetUpSignActivity)target;
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
  }
}
