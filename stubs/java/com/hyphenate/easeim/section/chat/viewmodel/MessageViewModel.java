// Part of the stand-in for the app's IM module (com.hyphenate.easeim): gives screens the bus on which message
// changes are posted.
package com.hyphenate.easeim.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeim.common.livedatas.LiveDataBus;

public class MessageViewModel extends ViewModel {

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }
}
