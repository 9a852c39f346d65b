/*
 * Groups a mutable list of AITagInfo children under an id and a name.
 */
package com.lordalia.baselibrary.bean.other

data class Other(
    val children: MutableList<AITagInfo>,
    val id: Int,
    val name: String
)
