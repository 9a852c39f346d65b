/*
 * Holds three required strings and an Int switch, all immutable.
 */
package com.lordalia.baselibrary.bean.other

data class LogOff(
    val policy: String,
    val step1: String,
    val step2: String,
    val switch: Int
)
