/*
 * Offers a popup menu that copies a hex colour to the clipboard as RGB or HSV text, and turns RGB
 * components back into hex. showPopup installs ColorMenuClickListener, which parses the hex string
 * and builds an RgbColor or HsvColor. The listener then copies that colour's text, replaces any
 * toast already shown and logs an analytics event. getHexStringColor works the other way, from
 * components to a string.
 */
@file:JvmName("ColorCodeKt")

package app.colorcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.material.R
import java.math.RoundingMode
import java.text.DecimalFormat
import androidx.appcompat.widget.PopupMenu
import app.extensions.showToast

fun showPopup(context: Context, hexCode: String, view: View) {
    val popupMenu = PopupMenu(context, view)
    val menuInflater: MenuInflater = popupMenu.menuInflater
    menuInflater.inflate(R.menu.menu_color_code, popupMenu.menu)
    popupMenu.setOnMenuItemClickListener(ColorMenuClickListener(hexCode, context))
    // Display the popup
    popupMenu.show()
}

/**
 * Copies the colour of [hexCode] as RGB or HSV, whichever menu item was picked.
 */
class ColorMenuClickListener(private val hexCode: String, private val context: Context) :
    PopupMenu.OnMenuItemClickListener {
        /**
         * Returns true only for the two copy items, marking them handled; any other item falls
         * through to false.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_to_rgb -> {
                    // hexCode must be one leading character followed by six hex digits, as in
                    // "#1A2B3C", which gives 26, 43 and 60; a shorter string or a non-hex pair
                    // throws.
                    val r: Int = hexCode.substring(1, 3).toInt(16)
                    val g: Int = hexCode.substring(3, 5).toInt(16)
                    val b: Int = hexCode.substring(5, 7).toInt(16)

                    val rgbColor = RgbColor(r,g,b)
                    val clipData = rgbColor.toString()
                    val code = "RGB code " + rgbColor.toString()
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("clipboard", clipData)
                    clipboard.setPrimaryClip(clip)
                    // Cancelling the previous toast first keeps repeated copies from queueing
                    // toasts behind each other.
                    UiUtils.toast?.cancel()
                    UiUtils.toast = context.showToast("$code copied to clipboard")
                    HomeActivity.firebaseAnalytics.logEvent("copy_rgb_code_", null)
                    return true
                }
                R.id.action_to_hsv -> {
                    val red: Int = hexCode.substring(1, 3).toInt(16)
                    val green: Int = hexCode.substring(3, 5).toInt(16)
                    val blue: Int = hexCode.substring(5, 7).toInt(16)
                    val rgbColor = RgbColor(red, green, blue)
                    val arr = FloatArray(3)
                    // RGBToHSV fills hue in degrees from 0 to 360, and saturation and value from 0
                    // to 1; for "#FF8000" that is about 30.1, 1 and 1.
                    android.graphics.Color.RGBToHSV(rgbColor.red, rgbColor.green,rgbColor.blue, arr)
                    // Saturation and value round up to at most one decimal and drop a trailing
                    // zero. For example, 45.61 becomes "45.7" and 50.0 becomes "50". Both formats
                    // use the default locale's decimal separator. Each is read at the float's
                    // shortest decimal form, so 0.2f gives "20", not "20.1" from its binary excess.
                    val df =  DecimalFormat("##.#")
                    df.roundingMode =  RoundingMode.CEILING
                    // Hue is rounded to a whole number in the default locale, so about 30.1
                    // becomes "30".
                    val hue = String.format("%.0f", arr[0])
                    // Moving the decimal point two places turns a 0-to-1 fraction into a
                    // percentage, so 1 becomes 100 and the copied text reads "100".
                    val sat = df.format(arr[1].toBigDecimal().movePointRight(2))
                    val br = df.format(arr[2].toBigDecimal().movePointRight(2))

                    var hsv = HsvColor(hue, sat, br)
                    val clipData = hsv.toString()
                    val code = "HSV code " + hsv.toString()
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("clipboard", clipData)
                    clipboard.setPrimaryClip(clip)
                    UiUtils.toast?.cancel()
                    UiUtils.toast = context.showToast("$code copied to clipboard")
                    HomeActivity.firebaseAnalytics.logEvent("copy_hsv_code_", null)
                    return true
                }
            }
            return false
        }
}


/**
 * Each component is written in lowercase hex without range checks, so (10, 171, 255) gives
 * "#0aabff"; a value above 255 gives more than two digits for that component.
 */
fun getHexStringColor(r: Int, g: Int, b: Int): String {
    var R = ""
    var G = ""
    var B = ""
    // Single hex digits are padded to two characters.
    if (r in 0..15) {
        R =
            "0" + r.toString(16)
    } else {
        R =
            r.toString(16)
    }
    if (g in 0..15) {
        G =
            "0" + g.toString(16)
    } else {
        G =
            g.toString(16)
    }
    if (b in 0..15) {
        B =
            "0" + b.toString(16)
    } else {
        B =
            b.toString(16)
    }
    val message = "#$R$G$B"
    return message
}
