package com.lordalia.baselibrary.bean.other

/**
 * @Description 场景弹窗信息
 */
data class ChatScenePopInfo(
    val is_lock_type: Int, // 解锁类型
    val text: String, // 弹窗文案
    val play_id: Int, // 剧情id
    val stage_id: Int, // 阶段
    val scene_id: Int, // 场景id
    val role_id: Int, // 角色
    val title: String, // 标题
    val sub_title: String // 子标题
)
