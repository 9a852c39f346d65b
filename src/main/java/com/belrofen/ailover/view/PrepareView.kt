package com.belrofen.ailover.view

import android.content.Context
import android.util.AttributeSet

/**
 * dkplayer's prepare view (thumbnail, start button, loading and mobile-network warning) under the
 * app's name, so layouts can use it as the cover of a video item.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    xyz.doikki.videocontroller.component.PrepareView(context, attrs, defStyleAttr)
