package com.lordalia.baselibrary.bean.other

/**
 * @Description 任务奖励
 */
data class ChatMissionAwardInfo(
    val intimacy_num: Int, // 亲密值
    val is_lock_type: Int, // 解锁类型
    val play_id: Int, // 剧情id
    val scene_id: Int, // 场景id
    val stage_id: Int, // 阶段
    val text: String // 奖励标题
)
