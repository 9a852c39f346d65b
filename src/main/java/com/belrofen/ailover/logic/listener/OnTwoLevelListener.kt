package com.belrofen.ailover.logic.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 下拉到触发二级刷新位置回调
 */
interface OnTwoLevelListener {
    /**
     * 下拉到触发二级刷新位置回调
     * @param refreshLayout 下拉刷新控件
     *
     * @return 是否打开二楼
     */
    fun onTwoLevel(refreshLayout: RefreshLayout?): Boolean
}
