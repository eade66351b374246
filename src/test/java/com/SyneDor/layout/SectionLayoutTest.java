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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionLayoutTest {

	private final DocumentRenderer renderer = new DocumentRenderer();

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
	 * Slips: layoutColumns before any layoutPage; updateAll's remove flag; setHidden(false); the
	 * vertical tblpPr offset from the page edge; fitColumnBounds with no column count; a
	 * page-break-before block in a two-column section.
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

		List<LayoutElement> blocks = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			ParagraphSettings settings = new ParagraphSettings();
			settings.runStyle.font.size = 16f;
			settings.pageBreakBefore = i == 1;
			blocks.add(new BlockWrapper(new TableWrapper(settings)));
		}
		SectionLayout page = section(0);
		assertEquals(4, page.layoutPage(s, blocks, Integer.MAX_VALUE));
		assertEquals(1, page.getLastReachedIndex());
		renderer.viewId = 1;
		page = section(1);
		assertEquals(7, page.layoutPage(s, blocks, Integer.MAX_VALUE));

		s.columns = 0;
		section.setBounds(new RectF(0, 0, 624, 500));
		section.fitColumnBounds();
		assertEquals(0.5f, section.getPageBounds().height(), 0.01f);
	}
}
