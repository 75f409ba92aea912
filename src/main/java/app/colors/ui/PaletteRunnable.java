package app.colors.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorListAdapter;

import app.model.ColorFromImage;

import com.galtadex.colors.fragment.ColorPickerFragment;

import j.w.c.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extracts up to six swatch colors from the bitmap and shows them in a new list in the picker
 * fragment.
 */
public final class PaletteRunnable implements Runnable {
    public final ColorPickerFragment fragment;
    public final Bitmap bitmap;

    public PaletteRunnable(ColorPickerFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;

        n.v.a.b_2.b_3 builder = new n.v.a.b_2.b_3(bitmap);
        n.v.a.b_2.d listener = new n.v.a.b_2.d() {
            @Override
            public final void a(n.v.a.b_2 it) {

                List<ColorFromImage> colors = new ArrayList<>();

                // i runs 0 to 5 inclusive, one case per swatch target. The case order is the
                // display order.
                for (int i = 0; i <= 5; i++) {
                    ColorFromImage color = null;

                    switch (i) {
                        case 0:
                            // A null palette yields 0, which is skipped. 0 is also the default for
                            // a missing swatch, so a real 0 color (transparent black) is dropped
                            // too.
                            int vibrantColor = (it != null) ? it.a(n.v.a.d.e, 0) : 0;
                            if (vibrantColor == 0)
                                continue;
                            // For example, 0xFF3366CC gives "ff3366cc", then "FF3366CC", and
                            // substring(2) drops the alpha byte to give "#3366CC".
                            color = new ColorFromImage(vibrantColor, "#" + Integer.toHexString(vibrantColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 1:
                            int vibrantColor2 = (it != null) ? it.a(n.v.a.d.d, 0) : 0;
                            if (vibrantColor2 == 0)
                                continue;
                            color = new ColorFromImage(vibrantColor2, "#" + Integer.toHexString(vibrantColor2)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 2:
                            int vibrantColor3 = (it != null) ? it.a(n.v.a.d.f, 0) : 0;
                            if (vibrantColor3 == 0)
                                continue;
                            color = new ColorFromImage(vibrantColor3, "#" + Integer.toHexString(vibrantColor3)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 3:
                            int vibrantColor4 = (it != null) ? it.a(n.v.a.d.h, 0) : 0;
                            if (vibrantColor4 == 0)
                                continue;
                            color = new ColorFromImage(vibrantColor4, "#" + Integer.toHexString(vibrantColor4)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 4:
                            int vibrantColor5 = (it != null) ? it.a(n.v.a.d.g, 0) : 0;
                            if (vibrantColor5 == 0)
                                continue;
                            color = new ColorFromImage(vibrantColor5, "#" + Integer.toHexString(vibrantColor5)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 5:
                            int vibrantColor6 = (it != null) ? it.a(n.v.a.d.i, 0) : 0;
                            if (vibrantColor6 == 0)
                                continue;
                            color = new ColorFromImage(vibrantColor6, "#" + Integer.toHexString(vibrantColor6)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        default:
                            continue;
                    }
                    // color is non-null here because every case either assigns it or continues.
                    colors.add(color);
                }

                // The placeholder image is hidden and the palette card shown only once the
                // listener has run.
                ImageView img = ColorPickerFragment.getBinding(fragment).imgDummy;
                j_2.d(img, "binding.imgDummy");
                j_2.e(new View[]{
                        img
                }, "views");
                for (View it2 : new View[]{img}) {
                    it2.setVisibility(View.GONE);
                }

                CardView lytColorPalette = ColorPickerFragment.getBinding(fragment).lytColorPalette;
                j_2.d(lytColorPalette, "binding.lytColorPalette");
                j_2.e(new View[]{
                        lytColorPalette
                }, "views");
                for (View it3 : new View[]{lytColorPalette}) {
                    it3.setVisibility(View.VISIBLE);
                }

                Context context = fragment.requireContext();
                j_2.d(context, "requireContext()");

                // A new adapter is built on every run, replacing whatever list was shown before.
                ColorListAdapter adapter = new ColorListAdapter(colors,context);

                RecyclerView recyclerView = ColorPickerFragment.getBinding(fragment).recyclerView;
                Context context2 = recyclerView.getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
                recyclerView.setLayoutManager(layoutManager);
                // Declares that the RecyclerView's own size does not change with its contents.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
        };

        // run() returns right after scheduling. The work proceeds on AsyncTask's shared thread
        // pool, with builder.a as the argument.
        new n.v.a.c(builder, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, builder.a);
    }
}
