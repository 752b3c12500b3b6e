/*
 * Holds the icon and message views of an empty-list placeholder row, looked up once by the ids
 * error_img and error_tv so an adapter can fill them when binding.
 */
package com.zalrara.tax.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;

//列表为空提示Item
public class EmptyViewHolder extends RecyclerView.ViewHolder{
    public ImageView errorIcon;
    public TextView errorText;

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        errorIcon = (ImageView) itemView.findViewById(R.id.error_img);
        errorText = (TextView) itemView.findViewById(R.id.error_tv);
    }
}
