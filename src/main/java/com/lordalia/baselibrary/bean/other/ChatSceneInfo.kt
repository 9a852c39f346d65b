package com.lordalia.baselibrary.bean.other

/**
 * @Description 场景列表
 */
data class ChatSceneInfo(
    val back_prop_num: Int, // 道具数量
    val scenes: List<Scene>
)
