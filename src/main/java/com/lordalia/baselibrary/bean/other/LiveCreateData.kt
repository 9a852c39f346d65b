/*
 * Immutable pair of a name string and an Int sex, both required.
 */
package com.lordalia.baselibrary.bean.other

data class LiveCreateData(
    val name: String,
    val sex: Int
)
