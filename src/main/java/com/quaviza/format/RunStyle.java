package com.quaviza.format;

/** The style of a text run (w:rPr). */
public class RunStyle {

	public FontStyle font = new FontStyle();
	/** The font size the run is measured with, in px. */
	public float fontSize;

	/** Sets the measured size and the font's size. */
	public void setFontSize(float size) {
		this.fontSize = size;
		// With font set to null, only the measured size is kept.
		if (font != null) {
			font.size = size;
		}
	}
}
