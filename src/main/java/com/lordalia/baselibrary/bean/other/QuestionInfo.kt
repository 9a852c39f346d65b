/*
 * Immutable data class that pairs a string id with its word text.
 */
package com.lordalia.baselibrary.bean.other

data class QuestionInfo(
    val id:String,
    val word:String
)
