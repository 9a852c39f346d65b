/*
 * Adds a fixed set of signed common headers to outgoing requests. Each call stamps the current
 * time in seconds, signs it with GetSignUtil, and reads the uid, device id and session from
 * UserMgr and AppMgr. Only POST, PUT and DELETE requests are sent on with those headers.
 */
package com.belrofen.ailover.logic.network

import com.blankj.utilcode.util.TimeUtils
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.belrofen.ailover.util.GetSignUtil
import java.util.Locale
import okhttp3.Request

/**
 * 我的请求拦截器
 */
class MyRequestInterceptor: okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        //  得到OkHttp 提供的Request,之后可以通过这个Request来得到 header, body; method ;url 等我们Retrofit对象中的接口方法中设置好的网络请求属性.
        val request: okhttp3.Request = chain.request()
        val builder = okhttp3.Headers.Builder()
        // Integer division of milliseconds by 1000, so 12345678 gives "12345"; this same value is
        // both signed and sent as timestamp.
        val time = (TimeUtils.getNowMills() / 1000).toString()
        // A uid of 0 is sent as an empty header value.
        val uid = if (UserMgr.uid == 0) "" else UserMgr.uid.toString()
        //  签名：对拼接好的参数串做MD5，转小写后放入 sign 请求头
        val sign: String? = GetSignUtil.getSign(time)
        builder.add("auth_name", "aigirl")
        builder.add("platform", "android")
        builder.add("version", "227")
        builder.add("union_id", AppMgr.deviceId)
        builder.add("language", "zh_cn")
        builder.add("oem", "huawei")
        builder.add("session_id", AppMgr.session.toString())
        builder.add("uid", uid)
        builder.add("timestamp", time)
        // If getSign returns null, the !! throws here and the request fails before proceed.
        builder.add("sign",sign!!.lowercase (Locale.getDefault()))
        //  只有 POST/PUT/DELETE 请求带上公共请求头，其它请求只保留 url
        val requestNew: okhttp3.Request = if (request.method == "POST" || request.method == "PUT" || request.method == "DELETE") {
            // The new header set replaces every header the request had; only the URL, method and
            // body are copied over.
            Request.Builder().headers(builder.build()).url(request.url).method(request.method, request.body).build()
        } else {
            // Other methods are rebuilt from the URL alone; Request.Builder defaults to GET, and
            // the original headers and body are dropped.
            Request.Builder().url(request.url).build()
        }
        return chain.proceed(requestNew)
    }
}
