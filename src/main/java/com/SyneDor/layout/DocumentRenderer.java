package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.SyneDor.PageGeometry;
import com.SyneDor.PageSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The page-layout engine: the state that positioning and layout read. Layout keys are
 * viewId * 10000 + section on the page * 100 + column.
 */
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

  /** The view (page) being laid out or drawn. */
  public int viewId;
  /** 0 for paged layout with columns; otherwise one column. */
  public int layoutMode;
  /** The index of the flow item the next page starts with. */
  public int endPage;
  /** The items text wraps around on the current page. */
  public List wrapShapes = new ArrayList();
  /** The renderer at the top level; this one unless the renderer lays out nested content. */
  DocumentRenderer root = this;
  /** The container being laid out into: this renderer, a table cell or a text box. */
  private Object container = this;
  /** The layout key being drawn. */
  private int currentKey;
  /** The row being edited, or null. */
  TextLine activeLine;
  /** The visible area; items before the first that meets it are skipped. Null for none. */
  RectF clipRect;
  /** The flow items of the document. */
  List<LayoutElement> pageList = new ArrayList<>();
  boolean split;
  boolean fixedLayout;
  boolean cancelled;
  boolean dirty;
  boolean pendingSpacing;
  boolean pendingRelayout;
  /** Set while the paragraph's last line is handled: it is not justified. */
  public boolean lastLine;

  private static UnsupportedOperationException sections() {
    return new UnsupportedOperationException("issue \"Sections, columns and floats: ...\"");
  }

  /** The key of a section and column on the current view. */
  public int getPageKey(int section, int column) {
    return viewId * 10000 + section * 100 + column;
  }

  public DocumentRenderer getRoot() {
    return root;
  }

  public Object getContainer() {
    return container;
  }

  /** Makes target the container being laid out into and returns the one before. */
  public Object swapActiveTarget(Object target) {
    Object previous = container;
    container = target;
    return previous;
  }

  public int getCurrentKey() {
    return currentKey;
  }

  public void setLastLineKey(int key) {
    currentKey = key;
  }

  public TextLine getActiveLine() {
    return activeLine;
  }

  public RectF getClipRect() {
    return clipRect;
  }

  public synchronized List<LayoutElement> getPageListSync() {
    return pageList;
  }

  /** Content may split over views. */
  public boolean isSplit() {
    return split;
  }

  /** Fixed layout: no page break before and no float pushed to the next page. */
  public boolean isFixedLayout() {
    return fixedLayout;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /** Layout overflowed or was aborted. */
  public boolean isDirty() {
    return dirty;
  }

  /** Spacing waits to be applied when a block takes height on the root. */
  public boolean needsSpacing() {
    return pendingSpacing;
  }

  /** A child asked the cell it is laid out in to start again. */
  public boolean needsRelayout() {
    return pendingRelayout;
  }

  public void clearPending() {
    pendingRelayout = false;
  }

  /** Registers an item text wraps around. */
  public void addWrapShape(LayoutElement item) {
    if (!wrapShapes.contains(item)) {
      wrapShapes.add(item);
    }
  }

  public void removeWrapShape(LayoutElement item) {
    wrapShapes.remove(item);
  }

  public void applySpacing() {
    throw sections();
  }

  public boolean isStopped() {
    throw sections();
  }

  public boolean isInterrupted() {
    throw sections();
  }

  /** The line being handled is the paragraph's last. */
  public boolean isLastLine() {
    return lastLine;
  }

  /** A key of the view. */
  public int getKeyForPage(int viewId) {
    throw sections();
  }

  public int getLastKey() {
    throw sections();
  }

  /** The right edge of the text at the vertical position base in the column. */
  public float getRightBound(float base, int column, boolean own) {
    throw sections();
  }

  public float getLeftBound(float base, int column) {
    throw sections();
  }

  /** Drops the floating shapes registered for the element on the key. */
  public void removeShapes(BlockElement element, int key) {
    throw sections();
  }

  /** The union of the shapes anchored in the cell. */
  public RectF getShapeBounds(LayoutBlock cell) {
    throw sections();
  }

  public void shiftShapes(LayoutBlock cell, float dx, float dy) {
    throw sections();
  }

  /** A fresh page rect of the section and column. */
  public RectF getPageRect(int section, int column) {
    throw sections();
  }

  /** Where a frame is placed, or null when it is not. */
  public PointF placeWrapShape(LayoutElement item, RectF bounds) {
    throw sections();
  }

  public float getPageBottom() {
    throw sections();
  }

  /** The settings of the section that holds the flow item. */
  public PageSettings getPageData(int itemIndex) {
    throw sections();
  }

  /** A fresh rect of the column. */
  public RectF getBoundsForPage(PageSettings settings, int column) {
    throw sections();
  }

  /** The gap after the column. */
  public float getColumnOffset(PageSettings settings, int column) {
    throw sections();
  }

  /** Called after each item is laid out. */
  public void finishLayout() {
    throw sections();
  }

  /** The last flow item to lay out again while resizing. */
  public int getMaxPage() {
    throw sections();
  }
}
