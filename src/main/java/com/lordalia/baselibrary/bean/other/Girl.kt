/*
 * Immutable data class holding three non-null strings: model, name and url.
 */
package com.lordalia.baselibrary.bean.other

data class Girl(val model: String,
                val name: String,
                val url: String)
