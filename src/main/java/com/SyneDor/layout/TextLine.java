package com.SyneDor.layout;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;

import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ListLabel;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.format.RunStyle;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.layout.InlineItem;
import com.quaviza.text.TextRun;

import java.util.ArrayList;
import java.util.List;

/**
 * One laid-out row of a paragraph: runs measured and placed between a left and a right edge.
 * Columns count characters from the row's start. The row keeps its items in a LineLayout, which
 * maps columns, x positions and runs; x = left + offset + textStart is where the text starts,
 * offset holding the paragraph's left indent and the row's leading width (first-line indent or
 * list label, or the hanging indent), textStart the shift for the alignment.
 */
public class TextLine {

	/** The row's top and bottom in page coordinates; bottom 0 when unknown. */
	public float top;
	public float bottom;
	private final DocumentContext context;
	private final RunStyle defaultStyle;
	private final int startRun;
	private final int startOffset;
	private final float topSpacing;
	private final LineLayout line = new LineLayout(0f, 0f, 1f);
	private ParagraphSettings settings;
	private ListLabel label;
	private float labelWidth;
	private float leading;
	private boolean placed;
	private boolean complete;
	private float ascent;
	private float textHeight;
	private float height;

	/** The first row of a paragraph, topSpacing below the paragraph's top. */
	public TextLine(DocumentContext context, RunStyle defaultStyle, float topSpacing) {
		this(context, defaultStyle, 0, 0, topSpacing);
	}

	/** A row that starts at character startOffset of laid-out run startRun. */
	public TextLine(DocumentContext context, RunStyle defaultStyle, int startRun, int startOffset, float topSpacing) {
		this.context = context;
		this.defaultStyle = defaultStyle;
		this.startRun = startRun;
		this.startOffset = startOffset;
		this.topSpacing = topSpacing;
	}

	public int getStartRun() {
		return startRun;
	}

	public int getStartOffset() {
		return startOffset;
	}

	/** Starts filling the row: text from indent + leading past left, width wide with the leading. */
	void begin(ParagraphSettings settings, float left, float indent, float leading, float width) {
		this.settings = settings;
		this.line.items.clear();
		this.line.left = left;
		this.leading = leading;
		// For example, indent 36, leading 18 and width 300 give offset 54 and line.width 282.
		this.line.offset = indent + leading;
		this.line.width = width - leading;
		this.placed = false;
	}

	/** The width from the row's start through its last item, the leading included. */
	float naturalWidth() {
		return leading + contentWidth();
	}

	/** The label width the first row reserves, 0 without a label. */
	float getLabelWidth() {
		return label != null ? labelWidth : 0f;
	}

	/** Adds characters start..end-1 of run; trailing spaces count as the item's trailing. */
	void addItem(TextRun run, int start, int end) {
		String text = run.getText();
		float[] widths = run.getWidths();
		InlineItem item = new InlineItem();
		item.node = run;
		item.start = start;
		int last = end - 1;
		// Trailing spaces are split off: for "ab  " with start 0 and end 4, endIndex is 1 and
		// trailing is 2. An all-space item ends with endIndex at start - 1.
		while (last >= start && text.charAt(last) == ' ') {
			last--;
		}
		item.endIndex = last;
		item.trailing = end - 1 - last;
		item.charWidths = new ArrayList();
		for (int i = start; i < end; i++) {
			// Characters beyond the run's width table measure 0.
			item.charWidths.add(i < widths.length ? widths[i] : 0f);
		}
		line.items.add(item);
	}

	/** Measures the row and puts its top at top. */
	void place(float top) {
		measure(0f);
		this.top = top;
		this.bottom = top + height;
		this.placed = true;
		align();
	}

	private void measure(float fontSize) {
		float maxAscent = 0f;
		float maxDescent = 0f;
		for (InlineItem item : items()) {
			Paint.FontMetrics fm = item.node.getPaint().getFontMetrics();
			maxAscent = Math.max(maxAscent, -fm.ascent);
			maxDescent = Math.max(maxDescent, fm.descent);
		}
		// A row with no items, or with items whose fonts give no metrics, is measured with
		// fontSize or the default style's font, so it still has a height.
		if (maxAscent + maxDescent == 0f) {
			TextPaint paint = new TextPaint();
			float size = fontSize > 0f ? fontSize : defaultStyle != null && defaultStyle.font != null ? defaultStyle.font.size : 0f;
			// A size of 0 keeps TextPaint's default text size.
			if (size > 0f) {
				paint.setTextSize(size);
			}
			Paint.FontMetrics fm = paint.getFontMetrics();
			maxAscent = -fm.ascent;
			maxDescent = fm.descent;
		}
		ascent = maxAscent;
		textHeight = maxAscent + maxDescent;
		// lineSpacing multiplies the text height, and 0 or below means single spacing. For
		// example, textHeight 20 with spacing 1.5 gives height 30.
		float spacing = settings != null && settings.lineSpacing > 0f ? settings.lineSpacing : 1f;
		height = textHeight * spacing;
	}

	/** The free width and the alignment shift, from the items and the row's width. */
	private void align() {
		line.remaining = line.width - contentWidth();
		line.textStart = settings != null ? line.alignmentOffset(settings) : 0f;
	}

	/** The width of the items without the last item's trailing spaces. */
	private float contentWidth() {
		float width = 0f;
		List<InlineItem> items = items();
		for (int i = 0; i < items.size(); i++) {
			InlineItem item = items.get(i);
			// Only the last item drops its trailing spaces; spaces inside the row keep their
			// width.
			width += item.widthTo(i == items.size() - 1 ? item.endIndex : item.lastIndex(), 0f);
		}
		return width;
	}

	private List<InlineItem> items() {
		return (List<InlineItem>) line.items;
	}

	/** The letter spacing of a justified (not last) or distributed row. */
	private float letterSpacing() {
		// Justified rows spread letters except on the paragraph's complete row, while distributed
		// rows always spread them.
		if (settings != null && (settings.alignment == ParagraphSettings.JUSTIFY && !complete
				|| settings.alignment == ParagraphSettings.DISTRIBUTE)) {
			return line.letterSpacing(settings, line.letterCount(), complete);
		}
		return 0f;
	}

	/** The x where the text starts, in page coordinates. */
	private float textX(float spacing) {
		float x = line.left + line.offset + line.textStart;
		// A distributed row with a single letter is moved right by one letter spacing.
		if (settings != null && settings.alignment == ParagraphSettings.DISTRIBUTE && line.letterCount() == 1) {
			x += spacing;
		}
		return x;
	}

	/** The x of the caret before column, in page coordinates. */
	private float xAt(int column) {
		float spacing = letterSpacing();
		float x = textX(spacing);
		int count = 0;
		for (InlineItem item : items()) {
			// A column at an item's end resolves inside that item rather than at the next item's
			// start.
			if (column <= count + item.length()) {
				return x + item.widthTo(item.start + column - count - 1, spacing);
			}
			x += item.widthTo(item.lastIndex(), spacing);
			count += item.length();
		}
		// A column past the last item gives the x at the row's end.
		return x;
	}

	public boolean isBlank() {
		return line.items.isEmpty();
	}

	/** True when the row shows no text. */
	public boolean isEmpty() {
		return getFullText().trim().length() == 0;
	}

	public void addRun(TextRun run) {
		String text = run.getText();
		if (text != null && text.length() > 0) {
			addItem(run, 0, text.length());
		}
	}

	/** Places the row's only run between x and right at y; fontSize sizes a run without text. */
	public void layoutSingleRun(TextRun run, DocumentRenderer renderer, ParagraphSettings settings, float x, float right, float y, float fontSize) {
		this.settings = settings;
		// offset is taken relative to line.left and keeps the existing leading in front of the
		// text.
		line.offset = x - line.left + leading;
		line.width = right - x - leading;
		measure(fontSize);
		this.top = y;
		this.bottom = y + height;
		this.placed = true;
		align();
	}

	/** Narrows the row to its content, at most width. */
	public void fitWidths(float width, Object container) {
		// The width never exceeds the given width minus the leading.
		line.width = Math.min(width - leading, contentWidth());
		align();
	}

	/** The row's width, the leading included. */
	public float getWidth() {
		return leading + line.width;
	}

	public float getHeight() {
		// A height of 0 means the row has not been measured yet, so it is measured here with the
		// default font.
		if (height == 0f) {
			measure(0f);
		}
		return height;
	}

	/** The row's top, or fallback when it is not placed. */
	public float getTop(float fallback) {
		return placed ? top : fallback;
	}

	/** Lays the row out again for a paragraph that is scaled from width to its box. */
	public void applyScale(float width) {
		line.width = width - leading;
		align();
	}

	/** Removes what the row registered with the renderer before it moves to the next page. */
	public void detach(DocumentRenderer renderer, boolean removeShapes) {
		placed = false;
	}

	/** Marks the row as the paragraph's last, finished one. */
	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	/** Draws the row at top; returns the height to advance. */
	public float drawLine(DocumentCanvas canvas, float top, ParagraphSettings settings) {
		float height = getHeight();
		// The text box is centred vertically in the row. For example, height 30, textHeight 20 and
		// ascent 16 put the baseline at top + 21.
		float baseline = top + (height - textHeight) / 2f + ascent;
		if (label != null && label.paint != null && label.text != null && label.text.length() > 0) {
			// The label is drawn at the start of the leading, just before the text.
			canvas.drawText(label.text, line.left + line.offset - leading, baseline, label.paint);
		}
		float spacing = letterSpacing();
		float x = textX(spacing);
		for (InlineItem item : items()) {
			TextPaint paint = item.node.getPaint();
			String text = item.node.getText();
			for (int i = item.start; i <= item.lastIndex(); i++) {
				// A surrogate pair is drawn as one character.
				int end = Character.isHighSurrogate(text.charAt(i)) && i + 1 < text.length() ? i + 2 : i + 1;
				// Letters that a ligature joins measure 0 and are drawn with the letter before them.
				while (end <= item.lastIndex() && item.charWidth(end) == 0f) {
					end++;
				}
				canvas.drawText(text, i, end, x, baseline, paint);
				x += item.widthBetween(i, end - 1, spacing);
				// Skipping to end - 1 makes the loop's i++ resume after everything just drawn.
				i = end - 1;
			}
		}
		return height;
	}

	public int getLength() {
		return line.charCount();
	}

	public boolean selectAtIndex(CaretPosition caret, int column, DocumentRenderer renderer, ParagraphSettings settings) {
		if (!line.seekCaret(caret, column, renderer, settings, complete)) {
			return false;
		}
		setCaretHeight(caret);
		return true;
	}

	private void setCaretHeight(CaretPosition caret) {
		// The caret runs from the top of the text box to the bottom of the row, including line
		// spacing.
		caret.rect.top = top + (getHeight() - textHeight) / 2f;
		caret.rect.bottom = top + getHeight();
	}

	/** The text from startColumn to endColumn; endColumn 0 for the row's end. */
	public String getText(int startColumn, int endColumn) {
		String text = getFullText();
		// An endColumn of 0 means the row's end, and start is clamped to 0..end.
		int end = endColumn == 0 ? text.length() : Math.min(endColumn, text.length());
		int start = Math.max(0, Math.min(startColumn, end));
		return text.substring(start, end);
	}

	public String getFullText() {
		StringBuilder sb = new StringBuilder();
		for (InlineItem item : items()) {
			sb.append(item.node.getText(), item.start, item.lastIndex() + 1);
		}
		return sb.toString();
	}

	/** Adds the rect of the row's text, moved by x and y. */
	public void collectRects(ParagraphSettings settings, float x, float y, ArrayList<RectF> out) {
		if (isBlank()) {
			return;
		}
		// A single rect covers columns 0 through getLength.
		RectF rect = new RectF(xAt(0), top, xAt(getLength()), top + getHeight());
		rect.offset(x, y);
		out.add(rect);
	}

	public TextRun insertText(String text, TextStyle style, int column, ArrayList pieces) {
		return line.renderText(text, style, column, pieces);
	}

	public void setLeft(float left) {
		line.left = left;
	}

	/** Gives the row the list label, drawn before its text in labelWidth. */
	public void setStyle(ListLabel label, float labelWidth) {
		this.label = label;
		this.labelWidth = labelWidth;
	}

	/** Aligns the row again once the page is fitted. */
	public void finishLayout() {
		align();
	}

	/** The width before the text: the indent or the list label. */
	public float getLeadingWidth(ParagraphSettings settings) {
		return leading;
	}

	public int getEndColumn() {
		return getLength();
	}

	/** Deletes the character before column; returns its run, or null. */
	public TextRun findPosition(int column, CaretPosition caret) {
		return line.pickRun(column, 0, caret);
	}

	/** The x where the text starts, from the paragraph's left edge on the page. */
	public float getStartX() {
		return leading + line.textStart;
	}

	public float getTextHeight() {
		if (height == 0f) {
			measure(0f);
		}
		return textHeight;
	}

	/** Puts the caret at the character under x. */
	public boolean selectAtX(CaretPosition caret, ParagraphSettings settings, DocumentRenderer renderer, float x) {
		line.layoutSegment(caret, settings, renderer, x - line.left, complete);
		setCaretHeight(caret);
		return true;
	}

	/** Column to laid-out run index and offset (out); see LineLayout.shiftIndices. */
	public int shiftIndices(int column, boolean exclusive, int[] out) {
		return line.shiftIndices(column, exclusive, out);
	}

	/** Adds a rect, moved by origin, for each match of query in the row. */
	public boolean findMatches(ArrayList out, String query, ParagraphSettings settings, PointF origin, boolean nested) {
		String text = getFullText();
		boolean found = false;
		// The length check stops an empty query from matching forever. Matches never overlap: for
		// "aaa" and "aa" only the match at 0 is found.
		for (int i = text.indexOf(query); i >= 0 && query.length() > 0; i = text.indexOf(query, i + query.length())) {
			RectF rect = new RectF(xAt(i), top, xAt(i + query.length()), top + getHeight());
			rect.offset(origin.x, origin.y);
			out.add(rect);
			found = true;
		}
		return found;
	}
}
