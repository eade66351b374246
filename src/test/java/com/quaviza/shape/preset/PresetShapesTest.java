/*
 * Checks that presets from PresetShapes, built by ShapeGeometry on a 2,000,000 by 1,000,000 EMU
 * box, give the guide values, text rectangles and finite path coordinates their formulas call for.
 * It also checks that PresetShapes2 registers every name, and that the formula evaluator follows
 * the guide rules on a hand-made ShapeDefinition. The helpers rect, adjusts and build feed every
 * geometry test, and tokens lists one command's raw tokens. Several tests rebuild without
 * overrides to show that the shared definition keeps its defaults.
 */
package com.quaviza.shape.preset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaviza.shape.XmlElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresetShapesTest {

    /** The 187 ST_ShapeType names of ECMA-376. */
    private static final String NAMES = "accentBorderCallout1 accentBorderCallout2 accentBorderCallout3"
            + " accentCallout1 accentCallout2 accentCallout3 actionButtonBackPrevious actionButtonBeginning"
            + " actionButtonBlank actionButtonDocument actionButtonEnd actionButtonForwardNext"
            + " actionButtonHelp actionButtonHome actionButtonInformation actionButtonMovie"
            + " actionButtonReturn actionButtonSound arc bentArrow bentConnector2 bentConnector3"
            + " bentConnector4 bentConnector5 bentUpArrow bevel blockArc borderCallout1 borderCallout2"
            + " borderCallout3 bracePair bracketPair callout1 callout2 callout3 can chartPlus chartStar"
            + " chartX chevron chord circularArrow cloud cloudCallout corner cornerTabs cube"
            + " curvedConnector2 curvedConnector3 curvedConnector4 curvedConnector5 curvedDownArrow"
            + " curvedLeftArrow curvedRightArrow curvedUpArrow decagon diagStripe diamond dodecagon donut"
            + " doubleWave downArrow downArrowCallout ellipse ellipseRibbon ellipseRibbon2"
            + " flowChartAlternateProcess flowChartCollate flowChartConnector flowChartDecision"
            + " flowChartDelay flowChartDisplay flowChartDocument flowChartExtract flowChartInputOutput"
            + " flowChartInternalStorage flowChartMagneticDisk flowChartMagneticDrum flowChartMagneticTape"
            + " flowChartManualInput flowChartManualOperation flowChartMerge flowChartMultidocument"
            + " flowChartOfflineStorage flowChartOffpageConnector flowChartOnlineStorage flowChartOr"
            + " flowChartPredefinedProcess flowChartPreparation flowChartProcess flowChartPunchedCard"
            + " flowChartPunchedTape flowChartSort flowChartSummingJunction flowChartTerminator"
            + " foldedCorner frame funnel gear6 gear9 halfFrame heart heptagon hexagon homePlate"
            + " horizontalScroll irregularSeal1 irregularSeal2 leftArrow leftArrowCallout leftBrace"
            + " leftBracket leftCircularArrow leftRightArrow leftRightArrowCallout leftRightCircularArrow"
            + " leftRightRibbon leftRightUpArrow leftUpArrow lightningBolt line lineInv mathDivide"
            + " mathEqual mathMinus mathMultiply mathNotEqual mathPlus moon noSmoking"
            + " nonIsoscelesTrapezoid notchedRightArrow octagon parallelogram pentagon pie pieWedge plaque"
            + " plaqueTabs plus quadArrow quadArrowCallout rect ribbon ribbon2 rightArrow"
            + " rightArrowCallout rightBrace rightBracket round1Rect round2DiagRect round2SameRect"
            + " roundRect rtTriangle smileyFace snip1Rect snip2DiagRect snip2SameRect snipRoundRect"
            + " squareTabs star10 star12 star16 star24 star32 star4 star5 star6 star7 star8"
            + " straightConnector1 stripedRightArrow sun swooshArrow teardrop trapezoid triangle upArrow"
            + " upArrowCallout upDownArrow upDownArrowCallout uturnArrow verticalScroll wave"
            + " wedgeEllipseCallout wedgeRectCallout wedgeRoundRectCallout";

    /**
     * The box starts at 500, 700, yet the guides and rects asserted below start at 0, so they are
     * measured from the box's own corner and a stray offset would show.
     */
    private static EmuRect rect(double w, double h) {
        EmuRect r = new EmuRect();
        r.left = 500;
        r.top = 700;
        r.right = 500 + w;
        r.bottom = 700 + h;
        return r;
    }

    /**
     * Reads its arguments as name, formula pairs; an odd count throws
     * ArrayIndexOutOfBoundsException when it reaches the last formula.
     */
    private static AdjustValueList adjusts(String... nameAndFormula) {
        AdjustValueList avLst = new AdjustValueList();
        for (int i = 0; i < nameAndFormula.length; i += 2) {
            XmlElement gd = new XmlElement("gd");
            gd.setAttribute("name", nameAndFormula[i]);
            gd.setAttribute("fmla", nameAndFormula[i + 1]);
            avLst.addChild(gd);
        }
        return avLst;
    }

    /**
     * Each call makes a new ShapeGeometry but passes the definition PresetShapes returns; adj may
     * be null for the defaults.
     */
    private static ShapeGeometry build(String name, AdjustValueList adj) {
        ShapeGeometry geom = new ShapeGeometry(rect(2000000, 1000000));
        geom.build(PresetShapes.getShapeGeometry(name), adj);
        return geom;
    }

    /**
     * The 0.5 EMU tolerance absorbs rounding, such as in the trigonometry behind pie's text rect.
     */
    private static void assertRect(EmuRect r, double l, double t, double right, double b) {
        assertEquals(l, r.left, 0.5);
        assertEquals(t, r.top, 0.5);
        assertEquals(right, r.right, 0.5);
        assertEquals(b, r.bottom, 0.5);
    }

    /**
     * rightArrow on 2,000,000 x 1,000,000 EMU, worked by hand from its formulas: ss = 1,000,000,
     * maxAdj2 = 200000, a1 = a2 = 50000, dx1 = 500,000, x1 = 1,500,000, dy1 = 250,000,
     * y1 = 250,000, y2 = 750,000, dx2 = 250,000 * 500,000 / 500,000 = 250,000, x2 = 1,750,000.
     * With adj1 = 70000: dy1 = 350,000, y1 = 150,000, y2 = 850,000, dx2 = 150,000, x2 = 1,650,000.
     */
    @Test
    public void rightArrowGivesTheGuidesAndTextRectOfItsFormulas() {
        ShapeGeometry geom = build("rightArrow", null);
        assertEquals(2000000, geom.width, 0);
        assertEquals(200000, geom.evaluate("maxAdj2"), 0.5);
        assertEquals(1500000, geom.evaluate("x1"), 0.5);
        assertEquals(250000, geom.evaluate("dy1"), 0.5);
        assertEquals(250000, geom.evaluate("dx2"), 0.5);
        // Both rectangles run from x 0 and y1 to x2 and y2.
        assertRect(geom.pathRect, 0, 250000, 1750000, 750000);
        assertRect(geom.textArea, 0, 250000, 1750000, 750000);
        assertEquals(1, geom.pathList.children.size());

        // Only adj1 is overridden, so a2 keeps its default, and x1, which the worked numbers
        // derive from a2 alone, stays at 1,500,000 while the vertical guides and x2 move.
        geom = build("rightArrow", adjusts("adj1", "val 70000"));
        assertEquals(70000, geom.evaluate("a1"), 0);
        assertEquals(1500000, geom.evaluate("x1"), 0.5);
        assertRect(geom.pathRect, 0, 150000, 1650000, 850000);
        // the shared definition keeps its default
        assertRect(build("rightArrow", null).pathRect, 0, 250000, 1750000, 750000);
    }

    /**
     * Collects the tokens in the order the builder took them; any element of no listed command
     * class must be a close, which adds none, so an unexpected command fails here.
     */
    private static List<String> tokens(XmlElement command) {
        List<String> out = new ArrayList<>();
        if (command instanceof MoveToElement) {
            out.add(((MoveToElement) command).getX());
            out.add(((MoveToElement) command).getY());
        } else if (command instanceof LineToElement) {
            out.add(((LineToElement) command).getX());
            out.add(((LineToElement) command).getY());
        } else if (command instanceof ArcToElement) {
            for (String key : new String[] {"wR", "hR", "stAng", "swAng"}) {
                out.add(command.getAttribute(key));
            }
        } else if (command instanceof QuadBezierElement) {
            QuadBezierElement q = (QuadBezierElement) command;
            out.add(q.getX1()); out.add(q.getY1()); out.add(q.getX2()); out.add(q.getY2());
        } else if (command instanceof CubicBezierElement) {
            CubicBezierElement c = (CubicBezierElement) command;
            out.add(c.getX1()); out.add(c.getY1()); out.add(c.getX2()); out.add(c.getY2());
            out.add(c.getX3()); out.add(c.getY3());
        } else if (command instanceof EllipseArcElement) {
            EllipseArcElement e = (EllipseArcElement) command;
            out.add(e.getLeft()); out.add(e.getTop()); out.add(e.getRight()); out.add(e.getBottom());
            out.add(e.getStartX()); out.add(e.getStartY()); out.add(e.getEndX()); out.add(e.getEndY());
        } else {
            assertEquals("close", command.name);
        }
        return out;
    }

    @Test
    public void everyPresetBuildsToFiniteCoordinates() {
        // The count guards NAMES against a name that was dropped or run together with another.
        String[] names = NAMES.split(" ");
        assertEquals(187, names.length);
        for (String name : names) {
            ShapeDefinition def = PresetShapes.getShapeGeometry(name);
            assertNotNull(name, def);
            ShapeGeometry geom = build(name, null);
            EmuRect r = geom.pathRect;
            // pathRect holds the text rectangle, as the pie and upArrow checks below also show; it
            // may be empty but not inverted.
            assertTrue(name + " text rect", r.left <= r.right && r.top <= r.bottom);
            assertTrue(name, geom.pathList.children.size() > 0);
            for (Object p : geom.pathList.children) {
                PathBuilder path = (PathBuilder) p;
                assertTrue(name, path.children.size() > 0);
                for (Object c : path.children) {
                    for (String token : tokens((XmlElement) c)) {
                        assertNotNull(name, token);
                        // Every token, y values and angles included, goes through evaluateX with
                        // the path's w, which is 0 when absent; only a finite result is required,
                        // not the right one.
                        double v = geom.evaluateX(token, path.getWidth());
                        assertTrue(name + " " + token + " = " + v, !Double.isNaN(v) && !Double.isInfinite(v));
                    }
                }
            }
        }
    }

    /** The older table, whose registration helpers stood in pieces of the class. */
    @Test
    public void presetShapes2RegistersEveryName() {
        // A definition with no pathLst makes getChild return null, so the test fails with a
        // NullPointerException.
        for (String name : NAMES.split(" ")) {
            ShapeDefinition def = PresetShapes2.getGeometry(name);
            assertNotNull(name, def);
            assertTrue(name, def.getChild("pathLst").children.size() > 0);
        }
        assertNull(PresetShapes2.getGeometry("noSuchShape"));
    }

    @Test
    public void emptyOrUnknownNameGivesNull() {
        // Lookup is exact: null, the empty string, an unknown name and a wrong-case name all give
        // null, with straightConnector1 as the found control.
        assertNull(PresetShapes.getShapeGeometry(null));
        assertNull(PresetShapes.getShapeGeometry(""));
        assertNull(PresetShapes.getShapeGeometry("noSuchShape"));
        assertNull(PresetShapes.getShapeGeometry("BentArrow"));
        assertNull(PresetShapes.getShapeGeometry("xShape"));
        assertNotNull(PresetShapes.getShapeGeometry("straightConnector1"));
    }

    @Test
    public void formulasFollowTheGuideRules() {
        ShapeDefinition def = new ShapeDefinition();
        def.addAdjustValue("adj1", "val 10");
        def.addAdjustValue("adj2", "val 20");
        String[] guides = {
            "mulDiv", "*/ w 3 4", "addSub", "+- adj1 adj2 5", "addDiv", "+/ w h 3",
            "ifNeg", "?: -1 7 8", "ifZero", "?: 0 7 8", "ifPos", "?: 1 7 8", "abs", "abs -5",
            "at2", "at2 1 1", "cat2", "cat2 10 3 4", "sat2", "sat2 10 3 4", "cos", "cos 10 cd2",
            "sin", "sin 10 cd4", "tan", "tan 10 cd8", "max", "max 3 4", "min", "min 3 4",
            "mod", "mod 2 3 6", "pinLow", "pin 0 -5 10", "pinHigh", "pin 0 15 10", "pinIn", "pin 0 5 10",
            "sqrt", "sqrt 16", "half", "val hd2", "dup", "val 1", "dup", "val dup", "dup", "+- dup 1 0",
            "byZero", "*/ 1 2 0", "surplus", "+- 1 2 3 4", "unknown", "val nothing", "spaces", "+-  1  2 0",
        };
        for (int i = 0; i < guides.length; i += 2) {
            def.addGuide(guides[i], guides[i + 1]);
        }
        // The path's own space is 100 by 50, so its point 50, 25 is the centre and must scale to
        // 1,000,000, 500,000.
        def.addPath("100", "50", null, null).moveTo("50", "25");
        ShapeGeometry geom = new ShapeGeometry(rect(2000000, 1000000));
        // adj2 overrides its default 20 with 30; adjX has no default in the definition, so it is
        // dropped and evaluates to 0.
        geom.build(def, adjusts("adj2", "val 30", "adjX", "val 99"));
        double[] expected = {1500000, 35, 1000000, 8, 8, 7, 5, 2700000, 6, 8, -10, 10, 10, 4, 3, 7, 0, 10, 5,
            4, 500000, 2, 0, 0, 0, 3};
        // The three dup guides run in order, each reading the one before: 1, then 1, then 1 + 1 -
        // 0 = 2. Division by zero gives 0, a fifth operand is ignored so 1 + 2 - 3 = 0, an unknown
        // name reads as 0, and doubled spaces still give 1 + 2 - 0 = 3.
        String[] names = {"mulDiv", "addSub", "addDiv", "ifNeg", "ifZero", "ifPos", "abs", "at2", "cat2",
            "sat2", "cos", "sin", "tan", "max", "min", "mod", "pinLow", "pinHigh", "pinIn", "sqrt", "half",
            "dup", "byZero", "surplus", "unknown", "spaces"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], expected[i], geom.evaluate(names[i]), 1e-6);
        }
        assertEquals(0, geom.evaluate("adjX"), 0);
        // With no rect in the definition, the text rectangle is the whole box.
        assertRect(geom.pathRect, 0, 0, 2000000, 1000000);
        PathBuilder path = (PathBuilder) geom.pathList.children.get(0);
        MoveToElement move = (MoveToElement) path.children.get(0);
        assertEquals(1000000, geom.evaluateX(move.getX(), path.getWidth()), 1e-6);
        assertEquals(500000, geom.evaluateY(move.getY(), path.getHeight()), 1e-6);
        // the definition kept its own default
        geom.build(def, null);
        assertEquals(25, geom.evaluate("addSub"), 0);
    }

    /**
     * For pie, the centre is 1,000,000, 500,000 with radii 1,000,000 and 500,000, and cos 45
     * degrees is about 0.7071, so il = 1,000,000 - 707,107 = 292,893 and it = 500,000 - 353,553 =
     * 146,447; ir and ib mirror them.
     */
    @Test
    public void mendedPresetsGiveTheirFormulasResults() throws Exception {
        // pie's text rect: the 45-degree points of the ellipse (il, it, ir, ib)
        assertRect(build("pie", null).pathRect, 292893, 146447, 1707107, 853553);
        // upArrow's text rect: x1, y1, x2, b
        assertRect(build("upArrow", null).pathRect, 500000, 250000, 1500000, 1000000);
        // smileyFace's mouth and swooshArrow's two curves are quadratic
        PathBuilder mouth = (PathBuilder) build("smileyFace", null).pathList.children.get(2);
        // This is the second command of the third path, and the check compares the raw tokens, not
        // their values.
        QuadBezierElement quad = (QuadBezierElement) mouth.children.get(1);
        assertEquals("hc y5 x4 y2", quad.getX1() + " " + quad.getY1() + " " + quad.getX2() + " " + quad.getY2());
        PathBuilder swoosh = (PathBuilder) build("swooshArrow", null).pathList.children.get(0);
        assertTrue(swoosh.children.get(1) instanceof QuadBezierElement);
        assertTrue(swoosh.children.get(6) instanceof QuadBezierElement);
    }
}
