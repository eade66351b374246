/*
 * Wraps a ParagraphLayout as a block and forwards each block call to it, often under another name
 * (fits to layoutParagraph, layout to removeLines, draw to draw). The block's style is the
 * paragraph's settings, taken once when it is built. The next block's fits reads this style as its
 * previous style. The edits that can change the paragraph (insert, backspace, drop) go through
 * changed, which sets the block's StyleModel to status 1 so the cell holding it sees the edit.
 * Other calls pass their result straight back.
 */
package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.snapshot.SnapshotContext;
import com.SyneDor.state.StyleModel;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.graphics.DocumentCanvas;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A paragraph block: forwards what a block is asked to the ParagraphLayout that lays the
 * paragraph out, the way TableWrapper forwards to its table.
 */
public final class DelegatingNode extends BlockElement {

	private final ParagraphLayout paragraph;

	public DelegatingNode(ParagraphLayout paragraph) {
		this.paragraph = paragraph;
		// Set once: if the paragraph's settings object is swapped later, this block keeps the old
		// one.
		this.style = paragraph.settings;
	}

	@Override
	public float measureSpacing(int key, float fallback) {
		return paragraph.getLineEnd(key, fallback);
	}

	@Override
	public int findPosition(int key, CaretPosition position) {
		// A paragraph always reports position 0, whatever the key or caret.
		return 0;
	}

	@Override
	public Boolean isSplittable(CaretPosition position, DocumentRenderer renderer) {
		return paragraph.hitTestChar(position, renderer);
	}

	@Override
	public String getSeparator(CaretPosition start, CaretPosition end, int key) {
		return paragraph.getTextBetween(start, end, key);
	}

	@Override
	public void layout(DocumentRenderer renderer, boolean flag, int key) {
		paragraph.removeLines(renderer, flag, key);
	}

	@Override
	public void bindTo(Annotation store, int index, String key, boolean flag) {
		// A fresh SnapshotContext is made for every call, and the key and index go to buildRunMap
		// in the reverse order. A null map leaves the store's entries untouched.
		LinkedHashMap runs = paragraph.buildRunMap(new SnapshotContext(), key, index, flag);
		if (runs != null) {
			store.getEntries().putAll(runs);
		}
	}

	@Override
	public void draw(DocumentCanvas canvas, int key) {
		paragraph.draw(canvas);
	}

	@Override
	public void collectPoints(CaretPosition start, CaretPosition end, ArrayList out, int key, PointF origin) {
		// A null builder makes collectRects gather only the rects; collectText below passes a
		// builder so the text is gathered as well.
		paragraph.collectRects(start, end, out, key, origin, null);
	}

	@Override
	public void collectText(CaretPosition start, CaretPosition end, ArrayList out, int key, PointF origin, StringBuilder text) {
		paragraph.collectRects(start, end, out, key, origin, text);
	}

	@Override
	public void appendText(String text, TextStyle style, CaretPosition position) {
		paragraph.insertText(text, style, position);
		// insertText returns nothing to test, so an insert always marks the block changed.
		changed(true);
	}

	@Override
	public boolean fits(DocumentRenderer renderer, RectF rect, BlockElement prev, int key) {
		// The first block has no previous block, so the paragraph gets a null style.
		return paragraph.layoutParagraph(renderer, rect, prev != null ? prev.style : null, key);
	}

	@Override
	public boolean acceptsText(CaretPosition position) {
		// The block is marked changed only when deleteBefore reports that a character was removed
		// or paragraphs were joined.
		return changed(paragraph.deleteBefore(position));
	}

	@Override
	public boolean handleTouch(CaretPosition position, float x, float y, DocumentRenderer renderer, boolean extend, int key) {
		return paragraph.findCursorPosition(position, x, y, renderer, extend, key);
	}

	@Override
	public boolean handleDrop(CaretPosition position, CaretPosition start, CaretPosition end, TextStyle style) {
		return changed(paragraph.replaceRange(position, start, end, style));
	}

	/** Marks the block changed, for the cell that stores it, when the edit changed it. */
	private boolean changed(boolean changed) {
		// With false nothing is touched, so a block that was never edited keeps a null model. With
		// true, the model is made on first use and set to status 1 each time.
		if (changed) {
			if (visibility == null) {
				visibility = new StyleModel(this);
			}
			visibility.status = 1;
		}
		// Returning the argument lets acceptsText and handleDrop wrap their call and still pass on
		// its result.
		return changed;
	}

	@Override
	public boolean handleSelect(CaretPosition start, CaretPosition end, TextStyle style) {
		return paragraph.applyRangeStyle(start, end, style);
	}

	@Override
	public float getLineWidth(int key) {
		return paragraph.getLineTop(key);
	}

	@Override
	public int countItems(CaretPosition position) {
		return 0;
	}

	@Override
	public TextLine createRenderer() {
		return paragraph.getFirstRow();
	}

	@Override
	public float getOffset(int key) {
		return paragraph.getLineHeight(key);
	}

	@Override
	public void onLayoutChange(CaretPosition position) {
	}

	@Override
	public void invalidate() {
		paragraph.setNeedsRelayout(true);
	}

	@Override
	public void setHidden(boolean hidden) {
		paragraph.hidden = hidden;
	}

	@Override
	public int lookupIndex(String query) {
		// The count of matches in the paragraph; the name says index, but the paragraph returns a
		// count.
		return paragraph.countMatches(query);
	}

	@Override
	public RectF getLineBounds(DocumentRenderer renderer) {
		return paragraph.getPageBounds(renderer);
	}

	@Override
	public Object getRenderer() {
		return paragraph;
	}

	@Override
	public void setPainter(Object painter) {
		// The painter must be a ParagraphLayout; any other object throws ClassCastException here,
		// and the same holds in removePainter.
		paragraph.linkParagraph((ParagraphLayout) painter);
	}

	@Override
	public void removePainter(Object painter) {
		paragraph.unlinkParagraph((ParagraphLayout) painter);
	}

	/** A paragraph in a frame (w:framePr) is placed out of the flow. */
	@Override
	public boolean hasDecoration() {
		// A null style, or one without a container, keeps the paragraph in the flow.
		return style != null && style.container != null;
	}

	@Override
	public boolean isOutsideView(DocumentRenderer renderer) {
		return paragraph.coversPage(renderer);
	}

	@Override
	public RectF getBoundsAt(int key) {
		return paragraph.getLineBounds(key);
	}

	@Override
	public boolean hitTest(ArrayList out, int key, float x, float y, boolean nested) {
		return paragraph.collectHits(out, key, x, y, nested);
	}

	@Override
	public boolean onFocusChanged(boolean checkRuns) {
		// A paragraph not laid out yet (a page-break-before one is turned down once unmeasured) is
		// judged by its runs.
		return paragraph.rows == null ? !paragraph.hasVisibleRuns() : paragraph.isEmptyLayout(checkRuns);
	}

	@Override
	public String getLabel(int key) {
		// Returns the paragraph's text on the given key.
		return paragraph.getLineText(key);
	}

	@Override
	public boolean isCollapsible(CaretPosition position) {
		return paragraph.isCursorAtLineStart(position);
	}

	@Override
	public boolean isLastInBlock(CaretPosition position) {
		return paragraph.moveCursorTo(position);
	}
}
