package com.lordalia.baselibrary.bean.other

/**
 * All fields are Strings, so tel keeps leading zeros and symbols intact.
 */
data class ValueBean(
    val name: String,   // 名称
    val tel: String,    // 电话
    val sort: String    //首字母
)
