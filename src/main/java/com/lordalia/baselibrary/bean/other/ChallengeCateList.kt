/*
 * Groups ChallengeCateBean items under one activity_id, keeping the list in the order given.
 */
package com.lordalia.baselibrary.bean.other

data class ChallengeCateList(val activity_id: Int, val list: List<ChallengeCateBean>)
