package com.zalrara.tax.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Image loading through Glide.
 */
public class ImageUtil {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * As loadImage, with a black placeholder while loading and on failure.
     */
    public static void loadBlackImage(Context context, ImageView imageView, String url) {
        ColorDrawable black = new ColorDrawable(Color.BLACK);
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(black).error(black)).into(imageView);
    }

    /**
     * Loads the image cropped to a circle (avatars).
     */
    public static void loadCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Downloads the image and decodes it; blocks, so call it off the main thread. Null on failure.
     */
    public static Bitmap returnBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Image loader for the customer-service SDK. Integer.MIN_VALUE for width and height keeps the
     * original size.
     */
    public static void unicornLoadImage(Context context, int width, int height, String url, final ImageLoaderListener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Exception("image load failed: " + url));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
