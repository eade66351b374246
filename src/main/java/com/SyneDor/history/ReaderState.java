package com.SyneDor.history;

import com.SyneDor.layout.ParagraphLayout;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.text.TextRun;

import java.util.ArrayList;

/** The undo history of the reader's edits; one instance. */
public final class ReaderState {

	/**
	 * There is one history per process; every method synchronizes on this instance.
	 */
	private static final ReaderState INSTANCE = new ReaderState();

	/** An insert, a delete or a merge of blocks, with the caret before it. */
	public static final class Edit {
		public static final int INSERT = 1;
		public static final int DELETE = 2;
		public static final int MOVE = 3;

		public final int type;
		public final CaretPosition before;
		public final ArrayList runs;
		public final ParagraphLayout paragraph;
		public final CaretPosition after;

		Edit(int type, CaretPosition before, ArrayList runs, ParagraphLayout paragraph, CaretPosition after) {
			this.type = type;
			this.before = before;
			this.runs = runs;
			this.paragraph = paragraph;
			this.after = after;
		}
	}

	/**
	 * Edits are appended in order, and peek reads the newest.
	 */
	private final ArrayList<Edit> edits = new ArrayList<>();

	private ReaderState() {
	}

	public static ReaderState getInstance() {
		return INSTANCE;
	}

	/** The latest edit, or null. */
	public synchronized Edit peek() {
		// An empty history gives null.
		return edits.isEmpty() ? null : edits.get(edits.size() - 1);
	}

	/** Records runs inserted at the caret before. */
	public synchronized void recordInsert(CaretPosition before, ArrayList runs, ParagraphLayout paragraph) {
		// The list is copied so later changes to the caller's list do not alter the record; the
		// runs themselves are shared.
		edits.add(new Edit(Edit.INSERT, before, new ArrayList(runs), paragraph, null));
	}

	/** Records a character deleted from run at the caret before. */
	public synchronized void recordDelete(CaretPosition before, TextRun removed, ParagraphLayout paragraph) {
		// The record holds a one-element list with the removed run.
		ArrayList runs = new ArrayList();
		runs.add(removed);
		edits.add(new Edit(Edit.DELETE, before, runs, paragraph, null));
	}

	/** Records a block merged into the block at the caret. */
	public synchronized void applyMove(CaretPosition at, ArrayList runs, CaretPosition after) {
		// MOVE records carry no paragraph but do have an after caret. Null runs are stored as an
		// empty list, so runs is never null.
		edits.add(new Edit(Edit.MOVE, at, runs != null ? new ArrayList(runs) : new ArrayList(), null, after));
	}
}
