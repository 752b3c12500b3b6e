package com.zalrara.tax.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a button enabled only while every watched field holds text (spaces alone do not count).
 */
public class TextInputHelper implements TextWatcher {

    private final View mainView;
    private final List<EditText> viewList = new ArrayList<>();

    public TextInputHelper(View view) {
        mainView = view;
    }

    /**
     * Adds fields to the watched set and updates the button at once.
     */
    public void addViews(EditText... views) {
        if (views == null) {
            return;
        }
        for (EditText view : views) {
            if (view != null && !viewList.contains(view)) {
                view.addTextChangedListener(this);
                viewList.add(view);
            }
        }
        afterTextChanged(null);
    }

    /**
     * Stops watching every field. The button keeps its current state.
     */
    public void removeViews() {
        for (EditText view : viewList) {
            view.removeTextChangedListener(this);
        }
        viewList.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (EditText view : viewList) {
            if (view.getText() == null || view.getText().toString().trim().isEmpty()) {
                mainView.setEnabled(false);
                return;
            }
        }
        mainView.setEnabled(true);
    }
}
