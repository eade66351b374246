package com.SyneDor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.SyneDor.PageSettings;
import com.quaviza.core.DocumentContext;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionLayoutTest {

	private DocumentRenderer renderer = new DocumentRenderer();
	/** The codes layoutPage returned, page by page. */
	private final List<Integer> codes = new ArrayList<>();

	/** A letter page, 8.5 x 11 in at 96 px, 1 in margins, with the given columns. */
	private PageSettings letter(int columns) {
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

	/** A flow item: paragraph i, FOX three times after its number, in a 16 px run. */
	private static BlockWrapper paragraph(int i, ParagraphSettings settings) {
		TextRun run = new TextRun(i + " " + FOX + FOX + FOX + FOX);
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
		while (code != 7 && pages.size() < 20) {
			renderer.viewId = pages.size();
			SectionLayout page = section(start);
			code = page.layoutPage(s, flow, Integer.MAX_VALUE);
			codes.add(code);
			pages.add(page);
			start = page.getEndIndex();
		}
		return pages;
	}

	/** A table of a fixed size that floats where its w:tblpPr puts it. */
	static class FixedTable extends LineCursor {
		final float width;
		final float height;
		RectF placed;
		int layouts;

		FixedTable(float width, float height) {
			this.width = width;
			this.height = height;
			floating = true;
			properties.margins = new TableMargins();
		}

		@Override
		public Float getFloatWidth(DocumentRenderer r, int key, Object column) {
			return width;
		}

		@Override
		public boolean placeFloat(DocumentRenderer r, RectF bounds, float top, int key) {
			placed = new RectF(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
			return true;
		}

		@Override
		public void updateWrap(DocumentRenderer r, int key) {
		}

		@Override
		public float getHeight(int key) {
			return placed == null ? 0 : height;
		}

		@Override
		public RectF getBoundsAt(int key) {
			return placed;
		}

		@Override
		public RectF getLineBounds(DocumentRenderer r) {
			return placed;
		}

		@Override
		public boolean refit(int key) {
			return true;
		}

		@Override
		public boolean isPlacedOn(int key) {
			return placed != null;
		}

		@Override
		public void layout(DocumentRenderer r, boolean sizeChanged, int key) {
			layouts++;
		}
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

		renderer = new DocumentRenderer();
		codes.clear();
		s = letter(1);
		flow = paragraphs(30);
		pages = pages(s, flow);
		assertEquals(Arrays.asList(5, 7), codes);
		for (SectionLayout page : pages) {
			assertEquals(1, page.countColumns());
		}
		assertEquals(624f, flow.get(29).getLineBounds(10000).right, 0f);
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
		flow.get(1).getBlock().level = 2;
		flow.get(4).getBlock().level = 1;
		List<SectionLayout> pages = pages(s, flow);
		assertEquals(Arrays.asList(4, 4, 7), codes);
		assertEquals(3, pages.get(1).getStartIndex());
		assertEquals(5, pages.get(2).getStartIndex());
		assertEquals(0f, flow.get(2).getLineBounds(1).top, 0f);
		assertEquals(0f, flow.get(3).getLineBounds(10000).top, 0f);
		assertEquals(null, flow.get(3).getLineBounds(1));
		assertEquals(0f, flow.get(5).getLineBounds(20000).top, 0f);
	}

	/**
	 * Slips: layoutColumns before any layoutPage; updateAll's remove flag; setHidden(false); the
	 * vertical tblpPr offset from the page edge; fitColumnBounds with no column count.
	 */
	@Test
	public void slips() {
		PageSettings s = letter(2);
		s.topMargin = 72;
		FixedTable table = new FixedTable(150, 100);
		table.properties.margins.verticalAnchor = "page";
		table.properties.margins.verticalOffset = 200;
		FloatWrapper item = new FloatWrapper(table);
		List<FloatWrapper> floats = new ArrayList<>();
		floats.add(item);
		SectionLayout section = section(0);
		section.layoutColumns(s, floats);
		// 200 from the page's top edge, which lies 72 above the top margin.
		assertEquals(128, table.placed.top, 0.01f);
		assertTrue(renderer.wrapShapes.contains(item));

		List<LayoutElement> flow = renderer.getPageListSync();
		flow.add(item);
		section.layoutPage(s, flow, Integer.MAX_VALUE);
		int before = table.layouts;
		section.updateAll(flow, false, true);
		assertEquals(before + 1, table.layouts);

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
