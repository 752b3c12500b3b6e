/*
 * Copies the "orderSource" int extra from a MergePayActivity's launching intent into its field,
 * keeping the field's current value as the default when the extra is absent.
 */
package com.zalrara.tax.app.activity.person

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MergePayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MergePayActivity = `object` as MergePayActivity
        substitute.orderSource = substitute.intent.getIntExtra("orderSource", substitute.orderSource)
    }
}
