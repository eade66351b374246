package com.quaviza.layout;

import com.quaviza.text.TextRun;

import java.util.List;

/**
 * The part of a run on one line: characters start..endIndex of node (inclusive), then trailing
 * spaces. charWidths holds each character's width, starting at start.
 */
public class InlineItem {

	public TextRun node;
	public int start;
	public int endIndex;
	public int trailing;
	public List charWidths;

	public int length() {
		// endIndex is inclusive: start 2, endIndex 4 and trailing 1 give 4 characters.
		return endIndex + trailing - start + 1;
	}

	public int lastIndex() {
		return endIndex + trailing;
	}

	/** The width of the character at the run index. */
	public float charWidth(int index) {
		// The list starts at start, so an index before start reads outside the list and throws.
		return (Float) charWidths.get(index - start);
	}

	/** The width from start through the run index, each character plus the letter spacing. */
	public float widthTo(int index, float letterSpacing) {
		return widthBetween(start, index, letterSpacing);
	}

	/** The width of the run indexes from..to, both included; 0 when to lies before from. */
	public float widthBetween(int from, int to, float letterSpacing) {
		float width = 0f;
		// Stops at the end of charWidths, so indexes past the list add nothing.
		for (int i = Math.max(from, start); i <= to && i - start < charWidths.size(); i++) {
			width += (Float) charWidths.get(i - start) + letterSpacing;
		}
		return width;
	}

	/** The item's text without skipStart characters at the start and skipEnd before endIndex. */
	public String text(int skipStart, int skipEnd) {
		// skipEnd counts back from endIndex, so the trailing spaces are never part of the text.
		return node.getText().substring(start + skipStart, endIndex - skipEnd + 1);
	}
}
