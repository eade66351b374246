/*
 * Splits one section of a page into columns, drives their layout, and forwards hit tests, text
 * extraction, drawing and refreshes to them. The two layout methods create ColumnLayout objects on
 * demand, with bounds from the renderer clipped to the section bounds. They give each column a
 * page key and a start index, then move to the next column based on its status code. The section
 * bottom is then set from the tallest column, and the status is kept in resultCode to spot a
 * repeated boundary. setBounds must run before layout, because both layout methods write
 * bounds.bottom.
 */
package com.SyneDor.layout;

import android.graphics.RectF;
import android.text.TextUtils;

import com.SyneDor.DrawingUtils;
import com.SyneDor.PageSettings;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.graphics.DocumentCanvas;

import java.util.ArrayList;
import java.util.List;

public final class SectionLayout
{
	private DocumentRenderer context = null;
	private int startIndex = 0;
	private int endIndex = -1;
	@SuppressWarnings("unused")
	private int anchorIndex = -1;

	private List<ColumnLayout> columnList = null;
	private int pageIndex = 0;
	/**
	 * A private copy whose bottom is rewritten after each layout.
	 */
	private RectF bounds = null;
	private List<? extends LayoutElement> items = null;

	/**
	 * Last status from a layout method; -1 after construction or resetResult.
	 */
	private int resultCode;
	/**
	 * Column count chosen by the latest layout call; hasRoomLeft compares the column list against
	 * it.
	 */
	private int columnCount = 1;

	public SectionLayout(DocumentRenderer context, int layoutIndex)
	{
		this.context = context;
		this.pageIndex = layoutIndex;
		this.resultCode = -1;
	}

	/**
	 * Passes floats with no line items, so a column returns 0 once every float fits, which ends
	 * the loop. A float misfit (2) is reported as 4. Each column starts at the section's
	 * startIndex, because endIndex is never advanced here. metrics.columns applies only in layout
	 * mode 0.
	 */
	public final int layoutColumns(PageSettings metrics,
			List<FloatWrapper> pageContent)
	{
		if ((metrics == null || pageContent == null))
		{
			return 6;
		}
		endIndex = startIndex;
		int result = 0;
		items = pageContent;

		int colCount = 1;
		if (context.layoutMode == 0)
		{
			colCount = metrics.columns;
		}
		columnCount = colCount;
		ensureColumns();

		float usedHeight = 0;
		ColumnLayout column;
		int col = 0;
		do
		{
			if (col < columnList.size())
			{
				column = columnList.get(col);
			}
			else
			{
				column = new ColumnLayout(this);
				// Only new columns get a rectangle from the renderer; reused columns keep their
				// earlier bounds.
				RectF colRect = context.getBoundsForPage(metrics, col);
				colRect.intersect(bounds);
				column.setBounds(colRect);
				columnList.add(column);
			}
			// The page key is reassigned on every pass, including for reused columns.
			column.setOffset(context.getPageKey(pageIndex, col));
			column.setStartIndex(endIndex);
			result = column.layout(metrics, null, pageContent, Integer.MAX_VALUE);
			usedHeight = Math.max(column.getUsedHeight(), usedHeight);
			if (result == 0)
			{
				break;
			}
			col++;
		} while ((col < colCount));
		if (result == 2)
		{
			result = 4;
		}
		this.resultCode = result;
		bounds.bottom = bounds.top + usedHeight;

		return result;
	}

	/**
	 * Each column starts at the furthest end index reached so far. Statuses 2, 0 and 5 move to the
	 * next column and mark the finished one invalid, and the last of them is returned when columns
	 * run out. A status 3 equal to the stored result becomes 0. Cancellation returns the latest
	 * result without touching bounds or resultCode. A final 0 shrinks every column to its used
	 * height.
	 */
	public final int layoutPage(PageSettings metrics,
			List<LayoutElement> pageContent, int firstNostyle)
	{
		if (pageContent == null)
		{
			return 6;
		}
		endIndex = startIndex;
		if (metrics == null)
		{
			metrics = getStyleAt(endIndex);
		}
		if (context.layoutMode == 0) {
			columnCount = metrics.columns;
		} else {
			columnCount = 1;
		}
		ensureColumns();
		ColumnLayout column;
		int result = 0;
		float totalHeight = 0;
		int col = 0;
		for (;;)
		{
			if (context.isCancelled())
			{
				return result;
			}
			if (col < columnList.size())
			{
				column = columnList.get(col);
			}
			else
			{
				column = new ColumnLayout(this);
				RectF colRect = context.getBoundsForPage(metrics, col);
				float colBottom = colRect.bottom;
				// RectF.intersect leaves the rectangle unchanged when there is no overlap, so only
				// its top is pulled to the section top.
				if (!colRect.intersect(bounds))
				{
					colRect.top = bounds.top;
				}
				// The last column keeps its own bottom when that reaches below the section.
				if (col == columnCount - 1)
				{
					if (bounds.bottom < colBottom)
					{
						colRect.bottom = colBottom;
					}
				}
				column.setBounds(colRect);
				columnList.add(column);
			}
			column.setOffset(context.getPageKey(pageIndex, col));
			column.setStartIndex(endIndex);
			Float borderOffset = null;
			result = column.layout(metrics, pageContent, null, firstNostyle);
			endIndex = Math.max(column.getEndIndex(), endIndex);
			totalHeight = Math.max(column.getUsedHeight(), totalHeight);
			// Each later column sets its predecessor's separator: half the renderer's column
			// offset in landscape (12 gives 6), otherwise null.
			if (col > 0)
			{
				if (metrics.landscape)
				{
					borderOffset = context.getColumnOffset(metrics, col - 1) / 2.0F;
				}
				columnList.get(col - 1).setBorderOffset(borderOffset);
			}
			if ((result == 2) || (result == 0) || (result == 5))
			{
				col++;
				column.setValid(false);

				if (col < columnCount)
				{
					continue;
				}
			}
			else if ((result == 3) && (this.resultCode == result))
			{
				result = 0;
				column.setValid(false);
			}
			break;
		}
		if (result == 0)
		{
			for (ColumnLayout c : columnList)
			{
				c.fitBounds();
			}
		}
		this.resultCode = result;
		bounds.bottom = bounds.top + totalHeight;

		return result;
	}

	public final PageSettings getStyleAt(int layoutIndex)
	{
		return context.getPageData(layoutIndex);
	}

	public final DocumentRenderer getContext()
	{
		return context;
	}

	/**
	 * Walks back from index toward an earlier block, starting in column colIndex. A non-keepNext
	 * BlockWrapper at a column start goes to the previous column, or returns null in column 0. It
	 * is returned there when that column ended at the cursor's block and the item has positive
	 * measureWidth. Any other column-start item and any non-block predecessor return null. A
	 * predecessor with model content triggers a further scan for a block without it; reaching the
	 * section start returns the model-content item instead.
	 */
	public final LayoutElement findAnchorItem(List<LayoutElement> pageItems,
			CaretPosition cursor, int colIndex, int index, boolean nested)
	{
		if (columnList != null && columnList.size() > colIndex)
		{
			while (colIndex >= 0)
			{
				ColumnLayout column = columnList.get(colIndex);
				int startIndex = column.getStartIndex();
				LayoutElement item = pageItems.get(index);
				if (index == startIndex && item instanceof BlockWrapper
						&& !item.keepNext)
				{
					if (colIndex == 0)
					{
						return null;
					}
					colIndex--;

					column = columnList.get(colIndex);
					startIndex = column.getStartIndex();
					if (column.getEndIndex() == cursor.blockIndex)
					{
						// prevLine keeps the column the cursor came from before pageKey is
						// replaced.
						cursor.prevLine = cursor.pageKey;
						cursor.pageKey = column.getOffset();
						item = pageItems.get(index);
						if (item.measureWidth(cursor.pageKey) > 0)
						{
							return item;
						}
					}
				}
				else if (index == startIndex)
				{
					return null;
				}
				if (index - 1 >= startIndex)
				{
					index--;
					item = pageItems.get(index);
					if (item instanceof BlockWrapper)
					{
						cursor.blockIndex = index;
					}
					else
					{
						return null;
					}
					if (item.hasModelContent())
					{
						// Step back to the nearest block without model content
						LayoutElement curItem;
						do
						{
							if (index - 1 < this.startIndex)
							{
								cursor.prevLine = cursor.pageKey;
								cursor.pageKey = column.getOffset();
								return item;
							}
							index--;
							curItem = pageItems.get(index);
						} while (!(curItem instanceof BlockWrapper)
								|| curItem.hasModelContent());
						cursor.blockIndex = index;
						item = curItem;
					}

					// Every returned item moves the cursor to its column's key, keeping the old
					// key in prevLine.
					cursor.prevLine = cursor.pageKey;
					cursor.pageKey = column.getOffset();
					return item;
				}
				colIndex--;
			}
		}

		return null;
	}

	/**
	 * Picks the first column whose right edge is at or past x, otherwise the last one. With right
	 * edges 200 and 400, x 250 picks column 1 and x 500 also picks the last. Columns with null
	 * bounds are passed over.
	 */
	public final CaretPosition hitTest(float x, float y, boolean match,
			boolean returnNested)
	{
		int col = 0;
		while (col < countColumns())
		{
			RectF colBounds = null;
			if (columnList != null && columnList.size() > col)
			{
				colBounds = columnList.get(col).getBounds();
			}
			if (colBounds != null
					&& (x <= colBounds.right || col == countColumns() - 1))
			{
				return columnList.get(col).locate(x, y, match, returnNested);
			}
			col++;
		}
		return null;
	}

	/**
	 * The column span comes from getFractionalPart of each cursor's pageKey, and a null cursor
	 * means the first or last column. Each cursor is given only to its own column, and column
	 * texts are joined in order.
	 */
	public final String extractText(List<LayoutElement> pageItems,
			CaretPosition cursor1, CaretPosition cursor2)
	{
		if ((columnList == null || columnList.size() == 0))
		{
			return null;
		}
		int min = 0;
		int max = countColumns() - 1;
		int start = -1;
		int end = -1;
		if (cursor1 != null)
		{
			start = min = DrawingUtils.getFractionalPart(cursor1.pageKey);
		}
		if (cursor2 != null)
		{
			end = max = DrawingUtils.getFractionalPart(cursor2.pageKey);
		}

		StringBuilder sb = new StringBuilder();
		for (int col = min; (col <= max); col++)
		{
			CaretPosition start2 = null;
			if (col == start)
			{
				start2 = cursor1;
			}

			CaretPosition end2 = null;
			if (col == end)
			{
				end2 = cursor2;
			}

			ColumnLayout column = columnList.get(col);
			String text = column.extractText(pageItems, start2, end2);
			if (!TextUtils.isEmpty(text))
			{
				sb.append(text);
			}
		}

		return sb.toString();
	}

	/**
	 * Same column walk as extractText. sb and charLimit are shared, so the text limit counts
	 * across all columns.
	 */
	public final ArrayList collectRuns(List<LayoutElement> pageItems,
			CaretPosition cursor1, CaretPosition cursor2,
			StringBuilder sb, int charLimit)
	{
		if ((columnList == null || columnList.size() == 0))
		{
			return null;
		}
		int min = 0;
		int max = countColumns() - 1;
		int start = -1;
		int end = -1;
		if (cursor1 != null)
		{
			start = min = DrawingUtils.getFractionalPart(cursor1.pageKey);
		}
		if (cursor2 != null)
		{
			end = max = DrawingUtils.getFractionalPart(cursor2.pageKey);
		}

		ArrayList itemList = new ArrayList<>();
		for (int col = min; (col <= max); col++)
		{
			CaretPosition start2 = null;
			if (col == start)
			{
				start2 = cursor1;
			}

			CaretPosition end2 = null;
			if (col == end)
			{
				end2 = cursor2;
			}

			ColumnLayout column = columnList.get(col);

			ArrayList columnItems = column.collectRuns(pageItems, start2, end2, sb, charLimit);
			if (columnItems != null && columnItems.size() > 0)
			{
				itemList.addAll(columnItems);
			}
		}

		return itemList;
	}

	public final void setBounds(RectF bounds2)
	{
		bounds = new RectF(bounds2);
	}

	/**
	 * floatsOnly is passed through as each column's inPageUnits flag.
	 */
	public final void draw(DocumentCanvas g, List<LayoutElement> pageContent,
			List<FloatWrapper> floats, RectF clip, boolean floatsOnly)
	{
		if (columnList != null)
		{
			for (ColumnLayout column : columnList)
			{
				column.draw(g, pageContent, floats, clip, floatsOnly);
			}
		}
	}

	/**
	 * The section range is narrowed by the given indices unless they are the Integer.MIN_VALUE or
	 * MAX_VALUE sentinels. When resizing, the renderer's getMaxPage value becomes firstNostyle and
	 * widens the end. Each column then unions the result with its own range.
	 */
	public final void refreshItems(List<LayoutElement> pageContent, int startIndex, int endIndex,
			boolean resizing)
	{
		int min = this.startIndex;
		int max = this.endIndex;
		if (startIndex != Integer.MIN_VALUE)
		{
			min = Math.max(min, startIndex);
		}
		if (endIndex != Integer.MAX_VALUE)
		{
			max = Math.min(this.endIndex, endIndex);
		}
		int firstNostyle = -1;
		if (context != null && resizing)
		{
			firstNostyle = context.getMaxPage();
		}
		if (firstNostyle >= 0)
		{
			max = Math.max(firstNostyle, max);
		}
		if ((columnList == null || columnList.size() <= 0))
		{
			return;
		}

		for (int col = 0; (col < columnList.size()); col++)
		{
			columnList.get(col).refreshItems(pageContent, min, max, firstNostyle);
		}
	}
	
	/**
	 * Columns run last to first, and each clamps the range itself.
	 */
	public final void updateRange(List<LayoutElement> pageContent, int startIndex, int endIndex,
			boolean firstNostyle, boolean remove)
	{
		if (columnList != null)
		{
			for (int col = columnList.size() - 1; col >= 0; col--)
			{
				ColumnLayout column = columnList.get(col);
				if (column != null)
				{
					column.updateRange(pageContent, startIndex, endIndex, firstNostyle, remove);
				}
			}
		}
	}

	public final void updateAll(List<LayoutElement> pageContent, boolean firstNostyle, boolean remove)
	{
		if (columnList != null)
		{
			for (int col = columnList.size() - 1; col >= 0; col--)
			{
				ColumnLayout column = columnList.get(col);
				if (column != null)
				{
					column.updateAll(pageContent, firstNostyle, remove);
				}
			}
		}
	}

	/**
	 * Returns true once layoutIndex is in range and columns exist, whatever the columns report.
	 */
	public final boolean collectHits(ArrayList hits, int layoutIndex,
			float x, float y, boolean returnNested)
	{
		if (startIndex > layoutIndex || endIndex < layoutIndex)
		{
			return false;
		}
		if ((columnList == null || columnList.size() <= 0))
		{
			return false;
		}

		for (ColumnLayout column : columnList)
		{
			if (column != null)
			{
				column.collectHits(hits, layoutIndex, x, y, returnNested);
			}
		}

		return true;
	}

	public final PageSettings getLineStyle(int index)
	{
		return context.getPageGeometry().getSection(index);
	}

	public final boolean hasOverflow()
	{
		return context.isDirty();
	}

	public final void commitLayout()
	{
		context.finishLayout();
	}

	public final void setCurrentIndex(int index)
	{
		if (context != null)
		{
			context.endPage = index;
		}
	}

	public final List<LayoutElement> getItems()
	{
		return context.getPageListSync();
	}

	public final void resetResult(int value)
	{
		resultCode = -1;
	}

	public final RectF getPageBounds()
	{
		return bounds;
	}

	public final void setStartIndex(int value)
	{
		this.startIndex = value;
	}

	public final float getHeight()
	{
		if (bounds != null)
		{
			return bounds.height();
		}
		return 0;
	}

	public final void applyPage(int key)
	{
		if (context != null) {
			context.setLastLineKey(key);
		}
	}

	/**
	 * Section height becomes the average used height over the configured column count plus 0.5:
	 * used heights 300 and 200 over 2 columns give top + 250.5. Math.max(1, ...) keeps the divisor
	 * above zero. Columns not ended by a page break are then clipped to the new bounds, and the
	 * last keeps its bottom when lower. index counts every list entry, null ones included.
	 */
	public final void fitColumnBounds()
	{
		if (bounds != null && !bounds.isEmpty())
		{
			PageSettings cs = getStyleAt(startIndex);
			int columns = context.layoutMode == 0 ? Math.max(1, cs.columns) : 1;
			float usedHeight = 0;
			if (columnList != null && columnList.size() > 0)
			{
				int index = 0;
				for (ColumnLayout column : columnList)
				{
					usedHeight += column.getUsedHeight();
				}
				bounds.bottom = bounds.top + (usedHeight / columns) + 0.5f;
				for (ColumnLayout column : columnList)
				{
					if (column != null)
					{
						if (!column.isHitPageBreak()) {
							RectF colBounds = column.getBounds();
							float bottom = colBounds.bottom;
							colBounds.intersect(bounds);
							if (index == columns - 1) {
								if (bounds.bottom < bottom) {
									colBounds.bottom = bottom; 
								}
							}
							column.setBounds(colBounds);
						}
					}
					index++;
				}
			}
		}
	}

	public final void ensureColumns()
	{
		if (columnList == null) {
			columnList = new ArrayList<ColumnLayout>();
		}
	}

	public final int countColumns()
	{
		if (columnList != null)
		{
			return columnList.size();
		}
		return 0;
	}

	public final int getStartIndex()
	{
		return startIndex;
	}

	public final int getEndIndex()
	{
		return endIndex;
	}

	public final int getLastBreakIndex()
	{
		if (columnList != null && columnList.size() > 0) {
			ColumnLayout column = columnList.get(columnList.size() - 1);
			if (column != null) {
				return column.getBreakIndex();
			}
		}
		return -1;
	}

	public final void clearColumns()
	{
		if (columnList != null)
		{
			columnList.clear();
		}
	}

	/**
	 * Columns use this clip rectangle to skip items outside the visible area.
	 */
	public final RectF getPageBounds2()
	{
		if (context != null) {
			return context.getClipRect();
		}
		return null;
	}

	/**
	 * Falls back to the section's endIndex when no column exists.
	 */
	public final int getLastReachedIndex()
	{
		if (columnList != null && columnList.size() > 0) {
			ColumnLayout column = columnList.get(columnList.size() - 1);
			if (column != null) {
				return column.getReachedIndex();
			}
		}
		return endIndex; 
	}

	public final String getText()
	{
		if (columnList != null    && columnList.size() > 0)
		{
			StringBuilder sb = new StringBuilder();
			for (ColumnLayout column : columnList)
			{
				if (column != null)
				{
					sb.append(column.getText());
				}
			}
			return sb.toString();
		}
		return "";
	}

	/**
	 * Judged only once every expected column exists: room remains when the last column has no
	 * bounds or is taller than its used height. Otherwise the answer is true.
	 */
	public final boolean hasRoomLeft()
	{
		if (columnList != null && countColumns() == columnCount)
		{
			ColumnLayout column = columnList.get(columnCount - 1);
			RectF rect = column.getBounds();
			
			return rect == null || rect.height() > column.getUsedHeight();
		}
		return true;
	}
}
