/*
 * Shows an app-update dialog that can download the APK into the app's external Downloads directory
 * and then launch the system installer. Callers set the version name, the force flag and the
 * download URL. setVersionName derives the file name and the size key, and it checks for an
 * already complete file when storage reading is permitted. Tapping update first asks for storage
 * permission. It then installs a verified local file, or starts an RxJava download that streams
 * the body to disk and reports progress on the main thread. The expected size is stored in shared
 * preferences under the version's key, and a file counts as complete only when its length matches
 * it.
 */
package com.zalrara.tax.app.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zalrara.tax.R;
import com.zalrara.tax.app.manager.DownLoadManage;
import com.zalrara.tax.app.widget.dialog.base.BaseDialog;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.download.DownloadListener;
import com.zalrara.tax.net.download.DownloadManager;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.VersionUtils;
import com.zalrara.tax.utils.permission.BasePermissionManager;
import com.zalrara.tax.utils.permission.PermissionManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.ResponseBody;

/**
 * desc   : 版本更新对话框
 */
public final class UpdateDialog {

    /**
     * Holds the dialog's views and two flags, mDownloading and mDownloadComplete. onClick reads
     * these flags to decide whether to install, start a download, or do nothing.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private Context context;
        private boolean mForceUpdate;
        private boolean mDownloadComplete;
        private boolean mDownloading;
        /**
         * This is the base file name without an extension. setVersionName replaces it with "jsb_"
         * plus the version name, and downloadApk appends ".apk".
         */
        private String APK_NAME = "jsb_";
        private String mDownloadUrl;
        private String apkSizeKey; // 让每一个不同版本的app有一个独有的size标识，根据版本名保存不同版本的文件尺寸

        private final TextView mNameView;
        private final ProgressBar mProgressView;
        private final TextView mUpdateView;
        private final TextView mCloseView;

        /**
         * Set either by downloadApk to the target path or by isDownloadComplete to a matching file
         * found on disk. writeFile, onError and installApk all act on whichever file it holds.
         */
        private File mApkFile;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.layout_update_dialog);
            setAnimStyle(R.style.BottomAnimStyle);
            // The dialog starts non-cancelable, and setForceUpdate makes it cancelable only when
            // the update is optional.
            setCancelable(false);
            this.context = context;

            mNameView = findViewById(R.id.tv_update_name);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);

            setOnClickListener(mUpdateView, mCloseView);
        }

        public Builder setVersionName(String name) {
            if (StringUtil.isNotEmpty(name)) {
                // The key and the file name both depend on the name: "v1.2.3" gives the key
                // "v1.2.3_" and the file "jsb_v1.2.3.apk". isDownloadComplete only considers names
                // containing "jsb_v", so a downloaded file is found again only if the version name
                // starts with "v".
                apkSizeKey = name + "_";
                mNameView.setText(name);
                APK_NAME = "jsb_" + name;
                // The local check lists files on external storage, so it runs only when read
                // permission is already held. Without it, the button keeps its layout text until
                // tapped.
                if (PermissionManager.getInstance().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (isDownloadComplete()) { // 下载完成
                        mUpdateView.setText(R.string.update_status_successful);
                    }
                }
            }
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            mForceUpdate = forceUpdate;
            if (forceUpdate) {
                mCloseView.setText(R.string.update_yes_web);
            } else {
                mCloseView.setText(R.string.update_no);
            }
            // A forced update cannot be dismissed with back or by tapping outside.
            setCancelable(!forceUpdate);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                // A forced update offers no way to close the dialog, so this button opens a web
                // page in the browser instead of dismissing.
                if (mForceUpdate) {
                    AndroidUtil.openBrowser(context, "https://www.pgyer.com/oVQw");
                } else {
                    dismiss();
                }
            } else if (view == mUpdateView) {
                PermissionManager.getInstance().describe("更新程序需要授予以下权限")
                        .onApplyResult(new BasePermissionManager.OnApplyResult() {
                            @Override
                            public void onGranted() {
                                // The file may have disappeared since it was found. In that case
                                // the code falls back to checkApkDirectory, which scans again and
                                // downloads if needed.
                                if (mDownloadComplete) { // 已经下载完成
                                    if (mApkFile.isFile()) {
                                        installApk();
                                    } else {
                                        checkApkDirectory();
                                    }
                                } else { // 没有下载完成，此时若不加以判断会重复下载Apk，所以此处需要判断一下
                                    // mDownloading stays true from subscription until onError or
                                    // onComplete, so taps during a download are ignored.
                                    if (!mDownloading) {
                                        checkApkDirectory();
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onSettingBack() {

                            }
                        }).applyReadAndWriteStorage();
            }
        }

        private void checkApkDirectory() {
            // 若本地已有完整的apk，直接安装，否则重新下载
            if (isDownloadComplete()) {
                installApk();
            } else {
                downloadApk();
            }
        }

        /**
         * 判断下载目录中是否已有版本符合且大小与记录一致的完整apk
         */
        private boolean isDownloadComplete() {
            // Returns false when the directory is unavailable or empty. On a match it also sets
            // mApkFile and mDownloadComplete as side effects, which onClick and onNext rely on.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File[] files = dir != null ? dir.listFiles() : null;
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith("apk") && file.getName().contains("jsb_v")) {
                        String apkName = file.getName();
                        LogUtils.e("apkName =====================>" + apkName + "，文件大小=====>" + file.length());
                        // Takes the text between the last "v" and the last ".", so
                        // "jsb_v1.2.3.apk" yields "1.2.3".
                        String apkVersionName = apkName.substring(apkName.lastIndexOf("v") + 1, apkName.lastIndexOf("."));
                        LogUtils.e("手机下载目录apk版本 =====================>" + apkVersionName);
                        LogUtils.e("当前app版本 =====================>" + AndroidUtil.getVersionName(context));
                        int compare = VersionUtils.compareVersion(AndroidUtil.getVersionName(context), apkVersionName);
                        LogUtils.e("apkSizeKey ===================>" + apkSizeKey);
                        long saveApkSize = SharedUtil.getLong(context, this.apkSizeKey);
                        LogUtils.e("saveApkSize ===================>" + saveApkSize);
                        // A file qualifies only when three things hold: compareVersion of the
                        // installed version name against the file's version is positive, a size
                        // was recorded under the current apkSizeKey, and the file's byte length
                        // equals that size. A partial file with the right name fails the last
                        // test.
                        if (compare > 0 && saveApkSize > 0 && file.length() == saveApkSize) { // 本地文件是完整的
                            mApkFile = file;
                            mDownloadComplete = true;
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * 删除应用文件夹下载目录下的Apk
         */
        private void deleteAPk() {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File[] files = dir != null ? dir.listFiles() : null;
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith("apk") && file.getName().contains("jsb_v")) {
                        file.delete();
                    }
                }
            }
        }

        /**
         * 通过DownLoadManage下载apk
         */
        private void downloadApk(String url, String APK_NAME, DownLoadManage.OnDownloadListener onDownloadListener) {

            DownLoadManage manage = new DownLoadManage();

            manage.startDownload(url, APK_NAME, onDownloadListener);

        }

        private void downloadApk() {
            // The target path is fixed before subscribing because writeFile and onError both use
            // mApkFile.
            mApkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME + ".apk");
            // Back and outside cancel are blocked while downloading; onComplete restores them for
            // optional updates.
            setCancelable(false);
            // The request runs on the io scheduler and the response body is written to disk on the
            // computation scheduler. The Observer callbacks run on the main thread, where the
            // views are updated.
            DownloadManager.getInstance().getApiService(HttpParam.getBaseUrl(),
                    new DownloadListener() {
                        @Override
                        public void onProgress(long read, long count) {
                            // onSubscribe resets the stored size to 0, so only the first progress
                            // callback of each download records the total length.
                            // isDownloadComplete later compares the file against that length.
                            if (SharedUtil.getLong(context, apkSizeKey) == 0) {
                                LogUtils.e("contentLength ============>" + count);
                                SharedUtil.save(context, apkSizeKey, count);
                            }
                            // read/count is rounded to two decimals before scaling, so 512 of 2048
                            // bytes gives 0.25 and then 25 percent.
                            int progress = new BigDecimal(read).divide(new BigDecimal(count), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
                            mUpdateView.setText(String.format(getString(R.string.update_status_running), progress));
                            mProgressView.setProgress(progress);
                        }
                    })
                    .download(mDownloadUrl)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .map(new Function<ResponseBody, InputStream>() {
                        @Override
                        public InputStream apply(ResponseBody responseBody) throws Exception {
                            return responseBody.byteStream();
                        }
                    }).observeOn(Schedulers.computation())
                    .doOnNext(new Consumer<InputStream>() {
                        @Override
                        public void accept(InputStream inputStream) throws Exception {
                            // writeFile returns only after the whole stream is copied or an error
                            // stops it, so onNext sees the file in its final state.
                            writeFile(inputStream);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InputStream>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Clearing the stored size first stops a size recorded by an earlier
                            // attempt from validating this download.
                            SharedUtil.save(context, apkSizeKey, 0L);
                            mDownloading = true;
                            mDownloadComplete = false;
                            if (!mForceUpdate) {
                                mCloseView.setVisibility(View.GONE);
                            }
                            mProgressView.setVisibility(View.VISIBLE);
                            mUpdateView.setText(R.string.update_status_start);
                        }

                        @Override
                        public void onNext(InputStream inputStream) {
                            mUpdateView.setText(R.string.update_status_successful);
                            mDownloadComplete = true;
                            // Setting the flag does not skip verification, because
                            // isDownloadComplete compares the written length with the recorded
                            // size. A short file goes to onError, which shows the failure and
                            // deletes it; the flag stays true, so the next tap finds no file and
                            // goes through checkApkDirectory.
                            if (isDownloadComplete()) {
                                installApk();
                            } else {
                                onError(new IllegalStateException("下载不完整，无法安装"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("------------下载失败------------" + e.getLocalizedMessage());
                            mUpdateView.setText(R.string.update_status_failed);
                            mDownloading = false;
                            // 下载失败，删除不完整的文件
                            mApkFile.delete();
                        }

                        @Override
                        public void onComplete() {
                            // Hides and resets the progress bar and clears mDownloading, so a
                            // later tap can start a new attempt.
                            mProgressView.setProgress(0);
                            mProgressView.setVisibility(View.GONE);
                            mDownloading = false;
                            if (!mForceUpdate) {
                                setCancelable(true);
                            }
                        }
                    });
        }

        /**
         * 流写入文件
         */
        private void writeFile(InputStream is) {
            // Any earlier file at the target path is removed so the copy starts from an empty
            // file.
            if (mApkFile.exists()) {
                mApkFile.delete();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mApkFile);
                // Copies in 1 KB chunks until read returns -1.
                final byte[] data = new byte[1024];
                int read = 0;
                while ((read = is.read(data)) != -1) {
                    fos.write(data, 0, read);
                }
            } catch (IOException e) {
                // IO errors are only printed, so the stream still reaches onNext. The size check
                // in isDownloadComplete is what rejects a truncated file.
                e.printStackTrace();
            } finally {
                // Both streams are closed whether or not copying succeeded.
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 安装Apk
         */
        private void installApk() {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri apkUri;
            // From Android N, file URIs cannot be handed to other apps. On those versions the APK
            // is shared through a FileProvider whose authority is the package name plus
            // ".fileprovider", and the installer is granted URI permission; older versions use a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(getContext(), AndroidUtil.getPackageName(context) + ".fileprovider", mApkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                apkUri = Uri.fromFile(mApkFile);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK allows the installer to be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
