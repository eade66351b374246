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

	/** Letters that justification spreads the free width over: all but the line's trailing spaces. */
	public int letterCount() {
		int count = charCount();
		if (items.size() > 0) {
			// Only the last item's trailing spaces are taken off; spaces inside the line still
			// take spacing.
			count -= ((InlineItem) items.get(items.size() - 1)).trailing;
		}
		return count;
	}

	/**
	 * Extra space per letter for justified or distributed text: the free width spread over the
	 * gaps between the letters, or half of it around a single letter.
	 */
	public float letterSpacing(ParagraphSettings format, int letters, boolean lastBlock) {
		if (remaining <= 0f) {
			return 0f;
		}
		// A free width of 10 over 5 letters gives 10/4 = 2.5 per gap; a single letter gets 5 on
		// each side.
		return letters > 1 ? remaining / (letters - 1) : remaining / 2f;
	}

	/** The x shift of the line for its alignment: half the free width centred, all of it right. */
	public float alignmentOffset(ParagraphSettings format) {
		if (format.alignment == ParagraphSettings.CENTER) {
			// The free width is split evenly, so a line with 20 px free moves 10 px right.
			return remaining / 2f;
		}
		if (format.alignment == ParagraphSettings.RIGHT) {
			return remaining;
		}
		return 0f;
	}
}
