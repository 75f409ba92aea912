/*
 * The chooser button gets a StoragePermissionClickListener holding this fragment, which can call
 * the public onStoragePermissionGranted and showPermissionRationale. Granting access opens the
 * system image picker, and a later grant from the rationale dialog reaches the same method through
 * onRequestPermissionsResult. The returned image is decoded, shown and passed to PaletteRunnable
 * together with this fragment.
 */
package com.galtadex.colors.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.colors.ui.PaletteRunnable
import app.colors.ui.StoragePermissionClickListener
import app.databinding.ImagePickerScreenBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.galtadex.colors.material.R

/**
 * Picks an image from the device, shows it and lists up to six palette colours taken from it.
 */
class ColorPickerFragment : Fragment() {

    lateinit var binding: ImagePickerScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through DataBindingUtil, so the binding's views exist before onViewCreated
        // wires them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnImgChooser.setOnClickListener(StoragePermissionClickListener(this))
        // Hides this fragment's options menu items.
        setMenuVisibility(false)
    }

    /** Opens the system image picker. */
    fun onStoragePermissionGranted() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any image MIME type is accepted.
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    /** Explains why storage access is needed, then asks for it again. */
    fun showPermissionRationale() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = "Storage permission")
        dialog.message(text = "Storage access lets you pick an image and take its colours.")
        dialog.positiveButton(text = "Allow") {
            // The answer arrives in onRequestPermissionsResult under STORAGE_REQUEST.
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_REQUEST)
        }
        dialog.negativeButton(text = "Cancel")
        dialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // firstOrNull gives null for an empty result, such as an interrupted request, so nothing
        // opens then.
        if (requestCode == STORAGE_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || uri == null) return
        // use closes the stream; a null stream or an image that cannot be decoded returns early.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return
        binding.imgPhoto.setImageBitmap(bitmap)
        // Runs on the calling thread, here the main thread, right after the image is shown.
        PaletteRunnable(this, bitmap).run()
    }

    companion object {
        /**
         * Two distinct codes keep permission results and picker results apart.
         */
        const val STORAGE_REQUEST = 201
        const val PICK_IMAGE_REQUEST = 202
    }
}
