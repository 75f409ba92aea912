/*
 * Click handler that lets the user choose the design tool's secondary colour. Each click loads the
 * R.array.color palette and builds a new rounded dialog titled "Secondary Color". It adds a colour
 * chooser with that palette and the colors rows as sub-colours, then shows it. The chosen colour
 * goes to the activity's secondaryColor via setColor.
 */
package app.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;

import com.galtadex.colors.activity.DesignToolActivity;
import com.galtadex.colors.material.R;

public final class SecondaryColorPickerClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    /**
     * Sub-colour rows for the chooser. The library requires as many rows as the R.array.color
     * palette has entries and throws otherwise.
     */
    public final int[][] colors;

    public SecondaryColorPickerClickListener(DesignToolActivity designToolActivity, int[][] colors) {
        this.activity = designToolActivity;
        this.colors = colors;
    }

    @Override
    public final void onClick(View v) {
        int[] colorArray = this.activity.getResources().getIntArray(R.array.color);
        Intrinsics.checkNotNullExpressionValue(colorArray, "resources.getIntArray(R.array.color)");
        // Built anew on each click, so nothing from an earlier pick is reused.
        MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        dialog.cornerRadius(16.0f, null);
        dialog.title(null, "Secondary Color");
        // Applies the picked color as the secondary color
        final class SecondaryColorPicked extends Lambda<Unit> implements Function2<MaterialDialog, Integer, Unit> {
            public SecondaryColorPicked(int[] palette) {
                super(2);
            }

            @Override
            public Unit invoke(MaterialDialog dialog, Integer color) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                SecondaryColorPickerClickListener.this.activity.secondaryColor.setColor(color);
                return Unit.INSTANCE;
            }
        }
        // Nothing is preselected. The pick is delivered after the positive button, with custom
        // ARGB input and alpha selection enabled and action button colouring disabled.
        DialogColorChooserExtKt.colorChooser(dialog, colorArray, this.colors, null, true, true, true, false, new SecondaryColorPicked(colorArray));
        dialog.show();
    }
}
