package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes2
{
    private static Map presets;

    /**
     * Registers the geometry of the flowchart presets and of the foldedCorner, frame
     * and funnel presets, keyed by preset name.
     */
    private static void populateDefinitions()
    {
        ShapeDefinition sd = null;
        PathBuilder pb = null;

        sd = new ShapeDefinition();
        sd.addGuide("x2", "+- r 0 ssd6");
        sd.addGuide("y2", "+- b 0 ssd6");
        // 29289/100000 is 1 - 1/√2. This moves the text inset to where a 45° line meets each
        // rounded corner, e.g. ssd6 = 100 gives il = 29.
        sd.addGuide("il", "*/ ssd6 29289 100000");
        sd.addGuide("ir", "+- r 0 il");
        sd.addGuide("ib", "+- b 0 il");

        sd.setTextRect("il", "il", "ir", "ib");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "ssd6");
        pb.arcTo("ssd6", "ssd6", "cd2", "cd4");
        pb.lineTo("x2", "t");
        pb.arcTo("ssd6", "ssd6", "3cd4", "cd4");
        pb.lineTo("r", "y2");
        pb.arcTo("ssd6", "ssd6", "0", "cd4");
        pb.lineTo("ssd6", "b");
        pb.arcTo("ssd6", "ssd6", "cd4", "cd4");
        pb.close();

        presets.put("flowChartAlternateProcess", sd);

        sd = new ShapeDefinition();

        sd.addGuide("ir", "*/ w 3 4");
        sd.addGuide("ib", "*/ h 3 4");

        sd.setTextRect("wd4", "hd4", "ir", "ib");

        pb = sd.addPath("2", "2", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("2", "0");
        pb.lineTo("1", "1");
        pb.lineTo("2", "2");
        pb.lineTo("0", "2");
        pb.lineTo("1", "1");
        pb.close();

        presets.put("flowChartCollate", sd);

        sd = new ShapeDefinition();

        // Angles are in 60000ths of a degree, so 2700000 is 45°. idx ≈ 0.7071·wd2, so for w = 200,
        // il = 100 - 70.7 ≈ 29. The text rectangle's corners then lie on the ellipse.
        sd.addGuide("idx", "cos wd2 2700000");
        sd.addGuide("idy", "sin hd2 2700000");
        sd.addGuide("il", "+- hc 0 idx");
        sd.addGuide("ir", "+- hc idx 0");
        sd.addGuide("it", "+- vc 0 idy");
        sd.addGuide("ib", "+- vc idy 0");

        sd.setTextRect("il", "it", "ir", "ib");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "vc");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "cd4");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.close();

        presets.put("flowChartConnector", sd);

        sd = new ShapeDefinition();

        sd.addGuide("ir", "*/ w 3 4");
        sd.addGuide("ib", "*/ h 3 4");

        // The point (w/4, h/4) lies on the diamond's edge, so this rectangle is the largest
        // centred one that touches all four sides.
        sd.setTextRect("wd4", "hd4", "ir", "ib");
        pb = sd.addPath("2", "2", null, null);
        pb.moveTo("0", "1");
        pb.lineTo("1", "0");
        pb.lineTo("2", "1");
        pb.lineTo("1", "2");
        pb.close();

        presets.put("flowChartDecision", sd);

        sd = new ShapeDefinition();

        sd.addGuide("idx", "cos wd2 2700000");
        sd.addGuide("idy", "sin hd2 2700000");
        sd.addGuide("ir", "+- hc idx 0");
        sd.addGuide("it", "+- vc 0 idy");
        sd.addGuide("ib", "+- vc idy 0");

        sd.setTextRect("l", "it", "ir", "ib");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "t");
        pb.lineTo("hc", "t");
        pb.arcTo("wd2", "hd2", "3cd4", "cd2");
        pb.lineTo("l", "b");
        pb.close();

        presets.put("flowChartDelay", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 5 6");

        sd.setTextRect("wd6", "t", "x2", "b");

        pb = sd.addPath("6", "6", null, null);
        pb.moveTo("0", "3");
        pb.lineTo("1", "0");
        pb.lineTo("5", "0");
        pb.arcTo("1", "3", "3cd4", "cd2");
        pb.lineTo("1", "6");
        pb.close();

        presets.put("flowChartDisplay", sd);

        sd = new ShapeDefinition();

        // 17322/21600 ≈ 0.80 marks where the wavy bottom edge begins, so text stays above the
        // curve.
        sd.addGuide("y1", "*/ h 17322 21600");
        sd.addGuide("y2", "*/ h 20172 21600");

        sd.setTextRect("l", "t", "r", "y1");

        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "17322");
        pb.cubicBezierTo("10800", "17322", "10800", "23922", "0", "20172");
        pb.close();

        presets.put("flowChartDocument", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 3 4");

        // At mid-height the triangle spans w/4 to 3w/4, so the text rectangle below vc stays
        // inside it.
        sd.setTextRect("wd4", "vc", "x2", "b");

        pb = sd.addPath("2", "2", null, null);
        pb.moveTo("0", "2");
        pb.lineTo("1", "0");
        pb.lineTo("2", "2");
        pb.close();

        presets.put("flowChartExtract", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x3", "*/ w 2 5");
        sd.addGuide("x4", "*/ w 3 5");
        sd.addGuide("x5", "*/ w 4 5");
        sd.addGuide("x6", "*/ w 9 10");
        sd.setTextRect("wd5", "t", "x5", "b");

        pb = sd.addPath("5", "5", null, null);
        pb.moveTo("0", "5");
        pb.lineTo("1", "0");
        pb.lineTo("5", "0");
        pb.lineTo("4", "5");
        pb.close();

        presets.put("flowChartInputOutput", sd);

        sd = new ShapeDefinition();

        sd.setTextRect("wd8", "hd8", "r", "b");

        // The first path fills without a stroke, the divider lines follow, and the outline is
        // repeated last as an unfilled path. Dropping the last path leaves no border, because the
        // first one has stroke set to false.
        pb = sd.addPath("1", "1", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("1", "0");
        pb.lineTo("1", "1");
        pb.lineTo("0", "1");
        pb.close();

        pb = sd.addPath("8", "8", "none", null);
        pb.moveTo("1", "0");
        pb.lineTo("1", "8");
        pb.moveTo("0", "1");
        pb.lineTo("8", "1");

        pb = sd.addPath("1", "1", "none", null);
        pb.moveTo("0", "0");
        pb.lineTo("1", "0");
        pb.lineTo("1", "1");
        pb.lineTo("0", "1");
        pb.close();

        presets.put("flowChartInternalStorage", sd);

        sd = new ShapeDefinition();

        sd.addGuide("y3", "*/ h 5 6");

        sd.setTextRect("l", "hd3", "r", "y3");

        pb = sd.addPath("6", "6", null, "false");
        pb.moveTo("0", "1");
        pb.arcTo("3", "1", "cd2", "cd2");
        pb.lineTo("6", "5");
        pb.arcTo("3", "1", "0", "cd2");
        pb.close();

        // This unfilled path redraws only the lower half of the top ellipse, the visible lid edge.
        // The lid spans y 0..2 of 6, which is why the text starts at hd3.
        pb = sd.addPath("6", "6", "none", null);
        pb.moveTo("6", "1");
        pb.arcTo("3", "1", "0", "cd2");

        pb = sd.addPath("6", "6", "none", null);
        pb.moveTo("0", "1");
        pb.arcTo("3", "1", "cd2", "cd2");
        pb.lineTo("6", "5");
        pb.arcTo("3", "1", "0", "cd2");
        pb.close();

        presets.put("flowChartMagneticDisk", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 2 3");

        sd.setTextRect("wd6", "t", "x2", "b");

        pb = sd.addPath("6", "6", null, "false");
        pb.moveTo("1", "0");
        pb.lineTo("5", "0");
        pb.arcTo("1", "3", "3cd4", "cd2");
        pb.lineTo("1", "6");
        pb.arcTo("1", "3", "cd4", "cd2");
        pb.close();

        // This unfilled path draws the inner curve of the right end. The text's right edge at x2 =
        // 2w/3 stays left of that curve.
        pb = sd.addPath("6", "6", "none", null);
        pb.moveTo("5", "6");
        pb.arcTo("1", "3", "cd4", "cd2");

        pb = sd.addPath("6", "6", "none", null);
        pb.moveTo("1", "0");
        pb.lineTo("5", "0");
        pb.arcTo("1", "3", "3cd4", "cd2");
        pb.lineTo("1", "6");
        pb.arcTo("1", "3", "cd4", "cd2");
        pb.close();

        presets.put("flowChartMagneticDrum", sd);

        sd = new ShapeDefinition();

        sd.addGuide("idx", "cos wd2 2700000");
        sd.addGuide("idy", "sin hd2 2700000");
        sd.addGuide("il", "+- hc 0 idx");
        sd.addGuide("ir", "+- hc idx 0");
        sd.addGuide("it", "+- vc 0 idy");
        sd.addGuide("ib", "+- vc idy 0");

        // at2 w h is atan(h/w). For a square shape it equals 45°, so the last arc ends at (ir, ib)
        // and the line to the right edge is horizontal.
        sd.addGuide("ang1", "at2 w h");

        sd.setTextRect("il", "it", "ir", "ib");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("hc", "b");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "ang1");

        pb.lineTo("r", "ib");
        pb.lineTo("r", "b");
        pb.close();

        presets.put("flowChartMagneticTape", sd);

        sd = new ShapeDefinition();

        sd.setTextRect("l", "hd5", "r", "b");

        pb = sd.addPath("5", "5", null, null);
        pb.moveTo("0", "1");
        pb.lineTo("5", "0");
        pb.lineTo("5", "5");
        pb.lineTo("0", "5");
        pb.close();

        presets.put("flowChartManualInput", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x3", "*/ w 4 5");
        sd.addGuide("x4", "*/ w 9 10");

        sd.setTextRect("wd5", "t", "x3", "b");

        pb = sd.addPath("5", "5", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("5", "0");
        pb.lineTo("4", "5");
        pb.lineTo("1", "5");
        pb.close();

        presets.put("flowChartManualOperation", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 3 4");

        sd.setTextRect("wd4", "t", "x2", "vc");

        pb = sd.addPath("2", "2", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("2", "0");
        pb.lineTo("1", "2");
        pb.close();

        presets.put("flowChartMerge", sd);

        sd = new ShapeDefinition();

        sd.addGuide("y2", "*/ h 3675 21600");
        sd.addGuide("y8", "*/ h 20782 21600");
        sd.addGuide("x3", "*/ w 9298 21600");
        sd.addGuide("x4", "*/ w 12286 21600");
        sd.addGuide("x5", "*/ w 18595 21600");

        sd.setTextRect("l", "y2", "x5", "y8");

        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "20782");
        pb.cubicBezierTo("9298", "23542", "9298", "18022", "18595", "18022");
        pb.lineTo("18595", "3675");
        pb.lineTo("0", "3675");
        pb.close();

        pb.moveTo("1532", "3675");
        pb.lineTo("1532", "1815");
        pb.lineTo("20000", "1815");
        pb.lineTo("20000", "16252");
        pb.cubicBezierTo("19298", "16252", "18595", "16352", "18595", "16352");
        pb.lineTo("18595", "3675");
        pb.close();

        pb.moveTo("2972", "1815");
        pb.lineTo("2972", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "14392");
        pb.cubicBezierTo("20800", "14392", "20000", "14467", "20000", "14467");
        pb.lineTo("20000", "1815");
        pb.close();

        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("0", "3675");
        pb.lineTo("18595", "3675");
        pb.lineTo("18595", "18022");
        pb.cubicBezierTo("9298", "18022", "9298", "23542", "0", "20782");
        pb.close();

        pb.moveTo("1532", "3675");
        pb.lineTo("1532", "1815");
        pb.lineTo("20000", "1815");
        pb.lineTo("20000", "16252");
        pb.cubicBezierTo("19298", "16252", "18595", "16352", "18595", "16352");

        pb.moveTo("2972", "1815");
        pb.lineTo("2972", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "14392");
        pb.cubicBezierTo("20800", "14392", "20000", "14467", "20000", "14467");

        pb = sd.addPath("21600", "21600", "none", "false");
        pb.moveTo("0", "20782");
        pb.cubicBezierTo("9298", "23542", "9298", "18022", "18595", "18022");
        pb.lineTo("18595", "16352");
        pb.cubicBezierTo("18595", "16352", "19298", "16252", "20000", "16252");
        pb.lineTo("20000", "14467");
        pb.cubicBezierTo("20000", "14467", "20800", "14392", "21600", "14392");
        pb.lineTo("21600", "0");
        pb.lineTo("2972", "0");
        pb.lineTo("2972", "1815");
        pb.lineTo("1532", "1815");
        pb.lineTo("1532", "3675");
        pb.lineTo("0", "3675");
        pb.close();

        presets.put("flowChartMultidocument", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x4", "*/ w 3 4");

        sd.setTextRect("wd4", "t", "x4", "vc");

        pb = sd.addPath("2", "2", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("2", "0");
        pb.lineTo("1", "2");
        pb.close();

        // In 5-unit space the triangle is 0.2 wide at y = 4, from 0.4 to 0.6. So this line just
        // reaches both sides.
        pb = sd.addPath("5", "5", "none", null);
        pb.moveTo("2", "4");
        pb.lineTo("3", "4");

        pb = sd.addPath("2", "2", "none", null);
        pb.moveTo("0", "0");
        pb.lineTo("2", "0");
        pb.lineTo("1", "2");
        pb.close();

        presets.put("flowChartOfflineStorage", sd);

        sd = new ShapeDefinition();

        sd.addGuide("y1", "*/ h 4 5");

        sd.setTextRect("l", "t", "r", "y1");

        pb = sd.addPath("10", "10", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("10", "0");
        pb.lineTo("10", "8");
        pb.lineTo("5", "10");
        pb.lineTo("0", "8");
        pb.close();

        presets.put("flowChartOffpageConnector", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 5 6");

        sd.setTextRect("wd6", "t", "x2", "b");

        pb = sd.addPath("6", "6", null, null);
        pb.moveTo("1", "0");
        pb.lineTo("6", "0");
        // A negative sweep turns the right side inward: from (6,0) the arc bulges left to (5,3)
        // and returns to (6,6).
        pb.arcTo("1", "3", "3cd4", "-10800000");
        pb.lineTo("1", "6");
        pb.arcTo("1", "3", "cd4", "cd2");
        pb.close();

        presets.put("flowChartOnlineStorage", sd);

        sd = new ShapeDefinition();

        sd.addGuide("idx", "cos wd2 2700000");
        sd.addGuide("idy", "sin hd2 2700000");
        sd.addGuide("il", "+- hc 0 idx");
        sd.addGuide("ir", "+- hc idx 0");
        sd.addGuide("it", "+- vc 0 idy");
        sd.addGuide("ib", "+- vc idy 0");

        sd.setTextRect("il", "it", "ir", "ib");

        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "vc");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "cd4");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.close();

        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("hc", "t");
        pb.lineTo("hc", "b");

        pb.moveTo("l", "vc");
        pb.lineTo("r", "vc");

        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "vc");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "cd4");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.close();

        presets.put("flowChartOr", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 7 8");

        sd.setTextRect("wd8", "t", "x2", "b");

        pb = sd.addPath("1", "1", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("1", "0");
        pb.lineTo("1", "1");
        pb.lineTo("0", "1");
        pb.close();

        pb = sd.addPath("8", "8", "none", null);
        pb.moveTo("1", "0");
        pb.lineTo("1", "8");

        pb.moveTo("7", "0");
        pb.lineTo("7", "8");

        pb = sd.addPath("1", "1", "none", null);
        pb.moveTo("0", "0");
        pb.lineTo("1", "0");
        pb.lineTo("1", "1");
        pb.lineTo("0", "1");
        pb.close();

        presets.put("flowChartPredefinedProcess", sd);

        sd = new ShapeDefinition();

        sd.addGuide("x2", "*/ w 4 5");

        sd.setTextRect("wd5", "t", "x2", "b");

        pb = sd.addPath("10", "10", null, null);
        pb.moveTo("0", "5");
        pb.lineTo("2", "0");
        pb.lineTo("8", "0");
        pb.lineTo("10", "5");
        pb.lineTo("8", "10");
        pb.lineTo("2", "10");
        pb.close();

        presets.put("flowChartPreparation", sd);

        sd = new ShapeDefinition();

        sd.setTextRect("l", "t", "r", "b");

        pb = sd.addPath("1", "1", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("1", "0");
        pb.lineTo("1", "1");
        pb.lineTo("0", "1");
        pb.close();

        presets.put("flowChartProcess", sd);

        sd = new ShapeDefinition();

        sd.setTextRect("l", "hd5", "r", "b");

        pb = sd.addPath("5", "5", null, null);
        pb.moveTo("0", "1");
        pb.lineTo("1", "0");
        pb.lineTo("5", "0");
        pb.lineTo("5", "5");
        pb.lineTo("0", "5");
        pb.close();

        presets.put("flowChartPunchedCard", sd);

        sd = new ShapeDefinition();

        sd.addGuide("y2", "*/ h 9 10");
        sd.addGuide("ib", "*/ h 4 5");

        sd.setTextRect("l", "hd5", "r", "ib");
        pb = sd.addPath("20", "20", null, null);
        pb.moveTo("0", "2");
        // Each side is two half-ellipse arcs of opposite sweep, forming a wave that stays within y
        // 0..4 and 16..20 of the 20-unit space. The text rectangle (hd5 to 4h/5) sits between
        // them.
        pb.arcTo("5", "2", "cd2", "-10800000");
        pb.arcTo("5", "2", "cd2", "cd2");
        pb.lineTo("20", "18");

        pb.arcTo("5", "2", "0", "-10800000");
        pb.arcTo("5", "2", "0", "cd2");
        pb.close();

        presets.put("flowChartPunchedTape", sd);

        sd = new ShapeDefinition();

        sd.addGuide("ir", "*/ w 3 4");
        sd.addGuide("ib", "*/ h 3 4");

        sd.setTextRect("wd4", "hd4", "ir", "ib");
        pb = sd.addPath("2", "2", null, "false");
        pb.moveTo("0", "1");
        pb.lineTo("1", "0");
        pb.lineTo("2", "1");
        pb.lineTo("1", "2");
        pb.close();

        pb = sd.addPath("2", "2", "none", null);
        pb.moveTo("0", "1");
        pb.lineTo("2", "1");

        pb = sd.addPath("2", "2", "none", null);
        pb.moveTo("0", "1");
        pb.lineTo("1", "0");
        pb.lineTo("2", "1");
        pb.lineTo("1", "2");
        pb.close();

        presets.put("flowChartSort", sd);

        sd = new ShapeDefinition();

        sd.addGuide("idx", "cos wd2 2700000");
        sd.addGuide("idy", "sin hd2 2700000");
        sd.addGuide("il", "+- hc 0 idx");
        sd.addGuide("ir", "+- hc idx 0");
        sd.addGuide("it", "+- vc 0 idy");
        sd.addGuide("ib", "+- vc idy 0");

        sd.setTextRect("il", "it", "ir", "ib");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "vc");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "cd4");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.close();

        pb = sd.addPath(null, null, "none", null);
        // The cross runs between the 45° points (il, it) and (ir, ib), so its ends touch the
        // circle exactly.
        pb.moveTo("il", "it");

        pb.lineTo("ir", "ib");

        pb.moveTo("ir", "it");

        pb.lineTo("il", "ib");

        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "vc");
        pb.arcTo("wd2", "hd2", "cd2", "cd4");
        pb.arcTo("wd2", "hd2", "3cd4", "cd4");
        pb.arcTo("wd2", "hd2", "0", "cd4");
        pb.arcTo("wd2", "hd2", "cd4", "cd4");
        pb.close();

        presets.put("flowChartSummingJunction", sd);

        sd = new ShapeDefinition();

        sd.addGuide("il", "*/ w 1018 21600");
        sd.addGuide("ir", "*/ w 20582 21600");
        sd.addGuide("it", "*/ h 3163 21600");
        sd.addGuide("ib", "*/ h 18437 21600");

        sd.setTextRect("il", "it", "ir", "ib");

        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("3475", "0");
        pb.lineTo("18125", "0");
        // The end arcs have radius 3475 of the 21600 width, so their centres at x = 3475 and 18125
        // leave them touching the sides.
        pb.arcTo("3475", "10800", "3cd4", "cd2");
        pb.lineTo("3475", "21600");
        pb.arcTo("3475", "10800", "cd4", "cd2");
        pb.close();

        presets.put("flowChartTerminator", sd);

        sd = new ShapeDefinition();

        sd.addAdjust("adj0", "val 18900");
        sd.addGuide("@0", "val adj0");
        // @1 is the corner size left after the adjust value: 21600 - 18900 = 2700 by default. Each
        // prod/sum pair below places a fold point at @0 plus a fixed fraction of @1, so the flap
        // scales with the adjust value.
        sd.addGuide("@1", "sum 21600 0 @0");
        sd.addGuide("@2", "prod @1 8481 32768");
        // With the default, @2 = 2700·8481/32768 ≈ 699, so @3 ≈ 19599. @8 and @12 use the same
        // factor, so @9 and @13 come out equal.
        sd.addGuide("@3", "sum @2 @0 0");
        sd.addGuide("@4", "prod @1 1117 32768");
        sd.addGuide("@5", "sum @4 @0 0");
        sd.addGuide("@6", "prod @1 11764 32768");
        sd.addGuide("@7", "sum @6 @0 0");
        sd.addGuide("@8", "prod @1 6144 32768");
        sd.addGuide("@9", "sum @8 @0 0");
        sd.addGuide("@10", "prod @1 20480 32768");
        sd.addGuide("@11", "sum @10 @0 0");
        sd.addGuide("@12", "prod @1 6144 32768");
        sd.addGuide("@13", "sum @12 @0 0");

        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("0", "21600");
        pb.lineTo("@0", "21600");
        // The corner is cut diagonally from (@0, bottom) to (right, @0), 1/8 of the side by
        // default.
        pb.lineTo("21600", "@0");
        pb.lineTo("21600", "0");
        pb.close();

        pb = sd.addPath("21600", "21600", "darkenLess", "false");
        pb.moveTo("@0", "21600");
        pb.lineTo("@3", "@5");
        pb.cubicBezierTo("@7", "@9", "@11", "@13", "21600", "@0");
        pb.close();

        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "21600");
        pb.lineTo("@3", "@5");
        pb.cubicBezierTo("@7", "@9", "@11", "@13", "21600", "@0");

        presets.put("foldedCorner", sd);

        sd = new ShapeDefinition();

        sd.addAdjust("adj0", "val 12500");
        // pin clamps the adjust value to 0..50000, so the border is at most half the shorter side.
        // The default 12500 gives x1 = ss/8, e.g. 25 for ss = 200.
        sd.addGuide("a1", "pin 0 adj0 50000");
        sd.addGuide("x1", "*/ ss a1 100000");
        sd.addGuide("x4", "+- r 0 x1");
        sd.addGuide("y4", "+- b 0 x1");

        sd.setTextRect("x1", "x1", "x4", "y4");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();

        // The inner rectangle runs the other way round from the outer one, so it is cut out as a
        // hole rather than filled.
        pb.moveTo("x1", "x1");

        pb.lineTo("x1", "y4");
        pb.lineTo("x4", "y4");
        pb.lineTo("x4", "x1");
        pb.close();

        presets.put("frame", sd);

        sd = new ShapeDefinition();

        // The funnel's outer rim is an ellipse centred at (hc, hd4) with radii wd2 and hd4, and
        // its inner opening is the same ellipse shrunk by d = ss/20 on each side. For w = h = 400
        // this gives d = 20, rw2 = 180 and rh2 = 80.
        sd.addGuide("d", "*/ ss 1 20");
        sd.addGuide("rw2", "+- wd2 0 d");
        sd.addGuide("rh2", "+- hd4 0 d");
        sd.addGuide("t1", "cos wd2 480000");
        sd.addGuide("t2", "sin hd4 480000");
        // at2 takes x then y, so da = atan(hd4·sin 8° / (wd2·cos 8°)). This is the angle actually
        // seen on the rim ellipse for the 8° step (480000 in 60000ths of a degree) used above.
        sd.addGuide("da", "at2 t1 t2");
        sd.addGuide("2da", "*/ da 2 1");
        sd.addGuide("stAng1", "+- cd2 0 da");
        sd.addGuide("swAng1", "+- cd2 2da 0");
        sd.addGuide("swAng3", "+- cd2 0 2da");
        sd.addGuide("rw3", "*/ wd2 1 4");
        sd.addGuide("rh3", "*/ hd4 1 4");
        sd.addGuide("ct1", "cos hd4 stAng1");
        sd.addGuide("st1", "sin wd2 stAng1");
        sd.addGuide("m1", "mod ct1 st1 0");
        // ct1 and st1 swap the radii, so n1 = wd2·hd4 / sqrt((hd4·cos θ)² + (wd2·sin θ)²). That is
        // the ellipse's polar radius at stAng1, which puts (x1, y1) exactly on the rim where the
        // arc below starts.
        sd.addGuide("n1", "*/ wd2 hd4 m1");
        sd.addGuide("dx1", "cos n1 stAng1");
        sd.addGuide("dy1", "sin n1 stAng1");
        sd.addGuide("x1", "+- hc dx1 0");
        sd.addGuide("y1", "+- hd4 dy1 0");
        sd.addGuide("ct3", "cos rh3 da");
        sd.addGuide("st3", "sin rw3 da");
        sd.addGuide("m3", "mod ct3 st3 0");
        sd.addGuide("n3", "*/ rw3 rh3 m3");
        sd.addGuide("dx3", "cos n3 da");
        sd.addGuide("dy3", "sin n3 da");
        sd.addGuide("x3", "+- hc dx3 0");
        sd.addGuide("vc3", "+- b 0 rh3");
        sd.addGuide("y2", "+- vc3 dy3 0");
        sd.addGuide("x2", "+- wd2 0 rw2");
        sd.addGuide("cd", "*/ cd2 2 1");

        sd.setTextRect("l", "t", "r", "b");

        pb = sd.addPath(null, null, null, null);
        pb.moveTo("x1", "y1");

        pb.arcTo("wd2", "hd4", "stAng1", "swAng1");
        pb.lineTo("x3", "y2");
        pb.arcTo("rw3", "rh3", "da", "swAng3");
        pb.close();

        pb.moveTo("x2", "hd4");
        // The inner ellipse starts at its leftmost point (x2 = wd2 - rw2 = d) and turns a full
        // -360° against the outer outline. The opposite winding makes it a hole under both nonzero
        // and even-odd filling.
        pb.arcTo("rw2", "rh2", "cd2", "-21600000");
        pb.close();

        presets.put("funnel", sd);
    }
}
