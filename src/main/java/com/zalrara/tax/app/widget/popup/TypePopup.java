package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a wheel of texts. cancel_tv and save_tv go to the listener given to
 * setOnClick; after save the caller reads getSelectItem() and getSelectPositon().
 */
public class TypePopup extends PopupWindow {
    private final Activity context;
    private final View view;
    private final NumberPicker wheel;
    private List<String> data = new ArrayList<>();

    public TypePopup(Activity context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popup_type, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(TypePopup.this.context, 1f);
            }
        });
        wheel = view.findViewById(R.id.wheel_view);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
    }

    public void setOnClick(View.OnClickListener listener) {
        view.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.save_tv).setOnClickListener(listener);
    }

    /**
     * Replaces the wheel's texts and moves it to the first one.
     */
    public void setWheelData(List<String> list) {
        data = list == null ? new ArrayList<String>() : list;
        // The texts array must never be shorter than the range, so it is cleared before the
        // range shrinks.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, data.size() - 1));
        wheel.setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
        wheel.setValue(0);
    }

    /**
     * The text under the wheel, or null when there are no texts.
     */
    public Object getSelectItem() {
        return data.isEmpty() ? null : data.get(wheel.getValue());
    }

    public int getSelectPositon() {
        return wheel.getValue();
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }
}
