package com.SyneDor.state;

import com.SyneDor.layout.BlockWrapper;

/**
 * The edit state of a block, flow item or run: status 0 unchanged, 1 modified, 2 removed. A flow
 * item that continues in a following wrapper also keeps the link here: the child wrapper and the
 * position it starts at.
 */
public class StyleModel {

	/**
	 * Any value other than 0 counts as modified; only 2 counts as removed.
	 */
	public int status;
	/** The object whose state this is, or null. */
	public final Object owner;
	/**
	 * Null, with all indexes 0, until a link to a following wrapper is set.
	 */
	public BlockWrapper child;
	public int blockIndex;
	public int charIndex;
	public int lineIndex;
	public int pageIndex;

	public StyleModel() {
		this(null);
	}

	public StyleModel(Object owner) {
		this.owner = owner;
	}

	/** True once removed: the item is then skipped, takes no height and is not drawn. */
	public boolean isLocked() {
		return status == 2;
	}

	/** True when there are changes to store. */
	public boolean isModified() {
		return status != 0;
	}
}
