package com.quaviza.text;

import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.RunStyle;

import java.util.ArrayList;

/**
 * A styled run of paragraph text (w:r). index is its place among the paragraph's laid-out runs.
 * A run made by an edit is created; a run that belongs to the stored document is linked.
 */
public class TextRun {

	public boolean removed;
	public boolean detached;
	public boolean linked = true;
	public boolean created;
	public boolean locked;
	public boolean atStart;
	public int index;
	public RunStyle style = new RunStyle();
	/** An inline object (picture) in place of text, or null. */
	public InlineObject attachment;
	private String text;

	public TextRun() {
	}

	public TextRun(String text) {
		this.text = text;
	}

	/** A copy of src with its text, style and flags. */
	public TextRun(TextRun src, boolean created) {
		this.text = src.text;
		this.style = src.style;
		this.linked = src.linked;
		this.locked = src.locked;
		this.attachment = src.attachment;
		this.created = created;
	}

	public String getText() {
		return text;
	}

	/** The text as stored, "\f" for a page break. */
	public String getRawText() {
		return text;
	}

	public Integer getColor() {
		return style != null && style.font != null ? style.font.color : null;
	}

	public void resetLayout() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": run measuring");
	}

	public void update() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": run measuring");
	}

	/** The measured font size, independent of later scaling of the style. */
	public float getFontSize() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": run measuring");
	}

	/** True for the paragraph or list marker run. */
	public boolean isMarker() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": runs");
	}

	/** Sets the space-width factor of the characters start..end. */
	public void setSpacing(int start, int end, float factor) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": run measuring");
	}

	public boolean hasContent() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": runs");
	}

	public TextStyle getTextStyle() {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": run styles");
	}

	/** Inserts text with a style at a character offset of the run. */
	public void insert(String text, TextStyle style, int offset) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": edits");
	}

	/** Inserts text at offset; parts receives the runs an insert with another style splits off. */
	public void insertText(String text, TextStyle style, int offset, ArrayList parts) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": edits");
	}

	/** Deletes count characters from start; true when something was deleted. */
	public boolean deleteText(int start, int count, Object undo) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": edits");
	}

	/** Applies a style to start..end (-1 for the run's start or end); parts gets the split runs. */
	public void applyStyle(int start, int end, TextStyle style, ArrayList parts) {
		throw new UnsupportedOperationException("issue \"Paragraphs: ...\": edits");
	}

	/** An inline object of a run. */
	public static class InlineObject {
		public float width;
		public boolean visible = true;

		public float getWidth() {
			return width;
		}

		public boolean isVisible() {
			return visible;
		}
	}
}
