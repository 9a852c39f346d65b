/*
 * Single parameterless onResult hook for results that carry no value at all.
 */
package com.lordalia.baselibrary.callback

interface VoidCallBack {
    fun onResult()
}
