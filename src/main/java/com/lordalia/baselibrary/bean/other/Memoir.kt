/*
 * Pairs a describe text with its author's id, avatar and nickname, and is Serializable for Java
 * serialization.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class Memoir(
    val describe: String,
    val id: Int,
    val user_avatar: String,
    val user_id: Int,
    val user_nickname: String
):Serializable
