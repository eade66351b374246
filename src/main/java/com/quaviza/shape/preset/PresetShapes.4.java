package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Preset shape definitions.
 *
 * Each shape is defined via a series of adjustment values, maths calculations,
 * and path render directives, matching the OOXML preset shape specifications.
 */
public final class PresetShapes {

    private static Map<String, ShapeDefinition> presets;

    /**
     * Initializes the ellipse and ellipse ribbon shape definitions.
     */
    private static void registerEllipsePresets() {
        // ===== ELLIPSE =====
        final ShapeDefinition ellipse = new ShapeDefinition();
        // Angles are in 60000ths of a degree, so 2700000 is 45°. idx and idy give the 45° point on
        // the ellipse, about 0.707 of each radius. Example: w = 200 gives idx ≈ 70.7, il ≈ 29.3
        // and ir ≈ 170.7, which keeps the text inside the curve.
        ellipse.addGuide("idx", "cos wd2 2700000");
        ellipse.addGuide("idy", "sin hd2 2700000");
        ellipse.addGuide("il", "+- hc 0 idx");
        ellipse.addGuide("ir", "+- hc idx 0");
        ellipse.addGuide("it", "+- vc 0 idy");
        ellipse.addGuide("ib", "+- vc idy 0");
        ellipse.setTextRect("il", "it", "ir", "ib");

        final PathBuilder ellipsePath = ellipse.addPath(null, null, null, null);
        ellipsePath.moveTo("l", "vc");
        // Each 90° sweep starts where the one before it ended: 180°, 270°, 0°, then 90°. The first
        // starts at 180° because that is the start point (l, vc).
        ellipsePath.arcTo("wd2", "hd2", "cd2", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "3cd4", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "0", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "cd4", "cd4");
        ellipsePath.close();
        presets.put("ellipse", ellipse);

        // ===== ELLIPSE RIBBON =====
        final ShapeDefinition ribbon = new ShapeDefinition();
        // Adjust values are in 1000ths of a percent, so 100000 = 100%. Each guide below uses only
        // names defined above it, so keep this order.
        ribbon.addAdjust("adj1", "val 25000");
        ribbon.addAdjust("adj2", "val 50000");
        ribbon.addAdjust("adj3", "val 12500");

        // 'a1' adjustment: 0% <= a1 <= 100%
        ribbon.addGuide("a1", "pin 0 adj1 100000");

        // 'a2' adjustment: 25% <= a2 <= 75%
        ribbon.addGuide("a2", "pin 25000 adj2 75000");

        // q11 = (100% - a1) / 2
        ribbon.addGuide("q10", "+- 100000 0 a1");
        ribbon.addGuide("q11", "*/ q10 1 2");
        ribbon.addGuide("q12", "+- a1 0 q11");
        ribbon.addGuide("minAdj3", "max 0 q12");

        // minAdj3 <= 'a3' <= a1
        ribbon.addGuide("a3", "pin minAdj3 adj3 a1");

        // The centre band takes a2 of the width, split evenly around hc. a2 = 50000 and w = 200
        // give dx2 = 50.
        ribbon.addGuide("dx2", "*/ w a2 200000");
        ribbon.addGuide("x2", "+- hc 0 dx2");
        ribbon.addGuide("x3", "+- x2 wd8 0");
        ribbon.addGuide("x4", "+- r 0 x3");
        ribbon.addGuide("x5", "+- r 0 x2");
        ribbon.addGuide("x6", "+- r 0 wd8");

        ribbon.addGuide("dy1", "*/ h a3 100000");
        // f1 = 4*dy1/w makes y = f1*(x - x*x/w) a parabola that is 0 at l and r and dy1 at hc.
        // Example: w = 200, h = 100, a3 = 12500 give dy1 = 12.5 and f1 = 0.25.
        ribbon.addGuide("f1", "*/ 4 dy1 w");
        ribbon.addGuide("q1", "*/ x3 x3 w");
        ribbon.addGuide("q2", "+- x3 0 q1");
        // y1 is that parabola taken at x3. With a2 = 50000 and the numbers above, x2 = 50, x3 =
        // 75, q1 = 28.125, q2 = 46.875 and y1 ≈ 11.72.
        ribbon.addGuide("y1", "*/ f1 q2 1");

        ribbon.addGuide("cx1", "*/ x3 1 2");
        // (cx1, cy1) is where the parabola's tangents at l and at x3 meet, so the quadratic curve
        // from (l, t) to (x3, y1) follows the parabola exactly. With the numbers above, cx1 = 37.5
        // and cy1 = 9.375.
        ribbon.addGuide("cy1", "*/ f1 cx1 1");
        ribbon.addGuide("cx2", "+- r 0 cx1");

        ribbon.addGuide("q111", "*/ h a1 100000");
        ribbon.addGuide("dy3", "+- q111 0 dy1");

        ribbon.addGuide("q3", "*/ x2 x2 w");
        ribbon.addGuide("q4", "+- x2 0 q3");
        ribbon.addGuide("q5", "*/ f1 q4 1");
        ribbon.addGuide("y3", "+- q5 dy3 0");

        ribbon.addGuide("q6", "+- dy1 dy3 y3");
        ribbon.addGuide("q7", "+- q6 dy1 0");
        // cy3 works out to 2*q111 - y3. A quadratic curve whose two ends are both at y3 passes
        // through (y3 + cy3) / 2 at its middle, so the centre fold reaches exactly q111 at hc.
        ribbon.addGuide("cy3", "+- q7 dy3 0");

        ribbon.addGuide("rh", "+- b 0 q111");
        ribbon.addGuide("q8", "*/ dy1 14 16");
        // "+/" is (x + y) / z, so y2 is the midpoint of q8 and rh.
        ribbon.addGuide("y2", "+/ q8 rh 2");
        ribbon.addGuide("y5", "+- q5 rh 0");
        ribbon.addGuide("y6", "+- y3 rh 0");
        ribbon.addGuide("cx4", "*/ x2 1 2");
        ribbon.addGuide("q9", "*/ f1 cx4 1");
        ribbon.addGuide("cy4", "+- q9 rh 0");
        ribbon.addGuide("cx5", "+- r 0 cx4");

        ribbon.addGuide("cy6", "+- cy3 rh 0");
        ribbon.addGuide("y7", "+- y1 dy3 0");
        // Same rule as cy3: cy7 = 2*q111 - y7, so the back fold curve passes through q111 at hc.
        ribbon.addGuide("cy7", "+- q111 q111 y7");
        ribbon.addGuide("y8", "+- b 0 dy1");

        // Text rectangle
        ribbon.setTextRect("x2", "q1", "x5", "y6");

        // Main fill shape path
        final PathBuilder ribbonMainPath = ribbon.addPath(null, null, null, "false");
        ribbonMainPath.moveTo("l", "t");
        ribbonMainPath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbonMainPath.lineTo("x2", "y3");
        ribbonMainPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonMainPath.lineTo("x4", "y1");
        ribbonMainPath.quadBezTo("cx2", "cy1", "r", "t");
        ribbonMainPath.lineTo("x6", "y2");
        ribbonMainPath.lineTo("r", "rh");
        ribbonMainPath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbonMainPath.lineTo("x5", "y6");
        ribbonMainPath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbonMainPath.lineTo("x2", "y5");
        ribbonMainPath.quadBezTo("cx4", "cy4", "l", "rh");
        ribbonMainPath.lineTo("wd8", "y2");
        ribbonMainPath.close();

        // Accent 1 path (back fold)
        final PathBuilder ribbonAccentPath = ribbon.addPath(null, null, "darkenLess", "false");
        ribbonAccentPath.moveTo("x3", "y7");
        ribbonAccentPath.lineTo("x3", "y1");
        ribbonAccentPath.lineTo("x2", "y3");
        ribbonAccentPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonAccentPath.lineTo("x4", "y1");
        ribbonAccentPath.lineTo("x4", "y7");
        ribbonAccentPath.quadBezTo("hc", "cy7", "x3", "y7");
        ribbonAccentPath.close();

        // Combined fallback stroke outline path
        final PathBuilder ribbonOutlinePath = ribbon.addPath(null, null, "none", null);
        // Main fold outline
        ribbonOutlinePath.moveTo("l", "t");
        ribbonOutlinePath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbonOutlinePath.lineTo("x2", "y3");
        ribbonOutlinePath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonOutlinePath.lineTo("x4", "y1");
        ribbonOutlinePath.quadBezTo("cx2", "cy1", "r", "t");
        ribbonOutlinePath.lineTo("x6", "y2");
        ribbonOutlinePath.lineTo("r", "rh");
        ribbonOutlinePath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbonOutlinePath.lineTo("x5", "y6");
        ribbonOutlinePath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbonOutlinePath.lineTo("x2", "y5");
        ribbonOutlinePath.quadBezTo("cx4", "cy4", "l", "rh");
        ribbonOutlinePath.lineTo("wd8", "y2");
        ribbonOutlinePath.close();
        // Accent 1 outline
        ribbonOutlinePath.moveTo("x2", "y5");
        // The fold lines are open subpaths added after close. They show only because this path is
        // stroked and not filled.
        ribbonOutlinePath.lineTo("x2", "y3");
        ribbonOutlinePath.moveTo("x5", "y3");
        ribbonOutlinePath.lineTo("x5", "y5");
        // Accent 2 outline
        ribbonOutlinePath.moveTo("x3", "y1");
        ribbonOutlinePath.lineTo("x3", "y7");
        ribbonOutlinePath.moveTo("x4", "y7");
        ribbonOutlinePath.lineTo("x4", "y1");

        presets.put("ellipseRibbon", ribbon);

        // ===== ELLIPSE RIBBON 2 =====
        final ShapeDefinition ribbon2 = new ShapeDefinition();
        ribbon2.addAdjust("adj1", "val 25000");
        ribbon2.addAdjust("adj2", "val 50000");
        ribbon2.addAdjust("adj3", "val 12500");

        // 'a1' adjustment: 0% <= a1 <= 100%
        ribbon2.addGuide("a1", "pin 0 adj1 100000");

        // 'a2' adjustment: 25% <= a2 <= 75%
        ribbon2.addGuide("a2", "pin 25000 adj2 75000");

        // q11 = (100% - a1) / 2
        ribbon2.addGuide("q10", "+- 100000 0 a1");
        ribbon2.addGuide("q11", "*/ q10 1 2");
        ribbon2.addGuide("q12", "+- a1 0 q11");
        ribbon2.addGuide("minAdj3", "max 0 q12");

        // minAdj3 <= 'a3' <= a1
        ribbon2.addGuide("a3", "pin minAdj3 adj3 a1");

        ribbon2.addGuide("dx2", "*/ w a2 200000");
        ribbon2.addGuide("x2", "+- hc 0 dx2");
        ribbon2.addGuide("x3", "+- x2 wd8 0");
        ribbon2.addGuide("x4", "+- r 0 x3");
        ribbon2.addGuide("x5", "+- r 0 x2");
        ribbon2.addGuide("x6", "+- r 0 wd8");

        ribbon2.addGuide("dy1", "*/ h a3 100000");
        ribbon2.addGuide("f1", "*/ 4 dy1 w");
        ribbon2.addGuide("q1", "*/ x3 x3 w");
        ribbon2.addGuide("q2", "+- x3 0 q1");
        ribbon2.addGuide("u1", "*/ f1 q2 1");
        // This shape flips ellipseRibbon vertically. Each u guide holds ellipseRibbon's y value,
        // and the matching y guide measures it up from the bottom as b - u. Example: u1 = 11.72
        // with h = 100 gives y1 ≈ 88.28.
        ribbon2.addGuide("y1", "+- b 0 u1");

        ribbon2.addGuide("cx1", "*/ x3 1 2");
        ribbon2.addGuide("cu1", "*/ f1 cx1 1");
        ribbon2.addGuide("cy1", "+- b 0 cu1");
        ribbon2.addGuide("cx2", "+- r 0 cx1");

        ribbon2.addGuide("q111", "*/ h a1 100000");
        ribbon2.addGuide("dy3", "+- q111 0 dy1");

        ribbon2.addGuide("q3", "*/ x2 x2 w");
        ribbon2.addGuide("q4", "+- x2 0 q3");
        ribbon2.addGuide("q5", "*/ f1 q4 1");
        ribbon2.addGuide("u3", "+- q5 dy3 0");
        ribbon2.addGuide("y3", "+- b 0 u3");

        ribbon2.addGuide("q6", "+- dy1 dy3 u3");
        ribbon2.addGuide("q7", "+- q6 dy1 0");
        ribbon2.addGuide("cu3", "+- q7 dy3 0");
        ribbon2.addGuide("cy3", "+- b 0 cu3");

        ribbon2.addGuide("rh", "+- b 0 q111");
        ribbon2.addGuide("q8", "*/ dy1 14 16");
        ribbon2.addGuide("u2", "+/ q8 rh 2");
        ribbon2.addGuide("y2", "+- b 0 u2");
        ribbon2.addGuide("u5", "+- q5 rh 0");
        ribbon2.addGuide("y5", "+- b 0 u5");
        ribbon2.addGuide("u6", "+- u3 rh 0");
        ribbon2.addGuide("y6", "+- b 0 u6");
        ribbon2.addGuide("cx4", "*/ x2 1 2");
        ribbon2.addGuide("q9", "*/ f1 cx4 1");
        ribbon2.addGuide("cu4", "+- q9 rh 0");
        ribbon2.addGuide("cy4", "+- b 0 cu4");
        ribbon2.addGuide("cx5", "+- r 0 cx4");

        ribbon2.addGuide("cu6", "+- cu3 rh 0");
        ribbon2.addGuide("cy6", "+- b 0 cu6");
        ribbon2.addGuide("u7", "+- u1 dy3 0");
        ribbon2.addGuide("y7", "+- b 0 u7");
        ribbon2.addGuide("cu7", "+- q111 q111 u7");
        ribbon2.addGuide("cy7", "+- b 0 cu7");

        // Text rectangle
        ribbon2.setTextRect("x2", "y6", "x5", "rh");

        // Main fill shape path
        final PathBuilder ribbon2MainPath = ribbon2.addPath(null, null, null, "false");
        ribbon2MainPath.moveTo("l", "b");
        ribbon2MainPath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbon2MainPath.lineTo("x2", "y3");
        ribbon2MainPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbon2MainPath.lineTo("x4", "y1");
        ribbon2MainPath.quadBezTo("cx2", "cy1", "r", "b");
        ribbon2MainPath.lineTo("x6", "y2");
        ribbon2MainPath.lineTo("r", "q1");
        ribbon2MainPath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbon2MainPath.lineTo("x5", "y6");
        ribbon2MainPath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbon2MainPath.lineTo("x2", "y5");
        ribbon2MainPath.quadBezTo("cx4", "cy4", "l", "q1");
        ribbon2MainPath.lineTo("wd8", "y2");
        ribbon2MainPath.close();

        // Accent 1 path (back fold)
        final PathBuilder ribbon2AccentPath = ribbon2.addPath(null, null, "darkenLess", "false");
        ribbon2AccentPath.moveTo("x3", "y7");
        ribbon2AccentPath.lineTo("x3", "y1");
        ribbon2AccentPath.lineTo("x2", "y3");
        ribbon2AccentPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbon2AccentPath.lineTo("x4", "y1");
        ribbon2AccentPath.lineTo("x4", "y7");
        ribbon2AccentPath.quadBezTo("hc", "cy7", "x3", "y7");
        ribbon2AccentPath.close();

        // Combined fallback stroke outline path
        final PathBuilder ribbon2OutlinePath = ribbon2.addPath(null, null, "none", null);
        // Main fold outline
        ribbon2OutlinePath.moveTo("l", "b");
        ribbon2OutlinePath.lineTo("wd8", "y2");
        ribbon2OutlinePath.lineTo("l", "q1");
        ribbon2OutlinePath.quadBezTo("cx4", "cy4", "x2", "y5");
        ribbon2OutlinePath.lineTo("x2", "y6");
        ribbon2OutlinePath.quadBezTo("hc", "cy6", "x5", "y6");
        ribbon2OutlinePath.lineTo("x5", "y5");
        ribbon2OutlinePath.quadBezTo("cx5", "cy4", "r", "q1");
        ribbon2OutlinePath.lineTo("x6", "y2");
        ribbon2OutlinePath.lineTo("r", "b");
        ribbon2OutlinePath.quadBezTo("cx2", "cy1", "x4", "y1");
        ribbon2OutlinePath.lineTo("x5", "y3");
        ribbon2OutlinePath.quadBezTo("hc", "cy3", "x2", "y3");
        ribbon2OutlinePath.lineTo("x3", "y1");
        ribbon2OutlinePath.quadBezTo("cx1", "cy1", "l", "b");
        ribbon2OutlinePath.close();
        // Accent 1 outline
        ribbon2OutlinePath.moveTo("x2", "y3");
        ribbon2OutlinePath.lineTo("x2", "y5");
        ribbon2OutlinePath.moveTo("x5", "y5");
        ribbon2OutlinePath.lineTo("x5", "y3");
        // Accent 2 outline
        ribbon2OutlinePath.moveTo("x3", "y7");
        ribbon2OutlinePath.lineTo("x3", "y1");
        ribbon2OutlinePath.moveTo("x4", "y1");
        ribbon2OutlinePath.lineTo("x4", "y7");

        presets.put("ellipseRibbon2", ribbon2);
    }

}
