package com.zalrara.tax.net.api;

/**
 * 文件下载回调
 */
public abstract class FileCallback<P> extends ApiCallback<P> {
}
