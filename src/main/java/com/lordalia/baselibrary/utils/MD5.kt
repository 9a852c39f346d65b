/*
 * Returns MD5 digests from EncryptUtils, lower-cased under Locale.ROOT so the device language
 * cannot change the letters.
 */
package com.lordalia.baselibrary.utils

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * MD5 digests as lower-case hex.
 */
object MD5 {
    fun encode(data: ByteArray): String = EncryptUtils.encryptMD5ToString(data).lowercase(Locale.ROOT)

    fun encrypt2MD5(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase(Locale.ROOT)
}
