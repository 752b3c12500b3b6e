/*
 * Drives a three-step progress header from one ObservableInt. Steps the value has reached show
 * icon_check, and later steps show their own icon_progress1, 2 or 3. setCurrProgress registers the
 * observable in local field slot 0, so replacing the object or changing its value raises bit 0x1
 * and schedules a rebind; invalidateAll raises 0x2. executeBindings takes and clears the bits
 * under the lock, reads the value once and sets the three image views together.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class LayoutTopProgressBindingImpl extends LayoutTopProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView5 and tv_title have ids only and sit in slots 4 and 5; they are exposed as
        // fields but nothing is bound to them here.
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Six slots: the root in 0, three tagged image views in 1 to 3 and two id-only views in 4 and
     * 5.
     */
    public LayoutTopProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTopProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observable slot used by updateRegistration(0, ...).
        // Slot order: imageView4 is 1, imageView6 is 2, progress2 is 3, imageView5 is 4 and
        // tvTitle is 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView4.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 forces the next bind to recompute all three icons even when no progress object was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 28 is accepted; any other id returns false, and a non-ObservableInt value makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setCurrProgress((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrProgress(@Nullable ObservableInt CurrProgress) {
        // Registering first makes value changes on the new observable reach onFieldChange. The
        // previous object held in slot 0 stops being watched in the same call.
        updateRegistration(0, CurrProgress);
        this.mCurrProgress = CurrProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrProgress(ObservableInt CurrProgress, int fieldId) {
        // fieldId 0 stands for all properties of the observable, which is the id a changed
        // ObservableInt value arrives with. Returning true makes the base class schedule a rebind.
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
        boolean currProgressGE3;
        boolean currProgressGE2;
        boolean currProgressGE1;
        android.graphics.drawable.Drawable androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon = null;
        android.graphics.drawable.Drawable androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon2 = null;
        android.graphics.drawable.Drawable androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon3 = null;
        androidx.databinding.ObservableInt currProgress = mCurrProgress;
        int currProgressGet = 0;

        // The bits are snapshotted and cleared under the lock, so a value change during the bind
        // raises its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable leaves the value at 0, so every step shows its progress icon.
                if (currProgress != null) {
                    // read currProgress.get()
                    currProgressGet = currProgress.get();
                }

                // read currProgress.get() >= 3
                currProgressGE3 = (currProgressGet) >= (3);
                // read currProgress.get() >= 2
                currProgressGE2 = (currProgressGet) >= (2);
                // read currProgress.get() >= 1
                currProgressGE1 = (currProgressGet) >= (1);

                // The branch bits 0x4 to 0x80 record each threshold's side in the local copy only;
                // the drawables below are chosen from the booleans directly.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(currProgressGE3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(currProgressGE2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(currProgressGE1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.icon_progress3)
                androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon = (currProgressGE3)
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.icon_progress3);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(progress2.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(progress2.getContext(), R.drawable.icon_progress2)
                androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon2 = (currProgressGE2)
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(progress2.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(progress2.getContext(), R.drawable.icon_progress2);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.icon_progress1)
                androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon3 = (currProgressGE1)
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.icon_progress1);
        }
        // Example: value 2 gives icon_check on imageView4 and progress2 and icon_progress3 on
        // imageView6. Value 3 or more checks all three, and 0 or less shows icon_progress1, 2 and
        // 3. Each drawable is loaded through its target view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView6, androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.progress2, androidDatabindingLayoutImageView6GetCurrProgressGE3IconCheckImageView6GetCurrProgressGE3Icon2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
