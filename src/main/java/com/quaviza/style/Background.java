package com.quaviza.style;

import android.graphics.RectF;

import com.quaviza.graphics.DocumentCanvas;

/** The fill of a cell. */
public class Background {

	public void draw(DocumentCanvas canvas, RectF rect) {
		throw new UnsupportedOperationException("issue \"Tables: ...\": cell fills");
	}
}
