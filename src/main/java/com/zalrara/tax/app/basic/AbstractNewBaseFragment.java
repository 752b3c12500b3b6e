/*
 * Base fragment that inflates a data-binding layout and, when the subclass names a model class,
 * creates a fragment-scoped view model. It binds that model into the layout under the subclass's
 * variable id and shows or hides the loading dialog as the model's showLoad changes. Subclasses
 * supply the layout id, variable id and model class, and initView is called once the view is
 * ready. The host must be an AppCompatActivity, because onAttach casts the context to one.
 */
package com.zalrara.tax.app.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalrara.tax.app.MainApplication;

public abstract class AbstractNewBaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BasicFragment {

    protected VB binding;
    public VM viewModel;
    public AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
        // The binding is kept across onCreateView calls, so when the view is recreated the same
        // root view is returned instead of being inflated again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        if (getViewModelCls() != null) {
            viewModel = new ViewModelProvider(this).get(getViewModelCls());
            binding.setVariable(getBrId(), viewModel);
            binding.executePendingBindings();
            if (viewModel != null) {
                viewModel.setBinding(binding);
                // The model is registered as a lifecycle observer of the fragment. The showLoad
                // observer uses the view lifecycle, so it stops when the view is destroyed.
                getLifecycle().addObserver(viewModel);
                viewModel.showLoad.observe(getViewLifecycleOwner(), isLoading -> {
                    if (isLoading) {
                        showProgress();
                    } else {
                        hideProgress();
                    }
                });
            }
        }
        binding.setLifecycleOwner(this);
        // initView receives the fragment arguments, not saved state, and runs after the model has
        // been bound.
        initView(getArguments());
        return binding.getRoot();
    }

    public ViewModelProvider getActivityViewModelProvider() {
        return new ViewModelProvider(this.activity);
    }

    public ViewModelProvider getAppViewModelProvider() {
        return ((MainApplication) activity.getApplicationContext()).getAppViewModelProvider(activity);
    }

    public abstract Class<VM> getViewModelCls();

    public abstract void initView(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract int getBrId();
}
