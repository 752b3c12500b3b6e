/*
 * Fills a reminder list row from a RemindInfo.RecordsInfo and a CommonAdapterData helper and
 * routes clicks on the row and on the action text to CommonListAdapter.onItemClick. Each of the
 * four setters ORs in its own dirty bit (commonAdapterData 0x1, position 0x2, recordsInfo 0x4,
 * adapter 0x8) and requests a rebind, while invalidateAll sets 0x10. executeBindings takes a
 * snapshot of the bits and tests masks: 0x14 refreshes the record texts and the action background,
 * 0x15 recomputes the helper-derived state text and type colours, and 0x10 alone attaches the two
 * click listeners. Position and adapter feed no view, so setting only them refreshes nothing; they
 * are read when a click fires.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterReminderListBindingImpl extends AdapterReminderListBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer mboundView0;
    /**
     * Generated click listeners with source ids 1 and 2; both end in _internalCallbackOnClick,
     * which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    public AdapterReminderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, llItem and the five text views, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.llItem.setTag(null);
        this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderCompanyNameTv.setTag(null);
        this.reminderOptTv.setTag(null);
        this.reminderTaskTv.setTag(null);
        this.reminderTimeTv.setTag(null);
        this.reminderTypeTv.setTag(null);
        setRootTag(root);
        // The listeners are built once here and kept for the life of the binding; later rebinds
        // reuse the same objects.
        mCallback39 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x15, 0x14 and 0x10),
                // so a full invalidate refreshes all views and sets the listeners.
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
        // Variable ids 9, 66, 70 and 1 route to the four setters; an unknown id returns false.
        if (9 == variableId) {
            setCommonAdapterData((com.zalrara.tax.utils.CommonAdapterData) variable);
        }
        else if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (70 == variableId) {
            setRecordsInfo((com.zalrara.tax.net.entity.RemindInfo.RecordsInfo) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonAdapterData(@Nullable com.zalrara.tax.utils.CommonAdapterData CommonAdapterData) {
        this.mCommonAdapterData = CommonAdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setRecordsInfo(@Nullable com.zalrara.tax.net.entity.RemindInfo.RecordsInfo RecordsInfo) {
        this.mRecordsInfo = RecordsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        com.zalrara.tax.utils.CommonAdapterData commonAdapterData = mCommonAdapterData;
        java.lang.String recordsInfoCompanyName = null;
        java.lang.Integer position = mPosition;
        java.lang.String recordsInfoTypeStr = null;
        com.zalrara.tax.net.entity.RemindInfo.RecordsInfo recordsInfo = mRecordsInfo;
        java.lang.String commonAdapterDataGetStateTextRecordsInfoStatus = null;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        java.lang.String recordsInfoReasons = null;
        int recordsInfoStatus = 0;
        android.graphics.drawable.Drawable commonAdapterDataGetTextBgColorCommonAdapterDataRecordsInfoType = null;
        android.graphics.drawable.Drawable reminderOptTvBackground = null;
        int recordsInfoType = 0;
        boolean recordsInfoStatusInt1001 = false;
        int commonAdapterDataGetTextColor2RecordsInfoType = 0;
        java.lang.String recordsInfoTime = null;

        // 0x15 is commonAdapterData, recordsInfo and the full-rebind bit together; a change to
        // only position (0x2) or adapter (0x8) skips this block.
        if ((dirtyFlags & 0x15L) != 0) {

                // The record's strings are read only for a record change or a full rebind (0x14);
                // when only the helper changed they stay null, but the text block below uses the
                // same mask and does not write them.
                if ((dirtyFlags & 0x14L) != 0 && recordsInfo != null) {
                    // read recordsInfo.reasons
                    recordsInfoReasons = recordsInfo.getReasons();
                    // read recordsInfo.companyName
                    recordsInfoCompanyName = recordsInfo.getCompanyName();
                    // read recordsInfo.typeStr
                    recordsInfoTypeStr = recordsInfo.getTypeStr();
                    // read recordsInfo.time
                    recordsInfoTime = recordsInfo.getTime();
                }

                // Status and type are read whenever 0x15 matches, because the helper calls below
                // need them even when only commonAdapterData changed; a null record leaves both at
                // 0.
                if (recordsInfo != null) {
                    // read recordsInfo.status
                    recordsInfoStatus = recordsInfo.getStatus();
                    // read recordsInfo.type
                    recordsInfoType = recordsInfo.getType();
                }
            if ((dirtyFlags & 0x14L) != 0) {

                    // read 1001 == recordsInfoStatus
                    recordsInfoStatusInt1001 = 1001 == recordsInfoStatus;
                if((dirtyFlags & 0x14L) != 0) {
                    if(recordsInfoStatusInt1001) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read 1001 == recordsInfoStatus ? @drawable/round_orange : @drawable/bg_round_ececec_14dp
                reminderOptTvBackground = ((recordsInfoStatusInt1001) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(reminderOptTv.getContext(), R.drawable.round_orange)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(reminderOptTv.getContext(), R.drawable.bg_round_ececec_14dp)));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null helper the state text stays null and the type text colour stays
                    // 0, which as a colour int is fully transparent.
                    if (commonAdapterData != null) {
                        // read commonAdapterData.getStateText(recordsInfoStatus)
                        commonAdapterDataGetStateTextRecordsInfoStatus = commonAdapterData.getStateText(recordsInfoStatus);
                        // read commonAdapterData.getTextBgColor(recordsInfoType)
                        commonAdapterDataGetTextBgColorCommonAdapterDataRecordsInfoType = commonAdapterData.getTextBgColor(recordsInfoType);
                        // read commonAdapterData.getTextColor2(recordsInfoType)
                        commonAdapterDataGetTextColor2RecordsInfoType = commonAdapterData.getTextColor2(recordsInfoType);
                    }
            }
        }
        // Only a full invalidate attaches the listeners; since the callback objects never change,
        // later rebinds do not need to set them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llItem.setOnClickListener(mCallback39);
            this.reminderOptTv.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderCompanyNameTv, recordsInfoCompanyName);
            // reminderOptTv gets its background here from the record status alone, while its text
            // depends on the helper and is set in the 0x15 block below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reminderOptTv, reminderOptTvBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTaskTv, recordsInfoReasons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeTv, recordsInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTypeTv, recordsInfoTypeStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderOptTv, commonAdapterDataGetStateTextRecordsInfoStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reminderTypeTv, commonAdapterDataGetTextBgColorCommonAdapterDataRecordsInfoType);
            this.reminderTypeTv.setTextColor(commonAdapterDataGetTextColor2RecordsInfoType);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads position, record and adapter when the click happens, so the values passed are those
     * most recently set, even if no rebind has run since.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // recordsInfo
        com.zalrara.tax.net.entity.RemindInfo.RecordsInfo recordsInfo = mRecordsInfo;
        // adapter
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;



        // Source 1 is the row container llItem and source 2 is reminderOptTv; both make the same
        // call, and onItemClick receives the clicked view so it can tell them apart.
        switch(sourceId) {
            case 1: {
                // adapter != null
                boolean adapterJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                // A null adapter turns the click into a no-op instead of throwing.
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(callbackArg_0, position, recordsInfo);
                }
                break;
            }
            case 2: {
                // adapter != null
                boolean adapterJavaLangObjectNull = false;


                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    adapter.onItemClick(callbackArg_0, position, recordsInfo);
                }
                break;
            }
        }
    }
}
