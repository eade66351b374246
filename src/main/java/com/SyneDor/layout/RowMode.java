package com.SyneDor.layout;

/** The height rule of a table row (w:hRule). */
public enum RowMode {
	/**
	 * These correspond to the w:hRule values auto, atLeast and exact.
	 */
	AUTO, AT_LEAST, EXACT
}
