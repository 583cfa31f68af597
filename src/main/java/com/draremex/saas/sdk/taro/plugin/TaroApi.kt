/*
 * Declares a Retrofit service of suspend HTTP calls whose target URL is given per call, with one
 * method each for GET, DELETE, POST and PUT. GET and DELETE take query parameters and headers as
 * maps, while POST and PUT send a prepared OkHttp request body with headers.
 */
package com.draremex.saas.sdk.taro.plugin

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TaroApi {
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap query: MutableMap<String, String>,
        @HeaderMap header: MutableMap<String, String>
    ): Response<*>?

    @DELETE
    suspend fun delete(
        @Url url: String,
        @QueryMap query: MutableMap<String, String>,
        @HeaderMap header: MutableMap<String, String>
    ): Response<*>?

    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap header: Map<String, String>
    ): Response<*>?

    @PUT
    suspend fun put(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap header: Map<String, String>
    ): Response<*>?
}
