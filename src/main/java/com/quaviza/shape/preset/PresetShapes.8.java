package com.quaviza.shape.preset;

import java.util.Map;

/**
 * Holds the built-in DrawingML preset geometries, each stored as adjust values, guides, a text
 * rectangle and paths.
 */
public final class PresetShapes
{
    /**
     * Maps a preset name to its ShapeDefinition. Each put below replaces any earlier entry with
     * the same key.
     */
    private static Map presets;

    // Registers the preset geometries from leftArrow to lineInv; guide formulas use the DrawingML syntax.
    private static void populateShapes()
    {
        // shape: leftArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            // Expressed in ss units, the head depth may reach the full width, but never more than
            // w.
            shapedef.geom("maxAdj2", "*/ 100000 w ss");
            // "pin a x b" clamps x to [a, b]. Percentages are in 1/1000 of a percent, so 100000 is
            // the full extent.
            shapedef.geom("a1", "pin 0 adj1 100000");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("dx2", "*/ ss a2 100000");
            shapedef.geom("x2", "+- l dx2 0");
            shapedef.geom("dy1", "*/ h a1 200000");
            shapedef.geom("y1", "+- vc 0 dy1");
            shapedef.geom("y2", "+- vc dy1 0");
            // x1 is where the head's slanted edge crosses y1. With w = 200 and h = 100 (ss = 100),
            // defaults give dx2 = 50, dy1 = 25, y1 = 25, dx1 = 25·50/50 = 25, x1 = 25.
            shapedef.geom("dx1", "*/ y1 dx2 hd2");
            shapedef.geom("x1", "+- x2  0 dx1");
            shapedef.textRect("x1", "y1", "r", "y2");

            // Null width and height mean the path uses the shape's own coordinates, so the guide
            // names above resolve directly.
            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x2", "t");
            p.lineTo("x2", "y1");
            p.lineTo("r", "y1");
            p.lineTo("r", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "b");
            p.close();

            presets.put("leftArrow", shapedef);
        }

        // shape: leftArrowCallout
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.adj("adj4", "val 64977");
            // These bounds keep the arrow inside the shape. The head width 2·dy1 is at most h, the
            // shaft a1 is at most twice a2 so it is never wider than the head, and the head depth
            // x1 is at most w.
            shapedef.geom("maxAdj2", "*/ 50000 h ss");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("maxAdj3", "*/ 100000 w ss");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("q2", "*/ a3 ss w");
            // q2 is the head depth as a share of w, so the box width dx2 plus x1 never exceeds w.
            // With w = 200, h = 100 and adj3 = 25000, x1 = 25, q2 = 12500 and a4 ≤ 87500. The
            // default 64977 gives dx2 ≈ 130 and x2 ≈ 70.
            shapedef.geom("maxAdj4", "+- 100000 0 q2");
            shapedef.geom("a4", "pin 0 adj4 maxAdj4");
            shapedef.geom("dy1", "*/ ss a2 100000");
            shapedef.geom("dy2", "*/ ss a1 200000");
            shapedef.geom("y1", "+- vc 0 dy1");
            shapedef.geom("y2", "+- vc 0 dy2");
            shapedef.geom("y3", "+- vc dy2 0");
            shapedef.geom("y4", "+- vc dy1 0");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ w a4 100000");
            shapedef.geom("x2", "+- r 0 dx2");
            // x3 is the box midpoint and is not used by the path below.
            shapedef.geom("x3", "+/ x2 r 2");
            shapedef.textRect("x2", "t", "r", "b");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x1", "y1");
            p.lineTo("x1", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "t");
            p.lineTo("r", "t");
            p.lineTo("r", "b");
            p.lineTo("x2", "b");
            p.lineTo("x2", "y3");
            p.lineTo("x1", "y3");
            p.lineTo("x1", "y4");
            p.close();

            presets.put("leftArrowCallout", shapedef);
        }

        // shape: leftBrace
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 8333");
            shapedef.adj("adj2", "val 50000");
            shapedef.geom("a2", "pin 0 adj2 100000");
            shapedef.geom("q1", "+- 100000 0 a2");
            // q2 is the distance from the point position a2 to the nearer end. Each end of the
            // brace holds two arcs of height y1, so y1 is limited to a quarter of that distance.
            shapedef.geom("q2", "min q1 a2");
            shapedef.geom("q3", "*/ q2 1 2");
            // Converts the limit from h units to ss units. With w = 20 and h = 100, the default a2
            // gives maxAdj1 = 25000·100/20 = 125000, and the default adj1 gives y1 ≈ 1.67.
            shapedef.geom("maxAdj1", "*/ q3 h ss");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("y1", "*/ ss a1 100000");
            shapedef.geom("y3", "*/ h a2 100000");
            shapedef.geom("y4", "+- y3 y1 0");
            // 2700000 is 45°. The text rectangle's left edge sits where the curl's arc passes that
            // angle.
            shapedef.geom("dx1", "cos wd2 2700000");
            shapedef.geom("dy1", "sin y1 2700000");
            shapedef.geom("il", "+- r 0 dx1");
            shapedef.geom("it", "+- y1 0 dy1");
            shapedef.geom("ib", "+- b dy1 y1");
            shapedef.textRect("il", "it", "r", "ib");

            // Arguments follow the DrawingML path attributes w, h, fill and stroke. This closed
            // copy is filled and passes "false" for stroke.
            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("r", "b");
            p.arcTo("wd2", "y1", "cd4", "cd4");
            p.lineTo("hc", "y4");
            p.arcTo("wd2", "y1", "0", "-5400000");
            p.arcTo("wd2", "y1", "cd4", "-5400000");
            p.lineTo("hc", "y1");
            p.arcTo("wd2", "y1", "cd2", "cd4");
            p.close();

            // The same outline is repeated with fill "none" and without close. It is what gets
            // stroked, so the brace stays an open curve.
            PathBuilder p2 = shapedef.addPath(null, null, "none", null);
            p2.moveTo("r", "b");
            p2.arcTo("wd2", "y1", "cd4", "cd4");
            p2.lineTo("hc", "y4");
            p2.arcTo("wd2", "y1", "0", "-5400000");
            p2.arcTo("wd2", "y1", "cd4", "-5400000");
            p2.lineTo("hc", "y1");
            p2.arcTo("wd2", "y1", "cd2", "cd4");

            presets.put("leftBrace", shapedef);
        }

        // shape: leftBracket
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj", "val 8333");
            // Two end arcs of height y1 must fit in h, so y1 is at most h/2.
            shapedef.geom("maxAdj", "*/ 50000 h ss");
            shapedef.geom("a", "pin 0 adj maxAdj");
            shapedef.geom("y1", "*/ ss a 100000");
            shapedef.geom("y2", "+- b 0 y1");
            shapedef.geom("dx1", "cos w 2700000");
            shapedef.geom("dy1", "sin y1 2700000");
            shapedef.geom("il", "+- r 0 dx1");
            shapedef.geom("it", "+- y1 0 dy1");
            shapedef.geom("ib", "+- b dy1 y1");
            shapedef.textRect("il", "it", "r", "ib");

            // Filled closed copy, not stroked. The open copy below draws the visible outline.
            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("r", "b");
            p.arcTo("w", "y1", "cd4", "cd4");
            p.lineTo("l", "y1");
            p.arcTo("w", "y1", "cd2", "cd4");
            p.close();

            PathBuilder p2 = shapedef.addPath(null, null, "none", null);
            p2.moveTo("r", "b");
            p2.arcTo("w", "y1", "cd4", "cd4");
            p2.lineTo("l", "y1");
            p2.arcTo("w", "y1", "cd2", "cd4");

            presets.put("leftBracket", shapedef);
        }

        // shape: leftCircularArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 12500");
            // Angles are in 60000ths of a degree. The default adj2 is negative because this
            // arrow's head is swept backward from enAng.
            shapedef.adj("adj2", "val -1142319");
            shapedef.adj("adj3", "val 1142319");
            shapedef.adj("adj4", "val 10800000");
            shapedef.adj("adj5", "val 12500");
            // The head half-width a5 is at most 25000, and the shaft a1 is at most twice a5 so it
            // never exceeds the head width.
            shapedef.geom("a5", "pin 0 adj5 25000");
            shapedef.geom("maxAdj1", "*/ a5 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // Both angles are held inside one turn. enAng starts at 1, not 0.
            shapedef.geom("enAng", "pin 1 adj3 21599999");
            shapedef.geom("stAng", "pin 0 adj4 21599999");
            shapedef.geom("th", "*/ ss a1 100000");
            shapedef.geom("thh", "*/ ss a5 100000");
            shapedef.geom("th2", "*/ th 1 2");
            // rw1/rh1 is the outer ellipse, rw2/rh2 the inner one th smaller, and rw3/rh3 the
            // shaft centre line halfway between them.
            shapedef.geom("rw1", "+- wd2 th2 thh");
            shapedef.geom("rh1", "+- hd2 th2 thh");
            shapedef.geom("rw2", "+- rw1 0 th");
            shapedef.geom("rh2", "+- rh1 0 th");
            shapedef.geom("rw3", "+- rw2 th2 0");
            shapedef.geom("rh3", "+- rh2 th2 0");
            shapedef.geom("wtH", "sin rw3 enAng");
            shapedef.geom("htH", "cos rh3 enAng");
            // cat2 and sat2 give the x and y of the point at angle enAng on the ellipse. The
            // result is the arrowhead base centre H.
            shapedef.geom("dxH", "cat2 rw3 htH wtH");
            shapedef.geom("dyH", "sat2 rh3 htH wtH");
            shapedef.geom("xH", "+- hc dxH 0");
            shapedef.geom("yH", "+- vc dyH 0");
            shapedef.geom("rI", "min rw2 rh2");
            shapedef.geom("u1", "*/ dxH dxH 1");
            shapedef.geom("u2", "*/ dyH dyH 1");
            shapedef.geom("u3", "*/ rI rI 1");
            shapedef.geom("u4", "+- u1 0 u3");
            shapedef.geom("u5", "+- u2 0 u3");
            shapedef.geom("u6", "*/ u4 u5 u1");
            shapedef.geom("u7", "*/ u6 1 u2");
            shapedef.geom("u8", "+- 1 0 u7");
            shapedef.geom("u9", "sqrt u8");
            shapedef.geom("u10", "*/ u4 1 dxH");
            shapedef.geom("u11", "*/ u10 1 dyH");
            shapedef.geom("u12", "+/ 1 u9 u11");
            shapedef.geom("u13", "at2 1 u12");
            shapedef.geom("u14", "+- u13 21600000 0");
            // at2 gives an angle in 60000ths of a degree. If it is not positive, a full turn of
            // 21600000 (360°) is added, so u15 lies in (0, 21600000].
            shapedef.geom("u15", "?: u13 u13 u14");
            shapedef.geom("u16", "+- u15 0 enAng");
            shapedef.geom("u17", "+- u16 21600000 0");
            shapedef.geom("u18", "?: u16 u16 u17");
            shapedef.geom("u19", "+- u18 0 cd2");
            shapedef.geom("u20", "+- u18 0 21600000");
            // Offsets above cd2 (180°) drop by a full turn, which maps u18 into (-10800000,
            // 10800000]. Its magnitude is then the largest head sweep the inner ellipse allows.
            shapedef.geom("u21", "?: u19 u20 u18");
            shapedef.geom("u22", "abs u21");
            shapedef.geom("minAng", "*/ u22 -1 1");
            shapedef.geom("u23", "abs adj2");
            shapedef.geom("a2", "*/ u23 -1 1");
            // adj2 is forced negative by abs and then times -1, so aAng is pinned to [minAng, 0].
            // The head therefore always lies at or behind enAng.
            shapedef.geom("aAng", "pin minAng a2 0");
            shapedef.geom("ptAng", "+- enAng aAng 0");
            shapedef.geom("wtA", "sin rw3 ptAng");
            shapedef.geom("htA", "cos rh3 ptAng");
            shapedef.geom("dxA", "cat2 rw3 htA wtA");
            shapedef.geom("dyA", "sat2 rh3 htA wtA");
            shapedef.geom("xA", "+- hc dxA 0");
            shapedef.geom("yA", "+- vc dyA 0");
            shapedef.geom("wtE", "sin rw1 stAng");
            shapedef.geom("htE", "cos rh1 stAng");
            shapedef.geom("dxE", "cat2 rw1 htE wtE");
            shapedef.geom("dyE", "sat2 rh1 htE wtE");
            shapedef.geom("xE", "+- hc dxE 0");
            shapedef.geom("yE", "+- vc dyE 0");
            shapedef.geom("wtD", "sin rw2 stAng");
            shapedef.geom("htD", "cos rh2 stAng");
            shapedef.geom("dxD", "cat2 rw2 htD wtD");
            shapedef.geom("dyD", "sat2 rh2 htD wtD");
            shapedef.geom("xD", "+- hc dxD 0");
            shapedef.geom("yD", "+- vc dyD 0");
            shapedef.geom("dxG", "cos thh ptAng");
            shapedef.geom("dyG", "sin thh ptAng");
            shapedef.geom("xG", "+- xH dxG 0");
            shapedef.geom("yG", "+- yH dyG 0");
            shapedef.geom("dxB", "cos thh ptAng");
            shapedef.geom("dyB", "sin thh ptAng");
            // These have four operands. B is meant to sit thh back from H along ptAng, opposite G.
            shapedef.geom("xB", "+- xH 0 dxB 0");
            shapedef.geom("yB", "+- yH 0 dyB 0");
            shapedef.geom("sx1", "+- xB 0 hc");
            shapedef.geom("sy1", "+- yB 0 vc");
            shapedef.geom("sx2", "+- xG 0 hc");
            shapedef.geom("sy2", "+- yG 0 vc");
            shapedef.geom("rO", "min rw1 rh1");
            shapedef.geom("x1O", "*/ sx1 rO rw1");
            shapedef.geom("y1O", "*/ sy1 rO rh1");
            shapedef.geom("x2O", "*/ sx2 rO rw1");
            shapedef.geom("y2O", "*/ sy2 rO rh1");
            shapedef.geom("dxO", "+- x2O 0 x1O");
            shapedef.geom("dyO", "+- y2O 0 y1O");
            shapedef.geom("dO", "mod dxO dyO 0");
            shapedef.geom("q1", "*/ x1O y2O 1");
            shapedef.geom("q2", "*/ x2O y1O 1");
            shapedef.geom("DO", "+- q1 0 q2");
            shapedef.geom("q3", "*/ rO rO 1");
            shapedef.geom("q4", "*/ dO dO 1");
            shapedef.geom("q5", "*/ q3 q4 1");
            shapedef.geom("q6", "*/ DO DO 1");
            shapedef.geom("q7", "+- q5 0 q6");
            // Clamping the discriminant at 0 keeps sqrt from seeing a negative value when the line
            // only touches or misses the circle, so the two roots collapse into one.
            shapedef.geom("q8", "max q7 0");
            shapedef.geom("sdelO", "sqrt q8");
            shapedef.geom("ndyO", "*/ dyO -1 1");
            // "?: x y z" yields y when x > 0, so this gives -1 when dyO < 0 and 1 otherwise,
            // including dyO == 0.
            shapedef.geom("sdyO", "?: ndyO -1 1");
            shapedef.geom("q9", "*/ sdyO dxO 1");
            shapedef.geom("q10", "*/ q9 sdelO 1");
            shapedef.geom("q11", "*/ DO dyO 1");
            shapedef.geom("dxF1", "+/ q11 q10 q4");
            shapedef.geom("q12", "+- q11 0 q10");
            shapedef.geom("dxF2", "*/ q12 1 q4");
            shapedef.geom("adyO", "abs dyO");
            shapedef.geom("q13", "*/ adyO sdelO 1");
            shapedef.geom("q14", "*/ DO dxO -1");
            shapedef.geom("dyF1", "+/ q14 q13 q4");
            shapedef.geom("q15", "+- q14 0 q13");
            shapedef.geom("dyF2", "*/ q15 1 q4");
            shapedef.geom("q16", "+- x2O 0 dxF1");
            shapedef.geom("q17", "+- x2O 0 dxF2");
            shapedef.geom("q18", "+- y2O 0 dyF1");
            shapedef.geom("q19", "+- y2O 0 dyF2");
            shapedef.geom("q20", "mod q16 q18 0");
            shapedef.geom("q21", "mod q17 q19 0");
            // The lines above find where the straight line through B and G meets the outer circle
            // of radius rO, which is the outer ellipse scaled by rO/rw1 and rO/rh1. DO is the
            // cross product, dO the segment length and sdelO the square root of the discriminant
            // rO²·dO² − DO².
            shapedef.geom("q22", "+- q21 0 q20");
            // q20 and q21 are the distances from G to the two roots. If the second root is farther
            // (q22 > 0), the first is taken, so F is always the intersection nearer to G.
            shapedef.geom("dxF", "?: q22 dxF1 dxF2");
            shapedef.geom("dyF", "?: q22 dyF1 dyF2");
            // The chosen root is scaled back from the rO circle to the rw1 x rh1 ellipse. For
            // example, with rw1 = 120, rh1 = 80 and rO = 80, dxF = 40 becomes 60.
            shapedef.geom("sdxF", "*/ dxF rw1 rO");
            shapedef.geom("sdyF", "*/ dyF rh1 rO");
            shapedef.geom("xF", "+- hc sdxF 0");
            shapedef.geom("yF", "+- vc sdyF 0");
            shapedef.geom("x1I", "*/ sx1 rI rw2");
            shapedef.geom("y1I", "*/ sy1 rI rh2");
            shapedef.geom("x2I", "*/ sx2 rI rw2");
            shapedef.geom("y2I", "*/ sy2 rI rh2");
            shapedef.geom("dxI", "+- x2I 0 x1I");
            shapedef.geom("dyI", "+- y2I 0 y1I");
            shapedef.geom("dI", "mod dxI dyI 0");
            shapedef.geom("v1", "*/ x1I y2I 1");
            shapedef.geom("v2", "*/ x2I y1I 1");
            shapedef.geom("DI", "+- v1 0 v2");
            shapedef.geom("v3", "*/ rI rI 1");
            shapedef.geom("v4", "*/ dI dI 1");
            shapedef.geom("v5", "*/ v3 v4 1");
            shapedef.geom("v6", "*/ DI DI 1");
            shapedef.geom("v7", "+- v5 0 v6");
            shapedef.geom("v8", "max v7 0");
            shapedef.geom("sdelI", "sqrt v8");
            shapedef.geom("v9", "*/ sdyO dxI 1");
            shapedef.geom("v10", "*/ v9 sdelI 1");
            shapedef.geom("v11", "*/ DI dyI 1");
            shapedef.geom("dxC1", "+/ v11 v10 v4");
            shapedef.geom("v12", "+- v11 0 v10");
            shapedef.geom("dxC2", "*/ v12 1 v4");
            shapedef.geom("adyI", "abs dyI");
            shapedef.geom("v13", "*/ adyI sdelI 1");
            shapedef.geom("v14", "*/ DI dxI -1");
            shapedef.geom("dyC1", "+/ v14 v13 v4");
            shapedef.geom("v15", "+- v14 0 v13");
            shapedef.geom("dyC2", "*/ v15 1 v4");
            shapedef.geom("v16", "+- x1I 0 dxC1");
            shapedef.geom("v17", "+- x1I 0 dxC2");
            shapedef.geom("v18", "+- y1I 0 dyC1");
            shapedef.geom("v19", "+- y1I 0 dyC2");
            shapedef.geom("v20", "mod v16 v18 0");
            shapedef.geom("v21", "mod v17 v19 0");
            shapedef.geom("v22", "+- v21 0 v20");
            // The same nearest-root choice for the inner circle rI, measured from B, gives C. The
            // sign used in v9 is taken from sdyO.
            shapedef.geom("dxC", "?: v22 dxC1 dxC2");
            shapedef.geom("dyC", "?: v22 dyC1 dyC2");
            shapedef.geom("sdxC", "*/ dxC rw2 rI");
            shapedef.geom("sdyC", "*/ dyC rh2 rI");
            shapedef.geom("xC", "+- hc sdxC 0");
            shapedef.geom("yC", "+- vc sdyC 0");
            shapedef.geom("ist0", "at2 sdxC sdyC");
            shapedef.geom("ist1", "+- ist0 21600000 0");
            shapedef.geom("istAng0", "?: ist0 ist0 ist1");
            shapedef.geom("isw1", "+- stAng 0 istAng0");
            shapedef.geom("isw2", "+- isw1 21600000 0");
            // A non-positive sweep gains a full turn, so iswAng0 is positive. istAng and iswAng
            // then run the inner arc from the start end toward C with a negative sweep.
            shapedef.geom("iswAng0", "?: isw1 isw1 isw2");
            shapedef.geom("istAng", "+- istAng0 iswAng0 0");
            shapedef.geom("iswAng", "+- 0 0 iswAng0");
            shapedef.geom("p1", "+- xF 0 xC");
            shapedef.geom("p2", "+- yF 0 yC");
            shapedef.geom("p3", "mod p1 p2 0");
            shapedef.geom("p4", "*/ p3 1 2");
            shapedef.geom("p5", "+- p4 0 thh");
            // p5 > 0 when half the F–C distance exceeds the head half-width thh. The head base
            // corners then snap to F and C instead of G and B.
            shapedef.geom("xGp", "?: p5 xF xG");
            shapedef.geom("yGp", "?: p5 yF yG");
            shapedef.geom("xBp", "?: p5 xC xB");
            shapedef.geom("yBp", "?: p5 yC yB");
            shapedef.geom("en0", "at2 sdxF sdyF");
            shapedef.geom("en1", "+- en0 21600000 0");
            shapedef.geom("en2", "?: en0 en0 en1");
            shapedef.geom("sw0", "+- en2 0 stAng");
            shapedef.geom("sw1", "+- sw0 0 21600000");
            // A positive sweep loses a full turn, so swAng is never positive. swAng0 negates it
            // for the outer arc, which is drawn back from the head side to stAng.
            shapedef.geom("swAng", "?: sw0 sw1 sw0");
            shapedef.geom("stAng0", "+- stAng swAng 0");
            shapedef.geom("swAng0", "+- 0 0 swAng");
            shapedef.geom("wtI", "sin rw3 stAng");
            shapedef.geom("htI", "cos rh3 stAng");
            shapedef.geom("dxII", "cat2 rw3 htI wtI");
            shapedef.geom("dyII", "sat2 rh3 htI wtI");
            shapedef.geom("xI", "+- hc dxII 0");
            shapedef.geom("yI", "+- vc dyII 0");
            shapedef.geom("aI", "+- stAng cd4 0");
            // aI, aA and aB are not used by the path below.
            shapedef.geom("aA", "+- ptAng 0 cd4");
            shapedef.geom("aB", "+- ptAng cd2 0");
            // The text rectangle is the square inscribed at 45° in the outer ellipse.
            shapedef.geom("idx", "cos rw1 2700000");
            shapedef.geom("idy", "sin rh1 2700000");
            shapedef.geom("il", "+- hc 0 idx");
            shapedef.geom("ir", "+- hc idx 0");
            shapedef.geom("it", "+- vc 0 idy");
            shapedef.geom("ib", "+- vc idy 0");
            shapedef.textRect("il", "it", "ir", "ib");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("xE", "yE");
            p.lineTo("xD", "yD");
            // Path order: outer end E, inner end D, inner arc to the head base, head tip A, other
            // base corner, F, then the outer arc back to the start.
            p.arcTo("rw2", "rh2", "istAng", "iswAng");
            p.lineTo("xBp", "yBp");
            p.lineTo("xA", "yA");
            p.lineTo("xGp", "yGp");
            p.lineTo("xF", "yF");
            p.arcTo("rw1", "rh1", "stAng0", "swAng0");
            p.close();

            presets.put("leftCircularArrow", shapedef);
        }

        // shape: leftRightArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            // Each head may take at most half the width, so the two heads never overlap.
            shapedef.geom("maxAdj2", "*/ 50000 w ss");
            shapedef.geom("a1", "pin 0 adj1 100000");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("x2", "*/ ss a2 100000");
            shapedef.geom("x3", "+- r 0 x2");
            shapedef.geom("dy", "*/ h a1 200000");
            shapedef.geom("y1", "+- vc 0 dy");
            shapedef.geom("y2", "+- vc dy 0");
            // As in leftArrow, x1 and x4 are where the slanted head edges cross y1. They bound the
            // text rectangle.
            shapedef.geom("dx1", "*/ y1 x2 hd2");
            shapedef.geom("x1", "+- x2 0 dx1");
            shapedef.geom("x4", "+- x3 dx1 0");
            shapedef.textRect("x1", "y1", "x4", "y2");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x2", "t");
            p.lineTo("x2", "y1");
            p.lineTo("x3", "y1");
            p.lineTo("x3", "t");
            p.lineTo("r", "vc");
            p.lineTo("x3", "b");
            p.lineTo("x3", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "b");
            p.close();

            presets.put("leftRightArrow", shapedef);
        }

        // shape: leftRightArrowCallout
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.adj("adj4", "val 48123");
            shapedef.geom("maxAdj2",  "*/ 50000 h ss");
            shapedef.geom("a2",       "pin 0 adj2 maxAdj2");
            shapedef.geom("maxAdj1",  "*/ a2 2 1");
            shapedef.geom("a1",       "pin 0 adj1 maxAdj1");
            shapedef.geom("maxAdj3",  "*/ 50000 w ss");
            shapedef.geom("a3",       "pin 0 adj3 maxAdj3");
            // Dividing by wd2 instead of w leaves room for two heads. 2·x1 + dx2 stays within w,
            // and the box is split evenly around hc.
            shapedef.geom("q2",       "*/ a3 ss wd2");
            shapedef.geom("maxAdj4",  "+- 100000 0 q2");
            shapedef.geom("a4",       "pin 0 adj4 maxAdj4");
            shapedef.geom("dy1",      "*/ ss a2 100000");
            shapedef.geom("dy2",      "*/ ss a1 200000");
            shapedef.geom("y1",       "+- vc 0 dy1");
            shapedef.geom("y2",       "+- vc 0 dy2");
            shapedef.geom("y3",       "+- vc dy2 0");
            shapedef.geom("y4",       "+- vc dy1 0");
            shapedef.geom("x1",       "*/ ss a3 100000");
            shapedef.geom("x4",       "+- r 0 x1");
            shapedef.geom("dx2",      "*/ w a4 200000");
            shapedef.geom("x2",       "+- hc 0 dx2");
            shapedef.geom("x3",       "+- hc dx2 0");
            shapedef.textRect("x2", "t", "x3", "b");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x1", "y1");
            p.lineTo("x1", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "t");
            p.lineTo("x3", "t");
            p.lineTo("x3", "y2");
            p.lineTo("x4", "y2");
            p.lineTo("x4", "y1");
            p.lineTo("r", "vc");
            p.lineTo("x4", "y4");
            p.lineTo("x4", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "b");
            p.lineTo("x2", "b");
            p.lineTo("x2", "y3");
            p.lineTo("x1", "y3");
            p.lineTo("x1", "y4");
            p.close();

            presets.put("leftRightArrowCallout", shapedef);
        }

        // shape: leftRightCircularArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 12500");
            shapedef.adj("adj2", "val 1142319");
            shapedef.adj("adj3", "val 20457681");
            shapedef.adj("adj4", "val 11942319");
            shapedef.adj("adj5", "val 12500");
            shapedef.geom("a5", "pin 0 adj5 25000");
            shapedef.geom("maxAdj1", "*/ a5 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("enAng",  "pin 1 adj3 21599999");
            shapedef.geom("stAng",  "pin 0 adj4 21599999");
            shapedef.geom("th",    "*/ ss a1 100000");
            shapedef.geom("thh",   "*/ ss a5 100000");
            shapedef.geom("th2",   "*/ th 1 2");
            shapedef.geom("rw1",   "+- wd2 th2 thh");
            shapedef.geom("rh1",   "+- hd2 th2 thh");
            shapedef.geom("rw2",   "+- rw1 0 th");
            shapedef.geom("rh2",   "+- rh1 0 th");
            shapedef.geom("rw3",   "+- rw2 th2 0");
            shapedef.geom("rh3",   "+- rh2 th2 0");
            shapedef.geom("wtH",   "sin rw3 enAng");
            shapedef.geom("htH",   "cos rh3 enAng");
            shapedef.geom("dxH",   "cat2 rw3 htH wtH");
            shapedef.geom("dyH",   "sat2 rh3 htH wtH");
            shapedef.geom("xH",    "+- hc dxH 0");
            shapedef.geom("yH",    "+- vc dyH 0");
            shapedef.geom("rI",    "min rw2 rh2");
            shapedef.geom("u1",    "*/ dxH dxH 1");
            shapedef.geom("u2",    "*/ dyH dyH 1");
            shapedef.geom("u3",    "*/ rI rI 1");
            shapedef.geom("u4",    "+- u1 0 u3");
            shapedef.geom("u5",    "+- u2 0 u3");
            shapedef.geom("u6",    "*/ u4 u5 u1");
            shapedef.geom("u7",    "*/ u6 1 u2");
            shapedef.geom("u8",    "+- 1 0 u7");
            shapedef.geom("u9",    "sqrt u8");
            shapedef.geom("u10",   "*/ u4 1 dxH");
            shapedef.geom("u11",   "*/ u10 1 dyH");
            shapedef.geom("u12",   "+/ 1 u9 u11");
            shapedef.geom("u13",   "at2 1 u12");
            shapedef.geom("u14",   "+- u13 21600000 0");
            shapedef.geom("u15",   "?: u13 u13 u14");
            shapedef.geom("u16",   "+- u15 0 enAng");
            shapedef.geom("u17",   "+- u16 21600000 0");
            shapedef.geom("u18",   "?: u16 u16 u17");
            shapedef.geom("u19",   "+- u18 0 cd2");
            shapedef.geom("u20",   "+- u18 0 21600000");
            shapedef.geom("u21",   "?: u19 u20 u18");
            // Unlike leftCircularArrow, aAng here is pinned to [0, maxAng]. The first head sits at
            // enAng + aAng and the mirrored head at stAng − aAng.
            shapedef.geom("maxAng", "abs u21");
            shapedef.geom("aAng",  "pin 0 adj2 maxAng");
            shapedef.geom("ptAng", "+- enAng aAng 0");
            shapedef.geom("wtA",   "sin rw3 ptAng");
            shapedef.geom("htA",   "cos rh3 ptAng");
            shapedef.geom("dxA",   "cat2 rw3 htA wtA");
            shapedef.geom("dyA",   "sat2 rh3 htA wtA");
            shapedef.geom("xA",    "+- hc dxA 0");
            shapedef.geom("yA",    "+- vc dyA 0");
            shapedef.geom("dxG",   "cos thh ptAng");
            shapedef.geom("dyG",   "sin thh ptAng");
            shapedef.geom("xG",    "+- xH dxG 0");
            shapedef.geom("yG",    "+- yH dyG 0");
            shapedef.geom("dxB",   "cos thh ptAng");
            shapedef.geom("dyB",   "sin thh ptAng");
            shapedef.geom("xB",    "+- xH 0 dxB 0");
            shapedef.geom("yB",    "+- yH 0 dyB 0");
            shapedef.geom("sx1",   "+- xB 0 hc");
            shapedef.geom("sy1",   "+- yB 0 vc");
            shapedef.geom("sx2",   "+- xG 0 hc");
            shapedef.geom("sy2",   "+- yG 0 vc");
            shapedef.geom("rO",    "min rw1 rh1");
            shapedef.geom("x1O",   "*/ sx1 rO rw1");
            shapedef.geom("y1O",   "*/ sy1 rO rh1");
            shapedef.geom("x2O",   "*/ sx2 rO rw1");
            shapedef.geom("y2O",   "*/ sy2 rO rh1");
            shapedef.geom("dxO",   "+- x2O 0 x1O");
            shapedef.geom("dyO",   "+- y2O 0 y1O");
            shapedef.geom("dO",    "mod dxO dyO 0");
            shapedef.geom("q1",    "*/ x1O y2O 1");
            shapedef.geom("q2",    "*/ x2O y1O 1");
            shapedef.geom("DO",    "+- q1 0 q2");
            shapedef.geom("q3",    "*/ rO rO 1");
            shapedef.geom("q4",    "*/ dO dO 1");
            shapedef.geom("q5",    "*/ q3 q4 1");
            shapedef.geom("q6",    "*/ DO DO 1");
            shapedef.geom("q7",    "+- q5 0 q6");
            shapedef.geom("q8",    "max q7 0");
            shapedef.geom("sdelO", "sqrt q8");
            shapedef.geom("ndyO",  "*/ dyO -1 1");
            shapedef.geom("sdyO",  "?: ndyO -1 1");
            shapedef.geom("q9",    "*/ sdyO dxO 1");
            shapedef.geom("q10",   "*/ q9 sdelO 1");
            shapedef.geom("q11",   "*/ DO dyO 1");
            shapedef.geom("dxF1",  "+/ q11 q10 q4");
            shapedef.geom("q12",   "+- q11 0 q10");
            shapedef.geom("dxF2",  "*/ q12 1 q4");
            shapedef.geom("adyO",  "abs dyO");
            shapedef.geom("q13",   "*/ adyO sdelO 1");
            shapedef.geom("q14",   "*/ DO dxO -1");
            shapedef.geom("dyF1",  "+/ q14 q13 q4");
            shapedef.geom("q15",   "+- q14 0 q13");
            shapedef.geom("dyF2",  "*/ q15 1 q4");
            shapedef.geom("q16",   "+- x2O 0 dxF1");
            shapedef.geom("q17",   "+- x2O 0 dxF2");
            shapedef.geom("q18",   "+- y2O 0 dyF1");
            shapedef.geom("q19",   "+- y2O 0 dyF2");
            shapedef.geom("q20",   "mod q16 q18 0");
            shapedef.geom("q21",   "mod q17 q19 0");
            shapedef.geom("q22",   "+- q21 0 q20");
            shapedef.geom("dxF",   "?: q22 dxF1 dxF2");
            shapedef.geom("dyF",   "?: q22 dyF1 dyF2");
            shapedef.geom("sdxF",  "*/ dxF rw1 rO");
            shapedef.geom("sdyF",  "*/ dyF rh1 rO");
            shapedef.geom("xF",    "+- hc sdxF 0");
            shapedef.geom("yF",    "+- vc sdyF 0");
            shapedef.geom("x1I",   "*/ sx1 rI rw2");
            shapedef.geom("y1I",   "*/ sy1 rI rh2");
            shapedef.geom("x2I",   "*/ sx2 rI rw2");
            shapedef.geom("y2I",   "*/ sy2 rI rh2");
            shapedef.geom("dxI",   "+- x2I 0 x1I");
            shapedef.geom("dyI",   "+- y2I 0 y1I");
            shapedef.geom("dI",    "mod dxI dyI 0");
            shapedef.geom("v1",    "*/ x1I y2I 1");
            shapedef.geom("v2",    "*/ x2I y1I 1");
            shapedef.geom("DI",    "+- v1 0 v2");
            shapedef.geom("v3",    "*/ rI rI 1");
            shapedef.geom("v4",    "*/ dI dI 1");
            shapedef.geom("v5",    "*/ v3 v4 1");
            shapedef.geom("v6",    "*/ DI DI 1");
            shapedef.geom("v7",    "+- v5 0 v6");
            shapedef.geom("v8",    "max v7 0");
            shapedef.geom("sdelI", "sqrt v8");
            shapedef.geom("v9",    "*/ sdyO dxI 1");
            shapedef.geom("v10",   "*/ v9 sdelI 1");
            shapedef.geom("v11",   "*/ DI dyI 1");
            shapedef.geom("dxC1",  "+/ v11 v10 v4");
            shapedef.geom("v12",   "+- v11 0 v10");
            shapedef.geom("dxC2",  "*/ v12 1 v4");
            shapedef.geom("adyI",  "abs dyI");
            shapedef.geom("v13",   "*/ adyI sdelI 1");
            shapedef.geom("v14",   "*/ DI dxI -1");
            shapedef.geom("dyC1",  "+/ v14 v13 v4");
            shapedef.geom("v15",   "+- v14 0 v13");
            shapedef.geom("dyC2",  "*/ v15 1 v4");
            shapedef.geom("v16",   "+- x1I 0 dxC1");
            shapedef.geom("v17",   "+- x1I 0 dxC2");
            shapedef.geom("v18",   "+- y1I 0 dyC1");
            shapedef.geom("v19",   "+- y1I 0 dyC2");
            shapedef.geom("v20",   "mod v16 v18 0");
            shapedef.geom("v21",   "mod v17 v19 0");
            shapedef.geom("v22",   "+- v21 0 v20");
            shapedef.geom("dxC",   "?: v22 dxC1 dxC2");
            shapedef.geom("dyC",   "?: v22 dyC1 dyC2");
            shapedef.geom("sdxC",  "*/ dxC rw2 rI");
            shapedef.geom("sdyC",  "*/ dyC rh2 rI");
            shapedef.geom("xC",    "+- hc sdxC 0");
            shapedef.geom("yC",    "+- vc sdyC 0");

            {
                shapedef.geom("wtI",           "sin rw3 stAng");
                shapedef.geom("htI",           "cos rh3 stAng");
                shapedef.geom("dxI",           "cat2 rw3 htI wtI");
                shapedef.geom("dyI",           "sat2 rh3 htI wtI");
                shapedef.geom("xI",            "+- hc dxI 0");
                shapedef.geom("yI",            "+- vc dyI 0");
                // The second head mirrors the first: L is its tip on the middle ellipse rw3 x rh3.
                // K and J lie thh on each side of the centre point I.
                shapedef.geom("lptAng",        "+- stAng 0 aAng");
                shapedef.geom("wtL",           "sin rw3 lptAng");
                shapedef.geom("htL",           "cos rh3 lptAng");
                shapedef.geom("dxL",           "cat2 rw3 htL wtL");
                shapedef.geom("dyL",           "sat2 rh3 htL wtL");
                shapedef.geom("xL",            "+- hc dxL 0");
                shapedef.geom("yL",            "+- vc dyL 0");
                shapedef.geom("dxK",           "cos thh lptAng");
                shapedef.geom("dyK",           "sin thh lptAng");
                shapedef.geom("xK",            "+- xI dxK 0");
                shapedef.geom("yK",            "+- yI dyK 0");
                shapedef.geom("dxJ",           "cos thh lptAng");
                shapedef.geom("dyJ",           "sin thh lptAng");
                shapedef.geom("xJ",            "+- xI 0 dxJ 0");
                shapedef.geom("yJ",            "+- yI 0 dyJ 0");
            }

            {
                shapedef.geom("p1",            "+- xF 0 xC");
                shapedef.geom("p2",            "+- yF 0 yC");
                shapedef.geom("p3",            "mod p1 p2 0");
                shapedef.geom("p4",            "*/ p3 1 2");
                shapedef.geom("p5",            "+- p4 0 thh");
                shapedef.geom("xGp",           "?: p5 xF xG");
                shapedef.geom("yGp",           "?: p5 yF yG");
                shapedef.geom("xBp",           "?: p5 xC xB");
                shapedef.geom("yBp",           "?: p5 yC yB");
            }

            /* go around in a circle */
            {
                shapedef.geom("en0",           "at2 sdxF sdyF");
                shapedef.geom("en1",           "+- en0 21600000 0");
                shapedef.geom("en2",           "?: en0 en0 en1");
                shapedef.geom("od0",           "+- en2 0 enAng");
                shapedef.geom("od1",           "+- od0 21600000 0");
                shapedef.geom("od2",           "?: od0 od0 od1");
                shapedef.geom("st0",           "+- stAng 0 od2");
                shapedef.geom("st1",           "+- st0 21600000 0");
                shapedef.geom("st2",           "?: st0 st0 st1");
                shapedef.geom("sw0",           "+- en2 0 st2");
                shapedef.geom("sw1",           "+- sw0 21600000 0");
                // The start angle is shifted back by the same offset od2 that the F end has from
                // enAng. The outer sweep swAng is kept in (0, 21600000] by adding a full turn when
                // it is not positive.
                shapedef.geom("swAng",         "?: sw0 sw0 sw1");
            }

            /* go in opposite direction */
            {
                shapedef.geom("ist0",          "at2 sdxC sdyC");
                shapedef.geom("ist1",          "+- ist0 21600000 0");
                shapedef.geom("istAng",        "?: ist0 ist0 ist1");
                shapedef.geom("id0",           "+- istAng 0 enAng");
                shapedef.geom("id1",           "+- id0 0 21600000");
                shapedef.geom("id2",           "?: id0 id1 id0");
                shapedef.geom("ien0",          "+- stAng 0 id2");
                shapedef.geom("ien1",          "+- ien0 0 21600000");
                shapedef.geom("ien2",          "?: ien1 ien1 ien0");
                shapedef.geom("isw1",          "+- ien2 0 istAng");
                shapedef.geom("isw2",          "+- isw1 0 21600000");
                // Here the sweep runs the other way. Any positive value loses a full turn, so
                // iswAng is never positive, and ien2 is likewise wrapped below zero when it
                // exceeds a turn.
                shapedef.geom("iswAng",        "?: isw1 isw2 isw1");
            }

            {
                shapedef.geom("wtE",           "sin rw1 st2");
                shapedef.geom("htE",           "cos rh1 st2");
                shapedef.geom("dxE",           "cat2 rw1 htE wtE");
                shapedef.geom("dyE",           "sat2 rh1 htE wtE");
                shapedef.geom("xE",            "+- hc dxE 0");
                shapedef.geom("yE",            "+- vc dyE 0");
                shapedef.geom("wtD",           "sin rw2 ien2");
                shapedef.geom("htD",           "cos rh2 ien2");
                shapedef.geom("dxD",           "cat2 rw2 htD wtD");
                shapedef.geom("dyD",           "sat2 rh2 htD wtD");
                shapedef.geom("xD",            "+- hc dxD 0");
                shapedef.geom("yD",            "+- vc dyD 0");
                // K and J follow the same p5 test as G and B, so both heads switch to the arc end
                // points together.
                shapedef.geom("xKp",           "?: p5 xE xK");
                shapedef.geom("yKp",           "?: p5 yE yK");
                shapedef.geom("xJp",           "?: p5 xD xJ");
                shapedef.geom("yJp",           "?: p5 yD yJ");
                shapedef.geom("aL",            "+- lptAng 0 cd4");
                shapedef.geom("aA",            "+- ptAng cd4 0");
                shapedef.geom("aB",            "+- ptAng cd2 0");
                shapedef.geom("aJ",            "+- lptAng cd2 0");
            }

            shapedef.geom("idx",         "cos rw1 2700000");
            shapedef.geom("idy",         "sin rh1 2700000");
            shapedef.geom("il",          "+- hc 0 idx");
            shapedef.geom("ir",          "+- hc idx 0");
            shapedef.geom("it",          "+- vc 0 idy");
            shapedef.geom("ib",          "+- vc idy 0");

            shapedef.textRect("il", "it", "ir", "ib");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("xL", "yL");
            p.lineTo("xKp", "yKp");
            p.lineTo("xE", "yE");
            p.arcTo("rw1", "rh1", "st2", "swAng");
            p.lineTo("xGp", "yGp");
            p.lineTo("xA", "yA");
            p.lineTo("xBp", "yBp");
            p.lineTo("xC", "yC");
            p.arcTo("rw2", "rh2", "istAng", "iswAng");
            p.lineTo("xJp", "yJp");
            p.close();

            presets.put("leftRightCircularArrow", shapedef);
        }

        // shape: leftRightRibbon
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            shapedef.adj("adj3", "val 16667");
            // The fold height a3 is at most a third. The ribbon width a1 gets what remains, so the
            // two never exceed the full height.
            shapedef.geom("a3", "pin 0 adj3 33333");
            shapedef.geom("maxAdj1", "+- 100000 0 a3");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The head depth is limited so the ends stop wd32 short of the centre, leaving room
            // for the fold.
            shapedef.geom("w1", "+- wd2 0 wd32");
            shapedef.geom("maxAdj2", "*/ 100000 w1 ss");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("x1", "*/ ss a2 100000");
            shapedef.geom("x4", "+- r 0 x1");
            shapedef.geom("dy1", "*/ h a1 200000");
            // The negative divisor makes dy2 = −h·a3/200000. ly1 sits above vc by both
            // half-heights, and ry4 sits below it by the same amount.
            shapedef.geom("dy2", "*/ h a3 -200000");
            shapedef.geom("ly1", "+- vc dy2 dy1");
            shapedef.geom("ry4", "+- vc dy1 dy2");
            shapedef.geom("ly2", "+- ly1 dy1 0");
            // Right-side y values mirror the left ones about the bottom edge (ry = b − ly). The
            // two arrows are therefore point-symmetric around the centre.
            shapedef.geom("ry3", "+- b 0 ly2");
            shapedef.geom("ly4", "*/ ly2 2 1");
            shapedef.geom("ry1", "+- b 0 ly4");
            shapedef.geom("ly3", "+- ly4 0 ly1");
            shapedef.geom("ry2", "+- b 0 ly3");
            // hR, a quarter of a3 in ss units, is the vertical radius of the curls that form the
            // fold.
            shapedef.geom("hR", "*/ a3 ss 400000");
            shapedef.geom("x2", "+- hc 0 wd32");
            shapedef.geom("x3", "+- hc wd32 0");
            shapedef.geom("y1", "+- ly1 hR 0");
            shapedef.geom("y2", "+- ry2 0 hR");
            shapedef.textRect("x1", "ly1", "x4", "ry4");

            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("l", "ly2");
            p.lineTo("x1", "t");
            p.lineTo("x1", "ly1");
            p.lineTo("hc", "ly1");
            p.arcTo("wd32", "hR", "3cd4", "cd2");
            p.arcTo("wd32", "hR", "3cd4", "-10800000");
            p.lineTo("x4", "ry2");
            p.lineTo("x4", "ry1");
            p.lineTo("r", "ry3");
            p.lineTo("x4", "b");
            p.lineTo("x4", "ry4");
            p.lineTo("hc", "ry4");
            p.arcTo("wd32", "hR", "cd4", "cd4");
            p.lineTo("x2", "ly3");
            p.lineTo("x1", "ly3");
            p.lineTo("x1", "ly4");
            p.close();

            // This closed piece is the back of the fold, filled with the darkenLess fill value.
            PathBuilder p2 = shapedef.addPath(null, null, "darkenLess", "false");
            p2.moveTo("x3", "y1");
            p2.arcTo("wd32", "hR", "0", "cd4");
            p2.arcTo("wd32", "hR", "3cd4", "-10800000");
            p2.lineTo("x3", "ry2");
            p2.close();

            // The unfilled copy is the stroked outline. After close, the two moveTo segments add
            // the fold edges, which are not part of the filled outline.
            PathBuilder p3 = shapedef.addPath(null, null, "none", null);
            p3.moveTo("l", "ly2");
            p3.lineTo("x1", "t");
            p3.lineTo("x1", "ly1");
            p3.lineTo("hc", "ly1");
            p3.arcTo("wd32", "hR", "3cd4", "cd2");
            p3.arcTo("wd32", "hR", "3cd4", "-10800000");
            p3.lineTo("x4", "ry2");
            p3.lineTo("x4", "ry1");
            p3.lineTo("r", "ry3");
            p3.lineTo("x4", "b");
            p3.lineTo("x4", "ry4");
            p3.lineTo("hc", "ry4");
            p3.arcTo("wd32", "hR", "cd4", "cd4");
            p3.lineTo("x2", "ly3");
            p3.lineTo("x1", "ly3");
            p3.lineTo("x1", "ly4");
            p3.close();
            p3.moveTo("x3", "y1");
            p3.lineTo("x3", "ry2");
            p3.moveTo("x2", "y2");
            p3.lineTo("x2", "ly3");

            presets.put("leftRightRibbon", shapedef);
        }

        // shape: leftRightUpArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.geom("a2", "pin 0 adj2 50000");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The up head takes twice a2 in width, so the side heads a3 get half of what is left
            // and the three heads fit within ss.
            shapedef.geom("q1", "+- 100000 0 maxAdj1");
            shapedef.geom("maxAdj3", "*/ q1 1 2");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ ss a2 100000");
            shapedef.geom("x2", "+- hc 0 dx2");
            shapedef.geom("x5", "+- hc dx2 0");
            shapedef.geom("dx3", "*/ ss a1 200000");
            shapedef.geom("x3", "+- hc 0 dx3");
            shapedef.geom("x4", "+- hc dx3 0");
            shapedef.geom("x6", "+- r 0 x1");
            // Vertical positions reuse horizontal offsets (dx2, dx3, and x1 as a y value in the
            // path). All heads are then sized from ss and look alike in both directions.
            shapedef.geom("dy2", "*/ ss a2 50000");
            shapedef.geom("y2", "+- b 0 dy2");
            shapedef.geom("y4", "+- b 0 dx2");
            shapedef.geom("y3", "+- y4 0 dx3");
            shapedef.geom("y5", "+- y4 dx3 0");
            // il scales the head depth by the shaft-to-head ratio. It marks where the slanted head
            // edges are dx3 from the shaft centre.
            shapedef.geom("il", "*/ dx3 x1 dx2");
            shapedef.geom("ir", "+- r 0 il");
            shapedef.textRect("il", "y3", "ir", "y5");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "y4");
            p.lineTo("x1", "y2");
            p.lineTo("x1", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "x1");
            p.lineTo("x2", "x1");
            p.lineTo("hc", "t");
            p.lineTo("x5", "x1");
            p.lineTo("x4", "x1");
            p.lineTo("x4", "y3");
            p.lineTo("x6", "y3");
            p.lineTo("x6", "y2");
            p.lineTo("r", "y4");
            p.lineTo("x6", "b");
            p.lineTo("x6", "y5");
            p.lineTo("x1", "y5");
            p.lineTo("x1", "b");
            p.close();

            presets.put("leftRightUpArrow", shapedef);
        }

        // shape: leftUpArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.geom("a2", "pin 0 adj2 50000");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The head a2 may take up to half of ss. The shaft and head sizes are bounded so they
            // fit within the remaining 100000 − maxAdj1.
            shapedef.geom("maxAdj3", "+- 100000 0 maxAdj1");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ ss a2 50000");
            shapedef.geom("x2", "+- r 0 dx2");
            shapedef.geom("y2", "+- b 0 dx2");
            shapedef.geom("dx4", "*/ ss a2 100000");
            shapedef.geom("x4", "+- r 0 dx4");
            shapedef.geom("y4", "+- b 0 dx4");
            shapedef.geom("dx3", "*/ ss a1 200000");
            shapedef.geom("x3", "+- x4 0 dx3");
            shapedef.geom("x5", "+- x4 dx3 0");
            shapedef.geom("y3", "+- y4 0 dx3");
            shapedef.geom("y5", "+- y4 dx3 0");
            shapedef.geom("il", "*/ dx3 x1 dx4");
            // cx1 and cy1 are not used by the path below.
            shapedef.geom("cx1", "+/ x1 x5 2");
            shapedef.geom("cy1", "+/ x1 y5 2");
            shapedef.textRect("il", "y3", "x4", "y5");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "y4");
            p.lineTo("x1", "y2");
            p.lineTo("x1", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "x1");
            p.lineTo("x2", "x1");
            p.lineTo("x4", "t");
            p.lineTo("r", "x1");
            p.lineTo("x5", "x1");
            p.lineTo("x5", "y5");
            p.lineTo("x1", "y5");
            p.lineTo("x1", "b");
            p.close();

            presets.put("leftUpArrow", shapedef);
        }

        // shape: lightningBolt
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            // Each guide is the matching path coordinate scaled from 21600 to the shape size. At w
            // = 21600, x4 is exactly 8757.
            shapedef.geom("x1",  "*/ w 5022 21600");
            shapedef.geom("x3",  "*/ w 8472 21600");
            shapedef.geom("x4",  "*/ w 8757 21600");
            shapedef.geom("x5",  "*/ w 10012 21600");
            shapedef.geom("x8",  "*/ w 12860 21600");
            shapedef.geom("x9",  "*/ w 13917 21600");
            shapedef.geom("x11", "*/ w 16577 21600");
            shapedef.geom("y1",  "*/ h 3890 21600");
            shapedef.geom("y2",  "*/ h 6080 21600");
            shapedef.geom("y4",  "*/ h 7437 21600");
            shapedef.geom("y6",  "*/ h 9705 21600");
            shapedef.geom("y7",  "*/ h 12007 21600");
            shapedef.geom("y10", "*/ h 14277 21600");
            shapedef.geom("y11", "*/ h 14915 21600");
            shapedef.textRect("x4", "y4", "x9", "y10");

            // Path points are given in a fixed 21600 x 21600 coordinate space
            PathBuilder p = shapedef.addPath("21600", "21600", null, null);
            p.moveTo("8472", "0");
            p.lineTo("12860", "6080");
            p.lineTo("11050", "6797");
            p.lineTo("16577", "12007");
            p.lineTo("14767", "12877");
            p.lineTo("21600", "21600");
            p.lineTo("10012", "14915");
            p.lineTo("12222", "13987");
            p.lineTo("5022", "9705");
            p.lineTo("7602", "8382");
            p.lineTo("0", "3890");
            p.close();

            presets.put("lightningBolt", shapedef);
        }

        // shape: line
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            PathBuilder p = shapedef.addPath(null, null, null, null);
            // No guides and no close. The line runs from the top-left to the bottom-right corner
            // and is an open stroke.
            p.moveTo("l", "t");
            p.lineTo("r", "b");

            presets.put("line", shapedef);
        }

        // shape: lineInv
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            PathBuilder p = shapedef.addPath(null, null, null, null);
            // The mirror of line: from the bottom-left to the top-right corner.
            p.moveTo("l", "b");
            p.lineTo("r", "t");

            presets.put("lineInv", shapedef);
        }
    }
}
