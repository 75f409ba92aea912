package app.activity;

import android.view.View;

import com.galtadex.colors.activity.DesignToolActivity;
import com.galtadex.colors.material.R;

/**
 * Opens a dialog titled "Primary Color" over the palette in R.array.color and sets the chosen
 * color as the design tool's primary color.
 */
public final class PrimaryColorPickerClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    public final int[][] colors;

    public PrimaryColorPickerClickListener(DesignToolActivity designToolActivity, int[][] colors) {
        this.activity = designToolActivity;
        this.colors = colors;
    }

    @Override
    public final void onClick(View v) {
        // The palette is read again on every click, and a new dialog is built each time.
        int[] colorArray = this.activity.getResources().getIntArray(R.array.color);
        j.w.c.j_2.d(colorArray, "resources.getIntArray(R.array.color)");
        b.a.a.d blackDialog = new b.a.a.d(this.activity, null, 2);
        b.a.a.d.b(blackDialog, 16.0f, null, 2);
        b.a.a.d.i(blackDialog, null, "Primary Color", 1);
        // Applies the picked color as the primary color
        final class PrimaryColorPicked extends j.w.c.k implements j.w.b.p_2<b.a.a.d, Integer, j.r_2> {
            public PrimaryColorPicked(int[] palette) {
                super(2);
            }

            @Override
            public Object g(Object o, Object o1) {
                b.a.a.d dialog = (b.a.a.d) o;
                int intValue = ((Number) o1).intValue();
                j.w.c.j_2.e(dialog, "<anonymous parameter 0>");
                // Only the chosen color value is used, and it goes straight to primaryColor
                // without being saved here.
                PrimaryColorPickerClickListener.this.activity.primaryColor.setColor(intValue);
                return j.r_2.a;
            }
        }
        b.a.a.e.c(blackDialog, colorArray, this.colors, null, false, true, true, false, new PrimaryColorPicked(colorArray), 76);
        blackDialog.show();
    }
}
