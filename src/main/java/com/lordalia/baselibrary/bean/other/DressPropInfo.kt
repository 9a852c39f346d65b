/*
 * Dress prop record sharing the category entry's fields, adding props_id, count and mutable fields
 * that can be reassigned after construction.
 */
package com.lordalia.baselibrary.bean.other

data class DressPropInfo(
    val activity_url: String,
    val description: String,
    val discount_price: Int,
    val get_method: Int,
    val id: Int,
    val image: String,
    val name: String,
    val price: Int,
    val rule: String,
    val times: Int,
    val type_name: String,
    val props_id: Int,
    val count: Int,
    val value: String,
    var activity_end_time: Long=0L,
    var corner: String,
    var need_ai: Int,
    var discount_info: String,
    var discount_img: String,
    var repeat:Int,
    var trying:Boolean
)
