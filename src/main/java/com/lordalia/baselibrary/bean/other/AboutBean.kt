/*
 * Wraps a mutable list of ListBean entries, which starts empty rather than null.
 */
package com.lordalia.baselibrary.bean.other

data class AboutBean(
    var list: List<ListBean> = arrayListOf()
)
