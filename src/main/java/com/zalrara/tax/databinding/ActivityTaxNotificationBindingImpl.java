/*
 * Binds the tax-notification screen's views to a TaxNotificationViewModel. Four LiveData fields
 * (canEdit, taxNotificationVo, completeRemark, imagePathsLiveData) and the view-model variable
 * each own a bit in mDirtyFlags. A change marks its bit and asks for a rebind, and executeBindings
 * then recomputes and pushes only the view properties that depend on the marked bits. Edits to
 * editText2 flow back into completeRemark through an inverse listener. Clicks on leftTxt and
 * rightTxt call upload on the view model with 1002 and 1001.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;

/**
 * Implements the abstract binding and the click-callback listener interface, so both
 * OnClickListener instances created in the constructor route their clicks back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityTaxNotificationBindingImpl extends ActivityTaxNotificationBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout's bindings need no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that carry an id but no binding
     * expression; slots 0–10 hold the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.textView34, 12);
        sViewsWithIds.put(R.id.textView35, 13);
        sViewsWithIds.put(R.id.llRelevant, 14);
        sViewsWithIds.put(R.id.recyclerRelevant, 15);
        sViewsWithIds.put(R.id.llRelevant2, 16);
        sViewsWithIds.put(R.id.recyclerRelevant2, 17);
        sViewsWithIds.put(R.id.textView38, 18);
        sViewsWithIds.put(R.id.textView39, 19);
        sViewsWithIds.put(R.id.imageRecyclerView, 20);
        sViewsWithIds.put(R.id.left_layout, 21);
        sViewsWithIds.put(R.id.right_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the completion status, with text and colour taken from
     * taxNotificationVo.completeState; it is hidden while canEdit is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Is visible only while canEdit is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Is wired to rightTxt with source id 2, while mCallback37 (source id 1) is wired to leftTxt;
     * both are attached once, in the invalidate-all pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current editText2 text into completeRemark, and drops the edit when the view
        // model or its LiveData is null. Setting the value fires the LiveData observer, which
        // marks bit 0x4 and rebinds editText2 with the text it already holds.
        @Override
        public void onChange() {
            // Inverses of expressions
            // Expression: mTaxNotificationViewModel.completeRemark
            // is mTaxNotificationViewModel.completeRemark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // mTaxNotificationViewModel
            com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel mTaxNotificationViewModel = ActivityTaxNotificationBindingImpl.this.mTaxNotificationViewModel;
            // mTaxNotificationViewModel != null
            boolean mTaxNotificationViewModelJavaLangObjectNull = false;
            // mTaxNotificationViewModel.completeRemark
            androidx.lifecycle.MutableLiveData<java.lang.String> mTaxNotificationViewModelCompleteRemark = null;
            // mTaxNotificationViewModel.completeRemark != null
            boolean mTaxNotificationViewModelCompleteRemarkJavaLangObjectNull = false;



            // Reads the view model into a local first, so a concurrent setTaxNotificationViewModel
            // cannot swap it between the null check and the call.
            mTaxNotificationViewModelJavaLangObjectNull = (mTaxNotificationViewModel) != (null);
            if (mTaxNotificationViewModelJavaLangObjectNull) {


                mTaxNotificationViewModelCompleteRemark = mTaxNotificationViewModel.getCompleteRemark();

                mTaxNotificationViewModelCompleteRemarkJavaLangObjectNull = (mTaxNotificationViewModelCompleteRemark) != (null);
                if (mTaxNotificationViewModelCompleteRemarkJavaLangObjectNull) {




                    mTaxNotificationViewModelCompleteRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTaxNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 23 as the total view count, covering slots 0–22 for both the tagged views and the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTaxNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 4 as the local field count, the number of LiveData objects observed; their ids 0–3
        // match the onFieldChange switch and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each bound view that mapBindings used to find it, leaving the tag free
        // for other uses.
        this.editText2.setTag(null);
        this.leftTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rightTxt.setTag(null);
        this.textView.setTag(null);
        this.textView36.setTag(null);
        this.textView40.setTag(null);
        this.tvContent.setTag(null);
        this.uploadImage.setTag(null);
        // Attaches this binding to the root view, so the root view can later be resolved back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // Uses source ids 1 and 2 as the keys that _internalCallbackOnClick switches on.
        mCallback38 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        // Must run after the views and callbacks are assigned, because the pass it schedules sets
        // listeners and reads every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Bit 0x20 alone satisfies every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x39, 0x20), so the next pass refreshes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including a single LiveData bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Treats variable id 93 as the view model's id; any other id is ignored and reported with
        // false.
        if (93 == variableId) {
            setTaxNotificationViewModel((com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxNotificationViewModel(@Nullable com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel TaxNotificationViewModel) {
        // Stores the reference before marking it dirty, so the rebind it schedules reads the new
        // view model.
        this.mTaxNotificationViewModel = TaxNotificationViewModel;
        synchronized(this) {
            // Uses bit 0x10 as the view-model bit, which is part of every data mask, so swapping
            // the model refreshes all its dependent views.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers under the same id 93 that setVariable accepts.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration (0 canEdit, 1
        // taxNotificationVo, 2 completeRemark, 3 imagePaths), and each slot maps to dirty bits
        // 0x1, 0x2, 0x4 and 0x8. Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxNotificationViewModelCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTaxNotificationViewModelTaxNotificationVo((androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.vo.TaxNotificationVo>) object, fieldId);
            case 2 :
                return onChangeTaxNotificationViewModelCompleteRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTaxNotificationViewModelImagePathsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxNotificationViewModelCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TaxNotificationViewModelCanEdit, int fieldId) {
        // Only fieldId 0 counts as a change, and it marks the whole LiveData value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxNotificationViewModelTaxNotificationVo(androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.vo.TaxNotificationVo> TaxNotificationViewModelTaxNotificationVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxNotificationViewModelCompleteRemark(androidx.lifecycle.MutableLiveData<java.lang.String> TaxNotificationViewModelCompleteRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxNotificationViewModelImagePathsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> TaxNotificationViewModelImagePathsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock, so changes that arrive during this
        // pass set fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taxNotificationVoClaims = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> taxNotificationViewModelCanEdit = null;
        int completeStateMboundView4TextColor = 0;
        android.graphics.drawable.Drawable imagePathsSizeUploadImageBackground = null;
        boolean taxNotificationVoCompleteStateInt1001 = false;
        com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel taxNotificationViewModel = mTaxNotificationViewModel;
        int taxNotificationVoCompleteState = 0;
        java.lang.String taxNotificationViewModelCompleteRemarkGetValue = null;
        boolean imagePathsSizeInt9 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> taxNotificationViewModelCompleteRemark = null;
        int imagePathsSizeUploadImageTextColor = 0;
        java.lang.String taxNotificationVoNote = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> taxNotificationViewModelImagePathsLiveData = null;
        java.util.List<java.lang.String> taxNotificationViewModelImagePathsLiveDataGetValue = null;
        int taxNotificationViewModelImagePathsLiveDataSize = 0;
        java.lang.Boolean taxNotificationViewModelCanEditGetValue = null;
        boolean safeUnboxCanEdit = false;
        int canEditViewGONEViewVISIBLE = 0;
        int canEditViewVISIBLEViewGONE = 0;
        java.lang.String canEditEditText2Hint = null;
        boolean notCanEdit = false;
        androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.vo.TaxNotificationVo> taxNotificationViewModelTaxNotificationVo = null;
        com.zalrara.tax.app.repository.vo.TaxNotificationVo taxNotificationViewModelTaxNotificationVoGetValue = null;
        java.lang.String taxNotificationVoCompleteStateText = null;
        boolean imagePathsSizeInt0 = false;
        java.lang.String textView40Text = null;

        // Uses mask 0x3f, which covers every data bit plus the invalidate-all bit. The derived
        // values below stay at their defaults when their group's bits are clear.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Runs when canEdit, the image list, the view model or a full invalidate changed,
                // because both the canEdit views and the textView40 text depend on canEdit.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (taxNotificationViewModel != null) {
                            // read mTaxNotificationViewModel.canEdit
                            taxNotificationViewModelCanEdit = taxNotificationViewModel.getCanEdit();
                        }
                        // Re-registers slot 0 on each pass, so the binding observes whichever
                        // canEdit LiveData the current view model returns; a null unregisters it.
                        updateLiveDataRegistration(0, taxNotificationViewModelCanEdit);


                        if (taxNotificationViewModelCanEdit != null) {
                            // read mTaxNotificationViewModel.canEdit.getValue()
                            taxNotificationViewModelCanEditGetValue = taxNotificationViewModelCanEdit.getValue();
                        }


                        // read safeUnbox(mTaxNotificationViewModel.canEdit.getValue())
                        safeUnboxCanEdit = androidx.databinding.ViewDataBinding.safeUnbox(taxNotificationViewModelCanEditGetValue);
                    // Records which branch of canEdit was taken in branch bits 0x100 and above.
                    // These bits are not tested later, so they do not change which views are
                    // updated.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(safeUnboxCanEdit) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // A null or false canEdit unboxes to false, so the status views show, the
                    // editing views hide, and the hint is empty. True reverses the visibility and
                    // shows the long hint.
                    if((dirtyFlags & 0x31L) != 0) {
                        // read canEdit ? View.GONE : View.VISIBLE
                        canEditViewGONEViewVISIBLE = ((safeUnboxCanEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read canEdit ? View.VISIBLE : View.GONE
                        canEditViewVISIBLEViewGONE = ((safeUnboxCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read canEdit ? "请输入你完成的结果及其它需要说明和注意的事项，以便和我们同步信息，避免信息不对等带来的更多问题" : ""
                        canEditEditText2Hint = ((safeUnboxCanEdit) ? ("请输入你完成的结果及其它需要说明和注意的事项，以便和我们同步信息，避免信息不对等带来的更多问题") : (""));
                    }
                        // read !canEdit
                        notCanEdit = !safeUnboxCanEdit;
                    // Sets branch bit 0x20000 when canEdit is false, and that bit triggers the
                    // image-list read below that checks for an empty list.
                    if((dirtyFlags & 0x39L) != 0) {
                        if(notCanEdit) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }


                // Reads the notification only for its own bit, the view-model bit or a full
                // invalidate. When the notification value is null, completeState stays 0 and note
                // and claims stay null.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (taxNotificationViewModel != null) {
                            // read mTaxNotificationViewModel.taxNotificationVo
                            taxNotificationViewModelTaxNotificationVo = taxNotificationViewModel.getTaxNotificationVo();
                        }
                        updateLiveDataRegistration(1, taxNotificationViewModelTaxNotificationVo);


                        if (taxNotificationViewModelTaxNotificationVo != null) {
                            // read mTaxNotificationViewModel.taxNotificationVo.getValue()
                            taxNotificationViewModelTaxNotificationVoGetValue = taxNotificationViewModelTaxNotificationVo.getValue();
                        }


                        if (taxNotificationViewModelTaxNotificationVoGetValue != null) {
                            // read mTaxNotificationViewModel.taxNotificationVo.getValue().completeState
                            taxNotificationVoCompleteState = taxNotificationViewModelTaxNotificationVoGetValue.getCompleteState();
                            // read mTaxNotificationViewModel.taxNotificationVo.getValue().note
                            taxNotificationVoNote = taxNotificationViewModelTaxNotificationVoGetValue.getNote();
                            // read mTaxNotificationViewModel.taxNotificationVo.getValue().claims
                            taxNotificationVoClaims = taxNotificationViewModelTaxNotificationVoGetValue.getClaims();
                        }

                        // read mTaxNotificationViewModel.taxNotificationVo.getValue().completeState == 1001
                        taxNotificationVoCompleteStateInt1001 = ((taxNotificationVoCompleteState) == (1001)) ?true :false;
                    // Only state 1001 selects the first label and color_666666. Any other value,
                    // including the 0 left by a null notification, selects the second label and
                    // red.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(taxNotificationVoCompleteStateInt1001) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read mTaxNotificationViewModel.taxNotificationVo.getValue().completeState == 1001 ? "已完成" : "已拒绝"
                        taxNotificationVoCompleteStateText = ((taxNotificationVoCompleteStateInt1001) ? ("已完成") : ("已拒绝"));
                        // read mTaxNotificationViewModel.taxNotificationVo.getValue().completeState == 1001 ? @color/color_666666 : @color/red
                        completeStateMboundView4TextColor = ((taxNotificationVoCompleteStateInt1001) ? (getColorFromResource(mboundView4, R.color.color_666666)) : (getColorFromResource(mboundView4, R.color.red)));
                }


                // Reads the remark that fills editText2; a null LiveData or value leaves the text
                // argument null.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (taxNotificationViewModel != null) {
                            // read mTaxNotificationViewModel.completeRemark
                            taxNotificationViewModelCompleteRemark = taxNotificationViewModel.getCompleteRemark();
                        }
                        updateLiveDataRegistration(2, taxNotificationViewModelCompleteRemark);


                        if (taxNotificationViewModelCompleteRemark != null) {
                            // read mTaxNotificationViewModel.completeRemark.getValue()
                            taxNotificationViewModelCompleteRemarkGetValue = taxNotificationViewModelCompleteRemark.getValue();
                        }
                }


                // Reads the image list only to compare its size with 9. A null list counts as size
                // 0, so upload stays enabled.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (taxNotificationViewModel != null) {
                            // read mTaxNotificationViewModel.imagePathsLiveData
                            taxNotificationViewModelImagePathsLiveData = taxNotificationViewModel.getImagePathsLiveData();
                        }
                        updateLiveDataRegistration(3, taxNotificationViewModelImagePathsLiveData);


                        if (taxNotificationViewModelImagePathsLiveData != null) {
                            // read mTaxNotificationViewModel.imagePathsLiveData.getValue()
                            taxNotificationViewModelImagePathsLiveDataGetValue = taxNotificationViewModelImagePathsLiveData.getValue();
                        }


                        if (taxNotificationViewModelImagePathsLiveDataGetValue != null) {
                            // read mTaxNotificationViewModel.imagePathsLiveData.getValue().size()
                            taxNotificationViewModelImagePathsLiveDataSize = taxNotificationViewModelImagePathsLiveDataGetValue.size();
                        }

                        // read mTaxNotificationViewModel.imagePathsLiveData.getValue().size() < 9
                        imagePathsSizeInt9 = ((taxNotificationViewModelImagePathsLiveDataSize) < (9))?true:false;
                    // With 8 paths the size is below 9, so uploadImage gets color_f4a000, the
                    // ffd179 border and stays enabled. With 9 paths it gets color_cbcbcb, the
                    // cbcbcb border and is disabled.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(imagePathsSizeInt9) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read imagePaths.size() < 9 ? @color/color_f4a000 : @color/color_cbcbcb
                        imagePathsSizeUploadImageTextColor = ((imagePathsSizeInt9) ? (getColorFromResource(uploadImage, R.color.color_f4a000)) : (getColorFromResource(uploadImage, R.color.color_cbcbcb)));
                        // read imagePaths.size() < 9 ? @drawable/border_ffd179_13dp : @drawable/border_cbcbcb_13dp
                        imagePathsSizeUploadImageBackground = ((imagePathsSizeInt9) ? (AppCompatResources.getDrawable(uploadImage.getContext(), R.drawable.border_ffd179_13dp)) : (AppCompatResources.getDrawable(uploadImage.getContext(), R.drawable.border_cbcbcb_13dp)));
                }
        }

        // Runs only when canEdit was false in this pass. It reads the image list again because the
        // 0x38 block may have been skipped, such as when only canEdit changed.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (taxNotificationViewModel != null) {
                    // read mTaxNotificationViewModel.imagePathsLiveData
                    taxNotificationViewModelImagePathsLiveData = taxNotificationViewModel.getImagePathsLiveData();
                }
                // Registers slot 3 again, so a later change to the image list still reaches
                // onFieldChange even when only this path read it.
                updateLiveDataRegistration(3, taxNotificationViewModelImagePathsLiveData);


                if (taxNotificationViewModelImagePathsLiveData != null) {
                    // read mTaxNotificationViewModel.imagePathsLiveData.getValue()
                    taxNotificationViewModelImagePathsLiveDataGetValue = taxNotificationViewModelImagePathsLiveData.getValue();
                }


                if (taxNotificationViewModelImagePathsLiveDataGetValue != null) {
                    // read mTaxNotificationViewModel.imagePathsLiveData.getValue().size()
                    taxNotificationViewModelImagePathsLiveDataSize = taxNotificationViewModelImagePathsLiveDataGetValue.size();
                }

                // read mTaxNotificationViewModel.imagePathsLiveData.getValue().size() == 0
                imagePathsSizeInt0 = ((taxNotificationViewModelImagePathsLiveDataSize) == (0))?true:false;
        }

        // The "/" text appears only when editing is off and the list is empty or null. For
        // example, canEdit false with 0 paths gives "/", while canEdit false with 2 paths, or
        // canEdit true, gives the nine-image hint.
        if ((dirtyFlags & 0x39L) != 0) {
                // read !canEdit ? imagePaths.size() == 0 : false
                boolean notCanEditImagePathsEmpty = ((notCanEdit) ? (imagePathsSizeInt0) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(notCanEditImagePathsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (!canEdit && imagePaths.size() == 0) ? "/" : "可选择9张以内图片"
                textView40Text = ((notCanEditImagePathsEmpty) ? ("/") : ("可选择9张以内图片"));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Applies every canEdit-driven property together: the remark field's enabled state and
            // hint, and paired visibility where mboundView4 and textView always take the opposite
            // of mboundView8 and uploadImage.
            this.editText2.setEnabled(safeUnboxCanEdit);
            this.editText2.setHint(canEditEditText2Hint);
            this.mboundView4.setVisibility(canEditViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(canEditViewVISIBLEViewGONE);
            this.textView.setVisibility(canEditViewGONEViewVISIBLE);
            this.uploadImage.setVisibility(canEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes completeRemark into editText2 only when the remark, the view model or
            // everything changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, taxNotificationViewModelCompleteRemarkGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the text watcher and click listeners are
        // attached in the full pass and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Registers the inverse listener as the after-change hook, so each edit to editText2
            // is written back to completeRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            this.leftTxt.setOnClickListener(mCallback37);
            this.rightTxt.setOnClickListener(mCallback38);
        }
        // Updates the status label, its colour, the note and the claims together from the
        // notification read above.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taxNotificationVoCompleteStateText);
            this.mboundView4.setTextColor(completeStateMboundView4TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, taxNotificationVoNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, taxNotificationVoClaims);
        }
        // Uses the same 0x39 mask that computed textView40Text, so the text is never set from an
        // uncomputed default.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, textView40Text);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uploadImage, imagePathsSizeUploadImageBackground);
            // Disables uploadImage once the list reaches 9 entries, together with the grey colour
            // and border computed above.
            this.uploadImage.setEnabled(imagePathsSizeInt9);
            this.uploadImage.setTextColor(imagePathsSizeUploadImageTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores unknown source ids. Each case reads the view model into a local and does nothing
        // when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mTaxNotificationViewModel != null
                boolean mTaxNotificationViewModelJavaLangObjectNull = false;
                // mTaxNotificationViewModel
                com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel mTaxNotificationViewModel = this.mTaxNotificationViewModel;



                mTaxNotificationViewModelJavaLangObjectNull = (mTaxNotificationViewModel) != (null);
                if (mTaxNotificationViewModelJavaLangObjectNull) {




                    // A leftTxt click calls upload with 1002.
                    mTaxNotificationViewModel.upload(1002);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mTaxNotificationViewModel
                com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel mTaxNotificationViewModel = this.mTaxNotificationViewModel;
                // mTaxNotificationViewModel != null
                boolean mTaxNotificationViewModelJavaLangObjectNull = false;



                mTaxNotificationViewModelJavaLangObjectNull = (mTaxNotificationViewModel) != (null);
                if (mTaxNotificationViewModelJavaLangObjectNull) {




                    // A rightTxt click calls upload with 1001.
                    mTaxNotificationViewModel.upload(1001);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
