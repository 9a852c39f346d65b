/*
 * Groups seventeen named string lists into one immutable value. As a data class, its equality,
 * hashCode, toString and copy cover every field.
 */
package com.lordalia.baselibrary.bean.other

/**
 * No field has a default, so a caller must supply all seventeen lists.
 */
data class LiveKeyword(
    val heart: List<String>,
    val highlight: List<String>,
    val kirakira: List<String>,
    val komarigao: List<String>,
    val sekimenn: List<String>,
    val aozame_sabun: List<String>,
    val earring_sabun: List<String>,
    val game_sabun: List<String>,
    val glasses_sabun: List<String>,
    val headphone_sabun: List<String>,
    val ikari_sabun: List<String>,
    val jacket_sabun: List<String>,
    val kirakira_sabun: List<String>,
    val mask_sabun: List<String>,
    val odoroki_sabun: List<String>,
    val tere_sabun: List<String>,
    val tie_sabun: List<String>
)
