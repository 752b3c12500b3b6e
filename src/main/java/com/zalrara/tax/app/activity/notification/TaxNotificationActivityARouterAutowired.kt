/*
 * Copies launch intent extras into a TaxNotificationActivity when ARouter injects it.
 * collaborationId takes the "collaborationId" string extra, or null if it is absent. canEdit takes
 * the "canEdit" extra and keeps its current value as the default.
 */
package com.zalrara.tax.app.activity.notification

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaxNotificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TaxNotificationActivity
        substitute.collaborationId = substitute.intent.getStringExtra("collaborationId")
        substitute.canEdit = substitute.intent.getBooleanExtra("canEdit", substitute.canEdit)
    }
}
