package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes {

	/**
	 * Must be assigned before registerPresets3 runs, or the first put throws. A put under an
	 * existing name replaces the earlier definition.
	 */
	private static Map presets;

	// Registers the wave and wedge callout preset geometries.
	private static void registerPresets3() {
		ShapeDefinition wave = new ShapeDefinition();
		wave.addAdjustValue("adj1", "val 12500");
		wave.addAdjustValue("adj2", "val 0");
		// The clamp keeps out-of-range adjust values from inverting the band. At the default of
		// 12500, y1 is h/8 and the text inset it is h/4.
		wave.addGuide("a1", "pin 0 adj1 20000");
		wave.addGuide("a2", "pin -10000 adj2 10000");
		wave.addGuide("y1", "*/ h a1 100000");
		wave.addGuide("dy2", "*/ y1 10 3");
		wave.addGuide("y2", "+- y1 0 dy2");
		wave.addGuide("y3", "+- y1 dy2 0");
		wave.addGuide("y4", "+- b 0 y1");
		wave.addGuide("y5", "+- y4 0 dy2");
		wave.addGuide("y6", "+- y4 dy2 0");
		wave.addGuide("dx1", "*/ w a2 100000");
		wave.addGuide("of2", "*/ w a2 50000");
		wave.addGuide("x1", "abs dx1");
		// dx2 is 0 or negative and dx5 is 0 or positive, so only one end of each edge is pulled
		// in. For w=1000 and adj2=5000: of2=100, so x5=r-100 on top and x6=l+100 on the bottom.
		wave.addGuide("dx2", "?: of2 0 of2");
		wave.addGuide("x2", "+- l 0 dx2");
		wave.addGuide("dx5", "?: of2 of2 0");
		wave.addGuide("x5", "+- r 0 dx5");
		wave.addGuide("dx3", "+/ dx2 x5 3");
		wave.addGuide("x3", "+- x2 dx3 0");
		wave.addGuide("x4", "+/ x3 x5 2");
		wave.addGuide("x6", "+- l dx5 0");
		wave.addGuide("x10", "+- r dx2 0");
		wave.addGuide("x7", "+- x6 dx3 0");
		wave.addGuide("x8", "+/ x7 x10 2");
		wave.addGuide("x9", "+- r 0 x1");
		wave.addGuide("xAdj", "+- hc dx1 0");
		wave.addGuide("xAdj2", "+- hc 0 dx1");
		// Taking the inner ends of both edges keeps the text inside the skewed band.
		wave.addGuide("il", "max x2 x6");
		wave.addGuide("ir", "min x5 x10");
		wave.addGuide("it", "*/ h a1 50000");
		wave.addGuide("ib", "+- b 0 it");
		wave.setTextRect("il", "it", "ir", "ib");
		PathBuilder wavePath = wave.addPath(null, null, null, null);
		wavePath.moveTo("x2", "y1");
		wavePath.cubicBezTo("x3", "y2", "x4", "y3", "x5", "y1");
		wavePath.lineTo("x10", "y4");
		// Control points run x8 then x7 because the bottom edge is traced right to left. This
		// keeps it parallel to the top curve.
		wavePath.cubicBezTo("x8", "y6", "x7", "y5", "x6", "y4");
		wavePath.close();
		presets.put("wave", wave);

		ShapeDefinition wedgeEllipseCallout = new ShapeDefinition();
		wedgeEllipseCallout.addAdjustValue("adj1", "val -20833");
		wedgeEllipseCallout.addAdjustValue("adj2", "val 62500");
		wedgeEllipseCallout.addGuide("dxPos", "*/ w adj1 100000");
		wedgeEllipseCallout.addGuide("dyPos", "*/ h adj2 100000");
		wedgeEllipseCallout.addGuide("xPos", "+- hc dxPos 0");
		wedgeEllipseCallout.addGuide("yPos", "+- vc dyPos 0");
		// Crossing w and h turns the angle into one on the ellipse scaled to a circle. A tip on
		// the ellipse's diagonal then gives 45 degrees whatever the aspect.
		wedgeEllipseCallout.addGuide("sdx", "*/ dxPos h 1");
		wedgeEllipseCallout.addGuide("sdy", "*/ dyPos w 1");
		wedgeEllipseCallout.addGuide("pang", "at2 sdx sdy");
		// 660000 is 11 degrees, so the wedge base spans 22 degrees centred on the tip direction.
		wedgeEllipseCallout.addGuide("stAng", "+- pang 660000 0");
		wedgeEllipseCallout.addGuide("enAng", "+- pang 0 660000");
		wedgeEllipseCallout.addGuide("dx1", "cos wd2 stAng");
		wedgeEllipseCallout.addGuide("dy1", "sin hd2 stAng");
		wedgeEllipseCallout.addGuide("x1", "+- hc dx1 0");
		wedgeEllipseCallout.addGuide("y1", "+- vc dy1 0");
		wedgeEllipseCallout.addGuide("dx2", "cos wd2 enAng");
		wedgeEllipseCallout.addGuide("dy2", "sin hd2 enAng");
		wedgeEllipseCallout.addGuide("x2", "+- hc dx2 0");
		wedgeEllipseCallout.addGuide("y2", "+- vc dy2 0");
		// With w != h, the real direction of (dx1, dy1) differs from stAng. The arc starts from
		// this recomputed angle so it begins exactly at x1,y1.
		wedgeEllipseCallout.addGuide("stAng1", "at2 dx1 dy1");
		wedgeEllipseCallout.addGuide("enAng1", "at2 dx2 dy2");
		wedgeEllipseCallout.addGuide("swAng1", "+- enAng1 0 stAng1");
		wedgeEllipseCallout.addGuide("swAng2", "+- swAng1 21600000 0");
		// A sweep that is not positive gets 360 degrees added. The arc then always runs the long
		// way from x1 to x2, leaving only the wedge gap.
		wedgeEllipseCallout.addGuide("swAng", "?: swAng1 swAng1 swAng2");
		// 2700000 is 45 degrees, which gives the rectangle inscribed in the ellipse.
		wedgeEllipseCallout.addGuide("idx", "cos wd2 2700000");
		wedgeEllipseCallout.addGuide("idy", "sin hd2 2700000");
		wedgeEllipseCallout.addGuide("il", "+- hc 0 idx");
		wedgeEllipseCallout.addGuide("ir", "+- hc idx 0");
		wedgeEllipseCallout.addGuide("it", "+- vc 0 idy");
		wedgeEllipseCallout.addGuide("ib", "+- vc idy 0");
		wedgeEllipseCallout.addGuide("swAngR", "val 21600000");
		wedgeEllipseCallout.addGuide("stAngR", "val 0");
		wedgeEllipseCallout.setTextRect("il", "it", "ir", "ib");
		PathBuilder wedgeEllipsePath = wedgeEllipseCallout.addPath(null, null, null, null);
		wedgeEllipsePath.primary = true;
		wedgeEllipsePath.moveTo("xPos", "yPos");
		wedgeEllipsePath.lineTo("x1", "y1");
		wedgeEllipsePath.arcTo("wd2", "hd2", "stAng1", "swAng");
		wedgeEllipsePath.close();
		PathBuilder wedgeEllipseStrokePath = wedgeEllipseCallout.addPath(null, null, null, "none");
		wedgeEllipseStrokePath.moveTo("x1", "y1");
		// This path traces the full ellipse (a 360-degree sweep) from x1,y1, without the wedge.
		wedgeEllipseStrokePath.arcTo("wd2", "hd2", "stAng1", "swAngR");
		wedgeEllipseStrokePath.close();
		presets.put("wedgeEllipseCallout", wedgeEllipseCallout);

		ShapeDefinition wedgeRectCallout = new ShapeDefinition();
		wedgeRectCallout.addAdjustValue("adj1", "val -20833");
		wedgeRectCallout.addAdjustValue("adj2", "val 62500");
		// a1 and a2 are the tip position in the 0..21600 path space. With the defaults, a1=6300
		// and a2=24300, so the tip sits below the bottom-left part.
		wedgeRectCallout.addGuide("dxPos", "+- 50000 adj1 0");
		wedgeRectCallout.addGuide("dyPos", "+- 50000 adj2 0");
		wedgeRectCallout.addGuide("a1", "*/ 21600 dxPos 100000");
		wedgeRectCallout.addGuide("a2", "*/ 21600 dyPos 100000");
		wedgeRectCallout.addGuide("f0", "+- 0 a1 10800");
		wedgeRectCallout.addGuide("f1", "+- 0 a2 10800");
		wedgeRectCallout.addGuide("f20", "abs f0");
		wedgeRectCallout.addGuide("f21", "abs f1");
		wedgeRectCallout.addGuide("f22", "+- 0 f20 f21");
		// Each pair (f2,f3) ... (f16,f17) is either the tip or a point on that edge between its
		// neighbours. Only the notch whose side and half match the tip, and whose axis offset
		// dominates (f22 or f28 > 0), takes the tip.
		wedgeRectCallout.addGuide("f19", "?: f1 -1 f22");
		wedgeRectCallout.addGuide("f18", "?: a1 -1 f19");
		wedgeRectCallout.addGuide("f2", "?: f18 a1 0");
		wedgeRectCallout.addGuide("f3", "?: f18 a2 6280");
		wedgeRectCallout.addGuide("f24", "?: f1 f22 -1");
		wedgeRectCallout.addGuide("f23", "?: a1 -1 f24");
		wedgeRectCallout.addGuide("f4", "?: f23 a1 0");
		wedgeRectCallout.addGuide("f5", "?: f23 a2 15320");
		wedgeRectCallout.addGuide("f25", "+- 0 a2 21600");
		wedgeRectCallout.addGuide("f28", "+- 0 f21 f20");
		wedgeRectCallout.addGuide("f27", "?: f0 -1 f28");
		wedgeRectCallout.addGuide("f26", "?: f25 f27 -1");
		// Worked example: with the defaults, f25=2700, f27=f28=9000 and f26=9000 > 0, so the
		// bottom-left notch goes to (6300, 24300).
		wedgeRectCallout.addGuide("f6", "?: f26 a1 6280");
		wedgeRectCallout.addGuide("f7", "?: f26 a2 21600");
		wedgeRectCallout.addGuide("f30", "?: f0 f28 -1");
		wedgeRectCallout.addGuide("f29", "?: f25 f30 -1");
		wedgeRectCallout.addGuide("f8", "?: f29 a1 15320");
		wedgeRectCallout.addGuide("f9", "?: f29 a2 21600");
		wedgeRectCallout.addGuide("f31", "+- 0 a1 21600");
		wedgeRectCallout.addGuide("f33", "?: f1 f22 -1");
		wedgeRectCallout.addGuide("f32", "?: f31 f33 -1");
		wedgeRectCallout.addGuide("f10", "?: f32 a1 21600");
		wedgeRectCallout.addGuide("f11", "?: f32 a2 15320");
		wedgeRectCallout.addGuide("f35", "?: f1 -1 f22");
		wedgeRectCallout.addGuide("f34", "?: f31 f35 -1");
		wedgeRectCallout.addGuide("f12", "?: f34 a1 21600");
		wedgeRectCallout.addGuide("f13", "?: f34 a2 6280");
		wedgeRectCallout.addGuide("f37", "?: f0 f28 -1");
		wedgeRectCallout.addGuide("f36", "?: a2 -1 f37");
		wedgeRectCallout.addGuide("f14", "?: f36 a1 15320");
		wedgeRectCallout.addGuide("f15", "?: f36 a2 0");
		wedgeRectCallout.addGuide("f39", "?: f0 -1 f28");
		wedgeRectCallout.addGuide("f38", "?: a2 -1 f39");
		wedgeRectCallout.addGuide("f16", "?: f38 a1 6280");
		wedgeRectCallout.addGuide("f17", "?: f38 a2 0");
		// The outline runs down the left side, along the bottom, up the right and back along the
		// top. Each side has two notches, and each notch may jump to the tip.
		PathBuilder wedgeRectPath = wedgeRectCallout.addPath("21600", "21600", null, null);
		wedgeRectPath.moveTo("0", "0");
		wedgeRectPath.lineTo("0", "3590");
		wedgeRectPath.lineTo("f2", "f3");
		wedgeRectPath.lineTo("0", "8970");
		wedgeRectPath.lineTo("0", "12630");
		wedgeRectPath.lineTo("f4", "f5");
		wedgeRectPath.lineTo("0", "18010");
		wedgeRectPath.lineTo("0", "21600");
		wedgeRectPath.lineTo("3590", "21600");
		wedgeRectPath.lineTo("f6", "f7");
		wedgeRectPath.lineTo("8970", "21600");
		wedgeRectPath.lineTo("12630", "21600");
		wedgeRectPath.lineTo("f8", "f9");
		wedgeRectPath.lineTo("18010", "21600");
		wedgeRectPath.lineTo("21600", "21600");
		wedgeRectPath.lineTo("21600", "18010");
		wedgeRectPath.lineTo("f10", "f11");
		wedgeRectPath.lineTo("21600", "12630");
		wedgeRectPath.lineTo("21600", "8970");
		wedgeRectPath.lineTo("f12", "f13");
		wedgeRectPath.lineTo("21600", "3590");
		wedgeRectPath.lineTo("21600", "0");
		wedgeRectPath.lineTo("18010", "0");
		wedgeRectPath.lineTo("f14", "f15");
		wedgeRectPath.lineTo("12630", "0");
		wedgeRectPath.lineTo("8970", "0");
		wedgeRectPath.lineTo("f16", "f17");
		wedgeRectPath.lineTo("3590", "0");
		wedgeRectPath.lineTo("0", "0");
		wedgeRectPath.close();
		presets.put("wedgeRectCallout", wedgeRectCallout);

		ShapeDefinition wedgeRoundRectCallout  = new ShapeDefinition();
		wedgeRoundRectCallout.addAdjustValue("adj1", "val -20833");
		wedgeRoundRectCallout.addAdjustValue("adj2", "val 62500");
		wedgeRoundRectCallout.addGuide("dxPos", "+- 50000 adj1 0");
		wedgeRoundRectCallout.addGuide("dyPos", "+- 50000 adj2 0");
		wedgeRoundRectCallout.addGuide("a1", "*/ 21600 dxPos 100000");
		wedgeRoundRectCallout.addGuide("a2", "*/ 21600 dyPos 100000");
		wedgeRoundRectCallout.addGuide("f0", "+- 0 a1 10800");
		wedgeRoundRectCallout.addGuide("f1", "+- 0 a2 10800");
		wedgeRoundRectCallout.addGuide("f20", "abs f0");
		wedgeRoundRectCallout.addGuide("f21", "abs f1");
		wedgeRoundRectCallout.addGuide("f22", "+- 0 f20 f21");
		wedgeRoundRectCallout.addGuide("f19", "?: f1 -1 f22");
		wedgeRoundRectCallout.addGuide("f18", "?: a1 -1 f19");
		wedgeRoundRectCallout.addGuide("f2", "?: f18 a1 0");
		wedgeRoundRectCallout.addGuide("f3", "?: f18 a2 6280");
		wedgeRoundRectCallout.addGuide("f24", "?: f1 f22 -1");
		wedgeRoundRectCallout.addGuide("f23", "?: a1 -1 f24");
		wedgeRoundRectCallout.addGuide("f4", "?: f23 a1 0");
		wedgeRoundRectCallout.addGuide("f5", "?: f23 a2 15320");
		wedgeRoundRectCallout.addGuide("f25", "+- 0 a2 21600");
		wedgeRoundRectCallout.addGuide("f28", "+- 0 f21 f20");
		wedgeRoundRectCallout.addGuide("f27", "?: f0 -1 f28");
		wedgeRoundRectCallout.addGuide("f26", "?: f25 f27 -1");
		wedgeRoundRectCallout.addGuide("f6", "?: f26 a1 6280");
		wedgeRoundRectCallout.addGuide("f7", "?: f26 a2 21600");
		wedgeRoundRectCallout.addGuide("f30", "?: f0 f28 -1");
		wedgeRoundRectCallout.addGuide("f29", "?: f25 f30 -1");
		wedgeRoundRectCallout.addGuide("f8", "?: f29 a1 15320");
		wedgeRoundRectCallout.addGuide("f9", "?: f29 a2 21600");
		wedgeRoundRectCallout.addGuide("f31", "+- 0 a1 21600");
		wedgeRoundRectCallout.addGuide("f33", "?: f1 f22 -1");
		wedgeRoundRectCallout.addGuide("f32", "?: f31 f33 -1");
		wedgeRoundRectCallout.addGuide("f10", "?: f32 a1 21600");
		wedgeRoundRectCallout.addGuide("f11", "?: f32 a2 15320");
		wedgeRoundRectCallout.addGuide("f35", "?: f1 -1 f22");
		wedgeRoundRectCallout.addGuide("f34", "?: f31 f35 -1");
		wedgeRoundRectCallout.addGuide("f12", "?: f34 a1 21600");
		wedgeRoundRectCallout.addGuide("f13", "?: f34 a2 6280");
		wedgeRoundRectCallout.addGuide("f37", "?: f0 f28 -1");
		wedgeRoundRectCallout.addGuide("f36", "?: a2 -1 f37");
		wedgeRoundRectCallout.addGuide("f14", "?: f36 a1 15320");
		wedgeRoundRectCallout.addGuide("f15", "?: f36 a2 0");
		wedgeRoundRectCallout.addGuide("f39", "?: f0 -1 f28");
		wedgeRoundRectCallout.addGuide("f38", "?: a2 -1 f39");
		wedgeRoundRectCallout.addGuide("f16", "?: f38 a1 6280");
		wedgeRoundRectCallout.addGuide("f17", "?: f38 a2 0");
		PathBuilder wedgeRoundRectPath = wedgeRoundRectCallout.addPath("21600", "21600", null, null);
		wedgeRoundRectPath.moveTo("3590", "0");
		// The corner arcs replace the square corners between points 3590 in from each corner. The
		// notch logic stays the same as in wedgeRectCallout.
		wedgeRoundRectPath.boundedArcTo("0", "0", "7180", "7180", "3590", "0", "0", "3590", false, false);
		wedgeRoundRectPath.lineTo("f2", "f3");
		wedgeRoundRectPath.lineTo("0", "8970");
		wedgeRoundRectPath.lineTo("0", "12630");
		wedgeRoundRectPath.lineTo("f4", "f5");
		wedgeRoundRectPath.lineTo("0", "18010");
		wedgeRoundRectPath.boundedArcTo("0", "14420", "7180", "21600", "0", "18010", "3590", "21600", false, false);
		wedgeRoundRectPath.lineTo("f6", "f7");
		wedgeRoundRectPath.lineTo("8970", "21600");
		wedgeRoundRectPath.lineTo("12630", "21600");
		wedgeRoundRectPath.lineTo("f8", "f9");
		wedgeRoundRectPath.lineTo("18010", "21600");
		wedgeRoundRectPath.boundedArcTo("14420", "14420", "21600", "21600", "18010", "21600", "21600", "18010", false, false);
		wedgeRoundRectPath.lineTo("f10", "f11");
		wedgeRoundRectPath.lineTo("21600", "12630");
		wedgeRoundRectPath.lineTo("21600", "8970");
		wedgeRoundRectPath.lineTo("f12", "f13");
		wedgeRoundRectPath.lineTo("21600", "3590");
		wedgeRoundRectPath.boundedArcTo("14420", "0", "21600", "7180", "21600", "3590", "18010", "0", false, false);
		wedgeRoundRectPath.lineTo("f14", "f15");
		wedgeRoundRectPath.lineTo("12630", "0");
		wedgeRoundRectPath.lineTo("8970", "0");
		wedgeRoundRectPath.lineTo("f16", "f17");
		wedgeRoundRectPath.lineTo("3590", "0");
		wedgeRoundRectPath.close();
		presets.put("wedgeRoundRectCallout", wedgeRoundRectCallout);
	}
}
