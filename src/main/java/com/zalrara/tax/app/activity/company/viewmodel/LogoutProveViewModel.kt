/*
 * Adds no fields or methods to BaseViewModel.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import com.zalrara.tax.app.basic.BaseViewModel

class LogoutProveViewModel : BaseViewModel() {

}
