package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Holds preset shape definitions keyed by name. Each definition lists adjust defaults, guides, an
 * optional text rectangle and its paths; values name adjusts, guides, built-ins such as l, t, r,
 * b, hc, vc and ss, or literal numbers.
 */
public final class PresetShapes2 {

	/**
	 * A put with a name already present replaces the earlier definition.
	 */
	private static Map presets;

	/**
	 * Every guide below refers only to adjusts, built-in names or guides added earlier for the
	 * same shape, so keep that order when inserting or moving one. presets must be non-null before
	 * this runs, or the first put throws NullPointerException.
	 */
	private static void registerPresets2(){
		
//smileyFace
ShapeDefinition smileyFace = new ShapeDefinition();
smileyFace.addAdjust("adj0", "val 17520");
// In these "@n" formulas, "sum a b c" is a + b - c and "prod a b c" is a * b / c. With the default
// adj0, @0 = 33030 - 17520 = 15510, the y of both mouth ends.
smileyFace.addGuide("@0", "sum 33030 0 adj0");
smileyFace.addGuide("@1", "prod adj0 4 3");
smileyFace.addGuide("@2", "prod @0 1 3");
// With the default, @1 = 23360, @2 = 5170 and @3 = 18190. @3 is the y of both bezier control
// points, so the mouth sags below its ends while @3 exceeds @0.
smileyFace.addGuide("@3", "sum @1 0 @2");

// Literal coordinates in these paths run from 0 to 21600, matching the first two arguments.
PathBuilder smileyFace_p = smileyFace.addPath("21600", "21600", null, null);
smileyFace_p.moveTo("10800", "0");
// Four quarter arcs of -5400000 each, starting at the top point, make a full circle of radius
// 10800 about (10800, 10800).
smileyFace_p.arcTo("10800", "10800", "3cd4", "-5400000");
smileyFace_p.arcTo("10800", "10800", "cd2", "-5400000");
smileyFace_p.arcTo("10800", "10800", "cd4", "-5400000");
smileyFace_p.arcTo("10800", "10800", "0", "-5400000");
smileyFace_p.close();

// Each eye is its own path with the "darkenLess" fill mode. Its top point is (7340, 6445) and its
// radius is 1125, so its centre is (7340, 7570).
PathBuilder smileyFace_p1 = smileyFace.addPath("21600", "21600", "darkenLess", null);
smileyFace_p1.moveTo("7340", "6445");
smileyFace_p1.arcTo("1125", "1125", "3cd4", "-5400000");
smileyFace_p1.arcTo("1125", "1125", "cd2", "-5400000");
smileyFace_p1.arcTo("1125", "1125", "cd4", "-5400000");
smileyFace_p1.arcTo("1125", "1125", "0", "-5400000");
smileyFace_p1.close();

PathBuilder smileyFace_p2 = smileyFace.addPath("21600", "21600", "darkenLess", null);
// This mirrors the first eye, since 7340 + 14260 = 21600.
smileyFace_p2.moveTo("14260", "6445");
smileyFace_p2.arcTo("1125", "1125", "3cd4", "-5400000");
smileyFace_p2.arcTo("1125", "1125", "cd2", "-5400000");
smileyFace_p2.arcTo("1125", "1125", "cd4", "-5400000");
smileyFace_p2.arcTo("1125", "1125", "0", "-5400000");
smileyFace_p2.close();

// The "none" fill mode and the absence of a close leave the mouth an open stroke. Its ends, 4960
// and 16640, also sum to 21600.
PathBuilder smileyFace_p3 = smileyFace.addPath("21600", "21600", "none", null);
smileyFace_p3.moveTo("4960", "@0");
smileyFace_p3.cubicBezTo("8853", "@3", "12747", "@3", "16640", "@0");
presets.put("smileyFace", smileyFace);

//snip1Rect
ShapeDefinition snip1Rect = new ShapeDefinition();
snip1Rect.addAdjust("adj", "val 16667");
// "pin 0 adj 50000" clamps adj to 0..50000, so dx1 = ss * a / 100000 never exceeds half the
// shorter side. With ss = 1000 and the default, dx1 is about 167.
snip1Rect.addGuide("a", "pin 0 adj 50000");
snip1Rect.addGuide("dx1", "*/ ss a 100000");
snip1Rect.addGuide("x1", "+- r 0 dx1");
snip1Rect.addGuide("it", "*/ dx1 1 2");
// "+/ a b c" is (a + b) / c, so ir sits midway between x1 and r. Together with it at half the cut
// depth, this keeps the text box clear of the diagonal.
snip1Rect.addGuide("ir", "+/ x1 r 2");
snip1Rect.setTextRect("l", "it", "ir", "b");

PathBuilder snip1Rect_p = snip1Rect.addPath(null, null, null, null);
snip1Rect_p.moveTo("l", "t");
snip1Rect_p.lineTo("x1", "t");
snip1Rect_p.lineTo("r", "dx1");
snip1Rect_p.lineTo("r", "b");
snip1Rect_p.lineTo("l", "b");
snip1Rect_p.close();
presets.put("snip1Rect", snip1Rect);

//snip2DiagRect
ShapeDefinition snip2DiagRect = new ShapeDefinition();
snip2DiagRect.addAdjust("adj0", "val 0");
snip2DiagRect.addAdjust("adj1", "val 16667");
snip2DiagRect.addGuide("a1", "pin 0 adj0 50000");
snip2DiagRect.addGuide("a2", "pin 0 adj1 50000");
snip2DiagRect.addGuide("lx1", "*/ ss a1 100000");
snip2DiagRect.addGuide("lx2", "+- r 0 lx1");
snip2DiagRect.addGuide("ly1", "+- b 0 lx1");
snip2DiagRect.addGuide("rx1", "*/ ss a2 100000");
snip2DiagRect.addGuide("rx2", "+- r 0 rx1");
snip2DiagRect.addGuide("ry1", "+- b 0 rx1");
snip2DiagRect.addGuide("d", "+- lx1 0 rx1");
// "?: x y z" gives y when x is above zero and z otherwise, so dx is the larger of the two cuts,
// and the text inset il is half of it on every side.
snip2DiagRect.addGuide("dx", "?: d lx1 rx1");
snip2DiagRect.addGuide("il", "*/ dx 1 2");
snip2DiagRect.addGuide("ir", "+- r 0 il");
snip2DiagRect.addGuide("ib", "+- b 0 il");
snip2DiagRect.setTextRect("il", "il", "ir", "ib");

PathBuilder snip2DiagRect_p = snip2DiagRect.addPath(null, null, null, null);
// The top-left and bottom-right corners are cut by lx1, the other two by rx1. With adj0 at its
// default of 0, the first pair stay square and their points coincide with the corners.
snip2DiagRect_p.moveTo("lx1", "t");
snip2DiagRect_p.lineTo("rx2", "t");
snip2DiagRect_p.lineTo("r", "rx1");
snip2DiagRect_p.lineTo("r", "ly1");
snip2DiagRect_p.lineTo("lx2", "b");
snip2DiagRect_p.lineTo("rx1", "b");
snip2DiagRect_p.lineTo("l", "ry1");
snip2DiagRect_p.lineTo("l", "lx1");
snip2DiagRect_p.close();
presets.put("snip2DiagRect", snip2DiagRect);

//snip2SameRect
ShapeDefinition snip2SameRect = new ShapeDefinition();
snip2SameRect.addAdjust("adj0", "val 16667");
snip2SameRect.addAdjust("adj1", "val 0");
snip2SameRect.addGuide("a1", "pin 0 adj0 50000");
snip2SameRect.addGuide("a2", "pin 0 adj1 50000");
// The top corners share the cut tx1 and the bottom corners share bx1. bx1 defaults to 0, which
// leaves the bottom square.
snip2SameRect.addGuide("tx1", "*/ ss a1 100000");
snip2SameRect.addGuide("tx2", "+- r 0 tx1");
snip2SameRect.addGuide("bx1", "*/ ss a2 100000");
snip2SameRect.addGuide("bx2", "+- r 0 bx1");
snip2SameRect.addGuide("by1", "+- b 0 bx1");
snip2SameRect.addGuide("d", "+- tx1 0 bx1");
snip2SameRect.addGuide("dx", "?: d tx1 bx1");
snip2SameRect.addGuide("il", "*/ dx 1 2");
snip2SameRect.addGuide("ir", "+- r 0 il");
snip2SameRect.addGuide("it", "*/ tx1 1 2");
// ib is midway between by1 and b, the same inset that it gives the top edge.
snip2SameRect.addGuide("ib", "+/ by1 b 2");
snip2SameRect.setTextRect("il", "it", "ir", "ib");

PathBuilder snip2SameRect_p = snip2SameRect.addPath(null, null, null, null);
snip2SameRect_p.moveTo("tx1", "t");
snip2SameRect_p.lineTo("tx2", "t");
snip2SameRect_p.lineTo("r", "tx1");
snip2SameRect_p.lineTo("r", "by1");
snip2SameRect_p.lineTo("bx2", "b");
snip2SameRect_p.lineTo("bx1", "b");
snip2SameRect_p.lineTo("l", "by1");
snip2SameRect_p.lineTo("l", "tx1");
snip2SameRect_p.close();
presets.put("snip2SameRect", snip2SameRect);

//snipRoundRect
ShapeDefinition snipRoundRect = new ShapeDefinition();
snipRoundRect.addAdjust("adj0", "val 16667");
snipRoundRect.addAdjust("adj1", "val 16667");
snipRoundRect.addGuide("a1", "pin 0 adj0 50000");
snipRoundRect.addGuide("a2", "pin 0 adj1 50000");
snipRoundRect.addGuide("x1", "*/ ss a1 100000");
snipRoundRect.addGuide("dx2", "*/ ss a2 100000");
snipRoundRect.addGuide("x2", "+- r 0 dx2");
// With x1 = 100, il = 100 * 29289 / 100000, about 29.
snipRoundRect.addGuide("il", "*/ x1 29289 100000");
snipRoundRect.addGuide("ir", "+/ x2 r 2");
snipRoundRect.setTextRect("il", "il", "ir", "b");

PathBuilder snipRoundRect_p = snipRoundRect.addPath(null, null, null, null);
snipRoundRect_p.moveTo("x1", "t");
snipRoundRect_p.lineTo("x2", "t");
snipRoundRect_p.lineTo("r", "dx2");
snipRoundRect_p.lineTo("r", "b");
snipRoundRect_p.lineTo("l", "b");
snipRoundRect_p.lineTo("l", "x1");
// Rounds the top-left corner with radius x1. The arc starts at (l, x1) and ends at (x1, t), which
// is the start point, so close adds no further edge.
snipRoundRect_p.arcTo("x1", "x1", "cd2", "cd4");
snipRoundRect_p.close();
presets.put("snipRoundRect", snipRoundRect);

//squareTabs
ShapeDefinition squareTabs = new ShapeDefinition();
// "mod w h 0" is the square root of w squared plus h squared, so for w = 300 and h = 400, md = 500
// and dx = 25.
squareTabs.addGuide("md", "mod w h 0");
squareTabs.addGuide("dx", "*/ 1 md 20");
squareTabs.addGuide("y1", "+- 0 b dx");
squareTabs.addGuide("x1", "+- 0 r dx");
squareTabs.setTextRect("dx", "dx", "x1", "y1");

// Each corner gets its own square of side dx. Nothing caps dx by w or h, so on a very thin shape
// x1 can fall left of dx and the tabs overlap.
PathBuilder squareTabs_p = squareTabs.addPath(null, null, null, null);
squareTabs_p.moveTo("l", "t");
squareTabs_p.lineTo("dx", "t");
squareTabs_p.lineTo("dx", "dx");
squareTabs_p.lineTo("l", "dx");
squareTabs_p.close();

PathBuilder squareTabs_p1 = squareTabs.addPath(null, null, null, null);
squareTabs_p1.moveTo("l", "y1");
squareTabs_p1.lineTo("dx", "y1");
squareTabs_p1.lineTo("dx", "b");
squareTabs_p1.lineTo("l", "b");
squareTabs_p1.close();

PathBuilder squareTabs_p2 = squareTabs.addPath(null, null, null, null);
squareTabs_p2.moveTo("x1", "t");
squareTabs_p2.lineTo("r", "t");
squareTabs_p2.lineTo("r", "dx");
squareTabs_p2.lineTo("x1", "dx");
squareTabs_p2.close();

PathBuilder squareTabs_p3 = squareTabs.addPath(null, null, null, null);
squareTabs_p3.moveTo("x1", "y1");
squareTabs_p3.lineTo("r", "y1");
squareTabs_p3.lineTo("r", "b");
squareTabs_p3.lineTo("x1", "b");
squareTabs_p3.close();
presets.put("squareTabs", squareTabs);

//star10
ShapeDefinition star10 = new ShapeDefinition();
star10.addAdjust("adj", "val 42533");
// hf widens only the horizontal radius: swd2 = wd2 * 105146 / 100000, so for wd2 = 500, swd2 is
// about 526.
star10.addAdjust("hf", "val 105146");
star10.addGuide("a", "pin 0 adj 50000");
star10.addGuide("swd2", "*/ wd2 hf 100000");
star10.addGuide("dx1", "*/ swd2 95106 100000");
star10.addGuide("dx2", "*/ swd2 58779 100000");
star10.addGuide("x1", "+- hc 0 dx1");
star10.addGuide("x2", "+- hc 0 dx2");
star10.addGuide("x3", "+- hc dx2 0");
star10.addGuide("x4", "+- hc dx1 0");
star10.addGuide("dy1", "*/ hd2 80902 100000");
star10.addGuide("dy2", "*/ hd2 30902 100000");
star10.addGuide("y1", "+- vc 0 dy1");
star10.addGuide("y2", "+- vc 0 dy2");
star10.addGuide("y3", "+- vc dy2 0");
star10.addGuide("y4", "+- vc dy1 0");
// iwd2 and ihd2 scale the outer radii by a / 50000, so a = 50000 puts the inner vertices on the
// outer radius; the default of 42533 gives about 0.85 of it.
star10.addGuide("iwd2", "*/ swd2 a 50000");
star10.addGuide("ihd2", "*/ hd2 a 50000");
star10.addGuide("sdx1", "*/ iwd2 80902 100000");
star10.addGuide("sdx2", "*/ iwd2 30902 100000");
star10.addGuide("sdy1", "*/ ihd2 95106 100000");
star10.addGuide("sdy2", "*/ ihd2 58779 100000");
star10.addGuide("sx1", "+- hc 0 iwd2");
star10.addGuide("sx2", "+- hc 0 sdx1");
star10.addGuide("sx3", "+- hc 0 sdx2");
star10.addGuide("sx4", "+- hc sdx2 0");
star10.addGuide("sx5", "+- hc sdx1 0");
star10.addGuide("sx6", "+- hc iwd2 0");
star10.addGuide("sy1", "+- vc 0 sdy1");
star10.addGuide("sy2", "+- vc 0 sdy2");
star10.addGuide("sy3", "+- vc sdy2 0");
star10.addGuide("sy4", "+- vc sdy1 0");
star10.addGuide("yAdj", "+- vc 0 ihd2");
star10.setTextRect("sx2", "sy2", "sx5", "sy3");

// Vertices alternate between outer (x, y) and inner (sx, sy), twenty in all, starting left of
// centre and running over the top.
PathBuilder star10_p = star10.addPath(null, null, null, null);
star10_p.moveTo("x1", "y2");
star10_p.lineTo("sx2", "sy2");
star10_p.lineTo("x2", "y1");
star10_p.lineTo("sx3", "sy1");
star10_p.lineTo("hc", "t");
star10_p.lineTo("sx4", "sy1");
star10_p.lineTo("x3", "y1");
star10_p.lineTo("sx5", "sy2");
star10_p.lineTo("x4", "y2");
star10_p.lineTo("sx6", "vc");
star10_p.lineTo("x4", "y3");
star10_p.lineTo("sx5", "sy3");
star10_p.lineTo("x3", "y4");
star10_p.lineTo("sx4", "sy4");
star10_p.lineTo("hc", "b");
star10_p.lineTo("sx3", "sy4");
star10_p.lineTo("x2", "y4");
star10_p.lineTo("sx2", "sy3");
star10_p.lineTo("x1", "y3");
star10_p.lineTo("sx1", "vc");
star10_p.close();
presets.put("star10", star10);

//star12
ShapeDefinition star12 = new ShapeDefinition();
star12.addAdjust("adj", "val 37500");
star12.addGuide("a", "pin 0 adj 50000");
// "cos r a" and "sin r a" give r times the cosine or sine of a, with angles in 60000ths of a
// degree, so 1800000 is 30 degrees. For w = 1000, dx1 is about 433 and x1 about 67.
star12.addGuide("dx1", "cos wd2 1800000");
star12.addGuide("dy1", "sin hd2 3600000");
star12.addGuide("x1", "+- hc 0 dx1");
// Some outer points use fixed quarter positions (wd4, x3, hd4, y3) rather than trigonometry.
star12.addGuide("x3", "*/ w 3 4");
star12.addGuide("x4", "+- hc dx1 0");
star12.addGuide("y1", "+- vc 0 dy1");
star12.addGuide("y3", "*/ h 3 4");
star12.addGuide("y4", "+- vc dy1 0");
star12.addGuide("iwd2", "*/ wd2 a 50000");
star12.addGuide("ihd2", "*/ hd2 a 50000");
star12.addGuide("sdx1", "cos iwd2 900000");
star12.addGuide("sdx2", "cos iwd2 2700000");
star12.addGuide("sdx3", "cos iwd2 4500000");
star12.addGuide("sdy1", "sin ihd2 4500000");
star12.addGuide("sdy2", "sin ihd2 2700000");
star12.addGuide("sdy3", "sin ihd2 900000");
star12.addGuide("sx1", "+- hc 0 sdx1");
star12.addGuide("sx2", "+- hc 0 sdx2");
star12.addGuide("sx3", "+- hc 0 sdx3");
star12.addGuide("sx4", "+- hc sdx3 0");
star12.addGuide("sx5", "+- hc sdx2 0");
star12.addGuide("sx6", "+- hc sdx1 0");
star12.addGuide("sy1", "+- vc 0 sdy1");
star12.addGuide("sy2", "+- vc 0 sdy2");
star12.addGuide("sy3", "+- vc 0 sdy3");
star12.addGuide("sy4", "+- vc sdy3 0");
star12.addGuide("sy5", "+- vc sdy2 0");
star12.addGuide("sy6", "+- vc sdy1 0");
star12.addGuide("yAdj", "+- vc 0 ihd2");
star12.setTextRect("sx2", "sy2", "sx5", "sy5");

PathBuilder star12_p = star12.addPath(null, null, null, null);
star12_p.moveTo("l", "vc");
star12_p.lineTo("sx1", "sy3");
star12_p.lineTo("x1", "hd4");
star12_p.lineTo("sx2", "sy2");
star12_p.lineTo("wd4", "y1");
star12_p.lineTo("sx3", "sy1");
star12_p.lineTo("hc", "t");
star12_p.lineTo("sx4", "sy1");
star12_p.lineTo("x3", "y1");
star12_p.lineTo("sx5", "sy2");
star12_p.lineTo("x4", "hd4");
star12_p.lineTo("sx6", "sy3");
star12_p.lineTo("r", "vc");
star12_p.lineTo("sx6", "sy4");
star12_p.lineTo("x4", "y3");
star12_p.lineTo("sx5", "sy5");
star12_p.lineTo("x3", "y4");
star12_p.lineTo("sx4", "sy6");
star12_p.lineTo("hc", "b");
star12_p.lineTo("sx3", "sy6");
star12_p.lineTo("wd4", "y4");
star12_p.lineTo("sx2", "sy5");
star12_p.lineTo("x1", "y3");
star12_p.lineTo("sx1", "sy4");
star12_p.close();
presets.put("star12", star12);

//star16
ShapeDefinition star16 = new ShapeDefinition();
star16.addAdjust("adj0", "val 2700");
// @0 = 10800 - adj0 is the inner distance from the centre in the 21600 grid, 8100 by default. The
// outer tips below are literal numbers, so adj0 moves only the inner vertices.
star16.addGuide("@0", "sum 10800 0 adj0");
// Each inner offset is @0 * k / 32768, and 10800 is then added or subtracted for the two sides.
star16.addGuide("@1", "prod @0 32138 32768");
star16.addGuide("@2", "prod @0 6393 32768");
star16.addGuide("@3", "prod @0 27246 32768");
star16.addGuide("@4", "prod @0 18205 32768");
star16.addGuide("@5", "sum @1 10800 0");
star16.addGuide("@6", "sum @2 10800 0");
star16.addGuide("@7", "sum @3 10800 0");
star16.addGuide("@8", "sum @4 10800 0");
star16.addGuide("@9", "sum 10800 0 @1");
star16.addGuide("@10", "sum 10800 0 @2");
star16.addGuide("@11", "sum 10800 0 @3");
star16.addGuide("@12", "sum 10800 0 @4");
star16.addGuide("@13", "prod @0 23170 32768");
star16.addGuide("@14", "sum @13 10800 0");
star16.addGuide("@15", "sum 10800 0 @13");

PathBuilder star16_p = star16.addPath("21600", "21600", null, null);
star16_p.moveTo("21600", "10800");
star16_p.lineTo("@5", "@10");
star16_p.lineTo("20777", "6667");
star16_p.lineTo("@7", "@12");
star16_p.lineTo("18436", "3163");
star16_p.lineTo("@8", "@11");
star16_p.lineTo("14932", "822");
star16_p.lineTo("@6", "@9");
star16_p.lineTo("10800", "0");
star16_p.lineTo("@10", "@9");
star16_p.lineTo("6667", "822");
star16_p.lineTo("@12", "@11");
star16_p.lineTo("3163", "3163");
star16_p.lineTo("@11", "@12");
star16_p.lineTo("822", "6667");
star16_p.lineTo("@9", "@10");
star16_p.lineTo("0", "10800");
star16_p.lineTo("@9", "@6");
star16_p.lineTo("822", "14932");
star16_p.lineTo("@11", "@8");
star16_p.lineTo("3163", "18436");
star16_p.lineTo("@12", "@7");
star16_p.lineTo("6667", "20777");
star16_p.lineTo("@10", "@5");
star16_p.lineTo("10800", "21600");
star16_p.lineTo("@6", "@5");
star16_p.lineTo("14932", "20777");
star16_p.lineTo("@8", "@7");
star16_p.lineTo("18436", "18436");
star16_p.lineTo("@7", "@8");
star16_p.lineTo("20777", "14932");
star16_p.lineTo("@5", "@6");
star16_p.close();
presets.put("star16", star16);

//star24
ShapeDefinition star24 = new ShapeDefinition();
star24.addAdjust("adj0", "val 2700");
// This follows the star16 layout with more inner offsets; with the default, @0 = 8100.
star24.addGuide("@0", "sum 10800 0 adj0");
star24.addGuide("@1", "prod @0 32488 32768");
star24.addGuide("@2", "prod @0 4277 32768");
star24.addGuide("@3", "prod @0 30274 32768");
star24.addGuide("@4", "prod @0 12540 32768");
star24.addGuide("@5", "prod @0 25997 32768");
star24.addGuide("@6", "prod @0 19948 32768");
star24.addGuide("@7", "sum @1 10800 0");
star24.addGuide("@8", "sum @2 10800 0");
star24.addGuide("@9", "sum @3 10800 0");
star24.addGuide("@10", "sum @4 10800 0");
star24.addGuide("@11", "sum @5 10800 0");
star24.addGuide("@12", "sum @6 10800 0");
star24.addGuide("@13", "sum 10800 0 @1");
star24.addGuide("@14", "sum 10800 0 @2");
star24.addGuide("@15", "sum 10800 0 @3");
star24.addGuide("@16", "sum 10800 0 @4");
star24.addGuide("@17", "sum 10800 0 @5");
star24.addGuide("@18", "sum 10800 0 @6");
star24.addGuide("@19", "prod @0 23170 32768");
star24.addGuide("@20", "sum @19 10800 0");
star24.addGuide("@21", "sum 10800 0 @19");

PathBuilder star24_p = star24.addPath("21600", "21600", null, null);
star24_p.moveTo("21600", "10800");
star24_p.lineTo("@7", "@14");
star24_p.lineTo("21232", "8005");
star24_p.lineTo("@9", "@16");
star24_p.lineTo("20153", "5400");
star24_p.lineTo("@11", "@18");
star24_p.lineTo("18437", "3163");
star24_p.lineTo("@12", "@17");
star24_p.lineTo("16200", "1447");
star24_p.lineTo("@10", "@15");
star24_p.lineTo("13595", "368");
star24_p.lineTo("@8", "@13");
star24_p.lineTo("10800", "0");
star24_p.lineTo("@14", "@13");
star24_p.lineTo("8005", "368");
star24_p.lineTo("@16", "@15");
star24_p.lineTo("5400", "1447");
star24_p.lineTo("@18", "@17");
star24_p.lineTo("3163", "3163");
star24_p.lineTo("@17", "@18");
star24_p.lineTo("1447", "5400");
star24_p.lineTo("@15", "@16");
star24_p.lineTo("368", "8005");
star24_p.lineTo("@13", "@14");
star24_p.lineTo("0", "10800");
star24_p.lineTo("@13", "@8");
star24_p.lineTo("368", "13595");
star24_p.lineTo("@15", "@10");
star24_p.lineTo("1447", "16200");
star24_p.lineTo("@17", "@12");
star24_p.lineTo("3163", "18437");
star24_p.lineTo("@18", "@11");
star24_p.lineTo("5400", "20153");
star24_p.lineTo("@16", "@9");
star24_p.lineTo("8005", "21232");
star24_p.lineTo("@14", "@7");
star24_p.lineTo("10800", "21600");
star24_p.lineTo("@8", "@7");
star24_p.lineTo("13595", "21232");
star24_p.lineTo("@10", "@9");
star24_p.lineTo("16200", "20153");
star24_p.lineTo("@12", "@11");
star24_p.lineTo("18437", "18437");
star24_p.lineTo("@11", "@12");
star24_p.lineTo("20153", "16200");
star24_p.lineTo("@9", "@10");
star24_p.lineTo("21232", "13595");
star24_p.lineTo("@7", "@8");
star24_p.close();
presets.put("star24", star24);

//star32
ShapeDefinition star32 = new ShapeDefinition();
star32.addAdjust("adj0", "val 2700");
// This follows the star16 layout with more inner offsets; with the default, @0 = 8100.
star32.addGuide("@0", "sum 10800 0 adj0");
star32.addGuide("@1", "prod @0 32610 32768");
star32.addGuide("@2", "prod @0 3212 32768");
star32.addGuide("@3", "prod @0 31357 32768");
star32.addGuide("@4", "prod @0 9512 32768");
star32.addGuide("@5", "prod @0 28899 32768");
star32.addGuide("@6", "prod @0 15447 32768");
star32.addGuide("@7", "prod @0 25330 32768");
star32.addGuide("@8", "prod @0 20788 32768");
star32.addGuide("@9", "sum @1 10800 0");
star32.addGuide("@10", "sum @2 10800 0");
star32.addGuide("@11", "sum @3 10800 0");
star32.addGuide("@12", "sum @4 10800 0");
star32.addGuide("@13", "sum @5 10800 0");
star32.addGuide("@14", "sum @6 10800 0");
star32.addGuide("@15", "sum @7 10800 0");
star32.addGuide("@16", "sum @8 10800 0");
star32.addGuide("@17", "sum 10800 0 @1");
star32.addGuide("@18", "sum 10800 0 @2");
star32.addGuide("@19", "sum 10800 0 @3");
star32.addGuide("@20", "sum 10800 0 @4");
star32.addGuide("@21", "sum 10800 0 @5");
star32.addGuide("@22", "sum 10800 0 @6");
star32.addGuide("@23", "sum 10800 0 @7");
star32.addGuide("@24", "sum 10800 0 @8");
star32.addGuide("@25", "prod @0 23170 32768");
star32.addGuide("@26", "sum @25 10800 0");
star32.addGuide("@27", "sum 10800 0 @25");

PathBuilder star32_p = star32.addPath("21600", "21600", null, null);
star32_p.moveTo("21600", "10800");
star32_p.lineTo("@9", "@18");
star32_p.lineTo("21392", "8693");
star32_p.lineTo("@11", "@20");
star32_p.lineTo("20777", "6667");
star32_p.lineTo("@13", "@22");
star32_p.lineTo("19780", "4800");
star32_p.lineTo("@15", "@24");
star32_p.lineTo("18436", "3163");
star32_p.lineTo("@16", "@23");
star32_p.lineTo("16800", "1820");
star32_p.lineTo("@14", "@21");
star32_p.lineTo("14932", "822");
star32_p.lineTo("@12", "@19");
star32_p.lineTo("12907", "208");
star32_p.lineTo("@10", "@17");
star32_p.lineTo("10800", "0");
star32_p.lineTo("@18", "@17");
star32_p.lineTo("8693", "208");
star32_p.lineTo("@20", "@19");
star32_p.lineTo("6667", "822");
star32_p.lineTo("@22", "@21");
star32_p.lineTo("4800", "1820");
star32_p.lineTo("@24", "@23");
star32_p.lineTo("3163", "3163");
star32_p.lineTo("@23", "@24");
star32_p.lineTo("1820", "4800");
star32_p.lineTo("@21", "@22");
star32_p.lineTo("822", "6667");
star32_p.lineTo("@19", "@20");
star32_p.lineTo("208", "8693");
star32_p.lineTo("@17", "@18");
star32_p.lineTo("0", "10800");
star32_p.lineTo("@17", "@10");
star32_p.lineTo("208", "12907");
star32_p.lineTo("@19", "@12");
star32_p.lineTo("822", "14932");
star32_p.lineTo("@21", "@14");
star32_p.lineTo("1820", "16800");
star32_p.lineTo("@23", "@16");
star32_p.lineTo("3163", "18436");
star32_p.lineTo("@24", "@15");
star32_p.lineTo("4800", "19780");
star32_p.lineTo("@22", "@13");
star32_p.lineTo("6667", "20777");
star32_p.lineTo("@20", "@11");
star32_p.lineTo("8693", "21392");
star32_p.lineTo("@18", "@9");
star32_p.lineTo("10800", "21600");
star32_p.lineTo("@10", "@9");
star32_p.lineTo("12907", "21392");
star32_p.lineTo("@12", "@11");
star32_p.lineTo("14932", "20777");
star32_p.lineTo("@14", "@13");
star32_p.lineTo("16800", "19780");
star32_p.lineTo("@16", "@15");
star32_p.lineTo("18436", "18436");
star32_p.lineTo("@15", "@16");
star32_p.lineTo("19780", "16800");
star32_p.lineTo("@13", "@14");
star32_p.lineTo("20777", "14932");
star32_p.lineTo("@11", "@12");
star32_p.lineTo("21392", "12907");
star32_p.lineTo("@9", "@10");
star32_p.close();
presets.put("star32", star32);

//star4
ShapeDefinition star4 = new ShapeDefinition();
star4.addAdjust("adj0", "val 8100");
// With the default, @0 = 2700 and @1 = 2700 * 23170 / 32768, about 1909, so @2 is about 12709 and
// @3 about 8891. adj0 = 10800 collapses the inner points onto the centre; beyond that @0 turns
// negative and they cross over.
star4.addGuide("@0", "sum 10800 0 adj0");
star4.addGuide("@1", "prod @0 23170 32768");
star4.addGuide("@2", "sum @1 10800 0");
star4.addGuide("@3", "sum 10800 0 @1");

PathBuilder star4_p = star4.addPath("21600", "21600", null, null);
star4_p.moveTo("21600", "10800");
star4_p.lineTo("@2", "@3");
star4_p.lineTo("10800", "0");
star4_p.lineTo("@3", "@3");
star4_p.lineTo("0", "10800");
star4_p.lineTo("@3", "@2");
star4_p.lineTo("10800", "21600");
star4_p.lineTo("@2", "@2");
star4_p.close();
presets.put("star4", star4);

//star5
ShapeDefinition star5 = new ShapeDefinition();
star5.addAdjust("adj", "val 19098");
star5.addAdjust("hf", "val 105146");
star5.addAdjust("vf", "val 110557");
star5.addGuide("a", "pin 0 adj 50000");
star5.addGuide("swd2", "*/ wd2 hf 100000");
star5.addGuide("shd2", "*/ hd2 vf 100000");
// svc moves the star's centre line down by the vf factor. For vc = 500, svc is about 553, and all
// y values below are measured from it.
star5.addGuide("svc", "*/ vc  vf 100000");
star5.addGuide("dx1", "cos swd2 1080000");
star5.addGuide("dx2", "cos swd2 18360000");
star5.addGuide("dy1", "sin shd2 1080000");
star5.addGuide("dy2", "sin shd2 18360000");
star5.addGuide("x1", "+- hc 0 dx1");
star5.addGuide("x2", "+- hc 0 dx2");
star5.addGuide("x3", "+- hc dx2 0");
star5.addGuide("x4", "+- hc dx1 0");
star5.addGuide("y1", "+- svc 0 dy1");
star5.addGuide("y2", "+- svc 0 dy2");
star5.addGuide("iwd2", "*/ swd2 a 50000");
star5.addGuide("ihd2", "*/ shd2 a 50000");
star5.addGuide("sdx1", "cos iwd2 20520000");
star5.addGuide("sdx2", "cos iwd2 3240000");
star5.addGuide("sdy1", "sin ihd2 3240000");
star5.addGuide("sdy2", "sin ihd2 20520000");
star5.addGuide("sx1", "+- hc 0 sdx1");
star5.addGuide("sx2", "+- hc 0 sdx2");
star5.addGuide("sx3", "+- hc sdx2 0");
star5.addGuide("sx4", "+- hc sdx1 0");
star5.addGuide("sy1", "+- svc 0 sdy1");
star5.addGuide("sy2", "+- svc 0 sdy2");
// sy3 is the lowest inner vertex, straight below the centre.
star5.addGuide("sy3", "+- svc ihd2 0");
star5.addGuide("yAdj", "+- svc 0 ihd2");
star5.setTextRect("sx1", "sy1", "sx4", "sy3");

PathBuilder star5_p = star5.addPath(null, null, null, null);
// Ten vertices alternate between outer and inner, starting at the upper-left tip.
star5_p.moveTo("x1", "y1");
star5_p.lineTo("sx2", "sy1");
star5_p.lineTo("hc", "t");
star5_p.lineTo("sx3", "sy1");
star5_p.lineTo("x4", "y1");
star5_p.lineTo("sx4", "sy2");
star5_p.lineTo("x3", "y2");
star5_p.lineTo("hc", "sy3");
star5_p.lineTo("x2", "y2");
star5_p.lineTo("sx1", "sy2");
star5_p.close();
presets.put("star5", star5);

//star6
ShapeDefinition star6 = new ShapeDefinition();
star6.addAdjust("adj", "val 28868");
star6.addAdjust("hf", "val 115470");
star6.addGuide("a", "pin 0 adj 50000");
star6.addGuide("swd2", "*/ wd2 hf 100000");
star6.addGuide("dx1", "cos swd2 1800000");
star6.addGuide("x1", "+- hc 0 dx1");
star6.addGuide("x2", "+- hc dx1 0");
// The side tips sit a quarter height above and below the centre, at hd4 and y2.
star6.addGuide("y2", "+- vc hd4 0");
star6.addGuide("iwd2", "*/ swd2 a 50000");
star6.addGuide("ihd2", "*/ hd2 a 50000");
// On each side, the inner vertices above and below the centre sit half of iwd2 from hc.
star6.addGuide("sdx2", "*/ iwd2 1 2");
star6.addGuide("sx1", "+- hc 0 iwd2");
star6.addGuide("sx2", "+- hc 0 sdx2");
star6.addGuide("sx3", "+- hc sdx2 0");
star6.addGuide("sx4", "+- hc iwd2 0");
star6.addGuide("sdy1", "sin ihd2 3600000");
star6.addGuide("sy1", "+- vc 0 sdy1");
star6.addGuide("sy2", "+- vc sdy1 0");
star6.addGuide("yAdj", "+- vc 0 ihd2");
star6.setTextRect("sx1", "sy1", "sx4", "sy2");

PathBuilder star6_p = star6.addPath(null, null, null, null);
star6_p.moveTo("x1", "hd4");
star6_p.lineTo("sx2", "sy1");
star6_p.lineTo("hc", "t");
star6_p.lineTo("sx3", "sy1");
star6_p.lineTo("x2", "hd4");
star6_p.lineTo("sx4", "vc");
star6_p.lineTo("x2", "y2");
star6_p.lineTo("sx3", "sy2");
star6_p.lineTo("hc", "b");
star6_p.lineTo("sx2", "sy2");
star6_p.lineTo("x1", "y2");
star6_p.lineTo("sx1", "vc");
star6_p.close();
presets.put("star6", star6);

//star7
ShapeDefinition star7 = new ShapeDefinition();
star7.addAdjust("adj", "val 34601");
star7.addAdjust("hf", "val 102572");
star7.addAdjust("vf", "val 105210");
star7.addGuide("a", "pin 0 adj 50000");
star7.addGuide("swd2", "*/ wd2 hf 100000");
star7.addGuide("shd2", "*/ hd2 vf 100000");
// This uses the same centre shift as star5, so the y values below are taken from svc.
star7.addGuide("svc", "*/ vc  vf 100000");
star7.addGuide("dx1", "*/ swd2 97493 100000");
star7.addGuide("dx2", "*/ swd2 78183 100000");
star7.addGuide("dx3", "*/ swd2 43388 100000");
star7.addGuide("dy1", "*/ shd2 62349 100000");
star7.addGuide("dy2", "*/ shd2 22252 100000");
star7.addGuide("dy3", "*/ shd2 90097 100000");
star7.addGuide("x1", "+- hc 0 dx1");
star7.addGuide("x2", "+- hc 0 dx2");
star7.addGuide("x3", "+- hc 0 dx3");
star7.addGuide("x4", "+- hc dx3 0");
star7.addGuide("x5", "+- hc dx2 0");
star7.addGuide("x6", "+- hc dx1 0");
star7.addGuide("y1", "+- svc 0 dy1");
star7.addGuide("y2", "+- svc dy2 0");
star7.addGuide("y3", "+- svc dy3 0");
star7.addGuide("iwd2", "*/ swd2 a 50000");
star7.addGuide("ihd2", "*/ shd2 a 50000");
star7.addGuide("sdx1", "*/ iwd2 97493 100000");
star7.addGuide("sdx2", "*/ iwd2 78183 100000");
star7.addGuide("sdx3", "*/ iwd2 43388 100000");
star7.addGuide("sx1", "+- hc 0 sdx1");
star7.addGuide("sx2", "+- hc 0 sdx2");
star7.addGuide("sx3", "+- hc 0 sdx3");
star7.addGuide("sx4", "+- hc sdx3 0");
star7.addGuide("sx5", "+- hc sdx2 0");
star7.addGuide("sx6", "+- hc sdx1 0");
star7.addGuide("sdy1", "*/ ihd2 90097 100000");
star7.addGuide("sdy2", "*/ ihd2 22252 100000");
star7.addGuide("sdy3", "*/ ihd2 62349 100000");
star7.addGuide("sy1", "+- svc 0 sdy1");
star7.addGuide("sy2", "+- svc 0 sdy2");
star7.addGuide("sy3", "+- svc sdy3 0");
star7.addGuide("sy4", "+- svc ihd2 0");
star7.addGuide("yAdj", "+- svc 0 ihd2");
star7.setTextRect("sx2", "sy1", "sx5", "sy3");

// Fourteen vertices alternate between outer and inner, running from the left tip over the top.
PathBuilder star7_p = star7.addPath(null, null, null, null);
star7_p.moveTo("x1", "y2");
star7_p.lineTo("sx1", "sy2");
star7_p.lineTo("x2", "y1");
star7_p.lineTo("sx3", "sy1");
star7_p.lineTo("hc", "t");
star7_p.lineTo("sx4", "sy1");
star7_p.lineTo("x5", "y1");
star7_p.lineTo("sx6", "sy2");
star7_p.lineTo("x6", "y2");
star7_p.lineTo("sx5", "sy3");
star7_p.lineTo("x4", "y3");
star7_p.lineTo("hc", "sy4");
star7_p.lineTo("x3", "y3");
star7_p.lineTo("sx2", "sy3");
star7_p.close();
presets.put("star7", star7);

//star8
ShapeDefinition star8 = new ShapeDefinition();
star8.addAdjust("adj0", "val 2538");
// This follows the star16 layout with fewer offsets; with the default, @0 = 10800 - 2538 = 8262.
star8.addGuide("@0", "sum 10800 0 adj0");
star8.addGuide("@1", "prod @0 30274 32768");
star8.addGuide("@2", "prod @0 12540 32768");
star8.addGuide("@3", "sum @1 10800 0");
star8.addGuide("@4", "sum @2 10800 0");
star8.addGuide("@5", "sum 10800 0 @1");
star8.addGuide("@6", "sum 10800 0 @2");
star8.addGuide("@7", "prod @0 23170 32768");
star8.addGuide("@8", "sum @7 10800 0");
star8.addGuide("@9", "sum 10800 0 @7");

PathBuilder star8_p = star8.addPath("21600", "21600", null, null);
star8_p.moveTo("21600", "10800");
star8_p.lineTo("@3", "@6");
star8_p.lineTo("18436", "3163");
star8_p.lineTo("@4", "@5");
star8_p.lineTo("10800", "0");
star8_p.lineTo("@6", "@5");
star8_p.lineTo("3163", "3163");
star8_p.lineTo("@5", "@6");
star8_p.lineTo("0", "10800");
star8_p.lineTo("@5", "@4");
star8_p.lineTo("3163", "18436");
star8_p.lineTo("@6", "@3");
star8_p.lineTo("10800", "21600");
star8_p.lineTo("@4", "@3");
star8_p.lineTo("18436", "18436");
star8_p.lineTo("@3", "@4");
star8_p.close();
presets.put("star8", star8);

//straightConnector1
ShapeDefinition straightConnector1 = new ShapeDefinition();
straightConnector1.setTextRect("l", "t", "r", "b");

// The fill mode is "none" and the path is never closed, so it stays a single line from top-left to
// bottom-right.
PathBuilder straightConnector1_p = straightConnector1.addPath(null, null, "none", null);
straightConnector1_p.moveTo("l", "t");
straightConnector1_p.lineTo("r", "b");
presets.put("straightConnector1", straightConnector1);

//stripedRightArrow
ShapeDefinition stripedRightArrow = new ShapeDefinition();
stripedRightArrow.addAdjust("adj0", "val 16200");
stripedRightArrow.addAdjust("adj1", "val 5400");
stripedRightArrow.addGuide("@0", "val adj0");
stripedRightArrow.addGuide("@1", "val adj1");
// @2 = hdoc - adj1 is the lower edge shared by the body and both stripes, and @1 is the upper
// edge.
stripedRightArrow.addGuide("@2", "sum hdoc 0 adj1");
stripedRightArrow.addGuide("@3", "sum 10800 0 adj1");
stripedRightArrow.addGuide("@4", "sum wdoc 0 adj0");
stripedRightArrow.addGuide("@5", "prod @4 @3 10800");
stripedRightArrow.addGuide("@6", "sum wdoc 0 @5");

// arrow body and both stripes share one path
PathBuilder stripedRightArrow_p = stripedRightArrow.addPath("21600", "21600", null, null);
stripedRightArrow_p.moveTo("@0", "0");
stripedRightArrow_p.lineTo("@0", "@1");
stripedRightArrow_p.lineTo("3375", "@1");
stripedRightArrow_p.lineTo("3375", "@2");
stripedRightArrow_p.lineTo("@0", "@2");
stripedRightArrow_p.lineTo("@0", "21600");
stripedRightArrow_p.lineTo("21600", "10800");
stripedRightArrow_p.close();
// The stripes span x 1350 to 2700 and 0 to 675, both ending before the body starts at 3375.
stripedRightArrow_p.moveTo("1350", "@1");
stripedRightArrow_p.lineTo("1350", "@2");
stripedRightArrow_p.lineTo("2700", "@2");
stripedRightArrow_p.lineTo("2700", "@1");
stripedRightArrow_p.close();
stripedRightArrow_p.moveTo("0", "@1");
stripedRightArrow_p.lineTo("0", "@2");
stripedRightArrow_p.lineTo("675", "@2");
stripedRightArrow_p.lineTo("675", "@1");
stripedRightArrow_p.close();
presets.put("stripedRightArrow", stripedRightArrow);

//sun
ShapeDefinition sun = new ShapeDefinition();
sun.addAdjust("adj0", "val 5400");
sun.addGuide("@0", "sum 10800 0 adj0");
sun.addGuide("@1", "prod @0 30274 32768");
sun.addGuide("@2", "prod @0 12540 32768");
sun.addGuide("@3", "sum @1 10800 0");
sun.addGuide("@4", "sum @2 10800 0");
sun.addGuide("@5", "sum 10800 0 @1");
sun.addGuide("@6", "sum 10800 0 @2");
sun.addGuide("@7", "prod @0 23170 32768");
sun.addGuide("@8", "sum @7 10800 0");
sun.addGuide("@9", "sum 10800 0 @7");
// Ray bases are pulled in by three quarters of the inner offsets. With the default, @1 is about
// 4989, @5 about 5811 and @10 about 4358.
sun.addGuide("@10", "prod @5 3 4");
sun.addGuide("@11", "prod @6 3 4");
sun.addGuide("@12", "sum @10 791 0");
sun.addGuide("@13", "sum @11 791 0");
sun.addGuide("@14", "sum @11 2700 0");
sun.addGuide("@15", "sum 21600 0 @10");
sun.addGuide("@16", "sum 21600 0 @12");
sun.addGuide("@17", "sum 21600 0 @13");
sun.addGuide("@18", "sum 21600 0 @14");
sun.addGuide("@19", "val adj0");
sun.addGuide("@20", "sum 21600 0 adj0");

// rays and the central disc share one path
PathBuilder sun_p = sun.addPath("21600", "21600", null, null);
// Each ray is a closed triangle with a literal tip, and only its base moves with adj0. For the
// right ray, @14 is about 9250 and @18 about 12350, spanning the centre line.
sun_p.moveTo("21600", "10800");
sun_p.lineTo("@15", "@14");
sun_p.lineTo("@15", "@18");
sun_p.close();
sun_p.moveTo("18436", "3163");
sun_p.lineTo("@17", "@12");
sun_p.lineTo("@16", "@13");
sun_p.close();
sun_p.moveTo("10800", "0");
sun_p.lineTo("@14", "@10");
sun_p.lineTo("@18", "@10");
sun_p.close();
sun_p.moveTo("3163", "3163");
sun_p.lineTo("@12", "@13");
sun_p.lineTo("@13", "@12");
sun_p.close();
sun_p.moveTo("0", "10800");
sun_p.lineTo("@10", "@18");
sun_p.lineTo("@10", "@14");
sun_p.close();
sun_p.moveTo("3163", "18436");
sun_p.lineTo("@13", "@16");
sun_p.lineTo("@12", "@17");
sun_p.close();
sun_p.moveTo("10800", "21600");
sun_p.lineTo("@18", "@15");
sun_p.lineTo("@14", "@15");
sun_p.close();
sun_p.moveTo("18436", "18436");
sun_p.lineTo("@16", "@17");
sun_p.lineTo("@17", "@16");
sun_p.close();
// The disc starts at y = adj0 (@19) with radius @0 = 10800 - adj0, so its centre stays at (10800,
// 10800) for any adj0.
sun_p.moveTo("10800", "@19");
sun_p.arcTo("@0", "@0", "3cd4", "-5400000");
sun_p.arcTo("@0", "@0", "cd2", "-5400000");
sun_p.arcTo("@0", "@0", "cd4", "-5400000");
sun_p.arcTo("@0", "@0", "0", "-5400000");
sun_p.close();
presets.put("sun", sun);

//swooshArrow
ShapeDefinition swooshArrow = new ShapeDefinition();
swooshArrow.addAdjust("adj0", "val 25000");
swooshArrow.addAdjust("adj1", "val 16667");
// a1 is held in 1..75000, and ad1 = h * a1 / 100000 is the vertical gap between yB and yF.
swooshArrow.addGuide("a1", "pin 1 adj0 75000");
// maxAdj2 = 70000 * w / ss caps a2, so ad2 = ss * a2 / 100000 never exceeds 0.7 w and xB stays
// inside the shape.
swooshArrow.addGuide("maxAdj2", "*/ 70000 w ss");
swooshArrow.addGuide("a2", "pin 0 adj1 maxAdj2");
swooshArrow.addGuide("ad1", "*/ h a1 100000");
swooshArrow.addGuide("ad2", "*/ ss a2 100000");
swooshArrow.addGuide("xB", "+- r 0 ad2");
swooshArrow.addGuide("yB", "+- t ssd8 0");
// alfa is a fourteenth of cd4. "tan x y" is x times the tangent of y, so dx0 and dx1 are the
// horizontal shifts for that slant.
swooshArrow.addGuide("alfa", "*/ cd4 1 14");
swooshArrow.addGuide("dx0", "tan ssd8 alfa");
swooshArrow.addGuide("xC", "+- xB 0 dx0");
swooshArrow.addGuide("dx1", "tan ad1 alfa");
swooshArrow.addGuide("yF", "+- yB ad1 0");
swooshArrow.addGuide("xF", "+- xB dx1 0");
swooshArrow.addGuide("xE", "+- xF dx0 0");
swooshArrow.addGuide("yE", "+- yF ssd8 0");
swooshArrow.addGuide("dy2", "+- yE 0 t");
swooshArrow.addGuide("dy22", "*/ dy2 1 2");
swooshArrow.addGuide("dy3", "*/ h 1 20");
// "+- a b c" is a + b - c, so yD = t + dy22 - dy3.
swooshArrow.addGuide("yD", "+- t dy22 dy3");
swooshArrow.addGuide("dy4", "*/ hd6 1 1");
// dy4 equals hd6, so yP1 = hd6 + hd6. Together with xP1 = wd6, this is the control point of the
// curve from (l, b) up to (xB, yB).
swooshArrow.addGuide("yP1", "+- hd6 dy4 0");
swooshArrow.addGuide("xP1", "val wd6");
swooshArrow.addGuide("dy5", "*/ hd6 1 2");
swooshArrow.addGuide("yP2", "+- yF dy5 0");
swooshArrow.addGuide("xP2", "val wd4");
swooshArrow.setTextRect("l", "t", "r", "b");

PathBuilder swooshArrow_p = swooshArrow.addPath(null, null, null, null);
swooshArrow_p.moveTo("l", "b");
swooshArrow_p.quadBezTo("xP1", "yP1", "xB", "yB");
swooshArrow_p.lineTo("xC", "t");
swooshArrow_p.lineTo("r", "yD");
swooshArrow_p.lineTo("xE", "yE");
swooshArrow_p.lineTo("xF", "yF");
// The second curve returns to (l, b), the start point, so close adds no edge.
swooshArrow_p.quadBezTo("xP2", "yP2", "l", "b");
swooshArrow_p.close();
presets.put("swooshArrow", swooshArrow);
	}
	
}
