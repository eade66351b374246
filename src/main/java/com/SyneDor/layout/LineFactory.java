package com.SyneDor.layout;

import android.graphics.RectF;
import android.text.TextPaint;

import com.SyneDor.DrawingUtils;
import com.quaviza.format.LineCursor;
import com.quaviza.text.TextRun;

/**
 * Receives the lines a LineBreaker finishes and makes the paragraph's rows of them on one page:
 * each row goes into the paragraph's rows as its currentRow, is placed at the cursor and moves
 * the cursor down. A row that ends below the page ends the page; the paragraph's fitRow finishes
 * the last row.
 */
public class LineFactory {

	private final ParagraphLayout paragraph;
	private final RectF pageRect;
	private final DocumentRenderer renderer;
	private final LineState lineState;
	private final LineCursor cursor;
	private final int key;
	private final RectF textRect;

	public LineFactory(ParagraphLayout paragraph, RectF pageRect, DocumentRenderer renderer, LineState lineState,
			LineCursor cursor, int key, RectF textRect) {
		this.paragraph = paragraph;
		this.pageRect = pageRect;
		this.renderer = renderer;
		this.lineState = lineState;
		this.cursor = cursor;
		this.key = key;
		this.textRect = textRect;
	}

	/**
	 * Starts the next row at the cursor; the paragraph's first row starts after its list label or
	 * its first-line indent, the others after the hanging indent. Returns the width for the text.
	 */
	public float startLine(boolean first, float firstLineIndent) {
		// The check keeps a row from being added twice when startLine runs again for the same
		// currentRow.
		TextLine row = paragraph.currentRow;
		if (!paragraph.rows.contains(row)) {
			paragraph.rows.add(row);
		}
		// The first row reserves the label width when there is a label, otherwise the first-line
		// indent. Later rows use the paragraph's left indent as their leading.
		float leading = first ? (row.getLabelWidth() > 0f ? row.getLabelWidth() : firstLineIndent) : paragraph.indentLeft;
		// On the page, the wrap shapes beside the row's top and its likely bottom (as tall as the
		// row before, or a line of the paragraph's font) narrow it.
		float from = cursor.x;
		float to = cursor.x + textRect.width();
		// Wrap shapes only narrow rows that lie directly on the page (the renderer is its own
		// container) in layout mode 0.
		if (renderer.getContainer() == renderer && renderer.layoutMode == 0 && !renderer.wrapShapes.isEmpty()) {
			renderer.currentY = cursor.y;
			int column = DrawingUtils.getFractionalPart(key);
			int size = paragraph.rows.size();
			float below;
			if (size > 1) {
				// currentRow was added last, so the row before it sits at size - 2.
				below = ((TextLine) paragraph.rows.get(size - 2)).getHeight();
			} else {
				TextPaint paint = new TextPaint();
				if (paragraph.settings.runStyle.font.size > 0f) {
					paint.setTextSize(paragraph.settings.runStyle.font.size);
				}
				below = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
			}
			// The second probe stops 1 px above the row's expected bottom, so it stays inside the
			// row. max keeps it from going above the top when the height is under 1.
			for (float y : new float[] {cursor.y, cursor.y + Math.max(0f, below - 1f)}) {
				from = Math.max(from, renderer.getLeftBound(y, column));
				to = Math.min(to, renderer.getRightBound(y, column, false));
			}
		}
		row.begin(paragraph.settings, pageRect.left, from - pageRect.left, leading, to - from);
		// The text width excludes the leading. For example, from 100, to 400 and leading 20 give
		// 280.
		return to - from - leading;
	}

	/** Adds characters start..end-1 of a laid-out run to the row. */
	public void addSegment(TextRun run, int start, int end) {
		paragraph.currentRow.addItem(run, start, end);
	}

	/**
	 * Places the row at the cursor. A row that is not the last moves the cursor down and makes the
	 * next row, which starts at (nextRun, nextOffset); when it ends below the page, it is taken
	 * back and false tells the breaker that the page is full.
	 */
	public boolean endLine(boolean last, int nextRun, int nextOffset) {
		TextLine row = paragraph.currentRow;
		row.place(cursor.y);
		paragraph.layoutWidth = Math.max(paragraph.layoutWidth, row.naturalWidth());
		if (last) {
			return true;
		}
		float bottom = cursor.y + row.getHeight();
		// firstRow is this page's first row and the count includes this row, so alone means it is
		// the page's only row.
		boolean alone = paragraph.rows.size() - lineState.firstRow <= 1;
		// As in the paragraph's fitRow, a row may overflow when it is the page's only row of a split
		// layout, or when auto-shrink scales the paragraph into its box.
		boolean shrinks = paragraph.autoShrink != null && paragraph.autoShrink;
		// The 0.1 px tolerance lets a row that ends on the text bottom, up to float rounding,
		// still fit.
		if (bottom - textRect.bottom > 0.1f && !(alone && renderer.isSplit()) && !shrinks) {
			// The page ends with the row before this one; the next page starts with this row.
			lineState.endRow = paragraph.rows.size() - 1;
			row.detach(renderer, true);
			paragraph.rows.remove(row);
			// The replacement starts where the taken-back row started, so the next page breaks the
			// same text again.
			paragraph.currentRow = new TextLine(paragraph.context, paragraph.settings.runStyle, row.getStartRun(), row.getStartOffset(), 0f);
			return false;
		}
		// A row placed here is never the paragraph's last; only fitRow finishes that one.
		row.setComplete(false);
		cursor.y = bottom;
		lineState.endRow = paragraph.rows.size();
		// The page's share is measured from the cursor's origin to the bottom of the last placed
		// row.
		lineState.height = cursor.y - cursor.originY;
		paragraph.currentRow = new TextLine(paragraph.context, paragraph.settings.runStyle, nextRun, nextOffset, 0f);
		return true;
	}
}
