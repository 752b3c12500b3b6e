/*
 * Turns three variables and one LiveData into updates of the views of activity_merge_pay. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies listeners with the variable
 * id and requests a rebind. A change to the view model's chooseNum LiveData arrives through
 * onFieldChange and sets bit 0x1. executeBindings takes a copy of the flags, clears them under the
 * lock and recomputes only the views whose masks meet the copy: the select-all icon, the error
 * panel's visibility and the count text.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivityMergePayBindingImpl extends ActivityMergePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get slots 4 to 10; slots 0 to 3 go to the root, chooseAllImg, the
        // count text and errorRl, the views that the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.order_rv, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.all_choose_tv, 7);
        sViewsWithIds.put(R.id.confirm_btn, 8);
        sViewsWithIds.put(R.id.error_img, 9);
        sViewsWithIds.put(R.id.error_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMergePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMergePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed-field slot 0, which executeBindings uses for
        // chooseNum and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Tags are cleared only on the views in slots 0 to 3; the id-mapped views keep theirs.
        this.chooseAllImg.setTag(null);
        this.errorRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it appears in every mask executeBindings tests
                // (0x12, 0x14, 0x19), so all three view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 88 and 56 match the ids each setter passes to notifyPropertyChanged. The boolean
        // casts unbox, so a null or non-Boolean value for 47 or 88 throws.
        if (47 == variableId) {
            setIsChooseAll((boolean) variable);
        }
        else if (88 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (56 == variableId) {
            setMergePayViewModel((com.zalrara.tax.app.activity.person.viewmodel.MergePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChooseAll(boolean IsChooseAll) {
        this.mIsChooseAll = IsChooseAll;
        synchronized(this) {
            // Bit 0x2 reaches executeBindings through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x4 reaches executeBindings through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMergePayViewModel(@Nullable com.zalrara.tax.app.activity.person.viewmodel.MergePayViewModel MergePayViewModel) {
        this.mMergePayViewModel = MergePayViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so a new model makes executeBindings read chooseNum again
            // and register it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the chooseNum LiveData registered in executeBindings; any other slot
                // returns false.
                return onChangeMergePayViewModelChooseNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMergePayViewModelChooseNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> MergePayViewModelChooseNum, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class the binding is
            // now dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so changes made while this method
        // runs set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every expression below sees one consistent
        // set of values.
        boolean isChooseAll = mIsChooseAll;
        boolean showEmpty = mShowEmpty;
        com.zalrara.tax.app.activity.person.viewmodel.MergePayViewModel mergePayViewModel = mMergePayViewModel;
        android.graphics.drawable.Drawable mergePayViewModelIsChooseAllIcChooseSelectedMergePayViewModelIsChooseAllIcCircleUnselectAndroidDatabindingChooseAllImgAttrGetColorDrawableCallbackAttr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mergePayViewModelChooseNum = null;
        java.lang.String chooseNumText = null;
        int showEmptyInt0VISIBLEInt1GONE = 0;
        java.lang.Integer mergePayViewModelChooseNumGetValue = null;

        // Mask 0x12 is the select-all bit 0x2 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isChooseAll) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isChooseAll ? ic_circle_selected : ic_circle_unselect
                mergePayViewModelIsChooseAllIcChooseSelectedMergePayViewModelIsChooseAllIcCircleUnselectAndroidDatabindingChooseAllImgAttrGetColorDrawableCallbackAttr = isChooseAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseAllImg.getContext(), com.zalrara.tax.R.drawable.ic_circle_selected):androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseAllImg.getContext(), com.zalrara.tax.R.drawable.ic_circle_unselect);
            } if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is the showEmpty bit 0x4 plus 0x10; for example, showEmpty false gives
            // GONE.
            if((dirtyFlags & 0x14L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyInt0VISIBLEInt1GONE = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Mask 0x19 joins the chooseNum bit 0x1, the model bit 0x8 and 0x10. A null model leaves
        // chooseNum null.
        if ((dirtyFlags & 0x19L) != 0) {


                if (mergePayViewModel != null) {
                    // read mergePayViewModel.getChooseNum()
                    mergePayViewModelChooseNum = mergePayViewModel.getChooseNum();
                }
            // Runs even when the model is null, so slot 0 then tracks nothing and later changes to
            // an old LiveData are not observed.
            updateLiveDataRegistration(0, mergePayViewModelChooseNum);


                // Worked example: a value of 3 gives the fixed prefix followed by 3; a null model
                // or null value leaves the Integer null, and string concatenation then appends the
                // text null.
                if (mergePayViewModelChooseNum != null) {
                    // read mergePayViewModel.chooseNum.getValue()
                    mergePayViewModelChooseNumGetValue = mergePayViewModelChooseNum.getValue();
                }


                // read ("已选·") + (mergePayViewModel.chooseNum.getValue())
                chooseNumText = ("已选·") + (mergePayViewModelChooseNumGetValue);
        }
        // The views are written only after every value is computed, under the same masks, so a
        // view whose inputs did not change is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseAllImg, mergePayViewModelIsChooseAllIcChooseSelectedMergePayViewModelIsChooseAllIcCircleUnselectAndroidDatabindingChooseAllImgAttrGetColorDrawableCallbackAttr);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorRl.setVisibility(showEmptyInt0VISIBLEInt1GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs whenever chooseNum, the model or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chooseNumText);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
