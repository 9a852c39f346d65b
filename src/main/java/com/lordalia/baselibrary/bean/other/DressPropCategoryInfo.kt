/*
 * Immutable holder for one dress prop entry's prices, image, rule and texts; data-class equality
 * compares every field.
 */
package com.lordalia.baselibrary.bean.other

data class DressPropCategoryInfo(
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
    val value: String
)
