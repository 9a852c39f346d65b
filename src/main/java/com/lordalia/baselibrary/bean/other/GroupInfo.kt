/*
 * A data class with a single group_id string, so equality compares only that value.
 */
package com.lordalia.baselibrary.bean.other

data class GroupInfo(val group_id: String)
