package com.zalrara.tax.app.repository;

/**
 * 获取数据结果回调接口
 */
public interface IDataCallBack<T> {
    /**
     * 通用回调
     *
     * @param data
     */
    void onCallBack(T data);
}
