package com.SyneDor.snapshot;

import com.SyneDor.state.StyleModel;

/** A stored piece of an edited paragraph, with the change it records. */
public abstract class Snapshot {

	public final SnapshotContext owner;
	/**
	 * Not set by the constructor; null until assigned.
	 */
	public StyleModel change;

	protected Snapshot(SnapshotContext owner) {
		this.owner = owner;
	}
}
