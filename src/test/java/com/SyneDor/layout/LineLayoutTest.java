/*
 * Checks LineLayout's mapping between character offsets, runs and x positions, and its editing of
 * runs, on hand-built lines of InlineItems whose characters are all 10 wide. helloWorld lays out
 * "Hello " and "world" from x 10, so offset n on that line sits at x 10 + 10n. Surrogate pairs are
 * checked both for deletion and for hit-testing.
 */
package com.SyneDor.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.layout.InlineItem;
import com.quaviza.text.TextRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LineLayoutTest {

	private final DocumentRenderer renderer = new DocumentRenderer();
	private final ParagraphSettings settings = new ParagraphSettings();

	/** An item of run characters start..end-1, each 10 wide; trailing spaces counted apart. */
	private static InlineItem item(TextRun run, int start, int end, int trailing) {
		InlineItem item = new InlineItem();
		item.node = run;
		item.start = start;
		// endIndex is the last non-space character, so "Hello " (0..6 with one trailing space)
		// gets 4 and "world" also gets 4; charWidths still holds a width for every character,
		// trailing spaces included.
		item.endIndex = end - 1 - trailing;
		item.trailing = trailing;
		item.charWidths = new ArrayList(Collections.nCopies(end - start, 10f));
		return item;
	}

	private static TextRun run(String text, int index) {
		TextRun run = new TextRun(text);
		run.index = index;
		return run;
	}

	/** "Hello " and "world" from x 10: offsets to runs and x positions, and x positions back. */
	private static LineLayout helloWorld() {
		LineLayout line = new LineLayout(10f, 210f, 1f);
		line.items.add(item(run("Hello ", 0), 0, 6, 1));
		line.items.add(item(run("world", 1), 0, 5, 0));
		return line;
	}

	@Test
	public void offsetsAndPositionsMapBothWays() {
		LineLayout line = helloWorld();
		int[] out = new int[2];
		// An offset inside the line returns -1 and fills out with the run index and the offset
		// within that run. Offset 6 goes to the second run's start when the flag is true and to
		// the first run's end when it is false. Offset 20, past the 11 characters, returns 11.
		assertEquals(-1, line.shiftIndices(3, true, out));
		assertArrayEquals(new int[] {0, 3}, out);
		line.shiftIndices(6, true, out);
		assertArrayEquals(new int[] {1, 0}, out);
		line.shiftIndices(6, false, out);
		assertArrayEquals(new int[] {0, 6}, out);
		line.shiftIndices(Integer.MAX_VALUE, false, out);
		assertArrayEquals(new int[] {1, 5}, out);
		assertEquals(11, line.shiftIndices(20, true, out));

		CaretPosition caret = new CaretPosition();
		assertEquals(true, line.seekCaret(caret, 7, renderer, settings, false));
		assertEquals(7, caret.getColumn());
		assertEquals(80f, caret.rect.left, 0f);
		CaretPosition hit = new CaretPosition();
		// x 75 is the middle of w (70..80) and gives column 7 at x 80; the rect's width, 110 − 80
		// = 30, is three characters, matching orl and the returned 3.
		assertEquals(3, line.layoutSegment(hit, settings, renderer, 75f, false));
		assertEquals(7, hit.getColumn());
		assertEquals(80f, hit.rect.left, 0f);
		assertEquals(110f, hit.rect.right, 0f);
		assertSame(caret.run, hit.run);
		assertEquals("orl", hit.contextText);
		// A hit past the line's end clamps to column 11, at x 10 + 110 = 120.
		line.layoutSegment(hit, settings, renderer, 500f, false);
		assertEquals(11, hit.getColumn());
		assertEquals(120f, hit.rect.left, 0f);
	}

	/** Backspace deletes the character, or the surrogate pair, before the offset. */
	@Test
	public void pickRunDeletesTheCharacterBefore() {
		TextRun run = run("ab\uD83D\uDE00c", 0);
		LineLayout line = new LineLayout(0f, 100f, 1f);
		line.items.add(item(run, 0, 5, 0));
		CaretPosition caret = new CaretPosition();
		caret.setColumn(4);
		caret.setGlobalOffset(4);
		// The caret at 4 sits after the surrogate pair, so deleting before it removes both halves
		// and moves the caret back by 2; at offset 0 there is nothing to delete and null comes
		// back.
		assertSame(run, line.pickRun(4, 0, caret));
		assertEquals("abc", run.getText());
		assertEquals(2, caret.getColumn());
		assertEquals(2, caret.getOffset());
		assertSame(run, line.pickRun(1, 0, caret));
		assertEquals("bc", run.getText());
		assertNull(line.pickRun(0, 0, caret));
	}

	/** Text goes into the item whose end reaches the offset; an empty line makes a new run. */
	@Test
	public void renderTextInserts() {
		LineLayout line = helloWorld();
		((InlineItem) line.items.get(0)).node.linked = false;
		ArrayList parts = new ArrayList();
		TextRun first = line.renderText("XY", new TextStyle(), 3, parts);
		assertEquals("HelXYlo ", first.getText());
		line = helloWorld();
		((InlineItem) line.items.get(0)).node.linked = false;
		assertEquals("Hello !", line.renderText("!", new TextStyle(), 6, parts).getText());
		assertEquals(0, parts.size());
		// The second run is left as built, not unlinked, so inserting at 8 (column 2 of world)
		// leaves that run's text unchanged and puts three runs into parts, beginning with wo and
		// W.
		TextRun world = line.renderText("W", new TextStyle(), 8, parts);
		assertEquals("world", world.getText());
		assertEquals(3, parts.size());
		assertEquals("wo", ((TextRun) parts.get(0)).getText());
		assertEquals("W", ((TextRun) parts.get(1)).getText());
		TextRun created = new LineLayout(0f, 100f, 1f).renderText("new", new TextStyle(), 0, parts);
		assertEquals("new", created.getText());
		assertEquals(false, created.linked);
	}

	/** A hit on the second half of a surrogate pair puts the caret before the pair. */
	@Test
	public void hitNeverSplitsASurrogatePair() {
		LineLayout line = new LineLayout(0f, 100f, 1f);
		line.items.add(item(run("xxa\uD83D\uDE00b", 0), 2, 6, 0));
		CaretPosition caret = new CaretPosition();
		// Characters start at x 0, so in the item from index 2, x 25 falls on the low surrogate
		// (20..30) and the caret lands at column 1, after a and before the pair. In the item from
		// index 3 the pair opens the item, and x 15 hits its low half.
		line.layoutSegment(caret, settings, renderer, 25f, false);
		assertEquals(1, caret.getColumn());

		// The pair opens the item: a hit on its second half puts the caret at the item's start.
		line = new LineLayout(0f, 100f, 1f);
		line.items.add(item(run("xxa\uD83D\uDE00b", 0), 3, 6, 0));
		caret = new CaretPosition();
		line.layoutSegment(caret, settings, renderer, 15f, false);
		assertEquals(0, caret.getColumn());
	}
}
