/*
 * Small UI helpers on Context and View; the JvmName makes Java callers see them as static methods
 * of a class named UiExtensions.
 */
@file:JvmName("UiExtensions")

package app.extensions

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short toast and returns it, so callers can cancel it when the next message comes.
 */
fun Context.showToast(message: String): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * Large and extra-large screens count as tablets.
 */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

/**
 * An undefined screen size (0) is below large, so it counts as a phone.
 */
fun Context.isPhone(): Boolean = !isTablet()

/**
 * Shows a snackbar on this view; duration takes Snackbar's LENGTH_* values.
 */
fun View.showSnackbar(message: String, duration: Int) {
    // Nothing is returned, so the caller cannot dismiss this snackbar later.
    Snackbar.make(this, message, duration).show()
}
