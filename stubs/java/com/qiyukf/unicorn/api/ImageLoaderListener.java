// Stand-in for the customer-service SDK's com.qiyukf.unicorn.api.ImageLoaderListener (not in any registry here):
// how an UnicornImageLoader hands back an image it loaded, or the reason it could not.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
