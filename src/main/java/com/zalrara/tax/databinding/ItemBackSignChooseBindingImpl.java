/*
 * Binds one back-sign choose row. It holds four variables, records which ones changed as bits in
 * mDirtyFlags, and in executeBindings writes the title, a status text and a status background into
 * the views. Each setter stores its value, sets its bit, notifies property listeners and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The copy-link and sign views share one click path through
 * _internalCallbackOnClick, which forwards the clicked view, the position and the bean to the
 * adapter.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so both click listener objects can route back here,
 * each with its own source id.
 */
public class ItemBackSignChooseBindingImpl extends ItemBackSignChooseBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBackSignChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. The constructor below casts indices 0 to 5, so the
        // layout must carry that many tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBackSignChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the copy-link view, 4 the sign view and 1 the title, in the parent
        // constructor's parameter order. 0 is passed as the local field count because no variable
        // is observed field by field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used, so code that later reads
        // View.getTag sees null.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCopyLink.setTag(null);
        this.tvSign.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the listeners are attached before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 alone reaches every view branch in
                // executeBindings, because the masks 0x15, 0x14 and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (9 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setCommonAdapterData((com.zalrara.tax.utils.CommonAdapterData) variable);
        }
        else if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (98 == variableId) {
            setUrlInfo((com.zalrara.tax.app.bean.BackSignChooseBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonAdapterData(@Nullable com.zalrara.tax.utils.CommonAdapterData CommonAdapterData) {
        this.mCommonAdapterData = CommonAdapterData;
        synchronized(this) {
            // Bit 0x1 feeds the status text and background branch (mask 0x15) but not the title
            // (mask 0x14).
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. requestRebind then batches the view update into a
        // later pass instead of touching views here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view mask in executeBindings tests bit 0x2, so changing the position alone
            // redraws nothing. The click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setUrlInfo(@Nullable com.zalrara.tax.app.bean.BackSignChooseBean UrlInfo) {
        this.mUrlInfo = UrlInfo;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x14, so a new bean refreshes the title, the status text
            // and the status background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Like the position, bit 0x8 triggers no view update. The adapter is read only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a bound bean shows only after its setter or
        // invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.utils.CommonAdapterData commonAdapterData = mCommonAdapterData;
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.bean.BackSignChooseBean urlInfo = mUrlInfo;
        java.lang.String commonAdapterDataGetBackSignChooseTextUrlInfoStatus = null;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        java.lang.String urlInfoTitle = null;
        android.graphics.drawable.Drawable commonAdapterDataGetBackSignChooseColorUrlInfoStatus = null;
        java.lang.String urlInfoStatus = null;

        // Mask 0x15 covers commonAdapterData, urlInfo and full refresh, the three inputs to the
        // status views.
        if ((dirtyFlags & 0x15L) != 0) {



                // If the bean is null, the title and status stay null, and the helper is still
                // called with a null status.
                if (urlInfo != null) {
                    // The title is read only when urlInfo or a full refresh is dirty. If only
                    // commonAdapterData changed, it stays null, but tvTitle is then skipped
                    // because its 0x14 check fails.
                    if ((dirtyFlags & 0x14L) != 0) {
                        // read urlInfo.title
                        urlInfoTitle = urlInfo.getTitle();
                    }
                    // read urlInfo.status
                    urlInfoStatus = urlInfo.getStatus();
                }


                // If the helper is null, both results stay null, so the status view loses its
                // background and text.
                if (commonAdapterData != null) {
                    // read CommonAdapterData.getBackSignChooseText(urlInfo.status)
                    commonAdapterDataGetBackSignChooseTextUrlInfoStatus = commonAdapterData.getBackSignChooseText(urlInfoStatus);
                    // read CommonAdapterData.getBackSignChooseColor(urlInfo.status)
                    commonAdapterDataGetBackSignChooseColorUrlInfoStatus = commonAdapterData.getBackSignChooseColor(urlInfoStatus);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: after setCommonAdapterData alone, dirtyFlags is 0x1. 0x1 & 0x15 is
            // non-zero, so these two views update. 0x1 & 0x14 is zero, so the title keeps its old
            // text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, commonAdapterDataGetBackSignChooseColorUrlInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commonAdapterDataGetBackSignChooseTextUrlInfoStatus);
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvCopyLink.setOnClickListener(mCallback3);
            this.tvSign.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, urlInfoTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both cases make the same call. Only the source view passed in differs.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // urlInfo
                com.zalrara.tax.app.bean.BackSignChooseBean urlInfo = mUrlInfo;
                // adapter
                com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;



                // A click before setAdapter is ignored. Position and bean may still be null when
                // they are forwarded.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    adapter.onItemClick(callbackArg_0, position, urlInfo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // urlInfo
                com.zalrara.tax.app.bean.BackSignChooseBean urlInfo = mUrlInfo;
                // adapter
                com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;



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
        flag 0 (0x1L): commonAdapterData
        flag 1 (0x2L): position
        flag 2 (0x4L): urlInfo
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
