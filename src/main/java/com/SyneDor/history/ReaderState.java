package com.SyneDor.history;

import com.SyneDor.layout.ParagraphLayout;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.text.TextRun;

import java.util.ArrayList;

/** The undo history of the reader's edits; one instance. */
public final class ReaderState {

	private static final ReaderState INSTANCE = new ReaderState();

	private ReaderState() {
	}

	public static ReaderState getInstance() {
		return INSTANCE;
	}

	/** Records runs inserted at the caret before. */
	public void recordInsert(CaretPosition before, ArrayList runs, ParagraphLayout paragraph) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": undo");
	}

	/** Records a character deleted from run at the caret before. */
	public void recordDelete(CaretPosition before, TextRun removed, ParagraphLayout paragraph) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": undo");
	}

	/** Records a block merged into the block at the caret. */
	public void applyMove(CaretPosition at, ArrayList runs, CaretPosition after) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": undo");
	}
}
