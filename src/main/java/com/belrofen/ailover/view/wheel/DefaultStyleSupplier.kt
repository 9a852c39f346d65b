package com.belrofen.ailover.view.wheel

import helper.WheelHelper

/** Supplies a new [WheelHelper] from its companion factory. */
internal object DefaultStyleSupplier : () -> WheelHelper {

    /**
     * Each call delegates to WheelHelper.newInstance(). Nothing is cached here.
     */
    override fun invoke(): WheelHelper {
        return WheelHelper.newInstance()
    }
}
