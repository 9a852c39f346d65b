/*
 * An immutable value holding one integer status, where equality compares that status.
 */
package com.lordalia.baselibrary.bean.other

data class ActivityStatus(
    val status: Int
)
