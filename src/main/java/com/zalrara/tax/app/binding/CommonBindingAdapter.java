/*
 * Static view helpers: one attaches a list to a RecyclerView through a SimpleAdapter, one makes a
 * view's click open an ARouter path, and one loads an image URL into an ImageView with Glide.
 */
package com.zalrara.tax.app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalrara.tax.app.basic.SimpleAdapter;

import java.util.List;

public class CommonBindingAdapter {
    @SuppressWarnings("unchecked")
    public static void bindAdapter(RecyclerView view, List list, int layoutId,
                                   int adapterId, SimpleAdapter.OnItemClickListener onItemClickListener) {
        // first bind creates the adapter, later binds only refresh its data
        if (view.getAdapter() == null) {
            SimpleAdapter adapter = new SimpleAdapter(list, layoutId, adapterId);
            // The click listener is set only here, so on later binds the listener argument is
            // ignored and the first one stays.
            view.setAdapter(adapter);
            //noinspection unchecked
            adapter.setOnItemClickListener(onItemClickListener);
        } else {
            //noinspection unchecked
            ((SimpleAdapter) view.getAdapter()).notifyData(list);
        }
    }

    public static void router(View view, String url) {
        // The url is captured when the listener is set; each click builds a new navigation request
        // for it.
        view.setOnClickListener(v -> {
            ARouter.getInstance().build(url).navigation();
        });
    }

    public static void bindImageUrl(ImageView view, String url) {
        // A null or empty url skips loading and leaves the view's current image as it was.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        }

    }
}
