/*
 * Runs the area picker as a chain of AlertDialogs. selectArea checks the tree, sets up two
 * three-slot arrays, and showLevel shows one dialog per level, writing the tapped item's id and
 * name into slot number level. One choice shares the same arrays across all its levels, so each
 * pick fills only its own slot. Cancelling any dialog ends the chain without calling the listener.
 */
package com.zalrara.tax.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.widget.linkage.LinkageItem;

import java.util.List;

/**
 * Province, city and district choice in three successive lists. The listener gets the three ids
 * and the three names; a level with no further children ends the choice early, and the missing
 * entries are "".
 */
public class AreaUtil {

    private static final int LEVELS = 3;

    /**
     * Uses the area tree cached by AddressManager.
     */
    public static void selectArea(Activity activity, OnSelectListener listener) {
        selectArea(activity, listener, AddressManager.getInstance().getAddress());
    }

    public static void selectArea(Activity activity, OnSelectListener listener, List<LinkageItem> areas) {
        if (areas == null || areas.isEmpty()) {
            ToastUtils.getInstance().show("地区数据加载中，请稍后再试");
            return;
        }
        String[] ids = {"", "", ""};
        String[] names = {"", "", ""};
        showLevel(activity, listener, areas, 0, ids, names);
    }

    private static void showLevel(final Activity activity, final OnSelectListener listener, final List<LinkageItem> items,
                                  final int level, final String[] ids, final String[] names) {
        // Labels are built in list order, so the dialog's which index maps straight back into
        // items.
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getLinkageName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(level == 0 ? "选择省份" : level == 1 ? "选择城市" : "选择区县")
                .setItems(labels, (dialog, which) -> {
                    LinkageItem item = items.get(which);
                    ids[level] = String.valueOf(item.getLinkageId());
                    names[level] = item.getLinkageName();
                    List<LinkageItem> child = item.getChild();
                    // LEVELS caps the depth at district. For example, a pick at level 2 stops
                    // because 3 < 3 fails, and the listener fires even if that item has children.
                    if (level + 1 < LEVELS && child != null && !child.isEmpty()) {
                        showLevel(activity, listener, child, level + 1, ids, names);
                    } else if (listener != null) {
                        listener.onSelect(ids, names);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnSelectListener {
        void onSelect(String[] ids, String[] names);
    }
}
