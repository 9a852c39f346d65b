/*
 * Immutable pair of a Header and a Payload; neither type is imported, so both resolve from this
 * package.
 */
package com.lordalia.baselibrary.bean.other

data class AliAsrBean(
    val header: Header,
    val payload: Payload
)
