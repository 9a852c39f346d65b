/*
 * Shows an app update prompt built from a CheckAppBean passed in the fragment arguments, and on
 * confirmation downloads and installs the new APK. initView fills the texts and theme colors and
 * wires both buttons to onButtonClick. The update button asks for storage permissions, and only
 * the granted callback starts the OkHttp download. DownloadCallback runs on OkHttp's worker
 * thread, writes the body to a file, and hands every UI change back to the main thread through the
 * dialog's handler or ViewUtils, ending in installApk. The progress row and the button row are
 * toggled as a pair, so one shows while the other is hidden.
 */
package com.belrofen.ailover.ui.start.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseDialogFragment
import com.belrofen.ailover.databinding.DialogUpdateBinding
import com.belrofen.ailover.logic.common.AppConfig
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.AutoSizeUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 版本升级信息弹窗
 */
class UpdateAppDialog : BaseDialogFragment<DialogUpdateBinding>() {


    //app升级相关信息
    private var appInfo: CheckAppBean? = null

    //apk文件名
    private var apkFileName: String? = null

    /**
     * Both storage permissions are requested together in requestStoragePermission, and the
     * download starts only from its granted callback.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun initView() {
        // The cast needs arguments created by newInstance; a missing BEAN entry fails here, since
        // requireArguments and the non-null cast allow no fallback.
        appInfo = requireArguments().getSerializable(GoCode.BEAN) as CheckAppBean
        binding.versionNameText.text = "抢先体验新功能（V${appInfo!!.show_version}）"
        binding.versionContentText.text = appInfo!!.detail
        binding.llUpdateProgress.visibility = View.GONE
        binding.llButton.visibility = View.VISIBLE
        // The cancel button is hidden only when the update is forced and the installed version
        // code is at or below low_version; for example with low_version 10, version code 10 cannot
        // cancel but 11 can.
        if (appInfo!!.force_flag && com.blankj.utilcode.util.AppUtils.getAppVersionCode() <= appInfo!!.low_version) {
            binding.tvUpdate.visibility = View.VISIBLE
            binding.tvCancel.isEnabled = false
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvUpdate.visibility = View.VISIBLE
            binding.tvCancel.isEnabled = true
        }
        binding.tvUpdate.setOnClickListener(clickListener)
        binding.tvCancel.setOnClickListener(clickListener)
        // The file name comes from the app_name string, so each download writes to the same file
        // in the save directory, truncating any earlier one.
        apkFileName = "${requireActivity().resources.getString(R.string.app_name)}.apk"

        binding.topLayout.setBackgroundResource(DarkUtil.getUpdate());
        // The first two radii are 10dp and the last two zero, so only two corners of this
        // background are rounded.
        val shape  =  DrawableCreator.Builder()
            .setCornersRadius(
                AutoSizeUtils.dp2px(context,10f).toFloat(),AutoSizeUtils.dp2px(context,10f).toFloat(),0f,0f
            ).setSolidColor(
            DarkUtil.getWhite_31314C()
            ).build()
        binding.viewLayout.background = shape
        binding.versionContentText.setTextColor(DarkUtil.getFontTitle())

        val cancelSlod = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context,20f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBg_3A3A59())
            .build()

        binding.tvCancel.setTextColor(DarkUtil.getA5A5A5_918DA6())
        binding.tvCancel.background= cancelSlod

        binding.loadingText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())

        binding.updateProgressBar.progressDrawable = DarkUtil.getProgress()


    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    //点击事件
    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { onButtonClick(it) }

    /**
     * Bound to the main looper so the download callback can post progress and button changes onto
     * the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())


    companion object {

        /**
         * 自定义弹窗带参
         */
        fun newInstance(check: CheckAppBean): UpdateAppDialog {
            // Stores the bean as Serializable under GoCode.BEAN, the key initView reads back.
            val args = Bundle()
            args.putSerializable(GoCode.BEAN, check)
            val fragment = UpdateAppDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 下载更新文件
     */
    private fun downloadFile(path: String, apkPath: String, name: String){
        // The starting value is copied into a one-element array, which the callback keeps as the
        // last percentage it posted.
        var progress = 0 // 下载进度
        val client = OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()

        val request = Request.Builder()
            .url(path)
            .addHeader("Connection","close")
            .build()

        // enqueue runs the request asynchronously, so this method returns at once and all results
        // arrive in DownloadCallback.
        client.newCall(request).enqueue(DownloadCallback(apkPath, name, intArrayOf(progress), this))
    }

    /**
     * Holds the dialog so the network thread can reach its handler, binding and installApk.
     */
    private class DownloadCallback(
        private val apkPath: String,
        private val apkName: String,
        private val progress: IntArray,
        private val dialog: UpdateAppDialog
    ) : Callback {

        /**
         * Connection or timeout failures restore the buttons so the user can retry or cancel.
         */
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            LogUtils.i("download failed")
            showButtons(dialog)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val buf = ByteArray(2048)
            var len: Int
            var input: InputStream? = null
            var fos: FileOutputStream? = null

            // A non-success status closes the response and restores the buttons without creating
            // the file.
            if (!response.isSuccessful) {
                response.close()
                LogUtils.e("download failed : " + response.code)
                showButtons(dialog)
                return
            }

            // Makes sure the target directory exists before the FileOutputStream opens a file
            // inside it.
            FileUtils.createOrExistsDir(apkPath)

            try {
                input = response.body!!.byteStream()
                val total = response.body!!.contentLength()
                val file = File(apkPath, apkName)
                fos = FileOutputStream(file)

                var sum: Long = 0

                // Reads in 2048-byte chunks until read returns -1 at end of stream, writing
                // exactly len bytes each time because the last chunk may be shorter.
                while (input.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                    sum += len
                    // Percentage of bytes received against contentLength; for example 1024 of 4096
                    // bytes gives 25.
                    val newProgress = (sum * 1.0f / total * 100).toInt()
                    LogUtils.e("download ing：$newProgress")

                    // A post is made only when the integer percentage changes, so a large file
                    // gives about one UI update per percent rather than one per chunk.
                    if (newProgress != progress[0]) {
                        dialog.handler.post {
                            updateProgress(dialog, newProgress)
                        }
                        progress[0] = newProgress
                    }
                }

                fos.flush()
                // Install is scheduled only after the whole body is written and flushed; the
                // UI-thread runnable then checks the dialog is still attached.
                ViewUtils.runOnUiThread { installOnUiThread(dialog, apkPath, apkName) }
                LogUtils.e("download success")

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("download failed : " + e.message)
                showButtons(dialog)
            } finally {
                // Each stream is closed in its own try so a failure closing one does not skip the
                // other.
                try { input?.close() } catch (ignored: IOException) {}
                try { fos?.close() } catch (ignored: IOException) {}
            }
        }

        private fun installOnUiThread(dialog: UpdateAppDialog, apkPath: String, apkName: String) {
            // activity is null once the fragment is detached, and then the install is skipped.
            val activity = dialog.activity
            if (activity != null) {
                dialog.installApk(activity, apkPath, apkName)
            }
        }

        private fun updateProgress(dialog: UpdateAppDialog, newProgress: Int) {
            dialog.binding.updateProgressBar.progress = newProgress
        }

        /**
         * Posted through the handler because this is called from OkHttp's worker thread, where
         * views must not be touched.
         */
        private fun showButtons(dialog: UpdateAppDialog) {
            dialog.handler.post {
                dialog.binding.llUpdateProgress.visibility = View.GONE
                dialog.binding.llButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 安装应用
     */
    private fun installApk(context: Context, apkPath: String, apkName: String) {
        val file = File(apkPath, apkName)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                requireContext(), "com.belrofen.ailover.fileprovider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    /**
     * 点击事件
     */
    private fun onButtonClick(view: View) {
        // Update hides the buttons and shows the progress row before the permission request; the
        // denied path restores them.
        when (view.id) {
            R.id.tv_update -> {
                binding.llUpdateProgress.visibility = View.VISIBLE
                binding.llButton.visibility = View.GONE
                //检测读写权限
                requestStoragePermission()
            }

            R.id.tv_cancel -> {
                // App update canceled event notification
                LiveEventBus.get<String>("no_update_app").post("update")
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }



    /**
     * 申请读写权限
     */
    private fun requestStoragePermission() {
        // The callback decides the outcome: denial shows a toast and restores the buttons, while a
        // grant starts the download.
        PermissionUtils.permission(*storagePermissions)
            .callback(object : PermissionUtils.FullCallback {
                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    ToastUtils.showShort("拒绝了权限申请")
                    binding.llUpdateProgress.visibility = View.GONE
                    binding.llButton.visibility = View.VISIBLE
                }

                // Uses the bean's url, the shared save directory and the file name set in
                // initView.
                override fun onGranted(permissionsGranted: List<String>) {
                    // 下载更新
                    downloadFile(
                        appInfo!!.url,
                        AppConfig.DEFAULT_SAVE_FILE_PATH,
                        apkFileName!!
                    )
                }
            }).request()
    }
}
