/*
 * Robolectric tests of Home's Gradients and Image picker tabs. Gradient rows must show both codes
 * and a left-to-right strip, copy a code on tap, and open the code menu on long press; the to-top
 * button must follow the first visible row. For the image picker, a PNG is encoded in memory and
 * served through the shadow content resolver. It is then returned as the picker's result, so the
 * swatch rows come from real pixels. The permission test walks both the rationale path and the
 * direct request path. pickerOpened is the shared check that an image GET_CONTENT intent was
 * started for a result.
 */
package com.galtadex.colors.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galtadex.colors.*
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.fragment.ColorPickerFragment
import com.galtadex.colors.fragment.GradientFragment
import com.galtadex.colors.material.R
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GradientAndImageTabsTest {
    private val storage = Manifest.permission.READ_EXTERNAL_STORAGE

    @Before fun host() = AppHost.startProcess()

    /**
     * nextStartedActivityForResult takes the recorded start off the queue; this gives null if
     * nothing was started or the intent is not an image GET_CONTENT.
     */
    private fun pickerOpened(home: HomeActivity): Intent? = shadowOf(home).nextStartedActivityForResult?.intent
        ?.takeIf { it.action == Intent.ACTION_GET_CONTENT && it.type == "image/*" }

    @Test
    fun rowShowsGradientAndCodes_tapCopies_longPressOpensCodeMenu() {
        val row = row((tab(startHome().get(), "Gradients") as GradientFragment).binding.recyclerView, 0)
        assertEquals("#FF5F6D", row.findViewById<TextView>(R.id.tv_primary_color).text.toString())
        assertEquals("#FFC371", row.findViewById<TextView>(R.id.tv_secondary_color).text.toString())
        val strip = row.findViewById<View>(R.id.color_lyt).background as GradientDrawable
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, strip.orientation)
        // Gradient colours run from primary to secondary, in that order.
        assertEquals(listOf(Color.parseColor("#FF5F6D"), Color.parseColor("#FFC371")), strip.colors!!.toList())

        row.findViewById<View>(R.id.card_secondary_color).performClick()
        assertEquals("#FFC371", clip())
        assertEquals("HEX code #FFC371 copied to clipboard", toast())
        row.findViewById<View>(R.id.card_primary_color).performClick()
        assertEquals("#FF5F6D", clip())

        // #FFC371 converts as FF=255, C3=195 and 71=113, giving ( 255, 195, 113 ).
        row.findViewById<View>(R.id.card_secondary_color).performLongClick()
        choose("to RGB")
        assertEquals("( 255, 195, 113 )", clip())
    }

    @Test
    fun toTopButton_showsFromTenthRow_hidesAtFirst_tapScrollsBack() {
        with((tab(startHome().get(), "Gradients") as GradientFragment).binding) {
            val layout = recyclerView.layoutManager as LinearLayoutManager
            // Jumps the first visible position directly, then idles so the scroll listener can
            // update the button.
            fun scrollTo(first: Int) { layout.scrollToPositionWithOffset(first, 0); idle() }
            // Position 9 keeps the button hidden and 10 shows it, so it appears once the first
            // visible row reaches position 10.
            scrollTo(9)
            assertEquals(View.GONE, top.visibility)
            scrollTo(10)
            assertEquals(View.VISIBLE, top.visibility)
            scrollTo(0)
            assertEquals(View.GONE, top.visibility)
            scrollTo(20)
            top.performClick()
            // The tap scrolls smoothly, so idle(2000) lets the scroll finish before the position
            // and visibility are read.
            idle(2000)
            assertEquals(0, layout.findFirstVisibleItemPosition())
            assertEquals(View.GONE, top.visibility)
        }
    }

    @Test
    fun pickedImageIsShownWithItsSwatches_tapCopies_longPressOpensCodeMenu() {
        // Grants storage up front, so the chooser button goes straight to the picker without a
        // permission dialog.
        shadowOf(app).grantPermissions(storage)
        val home = startHome().get()
        with((tab(home, "Image picker") as ColorPickerFragment).binding) {
            btnImgChooser.performClick()
            // Left half vivid red, right half a dark greyish blue: a vibrant and a dark muted swatch.
            val image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
            image.eraseColor(Color.RED)
            for (x in 20 until 40) for (y in 0 until 40) image.setPixel(x, y, Color.rgb(40, 50, 60))
            val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = Uri.parse("content://test/two-colours.png")
            shadowOf(app.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())
            // Returns RESULT_OK with the image uri for the picker intent; pickerOpened!! also
            // asserts that the tap did start that intent.
            shadowOf(home).receiveResult(pickerOpened(home)!!, Activity.RESULT_OK, Intent().setData(uri))
            // The swatches arrive after the result is handled, so the test waits until the palette
            // layout is visible.
            AppHost.waitUntil { lytColorPalette.visibility == View.VISIBLE }

            assertEquals(40, (imgPhoto.drawable as BitmapDrawable).bitmap.width)
            assertEquals(View.GONE, imgDummy.visibility)
            val rows = (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            val codes = rows.map { it.findViewById<TextView>(R.id.tv_color_code).text.toString() }
            val fills = rows.map { (it.findViewById<View>(R.id.lyt_color).background as ColorDrawable).color }
            // Only the two swatches the image has, vibrant first; each code is its swatch's colour.
            assertEquals(listOf("#F80000", "#283038"), codes)
            // Masking with 0xFFFFFF drops the alpha, so a fill of 0xFF283038 formats as #283038
            // and must equal its row's code.
            assertEquals(codes, fills.map { "#%06X".format(it and 0xFFFFFF) })

            rows[1].findViewById<View>(R.id.card_copy_code).performClick()
            assertEquals("#283038", clip())
            // Double spaces are collapsed, so the comparison holds whether or not the toast
            // contains one.
            assertEquals("Code #283038 copied to clipboard", toast()!!.replace("  ", " "))
            rows[0].findViewById<View>(R.id.card_copy_code).performLongClick()
            choose("to RGB")
            // #F80000 converts as F8=248, giving ( 248, 0, 0 ).
            assertEquals("( 248, 0, 0 )", clip())
        }
    }

    @Test
    fun storagePermission_rationaleAsksAgain_otherwiseRequested_onlyGrantOpensPicker() {
        // Runs the whole flow twice, once with a rationale due and once without, each time from a
        // fresh Home.
        for (rationaleDue in listOf(true, false)) {
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(storage, rationaleDue)
            val home = startHome().get()
            (tab(home, "Image picker") as ColorPickerFragment).binding.btnImgChooser.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog?
            assertEquals(rationaleDue, dialog?.isShowing == true)
            if (rationaleDue) {
                // Refused before: the dialog explains first, and only its Allow asks again.
                assertNull(shadowOf(home).lastRequestedPermission)
                assertTrue("Storage permission" in texts(dialog!!.view))
                dialog.getActionButton(WhichButton.POSITIVE).performClick()
                idle()
            }
            val request = shadowOf(home).lastRequestedPermission
            assertEquals(listOf(storage), request.requestedPermissions.toList())
            // Granted after the rationale, refused when asked straight away: only a grant opens the picker.
            val answer = if (rationaleDue) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Delivers the answer as the system would; the granted round must open the picker and
            // the denied round must not.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
            idle()
            assertEquals(rationaleDue, pickerOpened(home) != null)
        }
    }
}
