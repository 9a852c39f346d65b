/*
 * Mutable settings: five nullable Ints defaulting to 0, so only sex must be passed.
 */
package com.lordalia.baselibrary.bean.other

data class LiveImageBean(
    var clothes: Int? = 0,
    var eyes: Int? = 0,
    var eyesl: Int? = 0,
    var hair: Int? = 0,
    var skin: Int? = 0,
    var sex: Int
)
