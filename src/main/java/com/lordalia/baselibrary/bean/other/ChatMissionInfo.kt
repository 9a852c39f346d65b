package com.lordalia.baselibrary.bean.other

/**
 * @Description 任务详情
 */
data class ChatMissionInfo(
    var intimacy_num: Int, // 当前剧情亲密值
    val tasks: List<Task>
)
