package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ListLabel;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.format.RunStyle;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.text.TextRun;

import java.util.ArrayList;

/**
 * One laid-out row of a paragraph: runs measured and placed between a left and a right edge.
 * Columns count characters from the row's start.
 */
public class TextLine {

	/** The row's top and bottom in page coordinates; bottom 0 when unknown. */
	public float top;
	public float bottom;
	private final DocumentContext context;
	private final RunStyle defaultStyle;
	private final int startRun;
	private final int startOffset;
	private final float topSpacing;

	/** The first row of a paragraph, topSpacing below the paragraph's top. */
	public TextLine(DocumentContext context, RunStyle defaultStyle, float topSpacing) {
		this(context, defaultStyle, 0, 0, topSpacing);
	}

	/** A row that starts at character startOffset of laid-out run startRun. */
	public TextLine(DocumentContext context, RunStyle defaultStyle, int startRun, int startOffset, float topSpacing) {
		this.context = context;
		this.defaultStyle = defaultStyle;
		this.startRun = startRun;
		this.startOffset = startOffset;
		this.topSpacing = topSpacing;
	}

	public int getStartRun() {
		return startRun;
	}

	public int getStartOffset() {
		return startOffset;
	}

	private static UnsupportedOperationException rows() {
		return new UnsupportedOperationException("issue \"Paragraphs: ...\": rows");
	}

	public boolean isBlank() {
		throw rows();
	}

	public boolean isEmpty() {
		throw rows();
	}

	public void addRun(TextRun run) {
		throw rows();
	}

	public void layoutSingleRun(TextRun run, DocumentRenderer renderer, ParagraphSettings settings, float x, float right, float y, float fontSize) {
		throw rows();
	}

	public void fitWidths(float width, Object container) {
		throw rows();
	}

	public float getWidth() {
		throw rows();
	}

	public float getHeight() {
		throw rows();
	}

	/** The row's top, or fallback when it is not placed. */
	public float getTop(float fallback) {
		throw rows();
	}

	public void applyScale(float scale) {
		throw rows();
	}

	/** Removes what the row registered with the renderer before it moves to the next page. */
	public void detach(DocumentRenderer renderer, boolean removeShapes) {
		throw rows();
	}

	public void setComplete(boolean complete) {
		throw rows();
	}

	/** Draws the row at top; returns the height to advance. */
	public float drawLine(DocumentCanvas canvas, float top, ParagraphSettings settings) {
		throw rows();
	}

	public int getLength() {
		throw rows();
	}

	public boolean selectAtIndex(CaretPosition caret, int column, DocumentRenderer renderer, ParagraphSettings settings) {
		throw rows();
	}

	/** The text from startColumn to endColumn; endColumn 0 for the row's end. */
	public String getText(int startColumn, int endColumn) {
		throw rows();
	}

	public String getFullText() {
		throw rows();
	}

	public void collectRects(ParagraphSettings settings, float x, float y, ArrayList<RectF> out) {
		throw rows();
	}

	public TextRun insertText(String text, TextStyle style, int column, ArrayList pieces) {
		throw rows();
	}

	public void setLeft(float left) {
		throw rows();
	}

	public void setStyle(ListLabel label, float labelWidth) {
		throw rows();
	}

	public void finishLayout() {
		throw rows();
	}

	public float getLeadingWidth(ParagraphSettings settings) {
		throw rows();
	}

	public int getEndColumn() {
		throw rows();
	}

	/** Deletes the character before column; returns its run, or null. */
	public TextRun findPosition(int column, CaretPosition caret) {
		throw rows();
	}

	public float getStartX() {
		throw rows();
	}

	public float getTextHeight() {
		throw rows();
	}

	public boolean selectAtX(CaretPosition caret, ParagraphSettings settings, DocumentRenderer renderer, float x) {
		throw rows();
	}

	/** Column to laid-out run index and offset (out); see LineLayout.shiftIndices. */
	public int shiftIndices(int column, boolean exclusive, int[] out) {
		throw rows();
	}

	public boolean findMatches(ArrayList out, String query, ParagraphSettings settings, PointF origin, boolean nested) {
		throw rows();
	}
}
