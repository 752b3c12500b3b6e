/*
 * Binds one row of an invoice upload list, which has an add icon, an uploaded-file thumbnail and a
 * delete icon, to a CostDetailInfo.UrlInfo. The setters store the position, urlInfo and adapter,
 * mark a dirty bit and request a rebind. executeBindings then reads the bits: a change to urlInfo
 * sets which icons are visible and loads the file image, and a full invalidation attaches the
 * click listeners. The listeners send every click back through _internalCallbackOnClick to the
 * adapter, using the position and urlInfo held at the moment of the click.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.binding.CommonBindingAdapter;
import com.zalrara.tax.generated.callback.OnClickListener;
import com.zalrara.tax.utils.StringUtil;

public class AdapterUploadInvoiceBindingImpl extends AdapterUploadInvoiceBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id; the
     * three images and the root are all found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings fills four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the
     * image views.
     */
    public AdapterUploadInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterUploadInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched; slot 2 becomes ivAddUpload,
        // slot 3 ivUploadDel and slot 1 ivUploadFile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.ivAddUpload.setTag(null);
        this.ivUploadDel.setTag(null);
        this.ivUploadFile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // This sets bit 0x8 so the first pass both computes visibility and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any earlier bits; 0x8 alone passes both the 0xa test and
                // the 0x8 test in executeBindings.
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
            setPosition((Integer) variable);
        }
        else if (98 == variableId) {
            setUrlInfo((CostDetailInfo.UrlInfo) variable);
        }
        else if (1 == variableId) {
            setAdapter((CommonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x1 triggers a rebind, but no branch in executeBindings tests it, so the position
        // only matters when a click reads it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setUrlInfo(@Nullable CostDetailInfo.UrlInfo UrlInfo) {
        // Bit 0x2 is the only bit besides 0x8 that recomputes the icons and the image.
        this.mUrlInfo = UrlInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CommonListAdapter Adapter) {
        // As with position, the adapter is read only at click time, so bit 0x4 changes no view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // schedules a new pass and its bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
        String urlInfoFileUrl = null;
        boolean urlInfoFileUrlNotEmpty = false;
        int addUploadVisibility = 0;
        int uploadDelVisibility = 0;
        int uploadFileVisibility = 0;

        // 0xa is urlInfo (0x2) or full invalidation (0x8); a null urlInfo leaves the URL null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (urlInfo != null) {
                    // read urlInfo.fileUrl
                    urlInfoFileUrl = urlInfo.getFileUrl();
                }

                urlInfoFileUrlNotEmpty = StringUtil.isNotEmpty(urlInfoFileUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(urlInfoFileUrlNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // the add button shows only while no file is uploaded
                addUploadVisibility = ((urlInfoFileUrlNotEmpty) ? (View.GONE) : (View.VISIBLE));
                // With a non-empty URL: add GONE, delete VISIBLE, file VISIBLE. With an empty one:
                // add VISIBLE, delete INVISIBLE, file GONE. INVISIBLE keeps the delete icon's
                // space in the layout.
                uploadDelVisibility = ((urlInfoFileUrlNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                uploadFileVisibility = ((urlInfoFileUrlNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivAddUpload.setVisibility(addUploadVisibility);
            this.ivUploadDel.setVisibility(uploadDelVisibility);
            // The image loader gets the URL even when it is null or empty.
            CommonBindingAdapter.bindImageUrl(this.ivUploadFile, urlInfoFileUrl);
            this.ivUploadFile.setVisibility(uploadFileVisibility);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAddUpload.setOnClickListener(mCallback13);
            this.ivUploadDel.setOnClickListener(mCallback14);
            this.ivUploadFile.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CostDetailInfo.UrlInfo urlInfo = mUrlInfo;
        CommonListAdapter adapter = mAdapter;
        Integer position = mPosition;

        // All three sources pass the same arguments, and the clicked view tells the adapter which
        // icon was tapped. A null adapter makes the click do nothing.
        switch (sourceId) {
            case 3: {
                if ((adapter) != (null)) {
                    adapter.onItemClick(callbackArg_0, position, urlInfo);
                }
                break;
            }
            case 1: {
                if ((adapter) != (null)) {
                    adapter.onItemClick(callbackArg_0, position, urlInfo);
                }
                break;
            }
            case 2: {
                if ((adapter) != (null)) {
                    adapter.onItemClick(callbackArg_0, position, urlInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
