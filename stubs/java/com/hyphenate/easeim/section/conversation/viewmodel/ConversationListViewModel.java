// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the conversations of the signed-in user, from
// ImSdk's in-memory stand-in (EMClient's chat manager needs its native library). The stand-in receives no messages,
// so a signed-in user has no conversations; without a sign-in the result is an error.
package com.hyphenate.easeim.section.conversation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.EMError;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();
    // Nothing in the project deletes or marks read through this view model, so nothing is posted to these two.
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();

    /** Without a server this is the same as loadConversationList. */
    public void fetchConversationsFromServer() {
        loadConversationList();
    }

    /** Posts the result, so observers get it on the main thread. */
    public void loadConversationList() {
        if (ImSdk.getInstance().checkLoginHuanXin()) {
            conversationInfoObservable.postValue(Resource.success(new ArrayList<>()));
        } else {
            conversationInfoObservable.postValue(Resource.error(EMError.USER_NOT_LOGIN, "未登录"));
        }
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }
}
