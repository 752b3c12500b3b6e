/*
 * Fills TerminationActivity.companyId from its intent through ARouter's ISyringe hook, keeping the
 * field's current value when the extra is missing.
 */
package com.zalrara.tax.app.activity.company.logout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TerminationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that is not a TerminationActivity.
        val substitute = obj as TerminationActivity
        substitute.companyId = substitute.intent.getIntExtra("companyId", substitute.companyId)
    }
}
