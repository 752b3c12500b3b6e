// Stand-in for the banner library 1.4 (com.youth.banner.loader.ImageLoader), which no registry here serves
// (2.x is served but has another API). The app's loader draws one banner image into the ImageView the Banner
// made for that page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Draws the image given to Banner.setImages (a URL, a resource id, ...) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
