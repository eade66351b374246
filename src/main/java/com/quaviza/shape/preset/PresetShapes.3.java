package com.quaviza.shape.preset;
import android.util.SparseIntArray;
import java.util.Map;

public final class PresetShapes
{
  private static SparseIntArray initializationLevels = new SparseIntArray();
  /**
   * initPresets puts every preset it builds into this map, so the map must exist before that
   * method runs. Putting the same name twice replaces the earlier definition.
   */
  private static Map presets;
  
  
  // Registers the preset geometries from "callout1" through "curvedUpArrow".
  private static void initPresets()
  {
    // Adjust values are in 100000ths of the shape size. For example y1 = h * 18750 / 100000, so
    // with h = 400 the leader starts at y = 75. The negative adj2 and adj4 give negative x
    // offsets, placing the leader to the left of x = 0.
    ShapeDefinition callout1 = new ShapeDefinition();
    callout1.addAdjustValue("adj1", "val 18750");
    callout1.addAdjustValue("adj2", "val -8333");
    // adj3 of 112500 puts y2 at 1.125 h, so the leader ends beyond the box height.
    callout1.addAdjustValue("adj3", "val 112500");
    callout1.addAdjustValue("adj4", "val -38333");
    callout1.addGuide("y1", "*/ h adj1 100000");
    callout1.addGuide("x1", "*/ w adj2 100000");
    callout1.addGuide("y2", "*/ h adj3 100000");
    callout1.addGuide("x2", "*/ w adj4 100000");
    callout1.setTextRect("l", "t", "r", "b");
    // The box is one closed path and the leader is a second, open path, so closing the box never
    // joins it to the leader.
    PathBuilder callout1Path1 = callout1.addPath(null, null, null, "false");
    callout1Path1.moveTo("l", "t");
    callout1Path1.lineTo("r", "t");
    callout1Path1.lineTo("r", "b");
    callout1Path1.lineTo("l", "b");
    callout1Path1.close();
    PathBuilder callout1Path2 = callout1.addPath(null, null, "none", null);
    callout1Path2.moveTo("x1", "y1");
    callout1Path2.lineTo("x2", "y2");
    presets.put("callout1", callout1);
    // This is the same box as callout1, but the leader has three points. Each adjust pair is
    // scaled exactly like callout1's.
    ShapeDefinition callout2 = new ShapeDefinition();
    callout2.addAdjustValue("adj1", "val 18750");
    callout2.addAdjustValue("adj2", "val -8333");
    callout2.addAdjustValue("adj3", "val 18750");
    callout2.addAdjustValue("adj4", "val -16667");
    callout2.addAdjustValue("adj5", "val 112500");
    callout2.addAdjustValue("adj6", "val -46667");
    callout2.addGuide("y1", "*/ h adj1 100000");
    callout2.addGuide("x1", "*/ w adj2 100000");
    callout2.addGuide("y2", "*/ h adj3 100000");
    callout2.addGuide("x2", "*/ w adj4 100000");
    callout2.addGuide("y3", "*/ h adj5 100000");
    callout2.addGuide("x3", "*/ w adj6 100000");
    callout2.setTextRect("l", "t", "r", "b");
    PathBuilder callout2Path1 = callout2.addPath(null, null, null, "false");
    callout2Path1.moveTo("l", "t");
    callout2Path1.lineTo("r", "t");
    callout2Path1.lineTo("r", "b");
    callout2Path1.lineTo("l", "b");
    callout2Path1.close();
    PathBuilder callout2Path2 = callout2.addPath(null, null, "none", null);
    callout2Path2.moveTo("x1", "y1");
    callout2Path2.lineTo("x2", "y2");
    callout2Path2.lineTo("x3", "y3");
    presets.put("callout2", callout2);
    // The leader grows to four points here, and adj5 to adj8 follow the same 100000ths scaling.
    ShapeDefinition callout3 = new ShapeDefinition();
    callout3.addAdjustValue("adj1", "val 18750");
    callout3.addAdjustValue("adj2", "val -8333");
    callout3.addAdjustValue("adj3", "val 18750");
    callout3.addAdjustValue("adj4", "val -16667");
    callout3.addAdjustValue("adj5", "val 100000");
    callout3.addAdjustValue("adj6", "val -16667");
    callout3.addAdjustValue("adj7", "val 112963");
    callout3.addAdjustValue("adj8", "val -8333");
    callout3.addGuide("y1", "*/ h adj1 100000");
    callout3.addGuide("x1", "*/ w adj2 100000");
    callout3.addGuide("y2", "*/ h adj3 100000");
    callout3.addGuide("x2", "*/ w adj4 100000");
    callout3.addGuide("y3", "*/ h adj5 100000");
    callout3.addGuide("x3", "*/ w adj6 100000");
    callout3.addGuide("y4", "*/ h adj7 100000");
    callout3.addGuide("x4", "*/ w adj8 100000");
    callout3.setTextRect("l", "t", "r", "b");
    PathBuilder callout3Path1 = callout3.addPath(null, null, null, "false");
    callout3Path1.moveTo("l", "t");
    callout3Path1.lineTo("r", "t");
    callout3Path1.lineTo("r", "b");
    callout3Path1.lineTo("l", "b");
    callout3Path1.close();
    PathBuilder callout3Path2 = callout3.addPath(null, null, "none", null);
    callout3Path2.moveTo("x1", "y1");
    callout3Path2.lineTo("x2", "y2");
    callout3Path2.lineTo("x3", "y3");
    callout3Path2.lineTo("x4", "y4");
    presets.put("callout3", callout3);
    ShapeDefinition can = new ShapeDefinition();
    can.addAdjustValue("adj", "val 25000");
    // maxAdj caps adj so that y1 = ss*a/200000 never exceeds h/4, because ss*(50000*h/ss)/200000 =
    // h/4. With h = ss = 100 this gives maxAdj = 50000, a = 25000, y1 = 12.5 and y2 = 25.
    can.addGuide("maxAdj", "*/ 50000 h ss");
    can.addGuide("a", "pin 0 adj maxAdj");
    can.addGuide("y1", "*/ ss a 200000");
    // y2 = 2*y1 is the full height of the end ellipse, whose vertical radius is y1. The text
    // rectangle therefore starts below it and ends at y3 = b - y1.
    can.addGuide("y2", "+- y1 y1 0");
    can.addGuide("y3", "+- b 0 y1");
    can.setTextRect("l", "y2", "r", "y3");
    // Three paths share the same arcs: the body, the top ellipse passed "lighten", and a third
    // passed "none" that retraces the visible edges.
    PathBuilder canPath1 = can.addPath(null, null, null, "false");
    canPath1.moveTo("l", "y1");
    // A negative sweep runs the arc the opposite way round from a positive one.
    canPath1.arcTo("wd2", "y1", "cd2", "-10800000");
    canPath1.lineTo("r", "y3");
    canPath1.arcTo("wd2", "y1", "0", "cd2");
    canPath1.close();
    PathBuilder canPath2 = can.addPath(null, null, "lighten", "false");
    canPath2.moveTo("l", "y1");
    canPath2.arcTo("wd2", "y1", "cd2", "cd2");
    canPath2.arcTo("wd2", "y1", "0", "cd2");
    canPath2.close();
    PathBuilder canPath3 = can.addPath(null, null, "none", null);
    canPath3.moveTo("r", "y1");
    canPath3.arcTo("wd2", "y1", "0", "cd2");
    canPath3.arcTo("wd2", "y1", "cd2", "cd2");
    canPath3.lineTo("r", "y3");
    canPath3.arcTo("wd2", "y1", "0", "cd2");
    canPath3.lineTo("l", "y1");
    presets.put("can", can);
    ShapeDefinition chartPlus = new ShapeDefinition();
    // Coordinates are literals on a 10 by 10 grid, matching the first two addPath arguments.
    PathBuilder chartPlusPath1 = chartPlus.addPath("10", "10", "none", null);
    chartPlusPath1.moveTo("5", "0");
    chartPlusPath1.lineTo("5", "10");
    // A moveTo inside a path starts a new subpath, which lets one path draw both strokes of the
    // plus.
    chartPlusPath1.moveTo("0", "5");
    chartPlusPath1.lineTo("10", "5");
    PathBuilder chartPlusPath2 = chartPlus.addPath("10", "10", null, "false");
    chartPlusPath2.moveTo("0", "0");
    chartPlusPath2.lineTo("0", "10");
    chartPlusPath2.lineTo("10", "10");
    chartPlusPath2.lineTo("10", "0");
    chartPlusPath2.close();
    presets.put("chartPlus", chartPlus);
    ShapeDefinition chartStar = new ShapeDefinition();
    // This uses the same frame as chartPlus. Its three moveTo/lineTo pairs give two diagonals and
    // a vertical stroke.
    PathBuilder chartStarPath1 = chartStar.addPath("10", "10", "none", null);
    chartStarPath1.moveTo("0", "0");
    chartStarPath1.lineTo("10", "10");
    chartStarPath1.moveTo("0", "10");
    chartStarPath1.lineTo("10", "0");
    chartStarPath1.moveTo("5", "0");
    chartStarPath1.lineTo("5", "10");
    PathBuilder chartStarPath2 = chartStar.addPath("10", "10", null, "false");
    chartStarPath2.moveTo("0", "0");
    chartStarPath2.lineTo("0", "10");
    chartStarPath2.lineTo("10", "10");
    chartStarPath2.lineTo("10", "0");
    chartStarPath2.close();
    presets.put("chartStar", chartStar);
    ShapeDefinition chartX = new ShapeDefinition();
    // This keeps only the two diagonals of chartStar.
    PathBuilder chartXPath1 = chartX.addPath("10", "10", "none", null);
    chartXPath1.moveTo("0", "0");
    chartXPath1.lineTo("10", "10");
    chartXPath1.moveTo("0", "10");
    chartXPath1.lineTo("10", "0");
    PathBuilder chartXPath2 = chartX.addPath("10", "10", null, "false");
    chartXPath2.moveTo("0", "0");
    chartXPath2.lineTo("0", "10");
    chartXPath2.lineTo("10", "10");
    chartXPath2.lineTo("10", "0");
    chartXPath2.close();
    presets.put("chartX", chartX);
    ShapeDefinition chevron = new ShapeDefinition();
    chevron.addAdjustValue("adj", "val 50000");
    // maxAdj lets x1 = ss*a/100000 reach at most w. For example, w = 200 and ss = 100 at the
    // default give x1 = 50 and x2 = r - 50.
    chevron.addGuide("maxAdj", "*/ 100000 w ss");
    chevron.addGuide("a", "pin 0 adj maxAdj");
    chevron.addGuide("x1", "*/ ss a 100000");
    chevron.addGuide("x2", "+- r 0 x1");
    chevron.addGuide("x3", "*/ x2 1 2");
    // dx = x2 - x1 is positive only while the notch at x1 lies left of x2. Otherwise the text
    // rectangle falls back to l and r.
    chevron.addGuide("dx", "+- x2 0 x1");
    chevron.addGuide("il", "?: dx x1 l");
    chevron.addGuide("ir", "?: dx x2 r");
    chevron.setTextRect("il", "t", "ir", "b");
    PathBuilder chevronPath = chevron.addPath(null, null, null, null);
    chevronPath.moveTo("l", "t");
    chevronPath.lineTo("x2", "t");
    chevronPath.lineTo("r", "vc");
    chevronPath.lineTo("x2", "b");
    chevronPath.lineTo("l", "b");
    chevronPath.lineTo("x1", "vc");
    chevronPath.close();
    presets.put("chevron", chevron);
    ShapeDefinition chord = new ShapeDefinition();
    chord.addAdjustValue("adj1", "val 2700000");
    chord.addAdjustValue("adj2", "val 16200000");
    // Both angles are pinned to [0, 21599999], one unit short of the full turn of 21600000 used
    // below.
    chord.addGuide("stAng", "pin 0 adj1 21599999");
    chord.addGuide("enAng", "pin 0 adj2 21599999");
    chord.addGuide("sw1", "+- enAng 0 stAng");
    chord.addGuide("sw2", "+- sw1 21600000 0");
    // A non-positive difference has a full turn added, so swAng is always positive. Equal angles
    // give sw1 = 0 and therefore a full 21600000 sweep. The defaults give 16200000 - 2700000 =
    // 13500000, which is used as is.
    chord.addGuide("swAng", "?: sw1 sw1 sw2");
    // wt1 and ht1 weight the angle by the two radii. cat2 and sat2 then return the point where a
    // ray at stAng meets the ellipse, rather than the point at parametric angle stAng.
    chord.addGuide("wt1", "sin wd2 stAng");
    chord.addGuide("ht1", "cos hd2 stAng");
    chord.addGuide("dx1", "cat2 wd2 ht1 wt1");
    chord.addGuide("dy1", "sat2 hd2 ht1 wt1");
    chord.addGuide("wt2", "sin wd2 enAng");
    chord.addGuide("ht2", "cos hd2 enAng");
    chord.addGuide("dx2", "cat2 wd2 ht2 wt2");
    chord.addGuide("dy2", "sat2 hd2 ht2 wt2");
    chord.addGuide("x1", "+- hc dx1 0");
    chord.addGuide("y1", "+- vc dy1 0");
    chord.addGuide("x2", "+- hc dx2 0");
    chord.addGuide("y2", "+- vc dy2 0");
    chord.addGuide("x3", "+/ x1 x2 2");
    chord.addGuide("y3", "+/ y1 y2 2");
    chord.addGuide("midAng0", "*/ swAng 1 2");
    chord.addGuide("midAng", "+- stAng midAng0 cd2");
    // The text rectangle is inset to the ellipse points at the fixed angle 2700000, independent of
    // the chord's own angles.
    chord.addGuide("idx", "cos wd2 2700000");
    chord.addGuide("idy", "sin hd2 2700000");
    chord.addGuide("il", "+- hc 0 idx");
    chord.addGuide("ir", "+- hc idx 0");
    chord.addGuide("it", "+- vc 0 idy");
    chord.addGuide("ib", "+- vc idy 0");
    chord.setTextRect("il", "it", "ir", "ib");
    PathBuilder chordPath = chord.addPath(null, null, null, null);
    // The path starts at the point for stAng, and after the arc it closes straight back, which
    // forms the chord.
    chordPath.moveTo("x1", "y1");
    chordPath.arcTo("wd2", "hd2", "stAng", "swAng");
    chordPath.close();
    presets.put("chord", chord);
    ShapeDefinition circularArrow = new ShapeDefinition();
    circularArrow.addAdjustValue("adj1", "val 12500");
    circularArrow.addAdjustValue("adj2", "val 1142319");
    circularArrow.addAdjustValue("adj3", "val 20457681");
    circularArrow.addAdjustValue("adj4", "val 10800000");
    circularArrow.addAdjustValue("adj5", "val 12500");
    // a5 is capped at 25000 and a1 at 2*a5, so the band thickness th never exceeds 2*thh.
    circularArrow.addGuide("a5", "pin 0 adj5 25000");
    circularArrow.addGuide("maxAdj1", "*/ a5 2 1");
    circularArrow.addGuide("a1", "pin 0 adj1 maxAdj1");
    // enAng has a lower bound of 1, while stAng may be 0.
    circularArrow.addGuide("enAng", "pin 1 adj3 21599999");
    circularArrow.addGuide("stAng", "pin 0 adj4 21599999");
    circularArrow.addGuide("th", "*/ ss a1 100000");
    circularArrow.addGuide("thh", "*/ ss a5 100000");
    circularArrow.addGuide("th2", "*/ th 1 2");
    // Each axis has three radii: rw1/rh1 is the outer radius, rw2/rh2 = outer - th is the inner,
    // and rw3/rh3 = inner + th/2 is the centre line. For example, wd2 = 100, th = 25 and thh = 25
    // give rw1 = 87.5, rw2 = 62.5 and rw3 = 75.
    circularArrow.addGuide("rw1", "+- wd2 th2 thh");
    circularArrow.addGuide("rh1", "+- hd2 th2 thh");
    circularArrow.addGuide("rw2", "+- rw1 0 th");
    circularArrow.addGuide("rh2", "+- rh1 0 th");
    circularArrow.addGuide("rw3", "+- rw2 th2 0");
    circularArrow.addGuide("rh3", "+- rh2 th2 0");
    // (xH, yH) is the point on the centre-line ellipse at enAng.
    circularArrow.addGuide("wtH", "sin rw3 enAng");
    circularArrow.addGuide("htH", "cos rh3 enAng");
    circularArrow.addGuide("dxH", "cat2 rw3 htH wtH");
    circularArrow.addGuide("dyH", "sat2 rh3 htH wtH");
    circularArrow.addGuide("xH", "+- hc dxH 0");
    circularArrow.addGuide("yH", "+- vc dyH 0");
    // u1 to u21 derive maxAng, the largest angle adj2 may add to enAng, from the point (xH, yH)
    // and the inner radius rI. u15 and u18 add a full turn to non-positive angles, u21 subtracts
    // one when u19 is positive, and maxAng takes the magnitude of the result.
    circularArrow.addGuide("rI", "min rw2 rh2");
    circularArrow.addGuide("u1", "*/ dxH dxH 1");
    circularArrow.addGuide("u2", "*/ dyH dyH 1");
    circularArrow.addGuide("u3", "*/ rI rI 1");
    circularArrow.addGuide("u4", "+- u1 0 u3");
    circularArrow.addGuide("u5", "+- u2 0 u3");
    circularArrow.addGuide("u6", "*/ u4 u5 u1");
    circularArrow.addGuide("u7", "*/ u6 1 u2");
    circularArrow.addGuide("u8", "+- 1 0 u7");
    circularArrow.addGuide("u9", "sqrt u8");
    circularArrow.addGuide("u10", "*/ u4 1 dxH");
    circularArrow.addGuide("u11", "*/ u10 1 dyH");
    circularArrow.addGuide("u12", "+/ 1 u9 u11");
    circularArrow.addGuide("u13", "at2 1 u12");
    circularArrow.addGuide("u14", "+- u13 21600000 0");
    circularArrow.addGuide("u15", "?: u13 u13 u14");
    circularArrow.addGuide("u16", "+- u15 0 enAng");
    circularArrow.addGuide("u17", "+- u16 21600000 0");
    circularArrow.addGuide("u18", "?: u16 u16 u17");
    circularArrow.addGuide("u19", "+- u18 0 cd2");
    circularArrow.addGuide("u20", "+- u18 0 21600000");
    circularArrow.addGuide("u21", "?: u19 u20 u18");
    circularArrow.addGuide("maxAng", "abs u21");
    // aAng is pinned into [0, maxAng]. ptAng = enAng + aAng then locates the tip (xA, yA) on the
    // centre-line ellipse.
    circularArrow.addGuide("aAng", "pin 0 adj2 maxAng");
    circularArrow.addGuide("ptAng", "+- enAng aAng 0");
    circularArrow.addGuide("wtA", "sin rw3 ptAng");
    circularArrow.addGuide("htA", "cos rh3 ptAng");
    circularArrow.addGuide("dxA", "cat2 rw3 htA wtA");
    circularArrow.addGuide("dyA", "sat2 rh3 htA wtA");
    circularArrow.addGuide("xA", "+- hc dxA 0");
    circularArrow.addGuide("yA", "+- vc dyA 0");
    // (xE, yE) on the outer ellipse at stAng is where the path begins.
    circularArrow.addGuide("wtE", "sin rw1 stAng");
    circularArrow.addGuide("htE", "cos rh1 stAng");
    circularArrow.addGuide("dxE", "cat2 rw1 htE wtE");
    circularArrow.addGuide("dyE", "sat2 rh1 htE wtE");
    circularArrow.addGuide("xE", "+- hc dxE 0");
    circularArrow.addGuide("yE", "+- vc dyE 0");
    // G and B lie thh to either side of (xH, yH) along ptAng. dxB and dyB repeat the formulas of
    // dxG and dyG.
    circularArrow.addGuide("dxG", "cos thh ptAng");
    circularArrow.addGuide("dyG", "sin thh ptAng");
    circularArrow.addGuide("xG", "+- xH dxG 0");
    circularArrow.addGuide("yG", "+- yH dyG 0");
    circularArrow.addGuide("dxB", "cos thh ptAng");
    circularArrow.addGuide("dyB", "sin thh ptAng");
    circularArrow.addGuide("xB", "+- xH 0 dxB");
    circularArrow.addGuide("yB", "+- yH 0 dyB");
    circularArrow.addGuide("sx1", "+- xB 0 hc");
    circularArrow.addGuide("sy1", "+- yB 0 vc");
    circularArrow.addGuide("sx2", "+- xG 0 hc");
    circularArrow.addGuide("sy2", "+- yG 0 vc");
    // The outer ellipse is mapped onto a circle of radius rO = min(rw1, rh1) by scaling x by
    // rO/rw1 and y by rO/rh1. This lets the line through B and G be intersected with a circle, and
    // sdxF and sdyF scale the result back.
    circularArrow.addGuide("rO", "min rw1 rh1");
    circularArrow.addGuide("x1O", "*/ sx1 rO rw1");
    circularArrow.addGuide("y1O", "*/ sy1 rO rh1");
    circularArrow.addGuide("x2O", "*/ sx2 rO rw1");
    circularArrow.addGuide("y2O", "*/ sy2 rO rh1");
    circularArrow.addGuide("dxO", "+- x2O 0 x1O");
    circularArrow.addGuide("dyO", "+- y2O 0 y1O");
    // This block is a line-circle intersection. DO is the cross term x1O*y2O - x2O*y1O, and q7 is
    // the discriminant rO²*dO² - DO².
    circularArrow.addGuide("dO", "mod dxO dyO 0");
    circularArrow.addGuide("q1", "*/ x1O y2O 1");
    circularArrow.addGuide("q2", "*/ x2O y1O 1");
    circularArrow.addGuide("DO", "+- q1 0 q2");
    circularArrow.addGuide("q3", "*/ rO rO 1");
    circularArrow.addGuide("q4", "*/ dO dO 1");
    circularArrow.addGuide("q5", "*/ q3 q4 1");
    circularArrow.addGuide("q6", "*/ DO DO 1");
    circularArrow.addGuide("q7", "+- q5 0 q6");
    // Clamping at 0 keeps sqrt away from a negative discriminant when the line misses or only
    // grazes the circle.
    circularArrow.addGuide("q8", "max q7 0");
    circularArrow.addGuide("sdelO", "sqrt q8");
    circularArrow.addGuide("ndyO", "*/ dyO -1 1");
    // sdyO is -1 when dyO is negative and 1 otherwise, including when dyO is 0.
    circularArrow.addGuide("sdyO", "?: ndyO -1 1");
    circularArrow.addGuide("q9", "*/ sdyO dxO 1");
    circularArrow.addGuide("q10", "*/ q9 sdelO 1");
    circularArrow.addGuide("q11", "*/ DO dyO 1");
    circularArrow.addGuide("dxF1", "+/ q11 q10 q4");
    circularArrow.addGuide("q12", "+- q11 0 q10");
    circularArrow.addGuide("dxF2", "*/ q12 1 q4");
    circularArrow.addGuide("adyO", "abs dyO");
    circularArrow.addGuide("q13", "*/ adyO sdelO 1");
    circularArrow.addGuide("q14", "*/ DO dxO -1");
    circularArrow.addGuide("dyF1", "+/ q14 q13 q4");
    circularArrow.addGuide("q15", "+- q14 0 q13");
    circularArrow.addGuide("dyF2", "*/ q15 1 q4");
    // q22 is the distance from (x2O, y2O) to the second root minus the distance to the first. dxF
    // and dyF therefore take whichever root lies nearer G.
    circularArrow.addGuide("q16", "+- x2O 0 dxF1");
    circularArrow.addGuide("q17", "+- x2O 0 dxF2");
    circularArrow.addGuide("q18", "+- y2O 0 dyF1");
    circularArrow.addGuide("q19", "+- y2O 0 dyF2");
    circularArrow.addGuide("q20", "mod q16 q18 0");
    circularArrow.addGuide("q21", "mod q17 q19 0");
    circularArrow.addGuide("q22", "+- q21 0 q20");
    circularArrow.addGuide("dxF", "?: q22 dxF1 dxF2");
    circularArrow.addGuide("dyF", "?: q22 dyF1 dyF2");
    circularArrow.addGuide("sdxF", "*/ dxF rw1 rO");
    circularArrow.addGuide("sdyF", "*/ dyF rh1 rO");
    circularArrow.addGuide("xF", "+- hc sdxF 0");
    circularArrow.addGuide("yF", "+- vc sdyF 0");
    // This repeats the intersection on the inner ellipse with radius rI, scaled by rw2 and rh2.
    // The chosen root C is the one nearer B.
    circularArrow.addGuide("x1I", "*/ sx1 rI rw2");
    circularArrow.addGuide("y1I", "*/ sy1 rI rh2");
    circularArrow.addGuide("x2I", "*/ sx2 rI rw2");
    circularArrow.addGuide("y2I", "*/ sy2 rI rh2");
    circularArrow.addGuide("dxI", "+- x2I 0 x1I");
    circularArrow.addGuide("dyI", "+- y2I 0 y1I");
    circularArrow.addGuide("dI", "mod dxI dyI 0");
    circularArrow.addGuide("v1", "*/ x1I y2I 1");
    circularArrow.addGuide("v2", "*/ x2I y1I 1");
    circularArrow.addGuide("DI", "+- v1 0 v2");
    circularArrow.addGuide("v3", "*/ rI rI 1");
    circularArrow.addGuide("v4", "*/ dI dI 1");
    circularArrow.addGuide("v5", "*/ v3 v4 1");
    circularArrow.addGuide("v6", "*/ DI DI 1");
    circularArrow.addGuide("v7", "+- v5 0 v6");
    circularArrow.addGuide("v8", "max v7 0");
    circularArrow.addGuide("sdelI", "sqrt v8");
    circularArrow.addGuide("v9", "*/ sdyO dxI 1");
    circularArrow.addGuide("v10", "*/ v9 sdelI 1");
    circularArrow.addGuide("v11", "*/ DI dyI 1");
    circularArrow.addGuide("dxC1", "+/ v11 v10 v4");
    circularArrow.addGuide("v12", "+- v11 0 v10");
    circularArrow.addGuide("dxC2", "*/ v12 1 v4");
    circularArrow.addGuide("adyI", "abs dyI");
    circularArrow.addGuide("v13", "*/ adyI sdelI 1");
    circularArrow.addGuide("v14", "*/ DI dxI -1");
    circularArrow.addGuide("dyC1", "+/ v14 v13 v4");
    circularArrow.addGuide("v15", "+- v14 0 v13");
    circularArrow.addGuide("dyC2", "*/ v15 1 v4");
    circularArrow.addGuide("v16", "+- x1I 0 dxC1");
    circularArrow.addGuide("v17", "+- x1I 0 dxC2");
    circularArrow.addGuide("v18", "+- y1I 0 dyC1");
    circularArrow.addGuide("v19", "+- y1I 0 dyC2");
    circularArrow.addGuide("v20", "mod v16 v18 0");
    circularArrow.addGuide("v21", "mod v17 v19 0");
    circularArrow.addGuide("v22", "+- v21 0 v20");
    circularArrow.addGuide("dxC", "?: v22 dxC1 dxC2");
    circularArrow.addGuide("dyC", "?: v22 dyC1 dyC2");
    circularArrow.addGuide("sdxC", "*/ dxC rw2 rI");
    circularArrow.addGuide("sdyC", "*/ dyC rh2 rI");
    circularArrow.addGuide("xC", "+- hc sdxC 0");
    circularArrow.addGuide("yC", "+- vc sdyC 0");
    circularArrow.addGuide("ist0", "at2 sdxC sdyC");
    circularArrow.addGuide("ist1", "+- ist0 21600000 0");
    // istAng is C's angle, moved into the positive range by adding a full turn when it is not
    // positive.
    circularArrow.addGuide("istAng", "?: ist0 ist0 ist1");
    circularArrow.addGuide("isw1", "+- stAng 0 istAng");
    circularArrow.addGuide("isw2", "+- isw1 0 21600000");
    // iswAng is never positive, because a positive difference has a full turn subtracted. The
    // inner arc therefore runs from C back to stAng, opposite to the outer arc.
    circularArrow.addGuide("iswAng", "?: isw1 isw2 isw1");
    circularArrow.addGuide("p1", "+- xF 0 xC");
    circularArrow.addGuide("p2", "+- yF 0 yC");
    circularArrow.addGuide("p3", "mod p1 p2 0");
    circularArrow.addGuide("p4", "*/ p3 1 2");
    // When half the F–C distance exceeds thh, the points on either side of the tip are F and C.
    // Otherwise they are G and B, which sit thh from (xH, yH).
    circularArrow.addGuide("p5", "+- p4 0 thh");
    circularArrow.addGuide("xGp", "?: p5 xF xG");
    circularArrow.addGuide("yGp", "?: p5 yF yG");
    circularArrow.addGuide("xBp", "?: p5 xC xB");
    circularArrow.addGuide("yBp", "?: p5 yC yB");
    circularArrow.addGuide("en0", "at2 sdxF sdyF");
    circularArrow.addGuide("en1", "+- en0 21600000 0");
    circularArrow.addGuide("en2", "?: en0 en0 en1");
    circularArrow.addGuide("sw0", "+- en2 0 stAng");
    circularArrow.addGuide("sw1", "+- sw0 21600000 0");
    // swAng is always positive, because a non-positive sw0 has a full turn added. The outer arc
    // therefore runs forward from stAng to F's angle.
    circularArrow.addGuide("swAng", "?: sw0 sw0 sw1");
    circularArrow.addGuide("wtI", "sin rw3 stAng");
    circularArrow.addGuide("htI", "cos rh3 stAng");
    circularArrow.addGuide("dxII", "cat2 rw3 htI wtI");
    circularArrow.addGuide("dyII", "sat2 rh3 htI wtI");
    circularArrow.addGuide("xI", "+- hc dxII 0");
    circularArrow.addGuide("yI", "+- vc dyII 0");
    circularArrow.addGuide("aI", "+- stAng 0 cd4");
    circularArrow.addGuide("aA", "+- ptAng cd4 0");
    circularArrow.addGuide("aB", "+- ptAng cd2 0");
    // As in chord, the text rectangle uses the fixed angle 2700000, here on the outer radii.
    circularArrow.addGuide("idx", "cos rw1 2700000");
    circularArrow.addGuide("idy", "sin rh1 2700000");
    circularArrow.addGuide("il", "+- hc 0 idx");
    circularArrow.addGuide("ir", "+- hc idx 0");
    circularArrow.addGuide("it", "+- vc 0 idy");
    circularArrow.addGuide("ib", "+- vc idy 0");
    circularArrow.setTextRect("il", "it", "ir", "ib");
    PathBuilder circularArrowPath = circularArrow.addPath(null, null, null, null);
    // The outline is built in order: outer arc from E to F, then lines to Gp, the tip A, Bp and C,
    // then the inner arc back to stAng, and finally a close across the tail.
    circularArrowPath.moveTo("xE", "yE");
    circularArrowPath.arcTo("rw1", "rh1", "stAng", "swAng");
    circularArrowPath.lineTo("xGp", "yGp");
    circularArrowPath.lineTo("xA", "yA");
    circularArrowPath.lineTo("xBp", "yBp");
    circularArrowPath.lineTo("xC", "yC");
    circularArrowPath.arcTo("rw2", "rh2", "istAng", "iswAng");
    circularArrowPath.close();
    presets.put("circularArrow", circularArrow);
    ShapeDefinition cloud = new ShapeDefinition();
    // These text guides scale w and h by 21600, while the path coordinates use the 43200 grid.
    // With w = 432, il = 432*2977/21600 = 59.54.
    cloud.addGuide("il", "*/ w 2977 21600");
    cloud.addGuide("it", "*/ h 3262 21600");
    cloud.addGuide("ir", "*/ w 17087 21600");
    cloud.addGuide("ib", "*/ h 17337 21600");
    cloud.addGuide("g27", "*/ w 67 21600");
    cloud.addGuide("g28", "*/ h 21577 21600");
    cloud.addGuide("g29", "*/ w 21582 21600");
    cloud.addGuide("g30", "*/ h 1235 21600");
    cloud.setTextRect("il", "it", "ir", "ib");
    // Each arcTo continues from the current point, so the eleven arcs chain into one closed
    // outline. Each arc's start angle and sweep must stay paired.
    PathBuilder cloudPath1 = cloud.addPath("43200", "43200", null, null);
    cloudPath1.moveTo("3900", "14370");
    cloudPath1.arcTo("6753", "9190", "-11429249", "7426832");
    cloudPath1.arcTo("5333", "7267", "-8646143", "5396714");
    cloudPath1.arcTo("4365", "5945", "-8748475", "5983381");
    cloudPath1.arcTo("4857", "6595", "-7859164", "7034504");
    cloudPath1.arcTo("5333", "7273", "-4722533", "6541615");
    cloudPath1.arcTo("6775", "9220", "-2776035", "7816140");
    cloudPath1.arcTo("5785", "7867", "37501", "6842000");
    cloudPath1.arcTo("6752", "9215", "1347096", "6910353");
    cloudPath1.arcTo("7720", "10543", "3974558", "4542661");
    cloudPath1.arcTo("4360", "5918", "-16496525", "8804134");
    cloudPath1.arcTo("4345", "5945", "-14809710", "9151131");
    cloudPath1.close();
    // This path holds eleven separate interior arcs. Each moveTo starts a fresh subpath at that
    // arc's starting point.
    PathBuilder cloudPath2 = cloud.addPath("43200", "43200", "none", null);
    cloudPath2.moveTo("4693", "26177");
    cloudPath2.arcTo("4345", "5945", "5204520", "1585770");
    cloudPath2.moveTo("6928", "34899");
    cloudPath2.arcTo("4360", "5918", "4416628", "686848");
    cloudPath2.moveTo("16478", "39090");
    cloudPath2.arcTo("6752", "9215", "8257449", "844866");
    cloudPath2.moveTo("28827", "34751");
    cloudPath2.arcTo("6752", "9215", "387196", "959901");
    cloudPath2.moveTo("34129", "22954");
    cloudPath2.arcTo("5785", "7867", "-4217541", "4255042");
    cloudPath2.moveTo("41798", "15354");
    cloudPath2.arcTo("5333", "7273", "1819082", "1665090");
    cloudPath2.moveTo("38324", "5426");
    cloudPath2.arcTo("4857", "6595", "-824660", "891534");
    cloudPath2.moveTo("29078", "3952");
    cloudPath2.arcTo("4857", "6595", "-8950887", "1091722");
    cloudPath2.moveTo("22141", "4720");
    cloudPath2.arcTo("4365", "5945", "-9809656", "1061181");
    cloudPath2.moveTo("14000", "5192");
    cloudPath2.arcTo("6753", "9190", "-4002417", "739161");
    cloudPath2.moveTo("4127", "15789");
    cloudPath2.arcTo("6753", "9190", "9459261", "711490");
    presets.put("cloud", cloud);
    ShapeDefinition cloudCallout = new ShapeDefinition();
    cloudCallout.addAdjustValue("adj1", "val -20833");
    cloudCallout.addAdjustValue("adj2", "val 62500");
    // (xPos, yPos) is the tail tip, offset from hc and vc by adj1 of w and adj2 of h in 100000ths.
    // The defaults put it left of centre and at a larger y.
    cloudCallout.addGuide("dxPos", "*/ w adj1 100000");
    cloudCallout.addGuide("dyPos", "*/ h adj2 100000");
    cloudCallout.addGuide("xPos", "+- hc dxPos 0");
    cloudCallout.addGuide("yPos", "+- vc dyPos 0");
    // ht and wt weight the tip's direction by the radii. As a result, (g4, g5) is where the line
    // from the centre toward the tip meets the body ellipse.
    cloudCallout.addGuide("ht", "cat2 hd2 dxPos dyPos");
    cloudCallout.addGuide("wt", "sat2 wd2 dxPos dyPos");
    cloudCallout.addGuide("g2", "cat2 wd2 ht wt");
    cloudCallout.addGuide("g3", "sat2 hd2 ht wt");
    cloudCallout.addGuide("g4", "+- hc g2 0");
    cloudCallout.addGuide("g5", "+- vc g3 0");
    cloudCallout.addGuide("g6", "+- g4 0 xPos");
    cloudCallout.addGuide("g7", "+- g5 0 yPos");
    // g8 is the distance from the tip to that ellipse point. The bubbles are placed along the unit
    // vector (g6, g7)/g8, measured from the tip.
    cloudCallout.addGuide("g8", "mod g6 g7 0");
    // With ss = 21600, g9 = 6600, g12 = 1800, g18 = 4800, g25 = 1200 and g26 = 600. g11 is a third
    // of the gap g8 - g9.
    cloudCallout.addGuide("g9", "*/ ss 6600 21600");
    cloudCallout.addGuide("g10", "+- g8 0 g9");
    cloudCallout.addGuide("g11", "*/ g10 1 3");
    cloudCallout.addGuide("g12", "*/ ss 1800 21600");
    // The bubble centres are placed as follows: radius g26 at the tip, radius g25 at distance g13
    // = g11 + g12, and radius g12 at distance g20 = g18 + 2*g11.
    cloudCallout.addGuide("g13", "+- g11 g12 0");
    cloudCallout.addGuide("g14", "*/ g13 g6 g8");
    cloudCallout.addGuide("g15", "*/ g13 g7 g8");
    cloudCallout.addGuide("g16", "+- g14 xPos 0");
    cloudCallout.addGuide("g17", "+- g15 yPos 0");
    cloudCallout.addGuide("g18", "*/ ss 4800 21600");
    cloudCallout.addGuide("g19", "*/ g11 2 1");
    cloudCallout.addGuide("g20", "+- g18 g19 0");
    cloudCallout.addGuide("g21", "*/ g20 g6 g8");
    cloudCallout.addGuide("g22", "*/ g20 g7 g8");
    cloudCallout.addGuide("g23", "+- g21 xPos 0");
    cloudCallout.addGuide("g24", "+- g22 yPos 0");
    cloudCallout.addGuide("g25", "*/ ss 1200 21600");
    cloudCallout.addGuide("g26", "*/ ss 600 21600");
    // An arc starting at angle 0 begins at the circle's rightmost point. Each bubble's moveTo x is
    // therefore its centre x plus its radius, for example x23 = xPos + g26.
    cloudCallout.addGuide("x23", "+- xPos g26 0");
    cloudCallout.addGuide("x24", "+- g16 g25 0");
    cloudCallout.addGuide("x25", "+- g23 g12 0");
    cloudCallout.addGuide("il", "*/ w 2977 21600");
    cloudCallout.addGuide("it", "*/ h 3262 21600");
    cloudCallout.addGuide("ir", "*/ w 17087 21600");
    cloudCallout.addGuide("ib", "*/ h 17337 21600");
    cloudCallout.addGuide("g27", "*/ w 67 21600");
    cloudCallout.addGuide("g28", "*/ h 21577 21600");
    cloudCallout.addGuide("g29", "*/ w 21582 21600");
    cloudCallout.addGuide("g30", "*/ h 1235 21600");
    cloudCallout.addGuide("pang", "at2 dxPos dyPos");
    cloudCallout.setTextRect("il", "it", "ir", "ib");
    // This is the same body outline as cloud on the 43200 grid. The three bubble paths after it
    // are positioned by guides instead.
    PathBuilder cloudCalloutPath1 = cloudCallout.addPath("43200", "43200", null, null);
    cloudCalloutPath1.moveTo("3900", "14370");
    cloudCalloutPath1.arcTo("6753", "9190", "-11429249", "7426832");
    cloudCalloutPath1.arcTo("5333", "7267", "-8646143", "5396714");
    cloudCalloutPath1.arcTo("4365", "5945", "-8748475", "5983381");
    cloudCalloutPath1.arcTo("4857", "6595", "-7859164", "7034504");
    cloudCalloutPath1.arcTo("5333", "7273", "-4722533", "6541615");
    cloudCalloutPath1.arcTo("6775", "9220", "-2776035", "7816140");
    cloudCalloutPath1.arcTo("5785", "7867", "37501", "6842000");
    cloudCalloutPath1.arcTo("6752", "9215", "1347096", "6910353");
    cloudCalloutPath1.arcTo("7720", "10543", "3974558", "4542661");
    cloudCalloutPath1.arcTo("4360", "5918", "-16496525", "8804134");
    cloudCalloutPath1.arcTo("4345", "5945", "-14809710", "9151131");
    cloudCalloutPath1.close();
    PathBuilder cloudCalloutPath2 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath2.moveTo("x23", "yPos");
    // A sweep of 21600000 is a full turn, so each bubble closes where it began.
    cloudCalloutPath2.arcTo("g26", "g26", "0", "21600000");
    cloudCalloutPath2.close();
    PathBuilder cloudCalloutPath3 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath3.moveTo("x24", "g17");
    cloudCalloutPath3.arcTo("g25", "g25", "0", "21600000");
    cloudCalloutPath3.close();
    PathBuilder cloudCalloutPath4 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath4.moveTo("x25", "g24");
    cloudCalloutPath4.arcTo("g12", "g12", "0", "21600000");
    cloudCalloutPath4.close();
    PathBuilder cloudCalloutPath5 = cloudCallout.addPath("43200", "43200", "none", null);
    cloudCalloutPath5.moveTo("4693", "26177");
    cloudCalloutPath5.arcTo("4345", "5945", "5204520", "1585770");
    cloudCalloutPath5.moveTo("6928", "34899");
    cloudCalloutPath5.arcTo("4360", "5918", "4416628", "686848");
    cloudCalloutPath5.moveTo("16478", "39090");
    cloudCalloutPath5.arcTo("6752", "9215", "8257449", "844866");
    cloudCalloutPath5.moveTo("28827", "34751");
    cloudCalloutPath5.arcTo("6752", "9215", "387196", "959901");
    cloudCalloutPath5.moveTo("34129", "22954");
    cloudCalloutPath5.arcTo("5785", "7867", "-4217541", "4255042");
    cloudCalloutPath5.moveTo("41798", "15354");
    cloudCalloutPath5.arcTo("5333", "7273", "1819082", "1665090");
    cloudCalloutPath5.moveTo("38324", "5426");
    cloudCalloutPath5.arcTo("4857", "6595", "-824660", "891534");
    cloudCalloutPath5.moveTo("29078", "3952");
    cloudCalloutPath5.arcTo("4857", "6595", "-8950887", "1091722");
    cloudCalloutPath5.moveTo("22141", "4720");
    cloudCalloutPath5.arcTo("4365", "5945", "-9809656", "1061181");
    cloudCalloutPath5.moveTo("14000", "5192");
    cloudCalloutPath5.arcTo("6753", "9190", "-4002417", "739161");
    cloudCalloutPath5.moveTo("4127", "15789");
    cloudCalloutPath5.arcTo("6753", "9190", "9459261", "711490");
    presets.put("cloudCallout", cloudCallout);
    ShapeDefinition corner = new ShapeDefinition();
    corner.addAdjustValue("adj1", "val 50000");
    corner.addAdjustValue("adj2", "val 50000");
    // These caps keep dy1 = ss*a1/100000 within h and x1 = ss*a2/100000 within w.
    corner.addGuide("maxAdj1", "*/ 100000 h ss");
    corner.addGuide("maxAdj2", "*/ 100000 w ss");
    corner.addGuide("a1", "pin 0 adj1 maxAdj1");
    corner.addGuide("a2", "pin 0 adj2 maxAdj2");
    corner.addGuide("x1", "*/ ss a2 100000");
    corner.addGuide("dy1", "*/ ss a1 100000");
    corner.addGuide("y1", "+- b 0 dy1");
    corner.addGuide("cx1", "*/ x1 1 2");
    corner.addGuide("cy1", "+/ y1 b 2");
    // d = w - h decides where the text goes. If the shape is wider than tall, text goes in the
    // horizontal arm below y1; otherwise it goes in the vertical arm left of x1. For example, w =
    // 200, h = 100 and ss = 100 at the defaults give x1 = 50, y1 = 50 and a text rectangle from
    // (l, 50) to (r, b).
    corner.addGuide("d", "+- w 0 h");
    corner.addGuide("it", "?: d y1 t");
    corner.addGuide("ir", "?: d r x1");
    corner.setTextRect("l", "it", "ir", "b");
    PathBuilder cornerPath = corner.addPath(null, null, null, null);
    cornerPath.moveTo("l", "t");
    cornerPath.lineTo("x1", "t");
    cornerPath.lineTo("x1", "y1");
    cornerPath.lineTo("r", "y1");
    cornerPath.lineTo("r", "b");
    cornerPath.lineTo("l", "b");
    cornerPath.close();
    presets.put("corner", corner);
    ShapeDefinition cornerTabs = new ShapeDefinition();
    // md is the diagonal length and dx = md/20. For example, w = 300 and h = 400 give md = 500 and
    // dx = 25, the leg of each corner triangle.
    cornerTabs.addGuide("md", "mod w h 0");
    cornerTabs.addGuide("dx", "*/ 1 md 20");
    cornerTabs.addGuide("y1", "+- 0 b dx");
    cornerTabs.addGuide("x1", "+- 0 r dx");
    // The text rectangle is inset by dx on every side, since x1 = r - dx and y1 = b - dx.
    cornerTabs.setTextRect("dx", "dx", "x1", "y1");
    PathBuilder cornerTabsPath1 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath1.moveTo("l", "t");
    cornerTabsPath1.lineTo("dx", "t");
    cornerTabsPath1.lineTo("l", "dx");
    cornerTabsPath1.close();
    PathBuilder cornerTabsPath2 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath2.moveTo("l", "y1");
    cornerTabsPath2.lineTo("dx", "b");
    cornerTabsPath2.lineTo("l", "b");
    cornerTabsPath2.close();
    PathBuilder cornerTabsPath3 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath3.moveTo("x1", "t");
    cornerTabsPath3.lineTo("r", "t");
    cornerTabsPath3.lineTo("r", "dx");
    cornerTabsPath3.close();
    PathBuilder cornerTabsPath4 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath4.moveTo("r", "y1");
    cornerTabsPath4.lineTo("r", "b");
    cornerTabsPath4.lineTo("x1", "b");
    cornerTabsPath4.close();
    presets.put("cornerTabs", cornerTabs);
    ShapeDefinition cube = new ShapeDefinition();
    cube.addAdjustValue("adj", "val 25000");
    // y1 = ss*a/100000 is the depth and is applied on both axes. With w = h = ss = 100 at the
    // default, y1 = 25, x4 = 75 and y4 = 75.
    cube.addGuide("a", "pin 0 adj 100000");
    cube.addGuide("y1", "*/ ss a 100000");
    cube.addGuide("y4", "+- b 0 y1");
    cube.addGuide("y2", "*/ y4 1 2");
    cube.addGuide("y3", "+/ y1 b 2");
    cube.addGuide("x4", "+- r 0 y1");
    cube.addGuide("x2", "*/ x4 1 2");
    cube.addGuide("x3", "+/ y1 r 2");
    cube.setTextRect("l", "y1", "x4", "b");
    // The front face, the side passed "darkenLess" and the top passed "lightenLess" are separate
    // paths.
    PathBuilder cubePath1 = cube.addPath(null, null, null, "false");
    cubePath1.moveTo("l", "y1");
    cubePath1.lineTo("x4", "y1");
    cubePath1.lineTo("x4", "b");
    cubePath1.lineTo("l", "b");
    cubePath1.close();
    PathBuilder cubePath2 = cube.addPath(null, null, "darkenLess", "false");
    cubePath2.moveTo("x4", "y1");
    cubePath2.lineTo("r", "t");
    cubePath2.lineTo("r", "y4");
    cubePath2.lineTo("x4", "b");
    cubePath2.close();
    PathBuilder cubePath3 = cube.addPath(null, null, "lightenLess", "false");
    cubePath3.moveTo("l", "y1");
    // y1 appears here as an x coordinate because the depth offset is the same horizontally and
    // vertically.
    cubePath3.lineTo("y1", "t");
    cubePath3.lineTo("r", "t");
    cubePath3.lineTo("x4", "y1");
    cubePath3.close();
    // The first subpath is the closed silhouette. The open subpaths after it add the front face's
    // top and right edges.
    PathBuilder cubePath4 = cube.addPath(null, null, "none", null);
    cubePath4.moveTo("l", "y1");
    cubePath4.lineTo("y1", "t");
    cubePath4.lineTo("r", "t");
    cubePath4.lineTo("r", "y4");
    cubePath4.lineTo("x4", "b");
    cubePath4.lineTo("l", "b");
    cubePath4.close();
    cubePath4.moveTo("l", "y1");
    cubePath4.lineTo("x4", "y1");
    cubePath4.lineTo("r", "t");
    cubePath4.moveTo("x4", "y1");
    cubePath4.lineTo("x4", "b");
    presets.put("cube", cube);
    ShapeDefinition curvedConnector2 = new ShapeDefinition();
    curvedConnector2.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector2Path = curvedConnector2.addPath(null, null, "none", null);
    curvedConnector2Path.moveTo("l", "t");
    // The first control point shares the start's y and the second shares the end's x. The curve
    // therefore leaves the start horizontally and reaches the end vertically.
    curvedConnector2Path.cubicBezTo("wd2", "t", "r", "hd2", "r", "b");
    presets.put("curvedConnector2", curvedConnector2);
    ShapeDefinition curvedConnector3 = new ShapeDefinition();
    curvedConnector3.addAdjustValue("adj1", "val 50000");
    // x2 = w*adj1/100000 is where the connector crosses over, and x1 and x3 are the midpoints
    // toward each side. With w = 200 at the default and l at 0, x2 = 100, x1 = 50 and x3 = 150.
    curvedConnector3.addGuide("x2", "*/ w adj1 100000");
    curvedConnector3.addGuide("x1", "+/ l x2 2");
    curvedConnector3.addGuide("x3", "+/ r x2 2");
    curvedConnector3.addGuide("y3", "*/ h 3 4");
    curvedConnector3.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector3Path = curvedConnector3.addPath(null, null, "none", null);
    curvedConnector3Path.moveTo("l", "t");
    // Both control points next to the joint lie on x = x2, so the two segments meet at (x2, vc)
    // with a shared vertical tangent. Here y3 = 3h/4.
    curvedConnector3Path.cubicBezTo("x1", "t", "x2", "hd4", "x2", "vc");
    curvedConnector3Path.cubicBezTo("x2", "y3", "x3", "b", "r", "b");
    presets.put("curvedConnector3", curvedConnector3);
    ShapeDefinition curvedConnector4 = new ShapeDefinition();
    curvedConnector4.addAdjustValue("adj1", "val 50000");
    curvedConnector4.addAdjustValue("adj2", "val 50000");
    curvedConnector4.addGuide("x2", "*/ w adj1 100000");
    curvedConnector4.addGuide("x1", "+/ l x2 2");
    curvedConnector4.addGuide("x3", "+/ r x2 2");
    curvedConnector4.addGuide("x4", "+/ x2 x3 2");
    curvedConnector4.addGuide("x5", "+/ x3 r 2");
    curvedConnector4.addGuide("y4", "*/ h adj2 100000");
    curvedConnector4.addGuide("y1", "+/ t y4 2");
    curvedConnector4.addGuide("y2", "+/ t y1 2");
    curvedConnector4.addGuide("y3", "+/ y1 y4 2");
    curvedConnector4.addGuide("y5", "+/ b y4 2");
    curvedConnector4.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector4Path = curvedConnector4.addPath(null, null, "none", null);
    curvedConnector4Path.moveTo("l", "t");
    // At each joint the neighbouring control points line up with it: vertically at (x2, y1) and
    // horizontally at (x3, y4). This keeps the curve smooth where the segments meet.
    curvedConnector4Path.cubicBezTo("x1", "t", "x2", "y2", "x2", "y1");
    curvedConnector4Path.cubicBezTo("x2", "y3", "x4", "y4", "x3", "y4");
    curvedConnector4Path.cubicBezTo("x5", "y4", "r", "y5", "r", "b");
    presets.put("curvedConnector4", curvedConnector4);
    ShapeDefinition curvedConnector5 = new ShapeDefinition();
    curvedConnector5.addAdjustValue("adj1", "val 50000");
    curvedConnector5.addAdjustValue("adj2", "val 50000");
    curvedConnector5.addAdjustValue("adj3", "val 50000");
    curvedConnector5.addGuide("x3", "*/ w adj1 100000");
    curvedConnector5.addGuide("x6", "*/ w adj3 100000");
    // x1 lies midway between the two crossing lines x3 and x6, and the middle joint (x1, y4) sits
    // there.
    curvedConnector5.addGuide("x1", "+/ x3 x6 2");
    curvedConnector5.addGuide("x2", "+/ l x3 2");
    curvedConnector5.addGuide("x4", "+/ x3 x1 2");
    curvedConnector5.addGuide("x5", "+/ x6 x1 2");
    curvedConnector5.addGuide("x7", "+/ x6 r 2");
    curvedConnector5.addGuide("y4", "*/ h adj2 100000");
    curvedConnector5.addGuide("y1", "+/ t y4 2");
    curvedConnector5.addGuide("y2", "+/ t y1 2");
    curvedConnector5.addGuide("y3", "+/ y1 y4 2");
    curvedConnector5.addGuide("y5", "+/ b y4 2");
    curvedConnector5.addGuide("y6", "+/ y5 y4 2");
    curvedConnector5.addGuide("y7", "+/ y5 b 2");
    curvedConnector5.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector5Path = curvedConnector5.addPath(null, null, "none", null);
    curvedConnector5Path.moveTo("l", "t");
    curvedConnector5Path.cubicBezTo("x2", "t", "x3", "y2", "x3", "y1");
    curvedConnector5Path.cubicBezTo("x3", "y3", "x4", "y4", "x1", "y4");
    curvedConnector5Path.cubicBezTo("x5", "y4", "x6", "y6", "x6", "y5");
    curvedConnector5Path.cubicBezTo("x6", "y7", "x7", "b", "r", "b");
    presets.put("curvedConnector5", curvedConnector5);
    ShapeDefinition curvedDownArrow = new ShapeDefinition();
    curvedDownArrow.addAdjustValue("adj1", "val 25000");
    curvedDownArrow.addAdjustValue("adj2", "val 50000");
    curvedDownArrow.addAdjustValue("adj3", "val 25000");
    curvedDownArrow.addGuide("maxAdj2", "*/ 50000 w ss");
    curvedDownArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    // a1 is pinned to 100000 here, not to a2 as in the left and right arrows.
    curvedDownArrow.addGuide("a1", "pin 0 adj1 100000");
    curvedDownArrow.addGuide("th", "*/ ss a1 100000");
    curvedDownArrow.addGuide("aw", "*/ ss a2 100000");
    // wR is the horizontal radius of the ribbon's arcs. For example, ss = 100 and wd2 = 100 at the
    // defaults give th = 25, aw = 50, q1 = 18.75 and wR = 81.25.
    curvedDownArrow.addGuide("q1", "+/ th aw 4");
    curvedDownArrow.addGuide("wR", "+- wd2 0 q1");
    curvedDownArrow.addGuide("q7", "*/ wR 2 1");
    curvedDownArrow.addGuide("q8", "*/ q7 q7 1");
    curvedDownArrow.addGuide("q9", "*/ th th 1");
    curvedDownArrow.addGuide("q10", "+- q8 0 q9");
    // idy = h*sqrt((2wR)² - th²)/(2wR) is the height at which the two arcs, th apart, cross.
    // maxAdj3 is derived from it.
    curvedDownArrow.addGuide("q11", "sqrt q10");
    curvedDownArrow.addGuide("idy", "*/ q11 h q7");
    curvedDownArrow.addGuide("maxAdj3", "*/ 100000 idy ss");
    curvedDownArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedDownArrow.addGuide("ah", "*/ ss adj3 100000");
    curvedDownArrow.addGuide("x3", "+- wR th 0");
    curvedDownArrow.addGuide("q2", "*/ h h 1");
    curvedDownArrow.addGuide("q3", "*/ ah ah 1");
    curvedDownArrow.addGuide("q4", "+- q2 0 q3");
    curvedDownArrow.addGuide("q5", "sqrt q4");
    // dx = wR*sqrt(h² - ah²)/h is the horizontal offset on an ellipse with radii wR and h, at
    // vertical distance ah from its centre.
    curvedDownArrow.addGuide("dx", "*/ q5 wR h");
    curvedDownArrow.addGuide("x5", "+- wR dx 0");
    curvedDownArrow.addGuide("x7", "+- x3 dx 0");
    curvedDownArrow.addGuide("q6", "+- aw 0 th");
    curvedDownArrow.addGuide("dh", "*/ q6 1 2");
    // x4 and x8 reach dh = (aw - th)/2 beyond x5 and x7, and the tip x6 sits aw/2 from r.
    curvedDownArrow.addGuide("x4", "+- x5 0 dh");
    curvedDownArrow.addGuide("x8", "+- x7 dh 0");
    curvedDownArrow.addGuide("aw2", "*/ aw 1 2");
    curvedDownArrow.addGuide("x6", "+- r 0 aw2");
    curvedDownArrow.addGuide("y1", "+- b 0 ah");
    curvedDownArrow.addGuide("swAng", "at2 ah dx");
    curvedDownArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedDownArrow.addGuide("iy", "+- b 0 idy");
    curvedDownArrow.addGuide("ix", "+/ wR x3 2");
    curvedDownArrow.addGuide("q12", "*/ th 1 2");
    curvedDownArrow.addGuide("dang2", "at2 idy q12");
    curvedDownArrow.addGuide("stAng", "+- 3cd4 swAng 0");
    curvedDownArrow.addGuide("stAng2", "+- 3cd4 0 dang2");
    curvedDownArrow.addGuide("swAng2", "+- dang2 0 cd4");
    curvedDownArrow.addGuide("swAng3", "+- cd4 dang2 0");
    curvedDownArrow.setTextRect("l", "t", "r", "b");
    // All three paths reuse the same guides and arcs, so a change to one path's points usually
    // needs the same change in the outline path.
    PathBuilder curvedDownArrowPath1 = curvedDownArrow.addPath(null, null, null, "false");
    curvedDownArrowPath1.moveTo("x6", "b");
    curvedDownArrowPath1.lineTo("x4", "y1");
    curvedDownArrowPath1.lineTo("x5", "y1");
    curvedDownArrowPath1.arcTo("wR", "h", "stAng", "mswAng");
    curvedDownArrowPath1.lineTo("x3", "t");
    curvedDownArrowPath1.arcTo("wR", "h", "3cd4", "swAng");
    curvedDownArrowPath1.lineTo("x8", "y1");
    curvedDownArrowPath1.close();
    PathBuilder curvedDownArrowPath2 = curvedDownArrow.addPath(null, null, "darkenLess", "false");
    curvedDownArrowPath2.moveTo("ix", "iy");
    curvedDownArrowPath2.arcTo("wR", "h", "stAng2", "swAng2");
    curvedDownArrowPath2.lineTo("l", "b");
    curvedDownArrowPath2.arcTo("wR", "h", "cd2", "swAng3");
    curvedDownArrowPath2.close();
    PathBuilder curvedDownArrowPath3 = curvedDownArrow.addPath(null, null, "none", null);
    curvedDownArrowPath3.moveTo("ix", "iy");
    curvedDownArrowPath3.arcTo("wR", "h", "stAng2", "swAng2");
    curvedDownArrowPath3.lineTo("l", "b");
    curvedDownArrowPath3.arcTo("wR", "h", "cd2", "cd4");
    curvedDownArrowPath3.lineTo("x3", "t");
    curvedDownArrowPath3.arcTo("wR", "h", "3cd4", "swAng");
    curvedDownArrowPath3.lineTo("x8", "y1");
    curvedDownArrowPath3.lineTo("x6", "b");
    curvedDownArrowPath3.lineTo("x4", "y1");
    curvedDownArrowPath3.lineTo("x5", "y1");
    curvedDownArrowPath3.arcTo("wR", "h", "stAng", "mswAng");
    presets.put("curvedDownArrow", curvedDownArrow);
    ShapeDefinition curvedLeftArrow = new ShapeDefinition();
    curvedLeftArrow.addAdjustValue("adj1", "val 25000");
    curvedLeftArrow.addAdjustValue("adj2", "val 50000");
    curvedLeftArrow.addAdjustValue("adj3", "val 25000");
    curvedLeftArrow.addGuide("maxAdj2", "*/ 50000 h ss");
    curvedLeftArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    // Here a1 is pinned to a2, so the thickness th never exceeds aw.
    curvedLeftArrow.addGuide("a1", "pin 0 adj1 a2");
    curvedLeftArrow.addGuide("th", "*/ ss a1 100000");
    curvedLeftArrow.addGuide("aw", "*/ ss a2 100000");
    curvedLeftArrow.addGuide("q1", "+/ th aw 4");
    // This is the sideways form of the curved arrow. hR is the vertical radius, and w serves as
    // the horizontal one in every arcTo.
    curvedLeftArrow.addGuide("hR", "+- hd2 0 q1");
    curvedLeftArrow.addGuide("q7", "*/ hR 2 1");
    curvedLeftArrow.addGuide("q8", "*/ q7 q7 1");
    curvedLeftArrow.addGuide("q9", "*/ th th 1");
    curvedLeftArrow.addGuide("q10", "+- q8 0 q9");
    curvedLeftArrow.addGuide("q11", "sqrt q10");
    // idx plays the part that idy plays in curvedDownArrow, on the other axis.
    curvedLeftArrow.addGuide("idx", "*/ q11 w q7");
    curvedLeftArrow.addGuide("maxAdj3", "*/ 100000 idx ss");
    curvedLeftArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedLeftArrow.addGuide("ah", "*/ ss a3 100000");
    curvedLeftArrow.addGuide("y3", "+- hR th 0");
    curvedLeftArrow.addGuide("q2", "*/ w w 1");
    curvedLeftArrow.addGuide("q3", "*/ ah ah 1");
    curvedLeftArrow.addGuide("q4", "+- q2 0 q3");
    curvedLeftArrow.addGuide("q5", "sqrt q4");
    curvedLeftArrow.addGuide("dy", "*/ q5 hR w");
    curvedLeftArrow.addGuide("y5", "+- hR dy 0");
    curvedLeftArrow.addGuide("y7", "+- y3 dy 0");
    curvedLeftArrow.addGuide("q6", "+- aw 0 th");
    curvedLeftArrow.addGuide("dh", "*/ q6 1 2");
    curvedLeftArrow.addGuide("y4", "+- y5 0 dh");
    curvedLeftArrow.addGuide("y8", "+- y7 dh 0");
    curvedLeftArrow.addGuide("aw2", "*/ aw 1 2");
    curvedLeftArrow.addGuide("y6", "+- b 0 aw2");
    // The head length ah is measured from the left, and the tip sits at y6 = b - aw/2.
    curvedLeftArrow.addGuide("x1", "+- l ah 0");
    curvedLeftArrow.addGuide("swAng", "at2 ah dy");
    curvedLeftArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedLeftArrow.addGuide("ix", "+- l idx 0");
    curvedLeftArrow.addGuide("iy", "+/ hR y3 2");
    curvedLeftArrow.addGuide("q12", "*/ th 1 2");
    curvedLeftArrow.addGuide("dang2", "at2 idx q12");
    curvedLeftArrow.addGuide("swAng2", "+- dang2 0 swAng");
    curvedLeftArrow.addGuide("swAng3", "+- swAng dang2 0");
    curvedLeftArrow.addGuide("stAng3", "+- 0 0 dang2");
    curvedLeftArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedLeftArrowPath1 = curvedLeftArrow.addPath(null, null, null, "false");
    curvedLeftArrowPath1.moveTo("l", "y6");
    curvedLeftArrowPath1.lineTo("x1", "y4");
    curvedLeftArrowPath1.lineTo("x1", "y5");
    curvedLeftArrowPath1.arcTo("w", "hR", "swAng", "swAng2");
    curvedLeftArrowPath1.arcTo("w", "hR", "stAng3", "swAng3");
    curvedLeftArrowPath1.lineTo("x1", "y8");
    curvedLeftArrowPath1.close();
    PathBuilder curvedLeftArrowPath2 = curvedLeftArrow.addPath(null, null, "darkenLess", "false");
    curvedLeftArrowPath2.moveTo("r", "y3");
    curvedLeftArrowPath2.arcTo("w", "hR", "0", "-5400000");
    curvedLeftArrowPath2.lineTo("l", "t");
    curvedLeftArrowPath2.arcTo("w", "hR", "3cd4", "cd4");
    curvedLeftArrowPath2.close();
    PathBuilder curvedLeftArrowPath3 = curvedLeftArrow.addPath(null, null, "none", null);
    curvedLeftArrowPath3.moveTo("r", "y3");
    curvedLeftArrowPath3.arcTo("w", "hR", "0", "-5400000");
    curvedLeftArrowPath3.lineTo("l", "t");
    curvedLeftArrowPath3.arcTo("w", "hR", "3cd4", "cd4");
    curvedLeftArrowPath3.lineTo("r", "y3");
    curvedLeftArrowPath3.arcTo("w", "hR", "0", "swAng");
    curvedLeftArrowPath3.lineTo("x1", "y8");
    curvedLeftArrowPath3.lineTo("l", "y6");
    curvedLeftArrowPath3.lineTo("x1", "y4");
    curvedLeftArrowPath3.lineTo("x1", "y5");
    curvedLeftArrowPath3.arcTo("w", "hR", "swAng", "swAng2");
    presets.put("curvedLeftArrow", curvedLeftArrow);
    ShapeDefinition curvedRightArrow = new ShapeDefinition();
    curvedRightArrow.addAdjustValue("adj1", "val 25000");
    curvedRightArrow.addAdjustValue("adj2", "val 50000");
    curvedRightArrow.addAdjustValue("adj3", "val 25000");
    curvedRightArrow.addGuide("maxAdj2", "*/ 50000 h ss");
    curvedRightArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    curvedRightArrow.addGuide("a1", "pin 0 adj1 a2");
    curvedRightArrow.addGuide("th", "*/ ss a1 100000");
    curvedRightArrow.addGuide("aw", "*/ ss a2 100000");
    curvedRightArrow.addGuide("q1", "+/ th aw 4");
    curvedRightArrow.addGuide("hR", "+- hd2 0 q1");
    curvedRightArrow.addGuide("q7", "*/ hR 2 1");
    curvedRightArrow.addGuide("q8", "*/ q7 q7 1");
    curvedRightArrow.addGuide("q9", "*/ th th 1");
    curvedRightArrow.addGuide("q10", "+- q8 0 q9");
    curvedRightArrow.addGuide("q11", "sqrt q10");
    curvedRightArrow.addGuide("idx", "*/ q11 w q7");
    curvedRightArrow.addGuide("maxAdj3", "*/ 100000 idx ss");
    curvedRightArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedRightArrow.addGuide("ah", "*/ ss a3 100000");
    curvedRightArrow.addGuide("y3", "+- hR th 0");
    curvedRightArrow.addGuide("q2", "*/ w w 1");
    curvedRightArrow.addGuide("q3", "*/ ah ah 1");
    curvedRightArrow.addGuide("q4", "+- q2 0 q3");
    curvedRightArrow.addGuide("q5", "sqrt q4");
    curvedRightArrow.addGuide("dy", "*/ q5 hR w");
    curvedRightArrow.addGuide("y5", "+- hR dy 0");
    curvedRightArrow.addGuide("y7", "+- y3 dy 0");
    curvedRightArrow.addGuide("q6", "+- aw 0 th");
    curvedRightArrow.addGuide("dh", "*/ q6 1 2");
    curvedRightArrow.addGuide("y4", "+- y5 0 dh");
    curvedRightArrow.addGuide("y8", "+- y7 dh 0");
    curvedRightArrow.addGuide("aw2", "*/ aw 1 2");
    curvedRightArrow.addGuide("y6", "+- b 0 aw2");
    // The head is measured from the right here, and the start angle becomes stAng = cd2 - swAng.
    curvedRightArrow.addGuide("x1", "+- r 0 ah");
    curvedRightArrow.addGuide("swAng", "at2 ah dy");
    curvedRightArrow.addGuide("stAng", "+- cd2 0 swAng");
    curvedRightArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedRightArrow.addGuide("ix", "+- r 0 idx");
    curvedRightArrow.addGuide("iy", "+/ hR y3 2");
    curvedRightArrow.addGuide("q12", "*/ th 1 2");
    curvedRightArrow.addGuide("dang2", "at2 idx q12");
    curvedRightArrow.addGuide("swAng2", "+- dang2 0 cd4");
    curvedRightArrow.addGuide("swAng3", "+- cd4 dang2 0");
    curvedRightArrow.addGuide("stAng3", "+- cd2 0 dang2");
    curvedRightArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedRightArrowPath1 = curvedRightArrow.addPath(null, null, null, "false");
    curvedRightArrowPath1.moveTo("l", "hR");
    curvedRightArrowPath1.arcTo("w", "hR", "cd2", "mswAng");
    curvedRightArrowPath1.lineTo("x1", "y4");
    curvedRightArrowPath1.lineTo("r", "y6");
    curvedRightArrowPath1.lineTo("x1", "y8");
    curvedRightArrowPath1.lineTo("x1", "y7");
    curvedRightArrowPath1.arcTo("w", "hR", "stAng", "swAng");
    curvedRightArrowPath1.close();
    PathBuilder curvedRightArrowPath2 = curvedRightArrow.addPath(null, null, "darkenLess", "false");
    // th is used as a y coordinate here.
    curvedRightArrowPath2.moveTo("r", "th");
    curvedRightArrowPath2.arcTo("w", "hR", "3cd4", "swAng2");
    curvedRightArrowPath2.arcTo("w", "hR", "stAng3", "swAng3");
    curvedRightArrowPath2.close();
    PathBuilder curvedRightArrowPath3 = curvedRightArrow.addPath(null, null, "none", null);
    curvedRightArrowPath3.moveTo("l", "hR");
    curvedRightArrowPath3.arcTo("w", "hR", "cd2", "mswAng");
    curvedRightArrowPath3.lineTo("x1", "y4");
    curvedRightArrowPath3.lineTo("r", "y6");
    curvedRightArrowPath3.lineTo("x1", "y8");
    curvedRightArrowPath3.lineTo("x1", "y7");
    curvedRightArrowPath3.arcTo("w", "hR", "stAng", "swAng");
    curvedRightArrowPath3.lineTo("l", "hR");
    curvedRightArrowPath3.arcTo("w", "hR", "cd2", "cd4");
    curvedRightArrowPath3.lineTo("r", "th");
    curvedRightArrowPath3.arcTo("w", "hR", "3cd4", "swAng2");
    presets.put("curvedRightArrow", curvedRightArrow);
    ShapeDefinition curvedUpArrow = new ShapeDefinition();
    curvedUpArrow.addAdjustValue("adj1", "val 25000");
    curvedUpArrow.addAdjustValue("adj2", "val 50000");
    curvedUpArrow.addAdjustValue("adj3", "val 25000");
    curvedUpArrow.addGuide("maxAdj2", "*/ 50000 w ss");
    curvedUpArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    curvedUpArrow.addGuide("a1", "pin 0 adj1 100000");
    curvedUpArrow.addGuide("th", "*/ ss a1 100000");
    curvedUpArrow.addGuide("aw", "*/ ss a2 100000");
    curvedUpArrow.addGuide("q1", "+/ th aw 4");
    curvedUpArrow.addGuide("wR", "+- wd2 0 q1");
    curvedUpArrow.addGuide("q7", "*/ wR 2 1");
    curvedUpArrow.addGuide("q8", "*/ q7 q7 1");
    curvedUpArrow.addGuide("q9", "*/ th th 1");
    curvedUpArrow.addGuide("q10", "+- q8 0 q9");
    curvedUpArrow.addGuide("q11", "sqrt q10");
    curvedUpArrow.addGuide("idy", "*/ q11 h q7");
    curvedUpArrow.addGuide("maxAdj3", "*/ 100000 idy ss");
    curvedUpArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedUpArrow.addGuide("ah", "*/ ss adj3 100000");
    curvedUpArrow.addGuide("x3", "+- wR th 0");
    curvedUpArrow.addGuide("q2", "*/ h h 1");
    curvedUpArrow.addGuide("q3", "*/ ah ah 1");
    curvedUpArrow.addGuide("q4", "+- q2 0 q3");
    curvedUpArrow.addGuide("q5", "sqrt q4");
    curvedUpArrow.addGuide("dx", "*/ q5 wR h");
    curvedUpArrow.addGuide("x5", "+- wR dx 0");
    curvedUpArrow.addGuide("x7", "+- x3 dx 0");
    curvedUpArrow.addGuide("q6", "+- aw 0 th");
    curvedUpArrow.addGuide("dh", "*/ q6 1 2");
    curvedUpArrow.addGuide("x4", "+- x5 0 dh");
    curvedUpArrow.addGuide("x8", "+- x7 dh 0");
    curvedUpArrow.addGuide("aw2", "*/ aw 1 2");
    curvedUpArrow.addGuide("x6", "+- r 0 aw2");
    // This mirrors curvedDownArrow with y1 = t + ah. In the darkenLess path, th appears as an x
    // coordinate.
    curvedUpArrow.addGuide("y1", "+- t ah 0");
    curvedUpArrow.addGuide("swAng", "at2 ah dx");
    curvedUpArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedUpArrow.addGuide("iy", "+- t idy 0");
    curvedUpArrow.addGuide("ix", "+/ wR x3 2");
    curvedUpArrow.addGuide("q12", "*/ th 1 2");
    curvedUpArrow.addGuide("dang2", "at2 idy q12");
    curvedUpArrow.addGuide("swAng2", "+- dang2 0 swAng");
    curvedUpArrow.addGuide("mswAng2", "+- 0 0 swAng2");
    curvedUpArrow.addGuide("stAng3", "+- cd4 0 swAng");
    curvedUpArrow.addGuide("swAng3", "+- swAng dang2 0");
    curvedUpArrow.addGuide("stAng2", "+- cd4 0 dang2");
    curvedUpArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedUpArrowPath1 = curvedUpArrow.addPath(null, null, null, "false");
    curvedUpArrowPath1.moveTo("x6", "t");
    curvedUpArrowPath1.lineTo("x8", "y1");
    curvedUpArrowPath1.lineTo("x7", "y1");
    curvedUpArrowPath1.arcTo("wR", "h", "stAng3", "swAng3");
    curvedUpArrowPath1.arcTo("wR", "h", "stAng2", "swAng2");
    curvedUpArrowPath1.lineTo("x4", "y1");
    curvedUpArrowPath1.close();
    PathBuilder curvedUpArrowPath2 = curvedUpArrow.addPath(null, null, "darkenLess", "false");
    curvedUpArrowPath2.moveTo("wR", "b");
    curvedUpArrowPath2.arcTo("wR", "h", "cd4", "cd4");
    curvedUpArrowPath2.lineTo("th", "t");
    curvedUpArrowPath2.arcTo("wR", "h", "cd2", "-5400000");
    curvedUpArrowPath2.close();
    PathBuilder curvedUpArrowPath3 = curvedUpArrow.addPath(null, null, "none", null);
    curvedUpArrowPath3.moveTo("ix", "iy");
    curvedUpArrowPath3.arcTo("wR", "h", "stAng2", "swAng2");
    curvedUpArrowPath3.lineTo("x4", "y1");
    curvedUpArrowPath3.lineTo("x6", "t");
    curvedUpArrowPath3.lineTo("x8", "y1");
    curvedUpArrowPath3.lineTo("x7", "y1");
    curvedUpArrowPath3.arcTo("wR", "h", "stAng3", "swAng");
    curvedUpArrowPath3.lineTo("wR", "b");
    curvedUpArrowPath3.arcTo("wR", "h", "cd4", "cd4");
    curvedUpArrowPath3.lineTo("th", "t");
    curvedUpArrowPath3.arcTo("wR", "h", "cd2", "-5400000");
    presets.put("curvedUpArrow", curvedUpArrow);
  }
}
