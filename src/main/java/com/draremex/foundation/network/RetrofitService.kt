/*
 * Holds one configurable HTTP client setup per target name and builds an OkHttpClient and Retrofit
 * service proxies from it. Callers get an instance via the companion's get, chain setters for
 * factories, interceptors, cache and cookies, then call build() to assemble the client. Only after
 * that can createCoroutineRetrofit or createRxJavaRetrofit be used, since they read the built
 * client. Retrofit objects and service proxies are cached per base URL and variant until clear()
 * empties them.
 */
package com.draremex.foundation.network

import android.content.Context

import com.google.gson.GsonBuilder
import com.draremex.foundation.network.base.CustomerGsonTypeAdapterFactory
import com.draremex.foundation.network.base.ResponseInterceptor
import com.draremex.foundation.network.cache.CACHE_METHOD
import com.draremex.foundation.network.cache.CacheForceInterceptorNoNet
import com.draremex.foundation.network.cache.CacheInterceptorOnNet
import com.draremex.foundation.network.cache.LOAD_METHOD
import com.draremex.foundation.network.cookie.CookieStore
import com.draremex.foundation.network.cookie.ICookieParamFactory
import com.draremex.foundation.network.cookie.MemoryCookieStore
import com.draremex.foundation.network.param.ICertificateFactory
import com.draremex.foundation.network.param.IParamFactory

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so instances come only from the companion's get.
 */
class RetrofitService private constructor() {

    companion object {
        /**
         * Keys for the preset maps below; values are enum names, and the max-age value is a plain
         * string.
         */
        const val LOAD = "RetrofitService_LOAD_METHOD"
        const val CACHE = "RetrofitService_CACHE_METHOD"
        const val CACHE_MAX_AGE = "RetrofitService_CACHE_MAX_AGE"
        //强制从网络加载
        @JvmField
        val LOAD_NET = hashMapOf(
            //加载方法
            Pair(LOAD, LOAD_METHOD.NET.toString()),
            //缓存方法
            Pair(CACHE, CACHE_METHOD.HTTP_CACHE.toString()),
            //缓存时长
            Pair(CACHE_MAX_AGE, "100000")
        )

        /**
         * Unlike LOAD_NET, this preset carries no CACHE_MAX_AGE entry.
         */
        @JvmField
        val LOAD_CACHE = hashMapOf(
            //加载方法
            Pair(LOAD, LOAD_METHOD.CACHE.toString()),
            //缓存方法
            Pair(CACHE, CACHE_METHOD.HTTP_CACHE.toString()),
        )

        private val retrofitMap = hashMapOf<String, RetrofitService>()

        @JvmStatic
        operator fun get(target: String = "Common"): RetrofitService {
            var instance: RetrofitService? = retrofitMap[target]
            if (instance == null) {
                instance = RetrofitService()
                retrofitMap[target] = instance
            }

            return instance
        }
    }

    private var _context: Context?= null
    private var _cache: Cache? = null
    private var _cookieJar: CookieJar? = null
    private val _interceptors = ArrayList<Interceptor>()
    private val _networkInterceptors = ArrayList<Interceptor>()
    /**
     * Read lazily by the interceptor and cookie jar below on each request, so changing these after
     * build() still affects later requests.
     */
    internal var _generalParamsFactory: IParamFactory? = null
    internal var _generalCookieParamFactory: ICookieParamFactory? = null
    private var _responseInterceptor: ResponseInterceptor? = null
    private var _certificateFactory: ICertificateFactory?= null

    /**
     * Set only when build() pins a certificate; clear() does not reset it.
     */
    private var _localCertificate: X509Certificate?= null
    private var httpClient: OkHttpClient? = null

    /**
     * Service proxies keyed by URL, variant and interface name; Retrofit objects keyed by URL and
     * variant only.
     */
    private val _serviceCache = ConcurrentHashMap<String, Any>()
    private val _retrofitCache = ConcurrentHashMap<String, Retrofit>()

    /**
     * Read only inside build(), so a later setDebug takes effect on the next build().
     */
    private var isDebug = true

    private val _baseCookieJar by lazy {
        object : CookieJar {
            var cookieStore: CookieStore = MemoryCookieStore()

            /**
             * Both methods are synchronized on this jar object, so loads and saves never
             * interleave.
             */
            @Synchronized
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                // Copies the store's list so the factory can add cookies without changing it; the
                // store must return an ArrayList or the cast throws.
                val list = ArrayList(cookieStore.loadCookie(url) as ArrayList<Cookie>)
                return list.also {
                    _generalCookieParamFactory?.createGeneralCookies(url, it)
                }
            }

            @Synchronized
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                cookieStore.saveCookie(url, cookies)
                _generalCookieParamFactory?.saveCookies(url, cookies)
            }

        }
    }

    private val _networkRequestInterceptor: Interceptor by lazy {
        object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                // When no params factory is set at request time, the request passes through
                // unchanged.
                _generalParamsFactory?.let { paramsFactory ->
                    val headers = hashMapOf<String, String>()
                    val generalParams = hashMapOf<String, String>()
                    val otherParams = hashMapOf<String, String>()

                    paramsFactory.createGeneralHeaders(headers)
                    paramsFactory.createGeneralParams(generalParams)
                    paramsFactory.createOtherParams(otherParams)

                    // General params and headers are applied first, then the other params are
                    // added to that result before the request is rebuilt.
                    request = paramsFactory.appendOtherParams(
                        paramsFactory.appendGeneralParam(request, generalParams, headers),
                        otherParams
                    ).build()
                }

                return chain.proceed(request)
            }
        }
    }

    /**
     * Application interceptors run in the order added, ahead of the params, cache and logging
     * interceptors that build() appends.
     */
    fun addInterceptors(interceptor: Interceptor): RetrofitService = apply { _interceptors.add(interceptor) }

    fun addNetworkInterceptors(interceptor: Interceptor): RetrofitService = apply { _networkInterceptors.add(interceptor) }

    fun build(): RetrofitService = apply {

        if (_generalParamsFactory != null && !_interceptors.contains(_networkRequestInterceptor)) {
            // Added after any user interceptors, so it runs after them. It is added only once,
            // even when build() is called again, because _interceptors is only emptied by clear().
            _interceptors.add(_networkRequestInterceptor)
        }

        val builder = OkHttpClient.Builder()
            .cache(_cache)

        // A cookie jar set by setCookieJar wins; the base jar is used only when none is set and a
        // cookie factory exists.
        if (_cookieJar == null || builder.cookieJar(_cookieJar!!) == null) {
            if (_generalCookieParamFactory != null) {
                builder.cookieJar(_baseCookieJar)
            }
        }

        _networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        // Appended after user network interceptors, so it runs last among them.
        builder.addNetworkInterceptor(CacheInterceptorOnNet())

        // Pin the bundled local certificate for the service hosts
        _certificateFactory?.createLocalCertificateStream()?.use {
            // The stream is closed by use; a null stream skips pinning entirely.
            CertificateFactory.getInstance("X.509").generateCertificate(it).let {
                _localCertificate = it as X509Certificate
                val pinner: CertificatePinner = CertificatePinner.Builder()
                    .add("*.service.example", CertificatePinner.pin(it))
                    .build()

                builder.certificatePinner(pinner)
            }
        }

        builder.retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        _interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Then logging is added last, so it sees the request after every other application
        // interceptor has changed it.
        builder.addInterceptor(CacheForceInterceptorNoNet())

        httpClient = HttpLoggingInterceptor().run {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(this)
            builder.build()
        }
    }

    fun cache(cache: Cache): RetrofitService = apply { _cache = cache }

    /**
     * Cookie, certificate and response-interceptor settings and the debug flag are kept, so a
     * later build() reuses them.
     */
    fun clear(): RetrofitService = apply {
        _context = null
        _cache = null
        _generalParamsFactory = null
        _cookieJar = null
        _interceptors.clear()
        _networkInterceptors.clear()
        httpClient = null
        _serviceCache.clear()
        _retrofitCache.clear()
    }

    /**
     * Touching the lazy jar creates it if needed; a jar set by setCookieJar is not cleared.
     */
    fun clearCookie() {
        _baseCookieJar.cookieStore.removeAllCookie()
    }

    fun <T> createCoroutineRetrofit(domainUrl: String, clazz: Class<T>): T {
        return createRetrofit<T>(domainUrl, clazz, "createCoroutineRetrofit")
    }

    fun <T> createRxJavaRetrofit(domainUrl: String, clazz: Class<T>): T {
        return createRetrofit(domainUrl, clazz, "createRxJavaRetrofit")
    }

    private fun <T> createRetrofit(domainUrl: String, clazz: Class<T>, suffix: String): T {
        val serKey = "$domainUrl -$suffix- ${clazz.name}"
        var service = _serviceCache[serKey]

        if (service == null) {
            val key = "$domainUrl -$suffix"
            var retrofit = _retrofitCache[key]
            if (retrofit == null) {
                // Throws if build() was never called or clear() reset the client; cached Retrofit
                // objects keep the client they were created with.
                retrofit = Retrofit.Builder()
                    .baseUrl(domainUrl)
                    .client(httpClient!!)
                    .validateEagerly(false)//此种方法允许提前检错，只能debug使用
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(CustomerGsonTypeAdapterFactory()).create()))
                    .also { builder ->
                        if (suffix == "createRxJavaRetrofit") {
                            // Only the RxJava variant registers this adapter; the coroutine
                            // variant gets no extra call adapter here.
                            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        }
                    }
                    .build()
                _retrofitCache[key] = retrofit
            }


            service = retrofit.create(clazz) as Any
            _serviceCache[serKey] = service
        }

        @Suppress("UNCHECKED_CAST")
        return service as T
    }

    /**
     * Returns null until build() has pinned a certificate.
     */
    fun getLocalCeritificate(): X509Certificate?= _localCertificate

    fun getOkHttpClient(): OkHttpClient? = httpClient

    fun getResponseInterceptor(): ResponseInterceptor? = _responseInterceptor

    fun setCertificateFactory(certificateFactory: ICertificateFactory): RetrofitService = apply { _certificateFactory = certificateFactory }

    fun setCookieJar(cookieJar: CookieJar): RetrofitService = apply { _cookieJar = cookieJar }

    fun setCookiesFactory(cookieFactory: ICookieParamFactory): RetrofitService = apply { _generalCookieParamFactory = cookieFactory }

    fun setDebug(isDebug: Boolean): RetrofitService = apply { this.isDebug = isDebug }

    fun setParamsFactory(paramFactory: IParamFactory): RetrofitService = apply { _generalParamsFactory = paramFactory }

    fun setResponseInterceptor(interceptor: ResponseInterceptor): RetrofitService = apply { _responseInterceptor = interceptor }

    fun withApplication(context: Context): RetrofitService = apply { _context = context }
}
