/*
 * Fits, draws, hit-tests and extracts text for one column of a section, which covers a contiguous
 * run of shared items from startIndex to endIndex. The owning SectionLayout first sets the
 * column's bounds, offset key and start index. It then calls layout, which places items top to
 * bottom and returns a status code the owner uses to decide whether to continue in the next
 * column. After layout, endIndex, usedHeight and breakIndex describe the result. locate,
 * extractText, collectRuns, getText and draw walk only that range, passing the same offset key to
 * each item.
 */
package com.SyneDor.layout;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.SyneDor.DrawingUtils;
import com.SyneDor.PageSettings;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.style.LayoutStyle;
import com.quaviza.graphics.DocumentCanvas;

import java.util.ArrayList;
import java.util.List;

public final class ColumnLayout {
	private int startIndex = 0;
	/**
	 * Inclusive index of the last placed item. At -1 with start 0, every range loop runs zero
	 * times before the first layout.
	 */
	private int endIndex = -1;
	/**
	 * Set only when layout stops at a section boundary with status 3, otherwise -1.
	 */
	private int breakIndex = -1;
	/**
	 * Last item handed to fits, including one that did not fit.
	 */
	private int reachedIndex = -1;
	@SuppressWarnings("unused")
	private int splitIndex = -1;

	private SectionLayout owner = null;
	@SuppressWarnings("unused")
	private boolean pending = false;
	private float usedHeight = 0;
	private boolean fits = true;
	/**
	 * Key passed to every per-item call so items resolve their geometry for this column.
	 */
	private int offset = 0;

	private RectF bounds = null;
	/**
	 * While false, layout returns 0 at once. SectionLayout clears it on finished columns;
	 * refreshItems, updateRange and setValid set it again.
	 */
	private boolean valid = true;

	/**
	 * Set when an item with two children ends the column. fitColumnBounds leaves such a column's
	 * bounds alone.
	 */
	private boolean hitPageBreak = false;
	/**
	 * Distance right of bounds.right where draw strokes a separator; null draws none.
	 */
	private Float borderOffset = null;

	public ColumnLayout(SectionLayout owner) {
		this.owner = owner;
	}

	public final int getStartIndex() {
		return this.startIndex;
	}

	/**
	 * Status codes: 0 when invalid, when floats all fit with no items, or when items remain after
	 * the loop; 1 on renderer overflow; 2 when a float misfits or a two-child item ends the
	 * column; 3 at a section boundary with equal settings; 4 for a breakable misfit, a one-child
	 * item, or differing next-section settings; 5 for empty bounds or an unbreakable misfit; 6
	 * when nothing is left to place; 7 when the list is exhausted.
	 */
	public final int layout(PageSettings pageMetrics,
			List<LayoutElement> pageContent, List<FloatWrapper> floatingContent,
			int checkGutterIndex) {
		if (!valid) {
			return 0;
		}
		// Results are reset before the early returns, so even a rejected call leaves endIndex and
		// reachedIndex at startIndex.
		endIndex = startIndex;
		reachedIndex = endIndex;
		hitPageBreak = false;
		if (bounds == null || bounds.isEmpty()) {
			return 5;
		}
		breakIndex = -1;

		DocumentRenderer context = owner.getContext();
		// A copy whose top moves down as items are placed, leaving bounds itself unchanged.
		RectF remainingBounds = new RectF(bounds);
		if (floatingContent != null && floatingContent.size() > 0) {
			for (FloatWrapper floatContent : floatingContent) {
				fits = floatContent.fits(context, remainingBounds, null, offset);
				if (!fits) {
					return 2;
				}
			}
			if (pageContent == null) {
				return 0;
			}
		}
		if (pageContent == null || pageContent.size() <= endIndex) {
			return 6;
		}

		LayoutStyle style = null;
		PageSettings columnMetrics = (pageMetrics == null) ? owner
				.getStyleAt(startIndex) : pageMetrics;
		splitIndex = -1;
		endIndex = startIndex;
		usedHeight = 0;
		borderOffset = null;
		int totalItems = pageContent.size();
		// checkGutterIndex caps how many items this pass may consider; Integer.MAX_VALUE leaves
		// the list size as the cap.
		int itemCount = Math.min(totalItems, checkGutterIndex);
		// When resuming mid-list, the style fed to the first item comes from the item just before
		// startIndex.
		if (endIndex > 0 && endIndex - 1 < itemCount) {
			LayoutElement last = pageContent.get(endIndex - 1);
			style = last.getStyle();
		}
		LayoutElement previousElement = null;
		// This local shadows the field, which keeps only the outcome of the float checks.
		boolean fits = true;
		// The starting top is kept so usedHeight can be measured from it.
		float orig = bounds.top;
		float t = orig;
		boolean checkIntersects = false;

		while ((endIndex < itemCount && fits 
				&& (remainingBounds.height() > 0) && !context.isCancelled())) {
			LayoutElement lineItem = pageContent.get(endIndex);
			lineItem.setStyle(style);
			RectF lineBounds = lineItem.getLineBounds(offset);
			RectF pageBounds = owner.getPageBounds2();
			// Items outside the visible area are skipped until the first one intersects it
			if (pageBounds == null || lineItem instanceof FloatWrapper
					|| lineBounds == null
					|| DrawingUtils.rectsIntersect(pageBounds, lineBounds)
					|| checkIntersects) {
				// Once set, checkIntersects makes every later item get fitted. A skipped item
				// keeps fits from the previous step and so counts as fitting.
				if (!checkIntersects
						&& DrawingUtils.rectsIntersect(pageBounds, lineBounds)) {
					checkIntersects = true;
				}
				fits = lineItem.fits(context, remainingBounds,
						previousElement, offset);
			}
			reachedIndex = endIndex;
			if (owner.hasOverflow()) {
				return 1;
			}

			// In layout mode 0, an item whose maxSize equals maxPages counts as fitting once
			// setFocusable(!fits) returns true. It is laid out again unless it is the section's
			// first item and already fit.
			if (lineItem.getMaxSize() == columnMetrics.maxPages
					&& context.layoutMode == 0
					&& lineItem.setFocusable(!fits)) {
				if (endIndex != owner.getStartIndex() || !fits) {
					lineItem.layout(context, offset, false, true);
				}
				fits = true;
			}

			style = lineItem.getStyle();
			float drawHeight = remainingBounds.top;
			// measureOffset returns the new top. With bounds.top 100 and a returned 137.6,
			// usedHeight becomes 37 after the int cast.
			remainingBounds.top = lineItem.measureOffset(offset, drawHeight);
			usedHeight = (int) (remainingBounds.top - t);
			owner.commitLayout();

			// A misfit returns before endIndex advances, so the next column starts with the
			// failing item.
			if (!fits) 
			{
				if (lineItem.canBreakAt(context.viewId)) {
					return 4;
				}
				return 5;

			}
			endIndex++;

			if (owner != null) {
				owner.setCurrentIndex(endIndex);
			}

			// One or two children end the column after placing the item and mark it keepTogether;
			// refreshItems and updateRange clear that flag.
			if (lineItem.getChildCount() == 1) {
				lineItem.keepTogether = true;
				return 4;
			} else if (lineItem.getChildCount() == 2) {
				hitPageBreak = true;
				lineItem.keepTogether = true;
				return 2;
			}

			if (columnMetrics == null
					|| endIndex >= pageContent.size()
					|| endIndex == checkGutterIndex) {
				previousElement = lineItem;
				continue;
			}

			LayoutElement item2 = pageContent.get(endIndex);
			// A boundary needs the current maxSize at most maxPages and not MAX_VALUE, and the
			// next item's above it. With maxPages 4 and current 4, a next of 5 is a boundary and a
			// next of 4 is not.
			if (item2 == null
					|| lineItem.getMaxSize() == Integer.MAX_VALUE
					|| lineItem.getMaxSize() > columnMetrics.maxPages
					|| item2.getMaxSize() <= columnMetrics.maxPages)
			{
				previousElement = lineItem;
				continue;
			}

			PageSettings item2Style = owner.getLineStyle(item2.getMaxSize());

			// Differing settings tag the next section with viewId + 1 and return 4. Otherwise the
			// boundary index is recorded and 3 is returned.
			if (item2Style.firstRow != 1
					|| item2Style.differsFrom(columnMetrics)) {
				item2Style.sectionIndex = owner.getContext().viewId + 1;
				return 4;
			}

			breakIndex = endIndex;
			return 3;
		}
		if (endIndex < totalItems) {
			return 0;
		}
		return 7;
	}

	/**
	 * Only items whose isVisible() is false are examined. The first whose bounds contain y handles
	 * the touch: a hit stores its index as blockIndex, while a miss clears the caret but still
	 * returns it. With exact, the last item in range is probed at yOffset + 1 when y missed it.
	 * Without exact, null is returned once yOffset passes y. A point no item claims yields null.
	 */
	public final CaretPosition locate(float x, float y, boolean exact, boolean charScan)
	{
		List<LayoutElement> pageItems = owner.getItems();
		if ((pageItems == null || (pageItems.size() == 0) || (pageItems.size() <= startIndex))) {
			return null;
		}
		float top = 0;
		LayoutElement firstItem = pageItems.get(startIndex);
		if (!firstItem.isVisible()) {
			RectF iBounds = firstItem.getLineBounds(offset);
			if (iBounds != null) {
				top = iBounds.top;
			}
		}
		
		// Grows by each examined item's measureWidth value.
		float yOffset = top;
		CaretPosition c = new CaretPosition();
		if (!charScan) {
			c.text = "";
		}
		
		int index;
		for (index = startIndex; (index <= endIndex && index < pageItems.size()); index++)
		{
			LayoutElement item = pageItems.get(index);
			boolean hasText = false;
			if (!item.isVisible()) {
				float h = item.measureWidth(offset);
				RectF itemBounds = item.getLineBounds(offset);
				if (itemBounds != null) {
					if (y >= itemBounds.top && y <= itemBounds.bottom) {
						hasText = item.handleTouch(c, x, y,
								owner.getContext(), exact, offset);
						if (hasText) {
							c.blockIndex = index;
							break;
						}
						c.clear();
						break;
					}

					if (exact) {
						if (index == endIndex
								|| index == pageItems.size() - 1) {
							float topY = yOffset + 1;
							hasText = item.handleTouch(c, x, topY,
									owner.getContext(), true, offset);
							if (hasText) {
								c.blockIndex = index;
								break;
							}
							c.clear();
							break;
						}
					} else if (yOffset > y) {
						// Pushing index past endIndex makes the check below return null.
						index = endIndex + 1;
						break;
					}
					yOffset += h;
				}
			}
		}

		// An index past the column's end, or past the last item, means nothing was hit
		if (index > endIndex || index >= pageItems.size()) {
			return null;
		}

		c.viewId = owner.getContext().viewId;
		c.pageKey = offset;
		c.update();
		c.copyFrom(c);
		return c;
	}

	/**
	 * Cursors widen nothing: the range is clamped to this column, and a null cursor means its own
	 * start or end. Only the item holding a cursor gets it as a bound. With range 3..8, a start
	 * cursor at block 5 and no end cursor, items 5 to 8 are read and item 5 is bounded by the
	 * cursor. A blockIndex of -1 gives null.
	 */
	public final String extractText(List<LayoutElement> pageItems,
			CaretPosition startCursor, CaretPosition endCursor) {
		int minIndex = startIndex;
		int maxIndex = endIndex;
		if (startCursor != null) {
			minIndex = startCursor.blockIndex;
		}
		if (endCursor != null) {
			maxIndex = endCursor.blockIndex;
		}
		if (minIndex == -1 || maxIndex == -1) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		minIndex = Math.max(startIndex, minIndex);
		maxIndex = Math.min(endIndex, maxIndex);
		for (int index = minIndex; (index <= maxIndex && index < pageItems
				.size()); index++)
		{
			CaretPosition min = null;
			if (startCursor != null && index == startCursor.blockIndex) {
				min = startCursor;
			}

			CaretPosition max = null;
			if (endCursor != null && index == endCursor.blockIndex) {
				max = endCursor;
			}

			LayoutElement item = pageItems.get(index);
			String text = item.getSeparator(min, max, offset);
			if (!TextUtils.isEmpty(text)) {
				sb.append(text);
			}
		}
		return sb.toString();
	}

	/**
	 * Uses the same cursor-bounded range as extractText. While sb exists and is shorter than
	 * charLimit, items append text via collectText. Once sb reaches the limit (say 100 of 100
	 * chars), or with no builder, items only add entries via collectItems.
	 */
	public final ArrayList collectRuns(
			List<LayoutElement> pageItems, CaretPosition startCursor,
			CaretPosition endCursor, StringBuilder sb, int charLimit)
    {
		int minIndex = startIndex;
		int maxIndex = endIndex;
		if (startCursor != null) {
			minIndex = startCursor.blockIndex;
		}
		if (endCursor != null) {
			maxIndex = endCursor.blockIndex;
		}
		if ((minIndex == -1 || maxIndex == -1)) {
			return null;
		}
		ArrayList items = new ArrayList<>();
		minIndex = Math.max(startIndex, minIndex);
		maxIndex = Math.min(endIndex, maxIndex);
		for (int index = minIndex; (index <= maxIndex && index < pageItems.size()); index++) {
			CaretPosition min = null;
			if (startCursor != null && index == startCursor.blockIndex) {
				min = startCursor;
			}
			CaretPosition max = null;
			if (endCursor != null && index == endCursor.blockIndex) {
				max = endCursor;
			}
			LayoutElement linePart = pageItems.get(index);
			if (sb == null || sb.length() >= charLimit) {
				linePart.collectItems(min, max, items, offset);
			} else {
				linePart.collectText(min, max, items, offset, sb);
			}
		}

		return items;
	}

	public final void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public final void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	/**
	 * The separator is drawn first, then applyPage hands this column's key to the renderer before
	 * any item. Only items whose isVisible() is false are drawn. In page units an item is skipped
	 * only when the clip fully contains its bounds; otherwise it needs to intersect the clip.
	 * Floats draw with the renderer's current key, and in page units a float with null bounds is
	 * skipped when a clip exists.
	 */
	public final void draw(DocumentCanvas destCanvas,
			List<LayoutElement> pageContent,
			List<FloatWrapper> floatingContent, RectF clipRect,
			boolean inPageUnits)
    {
		if (borderOffset != null && bounds != null) {
			Paint borderPen = new Paint();
			borderPen.setColor(Color.BLACK);
			borderPen.setStyle(Paint.Style.STROKE);
			borderPen.setAntiAlias(true);
			borderPen.setFilterBitmap(true);
			// With right 300 and offset 6 the line runs at x 306.
			float pos = bounds.right + borderOffset;

			destCanvas.drawLine(pos, bounds.top, pos,
					bounds.bottom, borderPen);
		}
		if (owner != null) {
			owner.applyPage(this.offset);
		}
		for (int index = startIndex; (index <= endIndex && index < pageContent
				.size()); index++) {
			LayoutElement linePart = pageContent.get(index);
			RectF lineBounds = linePart.getLineBounds(offset);
			boolean shouldDraw;
			if (!linePart.isVisible()) {
				if (inPageUnits) {
					shouldDraw = (clipRect == null || lineBounds == null || !clipRect
							.contains(lineBounds));
				} else {
					shouldDraw = DrawingUtils.rectsIntersect(clipRect,
							lineBounds);
				}
				if (shouldDraw) {
					linePart.draw(destCanvas, this.offset);
				}
			}
		}
		if (floatingContent != null) {
			for (int index = 0; index < floatingContent.size(); index++) {
				FloatWrapper part = floatingContent.get(index);
				RectF partBounds = part.getLineBounds(offset);
				boolean shouldDraw;
				if (inPageUnits) {
					shouldDraw = (clipRect == null || (partBounds != null && !clipRect
							.contains(partBounds)));
				} else {
					shouldDraw = DrawingUtils.rectsIntersect(clipRect,
							partBounds);
				}
				if (shouldDraw) {
					part.draw(destCanvas, destCanvas.renderer.getCurrentKey());
				}
			}
		}
	}

	public final void setBorderOffset(Float width) {
		this.borderOffset = width;
	}

	/**
	 * Covers the union of this column's range and the given one. Each item first has keepTogether
	 * cleared and gets offset / 10000 in integer division (20003 gives 2). Items are laid out once
	 * one intersects the clip rectangle, or when bounds are missing; after that, every following
	 * item is laid out too. Only the index equal to firstNostyle gets the third layout flag set.
	 */
	public final void refreshItems(List<LayoutElement> pageContent,
			int startIndex, int endIndex, int firstNostyle) {
		if (pageContent == null || owner == null) {
			return;
		}
		int minIndex = Math.min(this.startIndex, startIndex);
		int maxIndex = Math.max(this.endIndex, endIndex);
		RectF pageBounds = (owner != null) ? owner.getPageBounds2() : null;
		boolean intersectsView = false;
		for (int index = minIndex; (index <= maxIndex && index < pageContent
				.size()); index++) {
			LayoutElement item = pageContent.get(index);
			RectF itemBounds = item.getLineBounds(offset);
			item.keepTogether = false;
			item.onPageBreak(offset / 10000);
			if (itemBounds == null || pageBounds == null
					|| DrawingUtils.rectsIntersect(pageBounds, itemBounds) || intersectsView) {
				item.layout(owner.getContext(), offset,
						(index == firstNostyle), false);
				intersectsView = true;
			}
		}
		valid = true;
		owner.resetResult(-1);
	}

	public final void updateAll(List<LayoutElement> pageContent, boolean curLine,
			boolean remove) {
		updateRange(pageContent, startIndex, endIndex, curLine, remove);
	}

	public final void setValid(boolean value) {
		valid = value;
	}

	/**
	 * Tests one item, and only when layoutIndex lies in startIndex..endIndex and inside the list.
	 */
	public final boolean collectHits(ArrayList hits,
			int layoutIndex, float x, float y, boolean returnNested) {
		if (owner == null || startIndex > layoutIndex
				|| endIndex < layoutIndex) {
			return false;
		}
		List<LayoutElement> pageItems = owner.getItems();
		if (pageItems == null || (pageItems.size() <= layoutIndex)) {
			return false;
		}
		LayoutElement item = pageItems.get(layoutIndex);
		return item.hitTest(hits, offset, x, y, returnNested);
	}

	public final int getEndIndex() {
		return endIndex;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	public final int getBreakIndex() {
		return breakIndex;
	}

	public final int getOffset() {
		return offset;
	}

	/**
	 * Mutates the RectF handed to setBounds. SectionLayout calls this on every column after a page
	 * layout ends with 0.
	 */
	public final void fitBounds() {
		if (bounds != null) {
			bounds.bottom = bounds.top + usedHeight;
		}
	}

	public final RectF getBounds() {
		return bounds;
	}

	public final float getUsedHeight() {
		return usedHeight;
	}

	public final boolean isHitPageBreak() {
		return hitPageBreak;
	}

	public final int getReachedIndex() {
		return reachedIndex;
	}

	public final String getText() {
		if (owner != null) {
			List<LayoutElement> pageItems = owner.getItems();
			if (pageItems != null) {
				StringBuilder sb = new StringBuilder();
				for (int index = startIndex; (index <= endIndex
						&& index < pageItems.size()); index++) {
					LayoutElement item = pageItems.get(index);
					sb.append(item.getLabel(offset));
				}

				return sb.toString();
			}
		}
		return "";
	}

	/**
	 * Start is raised to at least this column's start and never below 0, while end is widened to
	 * at least this column's end. Own 5..9 with given 2..12 lays out 5..12. The column is then
	 * valid again and the owner's result code is reset.
	 */
	public final void updateRange(List<LayoutElement> pageContent,
			int startIndex, int endIndex, boolean curLine, boolean remove) {
		if (pageContent == null || owner == null) {
			return;
		}
		startIndex = Math.max(0, Math.max(startIndex, this.startIndex));
		endIndex = Math.max(this.endIndex, endIndex);
		int count = pageContent.size();
		for (int index = startIndex; (index <= endIndex && index < count); index++) {
			LayoutElement item = pageContent.get(index);
			item.keepTogether = false;
			item.layout(owner.getContext(), offset, curLine, remove);
		}
		valid = true;
		owner.resetResult(-1);
	}
}
