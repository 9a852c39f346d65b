/*
 * Holds one mutable memory_times counter, which is 0 when no value is given.
 */
package com.lordalia.baselibrary.bean.other

data class AIUsingPropInfo(
    var memory_times:Int=0
)
