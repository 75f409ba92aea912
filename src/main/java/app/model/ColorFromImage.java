/*
 * Immutable pair of an int color value and its hex text, compared and hashed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFromImage {

    public final int colorValue;
    public final String hexCode;

    @Override
    public String toString() {
        return "ColorFromImage(color=" + this.colorValue + ", hexCode=" + this.hexCode + ")";
    }

    @Override
    public int hashCode() {
        // The hash is colorValue's hash times 31 plus the hex string's hash; Integer.hashCode
        // returns the int itself.
        int result = Integer.hashCode(this.colorValue);
        String hex = this.hexCode;
        return result * 31 + (hex != null ? hex.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof ColorFromImage) {
                ColorFromImage other = (ColorFromImage)obj;
                if(this.colorValue == other.colorValue && Intrinsics.areEqual(this.hexCode, other.hexCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Both values are stored as given; nothing checks that hexCode matches colorValue, and
     * equality needs both to match.
     */
    public ColorFromImage(int colorValue, String hexCode) {
        Intrinsics.checkNotNullParameter(hexCode, "hexCode");
        this.colorValue = colorValue;
        this.hexCode = hexCode;
    }
}
