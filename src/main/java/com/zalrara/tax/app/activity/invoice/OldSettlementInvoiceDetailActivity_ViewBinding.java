/*
 * Wires the activity's view fields and click handlers to its inflated layout. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one looks up each id
 * under that root, stores the typed view in the target's field, and attaches debounced listeners
 * that call the target's handler methods. unbind only drops this object's reference to the target;
 * the target's fields and the attached listeners stay in place.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

/**
 * The view binding ButterKnife's processor makes for OldSettlementInvoiceDetailActivity's @BindView and @OnClick
 * members. Its two raw @OnClick ids are the progress row (see_progress_ll) and the flow link (view_flow_tv).
 */
public class OldSettlementInvoiceDetailActivity_ViewBinding implements Unbinder {
    private OldSettlementInvoiceDetailActivity target;

    public OldSettlementInvoiceDetailActivity_ViewBinding(OldSettlementInvoiceDetailActivity target) {
        // The layout must already be set on the window, because every lookup below is required and
        // fails when its id is absent.
        this(target, target.getWindow().getDecorView());
    }

    public OldSettlementInvoiceDetailActivity_ViewBinding(final OldSettlementInvoiceDetailActivity target, View source) {
        this.target = target;
        // The quoted description is used only in the error message when the id is missing or the
        // view has another type.
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.personTypeTv = Utils.findRequiredViewAsType(source, R.id.person_type_tv, "field 'personTypeTv'", TextView.class);
        target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
        // Field and id names differ here and in several lines below, for example invoiceType and
        // invoice_type_tv, or flowCountTv and chosen_count_tv. A layout rename must follow the id,
        // not the field.
        target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type_tv, "field 'invoiceType'", TextView.class);
        target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        target.bankPersonName = Utils.findRequiredViewAsType(source, R.id.bank_person_name, "field 'bankPersonName'", TextView.class);
        target.recipientNameTv = Utils.findRequiredViewAsType(source, R.id.recipient_name, "field 'recipientNameTv'", TextView.class);
        target.recipientPhoneTv = Utils.findRequiredViewAsType(source, R.id.recipient_phone_tv, "field 'recipientPhoneTv'", TextView.class);
        target.recipientAddrTv = Utils.findRequiredViewAsType(source, R.id.recipient_addr_tv, "field 'recipientAddrTv'", TextView.class);
        target.flowCountCl = Utils.findRequiredViewAsType(source, R.id.flow_count_cl, "field 'flowCountCl'", ConstraintLayout.class);
        target.flowCountTv = Utils.findRequiredViewAsType(source, R.id.chosen_count_tv, "field 'flowCountTv'", TextView.class);
        target.defaultTv = Utils.findRequiredViewAsType(source, R.id.recipient_default, "field 'defaultTv'", TextView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.ygyCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_name_tv, "field 'ygyCompanyNameTv'", TextView.class);
        target.ygyCompanyTaxNumTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_tax_num_tv, "field 'ygyCompanyTaxNumTv'", TextView.class);
        target.ygyCompanyNumTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_id_tv, "field 'ygyCompanyNumTv'", TextView.class);
        target.ygyLegalPeopleTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_legal_person_tv, "field 'ygyLegalPeopleTv'", TextView.class);
        target.applyStatusNameTv = Utils.findRequiredViewAsType(source, R.id.apply_status_name_tv, "field 'applyStatusNameTv'", TextView.class);
        // The field remainingInvoiceAmountTv is bound to the id surplus_price_tv.
        target.remainingInvoiceAmountTv = Utils.findRequiredViewAsType(source, R.id.surplus_price_tv, "field 'remainingInvoiceAmountTv'", TextView.class);
        // Typed as plain View, so any view class in the layout satisfies this binding.
        target.applyStatusView = Utils.findRequiredViewAsType(source, R.id.apply_status_view, "field 'applyStatusView'", View.class);
        target.questionNameEdit = Utils.findRequiredViewAsType(source, R.id.question_name_edit, "field 'questionNameEdit'", EditText.class);
        target.questionReviewNameEdit = Utils.findRequiredViewAsType(source, R.id.question_review_name_edit, "field 'questionReviewNameEdit'", EditText.class);
        target.cl_risk_tip = Utils.findRequiredViewAsType(source, R.id.cl_risk_tip, "field 'cl_risk_tip'", ConstraintLayout.class);
        target.ll_risk_tip = Utils.findRequiredViewAsType(source, R.id.ll_risk_tip, "field 'll_risk_tip'", LinearLayout.class);
        target.tv_risk_tip = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip, "field 'tv_risk_tip'", TextView.class);
        target.tv_tip_title = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tv_tip_title'", TextView.class);
        target.ll_risk_tip2 = Utils.findRequiredViewAsType(source, R.id.ll_risk_tip2, "field 'll_risk_tip2'", LinearLayout.class);
        target.tv_risk_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip2, "field 'tv_risk_tip2'", TextView.class);
        target.tv_risk_tip_one = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip_one, "field 'tv_risk_tip_one'", TextView.class);
        // One local is reused for each view that also gets a click handler.
        View view;
        // The view is first looked up untyped so the listener can be attached, then castView
        // checks its type for the field.
        view = Utils.findRequiredView(source, R.id.post_btn, "method 'submit'");
        target.postBtn = Utils.castView(view, R.id.post_btn, "field 'postBtn'", Button.class);
        // A debounced listener ignores further taps until the main thread's next message
        // re-enables clicks, so a fast double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'save'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // The title and the image next to it both call questionPopup, so tapping either opens the
        // same popup.
        view = Utils.findRequiredView(source, R.id.question_title, "method 'questionPopup'");
        target.questionTitle = Utils.castView(view, R.id.question_title, "field 'questionTitle'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.questionPopup();
            }
        });
        view = Utils.findRequiredView(source, R.id.question_img, "method 'questionPopup'");
        target.questionImg = Utils.castView(view, R.id.question_img, "field 'questionImg'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.questionPopup();
            }
        });
        // This view is bound only for its click and is not stored in any field of the target.
        view = Utils.findRequiredView(source, R.id.see_progress_ll, "method 'viewProgressRage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewProgressRage();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_flow_tv, "method 'viewChosenFlow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewChosenFlow();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only this reference is cleared. The listeners captured the final target parameter, so
        // they still reach the activity.
        target = null;
    }
}
