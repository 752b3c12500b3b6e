/*
 * Base activity that inflates the subclass layout as a data binding and, when that succeeds,
 * places its root inside activity_root's line_content container; otherwise the layout is set as
 * plain content. It then injects ARouter fields, creates an activity-scoped view model if a class
 * is given and binds it under the subclass variable id. After that it calls initView, and finally
 * registers the model for lifecycle events and links its showLoad to the loading dialog.
 */
package com.zalrara.tax.app.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

public abstract class AbstractNewBasicActivity<VM extends BaseViewModel, UB extends ViewDataBinding> extends BasicActivity {
    public VM viewModel;
    public UB binding;
    LinearLayout lineContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation uses a null parent. When the layout is not a data-binding layout no binding is
        // returned, and the else branch below is taken.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
        if (binding != null) {
            // This is the BasicActivity override of setContentView, which inflates into its
            // content frame and creates the loading dialog that showProgress uses.
            setContentView(R.layout.activity_root);
            lineContent = findViewById(R.id.line_content);
        }else{
            setContentView(getLayoutId());
        }
        setStatusBarColor(R.color.nav_background);
        ARouter.getInstance().inject(this);
        if (getViewModeCls() != null) {
            viewModel = new ViewModelProvider(this).get(getViewModeCls());
            if (binding != null) {
                binding.setVariable(getBrId(), viewModel);
                binding.executePendingBindings();
            }
        }
        if (binding != null) {
            binding.setLifecycleOwner(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lineContent.addView(binding.getRoot(), layoutParams);
        }

        // initView runs before the model receives the binding and the lifecycle observer, and it
        // receives null when no model class is given.
        initView(viewModel);
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
            if (binding != null) viewModel.setBinding(binding);
            viewModel.showLoad.observe(this, isLoading -> {
                if (isLoading) {
                    showProgress();
                } else {
                    hideProgress();
                }
            });
        }
    }

    public abstract int getLayoutId();

    public abstract  int getBrId();

    public ViewModelProvider getAppViewModelProvider() {
        return ((MainApplication) getApplicationContext()).getAppViewModelProvider(this);
    }


    public abstract Class<VM> getViewModeCls();

    public abstract void initView(VM viewModel);
}
