package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes2 {
	
	private static Map presets;
	
	// Registers the ellipse and elliptical ribbon shape definitions.
	private static void registerPresets()
	{
		{
			ShapeDefinition def = new ShapeDefinition();
			// 2700000 is 45° in the 60000ths of a degree that DrawingML angles use, so idx and idy
			// are the half-width times cos 45° and the half-height times sin 45°.
			def.addFormula("idx", "cos wd2 2700000");
			def.addFormula("idy", "sin hd2 2700000");
			def.addFormula("il", "+- hc 0 idx");
			def.addFormula("ir", "+- hc idx 0");
			def.addFormula("it", "+- vc 0 idy");
			def.addFormula("ib", "+- vc idy 0");
			// The text box is the rectangle inscribed at 45°. For a width of 200, wd2 is 100 and
			// idx is about 70.7, so il is about 29.3 and ir is about 170.7.
			def.setTextRect("il", "it", "ir", "ib");
			PathBuilder path = def.addPath(null, null, null, null);
			// Start at the left point. Four 90° sweeps starting from 180° bring the path back to
			// that point, so close adds no visible segment.
			path.moveTo("l", "vc");
			path.arcTo("wd2", "hd2", "cd2", "cd4");
			path.arcTo("wd2", "hd2", "3cd4", "cd4");
			path.arcTo("wd2", "hd2", "0", "cd4");
			path.arcTo("wd2", "hd2", "cd4", "cd4");
			path.close();
			presets.put("ellipse", def);
		}
		{
			ShapeDefinition def = new ShapeDefinition();
			def.addAdjust("adj0", "val 5400");
			def.addAdjust("adj1", "val 5400");
			def.addAdjust("adj2", "val 18900");
			// In these formulas, sum a b c means a + b - c and prod a b c means a * b / c. Each
			// one uses only names added above it, so a new entry must come after everything it
			// refers to.
			def.addFormula("@0", "val adj0");
			def.addFormula("@1", "val adj1");
			def.addFormula("@2", "val adj2");
			def.addFormula("@3", "val wdoc");
			def.addFormula("@4", "val hdoc");
			// With wdoc at 21600, @5 is 2700 and @7 is 18900. These are the x values of the two
			// outline points at height @40.
			def.addFormula("@5", "prod wdoc 1 8");
			def.addFormula("@6", "prod wdoc 1 2");
			def.addFormula("@7", "prod wdoc 7 8");
			def.addFormula("@8", "prod wdoc 3 2");
			def.addFormula("@9", "sum 0 0 @6");
			// @10 is hdoc minus adj2. With the defaults that is 21600 - 18900 = 2700.
			def.addFormula("@10", "sum hdoc 0 adj2");
			def.addFormula("@11", "prod @10 30573 4096");
			def.addFormula("@12", "prod @11 2 1");
			def.addFormula("@13", "sum hdoc 0 @12");
			def.addFormula("@14", "sum @11 adj2 0");
			def.addFormula("@15", "sum @11 hdoc adj1");
			def.addFormula("@16", "sum hdoc 0 adj1");
			def.addFormula("@17", "prod @16 1 2");
			def.addFormula("@18", "sum @11 @17 0");
			def.addFormula("@19", "sum @14 adj1 hdoc");
			// With the defaults adj0 = 5400 and wdoc = 21600, @20 is 8100 and @21 is 13500. The
			// two values mirror each other about the centre at 10800.
			def.addFormula("@20", "sum adj0 @5 0");
			def.addFormula("@21", "sum wdoc 0 @20");
			def.addFormula("@22", "sum wdoc 0 adj0");
			def.addFormula("@23", "sum @6 0 adj0");
			def.addFormula("@24", "ellipse @23 wdoc @11");
			def.addFormula("@25", "sum @24 hdoc @11");
			def.addFormula("@26", "sum @25 @11 @19");
			def.addFormula("@27", "sum adj2 @11 @19");
			def.addFormula("@28", "prod @11 2391 32768");
			def.addFormula("@29", "sum @6 0 @20");
			def.addFormula("@30", "ellipse @29 wdoc @11");
			def.addFormula("@31", "sum adj1 @30 @11");
			def.addFormula("@32", "sum @25 adj1 hdoc");
			def.addFormula("@33", "sum hdoc @30 @14");
			def.addFormula("@34", "sum @11 @14 0");
			def.addFormula("@35", "sum hdoc 0 @34");
			def.addFormula("@36", "sum @35 @19 @11");
			def.addFormula("@37", "sum @10 @15 @11");
			def.addFormula("@38", "sum @35 @15 @11");
			def.addFormula("@39", "sum @28 @14 @18");
			def.addFormula("@40", "sum hdoc 0 @39");
			def.addFormula("@41", "sum @19 0 @18");
			def.addFormula("@42", "prod @41 2 3");
			def.addFormula("@43", "sum adj1 0 @42");
			def.addFormula("@44", "sum adj2 0 @42");
			def.addFormula("@45", "min @44 20925");
			def.addFormula("@46", "prod wdoc 3 8");
			def.addFormula("@47", "sum @46 0 4");
			{
				// All three paths get the same 21600 pair, so they share the coordinate values
				// computed above.
				PathBuilder path = def.addPath("21600", "21600", null, null);
				path.moveTo("0", "@27");
				path.quadBezTo("0", "@27", "@0", "@26");
				path.lineTo("@0", "@25");
				path.quadBezTo("@0", "@25", "@22", "@25");
				path.lineTo("@22", "@26");
				path.quadBezTo("@22", "@26", "@3", "@27");
				path.lineTo("@7", "@40");
				path.lineTo("@3", "0");
				path.quadBezTo("@3", "0", "@21", "@33");
				path.lineTo("@21", "@31");
				path.quadBezTo("@21", "@31", "@20", "@31");
				path.lineTo("@20", "@33");
				path.quadBezTo("@20", "@33", "0", "0");
				path.lineTo("@5", "@40");
				path.close();
			}
			{
				// The fold pieces are a separate path so they can carry their own fill setting.
				PathBuilder path = def.addPath("21600", "21600", "darkenLess", "false");
				path.moveTo("@20", "@31");
				path.quadBezTo("@20", "@31", "@0", "@32");
				path.lineTo("@20", "@33");
				path.close();
				path.moveTo("@21", "@31");
				path.quadBezTo("@21", "@31", "@22", "@32");
				path.lineTo("@21", "@33");
				path.close();
			}
			{
				// This path never calls close. Each moveTo starts a separate open stroke, so only
				// the fold edges and inner lines are outlined.
				PathBuilder path = def.addPath("21600", "21600", "none", null);
				path.moveTo("@20", "@31");
				path.quadBezTo("@20", "@31", "@0", "@32");
				path.lineTo("@20", "@33");
				path.moveTo("@21", "@31");
				path.quadBezTo("@21", "@31", "@22", "@32");
				path.lineTo("@21", "@33");
				path.moveTo("@0", "@32");
				path.lineTo("@0", "@26");
				path.moveTo("@22", "@26");
				path.lineTo("@22", "@32");
			}
			presets.put("ellipseRibbon", def);
		}
		{
			// This has the same layout as ellipseRibbon but flipped vertically. The outline's
			// corners sit at y = @4 (hdoc) where the first ribbon used 0.
			ShapeDefinition def = new ShapeDefinition();
			def.addAdjust("adj0", "val 5400");
			def.addAdjust("adj1", "val 16200");
			def.addAdjust("adj2", "val 2700");
			def.addFormula("@0", "val adj0");
			def.addFormula("@1", "val adj1");
			def.addFormula("@2", "val adj2");
			def.addFormula("@3", "val wdoc");
			def.addFormula("@4", "val hdoc");
			def.addFormula("@5", "prod wdoc 1 8");
			def.addFormula("@6", "prod wdoc 1 2");
			def.addFormula("@7", "prod wdoc 7 8");
			def.addFormula("@8", "prod wdoc 3 2");
			def.addFormula("@9", "sum 0 0 @6");
			// Here @10 scales adj2 directly, whereas ellipseRibbon scaled hdoc minus adj2.
			def.addFormula("@10", "prod adj2 30573 4096");
			def.addFormula("@11", "prod @10 2 1");
			def.addFormula("@12", "sum @10 hdoc adj2");
			def.addFormula("@13", "sum @10 adj1 0");
			def.addFormula("@14", "prod adj1 1 2");
			def.addFormula("@15", "sum @10 @14 0");
			def.addFormula("@16", "sum @12 0 adj1");
			def.addFormula("@17", "sum adj0 @5 0");
			def.addFormula("@18", "sum wdoc 0 @17");
			def.addFormula("@19", "sum wdoc 0 adj0");
			def.addFormula("@20", "sum @6 0 adj0");
			def.addFormula("@21", "ellipse @20 wdoc @10");
			def.addFormula("@22", "sum @10 0 @21");
			def.addFormula("@23", "sum @22 @16 @10");
			def.addFormula("@24", "sum adj2 @16 @10");
			def.addFormula("@25", "prod @10 2391 32768");
			def.addFormula("@26", "sum @6 0 @17");
			def.addFormula("@27", "ellipse @26 wdoc @10");
			def.addFormula("@28", "sum @10 adj1 @27");
			def.addFormula("@29", "sum @22 adj1 0");
			def.addFormula("@30", "sum @12 0 @27");
			def.addFormula("@31", "sum hdoc 0 adj2");
			def.addFormula("@32", "sum @10 @12 0");
			def.addFormula("@33", "sum @32 @10 @16");
			def.addFormula("@34", "sum @31 @10 @13");
			def.addFormula("@35", "sum @32 @10 @13");
			def.addFormula("@36", "sum @25 @12 @15");
			def.addFormula("@37", "sum @16 0 @15");
			def.addFormula("@38", "prod @37 2 3");
			def.addFormula("@39", "sum @1 @38 0");
			def.addFormula("@40", "sum adj2 @38 0");
			def.addFormula("@41", "max @40 675");
			def.addFormula("@42", "prod wdoc 3 8");
			def.addFormula("@43", "sum @42 0 4");
			{
				PathBuilder path = def.addPath("21600", "21600", null, null);
				path.moveTo("0", "@24");
				path.quadBezTo("0", "@24", "@0", "@23");
				path.lineTo("@0", "@22");
				path.quadBezTo("@0", "@22", "@19", "@22");
				path.lineTo("@19", "@23");
				path.quadBezTo("@19", "@23", "@3", "@24");
				path.lineTo("@7", "@36");
				path.lineTo("@3", "@4");
				path.quadBezTo("@3", "@4", "@18", "@30");
				path.lineTo("@18", "@28");
				path.quadBezTo("@18", "@28", "@17", "@28");
				path.lineTo("@17", "@30");
				path.quadBezTo("@17", "@30", "0", "@4");
				path.lineTo("@5", "@36");
				path.close();
			}
			{
				PathBuilder path = def.addPath("21600", "21600", "darkenLess", "false");
				path.moveTo("@17", "@28");
				path.quadBezTo("@17", "@28", "@0", "@29");
				path.lineTo("@17", "@30");
				path.close();
				path.moveTo("@18", "@28");
				path.quadBezTo("@18", "@28", "@19", "@29");
				path.lineTo("@18", "@30");
				path.close();
			}
			{
				PathBuilder path = def.addPath("21600", "21600", "none", null);
				path.moveTo("@17", "@28");
				path.quadBezTo("@17", "@28", "@0", "@29");
				path.lineTo("@17", "@30");
				path.moveTo("@18", "@28");
				path.quadBezTo("@18", "@28", "@19", "@29");
				path.lineTo("@18", "@30");
				path.moveTo("@0", "@23");
				path.lineTo("@0", "@29");
				path.moveTo("@19", "@23");
				path.lineTo("@19", "@29");
			}
			presets.put("ellipseRibbon2", def);
		}
	}
}
