/*
 * Builds a list of two-color gradients from two parallel string-array resources and shows it in a
 * RecyclerView, with two columns on tablets. A "top" button scrolls smoothly back to the first
 * item and hides itself. A GradientScrollListener built from this fragment is attached to the
 * list.
 */
package com.galtadex.colors.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ColorAdapter
import app.databinding.RecyclerFabBindingBase
import app.model.Gradient
import app.colors.ui.GradientScrollListener
import app.extensions.isTablet
import com.galtadex.colors.material.R
import java.util.ArrayList

class GradientFragment : Fragment(), View.OnClickListener {

    lateinit var binding: RecyclerFabBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMenuVisibility(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradient, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = if (context?.isTablet()!!) {
            GridLayoutManager(context, 2)
        } else {
            LinearLayoutManager(context)
        }

        val context: Context = requireContext()
        val colors: MutableList<Gradient> = ArrayList()
        val colorsPrimaryArray = context.resources.getStringArray(R.array.gradients_primary_color)
        val colorsSecondaryArray = context.resources.getStringArray(R.array.gradients_secondary_color)
        // Entries are paired by index, so item 0 joins the first primary and first secondary
        // color. The secondary array must be at least as long as the primary one, or indexing
        // throws; extra secondary entries are ignored.
        for (i in colorsPrimaryArray.indices) {
            colors.add(Gradient(colorsPrimaryArray[i], colorsSecondaryArray[i]))
        }

        val adapter = ColorAdapter(colors, requireContext(), requireActivity())
        binding.recyclerView.adapter = adapter

        binding.top.setOnClickListener(this)

        binding.recyclerView.addOnScrollListener(GradientScrollListener(this))
    }

    /**
     * Only the top button is registered, so the clicked view is not checked.
     */
    override fun onClick(v: View?) {
        binding.recyclerView.smoothScrollToPosition(0)
        // The button is hidden as soon as scrolling starts; the smooth scroll carries on
        // afterwards.
        binding.top.visibility = View.GONE
    }
}
