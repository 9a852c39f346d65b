/*
 * Immutable value whose generated equality and hashCode compare id, name and sub_name together.
 */
package com.lordalia.baselibrary.bean.other

data class CallFeedbackTypeInfo(val id: Int,val name: String,val sub_name: String)
