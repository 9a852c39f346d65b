/*
 * Shows a grid of dress-up options for the current model from LAppLive2DManager and applies a
 * tapped option by handing its texture path, outputDir and file name to Tools.moveFile, then
 * posting event_refresh_live2d. initData picks a drawable array from the type and category
 * arguments, copies its resource IDs into resourceIds, and restores the selected indices from the
 * user's saved profile through setImage. In type 3, a tap updates the clothes, eyes, hair or skin
 * index and saves all five with flag 2. In type 4, a tap saves only the hair index with flag 1.
 * Types 1 and 2 display options but do nothing with a tap beyond building outputDir.
 */
package com.belrofen.ailover.ui.live.fragment

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.LiveImageBean
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.live2d.LAppLive2DManager
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.Tools
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentLiveDressBinding
import com.belrofen.ailover.ui.live.adapter.LiveDressAdapter

class LiveDressFragment : BaseFragment<FragmentLiveDressBinding>(R.layout.fragment_live_dress),
    OnItemClickListener {
    /**
     * Read from the "type" argument, this chooses the drawable array in initData, the branch in
     * onItemClick and whether setImage saves a boy bean.
     */
    private var fragmentType = 0
    /**
     * The adapter is built on this same list and is handed it again through setNewInstance.
     */
    private var resourceIds = mutableListOf<Int>()
    /**
     * Valid only inside initData, because it is recycled as soon as its IDs are copied.
     */
    private lateinit var drawableArray: TypedArray
    private var category: String = ""
    private var textureFile: String = ""
    private var eyeLidTexture: String = ""
    private var outputDir: String = ""
    /**
     * onItemClick sets textureFile, tempPath and outputDir before refreshLive2d reads them.
     */
    private var tempPath: String = ""
    private var eyeLidPath: String = ""
    /**
     * The selected option per part is stored 1-based, and 0 means none. setImage fills these
     * values and taps update them.
     */
    var clothesIndex: Int? = 0
    var eyesIndex: Int? = 0
    var eyeLidIndex: Int? = 0
    var hairIndex: Int? = 0
    var skinIndex: Int? = 0

    companion object {
        /**
         * The type and category travel under "type" and "name". initData reads "name" with !!, so
         * a bundle without it throws there.
         */
        fun newInstance(type: Int, category: String): LiveDressFragment {
            val fragment = LiveDressFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("name", category)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first use over resourceIds. It turns off item animation and sends taps to this
     * fragment's onItemClick.
     */
    private val adapter: LiveDressAdapter by lazy {
        LiveDressAdapter(resourceIds).apply {
            animationEnable = false // 禁用默认动画
            setOnItemClickListener(this@LiveDressFragment)
        }
    }

    private fun refreshLive2d() {
        Tools.moveFile(tempPath, outputDir, textureFile)
        EventInfoUtils.postInfo("event_refresh_live2d", true)
    }

    override fun initData() {
        arguments?.let {
            fragmentType = it.getInt("type")
            category = it.getString("name")!!
        }
        LogUtils.e("sssssssssssssssss", fragmentType)
        // Types 1 and 2 load the girl and boy arrays, type 3 loads a girl array chosen by
        // category, and type 4 loads the boy hair array.
        when (fragmentType) {
            1 -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_girl)
            2 -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_boy)
            3 -> {
                // The category string selects the clothes, eyes, hair or skin array, matching the
                // category branches in onItemClick.
                when (category) {
                    "衣服" -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_girl_clothes)
                    "眼睛" -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_girl_eyes)
                    "头发" -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_girl_hair)
                    "皮肤" -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_girl_skin)
                }
            }
            4 -> drawableArray = resources.obtainTypedArray(com.belrofen.ailover.R.array.live_boy_hair)
        }
        // getResourceId returns the default 0 for an entry that is not a resource, so such an
        // entry adds 0 to the list.
        for (i in 0 until drawableArray.length()) {
            resourceIds.add(drawableArray.getResourceId(i, 0))
        }

        // Recycling releases the TypedArray, so every read must happen before this line.
        drawableArray.recycle()
        adapter.run {
            this.setNewInstance(resourceIds)
            // The adapter's mode takes the fragment type, so types 1 and 2 get the extra margins.
            mode = fragmentType
        }
        // Restores the saved indices from the user's live2d_profile JSON.
        setImage(UserMgr.user.live2d_profile)
    }

    override fun initView() {
        binding.gridRecyclerView.itemAnimator?.apply {
            changeDuration = 0L
        }
        // With the animator removed, rebinding a cell shows no change animation.
        binding.gridRecyclerView.itemAnimator = null
        binding.gridRecyclerView.adapter = adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only one tap per second passes under the "view" key. A quicker tap shows a toast and
        // returns before any file or index changes.
        if (!DebouncingUtils.isValid("view", 1000L)) {
            ToastUtils.showShort("点击太快啦！")
            return
        }
        // The path is DEFAULT_ZIP/<dirName>/<dirName>.2048. For example, dirName "A" gives
        // DEFAULT_ZIP/A/A.2048.
        outputDir = AppConfig.DEFAULT_ZIP +"/${LAppLive2DManager.getInstance()
            .currentModel.dirName}/${LAppLive2DManager.getInstance()
            .currentModel.dirName}.2048"
        val modName = LAppLive2DManager.getInstance()
            .currentModel.dirName
        when (fragmentType) {
            1 -> {
            }

            2 -> {
            }

            3 -> {
                when (category) {
                    "衣服" -> {
                        // The source path is <outputDir>/<part>/0<position+1>/<texture>, so
                        // position 2 reads folder 03. The 0 is literal, so position 9 reads folder
                        // 010.
                        textureFile = "texture_02.png"
                        tempPath =
                            "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/clothes/0${position + 1}/${textureFile}"
                        LogUtils.e(tempPath, outputDir, textureFile)
                        // Unlike the other parts, clothes go through refreshLive2d via
                        // ThreadUtils.runOnUiThread, which does both the file call and the refresh
                        // post.
                        ThreadUtils.runOnUiThread {
                            refreshLive2d()
                        }
                        // Indices are stored 1-based, matching the option folder number.
                        clothesIndex = position + 1
                    }

                    "眼睛" -> {
                        textureFile = "texture_04.png"
                        tempPath =
                            "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/eyes/0${position + 1}/${textureFile}"
                        // Eyes hand over two textures for the same option number, texture_04 from
                        // eyes and texture_05 from eyesl, before a single refresh post.
                        Tools.moveFile(tempPath, outputDir, textureFile)
                        eyeLidTexture = "texture_05.png"
                        eyeLidPath =
                            "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/eyesl/0${position + 1}/${eyeLidTexture}"
                        Tools.moveFile(eyeLidPath, outputDir, eyeLidTexture)
                        EventInfoUtils.postInfo("event_refresh_live2d", true)

                        eyesIndex = position + 1
                        // eyeLidIndex always follows eyesIndex on a tap.
                        eyeLidIndex = position + 1
                    }

                    "头发" -> {
                        textureFile = "texture_01.png"
                        tempPath =
                            "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/hair/0${position + 1}/${textureFile}"
                        LogUtils.e(tempPath, outputDir, textureFile)
                        Tools.moveFile(tempPath, outputDir, textureFile)
                        EventInfoUtils.postInfo("event_refresh_live2d", true)
                        hairIndex = position + 1
                    }

                    "皮肤" -> {
                        textureFile = "texture_03.png"
                        tempPath =
                            "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/skin/0${position + 1}/${textureFile}"
                        LogUtils.e(tempPath, outputDir, textureFile)
                        Tools.moveFile(tempPath, outputDir, textureFile)
                        EventInfoUtils.postInfo("event_refresh_live2d", true)
                        skinIndex = position + 1
                    }
                }
                // Runs after any category branch and saves all five indices with flag 2, including
                // indices this tap did not change.
                AppMgr.saveLiveImageBean(
                    LiveImageBean(
                        clothesIndex,
                        eyesIndex,
                        eyeLidIndex,
                        hairIndex,
                        skinIndex,
                        2
                    )
                )
                // Handlers of this code receive the saved bean from AppMgr, and this class's
                // onReceiveEventInfo passes it to setImage.
                EventInfoUtils.postInfo("EVENT_LIVE2D_DRESS", AppMgr.liveImageBean)


            }

            4 -> {
                // Type 4 uses the same hair path and texture as the type 3 hair category. It saves
                // only hairIndex with flag 1 and posts no dress event.
                textureFile = "texture_01.png"
                tempPath =
                    "${AppConfig.DEFAULT_ZIP}/${modName}/${modName}.2048/hair/0${position + 1}/${textureFile}"
                LogUtils.e(tempPath, outputDir, textureFile)
                Tools.moveFile(tempPath, outputDir, textureFile)
                EventInfoUtils.postInfo("event_refresh_live2d", true)
                hairIndex = position + 1
                AppMgr.saveLiveBoyImageBean(
                    LiveImageBean(
                        null,
                        null,
                        null,
                        hairIndex,
                        null,
                        1
                    )
                )
            }
        }

    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        when (it.code) {
            "EVENT_LIVE2D_DRESS" -> {
                // Empty content is ignored, so the current indices stay as they are.
                if (it.content!!.isNotEmpty()) {
                    setImage(it.content!!)
                }

            }
        }
    }


    /**
     * If the payload cannot be turned into a LiveImageBean, every index resets to 0. Any field
     * that passes the ObjectUtils.isEmpty check also becomes 0.
     */
    fun setImage(bean: String) {
        val liveProfileBean = GsonUtils.fromJson(bean, LiveImageBean::class.java)
        if (liveProfileBean == null) {
            clothesIndex = 0
            eyesIndex = 0
            eyeLidIndex = 0
            hairIndex = 0
            skinIndex = 0
        } else {
            // A field that ObjectUtils.isEmpty treats as empty, such as null, becomes 0. For
            // example, clothes null gives clothesIndex 0, while clothes 3 keeps 3.
            clothesIndex = if (ObjectUtils.isEmpty(liveProfileBean.clothes)) 0 else liveProfileBean.clothes
            eyesIndex = if (ObjectUtils.isEmpty(liveProfileBean.eyes)) 0 else liveProfileBean.eyes
            eyeLidIndex = if (ObjectUtils.isEmpty(liveProfileBean.eyesl)) 0 else liveProfileBean.eyesl
            hairIndex = if (ObjectUtils.isEmpty(liveProfileBean.hair)) 0 else liveProfileBean.hair
            skinIndex = if (ObjectUtils.isEmpty(liveProfileBean.skin)) 0 else liveProfileBean.skin
        }
        // For every fragment type except 3, this saves a bean holding only the hair index, with
        // flag 1.
        if (fragmentType != 3) {
            // Because initData calls setImage, this save also runs every time a type 1, 2 or 4
            // fragment loads its data, not only on a tap.
            AppMgr.saveLiveBoyImageBean(
                LiveImageBean(
                    null,
                    null,
                    null,
                    hairIndex,
                    null,
                    1
                )
            )
        }
    }
}
