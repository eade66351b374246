package com.quaviza.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.SyneDor.layout.DocumentRenderer;

/** The canvas the document is drawn on; it knows the renderer whose pages it draws. */
public class DocumentCanvas extends Canvas {

	public DocumentRenderer renderer;

	/**
	 * Leaves renderer null until it is assigned; drawing reads it from here.
	 */
	public DocumentCanvas() {
	}

	public DocumentCanvas(Bitmap bitmap, DocumentRenderer renderer) {
		super(bitmap);
		this.renderer = renderer;
	}
}
