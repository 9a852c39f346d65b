package com.lordalia.baselibrary.croppylib.recyview.model

/**
 * Crop frame shapes a CropRequest may offer.
 */
enum class AspectRatio {
    ASPECT_A_6
}
