package com.quaviza.style;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.quaviza.graphics.DocumentCanvas;

/** The fill of a cell: one colour (w:shd fill). */
public class Background {

	public int color = Color.TRANSPARENT;

	public void draw(DocumentCanvas canvas, RectF rect) {
		// A new paint is made for each draw. The default TRANSPARENT colour draws nothing visible.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		canvas.drawRect(rect, paint);
	}
}
