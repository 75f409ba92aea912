/*
 * Shows a panel of six buttons and gives each its own MenuClickListener, built from an index and
 * this fragment. The binding is inflated in onCreateView and the listeners are attached in
 * onViewCreated.
 */
package com.galtadex.colors.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ColorCardsBindingBase
import com.galtadex.colors.material.R
import unnamed.MenuClickListener

@Suppress("unused")
class MoreFragment : Fragment() {
    lateinit var binding: ColorCardsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_more_color, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The listener receives only the index and the fragment, so the numbers 0 to 5 are what
        // tell the buttons apart and each must stay unique.
        binding.btnCustomColorMaker.setOnClickListener(MenuClickListener(0, this))
        binding.btnGradientMaker.setOnClickListener(MenuClickListener(1, this))

        binding.btnMaterialDesignTool.setOnClickListener(MenuClickListener(2, this))
        binding.btnFlatUiColors.setOnClickListener(MenuClickListener(3, this))
        binding.btnSocialColors.setOnClickListener(MenuClickListener(4, this))
        binding.btnMetroColors.setOnClickListener(MenuClickListener(5, this))

        // Keeps this fragment's option items hidden.
        setMenuVisibility(false)
    }
}
