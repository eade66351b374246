/*
 * Checks that DocxBodyConverter turns DrawingML fill and line elements into view objects:
 * gradient, pattern, picture and solid fills, and strokes. Element trees are built in code with el
 * for attributes and with for children. A one-colour theme supplies accent2 as 00FF00, so scheme
 * colours must resolve through it to 0xff00ff00.
 */
package com.SyneDor.content.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.quaviza.app.DocumentHost;
import com.quaviza.core.DocumentContext;
import com.quaviza.shape.XmlElement;
import com.quaviza.shape.element.BlipFillElement;
import com.quaviza.shape.element.StyleReference;
import com.quaviza.shape.fill.GradientFillElement;
import com.quaviza.shape.fill.PatternFillElement;
import com.quaviza.shape.fill.SolidFillElement;
import com.quaviza.shape.theme.LineProperties;
import com.quaviza.shape.theme.Theme;
import com.quaviza.shape.theme.ThemeElements;
import com.quaviza.view.BlipFill;
import com.quaviza.view.GradientFill;
import com.quaviza.view.PatternFill;
import com.quaviza.view.ShapeStroke;
import com.quaviza.xml.drawingml.SchemeColorNode;
import com.quaviza.xml.drawingml.SrgbColorNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocxBodyConverterTest {

    private static <T extends XmlElement> T el(T element, String... attributes) {
        for (int i = 0; i < attributes.length; i += 2) {
            element.setAttribute(attributes[i], attributes[i + 1]);
        }
        return element;
    }

    /**
     * Children are added in argument order and the parent is returned with its own type, so calls
     * nest into whole trees and the result can be passed where a subclass such as Theme is
     * expected.
     */
    private static <T extends XmlElement> T with(T parent, XmlElement... children) {
        for (XmlElement child : children) {
            parent.addChild(child);
        }
        return parent;
    }

    private static XmlElement el(String name, String... attributes) {
        return el(new XmlElement(name), attributes);
    }

    private static XmlElement srgb(String value) {
        return el(new SrgbColorNode(), "val", value);
    }

    private static XmlElement scheme(String value) {
        return el(new SchemeColorNode(), "val", value);
    }

    @Test
    public void fillsResolveStopsPatternDefaultsAndPictures() {
        Theme theme = with(new Theme(), with(new ThemeElements(), with(el("clrScheme"), with(el("accent2"), srgb("00FF00")))));
        // The gradient's phClr stop takes the style reference's accent2 colour, so the second stop
        // comes out green rather than as an unresolved placeholder.
        XmlElement styleRef = with(new StyleReference("fillRef"), scheme("accent2"));
        GradientFillElement gradient = with(new GradientFillElement(), with(el("gsLst"),
                with(el("gs", "pos", "0"), srgb("FF0000")), with(el("gs", "pos", "100000"), scheme("phClr"))),
                el("lin", "ang", "5400000"));
        // Stop positions 0 and 100000 become 0 and 1, the lin angle 5400000 becomes 90 degrees,
        // and a linear gradient leaves path null.
        GradientFill g = (GradientFill) DocxBodyConverter.parseGradientFill(gradient, null, styleRef, theme);
        assertArrayEquals(new int[] {0xffff0000, 0xff00ff00}, g.colors);
        assertArrayEquals(new float[] {0f, 1f}, g.positions, 1e-6f);
        assertEquals(90f, g.angle, 1e-6f);
        assertNull(g.path);

        PatternFillElement pattern = with(el(new PatternFillElement(), "prst", "dkDnDiag"), with(el("fgClr"), scheme("accent2")));
        // Only fgClr is given, so the background takes the default white, 0xffffffff.
        PatternFill p = (PatternFill) DocxBodyConverter.parsePatternFill(null, pattern, null, null, theme);
        assertEquals("dkDnDiag", p.pattern);
        assertEquals(0xff00ff00, p.foreground);
        assertEquals(0xffffffff, p.background);

        Bitmap image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BlipFillElement blip = with(new BlipFillElement(), el("blip", "embed", "rId5"), el("tile"));
        // The host returns the bitmap for rId5 only, so the fill's bitmap must be that same
        // instance.
        DocumentHost host = new DocumentHost() {
            @Override
            public DocumentContext getDocumentContext() {
                return null;
            }

            @Override
            public Bitmap loadImage(String relationshipId) {
                return "rId5".equals(relationshipId) ? image : null;
            }
        };
        // A tile child sets tile to true; a solidFill without a colour child gives null instead of
        // a fill.
        BlipFill b = (BlipFill) DocxBodyConverter.convertDrawingBlip(host, blip, null, null, theme);
        assertSame(image, b.bitmap);
        assertTrue(b.tile);
        assertNull(DocxBodyConverter.parseSolidFill(new SolidFillElement(), null, null, theme));
    }

    @Test
    public void strokeIsOffWithoutALineFillAndKeepsItsEnds() {
        LineProperties none = with(new LineProperties(), el("noFill"));
        // Neither noFill nor a bare width turns the stroke on; the third case adds a solidFill and
        // is enabled.
        assertFalse(DocxBodyConverter.parseStroke(none, null, null, null).enabled);
        LineProperties bare = el(new LineProperties(), "w", "9525");
        assertFalse(DocxBodyConverter.parseStroke(bare, null, null, null).enabled);

        LineProperties line = with(el(new LineProperties(), "cap", "rnd"), with(new SolidFillElement(), srgb("0000FF")),
                el("miter"), el("headEnd", "type", "oval", "w", "lg", "len", "sm"));
        // With no w attribute the width is 1. The cap and headEnd values are copied as strings,
        // the join is taken from the miter child's name, and the absent tailEnd leaves tailType
        // null.
        ShapeStroke stroke = DocxBodyConverter.parseStroke(line, null, null, null);
        assertTrue(stroke.enabled);
        assertEquals(0xff0000ff, stroke.color);
        assertEquals(1f, stroke.width, 0f);
        assertEquals("rnd", stroke.cap);
        assertEquals("miter", stroke.join);
        assertEquals("oval", stroke.headType);
        assertEquals("lg", stroke.headWidth);
        assertEquals("sm", stroke.headLength);
        assertNull(stroke.tailType);
    }
}
