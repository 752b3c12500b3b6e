// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.UnicornImageLoader (not in any registry here):
// the app's image loader, given to Unicorn.init, for images shown in the service screen.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    /** The image if it can be had at once (e.g. from a memory cache), else null. */
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
