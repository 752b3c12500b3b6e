/*
 * Binds one list row to an OnlineDataVo. Its name goes into tvUploading, and its checkResult and
 * fileUrl choose that view's border and text colour. Its template format and url decide whether
 * tvExample is shown and enabled. Setting the item through setVariable or setOnlineDataVo marks a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock, derives every value from the current item and writes it to the views. Bit 0x1 means
 * a new item and 0x2 a full refresh, and either one rewrites every view.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ItemOnlieDataBindingImpl extends ItemOnlieDataBinding {

    /**
     * There are no included layouts and no views reached only by id, so mapBindings finds every
     * view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOnlieDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 is tvUploading and 2 is tvExample,
        // as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnlieDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field of the item is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views so they don't stay on the views
        // after binding.
        this.mboundView0.setTag(null);
        this.tvExample.setTag(null);
        this.tvUploading.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so invalidateAll replaces the
        // all-ones start value with 0x2 and the first pass draws every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. Nothing is lost,
                // because executeBindings tests 0x3 and handles both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change from a setter or invalidateAll has not yet been
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted. For any other id nothing is stored and false is returned,
        // telling the caller the variable is not part of this layout.
        if (60 == variableId) {
            setOnlineDataVo((com.zalrara.tax.app.repository.vo.OnlineDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineDataVo(@Nullable com.zalrara.tax.app.repository.vo.OnlineDataVo OnlineDataVo) {
        this.mOnlineDataVo = OnlineDataVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the new item to observers of this binding's bindable
        // property. requestRebind then schedules executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onlineDataVoName = null;
        com.zalrara.tax.app.repository.vo.OnlineDataVo onlineDataVo = mOnlineDataVo;
        java.lang.String onlineDataVoFileUrl = null;
        java.lang.String onlineDataVoFileTempUrl = null;
        java.lang.String onlineDataVoFileTempFormat = null;
        int onlineDataVoCheckResult = 0;
        boolean onlineDataVoFileUrlEmpty = false;
        boolean onlineDataVoCheckResultInt1001 = false;
        boolean onlineDataVoFileTempFormatNotEmpty = false;
        boolean onlineDataVoFileTempUrlNotEmpty = false;
        boolean tvUploadingGrey = false;
        int tvUploadingTextColor = 0;
        android.graphics.drawable.Drawable tvUploadingBackground = null;
        boolean tvExampleEnabled = false;
        int tvExampleVisibility = 0;

        // With a null item the strings stay null and checkResult stays 0. TextUtils.isEmpty(null)
        // is true, so fileUrl counts as empty and the template format counts as missing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (onlineDataVo != null) {
                    // read onlineDataVo.fileUrl
                    onlineDataVoFileUrl = onlineDataVo.getFileUrl();
                    // read onlineDataVo.fileTempFormat
                    onlineDataVoFileTempFormat = onlineDataVo.getFileTempFormat();
                    // read onlineDataVo.checkResult
                    onlineDataVoCheckResult = onlineDataVo.getCheckResult();
                    // read onlineDataVo.name
                    onlineDataVoName = onlineDataVo.getName();
                }


                // read TextUtils.isEmpty(onlineDataVo.fileUrl)
                onlineDataVoFileUrlEmpty = android.text.TextUtils.isEmpty(onlineDataVoFileUrl);
                // read !TextUtils.isEmpty(onlineDataVo.fileTempFormat)
                onlineDataVoFileTempFormatNotEmpty = !android.text.TextUtils.isEmpty(onlineDataVoFileTempFormat);
                // read onlineDataVo.checkResult == 1001
                onlineDataVoCheckResultInt1001 = (onlineDataVoCheckResult) == (1001);
            // These bits only record in the local copy which branch was taken. Of them, only 0x20,
            // set when the template format is non-empty, is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineDataVoFileUrlEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineDataVoCheckResultInt1001) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineDataVoFileTempFormatNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read onlineDataVo.checkResult == 1001 ? @drawable/bg_setup_red_border : @drawable/bg_setup_border
                tvUploadingBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvUploading.getContext(), onlineDataVoCheckResultInt1001 ? R.drawable.bg_setup_red_border : R.drawable.bg_setup_border);
        }
        // A checkResult of 1001 or an empty fileUrl greys the text. For example, checkResult 0
        // with fileUrl "a.pdf" gives colour 333333 and bg_setup_border, while checkResult 1001
        // gives colour 999999 and bg_setup_red_border.
        if ((dirtyFlags & 0x3L) != 0) {

                // read onlineDataVo.checkResult == 1001 || TextUtils.isEmpty(onlineDataVo.fileUrl)
                tvUploadingGrey = onlineDataVoCheckResultInt1001 ? true : onlineDataVoFileUrlEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(tvUploadingGrey) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tvUploadingGrey ? @color/color_999999 : @color/color_333333
                tvUploadingTextColor = tvUploadingGrey ? getColorFromResource(tvUploading, R.color.color_999999) : getColorFromResource(tvUploading, R.color.color_333333);
        }
        // fileTempUrl is read only when the format was non-empty, since otherwise tvExampleEnabled
        // is false anyway. For example, format "xls" with url "" still leaves the example
        // disabled.
        if ((dirtyFlags & 0x20L) != 0) {

                if (onlineDataVo != null) {
                    // read onlineDataVo.fileTempUrl
                    onlineDataVoFileTempUrl = onlineDataVo.getFileTempUrl();
                }


                // read !TextUtils.isEmpty(onlineDataVo.fileTempUrl)
                onlineDataVoFileTempUrlNotEmpty = !android.text.TextUtils.isEmpty(onlineDataVoFileTempUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the example is only offered when both a template format and a template url are set
                tvExampleEnabled = onlineDataVoFileTempFormatNotEmpty ? onlineDataVoFileTempUrlNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(tvExampleEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // INVISIBLE, unlike GONE, keeps tvExample's space in the row while it is hidden.
                tvExampleVisibility = tvExampleEnabled ? View.VISIBLE : View.INVISIBLE;
        }
        // The views are written only after every value is derived, so a null item still resets
        // them: null name, 999999 text, plain border, and a hidden, disabled example.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tvExample.setEnabled(tvExampleEnabled);
                this.tvExample.setVisibility(tvExampleVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUploading, tvUploadingBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploading, onlineDataVoName);
                this.tvUploading.setTextColor(tvUploadingTextColor);
        }
    }

    /**
     * Always false, because no observable field was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
