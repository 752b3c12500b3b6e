/*
 * Looks up the views of CreateLegalPerson2Activity's layout by id and stores them in the
 * activity's fields. Clicks on the education layout, the address picker and the submit button all
 * go to the activity's onButtonClick. The constructor must run after the activity's content view
 * is set, because each lookup is required and fails if its id is absent or has another type.
 * unbind reverses the work: it clears every field it set and detaches the three click listeners.
 * It may be called only once per binding.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.InputCodeView;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;

public class CreateLegalPerson2Activity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a second unbind call can be detected; null means the bindings are
   * already cleared.
   */
  private CreateLegalPerson2Activity target;

  /**
   * The three click views are held only so that unbind can remove their listeners.
   */
  private View eduClClickView;

  private View selectAddressClickView;

  private View submitClickView;

  @UiThread
  public CreateLegalPerson2Activity_ViewBinding(CreateLegalPerson2Activity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLegalPerson2Activity_ViewBinding(final CreateLegalPerson2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.clp2_step, "field 'mStepLayout'", CreateStepLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.clp2_name, "field 'mName'", TextView.class);
    target.mCardNo = Utils.findRequiredViewAsType(source, R.id.clp2_cardNo, "field 'mCardNo'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.clp2_email, "field 'mEmail'", EditTextLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.clp2_phone, "field 'mPhone'", EditTextLayout.class);
    target.mWechatNo = Utils.findRequiredViewAsType(source, R.id.clp2_wechatNo, "field 'mWechatNo'", EditTextLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.clp2_address, "field 'mAddress'", EditText.class);
    target.mSaveCheck = Utils.findRequiredViewAsType(source, R.id.clp2_save, "field 'mSaveCheck'", CheckBox.class);
    // For an id that is both a field and a click target, the view is found once as a plain View
    // and then cast for the field. The same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.clp2_edu_layout, "field 'eduCl' and method 'onButtonClick'");
    target.eduCl = Utils.castView(view, R.id.clp2_edu_layout, "field 'eduCl'", ConstraintLayout.class);
    eduClClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its posted reset, so a
    // quick double tap calls onButtonClick once. All three click views share that one handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.addrCl = Utils.findRequiredViewAsType(source, R.id.clp2_address_cl, "field 'addrCl'", ConstraintLayout.class);
    target.tvConfineHint = Utils.findRequiredViewAsType(source, R.id.tv_confine_hint, "field 'tvConfineHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "field 'mSelectAddress' and method 'onButtonClick'");
    target.mSelectAddress = Utils.castView(view, R.id.select_address, "field 'mSelectAddress'", TextView.class);
    selectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.inputCodeView, "field 'codeView'", InputCodeView.class);
    view = Utils.findRequiredView(source, R.id.clp2_submit, "field 'submit' and method 'onButtonClick'");
    target.submit = Utils.castView(view, R.id.clp2_submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mEduText = Utils.findRequiredViewAsType(source, R.id.clp2_edu_text, "field 'mEduText'", TextView.class);
    target.mEduList = Utils.findRequiredViewAsType(source, R.id.clp2_edu_list, "field 'mEduList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLegalPerson2Activity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepLayout = null;
    target.mName = null;
    target.mCardNo = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mWechatNo = null;
    target.mAddress = null;
    target.mSaveCheck = null;
    target.eduCl = null;
    target.addrCl = null;
    target.tvConfineHint = null;
    target.mSelectAddress = null;
    target.codeView = null;
    target.submit = null;
    target.mEduText = null;
    target.mEduList = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the view tree
    // no longer reaches it.
    eduClClickView.setOnClickListener(null);
    eduClClickView = null;
    selectAddressClickView.setOnClickListener(null);
    selectAddressClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
