/*
 * Extracts up to six swatch colors from a bitmap and shows them in the color picker fragment.
 * run() starts palette generation and returns at once. When generation completes, the listener
 * gathers the vibrant, light vibrant, dark vibrant, muted, light muted and dark muted target
 * colors in that order, skipping any the palette lacks, and labels each with a hex string. It then
 * hides the placeholder image, shows the palette card and sets a new ColorListAdapter with a
 * vertical layout on the fragment's recycler view. The fragment must still be attached when the
 * listener runs, because requireContext throws otherwise.
 */
package app.colors.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorListAdapter;

import app.model.ColorFromImage;

import com.galtadex.colors.fragment.ColorPickerFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

        Palette.Builder builder = new Palette.Builder(bitmap);
        Palette.PaletteAsyncListener listener = new Palette.PaletteAsyncListener() {
            @Override
            public final void onGenerated(Palette it) {

                List<ColorFromImage> colors = new ArrayList<>();

                // Indexes 0 to 5 each select one target in the switch, so the list keeps the fixed
                // target order, and the default branch never runs for this range.
                for (int i = 0; i <= 5; i++) {
                    ColorFromImage color = null;

                    switch (i) {
                        case 0:
                            // 0 is the fallback getColorForTarget returns when the target has no
                            // swatch, and a null palette also yields 0; continue then skips the
                            // add. A color whose ARGB int is exactly 0 is skipped the same way.
                            int vibrantColor = (it != null) ? it.getColorForTarget(Target.VIBRANT, 0) : 0;
                            if (vibrantColor == 0)
                                continue;
                            // toHexString gives the ARGB digits and substring(2) drops the alpha
                            // pair: 0xFF3366CC becomes "ff3366cc", then "FF3366CC", then "3366CC",
                            // labeled "#3366CC".
                            color = new ColorFromImage(vibrantColor, "#" + Integer.toHexString(vibrantColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 1:
                            int lightVibrantColor = (it != null) ? it.getColorForTarget(Target.LIGHT_VIBRANT, 0) : 0;
                            if (lightVibrantColor == 0)
                                continue;
                            color = new ColorFromImage(lightVibrantColor, "#" + Integer.toHexString(lightVibrantColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 2:
                            int darkVibrantColor = (it != null) ? it.getColorForTarget(Target.DARK_VIBRANT, 0) : 0;
                            if (darkVibrantColor == 0)
                                continue;
                            color = new ColorFromImage(darkVibrantColor, "#" + Integer.toHexString(darkVibrantColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 3:
                            int mutedColor = (it != null) ? it.getColorForTarget(Target.MUTED, 0) : 0;
                            if (mutedColor == 0)
                                continue;
                            color = new ColorFromImage(mutedColor, "#" + Integer.toHexString(mutedColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 4:
                            int lightMutedColor = (it != null) ? it.getColorForTarget(Target.LIGHT_MUTED, 0) : 0;
                            if (lightMutedColor == 0)
                                continue;
                            color = new ColorFromImage(lightMutedColor, "#" + Integer.toHexString(lightMutedColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        case 5:
                            int darkMutedColor = (it != null) ? it.getColorForTarget(Target.DARK_MUTED, 0) : 0;
                            if (darkMutedColor == 0)
                                continue;
                            color = new ColorFromImage(darkMutedColor, "#" + Integer.toHexString(darkMutedColor)
                                    .toUpperCase(Locale.getDefault()).substring(2));
                            break;
                        default:
                            continue;
                    }
                    // Only cases that assigned color reach here; each skipped target exits through
                    // continue first.
                    colors.add(color);
                }

                ImageView img = fragment.binding.imgDummy;
                Intrinsics.checkNotNullExpressionValue(img, "binding.imgDummy");
                Intrinsics.checkNotNullParameter(new View[]{
                        img
                }, "views");
                for (View view : new View[]{img}) {
                    // The placeholder image is hidden even when no target produced a color,
                    // leaving an empty list in the card.
                    view.setVisibility(View.GONE);
                }

                CardView lytColorPalette = fragment.binding.lytColorPalette;
                Intrinsics.checkNotNullExpressionValue(lytColorPalette, "binding.lytColorPalette");
                Intrinsics.checkNotNullParameter(new View[]{
                        lytColorPalette
                }, "views");
                for (View view : new View[]{lytColorPalette}) {
                    view.setVisibility(View.VISIBLE);
                }

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when generation finishes.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // A fresh adapter is built on every run, replacing any previous list instead of
                // adding to it.
                ColorListAdapter adapter = new ColorListAdapter(colors,context);

                RecyclerView recyclerView = fragment.binding.recyclerView;
                Context context2 = recyclerView.getContext();
                // The layout manager takes the recycler view's own context, while the adapter uses
                // the fragment's context.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
                recyclerView.setLayoutManager(layoutManager);
                // Fixed size lets RecyclerView skip re-measuring itself when adapter contents
                // change.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
        };

        // run() returns right after scheduling. The palette is generated in the background and the
        // listener runs on the main thread.
        builder.generate(listener);
    }
}
