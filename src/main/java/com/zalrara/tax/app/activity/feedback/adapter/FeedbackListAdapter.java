/*
 * Binds each feedback row and gives it a nested five-column grid of the row's attached images.
 * Tapping an image opens LookImageActivity through ARouter with every image URL of that row and
 * the tapped image's position as the start index.
 */
package com.zalrara.tax.app.activity.feedback.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.LookImageActivity;
import com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.databinding.ItemFeedbackListBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends SimpleAdapter<FeedbackListDTO.DataBean.RowsBean> {
    public FeedbackListAdapter(List<FeedbackListDTO.DataBean.RowsBean> list, @LayoutRes int layoutId, int brId) {
        super(list, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemFeedbackListBinding binding = (ItemFeedbackListBinding) holder.getBinding();
        // The inner adapter is created once per row view; when the holder is recycled for another
        // row, the else branch only swaps in that row's images.
        if (binding.imageRecyclerView.getAdapter() == null) {
            GridLayoutManager manager = new GridLayoutManager(binding.imageRecyclerView.getContext(), 5);
            binding.imageRecyclerView.setLayoutManager(manager);
            SimpleAdapter<FeedbackListDTO.DataBean.RowsBean.CheckImgBean> adapter = new SimpleAdapter<>(getmDatas().get(position).getCheckImgs(), R.layout.item_image_feedback, BR.checkImgBean);
            binding.imageRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((v, bean, position1) -> {
                ArrayList<String> imageUrls = new ArrayList<>();
                // The row is looked up by holder.getAdapterPosition at click time, because this
                // listener outlives the bind that created it and the holder may now show a
                // different row.
                for (FeedbackListDTO.DataBean.RowsBean.CheckImgBean imgBean : getmDatas().get(holder.getAdapterPosition()).getCheckImgs()
                ) {
                    imageUrls.add(imgBean.getImg());
                }
                // position1 is the tapped image's index within this row's image list.
                ARouter.getInstance().build(LookImageActivity.ROUTE_PATH).withStringArrayList("imageUrls", imageUrls).withInt("index", position1).navigation();
            });
        } else {
            ((SimpleAdapter<FeedbackListDTO.DataBean.RowsBean.CheckImgBean>) binding.imageRecyclerView.getAdapter()).notifyData(getmDatas().get(position).getCheckImgs());
        }


    }
}
