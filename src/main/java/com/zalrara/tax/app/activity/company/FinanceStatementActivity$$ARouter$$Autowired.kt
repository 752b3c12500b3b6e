/*
 * Copies the companyId and companyName intent extras into a FinanceStatementActivity. The target
 * passed to inject must be that activity type, or the cast throws ClassCastException.
 */
package com.zalrara.tax.app.activity.company

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FinanceStatementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService ?= null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FinanceStatementActivity
        // When an extra is absent, each field keeps its current value, so the activity's defaults
        // of 0 and empty text survive.
        substitute.companyId = substitute.intent.getIntExtra("companyId", substitute.companyId)
        substitute.companyName = substitute.intent.getStringExtra("companyName") ?: substitute.companyName
    }
}
