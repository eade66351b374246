package com.SyneDor.layout;

/** A table row's height rule (w:trHeight): mode and height in px. */
public class RowInfo {

	/**
	 * A new RowInfo is AUTO with height 0 until a rule is read.
	 */
	public RowMode mode = RowMode.AUTO;
	public float height;
	/** The row may not split across pages (w:cantSplit). */
	public boolean cantSplit;
}
