package com.quaviza.style;

import android.graphics.Path;
import android.graphics.PointF;

import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.view.DocumentView;

/** One border line: style and width in px. A cell edge strokes through it. */
public class BorderSpec implements DocumentView {

	public BorderStyle style;
	public float width;

	/** The line width. */
	@Override
	public float getZoom() {
		return width;
	}

	@Override
	public void drawHighlight(DocumentCanvas canvas, Path path) {
		throw new UnsupportedOperationException("issue \"Tables: ...\": border drawing");
	}

	/** Draws the border from one point to another, e.g. a cell diagonal. */
	public void drawEdge(DocumentCanvas canvas, PointF from, PointF to) {
		throw new UnsupportedOperationException("issue \"Tables: ...\": border drawing");
	}
}
