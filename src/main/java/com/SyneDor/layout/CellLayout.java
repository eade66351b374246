package com.SyneDor.layout;

import android.graphics.RectF;

/**
 * A table cell's layout on one key: position and size, the content area, and the children placed
 * there (firstChild..lastChild).
 */
public class CellLayout {

	public float x;
	public float y;
	public float width;
	public float height;
	/** The vertical-alignment shift of the content. */
	public float alignOffset;
	/**
	 * The content area on the key; firstChild..lastChild is an inclusive range of the cell's
	 * children placed there.
	 */
	public RectF content = new RectF();
	public int firstChild;
	public int lastChild;
	/** All children were placed. */
	public boolean complete;
	/** The cell continues from the previous key. */
	public boolean continued;
	/** The row may split across pages. */
	public boolean allowSplit;
}
