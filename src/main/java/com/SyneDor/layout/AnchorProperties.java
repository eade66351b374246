package com.SyneDor.layout;

/** The position of an anchored drawing (wp:positionH and wp:positionV), offsets in px. */
public class AnchorProperties {

  /**
   * relativeFrom and align are kept as the strings written in the XML.
   */
  public String horizontalRelativeFrom;
  public String horizontalAlign;
  public float horizontalOffset;
  public String verticalRelativeFrom;
  public String verticalAlign;
  public float verticalOffset;
}
