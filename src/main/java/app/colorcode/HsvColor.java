/*
 * Holds one HSV color as three strings with value semantics: equality and hash use all three
 * fields, and toString gives a bracketed text form.
 */
package app.colorcode;

import kotlin.jvm.internal.Intrinsics;

public final class HsvColor {

    public final String hue;
    public final String saturation;
    public final String value;

    @Override
    public String toString() {
        // Saturation and value get a percent sign and hue does not, so ("120", "50", "75") gives
        // "( 120, 50%, 75% )".
        return "( " + this.hue + ", " + this.saturation + "%, " + this.value + "% )";
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes in field order with multiplier 31; a null field counts
        // as 0.
        String text = this.hue;
        int result = text != null ? text.hashCode() : 0;
        text = this.saturation;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.value;
        return result * 31 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof HsvColor) {
                HsvColor other = (HsvColor)obj;
                if(Intrinsics.areEqual(this.hue, other.hue) && Intrinsics.areEqual(this.saturation, other.saturation) && Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * All three parts must be non-null; no format or range is checked.
     */
    public HsvColor(String hue, String saturation, String value) {
        Intrinsics.checkNotNullParameter(hue, "hue");
        Intrinsics.checkNotNullParameter(saturation, "saturation");
        Intrinsics.checkNotNullParameter(value, "value");
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }
}
