/*
 * Injects route parameters into BankListActivity: inject casts its argument to that activity and
 * copies the companyId Intent extra into its field, keeping the current value when the extra is
 * missing, after fetching ARouter's SerializationService into a field.
 */
package com.zalrara.tax.app.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BankListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = `object` as BankListActivity
        activity.companyId = activity.intent.getIntExtra("companyId", activity.companyId)
    }

}
