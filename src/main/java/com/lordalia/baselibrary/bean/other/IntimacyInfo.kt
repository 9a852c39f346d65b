/*
 * Serializable record grouping one phase string with its list of IntimacyRule entries.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class IntimacyInfo(
    val phase: String,
    val rule: List<IntimacyRule>
) : Serializable
