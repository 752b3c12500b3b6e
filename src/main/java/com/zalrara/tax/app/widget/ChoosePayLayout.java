/*
 * Offers a payment choice across two radio groups and reports it as a number through
 * PayCheckInterface: 1 for the zfb radio, 2 for either wx radio, 3 for balance and 4 for public.
 * Each group's listener unchecks the other group's buttons and shows only the subscript image of
 * the chosen option. The public methods adapt the layout to different screens by hiding sections,
 * relabeling radios or preselecting one.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.databinding.LayoutChoosePayBinding;

public class ChoosePayLayout extends LinearLayout {

    private Context mContext;
    private LayoutChoosePayBinding binding;
    /**
     * Optional; while it is null, selections update the UI but report nothing.
     */
    private PayCheckInterface payCheckInterface;

    public ChoosePayLayout(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ChoosePayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public ChoosePayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // Passing true for attachToParent adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_choose_pay, this, true);

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Clears the second group's buttons so they do not stay checked alongside a choice
            // made in this group.
            binding.publicRadio.setChecked(false);
            binding.wxRadio2.setChecked(false);
            switch (checkedId) {
                case R.id.balance_radio:
                    binding.balanceSubscript.setVisibility(VISIBLE);
                    binding.zfbSubscript.setVisibility(GONE);
                    binding.wxSubscript.setVisibility(GONE);
                    binding.wxSubscript2.setVisibility(GONE);
                    binding.publicSubscript.setVisibility(GONE);
                    if (payCheckInterface != null) {
                        payCheckInterface.setCheck(3);
                    }
                    break;
                case R.id.wx_radio:
                    binding.balanceSubscript.setVisibility(GONE);
                    binding.zfbSubscript.setVisibility(GONE);
                    binding.wxSubscript.setVisibility(VISIBLE);
                    binding.wxSubscript2.setVisibility(GONE);
                    binding.publicSubscript.setVisibility(GONE);
                    if (payCheckInterface != null) {
                        payCheckInterface.setCheck(2);
                    }
                    break;
                case R.id.zfb_radio:
                    binding.balanceSubscript.setVisibility(GONE);
                    binding.zfbSubscript.setVisibility(VISIBLE);
                    binding.wxSubscript.setVisibility(GONE);
                    binding.wxSubscript2.setVisibility(GONE);
                    binding.publicSubscript.setVisibility(GONE);
                    if (payCheckInterface != null) {
                        payCheckInterface.setCheck(1);
                    }
                    break;
            }
        });

        // This fires the listener above, but payCheckInterface is still null during construction,
        // so code 3 is not reported and callers that set the interface later receive no initial
        // value.
        binding.balanceRadio.setChecked(true);

        binding.radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            // Mirrors the first listener by clearing the first group's buttons.
            binding.balanceRadio.setChecked(false);
            binding.zfbRadio.setChecked(false);
            binding.wxRadio.setChecked(false);
            if (checkedId == R.id.public_radio) {
                binding.balanceSubscript.setVisibility(GONE);
                binding.zfbSubscript.setVisibility(GONE);
                binding.wxSubscript.setVisibility(GONE);
                binding.wxSubscript2.setVisibility(GONE);
                binding.publicSubscript.setVisibility(VISIBLE);
                if (payCheckInterface != null) {
                    payCheckInterface.setCheck(4);
                }
            } else if (checkedId == R.id.wx_radio2) {
                binding.balanceSubscript.setVisibility(GONE);
                binding.zfbSubscript.setVisibility(GONE);
                binding.wxSubscript.setVisibility(GONE);
                binding.wxSubscript2.setVisibility(VISIBLE);
                binding.publicSubscript.setVisibility(GONE);
                if (payCheckInterface != null) {
                    payCheckInterface.setCheck(2);
                }
            }
        });
    }

    /**
     * Removes the balance option and moves the selection to zfb, which reports 1 when this changes
     * the selection and an interface is set.
     */
    public void setBalanceGone() {
        binding.balanceLayout.setVisibility(GONE);
        binding.zfbRadio.setChecked(true);
    }

    /**
     * Hides the balance row but leaves balance as the checked option.
     */
    public void setCheckedGone() {
        binding.balanceLayout.setVisibility(GONE);
        binding.balanceRadio.setChecked(true);
    }

    /**
     * INVISIBLE keeps the wx row's space in the layout while selecting it.
     */
    public void invoiceInit() {
        binding.wxLayout.setVisibility(INVISIBLE);
        binding.wxRadio.setChecked(true);
    }

    public void invoiceClearChoose() {
        binding.wxRadio.setChecked(true);
    }

    /**
     * Shows the second group, with public and the second wx option, and removes the first wx row.
     */
    public void showPublic() {
        binding.radioGroup2.setVisibility(VISIBLE);
        binding.wxLayout.setVisibility(GONE);
    }

    /**
     * Casts each radio's params to ConstraintLayout.LayoutParams, so the three radios must sit
     * directly in a ConstraintLayout in the inflated layout, or this throws ClassCastException.
     */
    public void setHeight(int height) {
        ConstraintLayout.LayoutParams zfbParams = (ConstraintLayout.LayoutParams) binding.zfbRadio.getLayoutParams();
        zfbParams.height = height;
        binding.zfbRadio.setLayoutParams(zfbParams);
        ConstraintLayout.LayoutParams wxParams = (ConstraintLayout.LayoutParams) binding.wxRadio.getLayoutParams();
        wxParams.height = height;
        binding.wxRadio.setLayoutParams(wxParams);
        ConstraintLayout.LayoutParams balanceParams = (ConstraintLayout.LayoutParams) binding.balanceRadio.getLayoutParams();
        balanceParams.height = height;
        binding.balanceRadio.setLayoutParams(balanceParams);

    }

    /**
     * Relabels the three first-group radios; their reported codes stay 3, 1 and 2.
     */
    public void setChooseTv(String balanceText, String zfbText, String wxText) {
        binding.balanceRadio.setText(balanceText);
        binding.zfbRadio.setText(zfbText);
        binding.wxRadio.setText(wxText);
    }

    /**
     * Turns zfb and wx into the two invoice types while keeping their codes 1 and 2, with the
     * first type preselected.
     */
    public void setChooseInvoiceStyle() {
        binding.balanceLayout.setVisibility(GONE);
        binding.zfbRadio.setChecked(true);

        binding.zfbRadio.setText(mContext.getString(R.string.invoice_type1));
        binding.wxRadio.setText(mContext.getString(R.string.invoice_type2));
    }

    /**
     * Leaves only the balance row visible; it does not change which radio is checked.
     */
    public void showSbSinglePayment() {
        binding.balanceLayout.setVisibility(VISIBLE);
        binding.aliLayout.setVisibility(GONE);
        binding.wxLayout.setVisibility(GONE);
        binding.radioGroup2.setVisibility(GONE);
    }

    public void setPayCheckInterface(PayCheckInterface payCheckInterface) {
        this.payCheckInterface = payCheckInterface;
    }

    /**
     * Called with the chosen code each time one of the two listeners handles a selection.
     */
    public interface PayCheckInterface {
        void setCheck(int payWay);
    }
}
