/*
 * Binds one list row that shows a file name next to a delete icon. The setters store a position,
 * an adapter and a UrlInfo, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * writes UrlInfo.getFileUrlName() into tvFormatName. A tap on either view comes back through an
 * OnClickListener callback into _internalCallbackOnClick, which passes the tapped view, the
 * position and the UrlInfo to the adapter's onItemClick. The setters and executeBindings share
 * mDirtyFlags and guard it with synchronized(this).
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.generated.callback.OnClickListener;

public class AdapterFileFormatBindingImpl extends AdapterFileFormatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * The 3 makes mapBindings collect three views, which the private constructor casts: index 0 is
     * the root ConstraintLayout, 1 the TextView and 2 the ImageView.
     */
    public AdapterFileFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterFileFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivFormatDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFormatName.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 come back as sourceId in _internalCallbackOnClick. The callbacks are
        // built once here and reused on every rebind.
        mCallback30 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full bind, because executeBindings tests mask 0xc for the text
                // and 0x8 for the listeners, and 0x8 matches both.
                mDirtyFlags = 0x8L;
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
        if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else if (98 == variableId) {
            setUrlInfo((com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x1 & 0xc is 0, so a new position alone updates no view. The value is only read when
            // a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUrlInfo(@Nullable com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo) {
        this.mUrlInfo = urlInfo;
        synchronized(this) {
            // This bit falls inside mask 0xc (0x4 & 0xc = 0x4), so the next executeBindings
            // refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit, which brings its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        java.lang.String urlInfoFileUrlName = null;
        com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo = mUrlInfo;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null UrlInfo the name stays null and the TextView is given null text.
                if (urlInfo != null) {
                    // read urlInfo.fileUrlName
                    urlInfoFileUrlName = urlInfo.getFileUrlName();
                }
        }
        // The callback objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFormatDel.setOnClickListener(mCallback30);
            this.tvFormatName.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormatName, urlInfoFileUrlName);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Both sources make the same adapter call. The adapter can tell the views apart by the
        // View passed first.
        case 1: {
            // localize variables for thread safety
            // position
            java.lang.Integer position = mPosition;
            // adapter
            com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
            // urlInfo
            com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
            // adapter != null
            boolean adapterJavaLangObjectNull = false;



            // Reading the fields into locals first keeps the null check and the call on the same
            // adapter. With no adapter set, the tap is ignored.
            adapterJavaLangObjectNull = (adapter) != (null);
            if (adapterJavaLangObjectNull) {




                adapter.onItemClick(callbackArg_0, position, urlInfo);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // position
            java.lang.Integer position = mPosition;
            // adapter
            com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
            // urlInfo
            com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
            // adapter != null
            boolean adapterJavaLangObjectNull = false;



            adapterJavaLangObjectNull = (adapter) != (null);
            if (adapterJavaLangObjectNull) {




                adapter.onItemClick(callbackArg_0, position, urlInfo);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): urlInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
