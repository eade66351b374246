package com.quaviza.shape.preset;
import android.util.SparseIntArray;
import java.util.Map;

public final class PresetShapes2 {
    private static Map presets;
    private static SparseIntArray loadedLetters = new SparseIntArray();

    private static void initBasicShapes() {
        ShapeDefinition textBoxShape = new ShapeDefinition();
        textBoxShape.setTextRect("l", "t", "r", "b");
        PathBuilder textBoxPath = textBoxShape.addPath(null, null, null, null);
        textBoxPath.moveTo("l", "t");
        textBoxPath.lineTo("r", "t");
        textBoxPath.lineTo("r", "b");
        textBoxPath.lineTo("l", "b");
        textBoxPath.close();
        presets.put("textBox", textBoxShape);
        ShapeDefinition teardropShape = new ShapeDefinition();
        teardropShape.addAdjustValue("adj", "val 100000");
        // Guides are evaluated in order, and each may refer only to names defined above it.
        // Reordering them can break a shape.
        teardropShape.addGuide("a", "pin 0 adj 200000");
        teardropShape.addGuide("r2", "sqrt 2");
        teardropShape.addGuide("tw", "*/ wd2 r2 1");
        teardropShape.addGuide("th", "*/ hd2 r2 1");
        teardropShape.addGuide("sw", "*/ tw a 100000");
        teardropShape.addGuide("sh", "*/ th a 100000");
        // Angles are in 60000ths of a degree, so 2700000 is 45 degrees. At the default a of
        // 100000, sw is wd2 times sqrt 2, and cos 45 brings dx1 back to wd2. The tip x1,y1
        // therefore lands on the top-right corner, and an a of 200000 pushes it outside the box.
        teardropShape.addGuide("dx1", "cos sw 2700000");
        teardropShape.addGuide("dy1", "sin sh 2700000");
        teardropShape.addGuide("x1", "+- hc dx1 0");
        teardropShape.addGuide("y1", "+- vc 0 dy1");
        teardropShape.addGuide("x2", "+/ hc x1 2");
        teardropShape.addGuide("y2", "+/ vc y1 2");
        // Insets by cos and sin of 45 degrees, so the text rectangle is the square inscribed in
        // the ellipse, about 0.707 of each half size.
        teardropShape.addGuide("idx", "cos wd2 2700000");
        teardropShape.addGuide("idy", "sin hd2 2700000");
        teardropShape.addGuide("il", "+- hc 0 idx");
        teardropShape.addGuide("ir", "+- hc idx 0");
        teardropShape.addGuide("it", "+- vc 0 idy");
        teardropShape.addGuide("ib", "+- vc idy 0");
        teardropShape.setTextRect("il", "it", "ir", "ib");
        PathBuilder teardropPath = teardropShape.addPath(null, null, null, null);
        teardropPath.moveTo("l", "vc");
        teardropPath.arcTo("wd2", "hd2", "cd2", "cd4");
        teardropPath.quadBezierTo("x2", "t", "x1", "y1");
        teardropPath.quadBezierTo("r", "y2", "r", "vc");
        teardropPath.arcTo("wd2", "hd2", "0", "cd4");
        teardropPath.arcTo("wd2", "hd2", "cd4", "cd4");
        teardropPath.close();
        presets.put("teardrop", teardropShape);
        ShapeDefinition trapezoidShape = new ShapeDefinition();
        // Coordinates here are in the 21600 unit box declared by addPath. With adj0 at 5400, the
        // bottom edge runs from x 5400 to @1 = 16200, while the top spans the full width.
        trapezoidShape.addAdjustValue("adj0", "val 5400");
        trapezoidShape.addGuide("@0", "val adj0");
        trapezoidShape.addGuide("@1", "sum wdoc 0 adj0");
        trapezoidShape.addGuide("@2", "prod adj0 1 2");
        trapezoidShape.addGuide("@3", "sum wdoc 0 @2");
        trapezoidShape.addGuide("@4", "mid adj0 wdoc");
        trapezoidShape.addGuide("@5", "mid @1 0");
        trapezoidShape.addGuide("@6", "prod hdoc wdoc adj0");
        trapezoidShape.addGuide("@7", "prod @6 1 2");
        trapezoidShape.addGuide("@8", "sum hdoc 0 @7");
        trapezoidShape.addGuide("@9", "prod wdoc 1 2");
        trapezoidShape.addGuide("@10", "sum adj0 0 @9");
        trapezoidShape.addGuide("@11", "if @10 @8 0");
        trapezoidShape.addGuide("@12", "if @10 @7 hdoc");
        PathBuilder trapezoidPath = trapezoidShape.addPath("21600", "21600", null, null);
        trapezoidPath.moveTo("0", "0");
        trapezoidPath.lineTo("@0", "21600");
        trapezoidPath.lineTo("@1", "21600");
        trapezoidPath.lineTo("21600", "0");
        trapezoidPath.close();
        presets.put("trapezoid", trapezoidShape);
        ShapeDefinition triangleShape = new ShapeDefinition();
        // 10800 is the middle of the 21600 box, so the apex starts centred.
        triangleShape.addAdjustValue("adj0", "val 10800");
        triangleShape.addGuide("@0", "val adj0");
        triangleShape.addGuide("@1", "prod adj0 1 2");
        triangleShape.addGuide("@2", "sum @1 10800 0");
        PathBuilder trianglePath = triangleShape.addPath("21600", "21600", null, null);
        trianglePath.moveTo("@0", "0");
        trianglePath.lineTo("0", "21600");
        trianglePath.lineTo("21600", "21600");
        trianglePath.close();
        presets.put("triangle", triangleShape);
    }

    private static void initArrowShapes() {
        ShapeDefinition upArrowCalloutShape = new ShapeDefinition();
        upArrowCalloutShape.addAdjustValue("adj0", "val 7200");
        upArrowCalloutShape.addAdjustValue("adj1", "val 5400");
        upArrowCalloutShape.addAdjustValue("adj2", "val 3600");
        upArrowCalloutShape.addAdjustValue("adj3", "val 8100");
        upArrowCalloutShape.addGuide("@0", "val adj0");
        upArrowCalloutShape.addGuide("@1", "val adj1");
        upArrowCalloutShape.addGuide("@2", "val adj2");
        upArrowCalloutShape.addGuide("@3", "val adj3");
        // The right-hand points mirror the left ones about x 10800. With the defaults, the head
        // spans 5400 to 16200 and the stem 8100 to 13500, above a box that starts at y 7200.
        upArrowCalloutShape.addGuide("@4", "sum 21600 0 adj1");
        upArrowCalloutShape.addGuide("@5", "sum 21600 0 adj3");
        upArrowCalloutShape.addGuide("@6", "sum adj0 21600 0");
        upArrowCalloutShape.addGuide("@7", "prod @6 1 2");
        PathBuilder upArrowCalloutPath = upArrowCalloutShape.addPath("21600", "21600", null, null);
        upArrowCalloutPath.moveTo("0", "@0");
        upArrowCalloutPath.lineTo("@3", "@0");
        upArrowCalloutPath.lineTo("@3", "@2");
        upArrowCalloutPath.lineTo("@1", "@2");
        upArrowCalloutPath.lineTo("10800", "0");
        upArrowCalloutPath.lineTo("@4", "@2");
        upArrowCalloutPath.lineTo("@5", "@2");
        upArrowCalloutPath.lineTo("@5", "@0");
        upArrowCalloutPath.lineTo("21600", "@0");
        upArrowCalloutPath.lineTo("21600", "21600");
        upArrowCalloutPath.lineTo("0", "21600");
        upArrowCalloutPath.close();
        presets.put("upArrowCallout", upArrowCalloutShape);
        ShapeDefinition upDownArrowShape = new ShapeDefinition();
        upDownArrowShape.addAdjustValue("adj0", "val 5400");
        upDownArrowShape.addAdjustValue("adj1", "val 4320");
        upDownArrowShape.addGuide("@0", "val adj1");
        upDownArrowShape.addGuide("@1", "val adj0");
        // @2 mirrors the head depth from the bottom, so with adj1 at 4320 the lower head starts at
        // 17280. @3 puts the right side of the stem at 16200.
        upDownArrowShape.addGuide("@2", "+- 21600 0 adj1");
        upDownArrowShape.addGuide("@3", "+- 21600 0 adj0");
        upDownArrowShape.addGuide("@4", "*/ adj1 adj0 10800");
        upDownArrowShape.addGuide("@5", "+- adj1 0 @4");
        upDownArrowShape.addGuide("@6", "+- 21600 0 @5");
        PathBuilder upDownArrowPath = upDownArrowShape.addPath("21600", "21600", null, null);
        upDownArrowPath.moveTo("10800", "0");
        upDownArrowPath.lineTo("21600", "@0");
        upDownArrowPath.lineTo("@3", "@0");
        upDownArrowPath.lineTo("@3", "@2");
        upDownArrowPath.lineTo("21600", "@2");
        upDownArrowPath.lineTo("10800", "21600");
        upDownArrowPath.lineTo("0", "@2");
        upDownArrowPath.lineTo("@1", "@2");
        upDownArrowPath.lineTo("@1", "@0");
        upDownArrowPath.lineTo("0", "@0");
        upDownArrowPath.close();
        presets.put("upDownArrow", upDownArrowShape);
        ShapeDefinition upArrowShape = new ShapeDefinition();
        upArrowShape.addAdjustValue("adj0", "val 5400");
        upArrowShape.addAdjustValue("adj1", "val 5400");
        upArrowShape.addGuide("@0", "val adj0");
        upArrowShape.addGuide("@1", "val adj1");
        // The stem runs from adj1 to 21600 minus adj1, which is 5400 to 16200 by default. The head
        // base sits at y adj0.
        upArrowShape.addGuide("@2", "+- 21600 0 adj1");
        upArrowShape.addGuide("@3", "*/ adj0 adj1 10800");
        upArrowShape.addGuide("@4", "+- adj0 0 @3");
        PathBuilder upArrowPath = upArrowShape.addPath("21600", "21600", null, null);
        upArrowPath.moveTo("0", "@0");
        upArrowPath.lineTo("@1", "@0");
        upArrowPath.lineTo("@1", "21600");
        upArrowPath.lineTo("@2", "21600");
        upArrowPath.lineTo("@2", "@0");
        upArrowPath.lineTo("21600", "@0");
        upArrowPath.lineTo("10800", "0");
        upArrowPath.close();
        presets.put("upArrow", upArrowShape);
        ShapeDefinition upDownArrowCalloutShape = new ShapeDefinition();
        upDownArrowCalloutShape.addAdjustValue("adj0", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj1", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj2", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj3", "val 48123");
        // The aspect ratio caps the head width. With w 200 and h 100, ss is 100, so maxAdj2 is
        // 100000, the default a2 stays 25000 and the head half-width dx1 is 25.
        upDownArrowCalloutShape.addGuide("maxAdj2", "*/ 50000 w ss");
        upDownArrowCalloutShape.addGuide("a2", "pin 0 adj1 maxAdj2");
        // a2 must be computed first because the stem limit is twice its value. a1 therefore never
        // exceeds a2*2, so the stem, with half-width dx2 = ss*a1/200000, is never wider than the
        // head.
        upDownArrowCalloutShape.addGuide("maxAdj1", "*/ a2 2 1");
        upDownArrowCalloutShape.addGuide("a1", "pin 0 adj0 maxAdj1");
        upDownArrowCalloutShape.addGuide("maxAdj3", "*/ 50000 h ss");
        upDownArrowCalloutShape.addGuide("a3", "pin 0 adj2 maxAdj3");
        upDownArrowCalloutShape.addGuide("q2", "*/ a3 ss hd2");
        // Keeps the box half-height dy2 at or below hd2 minus y1, so the box cannot overlap either
        // head. In the 200 by 100 example q2 is 50000 and a4 stays 48123. dy2 is then about 24.06,
        // so the box spans y 25.94 to 74.06 while the heads end at 25 and 75.
        upDownArrowCalloutShape.addGuide("maxAdj4", "+- 100000 0 q2");
        upDownArrowCalloutShape.addGuide("a4", "pin 0 adj3 maxAdj4");
        upDownArrowCalloutShape.addGuide("dx1", "*/ ss a2 100000");
        upDownArrowCalloutShape.addGuide("dx2", "*/ ss a1 200000");
        upDownArrowCalloutShape.addGuide("x1", "+- hc 0 dx1");
        upDownArrowCalloutShape.addGuide("x2", "+- hc 0 dx2");
        upDownArrowCalloutShape.addGuide("x3", "+- hc dx2 0");
        upDownArrowCalloutShape.addGuide("x4", "+- hc dx1 0");
        upDownArrowCalloutShape.addGuide("y1", "*/ ss a3 100000");
        upDownArrowCalloutShape.addGuide("y4", "+- b 0 y1");
        upDownArrowCalloutShape.addGuide("dy2", "*/ h a4 200000");
        upDownArrowCalloutShape.addGuide("y2", "+- vc 0 dy2");
        upDownArrowCalloutShape.addGuide("y3", "+- vc dy2 0");
        upDownArrowCalloutShape.setTextRect("l", "y2", "r", "y3");
        PathBuilder upDownArrowCalloutPath = upDownArrowCalloutShape.addPath(null, null, null, null);
        upDownArrowCalloutPath.moveTo("l", "y2");
        upDownArrowCalloutPath.lineTo("x2", "y2");
        upDownArrowCalloutPath.lineTo("x2", "y1");
        upDownArrowCalloutPath.lineTo("x1", "y1");
        upDownArrowCalloutPath.lineTo("hc", "t");
        upDownArrowCalloutPath.lineTo("x4", "y1");
        upDownArrowCalloutPath.lineTo("x3", "y1");
        upDownArrowCalloutPath.lineTo("x3", "y2");
        upDownArrowCalloutPath.lineTo("r", "y2");
        upDownArrowCalloutPath.lineTo("r", "y3");
        upDownArrowCalloutPath.lineTo("x3", "y3");
        upDownArrowCalloutPath.lineTo("x3", "y4");
        upDownArrowCalloutPath.lineTo("x4", "y4");
        upDownArrowCalloutPath.lineTo("hc", "b");
        upDownArrowCalloutPath.lineTo("x1", "y4");
        upDownArrowCalloutPath.lineTo("x2", "y4");
        upDownArrowCalloutPath.lineTo("x2", "y3");
        upDownArrowCalloutPath.lineTo("l", "y3");
        upDownArrowCalloutPath.close();
        presets.put("upDownArrowCallout", upDownArrowCalloutShape);
        ShapeDefinition uturnArrowShape = new ShapeDefinition();
        uturnArrowShape.addAdjustValue("adj0", "val 25000");
        uturnArrowShape.addAdjustValue("adj1", "val 25000");
        uturnArrowShape.addAdjustValue("adj2", "val 25000");
        uturnArrowShape.addAdjustValue("adj3", "val 43750");
        uturnArrowShape.addAdjustValue("adj4", "val 75000");
        uturnArrowShape.addGuide("a2", "pin 0 adj1 25000");
        uturnArrowShape.addGuide("maxAdj1", "*/ a2 2 1");
        uturnArrowShape.addGuide("a1", "pin 0 adj0 maxAdj1");
        uturnArrowShape.addGuide("q2", "*/ a1 ss h");
        uturnArrowShape.addGuide("q3", "+- 100000 0 q2");
        uturnArrowShape.addGuide("maxAdj3", "*/ q3 h ss");
        uturnArrowShape.addGuide("a3", "pin 0 adj2 maxAdj3");
        uturnArrowShape.addGuide("q1", "+- a3 a1 0");
        uturnArrowShape.addGuide("minAdj5", "*/ q1 ss h");
        // This lower bound keeps y5 at least ah plus th. y4 therefore stays at or below th, and
        // the head base never rises into the top bar.
        uturnArrowShape.addGuide("a5", "pin minAdj5 adj4 100000");
        uturnArrowShape.addGuide("th", "*/ ss a1 100000");
        uturnArrowShape.addGuide("aw2", "*/ ss a2 100000");
        uturnArrowShape.addGuide("th2", "*/ th 1 2");
        uturnArrowShape.addGuide("dh2", "+- aw2 0 th2");
        uturnArrowShape.addGuide("y5", "*/ h a5 100000");
        uturnArrowShape.addGuide("ah", "*/ ss a3 100000");
        uturnArrowShape.addGuide("y4", "+- y5 0 ah");
        uturnArrowShape.addGuide("x9", "+- r 0 dh2");
        uturnArrowShape.addGuide("bw", "*/ x9 1 2");
        uturnArrowShape.addGuide("bs", "min bw y4");
        // The outer bend radius bd is limited to both half of x9 and y4. The corner arc then fits
        // beside the head column and above the head.
        uturnArrowShape.addGuide("maxAdj4", "*/ bs 100000 ss");
        uturnArrowShape.addGuide("a4", "pin 0 adj3 maxAdj4");
        uturnArrowShape.addGuide("bd", "*/ ss a4 100000");
        uturnArrowShape.addGuide("bd3", "+- bd 0 th");
        // Clamped at zero so the inner radius stays valid when bd is smaller than the stem
        // thickness.
        uturnArrowShape.addGuide("bd2", "max bd3 0");
        uturnArrowShape.addGuide("x3", "+- th bd2 0");
        uturnArrowShape.addGuide("x8", "+- r 0 aw2");
        uturnArrowShape.addGuide("x6", "+- x8 0 aw2");
        uturnArrowShape.addGuide("x7", "+- x6 dh2 0");
        uturnArrowShape.addGuide("x4", "+- x9 0 bd");
        uturnArrowShape.addGuide("x5", "+- x7 0 bd2");
        uturnArrowShape.addGuide("cx", "+/ th x7 2");
        uturnArrowShape.setTextRect("l", "t", "r", "b");
        PathBuilder uturnArrowPath = uturnArrowShape.addPath(null, null, null, null);
        uturnArrowPath.moveTo("l", "b");
        uturnArrowPath.lineTo("l", "bd");
        uturnArrowPath.arcTo("bd", "bd", "cd2", "cd4");
        uturnArrowPath.lineTo("x4", "t");
        uturnArrowPath.arcTo("bd", "bd", "3cd4", "cd4");
        uturnArrowPath.lineTo("x9", "y4");
        uturnArrowPath.lineTo("r", "y4");
        uturnArrowPath.lineTo("x8", "y5");
        uturnArrowPath.lineTo("x6", "y4");
        uturnArrowPath.lineTo("x7", "y4");
        // x3 is used as a y value here. The inner bend is inset by th from both the left and the
        // top, so th plus bd2 is the same offset on either axis.
        uturnArrowPath.lineTo("x7", "x3");
        // The negative sweeps trace the inner bend back counter-clockwise, 90 degrees each.
        uturnArrowPath.arcTo("bd2", "bd2", "0", "-5400000");
        uturnArrowPath.lineTo("x3", "th");
        uturnArrowPath.arcTo("bd2", "bd2", "3cd4", "-5400000");
        uturnArrowPath.lineTo("th", "b");
        uturnArrowPath.close();
        presets.put("uturnArrow", uturnArrowShape);
    }

    private static void initScrollShapes() {
        ShapeDefinition verticalScrollShape = new ShapeDefinition();
        verticalScrollShape.addAdjustValue("adj0", "val 2700");
        // Any adj0 of 5400 or more gives 5400*12500/2700 = 25000 or above. The default 2700
        // therefore scales to 12500, making ch ss/8.
        verticalScrollShape.addGuide("aa", "*/ adj0 12500 2700");
        verticalScrollShape.addGuide("a", "pin 0 aa 25000");
        verticalScrollShape.addGuide("ch", "*/ ss a 100000");
        verticalScrollShape.addGuide("ch2", "*/ ch 1 2");
        verticalScrollShape.addGuide("ch4", "*/ ch 1 4");
        verticalScrollShape.addGuide("x3", "+- ch ch2 0");
        verticalScrollShape.addGuide("x4", "+- ch ch 0");
        verticalScrollShape.addGuide("x6", "+- r 0 ch");
        verticalScrollShape.addGuide("x7", "+- r 0 ch2");
        verticalScrollShape.addGuide("x5", "+- x6 0 ch2");
        verticalScrollShape.addGuide("y3", "+- b 0 ch");
        verticalScrollShape.addGuide("y4", "+- b 0 ch2");
        // Text sits inside the rolls: inset ch on the left and top, ending at x6 on the right and
        // y4 at the bottom.
        verticalScrollShape.setTextRect("ch", "ch", "x6", "y4");
        // The first pass fills the body and the top curl with stroke off. Outlines come only from
        // the last path.
        PathBuilder verticalScrollPath = verticalScrollShape.addPath(null, null, null, "false");
        verticalScrollPath.moveTo("ch2", "b");
        verticalScrollPath.arcTo("ch2", "ch2", "cd4", "-5400000");
        verticalScrollPath.lineTo("ch2", "y4");
        verticalScrollPath.arcTo("ch4", "ch4", "cd4", "-10800000");
        verticalScrollPath.lineTo("ch", "y3");
        verticalScrollPath.lineTo("ch", "ch2");
        verticalScrollPath.arcTo("ch2", "ch2", "cd2", "cd4");
        verticalScrollPath.lineTo("x7", "t");
        verticalScrollPath.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath.lineTo("x6", "ch");
        verticalScrollPath.lineTo("x6", "y4");
        verticalScrollPath.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath.close();
        verticalScrollPath.moveTo("x4", "ch2");
        verticalScrollPath.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath.close();
        // Repeats the curl regions with a darkened fill, so the rolled ends show as shaded over
        // the body fill.
        PathBuilder verticalScrollPath2 = verticalScrollShape.addPath(null, null, "darkenLess", "false");
        verticalScrollPath2.moveTo("x4", "ch2");
        verticalScrollPath2.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath2.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath2.close();
        verticalScrollPath2.moveTo("ch", "y4");
        verticalScrollPath2.arcTo("ch2", "ch2", "0", "3cd4");
        verticalScrollPath2.arcTo("ch4", "ch4", "3cd4", "cd2");
        verticalScrollPath2.close();
        // This stroke-only pass is drawn last, so its outlines sit over both fills. Its unclosed
        // subpaths are the curl edges and the line across at y ch.
        PathBuilder verticalScrollPath3 = verticalScrollShape.addPath(null, null, "none", null);
        verticalScrollPath3.moveTo("ch", "y3");
        verticalScrollPath3.lineTo("ch", "ch2");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd2", "cd4");
        verticalScrollPath3.lineTo("x7", "t");
        verticalScrollPath3.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath3.lineTo("x6", "ch");
        verticalScrollPath3.lineTo("x6", "y4");
        verticalScrollPath3.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath3.lineTo("ch2", "b");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd4", "cd2");
        verticalScrollPath3.close();
        verticalScrollPath3.moveTo("x3", "t");
        verticalScrollPath3.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath3.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath3.lineTo("x4", "ch2");
        verticalScrollPath3.moveTo("x6", "ch");
        verticalScrollPath3.lineTo("x3", "ch");
        verticalScrollPath3.moveTo("ch2", "y3");
        verticalScrollPath3.arcTo("ch4", "ch4", "3cd4", "cd2");
        verticalScrollPath3.lineTo("ch", "y4");
        verticalScrollPath3.moveTo("ch2", "b");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd4", "-5400000");
        verticalScrollPath3.lineTo("ch", "y3");
        presets.put("verticalScroll", verticalScrollShape);
    }
}
