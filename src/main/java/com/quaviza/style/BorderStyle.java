package com.quaviza.style;

/** The line style of a border (w:val of a border element). */
public enum BorderStyle {
	/**
	 * BorderSpec draws only dotted and dashed differently; all others stroke solid.
	 */
	none, single, thick, dotted, dashed, doubleLine
}
