package com.SyneDor.util.text;

/** Text helpers. */
public final class FileUtils {

	private FileUtils() {
	}

	/** True for the first half of a surrogate pair. */
	public static boolean isPairStart(char c) {
		// Tests this char alone, so a lone half with no partner still gives true.
		return Character.isHighSurrogate(c);
	}

	/** True for the second half of a surrogate pair. */
	public static boolean isPairEnd(char c) {
		return Character.isLowSurrogate(c);
	}
}
