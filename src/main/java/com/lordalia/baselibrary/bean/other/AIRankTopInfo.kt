/*
 * Groups three HomeLoverBean lists, one per ranking board, into one object.
 */
package com.lordalia.baselibrary.bean.other

data class AIRankTopInfo(
    var hot : List<HomeLoverBean>,//热度榜
    var new : List<HomeLoverBean>,//新人榜
    var soaring : List<HomeLoverBean>//飙升榜
)
