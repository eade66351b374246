package com.SyneDor;

/**
 * Reader-wide display settings. In flip layout (enlarged-text reflow) a top-level paragraph's
 * text is enlarged and only positive indents are applied.
 */
public final class ReaderSettings {

	/**
	 * This is static and mutable, so it applies to every document read; it is false until set.
	 */
	public static boolean flipLayout;

	private ReaderSettings() {
	}

	public static boolean isFlipMode() {
		return flipLayout;
	}
}
