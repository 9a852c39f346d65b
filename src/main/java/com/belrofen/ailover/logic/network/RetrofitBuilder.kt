/*
 * Shared singleton that uses the base client setup and adds no extra settings.
 */
package com.belrofen.ailover.logic.network

import okhttp3.OkHttpClient

/**
 * Retrofit对象创建工具类
 * - 创建OkHttpClient，并使用我的拦截器
 * - 创建指定了域名的Retrofit
 */
object RetrofitBuilder: BaseRetrofitBuilder() {

    override fun handleOkHttpClientBuilder(builder: OkHttpClient.Builder) {
        // do nothing
    }

}
