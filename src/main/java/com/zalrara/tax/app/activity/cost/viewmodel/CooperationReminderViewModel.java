/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import com.zalrara.tax.app.basic.BaseViewModel;

public class CooperationReminderViewModel extends BaseViewModel {
}
