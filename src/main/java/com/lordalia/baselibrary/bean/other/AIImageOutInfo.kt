/*
 * Data holder pairing an integer status with a list of AIImageInfo entries.
 */
package com.lordalia.baselibrary.bean.other

data class AIImageOutInfo(
    var status : Int,//job状态
    var list : List<AIImageInfo>//生成进度
)
