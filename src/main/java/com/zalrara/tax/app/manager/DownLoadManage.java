/*
 * Streams a URL to disk with OkHttp. startDownload enqueues the request, and on OkHttp's worker
 * thread the response body is copied into the file in 8 KB chunks while percent progress is posted
 * to the main thread. stopDownload sets a flag and cancels the call. The copy loop and fail both
 * read that flag, so a stopped download deletes its partial file without calling downloadFailed.
 * One instance tracks only the most recent call.
 */
package com.zalrara.tax.app.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file to a path. The listener is called on the main thread.
 */
public class DownLoadManage {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;
    private volatile boolean stopped;

    /**
     * Writes url to path, replacing any file there. Progress is reported in percent whenever it
     * changes; a failed or stopped download deletes the partial file.
     */
    public void startDownload(String url, final String path, final OnDownloadListener listener) {
        // Reset so a stop from an earlier download does not abort this one.
        stopped = false;
        // Each download builds its own OkHttpClient.
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(path, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                ResponseBody body = response.body();
                // A non-2xx status or missing body deletes any old file at the path and reports
                // failure.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    fail(path, listener);
                    return;
                }
                // This is -1 when the server sends no length, and then no progress is reported at
                // all.
                long total = body.contentLength();
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // The result of mkdirs is ignored. If it fails, opening the stream throws and
                    // the download fails.
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long read = 0;
                    int last = -1;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        // The flag is checked after each read, so at most one more chunk is read
                        // after a stop.
                        if (stopped) {
                            throw new IOException("stopped");
                        }
                        out.write(buf, 0, len);
                        read += len;
                        if (total > 0) {
                            // For example, 4096 of 10000 bytes gives 40. The long arithmetic keeps
                            // read * 100 from overflowing on large files.
                            final int progress = (int) (read * 100 / total);
                            // Only changes are posted, so many small chunks within the same
                            // percent cause one callback.
                            if (progress != last) {
                                last = progress;
                                mainHandler.post(() -> listener.downloading(progress));
                            }
                        }
                    }
                } catch (IOException e) {
                    // The streams were already closed by try-with-resources, so the partial file
                    // can be deleted here.
                    fail(path, listener);
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the loop ends normally, because every failure path returns
                // first.
                mainHandler.post(() -> listener.downloadFinish(path));
            }
        });
    }

    public void stopDownload() {
        stopped = true;
        if (call != null) {
            call.cancel();
        }
    }

    private void fail(String path, OnDownloadListener listener) {
        // The delete result is ignored, and a missing file is fine.
        new File(path).delete();
        // A user stop is silent. Only real errors reach downloadFailed.
        if (!stopped) {
            mainHandler.post(listener::downloadFailed);
        }
    }

    public interface OnDownloadListener {
        void downloading(int progress);

        void downloadFailed();

        void downloadFinish(String path);
    }
}
