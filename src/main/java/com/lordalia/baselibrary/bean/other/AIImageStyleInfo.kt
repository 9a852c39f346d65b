/*
 * Holds two style lists; girl reuses the Boy element type too.
 */
package com.lordalia.baselibrary.bean.other

data class AIImageStyleInfo(
    val boy: List<Boy>,
    val girl: List<Boy>
)
