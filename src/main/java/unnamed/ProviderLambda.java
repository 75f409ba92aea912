package unnamed;

import j.a.a.a.v0.b.c0;
import j.a.a.a.v0.b.i0;

public final class ProviderLambda extends j.w.c.k implements j.w.b.a<c0> {
    public final int kind;
    public final Object descriptor;

    public ProviderLambda(int kind, Object descriptor) {
        super(0);
        this.kind = kind;
        this.descriptor = descriptor;
    }

    /**
     * Kinds 0 and 1 both return `descriptor`, which must be an i0; any other kind throws a
     * NullPointerException.
     */
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                throw null;
        }
        c0 result = (i0)this.descriptor;
        return result;
    }
}
