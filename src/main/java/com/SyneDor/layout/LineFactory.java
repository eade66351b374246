package com.SyneDor.layout;

import android.graphics.RectF;

import com.quaviza.format.LineCursor;

/**
 * Receives the lines a LineBreaker finishes and makes the paragraph's rows of them on one page.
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
}
