/*
 * Immutable pair of an audio URL and an integer duration.
 */
package com.lordalia.baselibrary.bean.other

data class TextVoiceInfo(val audio_duration:Int,val audio_url:String)
