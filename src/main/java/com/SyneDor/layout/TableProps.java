/*
 * Holds table formatting: shading, a BorderSet, and StyleMerger slots for the outer edges, inside
 * lines and diagonals.
 */
package com.SyneDor.layout;

public final class TableProps {

	private com.quaviza.style.StyleEntry style = null;
	public com.quaviza.style.FillStyle shading = null;
	/**
	 * Only borders is allocated at construction; every other reference starts null.
	 */
	public BorderSet borders = new BorderSet();
	private StyleMerger innerV= null;
	public StyleMerger topEdge = null;
	public StyleMerger bottomEdge = null;
	public StyleMerger leftEdge = null;
	public StyleMerger rightEdge = null;
	public StyleMerger insideH = null;
	public StyleMerger insideV = null;
	
	public StyleMerger diagonal = null;
	public StyleMerger diagonalUp = null;

	private StyleMerger tlToBr = null;
	private StyleMerger trToBl= null;
	private StyleMerger blToUr = null;
	private StyleMerger brToUl= null;
}
