/*
 * Plain data record pairing two mutable string identifiers, ai_uuid and story_id.
 */
package com.lordalia.baselibrary.bean.other

data class IntentScriptInfo(
    var ai_uuid: String,
    var story_id: String
)
