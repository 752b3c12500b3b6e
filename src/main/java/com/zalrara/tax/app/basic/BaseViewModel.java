/*
 * View model base that exposes a loading flag for the base screens to observe. It forwards each
 * view click both to observers of onClickListener and to onClick, together with the binding.
 */
package com.zalrara.tax.app.basic;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends ViewModelObserver {
    public MutableLiveData<Boolean> showLoad = new MutableLiveData<>();

    protected ViewDataBinding binding;

    public MutableLiveData<View> onClickListener = new MutableLiveData<>();

    public View.OnClickListener onViewClick = view -> {
        onClickListener.setValue(view);
        // binding stays null until a base screen calls setBinding.
        onClick(view, binding);
    };

    protected void onClick(View view, ViewDataBinding binding) {
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

}
