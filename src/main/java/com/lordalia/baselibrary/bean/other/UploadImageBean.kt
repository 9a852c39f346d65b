/*
 * Holds an uploaded image's URL, with height and width kept as strings.
 */
package com.lordalia.baselibrary.bean.other

data class UploadImageBean(
    var img_height: String,
    var img_url: String,
    var img_width: String
)
