package com.quaviza.style;

/** The borders and fill a table style gives its cells. */
public class BorderConfig {

	/**
	 * Every field starts null, so each one has to be checked before it is used.
	 */
	public Background background;
	public BorderSpec left;
	public BorderSpec right;
	public BorderSpec top;
	public BorderSpec bottom;
	public BorderSpec insideHorizontal;
	public BorderSpec insideVertical;
	public BorderSpec diagonalDown;
	public BorderSpec diagonalUp;
}
