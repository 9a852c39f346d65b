/*
 * Data class for one task record, and state is its only mutable field, so status can change while
 * the other fields stay fixed.
 */
package com.lordalia.baselibrary.bean.other

data class Task(
    /*
    * 任务文案
    * */
    val description: String,
    /*
    * 任务id
    * */
    val id: Int,
    val num: Int,
    /*
    * 奖励类型
    * */
    val reward_type: Int,
    /*
    * 状态
    * */
    var state: Int,
    /*
    * 任务类型
    * */
    val task_type: Int,
    /*
    * 任务文案
    * */
    val text: String
)
