/*
 * Holds two strings, one for a gift memory card box and one for its button.
 */
package com.lordalia.baselibrary.bean.other

data class MemoryGiftBean(
    val gift_memory_card_box: String,
    val gift_memory_card_box_button: String
)
