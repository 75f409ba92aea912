package common.text;

/**
 * String helpers for generated-style code.
 */
public final class TextBuilder {
  private TextBuilder() {}

  /** Returns prefix followed by String.valueOf(value). */
  public static String concat(String prefix, Object value) {
    return prefix + value;
  }
}
