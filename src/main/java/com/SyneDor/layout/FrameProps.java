/*
 * Plain holder of frame formatting: border specs for each edge and both diagonals, inside and wrap
 * border styles, a BorderSet, a background, a name and a position. Every reference starts null.
 */
package com.SyneDor.layout;

public final class FrameProps {
	public FrameStyle style = null;
	public com.quaviza.style.BorderSpec topBorder = null;
	public com.quaviza.style.BorderSpec bottomBorder = null;
	public com.quaviza.style.BorderSpec leftBorder = null;
	public com.quaviza.style.BorderSpec rightBorder = null;
	public com.quaviza.style.BorderStyle insideBorder = null;
	public com.quaviza.style.BorderStyle wrapBorder = null;
	public BorderSet borders = null;
	public com.quaviza.style.Background background = null;
	public com.quaviza.style.BorderSpec diagonalDown = null;
	public com.quaviza.style.BorderSpec diagonalUp = null;
	public boolean noWrap = false;
	private int anchor = 0;
	private boolean wrapped = false;
	public boolean positioned = true;
	public float x = 0;
	public String name = null;
	/**
	 * Vertical alignment defaults to the string "top", and positioned defaults to true.
	 */
	public String vAlign = "top";
}
