/*
 * Row holder that carries up to three data bindings next to the item view, each stored and read
 * through plain accessors. SimpleAdapter sets and uses only the main binding; the child and
 * sliding bindings stay null until their setters are called.
 */
package com.zalrara.tax.app.basic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding childBinding;
    private ViewDataBinding binding;
    private ViewDataBinding slidingBinding;

    public ViewDataBinding getBinding() {
        return binding;
    }

    public ViewDataBinding getChildBinding() {
        return childBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getSlidingBinding() {
        return slidingBinding;
    }

    public void setSlidingBinding(ViewDataBinding slidingBinding) {
        this.slidingBinding = slidingBinding;
    }

    public void setChildBinding(ViewDataBinding childBinding) {
        this.childBinding = childBinding;
    }

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
