/*
 * Mutable holder whose four fields, remaining_times included, are all strings.
 */
package com.lordalia.baselibrary.bean.other

data class AIPropStateInfo(
    var ai_uuid: String,//角色ai_uuid
    var chat_list_img: String,
    var remaining_times: String,//有效次数
    var value: String//道具特殊属性返回的值
)
