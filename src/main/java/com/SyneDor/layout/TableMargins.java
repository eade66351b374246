package com.SyneDor.layout;

/**
 * The position of a floating table (w:tblpPr): anchors ("margin", "page", ...), alignments and
 * offsets in px. An empty anchor defaults to "margin".
 */
public class TableMargins {

	public String verticalAnchor;
	public String verticalAlign;
	/**
	 * Offsets are 0 until set and apply along their own axis's anchor.
	 */
	public float verticalOffset;
	public String horizontalAnchor;
	public String horizontalAlign;
	public float horizontalOffset;
}
