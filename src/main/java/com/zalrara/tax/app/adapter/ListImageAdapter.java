/*
 * Binds FileInfoVo items into image rows through the generic SimpleAdapter, passing it the data
 * source, layout id and binding variable id unchanged.
 */
package com.zalrara.tax.app.adapter;

import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.app.repository.vo.FileInfoVo;
import com.zalrara.tax.databinding.ListImageItemBinding;

import java.util.List;

public class ListImageAdapter extends SimpleAdapter<FileInfoVo> {
    public ListImageAdapter(List<FileInfoVo> dataSource, int layoutId, int brId) {
        super(dataSource, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs first, and then the holder's binding is cast to
        // ListImageItemBinding for row-specific work.
        super.onBindViewHolder(holder, position);
        ListImageItemBinding binding = (ListImageItemBinding) holder.getBinding();
    }

}
