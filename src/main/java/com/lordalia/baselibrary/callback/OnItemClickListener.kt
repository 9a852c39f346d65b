/*
 * Click hook receiving a possibly null View plus the integer position involved.
 */
package com.lordalia.baselibrary.callback

import android.view.View

interface OnItemClickListener {

    fun onItemClick(view: View?, position: Int)

}
