/*
 * Scene entry tied to play and stage ids, with lock values.
 */
package com.lordalia.baselibrary.bean.other

data class Scene(
    val lock: Int,
    val lock_num: Int,
    val play_id: Int,
    val scene_id: Int,
    val stage_id: Int,
    val title: String
)
