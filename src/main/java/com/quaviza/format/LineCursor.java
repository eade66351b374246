package com.quaviza.format;

/**
 * The pen while a paragraph is broken into lines: origin is the page top before spacing and
 * borders, x and y the left and top of the current row.
 */
public class LineCursor {

	public boolean active;
	/**
	 * The origin stays fixed while x and y advance row by row.
	 */
	public float originX;
	public float originY;
	public float x;
	public float y;
}
