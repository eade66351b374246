package com.quaviza.shape.preset;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Catalog of preset auto-shape path definitions.
 */
public final class PresetShapes {
    /**
     * Raw map from preset name to ShapeDefinition. It is created on the first lookup, filled one
     * letter group at a time, and its values are cast back on lookup.
     */
    private static Map presets;

    /**
     * Returns the definition registered under the exact name, or null for a null or empty name or
     * one with no preset. The same instance goes to every caller, so changing it changes the shape
     * for all later lookups. The method is synchronized so that creating the map and the
     * check-then-mark on a letter happen as one step; two threads could otherwise both see 0 and
     * register the same letter twice.
     */
    public static synchronized ShapeDefinition getShapeGeometry(String name) {
        // This covers both null and "" before charAt(0) runs, since charAt(0) would throw on an
        // empty string.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        if (presets == null) {
            presets = new HashMap();
        }

        // The group is chosen from the upper-cased first character, but the map lookup below uses
        // the name exactly as given. "bentArrow" and "BentArrow" both trigger the B group, yet
        // only "bentArrow" is found. Names starting with J, K, X, Y, Z, a digit or a symbol still
        // mark their character and fall to the default branch.
        char firstChar = name.toUpperCase().charAt(0);
        // Presets are registered lazily, once per initial letter.
        if (initializedLetters.get(firstChar) == 0) {
            // The letter is marked before its shapes are registered, so if a registration step
            // throws, every later call with that letter skips registration and finds nothing for
            // it. The stored value is the character code itself, which is nonzero for any letter,
            // so the get above reads nonzero from then on.
            initializedLetters.put(firstChar, firstChar);
            switch (firstChar) {
                case ALPHABET_A:
                    registerPresets();
                    break;

                // Each B shape is built into a fresh ShapeDefinition and stored under its exact
                // key. Every guide names only adjust values, built-in names, or guides listed
                // above it.
                case ALPHABET_B: {
                    ShapeDefinition def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 25000");
                    def.addAdjustValue("adj2", "val 25000");
                    def.addAdjustValue("adj3", "val 25000");
                    def.addAdjustValue("adj4", "val 43750");
                    def.addGuide("a2", "pin 0 adj2 50000");
                    // maxAdj1 is twice a2, so th never exceeds 2 * aw2. This keeps dh2 = aw2 - th
                    // / 2 at zero or above.
                    def.addGuide("maxAdj1", "*/ a2 2 1");
                    def.addGuide("a1", "pin 0 adj1 maxAdj1");
                    def.addGuide("a3", "pin 0 adj3 50000");
                    def.addGuide("th", "*/ ss a1 100000");
                    def.addGuide("aw2", "*/ ss a2 100000");
                    def.addGuide("th2", "*/ th 1 2");
                    def.addGuide("dh2", "+- aw2 0 th2");
                    def.addGuide("ah", "*/ ss a3 100000");
                    def.addGuide("bw", "+- r 0 ah");
                    def.addGuide("bh", "+- b 0 dh2");
                    def.addGuide("bs", "min bw bh");
                    // maxAdj4 = 100000 * bs / ss caps bd = ss * a4 / 100000 at bs, so the outer
                    // bend radius never exceeds the smaller of bw and bh. With ss, r and b all
                    // 1000 and the default adjusts, th is 250, aw2 250, dh2 125 and ah 250. That
                    // gives bw 750, bh 875, bs 750 and maxAdj4 75000. a4 stays 43750, so bd is
                    // about 437 and bd2 about 187.
                    def.addGuide("maxAdj4", "*/ 100000 bs ss");
                    def.addGuide("a4", "pin 0 adj4 maxAdj4");
                    def.addGuide("bd", "*/ ss a4 100000");
                    def.addGuide("bd3", "+- bd 0 th");
                    // bd2 floors the inner bend radius at 0 when th is larger than bd, so the
                    // inner arc shrinks to a point instead of getting a negative radius.
                    def.addGuide("bd2", "max bd3 0");
                    def.addGuide("x3", "+- th bd2 0");
                    def.addGuide("x4", "+- r 0 ah");
                    def.addGuide("y3", "+- dh2 th 0");
                    def.addGuide("y4", "+- y3 dh2 0");
                    def.addGuide("y5", "+- dh2 bd 0");
                    def.addGuide("y6", "+- y3 bd2 0");
                    def.setTextRect("l", "t", "r", "b");
                    PathBuilder p = def.addPath(null, null, null, null);
                    p.moveTo("l", "b");
                    p.lineTo("l", "y5");
                    p.arcTo("bd", "bd", "cd2", "cd4");
                    p.lineTo("x4", "dh2");
                    p.lineTo("x4", "t");
                    p.lineTo("r", "aw2");
                    p.lineTo("x4", "y4");
                    p.lineTo("x4", "y3");
                    p.lineTo("x3", "y3");
                    p.arcTo("bd2", "bd2", "3cd4", "-5400000");
                    p.lineTo("th", "b");
                    p.close();
                    presets.put("bentArrow", def);

                    def = new ShapeDefinition();
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "b");
                    presets.put("bentConnector2", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 50000");
                    // adj1 is not pinned. 50000 puts the middle leg at w / 2, and values outside
                    // 0..100000 move it beyond the box.
                    def.addGuide("x1", "*/ w adj1 100000");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("l", "t");
                    p.lineTo("x1", "t");
                    p.lineTo("x1", "b");
                    p.lineTo("r", "b");
                    presets.put("bentConnector3", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 50000");
                    def.addAdjustValue("adj2", "val 50000");
                    def.addGuide("x1", "*/ w adj1 100000");
                    def.addGuide("x2", "+/ x1 r 2");
                    def.addGuide("y2", "*/ h adj2 100000");
                    def.addGuide("y1", "+/ t y2 2");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("l", "t");
                    p.lineTo("x1", "t");
                    p.lineTo("x1", "y2");
                    p.lineTo("r", "y2");
                    p.lineTo("r", "b");
                    presets.put("bentConnector4", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 50000");
                    def.addAdjustValue("adj2", "val 50000");
                    def.addAdjustValue("adj3", "val 50000");
                    def.addGuide("x1", "*/ w adj1 100000");
                    def.addGuide("x3", "*/ w adj3 100000");
                    def.addGuide("x2", "+/ x1 x3 2");
                    def.addGuide("y2", "*/ h adj2 100000");
                    def.addGuide("y1", "+/ t y2 2");
                    def.addGuide("y3", "+/ b y2 2");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("l", "t");
                    p.lineTo("x1", "t");
                    p.lineTo("x1", "y2");
                    p.lineTo("x3", "y2");
                    p.lineTo("x3", "b");
                    p.lineTo("r", "b");
                    presets.put("bentConnector5", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 25000");
                    def.addAdjustValue("adj2", "val 25000");
                    def.addAdjustValue("adj3", "val 25000");
                    def.addGuide("a1", "pin 0 adj1 50000");
                    def.addGuide("a2", "pin 0 adj2 50000");
                    def.addGuide("a3", "pin 0 adj3 50000");
                    def.addGuide("y1", "*/ ss a3 100000");
                    // dx1 is twice dx3. With ss 1000 and the defaults, y1 is 250 and the head
                    // spans r - 500 to r, with its tip at r - 250. The shaft runs from r - 375 to
                    // r - 125, and dy2 is 250.
                    def.addGuide("dx1", "*/ ss a2 50000");
                    def.addGuide("x1", "+- r 0 dx1");
                    def.addGuide("dx3", "*/ ss a2 100000");
                    def.addGuide("x3", "+- r 0 dx3");
                    def.addGuide("dx2", "*/ ss a1 200000");
                    def.addGuide("x2", "+- x3 0 dx2");
                    def.addGuide("x4", "+- x3 dx2 0");
                    def.addGuide("dy2", "*/ ss a1 100000");
                    def.addGuide("y2", "+- b 0 dy2");
                    def.addGuide("x0", "*/ x4 1 2");
                    def.addGuide("y3", "+/ y2 b 2");
                    def.addGuide("y15", "+/ y1 b 2");
                    def.setTextRect("l", "y2", "x4", "b");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "y2");
                    p.lineTo("x2", "y2");
                    p.lineTo("x2", "y1");
                    p.lineTo("x1", "y1");
                    p.lineTo("x3", "t");
                    p.lineTo("r", "y1");
                    p.lineTo("x4", "y1");
                    p.lineTo("x4", "b");
                    p.lineTo("l", "b");
                    p.close();
                    presets.put("bentUpArrow", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj", "val 12500");
                    // Pinning adj to 50000 keeps x1 at most ss / 2.
                    def.addGuide("a", "pin 0 adj 50000");
                    def.addGuide("x1", "*/ ss a 100000");
                    def.addGuide("x2", "+- r 0 x1");
                    def.addGuide("y2", "+- b 0 x1");
                    def.setTextRect("x1", "x1", "x2", "y2");
                    p = def.addPath(null, null, null, "false");
                    p.moveTo("x1", "x1");
                    p.lineTo("x2", "x1");
                    p.lineTo("x2", "y2");
                    p.lineTo("x1", "y2");
                    p.close();
                    p = def.addPath(null, null, "lightenLess", "false");
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("x2", "x1");
                    p.lineTo("x1", "x1");
                    p.close();
                    p = def.addPath(null, null, "darkenLess", "false");
                    p.moveTo("l", "b");
                    p.lineTo("x1", "y2");
                    p.lineTo("x2", "y2");
                    p.lineTo("r", "b");
                    p.close();
                    p = def.addPath(null, null, "lighten", "false");
                    p.moveTo("l", "t");
                    p.lineTo("x1", "x1");
                    p.lineTo("x1", "y2");
                    p.lineTo("l", "b");
                    p.close();
                    p = def.addPath(null, null, "darken", "false");
                    p.moveTo("r", "t");
                    p.lineTo("r", "b");
                    p.lineTo("x2", "y2");
                    p.lineTo("x2", "x1");
                    p.close();
                    // The last path retraces the outer square, the inner face and the four corner
                    // diagonals as separate subpaths. Each of the five paths before it covers one
                    // face only and passes "false" as its fourth argument.
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "b");
                    p.lineTo("l", "b");
                    p.close();
                    p.moveTo("x1", "x1");
                    p.lineTo("x2", "x1");
                    p.lineTo("x2", "y2");
                    p.lineTo("x1", "y2");
                    p.close();
                    p.moveTo("l", "t");
                    p.lineTo("x1", "x1");
                    p.moveTo("l", "b");
                    p.lineTo("x1", "y2");
                    p.moveTo("r", "t");
                    p.lineTo("x2", "x1");
                    p.moveTo("r", "b");
                    p.lineTo("x2", "y2");
                    presets.put("bevel", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 10800000");
                    def.addAdjustValue("adj2", "val 0");
                    def.addAdjustValue("adj3", "val 25000");
                    def.addGuide("stAng", "pin 0 adj1 21599999");
                    def.addGuide("istAng", "pin 0 adj2 21599999");
                    def.addGuide("a3", "pin 0 adj3 50000");
                    // Both angles are pinned to 0..21599999, and the sweep is forced positive:
                    // when istAng - stAng is not above 0, 21600000 is added. With the defaults
                    // stAng 10800000 and istAng 0, sw11 is -10800000, so swAng becomes 10800000.
                    // iswAng is its negation, so the inner arc runs back toward the start and the
                    // close joins the two ends.
                    def.addGuide("sw11", "+- istAng 0 stAng");
                    def.addGuide("sw12", "+- sw11 21600000 0");
                    def.addGuide("swAng", "?: sw11 sw11 sw12");
                    def.addGuide("iswAng", "+- 0 0 swAng");
                    def.addGuide("wt1", "sin wd2 stAng");
                    def.addGuide("ht1", "cos hd2 stAng");
                    def.addGuide("wt3", "sin wd2 istAng");
                    def.addGuide("ht3", "cos hd2 istAng");
                    def.addGuide("dx1", "cat2 wd2 ht1 wt1");
                    def.addGuide("dy1", "sat2 hd2 ht1 wt1");
                    def.addGuide("dx3", "cat2 wd2 ht3 wt3");
                    def.addGuide("dy3", "sat2 hd2 ht3 wt3");
                    def.addGuide("x1", "+- hc dx1 0");
                    def.addGuide("y1", "+- vc dy1 0");
                    def.addGuide("x3", "+- hc dx3 0");
                    def.addGuide("y3", "+- vc dy3 0");
                    def.addGuide("dr", "*/ ss a3 100000");
                    def.addGuide("iwd2", "+- wd2 0 dr");
                    def.addGuide("ihd2", "+- hd2 0 dr");
                    def.addGuide("wt2", "sin iwd2 istAng");
                    def.addGuide("ht2", "cos ihd2 istAng");
                    def.addGuide("wt4", "sin iwd2 stAng");
                    def.addGuide("ht4", "cos ihd2 stAng");
                    def.addGuide("dx2", "cat2 iwd2 ht2 wt2");
                    def.addGuide("dy2", "sat2 ihd2 ht2 wt2");
                    def.addGuide("dx4", "cat2 iwd2 ht4 wt4");
                    def.addGuide("dy4", "sat2 ihd2 ht4 wt4");
                    def.addGuide("x2", "+- hc dx2 0");
                    def.addGuide("y2", "+- vc dy2 0");
                    def.addGuide("x4", "+- hc dx4 0");
                    def.addGuide("y4", "+- vc dy4 0");
                    def.addGuide("sw0", "+- 21600000 0 stAng");
                    def.addGuide("da1", "+- swAng 0 sw0");
                    def.addGuide("g1", "max x1 x2");
                    def.addGuide("g2", "max x3 x4");
                    def.addGuide("g3", "max g1 g2");
                    // da1 = swAng - (21600000 - stAng) is positive only when the sweep carries
                    // past angle 21600000. In that case the text rect's right edge is r; otherwise
                    // it is the largest x of the four arc end points. With the defaults, sw0 is
                    // 10800000 and da1 is 0, so ir falls back to g3. The ib, il and it blocks
                    // below repeat this test against later boundaries.
                    def.addGuide("ir", "?: da1 r g3");
                    def.addGuide("sw1", "+- cd4 0 stAng");
                    def.addGuide("sw2", "+- 27000000 0 stAng");
                    def.addGuide("sw3", "?: sw1 sw1 sw2");
                    def.addGuide("da2", "+- swAng 0 sw3");
                    def.addGuide("g5", "max y1 y2");
                    def.addGuide("g6", "max y3 y4");
                    def.addGuide("g7", "max g5 g6");
                    def.addGuide("ib", "?: da2 b g7");
                    def.addGuide("sw4", "+- cd2 0 stAng");
                    def.addGuide("sw5", "+- 32400000 0 stAng");
                    def.addGuide("sw6", "?: sw4 sw4 sw5");
                    def.addGuide("da3", "+- swAng 0 sw6");
                    def.addGuide("g9", "min x1 x2");
                    def.addGuide("g10", "min x3 x4");
                    def.addGuide("g11", "min g9 g10");
                    def.addGuide("il", "?: da3 l g11");
                    def.addGuide("sw7", "+- 3cd4 0 stAng");
                    def.addGuide("sw8", "+- 37800000 0 stAng");
                    def.addGuide("sw9", "?: sw7 sw7 sw8");
                    def.addGuide("da4", "+- swAng 0 sw9");
                    def.addGuide("g13", "min y1 y2");
                    def.addGuide("g14", "min y3 y4");
                    def.addGuide("g15", "min g13 g14");
                    def.addGuide("it", "?: da4 t g15");
                    def.addGuide("x5", "+/ x1 x4 2");
                    def.addGuide("y5", "+/ y1 y4 2");
                    def.addGuide("x6", "+/ x3 x2 2");
                    def.addGuide("y6", "+/ y3 y2 2");
                    def.addGuide("cang1", "+- stAng 0 cd4");
                    def.addGuide("cang2", "+- istAng cd4 0");
                    def.addGuide("cang3", "+/ cang1 cang2 2");
                    def.setTextRect("il", "it", "ir", "ib");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("x1", "y1");
                    p.arcTo("wd2", "hd2", "stAng", "swAng");
                    p.lineTo("x2", "y2");
                    p.arcTo("iwd2", "ihd2", "istAng", "iswAng");
                    p.close();
                    presets.put("blockArc", def);

                    // Negative adj2 and adj4, and adj3 above 100000, place the leader line outside
                    // the box, and none of these values is pinned. For w and h of 1000, the
                    // defaults give x1 about -83, y1 187, x2 about -383 and y2 1125. The leader
                    // path is left open.
                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 18750");
                    def.addAdjustValue("adj2", "val -8333");
                    def.addAdjustValue("adj3", "val 112500");
                    def.addAdjustValue("adj4", "val -38333");
                    def.addGuide("y1", "*/ h adj1 100000");
                    def.addGuide("x1", "*/ w adj2 100000");
                    def.addGuide("y2", "*/ h adj3 100000");
                    def.addGuide("x2", "*/ w adj4 100000");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "b");
                    p.lineTo("l", "b");
                    p.close();
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("x1", "y1");
                    p.lineTo("x2", "y2");
                    presets.put("borderCallout1", def);

                    // The same layout as borderCallout1, with a third leader point. None of the
                    // six adjust values is pinned.
                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 18750");
                    def.addAdjustValue("adj2", "val -8333");
                    def.addAdjustValue("adj3", "val 18750");
                    def.addAdjustValue("adj4", "val -16667");
                    def.addAdjustValue("adj5", "val 112500");
                    def.addAdjustValue("adj6", "val -46667");
                    def.addGuide("y1", "*/ h adj1 100000");
                    def.addGuide("x1", "*/ w adj2 100000");
                    def.addGuide("y2", "*/ h adj3 100000");
                    def.addGuide("x2", "*/ w adj4 100000");
                    def.addGuide("y3", "*/ h adj5 100000");
                    def.addGuide("x3", "*/ w adj6 100000");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "b");
                    p.lineTo("l", "b");
                    p.close();
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("x1", "y1");
                    p.lineTo("x2", "y2");
                    p.lineTo("x3", "y3");
                    presets.put("borderCallout2", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 18750");
                    def.addAdjustValue("adj2", "val -8333");
                    def.addAdjustValue("adj3", "val 18750");
                    def.addAdjustValue("adj4", "val -16667");
                    def.addAdjustValue("adj5", "val 100000");
                    def.addAdjustValue("adj6", "val -16667");
                    def.addAdjustValue("adj7", "val 112963");
                    def.addAdjustValue("adj8", "val -8333");
                    def.addGuide("y1", "*/ h adj1 100000");
                    def.addGuide("x1", "*/ w adj2 100000");
                    def.addGuide("y2", "*/ h adj3 100000");
                    def.addGuide("x2", "*/ w adj4 100000");
                    def.addGuide("y3", "*/ h adj5 100000");
                    def.addGuide("x3", "*/ w adj6 100000");
                    def.addGuide("y4", "*/ h adj7 100000");
                    def.addGuide("x4", "*/ w adj8 100000");
                    def.setTextRect("l", "t", "r", "b");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "b");
                    p.lineTo("l", "b");
                    p.close();
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("x1", "y1");
                    p.lineTo("x2", "y2");
                    p.lineTo("x3", "y3");
                    p.lineTo("x4", "y4");
                    presets.put("borderCallout3", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj", "val 8333");
                    // Pinning adj to 25000 keeps x2 = 2 * x1 at most ss / 2, so the braces' centre
                    // points at vc ± x1 cannot cross each other's arcs.
                    def.addGuide("a", "pin 0 adj 25000");
                    def.addGuide("x1", "*/ ss a 100000");
                    def.addGuide("x2", "*/ ss a 50000");
                    def.addGuide("x3", "+- r 0 x2");
                    def.addGuide("x4", "+- r 0 x1");
                    def.addGuide("y2", "+- vc 0 x1");
                    def.addGuide("y3", "+- vc x1 0");
                    def.addGuide("y4", "+- b 0 x1");
                    def.addGuide("it", "*/ x1 29289 100000");
                    def.addGuide("il", "+- x1 it 0");
                    def.addGuide("ir", "+- r 0 il");
                    def.addGuide("ib", "+- b 0 it");
                    def.setTextRect("il", "il", "ir", "ib");
                    p = def.addPath(null, null, null, "false");
                    p.moveTo("x2", "b");
                    p.arcTo("x1", "x1", "cd4", "cd4");
                    p.lineTo("x1", "y3");
                    p.arcTo("x1", "x1", "0", "-5400000");
                    p.arcTo("x1", "x1", "cd4", "-5400000");
                    p.lineTo("x1", "x1");
                    p.arcTo("x1", "x1", "cd2", "cd4");
                    p.lineTo("x3", "t");
                    p.arcTo("x1", "x1", "3cd4", "cd4");
                    p.lineTo("x4", "y2");
                    p.arcTo("x1", "x1", "cd2", "-5400000");
                    p.arcTo("x1", "x1", "3cd4", "-5400000");
                    p.lineTo("x4", "y4");
                    p.arcTo("x1", "x1", "0", "cd4");
                    p.close();
                    // This path retraces the fill outline, but moveTo(x3, t) replaces the straight
                    // line. The two braces are therefore stroked as separate open curves, while
                    // the fill above stays one closed region.
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("x2", "b");
                    p.arcTo("x1", "x1", "cd4", "cd4");
                    p.lineTo("x1", "y3");
                    p.arcTo("x1", "x1", "0", "-5400000");
                    p.arcTo("x1", "x1", "cd4", "-5400000");
                    p.lineTo("x1", "x1");
                    p.arcTo("x1", "x1", "cd2", "cd4");
                    p.moveTo("x3", "t");
                    p.arcTo("x1", "x1", "3cd4", "cd4");
                    p.lineTo("x4", "y2");
                    p.arcTo("x1", "x1", "cd2", "-5400000");
                    p.arcTo("x1", "x1", "3cd4", "-5400000");
                    p.lineTo("x4", "y4");
                    p.arcTo("x1", "x1", "0", "cd4");
                    presets.put("bracePair", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj", "val 16667");
                    def.addGuide("a", "pin 0 adj 50000");
                    def.addGuide("x1", "*/ ss a 100000");
                    def.addGuide("x2", "+- r 0 x1");
                    def.addGuide("y2", "+- b 0 x1");
                    def.addGuide("il", "*/ x1 29289 100000");
                    def.addGuide("ir", "+- r 0 il");
                    def.addGuide("ib", "+- b 0 il");
                    def.setTextRect("il", "il", "ir", "ib");
                    p = def.addPath(null, null, null, "false");
                    p.moveTo("l", "x1");
                    p.arcTo("x1", "x1", "cd2", "cd4");
                    p.lineTo("x2", "t");
                    p.arcTo("x1", "x1", "3cd4", "cd4");
                    p.lineTo("r", "y2");
                    p.arcTo("x1", "x1", "0", "cd4");
                    p.lineTo("x1", "b");
                    p.arcTo("x1", "x1", "cd4", "cd4");
                    p.close();
                    // The outline starts at (x1, b) and jumps to (x2, t), so the top and bottom
                    // edges are never stroked. Only the two brackets are drawn.
                    p = def.addPath(null, null, "none", null);
                    p.moveTo("x1", "b");
                    p.arcTo("x1", "x1", "cd4", "cd4");
                    p.lineTo("l", "x1");
                    p.arcTo("x1", "x1", "cd2", "cd4");
                    p.moveTo("x2", "t");
                    p.arcTo("x1", "x1", "3cd4", "cd4");
                    p.lineTo("r", "y2");
                    p.arcTo("x1", "x1", "0", "cd4");
                    presets.put("bracketPair", def);
                    break;
                }

                case ALPHABET_C:
                    initPresets();
                    break;

                case ALPHABET_D: {
                    ShapeDefinition def = new ShapeDefinition();
                    def.addAdjustValue("vf", "val 105146");
                    def.addGuide("shd2", "*/ hd2 vf 100000");
                    def.addGuide("dx1", "cos wd2 2160000");
                    def.addGuide("dx2", "cos wd2 4320000");
                    def.addGuide("x1", "+- hc 0 dx1");
                    def.addGuide("x2", "+- hc 0 dx2");
                    def.addGuide("x3", "+- hc dx2 0");
                    def.addGuide("x4", "+- hc dx1 0");
                    def.addGuide("dy1", "sin shd2 4320000");
                    def.addGuide("dy2", "sin shd2 2160000");
                    def.addGuide("y1", "+- vc 0 dy1");
                    def.addGuide("y2", "+- vc 0 dy2");
                    def.addGuide("y3", "+- vc dy2 0");
                    def.addGuide("y4", "+- vc dy1 0");
                    def.setTextRect("x1", "y2", "x4", "y3");
                    PathBuilder p = def.addPath(null, null, null, null);
                    p.moveTo("l", "vc");
                    p.lineTo("x1", "y2");
                    p.lineTo("x2", "y1");
                    p.lineTo("x3", "y1");
                    p.lineTo("x4", "y2");
                    p.lineTo("r", "vc");
                    p.lineTo("x4", "y3");
                    p.lineTo("x3", "y4");
                    p.lineTo("x2", "y4");
                    p.lineTo("x1", "y3");
                    p.close();
                    presets.put("decagon", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj", "val 50000");
                    // a is pinned to 0..100000, so x2 and y2 stay within w and h. The default
                    // 50000 puts both at the halfway point.
                    def.addGuide("a", "pin 0 adj 100000");
                    def.addGuide("x2", "*/ w a 100000");
                    def.addGuide("x1", "*/ x2 1 2");
                    def.addGuide("x3", "+/ x2 r 2");
                    def.addGuide("y2", "*/ h a 100000");
                    def.addGuide("y1", "*/ y2 1 2");
                    def.addGuide("y3", "+/ y2 b 2");
                    def.setTextRect("l", "t", "x3", "y3");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "y2");
                    p.lineTo("x2", "t");
                    p.lineTo("r", "t");
                    p.lineTo("l", "b");
                    p.close();
                    presets.put("diagStripe", def);

                    def = new ShapeDefinition();
                    def.addGuide("ir", "*/ w 3 4");
                    def.addGuide("ib", "*/ h 3 4");
                    def.setTextRect("wd4", "hd4", "ir", "ib");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "vc");
                    p.lineTo("hc", "t");
                    p.lineTo("r", "vc");
                    p.lineTo("hc", "b");
                    p.close();
                    presets.put("diamond", def);

                    def = new ShapeDefinition();
                    def.addGuide("x1", "*/ w 2894 21600");
                    def.addGuide("x2", "*/ w 7906 21600");
                    def.addGuide("x3", "*/ w 13694 21600");
                    def.addGuide("x4", "*/ w 18706 21600");
                    def.addGuide("y1", "*/ h 2894 21600");
                    def.addGuide("y2", "*/ h 7906 21600");
                    def.addGuide("y3", "*/ h 13694 21600");
                    def.addGuide("y4", "*/ h 18706 21600");
                    def.setTextRect("x1", "y1", "x4", "y4");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "y2");
                    p.lineTo("x1", "y1");
                    p.lineTo("x2", "t");
                    p.lineTo("x3", "t");
                    p.lineTo("x4", "y1");
                    p.lineTo("r", "y2");
                    p.lineTo("r", "y3");
                    p.lineTo("x4", "y4");
                    p.lineTo("x3", "b");
                    p.lineTo("x2", "b");
                    p.lineTo("x1", "y4");
                    p.lineTo("l", "y3");
                    p.close();
                    presets.put("dodecagon", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj", "val 25000");
                    def.addGuide("a", "pin 0 adj 50000");
                    def.addGuide("dr", "*/ ss a 100000");
                    def.addGuide("iwd2", "+- wd2 0 dr");
                    def.addGuide("ihd2", "+- hd2 0 dr");
                    // The text inset comes from wd2 and hd2 at a fixed angle, so it does not
                    // follow adj.
                    def.addGuide("idx", "cos wd2 2700000");
                    def.addGuide("idy", "sin hd2 2700000");
                    def.addGuide("il", "+- hc 0 idx");
                    def.addGuide("ir", "+- hc idx 0");
                    def.addGuide("it", "+- vc 0 idy");
                    def.addGuide("ib", "+- vc idy 0");
                    def.setTextRect("il", "it", "ir", "ib");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "vc");
                    p.arcTo("wd2", "hd2", "cd2", "cd4");
                    p.arcTo("wd2", "hd2", "3cd4", "cd4");
                    p.arcTo("wd2", "hd2", "0", "cd4");
                    p.arcTo("wd2", "hd2", "cd4", "cd4");
                    p.close();
                    // The inner ring starts at (dr, vc) and sweeps negative, opposite to the outer
                    // ring, so it leaves a hole under both even-odd and nonzero filling. Since a
                    // is pinned to 50000, dr is at most ss / 2.
                    p.moveTo("dr", "vc");
                    p.arcTo("iwd2", "ihd2", "cd2", "-5400000");
                    p.arcTo("iwd2", "ihd2", "cd4", "-5400000");
                    p.arcTo("iwd2", "ihd2", "0", "-5400000");
                    p.arcTo("iwd2", "ihd2", "3cd4", "-5400000");
                    p.close();
                    presets.put("donut", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 6250");
                    def.addAdjustValue("adj2", "val 0");
                    def.addGuide("a1", "pin 0 adj1 12500");
                    def.addGuide("a2", "pin -10000 adj2 10000");
                    def.addGuide("y1", "*/ h a1 100000");
                    // dy2 is y1 * 10 / 3, so the control points y2 and y5 lie above y1 and y4 by
                    // more than y1 itself. For h 1000 and the default a1 6250, y1 is 62.5 and dy2
                    // is about 208, which puts y2 near -146, outside the box. Only Bézier control
                    // points use these values.
                    def.addGuide("dy2", "*/ y1 10 3");
                    def.addGuide("y2", "+- y1 0 dy2");
                    def.addGuide("y3", "+- y1 dy2 0");
                    def.addGuide("y4", "+- b 0 y1");
                    def.addGuide("y5", "+- y4 0 dy2");
                    def.addGuide("y6", "+- y4 dy2 0");
                    def.addGuide("dx1", "*/ w a2 100000");
                    def.addGuide("of2", "*/ w a2 50000");
                    def.addGuide("x1", "abs dx1");
                    // The sign of a2 picks which end of each wave moves inward. When of2 is
                    // positive, only x8 and x9 shift; otherwise only x2 and x15 shift. For w 1000
                    // and a2 5000, of2 is 100, so x8 is r - 100 and x9 is l + 100, while x2 stays
                    // at l and x15 at r.
                    def.addGuide("dx2", "?: of2 0 of2");
                    def.addGuide("x2", "+- l 0 dx2");
                    def.addGuide("dx8", "?: of2 of2 0");
                    def.addGuide("x8", "+- r 0 dx8");
                    def.addGuide("dx3", "+/ dx2 x8 6");
                    def.addGuide("x3", "+- x2 dx3 0");
                    def.addGuide("dx4", "+/ dx2 x8 3");
                    def.addGuide("x4", "+- x2 dx4 0");
                    def.addGuide("x5", "+/ x2 x8 2");
                    def.addGuide("x6", "+- x5 dx3 0");
                    def.addGuide("x7", "+/ x6 x8 2");
                    def.addGuide("x9", "+- l dx8 0");
                    def.addGuide("x15", "+- r dx2 0");
                    def.addGuide("x10", "+- x9 dx3 0");
                    def.addGuide("x11", "+- x9 dx4 0");
                    def.addGuide("x12", "+/ x9 x15 2");
                    def.addGuide("x13", "+- x12 dx3 0");
                    def.addGuide("x14", "+/ x13 x15 2");
                    def.addGuide("x16", "+- r 0 x1");
                    def.addGuide("xAdj", "+- hc dx1 0");
                    // The text rect spans between the inner of the two shifted wave ends on each
                    // side.
                    def.addGuide("il", "max x2 x9");
                    def.addGuide("ir", "min x8 x15");
                    def.addGuide("it", "*/ h a1 50000");
                    def.addGuide("ib", "+- b 0 it");
                    def.setTextRect("il", "it", "ir", "ib");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("x2", "y1");
                    p.cubicBezTo("x3", "y2", "x4", "y3", "x5", "y1");
                    p.cubicBezTo("x6", "y2", "x7", "y3", "x8", "y1");
                    p.lineTo("x15", "y4");
                    p.cubicBezTo("x14", "y6", "x13", "y5", "x12", "y4");
                    p.cubicBezTo("x11", "y6", "x10", "y5", "x9", "y4");
                    p.close();
                    presets.put("doubleWave", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 50000");
                    def.addAdjustValue("adj2", "val 50000");
                    // maxAdj2 = 100000 * h / ss, so dy1 = ss * a2 / 100000 is at most h. For h 500
                    // and ss 500, maxAdj2 is 100000, and the default a2 50000 gives dy1 250.
                    def.addGuide("maxAdj2", "*/ 100000 h ss");
                    def.addGuide("a1", "pin 0 adj1 100000");
                    def.addGuide("a2", "pin 0 adj2 maxAdj2");
                    def.addGuide("dy1", "*/ ss a2 100000");
                    def.addGuide("y1", "+- b 0 dy1");
                    def.addGuide("dx1", "*/ w a1 200000");
                    def.addGuide("x1", "+- hc 0 dx1");
                    def.addGuide("x2", "+- hc dx1 0");
                    // y2 is used only as the bottom of the text rect.
                    def.addGuide("dy2", "*/ x1 dy1 wd2");
                    def.addGuide("y2", "+- y1 dy2 0");
                    def.setTextRect("x1", "t", "x2", "y2");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "y1");
                    p.lineTo("x1", "y1");
                    p.lineTo("x1", "t");
                    p.lineTo("x2", "t");
                    p.lineTo("x2", "y1");
                    p.lineTo("r", "y1");
                    p.lineTo("hc", "b");
                    p.close();
                    presets.put("downArrow", def);

                    def = new ShapeDefinition();
                    def.addAdjustValue("adj1", "val 25000");
                    def.addAdjustValue("adj2", "val 25000");
                    def.addAdjustValue("adj3", "val 25000");
                    def.addAdjustValue("adj4", "val 64977");
                    // The clamps are chained in order. a2 is pinned first, then a1 is pinned
                    // against 2 * a2, so the shaft x2..x3 is never wider than the head x1..x4.
                    def.addGuide("maxAdj2", "*/ 50000 w ss");
                    def.addGuide("a2", "pin 0 adj2 maxAdj2");
                    def.addGuide("maxAdj1", "*/ a2 2 1");
                    def.addGuide("a1", "pin 0 adj1 maxAdj1");
                    def.addGuide("maxAdj3", "*/ 100000 h ss");
                    def.addGuide("a3", "pin 0 adj3 maxAdj3");
                    def.addGuide("q2", "*/ a3 ss h");
                    // maxAdj4 = 100000 - a3 * ss / h keeps y2 = h * a4 / 100000 no lower than h -
                    // ss * a3 / 100000, so the box bottom never passes the head's top y3. With w
                    // 1000, h 2000, ss 1000 and the defaults, q2 is 12500 and maxAdj4 is 87500.
                    // Then y2 is about 1300 and dy3 is 250.
                    def.addGuide("maxAdj4", "+- 100000 0 q2");
                    def.addGuide("a4", "pin 0 adj4 maxAdj4");
                    def.addGuide("dx1", "*/ ss a2 100000");
                    def.addGuide("dx2", "*/ ss a1 200000");
                    def.addGuide("x1", "+- hc 0 dx1");
                    def.addGuide("x2", "+- hc 0 dx2");
                    def.addGuide("x3", "+- hc dx2 0");
                    def.addGuide("x4", "+- hc dx1 0");
                    def.addGuide("dy3", "*/ ss a3 100000");
                    def.addGuide("y3", "+- b 0 dy3");
                    def.addGuide("y2", "*/ h a4 100000");
                    def.addGuide("y1", "*/ y2 1 2");
                    def.setTextRect("l", "t", "r", "y2");
                    p = def.addPath(null, null, null, null);
                    p.moveTo("l", "t");
                    p.lineTo("r", "t");
                    p.lineTo("r", "y2");
                    p.lineTo("x3", "y2");
                    p.lineTo("x3", "y3");
                    p.lineTo("x4", "y3");
                    p.lineTo("hc", "b");
                    p.lineTo("x1", "y3");
                    p.lineTo("x2", "y3");
                    p.lineTo("x2", "y2");
                    p.lineTo("l", "y2");
                    p.close();
                    presets.put("downArrowCallout", def);
                    break;
                }

                case ALPHABET_E:
                    registerEllipsePresets();
                    break;

                case ALPHABET_F:
                    registerFlowcharts();
                    break;

                case ALPHABET_G:
                    defineGears();
                    break;

                case ALPHABET_H:
                    populatePresets();
                    break;

                case ALPHABET_I: {
                    ShapeDefinition def = new ShapeDefinition();
                    def.addGuide("x5", "*/ w 4627 21600");
                    def.addGuide("x12", "*/ w 8485 21600");
                    def.addGuide("x21", "*/ w 16702 21600");
                    def.addGuide("x24", "*/ w 14522 21600");
                    def.addGuide("y3", "*/ h 6320 21600");
                    def.addGuide("y6", "*/ h 8615 21600");
                    def.addGuide("y9", "*/ h 13937 21600");
                    def.addGuide("y18", "*/ h 13290 21600");
                    def.setTextRect("x5", "y3", "x21", "y9");
                    // This path uses its own 21600 by 21600 grid, and its points are literals in
                    // that grid. The guides above scale the same literals by w / 21600 and h /
                    // 21600 for the text rect. For example, x5 is the x of point (4627, 7617), and
                    // for w 2160 it is about 463. If a point changes, its matching guide must
                    // change with it.
                    PathBuilder p = def.addPath("21600", "21600", null, null);
                    p.moveTo("10800", "5800");
                    p.lineTo("14522", "0");
                    p.lineTo("14155", "5325");
                    p.lineTo("18380", "4457");
                    p.lineTo("16702", "7315");
                    p.lineTo("21097", "8137");
                    p.lineTo("17607", "10475");
                    p.lineTo("21600", "13290");
                    p.lineTo("16837", "12942");
                    p.lineTo("18145", "18095");
                    p.lineTo("14020", "14457");
                    p.lineTo("13247", "19737");
                    p.lineTo("10532", "14935");
                    p.lineTo("8485", "21600");
                    p.lineTo("7715", "15627");
                    p.lineTo("4762", "17617");
                    p.lineTo("5667", "13937");
                    p.lineTo("135", "14587");
                    p.lineTo("3722", "11775");
                    p.lineTo("0", "8615");
                    p.lineTo("4627", "7617");
                    p.lineTo("370", "2295");
                    p.lineTo("7312", "6320");
                    p.lineTo("8352", "2295");
                    p.close();
                    presets.put("irregularSeal1", def);

                    def = new ShapeDefinition();
                    def.addGuide("x2", "*/ w 9722 21600");
                    def.addGuide("x5", "*/ w 5372 21600");
                    def.addGuide("x16", "*/ w 11612 21600");
                    def.addGuide("x19", "*/ w 14640 21600");
                    def.addGuide("y2", "*/ h 1887 21600");
                    def.addGuide("y3", "*/ h 6382 21600");
                    def.addGuide("y8", "*/ h 12877 21600");
                    def.addGuide("y14", "*/ h 19712 21600");
                    def.addGuide("y16", "*/ h 18842 21600");
                    def.addGuide("y17", "*/ h 15935 21600");
                    def.addGuide("y24", "*/ h 6645 21600");
                    def.setTextRect("x5", "y3", "x19", "y17");
                    // The same grid applies as in irregularSeal1. x19 matches point (14640,
                    // 14350), y17 matches (12180, 15935), and x5 and y3 match (5372, 7817) and
                    // (8550, 6382).
                    p = def.addPath("21600", "21600", null, null);
                    p.moveTo("11462", "4342");
                    p.lineTo("14790", "0");
                    p.lineTo("14525", "5777");
                    p.lineTo("18007", "3172");
                    p.lineTo("16380", "6532");
                    p.lineTo("21600", "6645");
                    p.lineTo("16985", "9402");
                    p.lineTo("18270", "11290");
                    p.lineTo("16380", "12310");
                    p.lineTo("18877", "15632");
                    p.lineTo("14640", "14350");
                    p.lineTo("14942", "17370");
                    p.lineTo("12180", "15935");
                    p.lineTo("11612", "18842");
                    p.lineTo("9872", "17370");
                    p.lineTo("8700", "19712");
                    p.lineTo("7527", "18125");
                    p.lineTo("4917", "21600");
                    p.lineTo("4805", "18240");
                    p.lineTo("1285", "17825");
                    p.lineTo("3330", "15370");
                    p.lineTo("0", "12877");
                    p.lineTo("3935", "11592");
                    p.lineTo("1172", "8270");
                    p.lineTo("5372", "7817");
                    p.lineTo("4502", "3625");
                    p.lineTo("8550", "6382");
                    p.lineTo("9722", "1887");
                    p.close();
                    presets.put("irregularSeal2", def);
                    break;
                }

                case ALPHABET_L:
                    populateShapes();
                    break;

                case ALPHABET_M:
                    registerMathPresets();
                    break;

                case ALPHABET_N:
                    putTrapezoidsAndArrows();
                    break;

                case ALPHABET_O:
                    putOctagon();
                    break;

                case ALPHABET_P:
                    putPolygonsAndPlaques();
                    break;

                case ALPHABET_Q:
                    putQuadArrows();
                    break;

                case ALPHABET_R:
                    registerPresets2();
                    break;

                case ALPHABET_S:
                    initPresets2();
                    break;

                case ALPHABET_T:
                    registerBasicShapes();
                    break;

                case ALPHABET_U:
                    registerArrowShapes();
                    break;

                case ALPHABET_V:
                    registerScrollShapes();
                    break;

                case ALPHABET_W:
                    registerPresets3();
                    break;

                default:
                    break;
            }
        }

        if (presets != null) {
            if (presets.containsKey(name)) {
                return (ShapeDefinition) presets.get(name);
            }
        }
        // Reached for any name not registered, including names whose letter has no group.
        return null;
    }

    /**
     * Only letters that have a group. J, K, X, Y and Z have none and reach the default branch.
     */
    private static final char ALPHABET_A = 'A';
    private static final char ALPHABET_B = 'B';
    private static final char ALPHABET_C = 'C';
    private static final char ALPHABET_D = 'D';
    private static final char ALPHABET_E = 'E';
    private static final char ALPHABET_F = 'F';
    private static final char ALPHABET_G = 'G';
    private static final char ALPHABET_H = 'H';
    private static final char ALPHABET_I = 'I';
    private static final char ALPHABET_L = 'L';
    private static final char ALPHABET_M = 'M';
    private static final char ALPHABET_N = 'N';
    private static final char ALPHABET_O = 'O';
    private static final char ALPHABET_P = 'P';
    private static final char ALPHABET_Q = 'Q';
    private static final char ALPHABET_R = 'R';
    private static final char ALPHABET_S = 'S';
    private static final char ALPHABET_T = 'T';
    private static final char ALPHABET_U = 'U';
    private static final char ALPHABET_V = 'V';
    private static final char ALPHABET_W = 'W';

    /**
     * Holds one entry per first character already handled. A missing key reads as 0, which is how
     * an unseen letter is detected. Static initializers run before any call to getShapeGeometry,
     * so declaring it after the method is harmless.
     */
    private static SparseIntArray initializedLetters = new SparseIntArray();

}
