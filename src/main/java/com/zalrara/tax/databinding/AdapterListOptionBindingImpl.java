/*
 * Drives one selectable list-option row. It shows the option's company name or code value, colors
 * and marks the row by its checked state, and forwards row clicks to a CommonListAdapter. Setters
 * record which input changed as a bit in mDirtyFlags (0x1 position, 0x2 adapter, 0x4 option, 0x8
 * full refresh) and request a rebind. executeBindings consumes those bits and updates only the
 * affected views. The click path reads position, option and adapter at click time, so position and
 * adapter changes never redraw anything.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterListOptionBindingImpl extends AdapterListOptionBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterListOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterListOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.ivSelected.setTag(null);
        this.tvCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit. It satisfies both the 0xc mask for the text and check views and
     * the 0x8 test that attaches the click listener.
     */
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

    /**
     * Maps id 66 to position, 1 to adapter and 11 to the option. Any other id returns false, and a
     * value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else if (11 == variableId) {
            setCommonListOption((com.zalrara.tax.app.activity.cost.model.CommonCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, which no block of executeBindings tests. A new position therefore
     * changes no view and is used by the next click.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCommonListOption(@Nullable com.zalrara.tax.app.activity.cost.model.CommonCodeInfo CommonListOption) {
        this.mCommonListOption = CommonListOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int androidViewViewGetColorCommonListOptionCheckColorF4a000CommonListOptionCheckColor333333 = 0;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        boolean commonListOptionCompanyId0 = false;
        int commonListOptionCheckViewVISIBLEViewINVISIBLE = 0;
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo commonListOption = mCommonListOption;
        java.lang.String commonListOptionCompanyName = null;
        java.lang.String commonListOptionCodeValue = null;
        int commonListOptionCompanyId = 0;
        boolean commonListOptionCheck = false;


        // Mask 0xc: runs when the option changed (0x4) or a full refresh is pending (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null option leaves company id 0 and check false. The row then shows as
                // unchecked and takes the code-value branch, which also yields null text.
                if (commonListOption != null) {
                    // read commonListOption.companyId
                    commonListOptionCompanyId = commonListOption.getCompanyId();
                    // read commonListOption.check
                    commonListOptionCheck = commonListOption.isChecked();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(commonListOptionCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read commonListOption.companyId > 0
            commonListOptionCompanyId0 = (commonListOptionCompanyId) > (0);
            // read commonListOption.check ? @color/color_f4a000 : @color/color_333333
            androidViewViewGetColorCommonListOptionCheckColorF4a000CommonListOptionCheckColor333333 = getColorFromResource(tvCompany, commonListOptionCheck ? R.color.color_f4a000 : R.color.color_333333);
            // read commonListOption.check ? View.VISIBLE : View.INVISIBLE
            commonListOptionCheckViewVISIBLEViewINVISIBLE = ((commonListOptionCheck) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Records the text choice as a bit so the later blocks read only the field that will
            // be shown. For example, companyId 12 is above 0, so bit 0x200 is set and companyName
            // is read. A companyId of 0 or below sets 0x100 and codeValue is read instead.
            if((dirtyFlags & 0xcL) != 0) {
                if(commonListOptionCompanyId0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bits 0x100 and 0x200 are set only by the block above in this same pass, so exactly one
        // of the two reads runs when the option is rebound.
        if ((dirtyFlags & 0x200L) != 0) {


                if (commonListOption != null) {
                    // read commonListOption.companyName
                    commonListOptionCompanyName = commonListOption.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {


                if (commonListOption != null) {
                    // read commonListOption.codeValue
                    commonListOptionCodeValue = commonListOption.getCodeValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // An unchecked row uses INVISIBLE rather than GONE, so the check image keeps its space
            // in the layout.
            this.ivSelected.setVisibility(commonListOptionCheckViewVISIBLEViewINVISIBLE);
            this.tvCompany.setTextColor(androidViewViewGetColorCommonListOptionCheckColorF4a000CommonListOptionCheckColor333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, commonListOptionCompanyId0 ? commonListOptionCompanyName : commonListOptionCodeValue);
        }
        // Bit 0x8 comes only from invalidateAll. The listener is therefore attached on the
        // constructor's first bind and after any later invalidateAll, not on each option change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clItem.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads the current fields when the click happens. With a null adapter the click is dropped;
     * otherwise the clicked view, the possibly null position and the option go to onItemClick.
     * sourceId is not consulted because this row has a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo commonListOption = mCommonListOption;
        // adapter != null
        boolean adapter0 = false;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;


        adapter0 = (adapter) != (null);
        if (adapter0) {


            adapter.onItemClick(callbackArg_0, position, commonListOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
