/*
 * Holds stateless helpers for reading the build channel from manifest meta-data, splitting a
 * second count into zero-padded time parts, and turning a future millisecond timestamp into
 * seconds left. It also checks JSON and mobile number strings and copies files. The time helpers
 * work as a pair: getRemainSec gives the seconds, and getRemainDate or getRemainDateNoday then
 * formats them into a RemainDateBean.
 */
package com.lordalia.baselibrary.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.gson.JsonParser
import com.lordalia.baselibrary.RemainDateBean
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

object Tools {
    /**
     * Returns the value stored under this app's CHANNEL meta-data key. It returns null when the
     * context is null, the app has no meta-data, or the package lookup fails.
     */
    fun getChannelName(context: Context?): String? {
        if (context != null) {
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val metaData = applicationInfo.metaData
                    if (metaData != null) {
                        return metaData.get("CHANNEL").toString()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return null
    }


    /**
     * 剩余时间
     *
     * @param secs 秒换成 天 小时 分钟 秒
     */
    fun getRemainDate(secs: Long): RemainDateBean? {
        // Zero or negative input means the time is up, so callers get null instead of a bean of
        // zeros.
        if (secs <= 0) {
            return null
        }
        val remainDateBean = RemainDateBean()
        // Each unit subtracts the larger units already taken. For example, 90061 seconds gives day
        // 1, hour 1, minute 1 and second 1, stored as "1", "01", "01" and "01".
        val day = (secs / (60 * 60 * 24))   ///天
        val hour = (secs / (60 * 60)) - (day * 24)   ///小时
        val min =
            ((secs / 60) - day * 24 * 60) - (hour * 60)   ///分钟
        val second =
            secs - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        remainDateBean.day = "" + day
        // Hours, minutes and seconds are padded to two digits, but the day is left unpadded.
        if (hour >= 10) {
            remainDateBean.hour = "" + hour

        } else {
            remainDateBean.hour = "0$hour"
        }
        if (min >= 10) {
            remainDateBean.minute = "" + min
        } else {
            remainDateBean.minute = "0$min"
        }
        if (second >= 10) {
            remainDateBean.second = "" + second
        } else {
            remainDateBean.second = "0$second"
        }
        return remainDateBean
    }

    /**
     * 剩余时间
     *
     * @param secs 秒换成 天 小时 分钟 秒，天的话就没了，取小时
     */
    fun getRemainDateNoday(secs: Long): RemainDateBean? {
        if (secs <= 0) {
            return null
        }
        val remainDateBean = RemainDateBean()
        // Hours are not capped at 24 and no day field is set, so 90061 seconds gives "25", "01"
        // and "01".
        val hour = (secs / (60 * 60))  ///小时
        val min =
            secs / 60 % 60  ///分钟
        val second = secs % 60
        if (hour >= 10) {
            remainDateBean.hour = "" + hour
        } else {
            remainDateBean.hour = "0$hour"
        }
        if (min >= 10) {
            remainDateBean.minute = "" + min
        } else {
            remainDateBean.minute = "0$min"
        }
        if (second >= 10) {
            remainDateBean.second = "" + second
        } else {
            remainDateBean.second = "0$second"
        }
        return remainDateBean
    }


    fun getRemainSec(timestamp: Long): Long {
        // Integer division truncates toward zero. A timestamp 1500 ms ahead gives 1, and one
        // already passed gives zero or a negative number.
        return (timestamp - System.currentTimeMillis()) / 1000
    }


    /**
     * Only a JSON object counts. Empty input, parse errors, and valid arrays or primitives such as
     * "[1]" all return false.
     */
    fun isJson(str: String): Boolean {
        if (str.isEmpty())
            return false
        val flag: Boolean
        try {
            flag = JsonParser.parseString(str).isJsonObject
        } catch (e: Exception) {
            return false
        }
        return flag
    }

    /**
     * 验证手机格式
     */
    fun isMobile(mobile: String): Boolean {
        val REGEX_MOBILE = "^1[23456789][0-9]{9}"

        // "1" 代表第1位为数字1
        // "[23456789]" 代表第二位可以为2到9中的一个
        // "[0-9]{9}" 代表后面跟9位0~9中的任意数字
        return Pattern.matches(REGEX_MOBILE, mobile)
    }

    /**
     * 将文件复制到目标文件夹，并使用新文件名
     */
    fun moveFile(sourceFilePath: String, destinationFolderPath: String, newFileName: String) {
        // The source file is left in place. An existing destination file with the same name is
        // truncated and overwritten, because FileOutputStream opens it for writing from the start.
        try {
            val sourceFile = File(sourceFilePath)
            val destinationFolder = File(destinationFolderPath)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }
            val destinationFile = File(destinationFolder, newFileName)
            // use closes both channels even when the transfer throws. An IOException, including
            // one for a missing source file, is printed and swallowed, and the method returns
            // normally either way.
            FileInputStream(sourceFile).channel.use { sourceChannel ->
                FileOutputStream(destinationFile).channel.use { destinationChannel ->
                    destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
                }
            }
            println("File copied successfully!")
        } catch (e: IOException) {
            e.printStackTrace()
            println("Failed to copy file!")
        }
    }

}
