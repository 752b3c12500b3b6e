/*
 * Lets the user review, add, delete and upload pictures, then returns the resulting file records
 * to the calling activity. mImageList holds the current entries, either remote URLs from the
 * passed-in records or local paths from the picker, and the grid adapter shares that same list.
 * mRightViewEdit switches taps on a picture between preview and marking for deletion, and marked
 * positions collect in mDeleteImageList. uploadFile keeps the remote records that are still
 * listed, uploads each local file, and passes the merged records to forResult. forResult sets the
 * result and finishes.
 */
package com.zalrara.tax.app.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class UploadPictureActivity extends BasicActivity {

    /**
     * Starts the screen with request code 15, passing the existing records and the picture limit
     * as extras.
     */
    public static void startForResult(Activity activity, ArrayList<FileInfo> fileInfos, int pictureCount) {
        Intent intent = new Intent(activity, UploadPictureActivity.class);
        intent.putExtra("fileInfos", fileInfos);
        intent.putExtra("maxCount", pictureCount);
        activity.startActivityForResult(intent, 15);
    }

    @BindView(R.id.pu_delete)
    TextView mDeleteText;

    @BindView(R.id.pu_count)
    TextView mImageCount;

    @BindView(R.id.pu_images)
    RecyclerView mImages;

    @BindView(R.id.pu_confirm)
    Button mConfirmBtn;

    @BindView(R.id.pu_confirm_container)
    ShadowContainer puConfirmContainer;

    private ImageView mRightView;
    /**
     * True while taps on a picture open a preview; false while taps mark it for deletion.
     */
    private boolean mRightViewEdit = true;
    private ImageAdapter mImageAdapter;

    private List<String> mImageList = new ArrayList<>();
    /**
     * Adapter positions, not paths, of the pictures marked for deletion.
     */
    private List<Integer> mDeleteImageList = new ArrayList<>();
    /**
     * Snapshot of the starting URLs, which onBackPressed compares against to detect changes.
     */
    private List<String> mOriginalImages = new ArrayList<>();

    private int mMaxPictureNum;
    private ArrayList<FileInfo> mFileInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_picture);
        setStatusBarColor(R.color.nav_background);

        Intent intent = getIntent();
        // The limit defaults to 1 when the caller passes none.
        mMaxPictureNum = intent.getIntExtra("maxCount", 1);
        mFileInfos = (ArrayList<FileInfo>) intent.getSerializableExtra("fileInfos");
        mImageCount.setText("0/" + mMaxPictureNum);

        mImageAdapter = new ImageAdapter(this);
        mImages.setLayoutManager(new GridLayoutManager(this, 4));
        mImages.setAdapter(mImageAdapter);

        // With records passed in, each URL becomes a grid entry and the snapshot is taken before
        // any edits.
        if (null != mFileInfos) {
            for (FileInfo fileInfo : mFileInfos) {
                mImageList.add(fileInfo.getFileUrl());
            }
            mOriginalImages.addAll(mImageList);
            mImageAdapter.setImage(mImageList);
        } else {
            // With no records, the edit icon is hidden and an empty list is created, so uploadFile
            // can prune and append without null checks.
            mRightView.setVisibility(View.GONE);
            mFileInfos = new ArrayList<>();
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
                })
                .setRightIcon(R.mipmap.ic_slide_edit)
                .getNavigateBar();

        mRightView = navigateBar.getRightImg();
        // Toggles selection mode, but only while there are pictures to select.
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mImageList.size() > 0) {
                    if (mRightViewEdit) {
                        mRightView.setImageResource(R.mipmap.ic_close);
                        mDeleteText.setVisibility(View.VISIBLE);
                        mConfirmBtn.setVisibility(View.GONE);
                        puConfirmContainer.setVisibility(View.GONE);
                        mRightViewEdit = false;
                    } else {
                        mRightView.setImageResource(R.mipmap.ic_slide_edit);
                        mDeleteText.setVisibility(View.GONE);
                        mConfirmBtn.setVisibility(View.VISIBLE);
                        puConfirmContainer.setVisibility(View.VISIBLE);
                        mDeleteImageList.clear();
                        mImageAdapter.notifyDataSetChanged();
                        mRightViewEdit = true;
                    }

                    mImageAdapter.notifyDataSetChanged();
                }
            }
        });

        return navigateBar.getNavigateView();
    }

    @Override
    public void onBackPressed() {
        // A prompt is shown only when the screen started with pictures and the set has changed:
        // for example, originals [u1, u2] and current [u1, p3] have the same size but u2 is
        // missing, so the prompt appears. Starting with no pictures never prompts.
        boolean needUpload = false;
        int oldImageSize = mOriginalImages.size();
        int newImageSize = mImageList.size();
        if (oldImageSize > 0) {
            if (oldImageSize == newImageSize) {
                for (String oldImage : mOriginalImages) {
                    if (!mImageList.contains(oldImage)) {
                        needUpload = true;
                        break;
                    }
                }
            } else {
                needUpload = true;
            }
        }

        if (needUpload) {
            // In the dialog, the left button finishes without a result and the right button starts
            // the upload.
            new TaxAlertDialog(this)
                    .setTitleTxt("提示")
                    .setContentTxt("图片已更改，是否上传")
                    .setLeftBtnText("取消")
                    .setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }
                    })
                    .setRightBtnText("上传")
                    .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            uploadFile();
                        }
                    }).show();

        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.pu_confirm, R.id.pu_delete})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.pu_confirm:
                uploadFile();
                break;

            // Positions are turned into paths before anything is removed, because removing by
            // index would shift the later positions. For example, [a, b, c] with positions 0 and 2
            // marked gives [a, c] and leaves [b].
            case R.id.pu_delete:
                if (mDeleteImageList.size() > 0) {
                    List<String> deleteList = new ArrayList<>();
                    for (Integer deleteIndex : mDeleteImageList) {
                        deleteList.add(mImageList.get(deleteIndex));
                    }
                    for (int i = 0; i < deleteList.size(); i++) {
                        mImageList.remove(deleteList.get(i));
                    }

                    // After a delete the screen returns to preview mode with the confirm button
                    // shown.
                    mRightView.setImageResource(R.mipmap.ic_slide_edit);
                    mRightViewEdit = true;
                    mDeleteText.setVisibility(View.GONE);
                    mConfirmBtn.setVisibility(View.VISIBLE);
                    puConfirmContainer.setVisibility(View.VISIBLE);

                    mDeleteImageList.clear();
                    mImageAdapter.setImage(mImageList);
                    mImageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.getInstance().show("请选择需要删除的图片");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; each chosen media item's path is appended
        // after the existing entries.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images.size() > 0) {
                    for (LocalMedia localMedia : images) {
                        String path = MediaUtil.getPath(localMedia);
                        mImageList.add(path);
                    }

                    mImageAdapter.setImage(mImageList);
                    mImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void uploadFile() {
        // Nothing happens when the list is empty.
        if (mImageList.size() > 0) {
            List<String> selectedList = new ArrayList<>();
            final List<String> urlList = new ArrayList<>();
            for (String imagePath : mImageList) {
                // Entries with an http-style prefix count as already uploaded; all others are
                // local files to upload.
                if (imagePath.startsWith("http") || imagePath.startsWith("https") || imagePath.startsWith("HTTP") || imagePath.startsWith("HTTPS")) {
                    urlList.add(imagePath);
                } else {
                    selectedList.add(imagePath);
                }
            }

            if (null != mFileInfos) {
                // Drops every record whose URL is no longer listed. The index advances only when a
                // record is kept, because remove shifts the next record into the current slot.
                for (int i = 0; i < mFileInfos.size(); ) {
                    FileInfo network = mFileInfos.get(i);
                    if (urlList.contains(network.getFileUrl())) {
                        i++;
                    } else {
                        mFileInfos.remove(network);
                    }
                }
            }

            final List<String> imageList = selectedList;
            final ArrayList<FileInfo> fileInfos = new ArrayList<>();
            // With no local files there is nothing to upload, so the pruned records are returned
            // directly.
            if (imageList.size() <= 0) {
                forResult(mFileInfos);
                return;
            }
            // One upload call is made per local file, and all of them add to the shared fileInfos
            // list.
            for (int i = 0; i < imageList.size(); i++) {
                String imagePath = imageList.get(i);

                File file = new File(imagePath);
                new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress("上传中");
                    }

                    @Override
                    public void onSuccess(FileInfo response) {
                        // When the count of responses reaches the count of local files, the kept
                        // remote records are appended after the new ones and the merged list is
                        // returned.
                        fileInfos.add(response);
                        if (fileInfos.size() == imageList.size()) {
                            fileInfos.addAll(mFileInfos);
                            hideProgress();
                            forResult(fileInfos);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        hideProgress();
                        ToastUtils.getInstance().show(errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Shows the success toast, then one second later sets result code 15 with the records under
     * "pictureFileInfo" and finishes.
     */
    private void forResult(final ArrayList<FileInfo> fileInfos) {
        ToastUtils.getInstance().show("上传成功");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("pictureFileInfo", fileInfos);
                setResult(15, intent);
                finish();
            }
        }, 1000);
    }

    public void selectPicture(int maxCount) {
        // A count of zero or less means the limit is reached, so the picker is not opened.
        if (maxCount <= 0) {
            return;
        }
        MediaUtil.picture(this, maxCount);
    }

    /**
     * Grid adapter that shows one cell per picture plus a trailing add cell.
     */
    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

        private Context context;
        private List<String> imageList = new ArrayList<>();

        ImageAdapter(Context context) {
            this.context = context;
        }

        /**
         * Stores the caller's list itself, so later changes to mImageList show up in the grid. It
         * also refreshes the counter, enables confirm only when pictures exist, and hides the edit
         * icon when there are none. A null list is ignored.
         */
        void setImage(List<String> imageList) {
            if (null == imageList) {
                return;
            }

            this.imageList = imageList;
            int currentSize = imageList.size();
            mImageCount.setText(currentSize + "/" + mMaxPictureNum);
            mConfirmBtn.setEnabled(currentSize > 0);
            mRightView.setVisibility(currentSize <= 0 ? View.GONE : View.VISIBLE);
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_picture_upload_item, viewGroup, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
            // Cells at or past the limit are hidden: with a limit of 3 and 3 pictures, the add
            // cell at position 3 is hidden.
            holder.itemView.setVisibility(position <= mMaxPictureNum - 1 ? View.VISIBLE : View.GONE);
            // The position just past the last picture, or any position when the list is empty, is
            // the add cell.
            if (imageList.size() == 0 || position == imageList.size()) {
                holder.imageView.setImageResource(R.drawable.border_gray_gray_5dp);
                holder.imageSelected.setVisibility(View.VISIBLE);
                holder.imageSelected.setImageResource(R.mipmap.ic_add_gray);
            } else {
                ImageUtil.loadImage(context, holder.imageView, imageList.get(position));

                // A picture shows the red marker only while its position is marked.
                holder.imageSelected.setVisibility(mDeleteImageList.contains(position) ? View.VISIBLE : View.GONE);
                holder.imageSelected.setImageResource(R.mipmap.ic_selected_round_red);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageList.size() == 0 || position == imageList.size()) {
                        // The add cell opens the picker for the remaining slots, the limit minus
                        // the current count.
                        selectPicture(mMaxPictureNum - imageList.size());
                    } else {
                        if (!mRightViewEdit) {
                            if (mDeleteImageList.contains(position)) {
                                // The cast makes remove match by value instead of by index.
                                mDeleteImageList.remove((Integer) position);
                            } else {
                                mDeleteImageList.add(position);
                            }

                            notifyDataSetChanged();
                        } else {
                            MediaUtil.displayImages(UploadPictureActivity.this, imageList, position);
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // One extra item for the add cell; a null list still shows that cell alone.
            return null != imageList ? imageList.size() + 1 : 1;
        }

        /**
         * Holds the picture view and the overlay used for the add icon or the selection marker.
         */
        class ImageHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            ImageView imageSelected;

            ImageHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.pu_image);
                imageSelected = itemView.findViewById(R.id.pu_image_selected);
            }
        }
    }
}
