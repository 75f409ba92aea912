/*
 * Shows the user's bookmarked colors in a list, or a two-column grid on tablets, fed by a
 * BookmarkViewModel's LiveData, and handles the adapter's click callbacks. The database fetched in
 * onCreateView is shared by the adapter, the view-model factory and the removal path, so
 * onViewCreated depends on it already being set. A tap copies the hex code to the clipboard and a
 * long press opens a color-code popup menu. Tapping the bookmark icon animates it, deletes the
 * color on the disk executor, then shows a toast on the main thread.
 */
package com.galtadex.colors.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ColorAdapter2
import adapter.ColorAdapter2.ColorClickListener
import app.databinding.ListBaseBinding
import app.executor.AppExecutors
import app.model.Color2
import app.colors.ui.BookmarkListObserver
import app.colorcode.ColorMenuClickListener
import app.colorcode.UiUtils
import app.bookmarks.AppViewModelFactory
import app.bookmarks.BookmarkViewModel
import app.extensions.isTablet
import app.extensions.showToast
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R

class BookmarkedColorFragment : Fragment(), ColorClickListener {
    lateinit var binding: ListBaseBinding
    lateinit var adapter: ColorAdapter2
    private var database: AppDatabase? = null
    /**
     * Holds the last removal toast so the next removal cancels it instead of queueing behind it;
     * copy messages use UiUtils.toast instead.
     */
    private var toast: Toast? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarked_color, container, false)

        database = AppDatabase.getDatabase(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no context; tablets get two columns.
        val layoutManager = if (context?.isTablet()!!) {
            GridLayoutManager(context, 2)
        } else {
            LinearLayoutManager(context)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        adapter = ColorAdapter2(requireContext(), requireActivity(), this, database)
        binding.recyclerView.adapter = adapter

        // Set up ViewModel
        val colorViewModel: BookmarkViewModel = ViewModelProvider(
            this.viewModelStore,
            AppViewModelFactory(database!!)
        )[BookmarkViewModel::class.java]

        // Observe LiveData from ViewModel
        colorViewModel.bookmarkedColors?.observe(viewLifecycleOwner, BookmarkListObserver(this))

        setMenuVisibility(false)
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)
        val colorCode = color.colorCode
        val context = requireContext()
        val message = "HEX code $colorCode"
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("clipboard", colorCode)
        clipboard.setPrimaryClip(clip)

        // Cancelling the shared toast first makes repeated taps replace the message, for example
        // "HEX code #FF0000 copied to clipboard", rather than stacking toasts.
        UiUtils.toast?.cancel()
        UiUtils.toast = context.showToast("$message copied to clipboard")
    }

    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        val colorCode = color.colorCode
        val context = requireContext()
        val menuClickListener = ColorMenuClickListener(colorCode, context)
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.menu_color_code, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(menuClickListener)
        popupMenu.show()
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
        // Scales the tapped view from half to full size and fades it in from transparent; the
        // overshoot interpolator briefly pushes it past full size before settling.
        val animSet = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f))
        animSet.interpolator = OvershootInterpolator()
        animSet.start()
        // Room rejects queries on the main thread by default, so the delete runs on the disk
        // executor. The toast is posted back to the main thread afterwards. If the executors are
        // missing, nothing is deleted, and if the fragment has lost its context, no toast appears.
        AppExecutors.instance?.diskIOExecutor?.execute {
            database?.colorDao()?.delete(color)
            AppExecutors.instance?.mainThreadExecutor?.execute {
                toast?.cancel()
                toast = context?.showToast("${color.colorCode} removed from bookmark")
            }
        }
    }
}
