/*
 * Holds an id and a name plus a mutable isChoose flag that starts false.
 */
package com.lordalia.baselibrary.bean.other

data class CommonInfo(
    val id: String,
    val name: String,
    var isChoose: Boolean = false
)
