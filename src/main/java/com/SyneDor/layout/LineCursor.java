package com.SyneDor.layout;

import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.graphics.DocumentCanvas;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: rows of LayoutBlock cells laid out per layout key. TableWrapper puts it in the flow as
 * a block, FloatWrapper as a flow item that may float.
 */
public class LineCursor {

	/** The rows, each a List of LayoutBlock cells. */
	public List rows = new ArrayList();
	public Properties properties = new Properties();
	/** The cell spacing (w:tblCellSpacing) on the left and top, null for none. */
	public RectF spacing;
	public CellPadding cellPadding;
	/** The cell the table sits in, null at the top level. */
	public LayoutBlock parent;
	/** The table is the content of a TableWrapper block. */
	public boolean isWrapped;
	/** The table floats (w:tblpPr). */
	public boolean floating;
	/** The index of the section the table belongs to. */
	public int section;
	private FloatWrapper wrapper;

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

	private static UnsupportedOperationException tables() {
		return new UnsupportedOperationException("issue \"Tables: ...\": table layout");
	}

	public void attachWrapper(FloatWrapper wrapper) {
		this.wrapper = wrapper;
	}

	public boolean isFloating() {
		return floating;
	}

	public int getSection() {
		return section;
	}

	public float getRowOffset(int key) {
		throw tables();
	}

	public float getColumnOffset(int key) {
		throw tables();
	}

	public float getHeight(int key) {
		throw tables();
	}

	/** The bottom of the table on the key, or fallback. */
	public float measureSpacing(int key, float fallback) {
		throw tables();
	}

	public int findPosition(int key, CaretPosition position) {
		throw tables();
	}

	public RectF getLineBounds(DocumentRenderer renderer) {
		throw tables();
	}

	public RectF getBoundsAt(int key) {
		throw tables();
	}

	public Boolean isSplittable(CaretPosition position, DocumentRenderer renderer) {
		throw tables();
	}

	public String getSeparator(CaretPosition start, CaretPosition end, int key) {
		throw tables();
	}

	public boolean isPlacedOn(int key) {
		throw tables();
	}

	public void reset() {
		throw tables();
	}

	public void layout(DocumentRenderer renderer, boolean sizeChanged, int key) {
		throw tables();
	}

	public boolean fits(DocumentRenderer renderer, RectF bounds, int key) {
		throw tables();
	}

	public boolean refit(int key) {
		throw tables();
	}

	public Float getFloatWidth(DocumentRenderer renderer, int key, Object column) {
		throw tables();
	}

	/** Places the float at bounds; true when it is visible. */
	public boolean placeFloat(DocumentRenderer renderer, RectF bounds, float top, int key) {
		throw tables();
	}

	public void updateWrap(DocumentRenderer renderer, int key) {
		throw tables();
	}

	public void collectHits(DocumentRenderer renderer, ArrayList hits, float top, float startY, float endY) {
		throw tables();
	}

	public void bindTo(Annotation store, int index, String key, boolean flag) {
		throw tables();
	}

	public boolean isOutsideView(DocumentRenderer renderer) {
		throw tables();
	}

	public void draw(DocumentCanvas canvas) {
		throw tables();
	}

	public boolean handleDrop(CaretPosition position, CaretPosition start, CaretPosition end, TextStyle style) {
		throw tables();
	}

	/** The selection rects of the range, and its text when text is not null. */
	public void collectText(CaretPosition start, CaretPosition end, ArrayList out, int key, StringBuilder text) {
		throw tables();
	}

	public void appendText(String text, TextStyle style, CaretPosition position) {
		throw tables();
	}

	/** Deletes the character before the caret; true when something changed. */
	public boolean acceptsText(CaretPosition position) {
		throw tables();
	}

	public boolean handleTouch(CaretPosition position, float x, float y, DocumentRenderer renderer, boolean extend, int key) {
		throw tables();
	}

	public boolean handleSelect(CaretPosition start, CaretPosition end, TextStyle style) {
		throw tables();
	}

	public boolean hitTest(ArrayList out, int key, float x, float y, boolean nested) {
		throw tables();
	}

	public int countItems(CaretPosition position) {
		throw tables();
	}

	public int indexOfChild(CaretPosition position) {
		throw tables();
	}

	public float getLineWidth(Object row, int key, Object cell) {
		throw tables();
	}

	public void onLayoutChange(CaretPosition position) {
		throw tables();
	}

	public void moveCursor(CaretPosition position) {
		throw tables();
	}
}
