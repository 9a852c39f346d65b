/*
 * Holds an uploaded image's URL, with height and width kept as integers.
 */
package com.lordalia.baselibrary.bean.other

data class UploadImagesBean(
    var img_height: Int,
    var img_url: String,
    var img_width: Int
)
