/*
 * Callback that receives download progress as an amount done against a total.
 */
package com.zalrara.tax.net.download;

public interface DownloadListener {

    void onProgress(long progress, long total);

}
