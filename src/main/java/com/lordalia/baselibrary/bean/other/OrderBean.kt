package com.lordalia.baselibrary.bean.other

import com.google.gson.annotations.SerializedName

/**
 * 订单信息
 */
data class OrderBean(
    @SerializedName(value = "create_time_show")
    var createTimeShow: String? = "",
    @SerializedName(value = "is_auto")
    val isAuto: String? = "",
    val name: String? = "",
    @SerializedName(value = "order_sn")
    val orderSn: String? = "",
    @SerializedName(value = "pak_sn")
    val pakSn: String? = "",
    @SerializedName(value = "pay_status")
    val payStatus: Int = 0,
    @SerializedName(value = "pay_type")
    val payType: String? = "",
    @SerializedName(value = "true_money")
    val trueMoney: Int = 0
)
