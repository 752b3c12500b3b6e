/*
 * Keeps a setup-progress screen's views in step with three bound inputs: a task phase number, a
 * view model whose progressInfo LiveData holds prepare, execute and deliver task lists, and a
 * showAlert flag. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind,
 * and a change in the observed LiveData sets bit 0x1 through onFieldChange. executeBindings then
 * takes and clears those bits under the lock and recomputes only the outputs whose inputs changed.
 * Each task group is shown or gone by whether its list is non-empty, the three circles switch
 * drawables by phase, and alertTv follows showAlert.
 */
package com.zalrara.tax.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;

/**
 * Binds the progress layout; every write to mDirtyFlags happens under the instance lock because
 * setters and executeBindings share it.
 */
public class ActivitySetupProgressBindingImpl extends ActivitySetupProgressBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array
        // (17 to 23), so mapBindings can still place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_circle_view, 17);
        sViewsWithIds.put(R.id.apply_bottom_view, 18);
        sViewsWithIds.put(R.id.apply_title_tv, 19);
        sViewsWithIds.put(R.id.apply_rv, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.submit_clock_img, 22);
        sViewsWithIds.put(R.id.submit_tv, 23);
    }
    /**
     * The root container from slot 0, kept so its tag can be cleared like the other bound views.
     */
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer mboundView0;

    public ActivitySetupProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 24 slots because the highest slot used, submit_tv, is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetupProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the progressInfo LiveData, tracked as
        // field 0. The casts must follow the parent constructor's parameter order, so slot numbers
        // here do not run in sequence.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags the layout used to mark bound views once each view has been found.
        this.alertTv.setTag(null);
        this.deliverBottomView.setTag(null);
        this.deliverCircleView.setTag(null);
        this.deliverRv.setTag(null);
        this.deliverTitleTv.setTag(null);
        this.deliverTopView.setTag(null);
        this.executeBottomView.setTag(null);
        this.executeCircleView.setTag(null);
        this.executeRv.setTag(null);
        this.executeTitleTv.setTag(null);
        this.executeTopView.setTag(null);
        this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.preBottomView.setTag(null);
        this.preCircleView.setTag(null);
        this.preRv.setTag(null);
        this.preTitleTv.setTag(null);
        this.preTopView.setTag(null);
        setRootTag(root);
        // Forces the first pass of executeBindings so every view gets a value before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x10 is inside every mask that executeBindings
                // tests (0x12, 0x15, 0x18), so the next pass recomputes every output.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; this layout has no included bindings that would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the numeric variable ids; an unknown id returns false so the caller can tell the
        // layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (92 == variableId) {
            setTaskPhase((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setSetUpProgressVM((com.zalrara.tax.app.activity.setup.viewmodel.SetUpProgressViewModel) variable);
        }
        else if (86 == variableId) {
            setShowAlert((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskPhase(@Nullable java.lang.Integer TaskPhase) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mTaskPhase = TaskPhase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Passes the same id that setVariable matches, so listeners on this bindable property are
        // told about the change.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSetUpProgressVM(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetUpProgressViewModel SetUpProgressVM) {
        this.mSetUpProgressVM = SetUpProgressVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowAlert(@Nullable java.lang.Boolean ShowAlert) {
        this.mShowAlert = ShowAlert;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progressInfo LiveData, is registered; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSetUpProgressVMProgressInfo((androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.bean.SetUpProgressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetUpProgressVMProgressInfo(androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.bean.SetUpProgressInfo> SetUpProgressVMProgressInfo, int fieldId) {
        // A LiveData reports a change with field id 0; returning true makes the parent schedule a
        // rebind, and bit 0x1 makes only the task-list outputs recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer taskPhase = mTaskPhase;
        com.zalrara.tax.app.activity.setup.viewmodel.SetUpProgressViewModel setUpProgressVM = mSetUpProgressVM;
        java.lang.Boolean showAlert = mShowAlert;
        boolean taskPhaseInt2002 = false;
        boolean taskPhaseInt3003 = false;
        boolean taskPhaseInt4004 = false;
        boolean taskPhaseInt3003OrTaskPhaseInt4004 = false;
        boolean taskPhaseInt3003OrTaskPhaseInt2002 = false;
        boolean taskPhaseAnyStarted = false;
        boolean showAlertUnboxed = false;
        int alertTvVisibility = 0;
        int preRvVisibility = 0;
        int executionRvVisibility = 0;
        int deliverRvVisibility = 0;
        Drawable deliverCircleViewBackground = null;
        Drawable executeCircleViewBackground = null;
        Drawable preCircleViewBackground = null;
        androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.bean.SetUpProgressInfo> setUpProgressVMProgressInfo = null;
        com.zalrara.tax.app.bean.SetUpProgressInfo setUpProgressVMProgressInfoGetValue = null;
        java.util.List<com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean> setUpProgressVMProgressInfoGetValuePrepareTasks = null;
        java.util.List<com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean> setUpProgressVMProgressInfoGetValueExecuteTasks = null;
        java.util.List<com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean> setUpProgressVMProgressInfoGetValueDeliverTasks = null;
        boolean preRvShowTaskPrepareTasks = false;
        boolean executionRvShowTaskExecuteTasks = false;
        boolean deliverRvShow = false;

        // Phase outputs run when taskPhase changed (0x2) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

                // read taskPhase, a null phase reads as 0
                int taskPhaseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(taskPhase);
                // safeUnbox turns a null phase into 0, which matches none of 2002, 3003 or 4004,
                // so every circle takes the d7d7d7 drawable.
                taskPhaseInt2002 = taskPhaseUnboxed == 2002;
                taskPhaseInt4004 = taskPhaseUnboxed == 4004;
                taskPhaseInt3003 = taskPhaseUnboxed == 3003;
                // These branch bits go only into the local copy; later tests check only 0x12, 0x15
                // and 0x18, so they gate no view update.
                if((dirtyFlags & 0x12L) != 0) {
                    if(taskPhaseInt2002) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(taskPhaseInt4004) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(taskPhaseInt3003) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read taskPhase == 4004 ? @drawable/shape_round_ffc842 : @drawable/shape_round_d7d7d7
                deliverCircleViewBackground = (taskPhaseInt4004) ? AppCompatResources.getDrawable(deliverCircleView.getContext(), R.drawable.shape_round_ffc842) : AppCompatResources.getDrawable(deliverCircleView.getContext(), R.drawable.shape_round_d7d7d7);
        }
        // Task-list outputs run on a progressInfo change (0x1), a new view model (0x4) or
        // invalidateAll (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (setUpProgressVM != null) {
                    // read setUpProgressVM.getProgressInfo()
                    setUpProgressVMProgressInfo = setUpProgressVM.getProgressInfo();
                }
            // Called even when the LiveData is null so a LiveData from a replaced or cleared view
            // model stops being observed.
            updateLiveDataRegistration(0, setUpProgressVMProgressInfo);


                if (setUpProgressVMProgressInfo != null) {
                    // read setUpProgressVM.getProgressInfo().getValue()
                    setUpProgressVMProgressInfoGetValue = setUpProgressVMProgressInfo.getValue();
                }


                // A null view model, LiveData or current value leaves all three lists null before
                // the emptiness checks below.
                if (setUpProgressVMProgressInfoGetValue != null) {
                    // read setUpProgressVM.getProgressInfo().getValue().prepareTasks
                    setUpProgressVMProgressInfoGetValuePrepareTasks = setUpProgressVMProgressInfoGetValue.getPrepareTasks();
                    // read setUpProgressVM.getProgressInfo().getValue().executeTasks
                    setUpProgressVMProgressInfoGetValueExecuteTasks = setUpProgressVMProgressInfoGetValue.getExecuteTasks();
                    // read setUpProgressVM.getProgressInfo().getValue().deliverTasks
                    setUpProgressVMProgressInfoGetValueDeliverTasks = setUpProgressVMProgressInfoGetValue.getDeliverTasks();
                }
                // read Utils.isListNotEmpty(prepareTasks)
                preRvShowTaskPrepareTasks = com.zalrara.tax.utils.Utils.isListNotEmpty(setUpProgressVMProgressInfoGetValuePrepareTasks);
                // read Utils.isListNotEmpty(executeTasks)
                executionRvShowTaskExecuteTasks = com.zalrara.tax.utils.Utils.isListNotEmpty(setUpProgressVMProgressInfoGetValueExecuteTasks);
                // read Utils.isListNotEmpty(deliverTasks)
                deliverRvShow = com.zalrara.tax.utils.Utils.isListNotEmpty(setUpProgressVMProgressInfoGetValueDeliverTasks);
                // Local branch bits again; they do not change which views are updated.
                if((dirtyFlags & 0x15L) != 0) {
                    if(preRvShowTaskPrepareTasks) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(executionRvShowTaskExecuteTasks) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(deliverRvShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // prepare tasks not empty ? View.VISIBLE : View.GONE
                preRvVisibility = (preRvShowTaskPrepareTasks) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // execute tasks not empty ? View.VISIBLE : View.GONE
                executionRvVisibility = (executionRvShowTaskExecuteTasks) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // deliver tasks not empty ? View.VISIBLE : View.GONE
                deliverRvVisibility = (deliverRvShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Alert output runs when showAlert changed (0x8) or after invalidateAll; safeUnbox makes a
        // null flag read as false, so the alert is gone.
        if ((dirtyFlags & 0x18L) != 0) {

                // read showAlert != null ? showAlert : false
                showAlertUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showAlert);
            if((dirtyFlags & 0x18L) != 0) {
                if(showAlertUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read showAlert != null ? showAlert : false ? View.VISIBLE : View.GONE
            alertTvVisibility = (showAlertUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // For example, phase 3003 makes both ORs true, 2002 makes only the second true, and 4004
        // makes only the first true.
        if ((dirtyFlags & 0x12L) != 0) {

                // read taskPhase == 3003 || taskPhase == 4004
                taskPhaseInt3003OrTaskPhaseInt4004 = taskPhaseInt3003 || taskPhaseInt4004;
                // read taskPhase == 3003 || taskPhase == 2002
                taskPhaseInt3003OrTaskPhaseInt2002 = taskPhaseInt3003 || taskPhaseInt2002;
            if((dirtyFlags & 0x12L) != 0) {
                if(taskPhaseInt3003OrTaskPhaseInt4004) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskPhaseInt3003OrTaskPhaseInt2002) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // The execute circle takes the ffc842 drawable for phase 3003 or 4004, and the d7d7d7
            // drawable otherwise.
            executeCircleViewBackground = AppCompatResources.getDrawable(executeCircleView.getContext(), taskPhaseInt3003OrTaskPhaseInt4004 ? R.drawable.shape_round_ffc842 : R.drawable.shape_round_d7d7d7);
        }
        // True for any of 2002, 3003 or 4004. For phase 3003 this gives pre ffc842, execute ffc842
        // and deliver d7d7d7.
        if ((dirtyFlags & 0x12L) != 0) {

                // read taskPhase == 4004 || taskPhase == 3003 || taskPhase == 2002
                taskPhaseAnyStarted = taskPhaseInt4004 || taskPhaseInt3003OrTaskPhaseInt2002;
            if((dirtyFlags & 0x12L) != 0) {
                if(taskPhaseAnyStarted) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            preCircleViewBackground = AppCompatResources.getDrawable(preCircleView.getContext(), taskPhaseAnyStarted ? R.drawable.shape_round_ffc842 : R.drawable.shape_round_d7d7d7);
        }
        // Views are written only in these tail blocks, after all values are computed, and each
        // block uses the same mask as its computation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.alertTv.setVisibility(alertTvVisibility);
        }
        // Each task group's five views (bottom line, circle, list, title, top line) share one
        // visibility, so a group with an empty list disappears whole.
        if ((dirtyFlags & 0x15L) != 0) {

            this.deliverBottomView.setVisibility(deliverRvVisibility);
            this.deliverCircleView.setVisibility(deliverRvVisibility);
            this.deliverRv.setVisibility(deliverRvVisibility);
            this.deliverTitleTv.setVisibility(deliverRvVisibility);
            this.deliverTopView.setVisibility(deliverRvVisibility);
            this.executeBottomView.setVisibility(executionRvVisibility);
            this.executeCircleView.setVisibility(executionRvVisibility);
            this.executeRv.setVisibility(executionRvVisibility);
            this.executeTitleTv.setVisibility(executionRvVisibility);
            this.executeTopView.setVisibility(executionRvVisibility);
            this.preBottomView.setVisibility(preRvVisibility);
            this.preCircleView.setVisibility(preRvVisibility);
            this.preRv.setVisibility(preRvVisibility);
            this.preTitleTv.setVisibility(preRvVisibility);
            this.preTopView.setVisibility(preRvVisibility);
        }
        // Backgrounds are set through the data binding adapter only when the phase or
        // invalidateAll bit is set.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deliverCircleView, deliverCircleViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.executeCircleView, executeCircleViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.preCircleView, preCircleViewBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUpProgressVM.progressInfo
        flag 1 (0x2L): taskPhase
        flag 2 (0x4L): setUpProgressVM
        flag 3 (0x8L): showAlert
        flag 4 (0x10L): null
    flag mapping end*/
}
