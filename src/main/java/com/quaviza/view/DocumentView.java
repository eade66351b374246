package com.quaviza.view;

import android.graphics.Path;

import com.quaviza.graphics.DocumentCanvas;

/** What a highlight overlay draws through: a line width and a way to stroke a path. */
public interface DocumentView {

	/**
	 * BorderSpec returns its line width here, not a zoom factor.
	 */
	float getZoom();

	void drawHighlight(DocumentCanvas canvas, Path path);
}
