/*
 * Shows a bottom sheet for choosing how the app's dark mode is set: follow the system, light, or
 * dark. Each choice is reported to the `StringCallback` as a string code: "0" for follow-system,
 * "1" for light and "2" for dark. The sheet then dismisses itself. `onCreate` binds the layout,
 * wires the clicks, and paints backgrounds with `DarkUtil` colors. It then calls `setSelect` with
 * the mode read from `AppMgr` so the current state shows. The follow-system flag is saved here in
 * `AppMgr`; the light and dark codes are only passed to the listener.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogDarkBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class DarkDialog(context: Context,private var listener: StringCallback) : BottomPopupView(context) {

    private var binding: DialogDarkBinding?=null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        // Read once when the sheet is created; `setSelect` at the end of `onCreate` draws the
        // icons from this value.
        val mode = AppMgr.dark

        // 取消按钮点击事件
        binding!!.tvCancel.setOnClickListener { dismiss() }
        // The switch toggles the saved follow-system flag. Turning it off reports the stored mode,
        // for example `AppMgr.dark` of 2 gives "2". Turning it on reports "0". The sheet closes
        // either way, so the icons are not redrawn.
        binding!!.ivSystem.setOnClickListener {
            if(AppMgr.darkSystem){
                //关闭跟随系统，恢复已保存的模式
                AppMgr.saveDarkSystem(false)
                listener.onResult(AppMgr.dark.toString())
            }else{
                //开启跟随系统
                AppMgr.saveDarkSystem(true)
                listener.onResult("0")
            }
            dismiss()
        }
        // Taps on the light row are ignored while follow-system is on, and the sheet stays open.
        binding!!.llLight.setOnClickListener {
            if(!AppMgr.darkSystem){
                listener.onResult("1")
                dismiss()
            }
        }
        // Like the light row, but it reports "2". It also does nothing while follow-system is on.
        binding!!.llDark.setOnClickListener {
            if(!AppMgr.darkSystem){
                listener.onResult("2")
                dismiss()
            }
        }

        // Two of the four corner radii are 12 dp, converted to pixels by `AutoSizeUtils`, and the
        // other two stay square. The fill color comes from `DarkUtil`.
        val shape = DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                0f,
                AutoSizeUtils.dp2px(context,12f).toFloat(),
                AutoSizeUtils.dp2px(context,12f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .build()

        binding!!.rootLayout.background = shape


        val shape2 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context,20f).toFloat())
            .setSolidColor(DarkUtil.getEFEFFA_1e1e2b())
            .build()
        binding!!.tvCancel.background = shape2

        binding!!.divider.setBackgroundColor(DarkUtil.getColorE6_2E())

        binding!!.tvCancel.setTextColor(DarkUtil.getColor333_918da6())



        setSelect(mode)

    }

    /**
     * Needs `binding`, so it only works after `onCreate`; earlier, the `!!` throws. Both branches
     * set the same text colors, and only the icons differ.
     */
    fun setSelect(mode :Int ){
        binding!!.apply {
            if (AppMgr.darkSystem){
                tvSystem.setTextColor(DarkUtil.getFontTitle())
                tvSystemTip.setTextColor(DarkUtil.get717599_f5f5f5())
                tvHand.setTextColor(DarkUtil.getFontTitle())
                tvLight.setTextColor(DarkUtil.get717599_f5f5f5())
                tvDark.setTextColor(DarkUtil.get717599_f5f5f5())
                // With follow-system on, mode 2 marks dark as selected. Any other value, such as 1
                // or 0, marks light.
                if (2==mode){
                    ivSystem.setImageResource(R.mipmap.ic_switch_checked_dark)
                    ivDark.setImageResource(R.mipmap.ic_mode_select_dark)
                    ivLight.setImageResource(R.mipmap.ic_mode_unselect_dark)
                }else{
                    ivSystem.setImageResource(R.mipmap.ic_switch_checked)
                    ivLight.setImageResource(R.mipmap.ic_mode_select_dark)
                    ivDark.setImageResource(R.mipmap.ic_mode_unselect_dark)
                }
            }else {
                tvSystem.setTextColor(DarkUtil.getFontTitle())
                tvSystemTip.setTextColor(DarkUtil.get717599_f5f5f5())
                tvHand.setTextColor(DarkUtil.getFontTitle())
                tvLight.setTextColor(DarkUtil.get717599_f5f5f5())
                tvDark.setTextColor(DarkUtil.get717599_f5f5f5())

                // The unchecked switch icon has a separate variant for when `DarkUtil` reports
                // dark.
                if (DarkUtil.isDark()){
                    ivSystem.setImageResource(R.mipmap.ic_switch_uncheck_dark)
                }else {
                    ivSystem.setImageResource(R.mipmap.ic_switch_uncheck)
                }
                // There is no `else` branch, so a mode other than 1 or 2 leaves both row icons as
                // the layout set them.
                when(mode){
                    1->{
                        ivLight.setImageResource(if(!DarkUtil.isDark())R.mipmap.login_selected else R.mipmap.login_selected_dark)
                        ivDark.setImageResource(if(!DarkUtil.isDark())R.mipmap.login_unselected else R.mipmap.login_unselected_dark)
                    }
                    2->{
                        ivLight.setImageResource(if(!DarkUtil.isDark())R.mipmap.login_unselected else R.mipmap.login_unselected_dark)
                        ivDark.setImageResource(if(!DarkUtil.isDark())R.mipmap.login_selected else R.mipmap.login_selected_dark)
                    }
                }
            }
        }
    }

    /**
     * `popupImplView` is inflated from this layout, which `onCreate` then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dark
    }


}
