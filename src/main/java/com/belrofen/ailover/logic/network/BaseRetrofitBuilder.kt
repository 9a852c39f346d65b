/*
 * Builds one Retrofit instance per builder instance, backed by an OkHttpClient with 60-second
 * call, connect, read and write timeouts, no retry on connection failure, and MyRequestInterceptor
 * on every call. The base URL comes from the api.base.url system property, which is read once when
 * the file loads, or from the default. Subclasses add client settings through
 * handleOkHttpClientBuilder, and callers then get service proxies through create.
 */
package com.belrofen.ailover.logic.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求域名
 */
private val BASE_URL = System.getProperty("api.base.url", "https://api.backend.example/api/")

/**
 * 请求超时多少秒
 */
private const val TIME_OUT_LENGTH = 60L

/**
 * Retrofit对象创建工具类基类
 * - 创建OkHttpClient，并使用我的拦截器
 * - 创建指定了域名的Retrofit
 */
abstract class BaseRetrofitBuilder {

    /**
     * OkHttpClient对象
     */
    private val okHttpClient: OkHttpClient by lazy {
        // 创建OkHttpClient，并使用我的拦截器
        OkHttpClient.Builder()
            .callTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS)
            .connectTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(MyRequestInterceptor()).apply {
                // This runs while retrofit is set up in the base constructor, before any subclass
                // property is set, so overrides must not rely on subclass state; anything added
                // here comes after MyRequestInterceptor.
                handleOkHttpClientBuilder(this)
            }
            .build()
    }

    /**
     * Retrofit对象
     */
    private val retrofit = Retrofit.Builder().apply {
        // 配置请求域名
        baseUrl(BASE_URL)
        // 配置json解析Converter
        addConverterFactory(GsonConverterFactory.create())
        // 设置OkHttpClient
        client(okHttpClient)
    }.build()

    /**
     * 创建请求对象
     * @param serviceClass 请求对象类Class
     */
    fun <T> create(serviceClass: Class<T>): T {
        // Each call returns a new proxy that shares the one client and base URL.
        return retrofit.create(serviceClass)
    }

    /**
     * 创建请求对象
     */
    inline fun <reified T> create(): T {
        // Uses the reified type to pass T's Class, so create<S>() is the same as
        // create(S::class.java).
        return create(T::class.java)
    }

    /**
     * 处理OkHttpClient构造器，用于子类进行一些扩展
     */
    abstract fun handleOkHttpClientBuilder(builder: OkHttpClient.Builder)
}
