/*
 * Shows the file list for one work order and lets the user view an uploaded file, view example
 * media, or upload a file for a pending row. onCreate reads the woId extra, gives the adapter an
 * empty list that it shares with the activity, and calls requestDetail; that request's success
 * callback refills the shared list in place. Tapping upload on a pending row stores that row in
 * mProgressDetailInfo and mUploadTitle and opens a capture popup. A gallery result is forwarded to
 * UploadMediaActivity, and when that returns with code 16 and a FileInfo, requestUpload posts the
 * file with the stored row's ids and then reloads the list. The adapter shows one placeholder row
 * whenever the list is empty.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.popup.CameraPopup;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.ProgressDetailInfo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 办理进度详情页
 */
public class ProgressDetailActivity extends BasicActivity {
    /**
     * View type returned by getItemViewType only when the list is empty. Being negative, it cannot
     * clash with the default type 0 that super.getItemViewType returns.
     */
    private static final int TYPE_NO_DATA = -1;

    @BindView(R.id.progress_rv)
    RecyclerView progressRv;

    private ProgressDetailAdapter mProgressDetailAdapter;
    private String mWoId;
    /**
     * The same list instance the adapter holds; requestDetail clears and refills it rather than
     * replacing it, so the adapter keeps seeing current data.
     */
    private List<ProgressDetailInfo> list_info;
    /**
     * Name of the row whose upload button was last tapped; passed as the title to
     * UploadMediaActivity.
     */
    private String mUploadTitle;
    /**
     * Row chosen for upload; requestUpload reads its template, task, inout and company ids from
     * it, so an upload click must set it before an upload result arrives.
     */
    private ProgressDetailInfo mProgressDetailInfo;

    /**
     * Launches this screen with the work-order id under the "woId" extra that onCreate reads back.
     */
    public static void start(Context context, String woId) {
        Intent intent = new Intent(context, ProgressDetailActivity.class);
        intent.putExtra("woId", woId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_detail);
        setStatusBarColor(R.color.nav_background);
        mWoId = getIntent().getStringExtra("woId");
        // The list and adapter must exist before requestDetail runs, because its callback clears
        // list_info and notifies the adapter.
        list_info = new ArrayList<>();
        mProgressDetailAdapter = new ProgressDetailAdapter(this, list_info);
        progressRv.setLayoutManager(new LinearLayoutManager(this));
        progressRv.setAdapter(mProgressDetailAdapter);

        requestDetail();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.progress_detail_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    /**
     * Invoked by the debounced listener that ProgressDetailActivity_ViewBinding sets on view_btn.
     */
    @OnClick(R.id.view_btn)
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.view_btn:

                break;
        }
    }

    /**
     * Shows a bottom popup anchored to the list whose buttons start photo capture, video capture
     * or gallery selection through MediaUtil.
     */
    private void showCameraPopup() {
        CameraPopup cameraPopup = new CameraPopup(this);
        cameraPopup.showBottom(progressRv);
        cameraPopup.setBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.photo_tv:
                        MediaUtil.takePicture(ProgressDetailActivity.this);
                        break;
                    case R.id.movie_tv:
                        MediaUtil.shootVideo(ProgressDetailActivity.this);
                        break;
                    case R.id.choose_tv:
                        MediaUtil.gallery(ProgressDetailActivity.this, 1);
                        break;
                }
                // Dismiss runs after the switch, so the popup closes whichever view was clicked,
                // including ids the switch does not list.
                cameraPopup.dismiss();
            }
        });
    }

    /**
     * Two paths: RESULT_OK with a gallery result forwards the picked item to UploadMediaActivity,
     * and result code 16 with a "mediaFileInfo" extra starts the server upload. In the second
     * path, null data or a missing FileInfo is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择照片返回
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, so the selection must contain at least
                    // one entry.
                    LocalMedia localMedia = localMediaList.get(0);

                    // mUploadTitle was set by the upload click that opened the popup leading here.
                    UploadMediaActivity.startForResult(this, localMedia, mUploadTitle);
                    break;
            }
        } else if (resultCode == 16) {
            if (data != null) {
                FileInfo fileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                if (fileInfo != null) {
                    requestUpload(fileInfo);
                }
            }
        }
    }

    /**
     * Fetches the file list for mWoId from app/sopSchedule/getFileList through a login-required
     * call and shows the progress indicator on start. It also runs after each successful upload,
     * so that row statuses refresh.
     */
    private void requestDetail() {
        Map paramMap = new HashMap<>();
        paramMap.put("woId", mWoId);

        new ApiRealCall().requestByLogin(this, "app/sopSchedule/getFileList", paramMap, new ApiCallback<List<ProgressDetailInfo>>(ProgressDetailInfo.class) {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ProgressDetailInfo> result) {
                hideProgress();
                // The list is made visible on success and on failure, so an empty result still
                // shows the adapter's placeholder row.
                progressRv.setVisibility(View.VISIBLE);
                list_info.clear();
                list_info.addAll(result);
                mProgressDetailAdapter.notifyDataSetChanged();
            }


            @Override
            public void onFailure(int code, String msg) {
                progressRv.setVisibility(View.VISIBLE);
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }

        });
    }

    /**
     * Combines the id, format and name of the uploaded file from UploadMediaActivity with the ids
     * of the row stored in mProgressDetailInfo and posts them to app/sopSchedule/uploadFile. The
     * response list is not used; success only triggers a reload.
     */
    private void requestUpload(FileInfo info) {
        Map paramMap = new HashMap<>();
        paramMap.put("fileId", info.getFileId());
        paramMap.put("fileFormat", info.getFileFormat());
        paramMap.put("fileName", info.getFileName());
        paramMap.put("fileTemplateId", mProgressDetailInfo.getFileTemplateId());
        paramMap.put("taskCaseId", mProgressDetailInfo.getTaskCaseId());
        paramMap.put("taskInoutId", mProgressDetailInfo.getTaskInoutId());
        paramMap.put("companyId", mProgressDetailInfo.getCompanyId());

        new ApiRealCall().requestByLogin(this, "app/sopSchedule/uploadFile", paramMap, new ApiCallback<List<ProgressDetailInfo>>(ProgressDetailInfo.class) {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ProgressDetailInfo> result) {
                // The indicator is hidden first because requestDetail's onStart shows it again for
                // the reload.
                hideProgress();
                requestDetail();
            }


            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }

        });
    }

    /**
     * Renders one row per ProgressDetailInfo, or one placeholder row when the list is empty. Its
     * click handlers write the selected row into the activity's upload fields.
     */
    class ProgressDetailAdapter extends RecyclerView.Adapter {
        private List<ProgressDetailInfo> progressDetailInfoList;
        private Context context;

        /**
         * The list is stored by reference, so the clear and addAll calls in requestDetail are seen
         * here without passing a new list.
         */
        ProgressDetailAdapter(Context context, List<ProgressDetailInfo> list) {
            this.context = context;
            this.progressDetailInfoList = list;
        }

        /**
         * Inflates the error layout for TYPE_NO_DATA and the row layout for every other view type.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == TYPE_NO_DATA) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
                viewHolder = new ErrorViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_progress_detail, parent, false);
                viewHolder = new ProgressDetailHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ProgressDetailHolder) {
                ProgressDetailHolder progressDetailHolder = (ProgressDetailHolder) holder;
                ProgressDetailInfo progressDetailInfo = progressDetailInfoList.get(position);
                String name = progressDetailInfo.getName();
                String fileStatusStr = progressDetailInfo.getFileStatusStr();
                progressDetailHolder.name_tv.setText(StringUtil.isNotEmpty(name) ? name : "");
                progressDetailHolder.status_tv.setText(StringUtil.isNotEmpty(fileStatusStr) ? fileStatusStr : "");

                // Status 1002 turns the upload button into a view button in the bordered black
                // style and greys out the example button. Any other status restores the upload
                // button's layout-defined look and styles the example button from the template.
                if (progressDetailInfo.getFileStatus() == 1002) {    //已完成
                    progressDetailHolder.upload_tv.setText(context.getString(R.string.progress_detail_see));
                    progressDetailHolder.upload_tv.setTextColor(getResources().getColor(R.color.black));
                    progressDetailHolder.upload_tv.setBackgroundResource(R.drawable.border_progress_detail_btn);

                    progressDetailHolder.see_tv.setText(context.getString(R.string.progress_detail_example));
                    progressDetailHolder.see_tv.setTextColor(getResources().getColor(R.color.color_cccccc));
                    progressDetailHolder.see_tv.setBackgroundResource(R.drawable.border_progress_detail_btn_normal);

                    progressDetailHolder.status_tv.setTextColor(getResources().getColor(R.color.color_9b9b9b));


                } else {
                    progressDetailHolder.status_tv.setTextColor(getResources().getColor(R.color.color_ff9800));
                    progressDetailHolder.upload_tv.setVisibility(View.VISIBLE);
                    // Rows are recycled, so the upload button's original text, colors and
                    // background, captured in ProgressDetailHolder, are reapplied here to undo a
                    // previous status-1002 binding.
                    progressDetailHolder.upload_tv.setText(progressDetailHolder.uploadText);
                    progressDetailHolder.upload_tv.setTextColor(progressDetailHolder.uploadTextColors);
                    progressDetailHolder.upload_tv.setBackground(progressDetailHolder.uploadBackground);
                    progressDetailHolder.see_tv.setText(context.getString(R.string.progress_detail_example));
                    // The example button looks active only when a template URL is present and the
                    // template format is one of the five listed below. Matching is exact and
                    // case-sensitive: "pdf", "JPG" or a missing URL leave it grey.
                    if (StringUtil.isNotEmpty(progressDetailInfo.getFileTempUrl()) && StringUtil.isNotEmpty(progressDetailInfo.getFileTempFormat())) {
                        //mp4，avi，  jpg，png，jpeg
                        if (progressDetailInfo.getFileTempFormat().equals("mp4") ||
                                progressDetailInfo.getFileTempFormat().equals("avi") ||
                                progressDetailInfo.getFileTempFormat().equals("jpg") ||
                                progressDetailInfo.getFileTempFormat().equals("png") ||
                                progressDetailInfo.getFileTempFormat().equals("jpeg")) {
                            progressDetailHolder.see_tv.setTextColor(getResources().getColor(R.color.black));
                            progressDetailHolder.see_tv.setBackgroundResource(R.drawable.border_progress_detail_btn);
                        } else {
                            progressDetailHolder.see_tv.setTextColor(getResources().getColor(R.color.color_cccccc));
                            progressDetailHolder.see_tv.setBackgroundResource(R.drawable.border_progress_detail_btn_normal);
                        }
                    } else {
                        progressDetailHolder.see_tv.setTextColor(getResources().getColor(R.color.color_cccccc));
                        progressDetailHolder.see_tv.setBackgroundResource(R.drawable.border_progress_detail_btn_normal);
                    }
                }

                // For status 1002, opens the uploaded file by its own URL and format: mp4 or avi
                // play as video, jpg, png or jpeg open as an image, and any other format or an
                // empty URL does nothing. For any other status, opens the capture popup and
                // records this row for the upload that follows.
                progressDetailHolder.upload_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (progressDetailInfo.getFileStatus() == 1002) {
                            //查看已上传的
                            if (StringUtil.isNotEmpty(progressDetailInfo.getFileUrl()) && StringUtil.isNotEmpty(progressDetailInfo.getFileFormat())) {
                                if (progressDetailInfo.getFileFormat().equals("mp4") ||
                                        progressDetailInfo.getFileFormat().equals("avi")) {
                                    MediaUtil.playVideo(ProgressDetailActivity.this, progressDetailInfo.getFileUrl());
                                } else if (progressDetailInfo.getFileFormat().equals("jpg") ||
                                        progressDetailInfo.getFileFormat().equals("png") ||
                                        progressDetailInfo.getFileFormat().equals("jpeg")) {
                                    MediaUtil.displayImage(ProgressDetailActivity.this, progressDetailInfo.getFileUrl());
                                }
                            }
                        } else {
                            //上传文件
                            showCameraPopup();
                            // Both fields are set right after the popup is shown, which still
                            // comes before any selection result can return.
                            mUploadTitle = progressDetailInfo.getName();
                            mProgressDetailInfo = progressDetailInfo;
                        }
                    }
                });

                // Plays or displays the template media only for rows not in status 1002 that have
                // a template URL and format. The format checks match the ones that styled the
                // button as active, so a grey button does nothing when tapped.
                progressDetailHolder.see_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看示例
                        if (StringUtil.isNotEmpty(progressDetailInfo.getFileTempUrl()) &&
                                StringUtil.isNotEmpty(progressDetailInfo.getFileTempFormat()) &&
                                progressDetailInfo.getFileStatus() != 1002) {
                            if (progressDetailInfo.getFileTempFormat().equals("mp4") ||
                                    progressDetailInfo.getFileTempFormat().equals("avi")) {
                                MediaUtil.playVideo(ProgressDetailActivity.this, progressDetailInfo.getFileTempUrl());
                            } else if (progressDetailInfo.getFileTempFormat().equals("jpg") ||
                                    progressDetailInfo.getFileTempFormat().equals("png") ||
                                    progressDetailInfo.getFileTempFormat().equals("jpeg")) {
                                MediaUtil.displayImage(ProgressDetailActivity.this, progressDetailInfo.getFileTempUrl());
                            }
                        }
                    }
                });

            } else {
                // Any holder that is not a ProgressDetailHolder is the placeholder row; its image
                // is hidden and the no-data message is shown.
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                errorViewHolder.error_img.setVisibility(View.GONE);
                errorViewHolder.error_tv.setText(context.getResources().getString(R.string.progress_detail_no_data));
            }
        }


        /**
         * Reports 1 for an empty list so the placeholder fills position 0; for example, 0 items
         * gives 1 and 3 items gives 3.
         */
        @Override
        public int getItemCount() {
            return progressDetailInfoList.size() > 0 ? progressDetailInfoList.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With an empty list the only position gets TYPE_NO_DATA; otherwise every position
            // gets the default type.
            if (progressDetailInfoList.size() <= 0) {
                return TYPE_NO_DATA;
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    /**
     * Looks up the four text views and snapshots the upload button's initial text, colors and
     * background from the freshly inflated layout, before any binding changes them, so that later
     * bindings can restore that look.
     */
    class ProgressDetailHolder extends RecyclerView.ViewHolder {
        TextView status_tv;
        TextView name_tv;
        TextView upload_tv;
        TextView see_tv;
        CharSequence uploadText;
        ColorStateList uploadTextColors;
        Drawable uploadBackground;

        ProgressDetailHolder(@NonNull View itemView) {
            super(itemView);
            status_tv = itemView.findViewById(R.id.status_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            upload_tv = itemView.findViewById(R.id.upload_tv);
            see_tv = itemView.findViewById(R.id.see_tv);
            uploadText = upload_tv.getText();
            uploadTextColors = upload_tv.getTextColors();
            uploadBackground = upload_tv.getBackground();
        }
    }

    /**
     * Holds the image and message views of the placeholder layout.
     */
    class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
