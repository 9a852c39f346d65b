/*
 * Three click hooks: edit and content clicks carry a position, add carries none.
 */
package com.lordalia.baselibrary.callback

interface TagClickListener {
    fun onEditClick(position: Int)
    fun onContentClick(position: Int)
    fun onAddClick()
}
