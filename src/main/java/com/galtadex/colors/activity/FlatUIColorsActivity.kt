/*
 * Shows a list of named colors built from two parallel string-array resources, and lets the user
 * copy a color's hex string, open a menu of code formats, or toggle a bookmark kept in the
 * database. onCreate builds the Color2 list and hands it to ColorAdapter2, which calls back into
 * the click methods here. A bookmark toggle starts an animation, runs the insert or delete on the
 * disk executor, then posts back to the main thread to swap the icon, show a toast and update the
 * adapter's flag.
 */
package com.galtadex.colors.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.activity.BaseThemedActivity
import adapter.ColorAdapter2
import app.databinding.ListBindingBase
import app.executor.AppExecutors
import app.model.Color2
import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.extensions.isTablet
import app.extensions.showToast

import com.google.android.material.appbar.MaterialToolbar
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R

class FlatUIColorsActivity : BaseThemedActivity(), ColorAdapter2.ColorClickListener {

    private lateinit var bind: ListBindingBase
    private lateinit var listColor: ArrayList<Color2>
    private lateinit var adapterColor: ColorAdapter2
    /**
     * Every use goes through a safe call, so if this is null the database write is skipped but the
     * icon, toast and adapter flag still change.
     */
    private var database: AppDatabase? = null

    /**
     * Holds the last bookmark toast so the next one can cancel it; copy toasts use UiUtils.toast
     * instead, so the two kinds do not cancel each other.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_flat_ui_colors)
        database = AppDatabase.getDatabase(this)

        setSupportActionBar(bind.toolbar as MaterialToolbar)
        supportActionBar!!.apply {
            title = "Flat UI Colors"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        (bind.toolbar as MaterialToolbar).setNavigationIcon(R.drawable.ic_arrow_back)

        // Set navigation icon's color
        val toolbar = bind.toolbar as MaterialToolbar
        // Reads colorTextPrimary from the current theme; transparent is used if the attribute is
        // absent.
        val typedValue = obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
        val navigationIconColor = try {
            typedValue.getColor(0, Color.TRANSPARENT)
        } finally {
            // Recycling in finally releases the TypedArray even if getColor throws.
            typedValue.recycle()
        }
        val navigationIcon = toolbar.navigationIcon
        // Mutating first keeps the color filter off other users of the same drawable state.
        navigationIcon?.mutate()
        navigationIcon?.setColorFilter(navigationIconColor, PorterDuff.Mode.SRC_ATOP)

        val colors = ArrayList<Color2>()
        val colorNames = resources.getStringArray(R.array.flat_ui_colors_name)
        val colorValues = resources.getStringArray(R.array.flat_ui_colors)
        // Color.parseColor throws IllegalArgumentException on a malformed entry, so every value in
        // the array must be a valid color string such as "#RRGGBB".
        val colorsArray = colorValues.map { Color.parseColor(it) }.toIntArray()
        // The loop follows the names array, so the values array needs at least as many entries; a
        // shorter one throws an index error, and extra values are ignored.
        for (i in colorNames.indices) {
            colors.add(
                Color2(
                    1, colorsArray[i],
                    colorNames[i], colorValues[i]
                )
            )
        }
        this.listColor = colors

        adapterColor = ColorAdapter2(this, this, this, database)
        bind.recyclerView.apply {
            setHasFixedSize(true)
            // Tablets get a two-column grid, other devices a single-column list.
            layoutManager =
                if (context?.let { it.isTablet() }!!) GridLayoutManager(applicationContext, 2)
            else LinearLayoutManager(applicationContext)
            adapter = adapterColor
        }
        // Items are supplied after the adapter is attached to the RecyclerView.
        adapterColor.setItems(listColor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        // Returns true for every item, so all menu selections are reported as handled.
        return true
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)

        val hexCode = color.colorCode
        val message = "HEX code ${color.colorCode}"

        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("clipboard", hexCode)
        )
        // Cancelling the previous copy toast makes rapid taps replace the message rather than
        // queue several.
        UiUtils.toast?.cancel()
        UiUtils.toast = showToast("$message copied to clipboard")
    }

    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        val colorHexCode = color.colorCode
        // The listener gets the hex string and this activity, and it handles the popup's item
        // clicks.
        val colorMenuClickListener = ColorMenuClickListener(colorHexCode, this)
        val popupMenu = PopupMenu(this, view)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.menu_color_code, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(colorMenuClickListener)
        popupMenu.show()
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
        // Scales from half size and fades in from transparent; the overshoot interpolator pushes
        // the scale briefly past full size before settling.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                0.5f,
                1.0f
            ),
            PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                0.5f,
                1.0f
            ),
            PropertyValuesHolder.ofFloat(
                View.ALPHA,
                0.0f,
                1.0f
            )
        )
            .apply {
                interpolator = OvershootInterpolator()
            }
        animator.start()
        // The branch follows the adapter's stored flag for this position, not a fresh database
        // lookup.
        if (adapterColor.isBookmarked(position)) {
            AppExecutors.getInstance()?.diskIOExecutor?.execute(object : Runnable {
                override fun run() {
                    // The delete is keyed on the color code of the adapter item at this position.
                    database?.colorDao()?.deleteByColorCode(
                        adapterColor.getItem(position).colorCode
                    )
                    // View and adapter updates must run on the main thread, so they are posted
                    // back after the disk work.
                    AppExecutors.getInstance()?.mainThreadExecutor?.execute(object : Runnable {
                        override fun run() {
                            toast?.cancel()
                            toast = showToast(
                                "${color.colorCode} removed from bookmark"
                            )
                            (view as ImageButton).setImageResource(R.drawable.ic_baseline_favorite_border_24)
                            // Updating the flag makes the next tap on this item take the other
                            // branch.
                            adapterColor.setBookmarked(position, false)
                        }
                    })
                }
            })
        } else {
            AppExecutors.getInstance()?.diskIOExecutor?.execute(
                object : Runnable {
                    override fun run() {
                        // Inserts the whole Color2 item, so a bookmark stores its value, name and
                        // code.
                        database?.colorDao()?.insert(adapterColor.getItem(position))
                        AppExecutors.getInstance()?.mainThreadExecutor?.execute(object : Runnable {
                            override fun run() {
                                toast?.cancel()
                                toast = showToast(
                                    "${color.colorCode} bookmarked"
                                )
                                (view as ImageButton)
                                    .setImageResource(R.drawable.ic_baseline_favorite_24)
                                adapterColor.setBookmarked(position, true)
                            }
                        })
                    }
                }
            )
        }
    }
}
