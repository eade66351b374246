/*
 * Holds optional Divider references for a box's four edges, each starting null.
 */
package com.SyneDor.layout;

public final class BorderSet {
	public Divider top = null;
	public Divider bottom = null;
	public Divider left = null;
	public Divider right = null;
}
