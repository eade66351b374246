package com.quaviza.shape.preset;

import java.util.Map;

// Preset shape definitions: each helper builds the adjust values, guide formulas and paths
// of a group of preset shapes and registers them in the presets map under the shape's name.
public final class PresetShapes2 {
    /**
     * Keyed by preset name; registering a name again replaces the earlier definition.
     */
    private static Map<String,ShapeDefinition> presets;

    private static void registerTrapezoidNoSmokingArrow() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 25000");
        sh1.addAdjustValue("adj1", "val 25000");
        // Adjust values are capped at 50000*w/ss. For a square shape ss equals w, so the cap is
        // 50000.
        sh1.addGuide("maxAdj", "*/ 50000 w ss");
        sh1.addGuide("a1", "pin 0 adj0 maxAdj");
        sh1.addGuide("a2", "pin 0 adj1 maxAdj");
        // With the default 25000 and a square of side 1000, x1 = 125, x2 = 250 and dx3 = 250.
        sh1.addGuide("x1", "*/ ss a1 200000");
        sh1.addGuide("x2", "*/ ss a1 100000");
        sh1.addGuide("dx3", "*/ ss a2 100000");
        sh1.addGuide("x3", "+- r 0 dx3");
        sh1.addGuide("x4", "+/ r x3 2");
        // The text rect is inset by a third of the half-size, scaled by how far each adjust value
        // is toward its cap.
        sh1.addGuide("il", "*/ wd3 a1 maxAdj");
        // The top inset follows the larger of the two adjust values, so text clears the more
        // slanted side.
        sh1.addGuide("adjm", "max a1 a2");
        sh1.addGuide("it", "*/ hd3 adjm maxAdj");
        sh1.addGuide("irt", "*/ wd3 a2 maxAdj");
        sh1.addGuide("ir", "+- r 0 irt");
        sh1.setTextRect("il", "it", "ir", "b");
        PathBuilder path = sh1.addPath(null, null, null, null);
        path.moveTo("l", "b");
        path.lineTo("x2", "t");
        path.lineTo("x3", "t");
        path.lineTo("r", "b");
        path.close();
        presets.put("nonIsoscelesTrapezoid", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        // adj0 is the ring thickness on the 21600 grid.
        sh2.addAdjustValue("adj0", "val 2700");
        sh2.addGuide("@0", "val adj0");
        // With adj0 = 2700, @2 = 16200, @5 = 16200^2 - 2700^2 = 255150000, @7 is about 5647 and @9
        // is about 955.
        sh2.addGuide("@1", "prod @0 2 1");
        sh2.addGuide("@2", "sum 21600 0 @1");
        sh2.addGuide("@3", "prod @2 @2 1");
        sh2.addGuide("@4", "prod @0 @0 1");
        sh2.addGuide("@5", "sum @3 0 @4");
        sh2.addGuide("@6", "prod @5 1 8");
        sh2.addGuide("@7", "sqrt @6");
        sh2.addGuide("@8", "prod @4 1 8");
        sh2.addGuide("@9", "sqrt @8");
        // @10 is about 6602 and @11 is about 4693. Offsetting from 10800 gives the bar's end
        // points, about 4198, 6107, 15493 and 17402.
        sh2.addGuide("@10", "sum @7 @9 0");
        sh2.addGuide("@11", "sum @7 0 @9");
        sh2.addGuide("@12", "sum @10 10800 0");
        sh2.addGuide("@13", "sum 10800 0 @10");
        sh2.addGuide("@14", "sum @11 10800 0");
        sh2.addGuide("@15", "sum 10800 0 @11");
        sh2.addGuide("@16", "sum 21600 0 @0");
        // These points use a 21600-unit grid, so 10800 is the centre.
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        // Four quarter arcs of radius 10800 trace the outer circle.
        path2.moveTo("0", "10800");
        path2.arcTo("10800", "10800", "cd2", "cd4");
        path2.arcTo("10800", "10800", "3cd4", "cd4");
        path2.arcTo("10800", "10800", "0", "cd4");
        path2.arcTo("10800", "10800", "cd4", "cd4");
        path2.close();
        // Each inner piece is an arc in the box inset by adj0 on every side, closed by a chord
        // along the bar.
        path2.moveTo("@12", "@14");
        path2.arc("@0", "@0", "@16", "@16", "@12", "@14", "@15", "@13", false, false);
        path2.close();
        path2.moveTo("@13", "@15");
        path2.arc("@0", "@0", "@16", "@16", "@13", "@15", "@14", "@12", false, false);
        path2.close();
        presets.put("noSmoking", sh2);
        ShapeDefinition sh3 = new ShapeDefinition();
        sh3.addAdjustValue("adj0", "val 16200");
        sh3.addAdjustValue("adj1", "val 5400");
        sh3.addGuide("@0", "val adj0");
        sh3.addGuide("@1", "val adj1");
        sh3.addGuide("@2", "sum hdoc 0 adj1");
        sh3.addGuide("@3", "sum 10800 0 adj1");
        sh3.addGuide("@4", "sum wdoc 0 adj0");
        // @5 is the notch depth. It scales with the head length and shrinks to 0 when adj1 reaches
        // 10800. With wdoc = 21600 and the defaults, @5 = 5400*5400/10800 = 2700.
        sh3.addGuide("@5", "prod @4 @3 10800");
        sh3.addGuide("@6", "sum wdoc 0 @5");
        PathBuilder path3 = sh3.addPath("21600", "21600", null, null);
        path3.moveTo("@0", "0");
        path3.lineTo("@0", "@1");
        path3.lineTo("0", "@1");
        path3.lineTo("@5", "10800");
        path3.lineTo("0", "@2");
        path3.lineTo("@0", "@2");
        path3.lineTo("@0", "21600");
        path3.lineTo("21600", "10800");
        path3.close();
        presets.put("notchedRightArrow", sh3);
    }

    /**
     * Octagon on the 21600 grid; adj0 is how far each corner is cut in from the edge.
     */
    private static void registerOctagon() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 6326");
        sh1.addGuide("@0", "val adj0");
        sh1.addGuide("@1", "sum wdoc 0 adj0");
        sh1.addGuide("@2", "sum hdoc 0 adj0");
        sh1.addGuide("@3", "prod @0 2929 10000");
        sh1.addGuide("@4", "sum wdoc 0 @3");
        sh1.addGuide("@5", "sum hdoc 0 @3");
        sh1.addGuide("@6", "val wdoc");
        sh1.addGuide("@7", "val hdoc");
        sh1.addGuide("@8", "prod wdoc 1 2");
        sh1.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path = sh1.addPath("21600", "21600", null, null);
        // Only @0, @1 and @2 feed the path.
        path.moveTo("@0", "0");
        path.lineTo("0", "@0");
        path.lineTo("0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("@1", "21600");
        path.lineTo("21600", "@2");
        path.lineTo("21600", "@0");
        path.lineTo("@1", "0");
        path.close();
        presets.put("octagon", sh1);
    }

    /**
     * Parallelogram, pentagon, pie, pieWedge, plaque, plaqueTabs and plus.
     */
    private static void registerPieAndPlaqueShapes() {
        ShapeDefinition sh1 = new ShapeDefinition();
        // adj0 is the horizontal slant offset: the top edge starts at adj0, and the bottom edge
        // ends at wdoc - adj0.
        sh1.addAdjustValue("adj0", "val 5400");
        sh1.addGuide("@0", "val adj0");
        sh1.addGuide("@1", "sum wdoc 0 adj0");
        sh1.addGuide("@2", "prod adj0 1 2");
        sh1.addGuide("@3", "sum wdoc 0 @2");
        sh1.addGuide("@4", "mid adj0 wdoc");
        sh1.addGuide("@5", "mid @1 0");
        sh1.addGuide("@6", "prod hdoc wdoc adj0");
        sh1.addGuide("@7", "prod @6 1 2");
        sh1.addGuide("@8", "sum hdoc 0 @7");
        sh1.addGuide("@9", "prod wdoc 1 2");
        sh1.addGuide("@10", "sum adj0 0 @9");
        sh1.addGuide("@11", "if @10 @8 0");
        sh1.addGuide("@12", "if @10 @7 hdoc");
        PathBuilder path = sh1.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("0", "21600");
        path.lineTo("@1", "21600");
        path.lineTo("21600", "0");
        path.close();
        presets.put("parallelogram", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        // The pentagon has fixed points and no adjust values.
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        path2.moveTo("10800", "0");
        path2.lineTo("0", "8259");
        path2.lineTo("4200", "21600");
        path2.lineTo("17400", "21600");
        path2.lineTo("21600", "8259");
        path2.close();
        presets.put("pentagon", sh2);
        ShapeDefinition sh3 = new ShapeDefinition();
        // Angles are in 60000ths of a degree, so 16200000 is 270 degrees.
        sh3.addAdjustValue("adj0", "val 0");
        sh3.addAdjustValue("adj1", "val 16200000");
        // Pinning below 21600000 keeps both angles under a full turn.
        sh3.addGuide("stAng", "pin 0 adj0 21599999");
        sh3.addGuide("enAng", "pin 0 adj1 21599999");
        sh3.addGuide("sw1", "+- enAng 0 stAng");
        sh3.addGuide("sw2", "+- sw1 21600000 0");
        // A non-positive sweep wraps by a full turn. For example, 270 to 90 degrees gives -180,
        // which becomes +180. Equal angles give a full 360-degree sweep.
        sh3.addGuide("swAng", "?: sw1 sw1 sw2");
        // The start and end points lie on the ellipse of radii wd2 and hd2, placed at the given
        // angle from the centre.
        sh3.addGuide("wt1", "sin wd2 stAng");
        sh3.addGuide("ht1", "cos hd2 stAng");
        sh3.addGuide("dx1", "cat2 wd2 ht1 wt1");
        sh3.addGuide("dy1", "sat2 hd2 ht1 wt1");
        sh3.addGuide("x1", "+- hc dx1 0");
        sh3.addGuide("y1", "+- vc dy1 0");
        sh3.addGuide("wt2", "sin wd2 enAng");
        sh3.addGuide("ht2", "cos hd2 enAng");
        sh3.addGuide("dx2", "cat2 wd2 ht2 wt2");
        sh3.addGuide("dy2", "sat2 hd2 ht2 wt2");
        sh3.addGuide("x2", "+- hc dx2 0");
        sh3.addGuide("y2", "+- vc dy2 0");
        // 2700000 is 45 degrees. This places the text rect corners on the ellipse's diagonals.
        sh3.addGuide("idx", "cos wd2 2700000");
        sh3.addGuide("idy", "sin hd2 2700000");
        sh3.addGuide("il", "+- hc 0 idx");
        sh3.addGuide("ir", "+- hc idx 0");
        sh3.addGuide("it", "+- vc 0 idy");
        sh3.addGuide("ib", "+- vc idy 0");
        sh3.setTextRect("il", "it", "ir", "ib");
        PathBuilder path3 = sh3.addPath(null, null, null, null);
        path3.moveTo("x1", "y1");
        path3.arcTo("wd2", "hd2", "stAng", "swAng");
        path3.lineTo("hc", "vc");
        path3.close();
        presets.put("pie", sh3);
        ShapeDefinition sh4 = new ShapeDefinition();
        // 13500000 is 225 degrees, so g1 and g2 are negative and x1 = r - 0.7071*w.
        sh4.addGuide("g1", "cos w 13500000");
        sh4.addGuide("g2", "sin h 13500000");
        sh4.addGuide("x1", "+- r g1 0");
        sh4.addGuide("y1", "+- b g2 0");
        sh4.setTextRect("x1", "y1", "r", "b");
        PathBuilder path4 = sh4.addPath(null, null, null, null);
        path4.moveTo("l", "b");
        // A quarter ellipse with radii w and h joins the bottom-left and top-right corners.
        path4.arcTo("w", "h", "cd2", "cd4");
        path4.lineTo("r", "b");
        path4.close();
        presets.put("pieWedge", sh4);
        ShapeDefinition sh5 = new ShapeDefinition();
        sh5.addAdjustValue("adj0", "val 3600");
        sh5.addGuide("@0", "val adj0");
        sh5.addGuide("@1", "sum wdoc 0 adj0");
        sh5.addGuide("@2", "sum hdoc 0 adj0");
        // 7071/10000 is about 1/sqrt(2), the inset of a 45-degree point on a corner arc of radius
        // adj0.
        sh5.addGuide("@3", "prod @0 7071 10000");
        sh5.addGuide("@4", "sum wdoc 0 @3");
        sh5.addGuide("@5", "sum hdoc 0 @3");
        sh5.addGuide("@6", "val wdoc");
        sh5.addGuide("@7", "val hdoc");
        sh5.addGuide("@8", "prod wdoc 1 2");
        sh5.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path5 = sh5.addPath("21600", "21600", null, null);
        path5.moveTo("@0", "0");
        // Each corner is cut by a quarter arc of radius adj0.
        path5.arcTo("@0", "@0", "0", "cd4");
        path5.lineTo("0", "@2");
        path5.arcTo("@0", "@0", "3cd4", "cd4");
        path5.lineTo("@1", "21600");
        path5.arcTo("@0", "@0", "cd2", "cd4");
        path5.lineTo("21600", "@0");
        path5.arcTo("@0", "@0", "cd4", "cd4");
        path5.close();
        presets.put("plaque", sh5);
        ShapeDefinition sh6 = new ShapeDefinition();
        // md is the diagonal sqrt(w^2 + h^2), so a 300 by 400 shape gives md = 500 and tabs of
        // size dx = 25.
        sh6.addGuide("md", "mod w h 0");
        sh6.addGuide("dx", "*/ 1 md 20");
        sh6.addGuide("y1", "+- 0 b dx");
        sh6.addGuide("x1", "+- 0 r dx");
        sh6.setTextRect("dx", "dx", "x1", "y1");
        // Each corner tab is its own closed path, so the four tabs stay separate.
        PathBuilder path6 = sh6.addPath(null, null, null, null);
        path6.moveTo("l", "t");
        path6.lineTo("dx", "t");
        path6.arcTo("dx", "dx", "0", "cd4");
        path6.close();
        PathBuilder path7 = sh6.addPath(null, null, null, null);
        path7.moveTo("l", "y1");
        path7.arcTo("dx", "dx", "3cd4", "cd4");
        path7.lineTo("l", "b");
        path7.close();
        PathBuilder path8 = sh6.addPath(null, null, null, null);
        path8.moveTo("r", "t");
        path8.lineTo("r", "dx");
        path8.arcTo("dx", "dx", "cd4", "cd4");
        path8.close();
        PathBuilder path9 = sh6.addPath(null, null, null, null);
        path9.moveTo("x1", "b");
        path9.arcTo("dx", "dx", "cd2", "cd4");
        path9.lineTo("r", "b");
        path9.close();
        presets.put("plaqueTabs", sh6);
        ShapeDefinition sh7 = new ShapeDefinition();
        sh7.addAdjustValue("adj0", "val 5400");
        sh7.addGuide("@0", "val adj0");
        sh7.addGuide("@1", "sum wdoc 0 adj0");
        sh7.addGuide("@2", "sum hdoc 0 adj0");
        sh7.addGuide("@3", "prod @0 2929 10000");
        sh7.addGuide("@4", "sum wdoc 0 @3");
        sh7.addGuide("@5", "sum hdoc 0 @3");
        sh7.addGuide("@6", "val wdoc");
        sh7.addGuide("@7", "val hdoc");
        sh7.addGuide("@8", "prod wdoc 1 2");
        sh7.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path10 = sh7.addPath("21600", "21600", null, null);
        // The twelve points step in by adj0 at each corner to form the cross.
        path10.moveTo("@0", "0");
        path10.lineTo("@0", "@0");
        path10.lineTo("0", "@0");
        path10.lineTo("0", "@2");
        path10.lineTo("@0", "@2");
        path10.lineTo("@0", "21600");
        path10.lineTo("@1", "21600");
        path10.lineTo("@1", "@2");
        path10.lineTo("21600", "@2");
        path10.lineTo("21600", "@0");
        path10.lineTo("@1", "@0");
        path10.lineTo("@1", "0");
        path10.close();
        presets.put("plus", sh7);
    }

    /**
     * quadArrow and quadArrowCallout.
     */
    private static void registerQuadArrowShapes() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 22500");
        sh1.addAdjustValue("adj1", "val 22500");
        sh1.addAdjustValue("adj2", "val 22500");
        // a2 is pinned before a1 and a3 because their caps depend on it. The shaft a1 is at most
        // twice a2. The head length a3 is at most half of what remains of 100000.
        sh1.addGuide("a2", "pin 0 adj1 50000");
        sh1.addGuide("maxAdj1", "*/ a2 2 1");
        sh1.addGuide("a1", "pin 0 adj0 maxAdj1");
        sh1.addGuide("q1", "+- 100000 0 maxAdj1");
        // With all three defaults at 22500: maxAdj1 = 45000, q1 = 55000, maxAdj3 = 27500, and no
        // value is clamped.
        sh1.addGuide("maxAdj3", "*/ q1 1 2");
        sh1.addGuide("a3", "pin 0 adj2 maxAdj3");
        // Every offset is taken from ss, so x1 also serves as the y of the top head base, and y6
        // mirrors it from b.
        sh1.addGuide("x1", "*/ ss a3 100000");
        sh1.addGuide("dx2", "*/ ss a2 100000");
        sh1.addGuide("x2", "+- hc 0 dx2");
        sh1.addGuide("x5", "+- hc dx2 0");
        sh1.addGuide("dx3", "*/ ss a1 200000");
        sh1.addGuide("x3", "+- hc 0 dx3");
        sh1.addGuide("x4", "+- hc dx3 0");
        sh1.addGuide("x6", "+- r 0 x1");
        sh1.addGuide("y2", "+- vc 0 dx2");
        sh1.addGuide("y5", "+- vc dx2 0");
        sh1.addGuide("y3", "+- vc 0 dx3");
        sh1.addGuide("y4", "+- vc dx3 0");
        sh1.addGuide("y6", "+- b 0 x1");
        // The text inset scales x1 by the ratio of shaft width to head width. For ss = 1000 and
        // the defaults, this gives 112.5.
        sh1.addGuide("il", "*/ dx3 x1 dx2");
        sh1.addGuide("ir", "+- r 0 il");
        sh1.setTextRect("il", "y3", "ir", "y4");
        PathBuilder path = sh1.addPath(null, null, null, null);
        path.moveTo("l", "vc");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("hc", "t");
        path.lineTo("x5", "x1");
        path.lineTo("x4", "x1");
        path.lineTo("x4", "y3");
        path.lineTo("x6", "y3");
        path.lineTo("x6", "y2");
        path.lineTo("r", "vc");
        path.lineTo("x6", "y5");
        path.lineTo("x6", "y4");
        path.lineTo("x4", "y4");
        path.lineTo("x4", "y6");
        path.lineTo("x5", "y6");
        path.lineTo("hc", "b");
        path.lineTo("x2", "y6");
        path.lineTo("x3", "y6");
        path.lineTo("x3", "y4");
        path.lineTo("x1", "y4");
        path.lineTo("x1", "y5");
        path.close();
        presets.put("quadArrow", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        sh2.addAdjustValue("adj0", "val 5400");
        sh2.addAdjustValue("adj1", "val 8100");
        sh2.addAdjustValue("adj2", "val 2700");
        sh2.addAdjustValue("adj3", "val 9450");
        sh2.addGuide("@0", "val adj0");
        sh2.addGuide("@1", "val adj1");
        sh2.addGuide("@2", "val adj2");
        sh2.addGuide("@3", "val adj3");
        // Each guide mirrors an adjust value across the 21600 grid, so the path is symmetric on
        // both axes.
        sh2.addGuide("@4", "sum 21600 0 adj1");
        sh2.addGuide("@5", "sum 21600 0 adj3");
        sh2.addGuide("@6", "sum adj0 21600 0");
        sh2.addGuide("@7", "prod @6 1 2");
        sh2.addGuide("@8", "sum 21600 0 adj0");
        sh2.addGuide("@9", "sum 21600 0 adj2");
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        path2.moveTo("@0", "@0");
        path2.lineTo("@3", "@0");
        path2.lineTo("@3", "@2");
        path2.lineTo("@1", "@2");
        path2.lineTo("10800", "0");
        path2.lineTo("@4", "@2");
        path2.lineTo("@5", "@2");
        path2.lineTo("@5", "@0");
        path2.lineTo("@8", "@0");
        path2.lineTo("@8", "@3");
        path2.lineTo("@9", "@3");
        path2.lineTo("@9", "@1");
        path2.lineTo("21600", "10800");
        path2.lineTo("@9", "@4");
        path2.lineTo("@9", "@5");
        path2.lineTo("@8", "@5");
        // @8 serves as both x and y here, because the box corner is mirrored on both axes.
        path2.lineTo("@8", "@8");
        path2.lineTo("@5", "@8");
        path2.lineTo("@5", "@9");
        path2.lineTo("@4", "@9");
        path2.lineTo("10800", "21600");
        path2.lineTo("@1", "@9");
        path2.lineTo("@3", "@9");
        path2.lineTo("@3", "@8");
        path2.lineTo("@0", "@8");
        path2.lineTo("@0", "@5");
        path2.lineTo("@2", "@5");
        path2.lineTo("@2", "@4");
        path2.lineTo("0", "10800");
        path2.lineTo("@2", "@1");
        path2.lineTo("@2", "@3");
        path2.lineTo("@0", "@3");
        path2.close();
        presets.put("quadArrowCallout", sh2);
    }
}
