/*
 * Immutable story id and tag pair; both strings are required, with no defaults.
 */
package com.lordalia.baselibrary.bean.other

data class EnterScriptInfo(
    val story_id: String,
    val story_tag: String,
)
