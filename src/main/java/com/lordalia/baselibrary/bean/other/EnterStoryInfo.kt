/*
 * Mutable story id and tag pair that implements Serializable, so Java serialization can carry it.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class EnterStoryInfo(
    var story_id: String,
    var story_tag: String,
) : Serializable
