package com.SyneDor.snapshot;

/** The document state that run snapshots are taken for. Only passed on here. */
public class SnapshotContext {
}
