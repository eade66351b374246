package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes {
	/**
	 * Not given a value here, and registerPresets2 writes into it without a null check, so it must
	 * hold a map before that method runs.
	 */
	private static Map presets;

    /**
     * Adds each preset to presets under its lookup name. Map.put replaces any earlier entry with
     * the same name. Within each shape, every guide may use only built-in names (w, h, ss, hc, vc,
     * wd8 and so on), adjust values, or guides defined above it, so guides must not be reordered
     * past the ones they use.
     */
    private static void registerPresets2() {
        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.setTextRect("l", "t", "r", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("r", "t");
                path.lineTo("r", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("rect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a1", "pin 0 adj1 33333");
            // Pinning a2 to 25000..75000 keeps the centre band (2 * dx2 = w * a2 / 100000) between
            // a quarter and three quarters of the width. Pinning a1 to at most 33333 keeps the
            // fold depth y2 at or under a third of the height.
            shape.addGuide("a2", "pin 25000 adj2 75000");
            shape.addGuide("x10", "+- r 0 wd8");
            shape.addGuide("dx2", "*/ w a2 200000");
            shape.addGuide("x2", "+- hc 0 dx2");
            shape.addGuide("x9", "+- hc dx2 0");
            shape.addGuide("x3", "+- x2 wd32 0");
            shape.addGuide("x8", "+- x9 0 wd32");
            shape.addGuide("x5", "+- x2 wd8 0");
            shape.addGuide("x6", "+- x9 0 wd8");
            shape.addGuide("x4", "+- x5 0 wd32");
            shape.addGuide("x7", "+- x6 wd32 0");
            shape.addGuide("y1", "*/ h a1 200000");
            shape.addGuide("y2", "*/ h a1 100000");
            shape.addGuide("y4", "+- b 0 y2");
            shape.addGuide("y3", "*/ y4 1 2");
            // hR is a quarter of y2. Example h=300, a1=16667: y2=50, y1=25 (half of y2), hR=12.5,
            // y4=250, y3=125 (half of y4).
            shape.addGuide("hR", "*/ h a1 400000");
            shape.addGuide("y5", "+- b 0 hR");
            shape.addGuide("y6", "+- y2 0 hR");
            shape.setTextRect("x2", "y2", "x9", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.lineTo("x4", "t");
                // Angles are in 60000ths of a degree, so cd4 is 90 degrees, cd2 is 180 and 3cd4 is
                // 270. The literal -10800000 is a 180-degree sweep in the opposite direction.
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("r", "t");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y5");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "b");
                path.arcTo("wd32", "hR", "cd4", "cd4");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "darkenLess", "false");
                path.moveTo("x5", "hR");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x5", "y2");
                path.close();

                path.moveTo("x6", "hR");
                path.arcTo("wd32", "hR", "cd2", "-5400000");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x6", "y2");
                path.close();
            }
            {
                // This path repeats the first path's outline point for point, so an edit to one
                // must be copied to the other. The extra subpaths after close are open strokes for
                // the fold lines.
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.lineTo("x4", "t");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("r", "t");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y5");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "b");
                path.arcTo("wd32", "hR", "cd4", "cd4");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();

                path.moveTo("x5", "hR");
                path.lineTo("x5", "y2");
                path.moveTo("x6", "y2");
                path.lineTo("x6", "hR");
                path.moveTo("x2", "y4");
                path.lineTo("x2", "y6");
                path.moveTo("x9", "y6");
                path.lineTo("x9", "y4");
            }

            presets.put("ribbon", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a1", "pin 0 adj1 33333");
            shape.addGuide("a2", "pin 25000 adj2 75000");
            shape.addGuide("x10", "+- r 0 wd8");
            shape.addGuide("dx2", "*/ w a2 200000");
            shape.addGuide("x2", "+- hc 0 dx2");
            shape.addGuide("x9", "+- hc dx2 0");
            shape.addGuide("x3", "+- x2 wd32 0");
            shape.addGuide("x8", "+- x9 0 wd32");
            shape.addGuide("x5", "+- x2 wd8 0");
            shape.addGuide("x6", "+- x9 0 wd8");
            shape.addGuide("x4", "+- x5 0 wd32");
            shape.addGuide("x7", "+- x6 wd32 0");
            shape.addGuide("dy1", "*/ h a1 200000");
            shape.addGuide("y1", "+- b 0 dy1");
            shape.addGuide("dy2", "*/ h a1 100000");
            shape.addGuide("y2", "+- b 0 dy2");
            shape.addGuide("y4", "+- t dy2 0");
            shape.addGuide("y3", "+/ y4 b 2");
            shape.addGuide("hR", "*/ h a1 400000");
            shape.addGuide("y6", "+- b 0 hR");
            shape.addGuide("y7", "+- y1 0 hR");
            shape.setTextRect("x2", "t", "x9", "y2");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "b");
                path.lineTo("x4", "b");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("r", "b");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "hR");
                path.arcTo("wd32", "hR", "0", "-5400000");
                path.lineTo("x3", "t");
                path.arcTo("wd32", "hR", "3cd4", "-5400000");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "darkenLess", "false");
                path.moveTo("x5", "y6");
                path.arcTo("wd32", "hR", "0", "-5400000");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x5", "y2");
                path.close();
                path.moveTo("x6", "y6");
                path.arcTo("wd32", "hR", "cd2", "cd4");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x6", "y2");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "b");
                path.lineTo("wd8", "y3");
                path.lineTo("l", "y4");
                path.lineTo("x2", "y4");
                path.lineTo("x2", "hR");
                path.arcTo("wd32", "hR", "cd2", "cd4");
                path.lineTo("x8", "t");
                path.arcTo("wd32", "hR", "3cd4", "cd4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("r", "y4");
                path.lineTo("x10", "y3");
                path.lineTo("r", "b");
                path.lineTo("x7", "b");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x3", "y2");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x4", "y1");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.close();

                path.moveTo("x5", "y2");
                path.lineTo("x5", "y6");
                path.moveTo("x6", "y6");
                path.lineTo("x6", "y2");
                path.moveTo("x2", "y7");
                path.lineTo("x2", "y4");
                path.moveTo("x9", "y4");
                path.lineTo("x9", "y7");
            }

            presets.put("ribbon2", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 50000");
            shape.addAdjustValue("adj2", "val 50000");
            // Capping a2 at 100000 * w / ss keeps the head length dx1 = ss * a2 / 100000 no longer
            // than the width.
            shape.addGuide("maxAdj2", "*/ 100000 w ss");
            shape.addGuide("a1", "pin 0 adj1 100000");
            shape.addGuide("a2", "pin 0 adj2 maxAdj2");
            shape.addGuide("dx1", "*/ ss a2 100000");
            shape.addGuide("x1", "+- r 0 dx1");
            shape.addGuide("dy1", "*/ h a1 200000");
            shape.addGuide("y1", "+- vc 0 dy1");
            shape.addGuide("y2", "+- vc dy1 0");
            // The head's slanted edge runs from (x1, t) to (r, vc), so at height y1 it lies dx1 *
            // y1 / hd2 right of x1. The text rect's right corner therefore touches that edge.
            // Example w=200, h=100: dx1=50, x1=150, dy1=25, y1=25, dx2=25, x2=175.
            shape.addGuide("dx2", "*/ y1 dx1 hd2");
            shape.addGuide("x2", "+- x1 dx2 0");
            shape.setTextRect("l", "y1", "x2", "y2");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "y1");
                path.lineTo("x1", "y1");
                path.lineTo("x1", "t");
                path.lineTo("r", "vc");
                path.lineTo("x1", "b");
                path.lineTo("x1", "y2");
                path.lineTo("l", "y2");
                path.close();
            }

            presets.put("rightArrow", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 25000");
            shape.addAdjustValue("adj2", "val 25000");
            shape.addAdjustValue("adj3", "val 25000");
            shape.addAdjustValue("adj4", "val 64977");
            shape.addGuide("maxAdj2", "*/ 50000 h ss");
            shape.addGuide("a2", "pin 0 adj2 maxAdj2");
            // The shaft half-width dy2 = ss * a1 / 200000 can be at most dy1 = ss * a2 / 100000
            // when a1 is at most 2 * a2. This keeps the shaft no wider than the head.
            shape.addGuide("maxAdj1", "*/ a2 2 1");
            shape.addGuide("a1", "pin 0 adj1 maxAdj1");
            shape.addGuide("maxAdj3", "*/ 100000 w ss");
            shape.addGuide("a3", "pin 0 adj3 maxAdj3");
            // q2 is the head length dx3 as a fraction of the width. Capping a4 at 100000 - q2
            // keeps the box's right edge x2 at or left of the arrow base x3.
            shape.addGuide("q2", "*/ a3 ss w");
            shape.addGuide("maxAdj4", "+- 100000 0 q2");
            shape.addGuide("a4", "pin 0 adj4 maxAdj4");
            shape.addGuide("dy1", "*/ ss a2 100000");
            shape.addGuide("dy2", "*/ ss a1 200000");
            shape.addGuide("y1", "+- vc 0 dy1");
            shape.addGuide("y2", "+- vc 0 dy2");
            shape.addGuide("y3", "+- vc dy2 0");
            shape.addGuide("y4", "+- vc dy1 0");
            shape.addGuide("dx3", "*/ ss a3 100000");
            shape.addGuide("x3", "+- r 0 dx3");
            shape.addGuide("x2", "*/ w a4 100000");
            shape.addGuide("x1", "*/ x2 1 2");
            shape.setTextRect("l", "t", "x2", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("x2", "t");
                path.lineTo("x2", "y2");
                path.lineTo("x3", "y2");
                path.lineTo("x3", "y1");
                path.lineTo("r", "vc");
                path.lineTo("x3", "y4");
                path.lineTo("x3", "y3");
                path.lineTo("x2", "y3");
                path.lineTo("x2", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("rightArrowCallout", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 8333");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a2", "pin 0 adj2 100000");
            shape.addGuide("q1", "+- 100000 0 a2");
            shape.addGuide("q2", "min q1 a2");
            shape.addGuide("q3", "*/ q2 1 2");
            // y1 is the vertical radius of each of the four arcs. Two arcs stack above y3 and two
            // below, so 2 * y1 may not exceed the shorter of y3 and h - y3. q3 is half that
            // shorter share, and scaling by h / ss converts it from height units to the ss units
            // that y1 uses. Example a2=50000: q2=50000, q3=25000, and for a tall shape with ss =
            // w, y1 can reach h/4.
            shape.addGuide("maxAdj1", "*/ q3 h ss");
            shape.addGuide("a1", "pin 0 adj1 maxAdj1");
            shape.addGuide("y1", "*/ ss a1 100000");
            shape.addGuide("y3", "*/ h a2 100000");
            shape.addGuide("y2", "+- y3 0 y1");
            shape.addGuide("y4", "+- b 0 y1");
            // 2700000 is 45 degrees. dx1 and dy1 place the text rect corners at the 45-degree
            // points of the end arcs.
            shape.addGuide("dx1", "cos wd2 2700000");
            shape.addGuide("dy1", "sin y1 2700000");
            shape.addGuide("ir", "+- l dx1 0");
            shape.addGuide("it", "+- y1 0 dy1");
            shape.addGuide("ib", "+- b dy1 y1");
            shape.setTextRect("l", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.arcTo("wd2", "y1", "3cd4", "cd4");
                path.lineTo("hc", "y2");
                path.arcTo("wd2", "y1", "cd2", "-5400000");
                path.arcTo("wd2", "y1", "3cd4", "-5400000");
                path.lineTo("hc", "y4");
                path.arcTo("wd2", "y1", "0", "cd4");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.arcTo("wd2", "y1", "3cd4", "cd4");
                path.lineTo("hc", "y2");
                path.arcTo("wd2", "y1", "cd2", "-5400000");
                path.arcTo("wd2", "y1", "3cd4", "-5400000");
                path.lineTo("hc", "y4");
                path.arcTo("wd2", "y1", "0", "cd4");
            }

            presets.put("rightBrace", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 8333");
            // Caps y1 at half the height so the top and bottom arcs of the bracket never overlap.
            shape.addGuide("maxAdj", "*/ 50000 h ss");
            shape.addGuide("a", "pin 0 adj maxAdj");
            shape.addGuide("y1", "*/ ss a 100000");
            shape.addGuide("y2", "+- b 0 y1");
            shape.addGuide("dx1", "cos w 2700000");
            shape.addGuide("dy1", "sin y1 2700000");
            shape.addGuide("ir", "+- l dx1 0");
            shape.addGuide("it", "+- y1 0 dy1");
            shape.addGuide("ib", "+- b dy1 y1");
            shape.setTextRect("l", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.arcTo("w", "y1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("w", "y1", "0", "cd4");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.arcTo("w", "y1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("w", "y1", "0", "cd4");
            }

            presets.put("rightBracket", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 16667");
            // Pinned to 50000 so the corner radius is at most half the shorter side.
            shape.addGuide("a", "pin 0 adj 50000");
            shape.addGuide("dx1", "*/ ss a 100000");
            shape.addGuide("x1", "+- r 0 dx1");
            // 29289 / 100000 is about 1 - cos 45 degrees. The text rect is inset by that share of
            // the corner radius, which lands on the arc's 45-degree point. Example ss=1000,
            // a=16667: dx1=166, idx=48.
            shape.addGuide("idx", "*/ dx1 29289 100000");
            shape.addGuide("ir", "+- r 0 idx");
            shape.setTextRect("l", "t", "ir", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("x1", "t");
                path.arcTo("dx1", "dx1", "3cd4", "cd4");
                path.lineTo("r", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("round1Rect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            // A second adjust value of 0 gives two opposite round corners and two square ones.
            shape.addAdjustValue("adj2", "val 0");
            shape.addGuide("a1", "pin 0 adj1 50000");
            shape.addGuide("a2", "pin 0 adj2 50000");
            shape.addGuide("x1", "*/ ss a1 100000");
            shape.addGuide("y1", "+- b 0 x1");
            shape.addGuide("a", "*/ ss a2 100000");
            shape.addGuide("x2", "+- r 0 a");
            shape.addGuide("y2", "+- b 0 a");
            shape.addGuide("dx1", "*/ x1 29289 100000");
            shape.addGuide("dx2", "*/ a 29289 100000");
            shape.addGuide("d", "+- dx1 0 dx2");
            // "?:" yields dx1 when d is above zero and dx2 otherwise, so the text rect uses the
            // inset of the larger corner radius. When the radii are equal the two values match.
            shape.addGuide("dx", "?: d dx1 dx2");
            shape.addGuide("ir", "+- r 0 dx");
            shape.addGuide("ib", "+- b 0 dx");
            shape.setTextRect("dx", "dx", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("x1", "t");
                path.lineTo("x2", "t");
                path.arcTo("a", "a", "3cd4", "cd4");
                path.lineTo("r", "y1");
                path.arcTo("x1", "x1", "0", "cd4");
                path.lineTo("a", "b");
                path.arcTo("a", "a", "cd4", "cd4");
                path.lineTo("l", "x1");
                path.arcTo("x1", "x1", "cd2", "cd4");
                path.close();
            }

            presets.put("round2DiagRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 0");
            shape.addGuide("a1", "pin 0 adj1 50000");
            shape.addGuide("a2", "pin 0 adj2 50000");
            shape.addGuide("tx1", "*/ ss a1 100000");
            shape.addGuide("tx2", "+- r 0 tx1");
            shape.addGuide("bx1", "*/ ss a2 100000");
            shape.addGuide("bx2", "+- r 0 bx1");
            shape.addGuide("by1", "+- b 0 bx1");
            shape.addGuide("d", "+- tx1 0 bx1");
            shape.addGuide("tdx", "*/ tx1 29289 100000");
            shape.addGuide("bdx", "*/ bx1 29289 100000");
            // Picks the larger of the top and bottom insets, tdx and bdx, for both sides. The top
            // edge still uses tdx and the bottom edge bdx.
            shape.addGuide("il", "?: d tdx bdx");
            shape.addGuide("ir", "+- r 0 il");
            shape.addGuide("ib", "+- b 0 bdx");
            shape.setTextRect("il", "tdx", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("tx1", "t");
                path.lineTo("tx2", "t");
                path.arcTo("tx1", "tx1", "3cd4", "cd4");
                path.lineTo("r", "by1");
                path.arcTo("bx1", "bx1", "0", "cd4");
                path.lineTo("bx1", "b");
                path.arcTo("bx1", "bx1", "cd4", "cd4");
                path.lineTo("l", "tx1");
                path.arcTo("tx1", "tx1", "cd2", "cd4");
                path.close();
            }

            presets.put("round2SameRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 16667");
            shape.addGuide("a", "pin 0 adj 50000");
            shape.addGuide("x1", "*/ ss a 100000");
            shape.addGuide("x2", "+- r 0 x1");
            shape.addGuide("y2", "+- b 0 x1");
            shape.addGuide("il", "*/ x1 29289 100000");
            shape.addGuide("ir", "+- r 0 il");
            shape.addGuide("ib", "+- b 0 il");
            shape.setTextRect("il", "il", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "x1");
                path.arcTo("x1", "x1", "cd2", "cd4");
                path.lineTo("x2", "t");
                path.arcTo("x1", "x1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("x1", "x1", "0", "cd4");
                path.lineTo("x1", "b");
                path.arcTo("x1", "x1", "cd4", "cd4");
                path.close();
            }

            presets.put("roundRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addGuide("it", "*/ h 7 12");
            shape.addGuide("ir", "*/ w 7 12");
            shape.addGuide("ib", "*/ h 11 12");
            // The hypotenuse runs from (l, t) to (r, b), so at y = 7h/12 it is at x = 7w/12. The
            // text rect's top right corner therefore lies on the hypotenuse. Example w=h=1200: the
            // rect is 100, 700, 700, 1100.
            shape.setTextRect("wd12", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "b");
                path.lineTo("l", "t");
                path.lineTo("r", "b");
                path.close();
            }

            presets.put("rtTriangle", shape);
        }

    }

}
