/*
 * Holds a two-color gradient as a primary and a secondary color string, with equality and hash
 * over both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Gradient {

    /**
     * Public and mutable; only the constructor rejects null, so a later assignment may set null,
     * which hashCode and equals treat as an ordinary value.
     */
    public String primaryColor;
    public String secondaryColor;

    @Override
    public String toString() {
        return "Gradient(primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor + ")";
    }

    @Override
    public int hashCode() {
        String text = this.primaryColor;
        int result = text != null ? text.hashCode() : 0;
        text = this.secondaryColor;
        // Order matters: the primary hash is multiplied by 31 before the secondary is added, so
        // swapping the colors usually gives a different hash.
        return result * 31 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof Gradient) {
                Gradient other = (Gradient)obj;
                // Also ordered: (A, B) and (B, A) are unequal unless A equals B.
                if(Intrinsics.areEqual(this.primaryColor, other.primaryColor) && Intrinsics.areEqual(this.secondaryColor, other.secondaryColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Gradient(String primaryColor, String secondaryColor) {
        Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
        Intrinsics.checkNotNullParameter(secondaryColor, "secondaryColor");
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
