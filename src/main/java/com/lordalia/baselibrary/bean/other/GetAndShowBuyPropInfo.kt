/*
 * Data class pairing an ai_uuid with a type_id, where use defaults to false.
 */
package com.lordalia.baselibrary.bean.other

data class GetAndShowBuyPropInfo(
    var ai_uuid:String,
    var type_id:Int,
    var use:Boolean = false
)
