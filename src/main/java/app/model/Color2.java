/*
 * Mutable color record: a nullable id, an int type and color value, a name, a code string and a
 * bookmark flag. Equality and hash cover all six fields, and toString prints them under the label
 * Color.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Color2 {

    /**
     * Null until assigned; the short constructor always leaves it null.
     */
    public Integer colorId;
    public int colorType;
    public int colorValue;
    public String colorName;
    public String colorCode;
    public boolean bookmarked;

    public Color2(int colorType, int colorValue, String colorName, String colorCode) {
        // Defaults: no id and not bookmarked.
        this(null, colorType, colorValue, colorName, colorCode, false);
    }

    public Color2(Integer colorId, int colorType, int colorValue, String colorName, String colorCode, boolean bookmarked) {
        Intrinsics.checkNotNullParameter(colorName, "colorName");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        this.colorId = colorId;
        this.colorType = colorType;
        this.colorValue = colorValue;
        this.colorName = colorName;
        this.colorCode = colorCode;
        this.bookmarked = bookmarked;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Color(id=");
        sb.append(this.colorId);
        sb.append(", type=");
        sb.append(this.colorType);
        sb.append(", color=");
        sb.append(this.colorValue);
        sb.append(", colorName=");
        sb.append(this.colorName);
        sb.append(", colorCode=");
        sb.append(this.colorCode);
        sb.append(", bookmarked=");
        sb.append(this.bookmarked);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int codeHash = 0;
        Integer id = this.colorId;
        // Folds the fields in declaration order with multiplier 31; a null id, name or code adds
        // 0.
        int hashCode = (((((id != null ? id.hashCode() : 0) * 31) + this.colorType) * 31) + this.colorValue) * 31;
        String name = this.colorName;
        int nameHashCode = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String code = this.colorCode;
        if (code != null) {
            codeHash = code.hashCode();
        }
        int result = (nameHashCode + codeHash) * 31;
        // The bookmark flag is added last, so bookmarking a color changes its hash by exactly 1
        // and makes it unequal to its unbookmarked copy.
        return result + (this.bookmarked ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Color2) {
                Color2 color = (Color2) obj;
                // Two colors with the same type, value, name and code still differ if their ids
                // differ, for example a null id against 5.
                if (Intrinsics.areEqual(this.colorId, color.colorId) && this.colorType == color.colorType && this.colorValue == color.colorValue && Intrinsics.areEqual(this.colorName, color.colorName) && Intrinsics.areEqual(this.colorCode, color.colorCode) && this.bookmarked == color.bookmarked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
