/*
 * Loads a work order's file list from the server once and splits it by file status: entries with
 * status 1002 go to a read-only list, and all others go to an upload list. Only one list is shown,
 * picked by the launch mode. In view mode, tapping an entry opens it by its format. In upload
 * mode, tapping previews the entry's template file, and the add button opens a popup to pick or
 * capture media. A picked gallery item goes to UploadMediaActivity, and the FileInfo it returns is
 * posted to the upload endpoint for the row saved in addImgPosition. A successful upload makes
 * leaving the screen return RESULT_FIRST_USER to the caller.
 */
package com.zalrara.tax.app.activity.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.adapter.ViewSetAdapter;
import com.zalrara.tax.app.adapter.ViewUploadAdapter;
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
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看设立文件
 */
public class ViewSetActivity extends BasicActivity {
    /**
     * Set by ViewSetActivity_ViewBinding; one RecyclerView serves whichever adapter the launch
     * mode selects.
     */
    @BindView(R.id.view_rv)
    RecyclerView viewRv;
    /**
     * Made visible only in view mode, and only after loading finds at least one status-1002 entry.
     */
    @BindView(R.id.see_ll)
    LinearLayout seeLl;

    /**
     * Launch-mode values carried in the "viewType" extra; a missing extra falls back to TYPE_VIEW
     * in initView.
     */
    private static final int TYPE_VIEW = 1;
    private static final int TYPE_UPLOAD = 2;
    /**
     * Set only after a successful upload; back() turns it into RESULT_FIRST_USER for the caller.
     */
    private boolean isChange = false;
    private int viewType;
    /**
     * Assigned only in onNavigateBar, so it is null until the navigation bar is built;
     * initViewRecycler writes to it and must run after that.
     */
    private TextView titleTv;
    private String woId;
    private ViewSetAdapter viewAdapter;
    /**
     * Both lists are created empty in initViewRecycler, handed to the adapters there, and filled
     * later by requestDetail before notifyDataSetChanged.
     */
    private List<ProgressDetailInfo> detail_list;
    private ViewUploadAdapter viewUploadAdapter;
    private List<ProgressDetailInfo> upload_list;
    /**
     * Row of upload_list whose add button was last tapped; requestUpload reads its template, task
     * and company ids after the picked file returns.
     */
    private int addImgPosition;

    /**
     * View mode uses plain startActivity, so no result reaches the caller.
     */
    public static void startForView(Context mContext, String woId) {
        Intent intent = new Intent(mContext, ViewSetActivity.class);
        intent.putExtra("woId", woId);
        intent.putExtra("viewType", TYPE_VIEW);
        mContext.startActivity(intent);
    }

    /**
     * Upload mode starts with request code 1 so the caller can see RESULT_FIRST_USER when at least
     * one upload succeeded.
     */
    public static void startForUpload(Activity mContext, String woId) {
        Intent intent = new Intent(mContext, ViewSetActivity.class);
        intent.putExtra("woId", woId);
        intent.putExtra("viewType", TYPE_UPLOAD);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_set);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                back();
            }
        }).getNavigateBar();
        titleTv=navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    private void back() {
        // The result must be set before onBackPressed finishes the activity; with no upload it
        // stays at the platform default.
        if (isChange) setResult(RESULT_FIRST_USER);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so the result is set, and the event is still passed on
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) back();
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        woId = getIntent().getStringExtra("woId");
        // The extras must be read first, because initViewRecycler branches on viewType and
        // requestDetail sends woId.
        viewType = getIntent().getIntExtra("viewType", TYPE_VIEW);
        initViewRecycler();
        requestDetail();
    }

    private void initViewRecycler() {
        detail_list = new ArrayList<>();
        upload_list = new ArrayList<>();
        // Only this mode's adapter is created and the other stays null, so requestDetail checks
        // viewType before notifying.
        if (viewType == TYPE_VIEW) {
            titleTv.setText("查看设立文件");
            viewAdapter = new ViewSetAdapter(this, detail_list);
            viewRv.setLayoutManager(new LinearLayoutManager(this));
            viewRv.setAdapter(viewAdapter);
            viewAdapter.setItemClickInterface(new ViewSetAdapter.ItemClickInterface() {
                @Override
                public void itemClick(int position) {

                    // A tap does nothing unless both the URL and the format are non-empty.
                    boolean existVideo=StringUtil.isNotEmpty(detail_list.get(position).getFileUrl()) &&
                            StringUtil.isNotEmpty(detail_list.get(position).getFileFormat());

                    if(existVideo){

                    // Formats are compared exactly, so "MP4" or "doc" match no branch and the tap
                    // does nothing.
                    if (detail_list.get(position).getFileFormat().equals("mp4") ||
                            detail_list.get(position).getFileFormat().equals("avi")) {
                        MediaUtil.playVideo(ViewSetActivity.this, detail_list.get(position).getFileUrl());
                    } else if (detail_list.get(position).getFileFormat().equals("jpg") ||
                            detail_list.get(position).getFileFormat().equals("png") ||
                            detail_list.get(position).getFileFormat().equals("jpeg")) {
                        MediaUtil.displayImage(ViewSetActivity.this, detail_list.get(position).getFileUrl());
                    } else if (detail_list.get(position).getFileFormat().equals("pdf")) {
                        // PDFs open through ACTION_VIEW on the URL, which leaves rendering to
                        // whatever app handles that intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(detail_list.get(position).getFileUrl()));
                        startActivity(intent);
                    }
                 }


                }
            });
        } else {
            titleTv.setText(getString(R.string.view_set_title));
            viewUploadAdapter = new ViewUploadAdapter(this, upload_list);
            viewRv.setLayoutManager(new LinearLayoutManager(this));
            viewRv.setAdapter(viewUploadAdapter);
            viewUploadAdapter.setItemClickInterface(new ViewUploadAdapter.ItemClickInterface() {
                @Override
                public void exampleClick(int position) {

                    // The preview uses the template URL and format rather than the uploaded file,
                    // and is skipped for status-1002 entries.
                    boolean existVideo=StringUtil.isNotEmpty(upload_list.get(position).getFileTempUrl()) &&
                            StringUtil.isNotEmpty(upload_list.get(position).getFileTempFormat())&& upload_list.get(position).getFileStatus()!=1002;

                    if(existVideo){
                        // Only video and image templates preview here; any other format, PDF
                        // included, does nothing.
                        if (upload_list.get(position).getFileTempFormat().equals("mp4") ||
                                upload_list.get(position).getFileTempFormat().equals("avi")) {
                            MediaUtil.playVideo(ViewSetActivity.this, upload_list.get(position).getFileTempUrl());
                        } else if (upload_list.get(position).getFileTempFormat().equals("jpg") ||
                                upload_list.get(position).getFileTempFormat().equals("png") ||
                                upload_list.get(position).getFileTempFormat().equals("jpeg")) {
                            MediaUtil.displayImage(ViewSetActivity.this, upload_list.get(position).getFileTempUrl());
                        }
                    }
                }

                @Override
                public void addImgClick(int position) {
                    // The row is saved before the popup opens because the upload happens only
                    // after two activity round trips.
                    addImgPosition = position;
                    showCameraPopup();
                }
            });
        }
    }

    /**
     * Anchored at the bottom of the list; each button starts its capture and then dismisses, and
     * any other id only dismisses.
     */
    private void showCameraPopup() {
        CameraPopup cameraPopup = new CameraPopup(this);
        cameraPopup.showBottom(viewRv);
        cameraPopup.setBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.choose_tv:
                        MediaUtil.gallery(ViewSetActivity.this, 1);
                        break;
                    case R.id.photo_tv:
                        MediaUtil.takePicture(ViewSetActivity.this);
                        break;
                    case R.id.movie_tv:
                        MediaUtil.shootVideo(ViewSetActivity.this);
                        break;
                }
                cameraPopup.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come in two stages. RESULT_OK with CHOOSE_REQUEST is a gallery selection. Code
        // 16 is UploadMediaActivity returning a FileInfo under "mediaFileInfo", which triggers the
        // upload. Missing data or a missing FileInfo is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is forwarded, with "上传" as the second argument.
                UploadMediaActivity.startForResult(this, PictureSelector.obtainMultipleResult(data).get(0),
                        "上传");
            }
        } else if (resultCode == 16) {
            if (data != null) {
                FileInfo fileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                if (fileInfo != null) requestUpload(fileInfo);
            }
        }
    }

    /**
     * Joins the server-side file ids from FileInfo with the ids of the target row; addImgPosition
     * must still index upload_list when this runs.
     */
    private void requestUpload(FileInfo fileInfo) {
        Map params = new HashMap<>();
        params.put("fileId", fileInfo.getFileId());
        params.put("fileFormat", fileInfo.getFileFormat());
        params.put("fileName", fileInfo.getFileName());
        params.put("fileTemplateId", upload_list.get(addImgPosition).getFileTemplateId());
        params.put("taskCaseId", upload_list.get(addImgPosition).getTaskCaseId());
        params.put("taskInoutId", upload_list.get(addImgPosition).getTaskInoutId());
        params.put("companyId", upload_list.get(addImgPosition).getCompanyId());
        new ApiRealCall().requestByLogin(this, "app/sopSchedule/uploadFile", params, new ApiCallback<List<ProgressDetailInfo>>(ProgressDetailInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ProgressDetailInfo> list) {
                hideProgress();
                // Updates the tapped row in place with the uploaded file's URL and format rather
                // than reloading the list.
                viewUploadAdapter.updateItem(addImgPosition, fileInfo.getFileUrl(), fileInfo.getFileFormat());
                isChange = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Rows are appended and the lists are never cleared, so this runs only once, from initView.
     */
    private void requestDetail() {
        Map params = new HashMap<>();
        params.put("woId", woId);
        new ApiRealCall().requestByLogin(this, "app/sopSchedule/getFileList", params, new ApiCallback<List<ProgressDetailInfo>>(ProgressDetailInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ProgressDetailInfo> list) {
                hideProgress();
                // The list is shown on any success, even when the server returns no rows.
                viewRv.setVisibility(View.VISIBLE);
                // When Utils.isListNotEmpty rejects the response, nothing is added and see_ll
                // stays hidden.
                if (Utils.isListNotEmpty(list)) {
                    // status 1002 files go to the view list, all others to the upload list
                    for (ProgressDetailInfo info : list) {
                        if (info.getFileStatus() == 1002) {
                            detail_list.add(info);
                        } else {
                            upload_list.add(info);
                        }
                    }
                    // Only the active mode's adapter is notified. For example, in view mode with
                    // three entries of which one has status 1002, detail_list gets one row and
                    // see_ll appears, while the other two fill upload_list but are not shown.
                    if (viewType == TYPE_VIEW && Utils.isListNotEmpty(detail_list)) {
                        seeLl.setVisibility(View.VISIBLE);
                        viewAdapter.notifyDataSetChanged();
                    } else if (viewType == TYPE_UPLOAD && Utils.isListNotEmpty(upload_list)) {
                        viewUploadAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the progress indicator is hidden and the server message is shown; the
                // list's visibility is left unchanged.
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
