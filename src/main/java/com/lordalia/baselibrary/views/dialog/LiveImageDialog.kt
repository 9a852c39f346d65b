/*
 * A full-screen popup for creating a new AI character or editing an existing one: with no
 * otherUserInfo it starts blank, otherwise its fields are prefilled from that record. On open it
 * fetches two option lists, personality and language style, into data and languageList, which feed
 * the EditAIFeatureDialog pickers. Two text watchers keep live counters for the identity and
 * greeting fields and trim input past 800 and 60 counted characters. Save runs checkNext and then
 * calls createLive or editLive, and each success reports true to listener before dismissing.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.bean.other.AIUUIDInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.databinding.DialogCreateLiveBinding
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import java.text.SimpleDateFormat

/**
 * Any non-empty otherUserInfo switches every branch below to edit mode, and listener receives true
 * on back, on create success and on edit success.
 */
class LiveImageDialog(context: Context, private val sex: Int, private var name: String, private var listener: BooleanCallback,var otherUserInfo: OtherUserInfo? = null) : FullScreenPopupView(context), WebCallback<Any> {
    var binding: DialogCreateLiveBinding? = null
    /**
     * Set either from the personality picker or from otherUserInfo, and checkNext refuses to save
     * while natureId is empty.
     */
    var natureId: String? = null
    var natureName: String? = null
    /**
     * Zero means no language style has been chosen, which checkNext treats as missing.
     */
    var languageId: Int = 0
    /**
     * Tags passed to sendRequest so that onSuccess can tell which list a reply holds.
     */
    private val DATA_LANGUAGE = "DATA_LANGUAGE"
    private val DATA_DISPOSITION = "DATA_DISPOSITION"
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_live
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogCreateLiveBinding>(popupImplView)
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.ivTitleBack)
        binding!!.tvSave.setOnClickListener {
            //          创建生成图AI
            if (!DebouncingUtils.isValid("view", 1000)) {
                return@setOnClickListener
            }
            if (checkNext()) {
                // An empty otherUserInfo means a new character, so createLive runs; otherwise
                // editLive updates the existing ai_uuid.
                if (ObjectUtils.isEmpty(otherUserInfo)) {
                    createLive()
                }else{
                    editLive()
                }
            }
        }
        binding!!.ivTitleBack.setOnClickListener(View.OnClickListener {
            listener.onResult(true)
            // Leaving through back also clears the saved creation data, the same as a successful
            // create.
            AppMgr.delLiveCreateData()
            dismiss()
        })
        binding!!.tvName.setOnClickListener {
            // The name can only be changed while creating; in edit mode it stays at nick_name.
            if (ObjectUtils.isEmpty(otherUserInfo)){
                showLiveName()
            }
        }
        binding!!.rlCharacter.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(EditAIFeatureDialog(context, data, object : PositionListener {
                    override fun onPositionChanges(position: Int) {
                        // Lists are empty until the fetch in initData returns, so an out-of-range
                        // position is dropped.
                        if (position !in data.indices) return
                        natureName = data[position].name
                        natureId = data[position].id.toString()
                        binding!!.tvCharacter.setText(natureName)
                    }
                })).show()
        }
        binding!!.rlLanguage.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(EditAIFeatureDialog(context, languageList, object : PositionListener {
                    override fun onPositionChanges(position: Int) {
                        if (position !in languageList.indices) return
                        languageName = languageList[position].name.toString()
                        languageId = languageList[position].id!!
                        binding!!.tvLanguage.setText(languageName)
                    }
                })).show()
        }
        // initData runs before the watchers are attached, so its prefilled setText calls do not
        // update the counters, and initData sets them itself.
        initData()
        initEdtext()
    }

    private fun createLive() {
        // natureId and natureName are non-null here because checkNext has just passed, and the
        // character is tied to the current user's live2d_id.
        LJWeb.sendRequest(LJWeb.service.createLive2d(UserMgr.user.live2d_id,name,binding!!.edIdentity.text.toString(),natureId!!,natureName!!,languageId.toString(),languageName,binding!!.edGreetings.text.toString()),DATA_LANGUAGE,object :WebCallback<AIUUIDInfo>{
            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                error: String?
            ) {
                // The failure is reported to the server with the error text, or an empty string
                // when it is null, before the message is shown.
                LJWeb.sendRequest(LJWeb.service.reportedData("live2d","创建live2d失败",error ?: ""))
                ToastUtils.showShort(message)
            }

            override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                ToastUtils.showShort("创建成功,即将进入聊天页面~")
                LJWeb.sendRequest(LJWeb.service.reportedData("live2d","创建live2d成功",""))

                listener.onResult(true)
                // After success the saved creation data is cleared, and
                // EVENT_CREATE_SUCCESS_LIVE2D carries the new ai_uuid to whoever opens the chat.
                AppMgr.delLiveCreateData()
                EventInfoUtils.postInfo("EVENT_CREATE_SUCCESS_LIVE2D", result.ai_uuid)
                dismiss()
            }
        },true)
    }
    private fun editLive() {
        // Sends the same fields as createLive, keyed by the existing ai_uuid, and does not clear
        // creation data or post an event on success.
        LJWeb.sendRequest(LJWeb.service.editAiInfo(otherUserInfo!!.ai_uuid,name,binding!!.edIdentity.text.toString(),natureId!!,natureName!!,languageId.toString(),languageName,binding!!.edGreetings.text.toString()),DATA_LANGUAGE,object :WebCallback<AIUUIDInfo>{
            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
                ToastUtils.showShort(message)
            }

            override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                ToastUtils.showShort("修改成功")
                listener.onResult(true)
                dismiss()
            }
        },true)
    }

    private fun initData() {
        // Both lists come back through this class's own onSuccess, told apart by their tags; type
        // 3 fills languageList and type 2 fills data.
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(3,100,1),DATA_LANGUAGE,this)
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(2,100,1),DATA_DISPOSITION,this)
        if (ObjectUtils.isNotEmpty(otherUserInfo)){
            binding!!.tvName.setText(otherUserInfo!!.nick_name)
            binding!!.tvBirth.setText("生日"+otherUserInfo!!.birthday)
            binding!!.edIdentity.setText(otherUserInfo!!.set_description)
            binding!!.tvCharacter.setText(otherUserInfo!!.nature)
            binding!!.tvLanguage.setText(otherUserInfo!!.language_style)
            binding!!.edGreetings.setText(otherUserInfo!!.salutation)
            // The ids and names are copied into the fields so that a save without new picks passes
            // checkNext and resends the current values.
            name=otherUserInfo!!.nick_name
            natureId =otherUserInfo!!.nature_id.toString()
            languageId = otherUserInfo!!.language_style_id
            natureName = otherUserInfo!!.nature
            languageName = otherUserInfo!!.language_style
            binding!!.tvNumber.setText("("+calcTextLength(otherUserInfo!!.set_description).toString()+"/800)")
            binding!!.tvNumber2.setText("("+calcTextLength(otherUserInfo!!.salutation).toString()+"/60)")
        }else{
            binding!!.tvName.setText(name)
            // A new character shows today's date as its birthday.
            binding!!.tvBirth.setText("生日"+TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日")))
        }
        // A sex of 1 picks the boy images, and any other value picks the girl images.
        binding!!.ivHead.setBackgroundResource(if (sex==1) R.mipmap.ic_live_boy_head else R.mipmap.ic_live_girl_head)
        binding!!.ivSex.setBackgroundResource(if (sex==1) R.mipmap.ic_live_dialog_boy else R.mipmap.ic_live_dialog_girl)
    }

    /**
     * Snapshot taken in beforeTextChanged: dStart to dEnd is the range the coming edit writes into
     * edIdentity.
     */
    private var destCount = 0
    private var dStart = 0
    private var dEnd = 0
    private fun initEdtext() {
        binding!!.edIdentity.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                destCount = calcTextLength(s)
                dStart = start
                dEnd = start + after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                
            }

            override fun afterTextChanged(s: Editable?) {
                val destLength = calcTextLength(s.toString())
                binding!!.tvNumber.setText("("+destLength.toString()+"/800)")
                if (destLength > 800) {
                    // Example: with 790 characters and 20 pasted at 790, dStart is 790 and dEnd is
                    // 810; destLength 810 gives an excess of 10, getDeleteIndex returns 800, and
                    // delete(800, 810) brings the text back to 800. The delete fires the watcher
                    // again, which then sees 800 and stops.
                    var index = getDeleteIndex(s.toString(), dStart, dEnd, destLength - 800)
                    if (index < dEnd) {
                        s!!.delete(index, dEnd)
                    }
                }
            }
        })
        binding!!.edGreetings.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                destCount2 = calcTextLength(s)
                dStart2 = start
                dEnd2 = start + after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val destLength = calcTextLength(s.toString())
                binding!!.tvNumber2.setText("("+destLength.toString()+"/60)")
                if (destLength > 60) {
                    // Same trimming as the identity field, using the greeting's own snapshot and a
                    // limit of 60.
                    var index = getDeleteIndex(s.toString(), dStart2, dEnd2, destLength - 60)
                    if (index < dEnd2) {
                        s!!.delete(index, dEnd2)
                    }
                }
            }
        })
    }
    /**
     * Snapshot for edGreetings, kept apart so that edits in one field never use the other field's
     * range.
     */
    private var destCount2 = 0
    private var dStart2 = 0
    private var dEnd2 = 0
    /**
     * Returns the sum of getCharTextCount over all characters, and 0 for null or empty input.
     */
    private fun calcTextLength(charSequence: CharSequence?): Int {
        if (charSequence.isNullOrEmpty()){
            return 0
        }
        var total = 0
        for (i in 0 until charSequence.length) {
            val char = charSequence[i]
            total += getCharTextCount(char)
        }
        return total
    }

    private fun getCharTextCount(char: Char): Int {
        // Both branches yield 1, so every character, Chinese or not, counts as one toward the
        // limits.
        return if (isChinese(char)) 1 else 1
    }

    private fun isChinese(c: Char): Boolean {
        // Covers the CJK unified ideograph range U+4E00 to U+9FA5.
        return c in '\u4E00'..'\u9FA5'
    }

    // Walks back through the inserted range to find where to cut so the text fits the limit
    private fun getDeleteIndex(
        source: CharSequence,
        start: Int,
        end: Int,
        deleteCount: Int
    ): Int {
        var count = 0
        // Counts from the last inserted character backwards, so the cut keeps the start of the
        // insertion and drops only its tail.
        for (i in end - 1 downTo start) {
            count += getCharTextCount(source[i])
            if (count >= deleteCount) {
                return i
            }
        }
        return 0
    }

    private fun showLiveName() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LiveNameDialog(context, object : StringCallback {
                override fun onResult(result: String) {
                    if (ObjectUtils.isNotEmpty(result)) {
                        name = result
                        binding!!.tvName.setText(result)
                    }
                }
            }))
            .show()
    }

    /**
     * These start as empty lists in init, so the pickers can open before the fetch completes, and
     * onSuccess later replaces them.
     */
    lateinit var languageList : MutableList<NeedDataBean>
    lateinit var languageName: String
    lateinit var data : MutableList<NeedDataBean>
    init {
        languageList = ArrayList<NeedDataBean>()
        data = ArrayList<NeedDataBean>()
        languageName = ""
    }


    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == DATA_DISPOSITION){
            // The cast trusts that the DATA_DISPOSITION reply is a list of NeedDataBean.
            data = result as MutableList<NeedDataBean>
        }else if (methodName == DATA_LANGUAGE){
            languageList = result as MutableList<NeedDataBean>
        }
    }

    /**
     * A failed fetch leaves its list empty, and that picker then offers no choices.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Checks run in field order and stop at the first gap, showing only that field's toast.
     */
    fun checkNext(): Boolean {
        if (binding!!.edIdentity.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入身份背景")
            return false
        }
        if (ObjectUtils.isEmpty(natureId)) {
            ToastUtils.showShort("选择性格特点")
            return false
        }
        if (languageId == 0) {
            ToastUtils.showShort("选择语言特点")
            return false
        }
        if (binding!!.edGreetings.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入问候语")
            return false
        }
        return true
    }
}
