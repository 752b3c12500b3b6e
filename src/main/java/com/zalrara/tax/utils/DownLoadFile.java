/*
 * Downloads a URL into the Download folder on external storage on a new thread and reports the
 * outcome through DownloadStatusListener: 0 when the copy completes and 1 on any exception.
 * downloadFile() writes to the static fileName, while downloadFile(String) writes to a name given
 * per call. fileName and downloadDir are static, so the three-argument constructor changes the
 * target for every instance. The callback runs on the download thread, not the UI thread.
 */
package com.zalrara.tax.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadFile {
    private String downloadUrl;
    public static final String PATH = "/Download/";
    /**
     * Resolved once, when the class loads.
     */
    public static String downloadDir = Environment.getExternalStorageDirectory() + PATH;
    public static String fileName = "taxBaby.apk";
    private static String mFileName;
    private DownloadStatusListener mListener;

    public DownLoadFile(String url, DownloadStatusListener listener) {
        this.downloadUrl = url;
        this.mListener = listener;
    }

    public DownLoadFile(String url, String fileName, DownloadStatusListener listener) {
        this.downloadUrl = url;
        this.mListener = listener;
        // Assigns the shared static field, not a per-instance one.
        DownLoadFile.fileName = fileName;
    }

    public void downloadFile() {
        // Returns at once; the result arrives later through mListener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    public void downloadFile(final String filename) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadFileWithName(filename);
            }
        }).start();
    }

    private void download() {
        try {
            // 构造URL
            URL url = new URL(downloadUrl);
            // 打开连接
            URLConnection con = url.openConnection();
            // 输入流
            InputStream is = con.getInputStream();
            // The length is only logged; the copy loop reads until end of stream rather than
            // counting bytes.
            int contentLength = con.getContentLength();
            LogUtil.i("contentLength = " + contentLength);
            // 1K的数据缓冲
            byte[] bs = new byte[1024];
            // 读取到的数据长度
            int len;
            // 输出目录不存在则创建
            File sf = new File(downloadDir);
            if (!sf.exists()) {
                // mkdir creates only the last directory level; if it fails, opening the output
                // stream throws and the listener gets 1.
                sf.mkdir();
            }
            // The full path is written back into the static fileName, and this prefix check stops
            // a later call from prepending the directory a second time.
            if (!fileName.startsWith(downloadDir)) {
                fileName = downloadDir + fileName;
            }
            LogUtil.i("fileName: " + fileName);
            File file = new File(fileName);
            // Removes any existing file at that path before writing the new one.
            if (file.exists()) file.delete();
            OutputStream os = new FileOutputStream(fileName);
            try {
                // 开始读取
                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
                // Success is reported before the streams close, so a later exception from closing
                // also reaches the catch and reports 1.
                mListener.callback(0);
            } finally {
                // 完毕，关闭所有链接
                try {
                    // The nested finally closes the input stream even if closing the output
                    // throws.
                    os.close();
                } finally {
                    is.close();
                }
            }
        } catch (Exception e) {
            // Any exception, from a malformed URL to a write error, ends here with result 1.
            mListener.callback(1);
            e.printStackTrace();
        }
    }

    private void downloadFileWithName(String localFileName) {
        try {
            // 构造URL
            URL url = new URL(downloadUrl);
            // 打开连接
            URLConnection con = url.openConnection();
            // 输入流
            InputStream is = con.getInputStream();
            int contentLength = con.getContentLength();
            LogUtil.i("contentLength = " + contentLength);
            // 1K的数据缓冲
            byte[] bs = new byte[1024];
            // 读取到的数据长度
            int len;
            // 输出目录不存在则创建
            File sf = new File(downloadDir);
            if (!sf.exists()) {
                sf.mkdir();
            }
            // Unlike download(), the directory is always prepended, so localFileName is taken as a
            // name relative to downloadDir.
            localFileName = downloadDir + localFileName;
            File file = new File(localFileName);
            if (file.exists()) file.delete();
            OutputStream os = new FileOutputStream(localFileName);
            try {
                // 开始读取
                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
                mListener.callback(0);
                LogUtil.i("download-finish");
            } finally {
                // 完毕，关闭所有链接
                try {
                    os.close();
                } finally {
                    is.close();
                }
            }
        } catch (Exception e) {
            LogUtil.i("Download error");
            mListener.callback(1);
            e.printStackTrace();
        }
    }

    /**
     * Receives 0 after a completed copy and 1 after an exception, called on the download thread.
     */
    public interface DownloadStatusListener {
        void callback(int result);
    }


}
