/*
 * Shows a screen that only inflates the activity_dress_up layout, with no views bound and no
 * further setup.
 */
package com.belrofen.ailover.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belrofen.ailover.R

class DressUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dress_up)
    }
}
