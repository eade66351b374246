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

    // Registers the accent callout, action button and arc preset geometries.
    private static void initPresets() {
        // sd and pb are reused for every preset. Each preset must begin with a new
        // ShapeDefinition, or its guides and paths would pile onto the previous one already in the
        // map.
        ShapeDefinition sd = new ShapeDefinition();
        // Adjust values are in the 21600 by 21600 path space. Values outside 0..21600 put the
        // leader end outside the box, here 8280 units to the left and 2700 below the bottom (24300
        // - 21600).
        sd.addAdjust("adj0", "val -8280");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -1800");
        sd.addAdjust("adj3", "val 4050");
        // The paths name the guides @0..@3, not the adjusts. Each guide only copies its adjust, so
        // renaming either side breaks the link.
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        // This is the leader line from (@0, @1) to (@2, @3). It is unfilled, like every path here
        // passed "none" as the third argument.
        PathBuilder pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        // The accent bar is a full-height vertical line at the leader's last x, @2. With the
        // default -1800 it stands 1800 units left of the box.
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@2", "0");
        pb.lineTo("@2", "21600");
        // The box is the full 21600 square with default fill.
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout1", sd);

        sd = new ShapeDefinition();
        // The leader has two segments, @0,@1 to @2,@3 to @4,@5. The bar follows the x of the last
        // point, @4.
        sd.addAdjust("adj0", "val -10080");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -3600");
        sd.addAdjust("adj3", "val 4050");
        sd.addAdjust("adj4", "val -1800");
        sd.addAdjust("adj5", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@4", "0");
        pb.lineTo("@4", "21600");
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout2", sd);

        sd = new ShapeDefinition();
        // The three-segment leader starts right of the box (23400 > 21600) and ends at (23400,
        // 4050). The bar at @6 therefore lies outside the right edge.
        sd.addAdjust("adj0", "val 23400");
        sd.addAdjust("adj1", "val 24400");
        sd.addAdjust("adj2", "val 25200");
        sd.addAdjust("adj3", "val 21600");
        sd.addAdjust("adj4", "val 25200");
        sd.addAdjust("adj5", "val 4050");
        sd.addAdjust("adj6", "val 23400");
        sd.addAdjust("adj7", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        sd.addGuide("@6", "val adj6");
        sd.addGuide("@7", "val adj7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb.lineTo("@6", "@7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@6", "0");
        pb.lineTo("@6", "21600");
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout3", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val -8280");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -1800");
        sd.addAdjust("adj3", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@2", "0");
        pb.lineTo("@2", "21600");
        // This differs from accentBorderCallout1 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout1", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val -10080");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -3600");
        sd.addAdjust("adj3", "val 4050");
        sd.addAdjust("adj4", "val -1800");
        sd.addAdjust("adj5", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@4", "0");
        pb.lineTo("@4", "21600");
        // This differs from accentBorderCallout2 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout2", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val 23400");
        sd.addAdjust("adj1", "val 24400");
        sd.addAdjust("adj2", "val 25200");
        sd.addAdjust("adj3", "val 21600");
        sd.addAdjust("adj4", "val 25200");
        sd.addAdjust("adj5", "val 4050");
        sd.addAdjust("adj6", "val 23400");
        sd.addAdjust("adj7", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        sd.addGuide("@6", "val adj6");
        sd.addGuide("@7", "val adj7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb.lineTo("@6", "@7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@6", "0");
        pb.lineTo("@6", "21600");
        // This differs from accentBorderCallout3 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout3", sd);

        sd = new ShapeDefinition();
        // dx2 is 3/8 of the shorter side, and g9..g10 and g11..g12 reach dx2 either side of the
        // centre, giving an icon square 3/4 of ss wide. For a 200 by 100 shape, dx2 is 37.5, so
        // the icon spans 12.5..87.5 down and 62.5..137.5 across.
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.setTextRect("l", "t", "r", "b");
        // The first path holds the frame and the icon as two subpaths. Later paths repeat the icon
        // with "darken", then the icon outline with "none", and last the frame outline. Every
        // button but actionButtonBlank follows this layout.
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        // Only the icon is repeated here with "darken", so the shading does not cover the frame.
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBackPrevious", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        // g13 is the icon side. g16 (g13/8) and g17 (g13/4), both measured from the icon's left
        // edge g11, end the bar and set the triangle's point.
        sd.addGuide("g13", "*/ ss 3 4");
        sd.addGuide("g14", "*/ g13 1 8");
        sd.addGuide("g15", "*/ g13 1 4");
        sd.addGuide("g16", "+- g11 g14 0");
        sd.addGuide("g17", "+- g11 g15 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.lineTo("g16", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.lineTo("g16", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g16", "g10");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBeginning", sd);

        sd = new ShapeDefinition();
        // This button has a single path: the frame with all defaults and no icon.
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBlank", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        // The page is narrower than the icon square: dx1 is 9/32 of ss against dx2's 3/8, so the
        // page is 9/16 of ss wide and 3/4 tall. g13, 3/16 of ss, is the size of the corner cut
        // from the top right.
        sd.addGuide("dx1", "*/ ss 9 32");
        sd.addGuide("g11", "+- hc 0 dx1");
        sd.addGuide("g12", "+- hc dx1 0");
        sd.addGuide("g13", "*/ ss 3 16");
        sd.addGuide("g14", "+- g12 0 g13");
        sd.addGuide("g15", "+- g9 g13 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        // The page without its corner gets "darkenLess", and the corner triangle alone gets
        // "darken" in the next path.
        pb = sd.addPath(null, null, "darkenLess", "false");
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g14", "g15");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g14", "g9");
        pb.lineTo("g14", "g15");
        pb.lineTo("g12", "g15");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        // These strokes draw the fold's inner edges. They are left open, so they add no area.
        pb.moveTo("g12", "g15");
        pb.lineTo("g14", "g15");
        pb.lineTo("g14", "g9");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonDocument", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // g14 and g15, 3/4 and 7/8 of g13, put the triangle's point and the bar's left edge near
        // the right side. This mirrors actionButtonBeginning.
        sd.addGuide("g14", "*/ g13 3 4");
        sd.addGuide("g15", "*/ g13 7 8");
        sd.addGuide("g16", "+- g11 g14 0");
        sd.addGuide("g17", "+- g11 g15 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonEnd", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        // The point is at (g12, vc) with the base on g11. actionButtonBackPrevious uses the same
        // points with the point at g11.
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonForwardNext", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are sevenths and 28ths of the icon side. With g13 = 84: g14 = 12, g15 = 18,
        // g16 = 24, g41 = 6, g42 = 9.
        sd.addGuide("g14", "*/ g13 1 7");
        sd.addGuide("g15", "*/ g13 3 14");
        sd.addGuide("g16", "*/ g13 2 7");
        sd.addGuide("g19", "*/ g13 3 7");
        sd.addGuide("g20", "*/ g13 4 7");
        sd.addGuide("g21", "*/ g13 17 28");
        sd.addGuide("g23", "*/ g13 21 28");
        sd.addGuide("g24", "*/ g13 11 14");
        sd.addGuide("g27", "+- g9 g16 0");
        sd.addGuide("g29", "+- g9 g21 0");
        sd.addGuide("g30", "+- g9 g23 0");
        sd.addGuide("g31", "+- g9 g24 0");
        sd.addGuide("g33", "+- g11 g15 0");
        sd.addGuide("g36", "+- g11 g19 0");
        sd.addGuide("g37", "+- g11 g20 0");
        sd.addGuide("g41", "*/ g13 1 14");
        sd.addGuide("g42", "*/ g13 3 28");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g33", "g27");
        // arcTo takes the width radius, height radius, start angle and sweep. Angles are in
        // 60000ths of a degree: cd4, cd2 and 3cd4 are 90, 180 and 270 degrees, and -5400000 turns
        // a quarter counterclockwise.
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        // This draws the dot. Starting at its top (3cd4) and sweeping 21600000 gives a full circle
        // of radius g42 centred g42 below g31.
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g33", "g27");
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g33", "g27");
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonHelp", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These are sixteenths of the icon side, measured from its top-left corner (g11, g9).
        sd.addGuide("g14", "*/ g13 1 16");
        sd.addGuide("g15", "*/ g13 1 8");
        sd.addGuide("g16", "*/ g13 3 16");
        sd.addGuide("g17", "*/ g13 5 16");
        sd.addGuide("g18", "*/ g13 7 16");
        sd.addGuide("g19", "*/ g13 9 16");
        sd.addGuide("g20", "*/ g13 11 16");
        sd.addGuide("g21", "*/ g13 3 4");
        sd.addGuide("g22", "*/ g13 13 16");
        sd.addGuide("g23", "*/ g13 7 8");
        sd.addGuide("g24", "+- g9 g14 0");
        sd.addGuide("g25", "+- g9 g16 0");
        sd.addGuide("g26", "+- g9 g17 0");
        sd.addGuide("g27", "+- g9 g21 0");
        sd.addGuide("g28", "+- g11 g15 0");
        sd.addGuide("g29", "+- g11 g18 0");
        sd.addGuide("g30", "+- g11 g19 0");
        sd.addGuide("g31", "+- g11 g20 0");
        sd.addGuide("g32", "+- g11 g22 0");
        sd.addGuide("g33", "+- g11 g23 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("hc", "g9");
        pb.lineTo("g11", "vc");
        pb.lineTo("g28", "vc");
        pb.lineTo("g28", "g10");
        pb.lineTo("g33", "g10");
        pb.lineTo("g33", "vc");
        pb.lineTo("g12", "vc");
        pb.lineTo("g32", "g26");
        pb.lineTo("g32", "g24");
        pb.lineTo("g31", "g24");
        pb.lineTo("g31", "g25");
        pb.close();
        // The chimney and the body below the roof get "darkenLess". The roof triangle and the door
        // get "darken" next.
        pb = sd.addPath(null, null, "darkenLess", "false");
        pb.moveTo("g32", "g26");
        pb.lineTo("g32", "g24");
        pb.lineTo("g31", "g24");
        pb.lineTo("g31", "g25");
        pb.close();
        pb.moveTo("g28", "vc");
        pb.lineTo("g28", "g10");
        pb.lineTo("g29", "g10");
        pb.lineTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb.lineTo("g33", "g10");
        pb.lineTo("g33", "vc");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("hc", "g9");
        pb.lineTo("g11", "vc");
        pb.lineTo("g12", "vc");
        pb.close();
        pb.moveTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb.lineTo("g29", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("hc", "g9");
        pb.lineTo("g31", "g25");
        pb.lineTo("g31", "g24");
        pb.lineTo("g32", "g24");
        pb.lineTo("g32", "g26");
        pb.lineTo("g12", "vc");
        pb.lineTo("g33", "vc");
        pb.lineTo("g33", "g10");
        pb.lineTo("g28", "g10");
        pb.lineTo("g28", "vc");
        pb.lineTo("g11", "vc");
        pb.close();
        // These open strokes are the inner edges. They have no close, so they only add lines.
        pb.moveTo("g31", "g25");
        pb.lineTo("g32", "g26");
        pb.moveTo("g33", "vc");
        pb.lineTo("g28", "vc");
        pb.moveTo("g29", "g10");
        pb.lineTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonHome", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g13", "*/ ss 3 4");
        sd.addGuide("g14", "*/ g13 1 32");
        sd.addGuide("g17", "*/ g13 5 16");
        sd.addGuide("g18", "*/ g13 3 8");
        sd.addGuide("g19", "*/ g13 13 32");
        sd.addGuide("g20", "*/ g13 19 32");
        sd.addGuide("g22", "*/ g13 11 16");
        sd.addGuide("g23", "*/ g13 13 16");
        sd.addGuide("g24", "*/ g13 7 8");
        sd.addGuide("g25", "+- g9 g14 0");
        sd.addGuide("g28", "+- g9 g17 0");
        sd.addGuide("g29", "+- g9 g18 0");
        sd.addGuide("g30", "+- g9 g23 0");
        sd.addGuide("g31", "+- g9 g24 0");
        sd.addGuide("g32", "+- g11 g17 0");
        sd.addGuide("g34", "+- g11 g19 0");
        sd.addGuide("g35", "+- g11 g20 0");
        sd.addGuide("g37", "+- g11 g22 0");
        sd.addGuide("g38", "*/ g13 3 32");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("hc", "g9");
        // Starting at (hc, g9) with the start angle at the top (3cd4), the full sweep traces a
        // circle of radius dx2 centred on (hc, vc).
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("hc", "g9");
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb.moveTo("hc", "g25");
        // The smaller circle has radius g38, 3/32 of g13. It has no close, and the following
        // moveTo begins a new subpath.
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g32", "g29");
        pb.lineTo("g34", "g29");
        pb.lineTo("g34", "g30");
        pb.lineTo("g32", "g30");
        pb.lineTo("g32", "g31");
        pb.lineTo("g37", "g31");
        pb.lineTo("g37", "g30");
        pb.lineTo("g35", "g30");
        pb.lineTo("g35", "g28");
        pb.close();
        // The dot and bar are repeated with "lighten", over the "darken" circle laid down before
        // them.
        pb = sd.addPath(null, null, "lighten", "false");
        pb.moveTo("hc", "g25");
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g35", "g28");
        pb.lineTo("g35", "g30");
        pb.lineTo("g37", "g30");
        pb.lineTo("g37", "g31");
        pb.lineTo("g32", "g31");
        pb.lineTo("g32", "g30");
        pb.lineTo("g34", "g30");
        pb.lineTo("g34", "g29");
        pb.lineTo("g32", "g29");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("hc", "g9");
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb.moveTo("hc", "g25");
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g35", "g28");
        pb.lineTo("g35", "g30");
        pb.lineTo("g37", "g30");
        pb.lineTo("g37", "g31");
        pb.lineTo("g32", "g31");
        pb.lineTo("g32", "g30");
        pb.lineTo("g34", "g30");
        pb.lineTo("g34", "g29");
        pb.lineTo("g32", "g29");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonInformation", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are 21600ths of the icon side, so the point layout keeps its proportions at
        // any size. For example, g14 is g13 * 1455 / 21600.
        sd.addGuide("g14", "*/ g13 1455 21600");
        sd.addGuide("g15", "*/ g13 1905 21600");
        sd.addGuide("g16", "*/ g13 2325 21600");
        sd.addGuide("g17", "*/ g13 16155 21600");
        sd.addGuide("g18", "*/ g13 17010 21600");
        sd.addGuide("g19", "*/ g13 19335 21600");
        sd.addGuide("g20", "*/ g13 19725 21600");
        sd.addGuide("g21", "*/ g13 20595 21600");
        sd.addGuide("g22", "*/ g13 5280 21600");
        sd.addGuide("g23", "*/ g13 5730 21600");
        sd.addGuide("g24", "*/ g13 6630 21600");
        sd.addGuide("g25", "*/ g13 7492 21600");
        sd.addGuide("g26", "*/ g13 9067 21600");
        sd.addGuide("g27", "*/ g13 9555 21600");
        sd.addGuide("g28", "*/ g13 13342 21600");
        sd.addGuide("g29", "*/ g13 14580 21600");
        sd.addGuide("g30", "*/ g13 15592 21600");
        sd.addGuide("g31", "+- g11 g14 0");
        sd.addGuide("g32", "+- g11 g15 0");
        sd.addGuide("g33", "+- g11 g16 0");
        sd.addGuide("g34", "+- g11 g17 0");
        sd.addGuide("g35", "+- g11 g18 0");
        sd.addGuide("g36", "+- g11 g19 0");
        sd.addGuide("g37", "+- g11 g20 0");
        sd.addGuide("g38", "+- g11 g21 0");
        sd.addGuide("g39", "+- g9 g22 0");
        sd.addGuide("g40", "+- g9 g23 0");
        sd.addGuide("g41", "+- g9 g24 0");
        sd.addGuide("g42", "+- g9 g25 0");
        sd.addGuide("g43", "+- g9 g26 0");
        sd.addGuide("g44", "+- g9 g27 0");
        sd.addGuide("g45", "+- g9 g28 0");
        sd.addGuide("g46", "+- g9 g29 0");
        sd.addGuide("g47", "+- g9 g30 0");
        sd.addGuide("g48", "+- g9 g31 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g39");
        pb.lineTo("g11", "g44");
        pb.lineTo("g31", "g44");
        pb.lineTo("g32", "g43");
        pb.lineTo("g33", "g43");
        pb.lineTo("g33", "g47");
        pb.lineTo("g35", "g47");
        pb.lineTo("g35", "g45");
        pb.lineTo("g36", "g45");
        pb.lineTo("g38", "g46");
        pb.lineTo("g12", "g46");
        pb.lineTo("g12", "g41");
        pb.lineTo("g38", "g41");
        pb.lineTo("g37", "g42");
        pb.lineTo("g35", "g42");
        pb.lineTo("g35", "g41");
        pb.lineTo("g34", "g40");
        pb.lineTo("g32", "g40");
        pb.lineTo("g31", "g39");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "g39");
        pb.lineTo("g11", "g44");
        pb.lineTo("g31", "g44");
        pb.lineTo("g32", "g43");
        pb.lineTo("g33", "g43");
        pb.lineTo("g33", "g47");
        pb.lineTo("g35", "g47");
        pb.lineTo("g35", "g45");
        pb.lineTo("g36", "g45");
        pb.lineTo("g38", "g46");
        pb.lineTo("g12", "g46");
        pb.lineTo("g12", "g41");
        pb.lineTo("g38", "g41");
        pb.lineTo("g37", "g42");
        pb.lineTo("g35", "g42");
        pb.lineTo("g35", "g41");
        pb.lineTo("g34", "g40");
        pb.lineTo("g32", "g40");
        pb.lineTo("g31", "g39");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g39");
        pb.lineTo("g31", "g39");
        pb.lineTo("g32", "g40");
        pb.lineTo("g34", "g40");
        pb.lineTo("g35", "g41");
        pb.lineTo("g35", "g42");
        pb.lineTo("g37", "g42");
        pb.lineTo("g38", "g41");
        pb.lineTo("g12", "g41");
        pb.lineTo("g12", "g46");
        pb.lineTo("g38", "g46");
        pb.lineTo("g36", "g45");
        pb.lineTo("g35", "g45");
        pb.lineTo("g35", "g47");
        pb.lineTo("g33", "g47");
        pb.lineTo("g33", "g43");
        pb.lineTo("g32", "g43");
        pb.lineTo("g31", "g44");
        pb.lineTo("g11", "g44");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonMovie", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are eighths of the icon side. g27 and g17 are the inner and outer corner
        // radii of the bent arrow.
        sd.addGuide("g14", "*/ g13 7 8");
        sd.addGuide("g15", "*/ g13 3 4");
        sd.addGuide("g16", "*/ g13 5 8");
        sd.addGuide("g17", "*/ g13 3 8");
        sd.addGuide("g18", "*/ g13 1 4");
        sd.addGuide("g19", "+- g9 g15 0");
        sd.addGuide("g20", "+- g9 g16 0");
        sd.addGuide("g21", "+- g9 g18 0");
        sd.addGuide("g22", "+- g11 g14 0");
        sd.addGuide("g23", "+- g11 g15 0");
        sd.addGuide("g24", "+- g11 g16 0");
        sd.addGuide("g25", "+- g11 g17 0");
        sd.addGuide("g26", "+- g11 g18 0");
        sd.addGuide("g27", "*/ g13 1 8");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g12", "g21");
        pb.lineTo("g23", "g9");
        pb.lineTo("hc", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g24", "g20");
        pb.arcTo("g27", "g27", "0", "cd4");
        pb.lineTo("g25", "g19");
        pb.arcTo("g27", "g27", "cd4", "cd4");
        pb.lineTo("g26", "g21");
        pb.lineTo("g11", "g21");
        pb.lineTo("g11", "g20");
        pb.arcTo("g17", "g17", "cd2", "-5400000");
        pb.lineTo("hc", "g10");
        pb.arcTo("g17", "g17", "cd4", "-5400000");
        pb.lineTo("g22", "g21");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g12", "g21");
        pb.lineTo("g23", "g9");
        pb.lineTo("hc", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g24", "g20");
        pb.arcTo("g27", "g27", "0", "cd4");
        pb.lineTo("g25", "g19");
        pb.arcTo("g27", "g27", "cd4", "cd4");
        pb.lineTo("g26", "g21");
        pb.lineTo("g11", "g21");
        pb.lineTo("g11", "g20");
        pb.arcTo("g17", "g17", "cd2", "-5400000");
        pb.lineTo("hc", "g10");
        pb.arcTo("g17", "g17", "cd4", "-5400000");
        pb.lineTo("g22", "g21");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g12", "g21");
        pb.lineTo("g22", "g21");
        pb.lineTo("g22", "g20");
        pb.arcTo("g17", "g17", "0", "cd4");
        pb.lineTo("g25", "g10");
        pb.arcTo("g17", "g17", "cd4", "cd4");
        pb.lineTo("g11", "g21");
        pb.lineTo("g26", "g21");
        pb.lineTo("g26", "g20");
        pb.arcTo("g27", "g27", "cd2", "-5400000");
        pb.lineTo("hc", "g19");
        pb.arcTo("g27", "g27", "cd4", "-5400000");
        pb.lineTo("g24", "g21");
        pb.lineTo("hc", "g21");
        pb.lineTo("g23", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonReturn", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // The speaker body runs from g11 to g25 across and from g21 to g22 down. Its narrow end is
        // at g24.
        sd.addGuide("g14", "*/ g13 1 8");
        sd.addGuide("g15", "*/ g13 5 16");
        sd.addGuide("g16", "*/ g13 5 8");
        sd.addGuide("g17", "*/ g13 11 16");
        sd.addGuide("g18", "*/ g13 3 4");
        sd.addGuide("g19", "*/ g13 7 8");
        sd.addGuide("g20", "+- g9 g14 0");
        sd.addGuide("g21", "+- g9 g15 0");
        sd.addGuide("g22", "+- g9 g17 0");
        sd.addGuide("g23", "+- g9 g19 0");
        sd.addGuide("g24", "+- g11 g15 0");
        sd.addGuide("g25", "+- g11 g16 0");
        sd.addGuide("g26", "+- g11 g18 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g21");
        pb.lineTo("g11", "g22");
        pb.lineTo("g24", "g22");
        pb.lineTo("g25", "g10");
        pb.lineTo("g25", "g9");
        pb.lineTo("g24", "g21");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "g21");
        pb.lineTo("g11", "g22");
        pb.lineTo("g24", "g22");
        pb.lineTo("g25", "g10");
        pb.lineTo("g25", "g9");
        pb.lineTo("g24", "g21");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g25", "g9");
        pb.lineTo("g25", "g10");
        pb.lineTo("g24", "g22");
        pb.lineTo("g11", "g22");
        pb.close();
        // These are three open strokes from x = g26 to the icon's right edge g12. They are
        // outline-only and add no area.
        pb.moveTo("g26", "g21");
        pb.lineTo("g12", "g20");
        pb.moveTo("g26", "vc");
        pb.lineTo("g12", "vc");
        pb.moveTo("g26", "g22");
        pb.lineTo("g12", "g23");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonSound", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val 16200000");
        sd.addAdjust("adj1", "val 0");
        // Both angles are pinned to 0..21599999, in 60000ths of a degree, so each stays below one
        // full turn (21600000).
        sd.addGuide("stAng", "pin 0 adj0 21599999");
        sd.addGuide("enAng", "pin 0 adj1 21599999");
        sd.addGuide("sw11", "+- enAng 0 stAng");
        sd.addGuide("sw12", "+- sw11 21600000 0");
        // If enAng is past stAng the sweep is their difference; otherwise a full turn is added, so
        // the arc always runs clockwise. With the defaults (stAng 16200000, enAng 0), sw11 is
        // -16200000 and swAng is 5400000: a quarter turn from the top round to the right. Equal
        // angles give 21600000, a full ellipse.
        sd.addGuide("swAng", "?: sw11 sw11 sw12");
        // wt1 and ht1 feed cat2 and sat2. Those turn the visual angle stAng into the point where
        // that ray meets the ellipse of radii wd2 and hd2. dx1 and dy1 are offsets from the centre
        // (hc, vc).
        sd.addGuide("wt1", "sin wd2 stAng");
        sd.addGuide("ht1", "cos hd2 stAng");
        sd.addGuide("dx1", "cat2 wd2 ht1 wt1");
        sd.addGuide("dy1", "sat2 hd2 ht1 wt1");
        sd.addGuide("wt2", "sin wd2 enAng");
        sd.addGuide("ht2", "cos hd2 enAng");
        sd.addGuide("dx2", "cat2 wd2 ht2 wt2");
        sd.addGuide("dy2", "sat2 hd2 ht2 wt2");
        sd.addGuide("x1", "+- hc dx1 0");
        sd.addGuide("y1", "+- vc dy1 0");
        sd.addGuide("x2", "+- hc dx2 0");
        sd.addGuide("y2", "+- vc dy2 0");
        // sw0 is the sweep from stAng to 0 degrees. da1 is positive only when the arc passes that
        // angle, and then the text box's right side is the shape's edge r instead of the larger
        // end x.
        sd.addGuide("sw0", "+- 21600000 0 stAng");
        sd.addGuide("da1", "+- swAng 0 sw0");
        sd.addGuide("g1", "max x1 x2");
        sd.addGuide("ir", "?: da1 r g1");
        // This repeats the test for 90 degrees, the bottom. When stAng is already past cd4, sw2
        // adds a full turn; 27000000 is 450 degrees.
        sd.addGuide("sw1", "+- cd4 0 stAng");
        sd.addGuide("sw2", "+- 27000000 0 stAng");
        sd.addGuide("sw3", "?: sw1 sw1 sw2");
        sd.addGuide("da2", "+- swAng 0 sw3");
        sd.addGuide("g5", "max y1 y2");
        sd.addGuide("ib", "?: da2 b g5");
        // This repeats the test for 180 degrees, the left side; 32400000 is 540 degrees.
        sd.addGuide("sw4", "+- cd2 0 stAng");
        sd.addGuide("sw5", "+- 32400000 0 stAng");
        sd.addGuide("sw6", "?: sw4 sw4 sw5");
        sd.addGuide("da3", "+- swAng 0 sw6");
        sd.addGuide("g9", "min x1 x2");
        sd.addGuide("il", "?: da3 l g9");
        // This repeats the test for 270 degrees, the top; 37800000 is 630 degrees.
        sd.addGuide("sw7", "+- 3cd4 0 stAng");
        sd.addGuide("sw8", "+- 37800000 0 stAng");
        sd.addGuide("sw9", "?: sw7 sw7 sw8");
        sd.addGuide("da4", "+- swAng 0 sw9");
        sd.addGuide("g13", "min y1 y2");
        sd.addGuide("it", "?: da4 t g13");
        sd.addGuide("cang1", "+- stAng 0 cd4");
        sd.addGuide("cang2", "+- enAng cd4 0");
        sd.addGuide("cang3", "+/ cang1 cang2 2");
        sd.setTextRect("il", "it", "ir", "ib");
        // This is the filled wedge: after the arc the path runs back to the centre, and close ends
        // it there.
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("x1", "y1");
        pb.arcTo("wd2", "hd2", "stAng", "swAng");
        pb.lineTo("hc", "vc");
        pb.close();
        // This is the open arc alone over the same sweep, with "none", so it carries no centre
        // lines.
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("x1", "y1");
        pb.arcTo("wd2", "hd2", "stAng", "swAng");
        presets.put("arc", sd);

    }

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

  
  
  /**
   * Guide names resolve to values added earlier in the same definition, so each formula may only
   * use adjusts, built-in names or guides added above it. Reordering breaks that.
   */
  private static void buildGearTables() {
    
    ShapeDefinition def;
    PathBuilder pb;
    
    
    // gear6: adjust values, guide formulas, text rectangle and outline path
    
    def = new ShapeDefinition();
    
      // Defaults for tooth height (adj0) and tooth tip width (adj1). Both are scaled by ss in
      // 100000ths.
      def.addAdjust("adj0", "val 15000");
      def.addAdjust("adj1", "val 3526");
      // The pins clamp the adjusts, so tooth height never exceeds 20% of the short side. A default
      // of 15000 passes unchanged.
      def.addGuide("a1", "pin 0 adj0 20000");
      def.addGuide("a2", "pin 0 adj1 5358");
      // Worked example: in a 200 by 100 box ss is 100, so th = 100*15000/100000 = 15 and lFD =
      // 100*3526/100000 = 3.526.
      def.addGuide("th", "*/ ss a1 100000");
      def.addGuide("lFD", "*/ ss a2 100000");
      def.addGuide("th2", "*/ th 1 2");
      def.addGuide("l2", "*/ lFD 1 2");
      def.addGuide("l3", "+- th2 l2 0");
      // The base ellipse sits one tooth height inside the box. With the example, rw = 100-15 = 85
      // and rh = 50-15 = 35.
      def.addGuide("rh", "+- hd2 0 th");
      def.addGuide("rw", "+- wd2 0 th");
      def.addGuide("dr", "+- rw 0 rh");
      // maxr takes rh when dr > 0 (box wider than tall), otherwise rw. So the half-angle is
      // measured against the smaller radius, which keeps teeth from crowding on the short axis.
      def.addGuide("maxr", "?: dr rh rw");
      // ha is half the angular width of a tooth base, from half the tooth height plus half the tip
      // width.
      def.addGuide("ha", "at2 maxr l3");
      // Angle constants are in 60000ths of a degree, so 19800000 is 330 degrees. The six teeth sit
      // 60 degrees apart, and each base spans centre angle ± ha.
      def.addGuide("aA1", "+- 19800000 0 ha");
      def.addGuide("aD1", "+- 19800000 ha 0");
      def.addGuide("ta11", "cos rw aA1");
      def.addGuide("ta12", "sin rh aA1");
      // at2 of (rw cos a, rh sin a) turns the nominal angle into the ellipse angle that keeps the
      // tooth on the same visual ray when rw and rh differ.
      def.addGuide("bA1", "at2 ta11 ta12");
      def.addGuide("cta1", "cos rh bA1");
      def.addGuide("sta1", "sin rw bA1");
      def.addGuide("ma1", "mod cta1 sta1 0");
      // Polar radius of the ellipse at angle b: rw*rh / sqrt((rh cos b)^2 + (rw sin b)^2). A and D
      // are base points on the ellipse.
      def.addGuide("na1", "*/ rw rh ma1");
      def.addGuide("dxa1", "cos na1 bA1");
      def.addGuide("dya1", "sin na1 bA1");
      def.addGuide("xA1", "+- hc dxa1 0");
      def.addGuide("yA1", "+- vc dya1 0");
      def.addGuide("td11", "cos rw aD1");
      def.addGuide("td12", "sin rh aD1");
      def.addGuide("bD1", "at2 td11 td12");
      def.addGuide("ctd1", "cos rh bD1");
      def.addGuide("std1", "sin rw bD1");
      def.addGuide("md1", "mod ctd1 std1 0");
      def.addGuide("nd1", "*/ rw rh md1");
      def.addGuide("dxd1", "cos nd1 bD1");
      def.addGuide("dyd1", "sin nd1 bD1");
      def.addGuide("xD1", "+- hc dxd1 0");
      def.addGuide("yD1", "+- vc dyd1 0");
      def.addGuide("xAD1", "+- xA1 0 xD1");
      def.addGuide("yAD1", "+- yA1 0 yD1");
      def.addGuide("lAD1", "mod xAD1 yAD1 0");
      // Direction of the base chord from D to A. The flank and tip offsets below are taken
      // relative to it.
      def.addGuide("a1111", "at2 yAD1 xAD1");
      // Sine and cosine are swapped on purpose. This gives the offset perpendicular-adjusted along
      // the chord that narrows the tip to lFD.
      def.addGuide("dxF1", "sin lFD a1111");
      def.addGuide("dyF1", "cos lFD a1111");
      def.addGuide("xF1", "+- xD1 dxF1 0");
      def.addGuide("yF1", "+- yD1 dyF1 0");
      def.addGuide("xE1", "+- xA1 0 dxF1");
      def.addGuide("yE1", "+- yA1 0 dyF1");
      // C and B are the tip corners, pushed th outward from F and E.
      def.addGuide("yC1t", "sin th a1111");
      def.addGuide("xC1t", "cos th a1111");
      def.addGuide("yC1", "+- yF1 yC1t 0");
      def.addGuide("xC1", "+- xF1 0 xC1t");
      def.addGuide("yB1", "+- yE1 yC1t 0");
      def.addGuide("xB1", "+- xE1 0 xC1t");
      // The tooth at 3cd4 points straight up, so its points come from symmetry about hc instead of
      // a full chord solve.
      def.addGuide("aD6", "+- 3cd4 ha 0");
      def.addGuide("td61", "cos rw aD6");
      def.addGuide("td62", "sin rh aD6");
      def.addGuide("bD6", "at2 td61 td62");
      def.addGuide("ctd6", "cos rh bD6");
      def.addGuide("std6", "sin rw bD6");
      def.addGuide("md6", "mod ctd6 std6 0");
      def.addGuide("nd6", "*/ rw rh md6");
      def.addGuide("dxd6", "cos nd6 bD6");
      def.addGuide("dyd6", "sin nd6 bD6");
      def.addGuide("xD6", "+- hc dxd6 0");
      def.addGuide("yD6", "+- vc dyd6 0");
      def.addGuide("xA6", "+- hc 0 dxd6");
      def.addGuide("xF6", "+- xD6 0 lFD");
      def.addGuide("xE6", "+- xA6 lFD 0");
      // The tip of the upright tooth lies th above its base.
      def.addGuide("yC6", "+- yD6 0 th");
      // Sweep of the arc between adjacent teeth. The arcs for mirror-image gaps reuse one sweep.
      def.addGuide("swAng1", "+- bA1 0 bD6");
      def.addGuide("aA2", "+- 1800000 0 ha");
      def.addGuide("aD2", "+- 1800000 ha 0");
      def.addGuide("ta21", "cos rw aA2");
      def.addGuide("ta22", "sin rh aA2");
      def.addGuide("bA2", "at2 ta21 ta22");
      // Teeth below the centre line mirror teeth above it (h minus y), so their points are not
      // recomputed.
      def.addGuide("yA2", "+- h 0 yD1");
      def.addGuide("td21", "cos rw aD2");
      def.addGuide("td22", "sin rh aD2");
      def.addGuide("bD2", "at2 td21 td22");
      def.addGuide("yD2", "+- h 0 yA1");
      def.addGuide("yC2", "+- h 0 yB1");
      def.addGuide("yB2", "+- h 0 yC1");
      def.addGuide("xB2", "val xC1");
      def.addGuide("swAng2", "+- bA2 0 bD1");
      def.addGuide("aD3", "+- cd4 ha 0");
      def.addGuide("td31", "cos rw aD3");
      def.addGuide("td32", "sin rh aD3");
      def.addGuide("bD3", "at2 td31 td32");
      def.addGuide("yD3", "+- h 0 yD6");
      def.addGuide("yB3", "+- h 0 yC6");
      def.addGuide("aD4", "+- 9000000 ha 0");
      def.addGuide("td41", "cos rw aD4");
      def.addGuide("td42", "sin rh aD4");
      def.addGuide("bD4", "at2 td41 td42");
      // Left-side teeth mirror right-side ones through w minus x.
      def.addGuide("xD4", "+- w 0 xD1");
      def.addGuide("xC4", "+- w 0 xC1");
      def.addGuide("xB4", "+- w 0 xB1");
      def.addGuide("aD5", "+- 12600000 ha 0");
      def.addGuide("td51", "cos rw aD5");
      def.addGuide("td52", "sin rh aD5");
      def.addGuide("bD5", "at2 td51 td52");
      def.addGuide("xD5", "+- w 0 xA1");
      def.addGuide("xC5", "+- w 0 xB1");
      def.addGuide("xB5", "+- w 0 xC1");
      // Midpoints of a tooth tip, for connection sites.
      def.addGuide("xCxn1", "+/ xB1 xC1 2");
      def.addGuide("yCxn1", "+/ yB1 yC1 2");
      def.addGuide("yCxn2", "+- b 0 yCxn1");
      def.addGuide("xCxn4", "+/ r 0 xCxn1");

    // text rectangle: left, top, right, bottom
    def.setTextRect("xD5", "yA1", "xA1", "yD2"); 

    // The outline starts at A1 and walks each tooth A, B, C, D. It then arcs along the ellipse to
    // the next tooth's A, clockwise around the gear.
    pb = def.addPath(null, null, null, null);
    
      pb.moveTo("xA1", "yA1");
      pb.lineTo("xB1", "yB1");
      pb.lineTo("xC1", "yC1");
      pb.lineTo("xD1", "yD1");
      // Each arc starts at the D angle of the tooth just drawn. Its end must land on the next
      // lineTo's start point, or the outline gets a stray segment.
      pb.arcTo("rw", "rh", "bD1", "swAng2");
      pb.lineTo("xC1", "yB2");
      pb.lineTo("xB1", "yC2");
      pb.lineTo("xA1", "yD2");
      pb.arcTo("rw", "rh", "bD2", "swAng1");
      pb.lineTo("xF6", "yB3");
      pb.lineTo("xE6", "yB3");
      pb.lineTo("xA6", "yD3");
      pb.arcTo("rw", "rh", "bD3", "swAng1");
      pb.lineTo("xB4", "yC2");
      pb.lineTo("xC4", "yB2");
      pb.lineTo("xD4", "yA2");
      pb.arcTo("rw", "rh", "bD4", "swAng2");
      pb.lineTo("xB5", "yC1");
      pb.lineTo("xC5", "yB1");
      pb.lineTo("xD5", "yA1");
      pb.arcTo("rw", "rh", "bD5", "swAng1");
      pb.lineTo("xE6", "yC6");
      pb.lineTo("xF6", "yC6");
      pb.lineTo("xD6", "yD6");
      // The last arc runs from the upright tooth back to A1, so close() adds no visible edge.
      pb.arcTo("rw", "rh", "bD6", "swAng1");
      pb.close();
      
      // Registered under a fixed key, so a second build replaces the earlier entry.
      presets.put("gear6", def);
      
      
      
      // gear9: adjust values, guide formulas, text rectangle and outline path
      
      def = new ShapeDefinition();
      
        // Same scheme with nine teeth. Smaller default sizes keep neighbouring teeth from
        // overlapping.
        def.addAdjust("adj0", "val 10000");
        def.addAdjust("adj1", "val 1763");
        def.addGuide("a1", "pin 0 adj0 20000");
        // The tighter upper clamp on tip width matches the narrower tooth spacing of nine teeth.
        def.addGuide("a2", "pin 0 adj1 2679");
        def.addGuide("th", "*/ ss a1 100000");
        def.addGuide("lFD", "*/ ss a2 100000");
        def.addGuide("th2", "*/ th 1 2");
        def.addGuide("l2", "*/ lFD 1 2");
        def.addGuide("l3", "+- th2 l2 0");
        def.addGuide("rh", "+- hd2 0 th");
        def.addGuide("rw", "+- wd2 0 th");
        def.addGuide("dr", "+- rw 0 rh");
        def.addGuide("maxr", "?: dr rh rw");
        def.addGuide("ha", "at2 maxr l3");
        // Nine teeth sit 40 degrees apart: 310, 350, 30, 70, 110, 150, 190, 230 and 270 degrees.
        // Teeth 1 to 4 and 9 are solved directly.
        def.addGuide("aA1", "+- 18600000 0 ha");
        def.addGuide("aD1", "+- 18600000 ha 0");
        def.addGuide("ta11", "cos rw aA1");
        def.addGuide("ta12", "sin rh aA1");
        def.addGuide("bA1", "at2 ta11 ta12");
        def.addGuide("cta1", "cos rh bA1");
        def.addGuide("sta1", "sin rw bA1");
        def.addGuide("ma1", "mod cta1 sta1 0");
        def.addGuide("na1", "*/ rw rh ma1");
        def.addGuide("dxa1", "cos na1 bA1");
        def.addGuide("dya1", "sin na1 bA1");
        def.addGuide("xA1", "+- hc dxa1 0");
        def.addGuide("yA1", "+- vc dya1 0");
        def.addGuide("td11", "cos rw aD1");
        def.addGuide("td12", "sin rh aD1");
        def.addGuide("bD1", "at2 td11 td12");
        def.addGuide("ctd1", "cos rh bD1");
        def.addGuide("std1", "sin rw bD1");
        def.addGuide("md1", "mod ctd1 std1 0");
        def.addGuide("nd1", "*/ rw rh md1");
        def.addGuide("dxd1", "cos nd1 bD1");
        def.addGuide("dyd1", "sin nd1 bD1");
        def.addGuide("xD1", "+- hc dxd1 0");
        def.addGuide("yD1", "+- vc dyd1 0");
        def.addGuide("xAD1", "+- xA1 0 xD1");
        def.addGuide("yAD1", "+- yA1 0 yD1");
        def.addGuide("lAD1", "mod xAD1 yAD1 0");
        def.addGuide("a11111", "at2 yAD1 xAD1");
        def.addGuide("dxF1", "sin lFD a11111");
        def.addGuide("dyF1", "cos lFD a11111");
        def.addGuide("xF1", "+- xD1 dxF1 0");
        def.addGuide("yF1", "+- yD1 dyF1 0");
        def.addGuide("xE1", "+- xA1 0 dxF1");
        def.addGuide("yE1", "+- yA1 0 dyF1");
        def.addGuide("yC1t", "sin th a11111");
        def.addGuide("xC1t", "cos th a11111");
        def.addGuide("yC1", "+- yF1 yC1t 0");
        def.addGuide("xC1", "+- xF1 0 xC1t");
        def.addGuide("yB1", "+- yE1 yC1t 0");
        def.addGuide("xB1", "+- xE1 0 xC1t");
        def.addGuide("aA2", "+- 21000000 0 ha");
        def.addGuide("aD2", "+- 21000000 ha 0");
        def.addGuide("ta21", "cos rw aA2");
        def.addGuide("ta22", "sin rh aA2");
        def.addGuide("bA2", "at2 ta21 ta22");
        def.addGuide("cta2", "cos rh bA2");
        def.addGuide("sta2", "sin rw bA2");
        def.addGuide("ma2", "mod cta2 sta2 0");
        def.addGuide("na2", "*/ rw rh ma2");
        def.addGuide("dxa2", "cos na2 bA2");
        def.addGuide("dya2", "sin na2 bA2");
        def.addGuide("xA2", "+- hc dxa2 0");
        def.addGuide("yA2", "+- vc dya2 0");
        def.addGuide("td21", "cos rw aD2");
        def.addGuide("td22", "sin rh aD2");
        def.addGuide("bD2", "at2 td21 td22");
        def.addGuide("ctd2", "cos rh bD2");
        def.addGuide("std2", "sin rw bD2");
        def.addGuide("md2", "mod ctd2 std2 0");
        def.addGuide("nd2", "*/ rw rh md2");
        def.addGuide("dxd2", "cos nd2 bD2");
        def.addGuide("dyd2", "sin nd2 bD2");
        def.addGuide("xD2", "+- hc dxd2 0");
        def.addGuide("yD2", "+- vc dyd2 0");
        def.addGuide("xAD2", "+- xA2 0 xD2");
        def.addGuide("yAD2", "+- yA2 0 yD2");
        def.addGuide("lAD2", "mod xAD2 yAD2 0");
        def.addGuide("a2", "at2 yAD2 xAD2");
        def.addGuide("dxF2", "sin lFD a2");
        def.addGuide("dyF2", "cos lFD a2");
        def.addGuide("xF2", "+- xD2 dxF2 0");
        def.addGuide("yF2", "+- yD2 dyF2 0");
        def.addGuide("xE2", "+- xA2 0 dxF2");
        def.addGuide("yE2", "+- yA2 0 dyF2");
        def.addGuide("yC2t", "sin th a2");
        def.addGuide("xC2t", "cos th a2");
        def.addGuide("yC2", "+- yF2 yC2t 0");
        def.addGuide("xC2", "+- xF2 0 xC2t");
        def.addGuide("yB2", "+- yE2 yC2t 0");
        def.addGuide("xB2", "+- xE2 0 xC2t");
        def.addGuide("swAng1", "+- bA2 0 bD1");
        def.addGuide("aA3", "+- 1800000 0 ha");
        def.addGuide("aD3", "+- 1800000 ha 0");
        def.addGuide("ta31", "cos rw aA3");
        def.addGuide("ta32", "sin rh aA3");
        def.addGuide("bA3", "at2 ta31 ta32");
        def.addGuide("cta3", "cos rh bA3");
        def.addGuide("sta3", "sin rw bA3");
        def.addGuide("ma3", "mod cta3 sta3 0");
        def.addGuide("na3", "*/ rw rh ma3");
        def.addGuide("dxa3", "cos na3 bA3");
        def.addGuide("dya3", "sin na3 bA3");
        def.addGuide("xA3", "+- hc dxa3 0");
        def.addGuide("yA3", "+- vc dya3 0");
        def.addGuide("td31", "cos rw aD3");
        def.addGuide("td32", "sin rh aD3");
        def.addGuide("bD3", "at2 td31 td32");
        def.addGuide("ctd3", "cos rh bD3");
        def.addGuide("std3", "sin rw bD3");
        def.addGuide("md3", "mod ctd3 std3 0");
        def.addGuide("nd3", "*/ rw rh md3");
        def.addGuide("dxd3", "cos nd3 bD3");
        def.addGuide("dyd3", "sin nd3 bD3");
        def.addGuide("xD3", "+- hc dxd3 0");
        def.addGuide("yD3", "+- vc dyd3 0");
        def.addGuide("xAD3", "+- xA3 0 xD3");
        def.addGuide("yAD3", "+- yA3 0 yD3");
        def.addGuide("lAD3", "mod xAD3 yAD3 0");
        def.addGuide("a3", "at2 yAD3 xAD3");
        def.addGuide("dxF3", "sin lFD a3");
        def.addGuide("dyF3", "cos lFD a3");
        def.addGuide("xF3", "+- xD3 dxF3 0");
        def.addGuide("yF3", "+- yD3 dyF3 0");
        def.addGuide("xE3", "+- xA3 0 dxF3");
        def.addGuide("yE3", "+- yA3 0 dyF3");
        def.addGuide("yC3t", "sin th a3");
        def.addGuide("xC3t", "cos th a3");
        def.addGuide("yC3", "+- yF3 yC3t 0");
        def.addGuide("xC3", "+- xF3 0 xC3t");
        def.addGuide("yB3", "+- yE3 yC3t 0");
        def.addGuide("xB3", "+- xE3 0 xC3t");
        def.addGuide("swAng2", "+- bA3 0 bD2");
        def.addGuide("aA4", "+- 4200000 0 ha");
        def.addGuide("aD4", "+- 4200000 ha 0");
        def.addGuide("ta41", "cos rw aA4");
        def.addGuide("ta42", "sin rh aA4");
        def.addGuide("bA4", "at2 ta41 ta42");
        def.addGuide("cta4", "cos rh bA4");
        def.addGuide("sta4", "sin rw bA4");
        def.addGuide("ma4", "mod cta4 sta4 0");
        def.addGuide("na4", "*/ rw rh ma4");
        def.addGuide("dxa4", "cos na4 bA4");
        def.addGuide("dya4", "sin na4 bA4");
        def.addGuide("xA4", "+- hc dxa4 0");
        def.addGuide("yA4", "+- vc dya4 0");
        def.addGuide("td41", "cos rw aD4");
        def.addGuide("td42", "sin rh aD4");
        def.addGuide("bD4", "at2 td41 td42");
        def.addGuide("ctd4", "cos rh bD4");
        def.addGuide("std4", "sin rw bD4");
        def.addGuide("md4", "mod ctd4 std4 0");
        def.addGuide("nd4", "*/ rw rh md4");
        def.addGuide("dxd4", "cos nd4 bD4");
        def.addGuide("dyd4", "sin nd4 bD4");
        def.addGuide("xD4", "+- hc dxd4 0");
        def.addGuide("yD4", "+- vc dyd4 0");
        def.addGuide("xAD4", "+- xA4 0 xD4");
        def.addGuide("yAD4", "+- yA4 0 yD4");
        def.addGuide("lAD4", "mod xAD4 yAD4 0");
        def.addGuide("a4", "at2 yAD4 xAD4");
        def.addGuide("dxF4", "sin lFD a4");
        def.addGuide("dyF4", "cos lFD a4");
        def.addGuide("xF4", "+- xD4 dxF4 0");
        def.addGuide("yF4", "+- yD4 dyF4 0");
        def.addGuide("xE4", "+- xA4 0 dxF4");
        def.addGuide("yE4", "+- yA4 0 dyF4");
        def.addGuide("yC4t", "sin th a4");
        def.addGuide("xC4t", "cos th a4");
        def.addGuide("yC4", "+- yF4 yC4t 0");
        def.addGuide("xC4", "+- xF4 0 xC4t");
        def.addGuide("yB4", "+- yE4 yC4t 0");
        def.addGuide("xB4", "+- xE4 0 xC4t");
        def.addGuide("swAng3", "+- bA4 0 bD3");
        def.addGuide("aA5", "+- 6600000 0 ha");
        def.addGuide("aD5", "+- 6600000 ha 0");
        def.addGuide("ta51", "cos rw aA5");
        def.addGuide("ta52", "sin rh aA5");
        def.addGuide("bA5", "at2 ta51 ta52");
        def.addGuide("td51", "cos rw aD5");
        def.addGuide("td52", "sin rh aD5");
        def.addGuide("bD5", "at2 td51 td52");
        // Teeth 5 to 8 mirror teeth 4 to 1 across the vertical centre line. Their y values reuse
        // the mirrored tooth's B/C/A in swapped order.
        def.addGuide("xD5", "+- w 0 xA4");
        def.addGuide("xC5", "+- w 0 xB4");
        def.addGuide("xB5", "+- w 0 xC4");
        def.addGuide("swAng4", "+- bA5 0 bD4");
        def.addGuide("aD6", "+- 9000000 ha 0");
        def.addGuide("td61", "cos rw aD6");
        def.addGuide("td62", "sin rh aD6");
        def.addGuide("bD6", "at2 td61 td62");
        def.addGuide("xD6", "+- w 0 xA3");
        def.addGuide("xC6", "+- w 0 xB3");
        def.addGuide("xB6", "+- w 0 xC3");
        def.addGuide("aD7", "+- 11400000 ha 0");
        def.addGuide("td71", "cos rw aD7");
        def.addGuide("td72", "sin rh aD7");
        def.addGuide("bD7", "at2 td71 td72");
        def.addGuide("xD7", "+- w 0 xA2");
        def.addGuide("xC7", "+- w 0 xB2");
        def.addGuide("xB7", "+- w 0 xC2");
        def.addGuide("aD8", "+- 13800000 ha 0");
        def.addGuide("td81", "cos rw aD8");
        def.addGuide("td82", "sin rh aD8");
        def.addGuide("bD8", "at2 td81 td82");
        // xA8 and xD1 bound the text rectangle horizontally.
        def.addGuide("xA8", "+- w 0 xD1");
        def.addGuide("xD8", "+- w 0 xA1");
        def.addGuide("xC8", "+- w 0 xB1");
        def.addGuide("xB8", "+- w 0 xC1");
        // Tooth 9 points straight up and is built by symmetry about hc, like the upright tooth of
        // gear6.
        def.addGuide("aA9", "+- 3cd4 0 ha");
        def.addGuide("aD9", "+- 3cd4 ha 0");
        def.addGuide("td91", "cos rw aD9");
        def.addGuide("td92", "sin rh aD9");
        def.addGuide("bD9", "at2 td91 td92");
        def.addGuide("ctd9", "cos rh bD9");
        def.addGuide("std9", "sin rw bD9");
        def.addGuide("md9", "mod ctd9 std9 0");
        def.addGuide("nd9", "*/ rw rh md9");
        def.addGuide("dxd9", "cos nd9 bD9");
        def.addGuide("dyd9", "sin nd9 bD9");
        def.addGuide("xD9", "+- hc dxd9 0");
        def.addGuide("yD9", "+- vc dyd9 0");
        def.addGuide("ta91", "cos rw aA9");
        def.addGuide("ta92", "sin rh aA9");
        def.addGuide("bA9", "at2 ta91 ta92");
        def.addGuide("xA9", "+- hc 0 dxd9");
        def.addGuide("xF9", "+- xD9 0 lFD");
        def.addGuide("xE9", "+- xA9 lFD 0");
        def.addGuide("yC9", "+- yD9 0 th");
        // The gaps on both sides of the upright tooth are mirror images, so swAng5 serves both
        // closing arcs.
        def.addGuide("swAng5", "+- bA9 0 bD8");
        def.addGuide("xCxn1", "+/ xB1 xC1 2");
        def.addGuide("yCxn1", "+/ yB1 yC1 2");
        def.addGuide("xCxn2", "+/ xB2 xC2 2");
        def.addGuide("yCxn2", "+/ yB2 yC2 2");
        def.addGuide("xCxn3", "+/ xB3 xC3 2");
        def.addGuide("yCxn3", "+/ yB3 yC3 2");
        def.addGuide("xCxn4", "+/ xB4 xC4 2");
        def.addGuide("yCxn4", "+/ yB4 yC4 2");
        def.addGuide("xCxn5", "+/ r 0 xCxn4");
        def.addGuide("xCxn6", "+/ r 0 xCxn3");
        def.addGuide("xCxn7", "+/ r 0 xCxn2");
        def.addGuide("xCxn8", "+/ r 0 xCxn1");

      // text rectangle: left, top, right, bottom
      def.setTextRect("xA8", "yD1", "xD1", "yD3"); 
      
      pb = def.addPath(null, null, null, null);
      
        pb.moveTo("xA1", "yA1");
        pb.lineTo("xB1", "yB1");
        pb.lineTo("xC1", "yC1");
        pb.lineTo("xD1", "yD1");
        pb.arcTo("rw", "rh", "bD1", "swAng1");
        pb.lineTo("xB2", "yB2");
        pb.lineTo("xC2", "yC2");
        pb.lineTo("xD2", "yD2");
        pb.arcTo("rw", "rh", "bD2", "swAng2");
        pb.lineTo("xB3", "yB3");
        pb.lineTo("xC3", "yC3");
        pb.lineTo("xD3", "yD3");
        pb.arcTo("rw", "rh", "bD3", "swAng3");
        pb.lineTo("xB4", "yB4");
        pb.lineTo("xC4", "yC4");
        pb.lineTo("xD4", "yD4");
        pb.arcTo("rw", "rh", "bD4", "swAng4");
        // From here on, tip corners are listed as C then B in y. Mirroring reverses the walk order
        // across each tooth.
        pb.lineTo("xB5", "yC4");
        pb.lineTo("xC5", "yB4");
        pb.lineTo("xD5", "yA4");
        pb.arcTo("rw", "rh", "bD5", "swAng3");
        pb.lineTo("xB6", "yC3");
        pb.lineTo("xC6", "yB3");
        pb.lineTo("xD6", "yA3");
        pb.arcTo("rw", "rh", "bD6", "swAng2");
        pb.lineTo("xB7", "yC2");
        pb.lineTo("xC7", "yB2");
        pb.lineTo("xD7", "yA2");
        pb.arcTo("rw", "rh", "bD7", "swAng1");
        pb.lineTo("xB8", "yC1");
        pb.lineTo("xC8", "yB1");
        pb.lineTo("xD8", "yA1");
        pb.arcTo("rw", "rh", "bD8", "swAng5");
        pb.lineTo("xE9", "yC9");
        pb.lineTo("xF9", "yC9");
        pb.lineTo("xD9", "yD9");
        // Closes the outline back at A1.
        pb.arcTo("rw", "rh", "bD9", "swAng5");
        pb.close();
        
      presets.put("gear9", def);
    
    
  } // buildGearTables
  

    /**
     * Each shape is fully defined before it is put into presets. Its guides refer only to names
     * defined above them or to built-in ones such as w, h, ss, r and b, so their order matters.
     * presets must already be non-null, or put throws a NullPointerException.
     */
    private static void initPresets2()
    {
        ShapeDefinition halfFrame = new ShapeDefinition();
        {
            halfFrame.addValue("adj0", "val 33333");
            halfFrame.addValue("adj1", "val 33333");
            halfFrame.addFormula("maxAdj2", "*/ 100000 w ss");
            halfFrame.addFormula("a2", "pin 0 adj1 maxAdj2");
            halfFrame.addFormula("x1", "*/ ss a2 100000");
            // g1 is x1 scaled by h/w. Subtracting it from h caps adj0, so the diagonal's two ends
            // stay inside the box. At 200x100 the defaults give x1≈33, y1≈33, x2≈133, y2≈83.
            halfFrame.addFormula("g1", "*/ h x1 w");
            halfFrame.addFormula("g2", "+- h 0 g1");
            halfFrame.addFormula("maxAdj1", "*/ 100000 g2 ss");
            halfFrame.addFormula("a1", "pin 0 adj0 maxAdj1");
            halfFrame.addFormula("y1", "*/ ss a1 100000");
            // Both diagonal ends come from the same thickness scaled by w/h or h/w, so they lie on
            // a line parallel to the box diagonal.
            halfFrame.addFormula("dx2", "*/ y1 w h");
            halfFrame.addFormula("x2", "+- r 0 dx2");
            halfFrame.addFormula("dy2", "*/ x1 h w");
            halfFrame.addFormula("y2", "+- b 0 dy2");
            halfFrame.addFormula("cx1", "*/ x1 1 2");
            halfFrame.addFormula("cy1", "+/ y2 b 2");
            halfFrame.addFormula("cx2", "+/ x2 r 2");
            halfFrame.addFormula("cy2", "*/ y1 1 2");
            halfFrame.addRect("l", "t", "r", "b");
            PathBuilder path = halfFrame.newPath(null, null, null, null);
            path.moveTo("l", "t");
            path.lineTo("r", "t");
            path.lineTo("x2", "y1");
            path.lineTo("x1", "y1");
            path.lineTo("x1", "y2");
            path.lineTo("l", "b");
            path.close();
        }
        presets.put("halfFrame", halfFrame);

        ShapeDefinition heart = new ShapeDefinition();
        {
            // Uses a fixed 21600x21600 coordinate space with literal points. It has no adjust
            // values; the path scales with the shape.
            PathBuilder path = heart.newPath("21600", "21600", null, null);
            path.moveTo("10860", "2187");
            path.cubicTo("10451", "1746", "9529", "1018", "9015", "730");
            path.cubicTo("7865", "152", "6685", "0", "5415", "0");
            path.cubicTo("4175", "152", "2995", "575", "1967", "1305");
            path.cubicTo("1150", "2187", "575", "3222", "242", "4220");
            path.cubicTo("0", "5410", "242", "6560", "575", "7597");
            // The bottom tip is at x 10860, and the lobes on either side meet at y 7597.
            path.lineTo("10860", "21600");
            path.lineTo("20995", "7597");
            path.cubicTo("21115", "3222", "20420", "2187", "19632", "1305");
            path.cubicTo("18575", "575", "17425", "152", "16275", "0");
            path.cubicTo("15005", "0", "13735", "152", "12705", "730");
            path.cubicTo("12191", "1018", "11269", "1746", "10860", "2187");
            path.close();
        }
        presets.put("heart", heart);

        ShapeDefinition heptagon = new ShapeDefinition();
        {
            heptagon.addValue("hf", "val 102572");
            heptagon.addValue("vf", "val 105210");
            heptagon.addFormula("swd2", "*/ wd2 hf 100000");
            heptagon.addFormula("shd2", "*/ hd2 vf 100000");
            // The vertical centre is scaled by vf as well, so the seven points shift together when
            // the height factor stretches them.
            heptagon.addFormula("svc", "*/ vc  vf 100000");
            heptagon.addFormula("dx1", "*/ swd2 97493 100000");
            heptagon.addFormula("dx2", "*/ swd2 78183 100000");
            heptagon.addFormula("dx3", "*/ swd2 43388 100000");
            heptagon.addFormula("dy1", "*/ shd2 62349 100000");
            heptagon.addFormula("dy2", "*/ shd2 22252 100000");
            heptagon.addFormula("dy3", "*/ shd2 90097 100000");
            heptagon.addFormula("x1", "+- hc 0 dx1");
            heptagon.addFormula("x2", "+- hc 0 dx2");
            heptagon.addFormula("x3", "+- hc 0 dx3");
            heptagon.addFormula("x4", "+- hc dx3 0");
            heptagon.addFormula("x5", "+- hc dx2 0");
            heptagon.addFormula("x6", "+- hc dx1 0");
            heptagon.addFormula("y1", "+- svc 0 dy1");
            heptagon.addFormula("y2", "+- svc dy2 0");
            heptagon.addFormula("y3", "+- svc dy3 0");
            // ib mirrors the top inset, so the text rect is centred vertically between y1 and b -
            // y1.
            heptagon.addFormula("ib", "+- b 0 y1");
            heptagon.addRect("x2", "y1", "x5", "ib");
            PathBuilder path = heptagon.newPath(null, null, null, null);
            path.moveTo("x1", "y2");
            path.lineTo("x2", "y1");
            path.lineTo("hc", "t");
            path.lineTo("x5", "y1");
            path.lineTo("x6", "y2");
            path.lineTo("x4", "y3");
            path.lineTo("x3", "y3");
            path.close();
        }
        presets.put("heptagon", heptagon);

        ShapeDefinition hexagon = new ShapeDefinition();
        {
            hexagon.addValue("adj0", "val 5400"); 
            // This block uses the sum/prod formula style with wdoc and hdoc. The path coordinates
            // are in the 21600 space given to newPath.
            hexagon.addFormula("@0", "val adj0");
            hexagon.addFormula("@1", "sum wdoc 0 adj0");
            hexagon.addFormula("@2", "sum hdoc 0 adj0");
            hexagon.addFormula("@3", "prod @0 2929 10000");
            hexagon.addFormula("@4", "sum wdoc 0 @3");
            hexagon.addFormula("@5", "sum hdoc 0 @3");
            PathBuilder path = hexagon.newPath("21600", "21600", null, null);
            path.moveTo("@0", "0");
            path.lineTo("0", "10800");
            path.lineTo("@0", "21600");
            path.lineTo("@1", "21600");
            path.lineTo("21600", "10800");
            path.lineTo("@1", "0");
            path.close();
        }
        presets.put("hexagon", hexagon);

        ShapeDefinition homePlate = new ShapeDefinition();
        {
            homePlate.addValue("adj", "val 50000");
            homePlate.addFormula("maxAdj", "*/ 100000 w ss");
            // a is capped so dx1 never exceeds the width. At 200x100 the default gives dx1=50,
            // x1=150, and the text rect's right edge ir=175.
            homePlate.addFormula("a", "pin 0 adj maxAdj");
            homePlate.addFormula("dx1", "*/ ss a 100000");
            homePlate.addFormula("x1", "+- r 0 dx1");
            homePlate.addFormula("ir", "+/ x1 r 2");
            homePlate.addFormula("x2", "*/ x1 1 2");
            homePlate.addRect("l", "t", "ir", "b");
            PathBuilder path = homePlate.newPath(null, null, null, null);
            path.moveTo("l", "t");
            path.lineTo("x1", "t");
            path.lineTo("r", "vc");
            path.lineTo("x1", "b");
            path.lineTo("l", "b");
            path.close();
        }
        presets.put("homePlate", homePlate);

        ShapeDefinition horizontalScroll = new ShapeDefinition();
        {
            horizontalScroll.addValue("adj0", "val 2700");  
            horizontalScroll.addFormula("aa", "*/ adj0 12500 2700");
            // pin clamps the scaled value to 0..25000, so ch is at most a quarter of ss.
            horizontalScroll.addFormula("a", "pin 0 aa 25000");
            horizontalScroll.addFormula("ch", "*/ ss a 100000");
            horizontalScroll.addFormula("ch2", "*/ ch 1 2");
            horizontalScroll.addFormula("ch4", "*/ ch 1 4");
            horizontalScroll.addFormula("y3", "+- ch ch2 0");
            horizontalScroll.addFormula("y4", "+- ch ch 0");
            horizontalScroll.addFormula("y6", "+- b 0 ch");
            horizontalScroll.addFormula("y7", "+- b 0 ch2");
            horizontalScroll.addFormula("y5", "+- y6 0 ch2");
            horizontalScroll.addFormula("x3", "+- r 0 ch");
            horizontalScroll.addFormula("x4", "+- r 0 ch2");
            horizontalScroll.addRect("ch", "ch", "x4", "y6");

            PathBuilder background = horizontalScroll.newPath(null, null, null, "false");
            background.moveTo("r", "ch2");
            // Angles are in 60000ths of a degree: cd4 is 90°, cd2 180°, 3cd4 270°. A negative
            // sweep such as -5400000 runs a quarter turn the other way.
            background.arcTo("ch2", "ch2", "0", "cd4");
            background.lineTo("x4", "ch2");
            background.arcTo("ch4", "ch4", "0", "cd2");
            background.lineTo("x3", "ch");
            background.lineTo("ch2", "ch");
            background.arcTo("ch2", "ch2", "3cd4", "-5400000");
            background.lineTo("l", "y7");
            background.arcTo("ch2", "ch2", "cd2", "-10800000");
            background.lineTo("ch", "y6");
            background.lineTo("x4", "y6");
            background.arcTo("ch2", "ch2", "cd4", "-5400000");
            background.close();
            background.moveTo("ch2", "y4");
            background.arcTo("ch2", "ch2", "cd4", "-5400000");
            background.arcTo("ch4", "ch4", "0", "-10800000");
            background.close();

            // Redraws only the two curls with the "darkenLess" fill and stroke "false", so they
            // shade over the background.
            PathBuilder fill2 = horizontalScroll.newPath(null, null, "darkenLess", "false");
            fill2.moveTo("ch2", "y4");
            fill2.arcTo("ch2", "ch2", "cd4", "-5400000");
            fill2.arcTo("ch4", "ch4", "0", "-10800000");
            fill2.close();
            fill2.moveTo("x4", "ch");
            fill2.arcTo("ch2", "ch2", "cd4", "-16200000");
            fill2.arcTo("ch4", "ch4", "cd2", "-10800000");
            fill2.close();

            PathBuilder fill1 = horizontalScroll.newPath(null, null, "none", null);
            fill1.moveTo("l", "y3");
            fill1.arcTo("ch2", "ch2", "cd2", "cd4");
            fill1.lineTo("x3", "ch");
            fill1.lineTo("x3", "ch2");
            fill1.arcTo("ch2", "ch2", "cd2", "cd2");
            fill1.lineTo("r", "y5");
            fill1.arcTo("ch2", "ch2", "0", "cd4");
            fill1.lineTo("ch", "y6");
            fill1.lineTo("ch", "y7");
            fill1.arcTo("ch2", "ch2", "0", "cd2");
            fill1.close();
            // These subpaths are left open. This path has fill "none", so they only add outline
            // lines for the rolled edges.
            fill1.moveTo("x3", "ch");
            fill1.lineTo("x4", "ch");
            fill1.arcTo("ch2", "ch2", "cd4", "-5400000");
            fill1.moveTo("x4", "ch");
            fill1.lineTo("x4", "ch2");
            fill1.arcTo("ch4", "ch4", "0", "cd2");
            fill1.moveTo("ch2", "y4");
            fill1.lineTo("ch2", "y3");
            fill1.arcTo("ch4", "ch4", "cd2", "cd2");
            fill1.arcTo("ch2", "ch2", "0", "cd2");
            fill1.moveTo("ch", "y3");
            fill1.lineTo("ch", "y6");
        }
        presets.put("horizontalScroll", horizontalScroll);
    }

    /**
     * Registers one definition per name, from leftArrow through lineInv. The shape and path locals
     * are reused, so each block must start with a new ShapeDefinition or it would add to the
     * previous preset. Map.put replaces any earlier entry under the same name.
     */
    private static void registerLeftPresets() {
        ShapeDefinition shape;
        PathBuilder path;

        // leftArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 5400");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "+- 21600 0 adj1");
        // With the defaults, @3 = 5400·5400/10800 = 2700 and @4 = 2700.
        shape.addGuide("@3", "*/ adj0 adj1 10800");
        shape.addGuide("@4", "+- adj0 0 @3");
        // Literal coordinates here are in a 21600 by 21600 path space. The point (0, 10800) is the
        // tip at mid-height on the left edge.
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@1");
        path.lineTo("21600", "@1");
        path.lineTo("21600", "@2");
        path.lineTo("@0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("0", "10800");
        path.close();
        presets.put("leftArrow", shape);

        // leftArrowCallout
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 7200");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addAdjustValue("adj2", "val 3600");
        shape.addAdjustValue("adj3", "val 8100");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "val adj2");
        shape.addGuide("@3", "val adj3");
        // With the defaults, @4 = 16200 and @5 = 13500. These mirror adj1 and adj3 about the
        // middle, so the head and its neck are symmetric around 10800.
        shape.addGuide("@4", "sum 21600 0 adj1");
        shape.addGuide("@5", "sum 21600 0 adj3");
        shape.addGuide("@6", "sum adj0 21600 0");
        shape.addGuide("@7", "prod @6 1 2");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "@1");
        path.lineTo("0", "10800");
        path.lineTo("@2", "@4");
        path.lineTo("@2", "@5");
        path.lineTo("@0", "@5");
        path.lineTo("@0", "21600");
        path.lineTo("21600", "21600");
        path.lineTo("21600", "0");
        path.close();
        presets.put("leftArrowCallout", shape);

        // leftBrace
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 1800");
        shape.addAdjustValue("adj1", "val 10800");
        shape.addGuide("@0", "val adj0");
        // With the defaults adj0 = 1800 and adj1 = 10800, @1 = 19800, @2 = 9000 and @3 = 12600.
        // @12, @13 and @14 all come out as 1800, so every arc is adj0 tall.
        shape.addGuide("@1", "sum 21600 0 adj0");
        shape.addGuide("@2", "sum adj1 0 adj0");
        shape.addGuide("@3", "sum adj1 adj0 0");
        // 9598/32768 is about 0.293. With adj0 = 1800 this gives 527, and @5 = 21073.
        shape.addGuide("@4", "prod adj0 9598 32768");
        shape.addGuide("@5", "sum 21600 0 @4");
        shape.addGuide("@6", "sum 21600 0 adj1");
        shape.addGuide("@7", "min adj1 @6");
        shape.addGuide("@8", "prod @7 1 2");
        shape.addGuide("@9", "prod adj0 2 1");
        shape.addGuide("@10", "sum 21600 0 @9");
        shape.addGuide("@11", "val adj1");
        shape.addGuide("@12", "sum @11 0 @2");
        shape.addGuide("@13", "sum @3 0 @11");
        shape.addGuide("@14", "sum 21600 0 @1");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("21600", "0");
        // Each arcTo takes a width radius, a height radius, a start angle and a sweep. 3cd4 is
        // 270° and ±5400000 is a quarter turn. The path is never closed, so the brace stays an
        // open curve.
        path.arcTo("10800", "@0", "3cd4", "-5400000");
        path.lineTo("10800", "@2");
        path.arcTo("10800", "@12", "0", "5400000");
        path.arcTo("10800", "@13", "3cd4", "5400000");
        path.lineTo("10800", "@1");
        path.arcTo("10800", "@14", "cd2", "-5400000");
        presets.put("leftBrace", shape);

        // leftBracket
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 1800");
        // a is held to 0..10800, half the 21600 path height, so f1 ≤ f2 and the straight part
        // never has negative length. With the default of 1800, f0 = f3 = 900, f1 = 1800, f2 =
        // 19800 and f4 = 20700.
        shape.addGuide("a", "pin 0 adj0 10800");
        shape.addGuide("f0", "*/ a 1 2");
        shape.addGuide("f1", "+- 0 a 0");
        shape.addGuide("f2", "+- 21600 0 a");
        shape.addGuide("f3", "+- f0 0 0");
        shape.addGuide("f4", "+- 21600 0 f0");
        // The first path only fills (stroke "false") and the second only outlines (fill "none").
        // Both repeat the same geometry so that fill and edge coincide.
        path = shape.addPath("21600", "21600", null, "false");
        path.moveTo("21600", "0");
        path.cubicBezTo("10800", "0", "0", "f3", "0", "f1");
        path.lineTo("0", "f2");
        path.cubicBezTo("0", "f4", "10800", "21600", "21600", "21600");
        path.moveTo("21600", "0");
        path.close();
        path = shape.addPath("21600", "21600", "none", null);
        path.moveTo("21600", "0");
        path.cubicBezTo("10800", "0", "0", "f3", "0", "f1");
        path.lineTo("0", "f2");
        path.cubicBezTo("0", "f4", "10800", "21600", "21600", "21600");
        path.moveTo("21600", "0");
        path.close();
        presets.put("leftBracket", shape);

        // leftCircularArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 12500");
        shape.addAdjustValue("adj1", "val -1142319");
        shape.addAdjustValue("adj2", "val 1142319");
        shape.addAdjustValue("adj3", "val 10800000");
        shape.addAdjustValue("adj4", "val 12500");
        // Each guide refers only to adjust values, built-in names such as ss, wd2 and hc, or
        // guides added above it, so the order of these calls matters. a5 is held to 0..25000, and
        // a1 may be at most twice a5. With ss = 100000 and the defaults, th = 12500, thh = 12500,
        // th2 = 6250 and rw1 = wd2 − 6250.
        shape.addGuide("a5", "pin 0 adj4 25000");
        shape.addGuide("maxAdj1", "*/ a5 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        // Angles are in 60000ths of a degree, so 21600000 is a full turn, cd2 is half a turn and
        // cd4 a quarter. The end angle is pinned to 1..21599999, never exactly 0 or a full turn.
        shape.addGuide("enAng", "pin 1 adj2 21599999");
        shape.addGuide("stAng", "pin 0 adj3 21599999");
        shape.addGuide("th", "*/ ss a1 100000");
        shape.addGuide("thh", "*/ ss a5 100000");
        shape.addGuide("th2", "*/ th 1 2");
        shape.addGuide("rw1", "+- wd2 th2 thh");
        shape.addGuide("rh1", "+- hd2 th2 thh");
        shape.addGuide("rw2", "+- rw1 0 th");
        shape.addGuide("rh2", "+- rh1 0 th");
        shape.addGuide("rw3", "+- rw2 th2 0");
        shape.addGuide("rh3", "+- rh2 th2 0");
        shape.addGuide("wtH", "sin rw3 enAng");
        shape.addGuide("htH", "cos rh3 enAng");
        shape.addGuide("dxH", "cat2 rw3 htH wtH");
        shape.addGuide("dyH", "sat2 rh3 htH wtH");
        shape.addGuide("xH", "+- hc dxH 0");
        shape.addGuide("yH", "+- vc dyH 0");
        shape.addGuide("rI", "min rw2 rh2");
        shape.addGuide("u1", "*/ dxH dxH 1");
        shape.addGuide("u2", "*/ dyH dyH 1");
        shape.addGuide("u3", "*/ rI rI 1");
        shape.addGuide("u4", "+- u1 0 u3");
        shape.addGuide("u5", "+- u2 0 u3");
        shape.addGuide("u6", "*/ u4 u5 u1");
        shape.addGuide("u7", "*/ u6 1 u2");
        shape.addGuide("u8", "+- 1 0 u7");
        shape.addGuide("u9", "sqrt u8");
        shape.addGuide("u10", "*/ u4 1 dxH");
        shape.addGuide("u11", "*/ u10 1 dyH");
        shape.addGuide("u12", "+/ 1 u9 u11");
        shape.addGuide("u13", "at2 1 u12");
        shape.addGuide("u14", "+- u13 21600000 0");
        // "?: x y z" yields y when x is greater than 0 and z otherwise. This pair maps an at2
        // result into (0, 21600000], so an angle of exactly 0 comes out as a full turn.
        shape.addGuide("u15", "?: u13 u13 u14");
        shape.addGuide("u16", "+- u15 0 enAng");
        shape.addGuide("u17", "+- u16 21600000 0");
        shape.addGuide("u18", "?: u16 u16 u17");
        shape.addGuide("u19", "+- u18 0 cd2");
        shape.addGuide("u20", "+- u18 0 21600000");
        shape.addGuide("u21", "?: u19 u20 u18");
        shape.addGuide("u22", "abs u21");
        shape.addGuide("minAng", "*/ u22 -1 1");
        shape.addGuide("u23", "abs adj1");
        // The sign of adj1 is discarded because a2 is always −|adj1|. aAng is therefore pinned
        // into minAng..0, and ptAng never exceeds enAng.
        shape.addGuide("a2", "*/ u23 -1 1");
        shape.addGuide("aAng", "pin minAng a2 0");
        shape.addGuide("ptAng", "+- enAng aAng 0");
        shape.addGuide("wtA", "sin rw3 ptAng");
        shape.addGuide("htA", "cos rh3 ptAng");
        shape.addGuide("dxA", "cat2 rw3 htA wtA");
        shape.addGuide("dyA", "sat2 rh3 htA wtA");
        shape.addGuide("xA", "+- hc dxA 0");
        shape.addGuide("yA", "+- vc dyA 0");
        shape.addGuide("wtE", "sin rw1 stAng");
        shape.addGuide("htE", "cos rh1 stAng");
        shape.addGuide("dxE", "cat2 rw1 htE wtE");
        shape.addGuide("dyE", "sat2 rh1 htE wtE");
        shape.addGuide("xE", "+- hc dxE 0");
        shape.addGuide("yE", "+- vc dyE 0");
        shape.addGuide("wtD", "sin rw2 stAng");
        shape.addGuide("htD", "cos rh2 stAng");
        shape.addGuide("dxD", "cat2 rw2 htD wtD");
        shape.addGuide("dyD", "sat2 rh2 htD wtD");
        shape.addGuide("xD", "+- hc dxD 0");
        shape.addGuide("yD", "+- vc dyD 0");
        shape.addGuide("dxG", "cos thh ptAng");
        shape.addGuide("dyG", "sin thh ptAng");
        shape.addGuide("xG", "+- xH dxG 0");
        shape.addGuide("yG", "+- yH dyG 0");
        shape.addGuide("dxB", "cos thh ptAng");
        shape.addGuide("dyB", "sin thh ptAng");
        shape.addGuide("xB", "+- xH 0 dxB 0");
        shape.addGuide("yB", "+- yH 0 dyB 0");
        shape.addGuide("sx1", "+- xB 0 hc");
        shape.addGuide("sy1", "+- yB 0 vc");
        shape.addGuide("sx2", "+- xG 0 hc");
        shape.addGuide("sy2", "+- yG 0 vc");
        shape.addGuide("rO", "min rw1 rh1");
        shape.addGuide("x1O", "*/ sx1 rO rw1");
        shape.addGuide("y1O", "*/ sy1 rO rh1");
        shape.addGuide("x2O", "*/ sx2 rO rw1");
        shape.addGuide("y2O", "*/ sy2 rO rh1");
        shape.addGuide("dxO", "+- x2O 0 x1O");
        shape.addGuide("dyO", "+- y2O 0 y1O");
        // From here to yF, the chord from (x1O,y1O) to (x2O,y2O) is intersected with a circle of
        // radius rO around the centre. The points are first scaled from the ellipse onto that
        // circle by rO/rw1 and rO/rh1, and scaled back at sdxF and sdyF.
        shape.addGuide("dO", "mod dxO dyO 0");
        shape.addGuide("q1", "*/ x1O y2O 1");
        shape.addGuide("q2", "*/ x2O y1O 1");
        shape.addGuide("DO", "+- q1 0 q2");
        shape.addGuide("q3", "*/ rO rO 1");
        shape.addGuide("q4", "*/ dO dO 1");
        shape.addGuide("q5", "*/ q3 q4 1");
        shape.addGuide("q6", "*/ DO DO 1");
        shape.addGuide("q7", "+- q5 0 q6");
        // The discriminant rO²·dO² − DO² is clamped at 0 before the square root. A chord that
        // misses the circle is then treated as touching it, and sqrt never gets a negative value.
        shape.addGuide("q8", "max q7 0");
        shape.addGuide("sdelO", "sqrt q8");
        shape.addGuide("ndyO", "*/ dyO -1 1");
        // sdyO is −1 when dyO is negative and 1 otherwise, because ndyO is positive only then. A
        // zero dyO counts as positive.
        shape.addGuide("sdyO", "?: ndyO -1 1");
        shape.addGuide("q9", "*/ sdyO dxO 1");
        shape.addGuide("q10", "*/ q9 sdelO 1");
        shape.addGuide("q11", "*/ DO dyO 1");
        // This is the root (DO·dyO + sdyO·dxO·sdelO)/dO². dxF2 below takes the minus sign, and
        // dyF1 and dyF2 pair −DO·dxO with ±|dyO|·sdelO in the same way.
        shape.addGuide("dxF1", "+/ q11 q10 q4");
        shape.addGuide("q12", "+- q11 0 q10");
        shape.addGuide("dxF2", "*/ q12 1 q4");
        shape.addGuide("adyO", "abs dyO");
        shape.addGuide("q13", "*/ adyO sdelO 1");
        shape.addGuide("q14", "*/ DO dxO -1");
        shape.addGuide("dyF1", "+/ q14 q13 q4");
        shape.addGuide("q15", "+- q14 0 q13");
        shape.addGuide("dyF2", "*/ q15 1 q4");
        shape.addGuide("q16", "+- x2O 0 dxF1");
        shape.addGuide("q17", "+- x2O 0 dxF2");
        shape.addGuide("q18", "+- y2O 0 dyF1");
        shape.addGuide("q19", "+- y2O 0 dyF2");
        shape.addGuide("q20", "mod q16 q18 0");
        shape.addGuide("q21", "mod q17 q19 0");
        shape.addGuide("q22", "+- q21 0 q20");
        // q22 > 0 means the second root lies farther from (x2O,y2O) than the first, so the first
        // is kept. On a tie the second root is taken.
        shape.addGuide("dxF", "?: q22 dxF1 dxF2");
        shape.addGuide("dyF", "?: q22 dyF1 dyF2");
        shape.addGuide("sdxF", "*/ dxF rw1 rO");
        shape.addGuide("sdyF", "*/ dyF rh1 rO");
        shape.addGuide("xF", "+- hc sdxF 0");
        shape.addGuide("yF", "+- vc sdyF 0");
        shape.addGuide("x1I", "*/ sx1 rI rw2");
        shape.addGuide("y1I", "*/ sy1 rI rh2");
        shape.addGuide("x2I", "*/ sx2 rI rw2");
        shape.addGuide("y2I", "*/ sy2 rI rh2");
        shape.addGuide("dxI", "+- x2I 0 x1I");
        shape.addGuide("dyI", "+- y2I 0 y1I");
        shape.addGuide("dI", "mod dxI dyI 0");
        shape.addGuide("v1", "*/ x1I y2I 1");
        shape.addGuide("v2", "*/ x2I y1I 1");
        shape.addGuide("DI", "+- v1 0 v2");
        shape.addGuide("v3", "*/ rI rI 1");
        shape.addGuide("v4", "*/ dI dI 1");
        shape.addGuide("v5", "*/ v3 v4 1");
        shape.addGuide("v6", "*/ DI DI 1");
        shape.addGuide("v7", "+- v5 0 v6");
        shape.addGuide("v8", "max v7 0");
        shape.addGuide("sdelI", "sqrt v8");
        shape.addGuide("v9", "*/ sdyO dxI 1");
        shape.addGuide("v10", "*/ v9 sdelI 1");
        shape.addGuide("v11", "*/ DI dyI 1");
        shape.addGuide("dxC1", "+/ v11 v10 v4");
        shape.addGuide("v12", "+- v11 0 v10");
        shape.addGuide("dxC2", "*/ v12 1 v4");
        shape.addGuide("adyI", "abs dyI");
        shape.addGuide("v13", "*/ adyI sdelI 1");
        shape.addGuide("v14", "*/ DI dxI -1");
        shape.addGuide("dyC1", "+/ v14 v13 v4");
        shape.addGuide("v15", "+- v14 0 v13");
        shape.addGuide("dyC2", "*/ v15 1 v4");
        shape.addGuide("v16", "+- x1I 0 dxC1");
        shape.addGuide("v17", "+- x1I 0 dxC2");
        shape.addGuide("v18", "+- y1I 0 dyC1");
        shape.addGuide("v19", "+- y1I 0 dyC2");
        shape.addGuide("v20", "mod v16 v18 0");
        shape.addGuide("v21", "mod v17 v19 0");
        shape.addGuide("v22", "+- v21 0 v20");
        shape.addGuide("dxC", "?: v22 dxC1 dxC2");
        shape.addGuide("dyC", "?: v22 dyC1 dyC2");
        shape.addGuide("sdxC", "*/ dxC rw2 rI");
        shape.addGuide("sdyC", "*/ dyC rh2 rI");
        shape.addGuide("xC", "+- hc sdxC 0");
        shape.addGuide("yC", "+- vc sdyC 0");
        shape.addGuide("ist0", "at2 sdxC sdyC");
        shape.addGuide("ist1", "+- ist0 21600000 0");
        shape.addGuide("istAng0", "?: ist0 ist0 ist1");
        shape.addGuide("isw1", "+- stAng 0 istAng0");
        shape.addGuide("isw2", "+- isw1 21600000 0");
        shape.addGuide("iswAng0", "?: isw1 isw1 isw2");
        // istAng equals stAng, possibly plus a full turn, and iswAng is the negative sweep back to
        // istAng0. The inner arc therefore starts exactly where the line from E to D ends.
        shape.addGuide("istAng", "+- istAng0 iswAng0 0");
        shape.addGuide("iswAng", "+- 0 0 iswAng0");
        shape.addGuide("p1", "+- xF 0 xC");
        shape.addGuide("p2", "+- yF 0 yC");
        shape.addGuide("p3", "mod p1 p2 0");
        shape.addGuide("p4", "*/ p3 1 2");
        // p5 > 0 means half the distance from F to C is greater than thh. In that case the
        // arrowhead base points switch from G and B to the circle intersections F and C.
        shape.addGuide("p5", "+- p4 0 thh");
        shape.addGuide("xGp", "?: p5 xF xG");
        shape.addGuide("yGp", "?: p5 yF yG");
        shape.addGuide("xBp", "?: p5 xC xB");
        shape.addGuide("yBp", "?: p5 yC yB");
        shape.addGuide("en0", "at2 sdxF sdyF");
        shape.addGuide("en1", "+- en0 21600000 0");
        shape.addGuide("en2", "?: en0 en0 en1");
        shape.addGuide("sw0", "+- en2 0 stAng");
        shape.addGuide("sw1", "+- sw0 0 21600000");
        // swAng lands in (−21600000, 0], since a positive difference has a full turn taken off.
        // stAng0 and swAng0 trace the same arc in the opposite direction, from stAng + swAng
        // forward to stAng.
        shape.addGuide("swAng", "?: sw0 sw1 sw0");
        shape.addGuide("stAng0", "+- stAng swAng 0");
        shape.addGuide("swAng0", "+- 0 0 swAng");
        shape.addGuide("wtI", "sin rw3 stAng");
        shape.addGuide("htI", "cos rh3 stAng");
        shape.addGuide("dxII", "cat2 rw3 htI wtI");
        shape.addGuide("dyII", "sat2 rh3 htI wtI");
        shape.addGuide("xI", "+- hc dxII 0");
        shape.addGuide("yI", "+- vc dyII 0");
        shape.addGuide("aI", "+- stAng cd4 0");
        shape.addGuide("aA", "+- ptAng 0 cd4");
        shape.addGuide("aB", "+- ptAng cd2 0");
        // 2700000 is 45°, so the corners of the text box lie on the outer ellipse at the four
        // diagonals.
        shape.addGuide("idx", "cos rw1 2700000");
        shape.addGuide("idy", "sin rh1 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        // The outline runs from the outer end E inward to D, then along the inner arc to the
        // arrowhead. It goes round the tip A and returns along the outer arc to E. Reordering
        // these calls breaks the single closed outline.
        path.moveTo("xE", "yE");
        path.lineTo("xD", "yD");
        path.arcTo("rw2", "rh2", "istAng", "iswAng");
        path.lineTo("xBp", "yBp");
        path.lineTo("xA", "yA");
        path.lineTo("xGp", "yGp");
        path.lineTo("xF", "yF");
        path.arcTo("rw1", "rh1", "stAng0", "swAng0");
        path.close();
        presets.put("leftCircularArrow", shape);

        // leftRightArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 4320");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        // The defaults give @2 = 17280 and @3 = 16200. These mirror adj0 and adj1, so both heads
        // come out the same size.
        shape.addGuide("@2", "+- 21600 0 adj0");
        shape.addGuide("@3", "+- 21600 0 adj1");
        shape.addGuide("@4", "*/ adj0 adj1 10800");
        shape.addGuide("@5", "+- adj0 0 @4");
        shape.addGuide("@6", "+- 21600 0 @5");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("0", "10800");
        path.lineTo("@0", "21600");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "21600");
        path.lineTo("21600", "10800");
        path.lineTo("@2", "0");
        path.lineTo("@2", "@1");
        path.lineTo("@0", "@1");
        path.lineTo("@0", "0");
        path.close();
        presets.put("leftRightArrow", shape);

        // leftRightArrowCallout
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 5400");
        shape.addAdjustValue("adj1", "val 5400");
        shape.addAdjustValue("adj2", "val 2700");
        shape.addAdjustValue("adj3", "val 8100");
        shape.addGuide("@0", "val adj0");
        shape.addGuide("@1", "val adj1");
        shape.addGuide("@2", "val adj2");
        shape.addGuide("@3", "val adj3");
        shape.addGuide("@4", "sum 21600 0 adj1");
        shape.addGuide("@5", "sum 21600 0 adj3");
        shape.addGuide("@6", "sum adj0 21600 0");
        shape.addGuide("@7", "prod @6 1 2");
        // @8 = 16200 and @9 = 18900 mirror adj0 and adj2 onto the right side, which makes the
        // right head match the left one.
        shape.addGuide("@8", "sum 21600 0 adj0");
        shape.addGuide("@9", "sum 21600 0 adj2");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@3");
        path.lineTo("@2", "@3");
        path.lineTo("@2", "@1");
        path.lineTo("0", "10800");
        path.lineTo("@2", "@4");
        path.lineTo("@2", "@5");
        path.lineTo("@0", "@5");
        path.lineTo("@0", "21600");
        path.lineTo("@8", "21600");
        path.lineTo("@8", "@5");
        path.lineTo("@9", "@5");
        path.lineTo("@9", "@4");
        path.lineTo("21600", "10800");
        path.lineTo("@9", "@1");
        path.lineTo("@9", "@3");
        path.lineTo("@8", "@3");
        path.lineTo("@8", "0");
        path.close();
        presets.put("leftRightArrowCallout", shape);

        // leftRightCircularArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 12500");
        shape.addAdjustValue("adj1", "val 1142319");
        shape.addAdjustValue("adj2", "val 20457681");
        shape.addAdjustValue("adj3", "val 11942319");
        shape.addAdjustValue("adj4", "val 12500");
        shape.addGuide("a5", "pin 0 adj4 25000");
        shape.addGuide("maxAdj1", "*/ a5 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("enAng", "pin 1 adj2 21599999");
        shape.addGuide("stAng", "pin 0 adj3 21599999");
        shape.addGuide("th", "*/ ss a1 100000");
        shape.addGuide("thh", "*/ ss a5 100000");
        shape.addGuide("th2", "*/ th 1 2");
        shape.addGuide("rw1", "+- wd2 th2 thh");
        shape.addGuide("rh1", "+- hd2 th2 thh");
        shape.addGuide("rw2", "+- rw1 0 th");
        shape.addGuide("rh2", "+- rh1 0 th");
        shape.addGuide("rw3", "+- rw2 th2 0");
        shape.addGuide("rh3", "+- rh2 th2 0");
        shape.addGuide("wtH", "sin rw3 enAng");
        shape.addGuide("htH", "cos rh3 enAng");
        shape.addGuide("dxH", "cat2 rw3 htH wtH");
        shape.addGuide("dyH", "sat2 rh3 htH wtH");
        shape.addGuide("xH", "+- hc dxH 0");
        shape.addGuide("yH", "+- vc dyH 0");
        shape.addGuide("rI", "min rw2 rh2");
        shape.addGuide("u1", "*/ dxH dxH 1");
        shape.addGuide("u2", "*/ dyH dyH 1");
        shape.addGuide("u3", "*/ rI rI 1");
        shape.addGuide("u4", "+- u1 0 u3");
        shape.addGuide("u5", "+- u2 0 u3");
        shape.addGuide("u6", "*/ u4 u5 u1");
        shape.addGuide("u7", "*/ u6 1 u2");
        shape.addGuide("u8", "+- 1 0 u7");
        shape.addGuide("u9", "sqrt u8");
        shape.addGuide("u10", "*/ u4 1 dxH");
        shape.addGuide("u11", "*/ u10 1 dyH");
        shape.addGuide("u12", "+/ 1 u9 u11");
        shape.addGuide("u13", "at2 1 u12");
        shape.addGuide("u14", "+- u13 21600000 0");
        shape.addGuide("u15", "?: u13 u13 u14");
        shape.addGuide("u16", "+- u15 0 enAng");
        shape.addGuide("u17", "+- u16 21600000 0");
        shape.addGuide("u18", "?: u16 u16 u17");
        shape.addGuide("u19", "+- u18 0 cd2");
        shape.addGuide("u20", "+- u18 0 21600000");
        shape.addGuide("u21", "?: u19 u20 u18");
        shape.addGuide("maxAng", "abs u21");
        // Here the arrowhead angle is pinned to 0..maxAng, so ptAng is never below enAng. The left
        // head uses the same aAng, placed at stAng − aAng.
        shape.addGuide("aAng", "pin 0 adj1 maxAng");
        shape.addGuide("ptAng", "+- enAng aAng 0");
        shape.addGuide("wtA", "sin rw3 ptAng");
        shape.addGuide("htA", "cos rh3 ptAng");
        shape.addGuide("dxA", "cat2 rw3 htA wtA");
        shape.addGuide("dyA", "sat2 rh3 htA wtA");
        shape.addGuide("xA", "+- hc dxA 0");
        shape.addGuide("yA", "+- vc dyA 0");
        shape.addGuide("dxG", "cos thh ptAng");
        shape.addGuide("dyG", "sin thh ptAng");
        shape.addGuide("xG", "+- xH dxG 0");
        shape.addGuide("yG", "+- yH dyG 0");
        shape.addGuide("dxB", "cos thh ptAng");
        shape.addGuide("dyB", "sin thh ptAng");
        shape.addGuide("xB", "+- xH 0 dxB 0");
        shape.addGuide("yB", "+- yH 0 dyB 0");
        shape.addGuide("sx1", "+- xB 0 hc");
        shape.addGuide("sy1", "+- yB 0 vc");
        shape.addGuide("sx2", "+- xG 0 hc");
        shape.addGuide("sy2", "+- yG 0 vc");
        shape.addGuide("rO", "min rw1 rh1");
        shape.addGuide("x1O", "*/ sx1 rO rw1");
        shape.addGuide("y1O", "*/ sy1 rO rh1");
        shape.addGuide("x2O", "*/ sx2 rO rw1");
        shape.addGuide("y2O", "*/ sy2 rO rh1");
        shape.addGuide("dxO", "+- x2O 0 x1O");
        shape.addGuide("dyO", "+- y2O 0 y1O");
        shape.addGuide("dO", "mod dxO dyO 0");
        shape.addGuide("q1", "*/ x1O y2O 1");
        shape.addGuide("q2", "*/ x2O y1O 1");
        shape.addGuide("DO", "+- q1 0 q2");
        shape.addGuide("q3", "*/ rO rO 1");
        shape.addGuide("q4", "*/ dO dO 1");
        shape.addGuide("q5", "*/ q3 q4 1");
        shape.addGuide("q6", "*/ DO DO 1");
        shape.addGuide("q7", "+- q5 0 q6");
        shape.addGuide("q8", "max q7 0");
        shape.addGuide("sdelO", "sqrt q8");
        shape.addGuide("ndyO", "*/ dyO -1 1");
        shape.addGuide("sdyO", "?: ndyO -1 1");
        shape.addGuide("q9", "*/ sdyO dxO 1");
        shape.addGuide("q10", "*/ q9 sdelO 1");
        shape.addGuide("q11", "*/ DO dyO 1");
        shape.addGuide("dxF1", "+/ q11 q10 q4");
        shape.addGuide("q12", "+- q11 0 q10");
        shape.addGuide("dxF2", "*/ q12 1 q4");
        shape.addGuide("adyO", "abs dyO");
        shape.addGuide("q13", "*/ adyO sdelO 1");
        shape.addGuide("q14", "*/ DO dxO -1");
        shape.addGuide("dyF1", "+/ q14 q13 q4");
        shape.addGuide("q15", "+- q14 0 q13");
        shape.addGuide("dyF2", "*/ q15 1 q4");
        shape.addGuide("q16", "+- x2O 0 dxF1");
        shape.addGuide("q17", "+- x2O 0 dxF2");
        shape.addGuide("q18", "+- y2O 0 dyF1");
        shape.addGuide("q19", "+- y2O 0 dyF2");
        shape.addGuide("q20", "mod q16 q18 0");
        shape.addGuide("q21", "mod q17 q19 0");
        shape.addGuide("q22", "+- q21 0 q20");
        shape.addGuide("dxF", "?: q22 dxF1 dxF2");
        shape.addGuide("dyF", "?: q22 dyF1 dyF2");
        shape.addGuide("sdxF", "*/ dxF rw1 rO");
        shape.addGuide("sdyF", "*/ dyF rh1 rO");
        shape.addGuide("xF", "+- hc sdxF 0");
        shape.addGuide("yF", "+- vc sdyF 0");
        shape.addGuide("x1I", "*/ sx1 rI rw2");
        shape.addGuide("y1I", "*/ sy1 rI rh2");
        shape.addGuide("x2I", "*/ sx2 rI rw2");
        shape.addGuide("y2I", "*/ sy2 rI rh2");
        shape.addGuide("dxI", "+- x2I 0 x1I");
        shape.addGuide("dyI", "+- y2I 0 y1I");
        shape.addGuide("dI", "mod dxI dyI 0");
        shape.addGuide("v1", "*/ x1I y2I 1");
        shape.addGuide("v2", "*/ x2I y1I 1");
        shape.addGuide("DI", "+- v1 0 v2");
        shape.addGuide("v3", "*/ rI rI 1");
        shape.addGuide("v4", "*/ dI dI 1");
        shape.addGuide("v5", "*/ v3 v4 1");
        shape.addGuide("v6", "*/ DI DI 1");
        shape.addGuide("v7", "+- v5 0 v6");
        shape.addGuide("v8", "max v7 0");
        shape.addGuide("sdelI", "sqrt v8");
        shape.addGuide("v9", "*/ sdyO dxI 1");
        shape.addGuide("v10", "*/ v9 sdelI 1");
        shape.addGuide("v11", "*/ DI dyI 1");
        shape.addGuide("dxC1", "+/ v11 v10 v4");
        shape.addGuide("v12", "+- v11 0 v10");
        shape.addGuide("dxC2", "*/ v12 1 v4");
        shape.addGuide("adyI", "abs dyI");
        shape.addGuide("v13", "*/ adyI sdelI 1");
        shape.addGuide("v14", "*/ DI dxI -1");
        shape.addGuide("dyC1", "+/ v14 v13 v4");
        shape.addGuide("v15", "+- v14 0 v13");
        shape.addGuide("dyC2", "*/ v15 1 v4");
        shape.addGuide("v16", "+- x1I 0 dxC1");
        shape.addGuide("v17", "+- x1I 0 dxC2");
        shape.addGuide("v18", "+- y1I 0 dyC1");
        shape.addGuide("v19", "+- y1I 0 dyC2");
        shape.addGuide("v20", "mod v16 v18 0");
        shape.addGuide("v21", "mod v17 v19 0");
        shape.addGuide("v22", "+- v21 0 v20");
        shape.addGuide("dxC", "?: v22 dxC1 dxC2");
        shape.addGuide("dyC", "?: v22 dyC1 dyC2");
        shape.addGuide("sdxC", "*/ dxC rw2 rI");
        shape.addGuide("sdyC", "*/ dyC rh2 rI");
        shape.addGuide("xC", "+- hc sdxC 0");
        shape.addGuide("yC", "+- vc sdyC 0");
        shape.addGuide("wtI", "sin rw3 stAng");
        shape.addGuide("htI", "cos rh3 stAng");
        shape.addGuide("dxI", "cat2 rw3 htI wtI");
        shape.addGuide("dyI", "sat2 rh3 htI wtI");
        shape.addGuide("xI", "+- hc dxI 0");
        shape.addGuide("yI", "+- vc dyI 0");
        shape.addGuide("lptAng", "+- stAng 0 aAng");
        shape.addGuide("wtL", "sin rw3 lptAng");
        shape.addGuide("htL", "cos rh3 lptAng");
        shape.addGuide("dxL", "cat2 rw3 htL wtL");
        shape.addGuide("dyL", "sat2 rh3 htL wtL");
        shape.addGuide("xL", "+- hc dxL 0");
        shape.addGuide("yL", "+- vc dyL 0");
        shape.addGuide("dxK", "cos thh lptAng");
        shape.addGuide("dyK", "sin thh lptAng");
        shape.addGuide("xK", "+- xI dxK 0");
        shape.addGuide("yK", "+- yI dyK 0");
        shape.addGuide("dxJ", "cos thh lptAng");
        shape.addGuide("dyJ", "sin thh lptAng");
        shape.addGuide("xJ", "+- xI 0 dxJ 0");
        shape.addGuide("yJ", "+- yI 0 dyJ 0");
        shape.addGuide("p1", "+- xF 0 xC");
        shape.addGuide("p2", "+- yF 0 yC");
        shape.addGuide("p3", "mod p1 p2 0");
        shape.addGuide("p4", "*/ p3 1 2");
        shape.addGuide("p5", "+- p4 0 thh");
        shape.addGuide("xGp", "?: p5 xF xG");
        shape.addGuide("yGp", "?: p5 yF yG");
        shape.addGuide("xBp", "?: p5 xC xB");
        shape.addGuide("yBp", "?: p5 yC yB");
        shape.addGuide("en0", "at2 sdxF sdyF");
        shape.addGuide("en1", "+- en0 21600000 0");
        shape.addGuide("en2", "?: en0 en0 en1");
        shape.addGuide("od0", "+- en2 0 enAng");
        shape.addGuide("od1", "+- od0 21600000 0");
        shape.addGuide("od2", "?: od0 od0 od1");
        shape.addGuide("st0", "+- stAng 0 od2");
        shape.addGuide("st1", "+- st0 21600000 0");
        shape.addGuide("st2", "?: st0 st0 st1");
        shape.addGuide("sw0", "+- en2 0 st2");
        shape.addGuide("sw1", "+- sw0 21600000 0");
        shape.addGuide("swAng", "?: sw0 sw0 sw1");
        shape.addGuide("ist0", "at2 sdxC sdyC");
        shape.addGuide("ist1", "+- ist0 21600000 0");
        shape.addGuide("istAng", "?: ist0 ist0 ist1");
        shape.addGuide("id0", "+- istAng 0 enAng");
        shape.addGuide("id1", "+- id0 0 21600000");
        shape.addGuide("id2", "?: id0 id1 id0");
        shape.addGuide("ien0", "+- stAng 0 id2");
        shape.addGuide("ien1", "+- ien0 0 21600000");
        shape.addGuide("ien2", "?: ien1 ien1 ien0");
        shape.addGuide("isw1", "+- ien2 0 istAng");
        shape.addGuide("isw2", "+- isw1 0 21600000");
        shape.addGuide("iswAng", "?: isw1 isw2 isw1");
        shape.addGuide("wtE", "sin rw1 st2");
        shape.addGuide("htE", "cos rh1 st2");
        shape.addGuide("dxE", "cat2 rw1 htE wtE");
        shape.addGuide("dyE", "sat2 rh1 htE wtE");
        shape.addGuide("xE", "+- hc dxE 0");
        shape.addGuide("yE", "+- vc dyE 0");
        shape.addGuide("wtD", "sin rw2 ien2");
        shape.addGuide("htD", "cos rh2 ien2");
        shape.addGuide("dxD", "cat2 rw2 htD wtD");
        shape.addGuide("dyD", "sat2 rh2 htD wtD");
        shape.addGuide("xD", "+- hc dxD 0");
        shape.addGuide("yD", "+- vc dyD 0");
        shape.addGuide("xKp", "?: p5 xE xK");
        shape.addGuide("yKp", "?: p5 yE yK");
        shape.addGuide("xJp", "?: p5 xD xJ");
        shape.addGuide("yJp", "?: p5 yD yJ");
        shape.addGuide("aL", "+- lptAng 0 cd4");
        shape.addGuide("aA", "+- ptAng cd4 0");
        shape.addGuide("aB", "+- ptAng cd2 0");
        shape.addGuide("aJ", "+- lptAng cd2 0");
        shape.addGuide("idx", "cos rw1 2700000");
        shape.addGuide("idy", "sin rh1 2700000");
        shape.addGuide("il", "+- hc 0 idx");
        shape.addGuide("ir", "+- hc idx 0");
        shape.addGuide("it", "+- vc 0 idy");
        shape.addGuide("ib", "+- vc idy 0");
        shape.setTextRect("il", "it", "ir", "ib");
        path = shape.addPath(null, null, null, null);
        // The outline starts at the left tip L and goes round the left head via Kp to E, then
        // along the outer arc. It passes the right head through Gp, A and Bp, follows the inner
        // arc, and ends at the left head's other base point Jp.
        path.moveTo("xL", "yL");
        path.lineTo("xKp", "yKp");
        path.lineTo("xE", "yE");
        path.arcTo("rw1", "rh1", "st2", "swAng");
        path.lineTo("xGp", "yGp");
        path.lineTo("xA", "yA");
        path.lineTo("xBp", "yBp");
        path.lineTo("xC", "yC");
        path.arcTo("rw2", "rh2", "istAng", "iswAng");
        path.lineTo("xJp", "yJp");
        path.close();
        presets.put("leftRightCircularArrow", shape);

        // leftRightRibbon
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 50000");
        shape.addAdjustValue("adj1", "val 50000");
        shape.addAdjustValue("adj2", "val 16667");
        // a3 is capped at 33333 and a1 at 100000 − a3, so a1 + a3 never exceeds 100000.
        shape.addGuide("a3", "pin 0 adj2 33333");
        shape.addGuide("maxAdj1", "+- 100000 0 a3");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("w1", "+- wd2 0 wd32");
        // maxAdj2 turns w1 = wd2 − wd32 back into a share of ss, which keeps x1 at most w1, short
        // of the centre fold at x2. For example, with w = 3200 and ss = 1600: wd2 = 1600, wd32 =
        // 100, w1 = 1500 and maxAdj2 = 93750.
        shape.addGuide("maxAdj2", "*/ 100000 w1 ss");
        shape.addGuide("a2", "pin 0 adj1 maxAdj2");
        shape.addGuide("x1", "*/ ss a2 100000");
        shape.addGuide("x4", "+- r 0 x1");
        shape.addGuide("dy1", "*/ h a1 200000");
        shape.addGuide("dy2", "*/ h a3 -200000");
        shape.addGuide("ly1", "+- vc dy2 dy1");
        shape.addGuide("ry4", "+- vc dy1 dy2");
        shape.addGuide("ly2", "+- ly1 dy1 0");
        shape.addGuide("ry3", "+- b 0 ly2");
        shape.addGuide("ly4", "*/ ly2 2 1");
        shape.addGuide("ry1", "+- b 0 ly4");
        shape.addGuide("ly3", "+- ly4 0 ly1");
        shape.addGuide("ry2", "+- b 0 ly3");
        shape.addGuide("hR", "*/ a3 ss 400000");
        shape.addGuide("x2", "+- hc 0 wd32");
        shape.addGuide("x3", "+- hc wd32 0");
        shape.addGuide("y1", "+- ly1 hR 0");
        shape.addGuide("y2", "+- ry2 0 hR");
        shape.setTextRect("x1", "ly1", "x4", "ry4");
        // There are three paths: the body filled without stroke, the fold filled with darkenLess,
        // and an outline without fill. After its close, the outline also strokes the two fold
        // edges.
        path = shape.addPath(null, null, null, "false");
        path.moveTo("l", "ly2");
        path.lineTo("x1", "t");
        path.lineTo("x1", "ly1");
        path.lineTo("hc", "ly1");
        path.arcTo("wd32", "hR", "3cd4", "cd2");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x4", "ry2");
        path.lineTo("x4", "ry1");
        path.lineTo("r", "ry3");
        path.lineTo("x4", "b");
        path.lineTo("x4", "ry4");
        path.lineTo("hc", "ry4");
        path.arcTo("wd32", "hR", "cd4", "cd4");
        path.lineTo("x2", "ly3");
        path.lineTo("x1", "ly3");
        path.lineTo("x1", "ly4");
        path.close();
        path = shape.addPath(null, null, "darkenLess", "false");
        path.moveTo("x3", "y1");
        path.arcTo("wd32", "hR", "0", "cd4");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x3", "ry2");
        path.close();
        path = shape.addPath(null, null, "none", null);
        path.moveTo("l", "ly2");
        path.lineTo("x1", "t");
        path.lineTo("x1", "ly1");
        path.lineTo("hc", "ly1");
        path.arcTo("wd32", "hR", "3cd4", "cd2");
        path.arcTo("wd32", "hR", "3cd4", "-10800000");
        path.lineTo("x4", "ry2");
        path.lineTo("x4", "ry1");
        path.lineTo("r", "ry3");
        path.lineTo("x4", "b");
        path.lineTo("x4", "ry4");
        path.lineTo("hc", "ry4");
        path.arcTo("wd32", "hR", "cd4", "cd4");
        path.lineTo("x2", "ly3");
        path.lineTo("x1", "ly3");
        path.lineTo("x1", "ly4");
        path.close();
        path.moveTo("x3", "y1");
        path.lineTo("x3", "ry2");
        path.moveTo("x2", "y2");
        path.lineTo("x2", "ly3");
        presets.put("leftRightRibbon", shape);

        // leftRightUpArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 25000");
        shape.addAdjustValue("adj1", "val 25000");
        shape.addAdjustValue("adj2", "val 25000");
        shape.addGuide("a2", "pin 0 adj1 50000");
        shape.addGuide("maxAdj1", "*/ a2 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        // With all defaults, a2 = 25000, maxAdj1 = 50000, q1 = 50000 and maxAdj3 = 25000. For ss =
        // 1000 this gives x1 = 250, dx2 = 250 and dx3 = 125.
        shape.addGuide("q1", "+- 100000 0 maxAdj1");
        shape.addGuide("maxAdj3", "*/ q1 1 2");
        shape.addGuide("a3", "pin 0 adj2 maxAdj3");
        shape.addGuide("x1", "*/ ss a3 100000");
        shape.addGuide("dx2", "*/ ss a2 100000");
        shape.addGuide("x2", "+- hc 0 dx2");
        shape.addGuide("x5", "+- hc dx2 0");
        shape.addGuide("dx3", "*/ ss a1 200000");
        shape.addGuide("x3", "+- hc 0 dx3");
        shape.addGuide("x4", "+- hc dx3 0");
        shape.addGuide("x6", "+- r 0 x1");
        shape.addGuide("dy2", "*/ ss a2 50000");
        shape.addGuide("y2", "+- b 0 dy2");
        shape.addGuide("y4", "+- b 0 dx2");
        shape.addGuide("y3", "+- y4 0 dx3");
        shape.addGuide("y5", "+- y4 dx3 0");
        shape.addGuide("il", "*/ dx3 x1 dx2");
        shape.addGuide("ir", "+- r 0 il");
        shape.setTextRect("il", "y3", "ir", "y5");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "y4");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        // x1 also serves as a y value here, the depth of the upper head below the top. It works in
        // either direction because it is a share of ss.
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("hc", "t");
        path.lineTo("x5", "x1");
        path.lineTo("x4", "x1");
        path.lineTo("x4", "y3");
        path.lineTo("x6", "y3");
        path.lineTo("x6", "y2");
        path.lineTo("r", "y4");
        path.lineTo("x6", "b");
        path.lineTo("x6", "y5");
        path.lineTo("x1", "y5");
        path.lineTo("x1", "b");
        path.close();
        presets.put("leftRightUpArrow", shape);

        // leftUpArrow
        shape = new ShapeDefinition();
        shape.addAdjustValue("adj0", "val 25000");
        shape.addAdjustValue("adj1", "val 25000");
        shape.addAdjustValue("adj2", "val 25000");
        shape.addGuide("a2", "pin 0 adj1 50000");
        shape.addGuide("maxAdj1", "*/ a2 2 1");
        shape.addGuide("a1", "pin 0 adj0 maxAdj1");
        shape.addGuide("maxAdj3", "+- 100000 0 maxAdj1");
        shape.addGuide("a3", "pin 0 adj2 maxAdj3");
        shape.addGuide("x1", "*/ ss a3 100000");
        // dx2 is twice dx4 (ss·a2/50000 against /100000), so x2 and y2 lie one head half-width
        // beyond x4 and y4.
        shape.addGuide("dx2", "*/ ss a2 50000");
        shape.addGuide("x2", "+- r 0 dx2");
        shape.addGuide("y2", "+- b 0 dx2");
        shape.addGuide("dx4", "*/ ss a2 100000");
        shape.addGuide("x4", "+- r 0 dx4");
        shape.addGuide("y4", "+- b 0 dx4");
        shape.addGuide("dx3", "*/ ss a1 200000");
        shape.addGuide("x3", "+- x4 0 dx3");
        shape.addGuide("x5", "+- x4 dx3 0");
        shape.addGuide("y3", "+- y4 0 dx3");
        shape.addGuide("y5", "+- y4 dx3 0");
        shape.addGuide("il", "*/ dx3 x1 dx4");
        shape.addGuide("cx1", "+/ x1 x5 2");
        shape.addGuide("cy1", "+/ x1 y5 2");
        shape.setTextRect("il", "y3", "x4", "y5");
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "y4");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("x4", "t");
        path.lineTo("r", "x1");
        path.lineTo("x5", "x1");
        path.lineTo("x5", "y5");
        path.lineTo("x1", "y5");
        path.lineTo("x1", "b");
        path.close();
        presets.put("leftUpArrow", shape);

        // lightningBolt
        shape = new ShapeDefinition();
        // These guides put points on the same 21600 grid as the path, scaled to the shape's width
        // and height. Four of them set the text box, which therefore stays aligned with the bolt
        // at any size.
        shape.addGuide("x1", "*/ w 5022 21600");
        shape.addGuide("x3", "*/ w 8472 21600");
        shape.addGuide("x4", "*/ w 8757 21600");
        shape.addGuide("x5", "*/ w 10012 21600");
        shape.addGuide("x8", "*/ w 12860 21600");
        shape.addGuide("x9", "*/ w 13917 21600");
        shape.addGuide("x11", "*/ w 16577 21600");
        shape.addGuide("y1", "*/ h 3890 21600");
        shape.addGuide("y2", "*/ h 6080 21600");
        shape.addGuide("y4", "*/ h 7437 21600");
        shape.addGuide("y6", "*/ h 9705 21600");
        shape.addGuide("y7", "*/ h 12007 21600");
        shape.addGuide("y10", "*/ h 14277 21600");
        shape.addGuide("y11", "*/ h 14915 21600");
        shape.setTextRect("x4", "y4", "x9", "y10");
        path = shape.addPath("21600", "21600", null, null);
        path.moveTo("8472", "0");
        path.lineTo("12860", "6080");
        path.lineTo("11050", "6797");
        path.lineTo("16577", "12007");
        path.lineTo("14767", "12877");
        path.lineTo("21600", "21600");
        path.lineTo("10012", "14915");
        path.lineTo("12222", "13987");
        path.lineTo("5022", "9705");
        path.lineTo("7602", "8382");
        path.lineTo("0", "3890");
        path.close();
        presets.put("lightningBolt", shape);

        // line
        shape = new ShapeDefinition();
        // There is no close: this is a single open segment from top-left to bottom-right.
        path = shape.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("r", "b");
        presets.put("line", shape);

        // lineInv
        shape = new ShapeDefinition();
        path = shape.addPath(null, null, null, null);
        // The mirror of line: it runs from bottom-left to top-right and is also left open.
        path.moveTo("l", "b");
        path.lineTo("r", "t");
        presets.put("lineInv", shape);

    }

    
    // Registers the math operator shapes and the VML-style moon shape.
    private static void initShapes() {
        ShapeDefinition sd;
        PathBuilder pb;

        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addAdjustValue( "adj1", "val 5880" );
        sd.addAdjustValue( "adj2", "val 11760" );
        sd.addGuide( "a1", "pin 1000 adj0 36745" );
        sd.addGuide( "ma1", "+- 0 0 a1" );
        // This keeps the bar plus four dot radii within 73490/100000 of h, that is a1 + 4*a3 <=
        // 73490.
        sd.addGuide( "ma3h", "+/ 73490 ma1 4" );
        // This caps the dot radius at 36745/100000 of w, so a dot is never wider than the bar.
        sd.addGuide( "ma3w", "*/ 36745 w h" );
        sd.addGuide( "maxAdj3", "min ma3h ma3w" );
        sd.addGuide( "a3", "pin 1000 adj2 maxAdj3" );
        sd.addGuide( "m4a3", "*/ -4 a3 1" );
        sd.addGuide( "maxAdj2", "+- 73490 m4a3 a1" );
        // At the defaults, maxAdj2 = 73490 - 47040 - 23520 = 2930, so the gap is clamped from 5880
        // down to 2930.
        sd.addGuide( "a2", "pin 0 adj1 maxAdj2" );
        sd.addGuide( "dy1", "*/ h a1 200000" );
        sd.addGuide( "yg", "*/ h a2 100000" );
        sd.addGuide( "rad", "*/ h a3 100000" );
        sd.addGuide( "dx1", "*/ w 73490 200000" );
        sd.addGuide( "y3", "+- vc 0 dy1" );
        sd.addGuide( "y4", "+- vc dy1 0" );
        sd.addGuide( "a", "+- yg rad 0" );
        sd.addGuide( "y2", "+- y3 0 a" );
        sd.addGuide( "y1", "+- y2 0 rad" );
        sd.addGuide( "y5", "+- b 0 y1" );
        sd.addGuide( "x1", "+- hc 0 dx1" );
        sd.addGuide( "x3", "+- hc dx1 0" );
        sd.addGuide( "x2", "+- hc 0 rad" );
        sd.setTextRect( "x1", "y3", "x3", "y4" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "hc", "y1" );
        // Each dot starts at its outermost point and turns a full 21600000. The top dot starts
        // from its top (3cd4) around y2, and the bottom one from its bottom (cd4) around b - y2.
        pb.arcTo( "rad", "rad", "3cd4", "21600000" );
        pb.close();
        pb.moveTo( "hc", "y5" );
        pb.arcTo( "rad", "rad", "cd4", "21600000" );
        pb.close();
        pb.moveTo( "x1", "y3" );
        pb.lineTo( "x3", "y3" );
        pb.lineTo( "x3", "y4" );
        pb.lineTo( "x1", "y4" );
        pb.close();
        presets.put( "mathDivide", sd );
        
        // A new ShapeDefinition for each preset gives every key its own instance.
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addAdjustValue( "adj1", "val 11760" );
        sd.addGuide( "a1", "pin 0 adj0 36745" );
        sd.addGuide( "2a1", "*/ a1 2 1" );
        // Both bars plus the gap must fit in h: 2*a1 + a2 <= 100000. On h = 100 the defaults give
        // bars of 23.52 and a gap of 11.76.
        sd.addGuide( "mAdj2", "+- 100000 0 2a1" );
        sd.addGuide( "a2", "pin 0 adj1 mAdj2" );
        sd.addGuide( "dy1", "*/ h a1 100000" );
        sd.addGuide( "dy2", "*/ h a2 200000" );
        sd.addGuide( "dx1", "*/ w 73490 200000" );
        sd.addGuide( "y2", "+- vc 0 dy2" );
        sd.addGuide( "y3", "+- vc dy2 0" );
        sd.addGuide( "y1", "+- y2 0 dy1" );
        sd.addGuide( "y4", "+- y3 dy1 0" );
        sd.addGuide( "x1", "+- hc 0 dx1" );
        sd.addGuide( "x2", "+- hc dx1 0" );
        sd.addGuide( "yC1", "+/ y1 y2 2" );
        sd.addGuide( "yC2", "+/ y3 y4 2" );
        sd.setTextRect( "x1", "y1", "x2", "y4" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "x1", "y1" );
        pb.lineTo( "x2", "y1" );
        pb.lineTo( "x2", "y2" );
        pb.lineTo( "x1", "y2" );
        pb.close();
        pb.moveTo( "x1", "y3" );
        pb.lineTo( "x2", "y3" );
        pb.lineTo( "x2", "y4" );
        pb.lineTo( "x1", "y4" );
        pb.close();
        presets.put( "mathEqual", sd );
        
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addGuide( "a1", "pin 0 adj0 100000" );
        sd.addGuide( "dy1", "*/ h a1 200000" );
        sd.addGuide( "dx1", "*/ w 73490 200000" );
        sd.addGuide( "y1", "+- vc 0 dy1" );
        sd.addGuide( "y2", "+- vc dy1 0" );
        sd.addGuide( "x1", "+- hc 0 dx1" );
        sd.addGuide( "x2", "+- hc dx1 0" );
        sd.setTextRect( "x1", "y1", "x2", "y2" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "x1", "y1" );
        pb.lineTo( "x2", "y1" );
        pb.lineTo( "x2", "y2" );
        pb.lineTo( "x1", "y2" );
        pb.close();
        presets.put( "mathMinus", sd );
        
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addGuide( "a1", "pin 0 adj0 51965" );
        // Thickness comes from ss, so the arms are equally thick whatever the aspect ratio.
        sd.addGuide( "th", "*/ ss a1 100000" );
        sd.addGuide( "a", "at2 w h" );
        sd.addGuide( "sa", "sin 1 a" );
        sd.addGuide( "ca", "cos 1 a" );
        sd.addGuide( "ta", "tan 1 a" );
        sd.addGuide( "dl", "mod w h 0" );
        sd.addGuide( "rw", "*/ dl 51965 100000" );
        sd.addGuide( "lM", "+- dl 0 rw" );
        sd.addGuide( "xM", "*/ ca lM 2" );
        // This is the point lM/2 along the diagonal. On 100 x 100: lM ≈ 67.93 and xM = yM ≈ 24.02.
        // With th = 23.52, A ≈ (15.70, 32.34), B ≈ (32.34, 15.70), and yC = 15.70 + 17.66 = 33.36.
        sd.addGuide( "yM", "*/ sa lM 2" );
        sd.addGuide( "dxAM", "*/ sa th 2" );
        sd.addGuide( "dyAM", "*/ ca th 2" );
        sd.addGuide( "xA", "+- xM 0 dxAM" );
        sd.addGuide( "yA", "+- yM dyAM 0" );
        sd.addGuide( "xB", "+- xM dxAM 0" );
        sd.addGuide( "yB", "+- yM 0 dyAM" );
        sd.addGuide( "xBC", "+- hc 0 xB" );
        sd.addGuide( "yBC", "*/ xBC ta 1" );
        sd.addGuide( "yC", "+- yBC yB 0" );
        sd.addGuide( "xD", "+- r 0 xB" );
        sd.addGuide( "xE", "+- r 0 xA" );
        sd.addGuide( "yFE", "+- vc 0 yA" );
        sd.addGuide( "xFE", "*/ yFE 1 ta" );
        sd.addGuide( "xF", "+- xE 0 xFE" );
        sd.addGuide( "xL", "+- xA xFE 0" );
        sd.addGuide( "yG", "+- b 0 yA" );
        sd.addGuide( "yH", "+- b 0 yB" );
        sd.addGuide( "yI", "+- b 0 yC" );
        sd.addGuide( "xC2", "+- r 0 xM" );
        sd.addGuide( "yC3", "+- b 0 yM" );
        sd.setTextRect( "xA", "yB", "xE", "yH" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "xA", "yA" );
        pb.lineTo( "xB", "yB" );
        pb.lineTo( "hc", "yC" );
        pb.lineTo( "xD", "yB" );
        pb.lineTo( "xE", "yA" );
        pb.lineTo( "xF", "vc" );
        pb.lineTo( "xE", "yG" );
        pb.lineTo( "xD", "yH" );
        pb.lineTo( "hc", "yI" );
        pb.lineTo( "xB", "yH" );
        pb.lineTo( "xA", "yG" );
        pb.lineTo( "xL", "vc" );
        pb.close();
        presets.put( "mathMultiply", sd );
        
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addAdjustValue( "adj1", "val 6600000" );
        sd.addAdjustValue( "adj2", "val 11760" );
        sd.addGuide( "a1", "pin 0 adj0 50000" );
        // crAng is in 60000ths of a degree, so the slash tilts between 70 and 110 degrees. cadj1
        // is its lean from vertical, from -20 to +20.
        sd.addGuide( "crAng", "pin 4200000 adj1 6600000" );
        sd.addGuide( "2a1", "*/ a1 2 1" );
        sd.addGuide( "maxAdj3", "+- 100000 0 2a1" );
        sd.addGuide( "a3", "pin 0 adj2 maxAdj3" );
        sd.addGuide( "dy1", "*/ h a1 100000" );
        sd.addGuide( "dy2", "*/ h a3 200000" );
        sd.addGuide( "dx1", "*/ w 73490 200000" );
        sd.addGuide( "x1", "+- hc 0 dx1" );
        sd.addGuide( "x8", "+- hc dx1 0" );
        sd.addGuide( "y2", "+- vc 0 dy2" );
        sd.addGuide( "y3", "+- vc dy2 0" );
        sd.addGuide( "y1", "+- y2 0 dy1" );
        sd.addGuide( "y4", "+- y3 dy1 0" );
        sd.addGuide( "cadj1", "+- crAng 0 cd4" );
        sd.addGuide( "xadj1", "tan hd2 cadj1" );
        sd.addGuide( "len", "mod xadj1 hd2 0" );
        // bhw equals dy1 / cos(cadj1), the horizontal width that keeps the slash's perpendicular
        // thickness at dy1. At 20 degrees it is about 1.064 * dy1.
        sd.addGuide( "bhw", "*/ len dy1 hd2" );
        sd.addGuide( "bhw2", "*/ bhw 1 2" );
        // x7 is the slash's left edge at the top. Each xN below slides along that edge to row yN
        // with slope xadj1 / hd2, and rxN adds bhw to give the right edge.
        sd.addGuide( "x7", "+- hc xadj1 bhw2" );
        sd.addGuide( "dx67", "*/ xadj1 y1 hd2" );
        sd.addGuide( "x6", "+- x7 0 dx67" );
        sd.addGuide( "dx57", "*/ xadj1 y2 hd2" );
        sd.addGuide( "x5", "+- x7 0 dx57" );
        sd.addGuide( "dx47", "*/ xadj1 y3 hd2" );
        sd.addGuide( "x4", "+- x7 0 dx47" );
        sd.addGuide( "dx37", "*/ xadj1 y4 hd2" );
        sd.addGuide( "x3", "+- x7 0 dx37" );
        sd.addGuide( "dx27", "*/ xadj1 2 1" );
        sd.addGuide( "x2", "+- x7 0 dx27" );
        sd.addGuide( "rx7", "+- x7 bhw 0" );
        sd.addGuide( "rx6", "+- x6 bhw 0" );
        sd.addGuide( "rx5", "+- x5 bhw 0" );
        sd.addGuide( "rx4", "+- x4 bhw 0" );
        sd.addGuide( "rx3", "+- x3 bhw 0" );
        sd.addGuide( "rx2", "+- x2 bhw 0" );
        sd.addGuide( "dx7", "*/ dy1 hd2 len" );
        sd.addGuide( "rxt", "+- x7 dx7 0" );
        sd.addGuide( "lxt", "+- rx7 0 dx7" );
        // ?: takes the middle operand only when cadj1 > 0, so the lean's sign picks which corner
        // of the squared top end touches the top. At exactly 90 degrees the last operand is used.
        sd.addGuide( "rx", "?: cadj1 rxt rx7" );
        sd.addGuide( "lx", "?: cadj1 x7 lxt" );
        sd.addGuide( "dy3", "*/ dy1 xadj1 len" );
        sd.addGuide( "dy4", "+- 0 0 dy3" );
        sd.addGuide( "ry", "?: cadj1 dy3 t" );
        sd.addGuide( "ly", "?: cadj1 t dy4" );
        // The bottom end is the top end turned 180 degrees about the centre, (w - x, h - y).
        sd.addGuide( "dlx", "+- w 0 rx" );
        sd.addGuide( "drx", "+- w 0 lx" );
        sd.addGuide( "dly", "+- h 0 ry" );
        sd.addGuide( "dry", "+- h 0 ly" );
        sd.addGuide( "xC1", "+/ rx lx 2" );
        sd.addGuide( "xC2", "+/ drx dlx 2" );
        sd.addGuide( "yC1", "+/ ry ly 2" );
        sd.addGuide( "yC2", "+/ y1 y2 2" );
        sd.addGuide( "yC3", "+/ y3 y4 2" );
        sd.addGuide( "yC4", "+/ dry dly 2" );
        sd.setTextRect( "x1", "y1", "x8", "y4" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "x1", "y1" );
        pb.lineTo( "x6", "y1" );
        pb.lineTo( "lx", "ly" );
        pb.lineTo( "rx", "ry" );
        pb.lineTo( "rx6", "y1" );
        pb.lineTo( "x8", "y1" );
        pb.lineTo( "x8", "y2" );
        pb.lineTo( "rx5", "y2" );
        pb.lineTo( "rx4", "y3" );
        pb.lineTo( "x8", "y3" );
        pb.lineTo( "x8", "y4" );
        pb.lineTo( "rx3", "y4" );
        pb.lineTo( "drx", "dry" );
        pb.lineTo( "dlx", "dly" );
        pb.lineTo( "x3", "y4" );
        pb.lineTo( "x1", "y4" );
        pb.lineTo( "x1", "y3" );
        pb.lineTo( "x4", "y3" );
        pb.lineTo( "x5", "y2" );
        pb.lineTo( "x1", "y2" );
        pb.close();
        presets.put( "mathNotEqual", sd );
        
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 23520" );
        sd.addGuide( "a1", "pin 0 adj0 73490" );
        sd.addGuide( "dx1", "*/ w 73490 200000" );
        sd.addGuide( "dy1", "*/ h 73490 200000" );
        // dx2 serves as both half-widths, so both arms share one thickness. On 200 x 100 at the
        // default, the arms are 23.52 thick, and the horizontal arm is 146.98 long while the
        // vertical one is 73.49.
        sd.addGuide( "dx2", "*/ ss a1 200000" );
        sd.addGuide( "x1", "+- hc 0 dx1" );
        sd.addGuide( "x2", "+- hc 0 dx2" );
        sd.addGuide( "x3", "+- hc dx2 0" );
        sd.addGuide( "x4", "+- hc dx1 0" );
        sd.addGuide( "y1", "+- vc 0 dy1" );
        sd.addGuide( "y2", "+- vc 0 dx2" );
        sd.addGuide( "y3", "+- vc dx2 0" );
        sd.addGuide( "y4", "+- vc dy1 0" );
        sd.setTextRect( "x1", "y2", "x4", "y3" );
        pb = sd.addPath( null, null, null, null );
        pb.moveTo( "x1", "y2" );
        pb.lineTo( "x2", "y2" );
        pb.lineTo( "x2", "y1" );
        pb.lineTo( "x3", "y1" );
        pb.lineTo( "x3", "y2" );
        pb.lineTo( "x4", "y2" );
        pb.lineTo( "x4", "y3" );
        pb.lineTo( "x3", "y3" );
        pb.lineTo( "x3", "y4" );
        pb.lineTo( "x2", "y4" );
        pb.lineTo( "x2", "y3" );
        pb.lineTo( "x1", "y3" );
        pb.close();
        presets.put( "mathPlus", sd );
        
        // VML-style formulas on a fixed 21600 x 21600 coordinate space
        sd = new ShapeDefinition();
        sd.addAdjustValue( "adj0", "val 10800" );
        sd.addGuide( "@0", "val adj0" );
        // In these formulas sum a b c is a + b - c, and prod a b c is a * b / c. At adj0 = 10800:
        // @5 = 75600, @6 = 64800, @7 = 37800, @8 = 27000, @9 = 13500, so @10 = -2700 and @11 =
        // 24300.
        sd.addGuide( "@1", "sum 21600 0 adj0" );
        sd.addGuide( "@2", "prod adj0 adj0 @1" );
        sd.addGuide( "@3", "prod 21600 21600 @1" );
        sd.addGuide( "@4", "prod @3 2 1" );
        sd.addGuide( "@5", "sum @4 0 @2" );
        sd.addGuide( "@6", "sum @5 0 adj0" );
        sd.addGuide( "@7", "prod @5 1 2" );
        sd.addGuide( "@8", "sum @7 0 adj0" );
        sd.addGuide( "@9", "prod @8 1 2" );
        sd.addGuide( "@10", "sum 10800 0 @9" );
        sd.addGuide( "@11", "sum @9 10800 0" );
        sd.addGuide( "@12", "prod adj0 9598 32768" );
        sd.addGuide( "@13", "sum 21600 0 @12" );
        sd.addGuide( "@14", "ellipse @13 21600 10800" );
        sd.addGuide( "@15", "sum 10800 0 @14" );
        sd.addGuide( "@16", "sum @14 10800 0" );
        pb = sd.addPath( "21600", "21600", null, null );
        pb.moveTo( "21600", "0" );
        // Starting at the top (3cd4) and sweeping back a quarter turn twice traces the left half
        // of an ellipse centred at (21600, 10800), from (21600, 0) down to (21600, 21600).
        pb.arcTo( "21600", "10800", "3cd4", "-5400000" );
        pb.arcTo( "21600", "10800", "cd2", "-5400000" );
        // With adj0 at 10800 this box gives an ellipse centred at (37800, 10800) with radii 27000
        // and 13500. Since (21600 - 37800)²/27000² + 10800²/13500² = 0.36 + 0.64 = 1, the inner
        // edge meets both tips, and its leftmost point sits at x = adj0.
        pb.arcInBox( "@0", "@10", "@6", "@11", "21600", "21600", "21600", "0", true, false );
        pb.close();
        presets.put( "moon", sd );
    }

    private static void registerTrapezoidNoSmokingArrow() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 25000");
        sh1.addAdjustValue("adj1", "val 25000");
        // Adjust values are capped at 50000*w/ss. For a square shape ss equals w, so the cap is
        // 50000.
        sh1.addGuide("maxAdj", "*/ 50000 w ss");
        sh1.addGuide("a1", "pin 0 adj0 maxAdj");
        sh1.addGuide("a2", "pin 0 adj1 maxAdj");
        // With the default 25000 and a square of side 1000, x1 = 125, x2 = 250 and dx3 = 250.
        sh1.addGuide("x1", "*/ ss a1 200000");
        sh1.addGuide("x2", "*/ ss a1 100000");
        sh1.addGuide("dx3", "*/ ss a2 100000");
        sh1.addGuide("x3", "+- r 0 dx3");
        sh1.addGuide("x4", "+/ r x3 2");
        // The text rect is inset by a third of the half-size, scaled by how far each adjust value
        // is toward its cap.
        sh1.addGuide("il", "*/ wd3 a1 maxAdj");
        // The top inset follows the larger of the two adjust values, so text clears the more
        // slanted side.
        sh1.addGuide("adjm", "max a1 a2");
        sh1.addGuide("it", "*/ hd3 adjm maxAdj");
        sh1.addGuide("irt", "*/ wd3 a2 maxAdj");
        sh1.addGuide("ir", "+- r 0 irt");
        sh1.setTextRect("il", "it", "ir", "b");
        PathBuilder path = sh1.addPath(null, null, null, null);
        path.moveTo("l", "b");
        path.lineTo("x2", "t");
        path.lineTo("x3", "t");
        path.lineTo("r", "b");
        path.close();
        presets.put("nonIsoscelesTrapezoid", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        // adj0 is the ring thickness on the 21600 grid.
        sh2.addAdjustValue("adj0", "val 2700");
        sh2.addGuide("@0", "val adj0");
        // With adj0 = 2700, @2 = 16200, @5 = 16200^2 - 2700^2 = 255150000, @7 is about 5647 and @9
        // is about 955.
        sh2.addGuide("@1", "prod @0 2 1");
        sh2.addGuide("@2", "sum 21600 0 @1");
        sh2.addGuide("@3", "prod @2 @2 1");
        sh2.addGuide("@4", "prod @0 @0 1");
        sh2.addGuide("@5", "sum @3 0 @4");
        sh2.addGuide("@6", "prod @5 1 8");
        sh2.addGuide("@7", "sqrt @6");
        sh2.addGuide("@8", "prod @4 1 8");
        sh2.addGuide("@9", "sqrt @8");
        // @10 is about 6602 and @11 is about 4693. Offsetting from 10800 gives the bar's end
        // points, about 4198, 6107, 15493 and 17402.
        sh2.addGuide("@10", "sum @7 @9 0");
        sh2.addGuide("@11", "sum @7 0 @9");
        sh2.addGuide("@12", "sum @10 10800 0");
        sh2.addGuide("@13", "sum 10800 0 @10");
        sh2.addGuide("@14", "sum @11 10800 0");
        sh2.addGuide("@15", "sum 10800 0 @11");
        sh2.addGuide("@16", "sum 21600 0 @0");
        // These points use a 21600-unit grid, so 10800 is the centre.
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        // Four quarter arcs of radius 10800 trace the outer circle.
        path2.moveTo("0", "10800");
        path2.arcTo("10800", "10800", "cd2", "cd4");
        path2.arcTo("10800", "10800", "3cd4", "cd4");
        path2.arcTo("10800", "10800", "0", "cd4");
        path2.arcTo("10800", "10800", "cd4", "cd4");
        path2.close();
        // Each inner piece is an arc in the box inset by adj0 on every side, closed by a chord
        // along the bar.
        path2.moveTo("@12", "@14");
        path2.arc("@0", "@0", "@16", "@16", "@12", "@14", "@15", "@13", false, false);
        path2.close();
        path2.moveTo("@13", "@15");
        path2.arc("@0", "@0", "@16", "@16", "@13", "@15", "@14", "@12", false, false);
        path2.close();
        presets.put("noSmoking", sh2);
        ShapeDefinition sh3 = new ShapeDefinition();
        sh3.addAdjustValue("adj0", "val 16200");
        sh3.addAdjustValue("adj1", "val 5400");
        sh3.addGuide("@0", "val adj0");
        sh3.addGuide("@1", "val adj1");
        sh3.addGuide("@2", "sum hdoc 0 adj1");
        sh3.addGuide("@3", "sum 10800 0 adj1");
        sh3.addGuide("@4", "sum wdoc 0 adj0");
        // @5 is the notch depth. It scales with the head length and shrinks to 0 when adj1 reaches
        // 10800. With wdoc = 21600 and the defaults, @5 = 5400*5400/10800 = 2700.
        sh3.addGuide("@5", "prod @4 @3 10800");
        sh3.addGuide("@6", "sum wdoc 0 @5");
        PathBuilder path3 = sh3.addPath("21600", "21600", null, null);
        path3.moveTo("@0", "0");
        path3.lineTo("@0", "@1");
        path3.lineTo("0", "@1");
        path3.lineTo("@5", "10800");
        path3.lineTo("0", "@2");
        path3.lineTo("@0", "@2");
        path3.lineTo("@0", "21600");
        path3.lineTo("21600", "10800");
        path3.close();
        presets.put("notchedRightArrow", sh3);
    }

    /**
     * Octagon on the 21600 grid; adj0 is how far each corner is cut in from the edge.
     */
    private static void registerOctagon() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 6326");
        sh1.addGuide("@0", "val adj0");
        sh1.addGuide("@1", "sum wdoc 0 adj0");
        sh1.addGuide("@2", "sum hdoc 0 adj0");
        sh1.addGuide("@3", "prod @0 2929 10000");
        sh1.addGuide("@4", "sum wdoc 0 @3");
        sh1.addGuide("@5", "sum hdoc 0 @3");
        sh1.addGuide("@6", "val wdoc");
        sh1.addGuide("@7", "val hdoc");
        sh1.addGuide("@8", "prod wdoc 1 2");
        sh1.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path = sh1.addPath("21600", "21600", null, null);
        // Only @0, @1 and @2 feed the path.
        path.moveTo("@0", "0");
        path.lineTo("0", "@0");
        path.lineTo("0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("@1", "21600");
        path.lineTo("21600", "@2");
        path.lineTo("21600", "@0");
        path.lineTo("@1", "0");
        path.close();
        presets.put("octagon", sh1);
    }

    /**
     * Parallelogram, pentagon, pie, pieWedge, plaque, plaqueTabs and plus.
     */
    private static void registerPieAndPlaqueShapes() {
        ShapeDefinition sh1 = new ShapeDefinition();
        // adj0 is the horizontal slant offset: the top edge starts at adj0, and the bottom edge
        // ends at wdoc - adj0.
        sh1.addAdjustValue("adj0", "val 5400");
        sh1.addGuide("@0", "val adj0");
        sh1.addGuide("@1", "sum wdoc 0 adj0");
        sh1.addGuide("@2", "prod adj0 1 2");
        sh1.addGuide("@3", "sum wdoc 0 @2");
        sh1.addGuide("@4", "mid adj0 wdoc");
        sh1.addGuide("@5", "mid @1 0");
        sh1.addGuide("@6", "prod hdoc wdoc adj0");
        sh1.addGuide("@7", "prod @6 1 2");
        sh1.addGuide("@8", "sum hdoc 0 @7");
        sh1.addGuide("@9", "prod wdoc 1 2");
        sh1.addGuide("@10", "sum adj0 0 @9");
        sh1.addGuide("@11", "if @10 @8 0");
        sh1.addGuide("@12", "if @10 @7 hdoc");
        PathBuilder path = sh1.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("0", "21600");
        path.lineTo("@1", "21600");
        path.lineTo("21600", "0");
        path.close();
        presets.put("parallelogram", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        // The pentagon has fixed points and no adjust values.
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        path2.moveTo("10800", "0");
        path2.lineTo("0", "8259");
        path2.lineTo("4200", "21600");
        path2.lineTo("17400", "21600");
        path2.lineTo("21600", "8259");
        path2.close();
        presets.put("pentagon", sh2);
        ShapeDefinition sh3 = new ShapeDefinition();
        // Angles are in 60000ths of a degree, so 16200000 is 270 degrees.
        sh3.addAdjustValue("adj0", "val 0");
        sh3.addAdjustValue("adj1", "val 16200000");
        // Pinning below 21600000 keeps both angles under a full turn.
        sh3.addGuide("stAng", "pin 0 adj0 21599999");
        sh3.addGuide("enAng", "pin 0 adj1 21599999");
        sh3.addGuide("sw1", "+- enAng 0 stAng");
        sh3.addGuide("sw2", "+- sw1 21600000 0");
        // A non-positive sweep wraps by a full turn. For example, 270 to 90 degrees gives -180,
        // which becomes +180. Equal angles give a full 360-degree sweep.
        sh3.addGuide("swAng", "?: sw1 sw1 sw2");
        // The start and end points lie on the ellipse of radii wd2 and hd2, placed at the given
        // angle from the centre.
        sh3.addGuide("wt1", "sin wd2 stAng");
        sh3.addGuide("ht1", "cos hd2 stAng");
        sh3.addGuide("dx1", "cat2 wd2 ht1 wt1");
        sh3.addGuide("dy1", "sat2 hd2 ht1 wt1");
        sh3.addGuide("x1", "+- hc dx1 0");
        sh3.addGuide("y1", "+- vc dy1 0");
        sh3.addGuide("wt2", "sin wd2 enAng");
        sh3.addGuide("ht2", "cos hd2 enAng");
        sh3.addGuide("dx2", "cat2 wd2 ht2 wt2");
        sh3.addGuide("dy2", "sat2 hd2 ht2 wt2");
        sh3.addGuide("x2", "+- hc dx2 0");
        sh3.addGuide("y2", "+- vc dy2 0");
        // 2700000 is 45 degrees. This places the text rect corners on the ellipse's diagonals.
        sh3.addGuide("idx", "cos wd2 2700000");
        sh3.addGuide("idy", "sin hd2 2700000");
        sh3.addGuide("il", "+- hc 0 idx");
        sh3.addGuide("ir", "+- hc idx 0");
        sh3.addGuide("it", "+- vc 0 idy");
        sh3.addGuide("ib", "+- vc idy 0");
        sh3.setTextRect("il", "it", "ir", "ib");
        PathBuilder path3 = sh3.addPath(null, null, null, null);
        path3.moveTo("x1", "y1");
        path3.arcTo("wd2", "hd2", "stAng", "swAng");
        path3.lineTo("hc", "vc");
        path3.close();
        presets.put("pie", sh3);
        ShapeDefinition sh4 = new ShapeDefinition();
        // 13500000 is 225 degrees, so g1 and g2 are negative and x1 = r - 0.7071*w.
        sh4.addGuide("g1", "cos w 13500000");
        sh4.addGuide("g2", "sin h 13500000");
        sh4.addGuide("x1", "+- r g1 0");
        sh4.addGuide("y1", "+- b g2 0");
        sh4.setTextRect("x1", "y1", "r", "b");
        PathBuilder path4 = sh4.addPath(null, null, null, null);
        path4.moveTo("l", "b");
        // A quarter ellipse with radii w and h joins the bottom-left and top-right corners.
        path4.arcTo("w", "h", "cd2", "cd4");
        path4.lineTo("r", "b");
        path4.close();
        presets.put("pieWedge", sh4);
        ShapeDefinition sh5 = new ShapeDefinition();
        sh5.addAdjustValue("adj0", "val 3600");
        sh5.addGuide("@0", "val adj0");
        sh5.addGuide("@1", "sum wdoc 0 adj0");
        sh5.addGuide("@2", "sum hdoc 0 adj0");
        // 7071/10000 is about 1/sqrt(2), the inset of a 45-degree point on a corner arc of radius
        // adj0.
        sh5.addGuide("@3", "prod @0 7071 10000");
        sh5.addGuide("@4", "sum wdoc 0 @3");
        sh5.addGuide("@5", "sum hdoc 0 @3");
        sh5.addGuide("@6", "val wdoc");
        sh5.addGuide("@7", "val hdoc");
        sh5.addGuide("@8", "prod wdoc 1 2");
        sh5.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path5 = sh5.addPath("21600", "21600", null, null);
        path5.moveTo("@0", "0");
        // Each corner is cut by a quarter arc of radius adj0.
        path5.arcTo("@0", "@0", "0", "cd4");
        path5.lineTo("0", "@2");
        path5.arcTo("@0", "@0", "3cd4", "cd4");
        path5.lineTo("@1", "21600");
        path5.arcTo("@0", "@0", "cd2", "cd4");
        path5.lineTo("21600", "@0");
        path5.arcTo("@0", "@0", "cd4", "cd4");
        path5.close();
        presets.put("plaque", sh5);
        ShapeDefinition sh6 = new ShapeDefinition();
        // md is the diagonal sqrt(w^2 + h^2), so a 300 by 400 shape gives md = 500 and tabs of
        // size dx = 25.
        sh6.addGuide("md", "mod w h 0");
        sh6.addGuide("dx", "*/ 1 md 20");
        sh6.addGuide("y1", "+- 0 b dx");
        sh6.addGuide("x1", "+- 0 r dx");
        sh6.setTextRect("dx", "dx", "x1", "y1");
        // Each corner tab is its own closed path, so the four tabs stay separate.
        PathBuilder path6 = sh6.addPath(null, null, null, null);
        path6.moveTo("l", "t");
        path6.lineTo("dx", "t");
        path6.arcTo("dx", "dx", "0", "cd4");
        path6.close();
        PathBuilder path7 = sh6.addPath(null, null, null, null);
        path7.moveTo("l", "y1");
        path7.arcTo("dx", "dx", "3cd4", "cd4");
        path7.lineTo("l", "b");
        path7.close();
        PathBuilder path8 = sh6.addPath(null, null, null, null);
        path8.moveTo("r", "t");
        path8.lineTo("r", "dx");
        path8.arcTo("dx", "dx", "cd4", "cd4");
        path8.close();
        PathBuilder path9 = sh6.addPath(null, null, null, null);
        path9.moveTo("x1", "b");
        path9.arcTo("dx", "dx", "cd2", "cd4");
        path9.lineTo("r", "b");
        path9.close();
        presets.put("plaqueTabs", sh6);
        ShapeDefinition sh7 = new ShapeDefinition();
        sh7.addAdjustValue("adj0", "val 5400");
        sh7.addGuide("@0", "val adj0");
        sh7.addGuide("@1", "sum wdoc 0 adj0");
        sh7.addGuide("@2", "sum hdoc 0 adj0");
        sh7.addGuide("@3", "prod @0 2929 10000");
        sh7.addGuide("@4", "sum wdoc 0 @3");
        sh7.addGuide("@5", "sum hdoc 0 @3");
        sh7.addGuide("@6", "val wdoc");
        sh7.addGuide("@7", "val hdoc");
        sh7.addGuide("@8", "prod wdoc 1 2");
        sh7.addGuide("@9", "prod hdoc 1 2");
        PathBuilder path10 = sh7.addPath("21600", "21600", null, null);
        // The twelve points step in by adj0 at each corner to form the cross.
        path10.moveTo("@0", "0");
        path10.lineTo("@0", "@0");
        path10.lineTo("0", "@0");
        path10.lineTo("0", "@2");
        path10.lineTo("@0", "@2");
        path10.lineTo("@0", "21600");
        path10.lineTo("@1", "21600");
        path10.lineTo("@1", "@2");
        path10.lineTo("21600", "@2");
        path10.lineTo("21600", "@0");
        path10.lineTo("@1", "@0");
        path10.lineTo("@1", "0");
        path10.close();
        presets.put("plus", sh7);
    }

    /**
     * quadArrow and quadArrowCallout.
     */
    private static void registerQuadArrowShapes() {
        ShapeDefinition sh1 = new ShapeDefinition();
        sh1.addAdjustValue("adj0", "val 22500");
        sh1.addAdjustValue("adj1", "val 22500");
        sh1.addAdjustValue("adj2", "val 22500");
        // a2 is pinned before a1 and a3 because their caps depend on it. The shaft a1 is at most
        // twice a2. The head length a3 is at most half of what remains of 100000.
        sh1.addGuide("a2", "pin 0 adj1 50000");
        sh1.addGuide("maxAdj1", "*/ a2 2 1");
        sh1.addGuide("a1", "pin 0 adj0 maxAdj1");
        sh1.addGuide("q1", "+- 100000 0 maxAdj1");
        // With all three defaults at 22500: maxAdj1 = 45000, q1 = 55000, maxAdj3 = 27500, and no
        // value is clamped.
        sh1.addGuide("maxAdj3", "*/ q1 1 2");
        sh1.addGuide("a3", "pin 0 adj2 maxAdj3");
        // Every offset is taken from ss, so x1 also serves as the y of the top head base, and y6
        // mirrors it from b.
        sh1.addGuide("x1", "*/ ss a3 100000");
        sh1.addGuide("dx2", "*/ ss a2 100000");
        sh1.addGuide("x2", "+- hc 0 dx2");
        sh1.addGuide("x5", "+- hc dx2 0");
        sh1.addGuide("dx3", "*/ ss a1 200000");
        sh1.addGuide("x3", "+- hc 0 dx3");
        sh1.addGuide("x4", "+- hc dx3 0");
        sh1.addGuide("x6", "+- r 0 x1");
        sh1.addGuide("y2", "+- vc 0 dx2");
        sh1.addGuide("y5", "+- vc dx2 0");
        sh1.addGuide("y3", "+- vc 0 dx3");
        sh1.addGuide("y4", "+- vc dx3 0");
        sh1.addGuide("y6", "+- b 0 x1");
        // The text inset scales x1 by the ratio of shaft width to head width. For ss = 1000 and
        // the defaults, this gives 112.5.
        sh1.addGuide("il", "*/ dx3 x1 dx2");
        sh1.addGuide("ir", "+- r 0 il");
        sh1.setTextRect("il", "y3", "ir", "y4");
        PathBuilder path = sh1.addPath(null, null, null, null);
        path.moveTo("l", "vc");
        path.lineTo("x1", "y2");
        path.lineTo("x1", "y3");
        path.lineTo("x3", "y3");
        path.lineTo("x3", "x1");
        path.lineTo("x2", "x1");
        path.lineTo("hc", "t");
        path.lineTo("x5", "x1");
        path.lineTo("x4", "x1");
        path.lineTo("x4", "y3");
        path.lineTo("x6", "y3");
        path.lineTo("x6", "y2");
        path.lineTo("r", "vc");
        path.lineTo("x6", "y5");
        path.lineTo("x6", "y4");
        path.lineTo("x4", "y4");
        path.lineTo("x4", "y6");
        path.lineTo("x5", "y6");
        path.lineTo("hc", "b");
        path.lineTo("x2", "y6");
        path.lineTo("x3", "y6");
        path.lineTo("x3", "y4");
        path.lineTo("x1", "y4");
        path.lineTo("x1", "y5");
        path.close();
        presets.put("quadArrow", sh1);
        ShapeDefinition sh2 = new ShapeDefinition();
        sh2.addAdjustValue("adj0", "val 5400");
        sh2.addAdjustValue("adj1", "val 8100");
        sh2.addAdjustValue("adj2", "val 2700");
        sh2.addAdjustValue("adj3", "val 9450");
        sh2.addGuide("@0", "val adj0");
        sh2.addGuide("@1", "val adj1");
        sh2.addGuide("@2", "val adj2");
        sh2.addGuide("@3", "val adj3");
        // Each guide mirrors an adjust value across the 21600 grid, so the path is symmetric on
        // both axes.
        sh2.addGuide("@4", "sum 21600 0 adj1");
        sh2.addGuide("@5", "sum 21600 0 adj3");
        sh2.addGuide("@6", "sum adj0 21600 0");
        sh2.addGuide("@7", "prod @6 1 2");
        sh2.addGuide("@8", "sum 21600 0 adj0");
        sh2.addGuide("@9", "sum 21600 0 adj2");
        PathBuilder path2 = sh2.addPath("21600", "21600", null, null);
        path2.moveTo("@0", "@0");
        path2.lineTo("@3", "@0");
        path2.lineTo("@3", "@2");
        path2.lineTo("@1", "@2");
        path2.lineTo("10800", "0");
        path2.lineTo("@4", "@2");
        path2.lineTo("@5", "@2");
        path2.lineTo("@5", "@0");
        path2.lineTo("@8", "@0");
        path2.lineTo("@8", "@3");
        path2.lineTo("@9", "@3");
        path2.lineTo("@9", "@1");
        path2.lineTo("21600", "10800");
        path2.lineTo("@9", "@4");
        path2.lineTo("@9", "@5");
        path2.lineTo("@8", "@5");
        // @8 serves as both x and y here, because the box corner is mirrored on both axes.
        path2.lineTo("@8", "@8");
        path2.lineTo("@5", "@8");
        path2.lineTo("@5", "@9");
        path2.lineTo("@4", "@9");
        path2.lineTo("10800", "21600");
        path2.lineTo("@1", "@9");
        path2.lineTo("@3", "@9");
        path2.lineTo("@3", "@8");
        path2.lineTo("@0", "@8");
        path2.lineTo("@0", "@5");
        path2.lineTo("@2", "@5");
        path2.lineTo("@2", "@4");
        path2.lineTo("0", "10800");
        path2.lineTo("@2", "@1");
        path2.lineTo("@2", "@3");
        path2.lineTo("@0", "@3");
        path2.close();
        presets.put("quadArrowCallout", sh2);
    }

    
    /**
     * <p>Register the predefined preshapes from "rect"
     * through "rtTriangle".</p>
     */
    private static void populatePresets2()
    {
        // Rectangle
        ShapeDefinition present = new ShapeDefinition();
        present.setTextRect("l", "t", "r", "b");
        
        PathBuilder path = present.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        
        // The map keeps this instance itself, so each shape below gets a fresh ShapeDefinition
        // before it is filled in. put replaces any earlier entry with the same name. presets must
        // be assigned before this method runs, or put throws NullPointerException.
        presets.put("rect", present);

        // Ribbon
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 5400");
        present.addAdjustment("adj1", "val 2700");        
        present.addGuide("@0", "val adj0");
        // Four steps of 675 up from adj0. With the default 5400 these give 6075, 6750, 7425 and
        // 8100, and @5..@9 mirror them from the right edge (21600 - 8100 = 13500 at a width of
        // 21600).
        present.addGuide("@1", "sum @0 675 0");
        present.addGuide("@2", "sum @1 675 0");
        present.addGuide("@3", "sum @2 675 0");
        present.addGuide("@4", "sum @3 675 0");
        present.addGuide("@5", "sum wdoc 0 @4");
        present.addGuide("@6", "sum wdoc 0 @3");
        present.addGuide("@7", "sum wdoc 0 @2");
        present.addGuide("@8", "sum wdoc 0 @1");
        present.addGuide("@9", "sum wdoc 0 @0");
        present.addGuide("@10", "val adj1");
        // @11 is a quarter of adj1 and is the radius of every arc in the ribbon. With adj1 = 2700
        // it is 675, @12 is 1350 and @13 is 2025.
        present.addGuide("@11", "prod @10 1 4");
        present.addGuide("@12", "prod @11 2 1");
        present.addGuide("@13", "prod @11 3 1");
        present.addGuide("@14", "prod hdoc 1 2");
        present.addGuide("@15", "sum @14 0 @12");
        present.addGuide("@16", "sum hdoc 0 @10");
        present.addGuide("@17", "sum hdoc 0 @11");
        present.addGuide("@18", "prod wdoc 1 2");
        present.addGuide("@19", "sum wdoc 0 2700");
        present.addGuide("@20", "sum @18 0 2700");
        present.addGuide("@21", "val wdoc");
        present.addGuide("@22", "val hdoc");
        
        // Points in this path are on the 21600 by 21600 grid passed here, so constants such as
        // 10800 and 2700 are fixed positions on that grid.
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.lineTo("@3", "0");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.lineTo("@4", "@10");
        path.lineTo("@5", "@10");
        path.lineTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "cd4");
        path.lineTo("@21", "0");
        // The notched ends sit 2700 in from each side at height @15. At 21600 by 21600 that is y =
        // 10800 - 1350 = 9450.
        path.lineTo("@19", "@15");
        path.lineTo("@21", "@16");
        path.lineTo("@9", "@16");
        path.lineTo("@9", "@17");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@22");
        path.arcTo("@11", "@11", "cd4", "cd4");
        path.lineTo("@0", "@16");
        path.lineTo("0", "@16");
        path.lineTo("2700", "@15");
        path.close();
        
        // The two folded-back ends, kept as their own closed path with the darkenLess setting so
        // they are rendered apart from the body.
        path = present.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@4", "@11");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@12");
        // -5400000 is a quarter turn the opposite way to cd4, so the fold curls back on itself.
        path.arcTo("@11", "@11", "3cd4", "-5400000");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@4", "@10");
        path.close();
        path.moveTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@8", "@12");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@5", "@10");
        path.close();
        
        // This path is not filled and not closed. It repeats the fold outlines and adds the
        // vertical lines at @0 and @9, so it must stay in step with the darkenLess path above.
        path = present.addPath("21600", "21600", "none", null);
        path.moveTo("@4", "@11");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@12");
        path.arcTo("@11", "@11", "3cd4", "-5400000");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@4", "@10");
        path.moveTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@8", "@12");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@5", "@10");
        path.moveTo("@0", "@13");
        path.lineTo("@0", "@16");
        path.moveTo("@9", "@13");
        path.lineTo("@9", "@16");
        
        presets.put("ribbon", present);


        // Ribbon2
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 5400");
        // Ribbon2 is the ribbon turned upside down: adj1 now sets the band's lower edge from the
        // top. With 18900 and hdoc 21600, @23 is 2700.
        present.addAdjustment("adj1", "val 18900");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "sum @0 675 0");
        present.addGuide("@2", "sum @1 675 0");
        present.addGuide("@3", "sum @2 675 0");
        present.addGuide("@4", "sum @3 675 0");
        present.addGuide("@5", "sum wdoc 0 @4");
        present.addGuide("@6", "sum wdoc 0 @3");
        present.addGuide("@7", "sum wdoc 0 @2");
        present.addGuide("@8", "sum wdoc 0 @1");
        present.addGuide("@9", "sum wdoc 0 @0");
        present.addGuide("@10", "val adj1");
        present.addGuide("@11", "prod @10 1 4");
        present.addGuide("@12", "prod @10 1 2");
        present.addGuide("@13", "prod @10 3 4");
        present.addGuide("@14", "prod hdoc 3 4");
        present.addGuide("@15", "prod hdoc 1 2");
        present.addGuide("@16", "prod hdoc 1 4");
        present.addGuide("@17", "prod hdoc 3 2");
        present.addGuide("@18", "prod hdoc 2 3");
        present.addGuide("@19", "sum @11 @14 0");
        present.addGuide("@20", "sum @12 @15 0");
        present.addGuide("@21", "sum @13 @16 0");
        present.addGuide("@22", "sum @17 0 @20");
        present.addGuide("@23", "sum hdoc 0 @10");
        present.addGuide("@24", "sum hdoc 0 @19");
        present.addGuide("@25", "prod wdoc 1 2");
        present.addGuide("@26", "sum wdoc 0 2700");
        present.addGuide("@27", "sum @25 0 2700");
        present.addGuide("@28", "val wdoc");
        present.addGuide("@29", "val hdoc");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "@29");
        path.lineTo("@3", "@29");
        // The arc radius @24 is hdoc - (@11 + 3/4 hdoc). At hdoc 21600 and adj1 18900 that is
        // 21600 - 20925 = 675, the same as the ribbon's default.
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.lineTo("@4", "@10");
        path.lineTo("@5", "@10");
        path.lineTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "-5400000");
        path.lineTo("@28", "@29");
        path.lineTo("@26", "@22");
        path.lineTo("@28", "@23");
        path.lineTo("@9", "@23");
        path.lineTo("@9", "@24");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "0");
        path.arcTo("@24", "@24", "3cd4", "-5400000");
        path.lineTo("@0", "@23");
        path.lineTo("0", "@23");
        path.lineTo("2700", "@22");
        path.close();
        
        path = present.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@4", "@19");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "@20");
        path.arcTo("@24", "@24", "cd4", "cd4");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@4", "@10");
        path.close();
        path.moveTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@8", "@20");
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@5", "@10");
        path.close();
        
        path = present.addPath("21600", "21600", "none", null);
        path.moveTo("@4", "@19");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "@20");
        path.arcTo("@24", "@24", "cd4", "cd4");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@4", "@10");
        path.moveTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@8", "@20");
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@5", "@10");
        path.moveTo("@0", "@21");
        path.lineTo("@0", "@23");
        path.moveTo("@9", "@21");
        path.lineTo("@9", "@23");
        
        presets.put("ribbon2", present);

        // Right Arrow
        present = new ShapeDefinition();
        // adj0 is the x where the head starts and adj1 the top edge of the shaft, both on the
        // 21600 grid.
        present.addAdjustment("adj0", "val 16200");
        present.addAdjustment("adj1", "val 5400");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "val adj1");
        // @2 mirrors adj1 about the middle so the shaft stays centred. With adj1 = 5400 and hdoc
        // 21600 the shaft spans 5400 to 16200.
        present.addGuide("@2", "+- hdoc 0 adj1");
        present.addGuide("@3", "+- 10800 0 adj1");
        present.addGuide("@4", "+- wdoc 0 adj0");
        present.addGuide("@5", "*/ @4 @3 10800");
        present.addGuide("@6", "+- wdoc 0 @5");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@1");
        path.lineTo("0", "@1");
        path.lineTo("0", "@2");
        path.lineTo("@0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("21600", "10800");
        path.close();
        
        presets.put("rightArrow", present);

        // Right arrow callout
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 14400");
        present.addAdjustment("adj1", "val 5400");
        present.addAdjustment("adj2", "val 18000");
        present.addAdjustment("adj3", "val 8100");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "val adj1");
        present.addGuide("@2", "val adj2");
        present.addGuide("@3", "val adj3");
        // @4 and @5 mirror adj1 and adj3 about 10800. With the defaults the shaft runs from 8100
        // to 13500 and the head from 5400 to 16200, both centred on the tip at 10800.
        present.addGuide("@4", "sum 21600 0 adj1");
        present.addGuide("@5", "sum 21600 0 adj3");
        present.addGuide("@6", "prod adj0 1 2");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.lineTo("0", "21600");
        // The box spans 0 to @0 (14400 by default). The neck runs from @0 to @2 (18000) before the
        // head.
        path.lineTo("@0", "21600");
        path.lineTo("@0", "@5");
        path.lineTo("@2", "@5");
        path.lineTo("@2", "@4");
        path.lineTo("21600", "10800");
        path.lineTo("@2", "@1");
        path.lineTo("@2", "@3");
        path.lineTo("@0", "@3");
        path.lineTo("@0", "0");
        path.close();
        
        presets.put("rightArrowCallout", present);

        // Right Brace
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 1800");
        present.addAdjustment("adj1", "val 10800");
        present.addGuide("@0", "val adj0");
        // Every arc height derived here equals adj0: @12 = adj1 - (adj1 - adj0), @13 = (adj1 +
        // adj0) - adj1 and @14 = 21600 - (21600 - adj0). With adj0 = 1800 the brace curls over
        // 1800 at each end and on each side of the tip.
        present.addGuide("@1", "sum 21600 0 adj0");
        present.addGuide("@2", "sum adj1 0 adj0");
        present.addGuide("@3", "sum adj1 adj0 0");
        present.addGuide("@4", "prod adj0 9598 32768");
        present.addGuide("@5", "sum 21600 0 @4");
        present.addGuide("@6", "sum 21600 0 adj1");
        present.addGuide("@7", "min adj1 @6");
        present.addGuide("@8", "prod @7 1 2");
        present.addGuide("@9", "prod adj0 2 1");
        present.addGuide("@10", "sum 21600 0 @9");
        present.addGuide("@11", "val adj1");
        present.addGuide("@12", "sum @11 0 @2");
        present.addGuide("@13", "sum @3 0 @11");
        present.addGuide("@14", "sum 21600 0 @1");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        // The brace has no close(), so it is drawn as an open curved stroke, not a filled region.
        path.arcTo("10800", "@0", "3cd4", "5400000");
        path.lineTo("10800", "@2");
        // The arc centre is (21600, @2), so this arc ends at the right edge at y = adj1, where the
        // tip is.
        path.arcTo("10800", "@12", "cd2", "-5400000");
        path.arcTo("10800", "@13", "3cd4", "-5400000");
        path.lineTo("10800", "@1");
        path.arcTo("10800", "@14", "0", "5400000");
        
        presets.put("rightBrace", present);

        // Right bracket
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 1800");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "sum 21600 0 adj0");
        present.addGuide("@2", "prod adj0 9598 32768");
        present.addGuide("@3", "sum 21600 0 @2");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        // This path is also left open. Both arcs use the same 21600 by adj0 radii, so the top and
        // bottom curls mirror each other.
        path.arcTo("21600", "@0", "3cd4", "cd4");
        path.lineTo("21600", "@1");
        path.arcTo("21600", "@0", "0", "cd4");
        
        presets.put("rightBracket", present);

        // Round one corner rect
        present = new ShapeDefinition();
        present.addAdjustment("adj", "val 16667");
        // pin keeps adj within 0..50000, so the radius dx1 is at most half the shorter side ss.
        // The default 16667 gives about a sixth, for example 100 when ss is 600.
        present.addGuide("a", "pin 0 adj 50000");
        present.addGuide("dx1", "*/ ss a 100000");
        present.addGuide("x1", "+- r 0 dx1");
        // 29289/100000 is about 1 - 1/sqrt(2), the distance from the edge to the 45-degree point
        // of a corner arc. With dx1 = 100 the text box gives up 29 at the right, so text clears
        // the rounded corner.
        present.addGuide("idx", "*/ dx1 29289 100000");
        present.addGuide("ir", "+- r 0 idx");
        present.setTextRect("l", "t", "ir", "b");
        
        path = present.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("x1", "t");
        path.arcTo("dx1", "dx1", "3cd4", "cd4");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        
        presets.put("round1Rect", present);

        // Round two diagonal corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        // adj1 defaults to 0, so by default only the top-left and bottom-right corners (radius x1)
        // are rounded. a sets the other pair.
        present.addAdjustment("adj1", "val 0");
        present.addGuide("a1", "pin 0 adj0 50000");
        present.addGuide("a2", "pin 0 adj1 50000");
        present.addGuide("x1", "*/ ss a1 100000");
        present.addGuide("y1", "+- b 0 x1");
        present.addGuide("a", "*/ ss a2 100000");
        present.addGuide("x2", "+- r 0 a");
        present.addGuide("y2", "+- b 0 a");
        present.addGuide("dx1", "*/ x1 29289 100000");
        present.addGuide("dx2", "*/ a 29289 100000");
        present.addGuide("d", "+- dx1 0 dx2");
        // ?: takes dx1 when d > 0 and dx2 otherwise, that is the larger inset, so the text box
        // clears both radii.
        present.addGuide("dx", "?: d dx1 dx2");
        present.addGuide("ir", "+- r 0 dx");
        present.addGuide("ib", "+- b 0 dx");
        present.setTextRect("dx", "dx", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        path.moveTo("x1", "t");
        path.lineTo("x2", "t");
        path.arcTo("a", "a", "3cd4", "cd4");
        path.lineTo("r", "y1");
        path.arcTo("x1", "x1", "0", "cd4");
        path.lineTo("a", "b");
        path.arcTo("a", "a", "cd4", "cd4");
        path.lineTo("l", "x1");
        path.arcTo("x1", "x1", "cd2", "cd4");
        path.close();
        
        presets.put("round2DiagRect", present);

        // Round two same corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        // adj1 defaults to 0, so only the top corners (radius tx1) are rounded by default. bx1
        // rounds the bottom pair.
        present.addAdjustment("adj1", "val 0");
        present.addGuide("a1", "pin 0 adj0 50000");
        present.addGuide("a2", "pin 0 adj1 50000");
        present.addGuide("tx1", "*/ ss a1 100000");
        present.addGuide("tx2", "+- r 0 tx1");
        present.addGuide("bx1", "*/ ss a2 100000");
        present.addGuide("bx2", "+- r 0 bx1");
        present.addGuide("by1", "+- b 0 bx1");
        present.addGuide("d", "+- tx1 0 bx1");
        present.addGuide("tdx", "*/ tx1 29289 100000");
        present.addGuide("bdx", "*/ bx1 29289 100000");
        // The side insets take the larger of tdx and bdx. The top and bottom insets stay tdx and
        // bdx.
        present.addGuide("il", "?: d tdx bdx");
        present.addGuide("ir", "+- r 0 il");
        present.addGuide("ib", "+- b 0 bdx");
        present.setTextRect("il", "tdx", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        path.moveTo("tx1", "t");
        path.lineTo("tx2", "t");
        path.arcTo("tx1", "tx1", "3cd4", "cd4");
        path.lineTo("r", "by1");
        path.arcTo("bx1", "bx1", "0", "cd4");
        path.lineTo("bx1", "b");
        path.arcTo("bx1", "bx1", "cd4", "cd4");
        path.lineTo("l", "tx1");
        path.arcTo("tx1", "tx1", "cd2", "cd4");
        path.close();
        
        presets.put("round2SameRect", present);

        // Round four corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        present.addGuide("adjr", "val adj0");
        present.addGuide("a", "pin 0 adjr 50000");
        present.addGuide("x1", "*/ ss a 100000");
        present.addGuide("x2", "+- r 0 x1");
        present.addGuide("y2", "+- b 0 x1");
        present.addGuide("il", "*/ x1 29289 100000");
        present.addGuide("ir", "+- r 0 il");
        present.addGuide("ib", "+- b 0 il");
        present.setTextRect("il", "il", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        // One radius x1 serves all four corners, as both the x and the y offset from each edge.
        path.moveTo("l", "x1");
        path.arcTo("x1", "x1", "cd2", "cd4");
        path.lineTo("x2", "t");
        path.arcTo("x1", "x1", "3cd4", "cd4");
        path.lineTo("r", "y2");
        path.arcTo("x1", "x1", "0", "cd4");
        path.lineTo("x1", "b");
        path.arcTo("x1", "x1", "cd4", "cd4");
        path.close();
        
        presets.put("roundRect", present);
        
        // Right Triangle
        present = new ShapeDefinition();
        // The text box runs from 7/12 to 11/12 of the height and up to 7/12 of the width, in the
        // lower part where the triangle is widest. At 1200 high that is y 700 to 1100.
        present.addGuide("it", "*/ h 7 12");
        present.addGuide("ir", "*/ w 7 12");
        present.addGuide("ib", "*/ h 11 12");
        present.setTextRect("wd12", "it", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        // Vertices are bottom-left, top-left and bottom-right, so the right angle is at the
        // bottom-left.
        path.moveTo("l", "b");
        path.lineTo("l", "t");
        path.lineTo("r", "b");
        path.close();
        
        presets.put("rtTriangle", present);
    }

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
	

    private static void initBasicShapes() {
        ShapeDefinition textBoxShape = new ShapeDefinition();
        textBoxShape.setTextRect("l", "t", "r", "b");
        PathBuilder textBoxPath = textBoxShape.addPath(null, null, null, null);
        textBoxPath.moveTo("l", "t");
        textBoxPath.lineTo("r", "t");
        textBoxPath.lineTo("r", "b");
        textBoxPath.lineTo("l", "b");
        textBoxPath.close();
        presets.put("textBox", textBoxShape);
        ShapeDefinition teardropShape = new ShapeDefinition();
        teardropShape.addAdjustValue("adj", "val 100000");
        // Guides are evaluated in order, and each may refer only to names defined above it.
        // Reordering them can break a shape.
        teardropShape.addGuide("a", "pin 0 adj 200000");
        teardropShape.addGuide("r2", "sqrt 2");
        teardropShape.addGuide("tw", "*/ wd2 r2 1");
        teardropShape.addGuide("th", "*/ hd2 r2 1");
        teardropShape.addGuide("sw", "*/ tw a 100000");
        teardropShape.addGuide("sh", "*/ th a 100000");
        // Angles are in 60000ths of a degree, so 2700000 is 45 degrees. At the default a of
        // 100000, sw is wd2 times sqrt 2, and cos 45 brings dx1 back to wd2. The tip x1,y1
        // therefore lands on the top-right corner, and an a of 200000 pushes it outside the box.
        teardropShape.addGuide("dx1", "cos sw 2700000");
        teardropShape.addGuide("dy1", "sin sh 2700000");
        teardropShape.addGuide("x1", "+- hc dx1 0");
        teardropShape.addGuide("y1", "+- vc 0 dy1");
        teardropShape.addGuide("x2", "+/ hc x1 2");
        teardropShape.addGuide("y2", "+/ vc y1 2");
        // Insets by cos and sin of 45 degrees, so the text rectangle is the square inscribed in
        // the ellipse, about 0.707 of each half size.
        teardropShape.addGuide("idx", "cos wd2 2700000");
        teardropShape.addGuide("idy", "sin hd2 2700000");
        teardropShape.addGuide("il", "+- hc 0 idx");
        teardropShape.addGuide("ir", "+- hc idx 0");
        teardropShape.addGuide("it", "+- vc 0 idy");
        teardropShape.addGuide("ib", "+- vc idy 0");
        teardropShape.setTextRect("il", "it", "ir", "ib");
        PathBuilder teardropPath = teardropShape.addPath(null, null, null, null);
        teardropPath.moveTo("l", "vc");
        teardropPath.arcTo("wd2", "hd2", "cd2", "cd4");
        teardropPath.quadBezierTo("x2", "t", "x1", "y1");
        teardropPath.quadBezierTo("r", "y2", "r", "vc");
        teardropPath.arcTo("wd2", "hd2", "0", "cd4");
        teardropPath.arcTo("wd2", "hd2", "cd4", "cd4");
        teardropPath.close();
        presets.put("teardrop", teardropShape);
        ShapeDefinition trapezoidShape = new ShapeDefinition();
        // Coordinates here are in the 21600 unit box declared by addPath. With adj0 at 5400, the
        // bottom edge runs from x 5400 to @1 = 16200, while the top spans the full width.
        trapezoidShape.addAdjustValue("adj0", "val 5400");
        trapezoidShape.addGuide("@0", "val adj0");
        trapezoidShape.addGuide("@1", "sum wdoc 0 adj0");
        trapezoidShape.addGuide("@2", "prod adj0 1 2");
        trapezoidShape.addGuide("@3", "sum wdoc 0 @2");
        trapezoidShape.addGuide("@4", "mid adj0 wdoc");
        trapezoidShape.addGuide("@5", "mid @1 0");
        trapezoidShape.addGuide("@6", "prod hdoc wdoc adj0");
        trapezoidShape.addGuide("@7", "prod @6 1 2");
        trapezoidShape.addGuide("@8", "sum hdoc 0 @7");
        trapezoidShape.addGuide("@9", "prod wdoc 1 2");
        trapezoidShape.addGuide("@10", "sum adj0 0 @9");
        trapezoidShape.addGuide("@11", "if @10 @8 0");
        trapezoidShape.addGuide("@12", "if @10 @7 hdoc");
        PathBuilder trapezoidPath = trapezoidShape.addPath("21600", "21600", null, null);
        trapezoidPath.moveTo("0", "0");
        trapezoidPath.lineTo("@0", "21600");
        trapezoidPath.lineTo("@1", "21600");
        trapezoidPath.lineTo("21600", "0");
        trapezoidPath.close();
        presets.put("trapezoid", trapezoidShape);
        ShapeDefinition triangleShape = new ShapeDefinition();
        // 10800 is the middle of the 21600 box, so the apex starts centred.
        triangleShape.addAdjustValue("adj0", "val 10800");
        triangleShape.addGuide("@0", "val adj0");
        triangleShape.addGuide("@1", "prod adj0 1 2");
        triangleShape.addGuide("@2", "sum @1 10800 0");
        PathBuilder trianglePath = triangleShape.addPath("21600", "21600", null, null);
        trianglePath.moveTo("@0", "0");
        trianglePath.lineTo("0", "21600");
        trianglePath.lineTo("21600", "21600");
        trianglePath.close();
        presets.put("triangle", triangleShape);
    }

    private static void initArrowShapes() {
        ShapeDefinition upArrowCalloutShape = new ShapeDefinition();
        upArrowCalloutShape.addAdjustValue("adj0", "val 7200");
        upArrowCalloutShape.addAdjustValue("adj1", "val 5400");
        upArrowCalloutShape.addAdjustValue("adj2", "val 3600");
        upArrowCalloutShape.addAdjustValue("adj3", "val 8100");
        upArrowCalloutShape.addGuide("@0", "val adj0");
        upArrowCalloutShape.addGuide("@1", "val adj1");
        upArrowCalloutShape.addGuide("@2", "val adj2");
        upArrowCalloutShape.addGuide("@3", "val adj3");
        // The right-hand points mirror the left ones about x 10800. With the defaults, the head
        // spans 5400 to 16200 and the stem 8100 to 13500, above a box that starts at y 7200.
        upArrowCalloutShape.addGuide("@4", "sum 21600 0 adj1");
        upArrowCalloutShape.addGuide("@5", "sum 21600 0 adj3");
        upArrowCalloutShape.addGuide("@6", "sum adj0 21600 0");
        upArrowCalloutShape.addGuide("@7", "prod @6 1 2");
        PathBuilder upArrowCalloutPath = upArrowCalloutShape.addPath("21600", "21600", null, null);
        upArrowCalloutPath.moveTo("0", "@0");
        upArrowCalloutPath.lineTo("@3", "@0");
        upArrowCalloutPath.lineTo("@3", "@2");
        upArrowCalloutPath.lineTo("@1", "@2");
        upArrowCalloutPath.lineTo("10800", "0");
        upArrowCalloutPath.lineTo("@4", "@2");
        upArrowCalloutPath.lineTo("@5", "@2");
        upArrowCalloutPath.lineTo("@5", "@0");
        upArrowCalloutPath.lineTo("21600", "@0");
        upArrowCalloutPath.lineTo("21600", "21600");
        upArrowCalloutPath.lineTo("0", "21600");
        upArrowCalloutPath.close();
        presets.put("upArrowCallout", upArrowCalloutShape);
        ShapeDefinition upDownArrowShape = new ShapeDefinition();
        upDownArrowShape.addAdjustValue("adj0", "val 5400");
        upDownArrowShape.addAdjustValue("adj1", "val 4320");
        upDownArrowShape.addGuide("@0", "val adj1");
        upDownArrowShape.addGuide("@1", "val adj0");
        // @2 mirrors the head depth from the bottom, so with adj1 at 4320 the lower head starts at
        // 17280. @3 puts the right side of the stem at 16200.
        upDownArrowShape.addGuide("@2", "+- 21600 0 adj1");
        upDownArrowShape.addGuide("@3", "+- 21600 0 adj0");
        upDownArrowShape.addGuide("@4", "*/ adj1 adj0 10800");
        upDownArrowShape.addGuide("@5", "+- adj1 0 @4");
        upDownArrowShape.addGuide("@6", "+- 21600 0 @5");
        PathBuilder upDownArrowPath = upDownArrowShape.addPath("21600", "21600", null, null);
        upDownArrowPath.moveTo("10800", "0");
        upDownArrowPath.lineTo("21600", "@0");
        upDownArrowPath.lineTo("@3", "@0");
        upDownArrowPath.lineTo("@3", "@2");
        upDownArrowPath.lineTo("21600", "@2");
        upDownArrowPath.lineTo("10800", "21600");
        upDownArrowPath.lineTo("0", "@2");
        upDownArrowPath.lineTo("@1", "@2");
        upDownArrowPath.lineTo("@1", "@0");
        upDownArrowPath.lineTo("0", "@0");
        upDownArrowPath.close();
        presets.put("upDownArrow", upDownArrowShape);
        ShapeDefinition upArrowShape = new ShapeDefinition();
        upArrowShape.addAdjustValue("adj0", "val 5400");
        upArrowShape.addAdjustValue("adj1", "val 5400");
        upArrowShape.addGuide("@0", "val adj0");
        upArrowShape.addGuide("@1", "val adj1");
        // The stem runs from adj1 to 21600 minus adj1, which is 5400 to 16200 by default. The head
        // base sits at y adj0.
        upArrowShape.addGuide("@2", "+- 21600 0 adj1");
        upArrowShape.addGuide("@3", "*/ adj0 adj1 10800");
        upArrowShape.addGuide("@4", "+- adj0 0 @3");
        PathBuilder upArrowPath = upArrowShape.addPath("21600", "21600", null, null);
        upArrowPath.moveTo("0", "@0");
        upArrowPath.lineTo("@1", "@0");
        upArrowPath.lineTo("@1", "21600");
        upArrowPath.lineTo("@2", "21600");
        upArrowPath.lineTo("@2", "@0");
        upArrowPath.lineTo("21600", "@0");
        upArrowPath.lineTo("10800", "0");
        upArrowPath.close();
        presets.put("upArrow", upArrowShape);
        ShapeDefinition upDownArrowCalloutShape = new ShapeDefinition();
        upDownArrowCalloutShape.addAdjustValue("adj0", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj1", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj2", "val 25000");
        upDownArrowCalloutShape.addAdjustValue("adj3", "val 48123");
        // The aspect ratio caps the head width. With w 200 and h 100, ss is 100, so maxAdj2 is
        // 100000, the default a2 stays 25000 and the head half-width dx1 is 25.
        upDownArrowCalloutShape.addGuide("maxAdj2", "*/ 50000 w ss");
        upDownArrowCalloutShape.addGuide("a2", "pin 0 adj1 maxAdj2");
        // a2 must be computed first because the stem limit is twice its value. a1 therefore never
        // exceeds a2*2, so the stem, with half-width dx2 = ss*a1/200000, is never wider than the
        // head.
        upDownArrowCalloutShape.addGuide("maxAdj1", "*/ a2 2 1");
        upDownArrowCalloutShape.addGuide("a1", "pin 0 adj0 maxAdj1");
        upDownArrowCalloutShape.addGuide("maxAdj3", "*/ 50000 h ss");
        upDownArrowCalloutShape.addGuide("a3", "pin 0 adj2 maxAdj3");
        upDownArrowCalloutShape.addGuide("q2", "*/ a3 ss hd2");
        // Keeps the box half-height dy2 at or below hd2 minus y1, so the box cannot overlap either
        // head. In the 200 by 100 example q2 is 50000 and a4 stays 48123. dy2 is then about 24.06,
        // so the box spans y 25.94 to 74.06 while the heads end at 25 and 75.
        upDownArrowCalloutShape.addGuide("maxAdj4", "+- 100000 0 q2");
        upDownArrowCalloutShape.addGuide("a4", "pin 0 adj3 maxAdj4");
        upDownArrowCalloutShape.addGuide("dx1", "*/ ss a2 100000");
        upDownArrowCalloutShape.addGuide("dx2", "*/ ss a1 200000");
        upDownArrowCalloutShape.addGuide("x1", "+- hc 0 dx1");
        upDownArrowCalloutShape.addGuide("x2", "+- hc 0 dx2");
        upDownArrowCalloutShape.addGuide("x3", "+- hc dx2 0");
        upDownArrowCalloutShape.addGuide("x4", "+- hc dx1 0");
        upDownArrowCalloutShape.addGuide("y1", "*/ ss a3 100000");
        upDownArrowCalloutShape.addGuide("y4", "+- b 0 y1");
        upDownArrowCalloutShape.addGuide("dy2", "*/ h a4 200000");
        upDownArrowCalloutShape.addGuide("y2", "+- vc 0 dy2");
        upDownArrowCalloutShape.addGuide("y3", "+- vc dy2 0");
        upDownArrowCalloutShape.setTextRect("l", "y2", "r", "y3");
        PathBuilder upDownArrowCalloutPath = upDownArrowCalloutShape.addPath(null, null, null, null);
        upDownArrowCalloutPath.moveTo("l", "y2");
        upDownArrowCalloutPath.lineTo("x2", "y2");
        upDownArrowCalloutPath.lineTo("x2", "y1");
        upDownArrowCalloutPath.lineTo("x1", "y1");
        upDownArrowCalloutPath.lineTo("hc", "t");
        upDownArrowCalloutPath.lineTo("x4", "y1");
        upDownArrowCalloutPath.lineTo("x3", "y1");
        upDownArrowCalloutPath.lineTo("x3", "y2");
        upDownArrowCalloutPath.lineTo("r", "y2");
        upDownArrowCalloutPath.lineTo("r", "y3");
        upDownArrowCalloutPath.lineTo("x3", "y3");
        upDownArrowCalloutPath.lineTo("x3", "y4");
        upDownArrowCalloutPath.lineTo("x4", "y4");
        upDownArrowCalloutPath.lineTo("hc", "b");
        upDownArrowCalloutPath.lineTo("x1", "y4");
        upDownArrowCalloutPath.lineTo("x2", "y4");
        upDownArrowCalloutPath.lineTo("x2", "y3");
        upDownArrowCalloutPath.lineTo("l", "y3");
        upDownArrowCalloutPath.close();
        presets.put("upDownArrowCallout", upDownArrowCalloutShape);
        ShapeDefinition uturnArrowShape = new ShapeDefinition();
        uturnArrowShape.addAdjustValue("adj0", "val 25000");
        uturnArrowShape.addAdjustValue("adj1", "val 25000");
        uturnArrowShape.addAdjustValue("adj2", "val 25000");
        uturnArrowShape.addAdjustValue("adj3", "val 43750");
        uturnArrowShape.addAdjustValue("adj4", "val 75000");
        uturnArrowShape.addGuide("a2", "pin 0 adj1 25000");
        uturnArrowShape.addGuide("maxAdj1", "*/ a2 2 1");
        uturnArrowShape.addGuide("a1", "pin 0 adj0 maxAdj1");
        uturnArrowShape.addGuide("q2", "*/ a1 ss h");
        uturnArrowShape.addGuide("q3", "+- 100000 0 q2");
        uturnArrowShape.addGuide("maxAdj3", "*/ q3 h ss");
        uturnArrowShape.addGuide("a3", "pin 0 adj2 maxAdj3");
        uturnArrowShape.addGuide("q1", "+- a3 a1 0");
        uturnArrowShape.addGuide("minAdj5", "*/ q1 ss h");
        // This lower bound keeps y5 at least ah plus th. y4 therefore stays at or below th, and
        // the head base never rises into the top bar.
        uturnArrowShape.addGuide("a5", "pin minAdj5 adj4 100000");
        uturnArrowShape.addGuide("th", "*/ ss a1 100000");
        uturnArrowShape.addGuide("aw2", "*/ ss a2 100000");
        uturnArrowShape.addGuide("th2", "*/ th 1 2");
        uturnArrowShape.addGuide("dh2", "+- aw2 0 th2");
        uturnArrowShape.addGuide("y5", "*/ h a5 100000");
        uturnArrowShape.addGuide("ah", "*/ ss a3 100000");
        uturnArrowShape.addGuide("y4", "+- y5 0 ah");
        uturnArrowShape.addGuide("x9", "+- r 0 dh2");
        uturnArrowShape.addGuide("bw", "*/ x9 1 2");
        uturnArrowShape.addGuide("bs", "min bw y4");
        // The outer bend radius bd is limited to both half of x9 and y4. The corner arc then fits
        // beside the head column and above the head.
        uturnArrowShape.addGuide("maxAdj4", "*/ bs 100000 ss");
        uturnArrowShape.addGuide("a4", "pin 0 adj3 maxAdj4");
        uturnArrowShape.addGuide("bd", "*/ ss a4 100000");
        uturnArrowShape.addGuide("bd3", "+- bd 0 th");
        // Clamped at zero so the inner radius stays valid when bd is smaller than the stem
        // thickness.
        uturnArrowShape.addGuide("bd2", "max bd3 0");
        uturnArrowShape.addGuide("x3", "+- th bd2 0");
        uturnArrowShape.addGuide("x8", "+- r 0 aw2");
        uturnArrowShape.addGuide("x6", "+- x8 0 aw2");
        uturnArrowShape.addGuide("x7", "+- x6 dh2 0");
        uturnArrowShape.addGuide("x4", "+- x9 0 bd");
        uturnArrowShape.addGuide("x5", "+- x7 0 bd2");
        uturnArrowShape.addGuide("cx", "+/ th x7 2");
        uturnArrowShape.setTextRect("l", "t", "r", "b");
        PathBuilder uturnArrowPath = uturnArrowShape.addPath(null, null, null, null);
        uturnArrowPath.moveTo("l", "b");
        uturnArrowPath.lineTo("l", "bd");
        uturnArrowPath.arcTo("bd", "bd", "cd2", "cd4");
        uturnArrowPath.lineTo("x4", "t");
        uturnArrowPath.arcTo("bd", "bd", "3cd4", "cd4");
        uturnArrowPath.lineTo("x9", "y4");
        uturnArrowPath.lineTo("r", "y4");
        uturnArrowPath.lineTo("x8", "y5");
        uturnArrowPath.lineTo("x6", "y4");
        uturnArrowPath.lineTo("x7", "y4");
        // x3 is used as a y value here. The inner bend is inset by th from both the left and the
        // top, so th plus bd2 is the same offset on either axis.
        uturnArrowPath.lineTo("x7", "x3");
        // The negative sweeps trace the inner bend back counter-clockwise, 90 degrees each.
        uturnArrowPath.arcTo("bd2", "bd2", "0", "-5400000");
        uturnArrowPath.lineTo("x3", "th");
        uturnArrowPath.arcTo("bd2", "bd2", "3cd4", "-5400000");
        uturnArrowPath.lineTo("th", "b");
        uturnArrowPath.close();
        presets.put("uturnArrow", uturnArrowShape);
    }

    private static void initScrollShapes() {
        ShapeDefinition verticalScrollShape = new ShapeDefinition();
        verticalScrollShape.addAdjustValue("adj0", "val 2700");
        // Any adj0 of 5400 or more gives 5400*12500/2700 = 25000 or above. The default 2700
        // therefore scales to 12500, making ch ss/8.
        verticalScrollShape.addGuide("aa", "*/ adj0 12500 2700");
        verticalScrollShape.addGuide("a", "pin 0 aa 25000");
        verticalScrollShape.addGuide("ch", "*/ ss a 100000");
        verticalScrollShape.addGuide("ch2", "*/ ch 1 2");
        verticalScrollShape.addGuide("ch4", "*/ ch 1 4");
        verticalScrollShape.addGuide("x3", "+- ch ch2 0");
        verticalScrollShape.addGuide("x4", "+- ch ch 0");
        verticalScrollShape.addGuide("x6", "+- r 0 ch");
        verticalScrollShape.addGuide("x7", "+- r 0 ch2");
        verticalScrollShape.addGuide("x5", "+- x6 0 ch2");
        verticalScrollShape.addGuide("y3", "+- b 0 ch");
        verticalScrollShape.addGuide("y4", "+- b 0 ch2");
        // Text sits inside the rolls: inset ch on the left and top, ending at x6 on the right and
        // y4 at the bottom.
        verticalScrollShape.setTextRect("ch", "ch", "x6", "y4");
        // The first pass fills the body and the top curl with stroke off. Outlines come only from
        // the last path.
        PathBuilder verticalScrollPath = verticalScrollShape.addPath(null, null, null, "false");
        verticalScrollPath.moveTo("ch2", "b");
        verticalScrollPath.arcTo("ch2", "ch2", "cd4", "-5400000");
        verticalScrollPath.lineTo("ch2", "y4");
        verticalScrollPath.arcTo("ch4", "ch4", "cd4", "-10800000");
        verticalScrollPath.lineTo("ch", "y3");
        verticalScrollPath.lineTo("ch", "ch2");
        verticalScrollPath.arcTo("ch2", "ch2", "cd2", "cd4");
        verticalScrollPath.lineTo("x7", "t");
        verticalScrollPath.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath.lineTo("x6", "ch");
        verticalScrollPath.lineTo("x6", "y4");
        verticalScrollPath.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath.close();
        verticalScrollPath.moveTo("x4", "ch2");
        verticalScrollPath.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath.close();
        // Repeats the curl regions with a darkened fill, so the rolled ends show as shaded over
        // the body fill.
        PathBuilder verticalScrollPath2 = verticalScrollShape.addPath(null, null, "darkenLess", "false");
        verticalScrollPath2.moveTo("x4", "ch2");
        verticalScrollPath2.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath2.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath2.close();
        verticalScrollPath2.moveTo("ch", "y4");
        verticalScrollPath2.arcTo("ch2", "ch2", "0", "3cd4");
        verticalScrollPath2.arcTo("ch4", "ch4", "3cd4", "cd2");
        verticalScrollPath2.close();
        // This stroke-only pass is drawn last, so its outlines sit over both fills. Its unclosed
        // subpaths are the curl edges and the line across at y ch.
        PathBuilder verticalScrollPath3 = verticalScrollShape.addPath(null, null, "none", null);
        verticalScrollPath3.moveTo("ch", "y3");
        verticalScrollPath3.lineTo("ch", "ch2");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd2", "cd4");
        verticalScrollPath3.lineTo("x7", "t");
        verticalScrollPath3.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath3.lineTo("x6", "ch");
        verticalScrollPath3.lineTo("x6", "y4");
        verticalScrollPath3.arcTo("ch2", "ch2", "0", "cd4");
        verticalScrollPath3.lineTo("ch2", "b");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd4", "cd2");
        verticalScrollPath3.close();
        verticalScrollPath3.moveTo("x3", "t");
        verticalScrollPath3.arcTo("ch2", "ch2", "3cd4", "cd2");
        verticalScrollPath3.arcTo("ch4", "ch4", "cd4", "cd2");
        verticalScrollPath3.lineTo("x4", "ch2");
        verticalScrollPath3.moveTo("x6", "ch");
        verticalScrollPath3.lineTo("x3", "ch");
        verticalScrollPath3.moveTo("ch2", "y3");
        verticalScrollPath3.arcTo("ch4", "ch4", "3cd4", "cd2");
        verticalScrollPath3.lineTo("ch", "y4");
        verticalScrollPath3.moveTo("ch2", "b");
        verticalScrollPath3.arcTo("ch2", "ch2", "cd4", "-5400000");
        verticalScrollPath3.lineTo("ch", "y3");
        presets.put("verticalScroll", verticalScrollShape);
    }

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
