package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Holds all preset definitions, each under its preset name as a key.
 */
public final class PresetShapes
{
    /**
     * Must be assigned before registerFlowcharts runs, or the first put throws
     * NullPointerException. Because put replaces by key, registering a name twice keeps only the
     * last definition.
     */
    private static Map presets;

    // Registers the flowchart presets plus foldedCorner, frame and funnel, using DrawingML guide formulas.
    private static void registerFlowcharts()
    {
        ShapeDefinition shape = new ShapeDefinition();
        shape.addGuide("x2", "+- r 0 ssd6");
        shape.addGuide("y2", "+- b 0 ssd6");
        // 29289/100000 is 1 - cos 45°, which puts the text inset at the 45° point of each corner
        // arc. For a 600x300 shape, ss is 300, ssd6 is 50 and il is about 14.6.
        shape.addGuide("il", "*/ ssd6 29289 100000");
        shape.addGuide("ir", "+- r 0 il");
        shape.addGuide("ib", "+- b 0 il");
        shape.setTextRect("il", "il", "ir", "ib");
        // A null width and height means coordinates are the shape's own guides, such as l, r, t
        // and b.
        PathBuilder path = shape.addPath(null, null, null, null);
        // Starting below the top-left corner lets each arcTo round one corner with radius ssd6
        // before the straight edge that follows it.
        path.moveTo("l", "ssd6");
        path.arcTo("ssd6", "ssd6", "cd2", "cd4");
        path.lineTo("x2", "t");
        path.arcTo("ssd6", "ssd6", "3cd4", "cd4");
        path.lineTo("r", "y2");
        path.arcTo("ssd6", "ssd6", "0", "cd4");
        path.lineTo("ssd6", "b");
        path.arcTo("ssd6", "ssd6", "cd4", "cd4");
        path.close();
        presets.put("flowChartAlternateProcess", shape);

        shape = new ShapeDefinition();
        shape.addGuide("ir", "*/ w 3 4");
        shape.addGuide("ib", "*/ h 3 4");
        shape.setTextRect("wd4", "hd4", "ir", "ib");
        // Width and height "2" give the path a 0..2 grid scaled to the shape box, so "1","1" is
        // always the centre where the two triangles meet.
        path = shape.addPath("2", "2", null, null);
        path.moveTo("0", "0");
        path.lineTo("2", "0");
        path.lineTo("1", "1");
        path.lineTo("2", "2");
        path.lineTo("0", "2");
        path.lineTo("1", "1");
        path.close();
        presets.put("flowChartCollate", shape);

        shape = new ShapeDefinition();
        // idx and idy are the 45° points of the ellipse. For w=200, idx is about 70.7 and il is
        // about 29.3, which keeps the text rectangle inside the curve.
        shape.addGuide("idx", "cos wd2 2700000");
        shape.addGuide("idy", "sin hd2 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "vc");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "cd4");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.close();
        presets.put("flowChartConnector", shape);

        shape = new ShapeDefinition();
        shape.addGuide("ir", "*/ w 3 4");
        shape.addGuide("ib", "*/ h 3 4");
        shape.setTextRect("wd4", "hd4", "ir", "ib");
        path = shape.addPath("2", "2", null, null);
        path.moveTo("0", "1");
        path.lineTo("1", "0");
        path.lineTo("2", "1");
        path.lineTo("1", "2");
        path.close();
        presets.put("flowChartDecision", shape);

        shape = new ShapeDefinition();
        shape.addGuide("idx", "cos wd2 2700000");
        shape.addGuide("idy", "sin hd2 2700000");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("l", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("hc", "t");
        // Starting at the top (270°) and sweeping 180° traces the right half of the ellipse down
        // to the bottom centre.
        path.arcTo("wd2", "hd2", "3cd4", "cd2");
        path.lineTo("l", "b");
        path.close();
        presets.put("flowChartDelay", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 5 6");
        shape.setTextRect("wd6", "t", "x2", "b");
        path = shape.addPath("6", "6", null, null);
        path.moveTo("0", "3");
        path.lineTo("1", "0");
        path.lineTo("5", "0");
        // The arc starts at the top (270°) with radii 1 by 3 in the 6-unit grid, so the right end
        // bulges one unit past x=5.
        path.arcTo("1", "3", "3cd4", "cd2");
        path.lineTo("1", "6");
        path.close();
        presets.put("flowChartDisplay", shape);

        shape = new ShapeDefinition();
        // y1 is the wave's start height (17322 of 21600, about 0.80h), so the text stops above the
        // wavy bottom edge.
        shape.addGuide("y1", "*/ h 17322 21600");
        shape.addGuide("y2", "*/ h 20172 21600");
        shape.setTextRect("l", "t", "r", "y1");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "17322");
        // The control point at 23922 lies outside the 21600 grid. Control points only pull the
        // curve; they are not points on it.
        path.cubicBezTo("10800", "17322", "10800", "23922", "0", "20172");
        path.close();
        presets.put("flowChartDocument", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 3 4");
        shape.setTextRect("wd4", "vc", "x2", "b");
        path = shape.addPath("2", "2", null, null);
        path.moveTo("0", "2");
        path.lineTo("1", "0");
        path.lineTo("2", "2");
        path.close();
        presets.put("flowChartExtract", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x3", "*/ w 2 5");
        shape.addGuide("x4", "*/ w 3 5");
        shape.addGuide("x5", "*/ w 4 5");
        shape.addGuide("x6", "*/ w 9 10");
        // The text runs from 1/5 to 4/5 of the width, matching the slanted edges at units 1 and 4
        // of the 5-unit grid.
        shape.setTextRect("wd5", "t", "x5", "b");
        path = shape.addPath("5", "5", null, null);
        path.moveTo("0", "5");
        path.lineTo("1", "0");
        path.lineTo("5", "0");
        path.lineTo("4", "5");
        path.close();
        presets.put("flowChartInputOutput", shape);

        shape = new ShapeDefinition();
        shape.setTextRect("wd8", "hd8", "r", "b");
        // This pattern repeats below. The first path is filled with stroke "false", the middle
        // paths use fill "none" for inner lines, and the last path redraws the outline unfilled.
        // Since paths draw in order, the outline ends up over the fill.
        path = shape.addPath("1", "1", null, "false");
        path.moveTo("0", "0");
        path.lineTo("1", "0");
        path.lineTo("1", "1");
        path.lineTo("0", "1");
        path.close();
        // In the 8-unit grid these lines sit one eighth in from the left and top, the same inset
        // as the text rectangle.
        path = shape.addPath("8", "8", "none", null);
        path.moveTo("1", "0");
        path.lineTo("1", "8");
        path.moveTo("0", "1");
        path.lineTo("8", "1");
        path = shape.addPath("1", "1", "none", null);
        path.moveTo("0", "0");
        path.lineTo("1", "0");
        path.lineTo("1", "1");
        path.lineTo("0", "1");
        path.close();
        presets.put("flowChartInternalStorage", shape);

        shape = new ShapeDefinition();
        shape.addGuide("y3", "*/ h 5 6");
        shape.setTextRect("l", "hd3", "r", "y3");
        path = shape.addPath("6", "6", null, "false");
        path.moveTo("0", "1");
        // The top arc starts at 180° (the left end of an ellipse 3 by 1) and sweeps 180° over to
        // the right edge at (6, 1).
        path.arcTo("3", "1", "cd2", "cd2");
        path.lineTo("6", "5");
        path.arcTo("3", "1", "0", "cd2");
        path.close();
        // Only the lower half of the top ellipse is stroked here. Together with the outline path
        // this shows the disk's front rim.
        path = shape.addPath("6", "6", "none", null);
        path.moveTo("6", "1");
        path.arcTo("3", "1", "0", "cd2");
        path = shape.addPath("6", "6", "none", null);
        path.moveTo("0", "1");
        path.arcTo("3", "1", "cd2", "cd2");
        path.lineTo("6", "5");
        path.arcTo("3", "1", "0", "cd2");
        path.close();
        presets.put("flowChartMagneticDisk", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 2 3");
        shape.setTextRect("wd6", "t", "x2", "b");
        path = shape.addPath("6", "6", null, "false");
        path.moveTo("1", "0");
        path.lineTo("5", "0");
        path.arcTo("1", "3", "3cd4", "cd2");
        path.lineTo("1", "6");
        path.arcTo("1", "3", "cd4", "cd2");
        path.close();
        path = shape.addPath("6", "6", "none", null);
        path.moveTo("5", "6");
        path.arcTo("1", "3", "cd4", "cd2");
        path = shape.addPath("6", "6", "none", null);
        path.moveTo("1", "0");
        path.lineTo("5", "0");
        path.arcTo("1", "3", "3cd4", "cd2");
        path.lineTo("1", "6");
        path.arcTo("1", "3", "cd4", "cd2");
        path.close();
        presets.put("flowChartMagneticDrum", shape);

        shape = new ShapeDefinition();
        shape.addGuide("idx", "cos wd2 2700000");
        shape.addGuide("idy", "sin hd2 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        // ang1 depends on the aspect ratio, so the last arc stops short of a full turn before
        // straight lines run to the bottom-right corner that forms the tape's tail.
        shape.addGuide("ang1", "at2 w h");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        path.moveTo("hc", "b");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "ang1");
        path.lineTo("r", "ib");
        path.lineTo("r", "b");
        path.close();
        presets.put("flowChartMagneticTape", shape);

        shape = new ShapeDefinition();
        shape.setTextRect("l", "hd5", "r", "b");
        path = shape.addPath("5", "5", null, null);
        path.moveTo("0", "1");
        path.lineTo("5", "0");
        path.lineTo("5", "5");
        path.lineTo("0", "5");
        path.close();
        presets.put("flowChartManualInput", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x3", "*/ w 4 5");
        shape.addGuide("x4", "*/ w 9 10");
        shape.setTextRect("wd5", "t", "x3", "b");
        path = shape.addPath("5", "5", null, null);
        path.moveTo("0", "0");
        path.lineTo("5", "0");
        path.lineTo("4", "5");
        path.lineTo("1", "5");
        path.close();
        presets.put("flowChartManualOperation", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 3 4");
        shape.setTextRect("wd4", "t", "x2", "vc");
        path = shape.addPath("2", "2", null, null);
        path.moveTo("0", "0");
        path.lineTo("2", "0");
        path.lineTo("1", "2");
        path.close();
        presets.put("flowChartMerge", shape);

        shape = new ShapeDefinition();
        shape.addGuide("y2", "*/ h 3675 21600");
        shape.addGuide("y8", "*/ h 20782 21600");
        shape.addGuide("x3", "*/ w 9298 21600");
        shape.addGuide("x4", "*/ w 12286 21600");
        shape.addGuide("x5", "*/ w 18595 21600");
        shape.setTextRect("l", "y2", "x5", "y8");
        path = shape.addPath("21600", "21600", null, "false");
        path.moveTo("0", "20782");
        // The page outlines are three subpaths in one filled path. Each close() ends a page, and
        // the next moveTo starts the page behind it.
        path.cubicBezTo("9298", "23542", "9298", "18022", "18595", "18022");
        path.lineTo("18595", "3675");
        path.lineTo("0", "3675");
        path.close();
        path.moveTo("1532", "3675");
        path.lineTo("1532", "1815");
        path.lineTo("20000", "1815");
        path.lineTo("20000", "16252");
        path.cubicBezTo("19298", "16252", "18595", "16352", "18595", "16352");
        path.lineTo("18595", "3675");
        path.close();
        path.moveTo("2972", "1815");
        path.lineTo("2972", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "14392");
        path.cubicBezTo("20800", "14392", "20000", "14467", "20000", "14467");
        path.lineTo("20000", "1815");
        path.close();
        path = shape.addPath("21600", "21600", "none", null);
        path.moveTo("0", "3675");
        path.lineTo("18595", "3675");
        path.lineTo("18595", "18022");
        path.cubicBezTo("9298", "18022", "9298", "23542", "0", "20782");
        path.close();
        path.moveTo("1532", "3675");
        path.lineTo("1532", "1815");
        path.lineTo("20000", "1815");
        path.lineTo("20000", "16252");
        path.cubicBezTo("19298", "16252", "18595", "16352", "18595", "16352");
        path.moveTo("2972", "1815");
        path.lineTo("2972", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "14392");
        path.cubicBezTo("20800", "14392", "20000", "14467", "20000", "14467");
        path = shape.addPath("21600", "21600", "none", "false");
        path.moveTo("0", "20782");
        path.cubicBezTo("9298", "23542", "9298", "18022", "18595", "18022");
        path.lineTo("18595", "16352");
        path.cubicBezTo("18595", "16352", "19298", "16252", "20000", "16252");
        path.lineTo("20000", "14467");
        path.cubicBezTo("20000", "14467", "20800", "14392", "21600", "14392");
        path.lineTo("21600", "0");
        path.lineTo("2972", "0");
        path.lineTo("2972", "1815");
        path.lineTo("1532", "1815");
        path.lineTo("1532", "3675");
        path.lineTo("0", "3675");
        path.close();
        presets.put("flowChartMultidocument", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x4", "*/ w 3 4");
        shape.setTextRect("wd4", "t", "x4", "vc");
        path = shape.addPath("2", "2", null, "false");
        path.moveTo("0", "0");
        path.lineTo("2", "0");
        path.lineTo("1", "2");
        path.close();
        path = shape.addPath("5", "5", "none", null);
        // In the 5-unit grid this is a short bar at 4/5 height, between 2/5 and 3/5 of the width.
        path.moveTo("2", "4");
        path.lineTo("3", "4");
        path = shape.addPath("2", "2", "none", null);
        path.moveTo("0", "0");
        path.lineTo("2", "0");
        path.lineTo("1", "2");
        path.close();
        presets.put("flowChartOfflineStorage", shape);

        shape = new ShapeDefinition();
        shape.addGuide("y1", "*/ h 4 5");
        shape.setTextRect("l", "t", "r", "y1");
        path = shape.addPath("10", "10", null, null);
        path.moveTo("0", "0");
        path.lineTo("10", "0");
        path.lineTo("10", "8");
        path.lineTo("5", "10");
        path.lineTo("0", "8");
        path.close();
        presets.put("flowChartOffpageConnector", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 5 6");
        shape.setTextRect("wd6", "t", "x2", "b");
        path = shape.addPath("6", "6", null, null);
        path.moveTo("1", "0");
        path.lineTo("6", "0");
        // A negative sweep turns the other way. From the top of the right edge it passes through
        // (5, 3) and ends at the bottom, so the right side is concave.
        path.arcTo("1", "3", "3cd4", "-10800000");
        path.lineTo("1", "6");
        path.arcTo("1", "3", "cd4", "cd2");
        path.close();
        presets.put("flowChartOnlineStorage", shape);

        shape = new ShapeDefinition();
        shape.addGuide("idx", "cos wd2 2700000");
        shape.addGuide("idy", "sin hd2 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, "false");
        path.moveTo("l", "vc");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "cd4");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.close();
        path = shape.addPath(null, null, "none", null);
        path.moveTo("hc", "t");
        // These lines cross at the centre; the second pair runs edge to edge through vc.
        path.lineTo("hc", "b");
        path.moveTo("l", "vc");
        path.lineTo("r", "vc");
        path = shape.addPath(null, null, "none", null);
        path.moveTo("l", "vc");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "cd4");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.close();
        presets.put("flowChartOr", shape);

        shape = new ShapeDefinition();
        // The dividers are at 1/8 and 7/8 of the width (units 1 and 7 of 8), and x2 keeps the text
        // between them.
        shape.addGuide("x2", "*/ w 7 8");
        shape.setTextRect("wd8", "t", "x2", "b");
        path = shape.addPath("1", "1", null, "false");
        path.moveTo("0", "0");
        path.lineTo("1", "0");
        path.lineTo("1", "1");
        path.lineTo("0", "1");
        path.close();
        path = shape.addPath("8", "8", "none", null);
        path.moveTo("1", "0");
        path.lineTo("1", "8");
        path.moveTo("7", "0");
        path.lineTo("7", "8");
        path = shape.addPath("1", "1", "none", null);
        path.moveTo("0", "0");
        path.lineTo("1", "0");
        path.lineTo("1", "1");
        path.lineTo("0", "1");
        path.close();
        presets.put("flowChartPredefinedProcess", shape);

        shape = new ShapeDefinition();
        shape.addGuide("x2", "*/ w 4 5");
        shape.setTextRect("wd5", "t", "x2", "b");
        path = shape.addPath("10", "10", null, null);
        path.moveTo("0", "5");
        path.lineTo("2", "0");
        path.lineTo("8", "0");
        path.lineTo("10", "5");
        path.lineTo("8", "10");
        path.lineTo("2", "10");
        path.close();
        presets.put("flowChartPreparation", shape);

        shape = new ShapeDefinition();
        shape.setTextRect("l", "t", "r", "b");
        path = shape.addPath("1", "1", null, null);
        path.moveTo("0", "0");
        path.lineTo("1", "0");
        path.lineTo("1", "1");
        path.lineTo("0", "1");
        path.close();
        presets.put("flowChartProcess", shape);

        shape = new ShapeDefinition();
        shape.setTextRect("l", "hd5", "r", "b");
        path = shape.addPath("5", "5", null, null);
        path.moveTo("0", "1");
        path.lineTo("1", "0");
        path.lineTo("5", "0");
        path.lineTo("5", "5");
        path.lineTo("0", "5");
        path.close();
        presets.put("flowChartPunchedCard", shape);

        shape = new ShapeDefinition();
        shape.addGuide("y2", "*/ h 9 10");
        shape.addGuide("ib", "*/ h 4 5");
        shape.setTextRect("l", "hd5", "r", "ib");
        path = shape.addPath("20", "20", null, null);
        path.moveTo("0", "2");
        // Alternating a negative and a positive 180° sweep with the same start angle makes an
        // S-shaped wave. The bottom edge repeats this from angle 0 to mirror it.
        path.arcTo("5", "2", "cd2", "-10800000");
        path.arcTo("5", "2", "cd2", "cd2");
        path.lineTo("20", "18");
        path.arcTo("5", "2", "0", "-10800000");
        path.arcTo("5", "2", "0", "cd2");
        path.close();
        presets.put("flowChartPunchedTape", shape);

        shape = new ShapeDefinition();
        shape.addGuide("ir", "*/ w 3 4");
        shape.addGuide("ib", "*/ h 3 4");
        shape.setTextRect("wd4", "hd4", "ir", "ib");
        path = shape.addPath("2", "2", null, "false");
        path.moveTo("0", "1");
        path.lineTo("1", "0");
        path.lineTo("2", "1");
        path.lineTo("1", "2");
        path.close();
        path = shape.addPath("2", "2", "none", null);
        path.moveTo("0", "1");
        path.lineTo("2", "1");
        path = shape.addPath("2", "2", "none", null);
        path.moveTo("0", "1");
        path.lineTo("1", "0");
        path.lineTo("2", "1");
        path.lineTo("1", "2");
        path.close();
        presets.put("flowChartSort", shape);

        shape = new ShapeDefinition();
        shape.addGuide("idx", "cos wd2 2700000");
        shape.addGuide("idy", "sin hd2 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, "false");
        path.moveTo("l", "vc");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "cd4");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.close();
        path = shape.addPath(null, null, "none", null);
        // il, it, ir and ib are the 45° points of the ellipse, so the X's ends touch the outline.
        path.moveTo("il", "it");
        path.lineTo("ir", "ib");
        path.moveTo("ir", "it");
        path.lineTo("il", "ib");
        path = shape.addPath(null, null, "none", null);
        path.moveTo("l", "vc");
        path.arcTo("wd2", "hd2", "cd2", "cd4");
        path.arcTo("wd2", "hd2", "3cd4", "cd4");
        path.arcTo("wd2", "hd2", "0", "cd4");
        path.arcTo("wd2", "hd2", "cd4", "cd4");
        path.close();
        presets.put("flowChartSummingJunction", shape);

        shape = new ShapeDefinition();
        shape.addGuide("il", "*/ w 1018 21600");
        shape.addGuide("ir", "*/ w 20582 21600");
        shape.addGuide("it", "*/ h 3163 21600");
        shape.addGuide("ib", "*/ h 18437 21600");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("3475", "0");
        path.lineTo("18125", "0");
        // The ends are half-ellipses 3475 wide and 10800 tall in the 21600 grid, so the shape's
        // ends are fully rounded at every size.
        path.arcTo("3475", "10800", "3cd4", "cd2");
        path.lineTo("3475", "21600");
        path.arcTo("3475", "10800", "cd4", "cd2");
        path.close();
        presets.put("flowChartTerminator", shape);

        shape = new ShapeDefinition();
        // adj is clamped to 0..50000, so the fold is at most half the shorter side. For ss=300 and
        // adj 16667, dy2 is 50 and dy1 is 10.
        shape.addAdjustValue("adj", "val 16667");
        shape.addGuide("a", "pin 0 adj 50000");
        shape.addGuide("dy2", "*/ ss a 100000");
        shape.addGuide("dy1", "*/ dy2 1 5");
        shape.addGuide("x1", "+- r 0 dy2");
        shape.addGuide("x2", "+- x1 dy1 0");
        shape.addGuide("y2", "+- b 0 dy2");
        shape.addGuide("y1", "+- y2 dy1 0");
        shape.setTextRect("l", "t", "r", "y2");
        path = shape.addPath(null, null, null, "false");
        path.moveTo("l", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "y2");
        path.lineTo("x1", "b");
        path.lineTo("l", "b");
        path.close();
        // The fold triangle is filled darker than the body and is not stroked itself.
        path = shape.addPath(null, null, "darkenLess", "false");
        path.moveTo("x1", "b");
        path.lineTo("x2", "y1");
        path.lineTo("r", "y2");
        path.close();
        // The outline is left open. It ends at (r, y2), which is where it would have to return to
        // anyway.
        path = shape.addPath(null, null, "none", null);
        path.moveTo("x1", "b");
        path.lineTo("x2", "y1");
        path.lineTo("r", "y2");
        path.lineTo("x1", "b");
        path.lineTo("l", "b");
        path.lineTo("l", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "y2");
        presets.put("foldedCorner", shape);

        shape = new ShapeDefinition();
        shape.addAdjustValue("adj1", "val 12500");
        shape.addGuide("a1", "pin 0 adj1 50000");
        // For ss=400 and the default 12500, x1 is 50. The inset comes from ss, so it is the same
        // on all four sides, and x1 is used for both x and y.
        shape.addGuide("x1", "*/ ss a1 100000");
        shape.addGuide("x4", "+- r 0 x1");
        shape.addGuide("y4", "+- b 0 x1");
        shape.setTextRect("x1", "x1", "x4", "y4");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        // The inner rectangle is traced in the opposite direction to the outer one, so the area
        // inside it is left as a hole.
        path.moveTo("x1", "x1");
        path.lineTo("x1", "y4");
        path.lineTo("x4", "y4");
        path.lineTo("x4", "x1");
        path.close();
        presets.put("frame", shape);

        shape = new ShapeDefinition();
        // d is the rim thickness, 1/20 of ss. rw2 and rh2 shrink the top ellipse by d to give the
        // opening.
        shape.addGuide("d", "*/ ss 1 20");
        shape.addGuide("rw2", "+- wd2 0 d");
        shape.addGuide("rh2", "+- hd4 0 d");
        shape.addGuide("t1", "cos wd2 480000");
        shape.addGuide("t2", "sin hd4 480000");
        shape.addGuide("da", "at2 t1 t2");
        shape.addGuide("2da", "*/ da 2 1");
        shape.addGuide("stAng1", "+- cd2 0 da");
        shape.addGuide("swAng1", "+- cd2 2da 0");
        shape.addGuide("swAng3", "+- cd2 0 2da");
        shape.addGuide("rw3", "*/ wd2 1 4");
        shape.addGuide("rh3", "*/ hd4 1 4");
        shape.addGuide("ct1", "cos hd4 stAng1");
        shape.addGuide("st1", "sin wd2 stAng1");
        // m1 is the distance sqrt(ct1²+st1²). n1 = wd2*hd4/m1 is the ellipse radius at stAng1, so
        // (x1, y1) lies on the top ellipse.
        shape.addGuide("m1", "mod ct1 st1 0");
        shape.addGuide("n1", "*/ wd2 hd4 m1");
        shape.addGuide("dx1", "cos n1 stAng1");
        shape.addGuide("dy1", "sin n1 stAng1");
        shape.addGuide("x1", "+- hc dx1 0");
        shape.addGuide("y1", "+- hd4 dy1 0");
        shape.addGuide("ct3", "cos rh3 da");
        shape.addGuide("st3", "sin rw3 da");
        shape.addGuide("m3", "mod ct3 st3 0");
        shape.addGuide("n3", "*/ rw3 rh3 m3");
        shape.addGuide("dx3", "cos n3 da");
        shape.addGuide("dy3", "sin n3 da");
        shape.addGuide("x3", "+- hc dx3 0");
        // vc3 is the centre height of the small bottom ellipse, which sits rh3 above the bottom
        // edge.
        shape.addGuide("vc3", "+- b 0 rh3");
        shape.addGuide("y2", "+- vc3 dy3 0");
        shape.addGuide("x2", "+- wd2 0 rw2");
        shape.addGuide("cd", "*/ cd2 2 1");
        shape.setTextRect("l", "t", "r", "b");
        path = shape.addPath(null, null, null, null);
        path.moveTo("x1", "y1");
        path.arcTo("wd2", "hd4", "stAng1", "swAng1");
        path.lineTo("x3", "y2");
        path.arcTo("rw3", "rh3", "da", "swAng3");
        path.close();
        path.moveTo("x2", "hd4");
        // A full turn in the negative direction closes the opening as a separate ring inside the
        // funnel body.
        path.arcTo("rw2", "rh2", "cd2", "-21600000");
        path.close();
        presets.put("funnel", shape);

    }

}
