/*
 * Copies the launching Intent's extras into LookImageActivity's @Autowired fields when ARouter
 * injects it: imageUrls from the serializable extra of that name and index from the int extra of
 * that name.
 */
package com.zalrara.tax.app.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookImageActivity substitute = (LookImageActivity)target;
    substitute.imageUrls = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imageUrls");
    // An absent extra leaves index at its initial value.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
