package com.belrofen.ailover.ui.view

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.header.ClassicsHeader

class HomeRefreshHeader : ClassicsHeader {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
