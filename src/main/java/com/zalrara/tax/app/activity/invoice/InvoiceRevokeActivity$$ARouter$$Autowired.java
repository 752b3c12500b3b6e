/*
 * Reads the string extras "applyId" and "price" from an InvoiceRevokeActivity's launch Intent and
 * writes them into that activity's fields, acting as ARouter's ISyringe injection step for that
 * screen.
 */
package com.zalrara.tax.app.activity.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceRevokeActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InvoiceRevokeActivity substitute = (InvoiceRevokeActivity) target;
        // getStringExtra yields null when an extra is missing, which overwrites the field's
        // empty-string default.
        substitute.applyId = substitute.getIntent().getStringExtra("applyId");
        substitute.price = substitute.getIntent().getStringExtra("price");
    }

}
