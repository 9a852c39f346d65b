/*
 * Singleton entry point that wraps a Retrofit Call in a NewRequestInfo and queues it through
 * addToQueue. The overloads differ only in which of the method name, callback, toast flag and
 * dialog flag they set. Every field they leave out keeps NewRequestInfo's default. init must be
 * called once before service is used to build calls.
 */
package com.lordalia.baselibrary.web

import com.blankj.utilcode.util.Utils
import com.lordalia.baselibrary.R
import retrofit2.Call


object LJWeb : BaseRetrofit() {
    fun <T, U> sendRequest(
        call: Call<T>,
        callback: WebCallback<U>
    ) {
        addToQueue(NewRequestInfo<T, U>(call, callback = callback))

    }

    fun <T, U> sendRequest(
        call: Call<T>,
        isShowToast: Boolean?,
        callback: WebCallback<U>
    ) {
        addToQueue(NewRequestInfo<T, U>(call, callback = callback, isShowToast = isShowToast))

    }

    fun <T, U> sendRequest(
        call: Call<T>,
        callback: WebCallback<U>,
        isShowDialog: Boolean?
    ) {
        addToQueue(NewRequestInfo<T, U>(call, callback = callback, isShowDialog = isShowDialog))

    }

    fun <T, U> sendRequest(
        call: Call<T>,
        methodName: String,
        callback: WebCallback<U>
    ) {
        addToQueue(NewRequestInfo<T, U>(call, methodName, callback))
    }
    /**
     * Fire-and-forget: the result is only printed to standard output.
     */
    fun  <T> sendRequest(call: Call<T>) {
        sendRequestInner(call)
    }


   /**
    * Full form: by default it shows no dialog but does show failure toasts. The loading text is
    * read from resources on each call that omits it.
    */
   fun <T, U> sendRequest(
        call: Call<T>,
        methodName: String? = "",
        callback: WebCallback<U>? =null,
        isShowDialog: Boolean? = false,
        isShowToast: Boolean? = true,
        loadingText: String? =Utils.getApp().resources.getString(R.string.base_loading)
    ) {
        addToQueue(
            NewRequestInfo<T, U>(
                call,
                methodName,
                callback,
                isShowToast,
                isShowDialog,
                loadingText))
    }


    private   fun <T > sendRequestInner(call: Call<T>) {
        // With two arguments, Kotlin picks the callback-only overload over the defaulted full
        // form.
        sendRequest(call, object : WebCallback<Any> {
            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
                println("failure")
            }

            override fun onSuccess(
                methodName: String,
                message: String,
                result: Any
            ) {
                println("success")
            }

        })
    }



    fun init(){
        initRetrofit()
    }








}
