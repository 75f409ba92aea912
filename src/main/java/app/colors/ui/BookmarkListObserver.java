/*
 * Reacts to each new bookmarked-color list by switching the fragment between its empty-state
 * layout and its recycler view, then passing the list to the fragment's adapter. A null or empty
 * list shows layoutNoItems and hides the recycler view; any other list does the reverse. The
 * fragment's adapter must be set before the first change arrives, or onChanged throws after the
 * views are switched.
 */
package app.colors.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter2;
import app.model.Color2;

import com.galtadex.colors.fragment.BookmarkedColorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.Observer;

public final class BookmarkListObserver implements Observer<List<Color2>> {
    public final BookmarkedColorFragment fragment;

    public BookmarkListObserver(BookmarkedColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Color2> list) {

        // Null is treated as empty here, so the placeholder shows; a null list still fails later
        // at the not-null check before setItems.
        if (list == null || list.isEmpty()){
            LinearLayout layoutNoItems = fragment.binding.layoutNoItems;
            Intrinsics.checkNotNullExpressionValue(layoutNoItems, "binding.layoutNoItems");
            // The array is built on the spot, so this check cannot fail; the loop just sets each
            // listed view's visibility.
            Intrinsics.checkNotNullParameter(new View[]{
                    layoutNoItems
            }, "views");
            for (View it : new View[]{layoutNoItems}) {
                it.setVisibility(View.VISIBLE);
            }

            RecyclerView recyclerView = fragment.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Intrinsics.checkNotNullParameter(new View[]{
                    recyclerView
            }, "views");
            for (View it : new View[]{recyclerView}) {
                // GONE removes the recycler view from layout so it takes no space, unlike
                // INVISIBLE.
                it.setVisibility(View.GONE);
            }
        }else {
            RecyclerView recyclerView = fragment.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Intrinsics.checkNotNullParameter(new View[]{recyclerView}, "views");
            for (View it : new View[]{recyclerView}) {
                it.setVisibility(View.VISIBLE);
            }

            LinearLayout layoutNoItems = fragment.binding.layoutNoItems;
            Intrinsics.checkNotNullExpressionValue(layoutNoItems, "binding.layoutNoItems");
            Intrinsics.checkNotNullParameter(new View[]{
                    layoutNoItems
            }, "views");
            for (View it : new View[]{layoutNoItems}) {
                it.setVisibility(View.GONE);
            }
        }

        ColorAdapter2 adapter = fragment.adapter;
        if (adapter != null) {
            // This throws when list is null, so a null list reaches this point with the
            // placeholder already shown and then fails.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The whole list is handed over on every change, not a difference from the last one.
            adapter.setItems(list);
        } else {
            // With no adapter set, throwUninitializedPropertyAccessException runs first. If it returns, throw null raises a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
