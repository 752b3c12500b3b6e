/*
 * Asks the server whether a newer app version exists and reacts to the answer. checkAppVersion
 * posts the platform code and current version name, then either shows an UpdateDialog or, when the
 * app is already current, removes old downloaded packages and can show a toast. An optional
 * UpdateInfoListener hears the yes/no result before any dialog is shown. download saves a package
 * into the app's external downloads folder behind a progress dialog, and isSignedLikeInstalledApp
 * allows installation only when the archive has this app's package name and signatures.
 */
package com.zalrara.tax.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zalrara.tax.app.widget.dialog.ProgressDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.dialog.UpdateDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.VersionInfo;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 版本更新管理类
 */

public class VersionManager {

    private Context mContext;

    /**
     * Null when the object is built with the one-argument constructor; every use checks for null.
     */
    UpdateInfoListener listener;

    public interface UpdateInfoListener {
        void hasUpdate(boolean updateFlag);
    }

    public VersionManager(Context context) {
        this.mContext = context;
    }

    public VersionManager(Context context, UpdateInfoListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * 检查应用版本
     *
     * @param isCheckForUpdate
     */
    public void checkAppVersion(boolean isCheckForUpdate) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("clientPhoneType", "1002"); //安卓传1002
        // The server gets the version name with a "v" prefix, so "2.3.0" becomes "v2.3.0".
        map.put("appVersion", "v" + AndroidUtil.getVersionName(mContext));
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.request(mContext, "app/sysAppVersion/updateAppVer", map, new ApiCallback<VersionInfo>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(VersionInfo versionInfo) {
                if (versionInfo != null) {
                    // Only the flags 1 and 0 are handled; any other flag, or a null versionInfo,
                    // does nothing and does not notify the listener.
                    if (versionInfo.getHaveNewVersion() == 1) {  //有新版本
                        if (listener != null) {
                            listener.hasUpdate(true);
                        }
                        int foredUpdate = versionInfo.getForcedUpd();  //是否强制更新  0：强制更新  1：非强制更新
                        // With an empty download URL the listener is still told true, but no
                        // dialog appears. forcedUpd 0 maps to a forced update and any other value
                        // to an optional one.
                        if (StringUtil.isNotEmpty(versionInfo.getDownloadFileUrl())) {
                            new UpdateDialog.Builder(mContext)
                                    .setVersionName(versionInfo.getAppVersion())
                                    .setForceUpdate(foredUpdate == 0 ? true : false)
                                    .setDownloadUrl(versionInfo.getDownloadFileUrl())
                                    .show();
                        }
                    } else if (versionInfo.getHaveNewVersion() == 0) {   //没有新版本
                        if (listener != null) {
                            listener.hasUpdate(false);
                        }
                        deleteAPk();
                        // isCheckForUpdate separates a manual check, which confirms with a toast,
                        // from a silent one.
                        if (isCheckForUpdate) {  //需要提示
                            ToastUtils.getInstance().show("当前版本已为最新版本");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // Failures always toast the server's message, even for a silent check.
                com.zalrara.tax.utils.ToastUtils.getInstance().show(error);
            }
        });
    }


    /**
     * 删除SD卡中保存的APk升级文件
     */
    private void deleteAPk() {
        //下载目录
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, and listFiles
        // returns null for an unreadable directory; in both cases there is nothing to delete.
        File file[] = dir != null ? dir.listFiles() : null;
        if (file != null && file.length > 0) {
            for (File subFile : file) {
                if (subFile.isFile()) {
                    // Only plain files whose name ends in "apk" and contains "jsb_v" are removed;
                    // subdirectories are not entered, and delete results are ignored.
                    if (subFile.getName().endsWith("apk") && subFile.getName().contains("jsb_v")) {
                        subFile.delete();
                    }
                }
            }
        }
    }

    private void haveNewVersion(final VersionInfo date) {

        TaxAlertDialog dialog = new TaxAlertDialog(mContext)
                .setTitleTxt("老板，系统有更新了")
                .setContentGone()
                .setCloseBtnGone()
                .setContentTxt(date.getUpdContent());
        if (date.getForcedUpd() != 0) {
            dialog.setLeftBtnText("取消");
        } else {
            dialog.setLeftBtnGone();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.setRightBtnText("更新");
        dialog.setRightClick(() -> {
            download(date.getForcedUpd() == 0, date.getDownloadFileUrl());
        });

        if (!((Activity) mContext).isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * 下载安装包
     */
    private void download(boolean forceUpdate, String url) {
        // Every download targets the same file name in the app's external downloads folder.
        File temp = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "taxBaby.apk");

        final DownLoadManage manage = new DownLoadManage();
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("下载中");
        // A forced update gets a progress dialog the user cannot cancel; otherwise cancelling
        // stops the transfer through manage.
        if (!forceUpdate) {
            progressDialog.setCancel(true);
            progressDialog.setOnCancelClickListener(dialogInterface -> {
                manage.stopDownload();
            });
        } else {
            progressDialog.setCancel(false);
        }


        //下载的地址，下载apk的文件路径，下载监听
        manage.startDownload(url,
                temp.getAbsolutePath(), new DownLoadManage.OnDownloadListener() {
                    @Override
                    public void downloading(int progress) {
                        // show is called on every progress callback, so the dialog first appears
                        // with the first progress report rather than when the download starts.
                        progressDialog.show();
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void downloadFailed() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void downloadFinish(String path) {
                        progressDialog.dismiss();
                        // A package that fails the signature check is deleted instead of
                        // installed.
                        if (!isSignedLikeInstalledApp(path)) {
                            new File(path).delete();
                            return;
                        }
                        //网络下载完后，这里开始自动安装
                        AndroidUtil.installApk(mContext, path);
                    }
                });
    }

    private boolean isSignedLikeInstalledApp(String path) {
        PackageManager pm = mContext.getPackageManager();
        // GET_SIGNATURES reads the certificates of the uninstalled archive; null means the file
        // could not be parsed as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so both
            // must list the same certificates in the same order. An archive with an empty
            // signature list is rejected outright.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the installed package counts as a mismatch.
            return false;
        }
    }
}
