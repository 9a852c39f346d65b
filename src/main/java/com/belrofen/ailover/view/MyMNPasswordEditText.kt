package com.belrofen.ailover.view

import android.content.Context
import android.util.AttributeSet
import com.maning.pswedittextlibrary.MNPasswordEditText

/**
 * The app's code input: MNPasswordEditText, reporting each change and whether the code is complete.
 */
class MyMNPasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    MNPasswordEditText(context, attrs, defStyleAttr)
