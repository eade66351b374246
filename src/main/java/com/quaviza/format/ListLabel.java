package com.quaviza.format;

import android.text.TextPaint;

/** The number or bullet of a list paragraph, with its font and its level's paragraph properties. */
public class ListLabel {

	/** The label text, e.g. "1." or a bullet; null or empty for none. */
	public String text;
	/**
	 * Starts non-null, so merge fills it only after it has been set to null.
	 */
	public RunStyle runStyle = new RunStyle();
	/** The paint the label is drawn with, built when the paragraph is laid out. */
	public TextPaint paint;
	/** The numbering level's own paragraph properties, null for none. */
	public ParagraphSettings paragraph;

	/** Fills the values still unset in into from from; nothing happens when either is null. */
	public static void merge(ListLabel from, ListLabel into) {
		if (from == null || into == null) {
			return;
		}
		// Only null is filled; an empty text in into stays empty and hides from's label.
		if (into.text == null) {
			into.text = from.text;
		}
		if (into.runStyle == null) {
			into.runStyle = from.runStyle;
		}
		if (into.paragraph == null) {
			into.paragraph = from.paragraph;
		}
	}
}
