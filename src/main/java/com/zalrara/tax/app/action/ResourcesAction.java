/*
 * Gives any implementer that can supply a Context default helpers for resources, system services,
 * strings, drawables and colours, each resolved through the one getContext() method, so
 * implementers only need to provide that.
 */
package com.zalrara.tax.app.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * desc   : 获取资源处理
 */
public interface ResourcesAction {

    /**
     * 获取 Context 对象
     */
    Context getContext();

    /**
     * 获取 Resources 对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取系统服务
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }

    /**
     * {@link #getString(int, Object...)}
     */
    default String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * 获取字符串
     */
    default String getString(int id, Object... formatArgs) {
        // Unlike getString(int), this goes through getResources(), so a class that overrides
        // getResources() changes formatted strings but not plain ones.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 Drawable 对象
     */
    default Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色 Int 值
     */
    default int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }
}
