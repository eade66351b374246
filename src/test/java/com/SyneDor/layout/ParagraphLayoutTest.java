/*
 * Exercises ParagraphLayout under Robolectric with native graphics: row breaking, alignment and
 * indents, spacing and page splits, search, caret hit-testing and selection, editing with undo
 * records, painting, merged blocks, carets on other page keys, and auto-shrink. Most tests lay out
 * five copies of FOX, 225 characters in one 16 px run, through a Renderer subclass that never
 * stops and returns fixed bounds. Results are then checked through caret x positions from
 * selectAtIndex, and tests call layoutParagraph again after each edit before reading text or
 * positions.
 */
package com.SyneDor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.history.ReaderState;
import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ListLabel;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.text.TextRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParagraphLayoutTest {

	private static final String FOX = "The quick brown fox jumps over the lazy dog. ";

	/** The page bounds a section gives; the rest as a top-level renderer answers. */
	static class Renderer extends DocumentRenderer {
		/**
		 * getRightBound returns this value for every base and column; 1000 lies beyond every rect
		 * the tests use, so the rect's width limits the rows.
		 */
		float right = 1000f;

		@Override
		public boolean isStopped() {
			// Both checks return false, so layout is never cut short by a stop or interrupt
			// request.
			return false;
		}

		@Override
		public boolean isInterrupted() {
			return false;
		}

		@Override
		public float getRightBound(float base, int column, boolean own) {
			return right;
		}

		@Override
		public float getLeftBound(float base, int column) {
			return 0f;
		}

		@Override
		public int getLastKey() {
			return getPageKey(0, 0) + 10;
		}

		@Override
		public void removeShapes(BlockElement element, int key) {
		}

		@Override
		public int getKeyForPage(int viewId) {
			// With viewId 3 this gives 30000, the key that caretOnAnotherKeyFindsItsPage lays out
			// under.
			return viewId * 10000;
		}
	}

	/**
	 * JUnit 4 makes a new test instance for each test, so a change such as viewId = 3 stays within
	 * one test.
	 */
	private final Renderer renderer = new Renderer();

	/** A paragraph of FOX five times in one 16 px (12 pt) run. */
	private static ParagraphLayout fox(ParagraphSettings settings) {
		// FOX is 45 characters including its trailing space, so the run holds 225 characters.
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			text.append(FOX);
		}
		TextRun run = new TextRun(text.toString());
		run.style.font.size = 16f;
		ParagraphLayout paragraph = new ParagraphLayout(new DocumentContext(), settings);
		paragraph.addRun(run);
		return paragraph;
	}

	private static TextLine row(ParagraphLayout paragraph, int i) {
		return (TextLine) paragraph.rows.get(i);
	}

	/** The caret x before column of row i. */
	private float xAt(ParagraphLayout paragraph, int i, int column) {
		CaretPosition caret = new CaretPosition();
		assertTrue(row(paragraph, i).selectAtIndex(caret, column, renderer, paragraph.settings));
		return caret.rect.left;
	}

	/** The caret x after the last letter of row i, trailing spaces left out. */
	private float endX(ParagraphLayout paragraph, int i) {
		// Trailing spaces are stripped with the regex " +$", so a row that ends in a space is
		// measured at its last letter.
		return xAt(paragraph, i, row(paragraph, i).getFullText().replaceAll(" +$", "").length());
	}

	private static ParagraphLayout laidOut(ParagraphSettings settings, float width) {
		ParagraphLayout paragraph = fox(settings);
		// A fresh Renderer and a 2000-high rect let the whole paragraph fit, so layoutParagraph
		// returns true.
		assertTrue(paragraph.layoutParagraph(new Renderer(), new RectF(0, 0, width, 2000), null, 0));
		return paragraph;
	}

	/** Rows break after spaces, fit the rect and add up to the paragraph's height. */
	@Test
	public void layoutBreaksRowsAtSpaces() {
		ParagraphLayout paragraph = laidOut(null, 300);
		int rows = paragraph.rows.size();
		assertTrue(rows > 2);
		float height = 0f;
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < rows; i++) {
			height += row(paragraph, i).getHeight();
			String text = row(paragraph, i).getFullText();
			all.append(text);
			// Every row but the last must end with a space and must not start with one, so breaks
			// fall after spaces and no space leads the next row.
			assertTrue(text, i == rows - 1 || text.endsWith(" ") && !text.startsWith(" "));
			assertTrue(endX(paragraph, i) <= 300f);
		}
		// The row texts concatenate to the paragraph's text of 225 characters, and the row heights
		// add up to getLineHeight(0); a 150-wide rect needs more rows.
		assertEquals(all.toString(), paragraph.getLineText(0));
		assertEquals(FOX.length() * 5, all.length());
		assertEquals(height, paragraph.getLineHeight(0), 0.01f);
		assertTrue(laidOut(null, 150).rows.size() > rows);
	}

	/** Left, centre, right and justified rows; left, first-line and hanging indents. */
	@Test
	public void alignmentAndIndentsPlaceRows() {
		// The loop runs alignment values 0 to JUSTIFY. Value 0 and JUSTIFY both start rows at x 0,
		// centred rows have their midpoint at 300 / 2 = 150, and right-aligned rows end at 300.
		// Justified rows stretch to the edge except the last, which stays under 290.
		for (int alignment = 0; alignment <= ParagraphSettings.JUSTIFY; alignment++) {
			ParagraphSettings settings = new ParagraphSettings();
			settings.alignment = alignment;
			ParagraphLayout paragraph = laidOut(settings, 300);
			int last = paragraph.rows.size() - 1;
			for (int i = 0; i <= last; i++) {
				float left = xAt(paragraph, i, 0);
				float right = endX(paragraph, i);
				if (alignment == 0 || alignment == ParagraphSettings.JUSTIFY) {
					assertEquals(0f, left, 0.01f);
				}
				if (alignment == ParagraphSettings.CENTER) {
					assertEquals(150f, (left + right) / 2f, 0.01f);
				}
				if (alignment == ParagraphSettings.RIGHT) {
					assertEquals(300f, right, 0.01f);
				}
				if (alignment == ParagraphSettings.JUSTIFY) {
					assertTrue(i == last ? right < 290f : right >= 299.99f);
				}
			}
		}
		ParagraphSettings settings = new ParagraphSettings();
		settings.indents.left = 40f;
		settings.indents.firstLine = 30f;
		ParagraphLayout paragraph = laidOut(settings, 300);
		// The first row starts at left + firstLine = 40 + 30 = 70 and later rows at 40; with a
		// hanging indent of 20 the first row starts at 0 and the rest at 20, still ending within
		// 300.
		assertEquals(70f, xAt(paragraph, 0, 0), 0.01f);
		assertEquals(40f, xAt(paragraph, 1, 0), 0.01f);
		settings = new ParagraphSettings();
		settings.indents.hanging = 20f;
		paragraph = laidOut(settings, 300);
		assertEquals(0f, xAt(paragraph, 0, 0), 0.01f);
		assertEquals(20f, xAt(paragraph, 1, 0), 0.01f);
		for (int i = 0; i < paragraph.rows.size(); i++) {
			assertTrue(endX(paragraph, i) <= 300f);
		}
		// A list label narrower than 25 reserves 25 before the first row's text.
		settings = new ParagraphSettings();
		settings.listLabel = new ListLabel();
		settings.listLabel.text = "1.";
		settings.listLabel.runStyle.font.size = 16f;
		paragraph = laidOut(settings, 300);
		assertEquals(25f, xAt(paragraph, 0, 0), 0.01f);
		assertEquals(0f, xAt(paragraph, 1, 0), 0.01f);
	}

	/** Spacing before and after and line spacing add height; a short rect ends the page. */
	@Test
	public void spacingAndPagesChangeHeight() {
		float plain = laidOut(null, 300).getLineHeight(0);
		ParagraphSettings settings = new ParagraphSettings();
		settings.spacingBefore = 10f;
		settings.spacingAfter = 8f;
		// Spacing before and after adds 10 + 8 = 18. After a paragraph with 6 spacing after, the
		// result is 12, the 6 being taken from the 10 before: 4 + 8.
		assertEquals(plain + 18f, laidOut(settings, 300).getLineHeight(0), 0.01f);
		ParagraphSettings previous = new ParagraphSettings();
		previous.spacingAfter = 6f;
		ParagraphLayout paragraph = fox(settings);
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), previous, 0);
		assertEquals(plain + 12f, paragraph.getLineHeight(0), 0.01f);
		settings = new ParagraphSettings();
		settings.lineSpacing = 2f;
		// Line spacing 2 doubles the total height.
		assertEquals(plain * 2f, laidOut(settings, 300).getLineHeight(0), 0.01f);

		paragraph = fox(null);
		float rowHeight = plain / laidOut(null, 300).rows.size();
		// A rect 2.5 average rows high fits two rows, so layout returns false and keeps 2 rows, 2
		// × rowHeight high.
		assertFalse(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, rowHeight * 2.5f), null, 0));
		assertEquals(2, paragraph.getLineSpan(0) > 0 ? paragraph.rows.size() : -1);
		assertEquals(rowHeight * 2f, paragraph.getLineHeight(0), 0.01f);
		// The rest goes on key 1 from y 500, where row 2, the first row on that key, starts.
		// getLineText takes the key here, and keys 0 and 1 together hold all 225 characters.
		assertTrue(paragraph.layoutParagraph(renderer, new RectF(0, 500, 300, 2000), null, 1));
		assertEquals(500f, row(paragraph, 2).top, 0.01f);
		String text = paragraph.getLineText(0) + paragraph.getLineText(1);
		assertEquals(FOX.length() * 5, text.length());
		assertTrue(text.startsWith(FOX));
		int rows = paragraph.rows.size();
		// Removing key 1's rows leaves key 0's 2 rows and no text on key 1; laying key 1 out again
		// restores the earlier row count.
		paragraph.removeLines(renderer, false, 1);
		assertEquals("", paragraph.getLineText(1));
		assertEquals(2, paragraph.rows.size());
		assertTrue(paragraph.layoutParagraph(renderer, new RectF(0, 500, 300, 2000), null, 1));
		assertEquals(rows, paragraph.rows.size());
	}

	/** Matches of the query: counted over the runs, and one rect each on the page. */
	@Test
	public void searchCountsAndCollectsHits() {
		ParagraphLayout paragraph = laidOut(null, 300);
		// An empty query counts 0, and fox occurs once in each of the five copies.
		assertEquals(0, paragraph.countMatches(""));
		assertEquals(5, paragraph.countMatches("fox"));
		ArrayList hits = new ArrayList();
		// There is one rect per hit; the first spans from the caret x at fox's start to 3 columns
		// later on row 0, with row 0's top.
		assertTrue(paragraph.collectHits(hits, 0, 0f, 0f, false));
		assertEquals(5, hits.size());
		RectF first = (RectF) hits.get(0);
		assertEquals(xAt(paragraph, 0, FOX.indexOf("fox")), first.left, 0.01f);
		assertEquals(xAt(paragraph, 0, FOX.indexOf("fox") + 3), first.right, 0.01f);
		assertEquals(row(paragraph, 0).top, first.top, 0.01f);
	}

	/** A point gives row and column; an offset gives the caret rect; text and rects between carets. */
	@Test
	public void caretsHitTestAndSelect() {
		ParagraphLayout paragraph = laidOut(null, 300);
		TextLine second = row(paragraph, 1);
		float x = 100f;
		float y = second.top + second.getHeight() / 2f;
		CaretPosition caret = new CaretPosition();
		assertTrue(paragraph.findCursorPosition(caret, x, y, renderer, true, 0));
		assertEquals(1, caret.getLine());
		int column = caret.getColumn();
		assertTrue(xAt(paragraph, 1, column) <= x && x < xAt(paragraph, 1, column + 1));
		assertEquals(row(paragraph, 0).getLength() + column, caret.getOffset());

		CaretPosition start = new CaretPosition();
		start.setGlobalOffset(4);
		assertEquals(Boolean.TRUE, paragraph.hitTestChar(start, renderer));
		assertEquals(0, start.getLine());
		assertEquals(4, start.getColumn());
		assertEquals(xAt(paragraph, 0, 4), start.rect.left, 0.01f);
		// The hit caret's rect bottom minus the row height equals row 1's top, so the caret rect
		// covers the full row height.
		assertEquals(second.top, caret.rect.bottom - second.getHeight(), 0.01f);
		assertEquals("quick", paragraph.getTextBetween(start, quickEnd(paragraph), 0));
		String expected = paragraph.getLineText(0).substring(4, row(paragraph, 0).getLength() + column);
		assertEquals(expected, paragraph.getTextBetween(start, caret, 0));

		ArrayList rects = new ArrayList();
		StringBuilder sb = new StringBuilder();
		// A selection over rows 0 and 1 yields one rect per row, the first starting at the start
		// caret's x and the second ending at the end caret's x, and it appends the selected text
		// to sb.
		paragraph.collectRects(start, caret, rects, 0, new PointF(0, 0), sb);
		assertEquals(expected, sb.toString());
		assertEquals(2, rects.size());
		assertEquals(start.rect.left, ((RectF) rects.get(0)).left, 0.01f);
		assertEquals(caret.rect.left, ((RectF) rects.get(1)).right, 0.01f);
	}

	private CaretPosition quickEnd(ParagraphLayout paragraph) {
		CaretPosition end = new CaretPosition();
		end.setGlobalOffset(9);
		paragraph.hitTestChar(end, renderer);
		return end;
	}

	/** Insert, backspace, a style over a range and the range's common style show in a new layout. */
	@Test
	public void editsChangeTheNextLayout() {
		ParagraphLayout paragraph = laidOut(null, 300);
		CaretPosition caret = new CaretPosition();
		caret.setGlobalOffset(4);
		paragraph.hitTestChar(caret, renderer);
		// Inserting "very " at column 4 moves the caret to 4 + 5 = 9 and marks it edited; the new
		// text shows after the next layout.
		paragraph.insertText("very ", new TextStyle(), caret);
		assertEquals(9, caret.getColumn());
		assertTrue(caret.edited);
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 0);
		assertTrue(paragraph.getLineText(0).startsWith("The very quick brown"));

		caret.setGlobalOffset(9);
		paragraph.hitTestChar(caret, renderer);
		// Backspace at 9 removes the space before quick, leaving veryquick with the caret at 8.
		assertTrue(paragraph.deleteBefore(caret));
		assertEquals(8, caret.getColumn());
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 0);
		assertTrue(paragraph.getLineText(0).startsWith("The veryquick brown"));

		CaretPosition start = new CaretPosition();
		start.setGlobalOffset(4);
		paragraph.hitTestChar(start, renderer);
		CaretPosition end = new CaretPosition();
		end.setGlobalOffset(8);
		paragraph.hitTestChar(end, renderer);
		// small is the width of very at 16 px; at 32 px the word must come out twice as wide
		// within a tenth, and row 0 becomes taller than row 1.
		float small = xAt(paragraph, 0, 8) - xAt(paragraph, 0, 4);
		TextStyle big = new TextStyle();
		big.setFontSize(32f);
		big.setColor(Color.RED);
		assertTrue(paragraph.replaceRange(caret, start, end, big));
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 0);
		assertTrue(paragraph.getLineText(0).startsWith("The veryquick brown"));
		assertEquals(2f * small, xAt(paragraph, 0, 8) - xAt(paragraph, 0, 4), small / 10f);
		assertTrue(row(paragraph, 0).getHeight() > row(paragraph, 1).getHeight());

		start.setGlobalOffset(4);
		paragraph.hitTestChar(start, renderer);
		end.setGlobalOffset(8);
		paragraph.hitTestChar(end, renderer);
		TextStyle query = new TextStyle();
		// Over 4..8, all in the new style, applyRangeStyle returns true and fills in 32 and red.
		// Over 4..12 the style is mixed, so it returns false, the colour stays null and the font
		// size reads 16.
		assertTrue(paragraph.applyRangeStyle(start, end, query));
		assertEquals(32f, query.getFontSize(), 0f);
		assertEquals(Color.RED, (int) query.getColor());
		end.setGlobalOffset(12);
		paragraph.hitTestChar(end, renderer);
		query = new TextStyle();
		assertFalse(paragraph.applyRangeStyle(start, end, query));
		assertEquals(16f, query.getFontSize(), 0f);
		assertNull(query.getColor());
	}

	/** The rows' text is painted inside the paragraph's bounds; borders and label beside it. */
	@Test
	public void drawPaintsRows() {
		ParagraphLayout paragraph = fox(null);
		// The paragraph is laid out from x 10 in a 300-wide rect; every dark pixel in the whole
		// bitmap must lie inside getLineBounds(0), and there must be more than 500 of them.
		paragraph.layoutParagraph(renderer, new RectF(10, 10, 310, 1000), null, 0);
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		DocumentCanvas canvas = new DocumentCanvas(bitmap, renderer);
		paragraph.draw(canvas);
		RectF bounds = paragraph.getLineBounds(0);
		int dark = darkIn(bitmap, bounds);
		assertTrue(dark > 500);
		assertEquals(dark, darkIn(bitmap, new RectF(0, 0, 400, 400)));

		// A left border 2 wide, 4 from the text, and the list label before the first row.
		ParagraphSettings settings = new ParagraphSettings();
		settings.borders = new BorderSet();
		settings.borders.left = new Divider();
		settings.borders.left.thickness = 2f;
		settings.borders.left.spacing = 4f;
		settings.listLabel = new ListLabel();
		settings.listLabel.text = "1.";
		settings.listLabel.runStyle.font.size = 16f;
		paragraph = fox(settings);
		paragraph.layoutParagraph(renderer, new RectF(10, 10, 310, 1000), null, 0);
		bitmap.eraseColor(Color.WHITE);
		paragraph.draw(canvas);
		TextLine first = row(paragraph, 0);
		// Text starts at x 10, so a 2-wide border 4 from it covers x 4..6 and pixel 5 is black;
		// the label's ink lies in the 25 reserved from x 10 to 35.
		assertEquals(Color.BLACK, bitmap.getPixel(5, (int) (first.top + first.getHeight() / 2f)));
		assertTrue(darkIn(bitmap, new RectF(10, first.top, 35, first.top + first.getHeight())) > 20);
	}

	/** Letters that the font joins are drawn as one drawText of the word draws them. */
	@Test
	public void drawJoinsLigatures() {
		String word = "office fittings";
		TextRun run = new TextRun(word);
		run.style.font.size = 24f;
		ParagraphLayout paragraph = new ParagraphLayout(new DocumentContext(), null);
		paragraph.addRun(run);
		paragraph.layoutParagraph(renderer, new RectF(10, 10, 310, 1000), null, 0);
		Bitmap drawn = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		drawn.eraseColor(Color.WHITE);
		paragraph.draw(new DocumentCanvas(drawn, renderer));
		Bitmap expected = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		expected.eraseColor(Color.WHITE);
		// The reference draws the word with one drawText call using the run's own paint, at x 10
		// and an arbitrary baseline.
		new android.graphics.Canvas(expected).drawText(word, 10, 50, run.getPaint());
		// The ink of each pixel column, whatever the baseline.
		int total = 0;
		int off = 0;
		for (int x = 0; x < 400; x++) {
			int a = darkIn(drawn, new RectF(x, 0, x + 1, 100));
			int b = darkIn(expected, new RectF(x, 0, x + 1, 100));
			total += b;
			off += Math.abs(a - b);
		}
		assertTrue(total > 200);
		// The column ink may differ by less than 5% of the reference's total.
		assertTrue(off < total / 20);
	}

	private static int darkIn(Bitmap bitmap, RectF rect) {
		int dark = 0;
		for (int y = (int) rect.top; y < rect.bottom; y++) {
			for (int x = (int) rect.left; x < rect.right; x++) {
				// A pixel counts as dark when its red channel is below 128, which is enough for
				// black ink on white.
				dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
			}
		}
		return dark;
	}

	/** A block merged into a paragraph block is laid out in its rows and stored as a merge. */
	@Test
	public void mergedBlockContinuesTheParagraph() {
		ParagraphLayout head = fox(null);
		ParagraphLayout tail = new ParagraphLayout(new DocumentContext(), null);
		TextRun run = new TextRun("Tail.");
		run.style.font.size = 16f;
		tail.addRun(run);
		DelegatingNode block = new DelegatingNode(head);
		// The tail's block joins the head's, so one fits call lays out both; head's rows then end
		// with the last FOX's trailing space followed by Tail.
		block.attachChild(new DelegatingNode(tail), new CaretPosition());
		assertTrue(block.fits(renderer, new RectF(0, 0, 300, 2000), null, 0));
		assertTrue(head.getLineText(0).endsWith("dog. Tail."));
		Annotation store = new Annotation();
		// Binding under prefix p_4 stores the paragraph as p_4_0 and records the merge as
		// p_4_mergeP.
		block.bindTo(store, 0, "p_4", false);
		assertNotNull(store.getEntries().get("p_4_0"));
		assertNotNull(store.getEntries().get("p_4_mergeP"));
	}

	/** The undo record keeps the caret as it was before the edit, not a blank one. */
	@Test
	public void undoRecordsTheCaretBeforeTheEdit() {
		ParagraphLayout paragraph = laidOut(null, 300);
		int offset = row(paragraph, 0).getLength() + 3;
		CaretPosition caret = new CaretPosition();
		caret.setGlobalOffset(offset);
		paragraph.hitTestChar(caret, renderer);
		paragraph.insertText("x", new TextStyle(), caret);
		CaretPosition before = ReaderState.getInstance().peek().before;
		assertEquals(1, before.getLine());
		assertEquals(3, before.getColumn());
		assertEquals(offset, before.getOffset());
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 0);
		paragraph.hitTestChar(caret, renderer);
		assertTrue(paragraph.deleteBefore(caret));
		assertEquals(4, ReaderState.getInstance().peek().before.getColumn());
	}

	/** A caret whose key has no state is found on the page whose characters hold its offset. */
	@Test
	public void caretOnAnotherKeyFindsItsPage() {
		renderer.viewId = 3;
		ParagraphLayout paragraph = fox(null);
		// viewId 3 makes the page key 30000; a caret keyed 0, which has no state, still finds
		// offset 4 on the rows laid out under 30000.
		assertTrue(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 30000));
		CaretPosition caret = new CaretPosition();
		caret.pageKey = 0;
		caret.setGlobalOffset(4);
		assertEquals(Boolean.TRUE, paragraph.hitTestChar(caret, renderer));
		assertEquals(xAt(paragraph, 0, 4), caret.rect.left, 0.01f);

		// Two rows a page on keys 0 and 1, the rest on 2; a caret still keyed 0 with an offset on 2.
		ParagraphLayout whole = laidOut(null, 300);
		float rowHeight = whole.getLineHeight(0) / whole.rows.size();
		paragraph = fox(null);
		// Keys 0 and 1 each take two rows and return false, and key 2 takes the rest. The
		// characters on keys 0 and 1 plus 3 give row 4, the first row of key 2, at column 3.
		for (int key = 0; key < 2; key++) {
			assertFalse(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, rowHeight * 2.5f), null, key));
		}
		assertTrue(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 2000), null, 2));
		caret = new CaretPosition();
		caret.pageKey = 0;
		caret.setGlobalOffset(paragraph.getLineText(0).length() + paragraph.getLineText(1).length() + 3);
		assertEquals(Boolean.TRUE, paragraph.hitTestChar(caret, renderer));
		assertEquals(xAt(paragraph, 4, 3), caret.rect.left, 0.01f);
		assertEquals(4, caret.getLine());
	}

	/** An empty query after a search counts nothing (and ends). */
	@Test(timeout = 20000)
	public void emptyQueryAfterSearchCountsNothing() {
		// countMatches runs here without a layout, and the empty query must still return 0 within
		// the timeout.
		ParagraphLayout paragraph = fox(null);
		assertEquals(5, paragraph.countMatches("fox"));
		assertEquals(0, paragraph.countMatches(""));
	}

	/** A page whose rows were all taken back still has bounds. */
	@Test
	public void pageBoundsWithoutRows() {
		ParagraphLayout paragraph = laidOut(null, 300);
		// A 5-high rect fits no row, so layout returns false with no rows, yet the page bounds
		// keep the rect's width of 300 and a height of 0.5.
		assertFalse(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 5), null, 0));
		assertEquals(0, paragraph.rows.size());
		assertEquals(new RectF(0, 0, 300, 0.5f), paragraph.getPageBounds(renderer));
	}

	/** Auto-shrink scales a paragraph that overflows its box to the box. */
	@Test
	public void autoShrinkScalesToTheBox() {
		ParagraphLayout paragraph = fox(null);
		paragraph.scaleX = 1f;
		paragraph.autoShrink = true;
		paragraph.unlimitedWidth = true;
		// With unlimitedWidth the text stays on one row; autoShrink then sets scaleX to 300 over
		// the row's natural width and scaleY to 10 over its height.
		paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 10), null, 0);
		assertEquals(1, paragraph.rows.size());
		float width = row(paragraph, 0).naturalWidth();
		assertEquals(300f / width, paragraph.scaleX, 0.0001f);
		assertEquals(10f / row(paragraph, 0).getHeight(), paragraph.scaleY, 0.0001f);
	}
}
