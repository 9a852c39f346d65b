package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * description: 全套写真的实体类
 */


data class AIImageAutoBean(
    var sex: String,
    var styleId: String,
    var desc: String,
    var exampleUrl: String
): Serializable
