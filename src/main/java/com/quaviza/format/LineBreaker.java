package com.quaviza.format;

import android.graphics.RectF;

import com.SyneDor.layout.DocumentRenderer;
import com.SyneDor.layout.LineFactory;
import com.quaviza.core.DocumentContext;
import com.quaviza.text.TextRun;

import java.util.List;

/**
 * Breaks a paragraph's runs into lines and hands each finished line to its listener. A line
 * breaks after a space or a CJK character; a word wider than the line is broken where it
 * overflows. Spaces at a line's end never overflow it.
 */
public class LineBreaker {

	private final DocumentContext context;
	private LineFactory listener;
	private List runs;
	private ParagraphSettings settings;
	private float firstLineIndent;
	private boolean unlimitedWidth;

	public LineBreaker(DocumentContext context) {
		this.context = context;
	}

	public void setListener(LineFactory listener) {
		this.listener = listener;
	}

	/** Takes the laid-out runs, the paragraph settings and the first-line indent. */
	public void prepare(List runs, ParagraphSettings settings, float firstLineIndent, boolean unlimitedWidth) {
		this.runs = runs;
		this.settings = settings;
		this.firstLineIndent = firstLineIndent;
		this.unlimitedWidth = unlimitedWidth;
	}

	/** Places the runs from (startRun, startOffset) in textRect; true when all were placed. */
	public boolean layout(DocumentRenderer renderer, RectF textRect, int startRun, int startOffset, LineCursor cursor) {
		int run = startRun;
		int offset = startOffset;
		while (true) {
			// The first-line indent applies only at run 0, offset 0, so a paragraph resumed on a
			// later page does not indent again.
			float available = listener.startLine(run == 0 && offset == 0, firstLineIndent);
			if (unlimitedWidth) {
				// With no width limit the overflow test never fires, so the paragraph becomes one
				// line.
				available = Float.MAX_VALUE;
			}
			// Finds where the line ends: after the last break opportunity before the overflow, or at
			// the overflow when the line has none.
			float used = 0f;
			int chars = 0;
			int breakRun = -1;
			int breakOffset = -1;
			int r = run;
			int o = offset;
			boolean overflow = false;
			while (r < runs.size() && !overflow) {
				String text = ((TextRun) runs.get(r)).getText();
				float[] widths = ((TextRun) runs.get(r)).getWidths();
				while (text != null && o < text.length()) {
					char c = text.charAt(o);
					// chars > 0 puts at least one character on each line, so a glyph wider than
					// the line still moves forward; spaces never overflow.
					if (c != ' ' && chars > 0 && used + widths[o] > available) {
						overflow = true;
						break;
					}
					used += widths[o];
					o++;
					chars++;
					// A line may break after a space or after any character in this CJK range.
					if (c == ' ' || String.valueOf(c).matches("[\u4e00-\u9faf]")) {
						breakRun = r;
						breakOffset = o;
					}
					else if (Character.isHighSurrogate(c) && o < text.length()) {
						used += widths[o];
						o++;
					}
				}
				if (!overflow) {
					r++;
					o = 0;
				}
			}
			// Goes back to the last break opportunity; with none, the word is cut where it
			// overflowed.
			if (overflow && breakRun >= 0) {
				r = breakRun;
				o = breakOffset;
			}
			// The line holds run..r, up to o in run r.
			for (int i = run; i < runs.size() && i <= r; i++) {
				TextRun textRun = (TextRun) runs.get(i);
				int length = textRun.getText() != null ? textRun.getText().length() : 0;
				int start = i == run ? offset : 0;
				int end = i == r ? Math.min(o, length) : length;
				if (end > start) {
					listener.addSegment(textRun, start, end);
				}
			}
			boolean last = r >= runs.size();
			// Skips runs already used up, so the next line never starts at the end of a run and
			// last is set correctly.
			while (!last && o >= lengthOf(r)) {
				r++;
				o = 0;
				last = r >= runs.size();
			}
			// The listener may refuse the line; the caller then resumes from the (r, o) it was
			// handed.
			if (!listener.endLine(last, r, o)) {
				return false;
			}
			if (last) {
				return true;
			}
			run = r;
			offset = o;
		}
	}

	private int lengthOf(int index) {
		String text = ((TextRun) runs.get(index)).getText();
		return text != null ? text.length() : 0;
	}
}
