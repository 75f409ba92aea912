package app.activity;

import android.view.View;

import com.galtadex.colors.activity.DesignToolActivity;
import com.galtadex.colors.material.R;

/**
 * Opens a dialog titled "Secondary Color" over the palette in R.array.color and sets the chosen
 * color as the design tool's secondary color.
 */
public final class SecondaryColorPickerClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    public final int[][] colors;

    public SecondaryColorPickerClickListener(DesignToolActivity designToolActivity, int[][] colors) {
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
        b.a.a.d.i(blackDialog, null, "Secondary Color", 1);
        // Applies the picked color as the secondary color
        final class SecondaryColorPicked extends j.w.c.k implements j.w.b.p_2<b.a.a.d, Integer, j.r_2> {
            public SecondaryColorPicked(int[] palette) {
                super(2);
            }

            @Override
            public Object g(Object o, Object o1) {
                b.a.a.d dialog = (b.a.a.d) o;
                int intValue = ((Number) o1).intValue();
                j.w.c.j_2.e(dialog, "<anonymous parameter 0>");
                // Only the chosen color value is used, and it goes straight to secondaryColor
                // without being saved here.
                SecondaryColorPickerClickListener.this.activity.secondaryColor.setColor(intValue);
                return j.r_2.a;
            }
        }
        b.a.a.e.c(blackDialog, colorArray, this.colors, null, false, true, true, false, new SecondaryColorPicked(colorArray), 76);
        blackDialog.show();
    }
}
