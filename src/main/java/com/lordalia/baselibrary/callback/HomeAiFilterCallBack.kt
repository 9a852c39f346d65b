/*
 * Delivers four values in one call: integer sex, role, category, plus sort string.
 */
package com.lordalia.baselibrary.callback

interface HomeAiFilterCallBack {
    fun onResult(sex: Int, role: Int, category: Int, sort: String)
}
