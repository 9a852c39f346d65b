/*
 * Label record holding colour strings, an id, a name and a mutable children list.
 */
package com.lordalia.baselibrary.bean.other

data class LabelBean(
    val backage_color: String,
    val children: MutableList<Children>,
    val font_color: String,
    val id: Int,
    val name: String
)
