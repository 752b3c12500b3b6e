/*
 * Binds one invoice-format row. The setters store a position, an adapter and a UrlInfo, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then writes UrlInfo.getFileUrlName() into
 * tvFormatName. One click callback on that text passes the view, the position and the UrlInfo to
 * the adapter's onItemClick. The setters and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.generated.callback.OnClickListener;

public class AdapterInvoiceFormatBindingImpl extends AdapterInvoiceFormatBinding implements OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback10;

    public AdapterInvoiceFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: index 0 is the root ConstraintLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterInvoiceFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFormatName.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so _internalCallbackOnClick never checks sourceId.
        mCallback10 = new OnClickListener(this, 1);
        // Replaces the all-ones start flags with 0x8, so the first bind sets the text and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 0x1 & 0xc is 0, so a new position alone neither updates the text nor reattaches the
            // listener. The position is only read on a tap.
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
            // Only this bit or the full-invalidation bit 0x8 reaches the text branch. For example,
            // 0x4 & 0xc = 0x4.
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
        // The flags are taken and reset together under the lock. A setter that runs during binding
        // sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
        java.lang.String urlInfoFileUrlName = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With no UrlInfo the name stays null and the TextView is given null text.
                if (urlInfo != null) {
                    // read urlInfo.fileUrlName
                    urlInfoFileUrlName = urlInfo.getFileUrlName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormatName, urlInfoFileUrlName);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvFormatName.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        // urlInfo
        com.zalrara.tax.app.activity.cost.model.CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Locals keep the null check and the call on the same adapter. With no adapter set, the
        // tap does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            adapter.onItemClick(callbackArg_0, position, urlInfo);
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
