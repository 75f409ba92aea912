/*
 * Calls a callback whenever a view's measured width changes during global layout, and skips
 * layouts where the view is not yet measured. lastWidth keeps the last width passed to the
 * callback. When a layout reports that same width again, the listener removes itself from the view
 * tree observer.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Function1<? super View, Unit> listener;
    public final View view;
    public Integer lastWidth;

    public WidthLayoutListener(View view, Function1<? super View, Unit> listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Integer last = lastWidth;
        if (last != null) {
            // Width did not change since the last layout: stop listening
            if (last == view.getMeasuredWidth()) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
        // A zero width or height, as before the first measure, leaves lastWidth unset, so a later
        // layout tries again.
        if (view.getMeasuredWidth() <= 0) return;
        if (view.getMeasuredHeight() <= 0) return;
        last = lastWidth;
        if (last != null) {
            if (last == view.getMeasuredWidth()) return;
        }
        lastWidth = view.getMeasuredWidth();
        listener.invoke(view);
    }
}
