package com.SyneDor.layout;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.quaviza.graphics.DocumentCanvas;

/**
 * One side of a BorderSet: a cell margin, or a paragraph border line with its distance from the
 * text. thickness is the width in px; the line is drawn black.
 */
public class Divider {

	/**
	 * Used both as the stroke width and as getWidth, so the space reserved for a line matches the
	 * line drawn.
	 */
	public float thickness;
	/** The distance between the border and the text, in px. */
	public float spacing;

	public float getWidth() {
		return thickness;
	}

	/** Strokes the border line from one point to another. */
	public void draw(DocumentCanvas canvas, PointF from, PointF to) {
		// A new Paint is built on every draw call. No colour is kept per divider, so lines are
		// always black.
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(thickness);
		paint.setColor(Color.BLACK);
		canvas.drawLine(from.x, from.y, to.x, to.y, paint);
	}
}
