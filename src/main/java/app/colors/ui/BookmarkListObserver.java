package app.colors.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter2;
import app.model.Color2;

import com.galtadex.colors.fragment.BookmarkedColorFragment;

import j.w.c.j_2;

import java.util.List;

import n.r.q_2;

/**
 * On each list update, shows either the empty-state layout or the list, never both, then hands the
 * list to the adapter.
 */
public final class BookmarkListObserver<T> implements q_2<List<Color2>> {
    public final BookmarkedColorFragment fragment;

    public BookmarkListObserver(BookmarkedColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(List<Color2> list) {

        // A null list is handled like an empty one. layoutNoItems is shown and recyclerView is
        // hidden.
        if (list == null || list.isEmpty()){
            LinearLayout layoutNoItems = BookmarkedColorFragment.getBinding(fragment).layoutNoItems;
            j_2.d(layoutNoItems, "binding.layoutNoItems");
            j_2.e(new View[]{
                    layoutNoItems
            }, "views");
            for (View it : new View[]{layoutNoItems}) {
                it.setVisibility(View.VISIBLE);
            }

            RecyclerView recyclerView = BookmarkedColorFragment.getBinding(fragment).recyclerView;
            j_2.d(recyclerView, "binding.recyclerView");
            j_2.e(new View[]{
                    recyclerView
            }, "views");
            for (View it : new View[]{recyclerView}) {
                it.setVisibility(View.GONE);
            }
        }else {
            RecyclerView recyclerView = BookmarkedColorFragment.getBinding(fragment).recyclerView;
            j_2.d(recyclerView, "binding.recyclerView");
            j_2.e(new View[]{recyclerView}, "views");
            for (View it : new View[]{recyclerView}) {
                it.setVisibility(View.VISIBLE);
            }

            LinearLayout layoutNoItems = BookmarkedColorFragment.getBinding(fragment).layoutNoItems;
            j_2.d(layoutNoItems, "binding.layoutNoItems");
            j_2.e(new View[]{
                    layoutNoItems
            }, "views");
            for (View it : new View[]{layoutNoItems}) {
                it.setVisibility(View.GONE);
            }
        }

        // Reached from both branches, so the adapter also gets empty or null lists.
        ColorAdapter2 adapter = fragment.adapter;
        if (adapter != null) {
            j_2.d(list, "it");
            adapter.j(list);
        } else {
            // With no adapter set, j_2.j runs first. If it returns, throw null raises a
            // NullPointerException.
            j_2.j("adapter");
            throw null;
        }
    }
}
