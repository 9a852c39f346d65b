/*
 * Immutable package record with mixed numeric price types; selected is the only var, changeable
 * after construction.
 */
package com.lordalia.baselibrary.bean.other

data class PackageBean(
    val corner: String,
    val id: Int,
    val name: String,
    val origin_price: Int,
    val price: Double,
    var selected: Int,
    val sn: String,
    val sub_name: String,
    val unit_price: String,
    val value: Int,
)
