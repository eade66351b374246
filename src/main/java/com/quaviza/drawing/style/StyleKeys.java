/*
 * Holds only lowercase, hyphenated string constants and a private constructor, with no state or
 * behaviour.
 */
package com.quaviza.drawing.style;

/** The VML CSS style keys of a shape; they also name the attributes the parsed values are stored under. */
public final class StyleKeys {

  public static final String POSITION = "position";
  public static final String WIDTH = "width";
  public static final String HEIGHT = "height";
  public static final String MARGIN_LEFT = "margin-left";
  public static final String MARGIN_TOP = "margin-top";
  public static final String ROTATION = "rotation";
  /**
   * The mso-* keys are Microsoft Office extensions to CSS; each horizontal and vertical position
   * key has a -relative partner naming what that position is measured from.
   */
  public static final String POSITION_HORIZONTAL = "mso-position-horizontal";
  public static final String POSITION_HORIZONTAL_RELATIVE = "mso-position-horizontal-relative";
  public static final String POSITION_VERTICAL = "mso-position-vertical";
  public static final String POSITION_VERTICAL_RELATIVE = "mso-position-vertical-relative";
  public static final String WRAP_DISTANCE_LEFT = "mso-wrap-distance-left";
  public static final String WRAP_DISTANCE_RIGHT = "mso-wrap-distance-right";
  public static final String WRAP_DISTANCE_TOP = "mso-wrap-distance-top";
  public static final String WRAP_DISTANCE_BOTTOM = "mso-wrap-distance-bottom";
  public static final String WRAP_STYLE = "mso-wrap-style";

  /**
   * Private so the class is never instantiated; it only groups the keys.
   */
  private StyleKeys() {
  }
}
