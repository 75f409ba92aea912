// Stand-in for the outside library "SmoothBottomBar" (me.ibrahimsn.lib), written for this app
// because no package registry reachable here serves it. Only what the app calls is provided:
// the view constructors (for layout inflation) and setupWithNavController(Menu, NavController).
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

/**
 * A horizontal bar with one tab per menu item. A tab is a clickable TextView showing the item's
 * title; the tab of the current navigation destination is highlighted (selected, bold, opaque).
 */
class SmoothBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var navController: NavController? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private val tabs = ArrayList<Pair<Int, TextView>>()

    /**
     * Unlike SmoothBottomBar, this stub reads none of the bar's layout attributes, including its
     * menu and colours, so it shows no tabs until setupWithNavController runs; tabs show titles
     * only, never icons.
     */
    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Builds one tab per item of [menu] (visible or not) and binds the bar to [navController]:
     * tapping a tab navigates to the item's destination, and a destination change highlights the
     * tab whose item id equals the destination id. Calling it again replaces the earlier tabs and
     * the earlier listener.
     */
    fun setupWithNavController(menu: Menu, navController: NavController) {
        // Drop what an earlier call built.
        val oldController = this.navController
        val oldListener = destinationListener
        if (oldController != null && oldListener != null) {
            oldController.removeOnDestinationChangedListener(oldListener)
        }
        removeAllViews()
        tabs.clear()

        val padding = dp(8f)
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            val tab = TextView(context)
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding / 4, padding, padding / 4, padding)
            // One line per title: the text shrinks (to 10sp at least) rather than wrapping.
            tab.maxLines = 1
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tab, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP)
            tab.isClickable = true
            tab.isFocusable = true
            tab.contentDescription = item.title
            tab.setOnClickListener {
                if (NavigationUI.onNavDestinationSelected(item, navController)) {
                    highlight(item.itemId)
                }
            }
            addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(Pair(item.itemId, tab))
        }

        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            highlight(destination.id)
        }
        this.navController = navController
        destinationListener = listener
        // The listener is told at once about the current destination, if there is one.
        navController.addOnDestinationChangedListener(listener)
        val current = navController.currentDestination
        if (current != null) {
            highlight(current.id)
        }
    }

    private fun highlight(id: Int) {
        if (tabs.none { it.first == id }) return
        for ((itemId, tab) in tabs) {
            val selected = itemId == id
            tab.isSelected = selected
            tab.alpha = if (selected) 1f else 0.6f
            tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
