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
  /** Page height and bottom margin, in px; the text area ends at their difference. */
  public float pageHeight;
  public float bottomMargin;
  /** A line is drawn between the columns (w:cols/@w:sep). */
  public boolean landscape;
  /** The id of the section. */
  public int maxPages;
  /** 1 for a continuous section break. */
  public int firstRow;
  /** The view plus one the section starts on. */
  public int sectionIndex;

  /**
   * True when the page size or margins differ from other's, so that the section cannot continue
   * on the same page; columns may change within a page.
   */
  public boolean differsFrom(PageSettings other) {
    // A null other always counts as differing. Columns and columnSpacing are left out, so a column
    // change alone keeps the page. The floats are compared exactly.
    return other == null || pageWidth != other.pageWidth || pageHeight != other.pageHeight
        || leftMargin != other.leftMargin || rightMargin != other.rightMargin
        || topMargin != other.topMargin || bottomMargin != other.bottomMargin;
  }
}
