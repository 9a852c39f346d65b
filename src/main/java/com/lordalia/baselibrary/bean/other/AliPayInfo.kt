/*
 * Payment record where order_id and pay_param can be reassigned, while check_url and heartbeat are
 * fixed.
 */
package com.lordalia.baselibrary.bean.other

data class AliPayInfo(
    val check_url: String,
    val heartbeat: String,
    var order_id: String,
    var pay_param: String
)
