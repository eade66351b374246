package com.SyneDor.layout;

import android.graphics.RectF;
import android.util.SparseArray;

import com.SyneDor.annotation.Annotation;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.BorderConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: rows of LayoutBlock cells laid out per layout key. TableWrapper puts it in the flow as
 * a block, FloatWrapper as a flow item that may float.
 *
 * On each key the table keeps its top-left in the coordinates of what holds it (the page, or the
 * content of the cell a nested table sits in) and the rows placed there; a cell's x and y are
 * relative to that top-left. A caret in the table has the row in its line, the cell in its column
 * and, as nested, the caret in the cell. A nested table is handed the caret of the cell it sits in,
 * whose nested caret is the table's, except in handleTouch, which fills the table's caret itself.
 */
public class LineCursor {

	/** The rows, each a List of LayoutBlock cells. */
	public List rows = new ArrayList();
	/** The height rule of each row by index; a row without one has an automatic height. */
	public List<RowInfo> rowInfos = new ArrayList<>();
	/** The grid column widths in px (w:tblGrid); null shares the width given to fits equally. */
	public float[] columnWidths;
	/** The table-level cell margins (borders) that setBorders hands to the cells. */
	public TableProps props;
	public Properties properties = new Properties();
	/** The cell spacing (w:tblCellSpacing) on the left and top, null for none. */
	public RectF spacing;
	public CellPadding cellPadding;
	/** The cell the table sits in, null at the top level. */
	public LayoutBlock parent;
	/** The table is the content of a TableWrapper block, so it never floats. */
	public boolean isWrapped;
	/** The index of the section the table belongs to. */
	public int section;
	/**
	 * The flow item that updateWrap registers as a wrap shape; it stays null until attachWrapper
	 * is called.
	 */
	private FloatWrapper wrapper;
	/** The placement on each key. */
	private final SparseArray<Part> parts = new SparseArray<>();

	/** The table properties the layout reads. */
	public static class Properties {
		/** The float position, null for an inline table. */
		public TableMargins margins;
		public boolean fixedWidth;
	}

	/** The space in front of the cells' content. */
	public static class CellPadding {
		public float left;
		public float top;

		public float getLeftOffset() {
			return left;
		}

		public float getTopOffset() {
			return top;
		}
	}

	/** The table on one key: its top-left and size, and the rows placed there. */
	private static class Part {
		float left;
		float top;
		float width;
		float height;
		int firstRow;
		/** The first row with a cell placed on the key: a cell spanning rows can start above firstRow. */
		int spanFrom;
		/** One past the last row placed, wholly or in part. */
		int endRow;
		/** The row the next key starts with. */
		int nextRow;
		boolean complete;
	}

	/** Adds a row with its height rule and returns its cell list, to which the caller adds cells. */
	public List<LayoutBlock> addRow(RowInfo info) {
		// rows and rowInfos grow together, so a row's index is also the index of its height rule.
		List<LayoutBlock> cells = new ArrayList<>();
		rows.add(cells);
		rowInfos.add(info);
		return cells;
	}

	/**
	 * Resolves every cell's borders and fill from the table's (the outer edges only on the cells
	 * at the table's edge, the inside borders only between cells), and then its margins from the
	 * table's and its own BorderSet. Call it before the table is laid out.
	 */
	public void setBorders(BorderConfig config) {
		// The start columns are computed once for the whole pass. Rows added afterwards need
		// setBorders to be called again.
		int[][] starts = startColumns();
		int columns = countGridColumns();
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				boolean lastRow = lastRow(r, cells.get(c)) == rows.size() - 1;
				// A cell is in the last column when its span reaches the grid width. With 4
				// columns, a cell starting at 2 with gridSpan 2 ends at 4 and is last.
				boolean lastColumn = starts[r][c] + Math.max(1, cells.get(c).gridSpan) >= columns;
				BorderConfig own = null;
				// A null config leaves own null, so the cells receive no borders from the table.
				if (config != null) {
					own = new BorderConfig();
					own.background = config.background;
					// Outer edges go only to cells on the table's edge; the inside borders and
					// diagonals go to every cell.
					own.left = starts[r][c] == 0 ? config.left : null;
					own.right = lastColumn ? config.right : null;
					own.top = r == 0 ? config.top : null;
					own.bottom = lastRow ? config.bottom : null;
					own.insideHorizontal = config.insideHorizontal;
					own.insideVertical = config.insideVertical;
					own.diagonalDown = config.diagonalDown;
					own.diagonalUp = config.diagonalUp;
				}
				cells.get(c).setBorders(own, lastColumn, lastRow);
				cells.get(c).applyStyle(props);
			}
		}
	}

	public void attachWrapper(FloatWrapper wrapper) {
		this.wrapper = wrapper;
	}

	/** A table floats by its position (w:tblpPr, properties.margins) unless it is a block. */
	public boolean isFloating() {
		return !isWrapped && properties.margins != null;
	}

	public int getSection() {
		return section;
	}

	/** The top of the table on the key in page coordinates, for a nested table too. */
	public float getRowOffset(int key) {
		Part part = parts.get(key);
		float top = part != null ? part.top : 0f;
		if (parent != null) {
			CellLayout cell = (CellLayout) parent.layouts.get(key);
			// A nested table's top adds the cell's top and the cell's vertical-alignment shift on
			// the key. Its left adds only the cell's left.
			top += parent.getTop(key) + (cell != null ? cell.alignOffset : 0f);
		}
		return top;
	}

	/** The left of the table on the key in page coordinates, for a nested table too. */
	public float getColumnOffset(int key) {
		Part part = parts.get(key);
		float left = part != null ? part.left : 0f;
		if (parent != null) {
			left += parent.getLeft(key);
		}
		return left;
	}

	public float getHeight(int key) {
		Part part = parts.get(key);
		return part != null ? part.height : 0f;
	}

	/** The bottom of the table on the key, or fallback. */
	public float measureSpacing(int key, float fallback) {
		Part part = parts.get(key);
		// This is relative to what holds the table, not in page coordinates.
		return part != null ? part.top + part.height : fallback;
	}

	public int findPosition(int key, CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		// A caret without a nested cell caret gives 0.
		return cell != null && caret.nested != null ? cell.findOffset(key, caret.nested) : 0;
	}

	/** The union of the table's bounds on the renderer's view, in page coordinates. */
	public RectF getLineBounds(DocumentRenderer renderer) {
		RectF union = null;
		for (int i = 0; i < parts.size(); i++) {
			// key / 10000 is the key's view.
			if (parts.keyAt(i) / 10000 == renderer.viewId) {
				RectF bounds = getBoundsAt(parts.keyAt(i));
				if (union == null) {
					// getBoundsAt returns a fresh rect, so the union may grow the first one in
					// place.
					union = bounds;
				} else {
					union.union(bounds);
				}
			}
		}
		return union;
	}

	public RectF getBoundsAt(int key) {
		Part part = parts.get(key);
		if (part == null) {
			return null;
		}
		float left = getColumnOffset(key);
		float top = getRowOffset(key);
		return new RectF(left, top, left + part.width, top + part.height);
	}

	/** Puts the caret rect onto the caret's character in its cell. */
	public Boolean isSplittable(CaretPosition position, DocumentRenderer renderer) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		if (cell == null || caret.nested == null) {
			return null;
		}
		Boolean result = cell.advance(caret.nested, renderer);
		// A copy, so later changes to the cell caret's rect do not reach the table caret.
		caret.rect = new RectF(caret.nested.rect);
		return result;
	}

	/** The text of the cells from start to end (null for the key's first or last cell). */
	public String getSeparator(CaretPosition start, CaretPosition end, int key) {
		StringBuilder text = new StringBuilder();
		Part part = parts.get(key);
		if (part == null) {
			return "";
		}
		start = own(start);
		end = own(end);
		// Rows from spanFrom are included, so cells that span in from above are covered too.
		for (int r = part.spanFrom; r < part.endRow; r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (inRange(r, c, start, end)) {
					text.append(cells.get(c).getText(inner(start, r, c), inner(end, r, c), key));
				}
			}
		}
		return text.toString();
	}

	/** True when the table has a layout on the key. */
	public boolean isPlacedOn(int key) {
		return parts.get(key) != null;
	}

	/** Takes the table out of the block or cell it was placed in, before it is placed again. */
	public void reset() {
		parent = null;
		isWrapped = false;
	}

	/** Drops the table's layout on the key and its cells' layouts there. */
	public void layout(DocumentRenderer renderer, boolean sizeChanged, int key) {
		Part part = parts.get(key);
		if (part == null) {
			return;
		}
		// The part goes before the cells are reset; isPlacedOn is already false while they reset.
		parts.remove(key);
		for (int r = part.spanFrom; r < part.endRow; r++) {
			for (LayoutBlock cell : (List<LayoutBlock>) rows.get(r)) {
				cell.resetRow(renderer, sizeChanged, key);
			}
		}
	}

	/**
	 * Lays the table out into bounds on the key, from the row the key before stopped at. Each cell
	 * is as tall as its content and margins, a row as its tallest cell (an exact row as its
	 * height), the table as its rows. A cell that spans rows (rowSpan) is as tall as the rows it
	 * covers on the key, and the last of them grows when its content needs more; where they break,
	 * the next key places it again over its rows there. A row that does not fit is split, unless it
	 * may not split (cantSplit or an exact height) and can move whole to the next key. True when
	 * every row is placed.
	 */
	public boolean fits(DocumentRenderer renderer, RectF bounds, int key) {
		// This key and every later key are dropped first, because each key starts at the row where
		// the one before stopped. SparseArray keys are sorted, so the loop walks back from the
		// highest key.
		for (int i = parts.size() - 1; i >= 0 && parts.keyAt(i) >= key; i--) {
			layout(renderer, false, parts.keyAt(i));
		}
		// After the drop, the last remaining part belongs to the key before. Its nextRow is where
		// this key starts; with no part, the table starts at row 0.
		Part previous = parts.size() > 0 ? parts.valueAt(parts.size() - 1) : null;
		Part part = new Part();
		part.left = bounds.left;
		part.top = bounds.top;
		part.firstRow = previous != null ? previous.nextRow : 0;
		part.spanFrom = part.firstRow;
		part.endRow = part.firstRow;
		part.width = getTableWidth(bounds.width());
		// The part is stored before any row is placed, so getRowOffset and getColumnOffset find it
		// during placement.
		parts.put(key, part);
		// y is measured from the part's top, so the limit is the height of bounds.
		float maxBottom = bounds.height();
		int[][] starts = startColumns();
		List<Span> spans = new ArrayList<>();
		// The cells that span rows from above the first row go on over their rows here.
		for (int r = 0; r < part.firstRow; r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (lastRow(r, cells.get(c)) >= part.firstRow) {
					part.spanFrom = Math.min(part.spanFrom, r);
					Span span = new Span(cells.get(c), lastRow(r, cells.get(c)));
					// Cells spanning in from above start at y 0 with an automatic, splittable
					// height rule, whatever their own row's rule is.
					span.complete = place(renderer, span.cell, starts[r][c], 0f, bounds.width(), maxBottom, new RowInfo(), key);
					spans.add(span);
				}
			}
		}
		float y = 0f;
		int row = part.firstRow;
		// Stops once y reaches the bottom, or when the layout is cancelled. A cancelled pass
		// leaves nextRow at the row it reached.
		while (row < rows.size() && y < maxBottom && !renderer.isCancelled()) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(row);
			// A missing or null height rule is treated as automatic.
			RowInfo info = row < rowInfos.size() && rowInfos.get(row) != null ? rowInfos.get(row) : new RowInfo();
			boolean keep = info.cantSplit || info.mode == RowMode.EXACT;
			boolean complete = true;
			// An exact row's height is fixed, and its cells never grow it.
			float height = info.mode == RowMode.EXACT ? info.height : 0f;
			for (int c = 0; c < cells.size(); c++) {
				LayoutBlock cell = cells.get(c);
				boolean done = place(renderer, cell, starts[row][c], y, bounds.width(), maxBottom, info, key);
				if (lastRow(row, cell) > row) {
					Span span = new Span(cell, lastRow(row, cell));
					span.complete = done;
					spans.add(span);
					// A cell spanning down from this row adds no height here; its height is
					// settled at its last row.
					continue;
				}
				complete &= done;
				if (info.mode != RowMode.EXACT) {
					height = Math.max(height, cell.getHeight(key));
				}
			}
			// The last row of a cell that spans rows grows by what its content needs beyond them.
			for (Span span : spans) {
				CellLayout layout = (CellLayout) span.cell.layouts.get(key);
				if (span.lastRow == row && layout != null) {
					complete &= span.complete;
					if (info.mode != RowMode.EXACT) {
						// Example: row at y 100, spanning cell from y 40 with height 120. The last
						// row then needs 40 + 120 - 100 = 60.
						height = Math.max(height, layout.y + layout.height - y);
					}
				}
			}
			// The 0.1 px slack absorbs float rounding, so a row ending exactly at the bottom still
			// fits.
			boolean fitsHere = complete && y + height <= maxBottom + 0.1f;
			boolean startedBefore = previous != null && previous.endRow > row;
			// A row first on the key moves only if the key before holds something and did not
			// already start this row. Otherwise it is split here, so the layout still advances.
			boolean mayMove = row > part.firstRow || previous == null || (previous.height > 0f && !startedBefore);
			if (!fitsHere && keep && mayMove) {
				for (LayoutBlock cell : cells) {
					cell.resetRow(renderer, false, key);
				}
				// Only spans starting in this row are dropped; spans from rows above stay and are
				// closed below.
				spans.removeIf(span -> cells.contains(span.cell));
				// Breaking here leaves row as nextRow and endRow unchanged, so the next key starts
				// with this row.
				break;
			}
			// A split row is cut to the space left on the key.
			height = Math.min(height, maxBottom - y);
			for (LayoutBlock cell : cells) {
				if (lastRow(row, cell) == row) {
					// Cells ending in this row align to its bottom; spanning cells are aligned by
					// closeSpans.
					cell.alignVertically(renderer, y + height, y + height, key);
					addEdges(cell, key);
				}
			}
			y += height;
			closeSpans(renderer, spans, row, y, key);
			part.endRow = row + 1;
			// A split row ends the key; nextRow stays this row, so the next key continues it.
			if (!fitsHere) {
				break;
			}
			row++;
		}
		// Cells that span rows past the key's last row end at its bottom.
		closeSpans(renderer, spans, Integer.MAX_VALUE, y, key);
		part.nextRow = row;
		part.height = y;
		part.complete = row >= rows.size();
		return part.complete;
	}

	/** A cell that spans rows, laid out on a key and not yet given its height there. */
	private static class Span {
		final LayoutBlock cell;
		/** The last row it covers. */
		final int lastRow;
		boolean complete;

		Span(LayoutBlock cell, int lastRow) {
			this.cell = cell;
			this.lastRow = lastRow;
		}
	}

	/** Puts the cell at grid column column and y, and lays its content out; true when it is complete. */
	private boolean place(DocumentRenderer renderer, LayoutBlock cell, int column, float y, float available,
			float maxBottom, RowInfo info, int key) {
		// The back links are set on every placement, so a cell moved between tables or blocks
		// points to this one.
		cell.table = this;
		cell.parentBlock = parent;
		if (cell.blockProps == null) {
			cell.blockProps = new FrameProps();
		}
		for (Object child : cell.children) {
			((BlockElement) child).parent = cell;
		}
		// The cell's old layout on the key is dropped before it is laid out again.
		cell.resetRow(renderer, false, key);
		// x is the sum of the widths of the columns before. With widths {100, 150, 200}, column 2
		// starts at 250 and spans 200.
		cell.setOrigin(getColumnWidth(0, column, available), y);
		cell.setWidth(getColumnWidth(column, Math.max(1, cell.gridSpan), available));
		// A cell of a row that may split breaks its content at the bottom; otherwise it lets it
		// overflow, so that the row is seen not to fit.
		cell.setVisible(!(info.cantSplit || info.mode == RowMode.EXACT));
		return cell.layout(renderer, maxBottom, info, key);
	}

	/** Ends the cells that span rows through row at bottom, with their edges. */
	private static void closeSpans(DocumentRenderer renderer, List<Span> spans, int row, float bottom, int key) {
		// The loop walks backwards, so removing by index is safe.
		for (int i = spans.size() - 1; i >= 0; i--) {
			if (spans.get(i).lastRow <= row) {
				spans.get(i).cell.alignVertically(renderer, bottom, bottom, key);
				addEdges(spans.get(i).cell, key);
				spans.remove(i);
			}
		}
	}

	/** The table was measured on the key already: what that fit gave. */
	public boolean refit(int key) {
		Part part = parts.get(key);
		return part != null && part.complete;
	}

	/** The width of the table, for aligning it as a float. */
	public Float getFloatWidth(DocumentRenderer renderer, int key, Object column) {
		Part part = parts.get(key);
		return part != null ? part.width : getTableWidth(0f);
	}

	/** Places the float at bounds; true when it is visible. */
	public boolean placeFloat(DocumentRenderer renderer, RectF bounds, float top, int key) {
		// top is not used. The float is laid out at bounds and counts as visible only with height.
		fits(renderer, bounds, key);
		return getHeight(key) > 0f;
	}

	/** Text wraps around the float on the key only while it has height there. */
	public void updateWrap(DocumentRenderer renderer, int key) {
		if (wrapper == null || !isFloating()) {
			return;
		}
		if (getHeight(key) > 0f) {
			renderer.addWrapShape(wrapper);
		} else {
			renderer.removeWrapShape(wrapper);
		}
	}

	/** Adds the band of a floating table that overlaps startY..endY on the renderer's view. */
	public void collectHits(DocumentRenderer renderer, ArrayList hits, float top, float startY, float endY) {
		RectF bounds = isFloating() ? getLineBounds(renderer) : null;
		if (bounds == null) {
			return;
		}
		// The band counts when startY lies in the table, when endY lies in it, or when the range
		// covers it.
		if ((startY >= bounds.top && startY < bounds.bottom) || (endY > bounds.top && endY <= bounds.bottom)
				|| (startY <= bounds.top && endY > bounds.bottom)) {
			// The band spans the table's width from startY down to the table's bottom.
			LineLayout line = new LineLayout(bounds.left, bounds.right, startY);
			line.bottom = bounds.bottom;
			hits.add(line);
		}
	}

	/**
	 * Writes the changed cells under "tc_[key_]index_row_cell". A table that was removed (flag)
	 * writes nothing.
	 */
	public void bindTo(Annotation store, int index, String key, boolean flag) {
		if (flag) {
			return;
		}
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				cells.get(c).storeTable(store.getEntries(), index, r, c, key);
			}
		}
	}

	/** True when the table has no layout on the renderer's view. */
	public boolean isOutsideView(DocumentRenderer renderer) {
		for (int i = 0; i < parts.size(); i++) {
			if (parts.keyAt(i) / 10000 == renderer.viewId) {
				return false;
			}
		}
		return true;
	}

	/** Draws the cells placed on the canvas's current key: the fills first, then edges and content. */
	public void draw(DocumentCanvas canvas) {
		// Only the renderer's current key is drawn.
		int key = canvas.renderer.getCurrentKey();
		Part part = parts.get(key);
		if (part == null) {
			return;
		}
		canvas.save();
		// Cells are drawn relative to the table's top-left on the key.
		canvas.translate(part.left, part.top);
		// All fills go first, so a later cell's fill never paints over an earlier cell's edges or
		// content.
		for (int r = part.spanFrom; r < part.endRow; r++) {
			for (LayoutBlock cell : (List<LayoutBlock>) rows.get(r)) {
				if (cell.layouts.get(key) != null) {
					cell.drawBackground(canvas, key);
				}
			}
		}
		for (int r = part.spanFrom; r < part.endRow; r++) {
			for (LayoutBlock cell : (List<LayoutBlock>) rows.get(r)) {
				if (cell.layouts.get(key) != null) {
					// key / 10000 is the view the key belongs to.
					cell.drawContent(canvas, key / 10000, key);
				}
			}
		}
		canvas.restore();
	}

	/** Applies the style to the cells from start to end; true when something changed. */
	public boolean handleDrop(CaretPosition position, CaretPosition start, CaretPosition end, TextStyle style) {
		boolean changed = false;
		start = own(start);
		end = own(end);
		// Every row is visited, not just the rows placed on one key.
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (inRange(r, c, start, end)) {
					changed |= cells.get(c).applyToRange(position, inner(start, r, c), inner(end, r, c), style);
				}
			}
		}
		return changed;
	}

	/** The selection rects of the range, and its text when text is not null. */
	public void collectText(CaretPosition start, CaretPosition end, ArrayList out, int key, StringBuilder text) {
		Part part = parts.get(key);
		if (part == null) {
			return;
		}
		start = own(start);
		end = own(end);
		for (int r = part.spanFrom; r < part.endRow; r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (inRange(r, c, start, end)) {
					cells.get(c).collectRects(inner(start, r, c), inner(end, r, c), out, key, text);
				}
			}
		}
	}

	/** Inserts the text at the caret in its cell. */
	public void appendText(String text, TextStyle style, CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		if (cell != null && caret.nested != null) {
			cell.insertText(text, style, caret.nested);
		}
	}

	/**
	 * Backspace in the caret's cell: deletes the character before the caret, or joins its paragraph
	 * to the one before it in the cell. The caret stays in its cell; true when something changed.
	 */
	public boolean acceptsText(CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		return cell != null && caret.nested != null && cell.moveCursor(caret.nested);
	}

	/**
	 * Puts the caret into the cell at x, y (page coordinates) on the key; a point beside or below
	 * the cells goes to the nearest one.
	 */
	public boolean handleTouch(CaretPosition position, float x, float y, DocumentRenderer renderer, boolean extend, int key) {
		Part part = parts.get(key);
		// With no row placed on the key, nothing can be hit.
		if (part == null || part.endRow <= part.firstRow) {
			return false;
		}
		int row = part.firstRow;
		// The first row whose bottom lies below y is chosen; a point below every row goes to the
		// last placed row.
		while (row < part.endRow - 1 && y >= rowBottom(row, key)) {
			row++;
		}
		// Of the row's cells and those spanning into it from above, the first whose right edge lies
		// past x, else the last.
		int cellRow = row;
		int column = -1;
		float right = 0f;
		for (int r = part.spanFrom; r <= row; r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (lastRow(r, cells.get(c)) < row) {
					continue;
				}
				float edge = cells.get(c).getLeft(key) + cells.get(c).getWidth();
				// The cell chosen is the nearest one whose right edge lies past x; if no edge lies
				// past x, the rightmost cell. With edges 100, 200 and 300, x 150 picks 200 and x
				// 350 picks 300.
				if (column < 0 || (edge > x ? right <= x || edge < right : right <= x && edge > right)) {
					cellRow = r;
					column = c;
					right = edge;
				}
			}
		}
		LayoutBlock cell = ((List<LayoutBlock>) rows.get(cellRow)).get(column);
		float left = cell.getLeft(key);
		// The cell fills a fresh caret, so the table caret changes only on a hit.
		CaretPosition caret = new CaretPosition(position.getRoot());
		caret.reference = position.reference;
		caret.pageKey = key;
		// x is clamped into the cell, so a point beside it lands at the cell's nearest edge. With
		// left 100 and width 50, x 20 becomes 100.
		if (!cell.hitTest(caret, Math.max(left, Math.min(x, left + cell.getWidth())), y, renderer, extend, key)) {
			return false;
		}
		position.setLine(cellRow);
		position.setColumn(column);
		position.pageKey = key;
		position.nested = caret;
		position.rect = new RectF(caret.rect);
		return true;
	}

	/** Reads the common style of the cells from start to end into style; true when uniform. */
	public boolean handleSelect(CaretPosition start, CaretPosition end, TextStyle style) {
		boolean uniform = true;
		start = own(start);
		end = own(end);
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			for (int c = 0; c < cells.size(); c++) {
				if (inRange(r, c, start, end)) {
					uniform &= cells.get(c).applyToSpan(inner(start, r, c), inner(end, r, c), style);
				}
			}
		}
		return uniform;
	}

	/** Adds the search hits of the cells on the key, each at its cell's content origin. */
	public boolean hitTest(ArrayList out, int key, float x, float y, boolean nested) {
		Part part = parts.get(key);
		boolean found = false;
		if (part == null) {
			return false;
		}
		for (int r = part.spanFrom; r < part.endRow; r++) {
			for (LayoutBlock cell : (List<LayoutBlock>) rows.get(r)) {
				CellLayout layout = (CellLayout) cell.layouts.get(key);
				if (layout == null) {
					continue;
				}
				// firstChild..lastChild is also bounded by the children list, in case it shrank
				// since layout.
				for (int i = layout.firstChild; i <= layout.lastChild && i < cell.children.size(); i++) {
					// Each child's hits are placed at the cell's position plus its
					// vertical-alignment shift.
					found |= ((BlockElement) cell.children.get(i)).hitTest(out, key,
							x + cell.getLeft(key), y + cell.getTop(key) + layout.alignOffset, nested);
				}
			}
		}
		return found;
	}

	public int countItems(CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		return cell != null && caret.nested != null ? cell.measureChar(caret.nested) : 0;
	}

	public int indexOfChild(CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		// A null nested caret is passed on to the cell as it is.
		return cell != null ? cell.getLineIndex(caret.nested) : -1;
	}

	/** The width of the cell on the key when one is given, else of the table. */
	public float getLineWidth(Object row, int key, Object cell) {
		if (cell instanceof LayoutBlock) {
			CellLayout layout = (CellLayout) ((LayoutBlock) cell).layouts.get(key);
			return layout != null ? layout.width : 0f;
		}
		Part part = parts.get(key);
		return part != null ? part.width : 0f;
	}

	/** The caret moved: the cell it is in puts it back onto the block it was linked to. */
	public void onLayoutChange(CaretPosition position) {
		CaretPosition caret = own(position);
		LayoutBlock cell = cellAt(caret);
		if (cell != null) {
			cell.restoreLink(caret.nested);
		}
	}

	/** Backspace at the caret, as acceptsText. */
	public void moveCursor(CaretPosition position) {
		acceptsText(position);
	}

	/** The table's own caret: for a nested table the one nested in the caret of its cell. */
	private CaretPosition own(CaretPosition position) {
		// For a nested table, a null nested caret stands for a caret outside this table.
		return parent != null && position != null ? position.nested : position;
	}

	private LayoutBlock cellAt(CaretPosition caret) {
		if (caret == null || caret.getLine() < 0 || caret.getLine() >= rows.size()) {
			return null;
		}
		List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(caret.getLine());
		return caret.getColumn() >= 0 && caret.getColumn() < cells.size() ? cells.get(caret.getColumn()) : null;
	}

	/** The cell's caret when the table caret lies in row r, cell c; otherwise null. */
	private static CaretPosition inner(CaretPosition caret, int r, int c) {
		return caret != null && caret.getLine() == r && caret.getColumn() == c ? caret.nested : null;
	}

	/** True when cell c of row r lies between start and end (null for an open end). */
	private static boolean inRange(int r, int c, CaretPosition start, CaretPosition end) {
		// Cells are ordered by row and then by column. From row 1, cell 2 to row 3, cell 0 covers
		// all of row 2 but only cell 0 of row 3.
		boolean afterStart = start == null || r > start.getLine() || (r == start.getLine() && c >= start.getColumn());
		boolean beforeEnd = end == null || r < end.getLine() || (r == end.getLine() && c <= end.getColumn());
		return afterStart && beforeEnd;
	}

	/** Hands the cell's painters the segments of its edges on the key. */
	private static void addEdges(LayoutBlock cell, int key) {
		CellLayout layout = (CellLayout) cell.layouts.get(key);
		if (layout == null) {
			return;
		}
		if (cell.topBorder != null) {
			// The segments are in cell-local coordinates, from 0 to the cell's width or height.
			cell.topBorder.addRect(0f, 0f, layout.width, 0f, key);
		}
		if (cell.bottomBorder != null) {
			cell.bottomBorder.addRect(0f, 0f, layout.width, 0f, key);
		}
		if (cell.leftBorder != null) {
			cell.leftBorder.addRect(0f, 0f, 0f, layout.height, key);
		}
		if (cell.rightBorder != null) {
			cell.rightBorder.addRect(0f, 0f, 0f, layout.height, key);
		}
	}

	private int countGridColumns() {
		// Starting at 1 gives a table without cells one grid column, so getColumnWidth never
		// divides by zero.
		int count = 1;
		int[][] starts = startColumns();
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			if (!cells.isEmpty()) {
				count = Math.max(count, starts[r][cells.size() - 1] + Math.max(1, cells.get(cells.size() - 1).gridSpan));
			}
		}
		return count;
	}

	/**
	 * The grid column each cell starts at, row by row: right of the cells before it and of the
	 * columns that cells spanning rows from above still cover.
	 */
	private int[][] startColumns() {
		int[][] starts = new int[rows.size()][];
		List<Integer> coveredTo = new ArrayList<>();
		for (int r = 0; r < rows.size(); r++) {
			List<LayoutBlock> cells = (List<LayoutBlock>) rows.get(r);
			starts[r] = new int[cells.size()];
			int column = 0;
			for (int c = 0; c < cells.size(); c++) {
				// Columns still covered by a cell spanning down from an earlier row are skipped.
				// coveredTo holds, per column, the last row covered.
				while (column < coveredTo.size() && coveredTo.get(column) >= r) {
					column++;
				}
				starts[r][c] = column;
				for (int end = column + Math.max(1, cells.get(c).gridSpan); column < end; column++) {
					if (column == coveredTo.size()) {
						// The list grows by one entry as a new column is first reached.
						coveredTo.add(r);
					}
					coveredTo.set(column, lastRow(r, cells.get(c)));
				}
			}
		}
		return starts;
	}

	/** The last row that the cell of row r covers. */
	private int lastRow(int r, LayoutBlock cell) {
		// A rowSpan below 1 counts as 1, and a span is clipped to the last row. With 4 rows,
		// rowSpan 3 at row 2 ends at row 3.
		return Math.min(rows.size() - 1, r + Math.max(1, cell.rowSpan) - 1);
	}

	/** The bottom of row r on the key: that of its shortest cell, as a cell spanning rows is taller. */
	private float rowBottom(int r, int key) {
		// A row without cells gives Float.MAX_VALUE.
		float bottom = Float.MAX_VALUE;
		for (LayoutBlock cell : (List<LayoutBlock>) rows.get(r)) {
			bottom = Math.min(bottom, cell.getTop(key) + cell.getHeight(key));
		}
		return bottom;
	}

	private float getColumnWidth(int column, int span, float available) {
		if (columnWidths == null) {
			// Without a grid, the width is shared equally. With 300 px over 3 columns, a span of 2
			// is 200.
			return available / countGridColumns() * span;
		}
		float width = 0f;
		// Columns past the grid add nothing.
		for (int i = column; i < column + span && i < columnWidths.length; i++) {
			width += columnWidths[i];
		}
		return width;
	}

	private float getTableWidth(float available) {
		// Without a grid, the table takes the whole available width.
		return getColumnWidth(0, columnWidths != null ? columnWidths.length : countGridColumns(), available);
	}
}
