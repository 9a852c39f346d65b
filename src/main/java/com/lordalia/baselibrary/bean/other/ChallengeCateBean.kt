/*
 * Holds a category id, name and three image strings; generated equality compares all five.
 */
package com.lordalia.baselibrary.bean.other

data class ChallengeCateBean(val black_image: String, val id: Int,val name: String,val no_image_selected: String,val select_image: String)
