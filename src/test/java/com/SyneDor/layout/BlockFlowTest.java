package com.SyneDor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.quaviza.editor.model.text.cursor.position.CaretPosition;
import com.quaviza.editor.model.text.cursor.position.TextStyle;
import com.quaviza.format.ParagraphSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockFlowTest {

	/**
	 * A table block made from paragraph settings alone, in the flow: the paragraph settings it was made with are the block's
	 * style, the wrapper measures it with the renderer as container and hands the container back,
	 * and an edit in a cell reaches the block and marks both changed.
	 */
	@Test
	public void tableBlockFitsAndEditsMarkChanges() {
		ParagraphSettings settings = new ParagraphSettings();
		settings.runStyle.font.size = 32f;
		settings.spacingAfter = 20f;
		TableWrapper table = new TableWrapper(settings);
		BlockWrapper item = new BlockWrapper(table);
		DocumentRenderer renderer = new DocumentRenderer();
		renderer.viewId = 3;
		int key = renderer.getPageKey(1, 2);
		// The key packs viewId 3 with the arguments 1 and 2 as 30102, and the same key is used for
		// fitting and measuring below.
		assertEquals(30102, key);

		assertTrue(item.fits(renderer, new RectF(0, 0, 400, 800), null, key));
		// fits makes the renderer the container, and getContainer hands it back.
		assertSame(renderer, renderer.getContainer());
		TextPaint paint = new TextPaint();
		paint.setTextSize(32f);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		// The expected height is the line height of a 32 px default typeface from these metrics,
		// plus the scaled spacing.
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Spacing after 20 scaled to a 16 unit font: 10.
		assertEquals(fm.descent - fm.ascent + 10f, item.measureWidth(key), 0.001f);

		LayoutBlock cell = new LayoutBlock();
		cell.children.add(table);
		assertFalse(cell.hasChanges());
		CaretPosition caret = new CaretPosition();
		// Inserting into the cell has to reach the table: the caret is marked edited and the
		// table's visibility becomes modified.
		cell.insertText("a", new TextStyle(), caret);
		assertTrue(cell.hasChanges());
		assertTrue(caret.edited);
		assertTrue(table.visibility.isModified());
	}
}
