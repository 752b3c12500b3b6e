package com.zalrara.tax.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.fragment_logout_pay_complete, a static page with no views
 * or variables of its own.
 */
public abstract class FragmentLogoutPayCompleteBinding extends ViewDataBinding {
    protected FragmentLogoutPayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
