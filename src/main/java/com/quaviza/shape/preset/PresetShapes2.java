package com.quaviza.shape.preset;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of preset shape definitions keyed by name. Each group is built the first time any name
 * with its initial letter is requested, and all reads and writes go through the synchronized
 * getGeometry.
 */
public final class PresetShapes2 {
    /**
     * Maps each shape name to its ShapeDefinition. It stays null until the first lookup with a
     * non-empty name.
     */
    private static Map presets;

    // Initial letters whose preset shapes have already been registered
    private static SparseIntArray loadedLetters = new SparseIntArray();


    /**
     * Looks up a preset shape by name, registering all presets that share its
     * initial letter on first use.
     * @param name preset shape name
     * @return the shape definition, or null if none is known by that name
     */
    public static synchronized ShapeDefinition getGeometry(String name) {

        // shape1 is shared by the 'B', 'D' and 'I' cases, and each assigns it a new definition
        // before use.
        char initial;
        ShapeDefinition shape1;

        // This returns before charAt(0), which would throw on an empty string, and before the map
        // is created.
        if(TextUtils.isEmpty(name)) return null;

        // The map is created on the first non-empty lookup. Because the method is synchronized,
        // the create-and-fill sequence runs on one thread at a time.
        if (presets == null) {
            presets = new HashMap();
        }

        // Only the first character decides which group is loaded, and it is upper-cased so
        // "bentArrow" selects case 'B'. The final lookup uses the name as given, so keys stay
        // case-sensitive.
        initial = name.toUpperCase().charAt(0);

        // SparseIntArray.get returns 0 for a key that was never stored, so any nonzero value marks
        // a letter as done. Storing the character itself works because every letter handled below
        // has a nonzero code. A name whose first character has code 0 would pass this check on
        // every call, but it falls to the default branch and registers nothing.
        if(loadedLetters.get(initial) == 0){
            // The letter is marked before the switch runs. If a registration throws, later calls
            // with the same initial letter skip it and find only the shapes stored before the
            // failure.
            loadedLetters.put(initial, initial);
            switch(initial){
                case 'A':
                    initPresets();
                    break;

                case 'B':{
                    ShapeDefinition presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 25000");
                    presetShape.addAdjustValue("adj1", "val 25000");
                    presetShape.addAdjustValue("adj2", "val 25000");
                    presetShape.addAdjustValue("adj3", "val 43750");

                    presetShape.addGuide("a2", "pin 0 adj1 50000");
                    // The head width caps the shaft width: maxAdj1 = 2 * a2. With the defaults, a2
                    // = 25000, maxAdj1 = 50000 and a1 = 25000.
                    presetShape.addGuide("maxAdj1", "*/ a2 2 1");
                    presetShape.addGuide("a1", "pin 0 adj0 maxAdj1");
                    presetShape.addGuide("a3", "pin 0 adj2 50000");

                    // Worked example with ss = 1000 and the defaults: th = 250, aw2 = 250, th2 =
                    // 125, dh2 = 125 and ah = 250.
                    presetShape.addGuide("th", "*/ ss a1 100000");
                    presetShape.addGuide("aw2", "*/ ss a2 100000");
                    presetShape.addGuide("th2", "*/ th 1 2");

                    presetShape.addGuide("dh2", "+- aw2 0 th2");
                    presetShape.addGuide("ah", "*/ ss a3 100000");
                    presetShape.addGuide("bw", "+- r 0 ah");
                    presetShape.addGuide("bh", "+- b 0 dh2");
                    presetShape.addGuide("bs", "min bw bh");
                    // maxAdj4 keeps the outer bend radius bd within bs. bs is the smaller of the
                    // room left beside the head (bw) and below the shaft top (bh).
                    presetShape.addGuide("maxAdj4", "*/ 100000 bs ss");
                    presetShape.addGuide("a4", "pin 0 adj3 maxAdj4");
                    presetShape.addGuide("bd", "*/ ss a4 100000");
                    presetShape.addGuide("bd3", "+- bd 0 th");
                    // The inner radius bd2 = bd - th is floored at 0, so a thick shaft with a
                    // small bend gets a square inner corner rather than a negative radius. With ss
                    // = 1000, bd = 437.5 and bd2 = 187.5.
                    presetShape.addGuide("bd2", "max bd3 0");
                    presetShape.addGuide("x3", "+- th bd2 0");
                    presetShape.addGuide("x4", "+- r 0 ah");
                    presetShape.addGuide("y3", "+- dh2 th 0");
                    presetShape.addGuide("y4", "+- y3 dh2 0");
                    presetShape.addGuide("y5", "+- dh2 bd 0");
                    presetShape.addGuide("y6", "+- y3 bd2 0");
                    presetShape.setTextRect("l", "t", "r", "b");

                    PathBuilder path = presetShape.addPath(null, null, null, null);
                    path.moveTo("l", "b");
                    path.lineTo("l", "y5");
                    // Angles are in 60000ths of a degree. cd4, cd2 and 3cd4 stand for 90°, 180°
                    // and 270°, and -5400000 is a 90° sweep in the opposite direction.
                    path.arcTo("bd", "bd", "cd2", "cd4");
                    path.lineTo("x4", "dh2");
                    path.lineTo("x4", "t");
                    path.lineTo("r", "aw2");
                    path.lineTo("x4", "y4");
                    path.lineTo("x4", "y3");
                    path.lineTo("x3", "y3");
                    // The inner arc sweeps back from 3cd4, so the outline returns along the inside
                    // of the bend.
                    path.arcTo("bd2", "bd2", "3cd4", "-5400000");
                    path.lineTo("th", "b");
                    path.close();
                    presets.put("bentArrow", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.setTextRect("l", "t", "r", "b");
                    // Connectors pass "none" in the third slot and leave their path open. The
                    // outlined shapes above pass null there and call close().
                    path = presetShape.addPath(null, null, "none", null);
                    path.moveTo("l", "t");
                    path.lineTo("r", "t");
                    path.lineTo("r", "b");

                    presets.put("bentConnector2", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 10800");
                    presetShape.addGuide("@0", "val adj0");

                    // This preset and several below use a fixed 21600 by 21600 coordinate space
                    // with "@n" guides: "val", "sum a b c" = a+b-c, "prod a b c" = a*b/c. adj0 =
                    // 10800 puts the middle segment halfway across.
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("0", "0");
                    path.lineTo("@0", "0");
                    path.lineTo("@0", "21600");
                    path.lineTo("21600", "21600");

                    presets.put("bentConnector3", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 50000");
                    presetShape.addAdjustValue("adj1", "val 50000");

                    // adj0 and adj1 are in 100000ths of the width and height. The defaults of
                    // 50000 put the vertical leg at w/2 and the horizontal leg at h/2.
                    presetShape.addGuide("x1", "*/ w adj0 100000");
                    presetShape.addGuide("x2", "+/ x1 r 2");
                    presetShape.addGuide("y2", "*/ h adj1 100000");
                    presetShape.addGuide("y1", "+/ t y2 2");
                    presetShape.setTextRect("l", "t", "r", "b");

                    path = presetShape.addPath(null, null, "none", null);
                    path.moveTo("l", "t");
                    path.lineTo("x1", "t");
                    path.lineTo("x1", "y2");
                    path.lineTo("r", "y2");
                    path.lineTo("r", "b");

                    presets.put("bentConnector4", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 50000");
                    presetShape.addAdjustValue("adj1", "val 50000");
                    presetShape.addAdjustValue("adj2", "val 50000");

                    // x1 and x3 both measure from the left edge. With the defaults both are w/2,
                    // so the segment between them has zero length until one is adjusted.
                    presetShape.addGuide("x1", "*/ w adj0 100000");
                    presetShape.addGuide("x3", "*/ w adj2 100000");
                    presetShape.addGuide("x2", "+/ x1 x3 2");
                    presetShape.addGuide("y2", "*/ h adj1 100000");
                    presetShape.addGuide("y1", "+/ t y2 2");
                    presetShape.addGuide("y3", "+/ b y2 2");
                    presetShape.setTextRect("l", "t", "r", "b");

                    path = presetShape.addPath(null, null, "none", null);
                    path.moveTo("l", "t");
                    path.lineTo("x1", "t");
                    path.lineTo("x1", "y2");
                    path.lineTo("x3", "y2");
                    path.lineTo("x3", "b");
                    path.lineTo("r", "b");

                    presets.put("bentConnector5", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 25000");
                    presetShape.addAdjustValue("adj1", "val 25000");
                    presetShape.addAdjustValue("adj2", "val 25000");

                    // All three adjust values are clamped to [0, 50000].
                    presetShape.addGuide("a1", "pin 0 adj0 50000");
                    presetShape.addGuide("a2", "pin 0 adj1 50000");
                    presetShape.addGuide("a3", "pin 0 adj2 50000");
                    presetShape.addGuide("y1", "*/ ss a3 100000");
                    // Worked example with ss = 1000 and the defaults. dx1 = 500 and dx3 = 250, so
                    // the head tip x3 sits 250 in from the right and the head spans from x1 = r -
                    // 500 to r. dx2 = 125 gives a shaft from x3 - 125 to x3 + 125, centred under
                    // the tip. y1 and dy2 are both 250.
                    presetShape.addGuide("dx1", "*/ ss a2 50000");
                    presetShape.addGuide("x1", "+- r 0 dx1");
                    presetShape.addGuide("dx3", "*/ ss a2 100000");
                    presetShape.addGuide("x3", "+- r 0 dx3");
                    presetShape.addGuide("dx2", "*/ ss a1 200000");
                    presetShape.addGuide("x2", "+- x3 0 dx2");
                    presetShape.addGuide("x4", "+- x3 dx2 0");
                    presetShape.addGuide("dy2", "*/ ss a1 100000");
                    presetShape.addGuide("y2", "+- b 0 dy2");
                    presetShape.addGuide("x0", "*/ x4 1 2");
                    presetShape.addGuide("y3", "+/ y2 b 2");
                    presetShape.addGuide("y15", "+/ y1 b 2");
                    presetShape.setTextRect("l", "y2", "x4", "b");

                    path = presetShape.addPath(null, null, null, null);
                    path.moveTo("l", "y2");
                    path.lineTo("x2", "y2");
                    path.lineTo("x2", "y1");
                    path.lineTo("x1", "y1");
                    path.lineTo("x3", "t");
                    path.lineTo("r", "y1");
                    path.lineTo("x4", "y1");
                    path.lineTo("x4", "b");
                    path.lineTo("l", "b");
                    path.close();

                    presets.put("bentUpArrow", presetShape);

                    presetShape = new ShapeDefinition();
                    // adj0 = 2700 is the bevel depth, one eighth of 21600. With wdoc = hdoc =
                    // 21600, the inner face spans from 2700 to @1 = @2 = 18900.
                    presetShape.addAdjustValue("adj0", "val 2700");
                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "sum wdoc 0 adj0");
                    presetShape.addGuide("@2", "sum hdoc 0 adj0");
                    presetShape.addGuide("@3", "prod wdoc 1 2");
                    presetShape.addGuide("@4", "prod hdoc 1 2");
                    presetShape.addGuide("@5", "prod adj0 1 2");
                    presetShape.addGuide("@6", "prod adj0 3 2");
                    presetShape.addGuide("@7", "sum @1 @5 0");
                    presetShape.addGuide("@8", "sum @2 @5 0");

                    // Paths are added in this order: outer square, inner face, the four corner
                    // diagonals, then the bottom and right facets. The facets carry "darkenLess"
                    // and "darken" so those sides are shaded.
                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("0", "21600");
                    path.lineTo("21600", "21600");
                    path.lineTo("21600", "0");
                    path.close();
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("@0", "@0");
                    path.lineTo("@0", "@2");
                    path.lineTo("@1", "@2");
                    path.lineTo("@1", "@0");
                    path.close();
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("0", "0");
                    path.lineTo("@0", "@0");
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("0", "21600");
                    path.lineTo("@0", "@2");
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("21600", "21600");
                    path.lineTo("@1", "@2");
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("21600", "0");
                    path.lineTo("@1", "@0");
                    path = presetShape.addPath("21600", "21600", "darkenLess", "false");
                    path.moveTo("@0", "@2");
                    path.lineTo("@1", "@2");
                    path.lineTo("21600", "21600");
                    path.lineTo("0", "21600");
                    path.close();
                    path = presetShape.addPath("21600", "21600", "darken", "false");
                    path.moveTo("@1", "@0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "21600");
                    path.lineTo("@1", "@2");
                    path.close();

                    presets.put("bevel", presetShape);

                    presetShape = new ShapeDefinition();
                    // adj0 is a 16.16 fixed-point angle: 11796480 / 65536 = 180. @1 rescales it to
                    // 60000ths of a degree: 11796480 * 60000 / 65536 = 10800000, which is 180°.
                    // adj2 is the same angle in whole degrees, 180.
                    presetShape.addAdjustValue("adj0", "val 11796480");
                    presetShape.addAdjustValue("adj1", "val 5400");
                    presetShape.addAdjustValue("adj2", "prod adj0 1 65536");
                    presetShape.addGuide("@0", "val adj1");
                    presetShape.addGuide("@1", "prod adj0 60000 65536");
                    presetShape.addGuide("@2", "sum 0 0 @1");
                    presetShape.addGuide("@3", "sumangle 10800000 0 adj2");
                    presetShape.addGuide("@4", "sumangle @1 0 90");
                    presetShape.addGuide("@5", "prod @4 2 1");
                    presetShape.addGuide("@6", "sumangle @1 90 0");
                    presetShape.addGuide("@7", "prod @6 2 1");
                    presetShape.addGuide("@8", "abs @1");
                    presetShape.addGuide("@9", "sumangle @8 0 90");
                    // "if a b c" yields b when a > 0 and c otherwise, so these guides pick values
                    // by the sign of the angle terms above.
                    presetShape.addGuide("@10", "if @9 @7 @5");
                    presetShape.addGuide("@11", "sumangle @10 0 360");
                    presetShape.addGuide("@12", "if @10 @11 @10");
                    presetShape.addGuide("@13", "sumangle @12 0 360");
                    presetShape.addGuide("@14", "if @12 @13 @12");
                    presetShape.addGuide("@15", "sum 0 0 @14");
                    presetShape.addGuide("@16", "val 10800");
                    // adj1 = 5400 is the radius of the first arc, and the second arc uses 10800,
                    // half of the 21600 space. @19 = adj1 / 2 + 5400 = 8100 lies midway between
                    // the two radii.
                    presetShape.addGuide("@17", "sum 10800 0 adj1");
                    presetShape.addGuide("@18", "prod adj1 1 2");
                    presetShape.addGuide("@19", "sum @18 5400 0");
                    presetShape.addGuide("@20", "cos @19 @1");
                    presetShape.addGuide("@21", "sin @19 @1");
                    presetShape.addGuide("@22", "sum @20 10800 0");
                    presetShape.addGuide("@23", "sum @21 10800 0");
                    presetShape.addGuide("@24", "sum 10800 0 @20");
                    presetShape.addGuide("@25", "sum adj1 10800 0");
                    presetShape.addGuide("@26", "if @9 @17 @25");
                    presetShape.addGuide("@27", "if @9 0 21600");
                    presetShape.addGuide("@28", "cos 10800 @1");
                    presetShape.addGuide("@29", "sin 10800 @1");
                    presetShape.addGuide("@30", "sin adj1 @1");
                    presetShape.addGuide("@31", "sum @28 10800 0");
                    presetShape.addGuide("@32", "sum @29 10800 0");
                    presetShape.addGuide("@33", "sum @30 10800 0");
                    presetShape.addGuide("@34", "if @4 0 @31");
                    presetShape.addGuide("@35", "if @1 @34 0");
                    presetShape.addGuide("@36", "if @6 @35 @31");
                    presetShape.addGuide("@37", "sum 21600 0 @36");
                    presetShape.addGuide("@38", "if @4 0 @33");
                    presetShape.addGuide("@39", "if @1 @38 @32");
                    presetShape.addGuide("@40", "if @6 @39 0");
                    presetShape.addGuide("@41", "if @4 @32 21600");
                    presetShape.addGuide("@42", "if @6 @41 @33");
                    presetShape.addGuide("@43", "cos adj1 @1");
                    presetShape.addGuide("@44", "sum 0 0 @43");
                    presetShape.addGuide("@45", "if @43 @43 @44");
                    presetShape.addGuide("@46", "sum @45 10800 0");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("@46", "@33");
                    path.arcTo("@0", "@0", "@3", "@14");
                    path.lineTo("@31", "@32");
                    path.arcTo("10800", "10800", "@1", "@15");
                    path.close();

                    presets.put("blockArc", presetShape);

                    presetShape = new ShapeDefinition();
                    // Leader endpoints are adjust values in the 21600 space. Negative x, and y
                    // beyond 21600, put the line's end outside the box, here to the left and
                    // below.
                    presetShape.addAdjustValue("adj0", "val -1800");
                    presetShape.addAdjustValue("adj1", "val 24500");
                    presetShape.addAdjustValue("adj2", "val -1800");
                    presetShape.addAdjustValue("adj3", "val 4000");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "21600");
                    path.lineTo("0", "21600");
                    path.close();

                    path = presetShape.addPath("21600", "21600", "none", null);
                    // Path points here name the adjust values directly, with no "@n" guides.
                    path.moveTo("adj0", "adj1");
                    path.lineTo("adj2", "adj3");

                    presets.put("borderCallout90", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val -8300");
                    presetShape.addAdjustValue("adj1", "val 24500");
                    presetShape.addAdjustValue("adj2", "val -1800");
                    presetShape.addAdjustValue("adj3", "val 4000");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "21600");
                    path.lineTo("0", "21600");
                    path.close();

                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("adj0", "adj1");
                    path.lineTo("adj2", "adj3");

                    presets.put("borderCallout1", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val -10080");
                    presetShape.addAdjustValue("adj1", "val 24300");
                    presetShape.addAdjustValue("adj2", "val -3600");
                    presetShape.addAdjustValue("adj3", "val 4050");
                    presetShape.addAdjustValue("adj4", "val -1800");
                    presetShape.addAdjustValue("adj5", "val 4050");
                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "val adj1");
                    presetShape.addGuide("@2", "val adj2");
                    presetShape.addGuide("@3", "val adj3");
                    presetShape.addGuide("@4", "val adj4");
                    presetShape.addGuide("@5", "val adj5");

                    // Here the leader is added before the box outline, the reverse of the
                    // single-segment callouts above.
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("@0", "@1");
                    path.lineTo("@2", "@3");
                    path.lineTo("@4", "@5");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "21600");
                    path.lineTo("0", "21600");
                    path.close();

                    presets.put("borderCallout2", presetShape);

                    presetShape = new ShapeDefinition();
                    // Three segments join four points. The defaults put every point right of the
                    // box, with x from 23400 to 25200, both greater than 21600.
                    presetShape.addAdjustValue("adj0", "val 23400");
                    presetShape.addAdjustValue("adj1", "val 24400");
                    presetShape.addAdjustValue("adj2", "val 25200");
                    presetShape.addAdjustValue("adj3", "val 21600");
                    presetShape.addAdjustValue("adj4", "val 25200");
                    presetShape.addAdjustValue("adj5", "val 4050");
                    presetShape.addAdjustValue("adj6", "val 23400");
                    presetShape.addAdjustValue("adj7", "val 4050");
                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "val adj1");
                    presetShape.addGuide("@2", "val adj2");
                    presetShape.addGuide("@3", "val adj3");
                    presetShape.addGuide("@4", "val adj4");
                    presetShape.addGuide("@5", "val adj5");
                    presetShape.addGuide("@6", "val adj6");
                    presetShape.addGuide("@7", "val adj7");

                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("@0", "@1");
                    path.lineTo("@2", "@3");
                    path.lineTo("@4", "@5");
                    path.lineTo("@6", "@7");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "21600");
                    path.lineTo("0", "21600");
                    path.close();

                    presets.put("borderCallout3", presetShape);

                    presetShape = new ShapeDefinition();
                    // adj0 = 1800 is the curl radius of each brace. @9 = 3600 is where the
                    // top-left curl ends and @10 = 21600 - 3600 is its mirror on the right. With
                    // hdoc = 21600, @7 and @8 are 10800 ∓ 1800 around the middle point.
                    presetShape.addAdjustValue("adj0", "val 1800");
                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "val wdoc");
                    presetShape.addGuide("@2", "val hdoc");
                    presetShape.addGuide("@3", "prod wdoc 1 2");
                    presetShape.addGuide("@4", "prod hdoc 1 2");
                    presetShape.addGuide("@5", "sum wdoc 0 adj0");
                    presetShape.addGuide("@6", "sum hdoc 0 adj0");
                    presetShape.addGuide("@7", "sum @4 0 adj0");
                    presetShape.addGuide("@8", "sum @4 adj0 0");
                    presetShape.addGuide("@9", "prod adj0 2 1");
                    presetShape.addGuide("@10", "sum wdoc 0 @9");
                    presetShape.addGuide("@11", "prod adj0 9598 32768");
                    presetShape.addGuide("@12", "sum hdoc 0 @11");
                    presetShape.addGuide("@13", "sum @11 adj0 0");
                    presetShape.addGuide("@14", "sum wdoc 0 @13");

                    // The stroke-only path uses a second moveTo to start the right brace. The
                    // closed path after it carries "false" in the fourth slot and spans the area
                    // between the braces.
                    path = presetShape.addPath("21600", "21600", "none", null);
                    path.moveTo("@9", "0");
                    path.arcTo("@0", "@0", "3cd4", "-5400000");
                    path.lineTo("@0", "@7");
                    path.arcTo("@0", "@0", "0", "cd4");
                    path.arcTo("@0", "@0", "3cd4", "cd4");
                    path.lineTo("@0", "@6");
                    path.arcTo("@0", "@0", "cd2", "-5400000");
                    path.moveTo("@10", "0");
                    path.arcTo("@0", "@0", "3cd4", "cd4");
                    path.lineTo("@5", "@7");
                    path.arcTo("@0", "@0", "cd2", "-5400000");
                    path.arcTo("@0", "@0", "3cd4", "-5400000");
                    path.lineTo("@5", "@6");
                    path.arcTo("@0", "@0", "0", "cd4");

                    path = presetShape.addPath("21600", "21600", null, "false");
                    path.moveTo("@9", "0");
                    path.arcTo("@0", "@0", "3cd4", "-5400000");
                    path.lineTo("@0", "@7");
                    path.arcTo("@0", "@0", "0", "cd4");
                    path.arcTo("@0", "@0", "3cd4", "cd4");
                    path.lineTo("@0", "@6");
                    path.arcTo("@0", "@0", "cd2", "-5400000");
                    path.lineTo("@10", "21600");
                    path.arcTo("@0", "@0", "cd4", "-5400000");
                    path.lineTo("@5", "@8");
                    path.arcTo("@0", "@0", "cd2", "cd4");
                    path.arcTo("@0", "@0", "cd4", "cd4");
                    path.lineTo("@5", "@0");
                    path.arcTo("@0", "@0", "0", "-5400000");
                    path.close();

                    presets.put("bracePair", presetShape);

                    shape1 = new ShapeDefinition();
                    // adj0 = 3600 is the corner radius. @1 and @2 = 21600 - 3600 = 18000 place the
                    // right and bottom arcs.
                    shape1.addAdjustValue("adj0", "val 3600");
                    shape1.addGuide("@0", "val adj0");
                    shape1.addGuide("@1", "sum wdoc 0 adj0");
                    shape1.addGuide("@2", "sum hdoc 0 adj0");
                    shape1.addGuide("@3", "prod @0 2929 10000");
                    shape1.addGuide("@4", "sum wdoc 0 @3");
                    shape1.addGuide("@5", "sum hdoc 0 @3");
                    shape1.addGuide("@6", "val wdoc");
                    shape1.addGuide("@7", "val hdoc");
                    shape1.addGuide("@8", "prod wdoc 1 2");
                    shape1.addGuide("@9", "prod hdoc 1 2");

                    path = shape1.addPath("21600", "21600", "none", null);
                    path.moveTo("@0", "0");
                    path.arcTo("@0", "@0", "3cd4", "-5400000");
                    path.lineTo("0", "@2");
                    path.arcTo("@0", "@0", "cd2", "-5400000");
                    path.moveTo("@1", "0");
                    path.arcTo("@0", "@0", "3cd4", "cd4");
                    path.lineTo("21600", "@2");
                    path.arcTo("@0", "@0", "0", "cd4");

                    path = shape1.addPath("21600", "21600", null, "false");
                    path.moveTo("@0", "0");
                    path.arcTo("@0", "@0", "3cd4", "-5400000");
                    path.lineTo("0", "@2");
                    path.arcTo("@0", "@0", "cd2", "-5400000");
                    path.lineTo("@1", "21600");
                    path.arcTo("@0", "@0", "cd4", "-5400000");
                    path.lineTo("21600", "@0");
                    path.arcTo("@0", "@0", "0", "-5400000");
                    path.close();

                    presets.put("bracketPair", shape1);
                    break;
                }

                case 'C':
                    // Letters handled elsewhere delegate to registration methods. Each one stores
                    // into presets, which is already non-null when it runs.
                    populatePresets();
                    break;

                case 'D':
                {
                    ShapeDefinition shape2 = new ShapeDefinition();
                    // vf stretches the vertical half-size: shd2 = hd2 * 105146 / 100000, about 5%
                    // taller. 2160000 and 4320000 are 36° and 72°, the vertex spacing of a regular
                    // decagon.
                    shape2.addAdjustValue("vf", "val 105146");

                    shape2.addGuide("shd2", "*/ hd2 vf 100000");
                    shape2.addGuide("dx1", "cos wd2 2160000");
                    shape2.addGuide("dx2", "cos wd2 4320000");
                    shape2.addGuide("x1", "+- hc 0 dx1");
                    shape2.addGuide("x2", "+- hc 0 dx2");
                    shape2.addGuide("x3", "+- hc dx2 0");
                    shape2.addGuide("x4", "+- hc dx1 0");
                    shape2.addGuide("dy1", "sin shd2 4320000");
                    shape2.addGuide("dy2", "sin shd2 2160000");
                    shape2.addGuide("y1", "+- vc 0 dy1");
                    shape2.addGuide("y2", "+- vc 0 dy2");
                    shape2.addGuide("y3", "+- vc dy2 0");
                    shape2.addGuide("y4", "+- vc dy1 0");
                    shape2.setTextRect("x1", "y2", "x4", "y3");

                    PathBuilder path = shape2.addPath(null, null, null, null);
                    path.moveTo("l", "vc");
                    path.lineTo("x1", "y2");
                    path.lineTo("x2", "y1");
                    path.lineTo("x3", "y1");
                    path.lineTo("x4", "y2");
                    path.lineTo("r", "vc");
                    path.lineTo("x4", "y3");
                    path.lineTo("x3", "y4");
                    path.lineTo("x2", "y4");
                    path.lineTo("x1", "y3");
                    path.close();
                    presets.put("decagon", shape2);

                    ShapeDefinition presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj", "val 50000");

                    // a is clamped to [0, 100000]. The default 50000 starts the stripe at x2 = w/2
                    // on the top edge and y2 = h/2 on the left edge.
                    presetShape.addGuide("a", "pin 0 adj 100000");
                    presetShape.addGuide("x2", "*/ w a 100000");
                    presetShape.addGuide("x1", "*/ x2 1 2");
                    presetShape.addGuide("x3", "+/ x2 r 2");
                    presetShape.addGuide("y2", "*/ h a 100000");
                    presetShape.addGuide("y1", "*/ y2 1 2");
                    presetShape.addGuide("y3", "+/ y2 b 2");
                    presetShape.setTextRect("l", "t", "x3", "y3");

                    path = presetShape.addPath(null, null, null, null);
                    path.moveTo("l", "y2");
                    path.lineTo("x2", "t");
                    path.lineTo("r", "t");
                    path.lineTo("l", "b");
                    path.close();

                    presets.put("diagStripe", presetShape);

                    presetShape = new ShapeDefinition();
                    // The text box is the middle half of the shape, from (w/4, h/4) to (3w/4,
                    // 3h/4).
                    presetShape.addGuide("ir", "*/ w 3 4");
                    presetShape.addGuide("ib", "*/ h 3 4");
                    presetShape.setTextRect("wd4", "hd4", "ir", "ib");

                    path = presetShape.addPath(null, null, null, null);
                    path.moveTo("l", "vc");
                    path.lineTo("hc", "t");
                    path.lineTo("r", "vc");
                    path.lineTo("hc", "b");
                    path.close();
                    presets.put("diamond", presetShape);

                    presetShape = new ShapeDefinition();
                    // These are fixed fractions of 21600 scaled to the actual width and height. x
                    // and y use the same numerators, so a square box gives a symmetric outline.
                    presetShape.addGuide("x1", "*/ w 2894 21600");
                    presetShape.addGuide("x2", "*/ w 7906 21600");
                    presetShape.addGuide("x3", "*/ w 13694 21600");
                    presetShape.addGuide("x4", "*/ w 18706 21600");
                    presetShape.addGuide("y1", "*/ h 2894 21600");
                    presetShape.addGuide("y2", "*/ h 7906 21600");
                    presetShape.addGuide("y3", "*/ h 13694 21600");
                    presetShape.addGuide("y4", "*/ h 18706 21600");
                    presetShape.setTextRect("x1", "y1", "x4", "y4");

                    path = presetShape.addPath(null, null, null, null);
                    path.moveTo("l", "y2");
                    path.lineTo("x1", "y1");
                    path.lineTo("x2", "t");
                    path.lineTo("x3", "t");
                    path.lineTo("x4", "y1");
                    path.lineTo("r", "y2");
                    path.lineTo("r", "y3");
                    path.lineTo("x4", "y4");
                    path.lineTo("x3", "b");
                    path.lineTo("x2", "b");
                    path.lineTo("x1", "y4");
                    path.lineTo("l", "y3");
                    path.close();

                    presets.put("dodecagon", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 5400");

                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "sum wdoc 0 adj0");
                    presetShape.addGuide("@2", "sum hdoc 0 adj0");
                    presetShape.addGuide("@3", "prod @0 2929 10000");
                    presetShape.addGuide("@4", "sum wdoc 0 @3");
                    presetShape.addGuide("@5", "sum hdoc 0 @3");
                    // Inner radii are iwd2 = 10800 - adj0 and ihd2 = (21600 - adj0) - 10800. With
                    // the default adj0 = 5400 and hdoc = 21600, both are 5400.
                    presetShape.addGuide("iwd2", "+- 10800 0 @0");
                    presetShape.addGuide("ihd2", "+- @2 0 10800");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "10800");
                    path.arcTo("10800", "10800", "cd2", "cd4");
                    path.arcTo("10800", "10800", "3cd4", "cd4");
                    path.arcTo("10800", "10800", "0", "cd4");
                    path.arcTo("10800", "10800", "cd4", "cd4");
                    path.close();
                    // The inner ring is traced with negative sweeps, so it winds opposite to the
                    // outer ring and stays empty under either fill rule.
                    path.moveTo("@0", "10800");
                    path.arcTo("iwd2", "ihd2", "cd2", "-5400000");
                    path.arcTo("iwd2", "ihd2", "cd4", "-5400000");
                    path.arcTo("iwd2", "ihd2", "0", "-5400000");
                    path.arcTo("iwd2", "ihd2", "3cd4", "-5400000");
                    path.close();

                    presets.put("donut", presetShape);

                    presetShape = new ShapeDefinition();
                    presetShape.addAdjustValue("adj0", "val 1404");
                    presetShape.addAdjustValue("adj1", "val 10800");
                    presetShape.addGuide("@0", "val adj0");
                    // @1 = adj0 * 41 / 9 and @2 = adj0 * 23 / 9 offset the Bézier control points
                    // from the wave line. With adj0 = 1404 they are 6396 and 3588.
                    presetShape.addGuide("@1", "prod @0 41 9");
                    presetShape.addGuide("@2", "prod @0 23 9");
                    presetShape.addGuide("@3", "sum 0 0 @2");
                    presetShape.addGuide("@4", "sum 21600 0 adj0");
                    presetShape.addGuide("@5", "sum 21600 0 @1");
                    presetShape.addGuide("@6", "sum 21600 0 @3");
                    // @7 = adj1 - 10800 chooses between the two sets of control points in the "if"
                    // guides below. With the default adj1 = 10800 it is 0, so each "if" takes its
                    // last operand.
                    presetShape.addGuide("@7", "sum adj1 0 10800");
                    presetShape.addGuide("@8", "sum 21600 0 adj1");
                    presetShape.addGuide("@9", "prod @8 1 3");
                    presetShape.addGuide("@10", "prod @8 2 3");
                    presetShape.addGuide("@11", "prod @8 4 3");
                    presetShape.addGuide("@12", "prod @8 5 3");
                    presetShape.addGuide("@13", "prod @8 2 1");
                    presetShape.addGuide("@14", "sum 21600 0 @9");
                    presetShape.addGuide("@15", "sum 21600 0 @10");
                    presetShape.addGuide("@16", "sum 21600 0 @8");
                    presetShape.addGuide("@17", "sum 21600 0 @11");
                    presetShape.addGuide("@18", "sum 21600 0 @12");
                    presetShape.addGuide("@19", "sum 21600 0 @13");
                    presetShape.addGuide("@20", "prod adj1 1 3");
                    presetShape.addGuide("@21", "prod adj1 2 3");
                    presetShape.addGuide("@22", "prod adj1 4 3");
                    presetShape.addGuide("@23", "prod adj1 5 3");
                    presetShape.addGuide("@24", "prod adj1 2 1");
                    presetShape.addGuide("@25", "sum 21600 0 @20");
                    presetShape.addGuide("@26", "sum 21600 0 @21");
                    presetShape.addGuide("@27", "sum 21600 0 @22");
                    presetShape.addGuide("@28", "sum 21600 0 @23");
                    presetShape.addGuide("@29", "sum 21600 0 @24");
                    presetShape.addGuide("@30", "if @7 @19 0");
                    presetShape.addGuide("@31", "if @7 @18 @20");
                    presetShape.addGuide("@32", "if @7 @17 @21");
                    presetShape.addGuide("@33", "if @7 @16 adj1");
                    presetShape.addGuide("@34", "if @7 @15 @22");
                    presetShape.addGuide("@35", "if @7 @14 @23");
                    presetShape.addGuide("@36", "if @7 21600 @24");
                    presetShape.addGuide("@37", "if @7 0 @29");
                    presetShape.addGuide("@38", "if @7 @9 @28");
                    presetShape.addGuide("@39", "if @7 @10 @27");
                    presetShape.addGuide("@40", "if @7 @8 @8");
                    presetShape.addGuide("@41", "if @7 @11 @26");
                    presetShape.addGuide("@42", "if @7 @12 @25");
                    presetShape.addGuide("@43", "if @7 @13 21600");
                    presetShape.addGuide("@44", "sum @36 0 @30");
                    presetShape.addGuide("@45", "sum @4 0 @0");
                    presetShape.addGuide("@46", "max @30 @37");
                    presetShape.addGuide("@47", "min @36 @43");
                    presetShape.addGuide("@48", "prod @0 2 1");
                    presetShape.addGuide("@49", "sum 21600 0 @48");
                    presetShape.addGuide("@55", "mid @36 @43");
                    presetShape.addGuide("@56", "mid @30 @37");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("@43", "@0");
                    path.cubicBezierTo("@42", "@1", "@41", "@3", "@40", "@0");
                    path.cubicBezierTo("@39", "@1", "@38", "@3", "@37", "@0");
                    path.lineTo("@30", "@4");
                    path.cubicBezierTo("@31", "@5", "@32", "@6", "@33", "@4");
                    path.cubicBezierTo("@34", "@5", "@35", "@6", "@36", "@4");
                    path.close();

                    presets.put("doubleWave", presetShape);

                    presetShape = new ShapeDefinition();
                    // adj0 = 16200 is where the head begins and adj1 = 5400 is the left shaft
                    // edge. @2 = 21600 - 5400 = 16200 mirrors it, keeping the shaft centred on the
                    // tip at x = 10800.
                    presetShape.addAdjustValue("adj0", "val 16200");
                    presetShape.addAdjustValue("adj1", "val 5400");
                    presetShape.addGuide("@0", "val adj0");
                    presetShape.addGuide("@1", "val adj1");
                    presetShape.addGuide("@2", "+- hdoc 0 adj1");
                    presetShape.addGuide("@3", "+- 10800 0 adj1");
                    presetShape.addGuide("@4", "+- wdoc 0 adj0");
                    presetShape.addGuide("@5", "*/ @4 @3 10800");
                    presetShape.addGuide("@6", "+- wdoc 0 @5");

                    path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("0", "@0");
                    path.lineTo("@1", "@0");
                    path.lineTo("@1", "0");
                    path.lineTo("@2", "0");
                    path.lineTo("@2", "@0");
                    path.lineTo("21600", "@0");
                    path.lineTo("10800", "21600");
                    path.close();

                    presets.put("downArrow", presetShape);

                    shape1 = new ShapeDefinition();
                    // The box bottom is at @0 = 14400 and the neck runs from @3 = 8100 to @5 =
                    // 13500. The head wings sit at @1 = 5400 and @4 = 16200 on y = @2 = 18000,
                    // with the tip at (10800, 21600).
                    shape1.addAdjustValue("adj0", "val 14400");
                    shape1.addAdjustValue("adj1", "val 5400");
                    shape1.addAdjustValue("adj2", "val 18000");
                    shape1.addAdjustValue("adj3", "val 8100");

                    shape1.addGuide("@0", "val adj0");
                    shape1.addGuide("@1", "val adj1");
                    shape1.addGuide("@2", "val adj2");
                    shape1.addGuide("@3", "val adj3");
                    shape1.addGuide("@4", "sum 21600 0 adj1");
                    shape1.addGuide("@5", "sum 21600 0 adj3");
                    shape1.addGuide("@6", "sum adj0 21600 0");
                    shape1.addGuide("@7", "prod adj0 1 2");

                    path = shape1.addPath("21600", "21600", null, null);
                    path.moveTo("0", "0");
                    path.lineTo("21600", "0");
                    path.lineTo("21600", "@0");
                    path.lineTo("@5", "@0");
                    path.lineTo("@5", "@2");
                    path.lineTo("@4", "@2");
                    path.lineTo("10800", "21600");
                    path.lineTo("@1", "@2");
                    path.lineTo("@3", "@2");
                    path.lineTo("@3", "@0");
                    path.lineTo("0", "@0");
                    path.close();
                    presets.put("downArrowCallout", shape1);
                }
                    break;
                case 'E':
                    registerPresets();
                    break;

                case 'F':
                    populateDefinitions();
                    break;

                case 'G':
                    buildGearTables();
                    break;

                case 'H':
                    initPresets2();
                    break;

                case 'I': {
                    ShapeDefinition presetShape = new ShapeDefinition();
                    // Vertices are fixed points in the 21600 space. The guides only scale some of
                    // those coordinates for the text box: x5 takes 4627 from the vertex (4627,
                    // 7617), and y9 takes 13937 from (5667, 13937).
                    presetShape.addGuide("x5", "*/ w 4627 21600");
                    presetShape.addGuide("x12", "*/ w 8485 21600");
                    presetShape.addGuide("x21", "*/ w 16702 21600");
                    presetShape.addGuide("x24", "*/ w 14522 21600");
                    presetShape.addGuide("y3", "*/ h 6320 21600");
                    presetShape.addGuide("y6", "*/ h 8615 21600");
                    presetShape.addGuide("y9", "*/ h 13937 21600");
                    presetShape.addGuide("y18", "*/ h 13290 21600");
                    presetShape.setTextRect("x5", "y3", "x21", "y9");

                    PathBuilder path = presetShape.addPath("21600", "21600", null, null);
                    path.moveTo("10800", "5800");
                    path.lineTo("14522", "0");
                    path.lineTo("14155", "5325");
                    path.lineTo("18380", "4457");
                    path.lineTo("16702", "7315");
                    path.lineTo("21097", "8137");
                    path.lineTo("17607", "10475");
                    path.lineTo("21600", "13290");
                    path.lineTo("16837", "12942");
                    path.lineTo("18145", "18095");
                    path.lineTo("14020", "14457");
                    path.lineTo("13247", "19737");
                    path.lineTo("10532", "14935");
                    path.lineTo("8485", "21600");
                    path.lineTo("7715", "15627");
                    path.lineTo("4762", "17617");
                    path.lineTo("5667", "13937");
                    path.lineTo("135", "14587");
                    path.lineTo("3722", "11775");
                    path.lineTo("0", "8615");
                    path.lineTo("4627", "7617");
                    path.lineTo("370", "2295");
                    path.lineTo("7312", "6320");
                    path.lineTo("8352", "2295");
                    path.close();

                    presets.put("irregularSeal1", presetShape);

                    shape1 = new ShapeDefinition();
                    // This follows the same pattern: x5 takes 5372 from the vertex (5372, 7817),
                    // and y17 takes 15935 from (12180, 15935).
                    shape1.addGuide("x2", "*/ w 9722 21600");
                    shape1.addGuide("x5", "*/ w 5372 21600");
                    shape1.addGuide("x16", "*/ w 11612 21600");
                    shape1.addGuide("x19", "*/ w 14640 21600");
                    shape1.addGuide("y2", "*/ h 1887 21600");
                    shape1.addGuide("y3", "*/ h 6382 21600");
                    shape1.addGuide("y8", "*/ h 12877 21600");
                    shape1.addGuide("y14", "*/ h 19712 21600");
                    shape1.addGuide("y16", "*/ h 18842 21600");
                    shape1.addGuide("y17", "*/ h 15935 21600");
                    shape1.addGuide("y24", "*/ h 6645 21600");
                    shape1.setTextRect("x5", "y3", "x19", "y17");

                    path = shape1.addPath("21600", "21600", null, null);
                    path.moveTo("11462", "4342");
                    path.lineTo("14790", "0");
                    path.lineTo("14525", "5777");
                    path.lineTo("18007", "3172");
                    path.lineTo("16380", "6532");
                    path.lineTo("21600", "6645");
                    path.lineTo("16985", "9402");
                    path.lineTo("18270", "11290");
                    path.lineTo("16380", "12310");
                    path.lineTo("18877", "15632");
                    path.lineTo("14640", "14350");
                    path.lineTo("14942", "17370");
                    path.lineTo("12180", "15935");
                    path.lineTo("11612", "18842");
                    path.lineTo("9872", "17370");
                    path.lineTo("8700", "19712");
                    path.lineTo("7527", "18125");
                    path.lineTo("4917", "21600");
                    path.lineTo("4805", "18240");
                    path.lineTo("1285", "17825");
                    path.lineTo("3330", "15370");
                    path.lineTo("0", "12877");
                    path.lineTo("3935", "11592");
                    path.lineTo("1172", "8270");
                    path.lineTo("5372", "7817");
                    path.lineTo("4502", "3625");
                    path.lineTo("8550", "6382");
                    path.lineTo("9722", "1887");
                    path.close();

                    presets.put("irregularSeal2", shape1);
                }
                    break;

                case 'L':
                    registerLeftPresets();
                    break;

                case 'M':
                    initShapes();
                    break;

                case 'N':
                    registerTrapezoidNoSmokingArrow();
                    break;

                case 'O':
                    registerOctagon();
                    break;

                case 'P':
                    registerPieAndPlaqueShapes();
                    break;

                case 'Q':
                    registerQuadArrowShapes();
                    break;

                case 'R':
                    populatePresets2();
                    break;

                case 'S':
                    registerPresets2();
                    break;

                case 'T':
                    initBasicShapes();
                    break;

                case 'U':
                    initArrowShapes();
                    break;

                case 'V':
                    initScrollShapes();
                    break;

                case 'W':
                    registerPresets3();
                    break;
                // Letters with no case here (J, K, X, Y, Z and non-letters) are still marked as
                // loaded and register nothing.
                default:
                    break;
            }
        }

        // Once the group for the name's letter is loaded, a name missing from the map yields null,
        // and loading is not retried on later calls.
        return presets != null && presets.containsKey(name) ? (ShapeDefinition) presets.get(name) : null;
    }


}
