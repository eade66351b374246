package com.quaviza.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.FontStyle;
import com.quaviza.format.RunStyle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A styled run of paragraph text (w:r). index is its place among the paragraph's laid-out runs.
 * A run made by an edit is created; a run that belongs to the stored document is linked.
 */
public class TextRun {

	public boolean removed;
	public boolean detached;
	/**
	 * Starts true, so a run made with new TextRun() counts as stored until linked is cleared, as
	 * piece does.
	 */
	public boolean linked = true;
	public boolean created;
	public boolean locked;
	public boolean atStart;
	public int index;
	public RunStyle style = new RunStyle();
	/** An inline object (picture) in place of text, or null. */
	public InlineObject attachment;
	/** The paragraph or list marker run, which holds no text. */
	public boolean marker;
	private String text;
	private float measuredSize;
	/** Space-width factors per character, null for all 1. */
	private float[] spacing;
	private float[] widths;
	private TextPaint paint;

	public TextRun() {
	}

	public TextRun(String text) {
		this.text = text;
	}

	/** A copy of src with its text, style and flags. */
	public TextRun(TextRun src, boolean created) {
		this.text = src.text;
		// style is the same object as src's. marker, index and spacing are not taken.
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

	/** Forgets the spacing factors and the measured widths of an earlier layout. */
	public void resetLayout() {
		spacing = null;
		widths = null;
		paint = null;
	}

	/** Takes the font size the run is measured with from its style. */
	public void update() {
		FontStyle font = style != null ? style.font : null;
		// font.size wins when positive, else style.fontSize, else 0. Example: size 0 and fontSize
		// 12 give 12.
		measuredSize = font != null && font.size > 0 ? font.size : style != null ? style.fontSize : 0;
		widths = null;
		paint = null;
	}

	/** The measured font size, independent of later scaling of the style. */
	public float getFontSize() {
		return measuredSize;
	}

	/** True for the paragraph or list marker run. */
	public boolean isMarker() {
		return marker;
	}

	/** Sets the space-width factor of the characters start..end. */
	public void setSpacing(int start, int end, float factor) {
		if (text == null) {
			return;
		}
		if (spacing == null) {
			// Sized to the text at the first call. resetLayout drops it, so an edit that changes
			// the length starts afresh.
			spacing = new float[text.length()];
			Arrays.fill(spacing, 1f);
		}
		// start is clamped to 0 and the exclusive end to the text, so setSpacing(-2, 3, 1.5f) sets
		// characters 0..2.
		for (int i = Math.max(0, start); i < end && i < spacing.length; i++) {
			spacing[i] = factor;
		}
		widths = null;
	}

	/** The paint of the run's current style: size, bold, italic and colour. */
	public TextPaint getPaint() {
		float size = style != null && style.font != null ? style.font.size : 0;
		// Only a missing paint or a new positive size rebuilds it. update and resetLayout drop it
		// for other style changes.
		if (paint == null || paint.getTextSize() != size && size > 0) {
			paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			FontStyle font = style != null && style.font != null ? style.font : new FontStyle();
			if (font.size > 0) {
				paint.setTextSize(font.size);
			}
			paint.setTypeface(Typeface.defaultFromStyle((font.bold ? Typeface.BOLD : 0) | (font.italic ? Typeface.ITALIC : 0)));
			paint.setColor(font.color != null ? font.color : 0xFF000000);
			widths = null;
		}
		return paint;
	}

	/** The width of each character in the current style; a space is widened by its factor. */
	public float[] getWidths() {
		TextPaint p = getPaint();
		if (widths == null) {
			String t = text != null ? text : "";
			widths = new float[t.length()];
			p.getTextWidths(t, widths);
			for (int i = 0; spacing != null && i < widths.length && i < spacing.length; i++) {
				// Only whitespace is widened: a 4 px space with factor 1.5 becomes 6 px.
				if (Character.isWhitespace(t.charAt(i))) {
					widths[i] *= spacing[i];
				}
			}
		}
		return widths;
	}

	public boolean hasContent() {
		// A marker run counts as content even though it holds no text.
		return text != null && text.length() > 0 || attachment != null || marker;
	}

	public TextStyle getTextStyle() {
		TextStyle textStyle = new TextStyle();
		if (style != null && style.font != null) {
			textStyle.setFontSize(style.font.size);
			textStyle.setColor(style.font.color);
		}
		return textStyle;
	}

	/** Inserts text with a style at a character offset of the run. */
	public void insert(String text, TextStyle style, int offset) {
		String old = this.text != null ? this.text : "";
		int at = Math.max(0, Math.min(offset, old.length()));
		this.text = old.substring(0, at) + text + old.substring(at);
		// Only text typed into an empty run takes the given style; otherwise the run keeps its
		// own.
		if (old.length() == 0) {
			applyTo(style);
		}
		resetLayout();
	}

	/**
	 * Inserts text at offset. A run of the stored document (linked), or an insert with another
	 * style, is split: parts receives the text before, the inserted text as a new run and the text
	 * after, and the run itself stays as it was; an empty linked run stays behind the new one.
	 */
	public void insertText(String text, TextStyle style, int offset, ArrayList parts) {
		String old = this.text != null ? this.text : "";
		// An unlinked run with the same style takes the text in place and adds nothing to parts.
		if (!linked && !differsFrom(style)) {
			insert(text, style, offset);
			return;
		}
		int at = Math.max(0, Math.min(offset, old.length()));
		// Example: "hello" at offset 2 with "XY" gives "he", "XY" in the new style, and "llo".
		if (at > 0) {
			parts.add(piece(old.substring(0, at), null));
		}
		parts.add(piece(text, style));
		if (at < old.length()) {
			parts.add(piece(old.substring(at), null));
		}
		else if (old.length() == 0) {
			parts.add(this);
		}
	}

	/** Deletes count characters from start; true when something was deleted. */
	public boolean deleteText(int start, int count, Object undo) {
		if (text == null || start < 0 || start >= text.length() || count <= 0) {
			return false;
		}
		// A count past the end stops there: "hello" with start 3 and count 10 leaves "hel".
		text = text.substring(0, start) + text.substring(Math.min(text.length(), start + count));
		resetLayout();
		return true;
	}

	/** Applies a style to start..end (-1 for the run's start or end); parts gets the split runs. */
	public void applyStyle(int start, int end, TextStyle style, ArrayList parts) {
		String t = text != null ? text : "";
		int from = start < 0 ? 0 : Math.min(start, t.length());
		int to = end < 0 ? t.length() : Math.min(end, t.length());
		// An empty range of non-empty text adds nothing. Empty text gives one empty styled piece.
		if (from >= to && t.length() > 0) {
			return;
		}
		if (from > 0) {
			parts.add(piece(t.substring(0, from), null));
		}
		parts.add(piece(t.substring(from, to), style));
		if (to < t.length()) {
			parts.add(piece(t.substring(to), null));
		}
	}

	/** A new, unlinked run with this run's style, the text and the values set in style. */
	private TextRun piece(String text, TextStyle textStyle) {
		// Reads style.font without a null check, so this run's style and its font must be set.
		TextRun run = new TextRun(this, true);
		run.text = text;
		run.linked = false;
		run.marker = marker;
		// A new RunStyle keeps the pieces from sharing one style object.
		run.style = new RunStyle();
		run.style.fontSize = style.fontSize;
		run.style.font.bold = style.font.bold;
		run.style.font.italic = style.font.italic;
		run.style.font.size = style.font.size;
		run.style.font.color = style.font.color;
		run.applyTo(textStyle);
		return run;
	}

	private void applyTo(TextStyle textStyle) {
		if (textStyle != null && textStyle.getFontSize() != null) {
			style.setFontSize(textStyle.getFontSize());
		}
		if (textStyle != null && textStyle.getColor() != null) {
			style.font.color = textStyle.getColor();
		}
	}

	private boolean differsFrom(TextStyle textStyle) {
		return textStyle != null && (textStyle.getFontSize() != null && textStyle.getFontSize() != style.font.size
				|| textStyle.getColor() != null && !textStyle.getColor().equals(getColor()));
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
