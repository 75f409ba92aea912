/*
 * Shows a list of named colours built from two parallel string-array resources and lets the user
 * copy a colour's hex code by tapping, open a code menu by long-pressing, or toggle a bookmark
 * kept in the database. onCreate builds the Color2 list and hands it to ColorAdapter2, which calls
 * back into the three click handlers through ColorClickListener. A bookmark change runs its
 * database write on the disk-IO executor, then posts the toast, icon and adapter updates to the
 * main-thread executor.
 */
package com.galtadex.colors.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.BaseThemedActivity
import adapter.ColorAdapter2
import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.databinding.RecyclerBaseBinding
import app.executor.AppExecutors
import app.model.Color2
import app.extensions.isTablet
import app.extensions.showToast
import com.google.android.material.appbar.MaterialToolbar
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import java.util.ArrayList

class MetroColorsActivity : BaseThemedActivity(), ColorAdapter2.ColorClickListener {

    private lateinit var binding: RecyclerBaseBinding
    private lateinit var adapter: ColorAdapter2
    private lateinit var colorList: ArrayList<Color2>
    private var database: AppDatabase? = null
    /**
     * Holds the last bookmark toast so the next one can cancel it; the copy handler uses
     * UiUtils.toast instead.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_metro_colors)
        database = AppDatabase.getDatabase(this)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        val actionBar = supportActionBar!!
        actionBar.title = "Metro Colors"
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        (binding.toolbar as MaterialToolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        // tint the navigation icon with the theme's primary text colour
        val toolbar: Toolbar = binding.toolbar as MaterialToolbar
        // Reads colorTextPrimary from the theme; getColor falls back to 0 if the attribute is
        // missing, and the finally block recycles the TypedArray even if getColor throws.
        val array = obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
        val color = try {
            array.getColor(0, 0)
        } finally {
            array.recycle()
        }
        val navigationIcon = toolbar.navigationIcon
        // mutate gives this drawable its own state, so the colour filter does not spread to other
        // users of the same drawable resource.
        navigationIcon?.mutate()
        navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        colorList = ArrayList()
        val colorNameArray = resources.getStringArray(R.array.metro_colors_name)
        val metroHexColorArray = resources.getStringArray(R.array.metro_colors)
        // Color.parseColor throws IllegalArgumentException on a malformed entry; a six-digit
        // "#RRGGBB" string is given full alpha 0xFF.
        val colorIntList: ArrayList<Int> = ArrayList(metroHexColorArray.size)
        for (colorCode in metroHexColorArray) {
            colorIntList.add(Color.parseColor(colorCode))
        }

        val metroColors = colorIntList.toIntArray()
        // The loop runs over the name array, so metro_colors must have at least as many entries as
        // metro_colors_name, or indexing throws.
        for (i in colorNameArray.indices) {
            colorList.add(
                Color2(1, metroColors[i], colorNameArray[i], metroHexColorArray[i])
            )
        }
        adapter = ColorAdapter2(this, this, this, database)
        val recyclerView: RecyclerView = binding.recyclerView
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true)
        // Tablets get a two-column grid; GridLayoutManager is a subclass of LinearLayoutManager,
        // so both branches fit the declared type. The !! throws if the context is null.
        val mLayoutManager: LinearLayoutManager = if (recyclerView.context?.let { it.isTablet() }!!) {
            GridLayoutManager(applicationContext, 2)
        } else {
            LinearLayoutManager(applicationContext)
        }
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        adapter.setItems(colorList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }

        // Returns true for every item, so each menu event is reported as handled, including the
        // ones not matched above.
        return true
    }

    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        // The listener keeps the hex code and handles whichever format the user picks from the
        // inflated menu.
        val clickListener = ColorMenuClickListener(color.colorCode, this)
        val popup = PopupMenu(this, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_color_code, popup.menu)
        popup.setOnMenuItemClickListener(clickListener)
        popup.show()
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)
        val hexCode: String =
            color.colorCode
        val msg = "HEX code " + color.colorCode
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("clipboard", hexCode)
        clipboard.setPrimaryClip(clip)
        // Cancels the previous copy toast so quick repeated taps replace the message instead of
        // queuing several.
        UiUtils.toast?.cancel()
        UiUtils.toast = showToast("$msg copied to clipboard")
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
        // Together these grow the view from half size to full while fading it in; the overshoot
        // interpolator adds a small bounce past full size.
        val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f)
        val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        val pvhA = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val animation = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhA)
        animation.interpolator = OvershootInterpolator()
        animation.start()
        // The state is read on the main thread before dispatch and decides between delete and
        // insert.
        val isBookmarked = adapter.isBookmarked(position)
        // If the executor instance or its disk-IO executor is null, neither the write nor the UI
        // update runs, though the animation has already started.
        AppExecutors.getInstance()?.diskIOExecutor?.execute(
            if (isBookmarked)
                Runnable {
                    // Deletes by the colour code of the adapter's item at this position, running
                    // off the main thread.
                    database?.colorDao()?.deleteByColorCode(adapter.getItem(position).colorCode)
                    AppExecutors.getInstance()?.mainThreadExecutor?.execute(
                        Runnable {
                            // Back on the main thread: replace any earlier bookmark toast, show
                            // the empty heart and clear the adapter's flag so the next tap
                            // inserts.
                            toast?.cancel()
                            toast = showToast(
                                "${color.colorCode} removed from bookmark"
                            )

                            (view as ImageButton).setImageResource(R.drawable.ic_baseline_favorite_border_24)
                            adapter.setBookmarked(position, false)
                        })

                }

            else
                Runnable {
                    // Inserts the adapter's item for this position as a new bookmark.
                    database?.colorDao()?.insert(adapter.getItem(position))
                    AppExecutors.getInstance()?.mainThreadExecutor?.execute(Runnable {
                        toast?.cancel()
                        // Mirrors the delete path: filled heart and the flag set to true, so the
                        // next tap removes it.
                        toast = showToast(
                            "${color.colorCode} bookmarked"
                        )

                        (view as ImageButton).setImageResource(R.drawable.ic_baseline_favorite_24)
                        adapter.setBookmarked(position, true)
                    })
                }
        )
    }
}
