package androidx.cardview;

/**
 * Wrapper class providing constant values for the attributes of the widget.
 */
public final class R {
  private R() {}

  /**
   * Attributes that can be used with the CardView.
   */
  public static final class styleable {
    private styleable() {}

    public static final int[] CardView = {
      android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
      R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
      R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
      R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
      R.attr.contentPaddingTop
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>This symbol must be used for the getDimensionPixelSize(index, default)
     * method to retrieve the dimension.
     *
     * @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>This symbol must be used for the getDimensionPixelSize(index, default)
     * method to retrieve the dimension.
     *
     * @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;
    /**
     * <p>The RGB color for the background.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
     * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     * "<code>#<i>aarrggbb</i></code>".
     *
     *
     * <p>May also be a reference to another resource, in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme
     * attribute in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     *
     * @attr name cardView:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     * <p>The radius in pixels of the corners of the rectangle shape.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     * <p>The backward compatible elevation in pixels.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:cardElevation
     */
    public static final int CardView_cardElevation = 4;
    /**
     * <p>The backward compatible maximum elevation in pixels.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     * <p>Whether CardView should add extra padding to content to avoid overlaps with the CardView
     * corners when elevation is larger than 0 and pre-Lollipop.
     *
     *
     * <p>This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardPreventCornerOverlap} attribute's value can be found in the
     * {@link #CardView} array.
     *
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     * <p>This symbol is the offset where the {@link
     * androidx.cardview.R.attr#cardUseCompatPadding} attribute's value can be found in the {@link
     * #CardView} array.
     *
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     * <p>Value used to populate all values of contentPaddingLeft, contentPaddingTop,
     * contentPaddingRight, and contentPaddingBottom.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:contentPadding
     */
    public static final int CardView_contentPadding = 8;
    /**
     * <p>Value used to populate contentPaddingBottom. Overrides value specified for contentPadding.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     * <p>Value used to populate contentPaddingLeft. Overrides value specified for contentPadding.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     * <p>Value used to populate contentPaddingRight. Overrides value specified for contentPadding.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     * <p>Value used to populate contentPaddingTop. Overrides value specified for contentPadding.
     *
     *
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
     * attribute's value can be found in the {@link #CardView} array.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     * @attr name cardView:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;
  }

  /**
   * Attributes that can be used with a CardView.
   *
   * <p>These attributes corresponds to the {@link androidx.cardview.R.styleable#CardView} array.
   *
   * <p>The logical group is as follows:
   *
   * <ul>
   * <li>{@link androidx.cardview.R.styleable#CardView CardView}
   * <li>{@link androidx.cardview.R.styleable#CardView_android_minWidth android:minWidth}
   * <li>{@link androidx.cardview.R.styleable#CardView_android_minHeight android:minHeight}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardBackgroundColor cardBackgroundColor}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardCornerRadius cardCornerRadius}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardElevation cardElevation}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardMaxElevation cardMaxElevation}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardPreventCornerOverlap
   * cardPreventCornerOverlap}
   * <li>{@link androidx.cardview.R.styleable#CardView_cardUseCompatPadding cardUseCompatPadding}
   * <li>{@link androidx.cardview.R.styleable#CardView_contentPadding contentPadding}
   * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingBottom contentPaddingBottom}
   * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingLeft contentPaddingLeft}
   * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingRight contentPaddingRight}
   * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingTop contentPaddingTop}
   * </ul>
   */
  public static final class attr {
    private attr() {}

    /**
     * <p>Default style for CardView.
     *
     *
     * <p>May be a reference to another resource, in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or a theme
     * attribute in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     *
     * @attr name cardView:cardViewStyle
     */
    public static final int cardViewStyle = 2130903167;
    /**
     * <p>The RGB color for the background.
     *
     *
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
     * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     * "<code>#<i>aarrggbb</i></code>".
     *
     *
     * <p>May also be a reference to another resource, in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme
     * attribute in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
     *
     */
    public static final int cardBackgroundColor = 2130903160;
    /**
     * <p>The radius in pixels of the corners of the rectangle shape.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int cardCornerRadius = 2130903161;
    /**
     * <p>The backward compatible elevation in pixels.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int cardElevation = 2130903162;
    /**
     * <p>The backward compatible maximum elevation in pixels.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int cardMaxElevation = 2130903164;
    /**
     * <p>Whether CardView should add extra padding to content to avoid overlaps with the CardView
     * corners when elevation is larger than 0 and pre-Lollipop.
     *
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int cardPreventCornerOverlap = 2130903165;
    /**
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int cardUseCompatPadding = 2130903166;
    /**
     * <p>Value used to populate all values of contentPaddingLeft, contentPaddingTop,
     * contentPaddingRight, and contentPaddingBottom.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int contentPadding = 2130903257;
    /**
     * <p>Value used to populate contentPaddingBottom. Overrides value specified for contentPadding.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int contentPaddingBottom = 2130903258;
    /**
     * <p>Value used to populate contentPaddingLeft. Overrides value specified for contentPadding.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int contentPaddingLeft = 2130903260;
    /**
     * <p>Value used to populate contentPaddingRight. Overrides value specified for contentPadding.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int contentPaddingRight = 2130903261;
    /**
     * <p>Value used to populate contentPaddingTop. Overrides value specified for contentPadding.
     *
     *
     * <p>May be a dimension value, which is a floating point number appended with a unit such as
     * &quot;<code>14.5sp</code>&quot;. Available units are: px (pixels), dp (density-independent
     * pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
     *
     *
     * <p>This may also be a reference to a resource (in the form
     * "@[<i>package</i>:]<i>type</i>:<i>name</i>") or theme attribute (in the form
     * "?[<i>package</i>:][<i>type</i>:]<i>name</i>") containing a value of this type.
     *
     */
    public static final int contentPaddingTop = 2130903263;
  }

  public static final class color {
    private color() {}

    public static final int cardview_dark_background = 2131034168;

    public static final int cardview_light_background = 2131034169;

    public static final int cardview_shadow_end_color = 2131034170;

    public static final int cardview_shadow_start_color = 2131034171;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cardview_compat_inset_shadow = 2131099731;

    public static final int cardview_default_elevation = 2131099732;

    public static final int cardview_default_radius = 2131099733;
  }

  public static final class style {
    private style() {}

    public static final int Base_CardView = 2131755021;

    public static final int CardView = 2131755236;

    public static final int CardView_Dark = 2131755237;

    public static final int CardView_Light = 2131755238;
  }
}
