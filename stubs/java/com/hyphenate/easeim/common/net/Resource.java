// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the outcome of a view-model request, either
// data or an error code with its message.
package com.hyphenate.easeim.common.net;

public class Resource<T> {
    public final boolean success;
    public final T data;
    public final int errorCode;
    public final String message;

    private Resource(boolean success, T data, int errorCode, String message) {
        this.success = success;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(true, data, 0, null);
    }

    public static <T> Resource<T> error(int errorCode, String message) {
        return new Resource<>(false, null, errorCode, message);
    }
}
