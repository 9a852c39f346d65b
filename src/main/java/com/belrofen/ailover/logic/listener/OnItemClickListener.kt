package com.belrofen.ailover.logic.listener

/**
 * 列表点击监听回调
 */
interface OnItemClickListener {
    /**
     * 列表点击回调
     * @param position 点击的列表子项位置
     */
    fun onItemClick(position: Int)
}
