/*
 * Shows the user's avatar full screen and lets the user save it to the gallery or replace it.
 * start passes the current image address as an extra; initData loads it and wires a long-press
 * save popup and a top-right camera or gallery popup. A picked or cropped image comes back through
 * onActivityResult, is shown at once and goes to uploadHeadFile. When the upload succeeds,
 * savePerson stores the uploaded file on the user's profile, and when that succeeds an
 * UpdateAvatarEvent with the new address is posted on the default EventBus.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.widget.popup.CameraPopup2;
import com.zalrara.tax.app.widget.popup.ImageSavePopup;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.third.event.UpdateAvatarEvent;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ResetHeadActivity extends BasicActivity {

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nav_right_img)
    ImageView navRightImg;
    @BindView(R.id.nav_back_layout)
    RelativeLayout navBackLayout;
    /**
     * Holds the running save subscription so its result handler can dispose of it after showing
     * the toast.
     */
    Disposable disposable = null;

    public static  void start(Context context,String imgUrl){
        Intent intent=new Intent(context,ResetHeadActivity.class);
        // The extra key "imgUrl" must match the one initData reads.
        intent.putExtra("imgUrl",imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_reset_head);
        setStatusBarColor(R.color.nav_background);
        initData();
    }

    private void initData() {
        String imgUrl = getIntent().getStringExtra("imgUrl");
        // With no address the view keeps what the layout shows, and the long-press handler below
        // does nothing.
        if(StringUtil.isNotEmpty(imgUrl)){
            ImageUtil.loadImage(ResetHeadActivity.this,headImg,imgUrl);
        }
        navBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        headImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Uses imgUrl from the intent, not a newly picked image, so saving always targets
                // the address the screen was opened with.
                if(StringUtil.isNotEmpty(imgUrl)){
                    ImageSavePopup imageSavePopup = new ImageSavePopup(ResetHeadActivity.this);
                    imageSavePopup.showBottom(navRightImg);
                    imageSavePopup.setBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()){
                                case R.id.save_tv:
                                    // Downloading the bitmap and writing it to the gallery run on
                                    // the io scheduler, and only the toast runs on the main
                                    // thread. If the bitmap can't be loaded, the stream completes
                                    // without an item, so no toast appears.
                                    disposable = Observable.create(emitter -> {
                                        Bitmap bmp = ImageUtil.returnBitmap(ResetHeadActivity.this,imgUrl);
                                        if (bmp == null) {
                                            emitter.onComplete();
                                            return;
                                        }
                                        boolean flag = Utils.saveImageToGallery(ResetHeadActivity.this, bmp);
                                        if (flag) {
                                            emitter.onNext("保存成功");
                                        } else {
                                            emitter.onNext("保存失败");
                                        }
                                        emitter.onComplete();
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((Object object) -> {
                                                ToastUtils.getInstance().show(String.valueOf(object));
                                                disposable.dispose();
                                            });
                                    break;
                                default:
                                    break;
                            }
                            // The popup closes after any button, including buttons that do
                            // nothing.
                            imageSavePopup.dismiss();
                        }
                    });
                }
                return  true;
            }
        });

        navRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraPopup2 cameraPopup2 = new CameraPopup2(ResetHeadActivity.this);
                cameraPopup2.showBottom(navRightImg);
                cameraPopup2.setBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.photo_tv:
                                MediaUtil.takePictureWithCrop(ResetHeadActivity.this);
                                break;
                            case R.id.choose_tv:
                                MediaUtil.galleryWithCrop(ResetHeadActivity.this);
                                break;
                        }
                        cameraPopup2.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Uploads the local file first; the returned file id, name and format are then saved to the
     * profile, and the returned address is kept for the avatar event.
     */
    private void uploadHeadFile(String path){
        File file = new File(path);
        new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(FileInfo data) {

                hideProgress();
                // fileUrl is never sent to the server; it only travels on into the EventBus event.
                ResetHeadActivity.this.savePerson(data.getFileId(),data.getFileName(),data.getFileFormat(),data.getFileUrl());

            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);

            }
        });
    }

    private void savePerson(String fileId,String fileName,String fileFormat,String fileUrl){
        // Shows its own progress because the upload callback has already hidden it.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("fileId",fileId);
        params.put("fileName",fileName);
        params.put("fileFormat",fileFormat);
        new ApiRealCall().requestByLogin(this, "app/personal/saveSysUser", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                ToastUtils.getInstance().show("头像已上传");
                // Subscribers to UpdateAvatarEvent get the new address without fetching the
                // profile again.
                EventBus.getDefault().post(new UpdateAvatarEvent(fileUrl));
            }

            @Override
            public void onFailure(int code, String message) {
                // The server's message is replaced by a fixed failure toast.
                ToastUtils.getInstance().show("头像上传失败");
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, is ignored.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // Images picked through either popup choice are handled here under
                // PictureConfig.CHOOSE_REQUEST.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia localMedia = list.get(0);
                    String _path;
                    // A cropped image is read from its cut path; otherwise the original path is
                    // used.
                    if(localMedia.isCut()){
                        _path = localMedia.getCutPath();
                    }else{
                        _path = localMedia.getPath();
                    }
                    // The preview changes before the upload finishes, so a failed upload still
                    // leaves the new picture on screen.
                    ImageUtil.loadImage(ResetHeadActivity.this,headImg,_path);
                    uploadHeadFile(_path);
                    break;
                default:break;
            }
        }
    }

}
