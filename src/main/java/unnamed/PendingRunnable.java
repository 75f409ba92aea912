package unnamed;

import ui.widget.PageHolder;

/**
 * `target` must be a PageHolder; kind 0 sets its ready flag, kind 1 calls `update()`.
 */
public final class PendingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PendingRunnable(int kind, Object target) {
       this.kind = kind;
       this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
        }
        else {
            PageHolder pageHolder = (PageHolder)this.target;
            pageHolder.ready = true;
            return;
        }
        ((PageHolder)this.target).update();
    }
}
