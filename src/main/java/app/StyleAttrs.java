/*
 * Holds a fixed array of ten attribute resource ids, used where a styleable's attribute array is
 * needed.
 */
package app;

public final class StyleAttrs {
    // Attribute resource ids of a styleable
    public static final int[] styleIds = {
            2130968626,
            2130968628,
            2130968629,
            2130968663,
            2130968937,
            2130969016,
            2130969018,
            2130969019,
            2130969020,
            2130969411
    };
}
