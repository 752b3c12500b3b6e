/*
 * Builds ApiInterface services for a base URL given by the caller. Each service sits on a new
 * Retrofit and a new OkHttp client, and that client's DownloadInterceptor receives the caller's
 * listener. Unlike the shared ApiRetrofit instance, it uses the Gson converter and 300-second
 * connect, read and write timeouts.
 */
package com.zalrara.tax.net.download;

import com.zalrara.tax.net.api.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadManager {

    private static DownloadManager downLoadManager;
    public static DownloadManager getInstance(){
        if (downLoadManager == null){
            synchronized (DownloadManager.class){
                downLoadManager = new DownloadManager();
            }
        }
        return downLoadManager;
    }

    /**
     * Each call builds a new client and Retrofit, so a listener is tied only to the service
     * returned here, and calling this once per request repeats the whole setup each time.
     */
    public ApiInterface getApiService(String baseUrl, DownloadListener downloadListener) {
        return getRetrofit(baseUrl,downloadListener).create(ApiInterface.class);
    }

    private Retrofit getRetrofit(String baseUrl, DownloadListener downloadListener) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient(downloadListener))
                .build();
    }

    private OkHttpClient getOkHttpClient(DownloadListener downloadListener) {
        DownloadInterceptor interceptor = new DownloadInterceptor(downloadListener);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300,TimeUnit.SECONDS)
                .writeTimeout(300,TimeUnit.SECONDS)
                .build();
    }

}
