/*
 * Binds ResultActivity's four views by id into its fields and routes clicks on the go-home text to
 * onButtonClick through a debouncing listener. The one-argument constructor searches the activity
 * window's decor view. unbind clears the fields and the click listener and may be called only
 * once.
 */
package com.zalrara.tax.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    private View resultGoHomeView;

    public ResultActivity_ViewBinding(ResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        target.mResultIcon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'mResultIcon'", ImageView.class);
        target.mSuccessIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'mSuccessIcon'", LottieAnimationView.class);
        target.mResultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'mResultText'", TextView.class);
        // The go-home view is looked up once, then cast, assigned to the field and kept in
        // resultGoHomeView so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.result_go_home_text, "field 'mResultGoHome' and method 'onButtonClick'");
        target.mResultGoHome = Utils.castView(view, R.id.result_go_home_text, "field 'mResultGoHome'", TextView.class);
        resultGoHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ResultActivity target = this.target;
        // Because target is nulled just below, a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultIcon = null;
        target.mSuccessIcon = null;
        target.mResultText = null;
        target.mResultGoHome = null;

        resultGoHomeView.setOnClickListener(null);
        resultGoHomeView = null;
    }
}
