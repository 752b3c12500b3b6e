/*
 * Any dialog button click posts 1 to the fragment's shared progress value.
 */
package com.zalrara.tax.app.activity.company.logout

import android.content.DialogInterface

class ProgressResetListener(private val fragment: HumanFaceFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.logoutPayViewModel?.progress?.postValue(1)
    }
}
