/*
 * Holds an immutable pair: an integer type code and its text.
 */
package com.lordalia.baselibrary.bean.other

data class SwithSceneInfo(
    val type:Int,
    val text:String
)
