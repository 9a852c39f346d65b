/*
 * Immutable record of result text, timing, gender and confidence fields, nesting a StashResult;
 * words holds elements of any type.
 */
package com.lordalia.baselibrary.bean.other

data class Payload(
    val audio_extra_info: String,
    val begin_time: Int,
    val confidence: Double,
    val fixed_result: String,
    val gender: String,
    val gender_score: Double,
    val index: Int,
    val result: String,
    val sentence_id: String,
    val stash_result: StashResult,
    val status: Int,
    val time: Int,
    val unfixed_result: String,
    val words: List<Any>
)
