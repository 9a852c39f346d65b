/*
 * Single-method contract delivering a non-null list of SubjectBean items at once.
 */
package com.lordalia.baselibrary.callback

import com.lordalia.baselibrary.bean.other.SubjectBean

interface SubjectListCallback {
    fun onResult(list: List<SubjectBean>)
}
