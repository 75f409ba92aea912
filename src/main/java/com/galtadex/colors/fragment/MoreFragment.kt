package com.galtadex.colors.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ColorCardsBindingBase
import com.galtadex.colors.material.R

@Suppress("unused")
class MoreFragment : Fragment() {
    /**
     * Usable only after onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorCardsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_more_color, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnCustomColorMaker.setOnClickListener {
        }
        binding.btnGradientMaker.setOnClickListener {
        }

        binding.btnMaterialDesignTool.setOnClickListener {
        }
        binding.btnFlatUiColors.setOnClickListener {
        }
        binding.btnSocialColors.setOnClickListener {
        }
        binding.btnMetroColors.setOnClickListener {
        }

        u0(false)
    }
}
