/*
 * Two-way binds the feedback text box to FeedbackViewModel.content and sends a click on the view
 * in slot 4 to submitFeedback. Typing goes through an inverse listener that writes the box's text
 * into the LiveData; a content change, a new view model or a full invalidation sets bits in
 * mDirtyFlags, and executeBindings turns the current content into the box text, a maximum length,
 * a count of non-space characters with its colour and a "/remaining" label. Listeners are attached
 * only on the full-invalidation pass and read mFeedbackViewModel when they fire, so they follow
 * whatever model is set later.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class LayoutFeedbackContentBindingImpl extends LayoutFeedbackContentBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @NonNull
  private final androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of feedbackViewModel.content.getValue()
          //         is feedbackViewModel.content.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
          // feedbackViewModel
          com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
          // feedbackViewModel != null
          boolean feedbackViewModelJavaLangObjectNull = false;
          // feedbackViewModel.content
          androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelContent = null;
          // feedbackViewModel.content != null
          boolean feedbackViewModelContentJavaLangObjectNull = false;


          feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
          if (feedbackViewModelJavaLangObjectNull) {


              feedbackViewModelContent = feedbackViewModel.content;

              feedbackViewModelContentJavaLangObjectNull = (feedbackViewModelContent) != (null);
              if (feedbackViewModelContentJavaLangObjectNull) {




                  // The raw text is stored with its spaces; counting them out happens only in
                  // executeBindings.
                  feedbackViewModelContent.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * -1 keeps the binding pending until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public LayoutFeedbackContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root 0, editText 1, the counter text 2, textView2 3 and the clickable view 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutFeedbackContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes feedbackViewModel.content through
    // updateLiveDataRegistration.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.editText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback33 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; only it makes executeBindings attach the text watcher and
      // click listener, and it also falls under the 0x7 content mask.
      mDirtyFlags = 0x4L;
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
    // 36 is the id of the feedbackViewModel variable
    if (36 == variableId) {
      // An object of another type under id 36 throws ClassCastException; other ids change nothing
      // and return false.
      setFeedbackViewModel((com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedbackViewModel(@Nullable com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel FeedbackViewModel) {
    this.mFeedbackViewModel = FeedbackViewModel;
    synchronized(this) {
      // 0x2 marks a new view model; the next pass re-reads content from it and moves the LiveData
      // observation over.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the content LiveData and no other slot exists, so any other id returns
            // false and nothing is rebound.
            return onChangeFeedbackViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> FeedbackViewModelContent, int fieldId) {
    // field id 0 stands for any change of the observed value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the change matters, so a rebind runs with bit 0x1 set.
      return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a change during the pass sets
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String feedbackViewModelContentGetValue = null;
    java.lang.String androidStringCount400absContentSuperB400LJavaLangString1 = null;
    // Read once so the whole pass works against one model even if setFeedbackViewModel runs
    // meanwhile.
    com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
    int absContentSuperB400 = 0;
    int absContentSuperB400InttSUPER = 0;
    java.lang.String textContentLength = null;
    java.lang.String feedbackViewModelContentGetValueReplaceAll = null;
    int tvNumAndroidColorColor6200000BooleanContentTrimLengthTvNumAndroidColorC1 = 0;
    int integerValueOflfeedbackViewModelContent1ContentTrimLengthInt500int500 = 0;
    int contentTrimLength = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> feedbackViewModelContent = null;
    int feedbackViewModelContentGetValueLength = 0;
    boolean contentTrimLengthIntt0 = false;

    if ((dirtyFlags & 0x7L) != 0) {


        // A null model leaves content null, the text null and every count at 0.
        if (feedbackViewModel != null) {
            // read feedbackViewModel.content
            feedbackViewModelContent = feedbackViewModel.content;
        }
        // Re-registered on every content pass so observation follows a replaced model or LiveData;
        // passing null stops observing the earlier one.
        updateLiveDataRegistration(0, feedbackViewModelContent);


        if (feedbackViewModelContent != null) {
            // read feedbackViewModel.content.getValue()
            feedbackViewModelContentGetValue = feedbackViewModelContent.getValue();
        }


        // Only the space character is removed, so tabs and line breaks still count; for example
        // "ab cd" gives length 5 and trimmed length 4.
        if (feedbackViewModelContentGetValue != null) {
            // read feedbackViewModel.content.getValue().replaceAll(" ", "")
            feedbackViewModelContentGetValueReplaceAll = feedbackViewModelContentGetValue.replaceAll(" ", "");
            // read feedbackViewModel.content.getValue().length()
            feedbackViewModelContentGetValueLength = feedbackViewModelContentGetValue.length();
        }
        if (feedbackViewModelContentGetValueReplaceAll != null) {
            // read feedbackViewModel.content.getValue().replaceAll(" ", "").length()
            contentTrimLength = feedbackViewModelContentGetValueReplaceAll.length();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(contentTrimLength > 0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read content length without spaces > 0
        contentTrimLengthIntt0 = (contentTrimLength) > (0);
        // number of spaces in the content
        absContentSuperB400InttSUPER = (feedbackViewModelContentGetValueLength) - (contentTrimLength);
        // read 400 - content length without spaces
        integerValueOflfeedbackViewModelContent1ContentTrimLengthInt500int500 = (400) - (contentTrimLength);
        // read @color/color_f4a000 : @color/color_cbcbcb
        tvNumAndroidColorColor6200000BooleanContentTrimLengthTvNumAndroidColorC1 = contentTrimLengthIntt0 ? getColorFromResource(mboundView2, R.color.color_f4a000) : getColorFromResource(mboundView2, R.color.color_cbcbcb);
        // spaces do not count towards the 400 character limit
        absContentSuperB400 = (absContentSuperB400InttSUPER) + (400);
        // read "" + content length without spaces
        textContentLength = ("" + (contentTrimLength));
        // read "/" + (400 - content length without spaces)
        androidStringCount400absContentSuperB400LJavaLangString1 = ("/" + (integerValueOflfeedbackViewModelContent1ContentTrimLengthInt500int500));
    }
    // Example for "ab cd": maxLength 1 + 400 = 401, counter "4" in color_f4a000, label "/396";
    // empty or null content gives maxLength 400, "0" in color_cbcbcb and "/400".
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, absContentSuperB400);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, feedbackViewModelContentGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textContentLength);
        this.mboundView2.setTextColor(tvNumAndroidColorColor6200000BooleanContentTrimLengthTvNumAndroidColorC1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, androidStringCount400absContentSuperB400LJavaLangString1);
    }
    // Only the full-refresh pass attaches listeners; a new model or a content change keeps the
    // ones already set.
    if ((dirtyFlags & 0x4L) != 0) {

        // Only the inverse-binding listener is supplied; the before, on and after text callbacks
        // are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        this.mboundView4.setOnClickListener(mCallback33);
    }
  }
  // callback impls
  // callback 33
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // feedbackViewModel
    com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
    // feedbackViewModel != null
    boolean feedbackViewModelJavaLangObjectNull = false;



    // sourceId is not checked because mCallback33 is the only callback; a click while no model is
    // set is dropped.
    feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
    if (feedbackViewModelJavaLangObjectNull) {




        feedbackViewModel.submitFeedback(callbackArg_0);
    }
  }

}
