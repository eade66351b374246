package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Holds the preset shape definitions keyed by preset name.
 */
public final class PresetShapes2 {
    /**
     * Must hold a map before registerLeftPresets runs; otherwise the first put throws
     * NullPointerException.
     */
    private static Map presets;

    /**
     * Registers one definition per name, from leftArrow through lineInv. The shape and path locals
     * are reused, so each block must start with a new ShapeDefinition or it would add to the
     * previous preset. Map.put replaces any earlier entry under the same name.
     */
    private static void registerLeftPresets() {
        ShapeDefinition shape;
        PathBuilder path;

        // leftArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 5400");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "+- 21600 0 adj1");
        // With the defaults, @3 = 5400·5400/10800 = 2700 and @4 = 2700.
        shape.addGuide("@3", "*/ adj0 adj1 10800");
        shape.addGuide("@4", "+- adj0 0 @3");
        // Literal coordinates here are in a 21600 by 21600 path space. The point (0, 10800) is the
        // tip at mid-height on the left edge.
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@1");
        path.lineTo("21600", "@1");
        path.lineTo("21600", "@2");
        path.lineTo("@0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("0", "10800");
        path.close();
        presets.put("leftArrow", shape);

        // leftArrowCallout
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 7200");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addAdjustValue("adj2", "val 3600");
        shape.addAdjustValue("adj3", "val 8100");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "val adj2");
        shape.addGuide("@3", "val adj3");
        // With the defaults, @4 = 16200 and @5 = 13500. These mirror adj1 and adj3 about the
        // middle, so the head and its neck are symmetric around 10800.
        shape.addGuide("@4", "sum 21600 0 adj1");
        shape.addGuide("@5", "sum 21600 0 adj3");
        shape.addGuide("@6", "sum adj0 21600 0");
        shape.addGuide("@7", "prod @6 1 2");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "@1");
        path.lineTo("0", "10800");
        path.lineTo("@2", "@4");
        path.lineTo("@2", "@5");
        path.lineTo("@0", "@5");
        path.lineTo("@0", "21600");
        path.lineTo("21600", "21600");
        path.lineTo("21600", "0");
        path.close();
        presets.put("leftArrowCallout", shape);

        // leftBrace
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 1800");
        shape.addAdjustValue("adj1", "val 10800");
        shape.addGuide("@0", "val adj0");
        // With the defaults adj0 = 1800 and adj1 = 10800, @1 = 19800, @2 = 9000 and @3 = 12600.
        // @12, @13 and @14 all come out as 1800, so every arc is adj0 tall.
        shape.addGuide("@1", "sum 21600 0 adj0");
        shape.addGuide("@2", "sum adj1 0 adj0");
        shape.addGuide("@3", "sum adj1 adj0 0");
        // 9598/32768 is about 0.293. With adj0 = 1800 this gives 527, and @5 = 21073.
        shape.addGuide("@4", "prod adj0 9598 32768");
        shape.addGuide("@5", "sum 21600 0 @4");
        shape.addGuide("@6", "sum 21600 0 adj1");
        shape.addGuide("@7", "min adj1 @6");
        shape.addGuide("@8", "prod @7 1 2");
        shape.addGuide("@9", "prod adj0 2 1");
        shape.addGuide("@10", "sum 21600 0 @9");
        shape.addGuide("@11", "val adj1");
        shape.addGuide("@12", "sum @11 0 @2");
        shape.addGuide("@13", "sum @3 0 @11");
        shape.addGuide("@14", "sum 21600 0 @1");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("21600", "0");
        // Each arcTo takes a width radius, a height radius, a start angle and a sweep. 3cd4 is
        // 270° and ±5400000 is a quarter turn. The path is never closed, so the brace stays an
        // open curve.
        path.arcTo("10800", "@0", "3cd4", "-5400000");
        path.lineTo("10800", "@2");
        path.arcTo("10800", "@12", "0", "5400000");
        path.arcTo("10800", "@13", "3cd4", "5400000");
        path.lineTo("10800", "@1");
        path.arcTo("10800", "@14", "cd2", "-5400000");
        presets.put("leftBrace", shape);

        // leftBracket
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 1800");
        // a is held to 0..10800, half the 21600 path height, so f1 ≤ f2 and the straight part
        // never has negative length. With the default of 1800, f0 = f3 = 900, f1 = 1800, f2 =
        // 19800 and f4 = 20700.
        shape.addGuide("a", "pin 0 adj0 10800");
        shape.addGuide("f0", "*/ a 1 2");
        shape.addGuide("f1", "+- 0 a 0");
        shape.addGuide("f2", "+- 21600 0 a");
        shape.addGuide("f3", "+- f0 0 0");
        shape.addGuide("f4", "+- 21600 0 f0");
        // The first path only fills (stroke "false") and the second only outlines (fill "none").
        // Both repeat the same geometry so that fill and edge coincide.
        path = shape.addPath("21600", "21600", null, "false");
        path.moveTo("21600", "0");
        path.cubicBezTo("10800", "0", "0", "f3", "0", "f1");
        path.lineTo("0", "f2");
        path.cubicBezTo("0", "f4", "10800", "21600", "21600", "21600");
        path.moveTo("21600", "0");
        path.close();
        path = shape.addPath("21600", "21600", "none", null);
        path.moveTo("21600", "0");
        path.cubicBezTo("10800", "0", "0", "f3", "0", "f1");
        path.lineTo("0", "f2");
        path.cubicBezTo("0", "f4", "10800", "21600", "21600", "21600");
        path.moveTo("21600", "0");
        path.close();
        presets.put("leftBracket", shape);

        // leftCircularArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 12500");
        shape.addAdjustValue("adj1", "val -1142319");
        shape.addAdjustValue("adj2", "val 1142319");
        shape.addAdjustValue("adj3", "val 10800000");
        shape.addAdjustValue("adj4", "val 12500");
        // Each guide refers only to adjust values, built-in names such as ss, wd2 and hc, or
        // guides added above it, so the order of these calls matters. a5 is held to 0..25000, and
        // a1 may be at most twice a5. With ss = 100000 and the defaults, th = 12500, thh = 12500,
        // th2 = 6250 and rw1 = wd2 − 6250.
        shape.addGuide("a5", "pin 0 adj4 25000");
        shape.addGuide("maxAdj1", "*/ a5 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        // Angles are in 60000ths of a degree, so 21600000 is a full turn, cd2 is half a turn and
        // cd4 a quarter. The end angle is pinned to 1..21599999, never exactly 0 or a full turn.
        shape.addGuide("enAng", "pin 1 adj2 21599999");
        shape.addGuide("stAng", "pin 0 adj3 21599999");
        shape.addGuide("th", "*/ ss a1 100000");
        shape.addGuide("thh", "*/ ss a5 100000");
        shape.addGuide("th2", "*/ th 1 2");
        shape.addGuide("rw1", "+- wd2 th2 thh");
        shape.addGuide("rh1", "+- hd2 th2 thh");
        shape.addGuide("rw2", "+- rw1 0 th");
        shape.addGuide("rh2", "+- rh1 0 th");
        shape.addGuide("rw3", "+- rw2 th2 0");
        shape.addGuide("rh3", "+- rh2 th2 0");
        shape.addGuide("wtH", "sin rw3 enAng");
        shape.addGuide("htH", "cos rh3 enAng");
        shape.addGuide("dxH", "cat2 rw3 htH wtH");
        shape.addGuide("dyH", "sat2 rh3 htH wtH");
        shape.addGuide("xH", "+- hc dxH 0");
        shape.addGuide("yH", "+- vc dyH 0");
        shape.addGuide("rI", "min rw2 rh2");
        shape.addGuide("u1", "*/ dxH dxH 1");
        shape.addGuide("u2", "*/ dyH dyH 1");
        shape.addGuide("u3", "*/ rI rI 1");
        shape.addGuide("u4", "+- u1 0 u3");
        shape.addGuide("u5", "+- u2 0 u3");
        shape.addGuide("u6", "*/ u4 u5 u1");
        shape.addGuide("u7", "*/ u6 1 u2");
        shape.addGuide("u8", "+- 1 0 u7");
        shape.addGuide("u9", "sqrt u8");
        shape.addGuide("u10", "*/ u4 1 dxH");
        shape.addGuide("u11", "*/ u10 1 dyH");
        shape.addGuide("u12", "+/ 1 u9 u11");
        shape.addGuide("u13", "at2 1 u12");
        shape.addGuide("u14", "+- u13 21600000 0");
        // "?: x y z" yields y when x is greater than 0 and z otherwise. This pair maps an at2
        // result into (0, 21600000], so an angle of exactly 0 comes out as a full turn.
        shape.addGuide("u15", "?: u13 u13 u14");
        shape.addGuide("u16", "+- u15 0 enAng");
        shape.addGuide("u17", "+- u16 21600000 0");
        shape.addGuide("u18", "?: u16 u16 u17");
        shape.addGuide("u19", "+- u18 0 cd2");
        shape.addGuide("u20", "+- u18 0 21600000");
        shape.addGuide("u21", "?: u19 u20 u18");
        shape.addGuide("u22", "abs u21");
        shape.addGuide("minAng", "*/ u22 -1 1");
        shape.addGuide("u23", "abs adj1");
        // The sign of adj1 is discarded because a2 is always −|adj1|. aAng is therefore pinned
        // into minAng..0, and ptAng never exceeds enAng.
        shape.addGuide("a2", "*/ u23 -1 1");
        shape.addGuide("aAng", "pin minAng a2 0");
        shape.addGuide("ptAng", "+- enAng aAng 0");
        shape.addGuide("wtA", "sin rw3 ptAng");
        shape.addGuide("htA", "cos rh3 ptAng");
        shape.addGuide("dxA", "cat2 rw3 htA wtA");
        shape.addGuide("dyA", "sat2 rh3 htA wtA");
        shape.addGuide("xA", "+- hc dxA 0");
        shape.addGuide("yA", "+- vc dyA 0");
        shape.addGuide("wtE", "sin rw1 stAng");
        shape.addGuide("htE", "cos rh1 stAng");
        shape.addGuide("dxE", "cat2 rw1 htE wtE");
        shape.addGuide("dyE", "sat2 rh1 htE wtE");
        shape.addGuide("xE", "+- hc dxE 0");
        shape.addGuide("yE", "+- vc dyE 0");
        shape.addGuide("wtD", "sin rw2 stAng");
        shape.addGuide("htD", "cos rh2 stAng");
        shape.addGuide("dxD", "cat2 rw2 htD wtD");
        shape.addGuide("dyD", "sat2 rh2 htD wtD");
        shape.addGuide("xD", "+- hc dxD 0");
        shape.addGuide("yD", "+- vc dyD 0");
        shape.addGuide("dxG", "cos thh ptAng");
        shape.addGuide("dyG", "sin thh ptAng");
        shape.addGuide("xG", "+- xH dxG 0");
        shape.addGuide("yG", "+- yH dyG 0");
        shape.addGuide("dxB", "cos thh ptAng");
        shape.addGuide("dyB", "sin thh ptAng");
        shape.addGuide("xB", "+- xH 0 dxB 0");
        shape.addGuide("yB", "+- yH 0 dyB 0");
        shape.addGuide("sx1", "+- xB 0 hc");
        shape.addGuide("sy1", "+- yB 0 vc");
        shape.addGuide("sx2", "+- xG 0 hc");
        shape.addGuide("sy2", "+- yG 0 vc");
        shape.addGuide("rO", "min rw1 rh1");
        shape.addGuide("x1O", "*/ sx1 rO rw1");
        shape.addGuide("y1O", "*/ sy1 rO rh1");
        shape.addGuide("x2O", "*/ sx2 rO rw1");
        shape.addGuide("y2O", "*/ sy2 rO rh1");
        shape.addGuide("dxO", "+- x2O 0 x1O");
        shape.addGuide("dyO", "+- y2O 0 y1O");
        // From here to yF, the chord from (x1O,y1O) to (x2O,y2O) is intersected with a circle of
        // radius rO around the centre. The points are first scaled from the ellipse onto that
        // circle by rO/rw1 and rO/rh1, and scaled back at sdxF and sdyF.
        shape.addGuide("dO", "mod dxO dyO 0");
        shape.addGuide("q1", "*/ x1O y2O 1");
        shape.addGuide("q2", "*/ x2O y1O 1");
        shape.addGuide("DO", "+- q1 0 q2");
        shape.addGuide("q3", "*/ rO rO 1");
        shape.addGuide("q4", "*/ dO dO 1");
        shape.addGuide("q5", "*/ q3 q4 1");
        shape.addGuide("q6", "*/ DO DO 1");
        shape.addGuide("q7", "+- q5 0 q6");
        // The discriminant rO²·dO² − DO² is clamped at 0 before the square root. A chord that
        // misses the circle is then treated as touching it, and sqrt never gets a negative value.
        shape.addGuide("q8", "max q7 0");
        shape.addGuide("sdelO", "sqrt q8");
        shape.addGuide("ndyO", "*/ dyO -1 1");
        // sdyO is −1 when dyO is negative and 1 otherwise, because ndyO is positive only then. A
        // zero dyO counts as positive.
        shape.addGuide("sdyO", "?: ndyO -1 1");
        shape.addGuide("q9", "*/ sdyO dxO 1");
        shape.addGuide("q10", "*/ q9 sdelO 1");
        shape.addGuide("q11", "*/ DO dyO 1");
        // This is the root (DO·dyO + sdyO·dxO·sdelO)/dO². dxF2 below takes the minus sign, and
        // dyF1 and dyF2 pair −DO·dxO with ±|dyO|·sdelO in the same way.
        shape.addGuide("dxF1", "+/ q11 q10 q4");
        shape.addGuide("q12", "+- q11 0 q10");
        shape.addGuide("dxF2", "*/ q12 1 q4");
        shape.addGuide("adyO", "abs dyO");
        shape.addGuide("q13", "*/ adyO sdelO 1");
        shape.addGuide("q14", "*/ DO dxO -1");
        shape.addGuide("dyF1", "+/ q14 q13 q4");
        shape.addGuide("q15", "+- q14 0 q13");
        shape.addGuide("dyF2", "*/ q15 1 q4");
        shape.addGuide("q16", "+- x2O 0 dxF1");
        shape.addGuide("q17", "+- x2O 0 dxF2");
        shape.addGuide("q18", "+- y2O 0 dyF1");
        shape.addGuide("q19", "+- y2O 0 dyF2");
        shape.addGuide("q20", "mod q16 q18 0");
        shape.addGuide("q21", "mod q17 q19 0");
        shape.addGuide("q22", "+- q21 0 q20");
        // q22 > 0 means the second root lies farther from (x2O,y2O) than the first, so the first
        // is kept. On a tie the second root is taken.
        shape.addGuide("dxF", "?: q22 dxF1 dxF2");
        shape.addGuide("dyF", "?: q22 dyF1 dyF2");
        shape.addGuide("sdxF", "*/ dxF rw1 rO");
        shape.addGuide("sdyF", "*/ dyF rh1 rO");
        shape.addGuide("xF", "+- hc sdxF 0");
        shape.addGuide("yF", "+- vc sdyF 0");
        shape.addGuide("x1I", "*/ sx1 rI rw2");
        shape.addGuide("y1I", "*/ sy1 rI rh2");
        shape.addGuide("x2I", "*/ sx2 rI rw2");
        shape.addGuide("y2I", "*/ sy2 rI rh2");
        shape.addGuide("dxI", "+- x2I 0 x1I");
        shape.addGuide("dyI", "+- y2I 0 y1I");
        shape.addGuide("dI", "mod dxI dyI 0");
        shape.addGuide("v1", "*/ x1I y2I 1");
        shape.addGuide("v2", "*/ x2I y1I 1");
        shape.addGuide("DI", "+- v1 0 v2");
        shape.addGuide("v3", "*/ rI rI 1");
        shape.addGuide("v4", "*/ dI dI 1");
        shape.addGuide("v5", "*/ v3 v4 1");
        shape.addGuide("v6", "*/ DI DI 1");
        shape.addGuide("v7", "+- v5 0 v6");
        shape.addGuide("v8", "max v7 0");
        shape.addGuide("sdelI", "sqrt v8");
        shape.addGuide("v9", "*/ sdyO dxI 1");
        shape.addGuide("v10", "*/ v9 sdelI 1");
        shape.addGuide("v11", "*/ DI dyI 1");
        shape.addGuide("dxC1", "+/ v11 v10 v4");
        shape.addGuide("v12", "+- v11 0 v10");
        shape.addGuide("dxC2", "*/ v12 1 v4");
        shape.addGuide("adyI", "abs dyI");
        shape.addGuide("v13", "*/ adyI sdelI 1");
        shape.addGuide("v14", "*/ DI dxI -1");
        shape.addGuide("dyC1", "+/ v14 v13 v4");
        shape.addGuide("v15", "+- v14 0 v13");
        shape.addGuide("dyC2", "*/ v15 1 v4");
        shape.addGuide("v16", "+- x1I 0 dxC1");
        shape.addGuide("v17", "+- x1I 0 dxC2");
        shape.addGuide("v18", "+- y1I 0 dyC1");
        shape.addGuide("v19", "+- y1I 0 dyC2");
        shape.addGuide("v20", "mod v16 v18 0");
        shape.addGuide("v21", "mod v17 v19 0");
        shape.addGuide("v22", "+- v21 0 v20");
        shape.addGuide("dxC", "?: v22 dxC1 dxC2");
        shape.addGuide("dyC", "?: v22 dyC1 dyC2");
        shape.addGuide("sdxC", "*/ dxC rw2 rI");
        shape.addGuide("sdyC", "*/ dyC rh2 rI");
        shape.addGuide("xC", "+- hc sdxC 0");
        shape.addGuide("yC", "+- vc sdyC 0");
        shape.addGuide("ist0", "at2 sdxC sdyC");
        shape.addGuide("ist1", "+- ist0 21600000 0");
        shape.addGuide("istAng0", "?: ist0 ist0 ist1");
        shape.addGuide("isw1", "+- stAng 0 istAng0");
        shape.addGuide("isw2", "+- isw1 21600000 0");
        shape.addGuide("iswAng0", "?: isw1 isw1 isw2");
        // istAng equals stAng, possibly plus a full turn, and iswAng is the negative sweep back to
        // istAng0. The inner arc therefore starts exactly where the line from E to D ends.
        shape.addGuide("istAng", "+- istAng0 iswAng0 0");
        shape.addGuide("iswAng", "+- 0 0 iswAng0");
        shape.addGuide("p1", "+- xF 0 xC");
        shape.addGuide("p2", "+- yF 0 yC");
        shape.addGuide("p3", "mod p1 p2 0");
        shape.addGuide("p4", "*/ p3 1 2");
        // p5 > 0 means half the distance from F to C is greater than thh. In that case the
        // arrowhead base points switch from G and B to the circle intersections F and C.
        shape.addGuide("p5", "+- p4 0 thh");
        shape.addGuide("xGp", "?: p5 xF xG");
        shape.addGuide("yGp", "?: p5 yF yG");
        shape.addGuide("xBp", "?: p5 xC xB");
        shape.addGuide("yBp", "?: p5 yC yB");
        shape.addGuide("en0", "at2 sdxF sdyF");
        shape.addGuide("en1", "+- en0 21600000 0");
        shape.addGuide("en2", "?: en0 en0 en1");
        shape.addGuide("sw0", "+- en2 0 stAng");
        shape.addGuide("sw1", "+- sw0 0 21600000");
        // swAng lands in (−21600000, 0], since a positive difference has a full turn taken off.
        // stAng0 and swAng0 trace the same arc in the opposite direction, from stAng + swAng
        // forward to stAng.
        shape.addGuide("swAng", "?: sw0 sw1 sw0");
        shape.addGuide("stAng0", "+- stAng swAng 0");
        shape.addGuide("swAng0", "+- 0 0 swAng");
        shape.addGuide("wtI", "sin rw3 stAng");
        shape.addGuide("htI", "cos rh3 stAng");
        shape.addGuide("dxII", "cat2 rw3 htI wtI");
        shape.addGuide("dyII", "sat2 rh3 htI wtI");
        shape.addGuide("xI", "+- hc dxII 0");
        shape.addGuide("yI", "+- vc dyII 0");
        shape.addGuide("aI", "+- stAng cd4 0");
        shape.addGuide("aA", "+- ptAng 0 cd4");
        shape.addGuide("aB", "+- ptAng cd2 0");
        // 2700000 is 45°, so the corners of the text box lie on the outer ellipse at the four
        // diagonals.
        shape.addGuide("idx", "cos rw1 2700000");
        shape.addGuide("idy", "sin rh1 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        // The outline runs from the outer end E inward to D, then along the inner arc to the
        // arrowhead. It goes round the tip A and returns along the outer arc to E. Reordering
        // these calls breaks the single closed outline.
        path.moveTo("xE", "yE");
        path.lineTo("xD", "yD");
        path.arcTo("rw2", "rh2", "istAng", "iswAng");
        path.lineTo("xBp", "yBp");
        path.lineTo("xA", "yA");
        path.lineTo("xGp", "yGp");
        path.lineTo("xF", "yF");
        path.arcTo("rw1", "rh1", "stAng0", "swAng0");
        path.close();
        presets.put("leftCircularArrow", shape);

        // leftRightArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 4320");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        // The defaults give @2 = 17280 and @3 = 16200. These mirror adj0 and adj1, so both heads
        // come out the same size.
        shape.addGuide("@2", "+- 21600 0 adj0");
        shape.addGuide("@3", "+- 21600 0 adj1");
        shape.addGuide("@4", "*/ adj0 adj1 10800");
        shape.addGuide("@5", "+- adj0 0 @4");
        shape.addGuide("@6", "+- 21600 0 @5");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("0", "10800");
        path.lineTo("@0", "21600");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "21600");
        path.lineTo("21600", "10800");
        path.lineTo("@2", "0");
        path.lineTo("@2", "@1");
        path.lineTo("@0", "@1");
        path.lineTo("@0", "0");
        path.close();
        presets.put("leftRightArrow", shape);

        // leftRightArrowCallout
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 5400");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addAdjustValue("adj2", "val 2700");
        shape.addAdjustValue("adj3", "val 8100");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "val adj2");
        shape.addGuide("@3", "val adj3");
        shape.addGuide("@4", "sum 21600 0 adj1");
        shape.addGuide("@5", "sum 21600 0 adj3");
        shape.addGuide("@6", "sum adj0 21600 0");
        shape.addGuide("@7", "prod @6 1 2");
        // @8 = 16200 and @9 = 18900 mirror adj0 and adj2 onto the right side, which makes the
        // right head match the left one.
        shape.addGuide("@8", "sum 21600 0 adj0");
        shape.addGuide("@9", "sum 21600 0 adj2");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "@1");
        path.lineTo("0", "10800");
        path.lineTo("@2", "@4");
        path.lineTo("@2", "@5");
        path.lineTo("@0", "@5");
        path.lineTo("@0", "21600");
        path.lineTo("@8", "21600");
        path.lineTo("@8", "@5");
        path.lineTo("@9", "@5");
        path.lineTo("@9", "@4");
        path.lineTo("21600", "10800");
        path.lineTo("@9", "@1");
        path.lineTo("@9", "@3");
        path.lineTo("@8", "@3");
        path.lineTo("@8", "0");
        path.close();
        presets.put("leftRightArrowCallout", shape);

        // leftRightCircularArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 12500");
        shape.addAdjustValue("adj1", "val 1142319");
        shape.addAdjustValue("adj2", "val 20457681");
        shape.addAdjustValue("adj3", "val 11942319");
        shape.addAdjustValue("adj4", "val 12500");
        shape.addGuide("a5", "pin 0 adj4 25000");
        shape.addGuide("maxAdj1", "*/ a5 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("enAng", "pin 1 adj2 21599999");
        shape.addGuide("stAng", "pin 0 adj3 21599999");
        shape.addGuide("th", "*/ ss a1 100000");
        shape.addGuide("thh", "*/ ss a5 100000");
        shape.addGuide("th2", "*/ th 1 2");
        shape.addGuide("rw1", "+- wd2 th2 thh");
        shape.addGuide("rh1", "+- hd2 th2 thh");
        shape.addGuide("rw2", "+- rw1 0 th");
        shape.addGuide("rh2", "+- rh1 0 th");
        shape.addGuide("rw3", "+- rw2 th2 0");
        shape.addGuide("rh3", "+- rh2 th2 0");
        shape.addGuide("wtH", "sin rw3 enAng");
        shape.addGuide("htH", "cos rh3 enAng");
        shape.addGuide("dxH", "cat2 rw3 htH wtH");
        shape.addGuide("dyH", "sat2 rh3 htH wtH");
        shape.addGuide("xH", "+- hc dxH 0");
        shape.addGuide("yH", "+- vc dyH 0");
        shape.addGuide("rI", "min rw2 rh2");
        shape.addGuide("u1", "*/ dxH dxH 1");
        shape.addGuide("u2", "*/ dyH dyH 1");
        shape.addGuide("u3", "*/ rI rI 1");
        shape.addGuide("u4", "+- u1 0 u3");
        shape.addGuide("u5", "+- u2 0 u3");
        shape.addGuide("u6", "*/ u4 u5 u1");
        shape.addGuide("u7", "*/ u6 1 u2");
        shape.addGuide("u8", "+- 1 0 u7");
        shape.addGuide("u9", "sqrt u8");
        shape.addGuide("u10", "*/ u4 1 dxH");
        shape.addGuide("u11", "*/ u10 1 dyH");
        shape.addGuide("u12", "+/ 1 u9 u11");
        shape.addGuide("u13", "at2 1 u12");
        shape.addGuide("u14", "+- u13 21600000 0");
        shape.addGuide("u15", "?: u13 u13 u14");
        shape.addGuide("u16", "+- u15 0 enAng");
        shape.addGuide("u17", "+- u16 21600000 0");
        shape.addGuide("u18", "?: u16 u16 u17");
        shape.addGuide("u19", "+- u18 0 cd2");
        shape.addGuide("u20", "+- u18 0 21600000");
        shape.addGuide("u21", "?: u19 u20 u18");
        shape.addGuide("maxAng", "abs u21");
        // Here the arrowhead angle is pinned to 0..maxAng, so ptAng is never below enAng. The left
        // head uses the same aAng, placed at stAng − aAng.
        shape.addGuide("aAng", "pin 0 adj1 maxAng");
        shape.addGuide("ptAng", "+- enAng aAng 0");
        shape.addGuide("wtA", "sin rw3 ptAng");
        shape.addGuide("htA", "cos rh3 ptAng");
        shape.addGuide("dxA", "cat2 rw3 htA wtA");
        shape.addGuide("dyA", "sat2 rh3 htA wtA");
        shape.addGuide("xA", "+- hc dxA 0");
        shape.addGuide("yA", "+- vc dyA 0");
        shape.addGuide("dxG", "cos thh ptAng");
        shape.addGuide("dyG", "sin thh ptAng");
        shape.addGuide("xG", "+- xH dxG 0");
        shape.addGuide("yG", "+- yH dyG 0");
        shape.addGuide("dxB", "cos thh ptAng");
        shape.addGuide("dyB", "sin thh ptAng");
        shape.addGuide("xB", "+- xH 0 dxB 0");
        shape.addGuide("yB", "+- yH 0 dyB 0");
        shape.addGuide("sx1", "+- xB 0 hc");
        shape.addGuide("sy1", "+- yB 0 vc");
        shape.addGuide("sx2", "+- xG 0 hc");
        shape.addGuide("sy2", "+- yG 0 vc");
        shape.addGuide("rO", "min rw1 rh1");
        shape.addGuide("x1O", "*/ sx1 rO rw1");
        shape.addGuide("y1O", "*/ sy1 rO rh1");
        shape.addGuide("x2O", "*/ sx2 rO rw1");
        shape.addGuide("y2O", "*/ sy2 rO rh1");
        shape.addGuide("dxO", "+- x2O 0 x1O");
        shape.addGuide("dyO", "+- y2O 0 y1O");
        shape.addGuide("dO", "mod dxO dyO 0");
        shape.addGuide("q1", "*/ x1O y2O 1");
        shape.addGuide("q2", "*/ x2O y1O 1");
        shape.addGuide("DO", "+- q1 0 q2");
        shape.addGuide("q3", "*/ rO rO 1");
        shape.addGuide("q4", "*/ dO dO 1");
        shape.addGuide("q5", "*/ q3 q4 1");
        shape.addGuide("q6", "*/ DO DO 1");
        shape.addGuide("q7", "+- q5 0 q6");
        shape.addGuide("q8", "max q7 0");
        shape.addGuide("sdelO", "sqrt q8");
        shape.addGuide("ndyO", "*/ dyO -1 1");
        shape.addGuide("sdyO", "?: ndyO -1 1");
        shape.addGuide("q9", "*/ sdyO dxO 1");
        shape.addGuide("q10", "*/ q9 sdelO 1");
        shape.addGuide("q11", "*/ DO dyO 1");
        shape.addGuide("dxF1", "+/ q11 q10 q4");
        shape.addGuide("q12", "+- q11 0 q10");
        shape.addGuide("dxF2", "*/ q12 1 q4");
        shape.addGuide("adyO", "abs dyO");
        shape.addGuide("q13", "*/ adyO sdelO 1");
        shape.addGuide("q14", "*/ DO dxO -1");
        shape.addGuide("dyF1", "+/ q14 q13 q4");
        shape.addGuide("q15", "+- q14 0 q13");
        shape.addGuide("dyF2", "*/ q15 1 q4");
        shape.addGuide("q16", "+- x2O 0 dxF1");
        shape.addGuide("q17", "+- x2O 0 dxF2");
        shape.addGuide("q18", "+- y2O 0 dyF1");
        shape.addGuide("q19", "+- y2O 0 dyF2");
        shape.addGuide("q20", "mod q16 q18 0");
        shape.addGuide("q21", "mod q17 q19 0");
        shape.addGuide("q22", "+- q21 0 q20");
        shape.addGuide("dxF", "?: q22 dxF1 dxF2");
        shape.addGuide("dyF", "?: q22 dyF1 dyF2");
        shape.addGuide("sdxF", "*/ dxF rw1 rO");
        shape.addGuide("sdyF", "*/ dyF rh1 rO");
        shape.addGuide("xF", "+- hc sdxF 0");
        shape.addGuide("yF", "+- vc sdyF 0");
        shape.addGuide("x1I", "*/ sx1 rI rw2");
        shape.addGuide("y1I", "*/ sy1 rI rh2");
        shape.addGuide("x2I", "*/ sx2 rI rw2");
        shape.addGuide("y2I", "*/ sy2 rI rh2");
        shape.addGuide("dxI", "+- x2I 0 x1I");
        shape.addGuide("dyI", "+- y2I 0 y1I");
        shape.addGuide("dI", "mod dxI dyI 0");
        shape.addGuide("v1", "*/ x1I y2I 1");
        shape.addGuide("v2", "*/ x2I y1I 1");
        shape.addGuide("DI", "+- v1 0 v2");
        shape.addGuide("v3", "*/ rI rI 1");
        shape.addGuide("v4", "*/ dI dI 1");
        shape.addGuide("v5", "*/ v3 v4 1");
        shape.addGuide("v6", "*/ DI DI 1");
        shape.addGuide("v7", "+- v5 0 v6");
        shape.addGuide("v8", "max v7 0");
        shape.addGuide("sdelI", "sqrt v8");
        shape.addGuide("v9", "*/ sdyO dxI 1");
        shape.addGuide("v10", "*/ v9 sdelI 1");
        shape.addGuide("v11", "*/ DI dyI 1");
        shape.addGuide("dxC1", "+/ v11 v10 v4");
        shape.addGuide("v12", "+- v11 0 v10");
        shape.addGuide("dxC2", "*/ v12 1 v4");
        shape.addGuide("adyI", "abs dyI");
        shape.addGuide("v13", "*/ adyI sdelI 1");
        shape.addGuide("v14", "*/ DI dxI -1");
        shape.addGuide("dyC1", "+/ v14 v13 v4");
        shape.addGuide("v15", "+- v14 0 v13");
        shape.addGuide("dyC2", "*/ v15 1 v4");
        shape.addGuide("v16", "+- x1I 0 dxC1");
        shape.addGuide("v17", "+- x1I 0 dxC2");
        shape.addGuide("v18", "+- y1I 0 dyC1");
        shape.addGuide("v19", "+- y1I 0 dyC2");
        shape.addGuide("v20", "mod v16 v18 0");
        shape.addGuide("v21", "mod v17 v19 0");
        shape.addGuide("v22", "+- v21 0 v20");
        shape.addGuide("dxC", "?: v22 dxC1 dxC2");
        shape.addGuide("dyC", "?: v22 dyC1 dyC2");
        shape.addGuide("sdxC", "*/ dxC rw2 rI");
        shape.addGuide("sdyC", "*/ dyC rh2 rI");
        shape.addGuide("xC", "+- hc sdxC 0");
        shape.addGuide("yC", "+- vc sdyC 0");
        shape.addGuide("wtI", "sin rw3 stAng");
        shape.addGuide("htI", "cos rh3 stAng");
        shape.addGuide("dxI", "cat2 rw3 htI wtI");
        shape.addGuide("dyI", "sat2 rh3 htI wtI");
        shape.addGuide("xI", "+- hc dxI 0");
        shape.addGuide("yI", "+- vc dyI 0");
        shape.addGuide("lptAng", "+- stAng 0 aAng");
        shape.addGuide("wtL", "sin rw3 lptAng");
        shape.addGuide("htL", "cos rh3 lptAng");
        shape.addGuide("dxL", "cat2 rw3 htL wtL");
        shape.addGuide("dyL", "sat2 rh3 htL wtL");
        shape.addGuide("xL", "+- hc dxL 0");
        shape.addGuide("yL", "+- vc dyL 0");
        shape.addGuide("dxK", "cos thh lptAng");
        shape.addGuide("dyK", "sin thh lptAng");
        shape.addGuide("xK", "+- xI dxK 0");
        shape.addGuide("yK", "+- yI dyK 0");
        shape.addGuide("dxJ", "cos thh lptAng");
        shape.addGuide("dyJ", "sin thh lptAng");
        shape.addGuide("xJ", "+- xI 0 dxJ 0");
        shape.addGuide("yJ", "+- yI 0 dyJ 0");
        shape.addGuide("p1", "+- xF 0 xC");
        shape.addGuide("p2", "+- yF 0 yC");
        shape.addGuide("p3", "mod p1 p2 0");
        shape.addGuide("p4", "*/ p3 1 2");
        shape.addGuide("p5", "+- p4 0 thh");
        shape.addGuide("xGp", "?: p5 xF xG");
        shape.addGuide("yGp", "?: p5 yF yG");
        shape.addGuide("xBp", "?: p5 xC xB");
        shape.addGuide("yBp", "?: p5 yC yB");
        shape.addGuide("en0", "at2 sdxF sdyF");
        shape.addGuide("en1", "+- en0 21600000 0");
        shape.addGuide("en2", "?: en0 en0 en1");
        shape.addGuide("od0", "+- en2 0 enAng");
        shape.addGuide("od1", "+- od0 21600000 0");
        shape.addGuide("od2", "?: od0 od0 od1");
        shape.addGuide("st0", "+- stAng 0 od2");
        shape.addGuide("st1", "+- st0 21600000 0");
        shape.addGuide("st2", "?: st0 st0 st1");
        shape.addGuide("sw0", "+- en2 0 st2");
        shape.addGuide("sw1", "+- sw0 21600000 0");
        shape.addGuide("swAng", "?: sw0 sw0 sw1");
        shape.addGuide("ist0", "at2 sdxC sdyC");
        shape.addGuide("ist1", "+- ist0 21600000 0");
        shape.addGuide("istAng", "?: ist0 ist0 ist1");
        shape.addGuide("id0", "+- istAng 0 enAng");
        shape.addGuide("id1", "+- id0 0 21600000");
        shape.addGuide("id2", "?: id0 id1 id0");
        shape.addGuide("ien0", "+- stAng 0 id2");
        shape.addGuide("ien1", "+- ien0 0 21600000");
        shape.addGuide("ien2", "?: ien1 ien1 ien0");
        shape.addGuide("isw1", "+- ien2 0 istAng");
        shape.addGuide("isw2", "+- isw1 0 21600000");
        shape.addGuide("iswAng", "?: isw1 isw2 isw1");
        shape.addGuide("wtE", "sin rw1 st2");
        shape.addGuide("htE", "cos rh1 st2");
        shape.addGuide("dxE", "cat2 rw1 htE wtE");
        shape.addGuide("dyE", "sat2 rh1 htE wtE");
        shape.addGuide("xE", "+- hc dxE 0");
        shape.addGuide("yE", "+- vc dyE 0");
        shape.addGuide("wtD", "sin rw2 ien2");
        shape.addGuide("htD", "cos rh2 ien2");
        shape.addGuide("dxD", "cat2 rw2 htD wtD");
        shape.addGuide("dyD", "sat2 rh2 htD wtD");
        shape.addGuide("xD", "+- hc dxD 0");
        shape.addGuide("yD", "+- vc dyD 0");
        shape.addGuide("xKp", "?: p5 xE xK");
        shape.addGuide("yKp", "?: p5 yE yK");
        shape.addGuide("xJp", "?: p5 xD xJ");
        shape.addGuide("yJp", "?: p5 yD yJ");
        shape.addGuide("aL", "+- lptAng 0 cd4");
        shape.addGuide("aA", "+- ptAng cd4 0");
        shape.addGuide("aB", "+- ptAng cd2 0");
        shape.addGuide("aJ", "+- lptAng cd2 0");
        shape.addGuide("idx", "cos rw1 2700000");
        shape.addGuide("idy", "sin rh1 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        // The outline starts at the left tip L and goes round the left head via Kp to E, then
        // along the outer arc. It passes the right head through Gp, A and Bp, follows the inner
        // arc, and ends at the left head's other base point Jp.
        path.moveTo("xL", "yL");
        path.lineTo("xKp", "yKp");
        path.lineTo("xE", "yE");
        path.arcTo("rw1", "rh1", "st2", "swAng");
        path.lineTo("xGp", "yGp");
        path.lineTo("xA", "yA");
        path.lineTo("xBp", "yBp");
        path.lineTo("xC", "yC");
        path.arcTo("rw2", "rh2", "istAng", "iswAng");
        path.lineTo("xJp", "yJp");
        path.close();
        presets.put("leftRightCircularArrow", shape);

        // leftRightRibbon
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 50000");
        shape.addAdjustValue("adj1", "val 50000");
        shape.addAdjustValue("adj2", "val 16667");
        // a3 is capped at 33333 and a1 at 100000 − a3, so a1 + a3 never exceeds 100000.
        shape.addGuide("a3", "pin 0 adj2 33333");
        shape.addGuide("maxAdj1", "+- 100000 0 a3");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("w1", "+- wd2 0 wd32");
        // maxAdj2 turns w1 = wd2 − wd32 back into a share of ss, which keeps x1 at most w1, short
        // of the centre fold at x2. For example, with w = 3200 and ss = 1600: wd2 = 1600, wd32 =
        // 100, w1 = 1500 and maxAdj2 = 93750.
        shape.addGuide("maxAdj2", "*/ 100000 w1 ss");
        shape.addGuide("a2", "pin 0 adj1 maxAdj2");
        shape.addGuide("x1", "*/ ss a2 100000");
        shape.addGuide("x4", "+- r 0 x1");
        shape.addGuide("dy1", "*/ h a1 200000");
        shape.addGuide("dy2", "*/ h a3 -200000");
        shape.addGuide("ly1", "+- vc dy2 dy1");
        shape.addGuide("ry4", "+- vc dy1 dy2");
        shape.addGuide("ly2", "+- ly1 dy1 0");
        shape.addGuide("ry3", "+- b 0 ly2");
        shape.addGuide("ly4", "*/ ly2 2 1");
        shape.addGuide("ry1", "+- b 0 ly4");
        shape.addGuide("ly3", "+- ly4 0 ly1");
        shape.addGuide("ry2", "+- b 0 ly3");
        shape.addGuide("hR", "*/ a3 ss 400000");
        shape.addGuide("x2", "+- hc 0 wd32");
        shape.addGuide("x3", "+- hc wd32 0");
        shape.addGuide("y1", "+- ly1 hR 0");
        shape.addGuide("y2", "+- ry2 0 hR");
        shape.setTextRect("x1", "ly1", "x4", "ry4");
        // There are three paths: the body filled without stroke, the fold filled with darkenLess,
        // and an outline without fill. After its close, the outline also strokes the two fold
        // edges.
        path = shape.addPath(null, null, null, "false");
        path.moveTo("l", "ly2");
        path.lineTo("x1", "t");
        path.lineTo("x1", "ly1");
        path.lineTo("hc", "ly1");
        path.arcTo("wd32", "hR", "3cd4", "cd2");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x4", "ry2");
        path.lineTo("x4", "ry1");
        path.lineTo("r", "ry3");
        path.lineTo("x4", "b");
        path.lineTo("x4", "ry4");
        path.lineTo("hc", "ry4");
        path.arcTo("wd32", "hR", "cd4", "cd4");
        path.lineTo("x2", "ly3");
        path.lineTo("x1", "ly3");
        path.lineTo("x1", "ly4");
        path.close();
        path = shape.addPath(null, null, "darkenLess", "false");
        path.moveTo("x3", "y1");
        path.arcTo("wd32", "hR", "0", "cd4");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x3", "ry2");
        path.close();
        path = shape.addPath(null, null, "none", null);
        path.moveTo("l", "ly2");
        path.lineTo("x1", "t");
        path.lineTo("x1", "ly1");
        path.lineTo("hc", "ly1");
        path.arcTo("wd32", "hR", "3cd4", "cd2");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x4", "ry2");
        path.lineTo("x4", "ry1");
        path.lineTo("r", "ry3");
        path.lineTo("x4", "b");
        path.lineTo("x4", "ry4");
        path.lineTo("hc", "ry4");
        path.arcTo("wd32", "hR", "cd4", "cd4");
        path.lineTo("x2", "ly3");
        path.lineTo("x1", "ly3");
        path.lineTo("x1", "ly4");
        path.close();
        path.moveTo("x3", "y1");
        path.lineTo("x3", "ry2");
        path.moveTo("x2", "y2");
        path.lineTo("x2", "ly3");
        presets.put("leftRightRibbon", shape);

        // leftRightUpArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 25000");
        shape.addAdjustValue("adj1", "val 25000");
        shape.addAdjustValue("adj2", "val 25000");
        shape.addGuide("a2", "pin 0 adj1 50000");
        shape.addGuide("maxAdj1", "*/ a2 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        // With all defaults, a2 = 25000, maxAdj1 = 50000, q1 = 50000 and maxAdj3 = 25000. For ss =
        // 1000 this gives x1 = 250, dx2 = 250 and dx3 = 125.
        shape.addGuide("q1", "+- 100000 0 maxAdj1");
        shape.addGuide("maxAdj3", "*/ q1 1 2");
        shape.addGuide("a3", "pin 0 adj2 maxAdj3");
        shape.addGuide("x1", "*/ ss a3 100000");
        shape.addGuide("dx2", "*/ ss a2 100000");
        shape.addGuide("x2", "+- hc 0 dx2");
        shape.addGuide("x5", "+- hc dx2 0");
        shape.addGuide("dx3", "*/ ss a1 200000");
        shape.addGuide("x3", "+- hc 0 dx3");
        shape.addGuide("x4", "+- hc dx3 0");
        shape.addGuide("x6", "+- r 0 x1");
        shape.addGuide("dy2", "*/ ss a2 50000");
        shape.addGuide("y2", "+- b 0 dy2");
        shape.addGuide("y4", "+- b 0 dx2");
        shape.addGuide("y3", "+- y4 0 dx3");
        shape.addGuide("y5", "+- y4 dx3 0");
        shape.addGuide("il", "*/ dx3 x1 dx2");
        shape.addGuide("ir", "+- r 0 il");
        shape.setTextRect("il", "y3", "ir", "y5");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "y4");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        // x1 also serves as a y value here, the depth of the upper head below the top. It works in
        // either direction because it is a share of ss.
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("hc", "t");
        path.lineTo("x5", "x1");
        path.lineTo("x4", "x1");
        path.lineTo("x4", "y3");
        path.lineTo("x6", "y3");
        path.lineTo("x6", "y2");
        path.lineTo("r", "y4");
        path.lineTo("x6", "b");
        path.lineTo("x6", "y5");
        path.lineTo("x1", "y5");
        path.lineTo("x1", "b");
        path.close();
        presets.put("leftRightUpArrow", shape);

        // leftUpArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 25000");
        shape.addAdjustValue("adj1", "val 25000");
        shape.addAdjustValue("adj2", "val 25000");
        shape.addGuide("a2", "pin 0 adj1 50000");
        shape.addGuide("maxAdj1", "*/ a2 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("maxAdj3", "+- 100000 0 maxAdj1");
        shape.addGuide("a3", "pin 0 adj2 maxAdj3");
        shape.addGuide("x1", "*/ ss a3 100000");
        // dx2 is twice dx4 (ss·a2/50000 against /100000), so x2 and y2 lie one head half-width
        // beyond x4 and y4.
        shape.addGuide("dx2", "*/ ss a2 50000");
        shape.addGuide("x2", "+- r 0 dx2");
        shape.addGuide("y2", "+- b 0 dx2");
        shape.addGuide("dx4", "*/ ss a2 100000");
        shape.addGuide("x4", "+- r 0 dx4");
        shape.addGuide("y4", "+- b 0 dx4");
        shape.addGuide("dx3", "*/ ss a1 200000");
        shape.addGuide("x3", "+- x4 0 dx3");
        shape.addGuide("x5", "+- x4 dx3 0");
        shape.addGuide("y3", "+- y4 0 dx3");
        shape.addGuide("y5", "+- y4 dx3 0");
        shape.addGuide("il", "*/ dx3 x1 dx4");
        shape.addGuide("cx1", "+/ x1 x5 2");
        shape.addGuide("cy1", "+/ x1 y5 2");
        shape.setTextRect("il", "y3", "x4", "y5");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "y4");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("x4", "t");
        path.lineTo("r", "x1");
        path.lineTo("x5", "x1");
        path.lineTo("x5", "y5");
        path.lineTo("x1", "y5");
        path.lineTo("x1", "b");
        path.close();
        presets.put("leftUpArrow", shape);

        // lightningBolt
        shape = new ShapeDefinition();
        // These guides put points on the same 21600 grid as the path, scaled to the shape's width
        // and height. Four of them set the text box, which therefore stays aligned with the bolt
        // at any size.
        shape.addGuide("x1", "*/ w 5022 21600");
        shape.addGuide("x3", "*/ w 8472 21600");
        shape.addGuide("x4", "*/ w 8757 21600");
        shape.addGuide("x5", "*/ w 10012 21600");
        shape.addGuide("x8", "*/ w 12860 21600");
        shape.addGuide("x9", "*/ w 13917 21600");
        shape.addGuide("x11", "*/ w 16577 21600");
        shape.addGuide("y1", "*/ h 3890 21600");
        shape.addGuide("y2", "*/ h 6080 21600");
        shape.addGuide("y4", "*/ h 7437 21600");
        shape.addGuide("y6", "*/ h 9705 21600");
        shape.addGuide("y7", "*/ h 12007 21600");
        shape.addGuide("y10", "*/ h 14277 21600");
        shape.addGuide("y11", "*/ h 14915 21600");
        shape.setTextRect("x4", "y4", "x9", "y10");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("8472", "0");
        path.lineTo("12860", "6080");
        path.lineTo("11050", "6797");
        path.lineTo("16577", "12007");
        path.lineTo("14767", "12877");
        path.lineTo("21600", "21600");
        path.lineTo("10012", "14915");
        path.lineTo("12222", "13987");
        path.lineTo("5022", "9705");
        path.lineTo("7602", "8382");
        path.lineTo("0", "3890");
        path.close();
        presets.put("lightningBolt", shape);

        // line
        shape = new ShapeDefinition();
        // There is no close: this is a single open segment from top-left to bottom-right.
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("r", "b");
        presets.put("line", shape);

        // lineInv
        shape = new ShapeDefinition();
        path = shape.addPath(null, null, null, null);
        // The mirror of line: it runs from bottom-left to top-right and is also left open.
        path.moveTo("l", "b");
        path.lineTo("r", "t");
        presets.put("lineInv", shape);

    }

}
