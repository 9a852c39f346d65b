/*
 * Wraps a list of SubjectBean with a total stored separately, so nothing here ties it to list
 * size.
 */
package com.lordalia.baselibrary.bean.other

data class SubjectList(
    val list: List<SubjectBean>,
    val total: Int
)
