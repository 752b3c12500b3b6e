/*
 * Loads banner images with Glide, showing a default image while loading and an error image on
 * failure or when the path is null.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrara.tax.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().fallback(R.mipmap.ic_img_error)
                .placeholder(R.mipmap.ic_img_default)
                .error(R.mipmap.ic_img_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // DiskCacheStrategy.DATA caches the fetched source data on disk, not the resized result.
        Glide.with(context).load(path).apply(requestOptions).into(imageView);
    }
}
