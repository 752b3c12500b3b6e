/*
 * Builds PictureSelector requests from three private builders. camera opens the camera, album
 * opens the gallery with a clamped count and single or multiple mode, and crop adds a square crop
 * on top of either. The public pickers combine these builders and finish with forResult, so the
 * chosen LocalMedia list arrives in the activity's onActivityResult; getPath then turns one
 * LocalMedia into an upload path. Preview and video playback need an Activity and fall back to the
 * one tracked by ActivityManager. A single GlideEngine instance serves every picker and preview.
 */
package com.zalrara.tax.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zalrara.tax.app.manager.ActivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picking, shooting and previewing media through PictureSelector. Every picker answers the
 * calling activity's onActivityResult with request code 188 (PictureConfig.CHOOSE_REQUEST).
 */
public class MediaUtil {

    /**
     * One engine with no fields is shared by every request; because it holds no Activity, keeping
     * it static retains no screen.
     */
    private static final ImageEngine ENGINE = new GlideEngine();

    public static void takePicture(Activity activity) {
        camera(activity, PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Photo cropped to a square with a round mask (avatars).
     */
    public static void takePictureWithCrop(Activity activity) {
        crop(camera(activity, PictureMimeType.ofImage())).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void shootVideo(Activity activity) {
        // Recording is capped at 60 seconds.
        camera(activity, PictureMimeType.ofVideo()).recordVideoSecond(60).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Up to maxCount images from the gallery, without the camera cell.
     */
    public static void gallery(Activity activity, int maxCount) {
        album(activity, PictureMimeType.ofImage(), maxCount, false).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void galleryWithCrop(Activity activity) {
        // A count of 1 makes album choose single mode with direct return.
        crop(album(activity, PictureMimeType.ofImage(), 1, false)).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Up to maxCount images from the gallery, with a camera cell.
     */
    public static void picture(Activity activity, int maxCount) {
        album(activity, PictureMimeType.ofImage(), maxCount, true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Images or videos, with a camera cell.
     */
    public static void allMedia(Activity activity, int maxCount) {
        album(activity, PictureMimeType.ofAll(), maxCount, true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void allMediaWithOutCamera(Activity activity, int maxCount) {
        album(activity, PictureMimeType.ofAll(), maxCount, false).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * A local file path for upload: the cropped or compressed copy if there is one, then the copy
     * made for Android 10+, then the real path, then the original path (a content URI on 10+).
     */
    public static String getPath(LocalMedia media) {
        // A crop result wins over compression: a photo that was both cropped and compressed
        // returns the crop path.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // Each step requires a non-empty value, so an empty string falls through to the next
        // source.
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    /**
     * Full-screen preview of one image (a URL or a local path).
     */
    public static void displayImage(Context context, String url) {
        // singletonList cannot be changed, but it is only read, because displayImages copies each
        // entry into a new LocalMedia.
        displayImages(context, Collections.singletonList(url), 0, false);
    }

    public static void displayImages(Context context, List<String> urls, int position) {
        displayImages(context, urls, position, false);
    }

    /**
     * Full-screen preview starting at position. With canEdit the preview offers delete; each
     * deletion is broadcast by the library as "com.luck.picture.lib.action.delete_preview_position".
     */
    public static void displayImages(Context context, List<String> urls, int position, boolean canEdit) {
        Activity activity = activityOf(context);
        // With nothing to show or no Activity to host the preview, the method returns silently.
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        PictureParameterStyle style = new PictureParameterStyle();
        // The style flag hides the delete action, so it holds the inverse of canEdit.
        style.pictureExternalPreviewGonePreviewDelete = !canEdit;
        // The start index is clamped into range: position 5 with 3 images opens index 2, and -1
        // opens index 0.
        PictureSelector.create(activity)
                .setPictureStyle(style)
                .isNotPreviewDownload(true)
                .imageEngine(ENGINE)
                .openExternalPreview(Math.max(0, Math.min(position, medias.size() - 1)), medias);
    }

    public static void playVideo(Context context, String url) {
        Activity activity = activityOf(context);
        // An empty URL is ignored rather than passed to the player.
        if (activity != null && !TextUtils.isEmpty(url)) {
            PictureSelector.create(activity).externalPictureVideo(url);
        }
    }

    private static Activity activityOf(Context context) {
        // A non-Activity context falls back to the Activity that ActivityManager reports as
        // current; callers check the result for null.
        return context instanceof Activity ? (Activity) context : ActivityManager.getInstance().getCurrentActivity();
    }

    private static PictureSelectionModel camera(Activity activity, int mimeType) {
        return PictureSelector.create(activity).openCamera(mimeType).imageEngine(ENGINE);
    }

    private static PictureSelectionModel album(Activity activity, int mimeType, int maxCount, boolean withCamera) {
        // Counts below 1 become 1. For example, maxCount 0 gives a single-pick gallery with direct
        // return, while 9 gives multiple mode with up to 9 items.
        int max = Math.max(1, maxCount);
        return PictureSelector.create(activity).openGallery(mimeType)
                .imageEngine(ENGINE)
                .maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(max == 1)
                .isCamera(withCamera);
    }

    private static PictureSelectionModel crop(PictureSelectionModel model) {
        // Applied after camera or album, so the returned model keeps their settings; getPath looks
        // at the cropped file first.
        return model.isEnableCrop(true).withAspectRatio(1, 1).circleDimmedLayer(true)
                .showCropFrame(false).showCropGrid(false);
    }

    /**
     * Lets the picker's grids and previews load through Glide.
     */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are center-cropped to fill their cells, while the two
            // preview loads above keep Glide's default fit.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
