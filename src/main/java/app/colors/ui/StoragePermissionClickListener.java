/*
 * On a click, plays a pop-in animation on the clicked view, then acts on the read-external-storage
 * permission. If it is granted, the fragment's onStoragePermissionGranted runs. If the system says
 * the user should see a rationale, showPermissionRationale runs instead. Otherwise the fragment
 * requests the permission, and the result comes back to it tagged with
 * ColorPickerFragment.STORAGE_REQUEST.
 */
package app.colors.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;

import com.galtadex.colors.fragment.ColorPickerFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class StoragePermissionClickListener implements android.view.View.OnClickListener {
    public final ColorPickerFragment fragment;

    public StoragePermissionClickListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        Intrinsics.checkNotNullExpressionValue(it,"it");
        Intrinsics.checkNotNullParameter(it, "view");
        // Scale rises from 0.5 to 1 while alpha rises from 0 to 1; the overshoot interpolator
        // carries scale briefly past 1 before it settles.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(it,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert\u2026w, scaleX, scaleY, alpha)");
        animator.setInterpolator(new OvershootInterpolator());
        // The animation runs on its own, and the permission check below goes ahead without waiting
        // for it.
        animator.start();

        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        boolean granted = true;
        for (String permission : permissions) {
            // Any result but PERMISSION_GRANTED clears granted, so every listed permission must be
            // granted to proceed.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }

        if (granted) {
            fragment.onStoragePermissionGranted();
        } else {
            Activity activity = fragment.requireActivity();
            String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            // The rationale query exists only from API 23; on older versions this test is false,
            // so the request branch runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? activity.shouldShowRequestPermissionRationale(permission) : false)
                fragment.showPermissionRationale();

            else {
                // This local shadows the field with the same fragment, typed as Fragment for the
                // request call.
                Fragment fragment = this.fragment;
                 String[] permissions1 = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Intrinsics.checkNotNullParameter(permissions1, "permissions");
                // A fragment without a host throws IllegalStateException instead of requesting.
                fragment.requestPermissions(permissions1, ColorPickerFragment.STORAGE_REQUEST);
            }
        }
    }
}
