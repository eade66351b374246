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
  public float topMargin;
  /** A line is drawn between the columns (w:cols/@w:sep). */
  public boolean landscape;
  /** The id of the section. */
  public int maxPages;
  /** 1 for a continuous section break. */
  public int firstRow;
  /** The view plus one the section starts on. */
  public int sectionIndex;

  /** True when the page size or the columns differ from other's. */
  public boolean differsFrom(PageSettings other) {
    throw new UnsupportedOperationException("issue \"Sections, columns and floats: ...\"");
  }
}
