package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.activity.company.viewmodel.FinanceStatementViewModel;

/**
 * Base binding for R.layout.activity_finance_statement. All its views are driven by the
 * view model, so it exposes none.
 */
public abstract class ActivityFinanceStatementBinding extends ViewDataBinding {
    @Bindable
    protected FinanceStatementViewModel mFinanceStatementViewModel;

    protected ActivityFinanceStatementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFinanceStatementViewModel(@Nullable FinanceStatementViewModel financeStatementViewModel);
}
