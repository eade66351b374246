package com.quaviza.element;

import com.quaviza.graphics.DocumentCanvas;

/** An element of the document body that lays itself out and draws itself on a page. */
public abstract class DocumentElement {

	/** The element kind; 0 is a paragraph. */
	public int kind;
	/** A hidden element draws nothing. */
	public boolean hidden;
	/** The vertical position the page's left and right text bounds are asked at. */
	protected float baseOffset;
	private int viewId;

	public void setViewId(int viewId) {
		this.viewId = viewId;
	}

	/**
	 * Set by subclasses while they lay out; 0 until then.
	 */
	public float getBaseOffset() {
		return baseOffset;
	}

	/** The shape that stands for the element, or null when it has none. */
	public abstract ElementShape createShape(org.apache.poi.d.a.a source);

	/** Draws the element's share of the page the canvas's renderer is drawing. */
	public abstract void draw(DocumentCanvas canvas);

	/** The text of the element on the page key; an element without layout there has none. */
	public String getLineText(int key) {
		// An empty string, never null, so callers can append it without a check.
		return "";
	}
}
