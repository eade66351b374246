package com.quaviza.layout;

import com.quaviza.format.ParagraphSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of inline items between left and right. width is the usable width, remaining the part
 * not yet taken, offset the line's x shift and textStart the x of its first item.
 */
public abstract class LineBase {

	public List items = new ArrayList();
	public float left;
	public float right;
	public float scale;
	public float width;
	public float offset;
	public float remaining;
	public float textStart;
	public float bottom;

	/** Characters on the line, trailing spaces included. */
	public int charCount() {
		int count = 0;
		for (Object item : items) {
			count += ((InlineItem) item).length();
		}
		return count;
	}

	/** Letters that justification spreads the free width over. */
	public int letterCount() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": justification");
	}

	/** Extra space per letter for justified or distributed text. */
	public float letterSpacing(ParagraphSettings format, int letters, boolean lastBlock) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": justification");
	}

	/** The x shift of the line for its alignment. */
	public float alignmentOffset(ParagraphSettings format) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": alignment");
	}
}
