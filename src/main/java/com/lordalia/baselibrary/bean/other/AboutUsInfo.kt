/*
 * Holds four mutable fields: title, content, url and an integer url_type code.
 */
package com.lordalia.baselibrary.bean.other

data class AboutUsInfo(
    var title: String,
    var content: String,
    var url: String,
    var url_type: Int
)
