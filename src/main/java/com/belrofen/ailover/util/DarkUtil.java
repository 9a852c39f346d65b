/*
 * Chooses between light and dark variants of the app's colours, drawables and image resources, all
 * from one static flag. init stores a Context and settles the flag from two AppMgr settings,
 * falling back to the system night mode through isDarkTheme, then mirrors the result into MMKV
 * under "dark_mode_all". Each get method then branches on that flag. Some return a raw resource id
 * for the caller to resolve; others resolve a colour int or a Drawable through the stored Context.
 * init must run before any method that reads mContext, and calling init again changes only what
 * later getter calls return.
 */
package com.belrofen.ailover.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.belrofen.ailover.R;

/**
 * 夜间模式
 */
public class DarkUtil {

    /**
     * Read by isDarkTheme and by every getter that resolves a colour or Drawable. It stays null
     * until init assigns it, so those calls throw NullPointerException before init. It is replaced
     * on each init call. The companion flag dark_state starts false, so id getters called before
     * init return the light variant.
     */
    private static Context mContext;
    //是否是夜间模式
    private static boolean dark_state = false;

    /**
     * Must run before any method here that reads mContext. It may be called again; later getter
     * calls then follow the new flag, while resources already handed out are unaffected.
     */
    public static void init(Context context) {
        mContext = context;
        // When this follow-system setting is true, darkType is still read but has no effect on the
        // result.
        boolean isSystem = AppMgr.INSTANCE.getDarkSystem();
        // darkType only matters when isSystem is false: 0 follows the system, 1 forces light and 2
        // forces dark. Any other value matches no branch, so dark_state keeps what it held before.
        // That is false on a first call, or the previous result on a repeat call.
        int darkType = AppMgr.INSTANCE.getDark();
        if (isSystem) {
            // Example: with isSystem true, a device at API 29 or above whose UiModeManager reports
            // MODE_NIGHT_YES gives dark_state true. The same settings below API 29 give false,
            // because isDarkTheme only consults the system from API 29.
            dark_state = isDarkTheme();
        } else {
            if (darkType == 0) {
                dark_state = isDarkTheme();
            } else if (darkType == 1) {
                dark_state = false;
            } else if (darkType == 2) {
                dark_state = true;
            }
        }
        // Written at error level with tag "Dark" on every init call, whether or not the value
        // changed.
        Log.e("Dark", "dark mode:" + dark_state);
        // Reads the stored value first, defaulting to false when nothing is stored, so MMKV is
        // written only on a change. On a first run with a light result nothing is written, since
        // false already equals the default.
        if (dark_state != MMKVUtils.INSTANCE.getBoolean("dark_mode_all", false)) {
            MMKVUtils.INSTANCE.save("dark_mode_all", dark_state);
        }
    }

    /**
     * Returns the flag settled by the most recent init call, or false if init has never run.
     */
    public static boolean isDark() {
        return dark_state;
    }

    /**
     * 判断系统是否为夜间模式，仅在 API 29 及以上读取系统设置
     */
    public static boolean isDarkTheme() {
        // Starting at false means any device below API 29 reports light mode whatever its system
        // setting is.
        boolean mode = false;
        if (Build.VERSION.SDK_INT >= 29) {
            // init assigns mContext before it can reach this call, so this line has a Context
            // during setup. Calling isDarkTheme directly before init would dereference null here.
            UiModeManager mManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
            int currentMode = mManager.getNightMode();
            // MODE_NIGHT_YES yields true and MODE_NIGHT_NO false. MODE_NIGHT_AUTO and any other
            // value the manager reports follow the night flag of the current configuration.
            if (currentMode == UiModeManager.MODE_NIGHT_YES) {
                mode = true;
            } else if (currentMode == UiModeManager.MODE_NIGHT_NO) {
                mode = false;
            } else {
                // The mask keeps only the night bits of uiMode, dropping the UI type bits that
                // share the field. A configuration whose night bits equal UI_MODE_NIGHT_YES gives
                // true; UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED give false.
                mode = (mContext.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
        }
        return mode;
    }

    /**
     * Returns a raw resource id rather than a loaded image, so it needs no Context and works
     * before init, giving the light id then. Most getters through getWithdraw follow this pattern,
     * and the caller resolves the id.
     */
    public static int getAiconfirm() {
        return dark_state ? R.mipmap.bg_aiconfirm_top_dark : R.mipmap.bg_aiconfirm_top;
    }

    public static int getArrowRight() {
        return dark_state ? R.mipmap.ic_arrow_right_grey_dark : R.mipmap.ic_arrow_right_grey;
    }

    /**
     * This id points into the drawable folder, not mipmap, as do getDetailBg, getClear,
     * getTabSelect, getUncheckShapeInt and getBottonUnenable. Callers should treat it as a generic
     * drawable id.
     */
    public static int getButtonDrawable() {
        return dark_state ? R.drawable.switch_normal_dark : R.drawable.switch_normal;
    }

    public static int getDetailBg() {
        return dark_state ? R.drawable.view_aidetail_bg_dark : R.drawable.view_aidetail_bg;
    }

    public static int getShare() {
        return dark_state ? R.mipmap.ic_setting_share_dark : R.mipmap.ic_setting_share;
    }

    public static int getFeedback() {
        return dark_state ? R.mipmap.ic_setting_feedback_dark : R.mipmap.ic_setting_feedback;
    }

    public static int getNotice() {
        return dark_state ? R.mipmap.ic_setting_notice_dark : R.mipmap.ic_setting_notice;
    }

    public static int getZhuxiao() {
        return dark_state ? R.mipmap.ic_setting_zhuxiao_dark : R.mipmap.ic_setting_zhuxiao;
    }

    public static int getShouru() {
        return dark_state ? R.mipmap.ic_item_shouru_dark : R.mipmap.ic_item_shouru;
    }

    public static int getZhichu() {
        return dark_state ? R.mipmap.ic_item_zhichu_dark : R.mipmap.ic_item_zhichu;
    }

    public static int getIncitebelow() {
        return dark_state ? R.mipmap.ic_incite_below_bg_dark : R.mipmap.ic_incite_below_bg;
    }

    public static int getClear() {
        return dark_state ? R.drawable.ic_clear_dark : R.drawable.ic_clear;
    }

    public static int getCloseGrey() {
        return dark_state ? R.mipmap.ic_close_grey_dark : R.mipmap.ic_close_grey;
    }

    public static int getBack() {
        return dark_state ? R.mipmap.ic_back_black_dark : R.mipmap.ic_back_black;
    }

    public static int getUpdate() {
        return dark_state ? R.mipmap.bg_update_top_dark : R.mipmap.bg_update_top;
    }

    public static int getAboutus() {
        return dark_state ? R.mipmap.ic_setting_aboutus_dark : R.mipmap.ic_setting_aboutus;
    }

    public static int getVoiceStar() {
        return dark_state ? R.mipmap.ic_aivoide_startrecord_dark : R.mipmap.ic_aivoide_startrecord;
    }

    public static int getVoiceStop() {
        return dark_state ? R.mipmap.ic_aivoide_stoprecord_dark : R.mipmap.ic_aivoide_stoprecord;
    }

    public static int getTopSub() {
        return dark_state ? R.mipmap.ic_top_subject_dark : R.mipmap.ic_top_subject;
    }

    public static int getDetailFace() {
        return dark_state ? R.mipmap.ic_aidetail_face_dark : R.mipmap.ic_aidetail_face;
    }

    public static int getComment() {
        return dark_state ? R.mipmap.ic_memory_comment_dark : R.mipmap.ic_memory_comment;
    }

    public static int getTabSelect() {
        return dark_state ? R.drawable.indicator_purple_dark : R.drawable.indicator_purple;
    }

    public static int getChargeitemSelect() {
        return dark_state ? R.mipmap.bg_chargeitem_check_dark : R.mipmap.bg_chargeitem_check;
    }

    /**
     * The dark branch returns bg_button_unenable_dark, the same id getBottonUnenable returns in
     * dark mode. The light branch returns shape_gradient_grey, the light resource of
     * getUncheckShape. Editing either resource therefore changes more than one getter.
     */
    public static int getUncheckShapeInt() {
        return dark_state ? R.drawable.bg_button_unenable_dark : R.drawable.shape_gradient_grey;
    }

    /**
     * Unlike getUncheckShapeInt, this loads the Drawable through mContext, so it needs init. Its
     * dark branch uses shape_gradient_grey_dark, not bg_button_unenable_dark, so the two getters
     * differ in dark mode.
     */
    public static Drawable getUncheckShape() {
        return dark_state ? mContext.getDrawable(R.drawable.shape_gradient_grey_dark) : mContext.getDrawable(R.drawable.shape_gradient_grey);
    }

    /**
     * Loads through mContext on every call, so it needs init; it covers the checked state that
     * getUncheckShape leaves out.
     */
    public static Drawable getCheckedShape() {
        return dark_state ? mContext.getDrawable(R.drawable.shape_gradient_border_dark) : mContext.getDrawable(R.drawable.shape_gradient_border);
    }

    public static int getBottonUnenable() {
        return dark_state ? R.drawable.bg_button_unenable_dark : R.drawable.bg_button_unenable;
    }

    public static int getChargeitemUnSelect() {
        return dark_state ? R.mipmap.bg_chargeitem_uncheck_dark : R.mipmap.bg_chargeitem_uncheck;
    }

    public static int getEmpty() {
        return dark_state ? R.mipmap.ic_empty_data_dark : R.mipmap.ic_empty_data;
    }

    public static int getWithdraw() {
        return dark_state ? R.mipmap.ic_withdraw_up_dark : R.mipmap.ic_withdraw_up;
    }

    /*
     * **************************************
     * text
     * **************************************
     *  */

    //黑色
    public static int getColor333() {
        // From here the text getters resolve through Context.getColor, which needs API 23 and a
        // stored mContext. They return colour ints, not resource ids, so pass the result straight
        // to APIs that take a colour. This one gives white in dark mode.
        return dark_state ? mContext.getColor(R.color.white) : mContext.getColor(R.color.color_333333);
    }

    public static int gethint_918DA6() {
        // Its light branch is hint_color, the same as gethint_AFADCC. The two differ only in dark
        // mode: font_unselect_dark here, color_AFADCC there.
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.hint_color);
    }

    public static int gethint_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.hint_color);
    }

    //白色
    public static int getWhite() {
        // White only in light mode. Dark mode gives uncheck_bg_color_dark, which getCommon_1E1E2B,
        // getEFEFFA_1e1e2b and getE4E4E4_1E1E2B also return in dark mode.
        return dark_state ? mContext.getColor(R.color.uncheck_bg_color_dark) : mContext.getColor(R.color.white);
    }

    public static int getWhite_80000() {
        // The getWhite_* methods all resolve white in light mode and differ only in their dark
        // colour, which here is bg_80000000.
        return dark_state ? mContext.getColor(R.color.bg_80000000) : mContext.getColor(R.color.white);
    }

    public static int getWhite_1F1B39() {
        return dark_state ? mContext.getColor(R.color.color_1F1B39) : mContext.getColor(R.color.white);
    }

    public static int getWhite_31314C() {
        // color_31314C is also the dark result of getEFEFFA_31314C, so editing that resource
        // changes both.
        return dark_state ? mContext.getColor(R.color.color_31314C) : mContext.getColor(R.color.white);
    }

    public static int getWhite_312F4E() {
        return dark_state ? mContext.getColor(R.color.color_312F4E) : mContext.getColor(R.color.white);
    }

    public static int getWhite_1F1B3A() {
        return dark_state ? mContext.getColor(R.color.color_1F1B3A) : mContext.getColor(R.color.white);
    }

    public static int getWhite_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.white);
    }

    public static int getWhite_1D1A37() {
        return dark_state ? mContext.getColor(R.color.color_1D1A37) : mContext.getColor(R.color.white);
    }

    public static int getWhite_3A3A59() {
        return dark_state ? mContext.getColor(R.color.color_3A3A59) : mContext.getColor(R.color.white);
    }

    public static int getWhite_252536() {
        return dark_state ? mContext.getColor(R.color.color_252536) : mContext.getColor(R.color.white);
    }

    public static int getWhite_101014() {
        // Its dark colour is common_bg_dark, the same one getCommonBg resolves in dark mode.
        return dark_state ? mContext.getColor(R.color.common_bg_dark) : mContext.getColor(R.color.white);
    }

    public static int getWhite_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.white);
    }

    public static int getWhite_191924() {
        return dark_state ? mContext.getColor(R.color.color_191924) : mContext.getColor(R.color.white);
    }

    public static int getColorShareTxt() {
        // Light color_333333 matches getColor333; in dark mode this gives color_AFADCC instead of
        // white.
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.color_333333);
    }

    public static int getColor333_918da6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_333333);
    }

    public static int getColor333_F5F5FA() {
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.color_333333);
    }

    public static int get666_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.color_666666);
    }

    //标题字体
    public static int getFontTitle() {
        // Same body as getUnselect_title: font_unselect in light mode, font_title_dark in dark
        // mode.
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.font_unselect);
    }

    public static int getUnselect_title() {
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.font_unselect);
    }

    //正文字体
    public static int getFontUnselect() {
        // Same body as getUnselect_AFADCC: font_unselect in light mode, font_unselect_dark in dark
        // mode, whatever the second name suggests.
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.font_unselect);
    }

    public static int getUnselect_AFADCC() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.font_unselect);
    }

    public static int getFontTitle_AFADCC() {
        // getFontTitle_AFADCC, getFontUnselect_AFADCC and getFont_AFADCC have identical bodies:
        // font_unselect in light mode and color_AFADCC in dark mode.
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.font_unselect);
    }

    public static int getFontUnselect_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.font_unselect);
    }

    public static int getFont_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.font_unselect);
    }

    public static int getA4A7C5_717599() {
        // Dark mode resolves uncheck_text_color, which several *_717599 getters also return in
        // dark mode, while light mode uses color_A4A7C5.
        return dark_state ? mContext.getColor(R.color.uncheck_text_color) : mContext.getColor(R.color.color_A4A7C5);
    }

    public static int getA4A7C5_918DA6() {
        // Same body as getColorA4A7C5_918DA6 further down.
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_A4A7C5);
    }

    public static int getA5A5A5_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_A5A5A5);
    }

    public static int getFont_717599() {
        return dark_state ? mContext.getColor(R.color.uncheck_text_color) : mContext.getColor(R.color.font_unselect);
    }

    public static int getFontPurple() {
        // font_purple is the light colour here and in getFontPurple_F5F5FA and
        // getfontpurple_907AFF; only the dark colour differs between them.
        return dark_state ? mContext.getColor(R.color.font_purple_dark) : mContext.getColor(R.color.font_purple);
    }

    public static int getFontPurple_F5F5FA() {
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.font_purple);
    }

    public static int getfontpurple_907AFF() {
        return dark_state ? mContext.getColor(R.color.color_907AFF) : mContext.getColor(R.color.font_purple);
    }

    public static int getFF0F0F_DE4B64() {
        // Same body as getfontred_DE4B64: font_red in light mode and color_DE4B64 in dark mode.
        return dark_state ? mContext.getColor(R.color.color_DE4B64) : mContext.getColor(R.color.font_red);
    }

    public static int getfontred_DE4B64() {
        return dark_state ? mContext.getColor(R.color.color_DE4B64) : mContext.getColor(R.color.font_red);
    }

    public static int getB0A2FF_907aff() {
        // The B0A2FF getters share color_B0A2FF in light mode and each pick a different dark
        // colour. This one uses font_purple_dark, whereas getB0A2FF_907AFF uses color_907AFF.
        return dark_state ? mContext.getColor(R.color.font_purple_dark) : mContext.getColor(R.color.color_B0A2FF);
    }

    public static int getB0A2FF_907AFF() {
        return dark_state ? mContext.getColor(R.color.color_907AFF) : mContext.getColor(R.color.color_B0A2FF);
    }

    public static int getB0A2FF_585277() {
        return dark_state ? mContext.getColor(R.color.color_585277) : mContext.getColor(R.color.color_B0A2FF);
    }

    public static int getB0A2FF_6558A7() {
        return dark_state ? mContext.getColor(R.color.color_6558A7) : mContext.getColor(R.color.color_B0A2FF);
    }

    public static int getD5D5F1_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_D5D5F1);
    }

    public static int get9593B0_918DA6() {
        // The dark branch is color_9593B0_dark rather than font_unselect_dark; the body matches
        // getColor9593B0 exactly.
        return dark_state ? mContext.getColor(R.color.color_9593B0_dark) : mContext.getColor(R.color.color_9593B0);
    }

    public static int get9593B0_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.color_9593B0);
    }

    public static int getColorA4A7C5_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_A4A7C5);
    }

    public static int getA9A8AE_A4A7C5() {
        return dark_state ? mContext.getColor(R.color.color_A4A7C5) : mContext.getColor(R.color.color_A9A8AE);
    }

    public static int get757283_A4A7C5() {
        return dark_state ? mContext.getColor(R.color.color_A4A7C5) : mContext.getColor(R.color.color_757283);
    }

    public static int get6A6680_A4A7C5() {
        return dark_state ? mContext.getColor(R.color.color_A4A7C5) : mContext.getColor(R.color.color_6A6680);
    }

    public static int get6A6680_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_6A6680);
    }

    public static int get9C9AB8_717599() {
        // Light mode resolves font_tip_color, which get9C9AB8_AFADCC shares; dark mode gives
        // uncheck_text_color here.
        return dark_state ? mContext.getColor(R.color.uncheck_text_color) : mContext.getColor(R.color.font_tip_color);
    }

    public static int get9C9AB8_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.font_tip_color);
    }

    public static int getColor9593B0717() {
        // Light mode resolves color_717599, which getColor9593BWhite also uses; the two differ
        // only in dark mode.
        return dark_state ? mContext.getColor(R.color.color_9593B0_dark) : mContext.getColor(R.color.color_717599);
    }

    public static int getColor9593BWhite() {
        return dark_state ? mContext.getColor(R.color.white) : mContext.getColor(R.color.color_717599);
    }

    public static int get6A6680_717599() {
        return dark_state ? mContext.getColor(R.color.uncheck_text_color) : mContext.getColor(R.color.color_6A6680);
    }

    public static int get717599_f5f5fa() {
        // In the get717599_* methods the light colour is uncheck_text_color, except
        // get717599_2E2E42, whose light branch is color_EFEFFA.
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.uncheck_text_color);
    }

    public static int get717599_f5f5f5() {
        return dark_state ? mContext.getColor(R.color.color_f5f5f5) : mContext.getColor(R.color.uncheck_text_color);
    }

    public static int get717599_a4a7c5() {
        // color_a4a7c5 is a different resource name from color_A4A7C5 used by other getters,
        // because Android resource names are case-sensitive. Both names must exist in the
        // generated R class for this file to compile.
        return dark_state ? mContext.getColor(R.color.color_a4a7c5) : mContext.getColor(R.color.uncheck_text_color);
    }

    public static int get717599_2E2E42() {
        // Light mode resolves color_EFEFFA, the light colour shared with getUncheckBgColor and the
        // getEFEFFA_* methods.
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getUncheckTextColor() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.uncheck_text_color);
    }

    public static int getUncheck_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.uncheck_text_color);
    }

    public static int get727598_918DA6() {
        // Light mode resolves content_text_color, the only getter here to use it.
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.content_text_color);
    }

    public static int get999_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_999999);
    }

    public static int get3F3B65_907AFF() {
        return dark_state ? mContext.getColor(R.color.color_907AFF) : mContext.getColor(R.color.color_3F3B65);
    }

    public static int get999_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.color_999999);
    }

    public static int get9b9ebf_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_9b9ebf);
    }

    /*
     * **************************************
     * background
     * **************************************
     *  */

    public static int getEBE2FF_544891() {
        // The background getters below use the same pattern as the text ones: they resolve through
        // mContext, need init and return colour ints.
        return dark_state ? mContext.getColor(R.color.color_544891) : mContext.getColor(R.color.color_EBE2FF);
    }

    public static int getFFF0DC_AF8943() {
        return dark_state ? mContext.getColor(R.color.color_AF8943) : mContext.getColor(R.color.color_FFF0DC);
    }

    public static int get1C8AFB_995EE8() {
        return dark_state ? mContext.getColor(R.color.color_995EE8) : mContext.getColor(R.color.color_1C8AFB);
    }

    public static int getE0F3FF_3C6B80() {
        return dark_state ? mContext.getColor(R.color.color_3C6B80) : mContext.getColor(R.color.color_E0F3FF);
    }

    public static int get1A8946F9_1A907AFF() {
        return dark_state ? mContext.getColor(R.color.color_1A907AFF) : mContext.getColor(R.color.color_1A8946F9);
    }

    public static int get33A4A7C5_252536() {
        return dark_state ? mContext.getColor(R.color.color_252536) : mContext.getColor(R.color.color_33A4A7C5);
    }

    public static int get696680_918DA6() {
        // Dark mode resolves color_9593B0_dark, shared with get9593B0_918DA6, getColor9593B0 and
        // getE4E4E4_918DA6.
        return dark_state ? mContext.getColor(R.color.color_9593B0_dark) : mContext.getColor(R.color.color_696680);
    }

    public static int get191924_F5F5FA() {
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.color_191924);
    }

    public static int get4B4B73() {
        // Light mode returns plain white; color_4B4B73 appears only in dark mode, here and in
        // getCommon_4B4B73.
        return dark_state ? mContext.getColor(R.color.color_4B4B73) : mContext.getColor(R.color.white);
    }

    public static int get2B2E48_f5f5fa() {
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.color_2B2E48);
    }

    public static int get0FFF0F0F_0FDE4B64() {
        return dark_state ? mContext.getColor(R.color.color_0FDE4B64) : mContext.getColor(R.color.color_0FFF0F0F);
    }

    public static int getUncheckBgColor_10FF() {
        return dark_state ? mContext.getColor(R.color.color_white_7) : mContext.getColor(R.color.color_99ffffff);
    }

    public static int getUncheckBgColor() {
        // The uncheck background getters use color_EFEFFA in light mode; this one uses
        // uncheck_bg_color_dark in dark mode.
        return dark_state ? mContext.getColor(R.color.uncheck_bg_color_dark) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getCommon_5873FF() {
        // Light mode resolves common_bg here and in getCommon_918DA6, while getCommonBg uses
        // color_F7F7FF in light mode.
        return dark_state ? mContext.getColor(R.color.color_5873FF) : mContext.getColor(R.color.common_bg);
    }

    public static int getCommon_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.common_bg);
    }

    public static int getCommon_2A2A40() {
        return dark_state ? mContext.getColor(R.color.color_2A2A40) : mContext.getColor(R.color.color_F7F7FF);
    }

    public static int getCommon_4B4B73() {
        return dark_state ? mContext.getColor(R.color.color_4B4B73) : mContext.getColor(R.color.color_F7F7FF);
    }

    public static int getCommon_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_F7F7FF);
    }

    public static int getCommon_1E1E2B() {
        return dark_state ? mContext.getColor(R.color.uncheck_bg_color_dark) : mContext.getColor(R.color.color_F7F7FF);
    }

    public static int getCommonBg() {
        // Light mode resolves color_F7F7FF, which the getCommon_* methods from getCommon_2A2A40 to
        // getCommon_1E1E2B also use; they differ only in their dark colour.
        return dark_state ? mContext.getColor(R.color.common_bg_dark) : mContext.getColor(R.color.color_F7F7FF);
    }

    public static int getf7f7f7_3c355e() {
        return dark_state ? mContext.getColor(R.color.color_3c355e) : mContext.getColor(R.color.color_f7f7f7);
    }

    public static int getUncheckBgColor_262640() {
        return dark_state ? mContext.getColor(R.color.color_262640) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getEFEFFA_1e1e2b() {
        // Same body as getUncheckBgColor: color_EFEFFA in light mode and uncheck_bg_color_dark in
        // dark mode.
        return dark_state ? mContext.getColor(R.color.uncheck_bg_color_dark) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getEFEFFA_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getEFEFFA_31314C() {
        return dark_state ? mContext.getColor(R.color.color_31314C) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getUncheckBg_3A3A59() {
        return dark_state ? mContext.getColor(R.color.color_3A3A59) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getUncheckBg_918DA6() {
        return dark_state ? mContext.getColor(R.color.font_unselect_dark) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getUncheckBg_AFADCC() {
        return dark_state ? mContext.getColor(R.color.color_AFADCC) : mContext.getColor(R.color.color_EFEFFA);
    }

    public static int getF2F2F5_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_F2F2F5);
    }

    public static int getEBEBF5() {
        // Dark mode resolves color_2E2E42, also the dark result of getF2F2F5_2E2E42,
        // getColorE6_2E, getE6E6F7_2E2E42, getE2E2F6_2E2E42 and others. Editing that resource
        // restyles all of them.
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_EBEBF5);
    }

    public static int getF6F7F8_2A2A40() {
        return dark_state ? mContext.getColor(R.color.color_2A2A40) : mContext.getColor(R.color.color_F6F7F8);
    }

    public static int getF3F1FF() {
        // Dark mode resolves color_312F4E, which getWhite_312F4E also uses.
        return dark_state ? mContext.getColor(R.color.color_312F4E) : mContext.getColor(R.color.color_F3F1FF);
    }

    public static int getFF6482_DE4B64() {
        return dark_state ? mContext.getColor(R.color.color_DE4B64) : mContext.getColor(R.color.color_FF6482);
    }

    public static int getE4E4E4_918DA6() {
        return dark_state ? mContext.getColor(R.color.color_9593B0_dark) : mContext.getColor(R.color.color_E4E4E4);
    }

    public static int getE4E4E4_1E1E2B() {
        return dark_state ? mContext.getColor(R.color.uncheck_bg_color_dark) : mContext.getColor(R.color.color_E4E4E4);
    }

    public static int getE4E4E4_F5F5FA() {
        // Dark mode resolves font_title_dark, a text colour reused here as the dark result for a
        // background getter.
        return dark_state ? mContext.getColor(R.color.font_title_dark) : mContext.getColor(R.color.color_E4E4E4);
    }

    public static int getColorE6_2E() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_E6E6E6);
    }

    public static int getE6E6F7_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_E6E6F7);
    }

    public static int getE1E1EF_3A3A59() {
        return dark_state ? mContext.getColor(R.color.color_3A3A59) : mContext.getColor(R.color.color_E1E1EF);
    }

    public static int getE2E2F6_2E2E42() {
        return dark_state ? mContext.getColor(R.color.color_2E2E42) : mContext.getColor(R.color.color_E2E2F6);
    }

    public static int getDFDFDF_3A3A59() {
        return dark_state ? mContext.getColor(R.color.color_3A3A59) : mContext.getColor(R.color.color_DFDFDF);
    }

    //未选中状态
    public static Drawable getUncheck() {
        // Loads a mipmap image as a Drawable through mContext, so it needs init; getChecked is its
        // counterpart for the checked state.
        return dark_state ? mContext.getDrawable(R.mipmap.ic_homefilter_uncheck_dark) : mContext.getDrawable(R.mipmap.ic_homefilter_uncheck);
    }


    //选中状态
    public static Drawable getChecked() {
        return dark_state ? mContext.getDrawable(R.mipmap.ic_homefilter_checked_dark) : mContext.getDrawable(R.mipmap.ic_homefilter_checked);
    }


    public static int getColor9593B0() {
        return dark_state ? mContext.getColor(R.color.color_9593B0_dark) : mContext.getColor(R.color.color_9593B0);
    }


    public static Drawable getProgress() {
        // Loads from the drawable folder through mContext on each call and needs init, like the
        // other Drawable getters.
        return dark_state ? mContext.getDrawable(R.drawable.view_progress_bg_dark) : mContext.getDrawable(R.drawable.view_progress_bg);
    }


    public static int getRank() {
        // From here to the end the getters return raw resource ids again, so they need no Context
        // and give light ids before init.
        return dark_state ? R.mipmap.bg_airank_top_dark : R.mipmap.bg_airank_top;
    }

    public static int getIcDark() {
        // Light mode returns ic_mine_day; the dark id is ic_icon_dark.
        return dark_state ? R.mipmap.ic_icon_dark : R.mipmap.ic_mine_day;
    }

    public static int getIcShare() {
        return dark_state ? R.mipmap.ic_share_dark : R.mipmap.ic_share;
    }

    public static int getSettingTeen() {
        return dark_state ? R.mipmap.ic_setting_teen_dark : R.mipmap.ic_setting_teen;
    }

    public static int getSettingUpdate() {
        return dark_state ? R.mipmap.ic_setting_update_dark : R.mipmap.ic_setting_update;
    }

    public static int getLast() {
        return dark_state ? R.mipmap.ic_aivoice_last_no_dark : R.mipmap.ic_aivoice_last_no;
    }

    public static int getNext() {
        return dark_state ? R.mipmap.ic_aivoice_next_no_dark : R.mipmap.ic_aivoice_next_no;
    }

    public static int getLine() {
        return dark_state ? R.mipmap.ic_tv_line_dark : R.mipmap.ic_tv_line;
    }

    public static int getBlack() {
        return dark_state ? R.mipmap.ic_black_dark : R.mipmap.ic_black;
    }


    public static int getMine() {
        return dark_state ? R.mipmap.ic_mine_unselected_dark : R.mipmap.ic_mine_unselected;
    }

    public static int getMineSelect() {
        return dark_state ? R.mipmap.ic_mine_selected_dark : R.mipmap.ic_mine_selected;
    }

    public static int getHomev4() {
        return dark_state ? R.mipmap.ic_homev4_logo_dark : R.mipmap.ic_homev4_logo;
    }

    public static int getMyAi1() {
        // getMyAi1, getMyAi2 and getMyAi3 share bg_myai_item_dark in dark mode and differ only in
        // light mode. The small variants share bg_myai_item_small_dark in the same way.
        return dark_state ? R.mipmap.bg_myai_item_dark : R.mipmap.bg_myai_item1;
    }

    public static int getMyAi2() {
        return dark_state ? R.mipmap.bg_myai_item_dark : R.mipmap.bg_myai_item2;
    }

    public static int getMyAi3() {
        return dark_state ? R.mipmap.bg_myai_item_dark : R.mipmap.bg_myai_item3;
    }

    public static int getMyAiSmall1() {
        return dark_state ? R.mipmap.bg_myai_item_small_dark : R.mipmap.bg_myai_item1_small;
    }

    public static int getMyAiSmall2() {
        return dark_state ? R.mipmap.bg_myai_item_small_dark : R.mipmap.bg_myai_item2_small;
    }

    public static int getMyAiSmall3() {
        return dark_state ? R.mipmap.bg_myai_item_small_dark : R.mipmap.bg_myai_item3_small;
    }


    public static int getMineAdd() {
        return dark_state ? R.mipmap.ic_mine_coin_add_dark : R.mipmap.ic_mine_coin_add;
    }

    public static int getMineBao() {
        return dark_state ? R.mipmap.ic_mine_bao_dark : R.mipmap.ic_mine_bao;
    }

    public static int getMineTopBg() {
        return dark_state ? R.mipmap.bg_mine_top_dark : R.mipmap.bg_mine_top;
    }

    public static int getIcMoreBg() {
        return dark_state ? R.mipmap.ic_more_bg_dark : R.mipmap.ic_more_bg;
    }

    public static int getChat() {
        return dark_state ? R.mipmap.ic_chat_unselected_dark : R.mipmap.ic_chat_unselected;
    }

    public static int getChatSelect() {
        return dark_state ? R.mipmap.ic_chat_selected_dark : R.mipmap.ic_chat_selected;
    }

    public static int getDynamics() {
        return dark_state ? R.mipmap.ic_dynamics_unselected_dark : R.mipmap.ic_dynamics_unselected;
    }

    public static int getDynamicsSelect() {
        return dark_state ? R.mipmap.ic_dynamics_selected_dark : R.mipmap.ic_dynamics_selected;
    }

    public static int getHome() {
        return dark_state ? R.mipmap.ic_home_unselected_dark : R.mipmap.ic_home_unselected;
    }


    public static int getReportUNCheck1() {
        // getReportUNCheck1 and getReportCheck1 share their light ids with getReportUNCheck and
        // getReportCheck. In dark mode they use ic_uncheck_normal_dark and ic_check_normal_dark
        // rather than the ic_report_*_dark ids.
        return dark_state ? R.mipmap.ic_uncheck_normal_dark : R.mipmap.ic_report_uncheck;
    }

    public static int getReportCheck1() {
        return dark_state ? R.mipmap.ic_check_normal_dark : R.mipmap.ic_report_check;
    }

    public static int getReportCheck() {
        return dark_state ? R.mipmap.ic_report_check_dark : R.mipmap.ic_report_check;
    }

    public static int getReportUNCheck() {
        return dark_state ? R.mipmap.ic_report_uncheck_dark : R.mipmap.ic_report_uncheck;
    }


    public static int getNotify() {
        return dark_state ? R.mipmap.ic_mood_remind_dark : R.mipmap.ic_mood_remind;
    }

    public static int getDelect() {
        // Returns ic_search_delete_dark or ic_search_delete according to the flag at call time.
        return dark_state ? R.mipmap.ic_search_delete_dark : R.mipmap.ic_search_delete;

    }

    public static int getHomeSelect() {
        return dark_state ? R.mipmap.ic_home_selected_dark : R.mipmap.ic_home_selected;

    }

    public static int getChangePhone() {
        return dark_state ? R.mipmap.ic_change_phone_dark : R.mipmap.ic_change_phone;
    }

    public static int getRealname() {
        return dark_state ? R.mipmap.ic_setting_realname_dark : R.mipmap.ic_setting_realname;
    }

    public static int getCard() {
        return dark_state ? R.mipmap.ic_card_zheng_dark : R.mipmap.ic_card_zheng;
    }

    public static int getBackClose() {
        // Dark mode returns ic_title_close and light mode ic_close_black; neither carries a _dark
        // suffix, so a search for _dark ids will not find this pair.
        return dark_state ? R.mipmap.ic_title_close : R.mipmap.ic_close_black;
    }

    public static int getHomeRank() {
        return dark_state ? R.mipmap.bg_item_airank_middle_dark : R.mipmap.bg_item_airank_middle;
    }

    public static int getHomeItem1() {
        // getHomeItem1 to getHomeItem3 and getUnrealWords1 to getUnrealWords3 each pair a numbered
        // bg_unreal resource with its _dark twin.
        return dark_state ? R.mipmap.bg_unreal_item1_dark : R.mipmap.bg_unreal_item1;
    }

    public static int getHomeItem2() {
        return dark_state ? R.mipmap.bg_unreal_item2_dark : R.mipmap.bg_unreal_item2;
    }

    public static int getHomeItem3() {
        return dark_state ? R.mipmap.bg_unreal_item3_dark : R.mipmap.bg_unreal_item3;
    }

    public static int getUnrealWords1() {
        return dark_state ? R.mipmap.bg_unreal_words1_dark : R.mipmap.bg_unreal_words1;
    }


    public static int getUnrealWords2() {
        return dark_state ? R.mipmap.bg_unreal_words2_dark : R.mipmap.bg_unreal_words2;
    }

    public static int getUnrealWords3() {
        return dark_state ? R.mipmap.bg_unreal_words3_dark : R.mipmap.bg_unreal_words3;
    }


    public static int getHomeRightTop() {
        return dark_state ? R.mipmap.ic_airank_right_top_dark : R.mipmap.ic_airank_right_top;
    }

    public static int getHomeSearch() {
        return dark_state ? R.mipmap.ic_search_ai_dark : R.mipmap.ic_search_ai;
    }

    public static int getHomeFilter() {
        return dark_state ? R.mipmap.ic_homev4_filter_dark : R.mipmap.ic_homev4_filter;
    }

    public static int getHomeTopadd() {
        // Like every id getter, this reflects dark_state at call time, so a screen must ask again
        // after a new init call to pick up the other variant.
        return dark_state ? R.mipmap.ic_homev4_topadd_dark : R.mipmap.ic_homev4_topadd;
    }

}
