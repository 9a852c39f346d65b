/*
 * Stores the current user's profile, dress, id, phone, message id and IM signature in MMKV through
 * MMKVUtils, with the objects kept as GsonUtils JSON.
 */
package com.lordalia.baselibrary.data

import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.bean.other.UserDress
import com.lordalia.baselibrary.utils.MMKVUtils

object UserMgr {

    val phone: String
        get() = MMKVUtils.getString("user_phone")

    fun savePhone(phone: String) {
        MMKVUtils.save("user_phone", phone)
    }

    /**
     * An empty stored string gives a fresh UserBean instead of being parsed. Otherwise the stored
     * JSON is read again and parsed.
     */
    val user: UserBean
        get() = if (MMKVUtils.getString("user", "") == "") {
            UserBean()
        } else {
            GsonUtils.fromJson(MMKVUtils.getString("user", ""), UserBean::class.java)
        }

    fun saveUser(user: UserBean) {
        MMKVUtils.save("user", GsonUtils.toJson(user))
    }

    //用户装扮
    val userDress: UserDress
        get() = if (MMKVUtils.getString("user_dress", "") == "") {
            // Follows the same empty-string rule as user, with a UserDress of three empty strings.
            UserDress("", "", "")
        } else {
            GsonUtils.fromJson(MMKVUtils.getString("user_dress", ""), UserDress::class.java)
        }

    fun saveUserDress(user: UserDress) {
        MMKVUtils.save("user_dress", GsonUtils.toJson(user))
    }

    /**
     * Returns 0 when no id has been saved.
     */
    val uid: Int
        get() = MMKVUtils.getInt("user_id", 0)

    fun saveUid(uid: Int) {
        MMKVUtils.save("user_id", uid)
    }

    val messageID: String
        get() = MMKVUtils.getString("message_id", "")

    fun saveMessageID(msgId: String) {
        MMKVUtils.save("message_id", msgId)
    }

    /**
     * Clears only the user JSON. The uid, phone, dress, message id and IM signature stay stored.
     */
    fun removeUser() {
        MMKVUtils.remove("user")
    }

    //IMSIG
    fun getIMSig(): String {
        return MMKVUtils.getString("user_im_sig", "")
    }

    fun saveIMSig(uid: String) {
        MMKVUtils.save("user_im_sig", uid)
    }

}
