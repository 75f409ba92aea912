/*
 * Holds an RGB color as three ints, with field-wise equality, a matching hash and a bracketed text
 * form.
 */
package app.colorcode;

public final class RgbColor {

    /**
     * Fields are mutable and not range-checked; changing one changes hashCode, so an instance
     * should not change while it is a key in a hash-based collection.
     */
    public int red;
    public int green;
    public int blue;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("( ");
        sb.append(this.red);
        sb.append(", ");
        sb.append(this.green);
        sb.append(", ");
        sb.append(this.blue);
        sb.append(" )");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the channels with multiplier 31, so (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026.
        return (Integer.hashCode(this.red) * 31 + Integer.hashCode(this.green)) * 31 + Integer.hashCode(this.blue);
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof RgbColor) {
                RgbColor other = (RgbColor)obj;
                if(this.red == other.red && this.green == other.green && this.blue == other.blue) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
