/*
 * Holds lists of custom and other Other entries, plus a single ai_type entry.
 */
package com.lordalia.baselibrary.bean.other

data class AllAITagInfo(
    val custom: List<Other>,
    val other: List<Other>,
    val ai_type: Other
)
