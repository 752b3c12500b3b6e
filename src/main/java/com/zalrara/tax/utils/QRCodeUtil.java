package com.zalrara.tax.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Turns a shown QR view into an image and saves it to the gallery.
 */
public class QRCodeUtil {

    /**
     * Draws the view as currently laid out on a white background.
     */
    public static Bitmap viewConversionBitmap(View view) {
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static void saveScreenShot(Bitmap bitmap, Activity activity) {
        boolean saved = Utils.saveImageToGallery(activity, bitmap);
        ToastUtils.getInstance().show(saved ? "保存成功" : "保存失败");
    }
}
