/*
 * Holds one coin package's fields; all are read-only except default, which callers may reassign.
 */
package com.lordalia.baselibrary.bean.other

data class CoinPackage(
    val corner: String,
    var default: Int,
    val id: Int,
    val name: String,
    val origin_price: Int,
    val price: Int,
    val sub_name: String,
    val unit_price: String,
    val value: Int
)
