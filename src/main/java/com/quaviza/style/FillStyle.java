package com.quaviza.style;

/** A cell fill of a table style (w:shd); null values are unset. */
public class FillStyle {

	/**
	 * These are boxed types so that null can mean unset.
	 */
	public Integer color;
	public String pattern;
	public Integer patternColor;
	public String themeColor;
	public String tint;
	public String shade;
	public Integer alpha;
}
