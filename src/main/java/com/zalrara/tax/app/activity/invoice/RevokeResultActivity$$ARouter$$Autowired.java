/*
 * Copies the "applyId" string extra from a RevokeResultActivity's launch Intent into that
 * activity's applyId field, acting as ARouter's ISyringe injection step for that screen, and a
 * missing extra leaves null there.
 */
package com.zalrara.tax.app.activity.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RevokeResultActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RevokeResultActivity substitute = (RevokeResultActivity) target;
        substitute.applyId = substitute.getIntent().getStringExtra("applyId");
    }

}
