/*
 * Holds the views and the view model slot that callers use, while a subclass implements
 * setCostTipsVm and decides how the view model reaches the views. The constructor stores the two
 * views after the base class has recorded the root and the local field count.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.activity.cost.viewmodel.CostTipsViewModel;

/**
 * Base binding for R.layout.activity_cost_tips: a frame that takes the tips page and a
 * confirm button.
 */
public abstract class ActivityCostTipsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FrameLayout webView;

    @Bindable
    protected CostTipsViewModel mCostTipsVm;

    protected ActivityCostTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            FrameLayout webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.webView = webView;
    }

    /**
     * Accepts null, which leaves the screen without a view model.
     */
    public abstract void setCostTipsVm(@Nullable CostTipsViewModel costTipsVm);
}
