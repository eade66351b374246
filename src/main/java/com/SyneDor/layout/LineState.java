package com.SyneDor.layout;

/**
 * One page's share of a paragraph: rows firstRow..endRow-1, the characters on the page, and the
 * page area the rows take.
 */
public class LineState {

	public int firstRow;
	/**
	 * endRow is exclusive; the page holds endRow - firstRow rows.
	 */
	public int endRow;
	public int length;
	public int viewId;
	public float top;
	public float left;
	public float width;
	public float height;
	/** The paragraph ended on this page. */
	public boolean complete;
}
