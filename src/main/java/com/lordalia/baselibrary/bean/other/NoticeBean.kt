package com.lordalia.baselibrary.bean.other

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * time is worked out from createTime when read, e.g. createTime 86400 s gives 1970-01-02 (UTC).
 */
data class NoticeBean(
    var id: Int = 0,
    val title: String = "",
    val text: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    val content: String? = "",
    @SerializedName("create_time")
    val createTime: Long = 0
) {
    // createTime is in seconds
    val time: String
        get() = TimeUtils.millis2String(
            createTime.times(1000),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        )
}
