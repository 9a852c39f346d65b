/*
 * Builds one Retrofit client and sends queued requests, routing each outcome to an optional
 * WebCallback with an optional loading dialog and toast. initRetrofit must run before service is
 * used. addToQueue shows the dialog, enqueues a clone of the call, and passes the result to
 * handleResponse or handleFailure. Both dismiss the dialog when isShowDialog is set, so showing
 * and dismissing stay paired for each request. Both then turn the outcome into an onSuccess or
 * onFailure call.
 */
package com.lordalia.baselibrary.web

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import com.lordalia.baselibrary.bean.common.BaseResponse
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.interceptor.MyLoggingInterceptor
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofit {

    lateinit var retrofit: Retrofit
    lateinit var service : Api

    /**
     * Minutes used for the overall call timeout and for each of the connect, read and write
     * timeouts.
     */
    val OUT_TIME_MINITE : Long = 1



    /**
     * The loading dialog is dismissed first, so it closes even when there is no body, no callback,
     * or the body is not a BaseResponse. A missing body is reported as an unknown failure, as in
     * handleFailure; the other cases return without notifying anyone.
     */
    private fun <T, U> handleResponse(info: NewRequestInfo<T, U>, response: Response<T>) {
        if (info.isShowDialog!!) {
            DialogUtils.dismissLoadingDialog()
        }
        if (info.callback == null) {
            return
        }
        if (response.body() == null) {
            info.callback!!.onFailure(info.methodName!!, ErrorCode.UNKNOWN_ERROR_CODE, ErrorCode.UNKNOWN_ERROR_MESSAGE, "")
            return
        }
        val body = response.body()
        if (body !is BaseResponse<*>) {
            return
        }
        val baseResponse = body
        // 0 表示请求成功
        if (baseResponse.code == null ||
            baseResponse.code!! != 0
        ) {

            // Server code 200 or 300 posts EVENT_LOGOUT before the usual failure handling. For
            // example, code 300 logs out, shows the toast if enabled, then reports onFailure with
            // 300.
            if (baseResponse.code != null && baseResponse.code!! == ErrorCode.OTHER_LOGIN_ERROR_CODE) {
                EventInfoUtils.postInfo("EVENT_LOGOUT")
            }
            if (baseResponse.code != null && baseResponse.code!! == ErrorCode.ACCOUNT_FORBIDDEN_ERROR_CODE) {

                EventInfoUtils.postInfo("EVENT_LOGOUT")
            }
            if (info.isShowToast!!) {


                // A missing msg falls back to the unknown-error message, both for this toast and
                // for the callback below.
                ToastUtils.showShort(baseResponse.msg ?: ErrorCode.UNKNOWN_ERROR_MESSAGE)
            }
            info.callback!!.onFailure(info.methodName!!, baseResponse.code!!,
                baseResponse.msg ?: ErrorCode.UNKNOWN_ERROR_MESSAGE,
                baseResponse.error_data.toString()
            )
        } else {
            // Code 0 is the only success. data is cast to U unchecked, so the callback's declared
            // type must match the response data.
            info.callback!!.onSuccess(info.methodName!!, baseResponse.msg.toString(),
                baseResponse.data as U
            )
        }
    }


    fun  <T,U> addToQueue(info: NewRequestInfo<T, U>) {
        if (info.isShowDialog!!) {
            DialogUtils.showLoadingDialog(info.loadingText!!)
        }
        // Cloning leaves the caller's Call unexecuted, since a Retrofit Call can only be enqueued
        // once, so the same Call can be sent again.
        info.call.clone().enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                handleFailure(info, t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                handleResponse(info, response)
            }

        })
    }



    fun <T, U> handleFailure(info: NewRequestInfo<T, U>, t: Throwable) {
        LogUtils.e(t.message)
        if (info.isShowDialog!!) {
            DialogUtils.dismissLoadingDialog()
        }
        // Starts as unknown and is narrowed by exception type. For example, an
        // UnknownHostException becomes -1001 with the network message.
        var errorCode = ErrorCode.UNKNOWN_ERROR_CODE
        var errorMsg = ErrorCode.UNKNOWN_ERROR_MESSAGE
        if (t is UnknownHostException) {
            errorCode = ErrorCode.NET_ERROR_CODE
            errorMsg = ErrorCode.NET_ERROR_MESSAGE
        } else if (t is JsonParseException) {
            errorCode = ErrorCode.JSON_ERROR_CODE
            errorMsg = ErrorCode.JSON_ERROR_MESSAGE
            println("数据解析出错:" + t.message)
        } else if (t is SocketTimeoutException || t is TimeoutException) {
            errorCode = ErrorCode.TIMEOUT_ERROR_CODE
            errorMsg = ErrorCode.TIMEOUT_ERROR_MESSAGE
        }
        if (info.isShowToast!!) {
            // Unknown errors get no toast, but they still reach the callback below.
            if (errorCode != ErrorCode.UNKNOWN_ERROR_CODE) {

                ToastUtils.showShort(errorMsg)
            }
        }
        if (info.callback != null) {
            info.callback!!.onFailure(info.methodName!!, errorCode, errorMsg, "")
        }
    }




    /**
     * Must run before service or retrofit is read, since both are lateinit and throw until
     * assigned.
     */
    fun initRetrofit(){
        var clientbuilder =  OkHttpClient.Builder().addInterceptor(
            MyLoggingInterceptor()).callTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)

        // retryOnConnectionFailure(false) stops OkHttp from silently retrying a failed connection,
        // so that failure is reported instead.
        clientbuilder
                .connectTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .readTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .writeTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .retryOnConnectionFailure(false)



        // Requests bypass any system proxy setting.
        clientbuilder.proxy(Proxy.NO_PROXY)

        var client =clientbuilder.build()

        // The base URL can be overridden through the api.base.url system property, and Retrofit
        // requires it to end with a slash.
        retrofit = Retrofit.Builder()
            //设置baseUrl
            .baseUrl(System.getProperty("api.base.url", "https://api.example/api/"))
            //设置Gson转换器
            .addConverterFactory(GsonConverterFactory.create())

            .client(client)
            //生成Retrofit
            .build()


        // Retrofit generates the Api implementation from the interface's annotated methods.
        service = retrofit.create(Api::class.java)


    }

}
