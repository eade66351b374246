package com.quaviza.shape.preset;

import android.util.SparseIntArray;
import java.util.Map;

public final class PresetShapes2 {

    private static Map presets;
    private static SparseIntArray loadedLetters = new SparseIntArray();

    /**
     * Registers the preset shape geometries from "callout1" to "curvedUpArrow".
     */
    private static void populatePresets() {
        ShapeDefinition def = new ShapeDefinition();
        // These adjusts are raw coordinates in the 21600 path space. Negative values or values
        // above 21600 put the leader line's ends outside the rectangle: −10080 lies to the left of
        // it and 24300 below it.
        def.addAdjust("adj0", "val -10080");
        def.addAdjust("adj1", "val 24300");
        def.addAdjust("adj2", "val -3600");
        def.addAdjust("adj3", "val 4050");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "val adj3");
        // The first path is the leader line, joining the adjust points. The second path is the
        // box, traced corner to corner.
        PathBuilder path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@0", "@1");
        path.lineTo("@2", "@3");
        path = def.addPath("21600", "21600", null, "false");
        path.moveTo("0", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "21600");
        path.lineTo("0", "21600");
        path.close();
        // presets must already hold a map before this method runs, or the first put throws
        // NullPointerException. Putting a name twice keeps only the later definition.
        presets.put("callout1", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val -10080");
        def.addAdjust("adj1", "val 24300");
        def.addAdjust("adj2", "val -3600");
        def.addAdjust("adj3", "val 4050");
        def.addAdjust("adj4", "val -1800");
        def.addAdjust("adj5", "val 4050");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "val adj3");
        def.addGuide("@4", "val adj4");
        def.addGuide("@5", "val adj5");
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@0", "@1");
        path.lineTo("@2", "@3");
        path.lineTo("@4", "@5");
        path = def.addPath("21600", "21600", null, "false");
        path.moveTo("0", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "21600");
        path.lineTo("0", "21600");
        path.close();
        presets.put("callout2", def);

        def = new ShapeDefinition();
        // Four adjust pairs give three leader segments, one more than callout2. The end at (21600,
        // 25200) falls below the box.
        def.addAdjust("adj0", "val 23400");
        def.addAdjust("adj1", "val 24400");
        def.addAdjust("adj2", "val 25200");
        def.addAdjust("adj3", "val 21600");
        def.addAdjust("adj4", "val 25200");
        def.addAdjust("adj5", "val 4050");
        def.addAdjust("adj6", "val 23400");
        def.addAdjust("adj7", "val 4050");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "val adj3");
        def.addGuide("@4", "val adj4");
        def.addGuide("@5", "val adj5");
        def.addGuide("@6", "val adj6");
        def.addGuide("@7", "val adj7");
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@0", "@1");
        path.lineTo("@2", "@3");
        path.lineTo("@4", "@5");
        path.lineTo("@6", "@7");
        path = def.addPath("21600", "21600", null, "false");
        path.moveTo("0", "0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "21600");
        path.lineTo("0", "21600");
        path.close();
        presets.put("callout3", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 5400");
        def.addGuide("@0", "val adj0");
        // @1 is half of adj0, so adj0 is the full height of the top ellipse; the default 5400
        // gives radii of 10800 by 2700. @2 lifts the bottom arc by the same 2700.
        def.addGuide("@1", "prod adj0 1 2");
        def.addGuide("@2", "sum hdoc 0 @1");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("10800", "0");
        // Every arc sweeps −5400000, which is a quarter turn backwards. Four quarters from 3cd4,
        // cd2, cd4 and 0 make up the body outline.
        path.arcTo("10800", "@1", "3cd4", "-5400000");
        path.lineTo("0", "@2");
        path.arcTo("10800", "@1", "cd2", "-5400000");
        path.arcTo("10800", "@1", "cd4", "-5400000");
        path.lineTo("21600", "@1");
        path.arcTo("10800", "@1", "0", "-5400000");
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        // This retraces the half of the top ellipse that starts at cd2 and passes through cd4, so
        // the rim is drawn on its own.
        path.moveTo("0", "@1");
        path.arcTo("10800", "@1", "cd2", "-5400000");
        path.arcTo("10800", "@1", "cd4", "-5400000");
        presets.put("can", def);

        def = new ShapeDefinition();
        // This path space is 10 by 10, so 5 is the centre line in both axes.
        path = def.addPath("10", "10", "none", null);
        path.moveTo("5", "0");
        path.lineTo("5", "10");
        path.moveTo("0", "5");
        path.lineTo("10", "5");
        path = def.addPath("10", "10", null, "false");
        path.moveTo("0", "0");
        path.lineTo("0", "10");
        path.lineTo("10", "10");
        path.lineTo("10", "0");
        path.close();
        presets.put("chartPlus", def);

        def = new ShapeDefinition();
        path = def.addPath("10", "10", "none", null);
        path.moveTo("0", "0");
        path.lineTo("10", "10");
        path.moveTo("0", "10");
        path.lineTo("10", "0");
        path.moveTo("5", "0");
        path.lineTo("5", "10");
        path = def.addPath("10", "10", null, "false");
        path.moveTo("0", "0");
        path.lineTo("0", "10");
        path.lineTo("10", "10");
        path.lineTo("10", "0");
        path.close();
        presets.put("chartStar", def);

        def = new ShapeDefinition();
        path = def.addPath("10", "10", "none", null);
        path.moveTo("0", "0");
        path.lineTo("10", "10");
        path.moveTo("0", "10");
        path.lineTo("10", "0");
        path = def.addPath("10", "10", null, "false");
        path.moveTo("0", "0");
        path.lineTo("0", "10");
        path.lineTo("10", "10");
        path.lineTo("10", "0");
        path.close();
        presets.put("chartX", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 16200");
        def.addGuide("@0", "val adj0");
        // @1 is the depth of the notch: 21600 − 16200 = 5400 with the default adj0. The point then
        // sits 5400 in from the right edge.
        def.addGuide("@1", "sum 21600 0 @0");
        def.addGuide("@2", "prod adj0 1 2");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("0", "0");
        path.lineTo("@1", "10800");
        path.lineTo("0", "21600");
        path.lineTo("@0", "21600");
        path.lineTo("21600", "10800");
        path.close();
        presets.put("chevron", def);

        def = new ShapeDefinition();
        // Angles are in 60000ths of a degree and one turn is 21600000, so 2700000 is 45° and
        // 16200000 is 270°.
        def.addAdjust("adj0", "val 2700000");
        def.addAdjust("adj1", "val 16200000");
        // Pinning to 21599999 keeps each angle inside a single turn, just short of 360°.
        def.addGuide("stAng", "pin 0 adj0 21599999");
        def.addGuide("enAng", "pin 0 adj1 21599999");
        // sw1 is the sweep from start to end. When it is not positive, swAng takes sw2, which adds
        // one turn. The defaults give 16200000 − 2700000 = 13500000 (225°), which is used
        // directly. Equal angles give 0 and therefore a full 21600000 sweep.
        def.addGuide("sw1", "+- enAng 0 stAng");
        def.addGuide("sw2", "+- sw1 21600000 0");
        def.addGuide("swAng", "?: sw1 sw1 sw2");
        // wt1 and ht1 feed the cat2/sat2 pair, which turns stAng into the point on the wd2-by-hd2
        // ellipse at that angle. Adding hc and vc below makes the point absolute, so the arc
        // starts exactly on the ellipse.
        def.addGuide("wt1", "sin wd2 stAng");
        def.addGuide("ht1", "cos hd2 stAng");
        def.addGuide("dx1", "cat2 wd2 ht1 wt1");
        def.addGuide("dy1", "sat2 hd2 ht1 wt1");
        def.addGuide("wt2", "sin wd2 enAng");
        def.addGuide("ht2", "cos hd2 enAng");
        def.addGuide("dx2", "cat2 wd2 ht2 wt2");
        def.addGuide("dy2", "sat2 hd2 ht2 wt2");
        def.addGuide("x1", "+- hc dx1 0");
        def.addGuide("y1", "+- vc dy1 0");
        def.addGuide("x2", "+- hc dx2 0");
        def.addGuide("y2", "+- vc dy2 0");
        def.addGuide("x3", "+/ x1 x2 2");
        def.addGuide("y3", "+/ y1 y2 2");
        def.addGuide("midAng0", "*/ swAng 1 2");
        def.addGuide("midAng", "+- stAng midAng0 cd2");
        // The text box is the rectangle inscribed at 45°. For wd2 = 1000, idx is about 707, so the
        // box spans hc ± 707.
        def.addGuide("idx", "cos wd2 2700000");
        def.addGuide("idy", "sin hd2 2700000");
        def.addGuide("il", "+- hc 0 idx");
        def.addGuide("ir", "+- hc idx 0");
        def.addGuide("it", "+- vc 0 idy");
        def.addGuide("ib", "+- vc idy 0");
        def.setTextRect("il", "it", "ir", "ib");
        path = def.addPath(null, null, null, null);
        path.moveTo("x1", "y1");
        path.arcTo("wd2", "hd2", "stAng", "swAng");
        path.close();
        presets.put("chord", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val -11796480");
        def.addAdjust("adj1", "val 0");
        def.addAdjust("adj2", "val 5400");
        // These adjusts hold degrees in 65536ths, and the factor 60000/65536 converts them to
        // 60000ths. The default adj0 of −11796480 is −180·65536, so @1 = −10800000; adj1 = 0 gives
        // @0 = 0.
        def.addGuide("@0", "prod adj1 60000 65536");
        def.addGuide("@1", "prod adj0 60000 65536");
        // @2 is the sweep from @1 to @0. With the defaults it is 0 − (−10800000) = 10800000, which
        // is 180°. @6 keeps @2 only when it is positive.
        def.addGuide("@2", "sum @0 0 @1");
        def.addGuide("@3", "val 10800");
        def.addGuide("@4", "sum 0 0 @0");
        def.addGuide("@5", "sumangle @2 360 0");
        def.addGuide("@6", "if @2 @2 @5");
        // @7 is the negated sweep. The inner arc of radius adj2 runs backwards from @0, and the
        // outer arc of radius 10800 runs forwards from @1, so the band's outline goes one way
        // round.
        def.addGuide("@7", "sum 0 0 @6");
        def.addGuide("@8", "val adj2");
        def.addGuide("@9", "sum 0 0 @1");
        def.addGuide("@10", "sum adj2 0 2700");
        def.addGuide("@11", "cos @10 @0");
        def.addGuide("@12", "sin @10 @0");
        def.addGuide("@13", "cos 13500 @0");
        def.addGuide("@14", "sin 13500 @0");
        def.addGuide("@15", "sum @11 10800 0");
        def.addGuide("@16", "sum @12 10800 0");
        def.addGuide("@17", "sum @13 10800 0");
        def.addGuide("@18", "sum @14 10800 0");
        def.addGuide("@19", "prod adj2 1 2");
        def.addGuide("@20", "sum @19 5400 0");
        def.addGuide("@21", "cos @20 @0");
        def.addGuide("@22", "sin @20 @0");
        def.addGuide("@23", "sum @21 10800 0");
        def.addGuide("@24", "sum @12 @23 @22");
        def.addGuide("@25", "sum @22 @23 @11");
        def.addGuide("@26", "cos 10800 @0");
        def.addGuide("@27", "sin 10800 @0");
        def.addGuide("@28", "cos adj2 @0");
        def.addGuide("@29", "sin adj2 @0");
        def.addGuide("@30", "sum @26 10800 0");
        def.addGuide("@31", "sum @27 10800 0");
        def.addGuide("@32", "sum @28 10800 0");
        def.addGuide("@33", "sum @29 10800 0");
        def.addGuide("@34", "sum @19 5400 0");
        def.addGuide("@35", "cos @34 @1");
        def.addGuide("@36", "sin @34 @1");
        def.addGuide("@37", "mid @1 @0");
        def.addGuide("@38", "sumangle @37 180 0");
        def.addGuide("@39", "if @2 @37 @38");
        def.addGuide("@40", "cos 10800 @39");
        def.addGuide("@41", "sin 10800 @39");
        def.addGuide("@42", "cos adj2 @39");
        def.addGuide("@43", "sin adj2 @39");
        def.addGuide("@44", "sum @40 10800 0");
        def.addGuide("@45", "sum @41 10800 0");
        def.addGuide("@46", "sum @42 10800 0");
        def.addGuide("@47", "sum @43 10800 0");
        def.addGuide("@48", "sum @35 10800 0");
        def.addGuide("@49", "sum @36 10800 0");
        def.addGuide("@55", "cos 10800 @1");
        def.addGuide("@56", "sin 10800 @1");
        def.addGuide("@57", "sum @55 10800 0");
        def.addGuide("@58", "sum @56 10800 0");
        path = def.addPath("21600", "21600", null, null);
        // The path starts at @32/@33, the inner-radius point at @0. It runs the inner arc, crosses
        // out to the outer edge, runs the outer arc, then visits the arrowhead points and returns
        // to the start.
        path.moveTo("@32", "@33");
        path.arcTo("@8", "@8", "@0", "@7");
        path.lineTo("@57", "@58");
        path.arcTo("10800", "10800", "@1", "@6");
        path.lineTo("@30", "@31");
        path.lineTo("@17", "@18");
        path.lineTo("@24", "@25");
        path.lineTo("@15", "@16");
        path.lineTo("@32", "@33");
        path.close();
        presets.put("circularArrow", def);

        def = new ShapeDefinition();
        // Text insets are fractions of 21600 applied to the real size. For w = 21600, il is 2977
        // and ir is 17087.
        def.addGuide("il", "*/ w 2977 21600");
        def.addGuide("it", "*/ h 3262 21600");
        def.addGuide("ir", "*/ w 17087 21600");
        def.addGuide("ib", "*/ h 17337 21600");
        def.addGuide("g27", "*/ w 67 21600");
        def.addGuide("g28", "*/ h 21577 21600");
        def.addGuide("g29", "*/ w 21582 21600");
        def.addGuide("g30", "*/ h 1235 21600");
        def.setTextRect("il", "it", "ir", "ib");
        // This path space is 43200 square, twice the 21600 used elsewhere, and the coordinates
        // below match it.
        path = def.addPath("43200", "43200", null, null);
        path.moveTo("3900", "14370");
        path.arcTo("6753", "9190", "-11429249", "7426832");
        path.arcTo("5333", "7267", "-8646143", "5396714");
        path.arcTo("4365", "5945", "-8748475", "5983381");
        path.arcTo("4857", "6595", "-7859164", "7034504");
        path.arcTo("5333", "7273", "-4722533", "6541615");
        path.arcTo("6775", "9220", "-2776035", "7816140");
        path.arcTo("5785", "7867", "37501", "6842000");
        path.arcTo("6752", "9215", "1347096", "6910353");
        path.arcTo("7720", "10543", "3974558", "4542661");
        path.arcTo("4360", "5918", "-16496525", "8804134");
        path.arcTo("4345", "5945", "-14809710", "9151131");
        path.close();
        path = def.addPath("43200", "43200", "none", null);
        // Each short arc reuses the radii of one outer lobe (for example 4345 by 5945) and is
        // drawn as its own stroke inside the outline.
        path.moveTo("4693", "26177");
        path.arcTo("4345", "5945", "5204520", "1585770");
        path.moveTo("6928", "34899");
        path.arcTo("4360", "5918", "4416628", "686848");
        path.moveTo("16478", "39090");
        path.arcTo("6752", "9215", "8257449", "844866");
        path.moveTo("28827", "34751");
        path.arcTo("6752", "9215", "387196", "959901");
        path.moveTo("34129", "22954");
        path.arcTo("5785", "7867", "-4217541", "4255042");
        path.moveTo("41798", "15354");
        path.arcTo("5333", "7273", "1819082", "1665090");
        path.moveTo("38324", "5426");
        path.arcTo("4857", "6595", "-824660", "891534");
        path.moveTo("29078", "3952");
        path.arcTo("4857", "6595", "-8950887", "1091722");
        path.moveTo("22141", "4720");
        path.arcTo("4365", "5945", "-9809656", "1061181");
        path.moveTo("14000", "5192");
        path.arcTo("6753", "9190", "-4002417", "739161");
        path.moveTo("4127", "15789");
        path.arcTo("6753", "9190", "9459261", "711490");
        presets.put("cloud", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 1350");
        def.addAdjust("adj1", "val 25920");
        // @0 and @1 are the tail tip's offset from the centre (10800, 10800). With the defaults
        // they are 1350 − 10800 = −9450 and 25920 − 10800 = 15120.
        def.addGuide("@0", "sum adj0 0 10800");
        def.addGuide("@1", "sum adj1 0 10800");
        // @2 and @3 give the point on the radius-10800 circle in the direction of the tip. @6 and
        // @7 run from the tip to that point, and @8 is their length.
        def.addGuide("@2", "cosatan2 10800 @0 @1");
        def.addGuide("@3", "sinatan2 10800 @0 @1");
        def.addGuide("@4", "sum @2 10800 0");
        def.addGuide("@5", "sum @3 10800 0");
        def.addGuide("@6", "sum @4 0 adj0");
        def.addGuide("@7", "sum @5 0 adj1");
        def.addGuide("@8", "mod @6 @7 0");
        // @9, @12, @18 and @25 are plain multiples of 600: 6600, 1800, 4800 and 1200.
        def.addGuide("@9", "prod 600 11 1");
        def.addGuide("@10", "sum @8 0 @9");
        def.addGuide("@11", "prod @10 1 3");
        def.addGuide("@12", "prod 600 3 1");
        def.addGuide("@13", "sum @11 @12 0");
        // Multiplying @6/@7 by @13/@8 moves a fixed distance from the tip along the unit direction
        // toward the cloud; this gives the centre of the largest tail circle (@16, @17). @21–@24
        // do the same for the middle circle using @20.
        def.addGuide("@14", "prod @13 @6 @8");
        def.addGuide("@15", "prod @13 @7 @8");
        def.addGuide("@16", "sum @14 adj0 0");
        def.addGuide("@17", "sum @15 adj1 0");
        def.addGuide("@18", "prod 600 8 1");
        def.addGuide("@19", "prod @11 2 1");
        def.addGuide("@20", "sum @18 @19 0");
        def.addGuide("@21", "prod @20 @6 @8");
        def.addGuide("@22", "prod @20 @7 @8");
        def.addGuide("@23", "sum @21 adj0 0");
        def.addGuide("@24", "sum @22 adj1 0");
        def.addGuide("@25", "prod 600 2 1");
        def.addGuide("@26", "sum adj0 600 0");
        def.addGuide("@27", "sum adj0 0 600");
        def.addGuide("@28", "sum adj1 600 0");
        def.addGuide("@29", "sum adj1 0 600");
        def.addGuide("@30", "sum @16 @25 0");
        def.addGuide("@31", "sum @16 0 @25");
        def.addGuide("@32", "sum @17 @25 0");
        def.addGuide("@33", "sum @17 0 @25");
        def.addGuide("@34", "sum @23 @12 0");
        def.addGuide("@35", "sum @23 0 @12");
        def.addGuide("@36", "sum @24 @12 0");
        def.addGuide("@37", "sum @24 0 @12");
        def.addGuide("@38", "val adj0");
        def.addGuide("@39", "val adj1");

        path = def.addPath("21600", "21600", null, null);
        // Each lobe arc ends where the next one starts, for example at 1080,12690. The last one
        // ends at 1950,7185, where the first began, so the outline closes on itself.
        path.boundedArcTo("0", "7165", "4345", "13110", "1950", "7185", "1080", "12690", false, false);
        path.boundedArcTo("475", "11732", "4835", "17650", "1080", "12690", "2910", "17640", false, false);
        path.boundedArcTo("2387", "9757", "10107", "20300", "2910", "17640", "8235", "19545", false, false);
        path.boundedArcTo("7660", "12382", "14412", "21597", "8235", "19545", "14280", "18330", false, false);
        path.boundedArcTo("12910", "11080", "18695", "18947", "14280", "18330", "18690", "15045", false, false);
        path.boundedArcTo("14822", "5862", "21597", "15082", "18690", "15045", "20895", "7665", false, false);
        path.boundedArcTo("15772", "2592", "21105", "9865", "20895", "7665", "19140", "2715", false, false);
        path.boundedArcTo("14330", "0", "19187", "6595", "19140", "2715", "14910", "1170", false, false);
        path.boundedArcTo("10992", "0", "15357", "5945", "14910", "1170", "11250", "1665", false, false);
        path.boundedArcTo("6692", "650", "12025", "7917", "11250", "1665", "7005", "2580", false, false);
        path.boundedArcTo("1912", "1972", "8665", "11162", "7005", "2580", "1950", "7185", false, false);
        path.close();

        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("1080", "12690");
        path.boundedArcTo("0", "7165", "4345", "13110", "1080", "12690", "2340", "13080", false, false);
        path.moveTo("2910", "17640");
        path.boundedArcTo("475", "11732", "4835", "17650", "2910", "17640", "3465", "17445", false, false);
        path.moveTo("7905", "18675");
        path.boundedArcTo("7660", "12382", "14412", "21597", "7905", "18675", "8235", "19545", false, false);
        path.moveTo("14280", "18330");
        path.boundedArcTo("7660", "12382", "14412", "21597", "14280", "18330", "14400", "17370", false, false);
        path.moveTo("18690", "15045");
        path.boundedArcTo("12910", "11080", "18695", "18947", "18690", "15045", "17070", "11475", false, false);
        path.moveTo("20175", "9015");
        path.boundedArcTo("15772", "2592", "21105", "9865", "20175", "9015", "20895", "7665", false, false);
        path.moveTo("19200", "3345");
        path.boundedArcTo("14330", "0", "19187", "6595", "19200", "3345", "19140", "2715", false, false);
        path.moveTo("14910", "1170");
        path.boundedArcTo("14330", "0", "19187", "6595", "14910", "1170", "14550", "1980", false, false);
        path.moveTo("11250", "1665");
        path.boundedArcTo("10992", "0", "15357", "5945", "11250", "1665", "11040", "2340", false, false);
        path.moveTo("7650", "3270");
        path.boundedArcTo("1912", "1972", "8665", "11162", "7650", "3270", "7005", "2580", false, false);
        path.moveTo("1950", "7185");
        path.boundedArcTo("1912", "1972", "8665", "11162", "1950", "7185", "2070", "7890", false, false);

        path = def.addPath("21600", "21600", null, null);
        // These are three tail circles of radius @12 (1800), @25 (1200) and 600, each built from
        // four quarter arcs. The smallest is placed from adj0 and adj1, the tail tip.
        path.moveTo("@23", "@37");
        path.arcTo("@12", "@12", "cd2", "cd4");
        path.arcTo("@12", "@12", "3cd4", "cd4");
        path.arcTo("@12", "@12", "0", "cd4");
        path.arcTo("@12", "@12", "cd4", "cd4");
        path.close();
        path.moveTo("@16", "@33");
        path.arcTo("@25", "@25", "cd2", "cd4");
        path.arcTo("@25", "@25", "3cd4", "cd4");
        path.arcTo("@25", "@25", "0", "cd4");
        path.arcTo("@25", "@25", "cd4", "cd4");
        path.close();
        path.moveTo("@38", "@29");
        path.arcTo("600", "600", "cd2", "cd4");
        path.arcTo("600", "600", "3cd4", "cd4");
        path.arcTo("600", "600", "0", "cd4");
        path.arcTo("600", "600", "cd4", "cd4");
        path.close();

        presets.put("cloudCallout", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 50000");
        def.addAdjust("adj1", "val 50000");
        // ss is the shorter side. Bounding adj0 by 100000·h/ss lets dy1 reach the full height and
        // no more. For w = 200 and h = 100, a2 = 50000 gives x1 = 50.
        def.addGuide("maxAdj1", "*/ 100000 h ss");
        def.addGuide("maxAdj2", "*/ 100000 w ss");
        def.addGuide("a1", "pin 0 adj0 maxAdj1");
        def.addGuide("a2", "pin 0 adj1 maxAdj2");
        def.addGuide("x1", "*/ ss a2 100000");
        def.addGuide("dy1", "*/ ss a1 100000");
        def.addGuide("y1", "+- b 0 dy1");
        def.addGuide("cx1", "*/ x1 1 2");
        def.addGuide("cy1", "+/ y1 b 2");
        // When the shape is wider than it is tall (d > 0), the text box starts at y1 and spans the
        // full width. Otherwise it starts at t and stops at x1.
        def.addGuide("d", "+- w 0 h");
        def.addGuide("it", "?: d y1 t");
        def.addGuide("ir", "?: d r x1");
        def.setTextRect("l", "it", "ir", "b");
        path = def.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("x1", "t");
        path.lineTo("x1", "y1");
        path.lineTo("r", "y1");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        presets.put("corner", def);

        def = new ShapeDefinition();
        // md is the diagonal and each tab leg is one twentieth of it. For w = 300 and h = 400, md
        // = 500 and dx = 25. Each path is a separate corner triangle.
        def.addGuide("md", "mod w h 0");
        def.addGuide("dx", "*/ 1 md 20");
        def.addGuide("y1", "+- 0 b dx");
        def.addGuide("x1", "+- 0 r dx");
        def.setTextRect("dx", "dx", "x1", "y1");
        path = def.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("dx", "t");
        path.lineTo("l", "dx");
        path.close();
        path = def.addPath(null, null, null, null);
        path.moveTo("l", "y1");
        path.lineTo("dx", "b");
        path.lineTo("l", "b");
        path.close();
        path = def.addPath(null, null, null, null);
        path.moveTo("x1", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "dx");
        path.close();
        path = def.addPath(null, null, null, null);
        path.moveTo("r", "y1");
        path.lineTo("r", "b");
        path.lineTo("x1", "b");
        path.close();
        presets.put("cornerTabs", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 5400");
        // adj0 is the depth of the top and side faces. @1 and @2 are where the front face ends,
        // wdoc − adj0 and hdoc − adj0.
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "sum wdoc 0 adj0");
        def.addGuide("@2", "sum hdoc 0 adj0");
        def.addGuide("@3", "mid hdoc adj0");
        def.addGuide("@4", "prod @1 1 2");
        def.addGuide("@5", "prod @2 1 2");
        def.addGuide("@6", "mid wdoc adj0");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("0", "@0");
        path.lineTo("0", "21600");
        path.lineTo("@1", "21600");
        path.lineTo("21600", "@2");
        path.lineTo("21600", "0");
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("0", "@0");
        path.lineTo("@1", "@0");
        path.lineTo("21600", "0");
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@1", "@0");
        path.lineTo("@1", "21600");
        // This path is the right-hand side face, between x = @1 and the right edge.
        path = def.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@1", "@0");
        path.lineTo("21600", "0");
        path.lineTo("21600", "@2");
        path.lineTo("@1", "21600");
        path.close();
        presets.put("cube", def);

        def = new ShapeDefinition();
        def.setTextRect("l", "t", "r", "b");
        path = def.addPath(null, null, "none", null);
        path.moveTo("l", "t");
        // The control points sit at (wd2, t) and (r, hd2), so the curve leaves horizontally and
        // arrives vertically.
        path.cubicBezTo("wd2", "t", "r", "hd2", "r", "b");
        presets.put("curvedConnector2", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 10800");
        // With the default adj0 of 10800, @0 = 5400 and @2 = 16200. The two curves meet at (@1,
        // 10800), halfway down.
        def.addGuide("@0", "+/ adj0 0 2");
        def.addGuide("@1", "val adj0");
        def.addGuide("@2", "+/ adj0 21600 2");
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("0", "0");
        path.cubicBezTo("@0", "0", "@1", "5400", "@1", "10800");
        path.cubicBezTo("@1", "16200", "@2", "21600", "21600", "21600");
        presets.put("curvedConnector3", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 50000");
        def.addAdjust("adj1", "val 50000");
        // Each guide here is a midpoint of the ones before it. For w = 1000 and adj0 = 50000: x2 =
        // 500, x1 = 250 (with l = 0), x3 = 750, x4 = 625 and x5 = 875.
        def.addGuide("x2", "*/ w adj0 100000");
        def.addGuide("x1", "+/ l x2 2");
        def.addGuide("x3", "+/ r x2 2");
        def.addGuide("x4", "+/ x2 x3 2");
        def.addGuide("x5", "+/ x3 r 2");
        def.addGuide("y4", "*/ h adj1 100000");
        def.addGuide("y1", "+/ t y4 2");
        def.addGuide("y2", "+/ t y1 2");
        def.addGuide("y3", "+/ y1 y4 2");
        def.addGuide("y5", "+/ b y4 2");
        def.setTextRect("l", "t", "r", "b");
        path = def.addPath(null, null, "none", null);
        path.moveTo("l", "t");
        path.cubicBezTo("x1", "t", "x2", "y2", "x2", "y1");
        path.cubicBezTo("x2", "y3", "x4", "y4", "x3", "y4");
        path.cubicBezTo("x5", "y4", "r", "y5", "r", "b");
        presets.put("curvedConnector4", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 50000");
        def.addAdjust("adj1", "val 50000");
        def.addAdjust("adj2", "val 50000");
        def.addGuide("x3", "*/ w adj0 100000");
        def.addGuide("x6", "*/ w adj2 100000");
        // x1 is midway between x3 and x6, the two vertical runs. The middle curve crosses at y4.
        def.addGuide("x1", "+/ x3 x6 2");
        def.addGuide("x2", "+/ l x3 2");
        def.addGuide("x4", "+/ x3 x1 2");
        def.addGuide("x5", "+/ x6 x1 2");
        def.addGuide("x7", "+/ x6 r 2");
        def.addGuide("y4", "*/ h adj1 100000");
        def.addGuide("y1", "+/ t y4 2");
        def.addGuide("y2", "+/ t y1 2");
        def.addGuide("y3", "+/ y1 y4 2");
        def.addGuide("y5", "+/ b y4 2");
        def.addGuide("y6", "+/ y5 y4 2");
        def.addGuide("y7", "+/ y5 b 2");
        def.setTextRect("l", "t", "r", "b");
        path = def.addPath(null, null, "none", null);
        path.moveTo("l", "t");
        path.cubicBezTo("x2", "t", "x3", "y2", "x3", "y1");
        path.cubicBezTo("x3", "y3", "x4", "y4", "x1", "y4");
        path.cubicBezTo("x5", "y4", "x6", "y6", "x6", "y5");
        path.cubicBezTo("x6", "y7", "x7", "b", "r", "b");
        presets.put("curvedConnector5", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 12960");
        def.addAdjust("adj1", "val 19440");
        def.addAdjust("adj2", "val 14400");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        // @3 is adj0 + wdoc − adj1. If wdoc is 21600, the defaults give 12960 + 21600 − 19440 =
        // 15120, and @4 = 7560.
        def.addGuide("@3", "sum adj0 wdoc adj1");
        def.addGuide("@4", "prod @3 1 2");
        def.addGuide("@5", "sum adj1 adj1 wdoc");
        def.addGuide("@6", "sum @5 adj1 adj0");
        def.addGuide("@7", "prod @6 1 2");
        def.addGuide("@8", "mid wdoc adj0");
        // This shape and curvedRightArrow use the same guide list and differ only in their path
        // coordinates and arc flags. curvedLeftArrow and curvedUpArrow do the same with adj2 fed
        // directly into the ellipse.
        def.addGuide("@9", "sum hdoc 0 adj2");
        def.addGuide("@10", "ellipse @9 hdoc @4");
        def.addGuide("@11", "sum @4 @10 0");
        def.addGuide("@12", "sum @11 adj1 wdoc");
        def.addGuide("@13", "sum @7 @10 0");
        def.addGuide("@14", "sum @12 wdoc adj0");
        def.addGuide("@15", "sum @5 0 adj0");
        def.addGuide("@16", "prod @15 1 2");
        def.addGuide("@17", "mid @4 @7");
        def.addGuide("@18", "sum adj0 adj1 wdoc");
        def.addGuide("@19", "prod @18 1 2");
        def.addGuide("@20", "sum @17 0 @19");
        def.addGuide("@21", "val wdoc");
        def.addGuide("@22", "val hdoc");
        def.addGuide("@23", "prod hdoc 2 1");
        def.addGuide("@24", "sum @17 0 @4");
        def.addGuide("@25", "ellipse @24 @4 hdoc");
        def.addGuide("@26", "sum hdoc 0 @25");
        def.addGuide("@27", "sum @8 128 0");
        def.addGuide("@28", "prod @5 1 2");
        def.addGuide("@29", "sum @5 0 128");
        def.addGuide("@30", "sum adj0 @17 @12");
        def.addGuide("@31", "ellipse @20 @4 hdoc");
        def.addGuide("@32", "sum wdoc 0 adj0");
        def.addGuide("@33", "prod @32 1 2");
        def.addGuide("@34", "prod hdoc hdoc 1");
        def.addGuide("@35", "prod @9 @9 1");
        def.addGuide("@36", "sum @34 0 @35");
        def.addGuide("@37", "sqrt @36");
        def.addGuide("@38", "sum @37 hdoc 0");
        def.addGuide("@39", "prod wdoc hdoc @38");
        def.addGuide("@40", "sum @39 64 0");
        def.addGuide("@41", "prod adj0 1 2");
        def.addGuide("@42", "ellipse @33 @41 hdoc");
        def.addGuide("@43", "sum hdoc 0 @42");
        def.addGuide("@44", "sum @43 64 0");
        def.addGuide("@45", "prod @4 1 2");
        def.addGuide("@46", "sum adj1 0 @45");
        def.addGuide("@47", "prod hdoc 4390 32768");
        def.addGuide("@48", "prod hdoc 28378 32768");
        // The outline runs the outer band arc, the arrowhead points @14, @8 and @12, then the
        // inner arc back. The darkenLess path repeats only the underside of the band.
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("0", "@22");
        path.boundedArcTo("0", "0", "@3", "@23", "0", "@22", "@4", "0", true, false);
        path.boundedArcTo("@15", "0", "@1", "@23", "@7", "0", "@13", "@2", true, false);
        path.lineTo("@14", "@2");
        path.lineTo("@8", "@22");
        path.lineTo("@12", "@2");
        path.boundedArcTo("0", "0", "@3", "@23", "@11", "@2", "@17", "@26", false, false);
        path.boundedArcTo("@15", "0", "@1", "@23", "@17", "@26", "@15", "@22", false, false);
        path.close();
        path = def.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("0", "@22");
        path.boundedArcTo("0", "0", "@3", "@23", "0", "@22", "@4", "0", true, false);
        path.boundedArcTo("@15", "0", "@1", "@23", "@17", "@26", "@15", "@22", false, false);
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@4", "0");
        path.boundedArcTo("0", "0", "@3", "@23", "@4", "0", "@17", "@26", true, false);
        presets.put("curvedDownArrow", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 12960");
        def.addAdjust("adj1", "val 19440");
        def.addAdjust("adj2", "val 7200");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "sum adj0 wdoc adj1");
        def.addGuide("@4", "prod @3 1 2");
        def.addGuide("@5", "sum adj1 adj1 wdoc");
        def.addGuide("@6", "sum @5 adj1 adj0");
        def.addGuide("@7", "prod @6 1 2");
        def.addGuide("@8", "mid wdoc adj0");
        // Unlike the down and right arrows, adj2 goes into the ellipse directly here rather than
        // as hdoc − adj2.
        def.addGuide("@9", "ellipse adj2 hdoc @4");
        def.addGuide("@10", "sum @4 @9 0");
        def.addGuide("@11", "sum @10 adj1 wdoc");
        def.addGuide("@12", "sum @7 @9 0");
        def.addGuide("@13", "sum @11 wdoc adj0");
        def.addGuide("@14", "sum @5 0 adj0");
        def.addGuide("@15", "prod @14 1 2");
        def.addGuide("@16", "mid @4 @7");
        def.addGuide("@17", "sum adj0 adj1 wdoc");
        def.addGuide("@18", "prod @17 1 2");
        def.addGuide("@19", "sum @16 0 @18");
        def.addGuide("@20", "val wdoc");
        def.addGuide("@21", "val hdoc");
        def.addGuide("@22", "sum 0 0 hdoc");
        def.addGuide("@23", "sum @16 0 @4");
        def.addGuide("@24", "ellipse @23 @4 hdoc");
        def.addGuide("@25", "sum @8 128 0");
        def.addGuide("@26", "prod @5 1 2");
        def.addGuide("@27", "sum @5 0 128");
        def.addGuide("@28", "sum adj0 @16 @11");
        def.addGuide("@29", "sum wdoc 0 adj0");
        def.addGuide("@30", "prod @29 1 2");
        def.addGuide("@31", "prod hdoc hdoc 1");
        def.addGuide("@32", "prod adj2 adj2 1");
        def.addGuide("@33", "sum @31 0 @32");
        def.addGuide("@34", "sqrt @33");
        def.addGuide("@35", "sum @34 hdoc 0");
        def.addGuide("@36", "prod wdoc hdoc @35");
        def.addGuide("@37", "sum @36 64 0");
        def.addGuide("@38", "prod adj0 1 2");
        def.addGuide("@39", "ellipse @30 @38 hdoc");
        def.addGuide("@40", "sum @39 0 64");
        def.addGuide("@41", "prod @4 1 2");
        def.addGuide("@42", "sum adj1 0 @41");
        def.addGuide("@43", "prod hdoc 4390 32768");
        def.addGuide("@44", "prod hdoc 28378 32768");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.boundedArcTo("@22", "0", "@21", "@3", "0", "0", "@21", "@4", true, false);
        path.boundedArcTo("@22", "@14", "@21", "@1", "@21", "@7", "@2", "@12", true, false);
        path.lineTo("@2", "@13");
        path.lineTo("0", "@8");
        path.lineTo("@2", "@11");
        path.boundedArcTo("@22", "0", "@21", "@3", "@2", "@10", "@24", "@16", false, false);
        path.boundedArcTo("@22", "@14", "@21", "@1", "@24", "@16", "0", "@14", false, false);
        path.close();
        path = def.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("0", "0");
        path.boundedArcTo("@22", "0", "@21", "@3", "0", "0", "@21", "@4", true, false);
        path.boundedArcTo("@22", "@14", "@21", "@1", "@21", "@7", "0", "@14", false, false);
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        path.moveTo("@21", "@7");
        path.boundedArcTo("@22", "@14", "@21", "@1", "@21", "@7", "@24", "@16", false, false);
        presets.put("curvedLeftArrow", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 12960");
        def.addAdjust("adj1", "val 19440");
        def.addAdjust("adj2", "val 14400");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "sum adj0 wdoc adj1");
        def.addGuide("@4", "prod @3 1 2");
        def.addGuide("@5", "sum adj1 adj1 wdoc");
        def.addGuide("@6", "sum @5 adj1 adj0");
        def.addGuide("@7", "prod @6 1 2");
        def.addGuide("@8", "mid wdoc adj0");
        def.addGuide("@9", "sum hdoc 0 adj2");
        def.addGuide("@10", "ellipse @9 hdoc @4");
        def.addGuide("@11", "sum @4 @10 0");
        def.addGuide("@12", "sum @11 adj1 wdoc");
        def.addGuide("@13", "sum @7 @10 0");
        def.addGuide("@14", "sum @12 wdoc adj0");
        def.addGuide("@15", "sum @5 0 adj0");
        def.addGuide("@16", "prod @15 1 2");
        def.addGuide("@17", "mid @4 @7");
        def.addGuide("@18", "sum adj0 adj1 wdoc");
        def.addGuide("@19", "prod @18 1 2");
        def.addGuide("@20", "sum @17 0 @19");
        def.addGuide("@21", "val wdoc");
        def.addGuide("@22", "val hdoc");
        def.addGuide("@23", "prod hdoc 2 1");
        def.addGuide("@24", "sum @17 0 @4");
        def.addGuide("@25", "ellipse @24 @4 hdoc");
        def.addGuide("@26", "sum hdoc 0 @25");
        def.addGuide("@27", "sum @8 128 0");
        def.addGuide("@28", "prod @5 1 2");
        def.addGuide("@29", "sum @5 0 128");
        def.addGuide("@30", "sum adj0 @17 @12");
        def.addGuide("@31", "ellipse @20 @4 hdoc");
        def.addGuide("@32", "sum wdoc 0 adj0");
        def.addGuide("@33", "prod @32 1 2");
        def.addGuide("@34", "prod hdoc hdoc 1");
        def.addGuide("@35", "prod @9 @9 1");
        def.addGuide("@36", "sum @34 0 @35");
        def.addGuide("@37", "sqrt @36");
        def.addGuide("@38", "sum @37 hdoc 0");
        def.addGuide("@39", "prod wdoc hdoc @38");
        def.addGuide("@40", "sum @39 64 0");
        def.addGuide("@41", "prod adj0 1 2");
        def.addGuide("@42", "ellipse @33 @41 hdoc");
        def.addGuide("@43", "sum hdoc 0 @42");
        def.addGuide("@44", "sum @43 64 0");
        def.addGuide("@45", "prod @4 1 2");
        def.addGuide("@46", "sum adj1 0 @45");
        def.addGuide("@47", "prod hdoc 4390 32768");
        def.addGuide("@48", "prod hdoc 28378 32768");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("@22", "0");
        path.boundedArcTo("0", "0", "@23", "@3", "@22", "0", "0", "@4", false, false);
        path.boundedArcTo("0", "@15", "@23", "@1", "0", "@7", "@2", "@13", false, false);
        path.lineTo("@2", "@14");
        path.lineTo("@22", "@8");
        path.lineTo("@2", "@12");
        path.lineTo("@2", "@11");
        path.boundedArcTo("0", "0", "@23", "@3", "@2", "@11", "@26", "@17", true, false);
        path.boundedArcTo("0", "@15", "@23", "@1", "@26", "@17", "@22", "@15", true, false);
        path.close();
        path = def.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@22", "0");
        path.boundedArcTo("0", "0", "@23", "@3", "@22", "0", "0", "@4", false, false);
        path.boundedArcTo("0", "@15", "@23", "@1", "@26", "@17", "@22", "@15", true, false);
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        path.boundedArcTo("0", "0", "@23", "@3", "0", "@4", "@26", "@17", false, false);
        presets.put("curvedRightArrow", def);

        def = new ShapeDefinition();
        def.addAdjust("adj0", "val 12960");
        def.addAdjust("adj1", "val 19440");
        def.addAdjust("adj2", "val 7200");
        def.addGuide("@0", "val adj0");
        def.addGuide("@1", "val adj1");
        def.addGuide("@2", "val adj2");
        def.addGuide("@3", "sum adj0 wdoc adj1");
        def.addGuide("@4", "prod @3 1 2");
        def.addGuide("@5", "sum adj1 adj1 wdoc");
        def.addGuide("@6", "sum @5 adj1 adj0");
        def.addGuide("@7", "prod @6 1 2");
        def.addGuide("@8", "mid wdoc adj0");
        def.addGuide("@9", "ellipse adj2 hdoc @4");
        def.addGuide("@10", "sum @4 @9 0");
        def.addGuide("@11", "sum @10 adj1 wdoc");
        def.addGuide("@12", "sum @7 @9 0");
        def.addGuide("@13", "sum @11 wdoc adj0");
        def.addGuide("@14", "sum @5 0 adj0");
        def.addGuide("@15", "prod @14 1 2");
        def.addGuide("@16", "mid @4 @7");
        def.addGuide("@17", "sum adj0 adj1 wdoc");
        def.addGuide("@18", "prod @17 1 2");
        def.addGuide("@19", "sum @16 0 @18");
        def.addGuide("@20", "val wdoc");
        def.addGuide("@21", "val hdoc");
        def.addGuide("@22", "sum 0 0 hdoc");
        def.addGuide("@23", "sum @16 0 @4");
        def.addGuide("@24", "ellipse @23 @4 hdoc");
        def.addGuide("@25", "sum @8 128 0");
        def.addGuide("@26", "prod @5 1 2");
        def.addGuide("@27", "sum @5 0 128");
        def.addGuide("@28", "sum adj0 @16 @11");
        def.addGuide("@29", "sum wdoc 0 adj0");
        def.addGuide("@30", "prod @29 1 2");
        def.addGuide("@31", "prod hdoc hdoc 1");
        def.addGuide("@32", "prod adj2 adj2 1");
        def.addGuide("@33", "sum @31 0 @32");
        def.addGuide("@34", "sqrt @33");
        def.addGuide("@35", "sum @34 hdoc 0");
        def.addGuide("@36", "prod wdoc hdoc @35");
        def.addGuide("@37", "sum @36 64 0");
        def.addGuide("@38", "prod adj0 1 2");
        def.addGuide("@39", "ellipse @30 @38 hdoc");
        def.addGuide("@40", "sum @39 0 64");
        def.addGuide("@41", "prod @4 1 2");
        def.addGuide("@42", "sum adj1 0 @41");
        def.addGuide("@43", "prod hdoc 4390 32768");
        def.addGuide("@44", "prod hdoc 28378 32768");
        path = def.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.boundedArcTo("0", "@22", "@3", "@21", "0", "0", "@4", "@21", false, false);
        path.boundedArcTo("@14", "@22", "@1", "@21", "@7", "@21", "@12", "@2", false, false);
        path.lineTo("@13", "@2");
        path.lineTo("@8", "0");
        path.lineTo("@11", "@2");
        path.boundedArcTo("0", "@22", "@3", "@21", "@10", "@2", "@16", "@24", true, false);
        path.boundedArcTo("@14", "@22", "@1", "@21", "@16", "@24", "@14", "0", true, false);
        path.close();
        path = def.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("0", "0");
        path.boundedArcTo("0", "@22", "@3", "@21", "0", "0", "@4", "@21", false, false);
        path.boundedArcTo("@14", "@22", "@1", "@21", "@7", "@21", "@14", "0", true, false);
        path.close();
        path = def.addPath("21600", "21600", "none", null);
        path.boundedArcTo("@14", "@22", "@1", "@21", "@7", "@21", "@16", "@24", true, false);
        presets.put("curvedUpArrow", def);
    }
}
