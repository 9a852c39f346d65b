/*
 * Pairs one key string with its list of ValueBean entries, as an immutable data holder.
 */
package com.lordalia.baselibrary.bean.other

data class AreaCodeBean(
    val key: String,
    val value: List<ValueBean>
)
