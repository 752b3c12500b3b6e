/*
 * Gives subclasses showProgress and hideProgress, backed by one LoadingDialog. The dialog is
 * created lazily against the host activity that onAttach caches, so showProgress must come after
 * attach.
 */
package com.zalrara.tax.app.basic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrara.tax.app.widget.loading.LoadingDialog;

/**
 * Fragment base class: keeps the host activity and shows the shared loading dialog.
 */
public class BasicFragment extends Fragment {

    /**
     * The host activity, set in onAttach.
     */
    protected FragmentActivity mActivity;

    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    protected void showProgress() {
        // Created once and reused for every later show.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        mLoadingDialog.show();
    }

    protected void hideProgress() {
        if (mLoadingDialog != null) {
            // Any exception from dismiss is printed and swallowed, so hiding never crashes the
            // caller.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
