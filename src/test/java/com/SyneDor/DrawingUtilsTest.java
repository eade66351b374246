/*
 * Checks DrawingUtils' DrawingML helpers under Robolectric: unit conversions, colour resolution
 * from element trees built in code, parsing of a CSS-like style string into shape attributes, and
 * anchored shape positioning against a fixed Metrics. Small builders assemble the XmlElement
 * trees: el sets attribute pairs, tr appends colour transforms, and holder wraps a colour in a
 * fill-like parent. Colours come back as lower-case #aarrggbb strings, and malformed input yields
 * null or a skipped attribute instead of an exception.
 */
package com.SyneDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.SyneDor.layout.AnchorProperties;
import com.SyneDor.layout.Metrics;
import com.quaviza.shape.XmlElement;
import com.quaviza.xml.drawingml.SchemeColorNode;
import com.quaviza.xml.drawingml.ScrgbColorNode;
import com.quaviza.xml.drawingml.SrgbColorNode;
import com.quaviza.xml.drawingml.StyleResolver;
import com.quaviza.xml.drawingml.SysColorNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingUtilsTest {

  /** Sets attributes given as name, value pairs. */
  private static <T extends XmlElement> T el(T e, String... attrs) {
    // Attributes come in name, value pairs, so an odd count throws ArrayIndexOutOfBoundsException
    // when the last name is read.
    for (int i = 0; i < attrs.length; i += 2) {
      e.setAttribute(attrs[i], attrs[i + 1]);
    }
    return e;
  }

  /** Appends a colour transform under the next numbered key. */
  private static XmlElement tr(XmlElement colour, String name, String val) {
    XmlElement t = new XmlElement(name);
    t.value = val;
    // The key is the current child count, so transforms get keys 0, 1, 2 in call order; a null
    // children list counts as 0.
    colour.addChild(String.valueOf(colour.children == null ? 0 : colour.children.size()), t);
    return colour;
  }

  private static XmlElement holder(String name, XmlElement colour) {
    XmlElement h = new XmlElement(name);
    h.addChild(colour);
    return h;
  }

  private static XmlElement srgb(String hex) {
    return el(new SrgbColorNode(), "val", hex);
  }

  @Test
  public void convertsUnits() {
    // 914400 EMU and 1440 twips are each one inch, which is 96 px at 96 dpi; the angle 5400000 is
    // 90 degrees at 60000 units per degree.
    assertEquals(96f, DrawingUtils.emuToPixels(914400), 0f);
    assertEquals(96, DrawingUtils.twipsToPixels(1440));
    assertEquals(90f, DrawingUtils.parseAngle("5400000"), 0f);
  }

  @Test
  public void resolvesColours() {
    // Six hex digits gain an opaque ff alpha and come back in lower case.
    assertEquals("#ff4472c4", DrawingUtils.resolveColorValue(srgb("4472C4"), null, null, null));
    // HSL of 4472C4: h 218.4375, s 128/246, l 132/255; lumMod 75% gives l 99/255, so
    // C = 198/255 * 128/246 = 103.02/255 and m = 47.49/255; sector 3 gives (m, m + 0.359375 C, m + C).
    assertEquals("#ff2f5597", DrawingUtils.resolveColorValue(tr(srgb("4472C4"), "lumMod", "75000"), null, null, null));
    // scRGB components are scaled by 255 and truncated: 50% gives 127.
    assertEquals("#ffff7f00", DrawingUtils.resolveColorValue(el(new ScrgbColorNode(), "r", "100000", "g", "50000", "b", "0"), null, null, null));
    // hue 120, sat 100%, lum 25%: C = 0.5, m = 0, so green is 127.5, rounded to 128.
    assertEquals("#ff008000", DrawingUtils.resolveColorValue(el(new XmlElement("hslClr"), "hue", "7200000", "sat", "100000", "lum", "25000"), null, null, null));
    // val wins over lastClr.
    assertEquals("#ff000000", DrawingUtils.resolveColorValue(el(new SysColorNode(), "val", "windowText", "lastClr", "123456"), null, null, null));
    // resolveColorChild reads the colour inside the solidFill holder; prstClr turns the preset
    // name into its colour, here FAFAD2.
    assertEquals("#fffafad2", DrawingUtils.resolveColorChild(holder("solidFill", el(new XmlElement("prstClr"), "val", "ltGoldenrodYellow")), null, null, null));
    // alpha 50% is 127.5, rounded to 0x80.
    assertEquals("#804472c4", DrawingUtils.resolveColorChild(holder("solidFill", tr(srgb("4472C4"), "alpha", "50000")), null, null, null));

    XmlElement scheme = new XmlElement("clrScheme");
    scheme.addChild(holder("dk1", srgb("1F1F1F")));
    scheme.addChild(holder("lt1", srgb("FEFEFE")));
    scheme.addChild(holder("accent1", srgb("ED7D31")));
    // The resolver renames dark1 to dk1 and light1 to lt1, and passes other names such as accent1
    // unchanged to the clrScheme lookup.
    StyleResolver theme = n -> scheme.getChild(n.equals("dark1") ? "dk1" : n.equals("light1") ? "lt1" : n);
    assertEquals("#ffed7d31", DrawingUtils.resolveColorChild(holder("solidFill", el(new SchemeColorNode(), "val", "accent1")), null, null, theme));
    // A document whose clrSchemeMapping swaps text and background.
    XmlElement mapping = el(new XmlElement("clrSchemeMapping"), "t1", "light1", "bg1", "dark1", "accent1", "accent1");
    // With this mapping, tx1 comes out as lt1's FEFEFE and bg1 as dk1's 1F1F1F, while accent1 maps
    // to itself and keeps ED7D31.
    assertEquals("#fffefefe", DrawingUtils.resolveColorValue(el(new SchemeColorNode(), "val", "tx1"), mapping, null, theme));
    assertEquals("#ff1f1f1f", DrawingUtils.resolveColorValue(el(new SchemeColorNode(), "val", "bg1"), mapping, null, theme));
    assertEquals("#ffed7d31", DrawingUtils.resolveColorValue(el(new SchemeColorNode(), "val", "accent1"), mapping, null, theme));
  }

  @Test
  public void appliesStyleString() {
    XmlElement shape = new XmlElement("shape");
    // Point lengths keep their number without the unit, so 10pt gives 10, while 1in is converted
    // to 72 points and written as 72.0; non-length values such as absolute and 3 are copied
    // unchanged.
    DrawingUtils.applyStyleString("position:absolute;margin-left:10pt;margin-top:1in;width:100pt;height:50pt;z-index:3", shape);
    assertEquals("absolute", shape.getAttribute("position"));
    assertEquals("10", shape.getAttribute("margin-left"));
    assertEquals("72.0", shape.getAttribute("margin-top"));
    assertEquals("100", shape.getAttribute("width"));
    assertEquals("50", shape.getAttribute("height"));
    assertEquals("3", shape.getAttribute("z-index"));
  }

  @Test
  public void positionsAnchors() {
    Metrics m = new Metrics();
    m.pageRect.set(0, 0, 816, 1056);
    m.marginRect.set(96, 96, 720, 960);
    m.columnLeft = 300;
    m.characterLeft = 150;
    m.lineTop = 400;
    AnchorProperties a = new AnchorProperties();
    a.horizontalOffset = 5;
    a.verticalOffset = 5;
    // relativeFrom, then the result for align left, center, right and none; width 100, offset 10 + 5.
    Object[][] h = {
        {"margin", 96, 358, 620, 111}, {"page", 0, 358, 716, 15}, {"column", 300, 460, 620, 315},
        {"text", 300, 460, 620, 315}, {"character", 165, 165, 165, 165}, {"leftMargin", 0, -2, -4, 15},
        {"insideMargin", 0, -2, -4, 15}, {"rightMargin", 720, 718, 716, 735}, {"outsideMargin", 720, 718, 716, 735},
        {"other", 15, 15, 15, 15}, {null, 15, 15, 15, 15}};
    // With offset 10 + 5 = 15 and width 100, margin spans 96..720, so centre is 96 + (624 − 100) /
    // 2 = 358 and right is 720 − 100 = 620; column spans columnLeft 300 to 720; leftMargin spans
    // 0..96, so centre is (96 − 100) / 2 = −2. With no alignment the result is the span start plus
    // 15, as margin 111 and rightMargin 735 show; character gives characterLeft 150 + 15 for every
    // alignment, and an unknown or null reference gives the bare 15.
    String[] hAlign = {"left", "center", "right", null};
    for (Object[] row : h) {
      for (int i = 0; i < 4; i++) {
        a.horizontalRelativeFrom = (String) row[0];
        a.horizontalAlign = hAlign[i];
        assertEquals(row[0] + " " + hAlign[i], ((Integer) row[i + 1]).floatValue(), DrawingUtils.horizontalPosition(a, 10, 100, m), 0f);
      }
    }
    // For align top, center, bottom, inside, outside and none; height 50, inside 40, outside 60.
    Object[][] v = {
        {"margin", 96, 503, 910, 96, 910, 111}, {"page", 0, 503, 1006, 20, 976, 15},
        {"topMargin", 0, 23, 46, 0, 46, 15}, {"insideMargin", 0, 23, 46, 0, 46, 15}, {"outsideMargin", 0, 23, 46, 0, 46, 15},
        {"line", 415, 390, 365, 415, 365, 415}, {"paragraph", 415, 415, 415, 415, 415, 415},
        {"bottomMargin", 960, 983, 1006, 960, 1006, 975}, {null, 15, 15, 15, 15, 15, 15}};
    // With height 50, margin 96..960 centres at 96 + (864 − 50) / 2 = 503 and bottom-aligns at
    // 910, and for the margin bands inside and outside match top and bottom. Line starts at
    // lineTop 400 + 15 = 415, so bottom is 415 − 50 = 365 and centre 390; paragraph gives 415 for
    // every alignment.
    String[] vAlign = {"top", "center", "bottom", "inside", "outside", null};
    for (Object[] row : v) {
      for (int i = 0; i < 6; i++) {
        a.verticalRelativeFrom = (String) row[0];
        a.verticalAlign = vAlign[i];
        assertEquals(row[0] + " " + vAlign[i], ((Integer) row[i + 1]).floatValue(), DrawingUtils.verticalPosition(a, 10, 50, m, 40, 60), 0f);
      }
    }
  }

  @Test
  public void skipsHarmlessMistakes() {
    // A value that is not hex gives null, and an empty width leaves that attribute unset while the
    // next declaration still applies.
    assertNull(DrawingUtils.resolveColorValue(srgb("zzzzzz"), null, null, null));
    XmlElement shape = new XmlElement("shape");
    DrawingUtils.applyStyleString("width:;height:5pt", shape);
    assertNull(shape.getAttribute("width"));
    assertEquals("5", shape.getAttribute("height"));
  }
}
