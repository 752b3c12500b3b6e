/*
 * Renders one selectable company option and forwards row clicks to a list adapter. Setters for
 * position, companyListOption and adapter each store the value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose inputs changed. The option's checked state picks both the icon visibility and the
 * company text color. The click listener is attached only on a full-refresh pass, and
 * _internalCallbackOnClick reads position, adapter and option at click time.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterCompanyOptionBindingImpl extends AdapterCompanyOptionBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single listener with source id 1 is built in the constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public AdapterCompanyOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is ivSelected and 2 is tvCompany. No
        // included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCompanyOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.ivSelected.setTag(null);
        this.tvCompany.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass attaches a non-null listener.
        mCallback11 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both mask 0xa and the 0x8 test, so
                // one pass redraws the option views and attaches the listener.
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
        // Ids 66, 13 and 1 route to position, companyListOption and adapter. An unknown id returns
        // false without casting.
        if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setCompanyListOption((com.zalrara.tax.app.activity.cost.model.CommonCodeInfo) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, so a position change alone updates
            // no view. The new value is still read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCompanyListOption(@Nullable com.zalrara.tax.app.activity.cost.model.CommonCodeInfo CompanyListOption) {
        this.mCompanyListOption = CompanyListOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is likewise in no mask, so the new adapter is used only when a click
            // arrives.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo companyListOption = mCompanyListOption;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        java.lang.String companyListOptionCompanyName = null;
        boolean companyListOptionChecked = false;
        int ivSelectedVisibility = 0;
        int tvCompanyAndroidColorColor333333CompanyListOptionCheckedTvCompanyAndroidColorColorF4a000 = 0;

        // 0xa is 0x2 (option changed) or 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null option, the name stays null and checked stays false, so the row
                // shows the unchecked look with no text.
                if (companyListOption != null) {
                    // read companyListOption.companyName
                    companyListOptionCompanyName = companyListOption.getCompanyName();
                    // read companyListOption.checked
                    companyListOptionChecked = companyListOption.isChecked();
                }
            // Bits 0x10 through 0x80 record which branch of the checked choices was taken. They
            // are set only on the local copy and are not read later in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(companyListOptionChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read companyListOption.checked ? @color/color_f4a000 : @color/color_333333
                tvCompanyAndroidColorColor333333CompanyListOptionCheckedTvCompanyAndroidColorColorF4a000 = ((companyListOptionChecked) ? (getColorFromResource(tvCompany, R.color.color_f4a000)) : (getColorFromResource(tvCompany, R.color.color_333333)));
                // read companyListOption.checked ? View.VISIBLE : View.INVISIBLE
                ivSelectedVisibility = ((companyListOptionChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only the full-refresh bit attaches the listener, since mCallback11 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clItem.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivSelected.setVisibility(ivSelectedVisibility);
            this.tvCompany.setTextColor(tvCompanyAndroidColorColor333333CompanyListOptionCheckedTvCompanyAndroidColorColorF4a000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyListOptionCompanyName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // companyListOption
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo companyListOption = mCompanyListOption;



        // A click is ignored while no adapter is set. Otherwise position and option are passed
        // even if they are null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // Passes the clicked view, the boxed position and the option current at click time.
            adapter.onItemClick(callbackArg_0, position, companyListOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): companyListOption
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): companyListOption.checked ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): companyListOption.checked ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): companyListOption.checked ? @color/color_f4a000 : @color/color_333333
        flag 7 (0x80L): companyListOption.checked ? @color/color_f4a000 : @color/color_333333
    flag mapping end*/
}
