/*
 * Single-method contract delivering one non-null SubjectBean to its implementer.
 */
package com.lordalia.baselibrary.callback

import com.lordalia.baselibrary.bean.other.SubjectBean

interface SubjectCallback {
    fun onResult(bean: SubjectBean)
}
