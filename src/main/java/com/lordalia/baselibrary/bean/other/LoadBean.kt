/*
 * Holds a mutable show flag and message, defaulting to true and empty.
 */
package com.lordalia.baselibrary.bean.other

data class LoadBean(var isShow:Boolean=true,var message:String="")
