package helper

/**
 * Style holder handed out to wheel views by DefaultStyleSupplier.
 */
class WheelHelper {
    companion object {
        fun newInstance(): WheelHelper = WheelHelper()
    }
}
