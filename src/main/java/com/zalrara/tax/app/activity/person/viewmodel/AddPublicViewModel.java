/*
 * Holds one observable public-account detail, starting from a fresh PublicDetailInfo so the first
 * observed value is not null.
 */
package com.zalrara.tax.app.activity.person.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrara.tax.net.entity.PublicDetailInfo;

public class AddPublicViewModel extends ViewModel {
    public MutableLiveData<PublicDetailInfo> publicDetailInfo = new MutableLiveData<>(new PublicDetailInfo());
}
