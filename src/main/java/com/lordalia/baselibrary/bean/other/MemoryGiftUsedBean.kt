/*
 * Holds three strings for an end box and its buy and cancel buttons.
 */
package com.lordalia.baselibrary.bean.other

data class MemoryGiftUsedBean(
    val gift_memory_card_end_box: String,
    val gift_memory_card_end_box_buy_button: String,
    val gift_memory_card_end_box_cancel_button: String
)
