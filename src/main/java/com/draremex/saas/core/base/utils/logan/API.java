/*
 * Declares the Retrofit endpoint that posts a log file body to the log-gathering upload path,
 * sending caller-built headers and query parameters and returning an RxJava Observable of the
 * wrapped string response.
 */
package com.draremex.saas.core.base.utils.logan;

import com.draremex.foundation.network.base.BaseJson;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface API {
    // 上传日志文件
    @POST("/logGather/app/upload")
    Observable<BaseJson<String>> uploadLog(@HeaderMap Headers headers, @QueryMap Map<String, String> params, @Body RequestBody requestBody);
}
