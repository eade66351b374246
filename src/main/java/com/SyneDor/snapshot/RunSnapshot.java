package com.SyneDor.snapshot;

import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.RunStyle;

/** The text and style of one run. */
public class RunSnapshot extends Snapshot {

	/**
	 * All three start null; the constructor sets only the owner.
	 */
	public String text;
	public TextStyle textStyle;
	public RunStyle runStyle;

	public RunSnapshot(SnapshotContext owner) {
		super(owner);
	}
}
