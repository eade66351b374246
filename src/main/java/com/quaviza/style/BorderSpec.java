package com.quaviza.style;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.view.DocumentView;

/** One border line: style, width in px and colour. A cell edge strokes through it. */
public class BorderSpec implements DocumentView {

	public BorderStyle style;
	public float width;
	public int color = Color.BLACK;

	/** The line width. */
	@Override
	public float getZoom() {
		return width;
	}

	/**
	 * Strokes the path in the border's colour and width: dotted as dots one width apart, dashed
	 * as dashes three widths long, any other style as a solid line.
	 */
	@Override
	public void drawHighlight(DocumentCanvas canvas, Path path) {
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		paint.setStrokeWidth(width);
		if (style == BorderStyle.dotted) {
			// Dots are as long as the line is wide, with equal gaps: width 2 gives 2 px on and 2
			// px off.
			paint.setPathEffect(new DashPathEffect(new float[] {width, width}, 0f));
		} else if (style == BorderStyle.dashed) {
			// Gaps are two widths long: width 2 gives 6 px dashes and 4 px gaps.
			paint.setPathEffect(new DashPathEffect(new float[] {3f * width, 2f * width}, 0f));
		}
		canvas.drawPath(path, paint);
	}

	/** Draws the border from one point to another, e.g. a cell diagonal. */
	public void drawEdge(DocumentCanvas canvas, PointF from, PointF to) {
		// A new two-point path, stroked the same way as any other edge.
		Path path = new Path();
		path.moveTo(from.x, from.y);
		path.lineTo(to.x, to.y);
		drawHighlight(canvas, path);
	}
}
