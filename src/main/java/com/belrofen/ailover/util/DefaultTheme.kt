/*
 * Builds the ThemeConfig.Builder that styles a login page: the status bar, the phone number text,
 * the login button, and the terms row with its checkbox and prompt. The function sits in a
 * companion object, so it is called without an instance. It returns the Builder unbuilt, so
 * callers can add settings before building. The only value that varies is the login button's
 * bottom offset, which is chosen by the device model string. The terms text colours are read from
 * the given Context's resources.
 */
package com.belrofen.ailover.util

import android.content.Context
import android.graphics.Color

import cn.selvalio.unvs.sdk.ThemeConfig

import com.blankj.utilcode.util.DeviceUtils
import com.belrofen.ailover.R

class DefaultTheme {
    companion object{
        fun defaultActivityConfig(context: Context): ThemeConfig.Builder {
            // Prints the model to standard output on every call, which is useful for finding the
            // string a new device needs below.
            println("设备型号：" + DeviceUtils.getModel())
            // Login button bottom offset depends on the device model
            val phoneType: Int = when(DeviceUtils.getModel()){
                "M2007J22C" -> {
                    // The match must be exact against DeviceUtils.getModel(). Here "M2007J22C"
                    // gives 210.
                    210
                }
                "ALT-AL10" -> {
                    // For example, "ALT-AL10" sets the offset to 160 instead of the default 181.
                    160
                }
                else -> {
                    // Any model not listed above, including an empty model string, falls back to
                    // 181.
                    181
                }
            }
            // Each setter returns the same Builder, so the whole chain is the returned value. The
            // number field offset and the privacy offset stay fixed for every model.
            return ThemeConfig.Builder()                                                        //状态栏
                .setStatusBar(R.color.black, false)
                .setNumberSize(20, false)                                             //号码字体大小
                .setNumberColor(Color.WHITE)                                                //号码字体颜色
                .setNumFieldOffsetY_B(283)

                //登录按钮
                .setLogBtn(265, 56)
                .setLogBtnMargin(55,55)                                                 //登录按钮边距(左右)
                .setLogBtnImgPath("ic_login_bg")
                .setLogBtnOffsetY_B(phoneType)                                              //登录按钮相对于底部的偏移量

                //协议栏
                .setPrivacyOffsetY_B(30)                                                 //协议栏相对于底部的偏移量
                .setPrivacyState(false)                                                     //协议多选框初始化状态
                .setPrivacyMargin(38,38)                                                 //协议栏边距(左右)
                .setCheckBoxImgPath("login_selected","login_unselected", 14, 14)            //勾选框图片
                .setCheckTipText("请同意服务条款")
                .setClauseColor(context.resources.getColor(R.color.color_3c3c3c),  context.resources.getColor(R.color.color_6F6F6F))                     //协议字体颜色、协议栏基准颜色
        }
    }
}
