/*
 * Shows a bottom-sheet popup for buying a dress prop: the user picks an item, sets a quantity from
 * 1 to 99, sees the total coin cost against their balance, and confirms the purchase. onCreate
 * binds the layout, picks the first selected item, and wires the plus/minus buttons, the quantity
 * field, the category grid and the confirm button. setCurUI draws the current item and caculate
 * redraws the totals. Confirm runs checkData, which either opens the wallet or calls buyProp. Both
 * network replies come back to onSuccess, told apart by the WEB_BUY_PROP and WEB_GET_STATUS tags,
 * and the status reply sets the isTrying flag that later tags the purchase.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.bean.other.TryStatusBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.DressPropCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogBuyPropBinding
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.adapter.BuyPropCategoryAdapter
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ReportUtils

/**
 * If data is non-empty, onCreate replaces info with an entry from data. info is therefore only
 * shown when the list is empty, and in that case it must be non-null. isHigh is force-unwrapped
 * whenever data is non-empty, so it must not be null then.
 */
class BuyPropDialog(
    context: Context,
    info: DressPropInfo?,
    data: List<DressPropInfo>,
    listener: DressPropCallback,
    isHigh: Boolean?,
    type: Int
) :
    BottomPopupView(context), WebCallback<Any> {

    /**
     * This listener receives the bought item after a successful purchase, just before the dialog
     * closes.
     */
    private var callback: DressPropCallback
    private var list: List<DressPropInfo>
    /**
     * This is the item whose details, price and quantity rules the dialog currently shows. The
     * category click handler and onCreate reassign it.
     */
    private var curInfo: DressPropInfo?
    private val isHigh: Boolean?
    var adapter: BuyPropCategoryAdapter? = null
    /**
     * This stays null until onCreate binds the layout. Every other method force-unwraps it, so
     * none of them may run before onCreate.
     */
    private var binding: DialogBuyPropBinding? = null
    private var type: Int = 0
    /**
     * A value of 1 reports the wallet redirect under the "shop" source, and any other value
     * reports it under "chat".
     */
    private val mType: Int
    /**
     * This is filled in by the status reply and stays false if that reply has not arrived before a
     * purchase succeeds.
     */
    private var isTrying :Boolean = false
    init {
        callback = listener
        list = data
        curInfo = info
        this.isHigh = isHigh
        mType = type
    }

    /**
     * Sends the item id and the raw text of the quantity field. The reply is routed back to
     * onSuccess under WEB_BUY_PROP.
     */
    private fun buyProp() {
        LJWeb.sendRequest(LJWeb.service.buyDressProp(curInfo!!.id.toString(), binding!!.amountEdit.text.toString()), WEB_BUY_PROP, this)

    }

    /**
     * The total is discount_price times the typed quantity. For example, a price of 30 and a
     * quantity of 3 give 90, and with a balance of 50 the button switches to the recharge label.
     * An empty field only resets the needed-coin text to 0.
     */
    private fun caculate() {
        if (binding!!.amountEdit.text.toString().isNotEmpty() && curInfo != null) {
            val total = curInfo!!.discount_price * binding!!.amountEdit.text.toString().toInt()
            binding!!.needCoinText.setText(total.toString())
            binding!!.disPriceText.setText(total.toString())
            if (total > UserMgr.user.coin) {
                binding!!.confirmText.setText("余额不足，立即充值")
            } else {
                binding!!.confirmText.setText("确认购买")
            }
        } else {
            binding!!.needCoinText.setText("0")
            binding!!.leftCoinText.setTextColor(resources.getColor(R.color.uncheck_text_color))
        }
    }

    /**
     * This repeats the cost check from caculate, so the path taken here matches the label on the
     * button. An empty quantity shows a toast and stops.
     */
    private fun checkData() {
        if (binding!!.amountEdit.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入您要购买的数量")
            return
        }

        if (curInfo != null) {
            // When the user cannot afford the purchase, the wallet screen opens instead of sending
            // a purchase request, and that redirect is reported first.
            if (curInfo!!.discount_price * binding!!.amountEdit.text.toString()
                    .toInt() > UserMgr.user.coin
            ) {
                ReportUtils.innerReportData(if (mType == 1) "shop" else "chat", "coin_buy","props")
                WalletV2Activity.start(ActivityUtils.getTopActivity())
                return
            }
            buyProp()
        }
    }

    /**
     * Both icons are first set to their enabled look for the current theme. The icon at a bound is
     * then greyed out: minus at 1 and plus at 99. Any value in between leaves both icons active.
     */
    private fun resetButton(ivMinus: ImageView, ivPlus: ImageView, amount: Int) {
        if (DarkUtil.isDark()) {
            ivMinus.setImageResource(R.mipmap.ic_minus_dark)
            ivPlus.setImageResource(R.mipmap.ic_plus_dark)
            when (amount) {
                1 -> {
                    ivMinus.setImageResource(R.mipmap.ic_minus_unable_dark)
                }

                99 -> {
                    ivPlus.setImageResource(R.mipmap.ic_plus_unable_dark)
                }
            }
        } else {
            ivMinus.setImageResource(R.mipmap.ic_minus)
            ivPlus.setImageResource(R.mipmap.ic_plus)
            when (amount) {
                1 -> {
                    ivMinus.setImageResource(R.mipmap.ic_minus_unable)
                }

                99 -> {
                    ivPlus.setImageResource(R.mipmap.ic_plus_unable)
                }
            }
        }

    }

    /**
     * Redraws every item-specific view from curInfo. It is called again on a category change and
     * when the countdown ends.
     */
    private fun setCurUI() {
        if (curInfo != null) {
            binding!!.propImage.setImageUrl(curInfo!!.image)
            binding!!.titleText.setText(curInfo!!.name)
            binding!!.descText.setText(curInfo!!.description)
            // The rule text is set only in list mode, because onCreate hides tvAddDesc when there
            // is no list.
            if (list.isNotEmpty()) {
                binding!!.tvAddDesc.setText(curInfo!!.rule)
            }
        }

        // A non-empty corner switches to the discounted layout, which shows the discount price
        // next to the original price.
        if (curInfo!!.corner.isNotEmpty()) {
            binding!!.llOriginal.visibility = View.VISIBLE
            binding!!.llPrice.visibility = View.GONE
            binding!!.disPriceText.setText("${curInfo!!.discount_price}")
            binding!!.orPriceText.setText(curInfo!!.price.toString())
            // The strike line can only take orLayout's width after layout has run. The listener
            // removes itself, so the width is copied once per call.
            binding!!.orLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val width = binding!!.orLayout.width
                    val params = binding!!.viewLine.layoutParams
                    params.width = width
                    binding!!.viewLine.layoutParams = params

                    binding!!.orLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            binding!!.llOriginal.visibility = View.GONE
            binding!!.llPrice.visibility = View.VISIBLE
        }

        // activity_end_time is passed to the countdown as seconds, multiplied by 1000 to give
        // milliseconds. For example, 90 becomes 90000.
        if (curInfo!!.activity_end_time > 0) {
            binding!!.mCountDownView.visibility = View.VISIBLE
            binding!!.mCountDownView.setRemainTime(curInfo!!.activity_end_time * 1000L)
            binding!!.mCountDownView.start()
            // Capturing the object means the callback clears the item this timer started for, even
            // if another item is selected later.
            val timedInfo = curInfo!!
            binding!!.mCountDownView.setCallListener(object : BooleanCallback {
                // When the countdown finishes, the promotion is cleared on the same DressPropInfo
                // object the adapter holds. The adapter is then refreshed and, if that entry is
                // still selected, setCurUI runs again, so the plain price shows, the countdown
                // hides (end time -1) and quantity is unlocked (repeat 0).
                override fun onResult(result: Boolean) {
                    timedInfo.corner = ""
                    timedInfo.discount_info = ""
                    timedInfo.repeat = 0
                    timedInfo.activity_end_time = -1

                    adapter?.notifyDataSetChanged()
                    if (timedInfo === curInfo) {
                        setCurUI()
                    }
                }
            })
            binding!!.mCountDownView.addTimerEndListener {
            }
        } else {
            binding!!.mCountDownView.visibility = View.INVISIBLE
        }

        // A repeat value of 1 locks the quantity at 1. Both icons are greyed, the buttons and the
        // field cannot take focus, the keyboard is hidden, and the cover is disabled so tapping it
        // cannot open the field.
        if (curInfo!!.repeat == 1) {
            binding!!.amountEdit.setText("1")
            if (DarkUtil.isDark()) {
                binding!!.ivMinus.setImageResource(R.mipmap.ic_minus_unable_dark)
                binding!!.ivPlus.setImageResource(R.mipmap.ic_plus_unable_dark)
            }else{
                binding!!.ivMinus.setImageResource(R.mipmap.ic_minus_unable)
                binding!!.ivPlus.setImageResource(R.mipmap.ic_plus_unable)
            }

            binding!!.ivMinus.isClickable = false
            binding!!.ivMinus.isFocusable = false
            binding!!.ivPlus.isClickable = false
            binding!!.ivPlus.isFocusable = false

            binding!!.viewCover.visibility = View.VISIBLE
            binding!!.viewCover.isEnabled = false
            binding!!.amountEdit.isFocusable = false
            binding!!.amountEdit.isFocusableInTouchMode = false
            KeyboardUtils.hideSoftInput(binding!!.amountEdit)

        } else {
            binding!!.ivMinus.isClickable = true
            binding!!.ivMinus.isFocusable = true
            binding!!.ivPlus.isClickable = true
            binding!!.ivPlus.isFocusable = true

            // Here the cover stays visible but enabled, so the first tap on it goes to its click
            // listener in onCreate, which opens the field and the keyboard.
            binding!!.viewCover.visibility = View.VISIBLE
            binding!!.viewCover.isEnabled = true
            binding!!.ivMinus.isClickable = true
            binding!!.amountEdit.isFocusable = true
            binding!!.amountEdit.isFocusableInTouchMode = true
            // The icons are reset only when the field has text, because toInt would throw on an
            // empty string.
            if (binding!!.amountEdit.text.toString().isNotEmpty()) {
                resetButton(
                    binding!!.ivMinus,
                    binding!!.ivPlus,
                    binding!!.amountEdit.text.toString().toInt()
                )
            }
            binding!!.amountEdit.setSelection(binding!!.amountEdit.text.toString().length)
        }

        // The discount text gives way to the countdown when the countdown is showing. INVISIBLE
        // keeps its space in the layout when there is no text.
        if (curInfo!!.discount_info.isNotEmpty()) {
            binding!!.tvDisInfo.visibility = if (binding!!.mCountDownView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding!!.tvDisInfo.text = curInfo!!.discount_info
        } else {
            binding!!.tvDisInfo.visibility = View.INVISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_prop
    }

    /**
     * These tags route each reply to the right branch of onSuccess.
     */
    val WEB_BUY_PROP = "WEB_BUY_PROP"
    val WEB_GET_STATUS = "WEB_GET_STATUS"
    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId. Almost all of the setup below runs only
        // if the bind succeeded.
        binding = DataBindingUtil.bind<DialogBuyPropBinding>(popupImplView)
        if (binding != null) {
            // In list mode the initial selection is the last entry when isHigh is true and the
            // first entry otherwise.
            if (list.isNotEmpty()) {
                if (isHigh!!) {
                    curInfo = list[list.size - 1]
                } else {
                    curInfo = list[0]
                }
                setCurUI()
            } else {
                LogUtils.e(GsonUtils.toJson(curInfo))
                binding!!.tvCategory.visibility = View.GONE
                binding!!.gvCategory.visibility = View.GONE
                binding!!.tvAddDesc.visibility = View.GONE
                setCurUI()

            }



            binding!!.leftCoinText.setText("剩余钻石" + UserMgr.user.coin)
            // Does nothing when the quantity is locked. Below 99 the quantity goes up by one. At
            // 99, or when the field is empty, it falls through to "1", so 99 wraps around to 1.
            binding!!.ivPlus.setOnClickListener(View.OnClickListener {
                if (curInfo!!.repeat == 1) {
                    return@OnClickListener
                }
                if (binding!!.amountEdit.text.toString().isNotEmpty()) {
                    if (binding!!.amountEdit.text.toString().toInt() < 99) {
                        binding!!.amountEdit.setText((binding!!.amountEdit.text.toString().toInt() + 1).toString())
                        return@OnClickListener
                    }
                }
                binding!!.amountEdit.setText("1")

            })

            // Values above 1 go down by one. At 1, or when the field is empty, the value is set to
            // "1".
            binding!!.ivMinus.setOnClickListener(View.OnClickListener {
                if (curInfo!!.repeat == 1) {
                    return@OnClickListener
                }
                if (binding!!.amountEdit.text.toString().isNotEmpty()) {
                    if (binding!!.amountEdit.text.toString().toInt() > 1) {
                        binding!!.amountEdit.setText((binding!!.amountEdit.text.toString().toInt() - 1).toString())
                        return@OnClickListener
                    }
                }
                binding!!.amountEdit.setText("1")

            })

            // Each setText made here triggers afterTextChanged again. For example, typing "0" is
            // replaced by "1", which then re-enters and takes the normal branch.
            binding!!.amountEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Non-empty text refreshes the cursor and the icons. The totals are recalculated
                // on every change, including when the field is cleared.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() == "0" || s.toString() == "00") {
                        binding!!.amountEdit.setText("1")
                    } else if (s.toString().isNotEmpty()) {
                        binding!!.amountEdit.setSelection(binding!!.amountEdit.text.toString().length)
                        resetButton(
                            binding!!.ivMinus,
                            binding!!.ivPlus,
                            binding!!.amountEdit.text.toString().toInt()
                        )
                    }

                    caculate()
                }

            })
            // Taps less than 1000 ms after the previous accepted tap on this view are ignored.
            binding!!.confirmText.setOnClickListener { view ->
                if (!DebouncingUtils.isValid(view, 1000L)) {
                    return@setOnClickListener
                }
                checkData()
            }
        }

        if (list.isNotEmpty()) {
            // The adapter gets a new list holding the same item objects. This is why the
            // countdown's changes to an item show up after notifyDataSetChanged.
            adapter = BuyPropCategoryAdapter(list.toMutableList())
            binding!!.gvCategory.adapter = adapter
            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                // position indexes list, which has the same order as the adapter's copy. Selection
                // is marked by value, then the item is redrawn and the totals recalculated.
                override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    adapter!!.setSelectedValue(list[position].value)
                    adapter!!.notifyDataSetChanged()
                    curInfo = list[position]
                    setCurUI()
                    caculate()
                }
            })
            // Highlights the same entry that was chosen as curInfo above.
            if (isHigh!!) {
                adapter!!.setSelectedValue(list[list.size - 1].value)
            } else {
                adapter!!.setSelectedValue(list[0].value)
            }
            adapter!!.notifyDataSetChanged()
        }

        // Tapping the cover removes it and opens the field for typing with the keyboard. A
        // disabled cover, as in the locked state, does not receive this click.
        binding!!.viewCover.setOnClickListener { view ->
            binding!!.amountEdit.setEnabled(true)
            binding!!.viewCover.visibility = View.GONE
            binding!!.amountEdit.requestFocus()
            binding!!.amountEdit.setSelection(binding!!.amountEdit.text.toString().length)
            KeyboardUtils.showSoftInput(binding!!.amountEdit)
        }


        // This needs the field to hold a number at this point, because toInt is called on its
        // text.
        if (curInfo!!.repeat != 1) {
            resetButton(
                binding!!.ivMinus,
                binding!!.ivPlus,
                binding!!.amountEdit.text.toString().toInt()
            )
        }

        binding!!.amountEdit.setSelection(binding!!.amountEdit.text.toString().length)
        caculate()

        // The event is also posted by this dialog's own purchase success, among other places. The
        // balance label is refreshed 1500 ms after each update_user_info event while this popup's
        // lifecycle is active.
        LiveEventBus.get(EventInfo::class.java).observe(this) { eventInfo ->
            if (eventInfo.code == "update_user_info") {
                ThreadUtils.runOnUiThreadDelayed({
                    binding!!.leftCoinText.setText("剩余钻石" + UserMgr.user.coin)
                }, 1500)
            }
        }

        // Until this reply arrives, isTrying stays false.
        getPropStatus()
    }

    /**
     * On a purchase reply, a report is sent when isHigh is true, tagged by the trying state and
     * the item id. The trying state is then copied onto the item, a user info refresh is posted,
     * the dialog is dismissed, and the callback gets the item. On a status reply, result is cast
     * to TryStatusBean.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_BUY_PROP) {
            //道具购买成功
            if (isHigh!!) {
                //购买成功
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "gift_memory_card", if (isTrying) "props_buy_trying" else "props_buy_tryend", "${curInfo!!.id}"
                    )
                )
            }


            curInfo!!.trying =isTrying
            EventInfoUtils.postInfo("update_user_info")
            dismiss()
            callback.onResult(curInfo!!)
        }else if(methodName == WEB_GET_STATUS){
            isTrying = (result as TryStatusBean).trying
        }
    }



   /**
    * Shows BuyProSuccessDialog over the top activity for the given item. The item must be
    * non-null.
    */
   private fun showBuySuccessDialog(curInfo: DressPropInfo?) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(BuyProSuccessDialog(ActivityUtils.getTopActivity(), curInfo!!)).show()
    }


    /**
     * A failure of either request changes nothing: the dialog stays open and isTrying keeps its
     * current value.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Asks the server for the trying status. The reply reaches onSuccess under WEB_GET_STATUS.
     */
    private fun getPropStatus(){
        LJWeb.sendRequest(
            LJWeb.service.getTryStatus(),
            WEB_GET_STATUS,
            this
        )
    }
}
