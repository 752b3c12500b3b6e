/*
 * Binds the upload screen's count label, image grid, delete text, confirm button and confirm
 * container to fields of UploadPictureActivity. Clicks on the delete text and the confirm button
 * go to onButtonClick, which acts on the view id. unbind clears the fields, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class UploadPictureActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; null after unbind.
     */
    private UploadPictureActivity target;
    /**
     * Click targets are kept so unbind can remove their listeners.
     */
    private View deleteTextView;
    private View confirmBtnView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public UploadPictureActivity_ViewBinding(UploadPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadPictureActivity_ViewBinding(final UploadPictureActivity target, View source) {
        this.target = target;

        target.mImageCount = Utils.findRequiredViewAsType(source, R.id.pu_count, "field 'mImageCount'", TextView.class);
        target.mImages = Utils.findRequiredViewAsType(source, R.id.pu_images, "field 'mImages'", RecyclerView.class);

        // The delete text is found as a plain View first, so the same view serves as the field and
        // as the click target.
        View view = Utils.findRequiredView(source, R.id.pu_delete, "field 'mDeleteText' and method 'onButtonClick'");
        target.mDeleteText = Utils.castView(view, R.id.pu_delete, "field 'mDeleteText'", TextView.class);
        deleteTextView = view;
        // Debounced clicks are forwarded with the tapped view, so the activity can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.pu_confirm, "field 'mConfirmBtn' and method 'onButtonClick'");
        target.mConfirmBtn = Utils.castView(view, R.id.pu_confirm, "field 'mConfirmBtn'", Button.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.puConfirmContainer = Utils.findRequiredViewAsType(source, R.id.pu_confirm_container, "field 'puConfirmContainer'", ShadowContainer.class);
    }

    @Override
    public void unbind() {
        UploadPictureActivity target = this.target;
        // A second unbind fails here instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageCount = null;
        target.mImages = null;
        target.mDeleteText = null;
        target.mConfirmBtn = null;
        target.puConfirmContainer = null;

        // Listeners are removed so the views no longer hold on to the activity.
        deleteTextView.setOnClickListener(null);
        deleteTextView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
