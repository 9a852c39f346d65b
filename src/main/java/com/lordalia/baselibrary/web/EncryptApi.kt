/*
 * Lists request paths and reports whether a given path is one of them, by exact, case-sensitive
 * match against this replaceable list.
 */
package com.lordalia.baselibrary.web

object EncryptApi {
    var mutableList = mutableListOf<String>("/api/call/pre_call_detection",
        "/api/call/start_call",
        "/api/call/end_call",
        "/api/call/call_heartbeat",
        "/api/gift/send_gift_v4"

        )


    public fun isNeedEncypt(content : String) : Boolean{

        return mutableList.contains(content)
    }

}
