package com.zalrara.tax.net.entity;

import com.google.gson.JsonElement;

/**
 * The envelope of every reply of the API: {"code": 0, "msg": "...", "data": ...}. Code 0 is success; any other code
 * is a failure whose msg is shown to the user.
 */
public class Result {

    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }

    /** The data as text: a JSON string without its quotes, other values as JSON, null when there is none. */
    public String getResult() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() ? data.getAsString() : data.toString();
    }
}
