package statusbar

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * Status-bar look of the screen in front: light mode gives dark status-bar icons.
 */
object StatusBarHelper {
    fun setLightMode(isLightMode: Boolean) {
        BarUtils.setStatusBarLightMode(ActivityUtils.getTopActivity(), isLightMode)
    }
}
