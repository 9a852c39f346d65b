package com.lordalia.baselibrary.croppylib

import android.app.Activity
import com.lordalia.baselibrary.croppylib.main.CropRequest
import com.lordalia.baselibrary.croppylib.main.CroppyActivity

object Croppy {

    /**
     * The result comes back to the activity's onActivityResult under cropRequest.requestCode, its
     * data being the destination uri.
     */
    fun start(activity: Activity, cropRequest: CropRequest) {
        activity.startActivityForResult(CroppyActivity.newIntent(activity, cropRequest), cropRequest.requestCode)
    }
}
