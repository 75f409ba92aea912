/*
 * Holds a mutable pair of RgbColor values with value-style equality, hashing and text form, so two
 * gradients with equal colors compare equal.
 */
package app.activity;

import app.colorcode.RgbColor;
import kotlin.jvm.internal.Intrinsics;

public final class GradientCustom {

    public RgbColor primaryColor;

    public RgbColor secondaryColor;

    public GradientCustom(RgbColor primaryColor, RgbColor secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so a gradient with both colors null
            // equals any other such gradient.
            return (obj instanceof GradientCustom) && Intrinsics.areEqual(this.primaryColor, ((GradientCustom) obj).primaryColor) && Intrinsics.areEqual(this.secondaryColor, ((GradientCustom) obj).secondaryColor);
        }
        return true;
    }

    @Override
    public int hashCode() {
        RgbColor primary = this.primaryColor;
        int secondaryHash = 0;
        // Null colors hash to 0; if primary hashes to 2 and secondary is null, the result is 2 *
        // 31 + 0 = 62.
        int hashCode = (primary != null ? primary.hashCode() : 0) * 31;
        RgbColor secondary = this.secondaryColor;
        if (secondary != null) {
            secondaryHash = secondary.hashCode();
        }
        return hashCode + secondaryHash;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("GradientCustom(primaryColor=");
        s.append(this.primaryColor);
        s.append(", secondaryColor=");
        s.append(this.secondaryColor);
        s.append(")");
        return s.toString();
    }
}
