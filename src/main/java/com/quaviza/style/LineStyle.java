package com.quaviza.style;

/** A border line of a table style: width (0 = unset), style and colour (UNSET = unset). */
public class LineStyle {

	public static final int UNSET = -1;

	public float width;
	/**
	 * style and color start as UNSET, and width starts at 0, which also means unset.
	 */
	public int style = UNSET;
	public int color = UNSET;
}
