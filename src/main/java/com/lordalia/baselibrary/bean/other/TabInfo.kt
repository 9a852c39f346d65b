/*
 * Mutable tab entry with a name, an icon int and an unread flag.
 */
package com.lordalia.baselibrary.bean.other

data class TabInfo(
    var name:String,
    var image:Int,//图标
    var unRead:Boolean    //未读状态
)
