package com.quaviza.format;

import android.graphics.RectF;

import com.SyneDor.layout.DocumentRenderer;
import com.SyneDor.layout.LineFactory;
import com.quaviza.core.DocumentContext;

import java.util.List;

/** Breaks a paragraph's runs into lines and hands each finished line to its listener. */
public class LineBreaker {

	private final DocumentContext context;
	private LineFactory listener;

	public LineBreaker(DocumentContext context) {
		this.context = context;
	}

	public void setListener(LineFactory listener) {
		this.listener = listener;
	}

	/** Takes the laid-out runs, the paragraph settings and the first-line indent. */
	public void prepare(List runs, ParagraphSettings settings, float firstLineIndent, boolean unlimitedWidth) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": line breaking");
	}

	/** Places the runs from (startRun, startOffset) in textRect; true when all were placed. */
	public boolean layout(DocumentRenderer renderer, RectF textRect, int startRun, int startOffset, LineCursor cursor) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": line breaking");
	}
}
