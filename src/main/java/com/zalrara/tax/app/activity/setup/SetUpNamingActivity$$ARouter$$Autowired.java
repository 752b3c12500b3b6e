/*
 * ARouter injector for SetUpNamingActivity: inject copies four int extras from the activity's
 * intent into its @Autowired fields of the same names. Each field's current value serves as the
 * default, so a missing extra leaves the field unchanged, e.g. 0 for an untouched int. Extras must
 * be put as ints, because getIntExtra returns the default for other types.
 */
package com.zalrara.tax.app.activity.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetUpNamingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUpNamingActivity substitute = (SetUpNamingActivity)target;
    substitute.epCompanyNameConfigId = substitute.getIntent().getIntExtra("epCompanyNameConfigId", substitute.epCompanyNameConfigId);
    substitute.mEpId = substitute.getIntent().getIntExtra("mEpId", substitute.mEpId);
    substitute.firstIndustryId = substitute.getIntent().getIntExtra("firstIndustryId", substitute.firstIndustryId);
    substitute.secondIndustryId = substitute.getIntent().getIntExtra("secondIndustryId", substitute.secondIndustryId);
  }
}
