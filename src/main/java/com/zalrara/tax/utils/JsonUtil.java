package com.zalrara.tax.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field from a JSON object text.
 */
public class JsonUtil {

    /**
     * Null when the text is not an object or the key is absent or null.
     */
    public static String getString(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? null : object.getString(key);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 0 when the text is not an object or the key is absent or not a number.
     */
    public static int getInt(String json, String key) {
        try {
            return new JSONObject(json).optInt(key, 0);
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }
}
