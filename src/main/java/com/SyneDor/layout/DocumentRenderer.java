package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseIntArray;

import com.SyneDor.PageGeometry;
import com.SyneDor.PageSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
  boolean lastLine;

  /** The highest key handed out per view. */
  private final SparseIntArray lastKeys = new SparseIntArray();
  /** The placed rects of the frames among the wrap shapes, and the views they were placed on. */
  private final Map<LayoutElement, RectF> shapeRects = new HashMap<>();
  private final Map<LayoutElement, Integer> shapeViews = new HashMap<>();

  /** The key of a section and column on the current view. */
  public int getPageKey(int section, int column) {
    // Worked example: viewId 3, section 1, column 2 gives 30102. Section and column must each stay
    // below 100, or the keys of neighbouring sections and views would collide.
    int key = viewId * 10000 + section * 100 + column;
    // With -1 as the default, the first key of a view is always recorded, including key viewId *
    // 10000.
    if (key > lastKeys.get(viewId, -1)) {
      lastKeys.put(viewId, key);
    }
    return key;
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
    // A shape is registered once, but the boundaries are rebuilt on every call.
    if (!wrapShapes.contains(item)) {
      wrapShapes.add(item);
    }
    updateBoundaries();
  }

  public void removeWrapShape(LayoutElement item) {
    wrapShapes.remove(item);
    shapeRects.remove(item);
    shapeViews.remove(item);
    updateBoundaries();
  }

  /** Consumes the spacing that waited for a block with height. */
  public void applySpacing() {
    pendingSpacing = false;
  }

  /** The layout was cancelled: a paragraph keeps nothing of the pass. */
  public boolean isStopped() {
    return cancelled;
  }

  /** The thread laying out was interrupted; finishLayout then cancels the layout. */
  public boolean isInterrupted() {
    return Thread.currentThread().isInterrupted();
  }

  /** The line being handled is the paragraph's last. */
  public boolean isLastLine() {
    return lastLine;
  }

  /** The last key of the view: the highest getPageKey handed out on it, else its first key. */
  public int getKeyForPage(int viewId) {
    return lastKeys.get(viewId, viewId * 10000);
  }

  public int getLastKey() {
    return getKeyForPage(viewId);
  }

  /**
   * The right edge of the text at the vertical position base in the column: the column's own edge
   * (with own, else the edge plus the gap after it), moved left by the wrap shapes on its right.
   */
  public float getRightBound(float base, int column, boolean own) {
    PageSettings s = pageGeometry.getSection(pageIndex);
    // Without a section the right edge is unbounded, so only wrap shapes limit it.
    float right = s == null ? Float.MAX_VALUE : pageGeometry.getColumnRight(s, column, own);
    // The boundaries are rebuilt before they are read, because which shapes count depends on the
    // current view.
    updateBoundaries();
    if (rightBoundary != null) {
      for (RectF r : rightBoundary.areas) {
        // A shape limits the edge only where it overlaps the column horizontally and spans base,
        // with the top inclusive and the bottom exclusive. A shape from 100 to 200 limits base 100
        // but not base 200.
        if (inColumn(s, r, column) && r.top <= base && r.bottom > base) {
          right = Math.min(right, r.left);
        }
      }
    }
    return right;
  }

  /** The left edge of the text at base in the column, moved right by the wrap shapes on its left. */
  public float getLeftBound(float base, int column) {
    PageSettings s = pageGeometry.getSection(pageIndex);
    float left = s == null ? 0f : pageGeometry.getColumnLeft(s, column);
    updateBoundaries();
    if (leftBoundary != null) {
      for (RectF r : leftBoundary.areas) {
        if (inColumn(s, r, column) && r.top <= base && r.bottom > base) {
          left = Math.max(left, r.right);
        }
      }
    }
    return left;
  }

  /** Drops the floating shapes registered for the element on the key. */
  public void removeShapes(BlockElement element, int key) {
    // key / 10000 is the key's view. Shapes are only dropped on the view being laid out.
    if (element == null || key / 10000 != viewId) {
      return;
    }
    // The loop walks backwards, so removing by index leaves the indices still to visit unchanged.
    for (int i = wrapShapes.size() - 1; i >= 0; i--) {
      LayoutElement item = (LayoutElement) wrapShapes.get(i);
      if (item.getBlock() == element) {
        wrapShapes.remove(i);
        shapeRects.remove(item);
        shapeViews.remove(item);
        // Clearing the anchor puts the item back in the flow.
        item.anchor = null;
      }
    }
    updateBoundaries();
  }

  /** The union of the shapes anchored in the cell. */
  public RectF getShapeBounds(LayoutBlock cell) {
    RectF union = null;
    for (Object o : wrapShapes) {
      // shapeRect is null for a shape placed on another view, so only this view's shapes join the
      // union.
      RectF r = cellOf((LayoutElement) o) == cell ? shapeRect((LayoutElement) o) : null;
      if (r != null) {
        if (union == null) {
          // The first rect is copied, so that union does not grow a shape's own stored rect.
          union = new RectF(r);
        } else {
          union.union(r);
        }
      }
    }
    return union;
  }

  /** Moves the frames anchored in the cell, and the text wrap around them, by dx, dy. */
  public void shiftShapes(LayoutBlock cell, float dx, float dy) {
    for (Object o : wrapShapes) {
      LayoutElement item = (LayoutElement) o;
      RectF r = shapeRects.get(item);
      if (r != null && cellOf(item) == cell) {
        // The stored rect itself moves, so later placement and wrapping see the shifted frame.
        // Floats have no stored rect and are not shifted here.
        r.offset(dx, dy);
        if (item.anchor != null) {
          item.anchor.offset(dx, dy);
        }
      }
    }
    updateBoundaries();
  }

  /** A fresh page rect of the section and column. */
  public RectF getPageRect(int section, int column) {
    PageSettings s = pageGeometry.getSection(section);
    return getBoundsForPage(s != null ? s : pageGeometry.getSection(pageIndex), column);
  }

  /**
   * Where a frame is placed: at the top-left of bounds, moved down below the shapes already on the
   * page that it would overlap. Null when it then reaches below the page bottom.
   */
  public PointF placeWrapShape(LayoutElement item, RectF bounds) {
    RectF placed = new RectF(bounds);
    boolean moved = true;
    // A pass is repeated while anything moved, since dropping below one shape can bring the frame
    // onto another. The top only grows to some shape's bottom, so the loop ends.
    while (moved) {
      moved = false;
      for (Object o : wrapShapes) {
        RectF r = o == item ? null : shapeRect((LayoutElement) o);
        if (r != null && RectF.intersects(r, placed) && r.bottom > placed.top) {
          placed.offsetTo(placed.left, r.bottom);
          moved = true;
        }
      }
    }
    // A frame that does not fit is not registered; the caller gets null and the frame's old rect
    // stays as it was.
    if (placed.bottom > getPageBottom()) {
      return null;
    }
    shapeRects.put(item, placed);
    shapeViews.put(item, viewId);
    return new PointF(placed.left, placed.top);
  }

  /** The bottom of the current section's text area, from the top margin. */
  public float getPageBottom() {
    PageSettings s = pageGeometry.getSection(pageIndex);
    // Coordinates start at the top margin. A page 1000 high with margins 50 and 70 has its bottom
    // at 880.
    return s == null ? 0f : s.pageHeight - s.topMargin - s.bottomMargin;
  }

  /** The settings of the section that holds the flow item; past the list, the last section. */
  public PageSettings getPageData(int itemIndex) {
    List<LayoutElement> items = getPageListSync();
    if (itemIndex >= 0 && itemIndex < items.size()) {
      // getMaxSize is the item's section index.
      PageSettings s = pageGeometry.getSection(items.get(itemIndex).getMaxSize());
      if (s != null) {
        return s;
      }
    }
    int n = pageGeometry.sections.size();
    // An index past the list gives the last section. A negative index, or an item whose section is
    // missing, falls back to the current section.
    return itemIndex >= items.size() && n > 0 ? pageGeometry.getSection(n - 1)
        : pageGeometry.getSection(pageIndex);
  }

  /** A fresh rect of the column: its edges, from the top margin to the text area's bottom. */
  public RectF getBoundsForPage(PageSettings settings, int column) {
    return new RectF(pageGeometry.getColumnLeft(settings, column), 0f,
        pageGeometry.getColumnRight(settings, column, true),
        settings.pageHeight - settings.topMargin - settings.bottomMargin);
  }

  /** The gap after the column; none after the last. */
  public float getColumnOffset(PageSettings settings, int column) {
    // With 3 columns, columns 0 and 1 get columnSpacing and column 2 gets 0.
    return column < settings.columns - 1 ? settings.columnSpacing : 0f;
  }

  /** Called after each item is laid out: an interrupted thread cancels the layout. */
  public void finishLayout() {
    if (isInterrupted()) {
      cancelled = true;
    }
  }

  /** The last flow item to lay out again while resizing: the last one placed, -1 for none. */
  public int getMaxPage() {
    // When endPage is 0 this returns -1.
    return endPage - 1;
  }

  /**
   * The placed rect of a wrap shape on the current view: a frame's from placeWrapShape, a float's
   * from its table; null when it lies on another view.
   */
  private RectF shapeRect(LayoutElement item) {
    RectF r = shapeRects.get(item);
    if (r != null) {
      // A stored rect counts only on the view it was placed on.
      return shapeViews.get(item) == viewId ? r : null;
    }
    // A shape with no stored rect, such as a float, gives its own bounds on this renderer's view.
    return item.getBounds(this);
  }

  private static LayoutBlock cellOf(LayoutElement item) {
    if (item instanceof FloatWrapper) {
      // A float's cell is its table's parent; any other item's cell is its block's parent.
      return ((FloatWrapper) item).getElement().parent;
    }
    return item.getBlock() != null ? item.getBlock().parent : null;
  }

  private boolean inColumn(PageSettings s, RectF r, int column) {
    return s == null || (r.right > pageGeometry.getColumnLeft(s, column)
        && r.left < pageGeometry.getColumnRight(s, column, true));
  }

  /**
   * Sorts the wrap shapes into the two boundaries: a shape whose centre lies left of its column's
   * centre pushes the left edge, any other the right edge. Both are null without shapes.
   */
  private void updateBoundaries() {
    if (wrapShapes.isEmpty()) {
      leftBoundary = null;
      rightBoundary = null;
      return;
    }
    leftBoundary = new WrapBoundary(true);
    rightBoundary = new WrapBoundary(false);
    PageSettings s = pageGeometry.getSection(pageIndex);
    for (Object o : wrapShapes) {
      RectF r = shapeRect((LayoutElement) o);
      if (r == null) {
        continue;
      }
      // Without a section, the middle is 0, so only a shape centred left of 0 goes left.
      float middle = s == null ? 0f : pageGeometry.getContentRight(s) / 2f;
      if (s != null) {
        int columns = Math.max(1, s.columns);
        for (int c = 0; c < columns; c++) {
          // The shape belongs to the first column whose edge before the gap lies right of its
          // centre. The last column takes any shape further right.
          if (r.centerX() < pageGeometry.getColumnRight(s, c, false) || c == columns - 1) {
            middle = (pageGeometry.getColumnLeft(s, c) + pageGeometry.getColumnRight(s, c, true)) / 2f;
            break;
          }
        }
      }
      (r.centerX() < middle ? leftBoundary : rightBoundary).areas.add(new RectF(r));
    }
  }
}
