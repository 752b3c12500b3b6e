/*
 * Drives the paper-data form. An EditText is two-way bound to PaperDataViewModel.mailboxLiveData,
 * checkMail supplies validation feedback, an image preview shows the fileUrl from
 * SetupSubmitViewModel.postDataLiveData, and four click targets call the view model. Typed text
 * goes through the inverse listener into the LiveData; the observer then sets a dirty bit, and
 * executeBindings recomputes the border, hint visibility and enabled states. Clicks pass through
 * numbered OnClickListener wrappers into _internalCallbackOnClick. The mask 0x15 gates the mailbox
 * work and 0x1a gates the file work, so each side refreshes only when its own inputs change.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class FragmentPaperDataBindingImpl extends FragmentPaperDataBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get fixed indexes 8 to 10 through their ids, so
        // mapBindings can still place them in the array; bound views take indexes 0 to 7 from
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.textView11, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mailbox EditText, and the only view with a two-way binding.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * With mCallback17 above, each listener carries a source id: 1 (mCallback15) is on
     * mboundView3, 2 (mCallback16) on linearLayout2, 3 (mCallback17) on mboundView6, and 4
     * (mCallback18) on mboundView7.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. The text is copied into mailboxLiveData only when
        // the view model and its LiveData are both non-null; otherwise the typed text is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of paperDataViewModel.mailboxLiveData.getValue()
            //         is paperDataViewModel.mailboxLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String paperDataViewModelMailboxLiveDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // paperDataViewModel
            com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
            // paperDataViewModel != null
            boolean paperDataViewModelJavaLangObjectNull = false;
            // paperDataViewModel.mailboxLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> paperDataViewModelMailboxLiveData = null;
            // paperDataViewModel.mailboxLiveData != null
            boolean paperDataViewModelMailboxLiveDataJavaLangObjectNull = false;



            // Each null check guards one step of the path, so a missing view model or LiveData is
            // skipped instead of throwing.
            paperDataViewModelJavaLangObjectNull = (paperDataViewModel) != (null);
            if (paperDataViewModelJavaLangObjectNull) {




                paperDataViewModelMailboxLiveData = paperDataViewModel.mailboxLiveData;

                paperDataViewModelMailboxLiveDataJavaLangObjectNull = (paperDataViewModelMailboxLiveData) != (null);
                if (paperDataViewModelMailboxLiveDataJavaLangObjectNull) {




                    // Setting the value fires the slot 0 observer, which sets 0x1 and rebinds.
                    // TextViewBindingAdapter.setText skips text that is unchanged, so the round
                    // trip does not loop.
                    paperDataViewModelMailboxLiveData.setValue(((java.lang.String) (paperDataViewModelMailboxLiveDataGetValue)));
                }
            }
        }
    };

    public FragmentPaperDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: tagged views at 0 to 7 and the id-mapped views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaperDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 for mailboxLiveData and slot 1 for postDataLiveData. The
        // four views named in the base class come from indexes 9, 4, 8 and 10.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zalrara.tax.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so they exist when the first pass
        // attaches them under 0x10.
        mCallback15 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.zalrara.tax.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout flag. It lies inside both masks, and it is the only bit
                // that attaches the click listeners and the text watcher.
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
        // 63 and 85 are the ids that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (63 == variableId) {
            setPaperDataViewModel((com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel) variable);
        }
        else if (85 == variableId) {
            setSetupSubmitViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperDataViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel PaperDataViewModel) {
        this.mPaperDataViewModel = PaperDataViewModel;
        synchronized(this) {
            // 0x4 falls in the 0x15 mask, so only the mailbox side is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setSetupSubmitViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel SetupSubmitViewModel) {
        this.mSetupSubmitViewModel = SetupSubmitViewModel;
        synchronized(this) {
            // 0x8 falls in the 0x1a mask, so only the file side is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaperDataViewModelMailboxLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetupSubmitViewModelPostDataLiveData((androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaperDataViewModelMailboxLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PaperDataViewModelMailboxLiveData, int fieldId) {
        // Only fieldId 0 marks the mailbox LiveData dirty and returns true, which schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupSubmitViewModelPostDataLiveData(androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean> SetupSubmitViewModelPostDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paperDataViewModelMailboxLiveDataGetValue = null;
        java.lang.String setupSubmitViewModelPostDataLiveDataGetValueFileUrl = null;
        // VISIBLE or GONE for mboundView6; GONE when fileUrl is empty.
        int setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmptySetupSubmitViewModelPostDataLiveDataGetValueFileUrlViewGONEViewVISIBLE = 0;
        com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
        androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean> setupSubmitViewModelPostDataLiveData = null;
        com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean setupSubmitViewModelPostDataLiveDataGetValue = null;
        boolean paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue = false;
        boolean paperDataViewModelMailboxLiveDataGetValueIsEmpty = false;
        boolean paperDataViewModelMailboxLiveDataGetValueNotEmpty = false;
        // VISIBLE or GONE for mboundView2, chosen from the checkMail result.
        int paperDataViewModelMailboxLiveDataGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> paperDataViewModelMailboxLiveData = null;
        com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;
        // The mailbox border: bg_setup_border when checkMail passes, bg_setup_red_border when it
        // fails.
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgSetupBorderMboundView1AndroidDrawableBgSetupRedBorder = null;
        boolean setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty = false;

        // 0x15 is whole layout, paperDataViewModel or mailboxLiveData.
        if ((dirtyFlags & 0x15L) != 0) {



                if (paperDataViewModel != null) {
                    // read paperDataViewModel.mailboxLiveData
                    paperDataViewModelMailboxLiveData = paperDataViewModel.mailboxLiveData;
                }
                // Slot 0 follows whichever mailboxLiveData the current view model holds; null
                // stops observing.
                updateLiveDataRegistration(0, paperDataViewModelMailboxLiveData);


                if (paperDataViewModelMailboxLiveData != null) {
                    // read paperDataViewModel.mailboxLiveData.getValue()
                    paperDataViewModelMailboxLiveDataGetValue = paperDataViewModelMailboxLiveData.getValue();
                }


                // checkMail gets the current value, which may be null. With a null view model the
                // result stays false. Example: false gives the red border and shows mboundView2;
                // true gives the normal border and hides mboundView2.
                if (paperDataViewModel != null) {
                    // read paperDataViewModel.checkMail(paperDataViewModel.mailboxLiveData.getValue())
                    paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue = paperDataViewModel.checkMail(paperDataViewModelMailboxLiveDataGetValue);
                }
            if ((dirtyFlags & 0x15L) != 0) {
                if(paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(paperDataViewModel.mailboxLiveData.getValue())
                paperDataViewModelMailboxLiveDataGetValueIsEmpty = android.text.TextUtils.isEmpty(paperDataViewModelMailboxLiveDataGetValue);


                // read paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue ? View.GONE : View.VISIBLE
                paperDataViewModelMailboxLiveDataGetValueIsEmptyViewGONEViewVISIBLE = ((paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue ? @drawable/bg_setup_border : @drawable/bg_setup_red_border
                mboundView1AndroidDrawableBgSetupBorderMboundView1AndroidDrawableBgSetupRedBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue ? R.drawable.bg_setup_border : R.drawable.bg_setup_red_border);

                // This is combined with checkMail to enable mboundView3. Example: an empty mailbox
                // gives false here, so mboundView3 stays disabled whatever checkMail returns.
                paperDataViewModelMailboxLiveDataGetValueNotEmpty = !paperDataViewModelMailboxLiveDataGetValueIsEmpty;
            if ((dirtyFlags & 0x15L) != 0) {
                if(paperDataViewModelMailboxLiveDataGetValueNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x1a is whole layout, setupSubmitViewModel or postDataLiveData.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (setupSubmitViewModel != null) {
                    // read setupSubmitViewModel.postDataLiveData
                    setupSubmitViewModelPostDataLiveData = setupSubmitViewModel.postDataLiveData;
                }
                // Slot 1 follows the current postDataLiveData; null stops observing.
                updateLiveDataRegistration(1, setupSubmitViewModelPostDataLiveData);


                if (setupSubmitViewModelPostDataLiveData != null) {
                    // read setupSubmitViewModel.postDataLiveData.getValue()
                    setupSubmitViewModelPostDataLiveDataGetValue = setupSubmitViewModelPostDataLiveData.getValue();
                }


                // A null PostDataBean leaves fileUrl null, which TextUtils.isEmpty counts as
                // empty.
                if (setupSubmitViewModelPostDataLiveDataGetValue != null) {
                    // read setupSubmitViewModel.postDataLiveData.getValue().fileUrl
                    setupSubmitViewModelPostDataLiveDataGetValueFileUrl = setupSubmitViewModelPostDataLiveDataGetValue.getFileUrl();
                }


                // read TextUtils.isEmpty(setupSubmitViewModel.postDataLiveData.getValue().fileUrl)
                setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty = android.text.TextUtils.isEmpty(setupSubmitViewModelPostDataLiveDataGetValueFileUrl);
            if ((dirtyFlags & 0x1aL) != 0) {
                if(setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty ? View.GONE : View.VISIBLE
                setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmptySetupSubmitViewModelPostDataLiveDataGetValueFileUrlViewGONEViewVISIBLE = ((setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the whole-layout flag attaches the listeners and the text watcher, so data changes
        // alone do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.linearLayout2.setOnClickListener(mCallback16);
            // Only the inverse listener is installed; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
        }
        // Example: a non-empty mailbox that checkMail accepts gives the normal border, hides
        // mboundView2 and enables mboundView3.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgSetupBorderMboundView1AndroidDrawableBgSetupRedBorder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paperDataViewModelMailboxLiveDataGetValue);
            this.mboundView2.setVisibility(paperDataViewModelMailboxLiveDataGetValueIsEmptyViewGONEViewVISIBLE);
            // enabled only for a valid, non-empty mailbox
            this.mboundView3.setEnabled(paperDataViewModelMailboxLiveDataGetValueNotEmpty && paperDataViewModelCheckMailPaperDataViewModelMailboxLiveDataGetValue);
        }
        // Example: an empty or null fileUrl hides mboundView6 and disables mboundView7; a
        // non-empty one shows mboundView6, enables mboundView7 and passes the URL to bindImageUrl.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zalrara.tax.app.binding.CommonBindingAdapter.bindImageUrl(this.mboundView5, setupSubmitViewModelPostDataLiveDataGetValueFileUrl);
            this.mboundView6.setVisibility(setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmptySetupSubmitViewModelPostDataLiveDataGetValueFileUrlViewGONEViewVISIBLE);
            this.mboundView7.setEnabled(!setupSubmitViewModelPostDataLiveDataGetValueFileUrlIsEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both view models are read at click time, so the latest values set are used. Every action
        // is skipped when paperDataViewModel is null, and setupSubmitViewModel is passed even when
        // it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // paperDataViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
                // paperDataViewModel != null
                boolean paperDataViewModelJavaLangObjectNull = false;
                // setupSubmitViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;



                paperDataViewModelJavaLangObjectNull = (paperDataViewModel) != (null);
                if (paperDataViewModelJavaLangObjectNull) {




                    // Source 1: the clicked view passed here is mboundView3.
                    paperDataViewModel.getData(callbackArg_0, setupSubmitViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paperDataViewModel != null
                boolean paperDataViewModelJavaLangObjectNull = false;
                // paperDataViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
                // setupSubmitViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;



                paperDataViewModelJavaLangObjectNull = (paperDataViewModel) != (null);
                if (paperDataViewModelJavaLangObjectNull) {




                    // Source 2: the clicked view passed here is linearLayout2.
                    paperDataViewModel.selectPhoto(callbackArg_0, setupSubmitViewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // paperDataViewModel != null
                boolean paperDataViewModelJavaLangObjectNull = false;
                // paperDataViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
                // setupSubmitViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;



                paperDataViewModelJavaLangObjectNull = (paperDataViewModel) != (null);
                if (paperDataViewModelJavaLangObjectNull) {




                    // Source 3, from mboundView6: the clicked view is not passed on.
                    paperDataViewModel.deletePhoto(setupSubmitViewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // paperDataViewModel != null
                boolean paperDataViewModelJavaLangObjectNull = false;
                // paperDataViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel paperDataViewModel = mPaperDataViewModel;
                // setupSubmitViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;



                paperDataViewModelJavaLangObjectNull = (paperDataViewModel) != (null);
                if (paperDataViewModelJavaLangObjectNull) {




                    // Source 4, from mboundView7, which is enabled only while fileUrl is
                    // non-empty.
                    paperDataViewModel.submit(setupSubmitViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperDataViewModel.mailboxLiveData
        flag 1 (0x2L): setupSubmitViewModel.postDataLiveData
        flag 2 (0x4L): paperDataViewModel
        flag 3 (0x8L): setupSubmitViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): paperDataViewModel.checkMail(paperDataViewModel.mailboxLiveData.getValue())
        flag 6 (0x40L): paperDataViewModel.checkMail(paperDataViewModel.mailboxLiveData.getValue())
        flag 7 (0x80L): !TextUtils.isEmpty(paperDataViewModel.mailboxLiveData.getValue())
        flag 8 (0x100L): !TextUtils.isEmpty(paperDataViewModel.mailboxLiveData.getValue())
        flag 9 (0x200L): paperDataViewModel.checkMail(paperDataViewModel.mailboxLiveData.getValue())
        flag 10 (0x400L): paperDataViewModel.checkMail(paperDataViewModel.mailboxLiveData.getValue())
        flag 11 (0x800L): TextUtils.isEmpty(setupSubmitViewModel.postDataLiveData.getValue().fileUrl)
        flag 12 (0x1000L): TextUtils.isEmpty(setupSubmitViewModel.postDataLiveData.getValue().fileUrl)
    flag mapping end*/
}
