/*
 * Binds the termination screen's layout to a TerminationViewModel and two Boolean flags, turning
 * them into arrow icons and view visibility. Each setter, and the observed progress-list LiveData,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under
 * the lock and recomputes only the views whose inputs changed. invalidateAll sets the catch-all
 * bit so every view group is written on the next pass.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ActivityTerminationBindingImpl extends ActivityTerminationBinding {

    /**
     * Holds no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 9 to 13 of
        // the bindings array, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_rv, 9);
        sViewsWithIds.put(R.id.termination_process_container, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.termination_notice_container, 12);
        sViewsWithIds.put(R.id.space4, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityTerminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 to 13 from the tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTerminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the progress-list LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[13]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[12]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each setTag(null) clears the layout tag mapBindings used to find the view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.processImg.setTag(null);
        this.progressContainer.setTag(null);
        this.progressTitle.setTag(null);
        this.space1.setTag(null);
        this.space3.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows the flags to the catch-all bit, which
        // still matches all three masks in executeBindings, so the first pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in 0x13, 0x14 and 0x18, so each view group is recomputed
                // regardless of which inputs changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or by a LiveData change, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids checked here are the same numbers the matching setters pass to
        // notifyPropertyChanged; any other id returns false and leaves state unchanged, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (95 == variableId) {
            setTerminationViewModel((com.zalrara.tax.app.activity.company.viewmodel.TerminationViewModel) variable);
        }
        else if (90 == variableId) {
            setShowProcess((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setShowNotice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminationViewModel(@Nullable com.zalrara.tax.app.activity.company.viewmodel.TerminationViewModel TerminationViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new view model.
        this.mTerminationViewModel = TerminationViewModel;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x13, so a new view model re-reads its progress list and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setShowProcess(@Nullable java.lang.Boolean ShowProcess) {
        this.mShowProcess = ShowProcess;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x14, which drives the first arrow, processImg and space3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setShowNotice(@Nullable java.lang.Boolean ShowNotice) {
        this.mShowNotice = ShowNotice;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x18, which drives the second arrow and mboundView8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered by updateLiveDataRegistration(0,
        // ...) in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminationViewModelProgressList((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminationViewModelProgressList(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>> TerminationViewModelProgressList, int fieldId) {
        // Only a whole-value change counts; it marks bit 0x1 so the next pass recomputes the
        // progress-list visibility.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.company.viewmodel.TerminationViewModel terminationViewModel = mTerminationViewModel;
        java.lang.Boolean showProcess = mShowProcess;
        java.lang.Boolean showNotice = mShowNotice;
        android.graphics.drawable.Drawable showProcessMboundView4AndroidDrawableIcBottomArrowMboundView4ContextGetDrawableR_drawable_ic_bottom_arrowMboundView4AndroidDrawableIcRightArrowMboundView4ContextGetDrawableR_drawable_ic_right_arrow = null;
        boolean showProcessBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>> terminationViewModelProgressList = null;
        int terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListVisibilityInt8ProgressListVisibilityInt0 = 0;
        android.graphics.drawable.Drawable showNoticeMboundView7AndroidDrawableIcBottomArrowMboundView7ContextGetDrawableR_drawable_ic_bottom_arrowMboundView7AndroidDrawableIcRightArrowMboundView7ContextGetDrawableR_drawable_ic_right_arrow = null;
        boolean terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListListNotEmptyTrueIsListEmpty = false;
        int showProcessIntMbounfdView4Int = 0;
        int showProcessIntSpace3Int = 0;
        boolean showNoticeBoolean = false;
        java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo> terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressList = null;
        int showNoticeMboundView80int8int0 = 0;

        // Runs when the view model, its list's value or the catch-all bit changed.
        if ((dirtyFlags & 0x13L) != 0) {



                    // A null view model leaves the LiveData null, so the list passed to
                    // isListNotEmpty is null too.
                    if (terminationViewModel != null) {
                        // read terminationViewModel.progressList
                        terminationViewModelProgressList = terminationViewModel.getProgressList();
                    }
                    // Registering on every pass moves the observer to the current view model's
                    // LiveData; passing null clears the registration for slot 0.
                    updateLiveDataRegistration(0, terminationViewModelProgressList);


                    if (terminationViewModelProgressList != null) {
                        // read terminationViewModel.progressList.getValue()
                        terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressList = terminationViewModelProgressList.getValue();
                    }


                    // read Utils.isListNotEmpty(terminationViewModel.progressList.getValue())
                    terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListListNotEmptyTrueIsListEmpty = com.zalrara.tax.utils.Utils.isListNotEmpty(terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressList);
                if((dirtyFlags & 0x13L) != 0) {
                    // The bits set in these branches update only the local copy; the view writes
                    // below test only 0x13, 0x14 and 0x18.
                    if(terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListListNotEmptyTrueIsListEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read Utils.isListNotEmpty(terminationViewModel.progressList.getValue()) ? View.VISIBLE : View.GONE
                    terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListVisibilityInt8ProgressListVisibilityInt0 = terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListListNotEmptyTrueIsListEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // Runs when showProcess or the catch-all bit changed.
        if ((dirtyFlags & 0x14L) != 0) {


                    // read safeUnbox(showProcess)
                    showProcessBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProcess);
                if((dirtyFlags & 0x14L) != 0) {
                    if(showProcessBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read safeUnbox(showProcess) ? @drawable/ic_bottom_arrow : @drawable/ic_right_arrow
                showProcessMboundView4AndroidDrawableIcBottomArrowMboundView4ContextGetDrawableR_drawable_ic_bottom_arrowMboundView4AndroidDrawableIcRightArrowMboundView4ContextGetDrawableR_drawable_ic_right_arrow = showProcessBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_bottom_arrow) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_right_arrow);
                // read safeUnbox(showProcess) ? View.VISIBLE : View.GONE
                showProcessIntMbounfdView4Int = showProcessBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(showProcess) ? View.GONE : View.VISIBLE
                showProcessIntSpace3Int = showProcessBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        // Runs when showNotice or the catch-all bit changed.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read safeUnbox(showNotice)
                    showNoticeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNotice);
                if((dirtyFlags & 0x18L) != 0) {
                    if(showNoticeBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safeUnbox(showNotice) ? @drawable/ic_bottom_arrow : @drawable/ic_right_arrow
                showNoticeMboundView7AndroidDrawableIcBottomArrowMboundView7ContextGetDrawableR_drawable_ic_bottom_arrowMboundView7AndroidDrawableIcRightArrowMboundView7ContextGetDrawableR_drawable_ic_right_arrow = showNoticeBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_bottom_arrow) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_right_arrow);
                // read safeUnbox(showNotice) ? View.VISIBLE : View.GONE
                showNoticeMboundView80int8int0 = showNoticeBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // View writes use the same masks as the computations above, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView4, showProcessMboundView4AndroidDrawableIcBottomArrowMboundView4ContextGetDrawableR_drawable_ic_bottom_arrowMboundView4AndroidDrawableIcRightArrowMboundView4ContextGetDrawableR_drawable_ic_right_arrow);
            this.processImg.setVisibility(showProcessIntMbounfdView4Int);
            this.space3.setVisibility(showProcessIntSpace3Int);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView7, showNoticeMboundView7AndroidDrawableIcBottomArrowMboundView7ContextGetDrawableR_drawable_ic_bottom_arrowMboundView7AndroidDrawableIcRightArrowMboundView7ContextGetDrawableR_drawable_ic_right_arrow);
            this.mboundView8.setVisibility(showNoticeMboundView80int8int0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The three views share one value: VISIBLE when isListNotEmpty returns true for the
            // current list value, otherwise GONE.
            this.progressContainer.setVisibility(terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListVisibilityInt8ProgressListVisibilityInt0);
            this.progressTitle.setVisibility(terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListVisibilityInt8ProgressListVisibilityInt0);
            this.space1.setVisibility(terminationViewModelProgressListTerminationViewModelProgressListGetValueProgressListVisibilityInt8ProgressListVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminationViewModel.progressList
        flag 1 (0x2L): terminationViewModel
        flag 2 (0x4L): showProcess
        flag 3 (0x8L): showNotice
        flag 4 (0x10L): null
    flag mapping end*/
}
