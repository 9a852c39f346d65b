/*
 * Report category with id, name and a mutable isCheck flag.
 */
package com.lordalia.baselibrary.bean.other

data class ReportTypeInfo(
    val id:String,
    val name:String,
    var isCheck:Boolean
)
