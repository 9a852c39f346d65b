package com.lordalia.baselibrary.web.interceptor

import com.blankj.utilcode.util.LogUtils
import com.belrofen.ailover.logic.network.MyRequestInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and the code it was answered with. The request goes out with the same common
 * headers (session, uid, sign) as the app's other requests.
 */
class MyLoggingInterceptor : Interceptor {
    private val commonHeaders = MyRequestInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = commonHeaders.intercept(chain)
        LogUtils.d(chain.request().url, response.code)
        return response
    }
}
