/*
 * Shows the user's group conversations only, loaded through ConversationListViewModel. initView
 * hides the list, sets the empty layout and calls initViewModel; initData, swipe-to-refresh and
 * the host's onRefresh then trigger a server fetch. When the result arrives, it is filtered to
 * groups, set on the list and the list is made visible. Events on the LiveDataBus keys trigger
 * either a reload (loadList) or another server fetch (refreshList). Item clicks and the ImSdk SMS
 * listener open either the system messages screen or a chat, and the item menu pins, unpins or
 * deletes a conversation.
 */
package com.hyphenate.easeim.section.conversation;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.common.permission.PermissionsManager;
import com.hyphenate.easeim.common.permission.PermissionsResultAction;
import com.hyphenate.easeim.common.utils.ToastUtils;
import com.hyphenate.easeim.inter.OnSmsGetListener;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.easeim.section.conversation.viewmodel.ConversationListViewModel;
import com.hyphenate.easeim.section.dialog.DemoDialogFragment;
import com.hyphenate.easeim.section.dialog.SimpleDialogFragment;
import com.hyphenate.easeim.section.message.SystemMsgsActivity;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener, OnSmsGetListener {

    /**
     * Set in initViewModel, which initView calls. onRefresh, initData, the swipe listener and the
     * observers all depend on it being set first.
     */
    private ConversationListViewModel mViewModel;

    @Override
    public void onRefresh() {
        // Called by the hosting activity on SDK events; it runs the same server fetch as a swipe.
        mViewModel.fetchConversationsFromServer();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The list stays hidden until the first conversation result makes it visible, so the empty
        // layout set next is not seen before that result.
        conversationListLayout.setVisibility(View.GONE);
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        initViewModel();
    }

    @Override
    public void initListener() {
        super.initListener();
        //短信监听
        ImSdk.getInstance().setOnSmsGetListener(this);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.fetchConversationsFromServer();
            }
        });
    }

    @Override
    public void onDestroyView() {
        ImSdk.getInstance().setOnSmsGetListener(null);
        super.onDestroyView();
    }

    @Override
    public void initData() {
        mViewModel.fetchConversationsFromServer();
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // A successful delete or read posts a MESSAGE-type "message_change" event on LiveDataBus.
        // Results are unpacked by parseResource, which needs a BaseActivity host.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    }
                })
        );
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    }
                })
        );
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(),
                response -> parseResource(response, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                    @Override
                    public void onSuccess(List<EaseConversationInfo> data) {
                        // Keeps only entries whose isGroup() is true, in their original order. For
                        // example, three conversations of which one is a group yield a one-item
                        // list. An empty result still reaches setData and makes the list visible,
                        // so the empty layout appears.
                        List<EaseConversationInfo> infos = new ArrayList<>();
                        //筛选群聊会话信息
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isGroup()) {
                                    infos.add(data.get(i));
                                }
                            }
                        }
                        conversationListLayout.setData(infos);
                        conversationListLayout.setVisibility(View.VISIBLE);
                    }
                })
        );
        MessageViewModel model = new ViewModelProvider(this).get(MessageViewModel.class);

        // Nine EaseEvent keys route to loadList and two Boolean keys route to refreshList. Every
        // observer is bound to the view lifecycle, so it stops when the view is destroyed.
        LiveDataBus messageChange = model.getMessageChange();
        messageChange.with("notify_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_add", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class)
                .observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_call_save", Boolean.class)
                .observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class)
                .observe(getViewLifecycleOwner(), this::refreshList);

    }

    /**
     * A null value is ignored and false does nothing; only true starts a server fetch.
     */
    private void refreshList(Boolean needRefresh) {
        if (needRefresh == null) {
            return;
        }
        if (needRefresh) {
            mViewModel.fetchConversationsFromServer();
        }
    }

    /**
     * Null events and events that fail every check are dropped. The others reload through
     * loadConversationList instead of the server fetch that refreshList uses.
     */
    private void loadList(EaseEvent event) {
        if (event == null) {
            return;
        }
        if (event.isMessageChange() || event.isNotifyChange() || event.isGroupLeave() || event.isChatRoomLeave()
                || event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange()) {
            mViewModel.loadConversationList();
        }
    }

    /**
     * Forwards to the host's parseResource only when mContext is a BaseActivity. Otherwise the
     * callback is never invoked.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }

    }

    public void showToast(String str) {
        ToastUtils.showToast(str);
    }

    /**
     * Pin, unpin and delete are handled only for items backed by an EMConversation, and each
     * returns true to mark the click as consumed. Other items and other menu ids fall through to
     * the superclass.
     */
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conItem = conversationListLayout.getItem(position);
        if (conItem.getInfo() instanceof EMConversation) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, conItem);
                return true;
            } else if (itemId == R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, conItem);
                return true;
            } else if (itemId == R.id.action_con_delete) {
                showDeleteDialog(position, conItem);
                return true;
            }
        }
        return super.onMenuItemClick(item, position);
    }

    //展示删除会话确认对话框
    private void showDeleteDialog(int position, EaseConversationInfo info) {
        // The cast requires the host to be a BaseActivity. Nothing is deleted unless the user
        // confirms.
        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.delete_conversation)
                .setOnConfirmClickListener(R.string.delete, new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // The item at position is deleted first, and then "conversation_delete" is
                        // posted so observers of that key can react.
                        conversationListLayout.deleteConversation(position, info);
                        LiveDataBus.get().with("conversation_delete")
                                .postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));

                    }
                }).showCancelButton(true)
                .show();
    }

    /**
     * A system conversation opens SystemMsgsActivity. Any other conversation goes to the click
     * handler registered in ImSdk, which receives this fragment, the conversation id and the
     * position. Items not backed by an EMConversation get only the superclass handling.
     */
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        EaseConversationInfo itemObject = conversationListLayout.getItem(position);
        Object info = itemObject.getInfo();
        if (info instanceof EMConversation) {
            if (EaseSystemMsgManager.getInstance().isSystemConversation(((EMConversation) info))) {
                SystemMsgsActivity.actionStart(mContext);
            } else {
                ImSdk.getInstance().getOnConversationListItemClick().onItemClick(this, ((EMConversation) info).conversationId(), position);
            }
        }
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // After the superclass updates the row, the change is broadcast as a MESSAGE-type
        // "message_change" event.
        LiveDataBus.get().with("message_change")
                .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    //短信监听
    @Override
    public void onGetFinish(int position) {
        // ImSdk supplies the list position to open.
        toChat(position);
    }

    //短信监听跳转会话
    public void toChat(int position) {
        // Unlike onItemClick, a normal conversation is opened here directly as a chat, but only
        // after audio, camera and storage permissions are granted. A denial shows a toast and
        // opens nothing.
        Object info = conversationListLayout.getItem(position).getInfo();
        if (info instanceof EMConversation) {
            if (EaseSystemMsgManager.getInstance().isSystemConversation(((EMConversation) info))) {
                SystemMsgsActivity.actionStart(mContext);
            } else {
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(mContext,
                        new String[]{Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                // The chat type passed to ChatActivity is derived from the
                                // conversation itself by EaseCommonUtils.getChatType.
                                ChatActivity.actionStart(mContext, ((EMConversation) info).conversationId(),
                                        EaseCommonUtils.getChatType(((EMConversation) info)));
                            }

                            @Override
                            public void onDenied(String permission) {
                                ToastUtils.showToast("您需要授予以下权限");
                            }
                        }
                );
            }
        }
    }
}
