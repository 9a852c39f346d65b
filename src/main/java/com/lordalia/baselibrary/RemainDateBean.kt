/*
 * Holds a remaining time as a total second count plus day, hour, minute and second text.
 */
package com.lordalia.baselibrary

class RemainDateBean {
    /**
     * 剩余总秒数
     */
    var totalSec = 0

    /**
     * 天
     */
    var day = "0"

    /**
     * 小时
     */
    var hour = "00"

    /**
     * 分钟
     */
    var minute = "00"

    /**
     * 秒钟
     */
    var second = "00"

    constructor() {}
    /**
     * totalSec stays 0 here and is not computed from these four strings.
     */
    constructor(day: String, hour: String, minute: String, second: String) {
        this.day = day
        this.hour = hour
        this.minute = minute
        this.second = second
    }
}
