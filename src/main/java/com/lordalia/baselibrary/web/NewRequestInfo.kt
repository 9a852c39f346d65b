package com.lordalia.baselibrary.web

import com.blankj.utilcode.util.Utils
import com.lordalia.baselibrary.R
import retrofit2.Call

/**
 * One request queued by LJWeb: the call, the callback that gets its answer, and how it is shown.
 */
class NewRequestInfo<T, U>(
    val call: Call<T>,
    val methodName: String? = "",
    val callback: WebCallback<U>? = null,
    val isShowToast: Boolean? = true,
    val isShowDialog: Boolean? = false,
    val loadingText: String? = Utils.getApp().resources.getString(R.string.base_loading)
)
