package com.zalrara.tax.net.api;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The HTTP calls of the app. The first three are sent through ApiRetrofit (replies as text); download is sent
 * through DownloadManager's own client, which reports the progress.
 */
public interface ApiInterface {

    @POST
    Observable<Response<String>> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @GET
    Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers);

    @Multipart
    @POST
    Observable<Response<String>> upload(@Url String url, @HeaderMap Map<String, String> headers,
                                        @Part MultipartBody.Part file);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
