/*
 * Keeps app-wide flags, the login session, settings and objects in MMKV through MMKVUtils, each
 * under its own fixed string key. Getters read storage on every access instead of caching, so a
 * value stored by the matching save method shows on the next read. Objects are written as JSON
 * with GsonUtils or Gson and parsed back on read. The init data and its fireworks list are linked:
 * saveInit passes the list through saveSvgList first, which carries local file paths over from the
 * previously stored list.
 */
package com.lordalia.baselibrary.data

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.bean.other.LiveCreateData
import com.lordalia.baselibrary.bean.other.LiveImageBean
import com.lordalia.baselibrary.bean.other.SvgaImageBean
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.SvgaUtils

object AppMgr {

    /**
     * A user counts as logged in whenever the stored session is non-empty, and delSession writes
     * an empty string, which makes this false.
     */
    fun isLogin(): Boolean {
        return ObjectUtils.isNotEmpty(session)
    }

    fun saveShowPack(isShow: Boolean?) {
        MMKVUtils.save("PACK_IS_CLOSE", isShow)
    }

    fun isShowPack(): Boolean {
        // Returns true when the key has never been saved.
        return MMKVUtils.getBoolean("PACK_IS_CLOSE", true)
    }


    fun saveShowGuide(isShow: Boolean?) {
        MMKVUtils.save("sho_guide", isShow)
    }

    fun isShowGuide(): Boolean {
        return MMKVUtils.getBoolean("sho_guide", false)
    }

    val videoTip: Boolean
        get() = MMKVUtils.getBoolean("video_tips", false)

    fun saveVideoTip(isTip: Boolean) {
        MMKVUtils.save("video_tips", isTip)
    }

    //开播提示
    val createTip: Boolean
        get() = MMKVUtils.getBoolean("create_tips", false)

    fun saveCreateTip(isTip: Boolean) {
        MMKVUtils.save("create_tips", isTip)
    }

    val session: String
        get() = MMKVUtils.getString("session", "")

    fun saveSession(session: String?) {
        MMKVUtils.save("session", session)
    }

    fun delSession() {
        MMKVUtils.save("session", "")
    }


    //设备ID
    val deviceId: String
        get() = if (agreement) DeviceUtils.getUniqueDeviceId() else ""

    /**
     * deviceId depends on this flag: until true is saved here, deviceId returns an empty string
     * instead of a device identifier.
     */
    val agreement: Boolean
        get() = MMKVUtils.getBoolean("agreement", false)

    fun saveAgreement(isOk: Boolean) {
        MMKVUtils.save("agreement", isOk)
    }

    val dark: Int
        get() = MMKVUtils.getInt("dark_mode", 0)

    fun saveDark(mode: Int) {
        MMKVUtils.save("dark_mode", mode)
    }

    val darkSystem: Boolean
        get() = MMKVUtils.getBoolean("dark_mode_system", false)

    fun saveDarkSystem(isOk: Boolean) {
        MMKVUtils.save("dark_mode_system", isOk)
    }


    val isShowDress: Boolean
        get() = MMKVUtils.getBoolean("show_dress_tip", true)

    fun saveDress(isShow: Boolean?) {
        MMKVUtils.save("show_dress_tip", isShow)
    }

    //是否显示动画
    val isLiveAnima: Boolean
        get() = MMKVUtils.getBoolean("LIVE_SHOW_ANIMATION", true)

    fun saveLiveAnima(isShow: Boolean?) {
        MMKVUtils.save("LIVE_SHOW_ANIMATION", isShow)
    }

    //开播是否第一次
    val isLiveFirst: Boolean
        get() = MMKVUtils.getBoolean("live_first_tip", true)

    fun saveLiveFirst(isFirst: Boolean?) {
        MMKVUtils.save("live_first_tip", isFirst)
    }

    //倒计时
    val endTime: Long
        get() = MMKVUtils.getLong("key_countdown_end_time", 0)

    fun saveEndTime(time: Long) {
        MMKVUtils.save("key_countdown_end_time", time)
    }

    val init: InitBean?
        get() = GsonUtils.fromJson(MMKVUtils.getString("init"), InitBean::class.java)

    /**
     * init must not be null, because !! throws NullPointerException. Its fireworks list is merged
     * and saved through saveSvgList before the init JSON itself is written.
     */
    fun saveInit(init: InitBean?) {
        saveSvgList(init!!.fireworks_urls)
        MMKVUtils.save("init", GsonUtils.toJson(init))
    }

    /**
     * The TypeToken keeps the ArrayList's element type, so Gson builds SvgaImageBean objects
     * instead of generic maps.
     */
    val svgList: MutableList<SvgaImageBean>?
        get() = Gson().fromJson(
            MMKVUtils.getString("data_svg_list"),
            object : TypeToken<java.util.ArrayList<SvgaImageBean>>() {}.type
        )


    //svg存储管理
    fun saveSvgList(giftInfo: MutableList<SvgaImageBean>?) {
        // When no list is stored, the incoming list is saved unchanged. Otherwise each incoming
        // entry takes local_svga_path from a stored entry with the same name.
        val svgaList = svgList
        if (svgaList == null || svgaList.isEmpty()) {
            MMKVUtils.save("data_svg_list", GsonUtils.toJson(giftInfo))
        } else {

            // giftInfo must be non-null on this branch. The inner loop has no break, so when
            // several stored entries share a name, the last one's path wins. Example: stored
            // [{name a, path /p}] and incoming [{name a, new url}] saves the new url with path /p.
            // Stored names that are missing from the incoming list are dropped.
            for (i in 0 until giftInfo!!.size) {
                for (svgaImageBean in svgaList) {
                    if (svgaImageBean.name == giftInfo[i].name)
                        giftInfo[i].local_svga_path = svgaImageBean.local_svga_path
                }
            }
            MMKVUtils.save("data_svg_list", GsonUtils.toJson(giftInfo))

            giftInfo.forEach{
                println("存储1：${it.name}")
                println("存储1：${it.url}")
                println("存储1：${it.local_svga_path}")
            }
        }
        // Runs in both branches with the list that was just saved.
        SvgaUtils.saveGiftSvg(giftInfo)
    }


    //直播创建数据
    val liveImageBean: LiveImageBean?
        get() = GsonUtils.fromJson(MMKVUtils.getString("LIVE_CREATE_IMAGE"), LiveImageBean::class.java)

    fun saveLiveImageBean(bean: LiveImageBean?) {
        MMKVUtils.save("LIVE_CREATE_IMAGE", GsonUtils.toJson(bean))
    }

    //直播创建数据
    val liveBoyImageBean: LiveImageBean?
        get() = GsonUtils.fromJson(MMKVUtils.getString("LIVE_CREATE_IMAGE_BOY"), LiveImageBean::class.java)

    fun saveLiveBoyImageBean(bean: LiveImageBean?) {
        MMKVUtils.save("LIVE_CREATE_IMAGE_BOY", GsonUtils.toJson(bean))
    }

    //直播创建数据
    val liveCreateData: LiveCreateData?
        get() = GsonUtils.fromJson(MMKVUtils.getString("LIVE_CREATE_DATA"), LiveCreateData::class.java)

    fun saveLiveCreateData(data: LiveCreateData?) {
        MMKVUtils.save("LIVE_CREATE_DATA", GsonUtils.toJson(data))
    }

    /**
     * Removes the key outright, unlike delSession, which stores an empty string.
     */
    fun delLiveCreateData() {
        MMKVUtils.remove("LIVE_CREATE_DATA")
    }
}
