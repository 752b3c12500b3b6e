/*
 * Shows one picked photo or video with a caption and lets the user view it full screen, pick a
 * replacement, or upload it and hand the result back to the caller. Callers launch it through
 * startForResult, which packs the LocalMedia and caption into the Intent, and onCreate unpacks
 * them. mLocalMedia is the one piece of state every other method reads. displayMedia redraws the
 * preview whenever mLocalMedia changes, both at start and after a replacement arrives in
 * onActivityResult. A successful upload returns the server FileInfo plus the LocalMedia with
 * result code 16, then finishes.
 */
package com.zalrara.tax.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class UploadMediaActivity extends BasicActivity {

    @BindView(R.id.mu_media)
    ImageView media;
    @BindView(R.id.mu_videoIcon)
    View mVideoIcon;

    private TextView mTitleTextView;

    /**
     * The media that is shown and uploaded; it comes from the launch Intent and is replaced by
     * each new pick, so it must be non-null before displayMedia or any click runs.
     */
    private LocalMedia mLocalMedia;

    /**
     * Uses request code 16, the same value the upload path later passes to setResult as its result
     * code.
     */
    public static void startForResult(Activity activity, LocalMedia localMedia, String titleText) {
        Intent intent = new Intent(activity, UploadMediaActivity.class);
        intent.putExtra("localMedia", localMedia);
        intent.putExtra("titleText", titleText);
        activity.startActivityForResult(intent, 16);
    }

    /**
     * Lets the caller choose the request code, but the result code on a successful upload is still
     * 16.
     */
    public static void startForResult(Activity activity, LocalMedia localMedia, String titleText, int requestCode) {
        Intent intent = new Intent(activity, UploadMediaActivity.class);
        intent.putExtra("localMedia", localMedia);
        intent.putExtra("titleText", titleText);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_media);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        mLocalMedia = intent.getParcelableExtra("localMedia");
        String titleText = intent.getStringExtra("titleText");
        // mTitleTextView is assigned only in onNavigateBar, so that callback must already have run
        // by this point or this line throws.
        mTitleTextView.setText(titleText);
        displayMedia();
    }

    private void displayMedia() {
        // Loads the preview from the media path and toggles the play overlay by MIME type: a video
        // type shows the icon, anything else hides it.
        ImageUtil.loadImage(this, media, mLocalMedia.getPath());
        if (PictureMimeType.isHasVideo(mLocalMedia.getMimeType())) {
            mVideoIcon.setVisibility(View.VISIBLE);
        } else {
            mVideoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setTitleText(R.string.picture_upload)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getNavigateBar();
        mTitleTextView = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here; the first selected item replaces the current media
        // and the preview is redrawn.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            mLocalMedia = selectList.get(0);
            displayMedia();
        }
    }

    @OnClick({R.id.mu_media, R.id.mu_again, R.id.mu_submit})
    public void onButtonClick(View v) {
        // The path is resolved once per click; an empty path makes the preview and submit buttons
        // do nothing.
        String path = MediaUtil.getPath(mLocalMedia);
        switch (v.getId()) {
            case R.id.mu_media:
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (PictureMimeType.isHasVideo(mLocalMedia.getMimeType())) {
                    MediaUtil.playVideo(this, path);
                } else {
                    MediaUtil.displayImage(this, path);
                }
                break;
            case R.id.mu_again:
                // Opens the picker; the new pick is applied only if it comes back through
                // onActivityResult with PictureConfig.CHOOSE_REQUEST.
                MediaUtil.allMedia(this, 1);
                break;
            case R.id.mu_submit:
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                File file = new File(path);
                ApiFileCall apiFileCall = new ApiFileCall();
                apiFileCall.uploadPicture(file, new FileCallback<FileInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(FileInfo fileInfo) {
                        hideProgress();
                        ToastUtils.getInstance().show("上传成功");
                        // Stores the local path on the returned FileInfo, so the caller gets both
                        // the server info and the file's place on the device.
                        fileInfo.setFilePath(path);
                        // Waits one second so the success toast stays visible before the result is
                        // set and the screen closes.
                        new Handler().postDelayed(() -> {
                            Intent intent = new Intent();
                            intent.putExtra("mediaFileInfo", fileInfo);
                            intent.putExtra("LocalMedia", mLocalMedia);
                            // Result code 16 rather than RESULT_OK, so callers must check for this
                            // value.
                            setResult(16, intent);
                            finish();
                        }, 1000);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the screen stays open with the server message shown, so the
                        // user can try again.
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }

                });
                break;
            default:
                break;
        }
    }
}
