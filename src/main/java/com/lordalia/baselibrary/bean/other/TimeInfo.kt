/*
 * Holds mutable start and end Long values, both 0L until assigned.
 */
package com.lordalia.baselibrary.bean.other

class TimeInfo {
    var startTime: Long = 0L
    var endTime: Long = 0L
}
