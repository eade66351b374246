package com.quaviza.format;

/** Font values of a run; size in px, color as ARGB with null for black. */
public class FontStyle {

	public boolean bold;
	public boolean italic;
	public boolean hidden;
	/**
	 * RunStyle.setFontSize keeps this equal to the run's measured size.
	 */
	public float size;
	public Integer color;
}
