package com.lordalia.baselibrary.croppylib.main

import android.net.Uri
import com.lordalia.baselibrary.croppylib.recyview.model.AspectRatio

/**
 * What to crop (sourceUri), where the result is written (destinationUri) and the request code the
 * result comes back under.
 */
sealed class CropRequest(val sourceUri: Uri, val destinationUri: Uri, val requestCode: Int) {

    class Manual(sourceUri: Uri, destinationUri: Uri, requestCode: Int, val aspectRatioList: List<AspectRatio>) :
        CropRequest(sourceUri, destinationUri, requestCode)
}
