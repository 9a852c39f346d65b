package com.lordalia.baselibrary.bean.other

/**
 * 上传图片成功之后的包装类
 */
data class UploadImageNoReviewBean (

    val url : String
)
