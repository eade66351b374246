package com.SyneDor.annotation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the entries of an annotation as written, for storing under a table cell's key. */
public class ElementWriter {

	private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

	public void write(Map<String, Object> from) {
		// A repeated key takes the newer value but keeps its first position.
		entries.putAll(from);
	}
}
