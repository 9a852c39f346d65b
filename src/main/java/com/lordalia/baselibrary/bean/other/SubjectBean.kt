/*
 * Serializable subject record carrying a nested Memoir, where isSel and isAdd are the only mutable
 * fields and isAdd defaults to false when omitted.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class SubjectBean(
    var isSel: Boolean,
    val id: Int,
    val img: String,
    val desc: String,
    val memoir: Memoir,
    val memoir_num: String,
    val name: String,
    val sort: Int,
    var isAdd: Boolean = false
): Serializable
