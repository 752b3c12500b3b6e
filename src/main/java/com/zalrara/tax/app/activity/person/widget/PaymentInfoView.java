/*
 * A LinearLayout that inflates the payment info layout into itself through data binding and shows
 * a PublicRechargeDto by handing it to the binding.
 */
package com.zalrara.tax.app.activity.person.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.dto.PublicRechargeDto;
import com.zalrara.tax.databinding.LayoutPaymentInfoBinding;

public class PaymentInfoView extends LinearLayout {

    private LayoutPaymentInfoBinding binding;

    public PaymentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout as a child of this view, so callers need only
        // setData to show content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_payment_info, this, true);
    }

    public void setData(PublicRechargeDto dto) {
        binding.setPublicRechargeDto(dto);
    }

}
