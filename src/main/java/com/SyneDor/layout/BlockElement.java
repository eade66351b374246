package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.state.StyleModel;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.BlockStyle;
import com.quaviza.style.LayoutStyle;

import java.util.ArrayList;

/**
 * A content block: a paragraph (DelegatingNode) or a table (TableWrapper). Blocks are laid out per
 * layout key, in the flow of a column or in a table cell. A method a kind of block has no use for
 * gives the answer of a block without that feature.
 */
public abstract class BlockElement {

	/** The paragraph properties of the block. */
	public ParagraphSettings style;
	/** The height the block reserved in its last fit. */
	public float spacing;
	/** The edit state, null until the first edit. */
	public StyleModel visibility;
	/** The break after the block: 0 none, 1 page break, 2 column break. */
	public int level;
	/** The table cell the block sits in, null at the top level. */
	public LayoutBlock parent;

	/** The bottom of the block on the key, or fallback. */
	public abstract float measureSpacing(int key, float fallback);

	public abstract int findPosition(int key, CaretPosition position);

	/** Moves the caret rect onto its character; null when there is no answer. */
	public abstract Boolean isSplittable(CaretPosition position, DocumentRenderer renderer);

	/** The text between two carets on the key (null for the page's start or end). */
	public abstract String getSeparator(CaretPosition start, CaretPosition end, int key);

	/** Drops the block's layout for the key. */
	public abstract void layout(DocumentRenderer renderer, boolean flag, int key);

	/** Writes the block's changes into the store. */
	public abstract void bindTo(Annotation store, int index, String key, boolean flag);

	public abstract void draw(DocumentCanvas canvas, int key);

	/** The selection rects of the range on the key, relative to origin. */
	public abstract void collectPoints(CaretPosition start, CaretPosition end, ArrayList out, int key, PointF origin);

	/** The selection rects and the selected text of the range on the key. */
	public abstract void collectText(CaretPosition start, CaretPosition end, ArrayList out, int key, PointF origin, StringBuilder text);

	public abstract void appendText(String text, TextStyle style, CaretPosition position);

	/** Lays the block out in rect for the key after prev; true when it fits completely. */
	public abstract boolean fits(DocumentRenderer renderer, RectF rect, BlockElement prev, int key);

	/** Deletes the character before the caret; true when something changed. */
	public abstract boolean acceptsText(CaretPosition position);

	/** Puts the caret at x, y; true on a hit. */
	public abstract boolean handleTouch(CaretPosition position, float x, float y, DocumentRenderer renderer, boolean extend, int key);

	/** Applies a style to start..end; true when something changed. */
	public abstract boolean handleDrop(CaretPosition position, CaretPosition start, CaretPosition end, TextStyle style);

	/** Reads the common style of the range into style; true when it is uniform. */
	public boolean handleSelect(CaretPosition start, CaretPosition end, TextStyle style) {
		// By default a block reports a uniform style and leaves style unchanged.
		return true;
	}

	public abstract float getLineWidth(int key);

	public abstract int countItems(CaretPosition position);

	/** The first line of the block, null when it has none. */
	public abstract TextLine createRenderer();

	/** The height of the block on the key: what its last fit reserved. */
	public float getOffset(int key) {
		// The key is ignored here: the height is whatever the last fit reserved on any key.
		return spacing;
	}

	/** Tells a nested table that the caret moved. */
	public abstract void onLayoutChange(CaretPosition position);

	public int indexOfChild(CaretPosition position) {
		// -1 means that no child of this block holds the caret.
		return -1;
	}

	public LayoutBlock getParent() {
		return parent;
	}

	/** True for a positioned block (a frame). */
	public boolean isHeader() {
		return false;
	}

	/** True for a framed paragraph. */
	public boolean hasDecoration() {
		return false;
	}

	/** Merges the block that follows into this one, at the caret: this block takes over its engine. */
	public void attachChild(BlockElement next, CaretPosition position) {
		// A null next, or one without an engine, leaves this block's own engine in place.
		Object painter = next != null ? next.getRenderer() : null;
		if (painter != null) {
			setPainter(painter);
		}
	}

	/** Drops the block's layout after it was merged away. */
	public void invalidate() {
	}

	/** Links this block behind linked, which it continues; false for a block without an engine. */
	public boolean canFollow(BlockElement linked) {
		// With no engine or no linked block, nothing changes and false is returned.
		Object painter = getRenderer();
		if (painter == null || linked == null) {
			return false;
		}
		// The engine is shared, not copied: linked lays out with this block's painter.
		linked.setPainter(painter);
		return true;
	}

	public void setHidden(boolean hidden) {
	}

	public void onPageBreak(int viewId) {
	}

	/** The number of matches of the query. */
	public int lookupIndex(String query) {
		return 0;
	}

	/** The bounds over the renderer's pages, null when none. */
	public RectF getLineBounds(DocumentRenderer renderer) {
		return null;
	}

	/** The engine that lays the block out (a paragraph's ParagraphLayout), or null. */
	public Object getRenderer() {
		// The null default makes attachChild and canFollow do nothing for blocks without an
		// engine.
		return null;
	}

	/** Takes over the engine of a block that continues this one. */
	public void setPainter(Object painter) {
	}

	public void removePainter(Object painter) {
	}

	/** Takes the style of the item before. */
	public void setStyle(LayoutStyle style) {
	}

	/** True when the block has nothing on the renderer's view. */
	public boolean isOutsideView(DocumentRenderer renderer) {
		return false;
	}

	/** True when the block is shown on the key. */
	public boolean isVisibleAt(int key) {
		return true;
	}

	/** Whether a block hidden on the key, or already placed, counts as fitting: it takes no room there. */
	public boolean isSplittableAt(int key) {
		// By default a block counts as fitting, since it takes no room.
		return true;
	}

	/** Narrows the page rect to the block's frame. */
	public RectF applyBounds(RectF rect) {
		// The default returns the same rect unchanged.
		return rect;
	}

	public ParagraphSettings getStyleRef() {
		return style;
	}

	/** The bounds on the key, null when none. */
	public RectF getBoundsAt(int key) {
		return null;
	}

	/** The height of the block's frame. */
	public float measureHeight(RectF bounds) {
		// Without a frame, the height is the given bounds' own height.
		return bounds.height();
	}

	/** Adds the search hits on the key. */
	public boolean hitTest(ArrayList out, int key, float x, float y, boolean nested) {
		return false;
	}

	/** True when the block is empty and is forced to fit. */
	public boolean onFocusChanged(boolean checkRuns) {
		return false;
	}

	/** The text on the key. */
	public String getLabel(int key) {
		// A block without text gives an empty string, never null.
		return "";
	}

	public BlockStyle getBlockStyle() {
		return null;
	}

	/** True when the caret is at the block's start. */
	public boolean isCollapsible(CaretPosition position) {
		return false;
	}

	/** Moves the caret to the block's end. */
	public boolean isLastInBlock(CaretPosition position) {
		return false;
	}
}
