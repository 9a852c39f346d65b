package com.lordalia.baselibrary.bean.other

import java.io.Serializable

//分类
data class Children(
    val id: Int,
    var is_selected: Int = 0,
    var isShowDelete: Boolean = false,
    var isAdd: Boolean = false,
    val name: String
) :Serializable
