package com.quaviza.editor.model.text.cursor.position;

import android.graphics.RectF;

import com.quaviza.text.TextRun;

/**
 * The caret, and one end of a selection. The same object is handed down from the section to the
 * column, the block, the table cell and the paragraph; each level reads the fields of its own
 * level. A nested table gets a caret of its own, linked as nested.
 */
public class CaretPosition {

	/** The document (root) object the caret belongs to. */
	public Object root;
	/** The object the caret was created for, carried to nested carets. */
	public Object reference;
	/** Index of the flow item or the cell child the caret is in. */
	public int blockIndex;
	/** The layout key (viewId * 10000 + section * 100 + column) the caret lies on. */
	public int pageKey;
	/** The key the caret was on before its last move. */
	public int prevLine;
	/** Index of the cell child merged away while the caret moved, -1 for none. */
	public int linkIndex = -1;
	/** The view (page) id of the caret rect. */
	public int viewId;
	/** The origin added to the caret rect: the top-left of the enclosing cell. */
	public float x;
	/**
	 * The top of the origin, paired with x.
	 */
	public float y;
	/** The caret rect. */
	public RectF rect = new RectF();
	/** The run the caret lies in. */
	public TextRun run;
	/** A few characters around the caret, taken once per root caret. */
	public String contextText;
	/** Text gathered for the caret by a hit test. */
	public String text;
	/** The caret of a nested table, and the caret it is nested in. */
	public CaretPosition nested;
	/**
	 * Set only through linkTo and copyFrom; root() walks it outward.
	 */
	private CaretPosition parent;
	public boolean moved;
	/** Set by an edit; editType is 1 for an insert and 2 for a delete. */
	public boolean edited;
	public int editType;
	/** A backspace at a paragraph start joins the paragraph to the previous one. */
	public boolean mergeWithPrevious;

	/** Row index in the paragraph, character in the row, and character in the paragraph. */
	private int line;
	private int column;
	private int offset;

	/**
	 * Leaves root null; copy() fills every field afterwards.
	 */
	public CaretPosition() {
	}

	public CaretPosition(Object root) {
		this.root = root;
	}

	public Object getRoot() {
		return root;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public int getOffset() {
		return offset;
	}

	public void setGlobalOffset(int offset) {
		this.offset = offset;
	}

	/** Copies every field; the rect is copied, not shared. */
	public void copyFrom(CaretPosition other) {
		root = other.root;
		reference = other.reference;
		blockIndex = other.blockIndex;
		pageKey = other.pageKey;
		prevLine = other.prevLine;
		linkIndex = other.linkIndex;
		viewId = other.viewId;
		x = other.x;
		y = other.y;
		rect = new RectF(other.rect);
		run = other.run;
		contextText = other.contextText;
		text = other.text;
		// nested and parent are shared, not copied, so a copy stays linked into the same chain.
		nested = other.nested;
		parent = other.parent;
		moved = other.moved;
		edited = other.edited;
		editType = other.editType;
		mergeWithPrevious = other.mergeWithPrevious;
		line = other.line;
		column = other.column;
		offset = other.offset;
	}

	public CaretPosition copy() {
		CaretPosition c = new CaretPosition();
		c.copyFrom(this);
		return c;
	}

	/** Links this caret under parent. */
	public void linkTo(CaretPosition parent) {
		this.parent = parent;
	}

	public CaretPosition getParent() {
		return parent;
	}

	/** The outermost caret of the chain this caret is linked into. */
	public CaretPosition root() {
		CaretPosition c = this;
		// The self-link check stops a caret that is its own parent from looping here.
		while (c.parent != null && c.parent != c) {
			c = c.parent;
		}
		return c;
	}

	public void markChanged() {
		edited = true;
	}

	/** Moves the caret by chars characters after an insert: in its row and in the paragraph. */
	public void advance(int chars) {
		// Unlike the shift methods, this does not clamp at 0.
		column += chars;
		offset += chars;
	}

	/** Moves the caret's column in its row by delta characters. */
	public void shiftStart(int delta) {
		// Clamped at 0, so shifting column 3 by -5 gives 0 rather than -2.
		column = Math.max(0, column + delta);
	}

	/** Moves the caret's offset in the paragraph by delta characters. */
	public void shiftEnd(int delta) {
		offset = Math.max(0, offset + delta);
	}

	/** Brings the caret's derived state up to date after a hit test: left and top the smaller edges. */
	public void refresh() {
		// RectF.sort swaps the edges so that left <= right and top <= bottom.
		rect.sort();
	}

	/** Clears the caret: no row, column, offset, rect, run or text. */
	public void clear() {
		// The root, block index, page key, links and edit flags are kept.
		line = 0;
		column = 0;
		offset = 0;
		rect.setEmpty();
		run = null;
		contextText = null;
		text = null;
	}

	/** Brings the caret's derived state up to date after it was placed in a column. */
	public void update() {
		// Clears moved, so the next move starts unflagged.
		moved = false;
		rect.sort();
	}
}
