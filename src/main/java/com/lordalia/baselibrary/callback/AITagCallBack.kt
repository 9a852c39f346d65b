/*
 * Single-method contract that receives a list of AITagInfo results.
 */
package com.lordalia.baselibrary.callback

import com.lordalia.baselibrary.bean.other.AITagInfo

interface AITagCallBack {
    fun onResult(result: List<AITagInfo>)
}
