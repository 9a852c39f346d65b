/*
 * Holds one nullable Int id, so callers must handle null before using it.
 */
package com.lordalia.baselibrary.bean.other

data class AddLabBean(
    val id: Int?
)
