/*
 * Lays out one paragraph's text runs, plus the runs of any paragraphs chained after it through
 * continuation, into TextLine rows that can run over several pages, and records per page key a
 * LineState giving the row range, position, size and character length placed there.
 * layoutParagraph drives a pass: it merges indents, flattens runs into laidOutRuns, hands them to
 * a LineBreaker with a LineFactory listener and closes the page with fitRow. The other methods
 * read the shared state (rows, currentRow, laidOutRuns and lineInfos) to draw, hit-test carets,
 * collect selection rectangles, extract text and search, many of them while holding the lock
 * object. Edits such as insertText, deleteBefore and replaceRange change the source runs, record
 * the change with ReaderState and set needsRelayout, so another layoutParagraph call is needed
 * before the rows reflect them.
 */
package com.SyneDor.layout;

import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;

import com.SyneDor.DrawingUtils;
import com.SyneDor.ReaderSettings;
import com.SyneDor.history.ReaderState;
import com.SyneDor.state.StyleModel;
import com.SyneDor.snapshot.MergeSnapshot;
import com.SyneDor.snapshot.RunGroupSnapshot;
import com.SyneDor.snapshot.RunSnapshot;
import com.SyneDor.snapshot.SnapshotContext;
import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.element.DocumentElement;
import com.quaviza.element.ElementShape;
import com.quaviza.format.FontStyle;
import com.quaviza.format.IndentStyle;
import com.quaviza.format.LineBreaker;
import com.quaviza.format.LineCursor;
import com.quaviza.format.ListLabel;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.format.RunStyle;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.text.TextRun;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A DocumentElement whose kind is set to 0 by both constructors. Rows are shared across pages:
 * each LineState in lineInfos covers rows from firstRow up to but not including endRow, and a
 * page's firstRow is taken from the previous page's endRow, so pages have to be laid out in key
 * order.
 */
public class ParagraphLayout extends DocumentElement {
    /**
     * Paragraph formatting read during layout and drawing: indents, borders, spacing, list label
     * and run styles. A null constructor argument leaves the fresh default instance in place.
     */
    public ParagraphSettings settings;
    private boolean dirty;
    /**
     * Flattened runs of this paragraph and its continuation chain, built by layoutRuns and
     * collectLines. Each run's index is its position here, which is how insertText, replaceRange
     * and applyRangeStyle map row positions back to runs. It is cleared and rebuilt when layout
     * starts at the first row.
     */
    private List laidOutRuns;
    /**
     * Every row of the paragraph across all pages, in order. LineState.firstRow and endRow index
     * into this list; it is replaced with a new list whenever layout starts at row 0, and
     * removeLines trims its tail.
     */
    ArrayList rows;
    /**
     * Row being filled by the current layout pass. fitRow and removeLines replace it with a new
     * TextLine seeded with the start run and start offset of the row it replaces, which is where
     * the next pass resumes breaking.
     */
    TextLine currentRow;
    /**
     * Source runs owned by this paragraph, in document order. addRun skips runs with a hidden
     * font, and edits may change the runs of a chained paragraph instead of these.
     */
    private List runs;
    private int textColor;
    private float textSize;
    public boolean wrapToWidth;
    private float extraSpace;
    public ListLabel listFormat;
    /**
     * Passed to documentRenderer.removeShapes together with a page key when the rows for that page
     * are dropped.
     */
    BlockElement pageFrame;
    /**
     * Set after the first page is laid out to indentLeft plus the page's left edge plus the
     * leading width of the first row.
     */
    private float anchorX;
    /**
     * Maps a page key to its LineState. Entries are read back with keyAt and indexOfKey in
     * ascending key order, and the offset methods treat them as consecutive character ranges:
     * sumHeightBefore adds the length of every earlier entry.
     */
    private SparseArray lineInfos;
    /**
     * Hanging indent computed by applyIndents; passed to measureTextWidth as the first width and
     * counted in getLineTop.
     */
    float indentLeft;
    /**
     * First-line indent computed by applyIndents; passed to measureTextWidth and
     * LineBreaker.prepare, and counted in getLineTop.
     */
    private float indentRight;
    private boolean firstLayout;
    boolean finished;
    private SparseArray savedLines;
    /**
     * When scaleX is non-null, draw scales the canvas by scaleX and scaleY instead of clipping;
     * when autoShrink is true, fitRow recomputes both from the content size.
     */
    public Float scaleX;
    public Float scaleY;
    public Boolean autoShrink;
    public boolean unlimitedWidth;
    /**
     * Width and height of the rectangle left after indents and borders, reset by each
     * layoutParagraph call and used by fitRow as the target size when shrinking.
     */
    private float contentWidth;
    private float contentHeight;
    /**
     * Working copy of settings.indents with gaps filled from the list label's paragraph indents;
     * applyIndents, getLineTop and the rectangle adjustments read it.
     */
    private IndentStyle paraStyle;
    /**
     * List label width returned by measureTextWidth on the first pass, passed with the label to
     * the first row's setStyle.
     */
    float tailSpace;
    /**
     * Space before the first row: spacingBefore minus the previous paragraph's spacingAfter,
     * floored at 0. Drawing, bounds and getLineEnd subtract it from the stored top.
     */
    float baselineOffset;
    /**
     * Factor by which layoutRuns enlarged the run font sizes; it stays 1 unless enlarged-text mode
     * applied. The list label size is multiplied by it too.
     */
    float runScale;
    /**
     * Next paragraph in the chain; its runs are appended to laidOutRuns and laid out in this
     * paragraph's rows. Walks over the chain record hash codes in a list and stop on a repeat, so
     * a loop ends the walk.
     */
    private ParagraphLayout continuation;
    /**
     * Change record whose status is set to 1 by each edit that gets through.
     */
    private StyleModel changeInfo;
    /**
     * Set by edits and by linking. It makes layoutParagraph rebuild laidOutRuns from the current
     * row's start run even on a later page, and is cleared when that rebuild starts.
     */
    private boolean needsRelayout;
    /**
     * Guards lineInfos, rows and currentRow for the methods that synchronize on it; findLineAt is
     * called while it is held.
     */
    private final Object lock;
    /**
     * Reset to 0 at the start of each layoutParagraph call; fitRow divides contentWidth by it to
     * get scaleX.
     */
    float layoutWidth;
    /**
     * Last query given to countMatches, cached with its count. collectHits searches rows for this
     * query, so countMatches has to be called first; an empty value makes collectHits find
     * nothing.
     */
    private String searchText;
    private int searchCount;
    DocumentContext context;

    /**
     * Sets every field to its default, then takes the context and, when non-null, the given
     * settings.
     */
    public ParagraphLayout(DocumentContext context, ParagraphSettings settings) {
        this.settings = new ParagraphSettings();
        this.runs = new ArrayList();
        this.textColor = -16777216;
        this.textSize = 24.0f;
        this.dirty = false;
        this.wrapToWidth = false;
        this.extraSpace = 0.0f;
        this.listFormat = null;
        this.pageFrame = null;
        this.anchorX = 0.0f;
        this.lineInfos = new SparseArray();
        this.indentLeft = 0.0f;
        this.indentRight = 0.0f;
        this.firstLayout = true;
        this.finished = false;
        this.savedLines = null;
        this.scaleX = null;
        this.scaleY = null;
        this.autoShrink = null;
        this.unlimitedWidth = false;
        this.contentWidth = 0.0f;
        this.contentHeight = 0.0f;
        this.paraStyle = new IndentStyle();
        this.tailSpace = 0.0f;
        this.baselineOffset = 0.0f;
        this.runScale = 1.0f;
        this.continuation = null;
        this.changeInfo = null;
        this.needsRelayout = false;
        this.lock = new Object();
        this.layoutWidth = 0.0f;
        this.searchText = "";
        this.searchCount = 0;
        this.context = context;
        this.kind = 0;
        if (settings != null) {
            this.settings = settings;
        }
    }

    /**
     * Same defaults as the two-argument constructor, then passes viewId to setViewId.
     */
    public ParagraphLayout(DocumentContext context, ParagraphSettings settings, int viewId) {
        this.settings = new ParagraphSettings();
        this.runs = new ArrayList();
        this.textColor = -16777216;
        this.textSize = 24.0f;
        this.dirty = false;
        this.wrapToWidth = false;
        this.extraSpace = 0.0f;
        this.listFormat = null;
        this.pageFrame = null;
        this.anchorX = 0.0f;
        this.lineInfos = new SparseArray();
        this.indentLeft = 0.0f;
        this.indentRight = 0.0f;
        this.firstLayout = true;
        this.finished = false;
        this.savedLines = null;
        this.scaleX = null;
        this.scaleY = null;
        this.autoShrink = null;
        this.unlimitedWidth = false;
        this.contentWidth = 0.0f;
        this.contentHeight = 0.0f;
        this.paraStyle = new IndentStyle();
        this.tailSpace = 0.0f;
        this.baselineOffset = 0.0f;
        this.runScale = 1.0f;
        this.continuation = null;
        this.changeInfo = null;
        this.needsRelayout = false;
        this.lock = new Object();
        this.layoutWidth = 0.0f;
        this.searchText = "";
        this.searchCount = 0;
        this.context = context;
        this.kind = 0;
        if (settings != null) {
            this.settings = settings;
        }
        setViewId(viewId);
    }

    /**
     * Builds the laid-out run list from runs, starting at startIndex and skipping removed runs.
     * Each kept run gets its layout reset and updated, its style font size set from getFontSize,
     * and an index equal to its position in the result plus indexOffset, so indices continue after
     * the runs already in laidOutRuns. Runs whose text contains a space are first given spacing
     * marks by splitRun, and detached runs are replaced by a copy that shares their style.
     * runScale is reset to 1 first, so a scale from an earlier call does not carry over.
     */
    private List layoutRuns(boolean enlargeText, List runs, int startIndex, int indexOffset) {
        this.runScale = 1.0f;
        List laidOut = new ArrayList();
        float maxFontSize = 0.0f;
        // i indexes the source list, not the result, so splitRun sees a run's real neighbours.
        for (int i = startIndex; i < runs.size(); ++i) {
            final TextRun run = (TextRun) runs.get(i);
            if (!run.removed) {
                run.resetLayout();
                run.update();
                final float fontSize = run.getFontSize();
                run.style.setFontSize(fontSize);
                maxFontSize = Math.max(fontSize, maxFontSize);
                final String text = run.getText();
                if (text != null && text.length() > 0) {
                    try {
                        if (text.contains(" ")) {
                            this.splitRun(i, text, runs);
                            // splitRun only marks spacing inside the run, so the run itself is
                            // still added below, with the index set here.
                            run.index = laidOut.size() + indexOffset;
                        }
                        else {
                            // A detached run without spaces is represented by a fresh copy with
                            // the same style; the copy gets the index, and the original keeps its
                            // old one.
                            if (run.detached) {
                                final TextRun copy = new TextRun(run.getText());
                                copy.style = run.style;
                                copy.detached = true;
                                copy.index = laidOut.size() + indexOffset;
                                laidOut.add(copy);
                                continue;
                            }
                            run.index = laidOut.size() + indexOffset;
                        }
                        laidOut.add(run);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // A run without text is kept unless it is a marker and the list label is
                    // missing or has empty text.
                    if (run.isMarker()) {
                        if (this.settings.listLabel == null) {
                            continue;
                        }
                        final ListLabel label = this.settings.listLabel;
                        if (label.text == null || label.text.length() <= 0) {
                            continue;
                        }
                    }
                    run.index = laidOut.size() + indexOffset;
                    laidOut.add(run);
                }
            }
        }
        // enlarged text mode keeps every run at least 35 units high
        if (enlargeText && maxFontSize < 35.0f) {
            // Example: with the largest size 20, runScale is 35 / 20 = 1.75 and a 12 unit run
            // becomes 21; all sizes are multiplied by the same factor, so their ratios stay the
            // same.
            this.runScale = 35.0f / maxFontSize;
            for (final TextRun run : (List<TextRun>) laidOut) {
                run.style.setFontSize(run.getFontSize() * this.runScale);
            }
        }
        return laidOut;
    }

    /**
     * Hanging indent is hangingChars times fontSize when both are non-zero, otherwise the absolute
     * hanging value. First-line indent is the absolute firstLine, otherwise firstLineChars times
     * fontSize rounded to a whole number. When none is set the fields keep their previous values.
     * Example: hangingChars 2 at size 12 gives indentLeft 24; firstLineChars 1.5 at size 11 gives
     * 16.5, rounded to 17.
     */
    private void applyIndents(final float fontSize) {
        if (fontSize != 0.0f && this.paraStyle.hangingChars != null && this.paraStyle.hangingChars != 0.0f) {
            this.indentLeft = this.paraStyle.hangingChars * fontSize;
        }
        else if (this.paraStyle.hanging != null) {
            this.indentLeft = this.paraStyle.hanging;
        }
        if (this.paraStyle.firstLine != null) {
            this.indentRight = this.paraStyle.firstLine;
        }
        else if (this.paraStyle.firstLineChars != null) {
            this.indentRight = (float) Math.round(fontSize * this.paraStyle.firstLineChars);
        }
    }

    // marks the spaces of a run; spaces next to other spaces or CJK characters get a wider gap
    private void splitRun(final int index, final String text, final List list) {
        // Spacing is set as ranges of character positions with a factor: 1 for word characters, 1
        // or 2 for spaces. start marks the beginning of the next range to set.
        final TextRun run = (TextRun) list.get(index);
        int start = 0;
        int end;
        float spacing;
        // A run of only whitespace is marked as one range. A single character sitting between two
        // runs gets 2 when the previous run ends with a space or a CJK-range character, or the
        // next run starts with one, and is left unmarked otherwise; longer whitespace, or a run at
        // either end of the list, gets 2.
        if (TextUtils.isEmpty(text.trim())) {
            if (text.length() <= 1 && index != 0 && index != list.size() - 1) {
                final String previous = ((TextRun) list.get(index - 1)).getText();
                final String next = ((TextRun) list.get(index + 1)).getText();
                int previousLength;
                if (!TextUtils.isEmpty(previous)) {
                    previousLength = previous.length();
                }
                else {
                    previousLength = 0;
                }
                if (previousLength > 0) {
                    final String last = previous.substring(previousLength - 1, previousLength);
                    spacing = (last.equals(" ") || last.matches(".*[\u4e00-\u9faf].*")) ? 2.0f : 0.0f;
                }
                else {
                    spacing = 0.0f;
                }
                if (!TextUtils.isEmpty(next) && spacing == 0.0f) {
                    final String first = next.substring(0, 1);
                    if (first.equals(" ") || first.matches(".*[\u4e00-\u9faf].*")) {
                        spacing = 2.0f;
                    }
                }
            }
            else {
                spacing = 2.0f;
            }
            if (spacing == 0.0f) {
                return;
            }
            end = text.length();
        }
        else {
            String word = "";
            int spaces = 0;
            int position = 0;
            // Walks the text once, collecting word characters in word and counting spaces. When a
            // non-space follows one or more spaces, the word before them is marked 1 and the space
            // group is marked with gap, then word restarts at the current character.
            for (int i = 0; i < text.length(); ++i) {
                final String current = text.substring(i, i + 1);
                if (current.equals(" ")) {
                    ++spaces;
                }
                else if (spaces > 0) {
                    float gap;
                    // More than one space, or a single space at the very start of the first run,
                    // gets 2. A single space at position 0 of a later run is judged by the
                    // previous run's last character and the character after the space; any other
                    // single space is judged by the characters on both sides of it.
                    if (spaces <= 1 && (i - spaces != 0 || index != 0)) {
                        if (i == 1) {
                            final String previous = ((TextRun) list.get(index - 1)).getText();
                            if (!TextUtils.isEmpty(previous)) {
                                final String last = previous.substring(previous.length() - 1);
                                final String following = text.substring(i, i + 1);
                                if (last.equals(" ") || last.matches(".*[\u4e00-\u9faf].*")
                                        || following.matches(".*[\u4e00-\u9faf].*")) {
                                    gap = 2.0f;
                                }
                                else {
                                    gap = 0.0f;
                                }
                            }
                            else {
                                gap = 0.0f;
                            }
                        }
                        else {
                            final String before = text.substring(i - 2, i - 1);
                            final String following = text.substring(i, i + 1);
                            if (!before.matches(".*[\u4e00-\u9faf].*") && !following.matches(".*[\u4e00-\u9faf].*")) {
                                gap = 0.0f;
                            }
                            else {
                                gap = 2.0f;
                            }
                        }
                    }
                    else {
                        gap = 2.0f;
                    }
                    // Example for "ab cd": at 'c' the word "ab" is marked 0 to 2 with 1, the space
                    // 2 to 3 gets gap 0 raised to 1, and word restarts as "c" from 3; after the
                    // loop "cd" is marked 3 to 5 with 1.
                    if (!TextUtils.isEmpty(word)) {
                        final int wordEnd = word.length() + position;
                        run.setSpacing(start, wordEnd, 1.0f);
                        start = wordEnd;
                        position = start;
                    }
                    position += spaces;
                    // A zero gap is stored as 1, so the space range is still marked, with the
                    // normal factor.
                    if (gap == 0.0f) {
                        gap = 1.0f;
                    }
                    run.setSpacing(start, position, gap);
                    word = current;
                    start = position;
                    spaces = 0;
                }
                else {
                    word = word + current;
                }
            }
            // Trailing spaces: one space gets 2 when this is the last run or the next run starts
            // with a space or CJK-range character, and 1 otherwise; more than one space gets 2.
            float gap;
            if (spaces <= 1) {
                if (spaces == 1) {
                    if (index == list.size() - 1) {
                        gap = 2.0f;
                    }
                    else {
                        final String next = ((TextRun) list.get(index + 1)).getText();
                        if (!TextUtils.isEmpty(next)
                                && (next.substring(0, 1).equals(" ") || next.substring(0, 1).matches(".*[\u4e00-\u9faf].*"))) {
                            gap = 2.0f;
                        }
                        else {
                            gap = 0.0f;
                        }
                    }
                }
                else {
                    gap = 0.0f;
                }
            }
            else {
                gap = 2.0f;
            }
            // Marks the last word; with no trailing spaces nothing else is set and the method
            // returns.
            if (!TextUtils.isEmpty(word)) {
                position += word.length();
                run.setSpacing(start, position, 1.0f);
                start = position;
            }
            if (spaces <= 0) {
                return;
            }
            end = position + spaces;
            spacing = gap == 0.0f ? 1.0f : gap;
        }
        run.setSpacing(start, end, spacing);
    }

    /**
     * Returns the width reserved for the list label, or 0 when the label or its text is missing.
     * The label is first merged with listFormat through ListLabel.merge, then a TextPaint is built
     * from its font (at least size 35 in enlarged mode, a -0.3 skew for italic, the default color
     * value when none is set) and stored on the label. If the text is wider than both widths, its
     * width is rounded up to a multiple of 25, so 60 becomes 75. Otherwise width is returned, or
     * the measured text width when width is 0.
     */
    private float measureTextWidth(final float firstWidth, final float width, final boolean enlarge) {
        ListLabel.merge(this.listFormat, this.settings.listLabel);
        float result;
        if (this.settings.listLabel != null && this.settings.listLabel.text != null) {
            final TextPaint paint = new TextPaint();
            final FontStyle font = this.settings.listLabel.runStyle.font;
            paint.setTypeface(Typeface.defaultFromStyle(font.bold ? 1 : 0));
            final float size = font.size;
            paint.setTextSize(enlarge && size < 35.0f ? 35.0f : size);
            if (font.italic) {
                paint.setTextSkewX(-0.3f);
            }
            paint.setColor(font.color != null ? font.color.intValue() : -16777216);
            this.settings.listLabel.paint = paint;
            final float measureText = paint.measureText(this.settings.listLabel.text);
            if (firstWidth < measureText && width < measureText) {
                result = (float) (Math.ceil(measureText / 25.0f) * 25.0);
            }
            else if ((result = width) == 0.0f) {
                result = measureText;
            }
        }
        else {
            result = 0.0f;
        }
        return result;
    }

    /**
     * Walks the chain from this paragraph and returns the first one whose runs contain run.
     * Returns null for a null run, at the end of the chain, or when a paragraph's hash code has
     * already been seen, which ends a looping chain.
     */
    private ParagraphLayout findParagraphWith(final TextRun run, ArrayList visited) {
        ParagraphLayout paragraph = this;
        do {
            if (run == null) {
                return null;
            }
            if (visited == null) {
                visited = new ArrayList();
            }
            if (visited.contains(paragraph.hashCode())) {
                return null;
            }
            visited.add(Integer.valueOf(paragraph.hashCode()));
            if (paragraph.runs.contains(run)) {
                return paragraph;
            }
            paragraph = paragraph.continuation;
        } while (paragraph != null);
        return null;
    }

    /**
     * Returns the last paragraph of the chain: the first one whose continuation is null or has
     * already been visited. With a loop it returns the paragraph just before the repeat, whose
     * continuation is then non-null; linkParagraph checks for that to refuse linking.
     */
    private ParagraphLayout findTail(ArrayList visited) {
        ParagraphLayout paragraph = this;
        while (true) {
            if (visited == null) {
                visited = new ArrayList();
            }
            if (!visited.contains(paragraph.hashCode())) {
                visited.add(Integer.valueOf(paragraph.hashCode()));
            }
            final ParagraphLayout next = paragraph.continuation;
            if (next == null || visited.contains(next.hashCode())) {
                return paragraph;
            }
            paragraph = paragraph.continuation;
        }
    }

    /**
     * Appends the laid-out runs of paragraph and each later one in the chain to laidOutRuns,
     * numbered after the runs already there. indexOffset is the run position to resume from: a
     * paragraph whose run count it meets or exceeds contributes nothing and reduces it by that
     * count, otherwise every following paragraph starts at run 0. Example: offset 5 with a
     * continuation of 3 runs leaves 2 for the next one. visited starts with this paragraph's hash
     * code, so a chain leading back here stops.
     */
    private void collectLines(final DocumentRenderer documentRenderer, ParagraphLayout paragraph, ArrayList visited, int indexOffset) {
        do {
            if (visited == null) {
                visited = new ArrayList();
                visited.add(Integer.valueOf(this.hashCode()));
            }
            if (paragraph == null || visited.contains(paragraph.hashCode())) {
                return;
            }
            visited.add(Integer.valueOf(paragraph.hashCode()));
            final List layoutRuns = this.layoutRuns(usesFlipLayout(documentRenderer), paragraph.runs, indexOffset, this.laidOutRuns.size());
            if (layoutRuns.size() > 0) {
                this.laidOutRuns.addAll(layoutRuns);
            }
            if (indexOffset > 0 && indexOffset >= paragraph.runs.size()) {
                indexOffset -= paragraph.runs.size();
            }
            else {
                indexOffset = 0;
            }
            paragraph = paragraph.continuation;
        } while (paragraph != null);
    }

    /**
     * Draws the page's rows from firstRow up to endRow, stacking them: each drawLine call returns
     * the height added to top for the next row.
     */
    private void drawRows(final DocumentCanvas canvas, final LineState lineState) {
        float top = lineState.top;
        final ArrayList rows = this.rows;
        if (rows == null) {
            return;
        }
        final int size = rows.size();
        for (int i = lineState.firstRow; i < size && i < lineState.endRow; ++i) {
            top += ((TextLine) rows.get(i)).drawLine(canvas, top, this.settings);
        }
    }

    /**
     * For each continuation after this paragraph, adds a key made of prefix, number plus offset
     * and "mpValue" with a null value, stopping at a repeated paragraph. Example: prefix "p_",
     * number 3, offset 1 and two continuations give "p_4mpValue" and "p_5mpValue".
     */
    private void addMergeEntries(final LinkedHashMap linkedHashMap, final String prefix, final int number, int offset, ArrayList visited) {
        for (ParagraphLayout paragraph = this; paragraph.continuation != null && linkedHashMap != null; paragraph = paragraph.continuation) {
            if (visited == null) {
                visited = new ArrayList();
                visited.add(Integer.valueOf(paragraph.hashCode()));
            }
            if (visited.contains(paragraph.continuation.hashCode())) {
                return;
            }
            linkedHashMap.put(prefix + (number + offset) + "mpValue", null);
            visited.add(Integer.valueOf(paragraph.continuation.hashCode()));
            ++offset;
        }
    }

    /**
     * Sets finished on the given paragraph to true and returns true; the second argument is not
     * read.
     */
    static boolean markFinished(ParagraphLayout paragraph, boolean finished) {
        paragraph.finished = true;
        return true;
    }

    // finishes the current row; returns false when it has to move to the next page
    private boolean fitRow(final DocumentRenderer documentRenderer, final LineState lineState, final LineCursor cursor, final RectF rectF, final int key) {
        // A row that is still blank when the paragraph has exactly one laid-out run is filled here
        // by laying out that run alone, with 99999 as the right bound when the width is unlimited.
        final int size = this.laidOutRuns.size();
        if (size == 1 && this.currentRow.isBlank()) {
            final TextRun run = (TextRun) this.laidOutRuns.get(0);
            final float right = this.unlimitedWidth ? 99999.0f : rectF.right;
            if (run.getText() != null) {
                this.currentRow.addRun(run);
            }
            this.currentRow.layoutSingleRun(run, documentRenderer, this.settings, cursor.x, right, cursor.y, run.style.fontSize);
        }
        // Row widths are fitted to the rectangle when wrapToWidth is set, otherwise only when the
        // settings have a container without its own layout; the page width then becomes the row's
        // width.
        if (!this.wrapToWidth) {
            final ParagraphSettings settings = this.settings;
            if (settings.container != null && settings.container.layout == null) {
                this.currentRow.fitWidths(rectF.width(), documentRenderer.getContainer());
                lineState.width = this.currentRow.getWidth();
            }
        }
        else {
            this.currentRow.fitWidths(rectF.width(), documentRenderer.getContainer());
            lineState.width = this.currentRow.getWidth();
        }
        // lineHeight spans from the unshifted page top cursor.originY to the row's bottom.
        // Example: originY 100, row top 130 and height 20 give lineHeight 50 and bottom 150.
        final float height = this.currentRow.getHeight();
        final float top = this.currentRow.getTop(cursor.y);
        final float lineHeight = height + top - cursor.originY;
        final float bottom = cursor.originY + lineHeight;
        // With auto shrink on, the scale factors map the laid-out size onto the content size, the
        // page takes the content size, and every row is given layoutWidth to scale against.
        if (this.scaleX != null) {
            final Boolean autoShrink = this.autoShrink;
            if (autoShrink != null && autoShrink && lineHeight > 0.0f) {
                this.scaleY = this.contentHeight / lineHeight;
                this.scaleX = this.contentWidth / this.layoutWidth;
                lineState.width = this.contentWidth;
                lineState.height = this.contentHeight;
                for (int i = 0; i < this.rows.size(); ++i) {
                    ((TextLine) this.rows.get(i)).applyScale(this.layoutWidth);
                }
            }
        }
        // Ending more than 0.1 past the bottom counts as overflow; a smaller excess is accepted.
        if (bottom - rectF.bottom > 0.1f) {
            boolean keepOnPage;
            // A page that holds only this one row may keep it: a top-level renderer keeps it when
            // split, and a table block container keeps it when split and its current layout allows
            // splitting.
            if (this.rows.size() - lineState.firstRow <= 1) {
                if (documentRenderer.getContainer() == null || documentRenderer == documentRenderer.getContainer()) {
                    keepOnPage = documentRenderer.isSplit();
                }
                else if (documentRenderer.getContainer() instanceof LayoutBlock && documentRenderer.isSplit()) {
                    final LayoutBlock block = (LayoutBlock) documentRenderer.getContainer();
                    keepOnPage = block.table != null && block.currentLayout != null && block.currentLayout.allowSplit;
                }
                else {
                    keepOnPage = false;
                }
            }
            else {
                keepOnPage = false;
            }
            if (!keepOnPage) {
                final TextLine currentRow = this.currentRow;
                final ArrayList rows = this.rows;
                // The paragraph's first row is kept, even though it overflows, when it is also the
                // renderer's active line.
                if (!(rows != null && rows.size() > 0 && this.rows.get(0) == currentRow && documentRenderer.getActiveLine() == currentRow)) {
                    rectF.height();
                    // fits stays true only when the row starts above the bottom and the container
                    // is a SectionView or a LayoutBlock that is not visible; any other case moves
                    // the row on.
                    boolean fits = top < rectF.bottom;
                    if (fits) {
                        final Object container = documentRenderer.getContainer();
                        final boolean isBlock = container instanceof LayoutBlock;
                        if (isBlock || container instanceof SectionView) {
                            if (isBlock) {
                                fits = !((LayoutBlock) container).isVisible();
                            }
                        }
                        else {
                            fits = false;
                        }
                    }
                    if (!fits) {
                        final Boolean autoShrink = this.autoShrink;
                        // Moving on: the page ends before the current row, the page's shapes are
                        // removed when this was the only row, and the row is replaced by an empty
                        // one starting at the same run and offset, from which the next page
                        // resumes.
                        if (autoShrink == null || !autoShrink) {
                            lineState.endRow = this.rows.size() - 1;
                            if (this.rows.size() == 1) {
                                documentRenderer.removeShapes(this.pageFrame, key);
                            }
                            this.currentRow.detach(documentRenderer, true);
                            final TextLine nextRow = new TextLine(this.context, this.settings.runStyle, this.currentRow.getStartRun(), this.currentRow.getStartOffset(), 0.0f);
                            this.rows.remove(this.currentRow);
                            this.currentRow = nextRow;
                            return false;
                        }
                    }
                }
            }
        }
        // The paragraph ended on this page: the page height gains spacingAfter and covers every
        // row.
        this.currentRow.setComplete(true);
        lineState.height = lineHeight + this.settings.spacingAfter;
        lineState.endRow = this.rows.size();
        return true;
    }

    /**
     * Wraps list in a RunGroupSnapshot whose items are keyed "0", "1" and so on, and stores it in
     * the map under key. Returns false, leaving the map unchanged, when owner is null, key is
     * empty or the list is empty; callers then keep their list and key.
     */
    private static boolean putRunList(final SnapshotContext owner, final LinkedHashMap linkedHashMap, final String key, final ArrayList list) {
        if (owner != null && !TextUtils.isEmpty(key) && list.size() > 0) {
            RunGroupSnapshot group;
            if (list != null && list.size() > 0) {
                group = new RunGroupSnapshot(owner);
                final LinkedHashMap items = new LinkedHashMap();
                for (int i = 0; i < list.size(); ++i) {
                    items.put(String.valueOf(i), list.get(i));
                }
                group.change = new StyleModel();
                group.items = items;
            }
            else {
                group = null;
            }
            linkedHashMap.put(key, group);
            return true;
        }
        return false;
    }

    /**
     * Each entry maps a run to the pieces that replace it; the run is swapped for its pieces at
     * the same position in whichever chained paragraph holds it. Returns false for an empty map,
     * or as soon as a run is not found, with the replacements already made left in place.
     */
    private boolean applyRunMoves(final HashMap hashMap) {
        if (hashMap.size() <= 0) {
            return false;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            final TextRun run = (TextRun) entry.getKey();
            final ParagraphLayout paragraph = this.findParagraphWith(run, null);
            if (paragraph != null) {
                final int index = paragraph.runs.indexOf(run);
                if (index >= 0) {
                    paragraph.runs.remove(run);
                    paragraph.runs.addAll(index, (Collection) entry.getValue());
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Enlarged-text layout applies only when the renderer is its own container and
     * ReaderSettings.flipLayout is set.
     */
    private static boolean usesFlipLayout(final DocumentRenderer documentRenderer) {
        return documentRenderer.getContainer() == documentRenderer && ReaderSettings.flipLayout;
    }

    /**
     * Returns the page entry whose character range holds the caret's paragraph offset. The caret's
     * own page is tried first; if its range, from sumHeightBefore to that plus its length, misses
     * the offset, earlier entries are searched backward or later ones forward. Example: lengths
     * 10, 8 and 5, caret on the second page at offset 4: its start 10 is past 4, so stepping back
     * gives start 0 and the first page, spanning 0 to 10.
     */
    private LineState findLineAt(final CaretPosition caret) {
        LineState lineInfo;
        synchronized (this.lock) {
            lineInfo = (LineState) this.lineInfos.get(caret.pageKey);
            if (lineInfo == null) {
                // With no entry for the caret's page, the running total picks the first entry
                // whose end reaches the offset.
                int total = 0;
                for (int i = 0; i < this.lineInfos.size(); ++i) {
                    final LineState other = (LineState) this.lineInfos.valueAt(i);
                    if (other != null) {
                        total += other.length;
                    }
                    if (total >= caret.getOffset()) {
                        return other;
                    }
                }
                return null;
            }
            int start = this.sumHeightBefore(caret.pageKey);
            if (start > caret.getOffset() || lineInfo.length + start < caret.getOffset()) {
                if (start > caret.getOffset()) {
                    for (int i = this.lineInfos.indexOfKey(caret.pageKey) - 1; i >= 0; --i) {
                        final LineState other = (LineState) this.lineInfos.valueAt(i);
                        if (other != null) {
                            start -= other.length;
                            if (start <= caret.getOffset() && other.length + start >= caret.getOffset()) {
                                return other;
                            }
                        }
                    }
                    return null;
                }
                int next = start + lineInfo.length;
                for (int i = this.lineInfos.indexOfKey(caret.pageKey) + 1; i < this.lineInfos.size(); ++i) {
                    final LineState other = (LineState) this.lineInfos.valueAt(i);
                    if (other != null && next <= caret.getOffset() && other.length + next >= caret.getOffset()) {
                        return other;
                    }
                    if (other != null) {
                        next += other.length;
                    }
                }
                return null;
            }
        }
        return lineInfo;
    }

    /**
     * Returns a horizontal extent rather than a position: the page width plus positive left and
     * right indents plus the largest of the hanging indent, first-line indent and label width.
     * Example: width 300, left 20, no right indent, indents 24 and 17 and label 25 give 345. A
     * page without an entry gives 0.
     */
    public final float getLineTop(final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return 0.0f;
            }
            float width = lineState.width;
            if (this.paraStyle.left != null && this.paraStyle.left > 0.0f) {
                width += this.paraStyle.left;
            }
            return (this.paraStyle.right != null && this.paraStyle.right.floatValue() > 0.0f ? width + this.paraStyle.right.floatValue() : width)
                    + Math.max(Math.max(this.indentLeft, this.indentRight), this.tailSpace);
        }
    }

    /**
     * Height stored for the page, which includes spacingAfter when the paragraph ended there
     * through fitRow; 0 without an entry.
     */
    public final float getLineHeight(final Integer key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key.intValue());
            return lineState != null ? lineState.height : 0.0f;
        }
    }

    /**
     * Bottom of the page's part of the paragraph, or fallback when the key has no entry. On the
     * first page the stored top was shifted down by baselineOffset and the height measured by
     * fitRow already spans that spacing, so it is subtracted once.
     */
    public final float getLineEnd(final Integer key, final float fallback) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key.intValue());
            if (lineState != null) {
                final float end = lineState.height + lineState.top;
                if (lineState.firstRow == 0) {
                    return end - this.baselineOffset;
                }
                return end;
            }
            return fallback;
        }
    }

    /**
     * Counts non-overlapping occurrences of query in the joined text of the runs that are not
     * removed, and caches the query with its count; asking for the same query again returns the
     * cached count without reading the runs. Example: in "aaaa", "aa" is found at 0 and 2, giving
     * 2.
     */
    public final int countMatches(final String query) {
        if (this.searchText.equals(query)) {
            return this.searchCount;
        }
        this.searchText = query;
        int count = 0;
        String text = "";
        for (int i = 0; i < this.runs.size(); ++i) {
            final TextRun run = (TextRun) this.runs.get(i);
            if (!run.removed) {
                text = text + run.getText();
            }
        }
        if (text != null && text.length() > 0 && query.length() > 0) {
            int found = 0;
            int index;
            // count serves as the search start inside the loop, moving past each match, and only
            // holds the result after it.
            for (; count < text.length(); count = index + query.length()) {
                index = text.indexOf(query, count);
                if (index < 0) {
                    break;
                }
                found++;
            }
            count = found;
        }
        this.searchCount = count;
        return count;
    }

    /**
     * No shape is created for a paragraph; the result is null.
     */
    @Override
    public final ElementShape createShape(final org.apache.poi.d.a.a source) {
        return null;
    }

    /**
     * Places the caret at its paragraph offset. Returns null when no page holds the offset or
     * there are no rows, true when a row selected the position, and FALSE otherwise. On success
     * the caret rectangle is one unit wide and is shifted by the caret's x and y.
     */
    public final Boolean hitTestChar(final CaretPosition caret, final DocumentRenderer documentRenderer) {
        synchronized (this.lock) {
            final int viewId = documentRenderer.viewId;
            final LineState lineAt = this.findLineAt(caret);
            if (lineAt == null) {
                return null;
            }
            final ArrayList rows = this.rows;
            if (rows != null) {
                final int size = rows.size();
                // offset starts at the characters on pages before the found entry; indexOfValue
                // compares by reference to find that entry's key.
                int offset = this.sumHeightBefore(this.lineInfos.keyAt(this.lineInfos.indexOfValue(lineAt)));
                int i = lineAt.firstRow;
                while (i < size && i < lineAt.endRow) {
                    final TextLine textLine = (TextLine) rows.get(i);
                    final int end = textLine.getLength() + offset;
                    final int target = caret.getOffset();
                    // An offset equal to a row's end matches that row, so a caret between two rows
                    // lands at the end of the earlier one.
                    if (offset <= target && end >= target) {
                        final boolean selected = textLine.selectAtIndex(caret, target - offset, documentRenderer, this.settings);
                        if (selected) {
                            caret.rect.right = caret.rect.left + 1.0f;
                            caret.setLine(i);
                            caret.viewId = viewId;
                            caret.refresh();
                            caret.rect.offset(caret.x, caret.y);
                            return selected;
                        }
                        // A blank row that could not select places the caret rectangle at the
                        // page's left edge, spanning the page's full height.
                        if (textLine.isBlank()) {
                            caret.rect.left = lineAt.left;
                            caret.rect.top = lineAt.top;
                            caret.rect.bottom = lineAt.top + lineAt.height;
                            caret.rect.right = caret.rect.left + 1.0f;
                            caret.rect.offset(caret.x, caret.y);
                        }
                        return Boolean.FALSE;
                    }
                    i++;
                    offset = end;
                }
                return Boolean.FALSE;
            }
        }
        return null;
    }

    /**
     * Joins the text of rows from start's line and column to end's line and column. A null start
     * means the page's first row from column 0, and a null end means through the page's last row.
     * Other rows, and a last row with end column 0, are read with an end argument of 0. Returns ""
     * when the page has no entry or a line is negative, and null when there are no rows.
     */
    public final String getTextBetween(final CaretPosition start, final CaretPosition end, final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return "";
            }
            final ArrayList rows = this.rows;
            if (rows != null) {
                int line;
                if (start != null) {
                    line = start.getLine();
                }
                else {
                    line = lineState.firstRow;
                }
                int lastLine;
                if (end != null) {
                    lastLine = end.getLine();
                }
                else {
                    lastLine = lineState.endRow - 1;
                }
                int startColumn = start != null ? start.getColumn() : 0;
                int endColumn;
                if (end != null) {
                    endColumn = end.getColumn();
                }
                else {
                    endColumn = 0;
                }
                if (line >= 0 && lastLine >= 0) {
                    final StringBuilder sb = new StringBuilder();
                    while (line <= lastLine && line < rows.size()) {
                        sb.append(((TextLine) rows.get(line)).getText(startColumn, endColumn != 0 && line == lastLine ? endColumn : 0));
                        line++;
                        // Only the first row starts at startColumn; later rows start at 0.
                        startColumn = 0;
                    }
                    return sb.toString();
                }
                return "";
            }
        }
        return null;
    }

    /**
     * Builds snapshot entries for this paragraph's runs, keyed from str. Each linked run with
     * content gets its own group under str_N; consecutive unlinked non-marker runs share one group
     * under str_Ntmp. N is i + base - skipped, where skipped counts unlinked runs so far, so a
     * block of unlinked runs keeps one N, equal to the one the next linked run gets. Example: str
     * "p_3", base 0 and runs linked a, unlinked b, linked c give groups p_3_0, p_3_1tmp and p_3_1.
     * Returns null when nothing was added.
     */
    public final LinkedHashMap buildRunMap(final SnapshotContext owner, final String str, final Integer start, final boolean b) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        int base;
        if (start == null) {
            base = 0;
        }
        else {
            base = start;
        }
        ArrayList list = new ArrayList();
        String key = null;
        boolean afterLinked = false;
        int skipped = 0;
        for (int i = 0; i < this.runs.size(); ++i) {
            final TextRun run = (TextRun) this.runs.get(i);
            if (!run.removed) {
                // A linked run first flushes the pending group, so each linked run's snapshot
                // stands in its own group.
                if (run.linked) {
                    if (putRunList(owner, linkedHashMap, key, list)) {
                        list = new ArrayList();
                        key = null;
                    }
                    if (run.hasContent()) {
                        key = str + "_" + String.valueOf(i + base - skipped);
                        // A linked marker run is stored as a change with status 2 and no text.
                        if (run.isMarker()) {
                            final RunSnapshot snapshot = new RunSnapshot(owner);
                            snapshot.change = new StyleModel();
                            snapshot.change.status = 2;
                            list.add(snapshot);
                        }
                        else {
                            final String text = run.getText();
                            final TextStyle textStyle = run.getTextStyle();
                            final RunSnapshot snapshot = new RunSnapshot(owner);
                            snapshot.text = text;
                            snapshot.textStyle = textStyle;
                            list.add(snapshot);
                        }
                    }
                    afterLinked = true;
                }
                else {
                    if (!run.isMarker()) {
                        // The pending group is flushed only when the previous run was linked, so
                        // unlinked runs accumulate in one list.
                        if (afterLinked && putRunList(owner, linkedHashMap, key, list)) {
                            list = new ArrayList();
                        }
                        key = str + "_" + String.valueOf(i + base - skipped) + "tmp";
                        final String text = run.getText();
                        final RunStyle runStyle = run.style;
                        final TextStyle textStyle = run.getTextStyle();
                        final RunSnapshot snapshot = new RunSnapshot(owner);
                        snapshot.text = text;
                        snapshot.runStyle = runStyle;
                        snapshot.textStyle = textStyle;
                        list.add(snapshot);
                        afterLinked = false;
                    }
                    ++skipped;
                }
            }
        }
        // Flushes the last pending group.
        putRunList(owner, linkedHashMap, key, list);
        // Unless b is set, a paragraph with a continuation adds a MergeSnapshot under str_mergeP
        // listing keys for the following paragraphs. The number after the last underscore of str
        // is parsed, "p_3" giving prefix "p_" and 3; a parse failure sets -1 and skips the merge
        // entry.
        if (!b) {
            final int lastIndex = str.lastIndexOf("_");
            String prefix = "";
            int number;
            try {
                if (lastIndex >= 0) {
                    prefix = str.substring(0, lastIndex + 1);
                    number = Integer.valueOf(str.substring(lastIndex + 1));
                }
                else {
                    number = Integer.valueOf(str);
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
                number = -1;
            }
            if (this.continuation != null && number >= 0) {
                final LinkedHashMap mergeEntries = new LinkedHashMap();
                this.addMergeEntries(mergeEntries, prefix, number, 1, null);
                if (mergeEntries.size() > 0) {
                    final String mergeKey = str + "_mergeP";
                    final MergeSnapshot merge = new MergeSnapshot(owner);
                    merge.setEntries(mergeEntries);
                    linkedHashMap.put(mergeKey, merge);
                }
            }
        }
        if (linkedHashMap.size() > 0) {
            return linkedHashMap;
        }
        return null;
    }

    /**
     * Clears the direct continuation when any non-null paragraph is given, whichever it is, and
     * requests relayout; otherwise nothing changes.
     */
    public final void unlinkParagraph(final ParagraphLayout paragraph) {
        if (paragraph != null && this.continuation != null) {
            synchronized (this.lock) {
                this.continuation = null;
                this.needsRelayout = true;
            }
        }
    }

    /**
     * Drops the layout of one page so it can be laid out again. For an existing entry, the entry
     * is deleted and rows after its first row are removed; its first row then seeds a new
     * currentRow at the same run and offset and is removed too. Example: firstRow 5 with 9 rows
     * removes rows 8 to 6, seeds from row 5 and leaves 5 rows.
     */
    public final void removeLines(final DocumentRenderer documentRenderer, final boolean removeShapes, final int key) {
        synchronized (this.lock) {
            if (removeShapes) {
                documentRenderer.removeShapes(this.pageFrame, key);
            }
            if (this.lineInfos != null) {
                final LineState lineState = (LineState) this.lineInfos.get(key);
                if (lineState == null) {
                    // fall back to the last line state before this key
                    int index = this.lineInfos.size() - 1;
                    // With no earlier key the loop leaves previousKey equal to key, whose missing
                    // entry makes the trim below do nothing. Otherwise rows after the earlier
                    // page's endRow are removed and the row at endRow becomes the seed, as in the
                    // branch below, while no entry is deleted.
                    int previousKey;
                    while (true) {
                        if (index < 0) {
                            previousKey = key;
                            break;
                        }
                        previousKey = this.lineInfos.keyAt(index);
                        if (previousKey < key) {
                            break;
                        }
                        index--;
                    }
                    final LineState previous = (LineState) this.lineInfos.get(previousKey);
                    if (previous != null && this.rows != null && this.rows.size() > previous.endRow) {
                        for (int i = this.rows.size() - 1; i > previous.endRow; i--) {
                            if (i < this.rows.size()) {
                                this.rows.remove(i);
                            }
                        }
                        final TextLine last = (TextLine) this.rows.get(this.rows.size() - 1);
                        this.currentRow = new TextLine(this.context, this.settings.runStyle, last.getStartRun(), last.getStartOffset(), 0.0f);
                        this.rows.remove(last);
                    }
                    return;
                }
                this.lineInfos.delete(key);
                if (this.rows.size() > lineState.firstRow) {
                    for (int i = this.rows.size() - 1; i > lineState.firstRow; i--) {
                        if (i < this.rows.size()) {
                            this.rows.remove(i);
                        }
                    }
                    final TextLine last = (TextLine) this.rows.get(this.rows.size() - 1);
                    this.currentRow = new TextLine(this.context, this.settings.runStyle, last.getStartRun(), last.getStartOffset(), 0.0f);
                    this.rows.remove(last);
                }
            }
        }
    }

    /**
     * Runs whose font is hidden are not added, so they take no part in layout or search.
     */
    public final void addRun(final TextRun run) {
        if (!run.style.font.hidden) {
            this.runs.add(run);
        }
    }

    /**
     * With searchLinked the run is removed from whichever paragraph in the chain holds it;
     * otherwise only from this paragraph's runs.
     */
    public final void removeRun(final TextRun run, final boolean searchLinked) {
        if (!searchLinked) {
            if (this.runs.contains(run)) {
                this.runs.remove(run);
            }
        }
        else {
            final ParagraphLayout paragraph = this.findParagraphWith(run, null);
            if (paragraph != null) {
                paragraph.runs.remove(run);
            }
        }
    }

    /**
     * Draws the renderer's current page: first any paragraph borders around the page's box, then
     * the rows, clipped to the page or scaled when scaleX is set. Nothing is drawn for a hidden
     * paragraph or a page without an entry.
     */
    @Override
    public final void draw(final DocumentCanvas canvas) {
        if (this.hidden) {
            return;
        }
        synchronized (this.lock) {
            final int key = canvas.renderer.getCurrentKey();
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return;
            }
            if (this.settings.borders != null) {
                final LineState borderState = (LineState) this.lineInfos.get(key);
                if (borderState != null) {
                    canvas.save();
                    try {
                        final BorderSet borders = this.settings.borders;
                        float leftSpacing;
                        float rightSpacing;
                        float topSpacing;
                        float leftWidth;
                        float rightWidth;
                        float topWidth;
                        float bottomWidth;
                        if (borders != null) {
                            leftSpacing = borders.left != null ? borders.left.spacing : 0.0f;
                            rightSpacing = borders.right != null ? borders.right.spacing : 0.0f;
                            topSpacing = borders.top != null ? borders.top.spacing : 0.0f;
                            leftWidth = borders.left != null ? borders.left.getWidth() : 0.0f;
                            rightWidth = borders.right != null ? borders.right.getWidth() : 0.0f;
                            topWidth = borders.top != null ? borders.top.getWidth() : 0.0f;
                            bottomWidth = borders.bottom != null ? borders.bottom.getWidth() : 0.0f;
                        }
                        else {
                            leftSpacing = 0.0f;
                            rightSpacing = 0.0f;
                            topSpacing = 0.0f;
                            leftWidth = 0.0f;
                            rightWidth = 0.0f;
                            topWidth = 0.0f;
                            bottomWidth = 0.0f;
                        }
                        // Side borders stop above the bottom border after taking off the top
                        // border and its spacing, spacingAfter and the before-spacing. Example:
                        // height 100, top and bottom widths 2, top spacing 4, spacingAfter 10 and
                        // baselineOffset 6 leave 76.
                        final float innerHeight = borderState.height - topWidth - bottomWidth - topSpacing - this.settings.spacingAfter - this.baselineOffset;
                        if (borders != null) {
                            if (borders.left != null) {
                                // Side borders sit outside the page box, offset by their spacing
                                // and centred on their width.
                                final float x = borderState.left - leftWidth / 2.0f - leftSpacing;
                                final float y = borderState.top - topSpacing;
                                borders.left.draw(canvas, new PointF(x, y), new PointF(x, borderState.top + innerHeight));
                            }
                            if (borders.right != null) {
                                final float x = borderState.left + borderState.width + rightSpacing + rightWidth / 2.0f;
                                final float y = borderState.top - topSpacing;
                                borders.right.draw(canvas, new PointF(x, y), new PointF(x, borderState.top + innerHeight));
                            }
                            // The top border is drawn only on the page where the paragraph starts;
                            // the bottom border is drawn on every page that has an entry.
                            if (borders.top != null && borderState.firstRow == 0) {
                                final float x = borderState.left - topWidth - leftSpacing;
                                final float y = borderState.top - topSpacing - topWidth / 2.0f;
                                borders.top.draw(canvas, new PointF(x, y), new PointF(borderState.left + borderState.width + rightSpacing + topWidth, y));
                            }
                            if (borders.bottom != null) {
                                final float x = borderState.left - bottomWidth - leftSpacing;
                                final float y = borderState.top + innerHeight;
                                borders.bottom.draw(canvas, new PointF(x, y), new PointF(borderState.left + borderState.width + rightSpacing + bottomWidth, y));
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Restored after the catch, so the save stays balanced even if a border fails
                    // to draw.
                    canvas.restore();
                }
            }
            canvas.save();
            // The scaled path draws without a clip; otherwise the clip runs from the page's left
            // edge and its top moved up by baselineOffset to half a unit below its bottom, with
            // the right side at the larger of the page width and the renderer's right bound.
            if (this.scaleX != null) {
                canvas.scale(this.scaleX.floatValue(), this.scaleY.floatValue());
            }
            else {
                final float right = canvas.renderer.getRightBound(this.getBaseOffset(), DrawingUtils.getFractionalPart(key), true);
                final float max = Math.max(lineState.width, right);
                canvas.clipRect(lineState.left, lineState.top - this.baselineOffset, max, lineState.height + lineState.top + 0.5f);
            }
            this.drawRows(canvas, lineState);
            canvas.restore();
        }
    }

    /**
     * Adds the rectangles of rows between start and end, offset by pointF when given, and appends
     * their text to sb when it is non-null. Null carets mean the page's first or last row; on the
     * first row, rectangles are cut at start's left edge, and on the last row at end's left edge.
     */
    public final void collectRects(final CaretPosition start, final CaretPosition end, final ArrayList list, final int key, final PointF pointF, final StringBuilder sb) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return;
            }
            float x = 0.0f;
            float y;
            if (pointF != null) {
                x = pointF.x;
                y = pointF.y;
            }
            else {
                y = 0.0f;
            }
            final ArrayList rows = this.rows;
            if (rows == null) {
                return;
            }
            int firstLine;
            if (start != null) {
                firstLine = start.getLine();
            }
            else {
                firstLine = lineState.firstRow;
            }
            int lastLine;
            if (end != null) {
                lastLine = end.getLine();
            }
            else {
                lastLine = lineState.endRow - 1;
            }
            if (firstLine < 0 || lastLine < 0) {
                return;
            }
            int startColumn = start != null ? start.getColumn() : 0;
            int endColumn;
            if (end != null) {
                endColumn = end.getColumn();
            }
            else {
                endColumn = 0;
            }
            int i = firstLine;
            while (i <= lastLine && i < rows.size()) {
                final TextLine textLine = (TextLine) rows.get(i);
                final ArrayList lineRects = new ArrayList();
                textLine.collectRects(this.settings, x, y, lineRects);
                if (start != null && i == firstLine) {
                    final RectF bound = new RectF(start.rect);
                    for (final RectF rect : (ArrayList<RectF>) lineRects) {
                        if (rect.left < bound.left) {
                            rect.left = bound.left;
                        }
                    }
                }
                if (end != null && i == lastLine) {
                    final RectF bound = new RectF(end.rect);
                    for (final RectF rect : (ArrayList<RectF>) lineRects) {
                        if (rect.right > bound.left) {
                            rect.right = bound.left;
                        }
                    }
                }
                list.addAll(lineRects);
                if (sb != null) {
                    sb.append(textLine.getText(startColumn, endColumn != 0 && i == lastLine ? endColumn : 0));
                }
                i++;
                startColumn = 0;
            }
        }
    }

    /**
     * Inserts text at the caret, advances the caret and records the insert along with the caret as
     * it was before. The row at the caret line does the insertion and may return the changed run
     * split into pieces; the inserted runs are then placed in the source runs of the chained
     * paragraph that holds the run. Nothing happens when the caret's page has no entry or no
     * usable run comes back.
     */
    public final void insertText(final String textStr, final TextStyle textStyle, final CaretPosition caret) {
        synchronized (this.lock) {
            final CaretPosition copy = new CaretPosition(caret.getRoot());
            copy.copyFrom(caret);
            final CaretPosition before = copy.copy();
            if (this.lineInfos.get(caret.pageKey) == null) {
                return;
            }
            final ArrayList rows = this.rows;
            final int line = caret.getLine();
            final ArrayList pieces = new ArrayList();
            TextRun run;
            if (rows != null && rows.size() > line) {
                run = ((TextLine) rows.get(line)).insertText(textStr, textStyle, caret.getColumn(), pieces);
            }
            else {
                if (rows.size() != 0 || line != 0 || caret.getColumn() != 0) {
                    return;
                }
                run = new TextRun();
                run.linked = false;
                run.created = true;
                run.index = 0;
                run.insert(textStr, textStyle, 0);
            }
            if (run == null || run.index < 0) {
                return;
            }
            caret.edited = true;
            caret.editType = 1;
            caret.advance(textStr.length());
            if (this.changeInfo == null) {
                this.changeInfo = new StyleModel();
            }
            this.changeInfo.status = 1;
            this.needsRelayout = true;
            final ArrayList inserted = new ArrayList();
            // A split result goes in as its pieces; otherwise the single run goes in.
            if (pieces.size() <= 1) {
                inserted.add(run);
            }
            else {
                inserted.addAll(pieces);
            }
            // A linked run changed in one piece gets an unlinked copy placed after it, or before
            // it when the insert was at its start, provided it has no raw text or is not locked.
            if (run.linked && pieces.size() <= 1) {
                if (run.getRawText() == null && run.linked || !run.locked) {
                    final boolean atStart = run.atStart;
                    run.update();
                    final TextRun copyRun = new TextRun(run, true);
                    copyRun.style = run.style;
                    copyRun.linked = false;
                    final ParagraphLayout paragraph = this.findParagraphWith(run, null);
                    if (paragraph != null) {
                        final int index = paragraph.runs.indexOf(run);
                        // Example: a run at index 3 gives position 4, or 3 when the insert was at
                        // its start; the result is clamped to the list's size.
                        final int position = Math.min(Math.max(0, !atStart ? index + 1 : index), paragraph.runs.size());
                        paragraph.runs.add(position, copyRun);
                    }
                }
            }
            else {
                // A newly created run takes the paragraph's font.
                if (run.created) {
                    run.style.font = this.settings.runStyle.font;
                }
                ParagraphLayout tail = this.findParagraphWith(run, null);
                if (tail == null) {
                    tail = this.findTail(null);
                }
                // run.index is a position in laidOutRuns, so the run laid out there is replaced by
                // the inserted runs in the holding paragraph, or in the tail paragraph when none
                // holds it. If that run is not in the paragraph's list, the inserted runs are
                // appended.
                if (run.index < this.laidOutRuns.size()) {
                    final TextRun replaced = (TextRun) this.laidOutRuns.get(run.index);
                    final int index = tail.runs.indexOf(replaced);
                    if (index >= 0) {
                        tail.runs.remove(index);
                        tail.runs.addAll(index, inserted);
                    }
                    else {
                        tail.runs.addAll(inserted);
                    }
                }
                else {
                    tail.runs.addAll(inserted);
                }
            }
            ReaderState.getInstance().recordInsert(before, inserted, this);
        }
    }

    public final void setNeedsRelayout(final boolean needsRelayout) {
        this.needsRelayout = needsRelayout;
    }

    /**
     * Each key divided by 10000 is compared with the renderer's viewId. Returns false only when
     * that view lies within the range of the first and last keys and some page entry has a
     * positive height; otherwise true. Example: keys 20003 to 30001 span views 2 to 3.
     */
    public final boolean coversPage(final DocumentRenderer documentRenderer) {
        synchronized (this.lock) {
            if (this.lineInfos.size() > 0) {
                final int viewId = documentRenderer.viewId;
                final int first = this.lineInfos.keyAt(0) / 10000;
                final int last = this.lineInfos.keyAt(this.lineInfos.size() - 1) / 10000;
                if (first <= viewId && last >= viewId) {
                    for (int i = 0; i < this.lineInfos.size(); ++i) {
                        final LineState lineState = (LineState) this.lineInfos.valueAt(i);
                        if (lineState != null && lineState.height > 0.0f) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return true;
        }
    }

    /**
     * Lays out the paragraph on the page given by key inside rectF and returns true when it ends
     * on that page. An existing entry with height 0 is skipped and gives false. The pass merges
     * indents, narrows the rectangle by indents and borders, starts from the previous page's
     * endRow, rebuilds laidOutRuns when needed, breaks lines with a LineBreaker and closes the
     * page with fitRow; a stopped or interrupted renderer gives false.
     */
    public final boolean layoutParagraph(final DocumentRenderer documentRenderer, final RectF rectF, final ParagraphSettings previousSettings, final int key) {
        synchronized (this.lock) {
            final LineState existing = (LineState) this.lineInfos.get(key);
            if (existing == null || existing.height != 0.0f) {
                this.layoutWidth = 0.0f;
                final LineCursor cursor = new LineCursor();
                cursor.active = true;
                final RectF rect = new RectF(rectF);
                final boolean hasLabelParagraph = this.settings.listLabel != null && this.settings.listLabel.paragraph != null;
                // paraStyle starts as a copy of the paragraph's own indents; the steps below only
                // fill in values it lacks from the list label's paragraph.
                this.paraStyle.copyFrom(this.settings.indents);
                final IndentStyle labelIndents;
                if (hasLabelParagraph) {
                    labelIndents = this.settings.listLabel.paragraph.indents;
                }
                else {
                    labelIndents = null;
                }
                final IndentStyle own = this.settings.indents;
                // indents missing on the paragraph are taken from its list label
                if (own.firstLine == null && own.firstLineChars == null && hasLabelParagraph) {
                    // The label's left indent is used when the label has a hanging indent, or when
                    // the paragraph sets no left, right or first-line indent.
                    if (labelIndents.hanging == null && labelIndents.hangingChars == null) {
                        if (own.left == null && own.right == null && own.firstLine == null && own.firstLineChars == null) {
                            this.paraStyle.left = labelIndents.left;
                        }
                    }
                    else {
                        this.paraStyle.left = labelIndents.left;
                    }
                }
                if (own.right == null && hasLabelParagraph) {
                    this.paraStyle.right = this.settings.listLabel.paragraph.indents.right;
                }
                // Without its own first-line indent, a paragraph with no hanging indent at all
                // takes all four hanging and first-line values from the label, and one whose
                // hangingChars is 0 takes the label's hanging and any label firstLine instead. A
                // paragraph with an absolute hanging but no hangingChars switches to the label's
                // character-based values when the label has any.
                if (hasLabelParagraph && own.firstLine == null && own.firstLineChars == null) {
                    if (own.hanging == null) {
                        if (own.hangingChars != null) {
                            if (own.hangingChars != null && own.hangingChars.floatValue() == 0.0f) {
                                this.paraStyle.firstLine = null;
                                this.paraStyle.hanging = labelIndents.hanging;
                                this.paraStyle.hangingChars = null;
                                if (labelIndents.firstLine != null) {
                                    this.paraStyle.firstLine = labelIndents.firstLine;
                                }
                            }
                        }
                        else {
                            this.paraStyle.hanging = labelIndents.hanging;
                            this.paraStyle.hangingChars = labelIndents.hangingChars;
                            this.paraStyle.firstLine = labelIndents.firstLine;
                            this.paraStyle.firstLineChars = labelIndents.firstLineChars;
                        }
                    }
                    else if (own.hangingChars == null && (labelIndents.hangingChars != null || labelIndents.firstLineChars != null)) {
                        this.paraStyle.hanging = null;
                        this.paraStyle.hangingChars = labelIndents.hangingChars;
                        this.paraStyle.firstLineChars = labelIndents.firstLineChars;
                    }
                }
                else if (hasLabelParagraph) {
                    // With its own first-line indent the paragraph keeps it unless the label uses
                    // character-based values. Reaching the else branch means firstLine is null, so
                    // firstLineChars is set, and a value of 0 defers to the label.
                    if (own.firstLine != null) {
                        if (labelIndents.hangingChars != null || labelIndents.firstLineChars != null) {
                            this.paraStyle.hanging = null;
                            this.paraStyle.hangingChars = labelIndents.hangingChars;
                            this.paraStyle.firstLine = labelIndents.firstLine;
                        }
                    }
                    else if (own.firstLineChars.floatValue() == 0.0f) {
                        this.paraStyle.firstLineChars = null;
                        this.paraStyle.hanging = labelIndents.hanging;
                        this.paraStyle.hangingChars = null;
                        if (labelIndents.firstLine != null) {
                            this.paraStyle.firstLine = labelIndents.firstLine;
                        }
                    }
                }
                // In flip mode only positive side indents are applied. With layoutMode 0 the edges
                // are also kept inside the renderer's bounds; a renderer that is not its own
                // container uses 0 as the left limit.
                if (this.paraStyle.left != null && (!ReaderSettings.isFlipMode() || this.paraStyle.left > 0.0f)) {
                    rect.left += this.paraStyle.left;
                    if (documentRenderer != null && documentRenderer.layoutMode == 0) {
                        final float limit = documentRenderer.getContainer() == documentRenderer
                                ? documentRenderer.getLeftBound(this.getBaseOffset(), DrawingUtils.getFractionalPart(key)) : 0.0f;
                        rect.left = Math.max(rect.left, limit);
                    }
                }
                if (this.paraStyle.right != null && (!ReaderSettings.isFlipMode() || this.paraStyle.right > 0.0f)) {
                    rect.right -= this.paraStyle.right;
                    if (documentRenderer != null && documentRenderer.layoutMode == 0) {
                        rect.right = Math.min(rect.right, documentRenderer.getRightBound(this.getBaseOffset(), DrawingUtils.getFractionalPart(key), false));
                    }
                }
                float topBorder;
                float bottomBorder;
                if (this.settings.borders != null) {
                    if (this.settings.borders.top != null) {
                        topBorder = this.settings.borders.top.getWidth() + this.settings.borders.top.spacing;
                    }
                    else {
                        topBorder = 0.0f;
                    }
                    if (this.settings.borders.bottom != null) {
                        bottomBorder = this.settings.borders.bottom.getWidth() + this.settings.borders.bottom.spacing;
                    }
                    else {
                        bottomBorder = 0.0f;
                    }
                }
                else {
                    topBorder = 0.0f;
                    bottomBorder = 0.0f;
                }
                // Borders take their width and spacing out of the usable height; they are added
                // back to the page height later in the pass.
                rect.top += topBorder;
                rect.bottom -= bottomBorder;
                final int viewId = documentRenderer.viewId;
                LineState previous;
                // The previous page's entry gives this page its first row: on the renderer's first
                // key it is looked up under the previous view's key, otherwise under key - 1, so
                // keys within a view are consecutive.
                if (key == documentRenderer.getPageKey(0, 0)) {
                    if (viewId <= 0) {
                        previous = null;
                    }
                    else {
                        previous = (LineState) this.lineInfos.get(documentRenderer.getKeyForPage(viewId - 1));
                    }
                }
                else if (key <= 0) {
                    previous = null;
                }
                else {
                    previous = (LineState) this.lineInfos.get(key - 1);
                }
                LineState lineState = (LineState) this.lineInfos.get(key);
                if (lineState == null) {
                    lineState = new LineState();
                }
                lineState.viewId = viewId;
                if (previous != null) {
                    lineState.firstRow = previous.endRow;
                }
                else {
                    lineState.firstRow = 0;
                }
                // Before-spacing applies only on the page where the paragraph starts and collapses
                // with the previous paragraph's after-spacing. Example: spacingBefore 12 and
                // previous spacingAfter 8 give 4; 6 and 8 give 0. Contextual spacing clears it
                // only when there is no previous paragraph, and a split renderer past view 0
                // clears it too.
                if (lineState.firstRow == 0) {
                    this.baselineOffset = this.settings.spacingBefore;
                    if (previousSettings != null) {
                        final float spacingAfter = previousSettings.spacingAfter;
                        if (this.baselineOffset >= spacingAfter) {
                            this.baselineOffset -= spacingAfter;
                        }
                        else {
                            this.baselineOffset = 0.0f;
                        }
                    }
                    else if (this.settings.contextualSpacing) {
                        this.baselineOffset = 0.0f;
                    }
                    if (documentRenderer.viewId > 0 && documentRenderer.isSplit()) {
                        this.baselineOffset = 0.0f;
                    }
                    rect.top += this.baselineOffset;
                }
                lineState.left = rect.left;
                lineState.top = rect.top;
                lineState.width = rect.width();
                // Initial height before any rows; fitRow replaces it when the paragraph ends here,
                // and bottomBorder is added after.
                lineState.height = this.baselineOffset + topBorder + bottomBorder;
                lineState.endRow = lineState.firstRow;
                cursor.originX = rect.left;
                // originY is the unshifted top, so row heights measured from it include the
                // before-spacing.
                cursor.originY = rectF.top;
                cursor.x = rect.left;
                cursor.y = rect.top;
                this.contentHeight = rect.height();
                this.contentWidth = rect.width();
                boolean firstPass;
                // Runs are laid out again on the first page or after a change; a later page
                // without changes reuses laidOutRuns and resumes from currentRow.
                if (lineState.firstRow == 0 || this.needsRelayout) {
                    int startRun;
                    if (lineState.firstRow == 0) {
                        this.rows = new ArrayList();
                        this.currentRow = new TextLine(this.context, this.settings.runStyle, this.baselineOffset);
                        this.currentRow.setLeft(rectF.left);
                        if (this.laidOutRuns != null) {
                            this.laidOutRuns.clear();
                            this.laidOutRuns = null;
                        }
                        startRun = 0;
                        firstPass = true;
                    }
                    else {
                        // A later page after a change rebuilds only from the current row's start
                        // run, dropping laid-out runs from that index on.
                        startRun = this.currentRow.getStartRun();
                        firstPass = false;
                    }
                    this.needsRelayout = false;
                    if (this.laidOutRuns != null && this.laidOutRuns.size() > startRun) {
                        for (int i = this.laidOutRuns.size() - 1; i >= startRun; --i) {
                            this.laidOutRuns.remove(i);
                        }
                    }
                    final List layoutRuns = this.layoutRuns(usesFlipLayout(documentRenderer), this.runs, startRun, this.laidOutRuns != null ? this.laidOutRuns.size() : 0);
                    if (this.laidOutRuns != null) {
                        this.laidOutRuns.addAll(layoutRuns);
                    }
                    else {
                        this.laidOutRuns = layoutRuns;
                    }
                    // A start beyond this paragraph's runs points into the continuation chain.
                    // Example: 4 runs and startRun 6 leave 2 runs to skip there.
                    final int remaining = startRun > 0 && startRun >= this.runs.size() ? startRun - this.runs.size() : 0;
                    this.collectLines(documentRenderer, this.continuation, null, remaining);
                    if (firstPass && this.laidOutRuns.size() > 0) {
                        final TextRun first = (TextRun) this.laidOutRuns.get(0);
                        // a lone form feed gets no list label
                        if (this.laidOutRuns.size() > 1 || !TextUtils.equals(first.getRawText(), "\f")) {
                            // The label width is measured once, on the first pass that has runs,
                            // using the first run's font size for character-based indents.
                            this.applyIndents(first.style.fontSize);
                            this.tailSpace = this.measureTextWidth(this.indentLeft, this.indentRight, usesFlipLayout(documentRenderer));
                            if (this.tailSpace > 0.0f) {
                                // The label's font size follows runScale, so it grows with the
                                // runs in enlarged mode.
                                this.settings.listLabel.runStyle.setFontSize(this.settings.listLabel.runStyle.font.size * this.runScale);
                                this.currentRow.setStyle(this.settings.listLabel, this.tailSpace);
                            }
                            firstPass = false;
                        }
                    }
                }
                else {
                    firstPass = false;
                }
                this.firstLayout = false;
                // The LineFactory gets this paragraph, both rectangles, the renderer, the page's
                // LineState, the cursor and the key, and is registered as the breaker's listener.
                final LineFactory lineFactory = new LineFactory(this, rectF, documentRenderer, lineState, cursor, key, rect);
                final LineBreaker lineBreaker = new LineBreaker(this.context);
                lineBreaker.setListener(lineFactory);
                lineBreaker.prepare(this.laidOutRuns, this.settings, this.indentRight, this.unlimitedWidth);
                // Breaking starts from the current row's start run and offset, so a later page
                // resumes where the earlier one stopped, even inside a run.
                boolean done = lineBreaker.layout(documentRenderer, rect, this.currentRow.getStartRun(), this.currentRow.getStartOffset(), cursor);
                if (!documentRenderer.isStopped() && !documentRenderer.isInterrupted()) {
                    if (done) {
                        // Only a finished paragraph goes through fitRow here; its result replaces
                        // done, and the bottom border is added to the page height.
                        done = this.fitRow(documentRenderer, lineState, cursor, rect, key);
                        lineState.height += bottomBorder;
                        for (int i = lineState.firstRow; i < this.rows.size() && i < lineState.endRow; ++i) {
                            ((TextLine) this.rows.get(i)).finishLayout();
                        }
                    }
                    // A new entry is stored only when the paragraph finished or rows exist; length
                    // counts the characters of the page's rows, and complete records whether the
                    // paragraph finished.
                    if (this.lineInfos.get(key) == null) {
                        int length = 0;
                        for (int i = lineState.firstRow; i < this.rows.size() && i < lineState.endRow; ++i) {
                            length += ((TextLine) this.rows.get(i)).getLength();
                        }
                        if (done || this.rows.size() > 0) {
                            lineState.length = length;
                            lineState.complete = done;
                            this.lineInfos.append(key, lineState);
                        }
                    }
                    // An empty paragraph measures its list label with the default run font size,
                    // so the current row still carries the label width.
                    if (firstPass && this.runs.size() == 0) {
                        this.applyIndents(this.settings.defaultRunStyle.font.size);
                        final float labelWidth = this.measureTextWidth(this.indentLeft, this.indentRight, usesFlipLayout(documentRenderer));
                        if (labelWidth > 0.0f) {
                            this.currentRow.setStyle(this.settings.listLabel, labelWidth);
                        }
                    }
                    // anchorX is set only from the first page.
                    if (lineState.firstRow == 0) {
                        this.anchorX = this.indentLeft + lineState.left;
                        if (this.rows.size() > 0) {
                            this.anchorX += ((TextLine) this.rows.get(0)).getLeadingWidth(this.settings);
                        }
                    }
                }
                else {
                    done = false;
                }
                return done;
            }
        }
        return false;
    }

    /**
     * Records a deletion of the character before the caret. At column 0 of a row other than the
     * page's first, the position moves to the end of the previous row first. Returns false when
     * the page or row is missing or no run is found, and true after recording, together with the
     * caret as it was before.
     */
    public final boolean deleteBefore(final CaretPosition caret) {
        synchronized (this.lock) {
            final CaretPosition copy = new CaretPosition(caret.getRoot());
            copy.copyFrom(caret);
            final CaretPosition before = copy.copy();
            final LineState lineState = (LineState) this.lineInfos.get(caret.pageKey);
            if (lineState == null) {
                return false;
            }
            int line = caret.getLine();
            int column = caret.getColumn();
            final ArrayList rows = this.rows;
            if (rows == null) {
                return false;
            }
            if (column == 0 && line != lineState.firstRow) {
                --line;
                if (rows.size() <= line || line < 0) {
                    return false;
                }
                column = ((TextLine) rows.get(line)).getEndColumn();
            }
            if (rows.size() <= line || line < 0) {
                return false;
            }
            final TextLine textLine = (TextLine) rows.get(line);
            final TextRun removed = textLine.findPosition(column, caret);
            if (removed == null || removed.index < 0) {
                return false;
            }
            // Deleting at the start of the page's first row on a marker run sets mergeWithPrevious
            // on the recorded caret.
            if (before.getLine() == lineState.firstRow && removed.index == textLine.getStartRun() && removed.isMarker()) {
                before.mergeWithPrevious = true;
            }
            caret.edited = true;
            caret.editType = 2;
            if (this.changeInfo == null) {
                this.changeInfo = new StyleModel();
            }
            this.changeInfo.status = 1;
            this.needsRelayout = true;
            ReaderState.getInstance().recordDelete(before, removed, this);
            return true;
        }
    }

    /**
     * Moves the caret to the row under point x, y on the page given by key. The first row whose
     * bottom reaches y is asked to select by x, and the result is true even if that selection
     * fails. The global offset is the characters on earlier pages and earlier rows plus the
     * column.
     */
    public final boolean findCursorPosition(final CaretPosition caret, final float x, final float y, final DocumentRenderer documentRenderer, final boolean fallbackToFirst, final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return false;
            }
            final ArrayList rows = this.rows;
            if (rows == null) {
                return false;
            }
            final int size = rows.size();
            int offset = this.sumHeightBefore(key);
            for (int i = lineState.firstRow; i < size && i < lineState.endRow; ++i) {
                final TextLine textLine = (TextLine) rows.get(i);
                final float top = textLine.getTop(-1.0f);
                final float bottom = textLine.getHeight() + top;
                // A top equal to -1, the argument given to getTop, places the caret at the start
                // of the previous row, or the page's first row, at line firstRow and column 0.
                if (top == -1.0f) {
                    try {
                        final TextLine previous = (TextLine) rows.get(Math.max(lineState.firstRow, i - 1));
                        caret.rect.left = previous.getStartX() + lineState.left;
                        caret.rect.right = caret.rect.left + 1.0f;
                        caret.rect.top = previous.top + (previous.getHeight() - previous.getTextHeight()) / 2.0f;
                        caret.rect.bottom = previous.top + previous.getHeight();
                        caret.setLine(lineState.firstRow);
                        caret.setColumn(0);
                        caret.setGlobalOffset(0);
                        caret.rect.offset(caret.x, caret.y);
                        return true;
                    }
                    catch (Throwable t) {
                        t.printStackTrace();
                        return false;
                    }
                }
                if (bottom >= y) {
                    if (textLine.selectAtX(caret, this.settings, documentRenderer, x)) {
                        caret.setLine(i);
                        caret.setGlobalOffset(offset + caret.getColumn());
                        caret.rect.offset(caret.x, caret.y);
                    }
                    return true;
                }
                offset += textLine.getLength();
            }
            if (size == 0) {
                caret.rect.left = lineState.left;
                caret.rect.right = caret.rect.left + 1.0f;
                caret.rect.top = lineState.top;
                caret.rect.bottom = lineState.top + lineState.height;
                caret.setLine(0);
                caret.setColumn(0);
                caret.setGlobalOffset(0);
                caret.rect.offset(caret.x, caret.y);
                return true;
            }
            if (fallbackToFirst) {
                try {
                    final TextLine first = (TextLine) rows.get(lineState.firstRow);
                    caret.rect.left = first.getStartX();
                    caret.rect.right = caret.rect.left + 1.0f;
                    caret.rect.top = first.top;
                    caret.rect.bottom = first.bottom;
                    caret.setLine(lineState.firstRow);
                    caret.setColumn(0);
                    caret.setGlobalOffset(0);
                    caret.rect.offset(caret.x, caret.y);
                    return true;
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Applies textStyle to the runs between start and end, replaces each changed run with the
     * pieces applyStyle returns, and records the pieces as an insert. shiftIndices turns a row
     * line and column into a run index and offset. -1 is passed for the sides that are not the
     * range's ends. Example: runs 2 to 4 with start offset 3 and end offset 5: run 2 gets 3 to -1,
     * run 3 gets -1 to -1, and run 4 gets -1 to 5.
     */
    public final boolean replaceRange(final CaretPosition caret, final CaretPosition start, final CaretPosition end, final TextStyle textStyle) {
        synchronized (this.lock) {
            if (this.lineInfos.size() != 0) {
                final ArrayList rows = this.rows;
                if (rows == null) {
                    return false;
                }
                final int[] startIndices = new int[2];
                final int[] endIndices = new int[2];
                // Null carets mean the paragraph's row 0 at column 0, and its last row at column
                // Integer.MAX_VALUE.
                int firstLine;
                if (start != null) {
                    firstLine = start.getLine();
                }
                else {
                    firstLine = 0;
                }
                int lastLine;
                if (end != null) {
                    lastLine = end.getLine();
                }
                else {
                    lastLine = rows.size() - 1;
                }
                final int startColumn = start != null ? start.getColumn() : 0;
                final int endColumn = end != null ? end.getColumn() : Integer.MAX_VALUE;
                if (firstLine < 0 || lastLine < 0) {
                    return false;
                }
                if (firstLine < rows.size()) {
                    ((TextLine) rows.get(firstLine)).shiftIndices(startColumn, true, startIndices);
                }
                if (lastLine < rows.size()) {
                    ((TextLine) rows.get(lastLine)).shiftIndices(endColumn, false, endIndices);
                }
                final int firstRun = startIndices[0];
                int startOffset = startIndices[1];
                final int lastRun = endIndices[0];
                int endOffset = endIndices[1];
                final ArrayList changed = new ArrayList();
                final HashMap moves = new HashMap();
                int i = firstRun;
                while (i <= lastRun && i < this.laidOutRuns.size()) {
                    final TextRun run = (TextRun) this.laidOutRuns.get(i);
                    int to = -1;
                    int nextStart;
                    if (i == firstRun) {
                        nextStart = -1;
                    }
                    else {
                        nextStart = startOffset;
                        startOffset = -1;
                    }
                    if (i == lastRun) {
                        to = endOffset;
                        endOffset = -1;
                    }
                    final ArrayList parts = new ArrayList();
                    run.applyStyle(startOffset, to, textStyle, parts);
                    if (parts.size() > 0) {
                        changed.addAll(parts);
                        moves.put(run, parts);
                    }
                    i++;
                    startOffset = nextStart;
                }
                // Returns true only when some run changed and every changed run was found and
                // replaced.
                if (changed.size() > 0 && this.applyRunMoves(moves)) {
                    if (this.changeInfo == null) {
                        this.changeInfo = new StyleModel();
                    }
                    this.changeInfo.status = 1;
                    this.needsRelayout = true;
                    final CaretPosition copy = new CaretPosition(caret.getRoot());
                    copy.copyFrom(caret);
                    final CaretPosition before = copy.copy();
                    ReaderState.getInstance().recordInsert(before, changed, this);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads the style of the runs between start and end without changing them. textStyle receives
     * the smallest font size and, when all runs share it, the common color; if textStyle already
     * had a size, the smaller of the two is kept and the color is cleared unless it matches.
     * Returns true when sizes and colors all agree, and also when no page entries or rows exist.
     */
    public final boolean applyRangeStyle(final CaretPosition start, final CaretPosition end, final TextStyle textStyle) {
        synchronized (this.lock) {
            boolean uniform = true;
            if (this.lineInfos.size() != 0) {
                final ArrayList rows = this.rows;
                if (rows == null) {
                    return true;
                }
                final int[] startIndices = new int[2];
                final int[] endIndices = new int[2];
                int firstLine;
                if (start != null) {
                    firstLine = start.getLine();
                }
                else {
                    firstLine = 0;
                }
                int lastLine;
                if (end != null) {
                    lastLine = end.getLine();
                }
                else {
                    lastLine = rows.size() - 1;
                }
                final int startColumn = start != null ? start.getColumn() : 0;
                final int endColumn = end != null ? end.getColumn() : Integer.MAX_VALUE;
                if (firstLine < 0 || lastLine < 0) {
                    return true;
                }
                if (firstLine < rows.size()) {
                    ((TextLine) rows.get(firstLine)).shiftIndices(startColumn, true, startIndices);
                }
                if (lastLine < rows.size()) {
                    ((TextLine) rows.get(lastLine)).shiftIndices(endColumn, false, endIndices);
                }
                final int firstRun = startIndices[0];
                final int lastRun = endIndices[0];
                float minSize = 0.0f;
                boolean mixedColors = false;
                // Runs without a color count as the default color value -16777216, so they match
                // runs that set that value.
                int color = -16777216;
                uniform = true;
                for (int i = firstRun; i <= lastRun && i < this.laidOutRuns.size(); ++i) {
                    final TextRun run = (TextRun) this.laidOutRuns.get(i);
                    final float fontSize = run.getFontSize();
                    final Integer runColorValue = run.getColor();
                    int runColor;
                    if (runColorValue == null) {
                        runColor = -16777216;
                    }
                    else {
                        runColor = runColorValue;
                    }
                    if (i == firstRun) {
                        color = runColor;
                        minSize = fontSize;
                    }
                    else {
                        if (fontSize != minSize) {
                            minSize = Math.min(fontSize, minSize);
                            uniform = false;
                        }
                        if (!mixedColors && runColor != color) {
                            mixedColors = true;
                            uniform = false;
                        }
                    }
                }
                final Float currentSize = textStyle.getFontSize();
                if (currentSize == null) {
                    textStyle.setFontSize(Float.valueOf(minSize));
                    textStyle.setColor(!mixedColors ? Integer.valueOf(color) : null);
                }
                else {
                    if (textStyle.getFontSize().floatValue() != minSize) {
                        textStyle.setFontSize(Float.valueOf(Math.min(minSize, textStyle.getFontSize().floatValue())));
                        uniform = false;
                    }
                    if (mixedColors || textStyle.getColor() == null || !textStyle.getColor().equals(color)) {
                        textStyle.setColor((Integer) null);
                        uniform = false;
                    }
                }
            }
            return uniform;
        }
    }

    /**
     * Collects matches of the last countMatches query in the page's rows into list; returns true
     * if any row found one, and false without an entry, rows or query.
     */
    public final boolean collectHits(final ArrayList list, final int key, final float x, final float y, final boolean b) {
        boolean found;
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            final ArrayList rows = this.rows;
            found = false;
            if (rows == null || lineState == null) {
                return false;
            }
            final PointF pointF = new PointF(x, y);
            final int size = rows.size();
            for (int i = lineState.firstRow; i < size && i < lineState.endRow; ++i) {
                final TextLine textLine = (TextLine) rows.get(i);
                if (!TextUtils.isEmpty(this.searchText)) {
                    found |= textLine.findMatches(list, this.searchText, this.settings, pointF, b);
                }
            }
        }
        return found;
    }

    /**
     * Union of the bounds of this paragraph's pages whose keys fall between the renderer's first
     * and last keys; null when none do. Each page's box starts baselineOffset above its top; its
     * bottom is the last row's bottom, or the page bottom plus 0.5 when there are no rows on it or
     * that bottom is 0.
     */
    public final RectF getPageBounds(final DocumentRenderer documentRenderer) {
        synchronized (this.lock) {
            final int first = documentRenderer.getPageKey(0, 0);
            final int last = documentRenderer.getLastKey();
            RectF union = null;
            if (this.lineInfos.size() > 0) {
                final int firstKey = this.lineInfos.keyAt(0);
                final int lastKey = this.lineInfos.keyAt(this.lineInfos.size() - 1);
                if (firstKey > last || lastKey < first) {
                    return null;
                }
                for (int i = 0; i < this.lineInfos.size(); ++i) {
                    final int key = this.lineInfos.keyAt(i);
                    if (key >= first && key <= last) {
                        final LineState lineState = (LineState) this.lineInfos.get(key);
                        if (lineState != null) {
                            final ArrayList rows = this.rows;
                            if (rows == null || rows.size() == 0 || lineState.endRow == lineState.firstRow) {
                                if (union == null) {
                                    union = new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f);
                                }
                                else {
                                    union.union(new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f));
                                }
                                continue;
                            }
                            final TextLine textLine = (TextLine) rows.get(Math.min(rows.size() - 1, lineState.endRow - 1));
                            // An empty last row contributes the full page box as well as the box
                            // ending at its own bottom.
                            if (textLine.isEmpty()) {
                                if (union == null) {
                                    union = new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f);
                                }
                                else {
                                    union.union(new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f));
                                }
                            }
                            float bottom = textLine.getTop(-1.0f) + textLine.getHeight();
                            if (bottom == 0.0f) {
                                bottom = lineState.height + lineState.top + 0.5f;
                            }
                            if (union == null) {
                                union = new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, bottom);
                            }
                            else {
                                union.union(new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, bottom));
                            }
                        }
                    }
                    else if (key > last) {
                        return union;
                    }
                }
            }
            return union;
        }
    }

    /**
     * Any key other than Integer.MAX_VALUE gives the full text of that page's rows, "" without
     * rows, or the parent's result when the page has no entry.
     */
    @Override
    public final String getLineText(final int key) {
        String text;
        synchronized (this.lock) {
            if (key != Integer.MAX_VALUE) {
                final LineState lineState = (LineState) this.lineInfos.get(key);
                if (lineState != null) {
                    final ArrayList rows = this.rows;
                    if (rows == null) {
                        return "";
                    }
                    final int size = rows.size();
                    final StringBuilder sb = new StringBuilder();
                    for (int i = lineState.firstRow; i < size && i < lineState.endRow; ++i) {
                        sb.append(((TextLine) rows.get(i)).getFullText());
                    }
                    return sb.toString();
                }
                return super.getLineText(key);
            }
            // a short preview made of the first runs
            final StringBuilder sb = new StringBuilder();
            if (this.laidOutRuns != null && this.laidOutRuns.size() > 0) {
                final Iterator iterator = this.laidOutRuns.iterator();
                // Whole runs are appended until the preview reaches 10 characters, so it can be
                // longer than that.
                while (iterator.hasNext() && sb.length() < 10) {
                    final String runText = ((TextRun) iterator.next()).getText();
                    if (runText != null) {
                        sb.append(runText);
                    }
                }
            }
            text = sb.toString();
        }
        return text;
    }

    /**
     * Appends continuation at the end of the chain by recursing down it, and ignores linking to
     * itself or into a chain that loops back on itself. null clears only the direct continuation.
     * relayout is then always requested.
     */
    public final void linkParagraph(final ParagraphLayout continuation) {
        synchronized (this.lock) {
            if (continuation != null) {
                if (continuation == this) {
                    return;
                }
                if (this.continuation == null) {
                    this.continuation = continuation;
                }
                else if (this.findTail(null).continuation == null) {
                    this.continuation.linkParagraph(continuation);
                }
            }
            else if (this.continuation != null) {
                this.continuation = null;
            }
            this.needsRelayout = true;
        }
    }

    /**
     * True when some run has no attachment or a visible one; an empty run list gives false.
     */
    public final boolean hasVisibleRuns() {
        for (final TextRun run : (List<TextRun>) this.runs) {
            if (run.attachment != null && !run.attachment.isVisible()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * True only at column 0 of the first row of the caret's page.
     */
    public final boolean isCursorAtLineStart(final CaretPosition caret) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(caret.pageKey);
            return lineState != null && lineState.firstRow == caret.getLine() && caret.getColumn() == 0;
        }
    }

    /**
     * With checkRuns it looks at laid-out runs: none, or a single run without attachment and with
     * empty text, counts as empty. Otherwise it looks at rows: none, or a single row of length 0.
     */
    public final boolean isEmptyLayout(final boolean checkRuns) {
        if (checkRuns) {
            final List laidOutRuns = this.laidOutRuns;
            if (laidOutRuns == null || laidOutRuns.size() == 0) {
                return true;
            }
            if (this.laidOutRuns.size() == 1 && ((TextRun) this.laidOutRuns.get(0)).attachment == null) {
                return TextUtils.isEmpty(((TextRun) this.laidOutRuns.get(0)).getText());
            }
            return false;
        }
        final ArrayList rows = this.rows;
        if (rows == null || rows.size() == 0) {
            return true;
        }
        return this.rows.size() == 1 && ((TextLine) this.rows.get(0)).getLength() == 0;
    }

    /**
     * First row of the paragraph, or null before any layout.
     */
    public final TextLine getFirstRow() {
        final ArrayList rows = this.rows;
        if (rows != null && rows.size() > 0) {
            return (TextLine) this.rows.get(0);
        }
        return null;
    }

    /**
     * A page without an entry counts as empty.
     */
    public final boolean isLineEmpty(final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            return lineState == null || lineState.length <= 0;
        }
    }

    /**
     * Moves the caret to the end of its page's text: the last non-blank row on the page, a column
     * at that row's length, and a global offset at the end of the page's range. When every row on
     * the page is blank, the line falls back to row 0 rather than the page's first row.
     */
    public final boolean moveCursorTo(final CaretPosition caret) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(caret.pageKey);
            if (lineState == null) {
                return false;
            }
            caret.edited = true;
            final ArrayList rows = this.rows;
            // last non-blank row of this page, or the first row
            int line = 0;
            if (rows != null && rows.size() > 0) {
                for (int i = Math.min(lineState.endRow, rows.size()) - 1; i >= lineState.firstRow && i >= 0; --i) {
                    if (!((TextLine) rows.get(i)).isBlank()) {
                        line = i;
                        break;
                    }
                }
            }
            caret.setLine(line);
            if (rows == null || caret.getLine() < 0 || caret.getLine() >= rows.size()) {
                return false;
            }
            caret.setColumn(((TextLine) rows.get(caret.getLine())).getLength());
            rows.size();
            caret.setGlobalOffset(this.sumHeightBefore(caret.pageKey) + lineState.length);
        }
        return true;
    }

    /**
     * A page without an entry counts as complete.
     */
    public final boolean isLineComplete(final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState != null) {
                return lineState.complete;
            }
            return true;
        }
    }

    /**
     * Sums LineState.length, a character count, over the entries stored before key; a key without
     * an entry gives 0. Example: lengths 10, 8 and 5 give 18 for the third key.
     */
    public final int sumHeightBefore(final int key) {
        int total;
        synchronized (this.lock) {
            final int indexOfKey = this.lineInfos.indexOfKey(key);
            total = 0;
            if (indexOfKey > 0) {
                for (int i = 0; i < indexOfKey; ++i) {
                    final LineState lineState = (LineState) this.lineInfos.valueAt(i);
                    if (lineState != null) {
                        total += lineState.length;
                    }
                }
            }
        }
        return total;
    }

    /**
     * Returns the key of the first page whose character range holds offset, with negative offsets
     * counted as 0. A boundary offset matches the earlier page: with lengths 10 and 8, offset 10
     * maps to the first key. An offset past the end gives the last key, and no entries give -1.
     * Unlike the other lookups, it does not take the lock.
     */
    public final int findLineKeyAt(final int offset) {
        final SparseArray lineInfos = this.lineInfos;
        if (lineInfos != null && lineInfos.size() > 0) {
            int i = 0;
            final int max = Math.max(0, offset);
            int start = 0;
            while (i < this.lineInfos.size()) {
                final LineState lineState = (LineState) this.lineInfos.valueAt(i);
                if (lineState != null && max >= start && max <= lineState.length + start) {
                    return this.lineInfos.keyAt(i);
                }
                start += lineState.length;
                i++;
            }
            return this.lineInfos.keyAt(this.lineInfos.size() - 1);
        }
        return -1;
    }

    /**
     * Characters placed on the page, or 0 without an entry.
     */
    public final int getLineSpan(final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState != null) {
                return lineState.length;
            }
            return 0;
        }
    }

    /**
     * Bounds of one page's part of the paragraph, or null without an entry. The box starts
     * baselineOffset above the stored top. Its bottom is the larger of the last row's bottom field
     * and its top plus height; it is the page bottom plus 0.5 instead when the last row is empty,
     * when the page has no rows, or when that value is 0.
     */
    public final RectF getLineBounds(final int key) {
        synchronized (this.lock) {
            final LineState lineState = (LineState) this.lineInfos.get(key);
            if (lineState == null) {
                return null;
            }
            final ArrayList rows = this.rows;
            if (rows != null && rows.size() != 0 && lineState.endRow != lineState.firstRow) {
                final TextLine textLine = (TextLine) rows.get(Math.min(rows.size() - 1, lineState.endRow - 1));
                if (textLine.isEmpty()) {
                    return new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f);
                }
                final float lineBottom = textLine.getTop(lineState.top) + textLine.getHeight();
                final float max = Math.max(textLine.bottom, lineBottom);
                final float bottom = max == 0.0f ? lineState.height + lineState.top + 0.5f : max;
                return new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, bottom);
            }
            return new RectF(lineState.left, lineState.top - this.baselineOffset, lineState.left + lineState.width, lineState.height + lineState.top + 0.5f);
        }
    }
}
