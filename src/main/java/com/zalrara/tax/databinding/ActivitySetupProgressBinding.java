/*
 * Declares the binding for the setup progress layout, holding final references to its views and
 * three bindable variables: a SetUpProgressViewModel, a show-alert flag and a task phase. The
 * setters are abstract and left to a subclass, while the getters read the protected fields. Static
 * inflate and bind methods create instances through ViewDataBinding for
 * R.layout.activity_setup_progress; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpProgressViewModel;

/**
 * The views form four groups named pre, apply, execute and deliver. Each group has a title
 * TextView, a RecyclerView, a circle view and a bottom view; all groups but apply also have a top
 * view.
 */
public abstract class ActivitySetupProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView alertTv;
    @NonNull
    public final View applyBottomView;
    @NonNull
    public final View applyCircleView;
    @NonNull
    public final RecyclerView applyRv;
    @NonNull
    public final TextView applyTitleTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View deliverBottomView;
    @NonNull
    public final View deliverCircleView;
    @NonNull
    public final RecyclerView deliverRv;
    @NonNull
    public final TextView deliverTitleTv;
    @NonNull
    public final View deliverTopView;
    @NonNull
    public final View executeBottomView;
    @NonNull
    public final View executeCircleView;
    @NonNull
    public final RecyclerView executeRv;
    @NonNull
    public final TextView executeTitleTv;
    @NonNull
    public final View executeTopView;
    @NonNull
    public final View preBottomView;
    @NonNull
    public final View preCircleView;
    @NonNull
    public final RecyclerView preRv;
    @NonNull
    public final TextView preTitleTv;
    @NonNull
    public final View preTopView;
    @NonNull
    public final ImageView submitClockImg;
    @NonNull
    public final TextView submitTv;
    /**
     * Bindable variables stored by the subclass setters; each stays null until its setter is
     * called.
     */
    @Bindable
    protected SetUpProgressViewModel mSetUpProgressVM;
    @Bindable
    protected Boolean mShowAlert;
    @Bindable
    protected Integer mTaskPhase;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding; the view arguments come in the
     * same alphabetical order as the fields they fill.
     */
    protected ActivitySetupProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertTv,
            View applyBottomView, View applyCircleView, RecyclerView applyRv, TextView applyTitleTv,
            LinearLayout bottomLayout, View deliverBottomView, View deliverCircleView, RecyclerView deliverRv,
            TextView deliverTitleTv, View deliverTopView, View executeBottomView, View executeCircleView,
            RecyclerView executeRv, TextView executeTitleTv, View executeTopView, View preBottomView, View preCircleView,
            RecyclerView preRv, TextView preTitleTv, View preTopView, ImageView submitClockImg, TextView submitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTv = alertTv;
        this.applyBottomView = applyBottomView;
        this.applyCircleView = applyCircleView;
        this.applyRv = applyRv;
        this.applyTitleTv = applyTitleTv;
        this.bottomLayout = bottomLayout;
        this.deliverBottomView = deliverBottomView;
        this.deliverCircleView = deliverCircleView;
        this.deliverRv = deliverRv;
        this.deliverTitleTv = deliverTitleTv;
        this.deliverTopView = deliverTopView;
        this.executeBottomView = executeBottomView;
        this.executeCircleView = executeCircleView;
        this.executeRv = executeRv;
        this.executeTitleTv = executeTitleTv;
        this.executeTopView = executeTopView;
        this.preBottomView = preBottomView;
        this.preCircleView = preCircleView;
        this.preRv = preRv;
        this.preTitleTv = preTitleTv;
        this.preTopView = preTopView;
        this.submitClockImg = submitClockImg;
        this.submitTv = submitTv;
    }

    public abstract void setSetUpProgressVM(@Nullable SetUpProgressViewModel setUpProgressVM);

    /**
     * Returns the value last stored for this variable, or null if its setter was never called.
     */
    @Nullable
    public SetUpProgressViewModel getSetUpProgressVM() {
        return mSetUpProgressVM;
    }

    public abstract void setShowAlert(@Nullable Boolean showAlert);

    @Nullable
    public Boolean getShowAlert() {
        return mShowAlert;
    }

    public abstract void setTaskPhase(@Nullable Integer taskPhase);

    /**
     * Boxed Integer, so it can be null and callers must check before unboxing.
     */
    @Nullable
    public Integer getTaskPhase() {
        return mTaskPhase;
    }

    @NonNull
    public static ActivitySetupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // activity_setup_progress.
        return (ActivitySetupProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetupProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (ActivitySetupProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup_progress, null, false, component);
    }
    /**
     * Binds a view that is already inflated; it must come from activity_setup_progress for the
     * cast in the next overload to hold.
     */
    public static ActivitySetupProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetupProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout id to this type.
        return (ActivitySetupProgressBinding)bind(component, view, com.zalrara.tax.R.layout.activity_setup_progress);
    }
}
