/*
 * Declares the typed view handles of the feedback list layout and its one bindable view model. The
 * generated subclass fills the two final view fields once through the constructor and implements
 * the setter, which is how callers change the model instead of writing the protected field.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalrara.tax.app.activity.feedback.viewmodel.FeedBackListViewModel;

/**
 * Base binding for R.layout.layout_feedback_list: the feedback history list inside its
 * refresh layout.
 */
public abstract class LayoutFeedbackListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected FeedBackListViewModel mFeedBackListViewModel;

    protected LayoutFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeMenuRecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setFeedBackListViewModel(@Nullable FeedBackListViewModel feedBackListViewModel);
}
