/*
 * Wraps one shared MMKV instance as a typed key-value store: initMMKV assigns kv, save writes a
 * value by its runtime type, and the get methods read values back with a default. Any call before
 * initMMKV fails on the unassigned lateinit kv.
 */
package com.lordalia.baselibrary.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {

    lateinit var kv: MMKV

    fun initMMKV() {
        kv = MMKV.defaultMMKV()
    }

    fun <T> save (code: String, content : T): Unit {
        // Types outside these six, null included, match no branch and are silently not stored.
        when (content) {
            is String -> kv.encode(code, content)
            is Int -> kv.encode(code, content)
            is Boolean -> kv.encode(code, content)
            is Float -> kv.encode(code, content)
            is Long -> kv.encode(code, content)
            is Double -> kv.encode(code, content)
        }
    }

    /**
     * def is nullable but must not be null; the !! throws on null in every getter here.
     */
    fun getString(code: String, def : String? = ""):String {
        return kv.decodeString(code, def!!).toString()
    }

    fun getFloat(code: String, def : Float? = 0F):Float {
        return kv.decodeFloat(code, def!!)
    }

    fun getInt(code: String, def : Int? = 0): Int {
        return kv.decodeInt(code, def!!)
    }

    fun getBoolean(code: String, def : Boolean? = false): Boolean {
        return kv.decodeBool(code, def!!)
    }

    fun getLong(code: String, def : Long? = 0L): Long {
        return kv.decodeLong(code, def!!)
    }

    fun getDouble(code: String, def : Double? = 0.0): Double {
        return kv.decodeDouble(code, def!!)
    }

    fun remove(code : String) {
        kv.remove(code)
    }
}
