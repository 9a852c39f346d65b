/*
 * Data class for one red bag, where status is the only var and can change after construction.
 */
package com.lordalia.baselibrary.bean.other

data class RedbagInfo(
    val img_url: String,
    val open_img_url: String,
    val red_bag_id: String,
    var status: String,
    val title: String
)
