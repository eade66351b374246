/*
 * Lays out, draws and edits one table cell's content: a list of child BlockElement objects placed
 * into CellLayout records that are kept in a SparseArray under an int key. setBorders builds the
 * four edge overlays, and applyStyle then turns table and cell border widths into margins, so
 * setBorders must run first for overlay widths to count. layout fills the record for a key: it
 * sets a content rectangle from the origin, width, margins, padding and a bottom limit, then fits
 * children one at a time into it. alignVertically, the draw methods, getTop/getLeft, hitTest and
 * collectRects all read that record afterwards. Editing calls pick the child at a CaretPosition's
 * blockIndex, and any change sets changeTracker's status to 1, which hasChanges reports.
 */
package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;

import com.SyneDor.DrawingUtils;
import com.SyneDor.annotation.Annotation;
import com.SyneDor.annotation.ElementWriter;
import com.SyneDor.history.ReaderState;
import com.SyneDor.state.StyleModel;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.Background;
import com.quaviza.style.BorderConfig;
import com.quaviza.style.BorderSpec;
import com.quaviza.style.BorderStyle;
import com.quaviza.style.Shading;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A cell's children are indexed by CaretPosition.blockIndex, and its placement in each laid-out
 * piece is one CellLayout per key in layouts.
 */
public final class LayoutBlock {
   /**
    * Margins inset the content rectangle in layout and getInnerBounds, and are subtracted again
    * when alignVertically measures free space; left and right start at 7.2 and top and bottom at 0
    * until applyStyle overwrites them.
    */
   private float bottomMargin;
   private float leftMargin;
   private float rightMargin;
   private float topMargin;
   /**
    * Holds BlockElement instances, and every caret-routing method casts its entries to that type.
    */
   public ArrayList children;
   private Background background;
   private BorderSet borderSet;
   private BorderSpec diagonalDownBorder;
   private BorderSpec diagonalUpBorder;
   /**
    * The origin is copied into each CellLayout's x and y at the start of layout, so setOrigin must
    * come before layout to take effect.
    */
   private float originY;
   private float originX;
   private float width;
   private float minHeight;
   private RectF padding;
   private RectF contentRect;
   private boolean noWrap;
   /**
    * Key of the first layout made when layouts was empty; getTotalHeight treats the value -10000
    * specially.
    */
   private int anchorKey;
   /**
    * Created lazily by the first edit that changes something; hasChanges reads it, and null means
    * no change.
    */
   private StyleModel changeTracker;
   /**
    * Keyed by the int key passed to layout; SparseArray keeps keys in ascending order, which
    * getTotalHeight and the previous-view lookup in layout rely on.
    */
   public SparseArray layouts;
   private boolean visible;
   /**
    * Set by layout while its row is in EXACT mode; isVisible returns false while it is set,
    * whatever visible holds.
    */
   private boolean suppressed;
   public FrameProps blockProps;
   public boolean dirty;
   public boolean locked;
   public Shading shading;
   public int columns;
   public int startOffset;
   public LayoutBlock parentBlock;
   /**
    * Points at the record being built during layout, so getContentX and getContentY can read its x
    * and y; it is cleared once a new record is appended.
    */
   public CellLayout currentLayout;
   /**
    * Supplies row and column offsets added by getTop and getLeft, and the spacing and cell padding
    * used by getContentX and getContentY.
    */
   public LineCursor table;
   public int rowSpan;
   public int gridSpan;
   public Boolean keepTogether;
   public int lastPosition;
   public int lastIndex;
   /**
    * Created by setBorders; applyStyle widens margins to their getZoom values, drawContent draws
    * them, and resetRow drops their rectangles for a key.
    */
   public HighlightOverlay topBorder;
   public HighlightOverlay rightBorder;
   public HighlightOverlay bottomBorder;
   public HighlightOverlay leftBorder;

   /**
    * Returns null for a missing spec or one styled none, so callers can test a single null; a spec
    * whose style is null is kept.
    */
   private static BorderSpec filterNone(BorderSpec spec) {
      return spec != null && (spec.style == null || spec.style != BorderStyle.none) ? spec : null;
   }

   /**
    * Adds the table's row offset to the cell's y; with no record the base is 0, so only the row
    * offset is returned. Example: cell.y 30 and row offset 100 give 130.
    */
   public final float getTop(int key) {
      float top = 0.0F;
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) != null) {
         top = 0.0F + cell.y;
      }

      if (this.table != null) {
         top += this.table.getRowOffset(key);
      }

      return top;
   }

   /**
    * Returns 0 when no layout exists for the key.
    */
   public final float getHeight(Integer key) {
      CellLayout cell;
      return (cell = (CellLayout)this.layouts.get(key)) == null ? 0.0F : cell.height;
   }

   /**
    * Returns 0 when blockIndex is past the last child; otherwise the child at that index answers,
    * given position.copy() rather than position itself.
    */
   public final int findOffset(int offset, CaretPosition position) {
      return position.blockIndex >= this.children.size() ? 0 : ((BlockElement)this.children.get(position.blockIndex)).findPosition(offset, position.copy());
   }

   /**
    * Before asking the child, writes the cell's absolute origin for position.pageKey into
    * position, with alignOffset included and y truncated to int. Of the child's result, only rect
    * is copied back from the copy it worked on.
    */
   public final Boolean advance(CaretPosition position, DocumentRenderer renderer) {
      if (position.blockIndex >= this.children.size()) {
         return Boolean.FALSE;
      } else {
         CellLayout cell;
         if ((cell = (CellLayout)this.layouts.get(position.pageKey)) != null) {
            position.y = (int)(this.getTop(position.pageKey) + cell.alignOffset);
            position.x = this.getLeft(position.pageKey);
         }

         CaretPosition copy = position.copy();
         Boolean result = ((BlockElement)this.children.get(position.blockIndex)).isSplittable(copy, renderer);
         position.rect = copy.rect;
         return result;
      }
   }

   /**
    * Joins getSeparator results for children from start's index, or the layout's firstChild,
    * through end's index, or its lastChild, inclusive. Only the first and last children receive
    * from/to bounds; children in between get null for both. Returns an empty string when there is
    * no record or the start index is negative.
    */
   public final String getText(CaretPosition start, CaretPosition end, int key) {
      String text = "";
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) == null) {
         return "";
      } else {
         int index = start != null ? start.blockIndex : cell.firstChild;
         int lastChild = end != null ? end.blockIndex : cell.lastChild;
         if (index < 0) {
            return "";
         } else {
            // The size check also covers a lastChild equal to children.size(), which layout stores
            // once every child is placed.
            while(index < this.children.size() && index <= lastChild) {
               BlockElement element = (BlockElement)this.children.get(index);
               CaretPosition from = start != null && start.blockIndex == index ? start.copy() : null;
               CaretPosition to = end != null && end.blockIndex == index ? end.copy() : null;
               String joined = text + element.getSeparator(from, to, key);
               ++index;
               text = joined;
            }

            return text;
         }
      }
   }

   public final void setWidth(float width) {
      this.width = width;
   }

   public final void setOrigin(float x, float y) {
      this.originX = x;
      this.originY = y;
   }

   public final void setPadding(RectF padding) {
      this.padding = padding;
   }

   /**
    * Sides are taken from the table's borders, and the cell's own borders replace them side by
    * side. A side's margin is then set to the divider thickness and raised to the overlay's
    * getZoom if that is larger. Example: table left thickness 2 and a leftBorder getZoom of 3 give
    * leftMargin 3. A side with neither a divider nor an overlay keeps its previous margin, such as
    * the default 7.2.
    */
   public final void applyStyle(TableProps props) {
      Divider left = null;
      Divider right = null;
      Divider top = null;
      Divider bottom = null;
      if (props != null && props.borders != null) {
         left = props.borders.left;
         right = props.borders.right;
         top = props.borders.top;
         bottom = props.borders.bottom;
      }

      if (this.blockProps != null && this.blockProps.borders != null) {
         if (this.blockProps.borders.left != null) {
            left = this.blockProps.borders.left;
         }

         if (this.blockProps.borders.right != null) {
            right = this.blockProps.borders.right;
         }

         if (this.blockProps.borders.top != null) {
            top = this.blockProps.borders.top;
         }

         if (this.blockProps.borders.bottom != null) {
            bottom = this.blockProps.borders.bottom;
         }
      }

      if (left != null) {
         this.leftMargin = left.thickness;
      }

      if (this.leftBorder != null) {
         this.leftMargin = Math.max(this.leftMargin, this.leftBorder.getZoom());
      }

      if (right != null) {
         this.rightMargin = right.thickness;
      }

      if (this.rightBorder != null) {
         this.rightMargin = Math.max(this.rightMargin, this.rightBorder.getZoom());
      }

      if (top != null) {
         this.topMargin = top.thickness;
      }

      if (this.topBorder != null) {
         this.topMargin = Math.max(this.topMargin, this.topBorder.getZoom());
      }

      if (bottom != null) {
         this.bottomMargin = bottom.thickness;
      }

      if (this.bottomBorder != null) {
         this.bottomMargin = Math.max(this.bottomMargin, this.bottomBorder.getZoom());
      }

   }

   /**
    * Clamps the cell height to at least minBottom - y and at most maxBottom - y; the maximum is
    * applied last, so it wins a conflict. It then offsets content for center or bottom alignment.
    * For height 100, content 60 and zero margins and padding, free space is 40, so center shifts
    * by 20 and bottom by 40. Any other vAlign value leaves the offset unchanged. blockProps and
    * vAlign must be non-null whenever free space is positive.
    */
   public final void alignVertically(DocumentRenderer renderer, float minBottom, float maxBottom, int key) {
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) != null) {
         if (minBottom - cell.y > cell.height) {
            cell.height = minBottom - cell.y;
         }

         cell.height = Math.min(maxBottom - cell.y, cell.height);
         float freeSpace = cell.height - cell.content.height() - this.topMargin - this.bottomMargin - (this.padding != null ? this.padding.top + this.padding.bottom : 0.0F);
         if (freeSpace > 0.0F) {
            if (this.blockProps.vAlign.equalsIgnoreCase("center")) {
               cell.alignOffset = freeSpace / 2.0F;
               renderer.shiftShapes(this, 0.0F, freeSpace / 2.0F);
            } else if (this.blockProps.vAlign.equalsIgnoreCase("bottom")) {
               cell.alignOffset = freeSpace;
               renderer.shiftShapes(this, 0.0F, freeSpace);
            }
         }

      }
   }

   /**
    * Clears dirty in every case; the overlays lose their rectangles for the key only when
    * removeRow found and removed a layout for it.
    */
   public final void resetRow(DocumentRenderer renderer, boolean last, int key) {
      this.dirty = false;
      if (this.removeRow(renderer, last, key)) {
         HighlightOverlay border;
         if ((border = this.leftBorder) != null) {
            border.removeRects(key);
         }

         if ((border = this.rightBorder) != null) {
            border.removeRects(key);
         }

         if ((border = this.topBorder) != null) {
            border.removeRects(key);
         }

         if ((border = this.bottomBorder) != null) {
            border.removeRects(key);
         }
      }

   }

   /**
    * Builds or refreshes the CellLayout for key and returns whether it holds every remaining
    * child. An exception during setup returns true and one during fitting returns fits; both
    * return before the record is stored or its complete flag is set.
    */
   public final boolean layout(DocumentRenderer renderer, float maxBottom, RowInfo row, int key) {
      boolean complete = false;
      CellLayout cell;
      measure: {
         float paddingHeight;
         RectF area;
         int size;
         BlockElement previousChild;
         boolean fits;
         int overflowIndex;
         try {
            // An EXACT row hides the cell through isVisible until a later layout call with another
            // mode.
            this.suppressed = row.mode == RowMode.EXACT;
            if (this.layouts.size() == 0) {
               this.anchorKey = key;
            }

            int viewId = renderer.viewId;
            CellLayout previous;
            // For the renderer's (0,0) page key inside a table, the record to continue from is
            // looked up in the previous view's key block. Any other positive key continues from
            // key - 1, and key 0 or below starts fresh.
            if (key == renderer.getPageKey(0, 0) && this.table != null) {
               if (viewId <= 0 || this.layouts.size() <= 0) {
                  previous = null;
               } else {
                  // continue from the last layout of the previous view, whose keys lie in one block of 10000
                  int lastKey = this.layouts.keyAt(this.layouts.size() - 1);
                  --viewId;
                  // Example: renderer.viewId 3 gives firstKey 20000, so a last key of 20007 is
                  // continued from and 30001 is not.
                  int firstKey = viewId * 10000;
                  if (lastKey < firstKey || lastKey > firstKey + 9999) {
                     previous = null;
                  } else {
                     previous = (CellLayout)this.layouts.get(lastKey);
                  }
               }
            } else if (key <= 0) {
               previous = null;
            } else {
               previous = (CellLayout)this.layouts.get(key - 1);
            }

            cell = (CellLayout)this.layouts.get(key);
            if (cell == null) {
               cell = new CellLayout();
            }

            // Continuing starts this piece at the child where the previous piece's fitting loop
            // stopped.
            if (previous != null) {
               cell.firstChild = previous.lastChild;
            }

            this.currentLayout = cell;
            cell.x = this.originX;
            cell.y = this.originY;
            cell.height = row.height;
            cell.width = this.width;
            // lastChild starts equal to firstChild and is advanced once for each child that fits,
            // so after the loop it is the index of the first child that did not fit.
            cell.lastChild = cell.firstChild;
            cell.content = new RectF();
            cell.content.left = this.leftMargin;
            cell.content.top = this.topMargin;
            cell.content.right = cell.width - this.rightMargin;
            // Content coordinates are relative to cell.y. Example: maxBottom 500, y 420 and no
            // bottom margin or padding give a bottom of 80.
            cell.content.bottom = maxBottom - cell.y - this.bottomMargin;
            if (this.padding != null) {
               cell.content.left += this.padding.left;
               cell.content.right -= this.padding.right;
               cell.content.top += this.padding.top;
               cell.content.bottom -= this.padding.bottom;
               paddingHeight = this.padding.top + this.padding.bottom;
            } else {
               paddingHeight = 0.0F;
            }

            // No vertical room: the record is stored with an empty child range and complete false.
            if (cell.content.height() <= 0.0F) {
               cell.lastChild = 0;
               cell.firstChild = 0;
               break measure;
            }

            area = new RectF(cell.content);
            size = this.children.size();
            previousChild = null;
            fits = true;
            overflowIndex = 0;
         } catch (Exception e) {
            return true;
         }

         try {
            // fits turns false when a child does not fit, which ends the loop. Cancellation or
            // reaching size also ends it.
            while(cell.lastChild < size && fits && !renderer.isCancelled()) {
               BlockElement child = (BlockElement)this.children.get(cell.lastChild);
               // The renderer's active target is this block only while child.fits runs; the
               // returned state is passed back to restore the previous target.
               Object state = renderer.swapActiveTarget(this);
               fits = child.fits(renderer, area, previousChild, key);
               renderer.swapActiveTarget(state);
               // A child failed after an earlier restart had already reached past it. Children
               // from firstChild through overflowIndex are laid out again, with the last flagged
               // true, and the loop restarts. size is cut to overflowIndex, so the next pass stops
               // there.
               if (!fits && overflowIndex > cell.lastChild) {
                  for(int index = cell.firstChild; index <= overflowIndex; ++index) {
                     ((BlockElement)this.children.get(index)).layout(renderer, index == overflowIndex, key);
                  }

                  cell.lastChild = cell.firstChild;
                  area.set(cell.content);
                  renderer.clearPending();
                  size = overflowIndex;
               } else {
                  if (!renderer.needsRelayout()) {
                     // area.top advances by the child's offset even when it did not fit; continue
                     // then skips the reset of fits, so a false fits ends the loop.
                     area.top += child.getOffset(key);
                     if (fits) {
                        ++cell.lastChild;
                        cell.continued = false;
                     }

                     previousChild = child;
                     continue;
                  }

                  // restart the layout of this cell from its first child
                  overflowIndex = Math.max(overflowIndex, cell.lastChild);

                  // overflowIndex keeps the furthest child reached before any restart, which the
                  // branch above uses to cap the next pass.
                  for(int index = cell.firstChild; index <= cell.lastChild; ++index) {
                     ((BlockElement)this.children.get(index)).layout(renderer, false, key);
                  }

                  cell.lastChild = cell.firstChild;
                  area.set(cell.content);
                  renderer.clearPending();
               }

               // Reset after either restart so the loop runs again from firstChild.
               fits = true;
            }

            RectF content = cell.content;
            float top = area.top;
            // Shape bounds are moved into the cell's content coordinates with getContentX and
            // getContentY, so content.bottom covers both the placed children and any shapes.
            RectF shapes = renderer.getShapeBounds(this);
            float bottom;
            if (shapes != null) {
               shapes.offset(-this.getContentX(), -this.getContentY());
               bottom = shapes.bottom;
            } else {
               bottom = 0.0F;
            }

            content.bottom = Math.max(top, bottom);
            // The height grows to the content plus margins and padding, but never drops below the
            // row height set earlier.
            cell.height = Math.max(cell.content.height() + this.topMargin + this.bottomMargin + paddingHeight, cell.height);
            // When children remain, complete takes fits, except when the loop stopped with fits
            // true exactly at overflowIndex, which leaves it false.
            if (cell.lastChild >= this.children.size()) {
               cell.lastChild = this.children.size();
               complete = fits;
            } else if (!fits || overflowIndex != cell.lastChild) {
               complete = fits;
            }
         } catch (Exception e) {
            return fits;
         }

         // In EXACT mode the height is capped at the space down to maxBottom, and the cell reports
         // complete whatever fitted.
         if (row.mode != RowMode.EXACT) {
            break measure;
         }

         if (maxBottom - cell.y < cell.height) {
            cell.height = maxBottom - cell.y;
         }

         complete = true;
      }

      // An existing record was changed in place, so only a new one is appended; the empty-content
      // break also arrives here with complete false.
      try {
         cell.complete = complete;
         if (this.layouts.get(key) == null) {
            this.layouts.append(key, cell);
            this.currentLayout = null;
         }
      } catch (Exception e) {
      }

      return complete;
   }

   /**
    * Each side comes from config after filterNone, and a non-null cell property replaces it. That
    * replacement can itself be null when it is styled none, which removes the side. The background
    * from config takes precedence over the cell's own. Overlays are only ever assigned here, so a
    * side that resolves to null keeps any overlay from an earlier call.
    */
   public final void setBorders(BorderConfig config, boolean lastColumn, boolean lastRow) {
      BorderSpec left = null;
      BorderSpec right;
      BorderSpec top;
      BorderSpec bottom;
      BorderSpec insideHorizontal;
      BorderSpec insideVertical;
      if (config != null) {
         this.background = config.background;
         left = filterNone(config.left);
         right = filterNone(config.right);
         top = filterNone(config.top);
         bottom = filterNone(config.bottom);
         insideHorizontal = filterNone(config.insideHorizontal);
         insideVertical = filterNone(config.insideVertical);
         // The diagonals are set from config only when config is non-null; otherwise they keep
         // their earlier values unless the cell properties supply them.
         this.diagonalDownBorder = filterNone(config.diagonalDown);
         this.diagonalUpBorder = filterNone(config.diagonalUp);
      } else {
         right = null;
         top = null;
         bottom = null;
         insideHorizontal = null;
         insideVertical = null;
      }

      if (this.blockProps != null) {
         if (this.blockProps.background != null && this.background == null) {
            this.background = this.blockProps.background;
         }

         if (this.blockProps.leftBorder != null) {
            left = filterNone(this.blockProps.leftBorder);
         }

         if (this.blockProps.rightBorder != null) {
            right = filterNone(this.blockProps.rightBorder);
         }

         if (this.blockProps.topBorder != null) {
            top = filterNone(this.blockProps.topBorder);
         }

         if (this.blockProps.bottomBorder != null) {
            bottom = filterNone(this.blockProps.bottomBorder);
         }

         if (this.blockProps.diagonalDown != null) {
            this.diagonalDownBorder = filterNone(this.blockProps.diagonalDown);
         }

         if (this.blockProps.diagonalUp != null) {
            this.diagonalUpBorder = filterNone(this.blockProps.diagonalUp);
         }

         this.noWrap = this.blockProps.noWrap;
      }

      if (left != null) {
         this.leftBorder = new HighlightOverlay(left);
      }

      // inner borders apply only where the cell is not at the table's edge
      if (right != null) {
         this.rightBorder = new HighlightOverlay(right);
      } else if (!lastColumn && insideVertical != null) {
         this.rightBorder = new HighlightOverlay(insideVertical);
      }

      if (top != null) {
         this.topBorder = new HighlightOverlay(top);
      }

      if (bottom != null) {
         this.bottomBorder = new HighlightOverlay(bottom);
      } else if (!lastRow && insideHorizontal != null) {
         this.bottomBorder = new HighlightOverlay(insideHorizontal);
      }

      // Marks the borders as changed; resetRow clears the flag.
      this.dirty = true;
   }

   /**
    * Fills the layout's absolute rectangle, inset by padding, between save and restore. A missing
    * record throws inside the try, so nothing is drawn.
    */
   public final void drawBackground(DocumentCanvas context, int key) {
      context.save();

      try {
         CellLayout cell = (CellLayout)this.layouts.get(key);
         RectF rect = new RectF(cell.x, cell.y, cell.x + cell.width, cell.y + cell.height);
         if (this.padding != null) {
            rect.left += this.padding.left;
            rect.top += this.padding.top;
            rect.right -= this.padding.right;
            rect.bottom -= this.padding.bottom;
         }

         if (this.background != null) {
            this.background.draw(context, rect);
         }
      } catch (Exception e) {
      }

      context.restore();
   }

   /**
    * Edges are drawn along the padded rectangle and the diagonals run corner to corner. Children
    * are then drawn clipped to that rectangle, in cell-local coordinates shifted by alignOffset
    * and the padding.
    */
   public final void drawContent(DocumentCanvas context, int viewId, int key) {
      context.save();

      try {
         CellLayout cell = (CellLayout)this.layouts.get(key);
         RectF rect = new RectF(cell.x, cell.y, cell.x + cell.width, cell.y + cell.height);
         if (this.padding != null) {
            rect.left += this.padding.left;
            rect.top += this.padding.top;
            rect.right -= this.padding.right;
            rect.bottom -= this.padding.bottom;
         }

         if (this.leftBorder != null) {
            this.leftBorder.drawRects(context, new PointF(rect.left, rect.top), new PointF(rect.left, rect.bottom), key);
         }

         if (this.topBorder != null) {
            this.topBorder.drawRects(context, new PointF(rect.left, rect.top), new PointF(rect.right, rect.top), key);
         }

         if (this.rightBorder != null) {
            this.rightBorder.drawRects(context, new PointF(rect.right, rect.top), new PointF(rect.right, rect.bottom), key);
         }

         if (this.bottomBorder != null) {
            this.bottomBorder.drawRects(context, new PointF(rect.left, rect.bottom), new PointF(rect.right, rect.bottom), key);
         }

         if (this.diagonalDownBorder != null) {
            this.diagonalDownBorder.drawEdge(context, new PointF(rect.left, rect.top), new PointF(rect.right, rect.bottom));
         }

         if (this.diagonalUpBorder != null) {
            this.diagonalUpBorder.drawEdge(context, new PointF(rect.left, rect.bottom), new PointF(rect.right, rect.top));
         }

         if (this.children != null) {
            context.clipRect(rect);
            context.translate(cell.x, cell.y + cell.alignOffset);
            if (this.padding != null) {
               context.translate(this.padding.left, this.padding.top);
            }

            // The renderer's view id is switched to the requested one for the children and
            // restored in finally, even if drawing throws.
            int previousViewId = context.renderer.viewId;

            try {
               if (previousViewId != viewId) {
                  context.renderer.viewId = viewId;
               }

               // The size check covers a lastChild equal to children.size() after a complete
               // layout.
               for(int index = cell.firstChild; index <= cell.lastChild && index < this.children.size(); ++index) {
                  BlockElement element = (BlockElement)this.children.get(index);
                  element.draw(context, key);
               }
            } catch (Throwable t) {
               t.printStackTrace();
            } finally {
               context.renderer.viewId = previousViewId;
            }
         }
      } catch (Exception e) {
      }

      context.restore();
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   /**
    * A suppressed cell reports invisible whatever setVisible last stored.
    */
   public final boolean isVisible() {
      return this.suppressed ? false : this.visible;
   }

   /**
    * Binds each child whose visibility reports a change to one annotation under a "table_row_cell"
    * key, prefixed when prefix is non-empty. If anything was bound, the writer is stored in
    * entries under the same key with "tc_" in front. Example: prefix "h" with indices 1, 2, 3
    * gives element key "h_1_2_3" and cell key "tc_h_1_2_3".
    */
   public final void storeTable(HashMap entries, int tableIndex, int rowIndex, int cellIndex, String prefix) {
      Annotation annotation = new Annotation();

      for(int index = 0; index < this.children.size(); ++index) {
         BlockElement element;
         if ((element = (BlockElement)this.children.get(index)) != null && element.visibility != null && element.visibility.isModified()) {
            String elementKey = String.valueOf(tableIndex) + "_" + String.valueOf(rowIndex) + "_" + String.valueOf(cellIndex);
            if (!TextUtils.isEmpty(prefix)) {
               elementKey = prefix + "_" + elementKey;
            }

            element.bindTo(annotation, index, elementKey, element.isHeader());
         }
      }

      if (!annotation.isEmpty()) {
         String cellKey;
         if (!TextUtils.isEmpty(prefix)) {
            cellKey = "tc_" + prefix + "_" + String.valueOf(tableIndex) + "_" + String.valueOf(rowIndex) + "_" + String.valueOf(cellIndex);
         } else {
            cellKey = "tc_" + String.valueOf(tableIndex) + "_" + String.valueOf(rowIndex) + "_" + String.valueOf(cellIndex);
         }

         ElementWriter writer = annotation.createWriter();
         writer.write(annotation.getEntries());
         entries.put(cellKey, writer);
      }

   }

   /**
    * Does nothing when blockIndex is past the last child. Otherwise, after the child's appendText,
    * the caller's position gets markChanged and the change tracker is set, whatever the child did.
    */
   public final void insertText(String text, TextStyle context, CaretPosition position) {
      if (position.blockIndex >= this.children.size()) {
         return;
      }

      BlockElement element = (BlockElement)this.children.get(position.blockIndex);
      CaretPosition copy = position.copy();
      element.appendText(text, context, copy);
      position.markChanged();
      if (this.changeTracker == null) {
         this.changeTracker = new StyleModel();
      }

      this.changeTracker.status = 1;
   }

   /**
    * Walks the children between start and end. A bound counts only when its pageKey equals key;
    * otherwise that end of the range falls back to the layout's own first or last child. The
    * copies keep the originals' rect left and right.
    */
   public final void collectRects(CaretPosition start, CaretPosition end, ArrayList rects, int key, StringBuilder text) {
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) == null) {
         return;
      }

      int index = cell.firstChild;
      int lastChild = cell.lastChild;
      CaretPosition startCopy;
      if (start != null) {
         startCopy = start.copy();
         startCopy.rect.left = start.rect.left;
         startCopy.rect.right = start.rect.right;
         index = key == start.pageKey ? start.blockIndex : cell.firstChild;
      } else {
         startCopy = null;
      }

      CaretPosition endCopy;
      if (end != null) {
         endCopy = end.copy();
         endCopy.rect.left = end.rect.left;
         endCopy.rect.right = end.rect.right;
         lastChild = key == end.pageKey ? end.blockIndex : cell.lastChild;
      } else {
         endCopy = null;
      }

      CaretPosition origin;
      if (startCopy != null && startCopy.pageKey == key) {
         origin = startCopy;
      } else if (endCopy != null && endCopy.pageKey == key) {
         origin = endCopy;
      } else {
         origin = null;
      }

      // The drawing origin comes from whichever bound lies on this key, start first; with neither,
      // it is the cell's left and its top plus alignOffset.
      float x = origin != null ? origin.x : this.getLeft(key);
      float y;
      if (origin != null) {
         y = origin.y;
      } else {
         float top = this.getTop(key);
         y = cell.alignOffset + top;
      }

      for(; index < this.children.size() && index <= lastChild; ++index) {
         BlockElement element = (BlockElement)this.children.get(index);
         CaretPosition from = start != null && start.blockIndex == index && start.pageKey == key ? startCopy : null;
         CaretPosition to = end != null && end.blockIndex == index && end.pageKey == key ? endCopy : null;
         // With no StringBuilder the children report points; with one they report text into it as
         // well.
         if (text == null) {
            element.collectPoints(from, to, rects, key, new PointF(x, y));
         } else {
            element.collectText(from, to, rects, key, new PointF(x, y), text);
         }
      }

   }

   /**
    * Applies handleDrop to each child in range and ORs the results, so one child's change is
    * enough to set the change tracker and return true. Returns false when nothing has been laid
    * out.
    */
   public final boolean applyToRange(CaretPosition target, CaretPosition start, CaretPosition end, TextStyle context) {
      if (this.layouts.size() == 0) {
         return false;
      } else {
         int index = start != null ? start.blockIndex : 0;
         int lastChild = end != null ? end.blockIndex : this.children.size() - 1;
         if (index < 0) {
            return false;
         } else {
            boolean changed = false;

            while(index < this.children.size() && index <= lastChild) {
               BlockElement element = (BlockElement)this.children.get(index);
               CaretPosition from = null;
               if (start != null && start.blockIndex == index) {
                  from = start.copy();
               }

               CaretPosition to = null;
               if (end != null && end.blockIndex == index) {
                  to = end.copy();
               }

               changed |= element.handleDrop(target, from, to, context);
               ++index;
            }

            if (changed) {
               if (this.changeTracker == null) {
                  this.changeTracker = new StyleModel();
               }

               this.changeTracker.status = 1;
            }

            return changed;
         }
      }
   }

   /**
    * ANDs each child's handleSelect result, so an empty range returns true and any false makes the
    * whole result false; it does not touch the change tracker.
    */
   public final boolean applyToSpan(CaretPosition start, CaretPosition end, TextStyle context) {
      if (this.layouts.size() == 0) {
         return false;
      } else {
         int index = start != null ? start.blockIndex : 0;
         int lastChild = end != null ? end.blockIndex : this.children.size() - 1;
         if (index < 0) {
            return false;
         } else {
            boolean handled = true;

            while(index < this.children.size() && index <= lastChild) {
               BlockElement element = (BlockElement)this.children.get(index);
               CaretPosition from = null;
               if (start != null && start.blockIndex == index) {
                  from = start.copy();
               }

               CaretPosition to = null;
               if (end != null && end.blockIndex == index) {
                  to = end.copy();
               }

               handled &= element.handleSelect(from, to, context);
               ++index;
            }

            return handled;
         }
      }
   }

   /**
    * Rejects touches outside the cell's horizontal span. Otherwise it walks the children, summing
    * their heights, and lets the first child whose band holds the local y handle the touch.
    * Example: heights 20 and 30 with local y 35 reach the second child, and a local y of exactly
    * 20 goes to the first because both ends of a band are inclusive.
    */
   public final boolean hitTest(CaretPosition position, float touchX, float touchY, DocumentRenderer renderer, boolean extend, int key) {
      CaretPosition target = position;
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) == null) {
         return false;
      } else {
         float left = this.getLeft(key);
         if (touchX >= left && touchX <= cell.width + left) {
            position.x = left;
            position.y = this.getTop(key) + cell.alignOffset;
            float localX = touchX - position.x;
            float localY = touchY - position.y;
            int index = cell.firstChild;
            BlockElement element = null;
            float offset = 0.0F;
            int lastVisited = 0;

            for(; index < this.children.size() && index <= cell.lastChild; ++index) {
               element = (BlockElement)this.children.get(index);
               float elementHeight = element.getOffset(key);
               if (localY >= offset && localY <= offset + elementHeight) {
                  // nested tables work with absolute coordinates and their own position
                  if (element instanceof TableWrapper) {
                     target = new CaretPosition();
                     target.root = position.getRoot();
                     target.reference = position.reference;
                     localX = touchX;
                     localY = touchY;
                  }

                  // On success the caller's position records the child index, and for a nested
                  // table also the nested position and its rect. A child that declines ends the
                  // search with false.
                  if (element.handleTouch(target, localX, localY, renderer, extend, key)) {
                     position.blockIndex = index;
                     if (target != position) {
                        position.nested = target;
                        position.rect = target.rect;
                     }

                     return true;
                  }

                  return false;
               }

               offset += elementHeight;
               lastVisited = index;
            }

            // A touch below every child goes to the last child visited, with its y set to the
            // total height of all children walked.
            if (element != null && element.handleTouch(position, localX, offset, renderer, extend, key)) {
               position.blockIndex = lastVisited;
               return true;
            }
         }

         return false;
      }
   }

   /**
    * For a collapsible child that is not the first, searches backward for a non-header
    * DelegatingNode in the same layout and attaches the child to it, which returns true. Reaching
    * the layout's first child instead moves the caret to the previous key's layout when this child
    * ends there with some height. Another kind of child in the way returns false.
    */
   public final boolean moveCursor(CaretPosition position) {
      if (position.blockIndex >= this.children.size()) {
         return false;
      }

      BlockElement element = (BlockElement)this.children.get(position.blockIndex);
      if (element.isCollapsible(position) && position.blockIndex - 1 >= 0) {
         int result = -1;
         if (position != null) {
            int remaining = DrawingUtils.getFractionalPart(position.pageKey);
            int line = position.pageKey;
            int blockIndex = position.blockIndex;
            BlockElement current = (BlockElement)this.children.get(blockIndex);
            BlockElement candidate = current;

            // Runs at most one more time than the value getFractionalPart gives for the page key.
            search:
            while(remaining >= 0) {
               CellLayout cell = (CellLayout)this.layouts.get(position.pageKey);
               if (cell != null) {
                  if (position.blockIndex == cell.firstChild) {
                     --line;
                     cell = (CellLayout)this.layouts.get(line);
                     if (cell == null) {
                        break;
                     }

                     if (cell.lastChild == position.blockIndex && candidate.getOffset(line) > 0.0F) {
                        position.moved = true;
                        position.prevLine = position.pageKey;
                        position.pageKey = line;
                        candidate.isLastInBlock(position);
                        result = 0;
                        break;
                     }
                  }

                  for(int index = position.blockIndex - 1; index >= cell.firstChild; --index) {
                     candidate = (BlockElement)this.children.get(index);
                     boolean delegating = candidate instanceof DelegatingNode;
                     if (delegating && !candidate.isHeader()) {
                        position.prevLine = position.pageKey;
                        position.pageKey = line;
                        position.blockIndex = index;
                        candidate.isLastInBlock(position);
                        position.moved = true;
                        position.linkIndex = blockIndex;
                        candidate.attachChild(current, position);
                        current.invalidate();
                        CaretPosition link = new CaretPosition(position.getRoot());
                        link.linkTo(position);
                        CaretPosition parent = link.getParent();
                        ReaderState.getInstance().applyMove(parent, (ArrayList)null, (CaretPosition)null);
                        position.linkIndex = -1;
                        if (this.changeTracker == null) {
                           this.changeTracker = new StyleModel();
                        }

                        this.changeTracker.status = 1;
                        result = 1;
                        break search;
                     }

                     if (!delegating) {
                        break search;
                     }
                  }
               }

               --remaining;
            }
         }

         // result 1 means attached and returns true, and -1 means nothing matched and returns
         // false. result 0, a move to the previous line, falls through to the text check below.
         if (result != 0) {
            position.prevLine = position.pageKey;
            return result == 1;
         }
      }

      // element is still the child originally at blockIndex, not one reached by the search.
      boolean accepted = element.acceptsText(position.copy());
      position.prevLine = position.pageKey;
      position.markChanged();
      if (accepted) {
         if (this.changeTracker == null) {
            this.changeTracker = new StyleModel();
         }

         this.changeTracker.status = 1;
      }

      return accepted;
   }

   public final float getWidth() {
      return this.width;
   }

   /**
    * Sums the stored heights. A block whose anchorKey is -10000 skips, unless includeAll, every
    * layout before the first non-negative key. Example: keys -10000, -9999, 0, 1 with heights 10,
    * 20, 30, 40 give 70, or 100 with includeAll; with no non-negative key, all are counted.
    */
   public final float getTotalHeight(boolean includeAll) {
      int start = 0;
      // a block anchored at key -10000 only counts layouts with non-negative keys
      if (!includeAll && this.anchorKey == -10000 && this.layouts.size() > 0) {
         for(int index = 0; index < this.layouts.size(); ++index) {
            if (this.layouts.keyAt(index) >= 0) {
               start = index;
               break;
            }
         }
      }

      float total = 0.0F;
      if (this.layouts != null && this.layouts.size() > start) {
         for(int index = start; index < this.layouts.size(); ++index) {
            total += ((CellLayout)this.layouts.valueAt(index)).height;
         }
      }

      return total;
   }

   /**
    * Returns 0 when blockIndex is past the last child.
    */
   public final int measureChar(CaretPosition position) {
      return position.blockIndex >= this.children.size() ? 0 : ((BlockElement)this.children.get(position.blockIndex)).countItems(position.copy());
   }

   /**
    * The record is deleted first; then each child in its range is laid out with the last flag.
    * Returns true only when a record for the key existed.
    */
   public final boolean removeRow(DocumentRenderer renderer, boolean last, int key) {
      if (this.layouts == null) {
         return false;
      } else {
         CellLayout cell;
         if ((cell = (CellLayout)this.layouts.get(key)) == null) {
            return false;
         } else {
            this.layouts.delete(key);

            for(int index = cell.firstChild; index < this.children.size() && index <= cell.lastChild; ++index) {
               ((BlockElement)this.children.get(index)).layout(renderer, last, key);
            }

            return true;
         }
      }
   }

   /**
    * Mirrors getTop horizontally: cell.x plus the table's column offset.
    */
   public final float getLeft(int key) {
      float left = 0.0F;
      CellLayout cell;
      if ((cell = (CellLayout)this.layouts.get(key)) != null) {
         left = 0.0F + cell.x;
      }

      if (this.table != null) {
         left += this.table.getColumnOffset(key);
      }

      return left;
   }

   /**
    * Gives 0 unless layout is in progress inside a table. Cell padding counts only when spacing is
    * set. Example: x 50, spacing.left 2 and a padding offset of 5 give 57.
    */
   public final float getContentX() {
      float offset = 0.0F;
      if (this.currentLayout != null && this.table != null) {
         float x = this.currentLayout.x;
         if (this.table.spacing != null) {
            float spacingLeft = this.table.spacing.left;
            if (this.table.cellPadding != null) {
               offset = this.table.cellPadding.getLeftOffset();
            }

            offset += spacingLeft;
         }

         return x + offset;
      } else {
         return 0.0F;
      }
   }

   /**
    * A nested table child is simply told about a layout change. Otherwise, a linkIndex that points
    * at a DelegatingNode moves the caret to the start of that node, clears linkIndex, and has the
    * current child call canFollow and setHidden(true).
    */
   public final void restoreLink(CaretPosition position) {
      if (position != null) {
         int index = position.blockIndex;
         if (index >= 0 && index < this.children.size()) {
            BlockElement element = (BlockElement)this.children.get(index);
            if (element instanceof TableWrapper) {
               element.onLayoutChange(position.copy());
               position.markChanged();
               return;
            }

            if (position.linkIndex >= 0 && position.linkIndex < this.children.size()) {
               BlockElement linked = (BlockElement)this.children.get(position.linkIndex);
               if (linked instanceof DelegatingNode) {
                  position.blockIndex = position.linkIndex;
                  position.linkIndex = -1;
                  position.moved = true;
                  position.setLine(0);
                  position.setColumn(0);
                  position.setGlobalOffset(0);
                  position.edited = true;
                  element.canFollow(linked);
                  element.setHidden(true);
                  linked.onPageBreak(2);
               }
            }
         }
      }
   }

   /**
    * Vertical counterpart of getContentX, built from spacing.top and the top padding offset.
    */
   public final float getContentY() {
      float offset = 0.0F;
      if (this.currentLayout != null && this.table != null) {
         float y = this.currentLayout.y;
         if (this.table.spacing != null) {
            float spacingTop = this.table.spacing.top;
            if (this.table.cellPadding != null) {
               offset = this.table.cellPadding.getTopOffset();
            }

            offset += spacingTop;
         }

         return y + offset;
      } else {
         return 0.0F;
      }
   }

   /**
    * Returns -1 for a null position or a blockIndex past the last child.
    */
   public final int getLineIndex(CaretPosition position) {
      return position != null && this.children.size() > position.blockIndex ? ((BlockElement)this.children.get(position.blockIndex)).indexOfChild(position.copy()) : -1;
   }

   /**
    * Has zero height: it gives the content origin and the cell's width only.
    */
   public final RectF getBounds() {
      RectF bounds;
      (bounds = new RectF()).left = this.getContentX();
      bounds.top = this.getContentY();
      bounds.right = bounds.left + this.width;
      bounds.bottom = bounds.top;
      return bounds;
   }

   /**
    * Insets getBounds by the left, right and top margins, keeping zero height.
    */
   public final RectF getInnerBounds() {
      RectF bounds;
      (bounds = this.getBounds()).left += this.leftMargin;
      bounds.top += this.topMargin;
      bounds.right -= this.rightMargin;
      bounds.bottom = bounds.top;
      return bounds;
   }

   /**
    * False until an edit has created the tracker and it reports a modification.
    */
   public final boolean hasChanges() {
      return this.changeTracker != null && this.changeTracker.isModified();
   }

   /**
    * Spans and columns start at 1 except gridSpan at 0; anchorKey, lastPosition and lastIndex
    * start at -1, and nothing is visible until setVisible(true).
    */
   public LayoutBlock() {
      this.borderSet = new BorderSet();
      this.children = new ArrayList();
      this.originX = 0.0F;
      this.originY = 0.0F;
      this.width = 0.0F;
      this.blockProps = null;
      this.shading = null;
      this.columns = 1;
      this.startOffset = 0;
      this.rowSpan = 1;
      this.gridSpan = 0;
      this.keepTogether = null;
      this.lastPosition = -1;
      this.lastIndex = -1;
      this.parentBlock = null;
      this.topBorder = null;
      this.rightBorder = null;
      this.bottomBorder = null;
      this.leftBorder = null;
      this.noWrap = false;
      this.contentRect = null;
      this.minHeight = 0.0F;
      this.topMargin = 0.0F;
      this.bottomMargin = 0.0F;
      this.leftMargin = 7.2F;
      this.rightMargin = 7.2F;
      this.layouts = new SparseArray();
      this.currentLayout = null;
      this.table = null;
      this.anchorKey = -1;
      this.dirty = false;
      this.locked = false;
      this.changeTracker = null;
      this.visible = false;
      this.suppressed = false;
      this.padding = null;
   }
}
