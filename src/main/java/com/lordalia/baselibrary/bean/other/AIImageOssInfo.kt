/*
 * Pairs an image id with its OSS URL in a read-only data holder.
 */
package com.lordalia.baselibrary.bean.other

data class AIImageOssInfo(
    val id: String,
    val oss_url: String
)
