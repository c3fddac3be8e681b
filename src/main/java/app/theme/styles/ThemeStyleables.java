package app.theme.styles;

/**
 * Order matters: each position is an index into the styleable's values, so never sort or reorder.
 */
public final class ThemeStyleables {
  // Attribute ids of a styleable, in declaration order.
  public static final int[] attrs = {
      16842948,
      16842987,
      16842993,
      2130968786,
      2130968787,
      2130968788,
      2130968789,
      2130968790,
      2130968851,
      2130969024,
      2130969044,
      2130969055,
  };
}
