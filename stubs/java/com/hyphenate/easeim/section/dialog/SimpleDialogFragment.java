// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the confirm dialog, built and shown with its
// Builder.
package com.hyphenate.easeim.section.dialog;

import com.hyphenate.easeim.section.base.BaseActivity;

public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder {
        private final BaseActivity activity;
        private final SimpleDialogFragment fragment = new SimpleDialogFragment();

        public Builder(BaseActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(int titleId) {
            fragment.title = activity.getString(titleId);
            return this;
        }

        public Builder setOnConfirmClickListener(int confirmTextId, OnConfirmClickListener listener) {
            fragment.confirmText = activity.getString(confirmTextId);
            fragment.confirmClickListener = listener;
            return this;
        }

        public Builder showCancelButton(boolean show) {
            fragment.showCancelButton = show;
            return this;
        }

        public void show() {
            fragment.show(activity.getSupportFragmentManager(), "SimpleDialogFragment");
        }
    }
}
