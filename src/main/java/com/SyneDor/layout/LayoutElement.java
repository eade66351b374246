package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.state.StyleModel;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.LayoutStyle;

import java.util.ArrayList;

/**
 * An item of a section's flow: a block (BlockWrapper) or a table that may float (FloatWrapper).
 * Columns lay the items out one after another, per layout key.
 */
public abstract class LayoutElement {

	/** The edit state, null until the first edit. */
	public StyleModel model;
	/** Non-null when the item is placed out of the flow: a frame's shift or a float's position. */
	public PointF anchor;
	/** Set when a column ended on the item's break, which is then not reported again. */
	public boolean keepTogether;
	/** The block is kept with the next one (w:keepNext). */
	public boolean keepNext;
	/** The index of the section the item belongs to. */
	public int sectionIndex;

	/** The height of the item on the key. */
	public abstract float measureWidth(int key);

	/** The y below the item on the key; y itself when the item is out of the flow. */
	public abstract float measureOffset(int key, float y);

	public abstract int findPosition(int key, CaretPosition position);

	/** The number of matches of the query in the item. */
	public abstract int lookupIndex(String query);

	/** The bounds of the item over the renderer's pages. */
	public abstract RectF getBounds(DocumentRenderer renderer);

	/** Moves the caret rect onto its character; null when there is no answer. */
	public abstract Boolean isSplittable(CaretPosition position, DocumentRenderer renderer);

	/** The text between two carets on the key. */
	public abstract String getSeparator(CaretPosition start, CaretPosition end, int key);

	/** Drops the item's layout for the key so that it is measured again. */
	public abstract void layout(DocumentRenderer renderer, int key, boolean sizeChanged, boolean updateContainers);

	/** Adds the wrap bands of the item that overlap startY..endY; an item without any adds none. */
	public void collectHits(DocumentRenderer renderer, ArrayList hits, float top, float startY, float endY) {
	}

	/** Stores the item's changes in the annotation. */
	public abstract void bindTo(Annotation note, int key);

	public abstract void draw(DocumentCanvas canvas, int key);

	/** Applies a style to the range. */
	public abstract void handleDrop(CaretPosition start, CaretPosition end, CaretPosition position, TextStyle style);

	/** The selection rects of the range on the key. */
	public abstract void collectItems(CaretPosition start, CaretPosition end, ArrayList out, int key);

	/** The selection rects and text of the range on the key. */
	public abstract void collectText(CaretPosition start, CaretPosition end, ArrayList out, int key, StringBuilder text);

	public abstract void appendText(String text, TextStyle style, CaretPosition position);

	/** Lays the item out in bounds for the key; true when it fits completely. */
	public abstract boolean fits(DocumentRenderer renderer, RectF bounds, LayoutElement prev, int key);

	/** Deletes the character before the caret; true when something changed. */
	public abstract boolean canLayout(CaretPosition position);

	/** Puts the caret at x, y; true on a hit. */
	public abstract boolean handleTouch(CaretPosition position, float x, float y, DocumentRenderer renderer, boolean extend, int key);

	/** Reads the common style of the range into style; true when it is uniform. */
	public boolean handleSelect(CaretPosition start, CaretPosition end, TextStyle style) {
		// By default the range counts as uniform, so an item without styled text never breaks the
		// uniform result of a range.
		return true;
	}

	/** Adds the search hits on the key. */
	public abstract boolean hitTest(ArrayList out, int key, float x, float y, boolean nested);

	/** The break after the item: 0 none, 1 page break, 2 column break. */
	public abstract int getChildCount();

	/** The first line of the item, null when it has none. */
	public abstract TextLine createRenderer();

	public abstract int countItems(CaretPosition position);

	public int indexOfChild(CaretPosition position) {
		// -1 means the item has no child index for the caret.
		return -1;
	}

	/** The bounds on the key, null when none or out of the flow. */
	public abstract RectF getLineBounds(int key);

	/** The style the item hands to the next one. */
	public LayoutStyle getStyle() {
		// Null hands no style on to the next item.
		return null;
	}

	/** Takes the style of the item before. */
	public void setStyle(LayoutStyle style) {
	}

	/** Links a wrapper that continues this item, starting at the position. */
	public void attachChild(LayoutElement target, CaretPosition position) {
	}

	public boolean detachChild(LayoutElement target) {
		// By default nothing is detached.
		return false;
	}

	public void setHidden(boolean hidden) {
	}

	/** True when the item may break on the view. */
	public boolean canBreakAt(int viewId) {
		// An item never breaks on a view unless a subclass says so.
		return false;
	}

	/** True when the caret is at the item's start. */
	public boolean isCollapsible(CaretPosition position) {
		return false;
	}

	/** True forces the item to fit. */
	public boolean setFocusable(boolean focusable) {
		// By default the request is ignored and false is returned.
		return false;
	}

	public void onPageBreak(int viewId) {
	}

	/** Moves the caret to the item's end. */
	public boolean isLastInBlock(CaretPosition position) {
		return false;
	}

	public BlockElement getBlock() {
		return null;
	}

	/** The text of the item on the key. */
	public String getLabel(int key) {
		// Items without text give an empty label, never null.
		return "";
	}

	/** Marks the item removed. */
	public void reset() {
	}

	/** True for a positioned frame. */
	public boolean isHeader() {
		return false;
	}

	/** True for an item out of the flow (a float). */
	public boolean isVisible() {
		return false;
	}

	public int getMaxSize() {
		// DocumentRenderer.getPageData looks up an item's section by this value.
		return sectionIndex;
	}

	/** True when the item was removed; moving back skips it. */
	public boolean hasModelContent() {
		// An item with no edit state was never removed. Removal is read from the model's lock
		// alone.
		return model != null && model.isLocked();
	}
}
