/*
 * Fills LogoutActivity.companyId from the launching intent's "companyId" int extra. If the extra
 * is absent, the field keeps its current value.
 */
package com.zalrara.tax.app.activity.company.logout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogoutActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as com.zalrara.tax.app.activity.company.logout.LogoutActivity
        //这一步是获取intent的数据。
        target.companyId = target.intent.getIntExtra("companyId", target.companyId)
    }


}
