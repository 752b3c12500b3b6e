/*
 * Extends SimpleAdapter so that each data-binding row also receives this adapter, its own position
 * and shared list data. After the base bind, it uses reflection to scan the row binding's
 * generated setters by name and fills whichever of setAdapter, setPosition and
 * setCommonAdapterData the layout declares. Layout expressions can then call onItemClick, which
 * forwards to the registered listener.
 */
package com.zalrara.tax.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.utils.CommonAdapterData;

import java.lang.reflect.Method;
import java.util.List;

public class CommonListAdapter<T> extends SimpleAdapter<T> {

    private OnItemClickListener<T> mListener;
    private ViewDataBinding binding;

    public CommonListAdapter(List<T> mDatas, int mLayoutId, int mVariableId) {
        super(mDatas, mLayoutId, mVariableId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holds the binding of the most recently bound row only; each bind overwrites it.
        binding = holder.getBinding();
        Class<?> bindingClass = holder.getBinding().getClass();
        Method[] methods = bindingClass.getDeclaredMethods();
        // Setters the binding lacks are simply never matched, so a layout may declare any subset
        // of the three variables.
        for (Method method : methods) {
            method.setAccessible(true);
            try {
                if ("setAdapter".equals(method.getName())) {
                    method.invoke(holder.getBinding(), this);
                } else if ("setPosition".equals(method.getName())) {
                    method.invoke(holder.getBinding(), position);
                } else if ("setCommonAdapterData".equals(method.getName())) {
                    // The singleton is updated with the current list size before it is set, so
                    // every row sees the same length, for example 5 for a five-item list.
                    method.invoke(holder.getBinding(), CommonAdapterData.getInstance().setListLength(getmDatas().size()));
                }
            } catch (Exception e) {
                // A failed invoke is printed and the loop goes on with the remaining methods.
                e.printStackTrace();
            }
        }
    }

    public void onItemClick(View v, Integer position, T data) {
        if (mListener != null) {
            // The item handed to the listener is fetched from the list by position, and the
            // binding is looked up from the clicked view.
            mListener.onItemClick(v, DataBindingUtil.findBinding(v), position, getmDatas().get(position));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener<T> {
        /**
         * 当条目被点击的时候的回调
         *
         * @param view           被点击的条目
         * @param binding        binding
         * @param position       下标
         * @param data           添加条目得数据
         */
        void onItemClick(View view, ViewDataBinding binding, int position, T data);
    }
}
