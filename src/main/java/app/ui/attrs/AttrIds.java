package app.ui.attrs;

/**
 * Keep entries in ascending order, as obtainStyledAttributes expects sorted attribute ids.
 */
public final class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] attrIds = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909,
            2130968910, 2130968911, 2130968912};
}
