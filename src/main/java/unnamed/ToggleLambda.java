package unnamed;

import j.r_2;
import j.w.b.l_2;
import j.w.b.p_2;

public final class ToggleLambda extends j.w.c.k implements l_2<Integer, r_2> {
    public final int kind;
    public final Object owner;
    public final Object selected;
    public final Object callback;

    public ToggleLambda(int kind, Object owner, Object selected, Object callback) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.selected = selected;
        this.callback = callback;
    }

    /**
     * Kinds 0 to 3 behave the same. The argument is only unboxed, so a null throws
     * NullPointerException and a non-Number throws ClassCastException.
     */
    @Override
    public final Object f(Object value) {
        ((Number)value).intValue();
        boolean hasSelection = false;
        switch (this.kind) {
            default: {
                throw null;
            }
            case 0:
            case 1:
            case 2:
            case 3:
        }
        b.a.a.d colorListAdapter = (b.a.a.d)this.owner;
        Integer selectedValue = (Integer)this.selected;
        // Only whether `selected` is null matters here, not its value.
        if (selectedValue != null) {
            hasSelection = true;
        }
        b.a.a.e.f(colorListAdapter, hasSelection, (p_2)this.callback);
        r_2 unit = r_2.a;
        return unit;
    }
}
