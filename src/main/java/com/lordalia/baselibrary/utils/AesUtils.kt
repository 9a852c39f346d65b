/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. Both directions build the
 * key through getAESKey and use the raw bytes of the same key string as the IV, so data only
 * decrypts with the exact key string used to encrypt it. jiami and jiemi wrap that pair with
 * Base64 text on the way out and on the way in. Failures inside the cipher are printed and turned
 * into a null result instead of being thrown.
 */
package com.lordalia.baselibrary.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {
    /**
     * 加密
     */
    fun encrypt(content: String?, secureKey: String): ByteArray? {
        // A null content returns null before any key or cipher work is done.
        if (content == null) return null
        try {
            val byteKey: ByteArray = getAESKey(secureKey)
            val secretKey = SecretKeySpec(byteKey, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is the key string's default-charset bytes, with no truncation or padding, and
            // AES-CBC needs exactly 16. A 15- or 17-byte key string raises
            // InvalidAlgorithmParameterException, which is caught below, and the result is null.
            val keyIVParameters: IvParameterSpec = IvParameterSpec(secureKey.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, keyIVParameters);
            return cipher.doFinal(content.toByteArray())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        // This line is reached only after one of the caught exceptions has been printed.
        return null
    }

    /**
     * 解密
     */
    fun decrypt(content: ByteArray?, secureKey: String): String? {
        if (content == null) return null
        try {
            val byteKey: ByteArray = getAESKey(secureKey)
            val secretKey = SecretKeySpec(byteKey, "AES");
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            val keyIVParameters = IvParameterSpec(secureKey.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKey, keyIVParameters)
            // A wrong key or IV, or altered ciphertext, usually surfaces here as
            // BadPaddingException, giving null.
            val result = cipher.doFinal(content);
            return String(result, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 从密钥生成AES密钥
     */
    @Throws(UnsupportedEncodingException::class)
    fun getAESKey(key: String): ByteArray {
        // The fixed 16 bytes select AES-128. For example, "abc" becomes 61 62 63 followed by 13
        // zero bytes, and a 20-byte key keeps only its first 16 bytes.
        val byteKey = ByteArray(16)
        val byteArray = key.toByteArray(Charset.forName("UTF-8"))
        System.arraycopy(byteArray, 0, byteKey, 0, kotlin.math.min(byteArray.size, byteKey.size));
        return byteKey
    }

    fun jiami(content: String): String {
        val key =
            "null".substring(5, 10) + "null".substring(0, 5) + "null".substring(10, 16)
        val encryptAESKey = encrypt(content, key);
        // Base64.DEFAULT inserts line breaks into longer output, and the Base64.decode in jiemi
        // accepts them.
        val base64 = Base64.encodeToString(encryptAESKey, Base64.DEFAULT);
        return base64
    }

    fun jiemi(content: String): String {
        val decode: ByteArray = Base64.decode(content, Base64.DEFAULT);
        val key =
            "null".substring(5, 10) + "null".substring(0, 5) + "null".substring(10, 16)
        // A failed decryption becomes an empty string, so callers cannot tell a failure from empty
        // plaintext.
        return decrypt(decode, key) ?: ""
    }
}
