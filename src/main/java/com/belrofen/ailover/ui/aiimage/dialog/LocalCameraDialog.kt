/*
 * Shows a bottom popup that lets the user take a photo or pick one image from the device, and
 * passes the first resulting path to the StringCallback. Taps on the local or camera rows are
 * debounced, then open a selector through MediaSelectorUtils and dismiss the popup at once. The
 * close icon only dismisses. When isCrop is true, both paths use the cropping variants and pass
 * widthRatio and heightRadio along.
 */
package com.belrofen.ailover.ui.aiimage.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLLinearLayout
import com.belrofen.ailover.R

@SuppressLint("ViewConstructor")
class LocalCameraDialog(
    context: Context,
    var callback: StringCallback,
    var isCrop: Boolean? = false,
    var widthRatio: Float? = 1f,
    var heightRadio: Float? = 1f
) : BottomPopupView(context) {

    /**
     * Both branches keep only the first path and ignore an empty result; only the crop branch
     * passes isCrop and the two ratios to openCamera.
     */
    private fun takePhoto() {
        if (isCrop!!) {
            MediaSelectorUtils.openCamera(context, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        callback.onResult(list[0])
                    }
                }
            }, isCrop!!, widthRatio, heightRadio);
        } else {
            MediaSelectorUtils.openCamera(context, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        callback.onResult(list[0])
                    }
                }
            })
        }
    }

    /**
     * The crop branch unwraps the nullable ratios with !!, so they must be non-null whenever
     * isCrop is true; the plain branch asks selectImage for exactly one image with both boolean
     * flags false.
     */
    private fun pickImage() {
        if (isCrop!!) {
            MediaSelectorUtils.selectImageCrop(context, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    callback.onResult(list[0])
                }
            }, widthRatio!!, heightRadio!!)
        } else {
            MediaSelectorUtils.selectImage(context, 1, false, false, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        callback.onResult(list[0])
                    }
                }
            })
        }
    }

    private fun handleLocalClick(view: View) {
        // When DebouncingUtils.isValid returns false, this returns early: no selector opens and the dialog stays
        // shown.
        if (!DebouncingUtils.isValid(view, 1000L)) return
        // dismiss is called right after pickImage returns, without waiting for the selection
        // result to reach the callback.
        pickImage()
        dismiss()
    }

    /**
     * Uses the same check as handleLocalClick: a second tap on this view within 1000 ms is
     * ignored.
     */
    private fun handleCameraClick(view: View) {
        if (!DebouncingUtils.isValid(view, 1000L)) return
        takePhoto()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Both rows are found as BLLinearLayout but held as LinearLayout, since only click
        // listeners are set on them.
        val ll_local: LinearLayout = popupImplView.findViewById<BLLinearLayout>(R.id.ll_local)
        val ll_camera: LinearLayout = popupImplView.findViewById<BLLinearLayout>(R.id.ll_camera)
        val iv_close = popupImplView.findViewById<ImageView>(R.id.iv_close)
        ll_local.setOnClickListener(::handleLocalClick)
        ll_camera.setOnClickListener(::handleCameraClick)
        iv_close.setOnClickListener(::handleCloseClick)
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    /**
     * This layout must provide ll_local, ll_camera and iv_close for onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_local_camera
    }

}
