package com.quaviza.format;

import com.SyneDor.layout.BorderSet;
import com.quaviza.style.LayoutStyle;

/**
 * The properties of a paragraph (w:pPr), in px. A new instance has indents and run styles, so
 * they are never null.
 */
public class ParagraphSettings {

	/** Alignment codes (w:jc center, right, both and distribute) for alignment; 0 is left. */
	public static final int CENTER = 1;
	public static final int RIGHT = 2;
	public static final int JUSTIFY = 3;
	public static final int DISTRIBUTE = 4;

	/**
	 * LineBase shifts the line only for CENTER and RIGHT; other values get no shift.
	 */
	public int alignment;
	public ListLabel listLabel;
	/** The paragraph borders, null for none. */
	public BorderSet borders;
	/** The frame the paragraph sits in, null for none. */
	public Container container;
	/**
	 * When set, the spacing between paragraphs of the same style is left out.
	 */
	public boolean contextualSpacing;
	public boolean pageBreakBefore;
	public RunStyle defaultRunStyle = new RunStyle();
	public RunStyle runStyle = new RunStyle();
	public IndentStyle indents = new IndentStyle();
	public float spacingBefore;
	public float spacingAfter;
	/** The line spacing as a multiple of the row's text height; 1 for single. */
	public float lineSpacing = 1f;
	/** The style handed to the next block for spacing and borders. */
	public LayoutStyle layoutStyle;

	/** A frame holding the paragraph; layout is its own layout, null until it has one. */
	public static class Container {
		public Object layout;
	}
}
