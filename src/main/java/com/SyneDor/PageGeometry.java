package com.SyneDor;

import java.util.ArrayList;
import java.util.List;

/**
 * The page measurements of the document's sections, in px. The x origin is the left margin, so
 * the page's left edge lies at minus the left margin.
 */
public class PageGeometry {

  /** When true, layout ignores the wrap boundaries of floating objects. */
  static boolean compatMode;

  /** The sections in document order. */
  public final List<PageSettings> sections = new ArrayList<>();

  public static boolean isCompatMode() {
    return compatMode;
  }

  /** The section at index, or null when there is none. */
  public PageSettings getSection(int index) {
    // An out-of-range index gives null instead of throwing.
    return index >= 0 && index < sections.size() ? sections.get(index) : null;
  }

  public float getTopMargin(PageSettings s) {
    return s.topMargin;
  }

  public float getLeftMargin(PageSettings s) {
    return s.leftMargin;
  }

  /** Distance from the page's left edge to the x origin. */
  public float getPageOffset(PageSettings s) {
    return s.leftMargin;
  }

  public float getPageWidth(PageSettings s) {
    return s.pageWidth;
  }

  /** The page's right edge. */
  public float getPageRight(PageSettings s) {
    // The origin is the left margin, so the left margin is taken off. Width 800 with margin 100
    // gives 700.
    return s.pageWidth - s.leftMargin;
  }

  /** The right edge of the text area. */
  public float getContentRight(PageSettings s) {
    return s.pageWidth - s.leftMargin - s.rightMargin;
  }

  private float columnWidth(PageSettings s) {
    int n = Math.max(1, s.columns);
    // The column count is clamped to at least 1, so zero or a negative count cannot divide by
    // zero. For example, a content right of 600 with 2 columns and a 20 px gap gives (600 - 20) /
    // 2 = 290.
    return (getContentRight(s) - (n - 1) * s.columnSpacing) / n;
  }

  /** The left edge of the zero-based column. */
  public float getColumnLeft(PageSettings s, int column) {
    // Each column before this one takes its width plus one gap. With width 290 and spacing 20,
    // column 1 starts at 310.
    return column * (columnWidth(s) + s.columnSpacing);
  }

  /** The right edge of the column; without ownEdge, the gap after it is included. */
  public float getColumnRight(PageSettings s, int column, boolean ownEdge) {
    return getColumnLeft(s, column) + columnWidth(s) + (ownEdge ? 0f : s.columnSpacing);
  }
}
