/*
 * Connects CollectionAddActivity's annotated fields to the views in its layout and sends their
 * clicks to its onButtonClick. The constructor looks up each id in the given root view, casts it
 * to the field's type and assigns it. For the four clickable views it attaches a debouncing
 * listener that passes on the clicked view. It keeps those four views so that unbind can detach
 * their listeners and then clear every field it set.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class CollectionAddActivity_ViewBinding implements Unbinder {
    private CollectionAddActivity target;

    /**
     * Kept only so that unbind can remove the click listeners attached in the constructor.
     */
    private View collectionTextView;
    private View collectionDateTextView;
    private View saveBtnView;
    private View addVoucherView;

    public CollectionAddActivity_ViewBinding(CollectionAddActivity target) {
        // Uses the window's decor view as the root of the search, so the activity's content view
        // must already be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionAddActivity_ViewBinding(final CollectionAddActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised if the id is missing or the
        // view has another type.
        target.mContractNameText = Utils.findRequiredViewAsType(source, R.id.ca_contract_name_text, "field 'mContractNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ca_collection_text, "field 'mCollectionText' and method 'onButtonClick'");
        target.mCollectionText = Utils.castView(view, R.id.ca_collection_text, "field 'mCollectionText'", TextView.class);
        collectionTextView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // onButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
        target.mCollectionAmountEdit = Utils.findRequiredViewAsType(source, R.id.ca_collection_amount_edit, "field 'mCollectionAmountEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ca_collection_date_text, "field 'mCollectionDateText' and method 'onButtonClick'");
        target.mCollectionDateText = Utils.castView(view, R.id.ca_collection_date_text, "field 'mCollectionDateText'", TextView.class);
        collectionDateTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ca_save_btn, "field 'mSaveBtn' and method 'onButtonClick'");
        target.mSaveBtn = Utils.castView(view, R.id.ca_save_btn, "field 'mSaveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_voucher, "field 'addVoucher' and method 'onButtonClick'");
        target.addVoucher = Utils.castView(view, R.id.iv_add_voucher, "field 'addVoucher'", ImageView.class);
        addVoucherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CollectionAddActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding the views after unbinding.
        target.mContractNameText = null;
        target.mCollectionText = null;
        target.mCollectionAmountEdit = null;
        target.mCollectionDateText = null;
        target.mSaveBtn = null;
        target.addVoucher = null;

        collectionTextView.setOnClickListener(null);
        collectionTextView = null;
        collectionDateTextView.setOnClickListener(null);
        collectionDateTextView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        addVoucherView.setOnClickListener(null);
        addVoucherView = null;
    }
}
