package com.SyneDor.layout;

/**
 * Frame border and placement values. Frames start positioned and top-aligned; every border,
 * including the set, starts null.
 */
public final class FrameProps {
	public FrameStyle style = null;
	public com.quaviza.style.BorderStyle topBorder = null;
	public com.quaviza.style.BorderStyle bottomBorder = null;
	public com.quaviza.style.BorderStyle leftBorder = null;
	public com.quaviza.style.BorderStyle rightBorder = null;
	public com.quaviza.style.BorderStyle insideBorder = null;
	public com.quaviza.style.BorderStyle wrapBorder = null;
	public BorderSet borders = null;
	private int anchor = 0;
	private boolean wrapped = false;
	public boolean positioned = true;
	public float x = 0;
	public String name = null;
	public String vAlign = "top";
}
