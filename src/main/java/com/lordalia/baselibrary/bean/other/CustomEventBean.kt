/*
 * Pairs an identifying string with a name, both read-only.
 */
package com.lordalia.baselibrary.bean.other

data class CustomEventBean(
    val identifying: String,
    val name: String
)
