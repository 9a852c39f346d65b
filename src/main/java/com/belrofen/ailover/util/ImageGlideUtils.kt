/*
 * Loads remote or resource images into ImageViews through Glide with fixed crop, placeholder and
 * caching presets, and saves images as PNG files. Most loaders pass RoundCornersTransformation
 * after CenterCrop, so the bitmap is first cropped to the view's size and then clipped to a
 * rounded rectangle whose radius is given in dp. The mood and AI loaders set the view's layout
 * size first, either from the image's shape read through a separate bitmap load or from fixed dp
 * values, and only then start the displayed load on the UI thread after 500 ms. saveImageToStorage
 * runs on the IO dispatcher and blocks there on Glide when given a URL.
 */
package com.belrofen.ailover.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.view.ViewGroup
import android.widget.ImageView

import androidx.documentfile.provider.DocumentFile

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Util
import com.belrofen.ailover.R

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageGlideUtils {

    companion object {
        /**
         * Returns null in two cases: the Uri is not a document Uri, or DocumentFile cannot find
         * the document.
         */
        fun getFilePathFromUri(context: Context, uri: Uri): String? {
            // Plain file or content Uris that are not document Uris fall straight through to null
            // without any lookup.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // 处理文档 URI
                val documentFile = DocumentFile.fromSingleUri(context, uri)
                // The result is the path of a file holding the document, as UriUtils resolves it.
                if (documentFile?.exists() == true) {
                    // 获取文件路径
                    return UriUtils.uri2File(documentFile.uri)?.absolutePath
                }
            }
            // Also reached when the document does not exist; a null from uri2File is returned
            // through the safe call above.
            return null
        }

        fun loadActivityImg(view: ImageView, url: String, resId: Int) {
            // The same resId serves as both placeholder and error image. DiskCacheStrategy.ALL
            // keeps both the source data and the transformed result on disk.
            var options = RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(view).load(url).centerCrop().apply(options).into(view)
        }

        fun loadAiImg(view: ImageView, url: String, radiis: Float, sex: Int) {
            // The placeholder and error image depend on sex: 1 picks the man drawable, and any
            // other value, including 0, picks the woman drawable. The cross-fade lasts 300 ms.
            // dontAnimate makes an animated source, such as a GIF, load as a still image.
            Glide.with(view.context).load(url)
                .transforms(CenterCrop(), RoundCornersTransformation(view.context, radiis))
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(if (sex == 1) R.mipmap.ic_creating_man else R.mipmap.ic_creating_woman)
                .placeholder(if (sex == 1) R.mipmap.ic_creating_man else R.mipmap.ic_creating_woman)
                .dontAnimate()
                .into(view)
        }

        fun loadBannerImg(view: ImageView, url: String) {
            var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            // fitCenter scales the whole image to fit inside the view with no cropping, and no
            // placeholder is set, so the view can be empty while loading.
            Glide.with(view).load(url).fitCenter().apply(options).into(view)
        }

        fun loadBannerImgNew(view: ImageView, url: String) {
            var options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.centerCropTransform())
            // The view's current drawable is reused as the placeholder, so the old image stays
            // visible until the new one arrives; if the view has no drawable, there is no
            // placeholder.
            Glide.with(view).load(url).dontAnimate().placeholder(view.drawable).apply(options).into(view)
        }

        fun loadCenterImg(view: ImageView, url: String) {
            var options = RequestOptions().placeholder(R.mipmap.ic_default_pic).error(R.mipmap.ic_default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(view).load(url).centerCrop().apply(options).dontAnimate().into(view)
        }

        fun loadCountryImg(view: ImageView, url: String) {
            var options = RequestOptions().placeholder(R.mipmap.ic_default_pic).error(R.mipmap.ic_default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            // centerInside only shrinks an image that is larger than the view and never enlarges a
            // small one, unlike centerCrop in the neighbouring loaders.
            Glide.with(view).load(url).centerInside().apply(options).into(view)
        }

        fun loadHeadImg(view: ImageView, url: String) {
            var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_default_head)
                .placeholder(R.mipmap.ic_default_head)
            Glide.with(view).load(url).centerCrop().apply(options).dontAnimate().into(view)
        }

        /**
         * Only the shape given by width and height matters, not their size: equal, wider or
         * taller. For example, type 1 with 400 by 300 gives 200 by 112 dp, while any other type
         * gives 225 by 180 dp.
         */
        fun loadMoodOneImg(view: ImageView, width: Int, height: Int, url: String, radius: Float, type: Int) {
            var width = width
            var height = height
            // 计算宽高
            if (width == height) {
                width = if (type == 1) SizeUtils.dp2px(112f)
                else SizeUtils.dp2px(170f)
                height = width
            } else if (width > height) {
                width = if (type == 1) SizeUtils.dp2px(200f)
                else SizeUtils.dp2px(225f)
                height = if (type == 1) SizeUtils.dp2px(112f)
                else SizeUtils.dp2px(180f)
            } else {
                width = if (type == 1) SizeUtils.dp2px(112f)
                else SizeUtils.dp2px(225f)
                height = if (type == 1) SizeUtils.dp2px(200f)
                else SizeUtils.dp2px(270f)
            }
            // The view must already have layout params; a null here fails the assignment to this
            // non-null type.
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            // 应用新的 LayoutParams 到目标 View
            view.layoutParams = layoutParams
            // The view is resized before the load starts, so CenterCrop and the rounded corners
            // work against the new target size.
            Glide.with(view.context).load(url)
                .transforms(CenterCrop(), RoundCornersTransformation(view.context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(view)
        }

        fun loadMoodRoundImg(view: ImageView, url: String, radius: Float) {
            // 计算宽高
            var width = 0
            var height = 0
            // The first load is a bare Bitmap into a CustomTarget, used only to read the image's
            // dimensions. Nothing from it is shown. If it fails, onResourceReady never runs, so
            // neither the resize nor the second load happens.
            Glide.with(view.context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 获取图像的宽度和高度
                    width = resource.width
                    height = resource.height

                    // Example: a 1080 by 720 source is wider than tall, so the view becomes 250 by
                    // 170 dp. A 720 by 720 source becomes 170 dp square.
                    if (width == height) {
                        width = SizeUtils.dp2px(170f)
                        height = width
                    } else if (width > height) {
                        width = SizeUtils.dp2px(250f)
                        height = SizeUtils.dp2px(170f)
                    } else {
                        width = SizeUtils.dp2px(170f)
                        height = SizeUtils.dp2px(250f)
                    }

                    // This block reads width and height after they are computed above, on the UI
                    // thread. The second load then fills the resized view.
                    ThreadUtils.runOnUiThreadDelayed({
                        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        layoutParams.width = width
                        layoutParams.height = height
                        // 应用新的 LayoutParams 到目标 View
                        view.layoutParams = layoutParams
                        Glide.with(view.context).load(url)
                            .transforms(CenterCrop(), RoundCornersTransformation(view.context, radius))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(view)
                    }, 500)
                }

                // The target keeps no reference to the bitmap, so there is nothing to release when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        }

        /**
         * Works like loadMoodRoundImg with smaller boxes: 112 dp square, 200 by 112 dp for wide
         * images, or 112 by 200 dp for tall ones.
         */
        fun loadMoodRoundVideoImg(view: ImageView, url: String, radius: Float) {
            // 计算宽高
            var width = 0
            var height = 0
            Glide.with(view.context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 获取图像的宽度和高度
                    width = resource.width
                    height = resource.height
                    if (width == height) {
                        width = SizeUtils.dp2px(112f)
                        height = width
                    } else if (width > height) {
                        width = SizeUtils.dp2px(200f)
                        height = SizeUtils.dp2px(112f)
                    } else {
                        width = SizeUtils.dp2px(112f)
                        height = SizeUtils.dp2px(200f)
                    }
                    // The delayed block reads width and height after the branch above has replaced
                    // the source dimensions with dp pixel values, then loads the image again into
                    // the resized view.
                    ThreadUtils.runOnUiThreadDelayed({
                        var layoutParams: ViewGroup.LayoutParams = view.layoutParams
                        layoutParams.width = width
                        layoutParams.height = height
                        // 应用新的 LayoutParams 到目标 View
                        view.layoutParams = layoutParams
                        Glide.with(view.context).load(url)
                            .transforms(CenterCrop(), RoundCornersTransformation(view.context, radius))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(view)
                    }, 500)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        /**
         * Loads a local drawable resource rather than a URL. Placeholder and error use the default
         * picture.
         */
        fun loadRoundImg(view: ImageView, resId: Int, radiis: Float) {
            Glide.with(view.context).load(resId)
                .transforms(CenterCrop(), RoundCornersTransformation(view.context, radiis))
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_default_pic).placeholder(R.mipmap.ic_default_pic)
                .dontAnimate()
                .into(view)
        }

        fun loadRoundImg(view: ImageView, url: String, radiis: Float) {
            Glide.with(view.context).load(url).transforms(CenterCrop(), RoundCornersTransformation(view.context, radiis))
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_default_pic).placeholder(R.mipmap.ic_default_pic)
                .dontAnimate()
                .into(view)
        }

        /**
         * Uses a fixed 12 dp corner radius with no placeholder or error image, so a failed load
         * leaves the view empty.
         */
        fun loadRoundImg(view: ImageView, url: String) {
            Glide.with(view.context).load(url).transforms(CenterCrop(), RoundCornersTransformation(view.context, 12f))
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
                    )
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(view)
        }

        fun loadAiImageRoundImg(view: ImageView, url: String, radius: Float) {
            // The view is always set to 144 by 192 dp, a 3:4 frame, whatever the image's shape.
            // Both the resize and the load wait 500 ms on the UI thread.
            ThreadUtils.runOnUiThreadDelayed({
                var layoutParams: ViewGroup.LayoutParams = view.layoutParams
                layoutParams.width = SizeUtils.dp2px(144f)
                layoutParams.height = SizeUtils.dp2px(192f)
                // 应用新的 LayoutParams 到目标 View
                view.layoutParams = layoutParams
                Glide.with(view.context).load(url)
                    .transforms(CenterCrop(), RoundCornersTransformation(view.context, radius))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(view)
            }, 500)
        }


        /**
         * Returns a file Uri for the written PNG, or null when the source type is unsupported or
         * any step throws. The caller must invoke it from a coroutine; the work itself runs on
         * Dispatchers.IO.
         */
        suspend fun saveImageToStorage(context: Context, source: Any, directoryName:String,fileName:String): Uri? = withContext(
            Dispatchers.IO) {
            var uri: Uri? = null
            try {
                // 创建新文件
                var imagesDir = File(context.getExternalFilesDir(directoryName), "Images")
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }
                var newFile = File(imagesDir, fileName)
                // The file is created before the source type is checked, so it exists even on the
                // unsupported-type path that returns null.
                FileUtils.createOrExistsFile(newFile)

                when (source) {
                    is String -> {
                        // The Glide load waits on this IO thread, so the PNG is written before
                        // the Uri is returned.
                        val resource = Glide.with(context).asBitmap()
                            .load(source)
                            .submit()
                            .get()
                        var outputStream = FileOutputStream(newFile)
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    }
                    is ImageView -> {
                        // 将 ImageView 的图片保存为文件
                        val drawable = source.drawable
                        // Only a BitmapDrawable yields a bitmap. For any other drawable nothing is
                        // written, and the Uri of the file created above is still returned.
                        val bitmap: Bitmap? = (drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            var outputStream = FileOutputStream(newFile)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            outputStream.flush()
                            outputStream.close()
                        }
                    }
                    is Bitmap -> {
                        var outputStream = FileOutputStream(newFile)
                        source.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    }
                    else -> {
                        // Leaves withContext at once, skipping the Uri assignment below.
                        return@withContext null
                    }
                }

                uri = Uri.fromFile(newFile)

            } catch (e: Exception) {
                // Any exception, including a failed Glide load, is only printed; uri is still null
                // unless the failure came after its assignment.
                e.printStackTrace()
            }

            return@withContext uri
        }
    }

    /**
     * A Glide bitmap transformation that clips its input to a rounded rectangle of the same size.
     * Two instances count as equal when their pixel radius matches.
     */
    class RoundCornersTransformation(context: Context?, radius: Float) : Transformation<Bitmap> {
        /**
         * Its bytes begin the disk cache key, and its hash feeds hashCode.
         */
        private val ID = "com. bumptech.glide.transformations.FillSpace"
        private val ID_ByTES = ID.toByteArray(Key.CHARSET)
        private val mBitmapPool: BitmapPool
        private val mRadius: Float

        init {
            // The context must not be null. The bitmap pool comes from the app-wide Glide instance
            // and supplies the output bitmaps.
            mBitmapPool = Glide.get(context!!).bitmapPool
            // Converts the dp radius to pixels with the system display density; for example, 12 dp
            // at density 3.0 gives 36 px.
            mRadius = radius * Resources.getSystem().displayMetrics.density
        }

        private fun drawRoundRect(canvas: Canvas, paint: Paint, width: Float, height: Float) {
            val rectF = RectF(0f, 0f, width, height)
            canvas.drawRoundRect(rectF, mRadius, mRadius, paint)
        }

        override fun equals(other: Any?): Boolean {
            // Only the pixel radius is compared, so Glide treats any two instances with the same
            // radius as the same transformation when it matches cached results.
            return other is RoundCornersTransformation && mRadius == other.mRadius
        }

        override fun transform(
            context: Context,
            resource: Resource<Bitmap>,
            outWidth: Int,
            outHeight: Int
        ): Resource<Bitmap> {
            // The output keeps the source's own size rather than outWidth and outHeight; after
            // CenterCrop in the loaders above, the source already has the target size.
            val source = resource.get()
            val width = source.width
            val height = source.height
            // A pooled ARGB_8888 bitmap of the exact size is reused when available; otherwise a
            // new one is allocated.
            var bitmap = mBitmapPool[width, height, Bitmap.Config.ARGB_8888]
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap!!)
            val paint = Paint().apply {
                isAntiAlias = true
                // The CLAMP shader paints the source pixels inside the rounded rectangle, and
                // anti-aliasing smooths the curved edges. The corners outside the shape are left
                // undrawn.
                shader =
                    BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            drawRoundRect(canvas, paint, width.toFloat(), height.toFloat())
            // The result is wrapped with the pool, so Glide can return the bitmap to the pool when
            // the resource is released.
            return BitmapResource.obtain(bitmap, mBitmapPool)!!;
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_ByTES)
            // The radius is truncated to an int and written as 4 big-endian bytes; for example,
            // 36.75 px is written as 36.
            val radiusData: ByteArray = ByteBuffer.allocate(4).putInt(mRadius.toInt()).array()
            messageDigest.update(radiusData)
        }

        override fun hashCode(): Int {
            // Combines the constant ID hash with the radius hash, so objects that are equal under
            // equals always hash alike.
            return Util.hashCode(ID.hashCode(), Util.hashCode(mRadius))
        }
    }


}
