/*
 * Holds an integer status and three non-null strings that have no defaults.
 */
package com.lordalia.baselibrary.bean.other

data class FirstChargeBean(
    val status: Int,
    val first_rush_pop_up_box: String,
    val first_rush_pop_up_button: String,
    val first_rush_button: String
)
