/*
 * Mutable, Serializable data class holding one record's fields, where every field except children
 * may be null.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * Java serialization of this bean succeeds only if each AITagInfo element is serializable too.
 */
data class GenerateBean(
    var nick_name: String?,
    var set_description: String?,
    var natureId:String?,
    var salutation: String?,
    var voice: String?,//声音
    var tag_ids: String?,
    var home_photo: String?,
    var avatar: String?,
    var sex: Int?,
    var privacy:Int?,//是否隐私
    var sound_id:String?,
    var children: MutableList<AITagInfo>,
    var language:String?,
    var language_name:String?,
    var ai_type_id:String?,
    var nature: String?
) : Serializable
