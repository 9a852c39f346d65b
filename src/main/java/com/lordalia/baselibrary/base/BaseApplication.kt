/*
 * Provides an Application base whose initBase starts storage, web and utility helpers, SDK setup,
 * page-state layouts and analytics log settings in a fixed order, but only when a subclass or
 * other caller invokes it.
 */
package com.lordalia.baselibrary.base

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.bun.miitmdid.core.JLibrary
import com.hss01248.pagestate.PageManager
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure

import sdkinit.SdkInitializer

open class BaseApplication : Application() {

    //获取当前Application对象
    val baseApplication : BaseApplication
        get() = this

    fun initBase() {
        // MMKV is initialized before its log level is set and before MMKVUtils.initMMKV runs, so
        // the storage calls stay in that order.
        MMKV.initialize(this)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        MMKVUtils.initMMKV()
        LJWeb.init()
        Utils.init(this)
        SdkInitializer.getInstance().init(this, false)
        initPagermanager()
        JLibrary.InitEntry(this)
        UMConfigure.setLogEnabled(false)
    }



    fun initPagermanager() {
        //空页面、加载中、错误页面的布局
        PageManager.initInApp(R.layout.layout_empty, R.layout.layout_loading, R.layout.layout_error)

    }


}
