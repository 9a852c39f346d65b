/*
 * Immutable value pairing two integer times, a sentence id and three text fields with a words list
 * typed as Any, so element types go unchecked.
 */
package com.lordalia.baselibrary.bean.other

data class StashResult(
    val beginTime: Int,
    val currentTime: Int,
    val fixedText: String,
    val sentenceId: Int,
    val text: String,
    val unfixedText: String,
    val words: List<Any>
)
