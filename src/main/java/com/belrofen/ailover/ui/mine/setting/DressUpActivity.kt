/*
 * Activity that only sets activity_dress_up as its content view and does no other setup.
 */
package com.belrofen.ailover.ui.mine.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belrofen.ailover.R

class DressUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dress_up)
    }
}
