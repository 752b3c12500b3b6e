// Stand-in for the banner library 1.4 (com.youth.banner.listener.OnBannerListener), which no registry here serves.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the clicked image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
