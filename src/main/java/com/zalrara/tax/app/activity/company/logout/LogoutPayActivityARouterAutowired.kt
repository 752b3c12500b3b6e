/*
 * Copies the intent extras "companyId" and "isLogout" into the matching LogoutPayActivity fields,
 * and keeps the current field value when an extra is absent. Until inject runs, initView sees the
 * defaults 0 and false.
 */
package com.zalrara.tax.app.activity.company.logout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogoutPayActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as LogoutPayActivity
        target.companyId = target.intent.getIntExtra("companyId", target.companyId)
        target.isLogout = target.intent.getBooleanExtra("isLogout", target.isLogout)
    }
}
