package com.SyneDor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.SyneDor.PageSettings;
import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.text.TextRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionLayoutTest {

	/**
	 * Not final: a test that lays out a second flow needs a new renderer, since letter adds its
	 * settings to this one's sections and the flow is this renderer's list.
	 */
	private DocumentRenderer renderer = new DocumentRenderer();
	/** The codes layoutPage returned, page by page. */
	private final List<Integer> codes = new ArrayList<>();

	/** A letter page, 8.5 x 11 in at 96 px, 1 in margins, with the given columns. */
	private PageSettings letter(int columns) {
		// Content area 816 - 2 * 96 = 624 by 1056 - 2 * 96 = 864. Two columns are (624 - 48) / 2 =
		// 288 wide, column 1 starting at 288 + 48 = 336.
		PageSettings s = new PageSettings();
		s.pageWidth = 816;
		s.pageHeight = 1056;
		s.leftMargin = s.rightMargin = s.topMargin = s.bottomMargin = 96;
		s.columns = columns;
		s.columnSpacing = 48;
		renderer.getPageGeometry().sections.add(s);
		return s;
	}

	private SectionLayout section(int start) {
		SectionLayout section = new SectionLayout(renderer, 0);
		section.setBounds(new RectF(0, 0, 624, renderer.getPageBottom()));
		section.setStartIndex(start);
		return section;
	}

	private static final String FOX = "The quick brown fox jumps over the lazy dog. ";

	/** A flow item: paragraph i, its number and FOX four times, in a 16 px run. */
	private static BlockWrapper paragraph(int i, ParagraphSettings settings) {
		return paragraph(i + " " + FOX + FOX + FOX + FOX, settings);
	}

	private static BlockWrapper paragraph(String text, ParagraphSettings settings) {
		TextRun run = new TextRun(text);
		run.style.font.size = 16f;
		ParagraphLayout layout = new ParagraphLayout(new DocumentContext(), settings);
		layout.addRun(run);
		return new BlockWrapper(new DelegatingNode(layout));
	}

	private List<LayoutElement> paragraphs(int count) {
		List<LayoutElement> flow = renderer.getPageListSync();
		for (int i = 0; i < count; i++) {
			flow.add(paragraph(i, null));
		}
		return flow;
	}

	/** Lays the flow out page after page from item 0; the sections, one per page. */
	private List<SectionLayout> pages(PageSettings s, List<LayoutElement> flow) {
		List<SectionLayout> pages = new ArrayList<>();
		int start = 0;
		int code = 0;
		// Code 7 ends the flow; the 20-page cap stops the loop if it never comes.
		while (code != 7 && pages.size() < 20) {
			// Set before the layout, as each page keys its rows by page: key page * 10000 +
			// column, so 10000 is page 1, column 0.
			renderer.viewId = pages.size();
			SectionLayout page = section(start);
			code = page.layoutPage(s, flow, Integer.MAX_VALUE);
			codes.add(code);
			pages.add(page);
			// The next page starts where this one ended, so a paragraph split at a page end is
			// laid out again from its rest.
			start = page.getEndIndex();
		}
		return pages;
	}

	/** A floating table of two 60 px columns, one row, placed by its tblpPr offsets. */
	private static LineCursor floatingTable(float x, String verticalAnchor, float y) {
		LineCursor table = new LineCursor();
		table.columnWidths = new float[] {60, 60};
		List<LayoutBlock> row = table.addRow(new RowInfo());
		for (String text : new String[] {"one", "two"}) {
			LayoutBlock cell = new LayoutBlock();
			cell.children.add(paragraph(text, null).getBlock());
			row.add(cell);
		}
		table.properties.margins = new TableMargins();
		table.properties.margins.horizontalOffset = x;
		table.properties.margins.verticalAnchor = verticalAnchor;
		table.properties.margins.verticalOffset = y;
		return table;
	}

	/** The x of the first character of each of the paragraph's rows, by row top; the caret on the key. */
	private SortedMap<Float, Float> rowStarts(LayoutElement item, int key) {
		ParagraphLayout paragraph = (ParagraphLayout) item.getBlock().getRenderer();
		SortedMap<Float, Float> starts = new TreeMap<>();
		for (Object o : paragraph.rows) {
			TextLine row = (TextLine) o;
			CaretPosition caret = new CaretPosition();
			caret.pageKey = key;
			// Only rows with a positive bottom are read, and the TreeMap orders them by top, so
			// firstKey is the topmost row.
			if (row.bottom > 0 && row.selectAtIndex(caret, 0, renderer, paragraph.settings)) {
				starts.put(row.top, caret.rect.left);
			}
		}
		return starts;
	}

	/**
	 * Thirty paragraphs fill the first column, then the second, and go on on the next page where
	 * they stopped; one column takes them down one column.
	 */
	@Test(timeout = 60000)
	public void pagesFlowThroughColumns() {
		PageSettings s = letter(2);
		List<LayoutElement> flow = paragraphs(30);
		List<SectionLayout> pages = pages(s, flow);
		assertEquals(Arrays.asList(5, 7), codes);
		assertEquals(2, pages.get(0).countColumns());
		// Paragraph 9 ends column 0 and goes on at the top of column 1 (key 1), at x 336.
		assertEquals(flow.get(9).getLabel(0).length() + flow.get(9).getLabel(1).length(), 4 * 45 + 2);
		assertEquals(new RectF(336, 0, 624, 75), flow.get(9).getLineBounds(1));
		// Page 1 starts at paragraph 18, which column 1 of page 0 could not hold whole.
		assertEquals(18, pages.get(1).getStartIndex());
		String split = flow.get(18).getLabel(1) + flow.get(18).getLabel(10000);
		assertEquals("18 " + FOX + FOX + FOX + FOX, split);
		assertEquals(0f, flow.get(18).getLineBounds(10000).top, 0f);

		// pages appends to codes, so they are cleared for the second flow.
		renderer = new DocumentRenderer();
		codes.clear();
		s = letter(1);
		flow = paragraphs(30);
		pages = pages(s, flow);
		assertEquals(Arrays.asList(5, 7), codes);
		for (SectionLayout page : pages) {
			assertEquals(1, page.countColumns());
		}
		// With one column a row spans the full 624 width.
		assertEquals(624f, flow.get(29).getLineBounds(10000).right, 0f);

		// An interrupted thread cancels the layout at the item in hand, which keeps nothing.
		renderer.viewId = 5;
		// The interrupt flag is set on the test thread itself; the finally clears it so it cannot
		// reach later tests or the runner.
		Thread.currentThread().interrupt();
		try {
			section(0).layoutPage(s, flow, Integer.MAX_VALUE);
		} finally {
			Thread.interrupted();
		}
		assertTrue(renderer.isCancelled());
		// Key 50000 is page 5, the viewId set above.
		assertEquals(null, flow.get(0).getLineBounds(50000));
	}

	/**
	 * A column break after paragraph 1 moves paragraph 2 to the top of column 1; page-break-before
	 * paragraph 3 starts page 1, and a page break after paragraph 4 ends it.
	 */
	@Test(timeout = 60000)
	public void breaksEndColumnsAndPages() {
		PageSettings s = letter(2);
		List<LayoutElement> flow = renderer.getPageListSync();
		for (int i = 0; i < 6; i++) {
			ParagraphSettings settings = new ParagraphSettings();
			settings.pageBreakBefore = i == 3;
			flow.add(paragraph(i, settings));
		}
		// Level 2 puts a column break after paragraph 1; level 1 puts a page break after paragraph
		// 4.
		flow.get(1).getBlock().level = 2;
		flow.get(4).getBlock().level = 1;
		List<SectionLayout> pages = pages(s, flow);
		assertEquals(Arrays.asList(4, 4, 7), codes);
		assertEquals(3, pages.get(1).getStartIndex());
		assertEquals(5, pages.get(2).getStartIndex());
		assertEquals(0f, flow.get(2).getLineBounds(1).top, 0f);
		assertEquals(0f, flow.get(3).getLineBounds(10000).top, 0f);
		// Paragraph 3 has no part on page 0, column 1.
		assertEquals(null, flow.get(3).getLineBounds(1));
		assertEquals(0f, flow.get(5).getLineBounds(20000).top, 0f);
	}

	/**
	 * A floating table 20 px into the margin and 100 px down is placed there, and the rows of
	 * column 0 beside it start right of it.
	 */
	@Test(timeout = 60000)
	public void floatingTableNarrowsTheRowsBesideIt() {
		PageSettings s = letter(2);
		LineCursor table = floatingTable(20, null, 100);
		List<FloatWrapper> floats = new ArrayList<>();
		floats.add(new FloatWrapper(table));
		SectionLayout page = section(0);
		page.layoutColumns(s, floats);
		RectF placed = table.getBoundsAt(0);
		// With no vertical anchor both offsets count from the content area: x 20, y 100, and the
		// two 60 px columns end at 20 + 120 = 140.
		assertEquals(20f, placed.left, 0f);
		assertEquals(100f, placed.top, 0f);
		assertEquals(140f, placed.right, 0f);

		List<LayoutElement> flow = paragraphs(30);
		assertEquals(5, page.layoutPage(s, flow, Integer.MAX_VALUE));
		int beside = 0;
		for (int i = 0; i < 9; i++) {
			for (Map.Entry<Float, Float> row : rowStarts(flow.get(i), 0).entrySet()) {
				// A row counts as beside the table when its 18 px band meets the table's
				// top-to-bottom span.
				boolean overlaps = row.getKey() < placed.bottom && row.getKey() + 18 > placed.top;
				assertEquals(overlaps ? 140f : 0f, row.getValue(), 0.5f);
				beside += overlaps ? 1 : 0;
			}
		}
		// At least two rows must be beside the table, so the check above does not pass on the 0
		// branch alone.
		assertTrue(beside >= 2);
		// Column 1 is not narrowed.
		assertEquals(336f, rowStarts(flow.get(12), 1).get(flow.get(12).getLineBounds(1).top), 0.5f);
	}

	/** A framed paragraph takes no room in the flow, and the paragraphs after it wrap around it. */
	@Test(timeout = 60000)
	public void framedParagraphIsTakenOutOfTheFlow() {
		PageSettings s = letter(1);
		ParagraphSettings framed = new ParagraphSettings();
		framed.container = new ParagraphSettings.Container();
		List<LayoutElement> flow = renderer.getPageListSync();
		flow.add(paragraph("Frame", framed));
		for (int i = 1; i < 4; i++) {
			flow.add(paragraph(i, null));
		}
		assertEquals(7, section(0).layoutPage(s, flow, Integer.MAX_VALUE));
		assertTrue(renderer.wrapShapes.contains(flow.get(0)));
		assertEquals(0f, flow.get(0).measureWidth(0), 0f);
		assertEquals(0f, flow.get(1).getLineBounds(0).top, 0f);
		// Its one row, about 44 px wide, pushes the first row of paragraph 1 right; not the second.
		SortedMap<Float, Float> rows = rowStarts(flow.get(1), 0);
		float frameRight = renderer.getLeftBound(1f, 0);
		assertTrue(frameRight > 30f && frameRight < 60f);
		assertEquals(frameRight, rows.get(rows.firstKey()), 0.5f);
		// headMap(40f) holds the rows whose top is above 40, and the last of them is not beside
		// the frame.
		assertEquals(0f, rows.get(rows.headMap(40f).lastKey()), 0f);
		// The frame narrows nothing on the next page.
		renderer.viewId = 1;
		assertEquals(0f, renderer.getLeftBound(1f, 0), 0f);
	}

	/** A tap below the text of the last page, as below that of the others, gives no caret. */
	@Test(timeout = 60000)
	public void tapBelowTheLastRowGivesNoCaret() {
		PageSettings s = letter(1);
		List<LayoutElement> flow = paragraphs(30);
		List<SectionLayout> pages = pages(s, flow);
		for (int i = 0; i < pages.size(); i++) {
			renderer.viewId = i;
			SectionLayout page = pages.get(i);
			// The bottom of the page's last row, read on key i * 10000 (one column per page).
			float bottom = flow.get(page.getEndIndex() - 1).getLineBounds(i * 10000).bottom;
			assertEquals(null, page.hitTest(100, bottom + 40, false, false));
		}
	}

	/**
	 * A continuous section of the same page size goes on on the same page (code 3, below the
	 * first); one of another page size takes a new page (code 4).
	 */
	@Test(timeout = 60000)
	public void sectionBreaks() {
		PageSettings first = letter(2);
		PageSettings next = letter(1);
		next.maxPages = 1;
		next.firstRow = 1;
		List<LayoutElement> flow = paragraphs(4);
		flow.get(2).sectionIndex = flow.get(3).sectionIndex = 1;
		SectionLayout page = section(0);
		assertEquals(3, page.layoutPage(first, flow, Integer.MAX_VALUE));
		assertEquals(2, page.getLastBreakIndex());
		SectionLayout below = new SectionLayout(renderer, 1);
		// The lower section starts where the first one ended and runs to the content bottom, 864.
		below.setBounds(new RectF(0, page.getPageBounds().bottom, 624, 864));
		below.setStartIndex(2);
		renderer.pageIndex = 1;
		assertEquals(7, below.layoutPage(next, flow, Integer.MAX_VALUE));
		assertEquals(new RectF(0, page.getPageBounds().bottom, 624, page.getPageBounds().bottom + 56.25f),
				flow.get(2).getLineBounds(100));

		// Now 1000 differs from the first section's 1056, so the continuous section must take a
		// new page.
		next.pageHeight = 1000;
		renderer.pageIndex = 0;
		// Drops the old layouts so the page is laid out from scratch.
		page.refreshItems(flow, Integer.MIN_VALUE, Integer.MAX_VALUE, false);
		assertEquals(4, page.layoutPage(first, flow, Integer.MAX_VALUE));
		assertEquals(1, next.sectionIndex);
	}

	/** Dark pixels in the bitmap's rect. */
	private static int ink(Bitmap bitmap, int left, int top, int right, int bottom) {
		int count = 0;
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				// Dark means a red channel below 128 on the white background; right and bottom are
				// exclusive.
				count += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
			}
		}
		return count;
	}

	/**
	 * draw paints the page: text in both columns, the separator line in the gap, and the floating
	 * table with the text beside it.
	 */
	@Test(timeout = 60000)
	public void drawPaintsBothColumnsAndTheFloats() {
		PageSettings s = letter(2);
		s.landscape = true;
		List<FloatWrapper> floats = new ArrayList<>();
		floats.add(new FloatWrapper(floatingTable(20, null, 100)));
		SectionLayout page = section(0);
		page.layoutColumns(s, floats);
		List<LayoutElement> flow = paragraphs(30);
		page.layoutPage(s, flow, Integer.MAX_VALUE);

		Bitmap bitmap = Bitmap.createBitmap(816, 1056, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		DocumentCanvas canvas = new DocumentCanvas(bitmap, renderer);
		// Content coordinates plus the 96 px margins give bitmap ones: column 0 is 96..384, column
		// 1 is 432..720.
		canvas.translate(s.leftMargin, s.topMargin);
		page.draw(canvas, flow, floats, new RectF(0, 0, 624, 864), false);
		// Text in column 0 (x 96..384) and column 1 (432..720), top to bottom.
		for (int y = 96; y < 900; y += 200) {
			assertTrue(ink(bitmap, 96, y, 384, y + 19) > 100);
			assertTrue(ink(bitmap, 432, y, 720, y + 19) > 100);
		}
		// The gap holds only the separator, at its middle.
		assertEquals(0, ink(bitmap, 385, 96, 407, 960) + ink(bitmap, 410, 96, 431, 960));
		assertTrue(ink(bitmap, 407, 96, 410, 960) > 800);
		// The table's words at 116..236, 196..214; left of it nothing, right of it the text.
		assertTrue(ink(bitmap, 116, 196, 236, 214) > 50);
		assertEquals(0, ink(bitmap, 96, 196, 115, 214));
		assertTrue(ink(bitmap, 237, 196, 384, 214) > 100);
	}

	/**
	 * On a laid-out page: a tap in column 1, text and rects between carets in the two columns,
	 * search hits, the caret moved back over the top of column 1, and the calls that lay the
	 * items out again.
	 */
	@Test(timeout = 60000)
	public void caretsSelectionsAndRelayoutAcrossColumns() {
		PageSettings s = letter(2);
		List<LayoutElement> flow = paragraphs(30);
		SectionLayout page = section(0);
		assertEquals(5, page.layoutPage(s, flow, Integer.MAX_VALUE));

		// A tap in column 1 lands in paragraph 9, on key 1, before character 119.
		CaretPosition end = page.hitTest(400, 45, false, false);
		assertEquals(9, end.blockIndex);
		assertEquals(1, end.pageKey);
		assertEquals(119, end.getOffset());
		CaretPosition start = page.hitTest(150, 800, false, false);
		assertEquals(8, start.blockIndex);
		assertEquals(0, start.pageKey);
		String eight = "8 " + FOX + FOX + FOX + FOX;
		String nine = "9 " + FOX + FOX + FOX + FOX;
		String text = eight.substring(start.getOffset()) + nine.substring(0, 119);
		assertEquals(text, page.extractText(flow, start, end));
		StringBuilder sb = new StringBuilder();
		List<RectF> rects = page.collectRuns(flow, start, end, sb, 10000);
		assertEquals(text, sb.toString());
		assertEquals(7, rects.size());
		// Four rows' rects in column 0, three in column 1.
		for (int i = 0; i < rects.size(); i++) {
			// Column 0 ends at 288; column 1 starts at 336.
			assertEquals(i < 4, rects.get(i).right <= 288f);
			assertTrue(i < 4 || rects.get(i).left >= 336f);
		}

		assertEquals(4, flow.get(9).lookupIndex("lazy"));
		List<RectF> hits = new ArrayList<>();
		// The four hits are the four occurrences of "lazy" in paragraph 9.
		assertTrue(page.collectHits((ArrayList) hits, 9, 0, 0, false));
		assertEquals(4, hits.size());
		assertTrue(hits.get(0).left >= 336f);

		// Backspace at the top of column 1 moves the caret to paragraph 9's part in column 0.
		CaretPosition top = page.hitTest(340, 5, false, false);
		assertEquals(9, top.blockIndex);
		assertSame(flow.get(9), page.findAnchorItem(flow, top, 1, 9, false));
		assertEquals(0, top.pageKey);
		assertEquals(1, top.prevLine);

		// Each call drops the layouts of its items and lets the columns lay out again.
		RectF first = flow.get(0).getLineBounds(0);
		page.refreshItems(flow, Integer.MIN_VALUE, Integer.MAX_VALUE, false);
		assertEquals(null, flow.get(0).getLineBounds(0));
		assertEquals(5, page.layoutPage(s, flow, Integer.MAX_VALUE));
		assertEquals(first, flow.get(0).getLineBounds(0));
		// Drops only item 5; item 4 keeps its layout.
		page.updateRange(flow, 5, 5, false, false);
		assertNotNull(flow.get(4).getLineBounds(0));
		assertEquals(null, flow.get(5).getLineBounds(0));
		assertEquals(5, page.layoutPage(s, flow, Integer.MAX_VALUE));
		page.updateAll(flow, false, false);
		assertEquals(null, flow.get(0).getLineBounds(0));
		// updateAll drops column 1's layouts too, as key 1 shows.
		assertEquals(null, flow.get(12).getLineBounds(1));
		assertEquals(5, page.layoutPage(s, flow, Integer.MAX_VALUE));
		assertEquals(first, flow.get(0).getLineBounds(0));
	}

	/**
	 * Slips: layoutColumns before any layoutPage; updateAll's remove flag; setHidden(false); the
	 * vertical tblpPr offset from the page edge; fitColumnBounds with no column count.
	 */
	@Test(timeout = 60000)
	public void slips() {
		PageSettings s = letter(2);
		s.topMargin = 72;
		LineCursor table = floatingTable(0, "page", 200);
		FloatWrapper item = new FloatWrapper(table);
		List<FloatWrapper> floats = new ArrayList<>();
		floats.add(item);
		SectionLayout section = section(0);
		section.layoutColumns(s, floats);
		// 200 from the page's top edge, which lies 72 above the top margin.
		assertEquals(128, table.getBoundsAt(0).top, 0.01f);
		assertTrue(renderer.wrapShapes.contains(item));

		List<LayoutElement> flow = renderer.getPageListSync();
		flow.add(item);
		section.layoutPage(s, flow, Integer.MAX_VALUE);
		// The true remove flag takes the table off page 0.
		section.updateAll(flow, false, true);
		assertFalse(table.isPlacedOn(0));

		ParagraphLayout paragraph = new ParagraphLayout(new DocumentContext(), new ParagraphSettings());
		BlockWrapper block = new BlockWrapper(new DelegatingNode(paragraph));
		block.setHidden(true);
		block.setHidden(false);
		assertFalse(paragraph.hidden);

		s.columns = 0;
		section.setBounds(new RectF(0, 0, 624, 500));
		section.fitColumnBounds();
		assertEquals(0.5f, section.getPageBounds().height(), 0.01f);
	}
}
