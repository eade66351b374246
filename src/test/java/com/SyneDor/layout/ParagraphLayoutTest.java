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

import com.quaviza.core.DocumentContext;
import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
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
		float right = 1000f;

		@Override
		public boolean isStopped() {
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
	}

	private final Renderer renderer = new Renderer();

	/** A paragraph of FOX five times in one 16 px (12 pt) run. */
	private static ParagraphLayout fox(ParagraphSettings settings) {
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

	private static float[] rowLefts(ParagraphLayout paragraph) {
		float[] lefts = new float[paragraph.rows.size()];
		for (int i = 0; i < lefts.length; i++) {
			CaretPosition caret = new CaretPosition();
			((TextLine) paragraph.rows.get(i)).selectAtIndex(caret, 0, new Renderer(), paragraph.settings);
			lefts[i] = caret.rect.left;
		}
		return lefts;
	}

	@Test
	public void layoutBreaksRowsAtSpaces() {
		ParagraphLayout paragraph = fox(null);
		assertTrue(paragraph.layoutParagraph(renderer, new RectF(0, 0, 300, 1000), null, 0));
		int rows = paragraph.rows.size();
		assertTrue(rows > 2);
		float height = 0f;
		StringBuilder all = new StringBuilder();
		for (Object o : paragraph.rows) {
			TextLine row = (TextLine) o;
			height += row.getHeight();
			String text = row.getFullText();
			all.append(text);
			assertTrue(text, o == paragraph.rows.get(rows - 1) || text.endsWith(" "));
			assertTrue(row.naturalWidth() <= 300f);
		}
		assertEquals(FOX.length() * 5, all.length());
		assertEquals(height, paragraph.getLineHeight(0), 0.01f);
	}

	@Test
	public void drawPaintsRows() {
		ParagraphLayout paragraph = fox(null);
		paragraph.layoutParagraph(renderer, new RectF(10, 10, 310, 1000), null, 0);
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		DocumentCanvas canvas = new DocumentCanvas(bitmap, renderer);
		paragraph.draw(canvas);
		RectF bounds = paragraph.getLineBounds(0);
		int dark = 0;
		int outside = 0;
		for (int y = 0; y < 400; y++) {
			for (int x = 0; x < 400; x++) {
				if (Color.red(bitmap.getPixel(x, y)) < 128) {
					if (bounds.contains(x, y)) {
						dark++;
					}
					else {
						outside++;
					}
				}
			}
		}
		assertTrue(dark > 500);
		assertEquals(0, outside);
	}
}
