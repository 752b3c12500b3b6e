/*
 * View-model logic for the online-materials tab. Its item click listener attaches handlers to each
 * row's upload and example views. The upload view either previews the attached file or records the
 * row position in the shared SetupSubmitViewModel and opens a source-picker dialog. The picked
 * file then returns through SetupSubmitActivity.onActivityResult. setSetupSubmitViewModel must be
 * called before any upload click, because the listener dereferences submitViewModel.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.utils.TextUtils;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.SelectDataDialog;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.repository.vo.OnlineDataVo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;

public class OnlineDataViewModel extends BaseViewModel {


    public int brId = 60;
    private SetupSubmitViewModel submitViewModel;
    /**
     * Runs per bound item, replacing the click handlers on that row's views with ones that capture
     * this item and position.
     */
    public SimpleAdapter.OnItemClickListener<OnlineDataVo> listener = (view, item, position) -> {
        view.findViewById(R.id.tv_uploading).setOnClickListener(view1 -> {
            // A file is previewed only when a URL exists and the check result is not 1001.
            // Otherwise, with checkResult 1001 or an empty URL, the row position is stored as
            // dataIndex and a new file is requested.
            if (item.getCheckResult() != 1001 && !TextUtils.isEmpty(item.getFileUrl())) {
                preview(view1, item.getFileFormat(), item.getFileUrl());
            } else {
                submitViewModel.setDataIndex(position);
                // The camera, gallery and video choices start media capture or picking from the
                // row's Activity context. The file choice does nothing.
                new SelectDataDialog(view1.getContext())
                        .setSelectDataInterface(new SelectDataDialog.SelectDataInterface() {
                            @Override
                            public void camera() {
                                MediaUtil.takePicture((Activity) view1.getContext());
                            }

                            @Override
                            public void gallery() {
                                MediaUtil.allMediaWithOutCamera((Activity) view1.getContext(), 1);
                            }

                            @Override
                            public void video() {
                                MediaUtil.shootVideo((Activity) view1.getContext());
                            }

                            @Override
                            public void file() {

                            }
                        });
            }
        });
        view.findViewById(R.id.tv_example).setOnClickListener(view1 -> {
            String fileTempFormat = item.getFileTempFormat();
            // Opens the row's template example when it has a format. Without one, a toast reports
            // that it cannot be opened.
            if (!TextUtils.isEmpty(fileTempFormat)) {
                preview(view1, fileTempFormat, item.getFileTempUrl());
            } else {
                ToastUtils.getInstance().show("无法打开");
            }

        });
    };

    /**
     * Chooses the viewer by exact, lower-case format text. Images go to the image viewer, mp4 and
     * avi go to the video player, and pdf goes to an ACTION_VIEW intent on the URL. Any other
     * format does nothing, and a null format throws in the switch.
     */
    public void preview(View view, String fileFormat, String url) {
        switch (fileFormat) {
            case "png":
            case "jpeg":
            case "jpg":
                MediaUtil.displayImage((Activity) view.getContext(), url);
                break;
            case "mp4":
            case "avi":
                MediaUtil.playVideo((Activity) view.getContext(), url);
                break;
            case "pdf":
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ((Activity) view.getContext()).startActivity(intent);
                break;
        }
    }

    public void setSetupSubmitViewModel(SetupSubmitViewModel submitViewModel) {
        this.submitViewModel = submitViewModel;
    }
}
