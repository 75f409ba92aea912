/*
 * Builds the shade list from resource arrays, hands it to ColorAdapter2 and acts as its click
 * listener. A tap copies the shade's code and shows a toast through the shared UiUtils.toast. A
 * long press opens a popup for the code. The bookmark button inserts or deletes a database row on
 * the disk executor, then switches back to the main thread to update the icon, the toast and the
 * adapter's cached flag.
 */
package com.galtadex.colors.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ColorAdapter2
import app.activity.BaseThemedActivity
import app.colorcode.showPopup
import app.colorcode.UiUtils
import app.databinding.RecyclerToolbarBinding
import app.executor.AppExecutors
import app.extensions.showToast
import app.model.Color2
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Lists the shades of the material colour passed in the extras COLOR_NAME and COLOR.
 */
class ColorActivity : BaseThemedActivity(), ColorAdapter2.ColorClickListener {

    lateinit var binding: RecyclerToolbarBinding
    lateinit var adapter: ColorAdapter2
    /**
     * Nullable, so every database use here goes through safe calls.
     */
    private var database: AppDatabase? = null
    /**
     * Bookmark messages use this toast; copy messages use the shared UiUtils.toast instead.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color)
        database = AppDatabase.getDatabase(this)
        val colorName = intent.getStringExtra("COLOR_NAME") ?: ""
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar!!.title = colorName
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        adapter = ColorAdapter2(this, this, this, database)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setItems(shadesOf(colorName, intent.getIntExtra("COLOR", 0)))
    }

    /** The shades of the palette colour whose 500 value is [color], labelled "<name> <shade>". */
    private fun shadesOf(colorName: String, color: Int): List<Color2> {
        // Finds the palette entry equal to the passed colour; a colour missing from R.array.color
        // yields an empty list.
        val index = resources.getIntArray(R.array.color).indexOf(color)
        if (index < 0) return emptyList()
        // color_shades holds one string-array resource id per palette colour, in the same order as
        // R.array.color; recycle releases the typed array once it has been read.
        val shadeArrays = resources.obtainTypedArray(R.array.color_shades)
        val codes = resources.getStringArray(shadeArrays.getResourceId(index, 0))
        shadeArrays.recycle()
        // shade_names needs at least as many entries as each shade array, because i indexes both.
        val shadeNames = resources.getStringArray(R.array.shade_names)
        // Every shade gets colour type 1, so each row is a palette row with a bookmark button;
        // parseColor throws on a code it cannot read.
        return codes.mapIndexed { i, code ->
            Color2(1, Color.parseColor(code), "$colorName ${shadeNames[i]}", code)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        // Returns true for every item, consuming it even when it is not Home.
        return true
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("clipboard", color.colorCode))
        // Cancelling the previous toast first keeps rapid taps from queueing messages.
        UiUtils.toast?.cancel()
        UiUtils.toast = showToast("HEX code ${color.colorCode} copied to clipboard")
    }

    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        showPopup(this, color.colorCode, view)
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
        // Read on the main thread before the background work starts, so the toggle acts on the
        // state shown at tap time.
        val bookmarked = adapter.isBookmarked(position)
        AppExecutors.getInstance().diskIOExecutor.execute {
            val dao = database?.colorDao()
            // A bookmarked shade is deleted by its code and any other is inserted; for example,
            // tapping an unbookmarked shade inserts it.
            if (bookmarked) dao?.deleteByColorCode(color.colorCode) else dao?.insert(color)
            // The toast, icon and adapter flag are touched only on the main thread.
            AppExecutors.getInstance().mainThreadExecutor.execute {
                toast?.cancel()
                // The view passed in must be an ImageButton, or the icon cast below throws.
                toast = showToast(
                    if (bookmarked) "${color.colorCode} removed from bookmark" else "${color.colorCode} bookmarked"
                )
                (view as ImageButton).setImageResource(
                    if (bookmarked) R.drawable.ic_baseline_favorite_border_24 else R.drawable.ic_baseline_favorite_24
                )
                // Flips the cached flag without a redraw, since the icon is already set; the next
                // tap then takes the opposite branch.
                adapter.setBookmarked(position, !bookmarked)
            }
        }
    }
}
