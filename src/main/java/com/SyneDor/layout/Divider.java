package com.SyneDor.layout;

import android.graphics.PointF;

import com.quaviza.graphics.DocumentCanvas;

/**
 * One side of a BorderSet: a cell margin, or a paragraph border line with its distance from the
 * text. thickness is the width in px.
 */
public class Divider {

	public float thickness;
	/** The distance between the border and the text, in px. */
	public float spacing;

	public float getWidth() {
		return thickness;
	}

	/** Strokes the border line from one point to another. */
	public void draw(DocumentCanvas canvas, PointF from, PointF to) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": paragraph borders");
	}
}
