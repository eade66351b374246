package com.SyneDor.annotation;

import java.util.LinkedHashMap;

/** The changed content of blocks, keyed by the element key the blocks store it under. */
public class Annotation {

	/**
	 * A LinkedHashMap keeps the order in which blocks stored their entries.
	 */
	private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	public LinkedHashMap<String, Object> getEntries() {
		return entries;
	}

	/**
	 * Every call returns a new writer with its own entries, not linked to this annotation.
	 */
	public ElementWriter createWriter() {
		return new ElementWriter();
	}
}
