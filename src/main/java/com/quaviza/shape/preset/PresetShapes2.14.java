package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Every preset is drawn in a 21600 by 21600 coordinate space. Each guide refers only to adjusts
 * and guides added above it, so keep that order when inserting guides.
 */
public final class PresetShapes2
{
//region Fields
/**
 * Preset shape definitions
 */
private static Map presets;
//endregion

//region Other Methods
private static void registerPresets3()
{
	//wave
	ShapeDefinition w_wave = new ShapeDefinition();
	// The formulas follow the VML form: "sum a b c" is a+b-c, "prod a b c" is a*b/c, and "if a b
	// c" picks b when a is positive, otherwise c.
	w_wave.addAdjust("adj0", "val 2809");
	w_wave.addAdjust("adj1", "val 10800");
	w_wave.addGuide("@0", "val adj0");
	// These are the curve's control-point offsets. With adj0 = 2809, @1 is about 12797 and @2 is
	// about 7179.
	w_wave.addGuide("@1", "prod @0 41 9");
	w_wave.addGuide("@2", "prod @0 23 9");
	w_wave.addGuide("@3", "sum 0 0 @2");
	w_wave.addGuide("@4", "sum 21600 0 adj0");
	w_wave.addGuide("@5", "sum 21600 0 @1");
	w_wave.addGuide("@6", "sum 21600 0 @3");
	// The sign of @7 tells whether adj1 lies right of centre. The default of 10800 gives @7 = 0,
	// so every "if" below takes its else branch: @21 = 0, @24 = 21600, @25 = 0 and @28 = 21600.
	w_wave.addGuide("@7", "sum adj1 0 10800");
	w_wave.addGuide("@8", "sum 21600 0 adj1");
	w_wave.addGuide("@9", "prod @8 2 3");
	w_wave.addGuide("@10", "prod @8 4 3");
	w_wave.addGuide("@11", "prod @8 2 1");
	w_wave.addGuide("@12", "sum 21600 0 @9");
	w_wave.addGuide("@13", "sum 21600 0 @10");
	w_wave.addGuide("@14", "sum 21600 0 @11");
	w_wave.addGuide("@15", "prod adj1 2 3");
	w_wave.addGuide("@16", "prod adj1 4 3");
	w_wave.addGuide("@17", "prod adj1 2 1");
	w_wave.addGuide("@18", "sum 21600 0 @15");
	w_wave.addGuide("@19", "sum 21600 0 @16");
	w_wave.addGuide("@20", "sum 21600 0 @17");
	w_wave.addGuide("@21", "if @7 @14 0");
	w_wave.addGuide("@22", "if @7 @13 @15");
	w_wave.addGuide("@23", "if @7 @12 @16");
	w_wave.addGuide("@24", "if @7 21600 @17");
	w_wave.addGuide("@25", "if @7 0 @20");
	w_wave.addGuide("@26", "if @7 @9 @19");
	w_wave.addGuide("@27", "if @7 @10 @18");
	w_wave.addGuide("@28", "if @7 @11 21600");
	w_wave.addGuide("@29", "sum @24 0 @21");
	w_wave.addGuide("@30", "sum @4 0 @0");
	w_wave.addGuide("@31", "max @21 @25");
	w_wave.addGuide("@32", "min @24 @28");
	w_wave.addGuide("@33", "prod @0 2 1");
	w_wave.addGuide("@34", "sum 21600 0 @33");
	w_wave.addGuide("@35", "mid @26 @27");
	w_wave.addGuide("@36", "mid @24 @28");
	w_wave.addGuide("@37", "mid @22 @23");
	w_wave.addGuide("@38", "mid @21 @25");

	PathBuilder wb0 = w_wave.addPath("21600", "21600", null, null);
	wb0.moveTo("@28", "@0");
	wb0.cubicBezTo("@27", "@1", "@26", "@3", "@25", "@0");
	wb0.lineTo("@21", "@4");
	wb0.cubicBezTo("@22", "@5", "@23", "@6", "@24", "@4");
	wb0.finish();

	presets.put("wave", w_wave);

	//wedgeEllipseCallout
	ShapeDefinition w_wedgeEllipseCallout = new ShapeDefinition();
	w_wedgeEllipseCallout.addAdjust("adj0", "val 1350");
	// adj1 = 25920 is beyond 21600, so the default tip sits below the shape.
	w_wedgeEllipseCallout.addAdjust("adj1", "val 25920");
	w_wedgeEllipseCallout.addGuide("@0", "val adj0");
	w_wedgeEllipseCallout.addGuide("@1", "val adj1");
	w_wedgeEllipseCallout.addGuide("@2", "sum 10800 0 adj0");
	w_wedgeEllipseCallout.addGuide("@3", "sum 10800 0 adj1");
	w_wedgeEllipseCallout.addGuide("@4", "atan2 @2 @3");
	// The tip direction is turned by 11 in each sense to get the two base points of the wedge on
	// the ellipse.
	w_wedgeEllipseCallout.addGuide("@5", "sumangle @4 11 0");
	w_wedgeEllipseCallout.addGuide("@6", "sumangle @4 0 11");
	w_wedgeEllipseCallout.addGuide("@7", "cos 10800 @4");
	w_wedgeEllipseCallout.addGuide("@8", "sin 10800 @4");
	w_wedgeEllipseCallout.addGuide("@9", "cos 10800 @5");
	w_wedgeEllipseCallout.addGuide("@10", "sin 10800 @5");
	w_wedgeEllipseCallout.addGuide("@11", "cos 10800 @6");
	w_wedgeEllipseCallout.addGuide("@12", "sin 10800 @6");
	w_wedgeEllipseCallout.addGuide("@13", "sum 10800 0 @7");
	w_wedgeEllipseCallout.addGuide("@14", "sum 10800 0 @8");
	w_wedgeEllipseCallout.addGuide("@15", "sum 10800 0 @9");
	w_wedgeEllipseCallout.addGuide("@16", "sum 10800 0 @10");
	w_wedgeEllipseCallout.addGuide("@17", "sum 10800 0 @11");
	w_wedgeEllipseCallout.addGuide("@18", "sum 10800 0 @12");
	// @19 is the tip's distance from the centre. With the defaults, @2 = 9450 and @3 = -15120,
	// giving about 17830, so @20 is positive and the line goes to the tip itself. A tip inside the
	// ellipse falls back to the ellipse point at @13, @14.
	w_wedgeEllipseCallout.addGuide("@19", "mod @2 @3 0");
	w_wedgeEllipseCallout.addGuide("@20", "sum @19 0 10800");
	w_wedgeEllipseCallout.addGuide("@21", "if @20 adj0 @13");
	w_wedgeEllipseCallout.addGuide("@22", "if @20 adj1 @14");

	PathBuilder wb1 = w_wedgeEllipseCallout.addPath("21600", "21600", null, null);
	wb1.arcTo("0", "0", "21600", "21600", "@15", "@16", "@17", "@18", true, true);
	wb1.lineTo("@21", "@22");
	wb1.finish();

	presets.put("wedgeEllipseCallout", w_wedgeEllipseCallout);

	//wedgeRectCallout
	ShapeDefinition w_wedgeRectCallout = new ShapeDefinition();
	w_wedgeRectCallout.addAdjust("adj0", "val 1350");
	w_wedgeRectCallout.addAdjust("adj1", "val 25920");

	w_wedgeRectCallout.addGuide("@0", "sum 10800 0 adj0");
	w_wedgeRectCallout.addGuide("@1", "sum 10800 0 adj1");
	w_wedgeRectCallout.addGuide("@2", "sum adj0 0 adj1");
	w_wedgeRectCallout.addGuide("@3", "sum @0 @1 0");
	w_wedgeRectCallout.addGuide("@4", "sum 21600 0 adj0");
	w_wedgeRectCallout.addGuide("@5", "sum 21600 0 adj1");
	// The wedge base is 3600..9000 or 12600..18000, depending on which half holds the tip.
	w_wedgeRectCallout.addGuide("@6", "if @0 3600 12600");
	w_wedgeRectCallout.addGuide("@7", "if @0 9000 18000");
	w_wedgeRectCallout.addGuide("@8", "if @1 3600 12600");
	w_wedgeRectCallout.addGuide("@9", "if @1 9000 18000");
	w_wedgeRectCallout.addGuide("@10", "if @2 0 adj0");
	w_wedgeRectCallout.addGuide("@11", "if @3 @10 0");
	w_wedgeRectCallout.addGuide("@12", "if adj0 0 @11");
	w_wedgeRectCallout.addGuide("@13", "if @2 @6 adj0");
	w_wedgeRectCallout.addGuide("@14", "if @3 @6 @13");
	w_wedgeRectCallout.addGuide("@15", "if @5 @6 @14");
	w_wedgeRectCallout.addGuide("@16", "if @2 adj0 21600");
	w_wedgeRectCallout.addGuide("@17", "if @3 21600 @16");
	w_wedgeRectCallout.addGuide("@18", "if @4 21600 @17");
	w_wedgeRectCallout.addGuide("@19", "if @2 adj0 @6");
	w_wedgeRectCallout.addGuide("@20", "if @3 @19 @6");
	w_wedgeRectCallout.addGuide("@21", "if adj1 @6 @20");
	w_wedgeRectCallout.addGuide("@22", "if @2 @8 adj1");
	w_wedgeRectCallout.addGuide("@23", "if @3 @22 @8");
	w_wedgeRectCallout.addGuide("@24", "if adj0 @8 @23");
	w_wedgeRectCallout.addGuide("@25", "if @2 21600 adj1");
	w_wedgeRectCallout.addGuide("@26", "if @3 21600 @25");
	w_wedgeRectCallout.addGuide("@27", "if @5 21600 @26");
	w_wedgeRectCallout.addGuide("@28", "if @2 adj1 @8");
	w_wedgeRectCallout.addGuide("@29", "if @3 @8 @28");
	w_wedgeRectCallout.addGuide("@30", "if @4 @8 @29");
	w_wedgeRectCallout.addGuide("@31", "if @2 adj1 0");
	w_wedgeRectCallout.addGuide("@32", "if @3 @31 0");
	w_wedgeRectCallout.addGuide("@33", "if adj1 0 @32");
	w_wedgeRectCallout.addGuide("@34", "val adj0");
	w_wedgeRectCallout.addGuide("@35", "val adj1");

	PathBuilder wb2 = w_wedgeRectCallout.addPath("21600", "21600", null, null);
	wb2.moveTo("0", "0");
	wb2.lineTo("0", "@8");
	// On each side the tip point collapses onto the edge unless the tip lies beyond that side.
	// With the defaults, @12 = 0 and @24 = @8, so the left edge stays straight. Only the bottom
	// point, at (1350, 25920), leaves the rectangle.
	wb2.lineTo("@12", "@24");
	wb2.lineTo("0", "@9");
	wb2.lineTo("0", "21600");
	wb2.lineTo("@6", "21600");
	wb2.lineTo("@15", "@27");
	wb2.lineTo("@7", "21600");
	wb2.lineTo("21600", "21600");
	wb2.lineTo("21600", "@9");
	wb2.lineTo("@18", "@30");
	wb2.lineTo("21600", "@8");
	wb2.lineTo("21600", "0");
	wb2.lineTo("@7", "0");
	wb2.lineTo("@21", "@33");
	wb2.lineTo("@6", "0");
	wb2.finish();

	presets.put("wedgeRectCallout", w_wedgeRectCallout);

	// wedgeRoundRectCallout
	ShapeDefinition wedgeRoundRectCallout = new ShapeDefinition();
	wedgeRoundRectCallout.addAdjust("adj0", "val 1400");
	wedgeRoundRectCallout.addAdjust("adj1", "val 25920");

	// "+- a b c" is a+b-c and "?: a b c" picks b when a is positive. A value of -1 serves as the
	// false flag.
	wedgeRoundRectCallout.addGuide("f0", "+- 0 adj0 10800");
	wedgeRoundRectCallout.addGuide("f1", "+- 0 adj1 10800");
	wedgeRoundRectCallout.addGuide("f20", "abs f0");
	wedgeRoundRectCallout.addGuide("f21", "abs f1");
	wedgeRoundRectCallout.addGuide("f22", "+- 0 f20 f21");
	wedgeRoundRectCallout.addGuide("f19", "?: f1 -1 f22");
	wedgeRoundRectCallout.addGuide("f18", "?: adj0 -1 f19");
	wedgeRoundRectCallout.addGuide("f2", "?: f18 adj0 0");
	wedgeRoundRectCallout.addGuide("f3", "?: f18 adj1 6280");
	wedgeRoundRectCallout.addGuide("f24", "?: f1 f22 -1");
	wedgeRoundRectCallout.addGuide("f23", "?: adj0 -1 f24");
	wedgeRoundRectCallout.addGuide("f4", "?: f23 adj0 0");
	wedgeRoundRectCallout.addGuide("f5", "?: f23 adj1 15320");
	// The tip goes on the bottom edge only when adj1 > 21600 and |f1| exceeds |f0| (f28 > 0). The
	// sign of f0 picks the left or right half. With the defaults, f25 = 4320 and f28 = 5720, so
	// f6, f7 equal (1400, 25920), while f8, f9 stay at (15320, 21600) on the edge.
	wedgeRoundRectCallout.addGuide("f25", "+- 0 adj1 21600");
	wedgeRoundRectCallout.addGuide("f28", "+- 0 f21 f20");
	wedgeRoundRectCallout.addGuide("f27", "?: f0 -1 f28");
	wedgeRoundRectCallout.addGuide("f26", "?: f25 f27 -1");
	wedgeRoundRectCallout.addGuide("f6", "?: f26 adj0 6280");
	wedgeRoundRectCallout.addGuide("f7", "?: f26 adj1 21600");
	wedgeRoundRectCallout.addGuide("f30", "?: f0 f28 -1");
	wedgeRoundRectCallout.addGuide("f29", "?: f25 f30 -1");
	wedgeRoundRectCallout.addGuide("f8", "?: f29 adj0 15320");
	wedgeRoundRectCallout.addGuide("f9", "?: f29 adj1 21600");
	wedgeRoundRectCallout.addGuide("f31", "+- 0 adj0 21600");
	wedgeRoundRectCallout.addGuide("f33", "?: f1 f22 -1");
	wedgeRoundRectCallout.addGuide("f32", "?: f31 f33 -1");
	wedgeRoundRectCallout.addGuide("f10", "?: f32 adj0 21600");
	wedgeRoundRectCallout.addGuide("f11", "?: f32 adj1 15320");
	wedgeRoundRectCallout.addGuide("f35", "?: f1 -1 f22");
	wedgeRoundRectCallout.addGuide("f34", "?: f31 f35 -1");
	wedgeRoundRectCallout.addGuide("f12", "?: f34 adj0 21600");
	wedgeRoundRectCallout.addGuide("f13", "?: f34 adj1 6280");
	wedgeRoundRectCallout.addGuide("f37", "?: f0 f28 -1");
	wedgeRoundRectCallout.addGuide("f36", "?: adj1 -1 f37");
	wedgeRoundRectCallout.addGuide("f14", "?: f36 adj0 15320");
	wedgeRoundRectCallout.addGuide("f15", "?: f36 adj1 0");
	wedgeRoundRectCallout.addGuide("f39", "?: f0 -1 f28");
	wedgeRoundRectCallout.addGuide("f38", "?: adj1 -1 f39");
	wedgeRoundRectCallout.addGuide("f16", "?: f38 adj0 6280");
	wedgeRoundRectCallout.addGuide("f17", "?: f38 adj1 0");

	PathBuilder wb3 = wedgeRoundRectCallout.addPath("21600", "21600", null, null);
	// The corner radius is 3590 and the arc box is 7180. 18010 is 21600-3590 and 14420 is
	// 21600-7180. The idle wedge points (6280 or 15320) lie on the straight edges.
	wb3.moveTo("3590", "0");
	wb3.arcTo("0", "0", "7180", "7180", "3590", "0", "0", "3590", false, false);
	wb3.lineTo("f2", "f3");
	wb3.lineTo("0", "8970");
	wb3.lineTo("0", "12630");
	wb3.lineTo("f4", "f5");
	wb3.lineTo("0", "18010");
	wb3.arcTo("0", "14420", "7180", "21600", "0", "18010", "3590", "21600", false, false);
	wb3.lineTo("f6", "f7");
	wb3.lineTo("8970", "21600");
	wb3.lineTo("12630", "21600");
	wb3.lineTo("f8", "f9");
	wb3.lineTo("18010", "21600");
	wb3.arcTo("14420", "14420", "21600", "21600", "18010", "21600", "21600", "18010", false, false);
	wb3.lineTo("f10", "f11");
	wb3.lineTo("21600", "12630");
	wb3.lineTo("21600", "8970");
	wb3.lineTo("f12", "f13");
	wb3.lineTo("21600", "3590");
	wb3.arcTo("14420", "0", "21600", "7180", "21600", "3590", "18010", "0", false, false);
	wb3.lineTo("f14", "f15");
	wb3.lineTo("12630", "0");
	wb3.lineTo("8970", "0");
	wb3.lineTo("f16", "f17");
	wb3.finish();

	presets.put("wedgeRoundRectCallout", wedgeRoundRectCallout);
}
//endregion
}
