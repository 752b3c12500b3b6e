/*
 * Builds one Retrofit instance for the whole process, and the app's API services are created from
 * it. getInstance creates it lazily with double-checked locking. The constructor first installs a
 * global RxJava error handler. It then wraps an OkHttp builder with RetrofitUrlManager, sets
 * timeouts, and builds Retrofit with the scalars converter and the RxJava2 call adapter. The
 * nested ParamsLogInterceptor logs each call's method, URL, request body and response text, then
 * rebuilds the response body it consumed.
 */
package com.zalrara.tax.net.api;

import android.util.Log;

import com.zalrara.log.MyLog;
import com.zalrara.tax.constants.HttpParam;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {

    private final String TAG = "ApiRetrofit";
    /**
     * volatile ensures another thread sees this reference only after construction has finished,
     * which the unlocked first check in getInstance depends on.
     */
    private static volatile ApiRetrofit mInstance;

    private Retrofit mRetrofit;

    // 保证只有一个实例
    private ApiRetrofit() {

        // Replaces any earlier handler for the whole process. Without a handler, RxJava passes
        // undeliverable errors, such as those from an already disposed stream, to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> {
            Log.e(TAG,"RXjava报错了"+e.toString());
        });
        // 设置地址和超时时间，初始化Retrofit
        initRetrofit();

    }

    /**
     * @return 返回全局ApiRetrofit实例对象
     */
    public static ApiRetrofit getInstance() {

        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                // Checked again under the lock because two threads can both pass the outer check.
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        return mInstance;
    }


    // 初始化Retrofit
    private void initRetrofit() {

        OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .readTimeout(120, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS) //设置写的超时时间
                .connectTimeout(20, TimeUnit.SECONDS) //设置连接超时时间
                .build();

        // The base URL is read only once, here, so a different value later returned by
        // HttpParam.getBaseUrl() never reaches this instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpParam.getBaseUrl()) // 设置网络请求的Url地址
                .client(okHttpClient) // 设置OkHttpClient
                .addConverterFactory(ScalarsConverterFactory.create()) // 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    // 获取Retrofit，进而获取到ApiInterface接口对象
    public Retrofit getRetrofit() {

        return mRetrofit;
    }



    /**
     * 拦截器，用于打印发送和接收的参数
     */
    public class ParamsLogInterceptor implements Interceptor {

        private static final String TAG = "ParamsLogInterceptor";

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() buffers the whole body in memory and consumes it, so a new body is built
            // from content before returning.
            String content = response.body().string();
            //请求方式和地址
            MyLog.d("发送请求： | " + request.method() + "：" + request.url());
            if (request.body() != null) {
                printParams(request.body());
            }
            //打印返回的结果
            MyLog.d(response.request().url() + "\n返回json：\n" + content);
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }

        /**
         * 发送的请求参数信息
         *
         * @param body
         */
        private void printParams(RequestBody body) {

            Buffer requestBufferBody = new Buffer();
            try {
                body.writeTo(requestBufferBody);

                Charset charset = Charset.forName("UTF-8");
                //用于获取连接类型的请求头部
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // charset(UTF_8) returns the charset declared in the content type, or UTF-8
                    // when none is declared.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                MyLog.d("请求参数： | " + requestBufferBody.readString(charset));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
