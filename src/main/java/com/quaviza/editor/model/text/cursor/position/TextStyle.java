package com.quaviza.editor.model.text.cursor.position;

/**
 * The text style an edit applies, or that a style query fills: font size and colour, null where
 * the range is mixed or the value is not set.
 */
public class TextStyle {

	/**
	 * Boxed so that null can mean a mixed range or an unset value.
	 */
	private Float fontSize;
	private Integer color;

	public Float getFontSize() {
		return fontSize;
	}

	public void setFontSize(Float fontSize) {
		this.fontSize = fontSize;
	}

	public Integer getColor() {
		return color;
	}

	public void setColor(Integer color) {
		this.color = color;
	}
}
