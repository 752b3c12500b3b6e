package com.zalrara.tax.app.widget;

/**
 * Told when the user picks a row of a list.
 */
public interface ItemSelectInterface {
    void onSelect();
}
