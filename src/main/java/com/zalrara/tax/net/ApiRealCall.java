package com.zalrara.tax.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.ApiCode;
import com.zalrara.tax.net.api.ApiInterface;
import com.zalrara.tax.net.api.ApiRetrofit;
import com.zalrara.tax.net.entity.Result;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Sends the app's requests. A url is a path relative to HttpParam.getBaseUrl() (a leading "/" is dropped) or an
 * absolute http(s) address. The parameters (a Map or any object) go as a JSON body, or as the query of a GET.
 * The *ByLogin calls carry the session's token in the header TOKEN_HEADER.
 * A reply to a relative path is the Result envelope: code 0 passes the data, decoded into the callback's type, to
 * onSuccess; another code goes to onFailure with the envelope's code and msg. A reply to an absolute address is
 * not unwrapped: the whole body is decoded. Errors without a reply go to onFailure with an ApiCode, an HTTP error
 * with its status. onSuccess and onFailure run on the main thread; a null callback ignores the outcome.
 */
public class ApiRealCall {

    /** The header that carries the login token; the stand-in server reads the same name. */
    public static final String TOKEN_HEADER = "token";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public <T> void request(Context context, String url, ApiCallback<T> callback) {
        post(url, null, false, 0, callback);
    }

    public <T> void request(Context context, String url, Object params, ApiCallback<T> callback) {
        post(url, params, false, 0, callback);
    }

    public <T> void requestByLogin(Context context, String url, ApiCallback<T> callback) {
        post(url, null, true, 0, callback);
    }

    public <T> void requestByLogin(Context context, String url, Object params, ApiCallback<T> callback) {
        post(url, params, true, 0, callback);
    }

    /** As requestByLogin, but the request is sent only delayMillis after the call (onStart runs at once). */
    public <T> void requestByLogin(Context context, String url, Object params, int delayMillis,
                                   ApiCallback<T> callback) {
        post(url, params, true, delayMillis, callback);
    }

    public <T> void requestGet(Context context, String url, Map<String, ?> params, ApiCallback<T> callback) {
        get(url, params, false, callback);
    }

    public <T> void requestGetByLogin(Context context, String url, Map<String, ?> params, ApiCallback<T> callback) {
        get(url, params, true, callback);
    }

    /** Sends a call built elsewhere (it is sent to an address relative to the base, so its reply is an envelope). */
    public <T> void execute(Context context, Observable<Response<String>> call, ApiCallback<T> callback) {
        send(call, false, callback);
    }

    static Map<String, String> headers(boolean byLogin) {
        Map<String, String> headers = new HashMap<>();
        if (byLogin) {
            String token = UserManager.getInstance().getUser().getToken();
            if (token != null && !token.isEmpty()) {
                headers.put(TOKEN_HEADER, token);
            }
        }
        return headers;
    }

    static ApiInterface api() {
        return ApiRetrofit.getInstance().getRetrofit().create(ApiInterface.class);
    }

    static boolean isAbsolute(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    static String toUrl(String url) {
        return isAbsolute(url) ? url : HttpParam.getBaseUrl() + url.replaceFirst("^/+", "");
    }

    private <T> void post(String url, Object params, boolean byLogin, int delayMillis, ApiCallback<T> callback) {
        Observable<Response<String>> call;
        try {
            RequestBody body = RequestBody.create(JSON, params == null ? "{}" : GSON.toJson(params));
            call = api().post(toUrl(url), headers(byLogin), body);
        } catch (RuntimeException e) {
            call = null;
        }
        if (call != null && delayMillis > 0) {
            call = call.delaySubscription(delayMillis, TimeUnit.MILLISECONDS);
        }
        send(call, isAbsolute(url), callback);
    }

    private <T> void get(String url, Map<String, ?> params, boolean byLogin, ApiCallback<T> callback) {
        Observable<Response<String>> call;
        try {
            HttpUrl.Builder builder = HttpUrl.get(toUrl(url)).newBuilder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            call = api().get(builder.build().toString(), headers(byLogin));
        } catch (RuntimeException e) {
            call = null;
        }
        send(call, isAbsolute(url), callback);
    }

    <T> void send(Observable<Response<String>> call, boolean wholeBody, ApiCallback<T> callback) {
        if (callback != null) {
            callback.onStart();
        }
        if (call == null) {
            deliver(callback, false, null, ApiCode.NO_REQUEST.getCode(), ApiCode.NO_REQUEST.getMessage());
            return;
        }
        call.subscribeOn(Schedulers.io()).subscribe(
                response -> decode(response, wholeBody, callback),
                error -> deliver(callback, false, null, ApiCode.NETWORK_ERROR.getCode(),
                        ApiCode.NETWORK_ERROR.getMessage()));
    }

    private <T> void decode(Response<String> response, boolean wholeBody, ApiCallback<T> callback) {
        if (!response.isSuccessful()) {
            String msg = ApiCode.HTTP_ERROR.getMessage() + "(" + response.code() + ")";
            deliver(callback, false, null, response.code(), msg);
            return;
        }
        if (callback == null) {
            return;
        }
        Object value;
        try {
            JsonElement body = JsonParser.parseString(response.body() == null ? "" : response.body());
            if (wholeBody) {
                value = convert(body, callback);
            } else {
                Result result = GSON.fromJson(body, Result.class);
                if (result == null) {
                    throw new IllegalStateException("empty reply");
                }
                if (result.getCode() != 0) {
                    deliver(callback, false, null, result.getCode(), result.getMsg());
                    return;
                }
                value = callback.getType() == Result.class ? result : convert(result.getData(), callback);
            }
        } catch (RuntimeException e) {
            deliver(callback, false, null, ApiCode.PARSE_ERROR.getCode(), ApiCode.PARSE_ERROR.getMessage());
            return;
        }
        deliver(callback, true, value, 0, null);
    }

    private static Object convert(JsonElement data, ApiCallback<?> callback) {
        Type type = callback.getType();
        if (type == String.class) {
            if (data == null || data.isJsonNull()) {
                return "null";
            }
            return data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() ? data.getAsString() : data.toString();
        }
        if (type == null) {
            Class<?> item = callback.getItemClass();
            type = item == null ? Object.class
                    : data != null && data.isJsonArray() ? TypeToken.getParameterized(List.class, item).getType() : item;
        }
        return data == null ? null : GSON.fromJson(data, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(ApiCallback<T> callback, boolean success, Object value, int code, String msg) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess((T) value);
            } else {
                callback.onFailure(code, msg);
            }
        });
    }
}
