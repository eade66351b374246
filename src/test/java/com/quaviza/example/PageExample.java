/*
 * Lays out four paragraphs and a bordered 2 x 2 table on US letter pages, draws the first page
 * into a bitmap, then converts a DrawingML roundRect and draws its path and text over it by hand.
 * Pages come from repeated layoutPage calls, each starting where the last ended. The bitmap is
 * written to target/example-page.png, and the test passes once the file is non-empty and there is
 * at least one page, one selection row and one match of "fox".
 */
package com.quaviza.example;

import static org.junit.Assert.assertTrue;

import android.graphics.*;

import com.SyneDor.PageSettings;
import com.SyneDor.content.parse.DocxBodyConverter;
import com.SyneDor.docx2html.model.DocxModel;
import com.SyneDor.layout.*;
import com.quaviza.app.DocumentHost;
import com.quaviza.core.DocumentContext;
import com.quaviza.drawing.ShapeConverter;
import com.quaviza.format.ParagraphSettings;
import com.quaviza.graphics.DocumentCanvas;
import com.quaviza.shape.XmlElement;
import com.quaviza.shape.element.*;
import com.quaviza.shape.fill.SolidFillElement;
import com.quaviza.style.*;
import com.quaviza.text.TextRun;
import com.quaviza.view.*;
import com.quaviza.xml.drawingml.SrgbColorNode;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A caller's use: a letter page of paragraphs, a table and a preset shape, drawn to target/example-page.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageExample {
	private static final String FOX = "The quick brown fox jumps over the lazy dog. ";

	/**
	 * Each paragraph is a single run at font size 16 with default paragraph settings and a fresh
	 * DocumentContext.
	 */
	private static ParagraphLayout paragraph(String text) {
		TextRun run = new TextRun(text);
		run.style.font.size = 16f;
		ParagraphLayout paragraph = new ParagraphLayout(new DocumentContext(), new ParagraphSettings());
		paragraph.addRun(run);
		return paragraph;
	}

	private static <T extends XmlElement> T el(T element, String... attributes) {
		for (int i = 0; i < attributes.length; i += 2) element.setAttribute(attributes[i], attributes[i + 1]);
		return element;
	}

	@Test
	public void layOutDrawAndCount() throws IOException {
		PageSettings letter = new PageSettings();                  // 8.5 x 11 in at 96 px, 1 in margins
		letter.pageWidth = 816;
		letter.pageHeight = 1056;
		letter.leftMargin = letter.rightMargin = letter.topMargin = letter.bottomMargin = 96;
		DocumentRenderer renderer = new DocumentRenderer();
		renderer.getPageGeometry().sections.add(letter);
		// Blocks added to this list form the flow that layoutPage and draw are given later.
		List<LayoutElement> flow = renderer.getPageListSync();
		List<ParagraphLayout> paragraphs = new ArrayList<>();
		for (String text : new String[] {"A page laid out by the engine. " + FOX + FOX, FOX + FOX + FOX, "A table:",
				"Below, a roundRect converted from DrawingML."}) {
			paragraphs.add(paragraph(text));
			// The paragraph enters the flow wrapped twice and is also kept in paragraphs, so the
			// same objects can be queried for rects and matches after layout.
			flow.add(new BlockWrapper(new DelegatingNode(paragraphs.get(paragraphs.size() - 1))));
		}
		LineCursor table = new LineCursor();                       // 2 x 2, with single black borders
		// Two 200-unit columns, 400 in all, within the 624-unit content width of 816 - 2 * 96.
		table.columnWidths = new float[] {200, 200};
		for (String[] texts : new String[][] {{"Name", "Value"}, {"fox", "quick"}}) {
			List<LayoutBlock> row = table.addRow(new RowInfo());
			for (String text : texts) {
				LayoutBlock cell = new LayoutBlock();
				cell.children.add(new DelegatingNode(paragraph(text)));
				row.add(cell);
			}
		}
		BorderSpec line = new BorderSpec();                        // black by default
		line.style = BorderStyle.single;
		line.width = 1f;
		BorderConfig borders = new BorderConfig();
		// One BorderSpec object serves all six edges, outer and inside.
		borders.left = borders.right = borders.top = borders.bottom = borders.insideHorizontal = borders.insideVertical = line;
		table.setBorders(borders);
		TableWrapper tableBlock = new TableWrapper(table);
		tableBlock.style = new ParagraphSettings();
		flow.add(3, new BlockWrapper(tableBlock));                 // after "A table:"

		List<SectionLayout> pages = new ArrayList<>();               // one SectionLayout a page until code 7
		// start is 0 for the first page and then the previous page's end index; the loop stops
		// once layoutPage returns 7.
		for (int code = 0, start = 0; code != 7; start = pages.get(pages.size() - 1).getEndIndex()) {
			// viewId is set to the page index before each layout, and set back to 0 before page 0
			// is drawn.
			renderer.viewId = pages.size();
			SectionLayout page = new SectionLayout(renderer, 0);
			// The page box runs from 0 to the section's content right and the renderer's page
			// bottom.
			page.setBounds(new RectF(0, 0, renderer.getPageGeometry().getContentRight(letter), renderer.getPageBottom()));
			page.setStartIndex(start);
			code = page.layoutPage(letter, flow, Integer.MAX_VALUE);
			pages.add(page);
		}

		DocxModel model = new DocxModel();                         // a wsp as a DOCX reader parses it, no theme
		DocumentHost host = new DocumentHost() {
			public DocumentContext getDocumentContext() { return new DocumentContext(); }
			public Bitmap loadImage(String relationshipId) { return null; }
		};
		ShapeNode wsp = new ShapeNode("wsp");                      // 3 x 1 in, 2 in below the top margin
		XmlElement spPr = wsp.addChild(new ShapeProperties()), xfrm = spPr.addChild(new TransformElement());
		// 2743200 x 914400 EMU = 288 x 96 px, and y 1828800 EMU = 192 px.
		xfrm.addChild(el(new XmlElement("off"), "x", "0", "y", "1828800"));
		xfrm.addChild(el(new XmlElement("ext"), "cx", "2743200", "cy", "914400"));
		spPr.addChild(el(new GeometryElement(), "prst", "roundRect"));
		spPr.addChild(new SolidFillElement()).addChild(el(new SrgbColorNode(), "val", "9DC3E6"));
		XmlElement run = wsp.addChild(new XmlElement("txbx")).addChild(new XmlElement("txbxContent"))
				.addChild(new XmlElement("p")).addChild(new XmlElement("r"));
		run.addChild(new XmlElement("t")).value = "Text in a preset shape wraps in the shape's text rectangle";
		// The model has no theme, so the fill comes from the spPr solid fill alone.
		SectionView shape = new ShapeConverter(host, new DocxBodyConverter(host, model)).convertShape(wsp, 0f, 0f, new ScaleMapping());

		Bitmap bitmap = Bitmap.createBitmap(816, 1056, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		DocumentCanvas canvas = new DocumentCanvas(bitmap, renderer);
		// Page content is drawn with its origin at the top-left margin; the shape's translation
		// below adds to this one, so its bounds count from the margin too.
		canvas.translate(letter.leftMargin, letter.topMargin);
		renderer.viewId = 0;
		pages.get(0).draw(canvas, flow, new ArrayList<>(), new RectF(0, 0, letter.pageWidth, letter.pageHeight), false);

		canvas.translate(shape.bounds.x, shape.bounds.y);          // the shape view, as an app draws it
		Path path = new Path();
		// Replays each command onto an Android Path; any type other than the five named ones is
		// treated as close.
		for (PathCommand c : shape.path.pieces.get(0).commands) {
			if (c.type == PathCommand.MOVE_TO) path.moveTo(c.x1, c.y1);
			else if (c.type == PathCommand.LINE_TO) path.lineTo(c.x1, c.y1);
			else if (c.type == PathCommand.ARC_TO) path.arcTo(c.arcRect, c.startAngle, c.sweepAngle);
			else if (c.type == PathCommand.QUAD_TO) path.quadTo(c.x1, c.y1, c.x2, c.y2);
			else if (c.type == PathCommand.CUBIC_TO) path.cubicTo(c.x1, c.y1, c.x2, c.y2, c.x3, c.y3);
			else path.close();
		}
		Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The cast to SolidFill holds because spPr carries a solid fill.
		fill.setColor(((SolidFill) shape.fill).color);
		canvas.drawPath(path, fill);
		canvas.renderer = new DocumentRenderer();                  // the text, laid out in the text rectangle
		// This translation adds to the shape's, moving the origin to the text rectangle's top-left
		// corner.
		canvas.translate(shape.textRect.left, shape.textRect.top);
		for (ParagraphLayout text : shape.section.paragraphs) {
			// Each paragraph is laid out in a box the size of the text rectangle, and the line key
			// is set to 0 before it is drawn.
			text.layoutParagraph(canvas.renderer, new RectF(0, 0, shape.textRect.width(), shape.textRect.height()), null, 0);
			canvas.renderer.setLastLineKey(0);
			text.draw(canvas);
		}

		File png = new File("target/example-page.png");
		try (OutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
		int lines = 0, hits = 0;
		for (ParagraphLayout paragraph : paragraphs) {
			for (int p = 0; p < pages.size(); p++) {                    // a selection rect per row on page p's key
				ArrayList rects = new ArrayList();
				// Page keys step by 10000, so page p's rows of this paragraph are gathered with p
				// * 10000 and summed over all pages.
				paragraph.collectRects(null, null, rects, p * 10000, null, null);
				lines += rects.size();
			}
			// FOX appears twice in the first paragraph and three times in the second, so hits is
			// expected to be above zero.
			hits += paragraph.countMatches("fox");
		}
		System.out.println("pages " + pages.size() + ", lines " + lines + ", hits of \"fox\" " + hits);
		// Passes when the PNG has bytes and there is at least one page, one row and one hit.
		assertTrue(png.length() > 0 && pages.size() > 0 && lines > 0 && hits > 0);
	}
}
