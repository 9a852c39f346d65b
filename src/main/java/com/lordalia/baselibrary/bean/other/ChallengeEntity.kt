/*
 * Pairs a ChallengeInfo list with my_records, an Int my_records_show and ranking strings.
 */
package com.lordalia.baselibrary.bean.other

data class ChallengeEntity(val list: List<ChallengeInfo>, val my_records: String, val my_records_show: Int,
              val ranking: String)
