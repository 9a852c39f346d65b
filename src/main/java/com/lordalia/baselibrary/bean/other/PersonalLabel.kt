/*
 * Label record with colors, id, pid and status.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * Serializable works here because every property is a String or Int, both serializable.
 */
data class PersonalLabel(
                             val backage_color: String,
                             val font_color: String,
                             val id: Int,
                             val name: String,
                             val pid: Int,
                             val status: Int) : Serializable
