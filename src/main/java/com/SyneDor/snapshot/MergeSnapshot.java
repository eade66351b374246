package com.SyneDor.snapshot;

import java.util.LinkedHashMap;

/** The runs a paragraph took over from the paragraphs merged into it. */
public class MergeSnapshot extends Snapshot {

	/**
	 * A LinkedHashMap, so the runs keep the order they were put in.
	 */
	private LinkedHashMap entries;

	public MergeSnapshot(SnapshotContext owner) {
		super(owner);
	}

	public void setEntries(LinkedHashMap entries) {
		this.entries = entries;
	}
}
