package com.SyneDor.snapshot;

import java.util.LinkedHashMap;

/** Run snapshots stored together, keyed "0", "1", ... */
public class RunGroupSnapshot extends Snapshot {

	/**
	 * A LinkedHashMap, so iteration follows the order items were added.
	 */
	public LinkedHashMap items;

	public RunGroupSnapshot(SnapshotContext owner) {
		super(owner);
	}
}
