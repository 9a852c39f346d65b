/*
 * Holds the id, name, pid and status fields of PersonalLabel, without colors or Serializable.
 */
package com.lordalia.baselibrary.bean.other

data class PersonalLabelX(
    val id: Int,
    val name: String,
    val pid: Int,
    val status: Int
)
