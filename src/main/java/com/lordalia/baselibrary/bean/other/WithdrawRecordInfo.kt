/*
 * Immutable withdrawal record with an Alipay account and name, fees, status and ids.
 */
package com.lordalia.baselibrary.bean.other

data class WithdrawRecordInfo(
        val alipay_account: String,
        val alipay_name: String,
        val before_fee: Double,
        val cash_fee: Int,
        val create_time: Int,
        val id: Int,
        val status: Int,
        val uid: Int
)
