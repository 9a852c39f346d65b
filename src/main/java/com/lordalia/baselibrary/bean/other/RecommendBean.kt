/*
 * Groups three lists, where like_list and soaring_list hold LikeBean entries and produce_list
 * holds ProduceBean entries.
 */
package com.lordalia.baselibrary.bean.other

data class RecommendBean(
    val like_list: List<LikeBean>,
    val produce_list: List<ProduceBean>,
    val soaring_list: List<LikeBean>
)
