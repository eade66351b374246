/*
 * Robolectric tests for table layout. Each test builds a LineCursor table of paragraph cells with
 * table(), wraps it in a TableWrapper or FloatWrapper, and calls fits with a rectangle and a page
 * key. It then reads the heights, offsets, positions, text and pixels stored for that key. Layout
 * is held per key, so a test gets a second page's key by changing renderer.viewId and calling
 * getPageKey, and lays out the rest of a broken table under it. fits must run before any layout
 * value is read, and setLastLineKey must run before draw.
 */
package com.SyneDor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.SyneDor.annotation.Annotation;
import com.SyneDor.PageSettings;
import com.SyneDor.history.ReaderState;
import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.style.Background;
import com.quaviza.style.BorderConfig;
import com.quaviza.style.BorderSpec;
import com.quaviza.style.BorderStyle;
import com.quaviza.text.TextRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableLayoutTest {

	/**
	 * FOX ends in a space, so FOX + FOX is two whole sentences, and the pieces of a split cell's
	 * text can be concatenated and compared with it.
	 */
	private static final String FOX = "The quick brown fox jumps over the lazy dog. ";
	/**
	 * Cell (0,1) holds two FOX and is the tallest in row 0. Cell (1,2) holds one FOX, which wraps
	 * over several lines in its 120-wide column.
	 */
	private static final String[][] TEXTS = {
			{"one", FOX + FOX, "three"},
			{"four", "five", FOX}};

	private final DocumentRenderer renderer = new DocumentRenderer();
	/**
	 * Key for viewId 1. Tests that switch viewId get other keys from getPageKey, while this one
	 * stays fixed.
	 */
	private final int key;

	public TableLayoutTest() {
		// viewId is set before getPageKey because the key depends on it: the tests get a different
		// key after changing viewId.
		renderer.viewId = 1;
		key = renderer.getPageKey(0, 0);
	}

	/**
	 * One run at font size 16, wrapped in a DelegatingNode so it can be added to a cell's
	 * children.
	 */
	private static DelegatingNode paragraph(String text) {
		TextRun run = new TextRun(text);
		run.style.font.size = 16f;
		ParagraphLayout paragraph = new ParagraphLayout(new DocumentContext(), null);
		paragraph.addRun(run);
		return new DelegatingNode(paragraph);
	}

	/** A table of the texts, one paragraph a cell, columns 100, 150 and 120 wide. */
	private static LineCursor table(String[][] texts, RowInfo... infos) {
		// Rows past the given infos get a default RowInfo. The columns total 370, so in a rect
		// whose left is 20 they start at 20, 120 and 270, the lefts the tests assert.
		LineCursor table = new LineCursor();
		table.columnWidths = new float[] {100, 150, 120};
		for (int r = 0; r < texts.length; r++) {
			List<LayoutBlock> row = table.addRow(r < infos.length ? infos[r] : new RowInfo());
			for (String text : texts[r]) {
				LayoutBlock cell = new LayoutBlock();
				cell.children.add(paragraph(text));
				row.add(cell);
			}
		}
		return table;
	}

	private static LayoutBlock cell(LineCursor table, int r, int c) {
		return ((List<LayoutBlock>) table.rows.get(r)).get(c);
	}

	private static float contentHeight(LayoutBlock cell, int key) {
		// Height of the cell's first paragraph under the key, without the cell's margins or
		// padding.
		return ((BlockElement) cell.children.get(0)).getOffset(key);
	}

	private static Divider divider(float thickness) {
		Divider d = new Divider();
		d.thickness = thickness;
		return d;
	}

	/**
	 * Cells as tall as content plus margins, rows as their tallest cell, the table as its rows; an
	 * exact row clips; centre and bottom alignment move the content down.
	 */
	@Test
	public void layoutSizesCellsRowsAndTable() {
		// Row 1 is fixed at 30 even though cell (1,2) needs more, which is how the test checks
		// clipping.
		RowInfo exact = new RowInfo();
		exact.mode = RowMode.EXACT;
		exact.height = 30f;
		LineCursor table = table(TEXTS, new RowInfo(), exact);
		table.props = new TableProps();
		table.props.borders.top = divider(4f);
		table.props.borders.bottom = divider(6f);
		table.setBorders(null);
		cell(table, 0, 0).blockProps = new FrameProps();
		cell(table, 0, 0).blockProps.vAlign = "center";
		cell(table, 0, 2).blockProps = new FrameProps();
		cell(table, 0, 2).blockProps.vAlign = "bottom";
		TableWrapper block = new TableWrapper(table);
		// The rect is 400 wide and 800 tall, with room for the whole table, so fits returns true.
		assertTrue(block.fits(renderer, new RectF(20, 30, 420, 830), null, key));

		LayoutBlock tall = cell(table, 0, 1);
		// Worked value: the tall cell's content height plus the 10 the assertions take as its
		// vertical margins gives the height of row 0.
		float rowHeight = contentHeight(tall, key) + 10f;
		assertTrue(contentHeight(tall, key) > 3 * contentHeight(cell(table, 0, 0), key));
		for (int c = 0; c < 3; c++) {
			assertEquals(rowHeight, cell(table, 0, c).getHeight(key), 0.01f);
			assertEquals(30f, cell(table, 1, c).getHeight(key), 0.01f);
		}
		// getOffset is the table's height: the tall row plus the 30 of the exact row.
		assertEquals(rowHeight + 30f, block.getOffset(key), 0.01f);
		// Expected as the table height plus 30, the top of the rect used here.
		assertEquals(30f + rowHeight + 30f, block.measureSpacing(key, 0f), 0.01f);
		// 20 + 100, the first column's width.
		assertEquals(120f, tall.getLeft(key), 0.01f);
		assertEquals(30f + rowHeight, cell(table, 1, 2).getTop(key), 0.01f);
		// The content is taller than 30, yet the cell stays 30 tall, so the row clips it.
		assertTrue(contentHeight(cell(table, 1, 2), key) > 30f);

		// Slack left in cell (0,0): row height minus its content and margins. Centre alignment
		// gets half of it, bottom alignment all of it, and the tallest cell none.
		float free = rowHeight - contentHeight(cell(table, 0, 0), key) - 10f;
		assertEquals(free / 2f, ((CellLayout) cell(table, 0, 0).layouts.get(key)).alignOffset, 0.01f);
		assertEquals(free, ((CellLayout) cell(table, 0, 2).layouts.get(key)).alignOffset, 0.01f);
		assertEquals(0f, ((CellLayout) tall.layouts.get(key)).alignOffset, 0.01f);

		// Padding is part of the cell's height, so it is not free space.
		cell(table, 0, 2).setPadding(new RectF(0, 4, 0, 6));
		// Alignment is re-run directly with top 0 and a large limit, so only the new 4 + 6 of
		// padding changes the offset.
		cell(table, 0, 2).alignVertically(renderer, 0f, 10000f, key);
		assertEquals(free - 10f, ((CellLayout) cell(table, 0, 2).layouts.get(key)).alignOffset, 0.01f);
	}

	/**
	 * A table taller than the space breaks, splitting the row at the bottom, and goes on on the
	 * next page; a row that may not split moves whole.
	 */
	@Test
	public void tableBreaksToTheNextPage() {
		LineCursor table = table(TEXTS);
		TableWrapper block = new TableWrapper(table);
		// First laid out with room for everything, to measure the full row and table heights.
		assertTrue(block.fits(renderer, new RectF(0, 0, 400, 1000), null, key));
		float firstRow = cell(table, 0, 1).getHeight(key);
		float whole = block.getOffset(key);

		// Room for row 0 and 30 more. The asserts that follow show that part of row 1 is placed on
		// this page, so the row is split.
		float room = firstRow + 30f;
		assertFalse(block.fits(renderer, new RectF(0, 0, 400, room), null, key));
		assertTrue(block.getOffset(key) <= room);
		assertTrue(block.getOffset(key) > firstRow);
		// The first page's share of the text is read before the key changes.
		String before = cell(table, 1, 2).getText(null, null, key);
		renderer.viewId = 2;
		int next = renderer.getPageKey(0, 0);
		assertTrue(block.fits(renderer, new RectF(0, 0, 400, 1000), null, next));
		// The two pieces join to exactly FOX, so the split neither loses nor repeats text.
		assertEquals(FOX, before + cell(table, 1, 2).getText(null, null, next));
		// Row 0 fit on the first page, so it has no height under the next key.
		assertEquals(0f, cell(table, 0, 1).getHeight(next), 0.01f);
		// The heights of the two pieces sum to the unbroken height, within 1.
		assertEquals(whole, block.getOffset(key) + block.getOffset(next), 1f);

		((RowInfo) table.rowInfos.get(1)).cantSplit = true;
		// viewId is set back to 1 to match key before laying out again.
		renderer.viewId = 1;
		assertFalse(block.fits(renderer, new RectF(0, 0, 400, room), null, key));
		// With cantSplit set, row 1 moves whole and the first page holds only row 0.
		assertEquals(firstRow, block.getOffset(key), 0.01f);
		renderer.viewId = 2;
		assertTrue(block.fits(renderer, new RectF(0, 0, 400, 1000), null, next));
		assertEquals(FOX, cell(table, 1, 2).getText(null, null, next));
	}

	/**
	 * In a page flow the table breaks over two pages, and a touch on the second page reaches the
	 * cell under it through the section and the table's bounds.
	 */
	@Test(timeout = 60000)
	public void tableInAPageFlowBreaksAndIsTouched() {
		PageSettings s = new PageSettings();
		// 816 minus the 96 margins on each side leaves the 624 width given to setBounds.
		s.pageWidth = 816;
		s.pageHeight = 1056;
		s.leftMargin = s.rightMargin = s.topMargin = s.bottomMargin = 96;
		s.columns = 1;
		renderer.getPageGeometry().sections.add(s);
		// Twenty rows, each with FOX wrapped in the 150 column, are more than one page can hold.
		String[][] texts = new String[20][];
		for (int r = 0; r < texts.length; r++) {
			texts[r] = new String[] {"row " + r, FOX, "end"};
		}
		LineCursor table = table(texts);
		TableWrapper block = new TableWrapper(table);
		block.style = new ParagraphSettings();
		List<LayoutElement> flow = renderer.getPageListSync();
		flow.add(new BlockWrapper(paragraph("Before the table.")));
		flow.add(new BlockWrapper(block));
		flow.add(new BlockWrapper(paragraph("After the table.")));
		int[] codes = new int[2];
		int start = 0;
		SectionLayout page = null;
		// Each view lays out one page starting from the previous page's end index, and its
		// layoutPage result is recorded.
		for (int view = 0; view < 2; view++) {
			renderer.viewId = view;
			page = new SectionLayout(renderer, 0);
			page.setBounds(new RectF(0, 0, 624, renderer.getPageBottom()));
			page.setStartIndex(start);
			codes[view] = page.layoutPage(s, flow, Integer.MAX_VALUE);
			start = page.getEndIndex();
		}
		assertEquals(5, codes[0]);
		assertEquals(7, codes[1]);
		RectF first = table.getBoundsAt(0);
		RectF second = table.getBoundsAt(10000);
		// The first piece ends within 40 of the page bottom, and the second starts at the top.
		assertEquals(renderer.getPageBottom(), first.bottom, 40f);
		assertEquals(0f, second.top, 0f);
		LayoutBlock last = cell(table, 19, 1);
		CaretPosition caret = page.hitTest(150, last.getTop(10000) + 5, true, false);
		assertEquals(1, caret.blockIndex);
		assertEquals(19, caret.getLine());
		assertEquals(1, caret.getColumn());
		assertEquals(0, caret.nested.blockIndex);
	}

	/** setBorders: outer edges on the edge cells, inside ones between cells; drawn with the fills. */
	@Test
	public void bordersAndFillsAreDrawn() {
		LineCursor table = table(new String[][] {{"a", "b", "c"}, {"d", "e", "f"}});
		BorderConfig config = new BorderConfig();
		// Outer edges are blue and 4 wide, inside lines red and 2 wide, and the fill green, so
		// each pixel check can tell which of them was drawn.
		config.left = config.right = config.top = config.bottom = border(Color.BLUE, 4f);
		config.insideHorizontal = config.insideVertical = border(Color.RED, 2f);
		config.background = new Background();
		config.background.color = Color.GREEN;
		table.setBorders(config);
		// An inside vertical line is held only as the right border of the cell to its left, and an
		// inside horizontal line likewise on the cell above. So (0,1) has no left border and (1,0)
		// no top border.
		assertEquals(2f, cell(table, 0, 1).rightBorder.getZoom(), 0f);
		assertEquals(4f, cell(table, 0, 2).rightBorder.getZoom(), 0f);
		assertEquals(null, cell(table, 0, 1).leftBorder);
		assertEquals(null, cell(table, 1, 0).topBorder);

		TableWrapper block = new TableWrapper(table);
		assertTrue(block.fits(renderer, new RectF(20, 20, 420, 800), null, key));
		Bitmap bitmap = Bitmap.createBitmap(450, 200, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		renderer.setLastLineKey(key);
		block.draw(new DocumentCanvas(bitmap, renderer), key);

		float rowHeight = cell(table, 0, 0).getHeight(key);
		// lowerY is the middle of the second row, and rowBottom is the line between the two rows.
		int lowerY = (int) (20 + rowHeight * 1.5f);
		int rowBottom = (int) (20 + rowHeight);
		// x 20 and 390 are the outer edges, 120 and 270 the inside column lines, y 20 the top
		// edge, 100 and 380 fill inside cells, 400 lies past the table, and the last check lies
		// below it.
		assertEquals(Color.BLUE, bitmap.getPixel(20, lowerY));
		assertEquals(Color.BLUE, bitmap.getPixel(390, lowerY));
		assertEquals(Color.BLUE, bitmap.getPixel(60, 20));
		assertEquals(Color.RED, bitmap.getPixel(120, lowerY));
		assertEquals(Color.RED, bitmap.getPixel(270, lowerY));
		assertEquals(Color.RED, bitmap.getPixel(60, rowBottom));
		assertEquals(Color.GREEN, bitmap.getPixel(100, lowerY - 5));
		assertEquals(Color.GREEN, bitmap.getPixel(380, lowerY - 5));
		assertEquals(Color.WHITE, bitmap.getPixel(400, lowerY));
		assertEquals(Color.WHITE, bitmap.getPixel(60, (int) (20 + 2 * rowHeight) + 4));
	}

	/**
	 * Cells that span rows: the cells of the rows below sit right of them; a cell is as tall as the
	 * rows it covers, and the last grows for text that needs more; a touch in its lower part, its
	 * fill there, and no inside border across it.
	 */
	@Test
	public void cellsSpanRows() {
		// Row 1 has one cell and row 2 two, because the spanning cells take column 0 in rows 0 and
		// 1 and column 2 in every row.
		LineCursor table = table(new String[][] {{"one", "two", FOX + FOX}, {"four"}, {"five", "six"}});
		LayoutBlock one = cell(table, 0, 0);
		LayoutBlock tall = cell(table, 0, 2);
		one.rowSpan = 2;
		tall.rowSpan = 3;
		one.blockProps = new FrameProps();
		one.blockProps.background = new Background();
		one.blockProps.background.color = Color.GREEN;
		BorderConfig config = new BorderConfig();
		config.insideHorizontal = border(Color.RED, 2f);
		table.setBorders(config);
		TableWrapper block = new TableWrapper(table);
		assertTrue(block.fits(renderer, new RectF(20, 30, 420, 830), null, key));

		LayoutBlock four = cell(table, 1, 0);
		LayoutBlock five = cell(table, 2, 0);
		// four moves to x 120 because one still covers column 0. five is back at 20 because the
		// span has ended.
		assertEquals(120f, four.getLeft(key), 0.01f);
		assertEquals(20f, five.getLeft(key), 0.01f);
		assertEquals(120f, cell(table, 2, 1).getLeft(key), 0.01f);
		assertEquals(270f, tall.getLeft(key), 0.01f);
		float rowHeight = cell(table, 0, 1).getHeight(key);
		assertEquals(30f + rowHeight, four.getTop(key), 0.01f);
		assertEquals(30f + 2 * rowHeight, five.getTop(key), 0.01f);
		assertEquals(2 * rowHeight, one.getHeight(key), 0.01f);
		float tallHeight = contentHeight(tall, key);
		assertTrue(tallHeight > 3 * rowHeight);
		// tall needs more than three rows, so the last row it covers grows: five's height is
		// tallHeight minus the two rows above.
		assertEquals(tallHeight, tall.getHeight(key), 0.01f);
		assertEquals(tallHeight - 2 * rowHeight, five.getHeight(key), 0.01f);
		assertEquals(tallHeight, block.getOffset(key), 0.01f);

		// Two above the bottom of one's span, yet the caret goes to row 0, column 0: a touch in
		// the lower part reaches the spanning cell.
		CaretPosition caret = touch(block, 50, 30 + 2 * rowHeight - 2);
		assertEquals(0, caret.getLine());
		assertEquals(0, caret.getColumn());
		// A touch in tall within row 2 reports tall's own row and column, 0 and 2.
		caret = touch(block, 300, five.getTop(key) + 5);
		assertEquals(0, caret.getLine());
		assertEquals(2, caret.getColumn());
		// With null carets the whole text comes back in row order, each cell's text once.
		assertEquals("one" + "two" + FOX + FOX + "four" + "five" + "six", block.getSeparator(null, null, key));

		Bitmap bitmap = Bitmap.createBitmap(450, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		renderer.setLastLineKey(key);
		block.draw(new DocumentCanvas(bitmap, renderer), key);
		// Green both inside one and on the row 0/1 line under it, so no inside border crosses the
		// span. Red lines appear where one ends and in column 1.
		assertEquals(Color.GREEN, bitmap.getPixel(60, (int) (30 + 1.5f * rowHeight)));
		assertEquals(Color.GREEN, bitmap.getPixel(60, (int) (30 + rowHeight)));
		assertEquals(Color.RED, bitmap.getPixel(60, (int) (30 + 2 * rowHeight)));
		assertEquals(Color.RED, bitmap.getPixel(160, (int) (30 + rowHeight)));
	}

	/** Where the rows that a cell spans break, each page shows it over its rows there, its text once. */
	@Test
	public void cellSpanningRowsBreaksWithThem() {
		String text = FOX + FOX + FOX;
		LineCursor table = table(new String[][] {{text, "r0"}, {"r1"}, {"r2"}, {"r3"}, {"r4"}});
		LayoutBlock span = cell(table, 0, 0);
		span.rowSpan = 5;
		span.blockProps = new FrameProps();
		span.blockProps.background = new Background();
		span.blockProps.background.color = Color.GREEN;
		table.setBorders(null);
		TableWrapper block = new TableWrapper(table);
		assertTrue(block.fits(renderer, new RectF(0, 0, 400, 1000), null, key));
		// Row 1 holds only "r1", so it is one line tall.
		float rowHeight = cell(table, 1, 0).getHeight(key);
		assertTrue(span.getHeight(key) > 5 * rowHeight);

		// 3.5 rows of room: only three whole rows fit, so the span is cut to those three rows.
		assertFalse(block.fits(renderer, new RectF(0, 0, 400, 3.5f * rowHeight), null, key));
		assertEquals(3 * rowHeight, span.getHeight(key), 0.01f);
		assertEquals(3 * rowHeight, block.getOffset(key), 0.01f);
		Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		renderer.setLastLineKey(key);
		block.draw(new DocumentCanvas(bitmap, renderer), key);
		// x 96 is inside column 0, so the span's fill covers the rows on this page.
		assertEquals(Color.GREEN, bitmap.getPixel(96, (int) (2.5f * rowHeight)));

		renderer.viewId = 2;
		int next = renderer.getPageKey(0, 0);
		assertTrue(block.fits(renderer, new RectF(0, 0, 400, 1000), null, next));
		// On the next page the span restarts at the top along with row 3, its first remaining row.
		assertEquals(0f, span.getTop(next), 0f);
		assertEquals(0f, cell(table, 3, 0).getTop(next), 0f);
		assertEquals(block.getOffset(next), span.getHeight(next), 0.01f);
		// The two pieces of the span's text join without loss.
		assertEquals(text, span.getText(null, null, key) + span.getText(null, null, next));
		CaretPosition caret = new CaretPosition();
		// A touch on the second page's piece still reports the span's own row and column.
		assertTrue(block.handleTouch(caret, 50, 5, renderer, true, next));
		assertEquals(0, caret.getLine());
		assertEquals(0, caret.getColumn());
		bitmap.eraseColor(Color.WHITE);
		renderer.setLastLineKey(next);
		block.draw(new DocumentCanvas(bitmap, renderer), next);
		assertEquals(Color.GREEN, bitmap.getPixel(96, (int) (1.5f * rowHeight)));
	}

	private static BorderSpec border(int color, float width) {
		BorderSpec spec = new BorderSpec();
		spec.style = BorderStyle.single;
		spec.color = color;
		spec.width = width;
		return spec;
	}

	/** A touch in the table puts the caret in the right cell: a table caret at x, y. */
	private CaretPosition touch(TableWrapper block, float x, float y) {
		CaretPosition caret = new CaretPosition();
		assertTrue(block.handleTouch(caret, x, y, renderer, true, key));
		return caret;
	}

	/**
	 * Hit test, text and rects between carets, insert growing the row, a style over cells, and
	 * backspace at the start of a cell.
	 */
	@Test
	public void editingThroughCells() {
		LineCursor table = table(TEXTS);
		TableWrapper block = new TableWrapper(table);
		assertTrue(block.fits(renderer, new RectF(20, 30, 420, 830), null, key));
		float rowHeight = cell(table, 0, 1).getHeight(key);

		// x 140 is in column 1 of row 0.
		CaretPosition start = touch(block, 140, 35);
		assertEquals(0, start.getLine());
		assertEquals(1, start.getColumn());
		assertEquals(0, start.nested.blockIndex);
		assertEquals(0, start.nested.getLine());
		// A point in column 0 of row 1, just below row 0.
		CaretPosition end = touch(block, 20 + 7.2f + 20f, 30 + rowHeight + 5);
		assertEquals(1, end.getLine());
		assertEquals(0, end.getColumn());
		int column = start.nested.getColumn();
		// Worked: the rest of (0,1) from the start column, all of (0,2), then the first endColumn
		// characters of (1,0).
		String text = block.getSeparator(start, end, key);
		int endColumn = end.nested.getColumn();
		assertEquals((FOX + FOX).substring(column) + "three" + "four".substring(0, endColumn), text);

		ArrayList rects = new ArrayList();
		StringBuilder sb = new StringBuilder();
		// Gives the same text, plus the selection rects, each within the table's bounds from x 20
		// to 390.
		block.collectText(start, end, rects, key, null, sb);
		assertEquals(text, sb.toString());
		RectF bounds = new RectF(20, 30, 390, 30 + block.getOffset(key));
		for (Object r : rects) {
			assertTrue(bounds.contains((RectF) r));
		}
		assertTrue(rects.size() > 3);

		CaretPosition caret = touch(block, 30, 35);
		assertEquals(0, caret.getColumn());
		// Three FOX inserted at the start of cell (0,0) mark the table modified. After relayout
		// row 0 grows, and its cells share the new height.
		block.appendText(FOX + FOX + FOX, new TextStyle(), caret);
		assertTrue(block.visibility.isModified());
		assertTrue(cell(table, 0, 0).hasChanges());
		block.fits(renderer, new RectF(20, 30, 420, 830), null, key);
		assertTrue(cell(table, 0, 0).getHeight(key) > rowHeight + 10f);
		assertEquals(cell(table, 0, 0).getHeight(key), cell(table, 0, 2).getHeight(key), 0.01f);
		rowHeight = cell(table, 0, 0).getHeight(key);

		float unstyled = contentHeight(cell(table, 0, 1), key);
		TextStyle big = new TextStyle();
		big.setFontSize(40f);
		start = touch(block, 300, 35);
		end = touch(block, 140, rowHeight + 40);
		// The style runs from (0,2) to (1,1) in reading order. It enlarges those three cells but
		// not (0,1), which lies before the start, and row 0 keeps its height.
		assertTrue(block.handleDrop(start, start, end, big));
		block.fits(renderer, new RectF(20, 30, 420, 830), null, key);
		assertEquals(rowHeight, cell(table, 0, 0).getHeight(key), 0.01f);
		assertTrue(contentHeight(cell(table, 0, 2), key) > 40f);
		assertTrue(contentHeight(cell(table, 1, 0), key) > 40f);
		assertTrue(contentHeight(cell(table, 1, 1), key) > 40f);
		assertEquals(unstyled, contentHeight(cell(table, 0, 1), key), 0.01f);

		// x 278 is the start of column 2. acceptsText returns false there, and the caret and
		// "three" stay as they were, so backspace at a cell's start merges nothing.
		caret = touch(block, 278, 35);
		assertEquals(0, caret.nested.getColumn());
		assertFalse(block.acceptsText(caret));
		assertEquals(0, caret.getLine());
		assertEquals(2, caret.getColumn());
		assertEquals("three", cell(table, 0, 2).getText(null, null, key));
	}

	/** FloatWrapper.lookupIndex counts in all cells; storeTable writes changed cells under their keys. */
	@Test
	public void searchAndStore() {
		LineCursor table = table(TEXTS);
		FloatWrapper item = new FloatWrapper(table);
		assertTrue(item.fits(renderer, new RectF(0, 0, 400, 800), null, key));
		// "fox" appears twice in (0,1) and once in (1,2), so the count covers every cell.
		assertEquals(3, item.lookupIndex("fox"));
		assertEquals(1, item.lookupIndex("four"));

		CaretPosition caret = new CaretPosition();
		assertTrue(item.handleTouch(caret, 300, 5, renderer, true, key));
		item.appendText("!", new TextStyle(), caret);
		Annotation note = new Annotation();
		// After the edit to cell (0,2), one entry is recorded under index 4, row 0 and column 2.
		// storeTable with a prefix adds it to the key.
		item.bindTo(note, 4);
		assertEquals(1, note.getEntries().size());
		assertNotNull(note.getEntries().get("tc_4_0_2"));
		HashMap entries = new HashMap();
		cell(table, 0, 2).storeTable(entries, 4, 0, 2, "h");
		assertNotNull(entries.get("tc_h_4_0_2"));
	}

	/** LayoutBlock.advance keeps the rect its child worked out. */
	@Test
	public void caretRectComesFromTheChild() {
		LineCursor table = table(TEXTS);
		TableWrapper block = new TableWrapper(table);
		block.fits(renderer, new RectF(20, 30, 420, 830), null, key);
		CaretPosition caret = touch(block, 300, 35);
		// Two characters into cell (0,2). isSplittable fills the table caret's rect from the rect
		// the cell's child worked out.
		caret.nested.setGlobalOffset(2);
		caret.rect = new RectF();
		caret.nested.rect = new RectF();
		assertEquals(Boolean.TRUE, block.isSplittable(caret, renderer));
		assertTrue(caret.rect.left > 270 + 7.2f);
		assertTrue(caret.rect.top >= 30);
	}

	/** moveCursor: a caret on a key the cell has no layout for; the merge records the caret. */
	@Test(timeout = 20000)
	public void backspaceSlips() {
		LineCursor table = table(new String[][] {{"a"}});
		LayoutBlock cell = cell(table, 0, 0);
		// A second paragraph in the one cell, so a touch below the first lands in nested block 1.
		cell.children.add(paragraph("second"));
		TableWrapper block = new TableWrapper(table);
		block.fits(renderer, new RectF(0, 0, 400, 800), null, key);
		CaretPosition caret = touch(block, 10, contentHeight(cell, key) + 2);
		assertEquals(1, caret.nested.blockIndex);
		assertEquals(0, caret.nested.getColumn());

		Object layout = cell.layouts.get(key);
		// With the cell's layout for the key removed, moveCursor returns false. The layout is then
		// put back for the merge below.
		cell.layouts.remove(key);
		assertFalse(cell.moveCursor(caret.nested.copy()));
		cell.layouts.put(key, layout);

		// Backspace at the start of the second paragraph merges it into the first. The edit keeps
		// the same caret object as before, and the caret ends in block 0.
		assertTrue(block.acceptsText(caret));
		ReaderState.Edit edit = ReaderState.getInstance().peek();
		assertSame(caret.nested, edit.before);
		assertEquals(0, caret.nested.blockIndex);
	}
}
