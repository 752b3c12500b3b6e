package com.zalrara.tax.app.basic;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A ViewModel that the screen adds as an observer of its lifecycle. create() runs once the screen
 * has been created; subclasses override it for their start-up work.
 */
public class ViewModelObserver extends ViewModel implements DefaultLifecycleObserver {

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        create();
    }

    public void create() {
    }
}
