package com.zalrara.tax.net.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Crash-log upload. The "Domain-Name: jyb" header makes RetrofitUrlManager send it to the address put under "jyb".
 */
public interface LogApiService {

    @Headers({"Domain-Name: jyb", "Content-Type: application/json; charset=utf-8"})
    @POST
    Observable<Response<String>> postCall(@Url String url, @Body String json);
}
