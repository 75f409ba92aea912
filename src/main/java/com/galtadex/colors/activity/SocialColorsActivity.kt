/*
 * Shows a fixed list of social colors built from two parallel string-array resources, one of names
 * and one of hex codes. onCreate builds the Color2 list, hands it to the adapter with this
 * activity as click listener, and uses a two-column grid on tablets or a single list otherwise. A
 * tap copies the hex code to the clipboard, and a long press opens a popup menu bound to that
 * code. A bookmark tap writes or deletes on the disk executor, then updates the icon and adapter
 * on the main thread.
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
import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.databinding.RecyclerAltBaseBinding
import app.executor.AppExecutors
import app.model.Color2
import com.google.android.material.appbar.MaterialToolbar
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import app.extensions.isTablet
import app.extensions.showToast

class SocialColorsActivity : BaseThemedActivity(), ColorAdapter2.ColorClickListener {
    private lateinit var bind: RecyclerAltBaseBinding
    private lateinit var listColor: ArrayList<Color2>
    /**
     * Toast for bookmark messages only, cancelled before each new one so messages don't pile up;
     * copy messages use the shared UiUtils.toast instead.
     */
    private var toast: Toast? = null
    /**
     * Null until onCreate; the bookmark tasks use safe calls, so with no database the write is
     * skipped but the icon and adapter state still change.
     */
    private var database: AppDatabase? = null
    private lateinit var adapterColor: ColorAdapter2

    /**
     * Item clicks in the popup go to a ColorMenuClickListener built from this entry's hex code.
     */
    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        val menuClickListener = ColorMenuClickListener(color.colorCode, this)
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.menu_color_code, popup.menu)
        popup.setOnMenuItemClickListener(menuClickListener)
        popup.show()
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)
        val colorCode = color.colorCode
        val toastMsg = "HEX code ${color.colorCode}"
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("clipboard", colorCode)
        clipboard.setPrimaryClip(clip)
        // Cancelling the previous shared toast first stops rapid taps from queueing several
        // messages.
        UiUtils.toast?.cancel()
        UiUtils.toast = showToast("$toastMsg copied to clipboard")
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
        // Pops the button from half size and transparent up to full, with overshoot; this starts
        // at once, before the database work runs.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        )
        animator.interpolator = OvershootInterpolator()
        animator.start()

        // The adapter's current state picks the action: a bookmarked entry is deleted by its color
        // code, otherwise the adapter's item at this position is inserted.
        val isBookmarked = adapterColor.isBookmarked(position)
        val act = if (isBookmarked) {
            Runnable {
                database?.colorDao()?.deleteByColorCode(adapterColor.getItem(position).colorCode)
                // View and adapter changes are posted back to the main thread after the database
                // call; the cast assumes the clicked view is an ImageButton.
                AppExecutors.instance?.mainThreadExecutor?.execute {
                    toast?.cancel()
                    toast = showToast("${color.colorCode} removed from bookmark")
                    (view as ImageButton).setImageResource(R.drawable.ic_baseline_favorite_border_24)
                    adapterColor.setBookmarked(position, false)
                }
            }
        } else {
            Runnable {
                database?.colorDao()?.insert(adapterColor.getItem(position))
                AppExecutors.instance?.mainThreadExecutor?.execute {
                    toast?.cancel()
                    toast = showToast("${color.colorCode} bookmarked")
                    (view as ImageButton).setImageResource(R.drawable.ic_baseline_favorite_24)
                    adapterColor.setBookmarked(position, true)
                }
            }
        }
        // If AppExecutors.instance or its disk executor is null, neither the database change nor
        // the icon update happens; only the animation runs.
        AppExecutors.instance?.diskIOExecutor?.execute(act)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_social_colors)
        database = AppDatabase.getDatabase(this)
        setSupportActionBar(bind.toolbar as MaterialToolbar)

        supportActionBar!!.apply {
            title = "Social Colors"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        (bind.toolbar as MaterialToolbar).setNavigationIcon(R.drawable.ic_arrow_back)

        // Reads colorTextPrimary from the theme, with 0 if absent; the result is a color int, and
        // the TypedArray is recycled in finally even if reading throws.
        val typedArray = obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
        val backIndicatorResId = try {
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }

        val drawable = (bind.toolbar as MaterialToolbar).navigationIcon
        // mutate() gives this icon its own state, so the tint does not change other users of the
        // same drawable resource.
        drawable?.mutate()
        drawable?.setColorFilter(backIndicatorResId, PorterDuff.Mode.SRC_ATOP)

        val colorInfoArray = ArrayList<Color2>()
        val colorsName = resources.getStringArray(R.array.social_colors_name)
        val stringArray = resources.getStringArray(R.array.social_colors)
        // Every hex string is parsed up front; a malformed entry makes Color.parseColor throw and
        // onCreate fail.
        val intList = stringArray.map(Color::parseColor).toIntArray()

        // Index i pairs names[i] with the parsed int and raw code at the same index, so the codes
        // array must have at least as many entries as the names array.
        for (i in colorsName.indices) {
            val color = intList[i]
            val name = colorsName[i]
            val colorCode = stringArray[i]
            colorInfoArray.add(Color2(1, color, name, colorCode))
        }
        listColor = colorInfoArray
        adapterColor = ColorAdapter2(this, this, this, database)
        bind.recyclerView.setHasFixedSize(true)
        // The !! throws if the RecyclerView has no context.
        val isTablet = bind.recyclerView.context?.isTablet()!!
        bind.recyclerView.layoutManager = when (isTablet) {
            true -> GridLayoutManager(applicationContext, 2)
            else -> LinearLayoutManager(applicationContext)
        }
        bind.recyclerView.adapter = adapterColor
        adapterColor.setItems(listColor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        // Returns true for every item, so all menu selections count as handled.
        return true
    }
}
