/*
 * Lets the user pick, preview, delete and upload up to maxCount contract attachment images, then
 * hands the resulting FileInfo list back to the caller. One of the two static starters launches it
 * with request code 51. onCreate seeds the grid adapter with the URLs of the FileInfos passed in,
 * and picker results append local paths to that same adapter list. On save, or on back after an
 * edit, uploadFile splits the list into remote URLs and local paths and trims the passed-in
 * FileInfos to the URLs still present. It then uploads local files one at a time through
 * singleUploadFile, and forResult returns the merged list after a one-second delay.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadContractAnnexActivity extends BasicActivity {

    @BindView(R.id.uca_count)
    TextView countTxt;

    @BindView(R.id.uca_list)
    RecyclerView annexList;

    @BindView(R.id.mode_container)
    ShadowContainer modeContainer;

    @BindView(R.id.uca_count_title)
    TextView ucaCountTitle;
    @BindView(R.id.uca_mode_tips)
    TextView ucaModeTips;

    private UcaAdapter ucaAdapter;
    /**
     * The default of 18 only holds until onCreate, which replaces it with the "maxCount" extra or
     * 1 when that extra is absent.
     */
    private int maxCount = 18;

    /**
     * Holds the caller's FileInfos; uploadFile removes entries from this list in place, so the
     * same object ends up in the result.
     */
    private ArrayList<FileInfo> uploadedFileInfos;
    /**
     * A snapshot of the starting URLs, filled once in onCreate and only read by onBackPressed to
     * detect edits.
     */
    private List<String> uploadedImageList;
    /**
     * Only forwarded to the template screen; it stays 0 when the activity is opened through
     * startForResultWithOutMode.
     */
    private int mCompanyId;


    /**
     * Opens the screen with the template entry visible; the caller receives the result in its own
     * onActivityResult under request code 51.
     */
    public static void startForResult(Activity activity, ArrayList<FileInfo> fileInfos, int maxCount, int companyId) {
        Intent intent = new Intent(activity, UploadContractAnnexActivity.class);
        intent.putExtra("fileInfos", fileInfos);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("companyId", companyId);
        activity.startActivityForResult(intent, 51);
    }


    /**
     * Hides the template tips and entry and builds the title from alertTv; no companyId is passed,
     * so mCompanyId stays 0.
     */
    public static void startForResultWithOutMode(Activity activity, ArrayList<FileInfo> fileInfos, int maxCount, String alertTv) {
        Intent intent = new Intent(activity, UploadContractAnnexActivity.class);
        intent.putExtra("fileInfos", fileInfos);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("alertTv", alertTv);
        intent.putExtra("withOutMode", true);
        activity.startActivityForResult(intent, 51);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_contract_annex);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("maxCount", 1);
        // Unchecked cast; a missing extra yields null, which is replaced by an empty list below.
        uploadedFileInfos = (ArrayList<FileInfo>) intent.getSerializableExtra("fileInfos");

        boolean withOutMode = getIntent().getBooleanExtra("withOutMode", false);
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        String alertTv = getIntent().getStringExtra("alertTv");
        if (withOutMode) {
            ucaModeTips.setVisibility(View.GONE);
            modeContainer.setVisibility(View.GONE);
            // A null alertTv is concatenated as the literal text "null".
            ucaCountTitle.setText("请上传您的" + alertTv);
        }
        uploadedImageList = new ArrayList<>();
        if (uploadedFileInfos == null) {
            uploadedFileInfos = new ArrayList<>();
        }
        // Each URL goes into the snapshot; the adapter copies them into its own list with addAll,
        // so deletions in the grid never alter uploadedImageList.
        for (FileInfo fileInfo:uploadedFileInfos) {
            uploadedImageList.add(fileInfo.getFileUrl());
        }
        ucaAdapter = new UcaAdapter(this);
        ucaAdapter.setImageList(uploadedImageList);
        annexList.setLayoutManager(new GridLayoutManager(this, 4));
        annexList.setAdapter(ucaAdapter);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
            .setTitleText("上传附件")
            .setOnNavigateBarListener(new OnNavigateBarListener() {
                @Override
                public void onBack() {
                    UploadContractAnnexActivity.this.onBackPressed();
                }
            })
            .getView();
    }

    @OnClick({R.id.uca_mode,R.id.uca_save})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.uca_save :
                uploadFile();
                break;
            case R.id.uca_mode:
                // Started without a result request, so nothing from the template screen flows back
                // here.
                Intent intent = new Intent(this , ContractTemplateActivity.class);
                intent.putExtra("companyId",mCompanyId);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Selected paths are appended after the existing entries, because setImageList
                // adds rather than replaces.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images.size() > 0) {
                        List<String> imageList = new ArrayList<>();
                        for (LocalMedia localMedia : images) {
                            imageList.add(MediaUtil.getPath(localMedia));
                        }
                        ucaAdapter.setImageList(imageList);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        List<String> imageList = ucaAdapter.getImageList();

        boolean changed = false;
        // Equal size with every original URL still present counts as unchanged. For example,
        // originals [a, b] and current [b, a] are unchanged, while current [a, c] is changed
        // because b is missing.
        if (imageList.size() == uploadedImageList.size()) {
            for (String uploadedImage:uploadedImageList) {
                if (!imageList.contains(uploadedImage)) {
                    changed = true;
                    break;
                }
            }
        }else{
            changed = true;
        }
        if (changed) {
            // Cancel finishes without setting a result; Save runs uploadFile, which finishes only
            // through forResult after the uploads succeed.
            new TaxAlertDialog(this)
                    .setTitleTxt("提示")
                    .setContentTxt("真实合同附件已编辑，是否保存")
                    .setLeftBtnText("取消")
                    .setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
                        @Override
                        public void onLeftClick() {
                            UploadContractAnnexActivity.this.finish();
                        }
                    })
                    .setRightBtnText("保存")
                    .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            uploadFile();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Receives the number of free slots from the add tile; a count of zero or less opens no
     * picker.
     */
    private void selectPicture(int selectableCount) {
        if (selectableCount <= 0) {
            return;
        }
        MediaUtil.picture(this, selectableCount);
    }


    /**
     * Shows the list of URLs and local paths as image tiles, plus one trailing add tile while
     * fewer than maxCount entries exist.
     */
    private class UcaAdapter extends RecyclerView.Adapter<UcaAdapter.UcaHolder> {
        private Context context;
        private List<String> imageList = new ArrayList<>();

        UcaAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends to the current list; a null argument only triggers a refresh.
         */
        private void setImageList(List<String> imageList) {
            if (imageList != null) {
                this.imageList.addAll(imageList);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, so callers see deletions and additions made in the grid.
         */
        private List<String> getImageList() {
            return imageList;
        }

        @Override
        public UcaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UcaHolder(LayoutInflater.from(context).inflate(R.layout.layout_upload_contract_annex_item, parent, false));
        }

        @Override
        public void onBindViewHolder(UcaHolder holder, final int position) {
            // With maxCount 18 and 3 images, getItemCount returns 4, position 3 becomes the add
            // tile, and tapping it calls selectPicture(15).
            final int curCount = imageList.size();
            // With an empty list the count is 1, so position 0 is the add tile.
            if (curCount < maxCount && position == getItemCount() - 1) {
                holder.add.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPicture(maxCount - curCount);
                    }
                });
            } else {
                holder.add.setVisibility(View.GONE);
                holder.delete.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(context, holder.img, imageList.get(position));

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full refresh rebinds every row, so the positions captured by the
                        // listeners match the shortened list again.
                        imageList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview on the whole list, starting at the tapped image.
                        MediaUtil.displayImages(UploadContractAnnexActivity.this, imageList, position);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // The "count/max" label is updated each time the RecyclerView asks for the item count.
            countTxt.setText(imageList.size() + "/" + maxCount);
            // An empty list shows only the add tile; at or above maxCount there is no add tile;
            // otherwise one add tile follows the images.
            if (imageList.size() == 0) {
                return 1;
            } else if (imageList.size() >= maxCount) {
                return imageList.size();
            } else {
                return imageList.size() + 1;
            }
        }

        class UcaHolder extends RecyclerView.ViewHolder {
            ImageView img;
            ImageView delete;
            LinearLayout add;

            UcaHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.uca_item_img);
                delete = itemView.findViewById(R.id.uca_item_delete);
                add = itemView.findViewById(R.id.uca_item_add);
            }
        }
    }

    /**
     * The toast appears at once, and after 1000 ms the list is returned under "pictureFileInfo"
     * with result code 51 and the screen finishes.
     */
    private void forResult(final ArrayList<FileInfo> fileInfos) {
        ToastUtils.getInstance().show("上传成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("pictureFileInfo", fileInfos);
                setResult(51, intent);
                UploadContractAnnexActivity.this.finish();
            }
        }, 1000);
    }


    /**
     * With nothing in the grid it returns without finishing or setting a result.
     */
    private void uploadFile() {
        List<String> imageList = ucaAdapter.getImageList();
        if (imageList.size() <= 0) {
            return;
        }
        List<String> localMedia = new ArrayList<>();
        final List<String> remoteFileUrl = new ArrayList<>();


        for (String image : imageList) {
            // Entries starting with http or HTTP count as already uploaded; everything else is
            // treated as a local file path.
            if (image.startsWith("http") || image.startsWith("https") || image.startsWith("HTTP") || image.startsWith("HTTPS")) {
                remoteFileUrl.add(image);
            } else {
                localMedia.add(image);
            }
        }

        // drop previously uploaded files that are no longer in the list
        if (uploadedFileInfos != null) {
            // The index advances only when an entry is kept, because remove shifts later elements
            // left. For example, with [x, y] where x was deleted, x is removed, y moves to index 0
            // and is checked next.
            for (int i = 0; i < uploadedFileInfos.size(); ) {
                FileInfo fileInfo = uploadedFileInfos.get(i);
                if (!remoteFileUrl.contains(fileInfo.getFileUrl())) {
                    uploadedFileInfos.remove(fileInfo);
                } else {
                    i++;
                }
            }
        }
        ArrayList<FileInfo> fileInfos = new ArrayList<>();
        // When there are no new local files, the trimmed previous list is returned directly.
        if (localMedia.size() <= 0) {
            forResult(uploadedFileInfos);
            return;
        }
        singleUploadFile(localMedia, null);
    }

    /**
     * Collects the FileInfos of the current upload run; singleUploadFile clears it when a new run
     * starts.
     */
    ArrayList<FileInfo> allFileInfos = new ArrayList<>();
    int uploadIndex = 0;
    /**
     * Call it with a null file to start a run: this resets the index and results and shows
     * progress. Each success uploads the next path, so uploads run one after another. A failure
     * hides progress, shows the message and stops the chain, leaving the activity open.
     */
    private void singleUploadFile(final List<String> files, File file) {
        if(file == null && files != null && files.size() >0){
            uploadIndex = 0;
            allFileInfos.clear();
            file = new File(files.get(uploadIndex));
            showProgress("上传中");
        }
        new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(FileInfo data) {
                allFileInfos.add(data);
                // With 3 local files, the third success makes the size 3; the kept earlier
                // FileInfos are then appended after the new ones.
                if(allFileInfos.size() == files.size()){
                    allFileInfos.addAll(uploadedFileInfos);
                    hideProgress();
                    forResult(allFileInfos);
                }else{
                    uploadIndex++;
                    singleUploadFile(files, new File(files.get(uploadIndex)));
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                hideProgress();
                ToastUtils.getInstance().show(desc);
            }
        });
    }
}
