/*
 * Keeps the empty-list notice in step with the view model. The constructor maps the four views and
 * schedules a first bind. The setter and the observed notData field set bits in mDirtyFlags. On
 * the next pass, executeBindings reads and clears those bits and sets the TextView's visibility.
 * Every read and write of the flags happens under the binding's own monitor.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.viewmodel.FeedBackListViewModel;

/**
 * Shows the empty notice while feedBackListViewModel.notData is set. The list and its refresh
 * layout are driven by FeedBackListActivity.
 */
public class LayoutFeedbackListBindingImpl extends LayoutFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids go to fixed slots 2 and 3; slots 0 and 1 are the root and the notice,
        // found by their layout tags.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is feedBackListViewModel.notData.
        super(bindingComponent, root, 1
            , (SwipeMenuRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the 0x4 flag set, which still matches the 0x7 mask, so the first pass
        // binds even before a model is set and leaves the notice GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 35 is the same id that setFeedBackListViewModel reports through notifyPropertyChanged;
        // any other id returns false, telling callers the variable is not part of this layout.
        if (35 == variableId) {
            setFeedBackListViewModel((FeedBackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackListViewModel(@Nullable FeedBackListViewModel FeedBackListViewModel) {
        this.mFeedBackListViewModel = FeedBackListViewModel;
        synchronized(this) {
            // Example: from clear flags this gives 0x2, which matches 0x7 in executeBindings, so
            // notData is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackListViewModelNotData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackListViewModelNotData(ObservableBoolean FeedBackListViewModelNotData, int fieldId) {
        // ObservableBoolean changes arrive as BR._all; any other field id is ignored and reports
        // no change.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change that lands while views
            // are being set raises a fresh flag and a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        FeedBackListViewModel feedBackListViewModel = mFeedBackListViewModel;
        ObservableBoolean feedBackListViewModelNotData = null;
        boolean feedBackListViewModelNotDataGet = false;
        int feedBackListViewModelNotDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (feedBackListViewModel != null) {
                    // read feedBackListViewModel.notData
                    feedBackListViewModelNotData = feedBackListViewModel.notData;
                }
                // Runs on every pass so slot 0 always watches the current model's notData: a new
                // model moves the listener, and null removes it.
                updateRegistration(0, feedBackListViewModelNotData);

                if (feedBackListViewModelNotData != null) {
                    // read feedBackListViewModel.notData.get()
                    feedBackListViewModelNotDataGet = feedBackListViewModelNotData.get();
                }
                // read feedBackListViewModel.notData.get() ? View.VISIBLE : View.GONE
                feedBackListViewModelNotDataViewVISIBLEViewGONE = feedBackListViewModelNotDataGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(feedBackListViewModelNotDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackListViewModel.notData
        flag 1 (0x2L): feedBackListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
