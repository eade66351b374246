package com.SyneDor;

/**
 * The settings of one document section (w:sectPr): page width and side margins in px, and the
 * text columns. Coordinates built from it are measured from the left margin.
 */
public class PageSettings {

  public float pageWidth;
  public float leftMargin;
  public float rightMargin;
  /** Number of equal text columns. */
  public int columns = 1;
  /** Gap between two columns, in px. */
  public float columnSpacing;
}
