package com.quaviza.format;

/** Paragraph indents (w:ind) in px; the *Chars values are in characters. Null means unset. */
public class IndentStyle {

	public Float left;
	public Float right;
	public Float firstLine;
	public Float firstLineChars;
	public Float hanging;
	public Float hangingChars;

	/** Copies all six values, nulls included. */
	public void copyFrom(IndentStyle other) {
		// Float values are immutable, so sharing them lets neither instance change the other's
		// indents.
		left = other.left;
		right = other.right;
		firstLine = other.firstLine;
		firstLineChars = other.firstLineChars;
		hanging = other.hanging;
		hangingChars = other.hangingChars;
	}
}
