/*
 * Displays a grid of colors built from three parallel resource arrays and reacts to taps on them.
 * onCreateView inflates the binding, then onViewCreated sets up the RecyclerView, builds the
 * Color2 list and hands it to a ColorAdapter2 that calls back into this fragment as its click
 * listener. A tap opens ColorActivity with the color's name and value, a long press copies its
 * code text to the clipboard, and a bookmark click does nothing.
 */
package com.galtadex.colors.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import adapter.ColorAdapter2
import app.colorcode.UiUtils
import app.databinding.RecyclerOnlyBindingBase
import app.extensions.isPhone
import app.extensions.showToast
import app.model.Color2
import com.galtadex.colors.activity.ColorActivity
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.material.R

@Suppress("unused")
class HomeFragment : Fragment(), ColorAdapter2.ColorClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so onViewCreated depends on that call order.
     */
    lateinit var binding: RecyclerOnlyBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setHasFixedSize(true)

        // Phones get three columns and other devices two; the !! throws if the fragment has no
        // context at this point.
        if(context?.isPhone()!!)
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        else binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.isNestedScrollingEnabled = false
        val ctx: Context = this@HomeFragment.requireContext()

        val colorList = ArrayList<Color2>()
        val colorNames: Array<String> = ctx.resources.getStringArray(R.array.color_names)
        val colorCodes: Array<String> = ctx.resources.getStringArray(R.array.color_code_txt)
        val colors: IntArray = ctx.resources.getIntArray(R.array.color)

        // The loop runs over the names array, so the code and value arrays must be at least as
        // long or indexing throws, and any extra entries in them are ignored; index 0 pairs the
        // first name with the first int color and the first code text.
        for (i in colorNames.indices) {
            val colorValue: Int = colors[i]
            val colorItem = colorNames[i]
            val colorCode = colorCodes[i]
            colorList.add(Color2(0, colorValue, colorItem, colorCode))
        }
        val context = this@HomeFragment.requireContext()
        val activity: FragmentActivity = this@HomeFragment.requireActivity()

        val colorAdapter = ColorAdapter2(
            context, activity, this, null
        )
        binding.recyclerView.adapter = colorAdapter
        // A fresh list is built each time the view is created, so setItems always gets a new
        // instance.
        colorAdapter.setItems(colorList)
        setMenuVisibility(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onColorClick(view: View, color: Color2, position: Int) {
        val intent = Intent(activity, ColorActivity::class.java)
        intent.putExtra("COLOR_NAME", color.colorName)
        intent.putExtra("COLOR", color.colorValue)
        startActivity(intent)
    }

    override fun onBookmarkClick(view: View, color: Color2, position: Int) {
    }

    override fun onColorLongClick(view: View, color: Color2, position: Int) {
        HomeActivity.firebaseAnalytics.logEvent("copy_hex_code_", null)
        val ctx = requireContext()
        // The clipboard gets the item's code text, not its int color value.
        val colorCode = color.colorCode
        val toastMsg = "HEX code ${color.colorCode} copied to clipboard"
        val clipboard: ClipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("clipboard", colorCode)
        clipboard.setPrimaryClip(clip)
        // Only one toast is shown at a time
        UiUtils.toast?.cancel()
        // Storing the new toast in UiUtils.toast lets the next long press cancel it.
        UiUtils.toast = ctx.showToast(toastMsg)
    }
}
