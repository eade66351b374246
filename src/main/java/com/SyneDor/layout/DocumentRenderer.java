package com.SyneDor.layout;

import com.SyneDor.PageGeometry;

/** The page-layout engine; here only the state that positioning reads. */
public class DocumentRenderer {

  /** Index of the current section in the page geometry. */
  public int pageIndex;
  /** The y of the line being laid out. */
  public float currentY;
  /** The wrap edges of floating objects, or null when none. */
  public WrapBoundary leftBoundary;
  public WrapBoundary rightBoundary;

  PageGeometry pageGeometry = new PageGeometry();

  public PageGeometry getPageGeometry() {
    return pageGeometry;
  }
}
