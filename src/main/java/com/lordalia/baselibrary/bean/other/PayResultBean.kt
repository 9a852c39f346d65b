/*
 * Value-compared data class pairing a type string with an int pakid.
 */
package com.lordalia.baselibrary.bean.other

data class PayResultBean(
        val type: String,
        val pakid: Int
)
