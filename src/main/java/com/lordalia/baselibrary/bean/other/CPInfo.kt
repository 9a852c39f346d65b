/*
 * Holds one entry's numeric ids, names, adoption count and home photo and video strings.
 */
package com.lordalia.baselibrary.bean.other

data class CPInfo(val adoptions: Int, val home_photo: String, val home_video: String, val uu_id: Int,
         val nick_name: String, val username: String)
