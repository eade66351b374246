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
        char firstChar = Character.toUpperCase(name.charAt(0));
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
                    registerRemainingPresets();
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

   // Registers the preset shape geometries from "accentBorderCallout1" to "arc" under their preset names.
   private static void registerPresets()
   {
      // Within each shape, adjust values come first, then the guides that use them, then the text
      // rectangle and paths that refer to the guides.
      ShapeDefinition accentBorderCallout1 = new ShapeDefinition();
      // "val n" is a constant default. The guides refer to these adj names, so renaming one here
      // breaks its guide.
      accentBorderCallout1.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout1.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout1.addAdjustValue( "adj3", "val 112500" );
      accentBorderCallout1.addAdjustValue( "adj4", "val -38333" );
      accentBorderCallout1.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout1.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout1.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout1.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout1.setTextRect( "l", "t", "r", "b" );

      // This path is the box, and its edges are fixed to the frame.
      PathBuilder path1 = accentBorderCallout1.addPath( null, null, null, null );
      path1.moveTo( "l", "t" );
      path1.lineTo( "r", "t" );
      path1.lineTo( "r", "b" );
      path1.lineTo( "l", "b" );
      path1.close();

      // This is the vertical accent bar at x1 from top to bottom, with "none" in the third
      // argument.
      PathBuilder path2 = accentBorderCallout1.addPath( null, null, "none", null );
      path2.moveTo( "x1", "t" );
      path2.close();
      path2.lineTo( "x1", "b" );

      // The leader from (x1, y1) to (x2, y2) is left open, so it is drawn as a line, not an area.
      PathBuilder path3 = accentBorderCallout1.addPath( null, null, "none", null );
      path3.moveTo( "x1", "y1" );
      path3.lineTo( "x2", "y2" );

      presets.put( "accentBorderCallout1", accentBorderCallout1 );

      // adj5/adj6 add a third point (x3, y3), so the leader gains a second segment.
      ShapeDefinition accentBorderCallout2 = new ShapeDefinition();
      accentBorderCallout2.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout2.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout2.addAdjustValue( "adj3", "val 18750" );
      accentBorderCallout2.addAdjustValue( "adj4", "val -16667" );
      accentBorderCallout2.addAdjustValue( "adj5", "val 112500" );
      accentBorderCallout2.addAdjustValue( "adj6", "val -46667" );
      accentBorderCallout2.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout2.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout2.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout2.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout2.addGuide( "y3", "*/ h adj5 100000" );
      accentBorderCallout2.addGuide( "x3", "*/ w adj6 100000" );
      accentBorderCallout2.setTextRect( "l", "t", "r", "b" );

      PathBuilder path4 = accentBorderCallout2.addPath( null, null, null, null );
      path4.moveTo( "l", "t" );
      path4.lineTo( "r", "t" );
      path4.lineTo( "r", "b" );
      path4.lineTo( "l", "b" );
      path4.close();

      PathBuilder path5 = accentBorderCallout2.addPath( null, null, "none", null );
      path5.moveTo( "x1", "t" );
      path5.close();
      path5.lineTo( "x1", "b" );

      PathBuilder path6 = accentBorderCallout2.addPath( null, null, "none", null );
      path6.moveTo( "x1", "y1" );
      path6.lineTo( "x2", "y2" );
      path6.lineTo( "x3", "y3" );

      presets.put( "accentBorderCallout2", accentBorderCallout2 );

      // adj5..adj8 add two more points, so the leader has three segments.
      ShapeDefinition accentBorderCallout3 = new ShapeDefinition();
      accentBorderCallout3.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout3.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout3.addAdjustValue( "adj3", "val 18750" );
      accentBorderCallout3.addAdjustValue( "adj4", "val -16667" );
      accentBorderCallout3.addAdjustValue( "adj5", "val 100000" );
      accentBorderCallout3.addAdjustValue( "adj6", "val -16667" );
      accentBorderCallout3.addAdjustValue( "adj7", "val 112963" );
      accentBorderCallout3.addAdjustValue( "adj8", "val -8333" );
      accentBorderCallout3.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout3.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout3.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout3.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout3.addGuide( "y3", "*/ h adj5 100000" );
      accentBorderCallout3.addGuide( "x3", "*/ w adj6 100000" );
      accentBorderCallout3.addGuide( "y4", "*/ h adj7 100000" );
      accentBorderCallout3.addGuide( "x4", "*/ w adj8 100000" );
      accentBorderCallout3.setTextRect( "l", "t", "r", "b" );

      PathBuilder path7 = accentBorderCallout3.addPath( null, null, null, null );
      path7.moveTo( "l", "t" );
      path7.lineTo( "r", "t" );
      path7.lineTo( "r", "b" );
      path7.lineTo( "l", "b" );
      path7.close();

      PathBuilder path8 = accentBorderCallout3.addPath( null, null, "none", null );
      path8.moveTo( "x1", "t" );
      path8.close();
      path8.lineTo( "x1", "b" );

      PathBuilder path9 = accentBorderCallout3.addPath( null, null, "none", null );
      path9.moveTo( "x1", "y1" );
      path9.lineTo( "x2", "y2" );
      path9.lineTo( "x3", "y3" );
      path9.lineTo( "x4", "y4" );

      presets.put( "accentBorderCallout3", accentBorderCallout3 );

      // The only difference from accentBorderCallout1 is the "false" passed as the fourth argument
      // of the box path. The same holds for the two variants below.
      ShapeDefinition accentCallout1 = new ShapeDefinition();
      accentCallout1.addAdjustValue( "adj1", "val 18750" );
      accentCallout1.addAdjustValue( "adj2", "val -8333" );
      accentCallout1.addAdjustValue( "adj3", "val 112500" );
      accentCallout1.addAdjustValue( "adj4", "val -38333" );
      accentCallout1.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout1.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout1.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout1.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout1.setTextRect( "l", "t", "r", "b" );

      PathBuilder path10 = accentCallout1.addPath( null, null, null, "false" );
      path10.moveTo( "l", "t" );
      path10.lineTo( "r", "t" );
      path10.lineTo( "r", "b" );
      path10.lineTo( "l", "b" );
      path10.close();

      PathBuilder path11 = accentCallout1.addPath( null, null, "none", null );
      path11.moveTo( "x1", "t" );
      path11.close();
      path11.lineTo( "x1", "b" );

      PathBuilder path12 = accentCallout1.addPath( null, null, "none", null );
      path12.moveTo( "x1", "y1" );
      path12.lineTo( "x2", "y2" );

      presets.put( "accentCallout1", accentCallout1 );

      ShapeDefinition accentCallout2 = new ShapeDefinition();
      accentCallout2.addAdjustValue( "adj1", "val 18750" );
      accentCallout2.addAdjustValue( "adj2", "val -8333" );
      accentCallout2.addAdjustValue( "adj3", "val 18750" );
      accentCallout2.addAdjustValue( "adj4", "val -16667" );
      accentCallout2.addAdjustValue( "adj5", "val 112500" );
      accentCallout2.addAdjustValue( "adj6", "val -46667" );
      accentCallout2.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout2.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout2.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout2.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout2.addGuide( "y3", "*/ h adj5 100000" );
      accentCallout2.addGuide( "x3", "*/ w adj6 100000" );
      accentCallout2.setTextRect( "l", "t", "r", "b" );

      PathBuilder path13 = accentCallout2.addPath( null, null, null, "false" );
      path13.moveTo( "l", "t" );
      path13.lineTo( "r", "t" );
      path13.lineTo( "r", "b" );
      path13.lineTo( "l", "b" );
      path13.close();

      PathBuilder path14 = accentCallout2.addPath( null, null, "none", null );
      path14.moveTo( "x1", "t" );
      path14.close();
      path14.lineTo( "x1", "b" );

      PathBuilder path15 = accentCallout2.addPath( null, null, "none", null );
      path15.moveTo( "x1", "y1" );
      path15.lineTo( "x2", "y2" );
      path15.lineTo( "x3", "y3" );

      presets.put( "accentCallout2", accentCallout2 );

      ShapeDefinition accentCallout3 = new ShapeDefinition();
      accentCallout3.addAdjustValue( "adj1", "val 18750" );
      accentCallout3.addAdjustValue( "adj2", "val -8333" );
      accentCallout3.addAdjustValue( "adj3", "val 18750" );
      accentCallout3.addAdjustValue( "adj4", "val -16667" );
      accentCallout3.addAdjustValue( "adj5", "val 100000" );
      accentCallout3.addAdjustValue( "adj6", "val -16667" );
      accentCallout3.addAdjustValue( "adj7", "val 112963" );
      accentCallout3.addAdjustValue( "adj8", "val -8333" );
      accentCallout3.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout3.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout3.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout3.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout3.addGuide( "y3", "*/ h adj5 100000" );
      accentCallout3.addGuide( "x3", "*/ w adj6 100000" );
      accentCallout3.addGuide( "y4", "*/ h adj7 100000" );
      accentCallout3.addGuide( "x4", "*/ w adj8 100000" );
      accentCallout3.setTextRect( "l", "t", "r", "b" );

      PathBuilder path16 = accentCallout3.addPath( null, null, null, "false" );
      path16.moveTo( "l", "t" );
      path16.lineTo( "r", "t" );
      path16.lineTo( "r", "b" );
      path16.lineTo( "l", "b" );
      path16.close();

      PathBuilder path17 = accentCallout3.addPath( null, null, "none", null );
      path17.moveTo( "x1", "t" );
      path17.close();
      path17.lineTo( "x1", "b" );

      PathBuilder path18 = accentCallout3.addPath( null, null, "none", null );
      path18.moveTo( "x1", "y1" );
      path18.lineTo( "x2", "y2" );
      path18.lineTo( "x3", "y3" );
      path18.lineTo( "x4", "y4" );

      presets.put( "accentCallout3", accentCallout3 );

      ShapeDefinition actionButtonBackPrevious = new ShapeDefinition();
      // ss is the shorter side and hc/vc is the centre, so the icon is a square of side 3/4·ss
      // centred on the shape whatever its aspect ratio. With w = 800 and h = 400: dx2 = 150, g9 =
      // 50, g10 = 350, g11 = 250 and g12 = 550.
      actionButtonBackPrevious.addGuide( "dx2", "*/ ss 3 8" );
      // Each guide refers only to built-in names or to guides added above it, as g9 uses dx2. Keep
      // that order when inserting guides.
      actionButtonBackPrevious.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonBackPrevious.addGuide( "g10", "+- vc dx2 0" );
      actionButtonBackPrevious.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonBackPrevious.addGuide( "g12", "+- hc dx2 0" );

      actionButtonBackPrevious.setTextRect( "l", "t", "r", "b" );

      // The first path is the frame with the icon as a second subpath. The following paths repeat
      // the icon with "darken" and "none", and the last repeats the frame with "none". The icon's
      // points must match in every copy, or the copies will not line up.
      PathBuilder path19 = actionButtonBackPrevious.addPath( null, null, null, "false" );
      path19.moveTo( "l", "t" );
      path19.lineTo( "r", "t" );
      path19.lineTo( "r", "b" );
      path19.lineTo( "l", "b" );
      path19.close();
      // The tip is at (g11, vc) on the left with the base on g12, so the triangle points back.
      path19.moveTo( "g11", "vc" );
      path19.lineTo( "g12", "g9" );
      path19.lineTo( "g12", "g10" );
      path19.close();

      PathBuilder path20 = actionButtonBackPrevious.addPath( null, null, "darken", "false" );
      path20.moveTo( "g11", "vc" );
      path20.lineTo( "g12", "g9" );
      path20.lineTo( "g12", "g10" );
      path20.close();

      PathBuilder path21 = actionButtonBackPrevious.addPath( null, null, "none", null );
      path21.moveTo( "g11", "vc" );
      path21.lineTo( "g12", "g9" );
      path21.lineTo( "g12", "g10" );
      path21.close();

      PathBuilder path22 = actionButtonBackPrevious.addPath( null, null, "none", null );
      path22.moveTo( "l", "t" );
      path22.lineTo( "r", "t" );
      path22.lineTo( "r", "b" );
      path22.lineTo( "l", "b" );
      path22.close();

      presets.put( "actionButtonBackPrevious", actionButtonBackPrevious );

      ShapeDefinition actionButtonBeginning = new ShapeDefinition();
      actionButtonBeginning.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonBeginning.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonBeginning.addGuide( "g10", "+- vc dx2 0" );
      actionButtonBeginning.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonBeginning.addGuide( "g12", "+- hc dx2 0" );
      // g13 is the icon side; g14 is 1/8 and g15 is 1/4 of it. The bar runs from g11 to g16, and
      // the triangle's tip sits at g17. For ss = 400, g13 = 300, so the bar is 37.5 wide with a
      // 37.5 gap before the tip.
      actionButtonBeginning.addGuide( "g13", "*/ ss 3 4" );
      actionButtonBeginning.addGuide( "g14", "*/ g13 1 8" );
      actionButtonBeginning.addGuide( "g15", "*/ g13 1 4" );
      actionButtonBeginning.addGuide( "g16", "+- g11 g14 0" );
      actionButtonBeginning.addGuide( "g17", "+- g11 g15 0" );

      actionButtonBeginning.setTextRect( "l", "t", "r", "b" );

      PathBuilder path23 = actionButtonBeginning.addPath( null, null, null, "false" );
      path23.moveTo( "l", "t" );
      path23.lineTo( "r", "t" );
      path23.lineTo( "r", "b" );
      path23.lineTo( "l", "b" );
      path23.close();
      path23.moveTo( "g17", "vc" );
      path23.lineTo( "g12", "g9" );
      path23.lineTo( "g12", "g10" );
      path23.close();
      path23.moveTo( "g16", "g9" );
      path23.lineTo( "g11", "g9" );
      path23.lineTo( "g11", "g10" );
      path23.lineTo( "g16", "g10" );
      path23.close();

      PathBuilder path24 = actionButtonBeginning.addPath( null, null, "darken", "false" );
      path24.moveTo( "g17", "vc" );
      path24.lineTo( "g12", "g9" );
      path24.lineTo( "g12", "g10" );
      path24.close();
      path24.moveTo( "g16", "g9" );
      path24.lineTo( "g11", "g9" );
      path24.lineTo( "g11", "g10" );
      path24.lineTo( "g16", "g10" );
      path24.close();

      PathBuilder path25 = actionButtonBeginning.addPath( null, null, "none", null );
      path25.moveTo( "g17", "vc" );
      path25.lineTo( "g12", "g9" );
      path25.lineTo( "g12", "g10" );
      path25.close();
      path25.moveTo( "g16", "g9" );
      path25.lineTo( "g16", "g10" );
      path25.lineTo( "g11", "g10" );
      path25.lineTo( "g11", "g9" );
      path25.close();

      PathBuilder path26 = actionButtonBeginning.addPath( null, null, "none", null );
      path26.moveTo( "l", "t" );
      path26.lineTo( "r", "t" );
      path26.lineTo( "r", "b" );
      path26.lineTo( "l", "b" );
      path26.close();

      presets.put( "actionButtonBeginning", actionButtonBeginning );

      // The blank button has no guides and a single path, so only the frame is drawn.
      ShapeDefinition actionButtonBlank = new ShapeDefinition();
      actionButtonBlank.setTextRect( "l", "t", "r", "b" );

      PathBuilder path27 = actionButtonBlank.addPath( null, null, null, null );
      path27.moveTo( "l", "t" );
      path27.lineTo( "r", "t" );
      path27.lineTo( "r", "b" );
      path27.lineTo( "l", "b" );
      path27.close();

      presets.put( "actionButtonBlank", actionButtonBlank );

      ShapeDefinition actionButtonDocument = new ShapeDefinition();
      actionButtonDocument.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonDocument.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonDocument.addGuide( "g10", "+- vc dx2 0" );
      // dx1 = 9/32·ss makes the page 9/16·ss wide against 3/4·ss tall. g14 and g15 sit 3/16·ss in
      // from the top-right corner and mark the fold. For ss = 400, the page is 225 by 300 with a
      // 75 fold.
      actionButtonDocument.addGuide( "dx1", "*/ ss 9 32" );
      actionButtonDocument.addGuide( "g11", "+- hc 0 dx1" );
      actionButtonDocument.addGuide( "g12", "+- hc dx1 0" );
      actionButtonDocument.addGuide( "g13", "*/ ss 3 16" );
      actionButtonDocument.addGuide( "g14", "+- g12 0 g13" );
      actionButtonDocument.addGuide( "g15", "+- g9 g13 0" );

      actionButtonDocument.setTextRect( "l", "t", "r", "b" );

      PathBuilder path28 = actionButtonDocument.addPath( null, null, null, "false" );
      path28.moveTo( "l", "t" );
      path28.lineTo( "r", "t" );
      path28.lineTo( "r", "b" );
      path28.lineTo( "l", "b" );
      path28.close();
      path28.moveTo( "g11", "g9" );
      path28.lineTo( "g14", "g9" );
      path28.lineTo( "g12", "g15" );
      path28.lineTo( "g12", "g10" );
      path28.lineTo( "g11", "g10" );
      path28.close();

      // The page body gets "darkenLess" here, and the next path gives only the fold triangle
      // "darken".
      PathBuilder path29 = actionButtonDocument.addPath( null, null, "darkenLess", "false" );
      path29.moveTo( "g11", "g9" );
      path29.lineTo( "g14", "g9" );
      path29.lineTo( "g14", "g15" );
      path29.lineTo( "g12", "g15" );
      path29.lineTo( "g12", "g10" );
      path29.lineTo( "g11", "g10" );
      path29.close();

      PathBuilder path30 = actionButtonDocument.addPath( null, null, "darken", "false" );
      path30.moveTo( "g14", "g9" );
      path30.lineTo( "g14", "g15" );
      path30.lineTo( "g12", "g15" );
      path30.close();

      PathBuilder path31 = actionButtonDocument.addPath( null, null, "none", null );
      path31.moveTo( "g11", "g9" );
      path31.lineTo( "g14", "g9" );
      path31.lineTo( "g12", "g15" );
      path31.lineTo( "g12", "g10" );
      path31.lineTo( "g11", "g10" );
      path31.close();
      // After the closed page outline, the fold edge is an open polyline, so it adds lines without
      // a filled area.
      path31.moveTo( "g12", "g15" );
      path31.lineTo( "g14", "g15" );
      path31.lineTo( "g14", "g9" );

      PathBuilder path32 = actionButtonDocument.addPath( null, null, "none", null );
      path32.moveTo( "l", "t" );
      path32.lineTo( "r", "t" );
      path32.lineTo( "r", "b" );
      path32.lineTo( "l", "b" );
      path32.close();

      presets.put( "actionButtonDocument", actionButtonDocument );

      ShapeDefinition actionButtonEnd = new ShapeDefinition();
      actionButtonEnd.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonEnd.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonEnd.addGuide( "g10", "+- vc dx2 0" );
      actionButtonEnd.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonEnd.addGuide( "g12", "+- hc dx2 0" );
      actionButtonEnd.addGuide( "g13", "*/ ss 3 4" );
      // Here g14 is 3/4 and g15 is 7/8 of g13. The triangle runs from g11 to its tip g16, and the
      // bar from g17 to g12. For g13 = 300 these are 225, 262.5 and 300.
      actionButtonEnd.addGuide( "g14", "*/ g13 3 4" );
      actionButtonEnd.addGuide( "g15", "*/ g13 7 8" );
      actionButtonEnd.addGuide( "g16", "+- g11 g14 0" );
      actionButtonEnd.addGuide( "g17", "+- g11 g15 0" );

      actionButtonEnd.setTextRect( "l", "t", "r", "b" );

      PathBuilder path33 = actionButtonEnd.addPath( null, null, null, "false" );
      path33.moveTo( "l", "t" );
      path33.lineTo( "r", "t" );
      path33.lineTo( "r", "b" );
      path33.lineTo( "l", "b" );
      path33.close();
      path33.moveTo( "g16", "vc" );
      path33.lineTo( "g11", "g9" );
      path33.lineTo( "g11", "g10" );
      path33.close();
      path33.moveTo( "g17", "g9" );
      path33.lineTo( "g12", "g9" );
      path33.lineTo( "g12", "g10" );
      path33.lineTo( "g17", "g10" );
      path33.close();

      PathBuilder path34 = actionButtonEnd.addPath( null, null, "darken", "false" );
      path34.moveTo( "g16", "vc" );
      path34.lineTo( "g11", "g9" );
      path34.lineTo( "g11", "g10" );
      path34.close();
      path34.moveTo( "g17", "g9" );
      path34.lineTo( "g12", "g9" );
      path34.lineTo( "g12", "g10" );
      path34.lineTo( "g17", "g10" );
      path34.close();

      PathBuilder path35 = actionButtonEnd.addPath( null, null, "none", null );
      path35.moveTo( "g16", "vc" );
      path35.lineTo( "g11", "g10" );
      path35.lineTo( "g11", "g9" );
      path35.close();
      path35.moveTo( "g17", "g9" );
      path35.lineTo( "g12", "g9" );
      path35.lineTo( "g12", "g10" );
      path35.lineTo( "g17", "g10" );
      path35.close();

      PathBuilder path36 = actionButtonEnd.addPath( null, null, "none", null );
      path36.moveTo( "l", "t" );
      path36.lineTo( "r", "t" );
      path36.lineTo( "r", "b" );
      path36.lineTo( "l", "b" );
      path36.close();

      presets.put( "actionButtonEnd", actionButtonEnd );

      ShapeDefinition actionButtonForwardNext = new ShapeDefinition();
      actionButtonForwardNext.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonForwardNext.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonForwardNext.addGuide( "g10", "+- vc dx2 0" );
      actionButtonForwardNext.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonForwardNext.addGuide( "g12", "+- hc dx2 0" );

      actionButtonForwardNext.setTextRect( "l", "t", "r", "b" );

      PathBuilder path37 = actionButtonForwardNext.addPath( null, null, null, "false" );
      path37.moveTo( "l", "t" );
      path37.lineTo( "r", "t" );
      path37.lineTo( "r", "b" );
      path37.lineTo( "l", "b" );
      path37.close();
      // The tip is on g12 and the base on g11, so the triangle mirrors the back button.
      path37.moveTo( "g12", "vc" );
      path37.lineTo( "g11", "g9" );
      path37.lineTo( "g11", "g10" );
      path37.close();

      PathBuilder path38 = actionButtonForwardNext.addPath( null, null, "darken", "false" );
      path38.moveTo( "g12", "vc" );
      path38.lineTo( "g11", "g9" );
      path38.lineTo( "g11", "g10" );
      path38.close();

      PathBuilder path39 = actionButtonForwardNext.addPath( null, null, "none", null );
      path39.moveTo( "g12", "vc" );
      path39.lineTo( "g11", "g10" );
      path39.lineTo( "g11", "g9" );
      path39.close();

      PathBuilder path40 = actionButtonForwardNext.addPath( null, null, "none", null );
      path40.moveTo( "l", "t" );
      path40.lineTo( "r", "t" );
      path40.lineTo( "r", "b" );
      path40.lineTo( "l", "b" );
      path40.close();

      presets.put( "actionButtonForwardNext", actionButtonForwardNext );

      ShapeDefinition actionButtonHelp = new ShapeDefinition();
      actionButtonHelp.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonHelp.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonHelp.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonHelp.addGuide( "g13", "*/ ss 3 4" );
      actionButtonHelp.addGuide( "g14", "*/ g13 1 7" );
      actionButtonHelp.addGuide( "g15", "*/ g13 3 14" );
      actionButtonHelp.addGuide( "g16", "*/ g13 2 7" );
      actionButtonHelp.addGuide( "g19", "*/ g13 3 7" );
      actionButtonHelp.addGuide( "g20", "*/ g13 4 7" );
      actionButtonHelp.addGuide( "g21", "*/ g13 17 28" );
      actionButtonHelp.addGuide( "g23", "*/ g13 21 28" );
      actionButtonHelp.addGuide( "g24", "*/ g13 11 14" );
      actionButtonHelp.addGuide( "g27", "+- g9 g16 0" );
      actionButtonHelp.addGuide( "g29", "+- g9 g21 0" );
      actionButtonHelp.addGuide( "g30", "+- g9 g23 0" );
      actionButtonHelp.addGuide( "g31", "+- g9 g24 0" );
      actionButtonHelp.addGuide( "g33", "+- g11 g15 0" );
      actionButtonHelp.addGuide( "g36", "+- g11 g19 0" );
      actionButtonHelp.addGuide( "g37", "+- g11 g20 0" );
      actionButtonHelp.addGuide( "g41", "*/ g13 1 14" );
      actionButtonHelp.addGuide( "g42", "*/ g13 3 28" );

      actionButtonHelp.setTextRect( "l", "t", "r", "b" );

      PathBuilder path41 = actionButtonHelp.addPath( null, null, null, "false" );
      path41.moveTo( "l", "t" );
      path41.lineTo( "r", "t" );
      path41.lineTo( "r", "b" );
      path41.lineTo( "l", "b" );
      path41.close();
      path41.moveTo( "g33", "g27" );
      // Each arcTo starts from where the previous segment ended. Changing one radius or angle
      // moves every point after it, and the lineTo targets g37/g36 must stay where the arcs land.
      path41.arcTo( "g16", "g16", "cd2", "cd2" );
      path41.arcTo( "g14", "g15", "0", "cd4" );
      path41.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path41.lineTo( "g37", "g30" );
      path41.lineTo( "g36", "g30" );
      path41.lineTo( "g36", "g29" );
      path41.arcTo( "g14", "g15", "cd2", "cd4" );
      path41.arcTo( "g41", "g42", "cd4", "-5400000" );
      path41.arcTo( "g14", "g14", "0", "-10800000" );
      path41.close();
      // This dot is a full-turn arc starting at 3cd4, so the current point (hc, g31) is its top
      // and its centre lies g42 below it. For ss = 400: g13 = 300, g42 = 300·3/28 ≈ 32, and g31 =
      // g9 + 300·11/14 ≈ g9 + 236.
      path41.moveTo( "hc", "g31" );
      path41.arcTo( "g42", "g42", "3cd4", "21600000" );
      path41.close();

      PathBuilder path42 = actionButtonHelp.addPath( null, null, "darken", "false" );
      path42.moveTo( "g33", "g27" );
      path42.arcTo( "g16", "g16", "cd2", "cd2" );
      path42.arcTo( "g14", "g15", "0", "cd4" );
      path42.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path42.lineTo( "g37", "g30" );
      path42.lineTo( "g36", "g30" );
      path42.lineTo( "g36", "g29" );
      path42.arcTo( "g14", "g15", "cd2", "cd4" );
      path42.arcTo( "g41", "g42", "cd4", "-5400000" );
      path42.arcTo( "g14", "g14", "0", "-10800000" );
      path42.close();
      path42.moveTo( "hc", "g31" );
      path42.arcTo( "g42", "g42", "3cd4", "21600000" );
      path42.close();

      PathBuilder path43 = actionButtonHelp.addPath( null, null, "none", null );
      path43.moveTo( "g33", "g27" );
      path43.arcTo( "g16", "g16", "cd2", "cd2" );
      path43.arcTo( "g14", "g15", "0", "cd4" );
      path43.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path43.lineTo( "g37", "g30" );
      path43.lineTo( "g36", "g30" );
      path43.lineTo( "g36", "g29" );
      path43.arcTo( "g14", "g15", "cd2", "cd4" );
      path43.arcTo( "g41", "g42", "cd4", "-5400000" );
      path43.arcTo( "g14", "g14", "0", "-10800000" );
      path43.close();
      path43.moveTo( "hc", "g31" );
      path43.arcTo( "g42", "g42", "3cd4", "21600000" );
      path43.close();

      PathBuilder path44 = actionButtonHelp.addPath( null, null, "none", null );
      path44.moveTo( "l", "t" );
      path44.lineTo( "r", "t" );
      path44.lineTo( "r", "b" );
      path44.lineTo( "l", "b" );
      path44.close();

      presets.put( "actionButtonHelp", actionButtonHelp );

      ShapeDefinition actionButtonHome = new ShapeDefinition();
      actionButtonHome.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonHome.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonHome.addGuide( "g10", "+- vc dx2 0" );
      actionButtonHome.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonHome.addGuide( "g12", "+- hc dx2 0" );
      actionButtonHome.addGuide( "g13", "*/ ss 3 4" );
      actionButtonHome.addGuide( "g14", "*/ g13 1 16" );
      actionButtonHome.addGuide( "g15", "*/ g13 1 8" );
      actionButtonHome.addGuide( "g16", "*/ g13 3 16" );
      actionButtonHome.addGuide( "g17", "*/ g13 5 16" );
      actionButtonHome.addGuide( "g18", "*/ g13 7 16" );
      actionButtonHome.addGuide( "g19", "*/ g13 9 16" );
      actionButtonHome.addGuide( "g20", "*/ g13 11 16" );
      actionButtonHome.addGuide( "g21", "*/ g13 3 4" );
      actionButtonHome.addGuide( "g22", "*/ g13 13 16" );
      actionButtonHome.addGuide( "g23", "*/ g13 7 8" );
      actionButtonHome.addGuide( "g24", "+- g9 g14 0" );
      actionButtonHome.addGuide( "g25", "+- g9 g16 0" );
      actionButtonHome.addGuide( "g26", "+- g9 g17 0" );
      actionButtonHome.addGuide( "g27", "+- g9 g21 0" );
      actionButtonHome.addGuide( "g28", "+- g11 g15 0" );
      actionButtonHome.addGuide( "g29", "+- g11 g18 0" );
      actionButtonHome.addGuide( "g30", "+- g11 g19 0" );
      actionButtonHome.addGuide( "g31", "+- g11 g20 0" );
      actionButtonHome.addGuide( "g32", "+- g11 g22 0" );
      actionButtonHome.addGuide( "g33", "+- g11 g23 0" );

      actionButtonHome.setTextRect( "l", "t", "r", "b" );

      PathBuilder path45 = actionButtonHome.addPath( null, null, null, "false" );
      path45.moveTo( "l", "t" );
      path45.lineTo( "r", "t" );
      path45.lineTo( "r", "b" );
      path45.lineTo( "l", "b" );
      path45.close();
      // The roof apex is at (hc, g9) and the eaves lie on vc from g11 to g12. The walls run from
      // g28 to g33, and the chimney spans g31..g32 from g24 down to the roof.
      path45.moveTo( "hc", "g9" );
      path45.lineTo( "g11", "vc" );
      path45.lineTo( "g28", "vc" );
      path45.lineTo( "g28", "g10" );
      path45.lineTo( "g33", "g10" );
      path45.lineTo( "g33", "vc" );
      path45.lineTo( "g12", "vc" );
      path45.lineTo( "g32", "g26" );
      path45.lineTo( "g32", "g24" );
      path45.lineTo( "g31", "g24" );
      path45.lineTo( "g31", "g25" );
      path45.close();

      PathBuilder path46 = actionButtonHome.addPath( null, null, "darkenLess", "false" );
      path46.moveTo( "g32", "g26" );
      path46.lineTo( "g32", "g24" );
      path46.lineTo( "g31", "g24" );
      path46.lineTo( "g31", "g25" );
      path46.close();
      path46.moveTo( "g28", "vc" );
      path46.lineTo( "g28", "g10" );
      path46.lineTo( "g29", "g10" );
      path46.lineTo( "g29", "g27" );
      path46.lineTo( "g30", "g27" );
      path46.lineTo( "g30", "g10" );
      path46.lineTo( "g33", "g10" );
      path46.lineTo( "g33", "vc" );
      path46.close();

      PathBuilder path47 = actionButtonHome.addPath( null, null, "darken", "false" );
      path47.moveTo( "hc", "g9" );
      path47.lineTo( "g11", "vc" );
      path47.lineTo( "g12", "vc" );
      path47.close();
      path47.moveTo( "g29", "g27" );
      path47.lineTo( "g30", "g27" );
      path47.lineTo( "g30", "g10" );
      path47.lineTo( "g29", "g10" );
      path47.close();

      PathBuilder path48 = actionButtonHome.addPath( null, null, "none", null );
      path48.moveTo( "hc", "g9" );
      path48.lineTo( "g31", "g25" );
      path48.lineTo( "g31", "g24" );
      path48.lineTo( "g32", "g24" );
      path48.lineTo( "g32", "g26" );
      path48.lineTo( "g12", "vc" );
      path48.lineTo( "g33", "vc" );
      path48.lineTo( "g33", "g10" );
      path48.lineTo( "g28", "g10" );
      path48.lineTo( "g28", "vc" );
      path48.lineTo( "g11", "vc" );
      path48.close();
      // These three open moveTo/lineTo runs come after the close and draw the chimney base, the
      // eave line and the door as strokes, not areas.
      path48.moveTo( "g31", "g25" );
      path48.lineTo( "g32", "g26" );
      path48.moveTo( "g33", "vc" );
      path48.lineTo( "g28", "vc" );
      path48.moveTo( "g29", "g10" );
      path48.lineTo( "g29", "g27" );
      path48.lineTo( "g30", "g27" );
      path48.lineTo( "g30", "g10" );

      PathBuilder path49 = actionButtonHome.addPath( null, null, "none", null );
      path49.moveTo( "l", "t" );
      path49.lineTo( "r", "t" );
      path49.lineTo( "r", "b" );
      path49.lineTo( "l", "b" );
      path49.close();

      presets.put( "actionButtonHome", actionButtonHome );

      ShapeDefinition actionButtonInformation = new ShapeDefinition();
      actionButtonInformation.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonInformation.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonInformation.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonInformation.addGuide( "g13", "*/ ss 3 4" );
      actionButtonInformation.addGuide( "g14", "*/ g13 1 32" );
      actionButtonInformation.addGuide( "g17", "*/ g13 5 16" );
      actionButtonInformation.addGuide( "g18", "*/ g13 3 8" );
      actionButtonInformation.addGuide( "g19", "*/ g13 13 32" );
      actionButtonInformation.addGuide( "g20", "*/ g13 19 32" );
      actionButtonInformation.addGuide( "g22", "*/ g13 11 16" );
      actionButtonInformation.addGuide( "g23", "*/ g13 13 16" );
      actionButtonInformation.addGuide( "g24", "*/ g13 7 8" );
      actionButtonInformation.addGuide( "g25", "+- g9 g14 0" );
      actionButtonInformation.addGuide( "g28", "+- g9 g17 0" );
      actionButtonInformation.addGuide( "g29", "+- g9 g18 0" );
      actionButtonInformation.addGuide( "g30", "+- g9 g23 0" );
      actionButtonInformation.addGuide( "g31", "+- g9 g24 0" );
      actionButtonInformation.addGuide( "g32", "+- g11 g17 0" );
      actionButtonInformation.addGuide( "g34", "+- g11 g19 0" );
      actionButtonInformation.addGuide( "g35", "+- g11 g20 0" );
      actionButtonInformation.addGuide( "g37", "+- g11 g22 0" );
      actionButtonInformation.addGuide( "g38", "*/ g13 3 32" );

      actionButtonInformation.setTextRect( "l", "t", "r", "b" );

      PathBuilder path50 = actionButtonInformation.addPath( null, null, null, "false" );
      path50.moveTo( "l", "t" );
      path50.lineTo( "r", "t" );
      path50.lineTo( "r", "b" );
      path50.lineTo( "l", "b" );
      path50.close();
      // This is a full circle of radius dx2 whose top is (hc, g9) = (hc, vc - dx2), so its centre
      // is (hc, vc) and it fills the icon square.
      path50.moveTo( "hc", "g9" );
      path50.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path50.close();

      PathBuilder path51 = actionButtonInformation.addPath( null, null, "darken", "false" );
      path51.moveTo( "hc", "g9" );
      path51.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path51.close();
      // The dot has radius g38 = 3/32 of g13, and its top is g25 = g9 + g13/32, which puts its
      // centre at g9 + g13/8.
      path51.moveTo( "hc", "g25" );
      path51.arcTo( "g38", "g38", "3cd4", "21600000" );
      path51.moveTo( "g32", "g28" );
      path51.lineTo( "g32", "g29" );
      path51.lineTo( "g34", "g29" );
      path51.lineTo( "g34", "g30" );
      path51.lineTo( "g32", "g30" );
      path51.lineTo( "g32", "g31" );
      path51.lineTo( "g37", "g31" );
      path51.lineTo( "g37", "g30" );
      path51.lineTo( "g35", "g30" );
      path51.lineTo( "g35", "g28" );
      path51.close();

      PathBuilder path52 = actionButtonInformation.addPath( null, null, "lighten", "false" );
      path52.moveTo( "hc", "g25" );
      path52.arcTo( "g38", "g38", "3cd4", "21600000" );
      path52.moveTo( "g32", "g28" );
      path52.lineTo( "g35", "g28" );
      path52.lineTo( "g35", "g30" );
      path52.lineTo( "g37", "g30" );
      path52.lineTo( "g37", "g31" );
      path52.lineTo( "g32", "g31" );
      path52.lineTo( "g32", "g30" );
      path52.lineTo( "g34", "g30" );
      path52.lineTo( "g34", "g29" );
      path52.lineTo( "g32", "g29" );
      path52.close();

      PathBuilder path53 = actionButtonInformation.addPath( null, null, "none", null );
      path53.moveTo( "hc", "g9" );
      path53.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path53.close();
      path53.moveTo( "hc", "g25" );
      path53.arcTo( "g38", "g38", "3cd4", "21600000" );
      path53.moveTo( "g32", "g28" );
      path53.lineTo( "g35", "g28" );
      path53.lineTo( "g35", "g30" );
      path53.lineTo( "g37", "g30" );
      path53.lineTo( "g37", "g31" );
      path53.lineTo( "g32", "g31" );
      path53.lineTo( "g32", "g30" );
      path53.lineTo( "g34", "g30" );
      path53.lineTo( "g34", "g29" );
      path53.lineTo( "g32", "g29" );
      path53.close();

      PathBuilder path54 = actionButtonInformation.addPath( null, null, "none", null );
      path54.moveTo( "l", "t" );
      path54.lineTo( "r", "t" );
      path54.lineTo( "r", "b" );
      path54.lineTo( "l", "b" );
      path54.close();

      presets.put( "actionButtonInformation", actionButtonInformation );

      ShapeDefinition actionButtonMovie = new ShapeDefinition();
      actionButtonMovie.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonMovie.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonMovie.addGuide( "g10", "+- vc dx2 0" );
      actionButtonMovie.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonMovie.addGuide( "g12", "+- hc dx2 0" );
      actionButtonMovie.addGuide( "g13", "*/ ss 3 4" );
      // These offsets use a 21600-unit grid scaled onto the icon side, value = g13·n/21600. For
      // g13 = 300, g14 = 300·1455/21600 ≈ 20.2, so the icon keeps its proportions at any size.
      actionButtonMovie.addGuide( "g14", "*/ g13 1455 21600" );
      actionButtonMovie.addGuide( "g15", "*/ g13 1905 21600" );
      actionButtonMovie.addGuide( "g16", "*/ g13 2325 21600" );
      actionButtonMovie.addGuide( "g17", "*/ g13 16155 21600" );
      actionButtonMovie.addGuide( "g18", "*/ g13 17010 21600" );
      actionButtonMovie.addGuide( "g19", "*/ g13 19335 21600" );
      actionButtonMovie.addGuide( "g20", "*/ g13 19725 21600" );
      actionButtonMovie.addGuide( "g21", "*/ g13 20595 21600" );
      actionButtonMovie.addGuide( "g22", "*/ g13 5280 21600" );
      actionButtonMovie.addGuide( "g23", "*/ g13 5730 21600" );
      actionButtonMovie.addGuide( "g24", "*/ g13 6630 21600" );
      actionButtonMovie.addGuide( "g25", "*/ g13 7492 21600" );
      actionButtonMovie.addGuide( "g26", "*/ g13 9067 21600" );
      actionButtonMovie.addGuide( "g27", "*/ g13 9555 21600" );
      actionButtonMovie.addGuide( "g28", "*/ g13 13342 21600" );
      actionButtonMovie.addGuide( "g29", "*/ g13 14580 21600" );
      actionButtonMovie.addGuide( "g30", "*/ g13 15592 21600" );
      actionButtonMovie.addGuide( "g31", "+- g11 g14 0" );
      actionButtonMovie.addGuide( "g32", "+- g11 g15 0" );
      actionButtonMovie.addGuide( "g33", "+- g11 g16 0" );
      actionButtonMovie.addGuide( "g34", "+- g11 g17 0" );
      actionButtonMovie.addGuide( "g35", "+- g11 g18 0" );
      actionButtonMovie.addGuide( "g36", "+- g11 g19 0" );
      actionButtonMovie.addGuide( "g37", "+- g11 g20 0" );
      actionButtonMovie.addGuide( "g38", "+- g11 g21 0" );
      actionButtonMovie.addGuide( "g39", "+- g9 g22 0" );
      actionButtonMovie.addGuide( "g40", "+- g9 g23 0" );
      actionButtonMovie.addGuide( "g41", "+- g9 g24 0" );
      actionButtonMovie.addGuide( "g42", "+- g9 g25 0" );
      actionButtonMovie.addGuide( "g43", "+- g9 g26 0" );
      actionButtonMovie.addGuide( "g44", "+- g9 g27 0" );
      actionButtonMovie.addGuide( "g45", "+- g9 g28 0" );
      actionButtonMovie.addGuide( "g46", "+- g9 g29 0" );
      actionButtonMovie.addGuide( "g47", "+- g9 g30 0" );
      actionButtonMovie.addGuide( "g48", "+- g9 g31 0" );

      actionButtonMovie.setTextRect( "l", "t", "r", "b" );

      PathBuilder path55 = actionButtonMovie.addPath( null, null, null, "false" );
      path55.moveTo( "l", "t" );
      path55.lineTo( "r", "t" );
      path55.lineTo( "r", "b" );
      path55.lineTo( "l", "b" );
      path55.close();
      path55.moveTo( "g11", "g39" );
      path55.lineTo( "g11", "g44" );
      path55.lineTo( "g31", "g44" );
      path55.lineTo( "g32", "g43" );
      path55.lineTo( "g33", "g43" );
      path55.lineTo( "g33", "g47" );
      path55.lineTo( "g35", "g47" );
      path55.lineTo( "g35", "g45" );
      path55.lineTo( "g36", "g45" );
      path55.lineTo( "g38", "g46" );
      path55.lineTo( "g12", "g46" );
      path55.lineTo( "g12", "g41" );
      path55.lineTo( "g38", "g41" );
      path55.lineTo( "g37", "g42" );
      path55.lineTo( "g35", "g42" );
      path55.lineTo( "g35", "g41" );
      path55.lineTo( "g34", "g40" );
      path55.lineTo( "g32", "g40" );
      path55.lineTo( "g31", "g39" );
      path55.close();

      PathBuilder path56 = actionButtonMovie.addPath( null, null, "darken", "false" );
      path56.moveTo( "g11", "g39" );
      path56.lineTo( "g11", "g44" );
      path56.lineTo( "g31", "g44" );
      path56.lineTo( "g32", "g43" );
      path56.lineTo( "g33", "g43" );
      path56.lineTo( "g33", "g47" );
      path56.lineTo( "g35", "g47" );
      path56.lineTo( "g35", "g45" );
      path56.lineTo( "g36", "g45" );
      path56.lineTo( "g38", "g46" );
      path56.lineTo( "g12", "g46" );
      path56.lineTo( "g12", "g41" );
      path56.lineTo( "g38", "g41" );
      path56.lineTo( "g37", "g42" );
      path56.lineTo( "g35", "g42" );
      path56.lineTo( "g35", "g41" );
      path56.lineTo( "g34", "g40" );
      path56.lineTo( "g32", "g40" );
      path56.lineTo( "g31", "g39" );
      path56.close();

      PathBuilder path57 = actionButtonMovie.addPath( null, null, "none", null );
      path57.moveTo( "g11", "g39" );
      path57.lineTo( "g31", "g39" );
      path57.lineTo( "g32", "g40" );
      path57.lineTo( "g34", "g40" );
      path57.lineTo( "g35", "g41" );
      path57.lineTo( "g35", "g42" );
      path57.lineTo( "g37", "g42" );
      path57.lineTo( "g38", "g41" );
      path57.lineTo( "g12", "g41" );
      path57.lineTo( "g12", "g46" );
      path57.lineTo( "g38", "g46" );
      path57.lineTo( "g36", "g45" );
      path57.lineTo( "g35", "g45" );
      path57.lineTo( "g35", "g47" );
      path57.lineTo( "g33", "g47" );
      path57.lineTo( "g33", "g43" );
      path57.lineTo( "g32", "g43" );
      path57.lineTo( "g31", "g44" );
      path57.lineTo( "g11", "g44" );
      path57.close();

      PathBuilder path58 = actionButtonMovie.addPath( null, null, "none", null );
      path58.moveTo( "l", "t" );
      path58.lineTo( "r", "t" );
      path58.lineTo( "r", "b" );
      path58.lineTo( "l", "b" );
      path58.close();

      presets.put( "actionButtonMovie", actionButtonMovie );

      ShapeDefinition actionButtonReturn = new ShapeDefinition();
      actionButtonReturn.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonReturn.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonReturn.addGuide( "g10", "+- vc dx2 0" );
      actionButtonReturn.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonReturn.addGuide( "g12", "+- hc dx2 0" );
      actionButtonReturn.addGuide( "g13", "*/ ss 3 4" );
      actionButtonReturn.addGuide( "g14", "*/ g13 7 8" );
      actionButtonReturn.addGuide( "g15", "*/ g13 3 4" );
      actionButtonReturn.addGuide( "g16", "*/ g13 5 8" );
      actionButtonReturn.addGuide( "g17", "*/ g13 3 8" );
      actionButtonReturn.addGuide( "g18", "*/ g13 1 4" );
      actionButtonReturn.addGuide( "g19", "+- g9 g15 0" );
      actionButtonReturn.addGuide( "g20", "+- g9 g16 0" );
      actionButtonReturn.addGuide( "g21", "+- g9 g18 0" );
      actionButtonReturn.addGuide( "g22", "+- g11 g14 0" );
      actionButtonReturn.addGuide( "g23", "+- g11 g15 0" );
      actionButtonReturn.addGuide( "g24", "+- g11 g16 0" );
      actionButtonReturn.addGuide( "g25", "+- g11 g17 0" );
      actionButtonReturn.addGuide( "g26", "+- g11 g18 0" );
      // g27 = g13/8 is the radius of the inner bend and g17 = 3/8·g13 that of the outer bend.
      actionButtonReturn.addGuide( "g27", "*/ g13 1 8" );

      actionButtonReturn.setTextRect( "l", "t", "r", "b" );

      PathBuilder path59 = actionButtonReturn.addPath( null, null, null, "false" );
      path59.moveTo( "l", "t" );
      path59.lineTo( "r", "t" );
      path59.lineTo( "r", "b" );
      path59.lineTo( "l", "b" );
      path59.close();
      path59.moveTo( "g12", "g21" );
      path59.lineTo( "g23", "g9" );
      path59.lineTo( "hc", "g21" );
      path59.lineTo( "g24", "g21" );
      path59.lineTo( "g24", "g20" );
      path59.arcTo( "g27", "g27", "0", "cd4" );
      path59.lineTo( "g25", "g19" );
      path59.arcTo( "g27", "g27", "cd4", "cd4" );
      path59.lineTo( "g26", "g21" );
      path59.lineTo( "g11", "g21" );
      path59.lineTo( "g11", "g20" );
      // A negative sweep of -5400000 turns the other way from the positive sweeps above, which the
      // path's direction along the U needs.
      path59.arcTo( "g17", "g17", "cd2", "-5400000" );
      path59.lineTo( "hc", "g10" );
      path59.arcTo( "g17", "g17", "cd4", "-5400000" );
      path59.lineTo( "g22", "g21" );
      path59.close();

      PathBuilder path60 = actionButtonReturn.addPath( null, null, "darken", "false" );
      path60.moveTo( "g12", "g21" );
      path60.lineTo( "g23", "g9" );
      path60.lineTo( "hc", "g21" );
      path60.lineTo( "g24", "g21" );
      path60.lineTo( "g24", "g20" );
      path60.arcTo( "g27", "g27", "0", "cd4" );
      path60.lineTo( "g25", "g19" );
      path60.arcTo( "g27", "g27", "cd4", "cd4" );
      path60.lineTo( "g26", "g21" );
      path60.lineTo( "g11", "g21" );
      path60.lineTo( "g11", "g20" );
      path60.arcTo( "g17", "g17", "cd2", "-5400000" );
      path60.lineTo( "hc", "g10" );
      path60.arcTo( "g17", "g17", "cd4", "-5400000" );
      path60.lineTo( "g22", "g21" );
      path60.close();

      // This copy traces the outline in the opposite direction, so its arcs use different start
      // angles and sweep signs while covering the same curve.
      PathBuilder path61 = actionButtonReturn.addPath( null, null, "none", null );
      path61.moveTo( "g12", "g21" );
      path61.lineTo( "g22", "g21" );
      path61.lineTo( "g22", "g20" );
      path61.arcTo( "g17", "g17", "0", "cd4" );
      path61.lineTo( "g25", "g10" );
      path61.arcTo( "g17", "g17", "cd4", "cd4" );
      path61.lineTo( "g11", "g21" );
      path61.lineTo( "g26", "g21" );
      path61.lineTo( "g26", "g20" );
      path61.arcTo( "g27", "g27", "cd2", "-5400000" );
      path61.lineTo( "hc", "g19" );
      path61.arcTo( "g27", "g27", "cd4", "-5400000" );
      path61.lineTo( "g24", "g21" );
      path61.lineTo( "hc", "g21" );
      path61.lineTo( "g23", "g9" );
      path61.close();

      PathBuilder path62 = actionButtonReturn.addPath( null, null, "none", null );
      path62.moveTo( "l", "t" );
      path62.lineTo( "r", "t" );
      path62.lineTo( "r", "b" );
      path62.lineTo( "l", "b" );
      path62.close();

      presets.put( "actionButtonReturn", actionButtonReturn );

      ShapeDefinition actionButtonSound = new ShapeDefinition();
      actionButtonSound.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonSound.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonSound.addGuide( "g10", "+- vc dx2 0" );
      actionButtonSound.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonSound.addGuide( "g12", "+- hc dx2 0" );
      actionButtonSound.addGuide( "g13", "*/ ss 3 4" );
      actionButtonSound.addGuide( "g14", "*/ g13 1 8" );
      actionButtonSound.addGuide( "g15", "*/ g13 5 16" );
      actionButtonSound.addGuide( "g16", "*/ g13 5 8" );
      actionButtonSound.addGuide( "g17", "*/ g13 11 16" );
      actionButtonSound.addGuide( "g18", "*/ g13 3 4" );
      actionButtonSound.addGuide( "g19", "*/ g13 7 8" );
      actionButtonSound.addGuide( "g20", "+- g9 g14 0" );
      actionButtonSound.addGuide( "g21", "+- g9 g15 0" );
      actionButtonSound.addGuide( "g22", "+- g9 g17 0" );
      actionButtonSound.addGuide( "g23", "+- g9 g19 0" );
      actionButtonSound.addGuide( "g24", "+- g11 g15 0" );
      actionButtonSound.addGuide( "g25", "+- g11 g16 0" );
      actionButtonSound.addGuide( "g26", "+- g11 g18 0" );

      actionButtonSound.setTextRect( "l", "t", "r", "b" );

      PathBuilder path63 = actionButtonSound.addPath( null, null, null, "false" );
      path63.moveTo( "l", "t" );
      path63.lineTo( "r", "t" );
      path63.lineTo( "r", "b" );
      path63.lineTo( "l", "b" );
      path63.close();
      path63.moveTo( "g11", "g21" );
      path63.lineTo( "g11", "g22" );
      path63.lineTo( "g24", "g22" );
      path63.lineTo( "g25", "g10" );
      path63.lineTo( "g25", "g9" );
      path63.lineTo( "g24", "g21" );
      path63.close();

      PathBuilder path64 = actionButtonSound.addPath( null, null, "darken", "false" );
      path64.moveTo( "g11", "g21" );
      path64.lineTo( "g11", "g22" );
      path64.lineTo( "g24", "g22" );
      path64.lineTo( "g25", "g10" );
      path64.lineTo( "g25", "g9" );
      path64.lineTo( "g24", "g21" );
      path64.close();

      PathBuilder path65 = actionButtonSound.addPath( null, null, "none", null );
      path65.moveTo( "g11", "g21" );
      path65.lineTo( "g24", "g21" );
      path65.lineTo( "g25", "g9" );
      path65.lineTo( "g25", "g10" );
      path65.lineTo( "g24", "g22" );
      path65.lineTo( "g11", "g22" );
      path65.close();
      // Three open lines fan out from g26 to g12: up to g20, level at vc, and down to g23.
      path65.moveTo( "g26", "g21" );
      path65.lineTo( "g12", "g20" );
      path65.moveTo( "g26", "vc" );
      path65.lineTo( "g12", "vc" );
      path65.moveTo( "g26", "g22" );
      path65.lineTo( "g12", "g23" );

      PathBuilder path66 = actionButtonSound.addPath( null, null, "none", null );
      path66.moveTo( "l", "t" );
      path66.lineTo( "r", "t" );
      path66.lineTo( "r", "b" );
      path66.lineTo( "l", "b" );
      path66.close();

      presets.put( "actionButtonSound", actionButtonSound );

      ShapeDefinition arc = new ShapeDefinition();
      arc.addAdjustValue( "adj1", "val 16200000" );
      arc.addAdjustValue( "adj2", "val 0" );
      // Angles are in 60000ths of a degree, so 21600000 is one turn, cd4 is 90°, cd2 is 180° and
      // 3cd4 is 270°. pin clamps adj1 into 0..21599999 rather than wrapping it, so every later
      // guide can assume stAng is below one turn.
      arc.addGuide( "stAng", "pin 0 adj1 21599999" );
      arc.addGuide( "enAng", "pin 0 adj2 21599999" );
      arc.addGuide( "sw11", "+- enAng 0 stAng" );
      arc.addGuide( "sw12", "+- sw11 21600000 0" );
      // swAng takes sw11 only when it is greater than zero, so equal start and end angles (sw11 =
      // 0) fall through to sw12 and give a full 21600000 sweep, not an empty arc. With the
      // defaults, stAng 16200000 and enAng 0 give sw11 = -16200000 and sw12 = 5400000, a quarter
      // turn.
      arc.addGuide( "swAng", "?: sw11 sw11 sw12" );
      // These four guides find where a ray at stAng from the centre meets the ellipse. cat2 and
      // sat2 take wd2 and hd2 times cos and sin of atan2(wt1, ht1). For the default stAng of 270°:
      // wt1 = -wd2 and ht1 = 0, the angle is -90°, dx1 = 0 and dy1 = -hd2, so the start is the top
      // centre (hc, t). y grows downward, so 90° points to the bottom.
      arc.addGuide( "wt1", "sin wd2 stAng" );
      arc.addGuide( "ht1", "cos hd2 stAng" );
      arc.addGuide( "dx1", "cat2 wd2 ht1 wt1" );
      arc.addGuide( "dy1", "sat2 hd2 ht1 wt1" );
      arc.addGuide( "wt2", "sin wd2 enAng" );
      arc.addGuide( "ht2", "cos hd2 enAng" );
      arc.addGuide( "dx2", "cat2 wd2 ht2 wt2" );
      arc.addGuide( "dy2", "sat2 hd2 ht2 wt2" );
      arc.addGuide( "x1", "+- hc dx1 0" );
      arc.addGuide( "y1", "+- vc dy1 0" );
      arc.addGuide( "x2", "+- hc dx2 0" );
      arc.addGuide( "y2", "+- vc dy2 0" );
      // sw0 is the forward distance from stAng to 0°, the right extreme. da1 > 0 means the sweep
      // passes it, so ir becomes r; otherwise ir is the larger end x. With the defaults, sw0 =
      // 5400000 = swAng and da1 = 0, so ir = max(x1, x2), which is r anyway because the arc ends
      // at (r, vc).
      arc.addGuide( "sw0", "+- 21600000 0 stAng" );
      arc.addGuide( "da1", "+- swAng 0 sw0" );
      arc.addGuide( "g1", "max x1 x2" );
      arc.addGuide( "ir", "?: da1 r g1" );
      // This repeats the test for 90°, the bottom. If stAng is past 90°, one turn is added:
      // 27000000 = 21600000 + 5400000. With stAng 16200000, sw1 = -10800000 and sw3 = 10800000.
      // The default 5400000 sweep does not reach it, so ib = max(y1, y2) = vc.
      arc.addGuide( "sw1", "+- cd4 0 stAng" );
      arc.addGuide( "sw2", "+- 27000000 0 stAng" );
      arc.addGuide( "sw3", "?: sw1 sw1 sw2" );
      arc.addGuide( "da2", "+- swAng 0 sw3" );
      arc.addGuide( "g5", "max y1 y2" );
      arc.addGuide( "ib", "?: da2 b g5" );
      // This is the same test for 180°, the left extreme; 32400000 is one turn plus cd2.
      arc.addGuide( "sw4", "+- cd2 0 stAng" );
      arc.addGuide( "sw5", "+- 32400000 0 stAng" );
      arc.addGuide( "sw6", "?: sw4 sw4 sw5" );
      arc.addGuide( "da3", "+- swAng 0 sw6" );
      arc.addGuide( "g9", "min x1 x2" );
      arc.addGuide( "il", "?: da3 l g9" );
      // This is the same test for 270°, the top; 37800000 is one turn plus 3cd4. With the
      // defaults, sw7 = 0 fails the > 0 test, sw9 = 21600000 and da4 < 0, so it = min(y1, y2) = t.
      arc.addGuide( "sw7", "+- 3cd4 0 stAng" );
      arc.addGuide( "sw8", "+- 37800000 0 stAng" );
      arc.addGuide( "sw9", "?: sw7 sw7 sw8" );
      arc.addGuide( "da4", "+- swAng 0 sw9" );
      arc.addGuide( "g13", "min y1 y2" );
      arc.addGuide( "it", "?: da4 t g13" );
      arc.addGuide( "cang1", "+- stAng 0 cd4" );
      arc.addGuide( "cang2", "+- enAng cd4 0" );
      arc.addGuide( "cang3", "+/ cang1 cang2 2" );

      // The text rectangle is the bounding box of the drawn arc, not the frame. Each side is the
      // frame edge only when the sweep crosses that extreme.
      arc.setTextRect( "il", "it", "ir", "ib" );

      // This arc returns to the centre and closes, giving a wedge.
      PathBuilder path67 = arc.addPath( null, null, null, "false" );
      // arcTo continues from the current point, which must lie on the ellipse at stAng. Starting
      // anywhere other than (x1, y1) shifts the whole arc.
      path67.moveTo( "x1", "y1" );
      path67.arcTo( "wd2", "hd2", "stAng", "swAng" );
      path67.lineTo( "hc", "vc" );
      path67.close();

      // This is the arc alone, left open, with "none" in the third argument.
      PathBuilder path68 = arc.addPath( null, null, "none", null );
      path68.moveTo( "x1", "y1" );
      path68.arcTo( "wd2", "hd2", "stAng", "swAng" );

      presets.put( "arc", arc );
   }

  private static SparseIntArray initializationLevels = new SparseIntArray();

  // Registers the preset geometries from "callout1" through "curvedUpArrow".
  private static void initPresets()
  {
    // Adjust values are in 100000ths of the shape size. For example y1 = h * 18750 / 100000, so
    // with h = 400 the leader starts at y = 75. The negative adj2 and adj4 give negative x
    // offsets, placing the leader to the left of x = 0.
    ShapeDefinition callout1 = new ShapeDefinition();
    callout1.addAdjustValue("adj1", "val 18750");
    callout1.addAdjustValue("adj2", "val -8333");
    // adj3 of 112500 puts y2 at 1.125 h, so the leader ends beyond the box height.
    callout1.addAdjustValue("adj3", "val 112500");
    callout1.addAdjustValue("adj4", "val -38333");
    callout1.addGuide("y1", "*/ h adj1 100000");
    callout1.addGuide("x1", "*/ w adj2 100000");
    callout1.addGuide("y2", "*/ h adj3 100000");
    callout1.addGuide("x2", "*/ w adj4 100000");
    callout1.setTextRect("l", "t", "r", "b");
    // The box is one closed path and the leader is a second, open path, so closing the box never
    // joins it to the leader.
    PathBuilder callout1Path1 = callout1.addPath(null, null, null, "false");
    callout1Path1.moveTo("l", "t");
    callout1Path1.lineTo("r", "t");
    callout1Path1.lineTo("r", "b");
    callout1Path1.lineTo("l", "b");
    callout1Path1.close();
    PathBuilder callout1Path2 = callout1.addPath(null, null, "none", null);
    callout1Path2.moveTo("x1", "y1");
    callout1Path2.lineTo("x2", "y2");
    presets.put("callout1", callout1);
    // This is the same box as callout1, but the leader has three points. Each adjust pair is
    // scaled exactly like callout1's.
    ShapeDefinition callout2 = new ShapeDefinition();
    callout2.addAdjustValue("adj1", "val 18750");
    callout2.addAdjustValue("adj2", "val -8333");
    callout2.addAdjustValue("adj3", "val 18750");
    callout2.addAdjustValue("adj4", "val -16667");
    callout2.addAdjustValue("adj5", "val 112500");
    callout2.addAdjustValue("adj6", "val -46667");
    callout2.addGuide("y1", "*/ h adj1 100000");
    callout2.addGuide("x1", "*/ w adj2 100000");
    callout2.addGuide("y2", "*/ h adj3 100000");
    callout2.addGuide("x2", "*/ w adj4 100000");
    callout2.addGuide("y3", "*/ h adj5 100000");
    callout2.addGuide("x3", "*/ w adj6 100000");
    callout2.setTextRect("l", "t", "r", "b");
    PathBuilder callout2Path1 = callout2.addPath(null, null, null, "false");
    callout2Path1.moveTo("l", "t");
    callout2Path1.lineTo("r", "t");
    callout2Path1.lineTo("r", "b");
    callout2Path1.lineTo("l", "b");
    callout2Path1.close();
    PathBuilder callout2Path2 = callout2.addPath(null, null, "none", null);
    callout2Path2.moveTo("x1", "y1");
    callout2Path2.lineTo("x2", "y2");
    callout2Path2.lineTo("x3", "y3");
    presets.put("callout2", callout2);
    // The leader grows to four points here, and adj5 to adj8 follow the same 100000ths scaling.
    ShapeDefinition callout3 = new ShapeDefinition();
    callout3.addAdjustValue("adj1", "val 18750");
    callout3.addAdjustValue("adj2", "val -8333");
    callout3.addAdjustValue("adj3", "val 18750");
    callout3.addAdjustValue("adj4", "val -16667");
    callout3.addAdjustValue("adj5", "val 100000");
    callout3.addAdjustValue("adj6", "val -16667");
    callout3.addAdjustValue("adj7", "val 112963");
    callout3.addAdjustValue("adj8", "val -8333");
    callout3.addGuide("y1", "*/ h adj1 100000");
    callout3.addGuide("x1", "*/ w adj2 100000");
    callout3.addGuide("y2", "*/ h adj3 100000");
    callout3.addGuide("x2", "*/ w adj4 100000");
    callout3.addGuide("y3", "*/ h adj5 100000");
    callout3.addGuide("x3", "*/ w adj6 100000");
    callout3.addGuide("y4", "*/ h adj7 100000");
    callout3.addGuide("x4", "*/ w adj8 100000");
    callout3.setTextRect("l", "t", "r", "b");
    PathBuilder callout3Path1 = callout3.addPath(null, null, null, "false");
    callout3Path1.moveTo("l", "t");
    callout3Path1.lineTo("r", "t");
    callout3Path1.lineTo("r", "b");
    callout3Path1.lineTo("l", "b");
    callout3Path1.close();
    PathBuilder callout3Path2 = callout3.addPath(null, null, "none", null);
    callout3Path2.moveTo("x1", "y1");
    callout3Path2.lineTo("x2", "y2");
    callout3Path2.lineTo("x3", "y3");
    callout3Path2.lineTo("x4", "y4");
    presets.put("callout3", callout3);
    ShapeDefinition can = new ShapeDefinition();
    can.addAdjustValue("adj", "val 25000");
    // maxAdj caps adj so that y1 = ss*a/200000 never exceeds h/4, because ss*(50000*h/ss)/200000 =
    // h/4. With h = ss = 100 this gives maxAdj = 50000, a = 25000, y1 = 12.5 and y2 = 25.
    can.addGuide("maxAdj", "*/ 50000 h ss");
    can.addGuide("a", "pin 0 adj maxAdj");
    can.addGuide("y1", "*/ ss a 200000");
    // y2 = 2*y1 is the full height of the end ellipse, whose vertical radius is y1. The text
    // rectangle therefore starts below it and ends at y3 = b - y1.
    can.addGuide("y2", "+- y1 y1 0");
    can.addGuide("y3", "+- b 0 y1");
    can.setTextRect("l", "y2", "r", "y3");
    // Three paths share the same arcs: the body, the top ellipse passed "lighten", and a third
    // passed "none" that retraces the visible edges.
    PathBuilder canPath1 = can.addPath(null, null, null, "false");
    canPath1.moveTo("l", "y1");
    // A negative sweep runs the arc the opposite way round from a positive one.
    canPath1.arcTo("wd2", "y1", "cd2", "-10800000");
    canPath1.lineTo("r", "y3");
    canPath1.arcTo("wd2", "y1", "0", "cd2");
    canPath1.close();
    PathBuilder canPath2 = can.addPath(null, null, "lighten", "false");
    canPath2.moveTo("l", "y1");
    canPath2.arcTo("wd2", "y1", "cd2", "cd2");
    canPath2.arcTo("wd2", "y1", "0", "cd2");
    canPath2.close();
    PathBuilder canPath3 = can.addPath(null, null, "none", null);
    canPath3.moveTo("r", "y1");
    canPath3.arcTo("wd2", "y1", "0", "cd2");
    canPath3.arcTo("wd2", "y1", "cd2", "cd2");
    canPath3.lineTo("r", "y3");
    canPath3.arcTo("wd2", "y1", "0", "cd2");
    canPath3.lineTo("l", "y1");
    presets.put("can", can);
    ShapeDefinition chartPlus = new ShapeDefinition();
    // Coordinates are literals on a 10 by 10 grid, matching the first two addPath arguments.
    PathBuilder chartPlusPath1 = chartPlus.addPath("10", "10", "none", null);
    chartPlusPath1.moveTo("5", "0");
    chartPlusPath1.lineTo("5", "10");
    // A moveTo inside a path starts a new subpath, which lets one path draw both strokes of the
    // plus.
    chartPlusPath1.moveTo("0", "5");
    chartPlusPath1.lineTo("10", "5");
    PathBuilder chartPlusPath2 = chartPlus.addPath("10", "10", null, "false");
    chartPlusPath2.moveTo("0", "0");
    chartPlusPath2.lineTo("0", "10");
    chartPlusPath2.lineTo("10", "10");
    chartPlusPath2.lineTo("10", "0");
    chartPlusPath2.close();
    presets.put("chartPlus", chartPlus);
    ShapeDefinition chartStar = new ShapeDefinition();
    // This uses the same frame as chartPlus. Its three moveTo/lineTo pairs give two diagonals and
    // a vertical stroke.
    PathBuilder chartStarPath1 = chartStar.addPath("10", "10", "none", null);
    chartStarPath1.moveTo("0", "0");
    chartStarPath1.lineTo("10", "10");
    chartStarPath1.moveTo("0", "10");
    chartStarPath1.lineTo("10", "0");
    chartStarPath1.moveTo("5", "0");
    chartStarPath1.lineTo("5", "10");
    PathBuilder chartStarPath2 = chartStar.addPath("10", "10", null, "false");
    chartStarPath2.moveTo("0", "0");
    chartStarPath2.lineTo("0", "10");
    chartStarPath2.lineTo("10", "10");
    chartStarPath2.lineTo("10", "0");
    chartStarPath2.close();
    presets.put("chartStar", chartStar);
    ShapeDefinition chartX = new ShapeDefinition();
    // This keeps only the two diagonals of chartStar.
    PathBuilder chartXPath1 = chartX.addPath("10", "10", "none", null);
    chartXPath1.moveTo("0", "0");
    chartXPath1.lineTo("10", "10");
    chartXPath1.moveTo("0", "10");
    chartXPath1.lineTo("10", "0");
    PathBuilder chartXPath2 = chartX.addPath("10", "10", null, "false");
    chartXPath2.moveTo("0", "0");
    chartXPath2.lineTo("0", "10");
    chartXPath2.lineTo("10", "10");
    chartXPath2.lineTo("10", "0");
    chartXPath2.close();
    presets.put("chartX", chartX);
    ShapeDefinition chevron = new ShapeDefinition();
    chevron.addAdjustValue("adj", "val 50000");
    // maxAdj lets x1 = ss*a/100000 reach at most w. For example, w = 200 and ss = 100 at the
    // default give x1 = 50 and x2 = r - 50.
    chevron.addGuide("maxAdj", "*/ 100000 w ss");
    chevron.addGuide("a", "pin 0 adj maxAdj");
    chevron.addGuide("x1", "*/ ss a 100000");
    chevron.addGuide("x2", "+- r 0 x1");
    chevron.addGuide("x3", "*/ x2 1 2");
    // dx = x2 - x1 is positive only while the notch at x1 lies left of x2. Otherwise the text
    // rectangle falls back to l and r.
    chevron.addGuide("dx", "+- x2 0 x1");
    chevron.addGuide("il", "?: dx x1 l");
    chevron.addGuide("ir", "?: dx x2 r");
    chevron.setTextRect("il", "t", "ir", "b");
    PathBuilder chevronPath = chevron.addPath(null, null, null, null);
    chevronPath.moveTo("l", "t");
    chevronPath.lineTo("x2", "t");
    chevronPath.lineTo("r", "vc");
    chevronPath.lineTo("x2", "b");
    chevronPath.lineTo("l", "b");
    chevronPath.lineTo("x1", "vc");
    chevronPath.close();
    presets.put("chevron", chevron);
    ShapeDefinition chord = new ShapeDefinition();
    chord.addAdjustValue("adj1", "val 2700000");
    chord.addAdjustValue("adj2", "val 16200000");
    // Both angles are pinned to [0, 21599999], one unit short of the full turn of 21600000 used
    // below.
    chord.addGuide("stAng", "pin 0 adj1 21599999");
    chord.addGuide("enAng", "pin 0 adj2 21599999");
    chord.addGuide("sw1", "+- enAng 0 stAng");
    chord.addGuide("sw2", "+- sw1 21600000 0");
    // A non-positive difference has a full turn added, so swAng is always positive. Equal angles
    // give sw1 = 0 and therefore a full 21600000 sweep. The defaults give 16200000 - 2700000 =
    // 13500000, which is used as is.
    chord.addGuide("swAng", "?: sw1 sw1 sw2");
    // wt1 and ht1 weight the angle by the two radii. cat2 and sat2 then return the point where a
    // ray at stAng meets the ellipse, rather than the point at parametric angle stAng.
    chord.addGuide("wt1", "sin wd2 stAng");
    chord.addGuide("ht1", "cos hd2 stAng");
    chord.addGuide("dx1", "cat2 wd2 ht1 wt1");
    chord.addGuide("dy1", "sat2 hd2 ht1 wt1");
    chord.addGuide("wt2", "sin wd2 enAng");
    chord.addGuide("ht2", "cos hd2 enAng");
    chord.addGuide("dx2", "cat2 wd2 ht2 wt2");
    chord.addGuide("dy2", "sat2 hd2 ht2 wt2");
    chord.addGuide("x1", "+- hc dx1 0");
    chord.addGuide("y1", "+- vc dy1 0");
    chord.addGuide("x2", "+- hc dx2 0");
    chord.addGuide("y2", "+- vc dy2 0");
    chord.addGuide("x3", "+/ x1 x2 2");
    chord.addGuide("y3", "+/ y1 y2 2");
    chord.addGuide("midAng0", "*/ swAng 1 2");
    chord.addGuide("midAng", "+- stAng midAng0 cd2");
    // The text rectangle is inset to the ellipse points at the fixed angle 2700000, independent of
    // the chord's own angles.
    chord.addGuide("idx", "cos wd2 2700000");
    chord.addGuide("idy", "sin hd2 2700000");
    chord.addGuide("il", "+- hc 0 idx");
    chord.addGuide("ir", "+- hc idx 0");
    chord.addGuide("it", "+- vc 0 idy");
    chord.addGuide("ib", "+- vc idy 0");
    chord.setTextRect("il", "it", "ir", "ib");
    PathBuilder chordPath = chord.addPath(null, null, null, null);
    // The path starts at the point for stAng, and after the arc it closes straight back, which
    // forms the chord.
    chordPath.moveTo("x1", "y1");
    chordPath.arcTo("wd2", "hd2", "stAng", "swAng");
    chordPath.close();
    presets.put("chord", chord);
    ShapeDefinition circularArrow = new ShapeDefinition();
    circularArrow.addAdjustValue("adj1", "val 12500");
    circularArrow.addAdjustValue("adj2", "val 1142319");
    circularArrow.addAdjustValue("adj3", "val 20457681");
    circularArrow.addAdjustValue("adj4", "val 10800000");
    circularArrow.addAdjustValue("adj5", "val 12500");
    // a5 is capped at 25000 and a1 at 2*a5, so the band thickness th never exceeds 2*thh.
    circularArrow.addGuide("a5", "pin 0 adj5 25000");
    circularArrow.addGuide("maxAdj1", "*/ a5 2 1");
    circularArrow.addGuide("a1", "pin 0 adj1 maxAdj1");
    // enAng has a lower bound of 1, while stAng may be 0.
    circularArrow.addGuide("enAng", "pin 1 adj3 21599999");
    circularArrow.addGuide("stAng", "pin 0 adj4 21599999");
    circularArrow.addGuide("th", "*/ ss a1 100000");
    circularArrow.addGuide("thh", "*/ ss a5 100000");
    circularArrow.addGuide("th2", "*/ th 1 2");
    // Each axis has three radii: rw1/rh1 is the outer radius, rw2/rh2 = outer - th is the inner,
    // and rw3/rh3 = inner + th/2 is the centre line. For example, wd2 = 100, th = 25 and thh = 25
    // give rw1 = 87.5, rw2 = 62.5 and rw3 = 75.
    circularArrow.addGuide("rw1", "+- wd2 th2 thh");
    circularArrow.addGuide("rh1", "+- hd2 th2 thh");
    circularArrow.addGuide("rw2", "+- rw1 0 th");
    circularArrow.addGuide("rh2", "+- rh1 0 th");
    circularArrow.addGuide("rw3", "+- rw2 th2 0");
    circularArrow.addGuide("rh3", "+- rh2 th2 0");
    // (xH, yH) is the point on the centre-line ellipse at enAng.
    circularArrow.addGuide("wtH", "sin rw3 enAng");
    circularArrow.addGuide("htH", "cos rh3 enAng");
    circularArrow.addGuide("dxH", "cat2 rw3 htH wtH");
    circularArrow.addGuide("dyH", "sat2 rh3 htH wtH");
    circularArrow.addGuide("xH", "+- hc dxH 0");
    circularArrow.addGuide("yH", "+- vc dyH 0");
    // u1 to u21 derive maxAng, the largest angle adj2 may add to enAng, from the point (xH, yH)
    // and the inner radius rI. u15 and u18 add a full turn to non-positive angles, u21 subtracts
    // one when u19 is positive, and maxAng takes the magnitude of the result.
    circularArrow.addGuide("rI", "min rw2 rh2");
    circularArrow.addGuide("u1", "*/ dxH dxH 1");
    circularArrow.addGuide("u2", "*/ dyH dyH 1");
    circularArrow.addGuide("u3", "*/ rI rI 1");
    circularArrow.addGuide("u4", "+- u1 0 u3");
    circularArrow.addGuide("u5", "+- u2 0 u3");
    circularArrow.addGuide("u6", "*/ u4 u5 u1");
    circularArrow.addGuide("u7", "*/ u6 1 u2");
    circularArrow.addGuide("u8", "+- 1 0 u7");
    circularArrow.addGuide("u9", "sqrt u8");
    circularArrow.addGuide("u10", "*/ u4 1 dxH");
    circularArrow.addGuide("u11", "*/ u10 1 dyH");
    circularArrow.addGuide("u12", "+/ 1 u9 u11");
    circularArrow.addGuide("u13", "at2 1 u12");
    circularArrow.addGuide("u14", "+- u13 21600000 0");
    circularArrow.addGuide("u15", "?: u13 u13 u14");
    circularArrow.addGuide("u16", "+- u15 0 enAng");
    circularArrow.addGuide("u17", "+- u16 21600000 0");
    circularArrow.addGuide("u18", "?: u16 u16 u17");
    circularArrow.addGuide("u19", "+- u18 0 cd2");
    circularArrow.addGuide("u20", "+- u18 0 21600000");
    circularArrow.addGuide("u21", "?: u19 u20 u18");
    circularArrow.addGuide("maxAng", "abs u21");
    // aAng is pinned into [0, maxAng]. ptAng = enAng + aAng then locates the tip (xA, yA) on the
    // centre-line ellipse.
    circularArrow.addGuide("aAng", "pin 0 adj2 maxAng");
    circularArrow.addGuide("ptAng", "+- enAng aAng 0");
    circularArrow.addGuide("wtA", "sin rw3 ptAng");
    circularArrow.addGuide("htA", "cos rh3 ptAng");
    circularArrow.addGuide("dxA", "cat2 rw3 htA wtA");
    circularArrow.addGuide("dyA", "sat2 rh3 htA wtA");
    circularArrow.addGuide("xA", "+- hc dxA 0");
    circularArrow.addGuide("yA", "+- vc dyA 0");
    // (xE, yE) on the outer ellipse at stAng is where the path begins.
    circularArrow.addGuide("wtE", "sin rw1 stAng");
    circularArrow.addGuide("htE", "cos rh1 stAng");
    circularArrow.addGuide("dxE", "cat2 rw1 htE wtE");
    circularArrow.addGuide("dyE", "sat2 rh1 htE wtE");
    circularArrow.addGuide("xE", "+- hc dxE 0");
    circularArrow.addGuide("yE", "+- vc dyE 0");
    // G and B lie thh to either side of (xH, yH) along ptAng. dxB and dyB repeat the formulas of
    // dxG and dyG.
    circularArrow.addGuide("dxG", "cos thh ptAng");
    circularArrow.addGuide("dyG", "sin thh ptAng");
    circularArrow.addGuide("xG", "+- xH dxG 0");
    circularArrow.addGuide("yG", "+- yH dyG 0");
    circularArrow.addGuide("dxB", "cos thh ptAng");
    circularArrow.addGuide("dyB", "sin thh ptAng");
    circularArrow.addGuide("xB", "+- xH 0 dxB");
    circularArrow.addGuide("yB", "+- yH 0 dyB");
    circularArrow.addGuide("sx1", "+- xB 0 hc");
    circularArrow.addGuide("sy1", "+- yB 0 vc");
    circularArrow.addGuide("sx2", "+- xG 0 hc");
    circularArrow.addGuide("sy2", "+- yG 0 vc");
    // The outer ellipse is mapped onto a circle of radius rO = min(rw1, rh1) by scaling x by
    // rO/rw1 and y by rO/rh1. This lets the line through B and G be intersected with a circle, and
    // sdxF and sdyF scale the result back.
    circularArrow.addGuide("rO", "min rw1 rh1");
    circularArrow.addGuide("x1O", "*/ sx1 rO rw1");
    circularArrow.addGuide("y1O", "*/ sy1 rO rh1");
    circularArrow.addGuide("x2O", "*/ sx2 rO rw1");
    circularArrow.addGuide("y2O", "*/ sy2 rO rh1");
    circularArrow.addGuide("dxO", "+- x2O 0 x1O");
    circularArrow.addGuide("dyO", "+- y2O 0 y1O");
    // This block is a line-circle intersection. DO is the cross term x1O*y2O - x2O*y1O, and q7 is
    // the discriminant rO²*dO² - DO².
    circularArrow.addGuide("dO", "mod dxO dyO 0");
    circularArrow.addGuide("q1", "*/ x1O y2O 1");
    circularArrow.addGuide("q2", "*/ x2O y1O 1");
    circularArrow.addGuide("DO", "+- q1 0 q2");
    circularArrow.addGuide("q3", "*/ rO rO 1");
    circularArrow.addGuide("q4", "*/ dO dO 1");
    circularArrow.addGuide("q5", "*/ q3 q4 1");
    circularArrow.addGuide("q6", "*/ DO DO 1");
    circularArrow.addGuide("q7", "+- q5 0 q6");
    // Clamping at 0 keeps sqrt away from a negative discriminant when the line misses or only
    // grazes the circle.
    circularArrow.addGuide("q8", "max q7 0");
    circularArrow.addGuide("sdelO", "sqrt q8");
    circularArrow.addGuide("ndyO", "*/ dyO -1 1");
    // sdyO is -1 when dyO is negative and 1 otherwise, including when dyO is 0.
    circularArrow.addGuide("sdyO", "?: ndyO -1 1");
    circularArrow.addGuide("q9", "*/ sdyO dxO 1");
    circularArrow.addGuide("q10", "*/ q9 sdelO 1");
    circularArrow.addGuide("q11", "*/ DO dyO 1");
    circularArrow.addGuide("dxF1", "+/ q11 q10 q4");
    circularArrow.addGuide("q12", "+- q11 0 q10");
    circularArrow.addGuide("dxF2", "*/ q12 1 q4");
    circularArrow.addGuide("adyO", "abs dyO");
    circularArrow.addGuide("q13", "*/ adyO sdelO 1");
    circularArrow.addGuide("q14", "*/ DO dxO -1");
    circularArrow.addGuide("dyF1", "+/ q14 q13 q4");
    circularArrow.addGuide("q15", "+- q14 0 q13");
    circularArrow.addGuide("dyF2", "*/ q15 1 q4");
    // q22 is the distance from (x2O, y2O) to the second root minus the distance to the first. dxF
    // and dyF therefore take whichever root lies nearer G.
    circularArrow.addGuide("q16", "+- x2O 0 dxF1");
    circularArrow.addGuide("q17", "+- x2O 0 dxF2");
    circularArrow.addGuide("q18", "+- y2O 0 dyF1");
    circularArrow.addGuide("q19", "+- y2O 0 dyF2");
    circularArrow.addGuide("q20", "mod q16 q18 0");
    circularArrow.addGuide("q21", "mod q17 q19 0");
    circularArrow.addGuide("q22", "+- q21 0 q20");
    circularArrow.addGuide("dxF", "?: q22 dxF1 dxF2");
    circularArrow.addGuide("dyF", "?: q22 dyF1 dyF2");
    circularArrow.addGuide("sdxF", "*/ dxF rw1 rO");
    circularArrow.addGuide("sdyF", "*/ dyF rh1 rO");
    circularArrow.addGuide("xF", "+- hc sdxF 0");
    circularArrow.addGuide("yF", "+- vc sdyF 0");
    // This repeats the intersection on the inner ellipse with radius rI, scaled by rw2 and rh2.
    // The chosen root C is the one nearer B.
    circularArrow.addGuide("x1I", "*/ sx1 rI rw2");
    circularArrow.addGuide("y1I", "*/ sy1 rI rh2");
    circularArrow.addGuide("x2I", "*/ sx2 rI rw2");
    circularArrow.addGuide("y2I", "*/ sy2 rI rh2");
    circularArrow.addGuide("dxI", "+- x2I 0 x1I");
    circularArrow.addGuide("dyI", "+- y2I 0 y1I");
    circularArrow.addGuide("dI", "mod dxI dyI 0");
    circularArrow.addGuide("v1", "*/ x1I y2I 1");
    circularArrow.addGuide("v2", "*/ x2I y1I 1");
    circularArrow.addGuide("DI", "+- v1 0 v2");
    circularArrow.addGuide("v3", "*/ rI rI 1");
    circularArrow.addGuide("v4", "*/ dI dI 1");
    circularArrow.addGuide("v5", "*/ v3 v4 1");
    circularArrow.addGuide("v6", "*/ DI DI 1");
    circularArrow.addGuide("v7", "+- v5 0 v6");
    circularArrow.addGuide("v8", "max v7 0");
    circularArrow.addGuide("sdelI", "sqrt v8");
    circularArrow.addGuide("v9", "*/ sdyO dxI 1");
    circularArrow.addGuide("v10", "*/ v9 sdelI 1");
    circularArrow.addGuide("v11", "*/ DI dyI 1");
    circularArrow.addGuide("dxC1", "+/ v11 v10 v4");
    circularArrow.addGuide("v12", "+- v11 0 v10");
    circularArrow.addGuide("dxC2", "*/ v12 1 v4");
    circularArrow.addGuide("adyI", "abs dyI");
    circularArrow.addGuide("v13", "*/ adyI sdelI 1");
    circularArrow.addGuide("v14", "*/ DI dxI -1");
    circularArrow.addGuide("dyC1", "+/ v14 v13 v4");
    circularArrow.addGuide("v15", "+- v14 0 v13");
    circularArrow.addGuide("dyC2", "*/ v15 1 v4");
    circularArrow.addGuide("v16", "+- x1I 0 dxC1");
    circularArrow.addGuide("v17", "+- x1I 0 dxC2");
    circularArrow.addGuide("v18", "+- y1I 0 dyC1");
    circularArrow.addGuide("v19", "+- y1I 0 dyC2");
    circularArrow.addGuide("v20", "mod v16 v18 0");
    circularArrow.addGuide("v21", "mod v17 v19 0");
    circularArrow.addGuide("v22", "+- v21 0 v20");
    circularArrow.addGuide("dxC", "?: v22 dxC1 dxC2");
    circularArrow.addGuide("dyC", "?: v22 dyC1 dyC2");
    circularArrow.addGuide("sdxC", "*/ dxC rw2 rI");
    circularArrow.addGuide("sdyC", "*/ dyC rh2 rI");
    circularArrow.addGuide("xC", "+- hc sdxC 0");
    circularArrow.addGuide("yC", "+- vc sdyC 0");
    circularArrow.addGuide("ist0", "at2 sdxC sdyC");
    circularArrow.addGuide("ist1", "+- ist0 21600000 0");
    // istAng is C's angle, moved into the positive range by adding a full turn when it is not
    // positive.
    circularArrow.addGuide("istAng", "?: ist0 ist0 ist1");
    circularArrow.addGuide("isw1", "+- stAng 0 istAng");
    circularArrow.addGuide("isw2", "+- isw1 0 21600000");
    // iswAng is never positive, because a positive difference has a full turn subtracted. The
    // inner arc therefore runs from C back to stAng, opposite to the outer arc.
    circularArrow.addGuide("iswAng", "?: isw1 isw2 isw1");
    circularArrow.addGuide("p1", "+- xF 0 xC");
    circularArrow.addGuide("p2", "+- yF 0 yC");
    circularArrow.addGuide("p3", "mod p1 p2 0");
    circularArrow.addGuide("p4", "*/ p3 1 2");
    // When half the F–C distance exceeds thh, the points on either side of the tip are F and C.
    // Otherwise they are G and B, which sit thh from (xH, yH).
    circularArrow.addGuide("p5", "+- p4 0 thh");
    circularArrow.addGuide("xGp", "?: p5 xF xG");
    circularArrow.addGuide("yGp", "?: p5 yF yG");
    circularArrow.addGuide("xBp", "?: p5 xC xB");
    circularArrow.addGuide("yBp", "?: p5 yC yB");
    circularArrow.addGuide("en0", "at2 sdxF sdyF");
    circularArrow.addGuide("en1", "+- en0 21600000 0");
    circularArrow.addGuide("en2", "?: en0 en0 en1");
    circularArrow.addGuide("sw0", "+- en2 0 stAng");
    circularArrow.addGuide("sw1", "+- sw0 21600000 0");
    // swAng is always positive, because a non-positive sw0 has a full turn added. The outer arc
    // therefore runs forward from stAng to F's angle.
    circularArrow.addGuide("swAng", "?: sw0 sw0 sw1");
    circularArrow.addGuide("wtI", "sin rw3 stAng");
    circularArrow.addGuide("htI", "cos rh3 stAng");
    circularArrow.addGuide("dxII", "cat2 rw3 htI wtI");
    circularArrow.addGuide("dyII", "sat2 rh3 htI wtI");
    circularArrow.addGuide("xI", "+- hc dxII 0");
    circularArrow.addGuide("yI", "+- vc dyII 0");
    circularArrow.addGuide("aI", "+- stAng 0 cd4");
    circularArrow.addGuide("aA", "+- ptAng cd4 0");
    circularArrow.addGuide("aB", "+- ptAng cd2 0");
    // As in chord, the text rectangle uses the fixed angle 2700000, here on the outer radii.
    circularArrow.addGuide("idx", "cos rw1 2700000");
    circularArrow.addGuide("idy", "sin rh1 2700000");
    circularArrow.addGuide("il", "+- hc 0 idx");
    circularArrow.addGuide("ir", "+- hc idx 0");
    circularArrow.addGuide("it", "+- vc 0 idy");
    circularArrow.addGuide("ib", "+- vc idy 0");
    circularArrow.setTextRect("il", "it", "ir", "ib");
    PathBuilder circularArrowPath = circularArrow.addPath(null, null, null, null);
    // The outline is built in order: outer arc from E to F, then lines to Gp, the tip A, Bp and C,
    // then the inner arc back to stAng, and finally a close across the tail.
    circularArrowPath.moveTo("xE", "yE");
    circularArrowPath.arcTo("rw1", "rh1", "stAng", "swAng");
    circularArrowPath.lineTo("xGp", "yGp");
    circularArrowPath.lineTo("xA", "yA");
    circularArrowPath.lineTo("xBp", "yBp");
    circularArrowPath.lineTo("xC", "yC");
    circularArrowPath.arcTo("rw2", "rh2", "istAng", "iswAng");
    circularArrowPath.close();
    presets.put("circularArrow", circularArrow);
    ShapeDefinition cloud = new ShapeDefinition();
    // These text guides scale w and h by 21600, while the path coordinates use the 43200 grid.
    // With w = 432, il = 432*2977/21600 = 59.54.
    cloud.addGuide("il", "*/ w 2977 21600");
    cloud.addGuide("it", "*/ h 3262 21600");
    cloud.addGuide("ir", "*/ w 17087 21600");
    cloud.addGuide("ib", "*/ h 17337 21600");
    cloud.addGuide("g27", "*/ w 67 21600");
    cloud.addGuide("g28", "*/ h 21577 21600");
    cloud.addGuide("g29", "*/ w 21582 21600");
    cloud.addGuide("g30", "*/ h 1235 21600");
    cloud.setTextRect("il", "it", "ir", "ib");
    // Each arcTo continues from the current point, so the eleven arcs chain into one closed
    // outline. Each arc's start angle and sweep must stay paired.
    PathBuilder cloudPath1 = cloud.addPath("43200", "43200", null, null);
    cloudPath1.moveTo("3900", "14370");
    cloudPath1.arcTo("6753", "9190", "-11429249", "7426832");
    cloudPath1.arcTo("5333", "7267", "-8646143", "5396714");
    cloudPath1.arcTo("4365", "5945", "-8748475", "5983381");
    cloudPath1.arcTo("4857", "6595", "-7859164", "7034504");
    cloudPath1.arcTo("5333", "7273", "-4722533", "6541615");
    cloudPath1.arcTo("6775", "9220", "-2776035", "7816140");
    cloudPath1.arcTo("5785", "7867", "37501", "6842000");
    cloudPath1.arcTo("6752", "9215", "1347096", "6910353");
    cloudPath1.arcTo("7720", "10543", "3974558", "4542661");
    cloudPath1.arcTo("4360", "5918", "-16496525", "8804134");
    cloudPath1.arcTo("4345", "5945", "-14809710", "9151131");
    cloudPath1.close();
    // This path holds eleven separate interior arcs. Each moveTo starts a fresh subpath at that
    // arc's starting point.
    PathBuilder cloudPath2 = cloud.addPath("43200", "43200", "none", null);
    cloudPath2.moveTo("4693", "26177");
    cloudPath2.arcTo("4345", "5945", "5204520", "1585770");
    cloudPath2.moveTo("6928", "34899");
    cloudPath2.arcTo("4360", "5918", "4416628", "686848");
    cloudPath2.moveTo("16478", "39090");
    cloudPath2.arcTo("6752", "9215", "8257449", "844866");
    cloudPath2.moveTo("28827", "34751");
    cloudPath2.arcTo("6752", "9215", "387196", "959901");
    cloudPath2.moveTo("34129", "22954");
    cloudPath2.arcTo("5785", "7867", "-4217541", "4255042");
    cloudPath2.moveTo("41798", "15354");
    cloudPath2.arcTo("5333", "7273", "1819082", "1665090");
    cloudPath2.moveTo("38324", "5426");
    cloudPath2.arcTo("4857", "6595", "-824660", "891534");
    cloudPath2.moveTo("29078", "3952");
    cloudPath2.arcTo("4857", "6595", "-8950887", "1091722");
    cloudPath2.moveTo("22141", "4720");
    cloudPath2.arcTo("4365", "5945", "-9809656", "1061181");
    cloudPath2.moveTo("14000", "5192");
    cloudPath2.arcTo("6753", "9190", "-4002417", "739161");
    cloudPath2.moveTo("4127", "15789");
    cloudPath2.arcTo("6753", "9190", "9459261", "711490");
    presets.put("cloud", cloud);
    ShapeDefinition cloudCallout = new ShapeDefinition();
    cloudCallout.addAdjustValue("adj1", "val -20833");
    cloudCallout.addAdjustValue("adj2", "val 62500");
    // (xPos, yPos) is the tail tip, offset from hc and vc by adj1 of w and adj2 of h in 100000ths.
    // The defaults put it left of centre and at a larger y.
    cloudCallout.addGuide("dxPos", "*/ w adj1 100000");
    cloudCallout.addGuide("dyPos", "*/ h adj2 100000");
    cloudCallout.addGuide("xPos", "+- hc dxPos 0");
    cloudCallout.addGuide("yPos", "+- vc dyPos 0");
    // ht and wt weight the tip's direction by the radii. As a result, (g4, g5) is where the line
    // from the centre toward the tip meets the body ellipse.
    cloudCallout.addGuide("ht", "cat2 hd2 dxPos dyPos");
    cloudCallout.addGuide("wt", "sat2 wd2 dxPos dyPos");
    cloudCallout.addGuide("g2", "cat2 wd2 ht wt");
    cloudCallout.addGuide("g3", "sat2 hd2 ht wt");
    cloudCallout.addGuide("g4", "+- hc g2 0");
    cloudCallout.addGuide("g5", "+- vc g3 0");
    cloudCallout.addGuide("g6", "+- g4 0 xPos");
    cloudCallout.addGuide("g7", "+- g5 0 yPos");
    // g8 is the distance from the tip to that ellipse point. The bubbles are placed along the unit
    // vector (g6, g7)/g8, measured from the tip.
    cloudCallout.addGuide("g8", "mod g6 g7 0");
    // With ss = 21600, g9 = 6600, g12 = 1800, g18 = 4800, g25 = 1200 and g26 = 600. g11 is a third
    // of the gap g8 - g9.
    cloudCallout.addGuide("g9", "*/ ss 6600 21600");
    cloudCallout.addGuide("g10", "+- g8 0 g9");
    cloudCallout.addGuide("g11", "*/ g10 1 3");
    cloudCallout.addGuide("g12", "*/ ss 1800 21600");
    // The bubble centres are placed as follows: radius g26 at the tip, radius g25 at distance g13
    // = g11 + g12, and radius g12 at distance g20 = g18 + 2*g11.
    cloudCallout.addGuide("g13", "+- g11 g12 0");
    cloudCallout.addGuide("g14", "*/ g13 g6 g8");
    cloudCallout.addGuide("g15", "*/ g13 g7 g8");
    cloudCallout.addGuide("g16", "+- g14 xPos 0");
    cloudCallout.addGuide("g17", "+- g15 yPos 0");
    cloudCallout.addGuide("g18", "*/ ss 4800 21600");
    cloudCallout.addGuide("g19", "*/ g11 2 1");
    cloudCallout.addGuide("g20", "+- g18 g19 0");
    cloudCallout.addGuide("g21", "*/ g20 g6 g8");
    cloudCallout.addGuide("g22", "*/ g20 g7 g8");
    cloudCallout.addGuide("g23", "+- g21 xPos 0");
    cloudCallout.addGuide("g24", "+- g22 yPos 0");
    cloudCallout.addGuide("g25", "*/ ss 1200 21600");
    cloudCallout.addGuide("g26", "*/ ss 600 21600");
    // An arc starting at angle 0 begins at the circle's rightmost point. Each bubble's moveTo x is
    // therefore its centre x plus its radius, for example x23 = xPos + g26.
    cloudCallout.addGuide("x23", "+- xPos g26 0");
    cloudCallout.addGuide("x24", "+- g16 g25 0");
    cloudCallout.addGuide("x25", "+- g23 g12 0");
    cloudCallout.addGuide("il", "*/ w 2977 21600");
    cloudCallout.addGuide("it", "*/ h 3262 21600");
    cloudCallout.addGuide("ir", "*/ w 17087 21600");
    cloudCallout.addGuide("ib", "*/ h 17337 21600");
    cloudCallout.addGuide("g27", "*/ w 67 21600");
    cloudCallout.addGuide("g28", "*/ h 21577 21600");
    cloudCallout.addGuide("g29", "*/ w 21582 21600");
    cloudCallout.addGuide("g30", "*/ h 1235 21600");
    cloudCallout.addGuide("pang", "at2 dxPos dyPos");
    cloudCallout.setTextRect("il", "it", "ir", "ib");
    // This is the same body outline as cloud on the 43200 grid. The three bubble paths after it
    // are positioned by guides instead.
    PathBuilder cloudCalloutPath1 = cloudCallout.addPath("43200", "43200", null, null);
    cloudCalloutPath1.moveTo("3900", "14370");
    cloudCalloutPath1.arcTo("6753", "9190", "-11429249", "7426832");
    cloudCalloutPath1.arcTo("5333", "7267", "-8646143", "5396714");
    cloudCalloutPath1.arcTo("4365", "5945", "-8748475", "5983381");
    cloudCalloutPath1.arcTo("4857", "6595", "-7859164", "7034504");
    cloudCalloutPath1.arcTo("5333", "7273", "-4722533", "6541615");
    cloudCalloutPath1.arcTo("6775", "9220", "-2776035", "7816140");
    cloudCalloutPath1.arcTo("5785", "7867", "37501", "6842000");
    cloudCalloutPath1.arcTo("6752", "9215", "1347096", "6910353");
    cloudCalloutPath1.arcTo("7720", "10543", "3974558", "4542661");
    cloudCalloutPath1.arcTo("4360", "5918", "-16496525", "8804134");
    cloudCalloutPath1.arcTo("4345", "5945", "-14809710", "9151131");
    cloudCalloutPath1.close();
    PathBuilder cloudCalloutPath2 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath2.moveTo("x23", "yPos");
    // A sweep of 21600000 is a full turn, so each bubble closes where it began.
    cloudCalloutPath2.arcTo("g26", "g26", "0", "21600000");
    cloudCalloutPath2.close();
    PathBuilder cloudCalloutPath3 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath3.moveTo("x24", "g17");
    cloudCalloutPath3.arcTo("g25", "g25", "0", "21600000");
    cloudCalloutPath3.close();
    PathBuilder cloudCalloutPath4 = cloudCallout.addPath(null, null, null, null);
    cloudCalloutPath4.moveTo("x25", "g24");
    cloudCalloutPath4.arcTo("g12", "g12", "0", "21600000");
    cloudCalloutPath4.close();
    PathBuilder cloudCalloutPath5 = cloudCallout.addPath("43200", "43200", "none", null);
    cloudCalloutPath5.moveTo("4693", "26177");
    cloudCalloutPath5.arcTo("4345", "5945", "5204520", "1585770");
    cloudCalloutPath5.moveTo("6928", "34899");
    cloudCalloutPath5.arcTo("4360", "5918", "4416628", "686848");
    cloudCalloutPath5.moveTo("16478", "39090");
    cloudCalloutPath5.arcTo("6752", "9215", "8257449", "844866");
    cloudCalloutPath5.moveTo("28827", "34751");
    cloudCalloutPath5.arcTo("6752", "9215", "387196", "959901");
    cloudCalloutPath5.moveTo("34129", "22954");
    cloudCalloutPath5.arcTo("5785", "7867", "-4217541", "4255042");
    cloudCalloutPath5.moveTo("41798", "15354");
    cloudCalloutPath5.arcTo("5333", "7273", "1819082", "1665090");
    cloudCalloutPath5.moveTo("38324", "5426");
    cloudCalloutPath5.arcTo("4857", "6595", "-824660", "891534");
    cloudCalloutPath5.moveTo("29078", "3952");
    cloudCalloutPath5.arcTo("4857", "6595", "-8950887", "1091722");
    cloudCalloutPath5.moveTo("22141", "4720");
    cloudCalloutPath5.arcTo("4365", "5945", "-9809656", "1061181");
    cloudCalloutPath5.moveTo("14000", "5192");
    cloudCalloutPath5.arcTo("6753", "9190", "-4002417", "739161");
    cloudCalloutPath5.moveTo("4127", "15789");
    cloudCalloutPath5.arcTo("6753", "9190", "9459261", "711490");
    presets.put("cloudCallout", cloudCallout);
    ShapeDefinition corner = new ShapeDefinition();
    corner.addAdjustValue("adj1", "val 50000");
    corner.addAdjustValue("adj2", "val 50000");
    // These caps keep dy1 = ss*a1/100000 within h and x1 = ss*a2/100000 within w.
    corner.addGuide("maxAdj1", "*/ 100000 h ss");
    corner.addGuide("maxAdj2", "*/ 100000 w ss");
    corner.addGuide("a1", "pin 0 adj1 maxAdj1");
    corner.addGuide("a2", "pin 0 adj2 maxAdj2");
    corner.addGuide("x1", "*/ ss a2 100000");
    corner.addGuide("dy1", "*/ ss a1 100000");
    corner.addGuide("y1", "+- b 0 dy1");
    corner.addGuide("cx1", "*/ x1 1 2");
    corner.addGuide("cy1", "+/ y1 b 2");
    // d = w - h decides where the text goes. If the shape is wider than tall, text goes in the
    // horizontal arm below y1; otherwise it goes in the vertical arm left of x1. For example, w =
    // 200, h = 100 and ss = 100 at the defaults give x1 = 50, y1 = 50 and a text rectangle from
    // (l, 50) to (r, b).
    corner.addGuide("d", "+- w 0 h");
    corner.addGuide("it", "?: d y1 t");
    corner.addGuide("ir", "?: d r x1");
    corner.setTextRect("l", "it", "ir", "b");
    PathBuilder cornerPath = corner.addPath(null, null, null, null);
    cornerPath.moveTo("l", "t");
    cornerPath.lineTo("x1", "t");
    cornerPath.lineTo("x1", "y1");
    cornerPath.lineTo("r", "y1");
    cornerPath.lineTo("r", "b");
    cornerPath.lineTo("l", "b");
    cornerPath.close();
    presets.put("corner", corner);
    ShapeDefinition cornerTabs = new ShapeDefinition();
    // md is the diagonal length and dx = md/20. For example, w = 300 and h = 400 give md = 500 and
    // dx = 25, the leg of each corner triangle.
    cornerTabs.addGuide("md", "mod w h 0");
    cornerTabs.addGuide("dx", "*/ 1 md 20");
    cornerTabs.addGuide("y1", "+- 0 b dx");
    cornerTabs.addGuide("x1", "+- 0 r dx");
    // The text rectangle is inset by dx on every side, since x1 = r - dx and y1 = b - dx.
    cornerTabs.setTextRect("dx", "dx", "x1", "y1");
    PathBuilder cornerTabsPath1 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath1.moveTo("l", "t");
    cornerTabsPath1.lineTo("dx", "t");
    cornerTabsPath1.lineTo("l", "dx");
    cornerTabsPath1.close();
    PathBuilder cornerTabsPath2 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath2.moveTo("l", "y1");
    cornerTabsPath2.lineTo("dx", "b");
    cornerTabsPath2.lineTo("l", "b");
    cornerTabsPath2.close();
    PathBuilder cornerTabsPath3 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath3.moveTo("x1", "t");
    cornerTabsPath3.lineTo("r", "t");
    cornerTabsPath3.lineTo("r", "dx");
    cornerTabsPath3.close();
    PathBuilder cornerTabsPath4 = cornerTabs.addPath(null, null, null, null);
    cornerTabsPath4.moveTo("r", "y1");
    cornerTabsPath4.lineTo("r", "b");
    cornerTabsPath4.lineTo("x1", "b");
    cornerTabsPath4.close();
    presets.put("cornerTabs", cornerTabs);
    ShapeDefinition cube = new ShapeDefinition();
    cube.addAdjustValue("adj", "val 25000");
    // y1 = ss*a/100000 is the depth and is applied on both axes. With w = h = ss = 100 at the
    // default, y1 = 25, x4 = 75 and y4 = 75.
    cube.addGuide("a", "pin 0 adj 100000");
    cube.addGuide("y1", "*/ ss a 100000");
    cube.addGuide("y4", "+- b 0 y1");
    cube.addGuide("y2", "*/ y4 1 2");
    cube.addGuide("y3", "+/ y1 b 2");
    cube.addGuide("x4", "+- r 0 y1");
    cube.addGuide("x2", "*/ x4 1 2");
    cube.addGuide("x3", "+/ y1 r 2");
    cube.setTextRect("l", "y1", "x4", "b");
    // The front face, the side passed "darkenLess" and the top passed "lightenLess" are separate
    // paths.
    PathBuilder cubePath1 = cube.addPath(null, null, null, "false");
    cubePath1.moveTo("l", "y1");
    cubePath1.lineTo("x4", "y1");
    cubePath1.lineTo("x4", "b");
    cubePath1.lineTo("l", "b");
    cubePath1.close();
    PathBuilder cubePath2 = cube.addPath(null, null, "darkenLess", "false");
    cubePath2.moveTo("x4", "y1");
    cubePath2.lineTo("r", "t");
    cubePath2.lineTo("r", "y4");
    cubePath2.lineTo("x4", "b");
    cubePath2.close();
    PathBuilder cubePath3 = cube.addPath(null, null, "lightenLess", "false");
    cubePath3.moveTo("l", "y1");
    // y1 appears here as an x coordinate because the depth offset is the same horizontally and
    // vertically.
    cubePath3.lineTo("y1", "t");
    cubePath3.lineTo("r", "t");
    cubePath3.lineTo("x4", "y1");
    cubePath3.close();
    // The first subpath is the closed silhouette. The open subpaths after it add the front face's
    // top and right edges.
    PathBuilder cubePath4 = cube.addPath(null, null, "none", null);
    cubePath4.moveTo("l", "y1");
    cubePath4.lineTo("y1", "t");
    cubePath4.lineTo("r", "t");
    cubePath4.lineTo("r", "y4");
    cubePath4.lineTo("x4", "b");
    cubePath4.lineTo("l", "b");
    cubePath4.close();
    cubePath4.moveTo("l", "y1");
    cubePath4.lineTo("x4", "y1");
    cubePath4.lineTo("r", "t");
    cubePath4.moveTo("x4", "y1");
    cubePath4.lineTo("x4", "b");
    presets.put("cube", cube);
    ShapeDefinition curvedConnector2 = new ShapeDefinition();
    curvedConnector2.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector2Path = curvedConnector2.addPath(null, null, "none", null);
    curvedConnector2Path.moveTo("l", "t");
    // The first control point shares the start's y and the second shares the end's x. The curve
    // therefore leaves the start horizontally and reaches the end vertically.
    curvedConnector2Path.cubicBezTo("wd2", "t", "r", "hd2", "r", "b");
    presets.put("curvedConnector2", curvedConnector2);
    ShapeDefinition curvedConnector3 = new ShapeDefinition();
    curvedConnector3.addAdjustValue("adj1", "val 50000");
    // x2 = w*adj1/100000 is where the connector crosses over, and x1 and x3 are the midpoints
    // toward each side. With w = 200 at the default and l at 0, x2 = 100, x1 = 50 and x3 = 150.
    curvedConnector3.addGuide("x2", "*/ w adj1 100000");
    curvedConnector3.addGuide("x1", "+/ l x2 2");
    curvedConnector3.addGuide("x3", "+/ r x2 2");
    curvedConnector3.addGuide("y3", "*/ h 3 4");
    curvedConnector3.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector3Path = curvedConnector3.addPath(null, null, "none", null);
    curvedConnector3Path.moveTo("l", "t");
    // Both control points next to the joint lie on x = x2, so the two segments meet at (x2, vc)
    // with a shared vertical tangent. Here y3 = 3h/4.
    curvedConnector3Path.cubicBezTo("x1", "t", "x2", "hd4", "x2", "vc");
    curvedConnector3Path.cubicBezTo("x2", "y3", "x3", "b", "r", "b");
    presets.put("curvedConnector3", curvedConnector3);
    ShapeDefinition curvedConnector4 = new ShapeDefinition();
    curvedConnector4.addAdjustValue("adj1", "val 50000");
    curvedConnector4.addAdjustValue("adj2", "val 50000");
    curvedConnector4.addGuide("x2", "*/ w adj1 100000");
    curvedConnector4.addGuide("x1", "+/ l x2 2");
    curvedConnector4.addGuide("x3", "+/ r x2 2");
    curvedConnector4.addGuide("x4", "+/ x2 x3 2");
    curvedConnector4.addGuide("x5", "+/ x3 r 2");
    curvedConnector4.addGuide("y4", "*/ h adj2 100000");
    curvedConnector4.addGuide("y1", "+/ t y4 2");
    curvedConnector4.addGuide("y2", "+/ t y1 2");
    curvedConnector4.addGuide("y3", "+/ y1 y4 2");
    curvedConnector4.addGuide("y5", "+/ b y4 2");
    curvedConnector4.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector4Path = curvedConnector4.addPath(null, null, "none", null);
    curvedConnector4Path.moveTo("l", "t");
    // At each joint the neighbouring control points line up with it: vertically at (x2, y1) and
    // horizontally at (x3, y4). This keeps the curve smooth where the segments meet.
    curvedConnector4Path.cubicBezTo("x1", "t", "x2", "y2", "x2", "y1");
    curvedConnector4Path.cubicBezTo("x2", "y3", "x4", "y4", "x3", "y4");
    curvedConnector4Path.cubicBezTo("x5", "y4", "r", "y5", "r", "b");
    presets.put("curvedConnector4", curvedConnector4);
    ShapeDefinition curvedConnector5 = new ShapeDefinition();
    curvedConnector5.addAdjustValue("adj1", "val 50000");
    curvedConnector5.addAdjustValue("adj2", "val 50000");
    curvedConnector5.addAdjustValue("adj3", "val 50000");
    curvedConnector5.addGuide("x3", "*/ w adj1 100000");
    curvedConnector5.addGuide("x6", "*/ w adj3 100000");
    // x1 lies midway between the two crossing lines x3 and x6, and the middle joint (x1, y4) sits
    // there.
    curvedConnector5.addGuide("x1", "+/ x3 x6 2");
    curvedConnector5.addGuide("x2", "+/ l x3 2");
    curvedConnector5.addGuide("x4", "+/ x3 x1 2");
    curvedConnector5.addGuide("x5", "+/ x6 x1 2");
    curvedConnector5.addGuide("x7", "+/ x6 r 2");
    curvedConnector5.addGuide("y4", "*/ h adj2 100000");
    curvedConnector5.addGuide("y1", "+/ t y4 2");
    curvedConnector5.addGuide("y2", "+/ t y1 2");
    curvedConnector5.addGuide("y3", "+/ y1 y4 2");
    curvedConnector5.addGuide("y5", "+/ b y4 2");
    curvedConnector5.addGuide("y6", "+/ y5 y4 2");
    curvedConnector5.addGuide("y7", "+/ y5 b 2");
    curvedConnector5.setTextRect("l", "t", "r", "b");
    PathBuilder curvedConnector5Path = curvedConnector5.addPath(null, null, "none", null);
    curvedConnector5Path.moveTo("l", "t");
    curvedConnector5Path.cubicBezTo("x2", "t", "x3", "y2", "x3", "y1");
    curvedConnector5Path.cubicBezTo("x3", "y3", "x4", "y4", "x1", "y4");
    curvedConnector5Path.cubicBezTo("x5", "y4", "x6", "y6", "x6", "y5");
    curvedConnector5Path.cubicBezTo("x6", "y7", "x7", "b", "r", "b");
    presets.put("curvedConnector5", curvedConnector5);
    ShapeDefinition curvedDownArrow = new ShapeDefinition();
    curvedDownArrow.addAdjustValue("adj1", "val 25000");
    curvedDownArrow.addAdjustValue("adj2", "val 50000");
    curvedDownArrow.addAdjustValue("adj3", "val 25000");
    curvedDownArrow.addGuide("maxAdj2", "*/ 50000 w ss");
    curvedDownArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    // a1 is pinned to 100000 here, not to a2 as in the left and right arrows.
    curvedDownArrow.addGuide("a1", "pin 0 adj1 100000");
    curvedDownArrow.addGuide("th", "*/ ss a1 100000");
    curvedDownArrow.addGuide("aw", "*/ ss a2 100000");
    // wR is the horizontal radius of the ribbon's arcs. For example, ss = 100 and wd2 = 100 at the
    // defaults give th = 25, aw = 50, q1 = 18.75 and wR = 81.25.
    curvedDownArrow.addGuide("q1", "+/ th aw 4");
    curvedDownArrow.addGuide("wR", "+- wd2 0 q1");
    curvedDownArrow.addGuide("q7", "*/ wR 2 1");
    curvedDownArrow.addGuide("q8", "*/ q7 q7 1");
    curvedDownArrow.addGuide("q9", "*/ th th 1");
    curvedDownArrow.addGuide("q10", "+- q8 0 q9");
    // idy = h*sqrt((2wR)² - th²)/(2wR) is the height at which the two arcs, th apart, cross.
    // maxAdj3 is derived from it.
    curvedDownArrow.addGuide("q11", "sqrt q10");
    curvedDownArrow.addGuide("idy", "*/ q11 h q7");
    curvedDownArrow.addGuide("maxAdj3", "*/ 100000 idy ss");
    curvedDownArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedDownArrow.addGuide("ah", "*/ ss adj3 100000");
    curvedDownArrow.addGuide("x3", "+- wR th 0");
    curvedDownArrow.addGuide("q2", "*/ h h 1");
    curvedDownArrow.addGuide("q3", "*/ ah ah 1");
    curvedDownArrow.addGuide("q4", "+- q2 0 q3");
    curvedDownArrow.addGuide("q5", "sqrt q4");
    // dx = wR*sqrt(h² - ah²)/h is the horizontal offset on an ellipse with radii wR and h, at
    // vertical distance ah from its centre.
    curvedDownArrow.addGuide("dx", "*/ q5 wR h");
    curvedDownArrow.addGuide("x5", "+- wR dx 0");
    curvedDownArrow.addGuide("x7", "+- x3 dx 0");
    curvedDownArrow.addGuide("q6", "+- aw 0 th");
    curvedDownArrow.addGuide("dh", "*/ q6 1 2");
    // x4 and x8 reach dh = (aw - th)/2 beyond x5 and x7, and the tip x6 sits aw/2 from r.
    curvedDownArrow.addGuide("x4", "+- x5 0 dh");
    curvedDownArrow.addGuide("x8", "+- x7 dh 0");
    curvedDownArrow.addGuide("aw2", "*/ aw 1 2");
    curvedDownArrow.addGuide("x6", "+- r 0 aw2");
    curvedDownArrow.addGuide("y1", "+- b 0 ah");
    curvedDownArrow.addGuide("swAng", "at2 ah dx");
    curvedDownArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedDownArrow.addGuide("iy", "+- b 0 idy");
    curvedDownArrow.addGuide("ix", "+/ wR x3 2");
    curvedDownArrow.addGuide("q12", "*/ th 1 2");
    curvedDownArrow.addGuide("dang2", "at2 idy q12");
    curvedDownArrow.addGuide("stAng", "+- 3cd4 swAng 0");
    curvedDownArrow.addGuide("stAng2", "+- 3cd4 0 dang2");
    curvedDownArrow.addGuide("swAng2", "+- dang2 0 cd4");
    curvedDownArrow.addGuide("swAng3", "+- cd4 dang2 0");
    curvedDownArrow.setTextRect("l", "t", "r", "b");
    // All three paths reuse the same guides and arcs, so a change to one path's points usually
    // needs the same change in the outline path.
    PathBuilder curvedDownArrowPath1 = curvedDownArrow.addPath(null, null, null, "false");
    curvedDownArrowPath1.moveTo("x6", "b");
    curvedDownArrowPath1.lineTo("x4", "y1");
    curvedDownArrowPath1.lineTo("x5", "y1");
    curvedDownArrowPath1.arcTo("wR", "h", "stAng", "mswAng");
    curvedDownArrowPath1.lineTo("x3", "t");
    curvedDownArrowPath1.arcTo("wR", "h", "3cd4", "swAng");
    curvedDownArrowPath1.lineTo("x8", "y1");
    curvedDownArrowPath1.close();
    PathBuilder curvedDownArrowPath2 = curvedDownArrow.addPath(null, null, "darkenLess", "false");
    curvedDownArrowPath2.moveTo("ix", "iy");
    curvedDownArrowPath2.arcTo("wR", "h", "stAng2", "swAng2");
    curvedDownArrowPath2.lineTo("l", "b");
    curvedDownArrowPath2.arcTo("wR", "h", "cd2", "swAng3");
    curvedDownArrowPath2.close();
    PathBuilder curvedDownArrowPath3 = curvedDownArrow.addPath(null, null, "none", null);
    curvedDownArrowPath3.moveTo("ix", "iy");
    curvedDownArrowPath3.arcTo("wR", "h", "stAng2", "swAng2");
    curvedDownArrowPath3.lineTo("l", "b");
    curvedDownArrowPath3.arcTo("wR", "h", "cd2", "cd4");
    curvedDownArrowPath3.lineTo("x3", "t");
    curvedDownArrowPath3.arcTo("wR", "h", "3cd4", "swAng");
    curvedDownArrowPath3.lineTo("x8", "y1");
    curvedDownArrowPath3.lineTo("x6", "b");
    curvedDownArrowPath3.lineTo("x4", "y1");
    curvedDownArrowPath3.lineTo("x5", "y1");
    curvedDownArrowPath3.arcTo("wR", "h", "stAng", "mswAng");
    presets.put("curvedDownArrow", curvedDownArrow);
    ShapeDefinition curvedLeftArrow = new ShapeDefinition();
    curvedLeftArrow.addAdjustValue("adj1", "val 25000");
    curvedLeftArrow.addAdjustValue("adj2", "val 50000");
    curvedLeftArrow.addAdjustValue("adj3", "val 25000");
    curvedLeftArrow.addGuide("maxAdj2", "*/ 50000 h ss");
    curvedLeftArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    // Here a1 is pinned to a2, so the thickness th never exceeds aw.
    curvedLeftArrow.addGuide("a1", "pin 0 adj1 a2");
    curvedLeftArrow.addGuide("th", "*/ ss a1 100000");
    curvedLeftArrow.addGuide("aw", "*/ ss a2 100000");
    curvedLeftArrow.addGuide("q1", "+/ th aw 4");
    // This is the sideways form of the curved arrow. hR is the vertical radius, and w serves as
    // the horizontal one in every arcTo.
    curvedLeftArrow.addGuide("hR", "+- hd2 0 q1");
    curvedLeftArrow.addGuide("q7", "*/ hR 2 1");
    curvedLeftArrow.addGuide("q8", "*/ q7 q7 1");
    curvedLeftArrow.addGuide("q9", "*/ th th 1");
    curvedLeftArrow.addGuide("q10", "+- q8 0 q9");
    curvedLeftArrow.addGuide("q11", "sqrt q10");
    // idx plays the part that idy plays in curvedDownArrow, on the other axis.
    curvedLeftArrow.addGuide("idx", "*/ q11 w q7");
    curvedLeftArrow.addGuide("maxAdj3", "*/ 100000 idx ss");
    curvedLeftArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedLeftArrow.addGuide("ah", "*/ ss a3 100000");
    curvedLeftArrow.addGuide("y3", "+- hR th 0");
    curvedLeftArrow.addGuide("q2", "*/ w w 1");
    curvedLeftArrow.addGuide("q3", "*/ ah ah 1");
    curvedLeftArrow.addGuide("q4", "+- q2 0 q3");
    curvedLeftArrow.addGuide("q5", "sqrt q4");
    curvedLeftArrow.addGuide("dy", "*/ q5 hR w");
    curvedLeftArrow.addGuide("y5", "+- hR dy 0");
    curvedLeftArrow.addGuide("y7", "+- y3 dy 0");
    curvedLeftArrow.addGuide("q6", "+- aw 0 th");
    curvedLeftArrow.addGuide("dh", "*/ q6 1 2");
    curvedLeftArrow.addGuide("y4", "+- y5 0 dh");
    curvedLeftArrow.addGuide("y8", "+- y7 dh 0");
    curvedLeftArrow.addGuide("aw2", "*/ aw 1 2");
    curvedLeftArrow.addGuide("y6", "+- b 0 aw2");
    // The head length ah is measured from the left, and the tip sits at y6 = b - aw/2.
    curvedLeftArrow.addGuide("x1", "+- l ah 0");
    curvedLeftArrow.addGuide("swAng", "at2 ah dy");
    curvedLeftArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedLeftArrow.addGuide("ix", "+- l idx 0");
    curvedLeftArrow.addGuide("iy", "+/ hR y3 2");
    curvedLeftArrow.addGuide("q12", "*/ th 1 2");
    curvedLeftArrow.addGuide("dang2", "at2 idx q12");
    curvedLeftArrow.addGuide("swAng2", "+- dang2 0 swAng");
    curvedLeftArrow.addGuide("swAng3", "+- swAng dang2 0");
    curvedLeftArrow.addGuide("stAng3", "+- 0 0 dang2");
    curvedLeftArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedLeftArrowPath1 = curvedLeftArrow.addPath(null, null, null, "false");
    curvedLeftArrowPath1.moveTo("l", "y6");
    curvedLeftArrowPath1.lineTo("x1", "y4");
    curvedLeftArrowPath1.lineTo("x1", "y5");
    curvedLeftArrowPath1.arcTo("w", "hR", "swAng", "swAng2");
    curvedLeftArrowPath1.arcTo("w", "hR", "stAng3", "swAng3");
    curvedLeftArrowPath1.lineTo("x1", "y8");
    curvedLeftArrowPath1.close();
    PathBuilder curvedLeftArrowPath2 = curvedLeftArrow.addPath(null, null, "darkenLess", "false");
    curvedLeftArrowPath2.moveTo("r", "y3");
    curvedLeftArrowPath2.arcTo("w", "hR", "0", "-5400000");
    curvedLeftArrowPath2.lineTo("l", "t");
    curvedLeftArrowPath2.arcTo("w", "hR", "3cd4", "cd4");
    curvedLeftArrowPath2.close();
    PathBuilder curvedLeftArrowPath3 = curvedLeftArrow.addPath(null, null, "none", null);
    curvedLeftArrowPath3.moveTo("r", "y3");
    curvedLeftArrowPath3.arcTo("w", "hR", "0", "-5400000");
    curvedLeftArrowPath3.lineTo("l", "t");
    curvedLeftArrowPath3.arcTo("w", "hR", "3cd4", "cd4");
    curvedLeftArrowPath3.lineTo("r", "y3");
    curvedLeftArrowPath3.arcTo("w", "hR", "0", "swAng");
    curvedLeftArrowPath3.lineTo("x1", "y8");
    curvedLeftArrowPath3.lineTo("l", "y6");
    curvedLeftArrowPath3.lineTo("x1", "y4");
    curvedLeftArrowPath3.lineTo("x1", "y5");
    curvedLeftArrowPath3.arcTo("w", "hR", "swAng", "swAng2");
    presets.put("curvedLeftArrow", curvedLeftArrow);
    ShapeDefinition curvedRightArrow = new ShapeDefinition();
    curvedRightArrow.addAdjustValue("adj1", "val 25000");
    curvedRightArrow.addAdjustValue("adj2", "val 50000");
    curvedRightArrow.addAdjustValue("adj3", "val 25000");
    curvedRightArrow.addGuide("maxAdj2", "*/ 50000 h ss");
    curvedRightArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    curvedRightArrow.addGuide("a1", "pin 0 adj1 a2");
    curvedRightArrow.addGuide("th", "*/ ss a1 100000");
    curvedRightArrow.addGuide("aw", "*/ ss a2 100000");
    curvedRightArrow.addGuide("q1", "+/ th aw 4");
    curvedRightArrow.addGuide("hR", "+- hd2 0 q1");
    curvedRightArrow.addGuide("q7", "*/ hR 2 1");
    curvedRightArrow.addGuide("q8", "*/ q7 q7 1");
    curvedRightArrow.addGuide("q9", "*/ th th 1");
    curvedRightArrow.addGuide("q10", "+- q8 0 q9");
    curvedRightArrow.addGuide("q11", "sqrt q10");
    curvedRightArrow.addGuide("idx", "*/ q11 w q7");
    curvedRightArrow.addGuide("maxAdj3", "*/ 100000 idx ss");
    curvedRightArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedRightArrow.addGuide("ah", "*/ ss a3 100000");
    curvedRightArrow.addGuide("y3", "+- hR th 0");
    curvedRightArrow.addGuide("q2", "*/ w w 1");
    curvedRightArrow.addGuide("q3", "*/ ah ah 1");
    curvedRightArrow.addGuide("q4", "+- q2 0 q3");
    curvedRightArrow.addGuide("q5", "sqrt q4");
    curvedRightArrow.addGuide("dy", "*/ q5 hR w");
    curvedRightArrow.addGuide("y5", "+- hR dy 0");
    curvedRightArrow.addGuide("y7", "+- y3 dy 0");
    curvedRightArrow.addGuide("q6", "+- aw 0 th");
    curvedRightArrow.addGuide("dh", "*/ q6 1 2");
    curvedRightArrow.addGuide("y4", "+- y5 0 dh");
    curvedRightArrow.addGuide("y8", "+- y7 dh 0");
    curvedRightArrow.addGuide("aw2", "*/ aw 1 2");
    curvedRightArrow.addGuide("y6", "+- b 0 aw2");
    // The head is measured from the right here, and the start angle becomes stAng = cd2 - swAng.
    curvedRightArrow.addGuide("x1", "+- r 0 ah");
    curvedRightArrow.addGuide("swAng", "at2 ah dy");
    curvedRightArrow.addGuide("stAng", "+- cd2 0 swAng");
    curvedRightArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedRightArrow.addGuide("ix", "+- r 0 idx");
    curvedRightArrow.addGuide("iy", "+/ hR y3 2");
    curvedRightArrow.addGuide("q12", "*/ th 1 2");
    curvedRightArrow.addGuide("dang2", "at2 idx q12");
    curvedRightArrow.addGuide("swAng2", "+- dang2 0 cd4");
    curvedRightArrow.addGuide("swAng3", "+- cd4 dang2 0");
    curvedRightArrow.addGuide("stAng3", "+- cd2 0 dang2");
    curvedRightArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedRightArrowPath1 = curvedRightArrow.addPath(null, null, null, "false");
    curvedRightArrowPath1.moveTo("l", "hR");
    curvedRightArrowPath1.arcTo("w", "hR", "cd2", "mswAng");
    curvedRightArrowPath1.lineTo("x1", "y4");
    curvedRightArrowPath1.lineTo("r", "y6");
    curvedRightArrowPath1.lineTo("x1", "y8");
    curvedRightArrowPath1.lineTo("x1", "y7");
    curvedRightArrowPath1.arcTo("w", "hR", "stAng", "swAng");
    curvedRightArrowPath1.close();
    PathBuilder curvedRightArrowPath2 = curvedRightArrow.addPath(null, null, "darkenLess", "false");
    // th is used as a y coordinate here.
    curvedRightArrowPath2.moveTo("r", "th");
    curvedRightArrowPath2.arcTo("w", "hR", "3cd4", "swAng2");
    curvedRightArrowPath2.arcTo("w", "hR", "stAng3", "swAng3");
    curvedRightArrowPath2.close();
    PathBuilder curvedRightArrowPath3 = curvedRightArrow.addPath(null, null, "none", null);
    curvedRightArrowPath3.moveTo("l", "hR");
    curvedRightArrowPath3.arcTo("w", "hR", "cd2", "mswAng");
    curvedRightArrowPath3.lineTo("x1", "y4");
    curvedRightArrowPath3.lineTo("r", "y6");
    curvedRightArrowPath3.lineTo("x1", "y8");
    curvedRightArrowPath3.lineTo("x1", "y7");
    curvedRightArrowPath3.arcTo("w", "hR", "stAng", "swAng");
    curvedRightArrowPath3.lineTo("l", "hR");
    curvedRightArrowPath3.arcTo("w", "hR", "cd2", "cd4");
    curvedRightArrowPath3.lineTo("r", "th");
    curvedRightArrowPath3.arcTo("w", "hR", "3cd4", "swAng2");
    presets.put("curvedRightArrow", curvedRightArrow);
    ShapeDefinition curvedUpArrow = new ShapeDefinition();
    curvedUpArrow.addAdjustValue("adj1", "val 25000");
    curvedUpArrow.addAdjustValue("adj2", "val 50000");
    curvedUpArrow.addAdjustValue("adj3", "val 25000");
    curvedUpArrow.addGuide("maxAdj2", "*/ 50000 w ss");
    curvedUpArrow.addGuide("a2", "pin 0 adj2 maxAdj2");
    curvedUpArrow.addGuide("a1", "pin 0 adj1 100000");
    curvedUpArrow.addGuide("th", "*/ ss a1 100000");
    curvedUpArrow.addGuide("aw", "*/ ss a2 100000");
    curvedUpArrow.addGuide("q1", "+/ th aw 4");
    curvedUpArrow.addGuide("wR", "+- wd2 0 q1");
    curvedUpArrow.addGuide("q7", "*/ wR 2 1");
    curvedUpArrow.addGuide("q8", "*/ q7 q7 1");
    curvedUpArrow.addGuide("q9", "*/ th th 1");
    curvedUpArrow.addGuide("q10", "+- q8 0 q9");
    curvedUpArrow.addGuide("q11", "sqrt q10");
    curvedUpArrow.addGuide("idy", "*/ q11 h q7");
    curvedUpArrow.addGuide("maxAdj3", "*/ 100000 idy ss");
    curvedUpArrow.addGuide("a3", "pin 0 adj3 maxAdj3");
    curvedUpArrow.addGuide("ah", "*/ ss adj3 100000");
    curvedUpArrow.addGuide("x3", "+- wR th 0");
    curvedUpArrow.addGuide("q2", "*/ h h 1");
    curvedUpArrow.addGuide("q3", "*/ ah ah 1");
    curvedUpArrow.addGuide("q4", "+- q2 0 q3");
    curvedUpArrow.addGuide("q5", "sqrt q4");
    curvedUpArrow.addGuide("dx", "*/ q5 wR h");
    curvedUpArrow.addGuide("x5", "+- wR dx 0");
    curvedUpArrow.addGuide("x7", "+- x3 dx 0");
    curvedUpArrow.addGuide("q6", "+- aw 0 th");
    curvedUpArrow.addGuide("dh", "*/ q6 1 2");
    curvedUpArrow.addGuide("x4", "+- x5 0 dh");
    curvedUpArrow.addGuide("x8", "+- x7 dh 0");
    curvedUpArrow.addGuide("aw2", "*/ aw 1 2");
    curvedUpArrow.addGuide("x6", "+- r 0 aw2");
    // This mirrors curvedDownArrow with y1 = t + ah. In the darkenLess path, th appears as an x
    // coordinate.
    curvedUpArrow.addGuide("y1", "+- t ah 0");
    curvedUpArrow.addGuide("swAng", "at2 ah dx");
    curvedUpArrow.addGuide("mswAng", "+- 0 0 swAng");
    curvedUpArrow.addGuide("iy", "+- t idy 0");
    curvedUpArrow.addGuide("ix", "+/ wR x3 2");
    curvedUpArrow.addGuide("q12", "*/ th 1 2");
    curvedUpArrow.addGuide("dang2", "at2 idy q12");
    curvedUpArrow.addGuide("swAng2", "+- dang2 0 swAng");
    curvedUpArrow.addGuide("mswAng2", "+- 0 0 swAng2");
    curvedUpArrow.addGuide("stAng3", "+- cd4 0 swAng");
    curvedUpArrow.addGuide("swAng3", "+- swAng dang2 0");
    curvedUpArrow.addGuide("stAng2", "+- cd4 0 dang2");
    curvedUpArrow.setTextRect("l", "t", "r", "b");
    PathBuilder curvedUpArrowPath1 = curvedUpArrow.addPath(null, null, null, "false");
    curvedUpArrowPath1.moveTo("x6", "t");
    curvedUpArrowPath1.lineTo("x8", "y1");
    curvedUpArrowPath1.lineTo("x7", "y1");
    curvedUpArrowPath1.arcTo("wR", "h", "stAng3", "swAng3");
    curvedUpArrowPath1.arcTo("wR", "h", "stAng2", "swAng2");
    curvedUpArrowPath1.lineTo("x4", "y1");
    curvedUpArrowPath1.close();
    PathBuilder curvedUpArrowPath2 = curvedUpArrow.addPath(null, null, "darkenLess", "false");
    curvedUpArrowPath2.moveTo("wR", "b");
    curvedUpArrowPath2.arcTo("wR", "h", "cd4", "cd4");
    curvedUpArrowPath2.lineTo("th", "t");
    curvedUpArrowPath2.arcTo("wR", "h", "cd2", "-5400000");
    curvedUpArrowPath2.close();
    PathBuilder curvedUpArrowPath3 = curvedUpArrow.addPath(null, null, "none", null);
    curvedUpArrowPath3.moveTo("ix", "iy");
    curvedUpArrowPath3.arcTo("wR", "h", "stAng2", "swAng2");
    curvedUpArrowPath3.lineTo("x4", "y1");
    curvedUpArrowPath3.lineTo("x6", "t");
    curvedUpArrowPath3.lineTo("x8", "y1");
    curvedUpArrowPath3.lineTo("x7", "y1");
    curvedUpArrowPath3.arcTo("wR", "h", "stAng3", "swAng");
    curvedUpArrowPath3.lineTo("wR", "b");
    curvedUpArrowPath3.arcTo("wR", "h", "cd4", "cd4");
    curvedUpArrowPath3.lineTo("th", "t");
    curvedUpArrowPath3.arcTo("wR", "h", "cd2", "-5400000");
    presets.put("curvedUpArrow", curvedUpArrow);
  }

    /**
     * Initializes the ellipse and ellipse ribbon shape definitions.
     */
    private static void registerEllipsePresets() {
        // ===== ELLIPSE =====
        final ShapeDefinition ellipse = new ShapeDefinition();
        // Angles are in 60000ths of a degree, so 2700000 is 45°. idx and idy give the 45° point on
        // the ellipse, about 0.707 of each radius. Example: w = 200 gives idx ≈ 70.7, il ≈ 29.3
        // and ir ≈ 170.7, which keeps the text inside the curve.
        ellipse.addGuide("idx", "cos wd2 2700000");
        ellipse.addGuide("idy", "sin hd2 2700000");
        ellipse.addGuide("il", "+- hc 0 idx");
        ellipse.addGuide("ir", "+- hc idx 0");
        ellipse.addGuide("it", "+- vc 0 idy");
        ellipse.addGuide("ib", "+- vc idy 0");
        ellipse.setTextRect("il", "it", "ir", "ib");

        final PathBuilder ellipsePath = ellipse.addPath(null, null, null, null);
        ellipsePath.moveTo("l", "vc");
        // Each 90° sweep starts where the one before it ended: 180°, 270°, 0°, then 90°. The first
        // starts at 180° because that is the start point (l, vc).
        ellipsePath.arcTo("wd2", "hd2", "cd2", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "3cd4", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "0", "cd4");
        ellipsePath.arcTo("wd2", "hd2", "cd4", "cd4");
        ellipsePath.close();
        presets.put("ellipse", ellipse);

        // ===== ELLIPSE RIBBON =====
        final ShapeDefinition ribbon = new ShapeDefinition();
        // Adjust values are in 1000ths of a percent, so 100000 = 100%. Each guide below uses only
        // names defined above it, so keep this order.
        ribbon.addAdjust("adj1", "val 25000");
        ribbon.addAdjust("adj2", "val 50000");
        ribbon.addAdjust("adj3", "val 12500");

        // 'a1' adjustment: 0% <= a1 <= 100%
        ribbon.addGuide("a1", "pin 0 adj1 100000");

        // 'a2' adjustment: 25% <= a2 <= 75%
        ribbon.addGuide("a2", "pin 25000 adj2 75000");

        // q11 = (100% - a1) / 2
        ribbon.addGuide("q10", "+- 100000 0 a1");
        ribbon.addGuide("q11", "*/ q10 1 2");
        ribbon.addGuide("q12", "+- a1 0 q11");
        ribbon.addGuide("minAdj3", "max 0 q12");

        // minAdj3 <= 'a3' <= a1
        ribbon.addGuide("a3", "pin minAdj3 adj3 a1");

        // The centre band takes a2 of the width, split evenly around hc. a2 = 50000 and w = 200
        // give dx2 = 50.
        ribbon.addGuide("dx2", "*/ w a2 200000");
        ribbon.addGuide("x2", "+- hc 0 dx2");
        ribbon.addGuide("x3", "+- x2 wd8 0");
        ribbon.addGuide("x4", "+- r 0 x3");
        ribbon.addGuide("x5", "+- r 0 x2");
        ribbon.addGuide("x6", "+- r 0 wd8");

        ribbon.addGuide("dy1", "*/ h a3 100000");
        // f1 = 4*dy1/w makes y = f1*(x - x*x/w) a parabola that is 0 at l and r and dy1 at hc.
        // Example: w = 200, h = 100, a3 = 12500 give dy1 = 12.5 and f1 = 0.25.
        ribbon.addGuide("f1", "*/ 4 dy1 w");
        ribbon.addGuide("q1", "*/ x3 x3 w");
        ribbon.addGuide("q2", "+- x3 0 q1");
        // y1 is that parabola taken at x3. With a2 = 50000 and the numbers above, x2 = 50, x3 =
        // 75, q1 = 28.125, q2 = 46.875 and y1 ≈ 11.72.
        ribbon.addGuide("y1", "*/ f1 q2 1");

        ribbon.addGuide("cx1", "*/ x3 1 2");
        // (cx1, cy1) is where the parabola's tangents at l and at x3 meet, so the quadratic curve
        // from (l, t) to (x3, y1) follows the parabola exactly. With the numbers above, cx1 = 37.5
        // and cy1 = 9.375.
        ribbon.addGuide("cy1", "*/ f1 cx1 1");
        ribbon.addGuide("cx2", "+- r 0 cx1");

        ribbon.addGuide("q111", "*/ h a1 100000");
        ribbon.addGuide("dy3", "+- q111 0 dy1");

        ribbon.addGuide("q3", "*/ x2 x2 w");
        ribbon.addGuide("q4", "+- x2 0 q3");
        ribbon.addGuide("q5", "*/ f1 q4 1");
        ribbon.addGuide("y3", "+- q5 dy3 0");

        ribbon.addGuide("q6", "+- dy1 dy3 y3");
        ribbon.addGuide("q7", "+- q6 dy1 0");
        // cy3 works out to 2*q111 - y3. A quadratic curve whose two ends are both at y3 passes
        // through (y3 + cy3) / 2 at its middle, so the centre fold reaches exactly q111 at hc.
        ribbon.addGuide("cy3", "+- q7 dy3 0");

        ribbon.addGuide("rh", "+- b 0 q111");
        ribbon.addGuide("q8", "*/ dy1 14 16");
        // "+/" is (x + y) / z, so y2 is the midpoint of q8 and rh.
        ribbon.addGuide("y2", "+/ q8 rh 2");
        ribbon.addGuide("y5", "+- q5 rh 0");
        ribbon.addGuide("y6", "+- y3 rh 0");
        ribbon.addGuide("cx4", "*/ x2 1 2");
        ribbon.addGuide("q9", "*/ f1 cx4 1");
        ribbon.addGuide("cy4", "+- q9 rh 0");
        ribbon.addGuide("cx5", "+- r 0 cx4");

        ribbon.addGuide("cy6", "+- cy3 rh 0");
        ribbon.addGuide("y7", "+- y1 dy3 0");
        // Same rule as cy3: cy7 = 2*q111 - y7, so the back fold curve passes through q111 at hc.
        ribbon.addGuide("cy7", "+- q111 q111 y7");
        ribbon.addGuide("y8", "+- b 0 dy1");

        // Text rectangle
        ribbon.setTextRect("x2", "q1", "x5", "y6");

        // Main fill shape path
        final PathBuilder ribbonMainPath = ribbon.addPath(null, null, null, "false");
        ribbonMainPath.moveTo("l", "t");
        ribbonMainPath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbonMainPath.lineTo("x2", "y3");
        ribbonMainPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonMainPath.lineTo("x4", "y1");
        ribbonMainPath.quadBezTo("cx2", "cy1", "r", "t");
        ribbonMainPath.lineTo("x6", "y2");
        ribbonMainPath.lineTo("r", "rh");
        ribbonMainPath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbonMainPath.lineTo("x5", "y6");
        ribbonMainPath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbonMainPath.lineTo("x2", "y5");
        ribbonMainPath.quadBezTo("cx4", "cy4", "l", "rh");
        ribbonMainPath.lineTo("wd8", "y2");
        ribbonMainPath.close();

        // Accent 1 path (back fold)
        final PathBuilder ribbonAccentPath = ribbon.addPath(null, null, "darkenLess", "false");
        ribbonAccentPath.moveTo("x3", "y7");
        ribbonAccentPath.lineTo("x3", "y1");
        ribbonAccentPath.lineTo("x2", "y3");
        ribbonAccentPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonAccentPath.lineTo("x4", "y1");
        ribbonAccentPath.lineTo("x4", "y7");
        ribbonAccentPath.quadBezTo("hc", "cy7", "x3", "y7");
        ribbonAccentPath.close();

        // Combined fallback stroke outline path
        final PathBuilder ribbonOutlinePath = ribbon.addPath(null, null, "none", null);
        // Main fold outline
        ribbonOutlinePath.moveTo("l", "t");
        ribbonOutlinePath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbonOutlinePath.lineTo("x2", "y3");
        ribbonOutlinePath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbonOutlinePath.lineTo("x4", "y1");
        ribbonOutlinePath.quadBezTo("cx2", "cy1", "r", "t");
        ribbonOutlinePath.lineTo("x6", "y2");
        ribbonOutlinePath.lineTo("r", "rh");
        ribbonOutlinePath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbonOutlinePath.lineTo("x5", "y6");
        ribbonOutlinePath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbonOutlinePath.lineTo("x2", "y5");
        ribbonOutlinePath.quadBezTo("cx4", "cy4", "l", "rh");
        ribbonOutlinePath.lineTo("wd8", "y2");
        ribbonOutlinePath.close();
        // Accent 1 outline
        ribbonOutlinePath.moveTo("x2", "y5");
        // The fold lines are open subpaths added after close. They show only because this path is
        // stroked and not filled.
        ribbonOutlinePath.lineTo("x2", "y3");
        ribbonOutlinePath.moveTo("x5", "y3");
        ribbonOutlinePath.lineTo("x5", "y5");
        // Accent 2 outline
        ribbonOutlinePath.moveTo("x3", "y1");
        ribbonOutlinePath.lineTo("x3", "y7");
        ribbonOutlinePath.moveTo("x4", "y7");
        ribbonOutlinePath.lineTo("x4", "y1");

        presets.put("ellipseRibbon", ribbon);

        // ===== ELLIPSE RIBBON 2 =====
        final ShapeDefinition ribbon2 = new ShapeDefinition();
        ribbon2.addAdjust("adj1", "val 25000");
        ribbon2.addAdjust("adj2", "val 50000");
        ribbon2.addAdjust("adj3", "val 12500");

        // 'a1' adjustment: 0% <= a1 <= 100%
        ribbon2.addGuide("a1", "pin 0 adj1 100000");

        // 'a2' adjustment: 25% <= a2 <= 75%
        ribbon2.addGuide("a2", "pin 25000 adj2 75000");

        // q11 = (100% - a1) / 2
        ribbon2.addGuide("q10", "+- 100000 0 a1");
        ribbon2.addGuide("q11", "*/ q10 1 2");
        ribbon2.addGuide("q12", "+- a1 0 q11");
        ribbon2.addGuide("minAdj3", "max 0 q12");

        // minAdj3 <= 'a3' <= a1
        ribbon2.addGuide("a3", "pin minAdj3 adj3 a1");

        ribbon2.addGuide("dx2", "*/ w a2 200000");
        ribbon2.addGuide("x2", "+- hc 0 dx2");
        ribbon2.addGuide("x3", "+- x2 wd8 0");
        ribbon2.addGuide("x4", "+- r 0 x3");
        ribbon2.addGuide("x5", "+- r 0 x2");
        ribbon2.addGuide("x6", "+- r 0 wd8");

        ribbon2.addGuide("dy1", "*/ h a3 100000");
        ribbon2.addGuide("f1", "*/ 4 dy1 w");
        ribbon2.addGuide("q1", "*/ x3 x3 w");
        ribbon2.addGuide("q2", "+- x3 0 q1");
        ribbon2.addGuide("u1", "*/ f1 q2 1");
        // This shape flips ellipseRibbon vertically. Each u guide holds ellipseRibbon's y value,
        // and the matching y guide measures it up from the bottom as b - u. Example: u1 = 11.72
        // with h = 100 gives y1 ≈ 88.28.
        ribbon2.addGuide("y1", "+- b 0 u1");

        ribbon2.addGuide("cx1", "*/ x3 1 2");
        ribbon2.addGuide("cu1", "*/ f1 cx1 1");
        ribbon2.addGuide("cy1", "+- b 0 cu1");
        ribbon2.addGuide("cx2", "+- r 0 cx1");

        ribbon2.addGuide("q111", "*/ h a1 100000");
        ribbon2.addGuide("dy3", "+- q111 0 dy1");

        ribbon2.addGuide("q3", "*/ x2 x2 w");
        ribbon2.addGuide("q4", "+- x2 0 q3");
        ribbon2.addGuide("q5", "*/ f1 q4 1");
        ribbon2.addGuide("u3", "+- q5 dy3 0");
        ribbon2.addGuide("y3", "+- b 0 u3");

        ribbon2.addGuide("q6", "+- dy1 dy3 u3");
        ribbon2.addGuide("q7", "+- q6 dy1 0");
        ribbon2.addGuide("cu3", "+- q7 dy3 0");
        ribbon2.addGuide("cy3", "+- b 0 cu3");

        ribbon2.addGuide("rh", "+- b 0 q111");
        ribbon2.addGuide("q8", "*/ dy1 14 16");
        ribbon2.addGuide("u2", "+/ q8 rh 2");
        ribbon2.addGuide("y2", "+- b 0 u2");
        ribbon2.addGuide("u5", "+- q5 rh 0");
        ribbon2.addGuide("y5", "+- b 0 u5");
        ribbon2.addGuide("u6", "+- u3 rh 0");
        ribbon2.addGuide("y6", "+- b 0 u6");
        ribbon2.addGuide("cx4", "*/ x2 1 2");
        ribbon2.addGuide("q9", "*/ f1 cx4 1");
        ribbon2.addGuide("cu4", "+- q9 rh 0");
        ribbon2.addGuide("cy4", "+- b 0 cu4");
        ribbon2.addGuide("cx5", "+- r 0 cx4");

        ribbon2.addGuide("cu6", "+- cu3 rh 0");
        ribbon2.addGuide("cy6", "+- b 0 cu6");
        ribbon2.addGuide("u7", "+- u1 dy3 0");
        ribbon2.addGuide("y7", "+- b 0 u7");
        ribbon2.addGuide("cu7", "+- q111 q111 u7");
        ribbon2.addGuide("cy7", "+- b 0 cu7");

        // Text rectangle
        ribbon2.setTextRect("x2", "y6", "x5", "rh");

        // Main fill shape path
        final PathBuilder ribbon2MainPath = ribbon2.addPath(null, null, null, "false");
        ribbon2MainPath.moveTo("l", "b");
        ribbon2MainPath.quadBezTo("cx1", "cy1", "x3", "y1");
        ribbon2MainPath.lineTo("x2", "y3");
        ribbon2MainPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbon2MainPath.lineTo("x4", "y1");
        ribbon2MainPath.quadBezTo("cx2", "cy1", "r", "b");
        ribbon2MainPath.lineTo("x6", "y2");
        ribbon2MainPath.lineTo("r", "q1");
        ribbon2MainPath.quadBezTo("cx5", "cy4", "x5", "y5");
        ribbon2MainPath.lineTo("x5", "y6");
        ribbon2MainPath.quadBezTo("hc", "cy6", "x2", "y6");
        ribbon2MainPath.lineTo("x2", "y5");
        ribbon2MainPath.quadBezTo("cx4", "cy4", "l", "q1");
        ribbon2MainPath.lineTo("wd8", "y2");
        ribbon2MainPath.close();

        // Accent 1 path (back fold)
        final PathBuilder ribbon2AccentPath = ribbon2.addPath(null, null, "darkenLess", "false");
        ribbon2AccentPath.moveTo("x3", "y7");
        ribbon2AccentPath.lineTo("x3", "y1");
        ribbon2AccentPath.lineTo("x2", "y3");
        ribbon2AccentPath.quadBezTo("hc", "cy3", "x5", "y3");
        ribbon2AccentPath.lineTo("x4", "y1");
        ribbon2AccentPath.lineTo("x4", "y7");
        ribbon2AccentPath.quadBezTo("hc", "cy7", "x3", "y7");
        ribbon2AccentPath.close();

        // Combined fallback stroke outline path
        final PathBuilder ribbon2OutlinePath = ribbon2.addPath(null, null, "none", null);
        // Main fold outline
        ribbon2OutlinePath.moveTo("l", "b");
        ribbon2OutlinePath.lineTo("wd8", "y2");
        ribbon2OutlinePath.lineTo("l", "q1");
        ribbon2OutlinePath.quadBezTo("cx4", "cy4", "x2", "y5");
        ribbon2OutlinePath.lineTo("x2", "y6");
        ribbon2OutlinePath.quadBezTo("hc", "cy6", "x5", "y6");
        ribbon2OutlinePath.lineTo("x5", "y5");
        ribbon2OutlinePath.quadBezTo("cx5", "cy4", "r", "q1");
        ribbon2OutlinePath.lineTo("x6", "y2");
        ribbon2OutlinePath.lineTo("r", "b");
        ribbon2OutlinePath.quadBezTo("cx2", "cy1", "x4", "y1");
        ribbon2OutlinePath.lineTo("x5", "y3");
        ribbon2OutlinePath.quadBezTo("hc", "cy3", "x2", "y3");
        ribbon2OutlinePath.lineTo("x3", "y1");
        ribbon2OutlinePath.quadBezTo("cx1", "cy1", "l", "b");
        ribbon2OutlinePath.close();
        // Accent 1 outline
        ribbon2OutlinePath.moveTo("x2", "y3");
        ribbon2OutlinePath.lineTo("x2", "y5");
        ribbon2OutlinePath.moveTo("x5", "y5");
        ribbon2OutlinePath.lineTo("x5", "y3");
        // Accent 2 outline
        ribbon2OutlinePath.moveTo("x3", "y7");
        ribbon2OutlinePath.lineTo("x3", "y1");
        ribbon2OutlinePath.moveTo("x4", "y1");
        ribbon2OutlinePath.lineTo("x4", "y7");

        presets.put("ellipseRibbon2", ribbon2);
    }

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

    // Registers the "gear6" and "gear9" preset shapes: adjust values, guide formulas, text rectangle and outline path.
    private static void defineGears() {
        ShapeDefinition gear6Def = new ShapeDefinition();
        // The adjust defaults are in 1/100000 of ss. adj1 sets tooth height and adj2 sets the
        // flank offset. With ss = 200000, adj1 = 15000 gives th = 200000 * 15000 / 100000 = 30000.
        gear6Def.addAdjustValue("adj1", "val 15000");
        gear6Def.addAdjustValue("adj2", "val 3526");
        // Pinning keeps th within 0 to 20% of the shorter side, so rw and rh stay positive for any
        // value a document supplies.
        gear6Def.addGuide("a1", "pin 0 adj1 20000");
        // lFD is capped at 5.358% of ss, a tighter range than gear9 allows for its smaller teeth.
        gear6Def.addGuide("a2", "pin 0 adj2 5358");
        gear6Def.addGuide("th", "*/ ss a1 100000");
        gear6Def.addGuide("lFD", "*/ ss a2 100000");
        gear6Def.addGuide("th2", "*/ th 1 2");
        gear6Def.addGuide("l2", "*/ lFD 1 2");
        gear6Def.addGuide("l3", "+- th2 l2 0");
        // rw and rh are the radii of the ellipse the tooth roots sit on: half-size minus tooth
        // height. For w = 400000, h = 200000 and th = 30000, this gives rw = 170000 and rh =
        // 70000.
        gear6Def.addGuide("rh", "+- hd2 0 th");
        gear6Def.addGuide("rw", "+- wd2 0 th");
        gear6Def.addGuide("dr", "+- rw 0 rh");
        // "?:" returns rh when dr > 0, otherwise rw, so this is the smaller of the two radii.
        gear6Def.addGuide("maxr", "?: dr rh rw");
        // ha is half the angular width of a tooth: the angle whose tangent is l3 / maxr.
        gear6Def.addGuide("ha", "at2 maxr l3");
        // Angles are in 60000ths of a degree, so 19800000 is 330°. Tooth 1 is centred there, and
        // its A and D edges lie ha before and after that angle.
        gear6Def.addGuide("aA1", "+- 19800000 0 ha");
        gear6Def.addGuide("aD1", "+- 19800000 ha 0");
        gear6Def.addGuide("ta11", "cos rw aA1");
        gear6Def.addGuide("ta12", "sin rh aA1");
        // This converts the circular angle into the polar angle of the matching point on the rw by
        // rh ellipse.
        gear6Def.addGuide("bA1", "at2 ta11 ta12");
        gear6Def.addGuide("cta1", "cos rh bA1");
        gear6Def.addGuide("sta1", "sin rw bA1");
        gear6Def.addGuide("ma1", "mod cta1 sta1 0");
        // na1 is the ellipse radius in direction bA1: rw * rh / sqrt((rh cos)^2 + (rw sin)^2). A1
        // therefore lies exactly on the ellipse that the arcs follow.
        gear6Def.addGuide("na1", "*/ rw rh ma1");
        gear6Def.addGuide("dxa1", "cos na1 bA1");
        gear6Def.addGuide("dya1", "sin na1 bA1");
        gear6Def.addGuide("xA1", "+- hc dxa1 0");
        gear6Def.addGuide("yA1", "+- vc dya1 0");
        gear6Def.addGuide("td11", "cos rw aD1");
        gear6Def.addGuide("td12", "sin rh aD1");
        gear6Def.addGuide("bD1", "at2 td11 td12");
        gear6Def.addGuide("ctd1", "cos rh bD1");
        gear6Def.addGuide("std1", "sin rw bD1");
        gear6Def.addGuide("md1", "mod ctd1 std1 0");
        gear6Def.addGuide("nd1", "*/ rw rh md1");
        gear6Def.addGuide("dxd1", "cos nd1 bD1");
        gear6Def.addGuide("dyd1", "sin nd1 bD1");
        gear6Def.addGuide("xD1", "+- hc dxd1 0");
        gear6Def.addGuide("yD1", "+- vc dyd1 0");
        gear6Def.addGuide("xAD1", "+- xA1 0 xD1");
        gear6Def.addGuide("yAD1", "+- yA1 0 yD1");
        gear6Def.addGuide("lAD1", "mod xAD1 yAD1 0");
        // The chord angle from D1 to A1 sets the offsets that place E/F (by lFD) and B/C (by a
        // further th) for this tooth.
        gear6Def.addGuide("a1111", "at2 yAD1 xAD1");
        gear6Def.addGuide("dxF1", "sin lFD a1111");
        gear6Def.addGuide("dyF1", "cos lFD a1111");
        gear6Def.addGuide("xF1", "+- xD1 dxF1 0");
        gear6Def.addGuide("yF1", "+- yD1 dyF1 0");
        gear6Def.addGuide("xE1", "+- xA1 0 dxF1");
        gear6Def.addGuide("yE1", "+- yA1 0 dyF1");
        gear6Def.addGuide("yC1t", "sin th a1111");
        gear6Def.addGuide("xC1t", "cos th a1111");
        gear6Def.addGuide("yC1", "+- yF1 yC1t 0");
        gear6Def.addGuide("xC1", "+- xF1 0 xC1t");
        gear6Def.addGuide("yB1", "+- yE1 yC1t 0");
        gear6Def.addGuide("xB1", "+- xE1 0 xC1t");
        // Tooth 6 sits at 270°, straight up, so it is symmetric about the vertical centre line.
        // Its points come from simple offsets rather than the chord construction.
        gear6Def.addGuide("aD6", "+- 3cd4 ha 0");
        gear6Def.addGuide("td61", "cos rw aD6");
        gear6Def.addGuide("td62", "sin rh aD6");
        gear6Def.addGuide("bD6", "at2 td61 td62");
        gear6Def.addGuide("ctd6", "cos rh bD6");
        gear6Def.addGuide("std6", "sin rw bD6");
        gear6Def.addGuide("md6", "mod ctd6 std6 0");
        gear6Def.addGuide("nd6", "*/ rw rh md6");
        gear6Def.addGuide("dxd6", "cos nd6 bD6");
        gear6Def.addGuide("dyd6", "sin nd6 bD6");
        gear6Def.addGuide("xD6", "+- hc dxd6 0");
        gear6Def.addGuide("yD6", "+- vc dyd6 0");
        // This mirrors D6 about the centre, which holds because the upward tooth is symmetric.
        gear6Def.addGuide("xA6", "+- hc 0 dxd6");
        gear6Def.addGuide("xF6", "+- xD6 0 lFD");
        gear6Def.addGuide("xE6", "+- xA6 lFD 0");
        // The tip of the upward tooth is raised by exactly th.
        gear6Def.addGuide("yC6", "+- yD6 0 th");
        // Because arc angles on an ellipse are not spaced evenly, the gaps need two sweeps. swAng1
        // serves the gaps next to the top and bottom teeth, and swAng2 serves the two side gaps.
        gear6Def.addGuide("swAng1", "+- bA1 0 bD6");
        gear6Def.addGuide("aA2", "+- 1800000 0 ha");
        gear6Def.addGuide("aD2", "+- 1800000 ha 0");
        gear6Def.addGuide("ta21", "cos rw aA2");
        gear6Def.addGuide("ta22", "sin rh aA2");
        gear6Def.addGuide("bA2", "at2 ta21 ta22");
        // Tooth 2 at 30° is tooth 1 reflected across the horizontal midline. The reflection swaps
        // the A and D edges, so yA2 comes from yD1.
        gear6Def.addGuide("yA2", "+- h 0 yD1");
        gear6Def.addGuide("td21", "cos rw aD2");
        gear6Def.addGuide("td22", "sin rh aD2");
        gear6Def.addGuide("bD2", "at2 td21 td22");
        gear6Def.addGuide("yD2", "+- h 0 yA1");
        gear6Def.addGuide("yC2", "+- h 0 yB1");
        gear6Def.addGuide("yB2", "+- h 0 yC1");
        gear6Def.addGuide("xB2", "val xC1");
        gear6Def.addGuide("swAng2", "+- bA2 0 bD1");
        // Tooth 3 at 90° points down and is tooth 6 reflected across the horizontal midline. Only
        // its arc start angle and y values are needed.
        gear6Def.addGuide("aD3", "+- cd4 ha 0");
        gear6Def.addGuide("td31", "cos rw aD3");
        gear6Def.addGuide("td32", "sin rh aD3");
        gear6Def.addGuide("bD3", "at2 td31 td32");
        gear6Def.addGuide("yD3", "+- h 0 yD6");
        gear6Def.addGuide("yB3", "+- h 0 yC6");
        gear6Def.addGuide("aD4", "+- 9000000 ha 0");
        gear6Def.addGuide("td41", "cos rw aD4");
        gear6Def.addGuide("td42", "sin rh aD4");
        gear6Def.addGuide("bD4", "at2 td41 td42");
        // Teeth 4 (150°) and 5 (210°) are teeth 2 and 1 reflected across the vertical midline,
        // which swaps A and D again.
        gear6Def.addGuide("xD4", "+- w 0 xD1");
        gear6Def.addGuide("xC4", "+- w 0 xC1");
        gear6Def.addGuide("xB4", "+- w 0 xB1");
        gear6Def.addGuide("aD5", "+- 12600000 ha 0");
        gear6Def.addGuide("td51", "cos rw aD5");
        gear6Def.addGuide("td52", "sin rh aD5");
        gear6Def.addGuide("bD5", "at2 td51 td52");
        gear6Def.addGuide("xD5", "+- w 0 xA1");
        gear6Def.addGuide("xC5", "+- w 0 xB1");
        gear6Def.addGuide("xB5", "+- w 0 xC1");
        gear6Def.addGuide("xCxn1", "+/ xB1 xC1 2");
        gear6Def.addGuide("yCxn1", "+/ yB1 yC1 2");
        gear6Def.addGuide("yCxn2", "+- b 0 yCxn1");
        gear6Def.addGuide("xCxn4", "+/ r 0 xCxn1");
        // The text box lies between the root points of the side teeth, inside the gear body.
        gear6Def.setTextRect("xD5", "yA1", "xA1", "yD2");
        // The outline runs tooth by tooth. Each tooth goes A, B, C, D, and then an arc leads to
        // the next tooth's A edge. Each arc starts at the current point, so its start angle must
        // match the D point reached just before it.
        PathBuilder gear6Path = gear6Def.addPath(null, null, null, null);
        gear6Path.moveTo("xA1", "yA1");
        gear6Path.lineTo("xB1", "yB1");
        gear6Path.lineTo("xC1", "yC1");
        gear6Path.lineTo("xD1", "yD1");
        // The arc starts at tooth 1's D edge and sweeps to tooth 2's A edge, the mirror of D1 at
        // (xD1, yA2).
        gear6Path.arcTo("rw", "rh", "bD1", "swAng2");
        gear6Path.lineTo("xC1", "yB2");
        gear6Path.lineTo("xB1", "yC2");
        gear6Path.lineTo("xA1", "yD2");
        gear6Path.arcTo("rw", "rh", "bD2", "swAng1");
        gear6Path.lineTo("xF6", "yB3");
        gear6Path.lineTo("xE6", "yB3");
        gear6Path.lineTo("xA6", "yD3");
        gear6Path.arcTo("rw", "rh", "bD3", "swAng1");
        gear6Path.lineTo("xB4", "yC2");
        gear6Path.lineTo("xC4", "yB2");
        gear6Path.lineTo("xD4", "yA2");
        gear6Path.arcTo("rw", "rh", "bD4", "swAng2");
        gear6Path.lineTo("xB5", "yC1");
        gear6Path.lineTo("xC5", "yB1");
        gear6Path.lineTo("xD5", "yA1");
        gear6Path.arcTo("rw", "rh", "bD5", "swAng1");
        gear6Path.lineTo("xE6", "yC6");
        gear6Path.lineTo("xF6", "yC6");
        gear6Path.lineTo("xD6", "yD6");
        gear6Path.arcTo("rw", "rh", "bD6", "swAng1");
        // Closing returns to A1, the end of tooth 6's arc, so the gap between tooth 6 and tooth 1
        // is drawn by that last arc.
        gear6Path.close();
        presets.put("gear6", gear6Def);
        ShapeDefinition gear9Def = new ShapeDefinition();
        // The same scheme applies with nine teeth spaced 40° apart: 310, 350, 30, 70, 110, 150,
        // 190, 230 and 270°. The default tooth height is 10% of ss.
        gear9Def.addAdjustValue("adj1", "val 10000");
        gear9Def.addAdjustValue("adj2", "val 1763");
        gear9Def.addGuide("a1", "pin 0 adj1 20000");
        // lFD is capped at 2.679% of ss for the narrower teeth.
        gear9Def.addGuide("a2", "pin 0 adj2 2679");
        gear9Def.addGuide("th", "*/ ss a1 100000");
        gear9Def.addGuide("lFD", "*/ ss a2 100000");
        gear9Def.addGuide("th2", "*/ th 1 2");
        gear9Def.addGuide("l2", "*/ lFD 1 2");
        gear9Def.addGuide("l3", "+- th2 l2 0");
        gear9Def.addGuide("rh", "+- hd2 0 th");
        gear9Def.addGuide("rw", "+- wd2 0 th");
        gear9Def.addGuide("dr", "+- rw 0 rh");
        gear9Def.addGuide("maxr", "?: dr rh rw");
        gear9Def.addGuide("ha", "at2 maxr l3");
        // 18600000 is 310°, the centre of tooth 1.
        gear9Def.addGuide("aA1", "+- 18600000 0 ha");
        gear9Def.addGuide("aD1", "+- 18600000 ha 0");
        gear9Def.addGuide("ta11", "cos rw aA1");
        gear9Def.addGuide("ta12", "sin rh aA1");
        gear9Def.addGuide("bA1", "at2 ta11 ta12");
        gear9Def.addGuide("cta1", "cos rh bA1");
        gear9Def.addGuide("sta1", "sin rw bA1");
        gear9Def.addGuide("ma1", "mod cta1 sta1 0");
        gear9Def.addGuide("na1", "*/ rw rh ma1");
        gear9Def.addGuide("dxa1", "cos na1 bA1");
        gear9Def.addGuide("dya1", "sin na1 bA1");
        gear9Def.addGuide("xA1", "+- hc dxa1 0");
        gear9Def.addGuide("yA1", "+- vc dya1 0");
        gear9Def.addGuide("td11", "cos rw aD1");
        gear9Def.addGuide("td12", "sin rh aD1");
        gear9Def.addGuide("bD1", "at2 td11 td12");
        gear9Def.addGuide("ctd1", "cos rh bD1");
        gear9Def.addGuide("std1", "sin rw bD1");
        gear9Def.addGuide("md1", "mod ctd1 std1 0");
        gear9Def.addGuide("nd1", "*/ rw rh md1");
        gear9Def.addGuide("dxd1", "cos nd1 bD1");
        gear9Def.addGuide("dyd1", "sin nd1 bD1");
        gear9Def.addGuide("xD1", "+- hc dxd1 0");
        gear9Def.addGuide("yD1", "+- vc dyd1 0");
        gear9Def.addGuide("xAD1", "+- xA1 0 xD1");
        gear9Def.addGuide("yAD1", "+- yA1 0 yD1");
        gear9Def.addGuide("lAD1", "mod xAD1 yAD1 0");
        gear9Def.addGuide("a11111", "at2 yAD1 xAD1");
        gear9Def.addGuide("dxF1", "sin lFD a11111");
        gear9Def.addGuide("dyF1", "cos lFD a11111");
        gear9Def.addGuide("xF1", "+- xD1 dxF1 0");
        gear9Def.addGuide("yF1", "+- yD1 dyF1 0");
        gear9Def.addGuide("xE1", "+- xA1 0 dxF1");
        gear9Def.addGuide("yE1", "+- yA1 0 dyF1");
        gear9Def.addGuide("yC1t", "sin th a11111");
        gear9Def.addGuide("xC1t", "cos th a11111");
        gear9Def.addGuide("yC1", "+- yF1 yC1t 0");
        gear9Def.addGuide("xC1", "+- xF1 0 xC1t");
        gear9Def.addGuide("yB1", "+- yE1 yC1t 0");
        gear9Def.addGuide("xB1", "+- xE1 0 xC1t");
        // Teeth 1 to 4 get the full ellipse construction because none of them is a reflection of
        // another.
        gear9Def.addGuide("aA2", "+- 21000000 0 ha");
        gear9Def.addGuide("aD2", "+- 21000000 ha 0");
        gear9Def.addGuide("ta21", "cos rw aA2");
        gear9Def.addGuide("ta22", "sin rh aA2");
        gear9Def.addGuide("bA2", "at2 ta21 ta22");
        gear9Def.addGuide("cta2", "cos rh bA2");
        gear9Def.addGuide("sta2", "sin rw bA2");
        gear9Def.addGuide("ma2", "mod cta2 sta2 0");
        gear9Def.addGuide("na2", "*/ rw rh ma2");
        gear9Def.addGuide("dxa2", "cos na2 bA2");
        gear9Def.addGuide("dya2", "sin na2 bA2");
        gear9Def.addGuide("xA2", "+- hc dxa2 0");
        gear9Def.addGuide("yA2", "+- vc dya2 0");
        gear9Def.addGuide("td21", "cos rw aD2");
        gear9Def.addGuide("td22", "sin rh aD2");
        gear9Def.addGuide("bD2", "at2 td21 td22");
        gear9Def.addGuide("ctd2", "cos rh bD2");
        gear9Def.addGuide("std2", "sin rw bD2");
        gear9Def.addGuide("md2", "mod ctd2 std2 0");
        gear9Def.addGuide("nd2", "*/ rw rh md2");
        gear9Def.addGuide("dxd2", "cos nd2 bD2");
        gear9Def.addGuide("dyd2", "sin nd2 bD2");
        gear9Def.addGuide("xD2", "+- hc dxd2 0");
        gear9Def.addGuide("yD2", "+- vc dyd2 0");
        gear9Def.addGuide("xAD2", "+- xA2 0 xD2");
        gear9Def.addGuide("yAD2", "+- yA2 0 yD2");
        gear9Def.addGuide("lAD2", "mod xAD2 yAD2 0");
        gear9Def.addGuide("a2", "at2 yAD2 xAD2");
        gear9Def.addGuide("dxF2", "sin lFD a2");
        gear9Def.addGuide("dyF2", "cos lFD a2");
        gear9Def.addGuide("xF2", "+- xD2 dxF2 0");
        gear9Def.addGuide("yF2", "+- yD2 dyF2 0");
        gear9Def.addGuide("xE2", "+- xA2 0 dxF2");
        gear9Def.addGuide("yE2", "+- yA2 0 dyF2");
        gear9Def.addGuide("yC2t", "sin th a2");
        gear9Def.addGuide("xC2t", "cos th a2");
        gear9Def.addGuide("yC2", "+- yF2 yC2t 0");
        gear9Def.addGuide("xC2", "+- xF2 0 xC2t");
        gear9Def.addGuide("yB2", "+- yE2 yC2t 0");
        gear9Def.addGuide("xB2", "+- xE2 0 xC2t");
        // swAng1 to swAng4 are the sweeps of the gaps after teeth 1 to 4. The gaps on the left
        // side reuse them in reverse order.
        gear9Def.addGuide("swAng1", "+- bA2 0 bD1");
        gear9Def.addGuide("aA3", "+- 1800000 0 ha");
        gear9Def.addGuide("aD3", "+- 1800000 ha 0");
        gear9Def.addGuide("ta31", "cos rw aA3");
        gear9Def.addGuide("ta32", "sin rh aA3");
        gear9Def.addGuide("bA3", "at2 ta31 ta32");
        gear9Def.addGuide("cta3", "cos rh bA3");
        gear9Def.addGuide("sta3", "sin rw bA3");
        gear9Def.addGuide("ma3", "mod cta3 sta3 0");
        gear9Def.addGuide("na3", "*/ rw rh ma3");
        gear9Def.addGuide("dxa3", "cos na3 bA3");
        gear9Def.addGuide("dya3", "sin na3 bA3");
        gear9Def.addGuide("xA3", "+- hc dxa3 0");
        gear9Def.addGuide("yA3", "+- vc dya3 0");
        gear9Def.addGuide("td31", "cos rw aD3");
        gear9Def.addGuide("td32", "sin rh aD3");
        gear9Def.addGuide("bD3", "at2 td31 td32");
        gear9Def.addGuide("ctd3", "cos rh bD3");
        gear9Def.addGuide("std3", "sin rw bD3");
        gear9Def.addGuide("md3", "mod ctd3 std3 0");
        gear9Def.addGuide("nd3", "*/ rw rh md3");
        gear9Def.addGuide("dxd3", "cos nd3 bD3");
        gear9Def.addGuide("dyd3", "sin nd3 bD3");
        gear9Def.addGuide("xD3", "+- hc dxd3 0");
        gear9Def.addGuide("yD3", "+- vc dyd3 0");
        gear9Def.addGuide("xAD3", "+- xA3 0 xD3");
        gear9Def.addGuide("yAD3", "+- yA3 0 yD3");
        gear9Def.addGuide("lAD3", "mod xAD3 yAD3 0");
        gear9Def.addGuide("a3", "at2 yAD3 xAD3");
        gear9Def.addGuide("dxF3", "sin lFD a3");
        gear9Def.addGuide("dyF3", "cos lFD a3");
        gear9Def.addGuide("xF3", "+- xD3 dxF3 0");
        gear9Def.addGuide("yF3", "+- yD3 dyF3 0");
        gear9Def.addGuide("xE3", "+- xA3 0 dxF3");
        gear9Def.addGuide("yE3", "+- yA3 0 dyF3");
        gear9Def.addGuide("yC3t", "sin th a3");
        gear9Def.addGuide("xC3t", "cos th a3");
        gear9Def.addGuide("yC3", "+- yF3 yC3t 0");
        gear9Def.addGuide("xC3", "+- xF3 0 xC3t");
        gear9Def.addGuide("yB3", "+- yE3 yC3t 0");
        gear9Def.addGuide("xB3", "+- xE3 0 xC3t");
        gear9Def.addGuide("swAng2", "+- bA3 0 bD2");
        gear9Def.addGuide("aA4", "+- 4200000 0 ha");
        gear9Def.addGuide("aD4", "+- 4200000 ha 0");
        gear9Def.addGuide("ta41", "cos rw aA4");
        gear9Def.addGuide("ta42", "sin rh aA4");
        gear9Def.addGuide("bA4", "at2 ta41 ta42");
        gear9Def.addGuide("cta4", "cos rh bA4");
        gear9Def.addGuide("sta4", "sin rw bA4");
        gear9Def.addGuide("ma4", "mod cta4 sta4 0");
        gear9Def.addGuide("na4", "*/ rw rh ma4");
        gear9Def.addGuide("dxa4", "cos na4 bA4");
        gear9Def.addGuide("dya4", "sin na4 bA4");
        gear9Def.addGuide("xA4", "+- hc dxa4 0");
        gear9Def.addGuide("yA4", "+- vc dya4 0");
        gear9Def.addGuide("td41", "cos rw aD4");
        gear9Def.addGuide("td42", "sin rh aD4");
        gear9Def.addGuide("bD4", "at2 td41 td42");
        gear9Def.addGuide("ctd4", "cos rh bD4");
        gear9Def.addGuide("std4", "sin rw bD4");
        gear9Def.addGuide("md4", "mod ctd4 std4 0");
        gear9Def.addGuide("nd4", "*/ rw rh md4");
        gear9Def.addGuide("dxd4", "cos nd4 bD4");
        gear9Def.addGuide("dyd4", "sin nd4 bD4");
        gear9Def.addGuide("xD4", "+- hc dxd4 0");
        gear9Def.addGuide("yD4", "+- vc dyd4 0");
        gear9Def.addGuide("xAD4", "+- xA4 0 xD4");
        gear9Def.addGuide("yAD4", "+- yA4 0 yD4");
        gear9Def.addGuide("lAD4", "mod xAD4 yAD4 0");
        gear9Def.addGuide("a4", "at2 yAD4 xAD4");
        gear9Def.addGuide("dxF4", "sin lFD a4");
        gear9Def.addGuide("dyF4", "cos lFD a4");
        gear9Def.addGuide("xF4", "+- xD4 dxF4 0");
        gear9Def.addGuide("yF4", "+- yD4 dyF4 0");
        gear9Def.addGuide("xE4", "+- xA4 0 dxF4");
        gear9Def.addGuide("yE4", "+- yA4 0 dyF4");
        gear9Def.addGuide("yC4t", "sin th a4");
        gear9Def.addGuide("xC4t", "cos th a4");
        gear9Def.addGuide("yC4", "+- yF4 yC4t 0");
        gear9Def.addGuide("xC4", "+- xF4 0 xC4t");
        gear9Def.addGuide("yB4", "+- yE4 yC4t 0");
        gear9Def.addGuide("xB4", "+- xE4 0 xC4t");
        gear9Def.addGuide("swAng3", "+- bA4 0 bD3");
        // Teeth 5 to 8 at 110, 150, 190 and 230° reflect teeth 4 to 1 across the vertical midline.
        // Each needs only its own arc start angle; the A-edge angle bA5 is kept for swAng4.
        gear9Def.addGuide("aA5", "+- 6600000 0 ha");
        gear9Def.addGuide("aD5", "+- 6600000 ha 0");
        gear9Def.addGuide("ta51", "cos rw aA5");
        gear9Def.addGuide("ta52", "sin rh aA5");
        gear9Def.addGuide("bA5", "at2 ta51 ta52");
        gear9Def.addGuide("td51", "cos rw aD5");
        gear9Def.addGuide("td52", "sin rh aD5");
        gear9Def.addGuide("bD5", "at2 td51 td52");
        gear9Def.addGuide("xD5", "+- w 0 xA4");
        gear9Def.addGuide("xC5", "+- w 0 xB4");
        gear9Def.addGuide("xB5", "+- w 0 xC4");
        gear9Def.addGuide("swAng4", "+- bA5 0 bD4");
        gear9Def.addGuide("aD6", "+- 9000000 ha 0");
        gear9Def.addGuide("td61", "cos rw aD6");
        gear9Def.addGuide("td62", "sin rh aD6");
        gear9Def.addGuide("bD6", "at2 td61 td62");
        gear9Def.addGuide("xD6", "+- w 0 xA3");
        gear9Def.addGuide("xC6", "+- w 0 xB3");
        gear9Def.addGuide("xB6", "+- w 0 xC3");
        gear9Def.addGuide("aD7", "+- 11400000 ha 0");
        gear9Def.addGuide("td71", "cos rw aD7");
        gear9Def.addGuide("td72", "sin rh aD7");
        gear9Def.addGuide("bD7", "at2 td71 td72");
        gear9Def.addGuide("xD7", "+- w 0 xA2");
        gear9Def.addGuide("xC7", "+- w 0 xB2");
        gear9Def.addGuide("xB7", "+- w 0 xC2");
        gear9Def.addGuide("aD8", "+- 13800000 ha 0");
        gear9Def.addGuide("td81", "cos rw aD8");
        gear9Def.addGuide("td82", "sin rh aD8");
        gear9Def.addGuide("bD8", "at2 td81 td82");
        // Tooth 8 reflects tooth 1. xA8 is the reflection of xD1 and also serves as the left edge
        // of the text box.
        gear9Def.addGuide("xA8", "+- w 0 xD1");
        gear9Def.addGuide("xD8", "+- w 0 xA1");
        gear9Def.addGuide("xC8", "+- w 0 xB1");
        gear9Def.addGuide("xB8", "+- w 0 xC1");
        // Tooth 9 points straight up, so it is built like gear6's top tooth.
        gear9Def.addGuide("aA9", "+- 3cd4 0 ha");
        gear9Def.addGuide("aD9", "+- 3cd4 ha 0");
        gear9Def.addGuide("td91", "cos rw aD9");
        gear9Def.addGuide("td92", "sin rh aD9");
        gear9Def.addGuide("bD9", "at2 td91 td92");
        gear9Def.addGuide("ctd9", "cos rh bD9");
        gear9Def.addGuide("std9", "sin rw bD9");
        gear9Def.addGuide("md9", "mod ctd9 std9 0");
        gear9Def.addGuide("nd9", "*/ rw rh md9");
        gear9Def.addGuide("dxd9", "cos nd9 bD9");
        gear9Def.addGuide("dyd9", "sin nd9 bD9");
        gear9Def.addGuide("xD9", "+- hc dxd9 0");
        gear9Def.addGuide("yD9", "+- vc dyd9 0");
        gear9Def.addGuide("ta91", "cos rw aA9");
        gear9Def.addGuide("ta92", "sin rh aA9");
        gear9Def.addGuide("bA9", "at2 ta91 ta92");
        gear9Def.addGuide("xA9", "+- hc 0 dxd9");
        gear9Def.addGuide("xF9", "+- xD9 0 lFD");
        gear9Def.addGuide("xE9", "+- xA9 lFD 0");
        gear9Def.addGuide("yC9", "+- yD9 0 th");
        // One sweep covers both gaps beside the top tooth, since they mirror each other.
        gear9Def.addGuide("swAng5", "+- bA9 0 bD8");
        gear9Def.addGuide("xCxn1", "+/ xB1 xC1 2");
        gear9Def.addGuide("yCxn1", "+/ yB1 yC1 2");
        gear9Def.addGuide("xCxn2", "+/ xB2 xC2 2");
        gear9Def.addGuide("yCxn2", "+/ yB2 yC2 2");
        gear9Def.addGuide("xCxn3", "+/ xB3 xC3 2");
        gear9Def.addGuide("yCxn3", "+/ yB3 yC3 2");
        gear9Def.addGuide("xCxn4", "+/ xB4 xC4 2");
        gear9Def.addGuide("yCxn4", "+/ yB4 yC4 2");
        gear9Def.addGuide("xCxn5", "+/ r 0 xCxn4");
        gear9Def.addGuide("xCxn6", "+/ r 0 xCxn3");
        gear9Def.addGuide("xCxn7", "+/ r 0 xCxn2");
        gear9Def.addGuide("xCxn8", "+/ r 0 xCxn1");
        // The text box spans from the root of tooth 8 to the root of tooth 1 horizontally, and
        // from yD1 down to yD3.
        gear9Def.setTextRect("xA8", "yD1", "xD1", "yD3");
        PathBuilder gear9Path = gear9Def.addPath(null, null, null, null);
        gear9Path.moveTo("xA1", "yA1");
        gear9Path.lineTo("xB1", "yB1");
        gear9Path.lineTo("xC1", "yC1");
        gear9Path.lineTo("xD1", "yD1");
        gear9Path.arcTo("rw", "rh", "bD1", "swAng1");
        gear9Path.lineTo("xB2", "yB2");
        gear9Path.lineTo("xC2", "yC2");
        gear9Path.lineTo("xD2", "yD2");
        gear9Path.arcTo("rw", "rh", "bD2", "swAng2");
        gear9Path.lineTo("xB3", "yB3");
        gear9Path.lineTo("xC3", "yC3");
        gear9Path.lineTo("xD3", "yD3");
        gear9Path.arcTo("rw", "rh", "bD3", "swAng3");
        gear9Path.lineTo("xB4", "yB4");
        gear9Path.lineTo("xC4", "yC4");
        gear9Path.lineTo("xD4", "yD4");
        gear9Path.arcTo("rw", "rh", "bD4", "swAng4");
        // Reflecting tooth 4 reverses its point order, so the y values run C, B, A.
        gear9Path.lineTo("xB5", "yC4");
        gear9Path.lineTo("xC5", "yB4");
        gear9Path.lineTo("xD5", "yA4");
        gear9Path.arcTo("rw", "rh", "bD5", "swAng3");
        gear9Path.lineTo("xB6", "yC3");
        gear9Path.lineTo("xC6", "yB3");
        gear9Path.lineTo("xD6", "yA3");
        gear9Path.arcTo("rw", "rh", "bD6", "swAng2");
        gear9Path.lineTo("xB7", "yC2");
        gear9Path.lineTo("xC7", "yB2");
        gear9Path.lineTo("xD7", "yA2");
        gear9Path.arcTo("rw", "rh", "bD7", "swAng1");
        gear9Path.lineTo("xB8", "yC1");
        gear9Path.lineTo("xC8", "yB1");
        gear9Path.lineTo("xD8", "yA1");
        // This arc leads into the top tooth. The arc after it (bD9, swAng5) returns to A1, the
        // starting point.
        gear9Path.arcTo("rw", "rh", "bD8", "swAng5");
        gear9Path.lineTo("xE9", "yC9");
        gear9Path.lineTo("xF9", "yC9");
        gear9Path.lineTo("xD9", "yD9");
        gear9Path.arcTo("rw", "rh", "bD9", "swAng5");
        gear9Path.close();
        presets.put("gear9", gear9Def);
    }

    /**
     * Each block builds a fresh ShapeDefinition and registers it under its preset name. The two
     * locals are reused, so a block must start with a new ShapeDefinition, or it will add to the
     * previous shape. A name that is already present replaces the earlier definition.
     */
    private static void populatePresets() {
        ShapeDefinition shapeDef;
        PathBuilder pathBuilder;

        shapeDef = new ShapeDefinition();
        shapeDef.addAdjust("adj1", "val 33333");
        shapeDef.addAdjust("adj2", "val 33333");
        shapeDef.addGuide("maxAdj2", "*/ 100000 w ss");
        shapeDef.addGuide("a2", "pin 0 adj2 maxAdj2");
        shapeDef.addGuide("x1", "*/ ss a2 100000");
        shapeDef.addGuide("g1", "*/ h x1 w");
        shapeDef.addGuide("g2", "+- h 0 g1");
        // adj1's limit depends on x1, so adj2 must be pinned first. This keeps y1 plus the
        // diagonal's drop within h.
        shapeDef.addGuide("maxAdj1", "*/ 100000 g2 ss");
        shapeDef.addGuide("a1", "pin 0 adj1 maxAdj1");
        shapeDef.addGuide("y1", "*/ ss a1 100000");
        shapeDef.addGuide("dx2", "*/ y1 w h");
        shapeDef.addGuide("x2", "+- r 0 dx2");
        shapeDef.addGuide("dy2", "*/ x1 h w");
        shapeDef.addGuide("y2", "+- b 0 dy2");
        shapeDef.addGuide("cx1", "*/ x1 1 2");
        shapeDef.addGuide("cy1", "+/ y2 b 2");
        shapeDef.addGuide("cx2", "+/ x2 r 2");
        shapeDef.addGuide("cy2", "*/ y1 1 2");
        shapeDef.setTextRect("l", "t", "r", "b");
        pathBuilder = shapeDef.addPath(null, null, null, null);
        pathBuilder.moveTo("l", "t");
        pathBuilder.lineTo("r", "t");
        pathBuilder.lineTo("x2", "y1");
        pathBuilder.lineTo("x1", "y1");
        pathBuilder.lineTo("x1", "y2");
        pathBuilder.lineTo("l", "b");
        pathBuilder.close();
        presets.put("halfFrame", shapeDef);

        shapeDef = new ShapeDefinition();
        // At 49/48 of w, the control points x1 and x4 fall outside the box, and y1 lies h/3 above
        // the top. Only the curve itself stays inside.
        shapeDef.addGuide("dx1", "*/ w 49 48");
        shapeDef.addGuide("dx2", "*/ w 10 48");
        shapeDef.addGuide("x1", "+- hc 0 dx1");
        shapeDef.addGuide("x2", "+- hc 0 dx2");
        shapeDef.addGuide("x3", "+- hc dx2 0");
        shapeDef.addGuide("x4", "+- hc dx1 0");
        shapeDef.addGuide("y1", "+- t 0 hd3");
        shapeDef.addGuide("il", "*/ w 1 6");
        shapeDef.addGuide("ir", "*/ w 5 6");
        shapeDef.addGuide("ib", "*/ h 2 3");
        shapeDef.setTextRect("il", "hd4", "ir", "ib");
        pathBuilder = shapeDef.addPath(null, null, null, null);
        pathBuilder.moveTo("hc", "hd4");
        pathBuilder.cubicBezTo("x3", "y1", "x4", "hd4", "hc", "b");
        pathBuilder.cubicBezTo("x1", "hd4", "x2", "y1", "hc", "hd4");
        pathBuilder.close();
        presets.put("heart", shapeDef);

        shapeDef = new ShapeDefinition();
        shapeDef.addAdjust("hf", "val 102572");
        shapeDef.addAdjust("vf", "val 105210");
        // hf and vf scale the half-sizes past the box, and svc moves the centre line down by the
        // same factor as the radii.
        shapeDef.addGuide("swd2", "*/ wd2 hf 100000");
        shapeDef.addGuide("shd2", "*/ hd2 vf 100000");
        shapeDef.addGuide("svc", "*/ vc  vf 100000");
        shapeDef.addGuide("dx1", "*/ swd2 97493 100000");
        shapeDef.addGuide("dx2", "*/ swd2 78183 100000");
        shapeDef.addGuide("dx3", "*/ swd2 43388 100000");
        shapeDef.addGuide("dy1", "*/ shd2 62349 100000");
        shapeDef.addGuide("dy2", "*/ shd2 22252 100000");
        shapeDef.addGuide("dy3", "*/ shd2 90097 100000");
        shapeDef.addGuide("x1", "+- hc 0 dx1");
        shapeDef.addGuide("x2", "+- hc 0 dx2");
        shapeDef.addGuide("x3", "+- hc 0 dx3");
        shapeDef.addGuide("x4", "+- hc dx3 0");
        shapeDef.addGuide("x5", "+- hc dx2 0");
        shapeDef.addGuide("x6", "+- hc dx1 0");
        shapeDef.addGuide("y1", "+- svc 0 dy1");
        shapeDef.addGuide("y2", "+- svc dy2 0");
        shapeDef.addGuide("y3", "+- svc dy3 0");
        // The text bottom sits as far above b as y1 sits below t.
        shapeDef.addGuide("ib", "+- b 0 y1");
        shapeDef.setTextRect("x2", "y1", "x5", "ib");
        pathBuilder = shapeDef.addPath(null, null, null, null);
        pathBuilder.moveTo("x1", "y2");
        pathBuilder.lineTo("x2", "y1");
        pathBuilder.lineTo("hc", "t");
        pathBuilder.lineTo("x5", "y1");
        pathBuilder.lineTo("x6", "y2");
        pathBuilder.lineTo("x4", "y3");
        pathBuilder.lineTo("x3", "y3");
        pathBuilder.close();
        presets.put("heptagon", shapeDef);

        shapeDef = new ShapeDefinition();
        shapeDef.addAdjust("adj", "val 25000");
        shapeDef.addAdjust("vf", "val 115470");
        shapeDef.addGuide("maxAdj", "*/ 50000 w ss");
        shapeDef.addGuide("a", "pin 0 adj maxAdj");
        shapeDef.addGuide("shd2", "*/ hd2 vf 100000");
        shapeDef.addGuide("x1", "*/ ss a 100000");
        shapeDef.addGuide("x2", "+- r 0 x1");
        // The angle is in 60000ths of a degree, so 3600000 is 60° and dy1 is shd2·sin 60°.
        shapeDef.addGuide("dy1", "sin shd2 3600000");
        shapeDef.addGuide("y1", "+- vc 0 dy1");
        shapeDef.addGuide("y2", "+- vc dy1 0");
        // The q guides turn a into inset twenty-fourths without a jump. With maxAdj=50000: a=0
        // gives q8=2 (il=w/12), a=25000 gives 4 (w/6), and a=50000 gives 7 (7w/24).
        shapeDef.addGuide("q1", "*/ maxAdj -1 2");
        shapeDef.addGuide("q2", "+- a q1 0");
        // "?: x y z" yields y when x>0, else z.
        shapeDef.addGuide("q3", "?: q2 4 2");
        shapeDef.addGuide("q4", "?: q2 3 2");
        shapeDef.addGuide("q5", "?: q2 q1 0");
        shapeDef.addGuide("q6", "+/ a q5 q1");
        shapeDef.addGuide("q7", "*/ q6 q4 -1");
        shapeDef.addGuide("q8", "+- q3 q7 0");
        shapeDef.addGuide("il", "*/ w q8 24");
        shapeDef.addGuide("it", "*/ h q8 24");
        shapeDef.addGuide("ir", "+- r 0 il");
        shapeDef.addGuide("ib", "+- b 0 it");
        shapeDef.setTextRect("il", "it", "ir", "ib");
        pathBuilder = shapeDef.addPath(null, null, null, null);
        pathBuilder.moveTo("l", "vc");
        pathBuilder.lineTo("x1", "y1");
        pathBuilder.lineTo("x2", "y1");
        pathBuilder.lineTo("r", "vc");
        pathBuilder.lineTo("x2", "y2");
        pathBuilder.lineTo("x1", "y2");
        pathBuilder.close();
        presets.put("hexagon", shapeDef);

        shapeDef = new ShapeDefinition();
        shapeDef.addAdjust("adj", "val 50000");
        // The limit keeps dx1 ≤ w, so the point never passes l. Example: w=200, h=100 gives
        // maxAdj=200000, a=50000, dx1=50, x1=150.
        shapeDef.addGuide("maxAdj", "*/ 100000 w ss");
        shapeDef.addGuide("a", "pin 0 adj maxAdj");
        shapeDef.addGuide("dx1", "*/ ss a 100000");
        shapeDef.addGuide("x1", "+- r 0 dx1");
        shapeDef.addGuide("ir", "+/ x1 r 2");
        shapeDef.addGuide("x2", "*/ x1 1 2");
        shapeDef.setTextRect("l", "t", "ir", "b");
        pathBuilder = shapeDef.addPath(null, null, null, null);
        pathBuilder.moveTo("l", "t");
        pathBuilder.lineTo("x1", "t");
        pathBuilder.lineTo("r", "vc");
        pathBuilder.lineTo("x1", "b");
        pathBuilder.lineTo("l", "b");
        pathBuilder.close();
        presets.put("homePlate", shapeDef);

        shapeDef = new ShapeDefinition();
        shapeDef.addAdjust("adj", "val 12500");
        // The cap of 25000 keeps the curl size ch at most ss/4.
        shapeDef.addGuide("a", "pin 0 adj 25000");
        shapeDef.addGuide("ch", "*/ ss a 100000");
        shapeDef.addGuide("ch2", "*/ ch 1 2");
        shapeDef.addGuide("ch4", "*/ ch 1 4");
        shapeDef.addGuide("y3", "+- ch ch2 0");
        shapeDef.addGuide("y4", "+- ch ch 0");
        shapeDef.addGuide("y6", "+- b 0 ch");
        shapeDef.addGuide("y7", "+- b 0 ch2");
        shapeDef.addGuide("y5", "+- y6 0 ch2");
        shapeDef.addGuide("x3", "+- r 0 ch");
        shapeDef.addGuide("x4", "+- r 0 ch2");
        shapeDef.setTextRect("ch", "ch", "x4", "y6");
        // This path is the filled body and is not stroked.
        pathBuilder = shapeDef.addPath(null, null, null, "false");
        pathBuilder.moveTo("r", "ch2");
        // Arc arguments are radii, then start and sweep angles in 60000ths of a degree. cd4 is
        // 90°, cd2 is 180°, and -5400000 sweeps 90° clockwise.
        pathBuilder.arcTo("ch2", "ch2", "0", "cd4");
        pathBuilder.lineTo("x4", "ch2");
        pathBuilder.arcTo("ch4", "ch4", "0", "cd2");
        pathBuilder.lineTo("x3", "ch");
        pathBuilder.lineTo("ch2", "ch");
        pathBuilder.arcTo("ch2", "ch2", "3cd4", "-5400000");
        pathBuilder.lineTo("l", "y7");
        pathBuilder.arcTo("ch2", "ch2", "cd2", "-10800000");
        pathBuilder.lineTo("ch", "y6");
        pathBuilder.lineTo("x4", "y6");
        pathBuilder.arcTo("ch2", "ch2", "cd4", "-5400000");
        pathBuilder.close();
        pathBuilder.moveTo("ch2", "y4");
        pathBuilder.arcTo("ch2", "ch2", "cd4", "-5400000");
        pathBuilder.arcTo("ch4", "ch4", "0", "-10800000");
        pathBuilder.close();
        // This path repeats the curl regions with a darker fill to shade the rolled ends.
        pathBuilder = shapeDef.addPath(null, null, "darkenLess", "false");
        pathBuilder.moveTo("ch2", "y4");
        pathBuilder.arcTo("ch2", "ch2", "cd4", "-5400000");
        pathBuilder.arcTo("ch4", "ch4", "0", "-10800000");
        pathBuilder.close();
        pathBuilder.moveTo("x4", "ch");
        pathBuilder.arcTo("ch2", "ch2", "cd4", "-16200000");
        pathBuilder.arcTo("ch4", "ch4", "cd2", "-10800000");
        pathBuilder.close();
        // This path has no fill and only draws the outline. Its last subpaths are left open so
        // they stroke as separate curl lines.
        pathBuilder = shapeDef.addPath(null, null, "none", null);
        pathBuilder.moveTo("l", "y3");
        pathBuilder.arcTo("ch2", "ch2", "cd2", "cd4");
        pathBuilder.lineTo("x3", "ch");
        pathBuilder.lineTo("x3", "ch2");
        pathBuilder.arcTo("ch2", "ch2", "cd2", "cd2");
        pathBuilder.lineTo("r", "y5");
        pathBuilder.arcTo("ch2", "ch2", "0", "cd4");
        pathBuilder.lineTo("ch", "y6");
        pathBuilder.lineTo("ch", "y7");
        pathBuilder.arcTo("ch2", "ch2", "0", "cd2");
        pathBuilder.close();
        pathBuilder.moveTo("x3", "ch");
        pathBuilder.lineTo("x4", "ch");
        pathBuilder.arcTo("ch2", "ch2", "cd4", "-5400000");
        pathBuilder.moveTo("x4", "ch");
        pathBuilder.lineTo("x4", "ch2");
        pathBuilder.arcTo("ch4", "ch4", "0", "cd2");
        pathBuilder.moveTo("ch2", "y4");
        pathBuilder.lineTo("ch2", "y3");
        pathBuilder.arcTo("ch4", "ch4", "cd2", "cd2");
        pathBuilder.arcTo("ch2", "ch2", "0", "cd2");
        pathBuilder.moveTo("ch", "y3");
        pathBuilder.lineTo("ch", "y6");
        presets.put("horizontalScroll", shapeDef);

    }

    // Registers the preset geometries from leftArrow to lineInv; guide formulas use the DrawingML syntax.
    private static void populateShapes()
    {
        // shape: leftArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            // Expressed in ss units, the head depth may reach the full width, but never more than
            // w.
            shapedef.geom("maxAdj2", "*/ 100000 w ss");
            // "pin a x b" clamps x to [a, b]. Percentages are in 1/1000 of a percent, so 100000 is
            // the full extent.
            shapedef.geom("a1", "pin 0 adj1 100000");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("dx2", "*/ ss a2 100000");
            shapedef.geom("x2", "+- l dx2 0");
            shapedef.geom("dy1", "*/ h a1 200000");
            shapedef.geom("y1", "+- vc 0 dy1");
            shapedef.geom("y2", "+- vc dy1 0");
            // x1 is where the head's slanted edge crosses y1. With w = 200 and h = 100 (ss = 100),
            // defaults give dx2 = 50, dy1 = 25, y1 = 25, dx1 = 25·50/50 = 25, x1 = 25.
            shapedef.geom("dx1", "*/ y1 dx2 hd2");
            shapedef.geom("x1", "+- x2  0 dx1");
            shapedef.textRect("x1", "y1", "r", "y2");

            // Null width and height mean the path uses the shape's own coordinates, so the guide
            // names above resolve directly.
            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x2", "t");
            p.lineTo("x2", "y1");
            p.lineTo("r", "y1");
            p.lineTo("r", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "b");
            p.close();

            presets.put("leftArrow", shapedef);
        }

        // shape: leftArrowCallout
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.adj("adj4", "val 64977");
            // These bounds keep the arrow inside the shape. The head width 2·dy1 is at most h, the
            // shaft a1 is at most twice a2 so it is never wider than the head, and the head depth
            // x1 is at most w.
            shapedef.geom("maxAdj2", "*/ 50000 h ss");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("maxAdj3", "*/ 100000 w ss");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("q2", "*/ a3 ss w");
            // q2 is the head depth as a share of w, so the box width dx2 plus x1 never exceeds w.
            // With w = 200, h = 100 and adj3 = 25000, x1 = 25, q2 = 12500 and a4 ≤ 87500. The
            // default 64977 gives dx2 ≈ 130 and x2 ≈ 70.
            shapedef.geom("maxAdj4", "+- 100000 0 q2");
            shapedef.geom("a4", "pin 0 adj4 maxAdj4");
            shapedef.geom("dy1", "*/ ss a2 100000");
            shapedef.geom("dy2", "*/ ss a1 200000");
            shapedef.geom("y1", "+- vc 0 dy1");
            shapedef.geom("y2", "+- vc 0 dy2");
            shapedef.geom("y3", "+- vc dy2 0");
            shapedef.geom("y4", "+- vc dy1 0");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ w a4 100000");
            shapedef.geom("x2", "+- r 0 dx2");
            // x3 is the box midpoint and is not used by the path below.
            shapedef.geom("x3", "+/ x2 r 2");
            shapedef.textRect("x2", "t", "r", "b");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x1", "y1");
            p.lineTo("x1", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "t");
            p.lineTo("r", "t");
            p.lineTo("r", "b");
            p.lineTo("x2", "b");
            p.lineTo("x2", "y3");
            p.lineTo("x1", "y3");
            p.lineTo("x1", "y4");
            p.close();

            presets.put("leftArrowCallout", shapedef);
        }

        // shape: leftBrace
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 8333");
            shapedef.adj("adj2", "val 50000");
            shapedef.geom("a2", "pin 0 adj2 100000");
            shapedef.geom("q1", "+- 100000 0 a2");
            // q2 is the distance from the point position a2 to the nearer end. Each end of the
            // brace holds two arcs of height y1, so y1 is limited to a quarter of that distance.
            shapedef.geom("q2", "min q1 a2");
            shapedef.geom("q3", "*/ q2 1 2");
            // Converts the limit from h units to ss units. With w = 20 and h = 100, the default a2
            // gives maxAdj1 = 25000·100/20 = 125000, and the default adj1 gives y1 ≈ 1.67.
            shapedef.geom("maxAdj1", "*/ q3 h ss");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("y1", "*/ ss a1 100000");
            shapedef.geom("y3", "*/ h a2 100000");
            shapedef.geom("y4", "+- y3 y1 0");
            // 2700000 is 45°. The text rectangle's left edge sits where the curl's arc passes that
            // angle.
            shapedef.geom("dx1", "cos wd2 2700000");
            shapedef.geom("dy1", "sin y1 2700000");
            shapedef.geom("il", "+- r 0 dx1");
            shapedef.geom("it", "+- y1 0 dy1");
            shapedef.geom("ib", "+- b dy1 y1");
            shapedef.textRect("il", "it", "r", "ib");

            // Arguments follow the DrawingML path attributes w, h, fill and stroke. This closed
            // copy is filled and passes "false" for stroke.
            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("r", "b");
            p.arcTo("wd2", "y1", "cd4", "cd4");
            p.lineTo("hc", "y4");
            p.arcTo("wd2", "y1", "0", "-5400000");
            p.arcTo("wd2", "y1", "cd4", "-5400000");
            p.lineTo("hc", "y1");
            p.arcTo("wd2", "y1", "cd2", "cd4");
            p.close();

            // The same outline is repeated with fill "none" and without close. It is what gets
            // stroked, so the brace stays an open curve.
            PathBuilder p2 = shapedef.addPath(null, null, "none", null);
            p2.moveTo("r", "b");
            p2.arcTo("wd2", "y1", "cd4", "cd4");
            p2.lineTo("hc", "y4");
            p2.arcTo("wd2", "y1", "0", "-5400000");
            p2.arcTo("wd2", "y1", "cd4", "-5400000");
            p2.lineTo("hc", "y1");
            p2.arcTo("wd2", "y1", "cd2", "cd4");

            presets.put("leftBrace", shapedef);
        }

        // shape: leftBracket
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj", "val 8333");
            // Two end arcs of height y1 must fit in h, so y1 is at most h/2.
            shapedef.geom("maxAdj", "*/ 50000 h ss");
            shapedef.geom("a", "pin 0 adj maxAdj");
            shapedef.geom("y1", "*/ ss a 100000");
            shapedef.geom("y2", "+- b 0 y1");
            shapedef.geom("dx1", "cos w 2700000");
            shapedef.geom("dy1", "sin y1 2700000");
            shapedef.geom("il", "+- r 0 dx1");
            shapedef.geom("it", "+- y1 0 dy1");
            shapedef.geom("ib", "+- b dy1 y1");
            shapedef.textRect("il", "it", "r", "ib");

            // Filled closed copy, not stroked. The open copy below draws the visible outline.
            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("r", "b");
            p.arcTo("w", "y1", "cd4", "cd4");
            p.lineTo("l", "y1");
            p.arcTo("w", "y1", "cd2", "cd4");
            p.close();

            PathBuilder p2 = shapedef.addPath(null, null, "none", null);
            p2.moveTo("r", "b");
            p2.arcTo("w", "y1", "cd4", "cd4");
            p2.lineTo("l", "y1");
            p2.arcTo("w", "y1", "cd2", "cd4");

            presets.put("leftBracket", shapedef);
        }

        // shape: leftCircularArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 12500");
            // Angles are in 60000ths of a degree. The default adj2 is negative because this
            // arrow's head is swept backward from enAng.
            shapedef.adj("adj2", "val -1142319");
            shapedef.adj("adj3", "val 1142319");
            shapedef.adj("adj4", "val 10800000");
            shapedef.adj("adj5", "val 12500");
            // The head half-width a5 is at most 25000, and the shaft a1 is at most twice a5 so it
            // never exceeds the head width.
            shapedef.geom("a5", "pin 0 adj5 25000");
            shapedef.geom("maxAdj1", "*/ a5 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // Both angles are held inside one turn. enAng starts at 1, not 0.
            shapedef.geom("enAng", "pin 1 adj3 21599999");
            shapedef.geom("stAng", "pin 0 adj4 21599999");
            shapedef.geom("th", "*/ ss a1 100000");
            shapedef.geom("thh", "*/ ss a5 100000");
            shapedef.geom("th2", "*/ th 1 2");
            // rw1/rh1 is the outer ellipse, rw2/rh2 the inner one th smaller, and rw3/rh3 the
            // shaft centre line halfway between them.
            shapedef.geom("rw1", "+- wd2 th2 thh");
            shapedef.geom("rh1", "+- hd2 th2 thh");
            shapedef.geom("rw2", "+- rw1 0 th");
            shapedef.geom("rh2", "+- rh1 0 th");
            shapedef.geom("rw3", "+- rw2 th2 0");
            shapedef.geom("rh3", "+- rh2 th2 0");
            shapedef.geom("wtH", "sin rw3 enAng");
            shapedef.geom("htH", "cos rh3 enAng");
            // cat2 and sat2 give the x and y of the point at angle enAng on the ellipse. The
            // result is the arrowhead base centre H.
            shapedef.geom("dxH", "cat2 rw3 htH wtH");
            shapedef.geom("dyH", "sat2 rh3 htH wtH");
            shapedef.geom("xH", "+- hc dxH 0");
            shapedef.geom("yH", "+- vc dyH 0");
            shapedef.geom("rI", "min rw2 rh2");
            shapedef.geom("u1", "*/ dxH dxH 1");
            shapedef.geom("u2", "*/ dyH dyH 1");
            shapedef.geom("u3", "*/ rI rI 1");
            shapedef.geom("u4", "+- u1 0 u3");
            shapedef.geom("u5", "+- u2 0 u3");
            shapedef.geom("u6", "*/ u4 u5 u1");
            shapedef.geom("u7", "*/ u6 1 u2");
            shapedef.geom("u8", "+- 1 0 u7");
            shapedef.geom("u9", "sqrt u8");
            shapedef.geom("u10", "*/ u4 1 dxH");
            shapedef.geom("u11", "*/ u10 1 dyH");
            shapedef.geom("u12", "+/ 1 u9 u11");
            shapedef.geom("u13", "at2 1 u12");
            shapedef.geom("u14", "+- u13 21600000 0");
            // at2 gives an angle in 60000ths of a degree. If it is not positive, a full turn of
            // 21600000 (360°) is added, so u15 lies in (0, 21600000].
            shapedef.geom("u15", "?: u13 u13 u14");
            shapedef.geom("u16", "+- u15 0 enAng");
            shapedef.geom("u17", "+- u16 21600000 0");
            shapedef.geom("u18", "?: u16 u16 u17");
            shapedef.geom("u19", "+- u18 0 cd2");
            shapedef.geom("u20", "+- u18 0 21600000");
            // Offsets above cd2 (180°) drop by a full turn, which maps u18 into (-10800000,
            // 10800000]. Its magnitude is then the largest head sweep the inner ellipse allows.
            shapedef.geom("u21", "?: u19 u20 u18");
            shapedef.geom("u22", "abs u21");
            shapedef.geom("minAng", "*/ u22 -1 1");
            shapedef.geom("u23", "abs adj2");
            shapedef.geom("a2", "*/ u23 -1 1");
            // adj2 is forced negative by abs and then times -1, so aAng is pinned to [minAng, 0].
            // The head therefore always lies at or behind enAng.
            shapedef.geom("aAng", "pin minAng a2 0");
            shapedef.geom("ptAng", "+- enAng aAng 0");
            shapedef.geom("wtA", "sin rw3 ptAng");
            shapedef.geom("htA", "cos rh3 ptAng");
            shapedef.geom("dxA", "cat2 rw3 htA wtA");
            shapedef.geom("dyA", "sat2 rh3 htA wtA");
            shapedef.geom("xA", "+- hc dxA 0");
            shapedef.geom("yA", "+- vc dyA 0");
            shapedef.geom("wtE", "sin rw1 stAng");
            shapedef.geom("htE", "cos rh1 stAng");
            shapedef.geom("dxE", "cat2 rw1 htE wtE");
            shapedef.geom("dyE", "sat2 rh1 htE wtE");
            shapedef.geom("xE", "+- hc dxE 0");
            shapedef.geom("yE", "+- vc dyE 0");
            shapedef.geom("wtD", "sin rw2 stAng");
            shapedef.geom("htD", "cos rh2 stAng");
            shapedef.geom("dxD", "cat2 rw2 htD wtD");
            shapedef.geom("dyD", "sat2 rh2 htD wtD");
            shapedef.geom("xD", "+- hc dxD 0");
            shapedef.geom("yD", "+- vc dyD 0");
            shapedef.geom("dxG", "cos thh ptAng");
            shapedef.geom("dyG", "sin thh ptAng");
            shapedef.geom("xG", "+- xH dxG 0");
            shapedef.geom("yG", "+- yH dyG 0");
            shapedef.geom("dxB", "cos thh ptAng");
            shapedef.geom("dyB", "sin thh ptAng");
            // These have four operands. B is meant to sit thh back from H along ptAng, opposite G.
            shapedef.geom("xB", "+- xH 0 dxB 0");
            shapedef.geom("yB", "+- yH 0 dyB 0");
            shapedef.geom("sx1", "+- xB 0 hc");
            shapedef.geom("sy1", "+- yB 0 vc");
            shapedef.geom("sx2", "+- xG 0 hc");
            shapedef.geom("sy2", "+- yG 0 vc");
            shapedef.geom("rO", "min rw1 rh1");
            shapedef.geom("x1O", "*/ sx1 rO rw1");
            shapedef.geom("y1O", "*/ sy1 rO rh1");
            shapedef.geom("x2O", "*/ sx2 rO rw1");
            shapedef.geom("y2O", "*/ sy2 rO rh1");
            shapedef.geom("dxO", "+- x2O 0 x1O");
            shapedef.geom("dyO", "+- y2O 0 y1O");
            shapedef.geom("dO", "mod dxO dyO 0");
            shapedef.geom("q1", "*/ x1O y2O 1");
            shapedef.geom("q2", "*/ x2O y1O 1");
            shapedef.geom("DO", "+- q1 0 q2");
            shapedef.geom("q3", "*/ rO rO 1");
            shapedef.geom("q4", "*/ dO dO 1");
            shapedef.geom("q5", "*/ q3 q4 1");
            shapedef.geom("q6", "*/ DO DO 1");
            shapedef.geom("q7", "+- q5 0 q6");
            // Clamping the discriminant at 0 keeps sqrt from seeing a negative value when the line
            // only touches or misses the circle, so the two roots collapse into one.
            shapedef.geom("q8", "max q7 0");
            shapedef.geom("sdelO", "sqrt q8");
            shapedef.geom("ndyO", "*/ dyO -1 1");
            // "?: x y z" yields y when x > 0, so this gives -1 when dyO < 0 and 1 otherwise,
            // including dyO == 0.
            shapedef.geom("sdyO", "?: ndyO -1 1");
            shapedef.geom("q9", "*/ sdyO dxO 1");
            shapedef.geom("q10", "*/ q9 sdelO 1");
            shapedef.geom("q11", "*/ DO dyO 1");
            shapedef.geom("dxF1", "+/ q11 q10 q4");
            shapedef.geom("q12", "+- q11 0 q10");
            shapedef.geom("dxF2", "*/ q12 1 q4");
            shapedef.geom("adyO", "abs dyO");
            shapedef.geom("q13", "*/ adyO sdelO 1");
            shapedef.geom("q14", "*/ DO dxO -1");
            shapedef.geom("dyF1", "+/ q14 q13 q4");
            shapedef.geom("q15", "+- q14 0 q13");
            shapedef.geom("dyF2", "*/ q15 1 q4");
            shapedef.geom("q16", "+- x2O 0 dxF1");
            shapedef.geom("q17", "+- x2O 0 dxF2");
            shapedef.geom("q18", "+- y2O 0 dyF1");
            shapedef.geom("q19", "+- y2O 0 dyF2");
            shapedef.geom("q20", "mod q16 q18 0");
            shapedef.geom("q21", "mod q17 q19 0");
            // The lines above find where the straight line through B and G meets the outer circle
            // of radius rO, which is the outer ellipse scaled by rO/rw1 and rO/rh1. DO is the
            // cross product, dO the segment length and sdelO the square root of the discriminant
            // rO²·dO² − DO².
            shapedef.geom("q22", "+- q21 0 q20");
            // q20 and q21 are the distances from G to the two roots. If the second root is farther
            // (q22 > 0), the first is taken, so F is always the intersection nearer to G.
            shapedef.geom("dxF", "?: q22 dxF1 dxF2");
            shapedef.geom("dyF", "?: q22 dyF1 dyF2");
            // The chosen root is scaled back from the rO circle to the rw1 x rh1 ellipse. For
            // example, with rw1 = 120, rh1 = 80 and rO = 80, dxF = 40 becomes 60.
            shapedef.geom("sdxF", "*/ dxF rw1 rO");
            shapedef.geom("sdyF", "*/ dyF rh1 rO");
            shapedef.geom("xF", "+- hc sdxF 0");
            shapedef.geom("yF", "+- vc sdyF 0");
            shapedef.geom("x1I", "*/ sx1 rI rw2");
            shapedef.geom("y1I", "*/ sy1 rI rh2");
            shapedef.geom("x2I", "*/ sx2 rI rw2");
            shapedef.geom("y2I", "*/ sy2 rI rh2");
            shapedef.geom("dxI", "+- x2I 0 x1I");
            shapedef.geom("dyI", "+- y2I 0 y1I");
            shapedef.geom("dI", "mod dxI dyI 0");
            shapedef.geom("v1", "*/ x1I y2I 1");
            shapedef.geom("v2", "*/ x2I y1I 1");
            shapedef.geom("DI", "+- v1 0 v2");
            shapedef.geom("v3", "*/ rI rI 1");
            shapedef.geom("v4", "*/ dI dI 1");
            shapedef.geom("v5", "*/ v3 v4 1");
            shapedef.geom("v6", "*/ DI DI 1");
            shapedef.geom("v7", "+- v5 0 v6");
            shapedef.geom("v8", "max v7 0");
            shapedef.geom("sdelI", "sqrt v8");
            shapedef.geom("v9", "*/ sdyO dxI 1");
            shapedef.geom("v10", "*/ v9 sdelI 1");
            shapedef.geom("v11", "*/ DI dyI 1");
            shapedef.geom("dxC1", "+/ v11 v10 v4");
            shapedef.geom("v12", "+- v11 0 v10");
            shapedef.geom("dxC2", "*/ v12 1 v4");
            shapedef.geom("adyI", "abs dyI");
            shapedef.geom("v13", "*/ adyI sdelI 1");
            shapedef.geom("v14", "*/ DI dxI -1");
            shapedef.geom("dyC1", "+/ v14 v13 v4");
            shapedef.geom("v15", "+- v14 0 v13");
            shapedef.geom("dyC2", "*/ v15 1 v4");
            shapedef.geom("v16", "+- x1I 0 dxC1");
            shapedef.geom("v17", "+- x1I 0 dxC2");
            shapedef.geom("v18", "+- y1I 0 dyC1");
            shapedef.geom("v19", "+- y1I 0 dyC2");
            shapedef.geom("v20", "mod v16 v18 0");
            shapedef.geom("v21", "mod v17 v19 0");
            shapedef.geom("v22", "+- v21 0 v20");
            // The same nearest-root choice for the inner circle rI, measured from B, gives C. The
            // sign used in v9 is taken from sdyO.
            shapedef.geom("dxC", "?: v22 dxC1 dxC2");
            shapedef.geom("dyC", "?: v22 dyC1 dyC2");
            shapedef.geom("sdxC", "*/ dxC rw2 rI");
            shapedef.geom("sdyC", "*/ dyC rh2 rI");
            shapedef.geom("xC", "+- hc sdxC 0");
            shapedef.geom("yC", "+- vc sdyC 0");
            shapedef.geom("ist0", "at2 sdxC sdyC");
            shapedef.geom("ist1", "+- ist0 21600000 0");
            shapedef.geom("istAng0", "?: ist0 ist0 ist1");
            shapedef.geom("isw1", "+- stAng 0 istAng0");
            shapedef.geom("isw2", "+- isw1 21600000 0");
            // A non-positive sweep gains a full turn, so iswAng0 is positive. istAng and iswAng
            // then run the inner arc from the start end toward C with a negative sweep.
            shapedef.geom("iswAng0", "?: isw1 isw1 isw2");
            shapedef.geom("istAng", "+- istAng0 iswAng0 0");
            shapedef.geom("iswAng", "+- 0 0 iswAng0");
            shapedef.geom("p1", "+- xF 0 xC");
            shapedef.geom("p2", "+- yF 0 yC");
            shapedef.geom("p3", "mod p1 p2 0");
            shapedef.geom("p4", "*/ p3 1 2");
            shapedef.geom("p5", "+- p4 0 thh");
            // p5 > 0 when half the F–C distance exceeds the head half-width thh. The head base
            // corners then snap to F and C instead of G and B.
            shapedef.geom("xGp", "?: p5 xF xG");
            shapedef.geom("yGp", "?: p5 yF yG");
            shapedef.geom("xBp", "?: p5 xC xB");
            shapedef.geom("yBp", "?: p5 yC yB");
            shapedef.geom("en0", "at2 sdxF sdyF");
            shapedef.geom("en1", "+- en0 21600000 0");
            shapedef.geom("en2", "?: en0 en0 en1");
            shapedef.geom("sw0", "+- en2 0 stAng");
            shapedef.geom("sw1", "+- sw0 0 21600000");
            // A positive sweep loses a full turn, so swAng is never positive. swAng0 negates it
            // for the outer arc, which is drawn back from the head side to stAng.
            shapedef.geom("swAng", "?: sw0 sw1 sw0");
            shapedef.geom("stAng0", "+- stAng swAng 0");
            shapedef.geom("swAng0", "+- 0 0 swAng");
            shapedef.geom("wtI", "sin rw3 stAng");
            shapedef.geom("htI", "cos rh3 stAng");
            shapedef.geom("dxII", "cat2 rw3 htI wtI");
            shapedef.geom("dyII", "sat2 rh3 htI wtI");
            shapedef.geom("xI", "+- hc dxII 0");
            shapedef.geom("yI", "+- vc dyII 0");
            shapedef.geom("aI", "+- stAng cd4 0");
            // aI, aA and aB are not used by the path below.
            shapedef.geom("aA", "+- ptAng 0 cd4");
            shapedef.geom("aB", "+- ptAng cd2 0");
            // The text rectangle is the square inscribed at 45° in the outer ellipse.
            shapedef.geom("idx", "cos rw1 2700000");
            shapedef.geom("idy", "sin rh1 2700000");
            shapedef.geom("il", "+- hc 0 idx");
            shapedef.geom("ir", "+- hc idx 0");
            shapedef.geom("it", "+- vc 0 idy");
            shapedef.geom("ib", "+- vc idy 0");
            shapedef.textRect("il", "it", "ir", "ib");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("xE", "yE");
            p.lineTo("xD", "yD");
            // Path order: outer end E, inner end D, inner arc to the head base, head tip A, other
            // base corner, F, then the outer arc back to the start.
            p.arcTo("rw2", "rh2", "istAng", "iswAng");
            p.lineTo("xBp", "yBp");
            p.lineTo("xA", "yA");
            p.lineTo("xGp", "yGp");
            p.lineTo("xF", "yF");
            p.arcTo("rw1", "rh1", "stAng0", "swAng0");
            p.close();

            presets.put("leftCircularArrow", shapedef);
        }

        // shape: leftRightArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            // Each head may take at most half the width, so the two heads never overlap.
            shapedef.geom("maxAdj2", "*/ 50000 w ss");
            shapedef.geom("a1", "pin 0 adj1 100000");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("x2", "*/ ss a2 100000");
            shapedef.geom("x3", "+- r 0 x2");
            shapedef.geom("dy", "*/ h a1 200000");
            shapedef.geom("y1", "+- vc 0 dy");
            shapedef.geom("y2", "+- vc dy 0");
            // As in leftArrow, x1 and x4 are where the slanted head edges cross y1. They bound the
            // text rectangle.
            shapedef.geom("dx1", "*/ y1 x2 hd2");
            shapedef.geom("x1", "+- x2 0 dx1");
            shapedef.geom("x4", "+- x3 dx1 0");
            shapedef.textRect("x1", "y1", "x4", "y2");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x2", "t");
            p.lineTo("x2", "y1");
            p.lineTo("x3", "y1");
            p.lineTo("x3", "t");
            p.lineTo("r", "vc");
            p.lineTo("x3", "b");
            p.lineTo("x3", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "b");
            p.close();

            presets.put("leftRightArrow", shapedef);
        }

        // shape: leftRightArrowCallout
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.adj("adj4", "val 48123");
            shapedef.geom("maxAdj2",  "*/ 50000 h ss");
            shapedef.geom("a2",       "pin 0 adj2 maxAdj2");
            shapedef.geom("maxAdj1",  "*/ a2 2 1");
            shapedef.geom("a1",       "pin 0 adj1 maxAdj1");
            shapedef.geom("maxAdj3",  "*/ 50000 w ss");
            shapedef.geom("a3",       "pin 0 adj3 maxAdj3");
            // Dividing by wd2 instead of w leaves room for two heads. 2·x1 + dx2 stays within w,
            // and the box is split evenly around hc.
            shapedef.geom("q2",       "*/ a3 ss wd2");
            shapedef.geom("maxAdj4",  "+- 100000 0 q2");
            shapedef.geom("a4",       "pin 0 adj4 maxAdj4");
            shapedef.geom("dy1",      "*/ ss a2 100000");
            shapedef.geom("dy2",      "*/ ss a1 200000");
            shapedef.geom("y1",       "+- vc 0 dy1");
            shapedef.geom("y2",       "+- vc 0 dy2");
            shapedef.geom("y3",       "+- vc dy2 0");
            shapedef.geom("y4",       "+- vc dy1 0");
            shapedef.geom("x1",       "*/ ss a3 100000");
            shapedef.geom("x4",       "+- r 0 x1");
            shapedef.geom("dx2",      "*/ w a4 200000");
            shapedef.geom("x2",       "+- hc 0 dx2");
            shapedef.geom("x3",       "+- hc dx2 0");
            shapedef.textRect("x2", "t", "x3", "b");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "vc");
            p.lineTo("x1", "y1");
            p.lineTo("x1", "y2");
            p.lineTo("x2", "y2");
            p.lineTo("x2", "t");
            p.lineTo("x3", "t");
            p.lineTo("x3", "y2");
            p.lineTo("x4", "y2");
            p.lineTo("x4", "y1");
            p.lineTo("r", "vc");
            p.lineTo("x4", "y4");
            p.lineTo("x4", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "b");
            p.lineTo("x2", "b");
            p.lineTo("x2", "y3");
            p.lineTo("x1", "y3");
            p.lineTo("x1", "y4");
            p.close();

            presets.put("leftRightArrowCallout", shapedef);
        }

        // shape: leftRightCircularArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 12500");
            shapedef.adj("adj2", "val 1142319");
            shapedef.adj("adj3", "val 20457681");
            shapedef.adj("adj4", "val 11942319");
            shapedef.adj("adj5", "val 12500");
            shapedef.geom("a5", "pin 0 adj5 25000");
            shapedef.geom("maxAdj1", "*/ a5 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            shapedef.geom("enAng",  "pin 1 adj3 21599999");
            shapedef.geom("stAng",  "pin 0 adj4 21599999");
            shapedef.geom("th",    "*/ ss a1 100000");
            shapedef.geom("thh",   "*/ ss a5 100000");
            shapedef.geom("th2",   "*/ th 1 2");
            shapedef.geom("rw1",   "+- wd2 th2 thh");
            shapedef.geom("rh1",   "+- hd2 th2 thh");
            shapedef.geom("rw2",   "+- rw1 0 th");
            shapedef.geom("rh2",   "+- rh1 0 th");
            shapedef.geom("rw3",   "+- rw2 th2 0");
            shapedef.geom("rh3",   "+- rh2 th2 0");
            shapedef.geom("wtH",   "sin rw3 enAng");
            shapedef.geom("htH",   "cos rh3 enAng");
            shapedef.geom("dxH",   "cat2 rw3 htH wtH");
            shapedef.geom("dyH",   "sat2 rh3 htH wtH");
            shapedef.geom("xH",    "+- hc dxH 0");
            shapedef.geom("yH",    "+- vc dyH 0");
            shapedef.geom("rI",    "min rw2 rh2");
            shapedef.geom("u1",    "*/ dxH dxH 1");
            shapedef.geom("u2",    "*/ dyH dyH 1");
            shapedef.geom("u3",    "*/ rI rI 1");
            shapedef.geom("u4",    "+- u1 0 u3");
            shapedef.geom("u5",    "+- u2 0 u3");
            shapedef.geom("u6",    "*/ u4 u5 u1");
            shapedef.geom("u7",    "*/ u6 1 u2");
            shapedef.geom("u8",    "+- 1 0 u7");
            shapedef.geom("u9",    "sqrt u8");
            shapedef.geom("u10",   "*/ u4 1 dxH");
            shapedef.geom("u11",   "*/ u10 1 dyH");
            shapedef.geom("u12",   "+/ 1 u9 u11");
            shapedef.geom("u13",   "at2 1 u12");
            shapedef.geom("u14",   "+- u13 21600000 0");
            shapedef.geom("u15",   "?: u13 u13 u14");
            shapedef.geom("u16",   "+- u15 0 enAng");
            shapedef.geom("u17",   "+- u16 21600000 0");
            shapedef.geom("u18",   "?: u16 u16 u17");
            shapedef.geom("u19",   "+- u18 0 cd2");
            shapedef.geom("u20",   "+- u18 0 21600000");
            shapedef.geom("u21",   "?: u19 u20 u18");
            // Unlike leftCircularArrow, aAng here is pinned to [0, maxAng]. The first head sits at
            // enAng + aAng and the mirrored head at stAng − aAng.
            shapedef.geom("maxAng", "abs u21");
            shapedef.geom("aAng",  "pin 0 adj2 maxAng");
            shapedef.geom("ptAng", "+- enAng aAng 0");
            shapedef.geom("wtA",   "sin rw3 ptAng");
            shapedef.geom("htA",   "cos rh3 ptAng");
            shapedef.geom("dxA",   "cat2 rw3 htA wtA");
            shapedef.geom("dyA",   "sat2 rh3 htA wtA");
            shapedef.geom("xA",    "+- hc dxA 0");
            shapedef.geom("yA",    "+- vc dyA 0");
            shapedef.geom("dxG",   "cos thh ptAng");
            shapedef.geom("dyG",   "sin thh ptAng");
            shapedef.geom("xG",    "+- xH dxG 0");
            shapedef.geom("yG",    "+- yH dyG 0");
            shapedef.geom("dxB",   "cos thh ptAng");
            shapedef.geom("dyB",   "sin thh ptAng");
            shapedef.geom("xB",    "+- xH 0 dxB 0");
            shapedef.geom("yB",    "+- yH 0 dyB 0");
            shapedef.geom("sx1",   "+- xB 0 hc");
            shapedef.geom("sy1",   "+- yB 0 vc");
            shapedef.geom("sx2",   "+- xG 0 hc");
            shapedef.geom("sy2",   "+- yG 0 vc");
            shapedef.geom("rO",    "min rw1 rh1");
            shapedef.geom("x1O",   "*/ sx1 rO rw1");
            shapedef.geom("y1O",   "*/ sy1 rO rh1");
            shapedef.geom("x2O",   "*/ sx2 rO rw1");
            shapedef.geom("y2O",   "*/ sy2 rO rh1");
            shapedef.geom("dxO",   "+- x2O 0 x1O");
            shapedef.geom("dyO",   "+- y2O 0 y1O");
            shapedef.geom("dO",    "mod dxO dyO 0");
            shapedef.geom("q1",    "*/ x1O y2O 1");
            shapedef.geom("q2",    "*/ x2O y1O 1");
            shapedef.geom("DO",    "+- q1 0 q2");
            shapedef.geom("q3",    "*/ rO rO 1");
            shapedef.geom("q4",    "*/ dO dO 1");
            shapedef.geom("q5",    "*/ q3 q4 1");
            shapedef.geom("q6",    "*/ DO DO 1");
            shapedef.geom("q7",    "+- q5 0 q6");
            shapedef.geom("q8",    "max q7 0");
            shapedef.geom("sdelO", "sqrt q8");
            shapedef.geom("ndyO",  "*/ dyO -1 1");
            shapedef.geom("sdyO",  "?: ndyO -1 1");
            shapedef.geom("q9",    "*/ sdyO dxO 1");
            shapedef.geom("q10",   "*/ q9 sdelO 1");
            shapedef.geom("q11",   "*/ DO dyO 1");
            shapedef.geom("dxF1",  "+/ q11 q10 q4");
            shapedef.geom("q12",   "+- q11 0 q10");
            shapedef.geom("dxF2",  "*/ q12 1 q4");
            shapedef.geom("adyO",  "abs dyO");
            shapedef.geom("q13",   "*/ adyO sdelO 1");
            shapedef.geom("q14",   "*/ DO dxO -1");
            shapedef.geom("dyF1",  "+/ q14 q13 q4");
            shapedef.geom("q15",   "+- q14 0 q13");
            shapedef.geom("dyF2",  "*/ q15 1 q4");
            shapedef.geom("q16",   "+- x2O 0 dxF1");
            shapedef.geom("q17",   "+- x2O 0 dxF2");
            shapedef.geom("q18",   "+- y2O 0 dyF1");
            shapedef.geom("q19",   "+- y2O 0 dyF2");
            shapedef.geom("q20",   "mod q16 q18 0");
            shapedef.geom("q21",   "mod q17 q19 0");
            shapedef.geom("q22",   "+- q21 0 q20");
            shapedef.geom("dxF",   "?: q22 dxF1 dxF2");
            shapedef.geom("dyF",   "?: q22 dyF1 dyF2");
            shapedef.geom("sdxF",  "*/ dxF rw1 rO");
            shapedef.geom("sdyF",  "*/ dyF rh1 rO");
            shapedef.geom("xF",    "+- hc sdxF 0");
            shapedef.geom("yF",    "+- vc sdyF 0");
            shapedef.geom("x1I",   "*/ sx1 rI rw2");
            shapedef.geom("y1I",   "*/ sy1 rI rh2");
            shapedef.geom("x2I",   "*/ sx2 rI rw2");
            shapedef.geom("y2I",   "*/ sy2 rI rh2");
            shapedef.geom("dxI",   "+- x2I 0 x1I");
            shapedef.geom("dyI",   "+- y2I 0 y1I");
            shapedef.geom("dI",    "mod dxI dyI 0");
            shapedef.geom("v1",    "*/ x1I y2I 1");
            shapedef.geom("v2",    "*/ x2I y1I 1");
            shapedef.geom("DI",    "+- v1 0 v2");
            shapedef.geom("v3",    "*/ rI rI 1");
            shapedef.geom("v4",    "*/ dI dI 1");
            shapedef.geom("v5",    "*/ v3 v4 1");
            shapedef.geom("v6",    "*/ DI DI 1");
            shapedef.geom("v7",    "+- v5 0 v6");
            shapedef.geom("v8",    "max v7 0");
            shapedef.geom("sdelI", "sqrt v8");
            shapedef.geom("v9",    "*/ sdyO dxI 1");
            shapedef.geom("v10",   "*/ v9 sdelI 1");
            shapedef.geom("v11",   "*/ DI dyI 1");
            shapedef.geom("dxC1",  "+/ v11 v10 v4");
            shapedef.geom("v12",   "+- v11 0 v10");
            shapedef.geom("dxC2",  "*/ v12 1 v4");
            shapedef.geom("adyI",  "abs dyI");
            shapedef.geom("v13",   "*/ adyI sdelI 1");
            shapedef.geom("v14",   "*/ DI dxI -1");
            shapedef.geom("dyC1",  "+/ v14 v13 v4");
            shapedef.geom("v15",   "+- v14 0 v13");
            shapedef.geom("dyC2",  "*/ v15 1 v4");
            shapedef.geom("v16",   "+- x1I 0 dxC1");
            shapedef.geom("v17",   "+- x1I 0 dxC2");
            shapedef.geom("v18",   "+- y1I 0 dyC1");
            shapedef.geom("v19",   "+- y1I 0 dyC2");
            shapedef.geom("v20",   "mod v16 v18 0");
            shapedef.geom("v21",   "mod v17 v19 0");
            shapedef.geom("v22",   "+- v21 0 v20");
            shapedef.geom("dxC",   "?: v22 dxC1 dxC2");
            shapedef.geom("dyC",   "?: v22 dyC1 dyC2");
            shapedef.geom("sdxC",  "*/ dxC rw2 rI");
            shapedef.geom("sdyC",  "*/ dyC rh2 rI");
            shapedef.geom("xC",    "+- hc sdxC 0");
            shapedef.geom("yC",    "+- vc sdyC 0");

            {
                shapedef.geom("wtI",           "sin rw3 stAng");
                shapedef.geom("htI",           "cos rh3 stAng");
                shapedef.geom("dxI",           "cat2 rw3 htI wtI");
                shapedef.geom("dyI",           "sat2 rh3 htI wtI");
                shapedef.geom("xI",            "+- hc dxI 0");
                shapedef.geom("yI",            "+- vc dyI 0");
                // The second head mirrors the first: L is its tip on the middle ellipse rw3 x rh3.
                // K and J lie thh on each side of the centre point I.
                shapedef.geom("lptAng",        "+- stAng 0 aAng");
                shapedef.geom("wtL",           "sin rw3 lptAng");
                shapedef.geom("htL",           "cos rh3 lptAng");
                shapedef.geom("dxL",           "cat2 rw3 htL wtL");
                shapedef.geom("dyL",           "sat2 rh3 htL wtL");
                shapedef.geom("xL",            "+- hc dxL 0");
                shapedef.geom("yL",            "+- vc dyL 0");
                shapedef.geom("dxK",           "cos thh lptAng");
                shapedef.geom("dyK",           "sin thh lptAng");
                shapedef.geom("xK",            "+- xI dxK 0");
                shapedef.geom("yK",            "+- yI dyK 0");
                shapedef.geom("dxJ",           "cos thh lptAng");
                shapedef.geom("dyJ",           "sin thh lptAng");
                shapedef.geom("xJ",            "+- xI 0 dxJ 0");
                shapedef.geom("yJ",            "+- yI 0 dyJ 0");
            }

            {
                shapedef.geom("p1",            "+- xF 0 xC");
                shapedef.geom("p2",            "+- yF 0 yC");
                shapedef.geom("p3",            "mod p1 p2 0");
                shapedef.geom("p4",            "*/ p3 1 2");
                shapedef.geom("p5",            "+- p4 0 thh");
                shapedef.geom("xGp",           "?: p5 xF xG");
                shapedef.geom("yGp",           "?: p5 yF yG");
                shapedef.geom("xBp",           "?: p5 xC xB");
                shapedef.geom("yBp",           "?: p5 yC yB");
            }

            /* go around in a circle */
            {
                shapedef.geom("en0",           "at2 sdxF sdyF");
                shapedef.geom("en1",           "+- en0 21600000 0");
                shapedef.geom("en2",           "?: en0 en0 en1");
                shapedef.geom("od0",           "+- en2 0 enAng");
                shapedef.geom("od1",           "+- od0 21600000 0");
                shapedef.geom("od2",           "?: od0 od0 od1");
                shapedef.geom("st0",           "+- stAng 0 od2");
                shapedef.geom("st1",           "+- st0 21600000 0");
                shapedef.geom("st2",           "?: st0 st0 st1");
                shapedef.geom("sw0",           "+- en2 0 st2");
                shapedef.geom("sw1",           "+- sw0 21600000 0");
                // The start angle is shifted back by the same offset od2 that the F end has from
                // enAng. The outer sweep swAng is kept in (0, 21600000] by adding a full turn when
                // it is not positive.
                shapedef.geom("swAng",         "?: sw0 sw0 sw1");
            }

            /* go in opposite direction */
            {
                shapedef.geom("ist0",          "at2 sdxC sdyC");
                shapedef.geom("ist1",          "+- ist0 21600000 0");
                shapedef.geom("istAng",        "?: ist0 ist0 ist1");
                shapedef.geom("id0",           "+- istAng 0 enAng");
                shapedef.geom("id1",           "+- id0 0 21600000");
                shapedef.geom("id2",           "?: id0 id1 id0");
                shapedef.geom("ien0",          "+- stAng 0 id2");
                shapedef.geom("ien1",          "+- ien0 0 21600000");
                shapedef.geom("ien2",          "?: ien1 ien1 ien0");
                shapedef.geom("isw1",          "+- ien2 0 istAng");
                shapedef.geom("isw2",          "+- isw1 0 21600000");
                // Here the sweep runs the other way. Any positive value loses a full turn, so
                // iswAng is never positive, and ien2 is likewise wrapped below zero when it
                // exceeds a turn.
                shapedef.geom("iswAng",        "?: isw1 isw2 isw1");
            }

            {
                shapedef.geom("wtE",           "sin rw1 st2");
                shapedef.geom("htE",           "cos rh1 st2");
                shapedef.geom("dxE",           "cat2 rw1 htE wtE");
                shapedef.geom("dyE",           "sat2 rh1 htE wtE");
                shapedef.geom("xE",            "+- hc dxE 0");
                shapedef.geom("yE",            "+- vc dyE 0");
                shapedef.geom("wtD",           "sin rw2 ien2");
                shapedef.geom("htD",           "cos rh2 ien2");
                shapedef.geom("dxD",           "cat2 rw2 htD wtD");
                shapedef.geom("dyD",           "sat2 rh2 htD wtD");
                shapedef.geom("xD",            "+- hc dxD 0");
                shapedef.geom("yD",            "+- vc dyD 0");
                // K and J follow the same p5 test as G and B, so both heads switch to the arc end
                // points together.
                shapedef.geom("xKp",           "?: p5 xE xK");
                shapedef.geom("yKp",           "?: p5 yE yK");
                shapedef.geom("xJp",           "?: p5 xD xJ");
                shapedef.geom("yJp",           "?: p5 yD yJ");
                shapedef.geom("aL",            "+- lptAng 0 cd4");
                shapedef.geom("aA",            "+- ptAng cd4 0");
                shapedef.geom("aB",            "+- ptAng cd2 0");
                shapedef.geom("aJ",            "+- lptAng cd2 0");
            }

            shapedef.geom("idx",         "cos rw1 2700000");
            shapedef.geom("idy",         "sin rh1 2700000");
            shapedef.geom("il",          "+- hc 0 idx");
            shapedef.geom("ir",          "+- hc idx 0");
            shapedef.geom("it",          "+- vc 0 idy");
            shapedef.geom("ib",          "+- vc idy 0");

            shapedef.textRect("il", "it", "ir", "ib");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("xL", "yL");
            p.lineTo("xKp", "yKp");
            p.lineTo("xE", "yE");
            p.arcTo("rw1", "rh1", "st2", "swAng");
            p.lineTo("xGp", "yGp");
            p.lineTo("xA", "yA");
            p.lineTo("xBp", "yBp");
            p.lineTo("xC", "yC");
            p.arcTo("rw2", "rh2", "istAng", "iswAng");
            p.lineTo("xJp", "yJp");
            p.close();

            presets.put("leftRightCircularArrow", shapedef);
        }

        // shape: leftRightRibbon
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 50000");
            shapedef.adj("adj2", "val 50000");
            shapedef.adj("adj3", "val 16667");
            // The fold height a3 is at most a third. The ribbon width a1 gets what remains, so the
            // two never exceed the full height.
            shapedef.geom("a3", "pin 0 adj3 33333");
            shapedef.geom("maxAdj1", "+- 100000 0 a3");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The head depth is limited so the ends stop wd32 short of the centre, leaving room
            // for the fold.
            shapedef.geom("w1", "+- wd2 0 wd32");
            shapedef.geom("maxAdj2", "*/ 100000 w1 ss");
            shapedef.geom("a2", "pin 0 adj2 maxAdj2");
            shapedef.geom("x1", "*/ ss a2 100000");
            shapedef.geom("x4", "+- r 0 x1");
            shapedef.geom("dy1", "*/ h a1 200000");
            // The negative divisor makes dy2 = −h·a3/200000. ly1 sits above vc by both
            // half-heights, and ry4 sits below it by the same amount.
            shapedef.geom("dy2", "*/ h a3 -200000");
            shapedef.geom("ly1", "+- vc dy2 dy1");
            shapedef.geom("ry4", "+- vc dy1 dy2");
            shapedef.geom("ly2", "+- ly1 dy1 0");
            // Right-side y values mirror the left ones about the bottom edge (ry = b − ly). The
            // two arrows are therefore point-symmetric around the centre.
            shapedef.geom("ry3", "+- b 0 ly2");
            shapedef.geom("ly4", "*/ ly2 2 1");
            shapedef.geom("ry1", "+- b 0 ly4");
            shapedef.geom("ly3", "+- ly4 0 ly1");
            shapedef.geom("ry2", "+- b 0 ly3");
            // hR, a quarter of a3 in ss units, is the vertical radius of the curls that form the
            // fold.
            shapedef.geom("hR", "*/ a3 ss 400000");
            shapedef.geom("x2", "+- hc 0 wd32");
            shapedef.geom("x3", "+- hc wd32 0");
            shapedef.geom("y1", "+- ly1 hR 0");
            shapedef.geom("y2", "+- ry2 0 hR");
            shapedef.textRect("x1", "ly1", "x4", "ry4");

            PathBuilder p = shapedef.addPath(null, null, null, "false");
            p.moveTo("l", "ly2");
            p.lineTo("x1", "t");
            p.lineTo("x1", "ly1");
            p.lineTo("hc", "ly1");
            p.arcTo("wd32", "hR", "3cd4", "cd2");
            p.arcTo("wd32", "hR", "3cd4", "-10800000");
            p.lineTo("x4", "ry2");
            p.lineTo("x4", "ry1");
            p.lineTo("r", "ry3");
            p.lineTo("x4", "b");
            p.lineTo("x4", "ry4");
            p.lineTo("hc", "ry4");
            p.arcTo("wd32", "hR", "cd4", "cd4");
            p.lineTo("x2", "ly3");
            p.lineTo("x1", "ly3");
            p.lineTo("x1", "ly4");
            p.close();

            // This closed piece is the back of the fold, filled with the darkenLess fill value.
            PathBuilder p2 = shapedef.addPath(null, null, "darkenLess", "false");
            p2.moveTo("x3", "y1");
            p2.arcTo("wd32", "hR", "0", "cd4");
            p2.arcTo("wd32", "hR", "3cd4", "-10800000");
            p2.lineTo("x3", "ry2");
            p2.close();

            // The unfilled copy is the stroked outline. After close, the two moveTo segments add
            // the fold edges, which are not part of the filled outline.
            PathBuilder p3 = shapedef.addPath(null, null, "none", null);
            p3.moveTo("l", "ly2");
            p3.lineTo("x1", "t");
            p3.lineTo("x1", "ly1");
            p3.lineTo("hc", "ly1");
            p3.arcTo("wd32", "hR", "3cd4", "cd2");
            p3.arcTo("wd32", "hR", "3cd4", "-10800000");
            p3.lineTo("x4", "ry2");
            p3.lineTo("x4", "ry1");
            p3.lineTo("r", "ry3");
            p3.lineTo("x4", "b");
            p3.lineTo("x4", "ry4");
            p3.lineTo("hc", "ry4");
            p3.arcTo("wd32", "hR", "cd4", "cd4");
            p3.lineTo("x2", "ly3");
            p3.lineTo("x1", "ly3");
            p3.lineTo("x1", "ly4");
            p3.close();
            p3.moveTo("x3", "y1");
            p3.lineTo("x3", "ry2");
            p3.moveTo("x2", "y2");
            p3.lineTo("x2", "ly3");

            presets.put("leftRightRibbon", shapedef);
        }

        // shape: leftRightUpArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.geom("a2", "pin 0 adj2 50000");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The up head takes twice a2 in width, so the side heads a3 get half of what is left
            // and the three heads fit within ss.
            shapedef.geom("q1", "+- 100000 0 maxAdj1");
            shapedef.geom("maxAdj3", "*/ q1 1 2");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ ss a2 100000");
            shapedef.geom("x2", "+- hc 0 dx2");
            shapedef.geom("x5", "+- hc dx2 0");
            shapedef.geom("dx3", "*/ ss a1 200000");
            shapedef.geom("x3", "+- hc 0 dx3");
            shapedef.geom("x4", "+- hc dx3 0");
            shapedef.geom("x6", "+- r 0 x1");
            // Vertical positions reuse horizontal offsets (dx2, dx3, and x1 as a y value in the
            // path). All heads are then sized from ss and look alike in both directions.
            shapedef.geom("dy2", "*/ ss a2 50000");
            shapedef.geom("y2", "+- b 0 dy2");
            shapedef.geom("y4", "+- b 0 dx2");
            shapedef.geom("y3", "+- y4 0 dx3");
            shapedef.geom("y5", "+- y4 dx3 0");
            // il scales the head depth by the shaft-to-head ratio. It marks where the slanted head
            // edges are dx3 from the shaft centre.
            shapedef.geom("il", "*/ dx3 x1 dx2");
            shapedef.geom("ir", "+- r 0 il");
            shapedef.textRect("il", "y3", "ir", "y5");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "y4");
            p.lineTo("x1", "y2");
            p.lineTo("x1", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "x1");
            p.lineTo("x2", "x1");
            p.lineTo("hc", "t");
            p.lineTo("x5", "x1");
            p.lineTo("x4", "x1");
            p.lineTo("x4", "y3");
            p.lineTo("x6", "y3");
            p.lineTo("x6", "y2");
            p.lineTo("r", "y4");
            p.lineTo("x6", "b");
            p.lineTo("x6", "y5");
            p.lineTo("x1", "y5");
            p.lineTo("x1", "b");
            p.close();

            presets.put("leftRightUpArrow", shapedef);
        }

        // shape: leftUpArrow
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            shapedef.adj("adj1", "val 25000");
            shapedef.adj("adj2", "val 25000");
            shapedef.adj("adj3", "val 25000");
            shapedef.geom("a2", "pin 0 adj2 50000");
            shapedef.geom("maxAdj1", "*/ a2 2 1");
            shapedef.geom("a1", "pin 0 adj1 maxAdj1");
            // The head a2 may take up to half of ss. The shaft and head sizes are bounded so they
            // fit within the remaining 100000 − maxAdj1.
            shapedef.geom("maxAdj3", "+- 100000 0 maxAdj1");
            shapedef.geom("a3", "pin 0 adj3 maxAdj3");
            shapedef.geom("x1", "*/ ss a3 100000");
            shapedef.geom("dx2", "*/ ss a2 50000");
            shapedef.geom("x2", "+- r 0 dx2");
            shapedef.geom("y2", "+- b 0 dx2");
            shapedef.geom("dx4", "*/ ss a2 100000");
            shapedef.geom("x4", "+- r 0 dx4");
            shapedef.geom("y4", "+- b 0 dx4");
            shapedef.geom("dx3", "*/ ss a1 200000");
            shapedef.geom("x3", "+- x4 0 dx3");
            shapedef.geom("x5", "+- x4 dx3 0");
            shapedef.geom("y3", "+- y4 0 dx3");
            shapedef.geom("y5", "+- y4 dx3 0");
            shapedef.geom("il", "*/ dx3 x1 dx4");
            // cx1 and cy1 are not used by the path below.
            shapedef.geom("cx1", "+/ x1 x5 2");
            shapedef.geom("cy1", "+/ x1 y5 2");
            shapedef.textRect("il", "y3", "x4", "y5");

            PathBuilder p = shapedef.addPath(null, null, null, null);
            p.moveTo("l", "y4");
            p.lineTo("x1", "y2");
            p.lineTo("x1", "y3");
            p.lineTo("x3", "y3");
            p.lineTo("x3", "x1");
            p.lineTo("x2", "x1");
            p.lineTo("x4", "t");
            p.lineTo("r", "x1");
            p.lineTo("x5", "x1");
            p.lineTo("x5", "y5");
            p.lineTo("x1", "y5");
            p.lineTo("x1", "b");
            p.close();

            presets.put("leftUpArrow", shapedef);
        }

        // shape: lightningBolt
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            // Each guide is the matching path coordinate scaled from 21600 to the shape size. At w
            // = 21600, x4 is exactly 8757.
            shapedef.geom("x1",  "*/ w 5022 21600");
            shapedef.geom("x3",  "*/ w 8472 21600");
            shapedef.geom("x4",  "*/ w 8757 21600");
            shapedef.geom("x5",  "*/ w 10012 21600");
            shapedef.geom("x8",  "*/ w 12860 21600");
            shapedef.geom("x9",  "*/ w 13917 21600");
            shapedef.geom("x11", "*/ w 16577 21600");
            shapedef.geom("y1",  "*/ h 3890 21600");
            shapedef.geom("y2",  "*/ h 6080 21600");
            shapedef.geom("y4",  "*/ h 7437 21600");
            shapedef.geom("y6",  "*/ h 9705 21600");
            shapedef.geom("y7",  "*/ h 12007 21600");
            shapedef.geom("y10", "*/ h 14277 21600");
            shapedef.geom("y11", "*/ h 14915 21600");
            shapedef.textRect("x4", "y4", "x9", "y10");

            // Path points are given in a fixed 21600 x 21600 coordinate space
            PathBuilder p = shapedef.addPath("21600", "21600", null, null);
            p.moveTo("8472", "0");
            p.lineTo("12860", "6080");
            p.lineTo("11050", "6797");
            p.lineTo("16577", "12007");
            p.lineTo("14767", "12877");
            p.lineTo("21600", "21600");
            p.lineTo("10012", "14915");
            p.lineTo("12222", "13987");
            p.lineTo("5022", "9705");
            p.lineTo("7602", "8382");
            p.lineTo("0", "3890");
            p.close();

            presets.put("lightningBolt", shapedef);
        }

        // shape: line
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            PathBuilder p = shapedef.addPath(null, null, null, null);
            // No guides and no close. The line runs from the top-left to the bottom-right corner
            // and is an open stroke.
            p.moveTo("l", "t");
            p.lineTo("r", "b");

            presets.put("line", shapedef);
        }

        // shape: lineInv
        {
            ShapeDefinition shapedef = new ShapeDefinition();
            PathBuilder p = shapedef.addPath(null, null, null, null);
            // The mirror of line: from the bottom-left to the top-right corner.
            p.moveTo("l", "b");
            p.lineTo("r", "t");

            presets.put("lineInv", shapedef);
        }
    }

    /**
     * Each guide refers only to adjusts, built-in names (w, h, ss, hc, vc, r, b, t, hd2, cd4...)
     * or guides listed above it. Keep that order when adding guides.
     */
    private static void registerMathPresets()
    {
        ShapeDefinition sd;
        PathBuilder pb;

        // mathDivide adj1=23520 adj2=5880 adj3=11760
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        sd.addAdjust("adj2", "val 5880");
        sd.addAdjust("adj3", "val 11760");
        sd.addGuide("a1", "pin 1000 adj1 36745");          // bar height fraction
        sd.addGuide("ma1", "+- 0 0 a1");                    // -a1
        // (73490 - a1) / 4 because ma1 is -a1. With the defaults a1 = 23520 this is 12492, below a
        // square's ma3w of 36745, so maxAdj3 = 12492 and adj3 = 11760 passes unchanged.
        sd.addGuide("ma3h", "+/ 73490 ma1 4");             // maxAdj3 via h
        sd.addGuide("ma3w", "*/ 36745 w h");               // maxAdj3 via w
        sd.addGuide("maxAdj3", "min ma3h ma3w");
        sd.addGuide("a3", "pin 1000 adj3 maxAdj3");        // dot size fraction
        sd.addGuide("m4a3", "*/ -4 a3 1");                 // -4*a3
        // Room left for the gap after the bar and both dot diameters (4*a3). With the defaults
        // this is 73490 - 47040 - 23520 = 2930, so a2 is pinned to 2930 rather than adj2's 5880.
        sd.addGuide("maxAdj2", "+- 73490 m4a3 a1");
        sd.addGuide("a2", "pin 0 adj2 maxAdj2");           // gap fraction
        sd.addGuide("dy1", "*/ h a1 200000");               // half bar height
        sd.addGuide("yg", "*/ h a2 100000");                // gap
        sd.addGuide("rad", "*/ h a3 100000");               // dot radius
        // 73490 / 200000 of w, so for w = 1000 the bar spans hc +- 367.
        sd.addGuide("dx1", "*/ w 73490 200000");            // half bar width
        sd.addGuide("y3", "+- vc 0 dy1");                   // bar top
        sd.addGuide("y4", "+- vc dy1 0");                    // bar bottom
        sd.addGuide("a", "+- yg rad 0");                     // gap + radius
        sd.addGuide("y2", "+- y3 0 a");                      // dot upper center
        sd.addGuide("y1", "+- y2 0 rad");                    // top of upper dot
        sd.addGuide("y5", "+- b 0 y1");                      // bottom of lower dot
        sd.addGuide("x1", "+- hc 0 dx1");                    // bar left
        sd.addGuide("x3", "+- hc dx1 0");                    // bar right
        sd.addGuide("x2", "+- hc 0 rad");                    // dot left
        sd.setTextRect("x1", "y3", "x3", "y4");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("hc", "y1");
        // The arc starts at 3cd4 (270 degrees, the top of the circle) and sweeps 21600000 (a full
        // 360 degrees), so the dot's center lies at y1 + rad = y2.
        pb.arcTo("rad", "rad", "3cd4", "21600000");
        pb.close();
        pb.moveTo("hc", "y5");
        // The lower dot starts at its bottom point (cd4, 90 degrees), which is why y5 mirrors y1
        // across the shape.
        pb.arcTo("rad", "rad", "cd4", "21600000");
        pb.close();
        pb.moveTo("x1", "y3");
        pb.lineTo("x3", "y3");
        pb.lineTo("x3", "y4");
        pb.lineTo("x1", "y4");
        pb.close();
        presets.put("mathDivide", sd);

        // mathEqual adj1=23520 adj2=11760
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        sd.addAdjust("adj2", "val 11760");
        sd.addGuide("a1", "pin 0 adj1 36745");       // bar thickness fraction
        sd.addGuide("2a1", "*/ a1 2 1");             // 2*a1
        // Caps the gap so the two bars plus the gap never exceed the full height. With a1 = 23520,
        // mAdj2 = 52960.
        sd.addGuide("mAdj2", "+- 100000 0 2a1");     // maxAdj2 = 100000 - 2*a1
        sd.addGuide("a2", "pin 0 adj2 mAdj2");       // gap fraction
        // For h = 1000 with the defaults, each bar is 235 thick and the gap is 117, so y1..y4 span
        // 588 around vc.
        sd.addGuide("dy1", "*/ h a1 100000");         // bar thickness
        sd.addGuide("dy2", "*/ h a2 200000");         // gap half
        sd.addGuide("dx1", "*/ w 73490 200000");     // half bar width
        sd.addGuide("y2", "+- vc 0 dy2");             // upper bar bottom
        sd.addGuide("y3", "+- vc dy2 0");             // lower bar top
        sd.addGuide("y1", "+- y2 0 dy1");             // upper bar top
        sd.addGuide("y4", "+- y3 dy1 0");             // lower bar bottom
        sd.addGuide("x1", "+- hc 0 dx1");
        sd.addGuide("x2", "+- hc dx1 0");
        sd.addGuide("yC1", "+/ y1 y2 2");
        sd.addGuide("yC2", "+/ y3 y4 2");
        sd.setTextRect("x1", "y1", "x2", "y4");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("x1", "y1");
        pb.lineTo("x2", "y1");
        pb.lineTo("x2", "y2");
        pb.lineTo("x1", "y2");
        pb.close();
        pb.moveTo("x1", "y3");
        pb.lineTo("x2", "y3");
        pb.lineTo("x2", "y4");
        pb.lineTo("x1", "y4");
        pb.close();
        presets.put("mathEqual", sd);

        // mathMinus adj1=23520
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        // Allows the bar to fill up to the full height, where y1 reaches t and y2 reaches b.
        sd.addGuide("a1", "pin 0 adj1 100000");
        sd.addGuide("dy1", "*/ h a1 200000");         // half bar height
        sd.addGuide("dx1", "*/ w 73490 200000");     // half bar width
        sd.addGuide("y1", "+- vc 0 dy1");             // top
        sd.addGuide("y2", "+- vc dy1 0");             // bottom
        sd.addGuide("x1", "+- hc 0 dx1");
        sd.addGuide("x2", "+- hc dx1 0");
        sd.setTextRect("x1", "y1", "x2", "y2");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("x1", "y1");
        pb.lineTo("x2", "y1");
        pb.lineTo("x2", "y2");
        pb.lineTo("x1", "y2");
        pb.close();
        presets.put("mathMinus", sd);

        // mathMultiply adj1=23520
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        sd.addGuide("a1", "pin 0 adj1 51965");
        sd.addGuide("th", "*/ ss a1 100000");         // stroke width
        sd.addGuide("a", "at2 w h");                   // diagonal angle
        sd.addGuide("sa", "sin 1 a");
        sd.addGuide("ca", "cos 1 a");
        sd.addGuide("ta", "tan 1 a");
        // diagonal length
        sd.addGuide("dl", "mod w h 0");
        sd.addGuide("rw", "*/ dl 51965 100000");
        sd.addGuide("lM", "+- dl 0 rw");
        // A = top diagonal start (upper-left)
        sd.addGuide("xM", "*/ ca lM 2");
        sd.addGuide("yM", "*/ sa lM 2");
        // Offsets half the stroke width perpendicular to the diagonal. With ss = 1000 and th =
        // 235, dxAM = dyAM = 83, giving A = (157, 323).
        sd.addGuide("dxAM", "*/ sa th 2");
        sd.addGuide("dyAM", "*/ ca th 2");
        sd.addGuide("xA", "+- xM 0 dxAM");             // A x
        sd.addGuide("yA", "+- yM dyAM 0");             // A y
        // B = bottom diagonal start
        sd.addGuide("xB", "+- xM dxAM 0");             // B x
        sd.addGuide("yB", "+- yM 0 dyAM");             // B y
        // C = top inner vertex
        sd.addGuide("xBC", "+- hc 0 xB");             // horizontal distance B to center
        sd.addGuide("yBC", "*/ xBC ta 1");             // vertical distance B to center
        sd.addGuide("yC", "+- yBC yB 0");              // C y
        sd.addGuide("xD", "+- r 0 xB");                // D x (mirror of B)
        // E mirrors A horizontally; G, H, I mirror A, B, C vertically
        sd.addGuide("xE", "+- r 0 xA");
        sd.addGuide("yFE", "+- vc 0 yA");
        sd.addGuide("xFE", "*/ yFE 1 ta");
        sd.addGuide("xF", "+- xE 0 xFE");               // F x (right inner vertex)
        sd.addGuide("xL", "+- xA xFE 0");               // L x (left inner vertex)
        sd.addGuide("yG", "+- b 0 yA");
        sd.addGuide("yH", "+- b 0 yB");
        sd.addGuide("yI", "+- b 0 yC");
        sd.addGuide("xC2", "+- r 0 xM");               // mirrored M x
        sd.addGuide("yC3", "+- b 0 yM");               // mirrored M y
        sd.setTextRect("xA", "yB", "xE", "yH");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("xA", "yA");
        pb.lineTo("xB", "yB");
        pb.lineTo("hc", "yC");
        pb.lineTo("xD", "yB");
        pb.lineTo("xE", "yA");
        pb.lineTo("xF", "vc");
        pb.lineTo("xE", "yG");
        pb.lineTo("xD", "yH");
        pb.lineTo("hc", "yI");
        pb.lineTo("xB", "yH");
        pb.lineTo("xA", "yG");
        pb.lineTo("xL", "vc");
        pb.close();
        presets.put("mathMultiply", sd);

        // mathNotEqual adj1=23520 adj2=6600000 adj3=11760
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        sd.addAdjust("adj2", "val 6600000");
        sd.addAdjust("adj3", "val 11760");
        sd.addGuide("a1", "pin 0 adj1 50000");
        // Keeps the crossing angle between 70 and 110 degrees (60000ths of a degree), so cadj2
        // below stays within +-20 degrees of vertical.
        sd.addGuide("crAng", "pin 4200000 adj2 6600000");
        sd.addGuide("2a1", "*/ a1 2 1");
        sd.addGuide("maxAdj3", "+- 100000 0 2a1");
        sd.addGuide("a3", "pin 0 adj3 maxAdj3");
        sd.addGuide("dy1", "*/ h a1 100000");
        sd.addGuide("dy2", "*/ h a3 200000");
        sd.addGuide("dx1", "*/ w 73490 200000");
        sd.addGuide("x1", "+- hc 0 dx1");
        sd.addGuide("x8", "+- hc dx1 0");
        // horizontal bar positions
        sd.addGuide("y2", "+- vc 0 dy2");
        sd.addGuide("y3", "+- vc dy2 0");
        sd.addGuide("y1", "+- y2 0 dy1");
        sd.addGuide("y4", "+- y3 dy1 0");
        // angle-based diagonal geometry
        sd.addGuide("cadj2", "+- crAng 0 cd4");         // crAng - 90deg
        // xadj2 = hd2 * tan(cadj2)
        sd.addGuide("xadj2", "tan hd2 cadj2");
        // len = length of the slash over half the height
        sd.addGuide("len", "mod xadj2 hd2 0");
        // bhw = horizontal width of the slash
        sd.addGuide("bhw", "*/ len dy1 hd2");
        sd.addGuide("bhw2", "*/ bhw 1 2");
        // main diagonal center x
        sd.addGuide("x7", "+- hc xadj2 bhw2");
        sd.addGuide("dx67", "*/ xadj2 y1 hd2");
        sd.addGuide("x6", "+- x7 0 dx67");
        sd.addGuide("dx57", "*/ xadj2 y2 hd2");
        sd.addGuide("x5", "+- x7 0 dx57");
        sd.addGuide("dx47", "*/ xadj2 y3 hd2");
        sd.addGuide("x4", "+- x7 0 dx47");
        sd.addGuide("dx37", "*/ xadj2 y4 hd2");
        sd.addGuide("x3", "+- x7 0 dx37");
        sd.addGuide("dx27", "*/ xadj2 2 1");
        sd.addGuide("x2", "+- x7 0 dx27");
        // right edges of the slash
        sd.addGuide("rx7", "+- x7 bhw 0");
        sd.addGuide("rx6", "+- x6 bhw 0");
        sd.addGuide("rx5", "+- x5 bhw 0");
        sd.addGuide("rx4", "+- x4 bhw 0");
        sd.addGuide("rx3", "+- x3 bhw 0");
        sd.addGuide("rx2", "+- x2 bhw 0");
        // diagonal extension points (based on len parameter)
        sd.addGuide("dx7", "*/ dy1 hd2 len");
        sd.addGuide("rxt", "+- x7 dx7 0");
        sd.addGuide("lxt", "+- rx7 0 dx7");
        // ?: picks the second value when cadj2 > 0 and the third otherwise. The slash's top end is
        // therefore built one way for each lean direction, and ry/ly follow the same rule.
        sd.addGuide("rx", "?: cadj2 rxt rx7");
        sd.addGuide("lx", "?: cadj2 x7 lxt");
        sd.addGuide("dy3", "*/ dy1 xadj2 len");
        sd.addGuide("dy4", "+- 0 0 dy3");
        sd.addGuide("ry", "?: cadj2 dy3 t");
        sd.addGuide("ly", "?: cadj2 t dy4");
        sd.addGuide("dlx", "+- w 0 rx");
        sd.addGuide("drx", "+- w 0 lx");
        sd.addGuide("dly", "+- h 0 ry");
        sd.addGuide("dry", "+- h 0 ly");
        // midpoints
        sd.addGuide("xC1", "+/ rx lx 2");
        sd.addGuide("xC2", "+/ drx dlx 2");
        sd.addGuide("yC1", "+/ ry ly 2");
        sd.addGuide("yC2", "+/ y1 y2 2");
        sd.addGuide("yC3", "+/ y3 y4 2");
        sd.addGuide("yC4", "+/ dry dly 2");
        sd.setTextRect("x1", "y1", "x8", "y4");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("x1", "y1");
        pb.lineTo("x6", "y1");
        pb.lineTo("lx", "ly");
        pb.lineTo("rx", "ry");
        pb.lineTo("rx6", "y1");
        pb.lineTo("x8", "y1");
        pb.lineTo("x8", "y2");
        pb.lineTo("rx5", "y2");
        pb.lineTo("rx4", "y3");
        pb.lineTo("x8", "y3");
        pb.lineTo("x8", "y4");
        pb.lineTo("rx3", "y4");
        pb.lineTo("drx", "dry");
        pb.lineTo("dlx", "dly");
        pb.lineTo("x3", "y4");
        pb.lineTo("x1", "y4");
        pb.lineTo("x1", "y3");
        pb.lineTo("x4", "y3");
        pb.lineTo("x5", "y2");
        pb.lineTo("x1", "y2");
        pb.close();
        presets.put("mathNotEqual", sd);

        // mathPlus adj1=23520
        sd = new ShapeDefinition();
        sd.addAdjust("adj1", "val 23520");
        // 73490 matches the arm length fraction used for dx1 and dy1, so an arm is never thicker
        // than it is long.
        sd.addGuide("a1", "pin 0 adj1 73490");
        sd.addGuide("dx1", "*/ w 73490 200000");
        sd.addGuide("dy1", "*/ h 73490 200000");
        // Both arms take their thickness from ss, so they are equally thick even when w differs
        // from h. That is why y2 and y3 use dx2 rather than a height-based value.
        sd.addGuide("dx2", "*/ ss a1 200000");
        sd.addGuide("x1", "+- hc 0 dx1");
        sd.addGuide("x2", "+- hc 0 dx2");
        sd.addGuide("x3", "+- hc dx2 0");
        sd.addGuide("x4", "+- hc dx1 0");
        sd.addGuide("y1", "+- vc 0 dy1");
        sd.addGuide("y2", "+- vc 0 dx2");
        sd.addGuide("y3", "+- vc dx2 0");
        sd.addGuide("y4", "+- vc dy1 0");
        sd.setTextRect("x1", "y2", "x4", "y3");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("x1", "y2");
        pb.lineTo("x2", "y2");
        pb.lineTo("x2", "y1");
        pb.lineTo("x3", "y1");
        pb.lineTo("x3", "y2");
        pb.lineTo("x4", "y2");
        pb.lineTo("x4", "y3");
        pb.lineTo("x3", "y3");
        pb.lineTo("x3", "y4");
        pb.lineTo("x2", "y4");
        pb.lineTo("x2", "y3");
        pb.lineTo("x1", "y3");
        pb.close();
        presets.put("mathPlus", sd);

        // moon adj=50000
        sd = new ShapeDefinition();
        sd.addAdjust("adj", "val 50000");
        // The 87500 upper bound keeps g1 = ss - g0 at least ss/8, so the divisions by g1 below
        // never divide by zero.
        sd.addGuide("a", "pin 0 adj 87500");
        sd.addGuide("g0", "*/ ss a 100000");                            // ss*a/100000
        // The g*w guides rescale lengths computed in ss units to the shape's width, and dy1 and
        // dy4 do the same against hd2.
        sd.addGuide("g0w", "*/ g0 w ss");
        sd.addGuide("g1", "+- ss 0 g0");                                // ss-g0
        // With ss = 1000 and a = 50000: g0 = 500, g1 = 500, g2 = 500, g3 = 2000, g5 = 3500, g6 =
        // 3000.
        sd.addGuide("g2", "*/ g0 g0 g1");
        sd.addGuide("g3", "*/ ss ss g1");
        sd.addGuide("g4", "*/ g3 2 1");
        sd.addGuide("g5", "+- g4 0 g2");
        sd.addGuide("g6", "+- g5 0 g0");
        sd.addGuide("g6w", "*/ g6 w ss");
        sd.addGuide("g7", "*/ g5 1 2");
        sd.addGuide("g8", "+- g7 0 g0");
        sd.addGuide("dy1", "*/ g8 hd2 ss");
        sd.addGuide("g10h", "+- vc 0 dy1");
        sd.addGuide("g11h", "+- vc dy1 0");
        // text rectangle bounds
        sd.addGuide("g12", "*/ g0 9598 32768");
        sd.addGuide("g12w", "*/ g12 w ss");
        sd.addGuide("g13", "+- ss 0 g12");
        sd.addGuide("q1", "*/ ss ss 1");                                 // ss*ss
        sd.addGuide("q2", "*/ g13 g13 1");
        sd.addGuide("q3", "+- q1 0 q2");
        sd.addGuide("q4", "sqrt q3");
        sd.addGuide("dy4", "*/ q4 hd2 ss");
        sd.addGuide("g15h", "+- vc 0 dy4");
        sd.addGuide("g16h", "+- vc dy4 0");
        // arc parameters
        sd.addGuide("g17w", "+- g6w 0 g0w");
        sd.addGuide("g18w", "*/ g17w 1 2");
        sd.addGuide("dx2p", "+- g0w g18w w");
        sd.addGuide("dx2", "*/ dx2p -1 1");
        sd.addGuide("dy2", "*/ hd2 -1 1");
        sd.addGuide("stAng1", "at2 dx2 dy2");
        sd.addGuide("enAngp1", "at2 dx2 hd2");
        // Shifts the end angle down by one full turn (21600000 = 360 degrees) before the sweep is
        // taken.
        sd.addGuide("enAng1", "+- enAngp1 0 21600000");
        sd.addGuide("swAng1", "+- enAng1 0 stAng1");
        sd.setTextRect("g12w", "g15h", "g0w", "g16h");
        // Main path: outer arc, then inner arc back
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("r", "b");
        // The ellipse of radii w by hd2 starts at its bottom point (r, b) and sweeps 180 degrees
        // through the left edge to (r, t). This is the outer rim.
        pb.arcTo("w", "hd2", "cd4", "cd2");                              // from cd4, sweeping cd2
        pb.arcTo("g18w", "dy1", "stAng1", "swAng1");
        pb.close();

        presets.put("moon", sd);
    }

   private static void putTrapezoidsAndArrows()
   {
      ShapeDefinition def = new ShapeDefinition();
      def.addAdjustValue("adj1", "val 25000");
      def.addAdjustValue("adj2", "val 25000");
      // maxAdj caps a1 and a2 so that x2 and dx3 never exceed w/2, since ss*maxAdj/100000 = w/2.
      // For w = 200 and h = 100, maxAdj = 100000. The default a1 = 25000 then gives x2 = 25, and
      // x3 = 175.
      def.addGuide("maxAdj", "*/ 50000 w ss");
      def.addGuide("a1", "pin 0 adj1 maxAdj");
      def.addGuide("a2", "pin 0 adj2 maxAdj");
      def.addGuide("x1", "*/ ss a1 200000");
      def.addGuide("x2", "*/ ss a1 100000");
      def.addGuide("dx3", "*/ ss a2 100000");
      def.addGuide("x3", "+- r 0 dx3");
      def.addGuide("x4", "+/ r x3 2");
      def.addGuide("il", "*/ wd3 a1 maxAdj");
      def.addGuide("adjm", "max a1 a2");
      def.addGuide("it", "*/ hd3 adjm maxAdj");
      def.addGuide("irt", "*/ wd3 a2 maxAdj");
      def.addGuide("ir", "+- r 0 irt");
      def.setTextRect("il", "it", "ir", "b");
      PathBuilder path = def.addPath(null,null,null,null);
      path.moveTo("l","b");
      path.lineTo("x2","t");
      path.lineTo("x3","t");
      path.lineTo("r","b");
      path.close();
      presets.put("nonIsoscelesTrapezoid",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj","val 18750");
      def.addGuide("a","pin 0 adj 50000");
      def.addGuide("dr","*/ ss a 100000");
      def.addGuide("iwd2","+- wd2 0 dr");
      def.addGuide("ihd2","+- hd2 0 dr");
      def.addGuide("ang","at2 w h");
      def.addGuide("ct","cos ihd2 ang");
      def.addGuide("st","sin iwd2 ang");
      def.addGuide("m","mod ct st 0");
      // n is the inner ellipse's radius along angle ang, iwd2*ihd2 divided by sqrt(ct² + st²).
      def.addGuide("n","*/ iwd2 ihd2 m");
      def.addGuide("drd2","*/ dr 1 2");
      def.addGuide("dang","at2 n drd2");
      def.addGuide("2dang","*/ dang 2 1");
      // Each inner arc sweeps backwards through 180° less 2*dang. This leaves a bar about dr wide
      // between the two halves. stAng2 is stAng1 turned half a circle, for the opposite half.
      def.addGuide("swAng","+- -10800000 2dang 0");
      def.addGuide("t3","at2 w h");
      def.addGuide("stAng1","+- t3 0 dang");
      def.addGuide("stAng2","+- stAng1 0 cd2");
      def.addGuide("ct1","cos ihd2 stAng1");
      def.addGuide("st1","sin iwd2 stAng1");
      def.addGuide("m1","mod ct1 st1 0");
      def.addGuide("n1","*/ iwd2 ihd2 m1");
      def.addGuide("dx1","cos n1 stAng1");
      def.addGuide("dy1","sin n1 stAng1");
      def.addGuide("x1","+- hc dx1 0");
      def.addGuide("y1","+- vc dy1 0");
      def.addGuide("x2","+- hc 0 dx1");
      def.addGuide("y2","+- vc 0 dy1");
      // cos and sin of 45° put the text rectangle's corners on the ellipse. For wd2 = 50, idx ≈
      // 35.36.
      def.addGuide("idx","cos wd2 2700000");
      def.addGuide("idy","sin hd2 2700000");
      def.addGuide("il","+- hc 0 idx");
      def.addGuide("ir","+- hc idx 0");
      def.addGuide("it","+- vc 0 idy");
      def.addGuide("ib","+- vc idy 0");
      def.setTextRect("il","it","ir","ib");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","vc");
      path.arcTo("wd2","hd2","cd2","cd4");
      path.arcTo("wd2","hd2","3cd4","cd4");
      path.arcTo("wd2","hd2","0","cd4");
      path.arcTo("wd2","hd2","cd4","cd4");
      path.close();
      path.moveTo("x1","y1");
      path.arcTo("iwd2","ihd2","stAng1","swAng");
      path.close();
      path.moveTo("x2","y2");
      path.arcTo("iwd2","ihd2","stAng2","swAng");
      path.close();
      presets.put("noSmoking",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj1","val 50000");
      def.addAdjustValue("adj2","val 50000");
      // Scaling by w lets the head length dx2 reach the full width.
      def.addGuide("maxAdj2","*/ 100000 w ss");
      def.addGuide("a1","pin 0 adj1 100000");
      def.addGuide("a2","pin 0 adj2 maxAdj2");
      def.addGuide("dx2","*/ ss a2 100000");
      def.addGuide("x2","+- r 0 dx2");
      def.addGuide("dy1","*/ h a1 200000");
      def.addGuide("y1","+- vc 0 dy1");
      def.addGuide("y2","+- vc dy1 0");
      // The notch depth follows the head's slope by similar triangles. For w = 200, h = 100 and
      // the defaults: dy1 = 25, dx2 = 50, x2 = 150, x1 = 25*50/50 = 25.
      def.addGuide("x1","*/ dy1 dx2 hd2");
      def.addGuide("x3","+- r 0 x1");
      def.setTextRect("x1","y1","x3","y2");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","y1");
      path.lineTo("x2","y1");
      path.lineTo("x2","t");
      path.lineTo("r","vc");
      path.lineTo("x2","b");
      path.lineTo("x2","y2");
      path.lineTo("l","y2");
      path.lineTo("x1","vc");
      path.close();
      presets.put("notchedRightArrow",def);
   }

   private static void putOctagon()
   {
      ShapeDefinition def = new ShapeDefinition();
      // With ss = 100 the default gives x1 ≈ 29.29, x2 ≈ 70.71 and il ≈ 14.64.
      def.addAdjustValue("adj","val 29289");
      def.addGuide("a","pin 0 adj 50000");
      def.addGuide("x1","*/ ss a 100000");
      def.addGuide("x2","+- r 0 x1");
      def.addGuide("y2","+- b 0 x1");
      def.addGuide("il","*/ x1 1 2");
      def.addGuide("ir","+- r 0 il");
      def.addGuide("ib","+- b 0 il");
      def.setTextRect("il","il","ir","ib");
      PathBuilder path = def.addPath(null,null,null,null);
      path.moveTo("l","x1");
      path.lineTo("x1","t");
      path.lineTo("x2","t");
      path.lineTo("r","x1");
      path.lineTo("r","y2");
      path.lineTo("x2","b");
      path.lineTo("x1","b");
      path.lineTo("l","y2");
      path.close();
      presets.put("octagon",def);
   }

   private static void putPolygonsAndPlaques()
   {
      ShapeDefinition def = new ShapeDefinition();
      def.addAdjustValue("adj","val 25000");
      // This is the same cap pattern as the trapezoid, so x2 stays within w.
      def.addGuide("maxAdj","*/ 100000 w ss");
      def.addGuide("a","pin 0 adj maxAdj");
      def.addGuide("x1","*/ ss a 200000");
      def.addGuide("x2","*/ ss a 100000");
      def.addGuide("x6","+- r 0 x1");
      def.addGuide("x5","+- r 0 x2");
      def.addGuide("x3","*/ x5 1 2");
      def.addGuide("x4","+- r 0 x3");
      def.addGuide("il","*/ wd2 a maxAdj");
      // q2 runs from 1/12 at a = 0 to 1/2 at a = maxAdj, and scales w and h into the text insets.
      def.addGuide("q1","*/ 5 a maxAdj");
      def.addGuide("q2","+/ 1 q1 12");
      def.addGuide("il","*/ q2 w 1");
      def.addGuide("it","*/ q2 h 1");
      def.addGuide("ir","+- r 0 il");
      def.addGuide("ib","+- b 0 it");
      def.addGuide("q3","*/ h hc x2");
      def.addGuide("y1","pin 0 q3 h");
      def.addGuide("y2","+- b 0 y1");
      def.setTextRect("il","it","ir","ib");
      PathBuilder path = def.addPath(null,null,null,null);
      path.moveTo("l","b");
      path.lineTo("x2","t");
      path.lineTo("r","t");
      path.lineTo("x5","b");
      path.close();
      presets.put("parallelogram",def);

      def = new ShapeDefinition();
      def.addAdjustValue("hf","val 105146");
      def.addAdjustValue("vf","val 110557");
      def.addGuide("swd2","*/ wd2 hf 100000");
      def.addGuide("shd2","*/ hd2 vf 100000");
      def.addGuide("svc","*/ vc  vf 100000");
      // 1080000 is 18° and 18360000 is 306°. The cos and sin terms give the outer vertex offsets
      // from the centre.
      def.addGuide("dx1","cos swd2 1080000");
      def.addGuide("dx2","cos swd2 18360000");
      def.addGuide("dy1","sin shd2 1080000");
      def.addGuide("dy2","sin shd2 18360000");
      def.addGuide("x1","+- hc 0 dx1");
      def.addGuide("x2","+- hc 0 dx2");
      def.addGuide("x3","+- hc dx2 0");
      def.addGuide("x4","+- hc dx1 0");
      def.addGuide("y1","+- svc 0 dy1");
      def.addGuide("y2","+- svc 0 dy2");
      def.addGuide("it","*/ y1 dx2 dx1");
      def.setTextRect("x2","it","x3","y2");
      path = def.addPath(null,null,null,null);
      path.moveTo("x1","y1");
      path.lineTo("hc","t");
      path.lineTo("x4","y1");
      path.lineTo("x3","y2");
      path.lineTo("x2","y2");
      path.close();
      presets.put("pentagon",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj1","val 0");
      def.addAdjustValue("adj2","val 16200000");
      def.addGuide("stAng","pin 0 adj1 21599999");
      def.addGuide("enAng","pin 0 adj2 21599999");
      def.addGuide("sw1","+- enAng 0 stAng");
      def.addGuide("sw2","+- sw1 21600000 0");
      // Keeps the sweep positive by adding 360° when the end angle is below the start. A start of
      // 270° and an end of 90° give sw1 = -180°, so swAng = 180°. Equal angles give sw1 = 0, so
      // the sweep is a full 360°.
      def.addGuide("swAng","?: sw1 sw1 sw2");
      def.addGuide("wt1","sin wd2 stAng");
      def.addGuide("ht1","cos hd2 stAng");
      // cat2 and sat2 find where a ray from the centre at stAng meets the ellipse, so the start
      // point stays on the outline even when wd2 differs from hd2.
      def.addGuide("dx1","cat2 wd2 ht1 wt1");
      def.addGuide("dy1","sat2 hd2 ht1 wt1");
      def.addGuide("x1","+- hc dx1 0");
      def.addGuide("y1","+- vc dy1 0");
      def.addGuide("wt2","sin wd2 enAng");
      def.addGuide("ht2","cos hd2 enAng");
      def.addGuide("dx2","cat2 wd2 ht2 wt2");
      def.addGuide("dy2","sat2 hd2 ht2 wt2");
      def.addGuide("x2","+- hc dx2 0");
      def.addGuide("y2","+- vc dy2 0");
      // Places the text rectangle's corners on the ellipse at 45°.
      def.addGuide("idx","cos wd2 2700000");
      def.addGuide("idy","sin hd2 2700000");
      def.addGuide("il","+- hc 0 idx");
      def.addGuide("ir","+- hc idx 0");
      def.addGuide("it","+- vc 0 idy");
      def.addGuide("ib","+- vc idy 0");
      def.setTextRect("il","it","ir","ib");
      path = def.addPath(null,null,null,null);
      path.moveTo("x1","y1");
      path.arcTo("wd2","hd2","stAng","swAng");
      path.lineTo("hc","vc");
      path.close();
      presets.put("pie",def);

      def = new ShapeDefinition();
      // 13500000 is 225°, so g1 and g2 are negative and x1, y1 fall inside the right and bottom
      // edges.
      def.addGuide("g1","cos w 13500000");
      def.addGuide("g2","sin h 13500000");
      def.addGuide("x1","+- r g1 0");
      def.addGuide("y1","+- b g2 0");
      def.setTextRect("x1","y1","r","b");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","b");
      // This is a quarter ellipse with radii w and h, running from the bottom-left corner to the
      // top-right corner.
      path.arcTo("w","h","cd2","cd4");
      path.lineTo("r","b");
      path.close();
      presets.put("pieWedge",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj","val 16667");
      def.addGuide("a","pin 0 adj 50000");
      def.addGuide("x1","*/ ss a 100000");
      def.addGuide("x2","+- r 0 x1");
      def.addGuide("y2","+- b 0 x1");
      def.addGuide("il","*/ x1 70711 100000");
      def.addGuide("ir","+- r 0 il");
      def.addGuide("ib","+- b 0 il");
      def.setTextRect("il","il","ir","ib");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","x1");
      // The negative sweeps bend each corner inward, giving concave notches of radius x1.
      path.arcTo("x1","x1","cd4","-5400000");
      path.lineTo("x2","t");
      path.arcTo("x1","x1","cd2","-5400000");
      path.lineTo("r","y2");
      path.arcTo("x1","x1","3cd4","-5400000");
      path.lineTo("x1","b");
      path.arcTo("x1","x1","0","-5400000");
      path.close();
      presets.put("plaque",def);

      def = new ShapeDefinition();
      // md is the diagonal, sqrt(w² + h²), and dx is a twentieth of it. For w = 300 and h = 400,
      // md = 500 and dx = 25.
      def.addGuide("md","mod w h 0");
      def.addGuide("dx","*/ 1 md 20");
      def.addGuide("y1","+- 0 b dx");
      def.addGuide("x1","+- 0 r dx");
      def.setTextRect("dx","dx","x1","y1");
      // Each corner tab is a separate path, so the four tabs stay separate closed regions.
      path = def.addPath(null,null,null,null);
      path.moveTo("l","t");
      path.lineTo("dx","t");
      path.arcTo("dx","dx","0","cd4");
      path.close();
      path = def.addPath(null,null,null,null);
      path.moveTo("l","y1");
      path.arcTo("dx","dx","3cd4","cd4");
      path.lineTo("l","b");
      path.close();
      path = def.addPath(null,null,null,null);
      path.moveTo("r","t");
      path.lineTo("r","dx");
      path.arcTo("dx","dx","cd4","cd4");
      path.close();
      path = def.addPath(null,null,null,null);
      path.moveTo("x1","b");
      path.arcTo("dx","dx","cd2","cd4");
      path.lineTo("r","b");
      path.close();
      presets.put("plaqueTabs",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj","val 25000");
      def.addGuide("a","pin 0 adj 50000");
      def.addGuide("x1","*/ ss a 100000");
      def.addGuide("x2","+- r 0 x1");
      def.addGuide("y2","+- b 0 x1");
      // d > 0 means the shape is wider than tall, and the text then spans the whole horizontal
      // bar. Otherwise, including a square, it spans the whole vertical bar.
      def.addGuide("d","+- w 0 h");
      def.addGuide("il","?: d l x1");
      def.addGuide("ir","?: d r x2");
      def.addGuide("it","?: d x1 t");
      def.addGuide("ib","?: d y2 b");
      def.setTextRect("il","it","ir","ib");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","x1");
      path.lineTo("x1","x1");
      path.lineTo("x1","t");
      path.lineTo("x2","t");
      path.lineTo("x2","x1");
      path.lineTo("r","x1");
      path.lineTo("r","y2");
      path.lineTo("x2","y2");
      path.lineTo("x2","b");
      path.lineTo("x1","b");
      path.lineTo("x1","y2");
      path.lineTo("l","y2");
      path.close();
      presets.put("plus",def);
   }

   private static void putQuadArrows()
   {
      ShapeDefinition def = new ShapeDefinition();
      def.addAdjustValue("adj1","val 22500");
      def.addAdjustValue("adj2","val 22500");
      def.addAdjustValue("adj3","val 22500");
      def.addGuide("a2","pin 0 adj2 50000");
      def.addGuide("maxAdj1","*/ a2 2 1");
      // The pins are chained. a1 may be at most twice a2, and maxAdj3 is what remains of 100000
      // after maxAdj1, halved for the two opposite heads. Each guide reads only names defined
      // above it, so keep that order. With ss = 100 and the defaults: dx2 = 22.5, dx3 = 11.25,
      // maxAdj3 = 27500, x1 = 22.5.
      def.addGuide("a1","pin 0 adj1 maxAdj1");
      def.addGuide("q1","+- 100000 0 maxAdj1");
      def.addGuide("maxAdj3","*/ q1 1 2");
      def.addGuide("a3","pin 0 adj3 maxAdj3");
      def.addGuide("x1","*/ ss a3 100000");
      def.addGuide("dx2","*/ ss a2 100000");
      def.addGuide("x2","+- hc 0 dx2");
      def.addGuide("x5","+- hc dx2 0");
      def.addGuide("dx3","*/ ss a1 200000");
      def.addGuide("x3","+- hc 0 dx3");
      def.addGuide("x4","+- hc dx3 0");
      def.addGuide("x6","+- r 0 x1");
      def.addGuide("y2","+- vc 0 dx2");
      def.addGuide("y5","+- vc dx2 0");
      def.addGuide("y3","+- vc 0 dx3");
      def.addGuide("y4","+- vc dx3 0");
      def.addGuide("y6","+- b 0 x1");
      // Insets the text by dx3/dx2 of the head length x1.
      def.addGuide("il","*/ dx3 x1 dx2");
      def.addGuide("ir","+- r 0 il");
      def.setTextRect("il","y3","ir","y4");
      PathBuilder path = def.addPath(null,null,null,null);
      path.moveTo("l","vc");
      path.lineTo("x1","y2");
      path.lineTo("x1","y3");
      path.lineTo("x3","y3");
      path.lineTo("x3","x1");
      path.lineTo("x2","x1");
      path.lineTo("hc","t");
      path.lineTo("x5","x1");
      path.lineTo("x4","x1");
      path.lineTo("x4","y3");
      path.lineTo("x6","y3");
      path.lineTo("x6","y2");
      path.lineTo("r","vc");
      path.lineTo("x6","y5");
      path.lineTo("x6","y4");
      path.lineTo("x4","y4");
      path.lineTo("x4","y6");
      path.lineTo("x5","y6");
      path.lineTo("hc","b");
      path.lineTo("x2","y6");
      path.lineTo("x3","y6");
      path.lineTo("x3","y4");
      path.lineTo("x1","y4");
      path.lineTo("x1","y5");
      path.close();
      presets.put("quadArrow",def);

      def = new ShapeDefinition();
      def.addAdjustValue("adj1","val 18515");
      def.addAdjustValue("adj2","val 18515");
      def.addAdjustValue("adj3","val 18515");
      def.addAdjustValue("adj4","val 48123");
      def.addGuide("a2","pin 0 adj2 50000");
      def.addGuide("maxAdj1","*/ a2 2 1");
      def.addGuide("a1","pin 0 adj1 maxAdj1");
      def.addGuide("maxAdj3","+- 50000 0 a2");
      def.addGuide("a3","pin 0 adj3 maxAdj3");
      def.addGuide("q2","*/ a3 2 1");
      def.addGuide("maxAdj4","+- 100000 0 q2");
      // a4 sets the centre box and is pinned between a1 and 100000 - 2*a3, so the box is never
      // narrower than the shafts and still leaves room for both heads.
      def.addGuide("a4","pin a1 adj4 maxAdj4");
      def.addGuide("dx2","*/ ss a2 100000");
      def.addGuide("dx3","*/ ss a1 200000");
      def.addGuide("ah","*/ ss a3 100000");
      // These use w and h rather than ss, so the box follows the shape's aspect ratio.
      def.addGuide("dx1","*/ w a4 200000");
      def.addGuide("dy1","*/ h a4 200000");
      def.addGuide("x8","+- r 0 ah");
      def.addGuide("x2","+- hc 0 dx1");
      def.addGuide("x7","+- hc dx1 0");
      def.addGuide("x3","+- hc 0 dx2");
      def.addGuide("x6","+- hc dx2 0");
      def.addGuide("x4","+- hc 0 dx3");
      def.addGuide("x5","+- hc dx3 0");
      def.addGuide("y8","+- b 0 ah");
      def.addGuide("y2","+- vc 0 dy1");
      def.addGuide("y7","+- vc dy1 0");
      def.addGuide("y3","+- vc 0 dx2");
      def.addGuide("y6","+- vc dx2 0");
      def.addGuide("y4","+- vc 0 dx3");
      def.addGuide("y5","+- vc dx3 0");
      def.setTextRect("x2","y2","x7","y7");
      path = def.addPath(null,null,null,null);
      path.moveTo("l","vc");
      path.lineTo("ah","y3");
      path.lineTo("ah","y4");
      path.lineTo("x2","y4");
      path.lineTo("x2","y2");
      path.lineTo("x4","y2");
      path.lineTo("x4","ah");
      path.lineTo("x3","ah");
      path.lineTo("hc","t");
      path.lineTo("x6","ah");
      path.lineTo("x5","ah");
      path.lineTo("x5","y2");
      path.lineTo("x7","y2");
      path.lineTo("x7","y4");
      path.lineTo("x8","y4");
      path.lineTo("x8","y3");
      path.lineTo("r","vc");
      path.lineTo("x8","y6");
      path.lineTo("x8","y5");
      path.lineTo("x7","y5");
      path.lineTo("x7","y7");
      path.lineTo("x5","y7");
      path.lineTo("x5","y8");
      path.lineTo("x6","y8");
      path.lineTo("hc","b");
      path.lineTo("x3","y8");
      path.lineTo("x4","y8");
      path.lineTo("x4","y7");
      path.lineTo("x2","y7");
      path.lineTo("x2","y5");
      path.lineTo("ah","y5");
      path.lineTo("ah","y6");
      path.close();
      presets.put("quadArrowCallout",def);
   }

    /**
     * Adds each preset to presets under its lookup name. Map.put replaces any earlier entry with
     * the same name. Within each shape, every guide may use only built-in names (w, h, ss, hc, vc,
     * wd8 and so on), adjust values, or guides defined above it, so guides must not be reordered
     * past the ones they use.
     */
    private static void registerPresets2() {
        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.setTextRect("l", "t", "r", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("r", "t");
                path.lineTo("r", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("rect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a1", "pin 0 adj1 33333");
            // Pinning a2 to 25000..75000 keeps the centre band (2 * dx2 = w * a2 / 100000) between
            // a quarter and three quarters of the width. Pinning a1 to at most 33333 keeps the
            // fold depth y2 at or under a third of the height.
            shape.addGuide("a2", "pin 25000 adj2 75000");
            shape.addGuide("x10", "+- r 0 wd8");
            shape.addGuide("dx2", "*/ w a2 200000");
            shape.addGuide("x2", "+- hc 0 dx2");
            shape.addGuide("x9", "+- hc dx2 0");
            shape.addGuide("x3", "+- x2 wd32 0");
            shape.addGuide("x8", "+- x9 0 wd32");
            shape.addGuide("x5", "+- x2 wd8 0");
            shape.addGuide("x6", "+- x9 0 wd8");
            shape.addGuide("x4", "+- x5 0 wd32");
            shape.addGuide("x7", "+- x6 wd32 0");
            shape.addGuide("y1", "*/ h a1 200000");
            shape.addGuide("y2", "*/ h a1 100000");
            shape.addGuide("y4", "+- b 0 y2");
            shape.addGuide("y3", "*/ y4 1 2");
            // hR is a quarter of y2. Example h=300, a1=16667: y2=50, y1=25 (half of y2), hR=12.5,
            // y4=250, y3=125 (half of y4).
            shape.addGuide("hR", "*/ h a1 400000");
            shape.addGuide("y5", "+- b 0 hR");
            shape.addGuide("y6", "+- y2 0 hR");
            shape.setTextRect("x2", "y2", "x9", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.lineTo("x4", "t");
                // Angles are in 60000ths of a degree, so cd4 is 90 degrees, cd2 is 180 and 3cd4 is
                // 270. The literal -10800000 is a 180-degree sweep in the opposite direction.
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("r", "t");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y5");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "b");
                path.arcTo("wd32", "hR", "cd4", "cd4");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "darkenLess", "false");
                path.moveTo("x5", "hR");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x5", "y2");
                path.close();

                path.moveTo("x6", "hR");
                path.arcTo("wd32", "hR", "cd2", "-5400000");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x6", "y2");
                path.close();
            }
            {
                // This path repeats the first path's outline point for point, so an edit to one
                // must be copied to the other. The extra subpaths after close are open strokes for
                // the fold lines.
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.lineTo("x4", "t");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("r", "t");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y5");
                path.arcTo("wd32", "hR", "0", "cd4");
                path.lineTo("x3", "b");
                path.arcTo("wd32", "hR", "cd4", "cd4");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();

                path.moveTo("x5", "hR");
                path.lineTo("x5", "y2");
                path.moveTo("x6", "y2");
                path.lineTo("x6", "hR");
                path.moveTo("x2", "y4");
                path.lineTo("x2", "y6");
                path.moveTo("x9", "y6");
                path.lineTo("x9", "y4");
            }

            presets.put("ribbon", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a1", "pin 0 adj1 33333");
            shape.addGuide("a2", "pin 25000 adj2 75000");
            shape.addGuide("x10", "+- r 0 wd8");
            shape.addGuide("dx2", "*/ w a2 200000");
            shape.addGuide("x2", "+- hc 0 dx2");
            shape.addGuide("x9", "+- hc dx2 0");
            shape.addGuide("x3", "+- x2 wd32 0");
            shape.addGuide("x8", "+- x9 0 wd32");
            shape.addGuide("x5", "+- x2 wd8 0");
            shape.addGuide("x6", "+- x9 0 wd8");
            shape.addGuide("x4", "+- x5 0 wd32");
            shape.addGuide("x7", "+- x6 wd32 0");
            shape.addGuide("dy1", "*/ h a1 200000");
            shape.addGuide("y1", "+- b 0 dy1");
            shape.addGuide("dy2", "*/ h a1 100000");
            shape.addGuide("y2", "+- b 0 dy2");
            shape.addGuide("y4", "+- t dy2 0");
            shape.addGuide("y3", "+/ y4 b 2");
            shape.addGuide("hR", "*/ h a1 400000");
            shape.addGuide("y6", "+- b 0 hR");
            shape.addGuide("y7", "+- y1 0 hR");
            shape.setTextRect("x2", "t", "x9", "y2");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "b");
                path.lineTo("x4", "b");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x8", "y2");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.lineTo("x7", "y1");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("r", "b");
                path.lineTo("x10", "y3");
                path.lineTo("r", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "hR");
                path.arcTo("wd32", "hR", "0", "-5400000");
                path.lineTo("x3", "t");
                path.arcTo("wd32", "hR", "3cd4", "-5400000");
                path.lineTo("x2", "y4");
                path.lineTo("l", "y4");
                path.lineTo("wd8", "y3");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "darkenLess", "false");
                path.moveTo("x5", "y6");
                path.arcTo("wd32", "hR", "0", "-5400000");
                path.lineTo("x3", "y1");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x5", "y2");
                path.close();
                path.moveTo("x6", "y6");
                path.arcTo("wd32", "hR", "cd2", "cd4");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x6", "y2");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "b");
                path.lineTo("wd8", "y3");
                path.lineTo("l", "y4");
                path.lineTo("x2", "y4");
                path.lineTo("x2", "hR");
                path.arcTo("wd32", "hR", "cd2", "cd4");
                path.lineTo("x8", "t");
                path.arcTo("wd32", "hR", "3cd4", "cd4");
                path.lineTo("x9", "y4");
                path.lineTo("x9", "y4");
                path.lineTo("r", "y4");
                path.lineTo("x10", "y3");
                path.lineTo("r", "b");
                path.lineTo("x7", "b");
                path.arcTo("wd32", "hR", "cd4", "cd2");
                path.lineTo("x8", "y1");
                path.arcTo("wd32", "hR", "cd4", "-10800000");
                path.lineTo("x3", "y2");
                path.arcTo("wd32", "hR", "3cd4", "-10800000");
                path.lineTo("x4", "y1");
                path.arcTo("wd32", "hR", "3cd4", "cd2");
                path.close();

                path.moveTo("x5", "y2");
                path.lineTo("x5", "y6");
                path.moveTo("x6", "y6");
                path.lineTo("x6", "y2");
                path.moveTo("x2", "y7");
                path.lineTo("x2", "y4");
                path.moveTo("x9", "y4");
                path.lineTo("x9", "y7");
            }

            presets.put("ribbon2", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 50000");
            shape.addAdjustValue("adj2", "val 50000");
            // Capping a2 at 100000 * w / ss keeps the head length dx1 = ss * a2 / 100000 no longer
            // than the width.
            shape.addGuide("maxAdj2", "*/ 100000 w ss");
            shape.addGuide("a1", "pin 0 adj1 100000");
            shape.addGuide("a2", "pin 0 adj2 maxAdj2");
            shape.addGuide("dx1", "*/ ss a2 100000");
            shape.addGuide("x1", "+- r 0 dx1");
            shape.addGuide("dy1", "*/ h a1 200000");
            shape.addGuide("y1", "+- vc 0 dy1");
            shape.addGuide("y2", "+- vc dy1 0");
            // The head's slanted edge runs from (x1, t) to (r, vc), so at height y1 it lies dx1 *
            // y1 / hd2 right of x1. The text rect's right corner therefore touches that edge.
            // Example w=200, h=100: dx1=50, x1=150, dy1=25, y1=25, dx2=25, x2=175.
            shape.addGuide("dx2", "*/ y1 dx1 hd2");
            shape.addGuide("x2", "+- x1 dx2 0");
            shape.setTextRect("l", "y1", "x2", "y2");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "y1");
                path.lineTo("x1", "y1");
                path.lineTo("x1", "t");
                path.lineTo("r", "vc");
                path.lineTo("x1", "b");
                path.lineTo("x1", "y2");
                path.lineTo("l", "y2");
                path.close();
            }

            presets.put("rightArrow", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 25000");
            shape.addAdjustValue("adj2", "val 25000");
            shape.addAdjustValue("adj3", "val 25000");
            shape.addAdjustValue("adj4", "val 64977");
            shape.addGuide("maxAdj2", "*/ 50000 h ss");
            shape.addGuide("a2", "pin 0 adj2 maxAdj2");
            // The shaft half-width dy2 = ss * a1 / 200000 can be at most dy1 = ss * a2 / 100000
            // when a1 is at most 2 * a2. This keeps the shaft no wider than the head.
            shape.addGuide("maxAdj1", "*/ a2 2 1");
            shape.addGuide("a1", "pin 0 adj1 maxAdj1");
            shape.addGuide("maxAdj3", "*/ 100000 w ss");
            shape.addGuide("a3", "pin 0 adj3 maxAdj3");
            // q2 is the head length dx3 as a fraction of the width. Capping a4 at 100000 - q2
            // keeps the box's right edge x2 at or left of the arrow base x3.
            shape.addGuide("q2", "*/ a3 ss w");
            shape.addGuide("maxAdj4", "+- 100000 0 q2");
            shape.addGuide("a4", "pin 0 adj4 maxAdj4");
            shape.addGuide("dy1", "*/ ss a2 100000");
            shape.addGuide("dy2", "*/ ss a1 200000");
            shape.addGuide("y1", "+- vc 0 dy1");
            shape.addGuide("y2", "+- vc 0 dy2");
            shape.addGuide("y3", "+- vc dy2 0");
            shape.addGuide("y4", "+- vc dy1 0");
            shape.addGuide("dx3", "*/ ss a3 100000");
            shape.addGuide("x3", "+- r 0 dx3");
            shape.addGuide("x2", "*/ w a4 100000");
            shape.addGuide("x1", "*/ x2 1 2");
            shape.setTextRect("l", "t", "x2", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("x2", "t");
                path.lineTo("x2", "y2");
                path.lineTo("x3", "y2");
                path.lineTo("x3", "y1");
                path.lineTo("r", "vc");
                path.lineTo("x3", "y4");
                path.lineTo("x3", "y3");
                path.lineTo("x2", "y3");
                path.lineTo("x2", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("rightArrowCallout", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 8333");
            shape.addAdjustValue("adj2", "val 50000");
            shape.addGuide("a2", "pin 0 adj2 100000");
            shape.addGuide("q1", "+- 100000 0 a2");
            shape.addGuide("q2", "min q1 a2");
            shape.addGuide("q3", "*/ q2 1 2");
            // y1 is the vertical radius of each of the four arcs. Two arcs stack above y3 and two
            // below, so 2 * y1 may not exceed the shorter of y3 and h - y3. q3 is half that
            // shorter share, and scaling by h / ss converts it from height units to the ss units
            // that y1 uses. Example a2=50000: q2=50000, q3=25000, and for a tall shape with ss =
            // w, y1 can reach h/4.
            shape.addGuide("maxAdj1", "*/ q3 h ss");
            shape.addGuide("a1", "pin 0 adj1 maxAdj1");
            shape.addGuide("y1", "*/ ss a1 100000");
            shape.addGuide("y3", "*/ h a2 100000");
            shape.addGuide("y2", "+- y3 0 y1");
            shape.addGuide("y4", "+- b 0 y1");
            // 2700000 is 45 degrees. dx1 and dy1 place the text rect corners at the 45-degree
            // points of the end arcs.
            shape.addGuide("dx1", "cos wd2 2700000");
            shape.addGuide("dy1", "sin y1 2700000");
            shape.addGuide("ir", "+- l dx1 0");
            shape.addGuide("it", "+- y1 0 dy1");
            shape.addGuide("ib", "+- b dy1 y1");
            shape.setTextRect("l", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.arcTo("wd2", "y1", "3cd4", "cd4");
                path.lineTo("hc", "y2");
                path.arcTo("wd2", "y1", "cd2", "-5400000");
                path.arcTo("wd2", "y1", "3cd4", "-5400000");
                path.lineTo("hc", "y4");
                path.arcTo("wd2", "y1", "0", "cd4");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.arcTo("wd2", "y1", "3cd4", "cd4");
                path.lineTo("hc", "y2");
                path.arcTo("wd2", "y1", "cd2", "-5400000");
                path.arcTo("wd2", "y1", "3cd4", "-5400000");
                path.lineTo("hc", "y4");
                path.arcTo("wd2", "y1", "0", "cd4");
            }

            presets.put("rightBrace", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 8333");
            // Caps y1 at half the height so the top and bottom arcs of the bracket never overlap.
            shape.addGuide("maxAdj", "*/ 50000 h ss");
            shape.addGuide("a", "pin 0 adj maxAdj");
            shape.addGuide("y1", "*/ ss a 100000");
            shape.addGuide("y2", "+- b 0 y1");
            shape.addGuide("dx1", "cos w 2700000");
            shape.addGuide("dy1", "sin y1 2700000");
            shape.addGuide("ir", "+- l dx1 0");
            shape.addGuide("it", "+- y1 0 dy1");
            shape.addGuide("ib", "+- b dy1 y1");
            shape.setTextRect("l", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, "false");
                path.moveTo("l", "t");
                path.arcTo("w", "y1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("w", "y1", "0", "cd4");
                path.close();
            }
            {
                PathBuilder path = shape.addPath(null, null, "none", null);
                path.moveTo("l", "t");
                path.arcTo("w", "y1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("w", "y1", "0", "cd4");
            }

            presets.put("rightBracket", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 16667");
            // Pinned to 50000 so the corner radius is at most half the shorter side.
            shape.addGuide("a", "pin 0 adj 50000");
            shape.addGuide("dx1", "*/ ss a 100000");
            shape.addGuide("x1", "+- r 0 dx1");
            // 29289 / 100000 is about 1 - cos 45 degrees. The text rect is inset by that share of
            // the corner radius, which lands on the arc's 45-degree point. Example ss=1000,
            // a=16667: dx1=166, idx=48.
            shape.addGuide("idx", "*/ dx1 29289 100000");
            shape.addGuide("ir", "+- r 0 idx");
            shape.setTextRect("l", "t", "ir", "b");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "t");
                path.lineTo("x1", "t");
                path.arcTo("dx1", "dx1", "3cd4", "cd4");
                path.lineTo("r", "b");
                path.lineTo("l", "b");
                path.close();
            }

            presets.put("round1Rect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            // A second adjust value of 0 gives two opposite round corners and two square ones.
            shape.addAdjustValue("adj2", "val 0");
            shape.addGuide("a1", "pin 0 adj1 50000");
            shape.addGuide("a2", "pin 0 adj2 50000");
            shape.addGuide("x1", "*/ ss a1 100000");
            shape.addGuide("y1", "+- b 0 x1");
            shape.addGuide("a", "*/ ss a2 100000");
            shape.addGuide("x2", "+- r 0 a");
            shape.addGuide("y2", "+- b 0 a");
            shape.addGuide("dx1", "*/ x1 29289 100000");
            shape.addGuide("dx2", "*/ a 29289 100000");
            shape.addGuide("d", "+- dx1 0 dx2");
            // "?:" yields dx1 when d is above zero and dx2 otherwise, so the text rect uses the
            // inset of the larger corner radius. When the radii are equal the two values match.
            shape.addGuide("dx", "?: d dx1 dx2");
            shape.addGuide("ir", "+- r 0 dx");
            shape.addGuide("ib", "+- b 0 dx");
            shape.setTextRect("dx", "dx", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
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
            }

            presets.put("round2DiagRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj1", "val 16667");
            shape.addAdjustValue("adj2", "val 0");
            shape.addGuide("a1", "pin 0 adj1 50000");
            shape.addGuide("a2", "pin 0 adj2 50000");
            shape.addGuide("tx1", "*/ ss a1 100000");
            shape.addGuide("tx2", "+- r 0 tx1");
            shape.addGuide("bx1", "*/ ss a2 100000");
            shape.addGuide("bx2", "+- r 0 bx1");
            shape.addGuide("by1", "+- b 0 bx1");
            shape.addGuide("d", "+- tx1 0 bx1");
            shape.addGuide("tdx", "*/ tx1 29289 100000");
            shape.addGuide("bdx", "*/ bx1 29289 100000");
            // Picks the larger of the top and bottom insets, tdx and bdx, for both sides. The top
            // edge still uses tdx and the bottom edge bdx.
            shape.addGuide("il", "?: d tdx bdx");
            shape.addGuide("ir", "+- r 0 il");
            shape.addGuide("ib", "+- b 0 bdx");
            shape.setTextRect("il", "tdx", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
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
            }

            presets.put("round2SameRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addAdjustValue("adj", "val 16667");
            shape.addGuide("a", "pin 0 adj 50000");
            shape.addGuide("x1", "*/ ss a 100000");
            shape.addGuide("x2", "+- r 0 x1");
            shape.addGuide("y2", "+- b 0 x1");
            shape.addGuide("il", "*/ x1 29289 100000");
            shape.addGuide("ir", "+- r 0 il");
            shape.addGuide("ib", "+- b 0 il");
            shape.setTextRect("il", "il", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "x1");
                path.arcTo("x1", "x1", "cd2", "cd4");
                path.lineTo("x2", "t");
                path.arcTo("x1", "x1", "3cd4", "cd4");
                path.lineTo("r", "y2");
                path.arcTo("x1", "x1", "0", "cd4");
                path.lineTo("x1", "b");
                path.arcTo("x1", "x1", "cd4", "cd4");
                path.close();
            }

            presets.put("roundRect", shape);
        }

        {
            ShapeDefinition shape = new ShapeDefinition();
            shape.addGuide("it", "*/ h 7 12");
            shape.addGuide("ir", "*/ w 7 12");
            shape.addGuide("ib", "*/ h 11 12");
            // The hypotenuse runs from (l, t) to (r, b), so at y = 7h/12 it is at x = 7w/12. The
            // text rect's top right corner therefore lies on the hypotenuse. Example w=h=1200: the
            // rect is 100, 700, 700, 1100.
            shape.setTextRect("wd12", "it", "ir", "ib");
            {
                PathBuilder path = shape.addPath(null, null, null, null);
                path.moveTo("l", "b");
                path.lineTo("l", "t");
                path.lineTo("r", "b");
                path.close();
            }

            presets.put("rtTriangle", shape);
        }

    }

	private static void registerRemainingPresets() {
		// smileyFace
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 4653");
			// The pin allows a negative adjust, so a ranges from -4653 to 4653 and its sign flips
			// the mouth. With h = 21600 and a = 4653: dy2 = 1005, y2 = 15510, y4 = 17520, dy3 =
			// 2010 and y5 = 19530, so the middle point lies below the corners. With a = -4653: y2
			// = 17520, y4 = 15510 and y5 = 13500, so the curve bows upward.
			sdef.addGuide("a", "pin -4653 adj 4653");
			sdef.addGuide("x1", "*/ w 4969 21699");
			sdef.addGuide("x2", "*/ w 6215 21600");
			sdef.addGuide("x3", "*/ w 13135 21600");
			sdef.addGuide("x4", "*/ w 16640 21600");
			sdef.addGuide("y1", "*/ h 7570 21600");
			sdef.addGuide("y3", "*/ h 16515 21600");
			sdef.addGuide("dy2", "*/ h a 100000");
			sdef.addGuide("y2", "+- y3 0 dy2");
			sdef.addGuide("y4", "+- y3 dy2 0");
			sdef.addGuide("dy3", "*/ h a 50000");
			sdef.addGuide("y5", "+- y4 dy3 0");
			// idx and idy are the ellipse offsets at 45 degrees, so the text rectangle is the
			// largest box inscribed in the face. With wd2 = 1000, idx = 707 and il = hc - 707.
			sdef.addGuide("idx", "cos wd2 2700000");
			sdef.addGuide("idy", "sin hd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("wR", "*/ w 1125 21600");
			sdef.addGuide("hR", "*/ h 1125 21600");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				// This path fills the face; the fourth path redraws the same ellipse with fill
				// "none". Keeping that path after the eyes and mouth leaves the outline on top.
				final PathBuilder pdef = sdef.addPath(null, null, null, "false");
				pdef.moveTo("l", "vc");
				// Starting at (l, vc) with start angle cd2 (180 degrees) puts the ellipse centre
				// at (hc, vc). A sweep of 21600000 is a full turn, ending back at the start point.
				pdef.arcTo("wd2", "hd2", "cd2", "21600000");
				pdef.close();
			}
			{
				// Both eyes are one path with two subpaths. Each is a full ellipse of wR by hR
				// starting at its left edge, so x2 and x3 are the eyes' left edges, not their
				// centres.
				final PathBuilder pdef = sdef.addPath(null, null, "darkenLess", null);
				pdef.moveTo("x2", "y1");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
				pdef.moveTo("x3", "y1");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("x1", "y2");
				pdef.quadBezTo("hc", "y5", "x4", "y2");
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("l", "vc");
				pdef.arcTo("wd2", "hd2", "cd2", "21600000");
				pdef.close();
			}
			presets.put("smileyFace", sdef);
		}
		// snip1Rect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 16667");
			sdef.addGuide("a", "pin 0 adj 50000");
			// a is pinned to 0..50000, so the snip is at most half the short side. With w = 200, h
			// = 100 and the default 16667: dx1 = 16 and x1 = 184. The text box starts below the
			// cut (it = 8) and stops halfway across it (ir = 192).
			sdef.addGuide("dx1", "*/ ss a 100000");
			sdef.addGuide("x1", "+- r 0 dx1");
			sdef.addGuide("it", "*/ dx1 1 2");
			sdef.addGuide("ir", "+/ x1 r 2");
			sdef.setTextRect("l", "it", "ir", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "t");
				pdef.lineTo("x1", "t");
				pdef.lineTo("r", "dx1");
				pdef.lineTo("r", "b");
				pdef.lineTo("l", "b");
				pdef.close();
			}
			presets.put("snip1Rect", sdef);
		}
		// snip2DiagRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 0");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("lx1", "*/ ss a1 100000");
			sdef.addGuide("lx2", "+- r 0 lx1");
			sdef.addGuide("ly1", "+- b 0 lx1");
			sdef.addGuide("rx1", "*/ ss a2 100000");
			sdef.addGuide("rx2", "+- r 0 rx1");
			sdef.addGuide("ry1", "+- b 0 rx1");
			sdef.addGuide("d", "+- lx1 0 rx1");
			// d > 0 only when the top-left snip is larger, so dx is the larger of the two snips,
			// and one inset il serves both the left and top edges. With ss = 100, adj1 = 0 and
			// adj2 = 16667: lx1 = 0, rx1 = 16, dx = 16, il = 8.
			sdef.addGuide("dx", "?: d lx1 rx1");
			sdef.addGuide("il", "*/ dx 1 2");
			sdef.addGuide("ir", "+- r 0 il");
			sdef.addGuide("ib", "+- b 0 il");
			sdef.setTextRect("il", "il", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("lx1", "t");
				pdef.lineTo("rx2", "t");
				pdef.lineTo("r", "rx1");
				pdef.lineTo("r", "ly1");
				pdef.lineTo("lx2", "b");
				pdef.lineTo("rx1", "b");
				pdef.lineTo("l", "ry1");
				pdef.lineTo("l", "lx1");
				pdef.close();
			}
			presets.put("snip2DiagRect", sdef);
		}
		// snip2SameRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 16667");
			sdef.addAdjust("adj2", "val 0");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("tx1", "*/ ss a1 100000");
			sdef.addGuide("tx2", "+- r 0 tx1");
			sdef.addGuide("bx1", "*/ ss a2 100000");
			sdef.addGuide("bx2", "+- r 0 bx1");
			sdef.addGuide("by1", "+- b 0 bx1");
			sdef.addGuide("d", "+- tx1 0 bx1");
			// The same larger-of-two rule as snip2DiagRect applies: the wider of the top and
			// bottom snips sets the side insets.
			sdef.addGuide("dx", "?: d tx1 bx1");
			sdef.addGuide("il", "*/ dx 1 2");
			sdef.addGuide("ir", "+- r 0 il");
			sdef.addGuide("it", "*/ tx1 1 2");
			sdef.addGuide("ib", "+/ by1 b 2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("tx1", "t");
				pdef.lineTo("tx2", "t");
				pdef.lineTo("r", "tx1");
				pdef.lineTo("r", "by1");
				pdef.lineTo("bx2", "b");
				pdef.lineTo("bx1", "b");
				pdef.lineTo("l", "by1");
				pdef.lineTo("l", "tx1");
				pdef.close();
			}
			presets.put("snip2SameRect", sdef);
		}
		// snipRoundRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 16667");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("x1", "*/ ss a1 100000");
			sdef.addGuide("dx2", "*/ ss a2 100000");
			sdef.addGuide("x2", "+- r 0 dx2");
			// il is x1 * 29289 / 100000, which equals x1 - x1 * cos 45 degrees, the inset of the
			// arc's midpoint. With x1 = 16, il = 4.
			sdef.addGuide("il", "*/ x1 29289 100000");
			sdef.addGuide("ir", "+/ x2 r 2");
			sdef.setTextRect("il", "il", "ir", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "t");
				pdef.lineTo("x2", "t");
				pdef.lineTo("r", "dx2");
				pdef.lineTo("r", "b");
				pdef.lineTo("l", "b");
				pdef.lineTo("l", "x1");
				// From (l, x1), a quarter arc of radius x1 starting at 180 degrees ends at (x1,
				// t), the path's first point, so close adds no visible edge.
				pdef.arcTo("x1", "x1", "cd2", "cd4");
				pdef.close();
			}
			presets.put("snipRoundRect", sdef);
		}
		// squareTabs
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			// "mod w h 0" is sqrt(w*w + h*h), the diagonal, so each tab side is a twentieth of it.
			// With w = 300 and h = 400: md = 500, dx = 25, x1 = 275, y1 = 375.
			sdef.addGuide("md", "mod w h 0");
			sdef.addGuide("dx", "*/ 1 md 20");
			sdef.addGuide("y1", "+- 0 b dx");
			sdef.addGuide("x1", "+- 0 r dx");
			sdef.setTextRect("dx", "dx", "x1", "y1");
			{
				// These are four separate closed squares, one per corner. The text rectangle is
				// the area inside them.
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "t");
				pdef.lineTo("dx", "t");
				pdef.lineTo("dx", "dx");
				pdef.lineTo("l", "dx");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "y1");
				pdef.lineTo("dx", "y1");
				pdef.lineTo("dx", "b");
				pdef.lineTo("l", "b");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "t");
				pdef.lineTo("r", "t");
				pdef.lineTo("r", "dx");
				pdef.lineTo("x1", "dx");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y1");
				pdef.lineTo("r", "y1");
				pdef.lineTo("r", "b");
				pdef.lineTo("x1", "b");
				pdef.close();
			}
			presets.put("squareTabs", sdef);
		}
		// star10
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 42533");
			sdef.addAdjust("hf", "val 105146");
			sdef.addGuide("a", "pin 0 adj 50000");
			// hf widens only the horizontal radius so the side tips reach the box edges. With wd2
			// = 500: swd2 = 525, dx1 = 499, so x1 is about l.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("dx1", "*/ swd2 95106 100000");
			sdef.addGuide("dx2", "*/ swd2 58779 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc dx2 0");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("dy1", "*/ hd2 80902 100000");
			sdef.addGuide("dy2", "*/ hd2 30902 100000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc dy2 0");
			sdef.addGuide("y4", "+- vc dy1 0");
			// a = 50000 would put the inner vertices on the outer ellipse. The default 42533 gives
			// iwd2 = 85% of swd2.
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 80902 100000");
			sdef.addGuide("sdx2", "*/ iwd2 30902 100000");
			sdef.addGuide("sdy1", "*/ ihd2 95106 100000");
			sdef.addGuide("sdy2", "*/ ihd2 58779 100000");
			sdef.addGuide("sx1", "+- hc 0 iwd2");
			sdef.addGuide("sx2", "+- hc 0 sdx1");
			sdef.addGuide("sx3", "+- hc 0 sdx2");
			sdef.addGuide("sx4", "+- hc sdx2 0");
			sdef.addGuide("sx5", "+- hc sdx1 0");
			sdef.addGuide("sx6", "+- hc iwd2 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc sdy2 0");
			sdef.addGuide("sy4", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx2", "sy2", "sx5", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// The outline alternates between an outer tip (x, y) and an inner vertex (sx, sy),
				// so every tip needs its inner neighbours on both sides.
				pdef.moveTo("x1", "y2");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x4", "y2");
				pdef.lineTo("sx6", "vc");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("sx5", "sy3");
				pdef.lineTo("x3", "y4");
				pdef.lineTo("sx4", "sy4");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("x2", "y4");
				pdef.lineTo("sx2", "sy3");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx1", "vc");
				pdef.close();
			}
			presets.put("star10", sdef);
		}
		// star12
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 1800000");
			sdef.addGuide("dy1", "sin hd2 3600000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			// x3 = w * 3/4 equals hc + wd2 * cos 60 degrees when l is 0. This mirrors wd4, which
			// the path uses for the left-hand tips.
			sdef.addGuide("x3", "*/ w 3 4");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y3", "*/ h 3 4");
			sdef.addGuide("y4", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "cos iwd2 900000");
			sdef.addGuide("sdx2", "cos iwd2 2700000");
			sdef.addGuide("sdx3", "cos iwd2 4500000");
			sdef.addGuide("sdy1", "sin ihd2 4500000");
			sdef.addGuide("sdy2", "sin ihd2 2700000");
			sdef.addGuide("sdy3", "sin ihd2 900000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc sdx3 0");
			sdef.addGuide("sx5", "+- hc sdx2 0");
			sdef.addGuide("sx6", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc sdy3 0");
			sdef.addGuide("sy5", "+- vc sdy2 0");
			sdef.addGuide("sy6", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx2", "sy2", "sx5", "sy5");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy3");
				pdef.lineTo("x1", "hd4");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("wd4", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x4", "hd4");
				pdef.lineTo("sx6", "sy3");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx6", "sy4");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("sx5", "sy5");
				pdef.lineTo("x3", "y4");
				pdef.lineTo("sx4", "sy6");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx3", "sy6");
				pdef.lineTo("wd4", "y4");
				pdef.lineTo("sx2", "sy5");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx1", "sy4");
				pdef.close();
			}
			presets.put("star12", sdef);
		}
		// star16
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "*/ wd2 92388 100000");
			sdef.addGuide("dx2", "*/ wd2 70711 100000");
			sdef.addGuide("dx3", "*/ wd2 38268 100000");
			sdef.addGuide("dy1", "*/ hd2 92388 100000");
			sdef.addGuide("dy2", "*/ hd2 70711 100000");
			sdef.addGuide("dy3", "*/ hd2 38268 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc dx3 0");
			sdef.addGuide("x5", "+- hc dx2 0");
			sdef.addGuide("x6", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc dy3 0");
			sdef.addGuide("y5", "+- vc dy2 0");
			sdef.addGuide("y6", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 98079 100000");
			sdef.addGuide("sdx2", "*/ iwd2 83147 100000");
			sdef.addGuide("sdx3", "*/ iwd2 55557 100000");
			sdef.addGuide("sdx4", "*/ iwd2 19509 100000");
			sdef.addGuide("sdy1", "*/ ihd2 98079 100000");
			sdef.addGuide("sdy2", "*/ ihd2 83147 100000");
			sdef.addGuide("sdy3", "*/ ihd2 55557 100000");
			sdef.addGuide("sdy4", "*/ ihd2 19509 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc sdx4 0");
			sdef.addGuide("sx6", "+- hc sdx3 0");
			sdef.addGuide("sx7", "+- hc sdx2 0");
			sdef.addGuide("sx8", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc sdy4 0");
			sdef.addGuide("sy6", "+- vc sdy3 0");
			sdef.addGuide("sy7", "+- vc sdy2 0");
			sdef.addGuide("sy8", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy4");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx2", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy2");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx5", "sy1");
				pdef.lineTo("x4", "y1");
				pdef.lineTo("sx6", "sy2");
				pdef.lineTo("x5", "y2");
				pdef.lineTo("sx7", "sy3");
				pdef.lineTo("x6", "y3");
				pdef.lineTo("sx8", "sy4");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx8", "sy5");
				pdef.lineTo("x6", "y4");
				pdef.lineTo("sx7", "sy6");
				pdef.lineTo("x5", "y5");
				pdef.lineTo("sx6", "sy7");
				pdef.lineTo("x4", "y6");
				pdef.lineTo("sx5", "sy8");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx4", "sy8");
				pdef.lineTo("x3", "y6");
				pdef.lineTo("sx3", "sy7");
				pdef.lineTo("x2", "y5");
				pdef.lineTo("sx2", "sy6");
				pdef.lineTo("x1", "y4");
				pdef.lineTo("sx1", "sy5");
				pdef.close();
			}
			presets.put("star16", sdef);
		}
		// star24
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 900000");
			sdef.addGuide("dx2", "cos wd2 1800000");
			sdef.addGuide("dx3", "cos wd2 2700000");
			// wd2 * cos 60 degrees is exactly wd4, and hd2 * sin 30 degrees is hd4, so the
			// built-ins stand in for these trig guides.
			sdef.addGuide("dx4", "val wd4");
			sdef.addGuide("dx5", "cos wd2 4500000");
			sdef.addGuide("dy1", "sin hd2 4500000");
			sdef.addGuide("dy2", "sin hd2 3600000");
			sdef.addGuide("dy3", "sin hd2 2700000");
			sdef.addGuide("dy4", "val hd4");
			sdef.addGuide("dy5", "sin hd2 900000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc 0 dx4");
			sdef.addGuide("x5", "+- hc 0 dx5");
			sdef.addGuide("x6", "+- hc dx5 0");
			sdef.addGuide("x7", "+- hc dx4 0");
			sdef.addGuide("x8", "+- hc dx3 0");
			sdef.addGuide("x9", "+- hc dx2 0");
			sdef.addGuide("x10", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc 0 dy4");
			sdef.addGuide("y5", "+- vc 0 dy5");
			sdef.addGuide("y6", "+- vc dy5 0");
			sdef.addGuide("y7", "+- vc dy4 0");
			sdef.addGuide("y8", "+- vc dy3 0");
			sdef.addGuide("y9", "+- vc dy2 0");
			sdef.addGuide("y10", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 99144 100000");
			sdef.addGuide("sdx2", "*/ iwd2 92388 100000");
			sdef.addGuide("sdx3", "*/ iwd2 79335 100000");
			sdef.addGuide("sdx4", "*/ iwd2 60876 100000");
			sdef.addGuide("sdx5", "*/ iwd2 38268 100000");
			sdef.addGuide("sdx6", "*/ iwd2 13053 100000");
			sdef.addGuide("sdy1", "*/ ihd2 99144 100000");
			sdef.addGuide("sdy2", "*/ ihd2 92388 100000");
			sdef.addGuide("sdy3", "*/ ihd2 79335 100000");
			sdef.addGuide("sdy4", "*/ ihd2 60876 100000");
			sdef.addGuide("sdy5", "*/ ihd2 38268 100000");
			sdef.addGuide("sdy6", "*/ ihd2 13053 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc 0 sdx5");
			sdef.addGuide("sx6", "+- hc 0 sdx6");
			sdef.addGuide("sx7", "+- hc sdx6 0");
			sdef.addGuide("sx8", "+- hc sdx5 0");
			sdef.addGuide("sx9", "+- hc sdx4 0");
			sdef.addGuide("sx10", "+- hc sdx3 0");
			sdef.addGuide("sx11", "+- hc sdx2 0");
			sdef.addGuide("sx12", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc 0 sdy5");
			sdef.addGuide("sy6", "+- vc 0 sdy6");
			sdef.addGuide("sy7", "+- vc sdy6 0");
			sdef.addGuide("sy8", "+- vc sdy5 0");
			sdef.addGuide("sy9", "+- vc sdy4 0");
			sdef.addGuide("sy10", "+- vc sdy3 0");
			sdef.addGuide("sy11", "+- vc sdy2 0");
			sdef.addGuide("sy12", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy6");
				pdef.lineTo("x1", "y5");
				pdef.lineTo("sx2", "sy5");
				pdef.lineTo("x2", "y4");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("x3", "y3");
				pdef.lineTo("sx4", "sy3");
				pdef.lineTo("x4", "y2");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("sx6", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx7", "sy1");
				pdef.lineTo("x6", "y1");
				pdef.lineTo("sx8", "sy2");
				pdef.lineTo("x7", "y2");
				pdef.lineTo("sx9", "sy3");
				pdef.lineTo("x8", "y3");
				pdef.lineTo("sx10", "sy4");
				pdef.lineTo("x9", "y4");
				pdef.lineTo("sx11", "sy5");
				pdef.lineTo("x10", "y5");
				pdef.lineTo("sx12", "sy6");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx12", "sy7");
				pdef.lineTo("x10", "y6");
				pdef.lineTo("sx11", "sy8");
				pdef.lineTo("x9", "y7");
				pdef.lineTo("sx10", "sy9");
				pdef.lineTo("x8", "y8");
				pdef.lineTo("sx9", "sy10");
				pdef.lineTo("x7", "y9");
				pdef.lineTo("sx8", "sy11");
				pdef.lineTo("x6", "y10");
				pdef.lineTo("sx7", "sy12");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx6", "sy12");
				pdef.lineTo("x5", "y10");
				pdef.lineTo("sx5", "sy11");
				pdef.lineTo("x4", "y9");
				pdef.lineTo("sx4", "sy10");
				pdef.lineTo("x3", "y8");
				pdef.lineTo("sx3", "sy9");
				pdef.lineTo("x2", "y7");
				pdef.lineTo("sx2", "sy8");
				pdef.lineTo("x1", "y6");
				pdef.lineTo("sx1", "sy7");
				pdef.close();
			}
			presets.put("star24", sdef);
		}
		// star32
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "*/ wd2 98079 100000");
			sdef.addGuide("dx2", "*/ wd2 92388 100000");
			sdef.addGuide("dx3", "*/ wd2 83147 100000");
			sdef.addGuide("dx4", "cos wd2 2700000");
			sdef.addGuide("dx5", "*/ wd2 55557 100000");
			sdef.addGuide("dx6", "*/ wd2 38268 100000");
			sdef.addGuide("dx7", "*/ wd2 19509 100000");
			sdef.addGuide("dy1", "*/ hd2 98079 100000");
			sdef.addGuide("dy2", "*/ hd2 92388 100000");
			sdef.addGuide("dy3", "*/ hd2 83147 100000");
			sdef.addGuide("dy4", "sin hd2 2700000");
			sdef.addGuide("dy5", "*/ hd2 55557 100000");
			sdef.addGuide("dy6", "*/ hd2 38268 100000");
			sdef.addGuide("dy7", "*/ hd2 19509 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc 0 dx4");
			sdef.addGuide("x5", "+- hc 0 dx5");
			sdef.addGuide("x6", "+- hc 0 dx6");
			sdef.addGuide("x7", "+- hc 0 dx7");
			sdef.addGuide("x8", "+- hc dx7 0");
			sdef.addGuide("x9", "+- hc dx6 0");
			sdef.addGuide("x10", "+- hc dx5 0");
			sdef.addGuide("x11", "+- hc dx4 0");
			sdef.addGuide("x12", "+- hc dx3 0");
			sdef.addGuide("x13", "+- hc dx2 0");
			sdef.addGuide("x14", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc 0 dy4");
			sdef.addGuide("y5", "+- vc 0 dy5");
			sdef.addGuide("y6", "+- vc 0 dy6");
			sdef.addGuide("y7", "+- vc 0 dy7");
			sdef.addGuide("y8", "+- vc dy7 0");
			sdef.addGuide("y9", "+- vc dy6 0");
			sdef.addGuide("y10", "+- vc dy5 0");
			sdef.addGuide("y11", "+- vc dy4 0");
			sdef.addGuide("y12", "+- vc dy3 0");
			sdef.addGuide("y13", "+- vc dy2 0");
			sdef.addGuide("y14", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 99518 100000");
			sdef.addGuide("sdx2", "*/ iwd2 95694 100000");
			sdef.addGuide("sdx3", "*/ iwd2 88192 100000");
			sdef.addGuide("sdx4", "*/ iwd2 77301 100000");
			sdef.addGuide("sdx5", "*/ iwd2 63439 100000");
			sdef.addGuide("sdx6", "*/ iwd2 47140 100000");
			sdef.addGuide("sdx7", "*/ iwd2 29028 100000");
			sdef.addGuide("sdx8", "*/ iwd2 9802 100000");
			sdef.addGuide("sdy1", "*/ ihd2 99518 100000");
			sdef.addGuide("sdy2", "*/ ihd2 95694 100000");
			sdef.addGuide("sdy3", "*/ ihd2 88192 100000");
			sdef.addGuide("sdy4", "*/ ihd2 77301 100000");
			sdef.addGuide("sdy5", "*/ ihd2 63439 100000");
			sdef.addGuide("sdy6", "*/ ihd2 47140 100000");
			sdef.addGuide("sdy7", "*/ ihd2 29028 100000");
			sdef.addGuide("sdy8", "*/ ihd2 9802 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc 0 sdx5");
			sdef.addGuide("sx6", "+- hc 0 sdx6");
			sdef.addGuide("sx7", "+- hc 0 sdx7");
			sdef.addGuide("sx8", "+- hc 0 sdx8");
			sdef.addGuide("sx9", "+- hc sdx8 0");
			sdef.addGuide("sx10", "+- hc sdx7 0");
			sdef.addGuide("sx11", "+- hc sdx6 0");
			sdef.addGuide("sx12", "+- hc sdx5 0");
			sdef.addGuide("sx13", "+- hc sdx4 0");
			sdef.addGuide("sx14", "+- hc sdx3 0");
			sdef.addGuide("sx15", "+- hc sdx2 0");
			sdef.addGuide("sx16", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc 0 sdy5");
			sdef.addGuide("sy6", "+- vc 0 sdy6");
			sdef.addGuide("sy7", "+- vc 0 sdy7");
			sdef.addGuide("sy8", "+- vc 0 sdy8");
			sdef.addGuide("sy9", "+- vc sdy8 0");
			sdef.addGuide("sy10", "+- vc sdy7 0");
			sdef.addGuide("sy11", "+- vc sdy6 0");
			sdef.addGuide("sy12", "+- vc sdy5 0");
			sdef.addGuide("sy13", "+- vc sdy4 0");
			sdef.addGuide("sy14", "+- vc sdy3 0");
			sdef.addGuide("sy15", "+- vc sdy2 0");
			sdef.addGuide("sy16", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy8");
				pdef.lineTo("x1", "y7");
				pdef.lineTo("sx2", "sy7");
				pdef.lineTo("x2", "y6");
				pdef.lineTo("sx3", "sy6");
				pdef.lineTo("x3", "y5");
				pdef.lineTo("sx4", "sy5");
				pdef.lineTo("x4", "y4");
				pdef.lineTo("sx5", "sy4");
				pdef.lineTo("x5", "y3");
				pdef.lineTo("sx6", "sy3");
				pdef.lineTo("x6", "y2");
				pdef.lineTo("sx7", "sy2");
				pdef.lineTo("x7", "y1");
				pdef.lineTo("sx8", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx9", "sy1");
				pdef.lineTo("x8", "y1");
				pdef.lineTo("sx10", "sy2");
				pdef.lineTo("x9", "y2");
				pdef.lineTo("sx11", "sy3");
				pdef.lineTo("x10", "y3");
				pdef.lineTo("sx12", "sy4");
				pdef.lineTo("x11", "y4");
				pdef.lineTo("sx13", "sy5");
				pdef.lineTo("x12", "y5");
				pdef.lineTo("sx14", "sy6");
				pdef.lineTo("x13", "y6");
				pdef.lineTo("sx15", "sy7");
				pdef.lineTo("x14", "y7");
				pdef.lineTo("sx16", "sy8");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx16", "sy9");
				pdef.lineTo("x14", "y8");
				pdef.lineTo("sx15", "sy10");
				pdef.lineTo("x13", "y9");
				pdef.lineTo("sx14", "sy11");
				pdef.lineTo("x12", "y10");
				pdef.lineTo("sx13", "sy12");
				pdef.lineTo("x11", "y11");
				pdef.lineTo("sx12", "sy13");
				pdef.lineTo("x10", "y12");
				pdef.lineTo("sx11", "sy14");
				pdef.lineTo("x9", "y13");
				pdef.lineTo("sx10", "sy15");
				pdef.lineTo("x8", "y14");
				pdef.lineTo("sx9", "sy16");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx8", "sy16");
				pdef.lineTo("x7", "y14");
				pdef.lineTo("sx7", "sy15");
				pdef.lineTo("x6", "y13");
				pdef.lineTo("sx6", "sy14");
				pdef.lineTo("x5", "y12");
				pdef.lineTo("sx5", "sy13");
				pdef.lineTo("x4", "y11");
				pdef.lineTo("sx4", "sy12");
				pdef.lineTo("x3", "y10");
				pdef.lineTo("sx3", "sy11");
				pdef.lineTo("x2", "y9");
				pdef.lineTo("sx2", "sy10");
				pdef.lineTo("x1", "y8");
				pdef.lineTo("sx1", "sy9");
				pdef.close();
			}
			presets.put("star32", sdef);
		}
		// star4
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 12500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			// At 45 degrees the four inner vertices lie on the diagonals. With the default a =
			// 12500 and wd2 = 400: iwd2 = 100 and sdx = 70. The text box spans exactly those
			// vertices.
			sdef.addGuide("sdx", "cos iwd2 2700000");
			sdef.addGuide("sdy", "sin ihd2 2700000");
			sdef.addGuide("sx1", "+- hc 0 sdx");
			sdef.addGuide("sx2", "+- hc sdx 0");
			sdef.addGuide("sy1", "+- vc 0 sdy");
			sdef.addGuide("sy2", "+- vc sdy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx2", "sy2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx1", "sy2");
				pdef.close();
			}
			presets.put("star4", sdef);
		}
		// star5
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 19098");
			sdef.addAdjust("hf", "val 105146");
			sdef.addAdjust("vf", "val 110557");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("shd2", "*/ hd2 vf 100000");
			// The scale factors stretch the star so its tips reach the box edges. With w = h =
			// 1000, wd2 = hd2 = 500, swd2 = 525, shd2 = 552 and svc = 552. dx1 = 525 * cos 18
			// degrees = 499, so x1 is about l and x4 about r. dy2 = 552 * sin 306 degrees = -447,
			// so y2 = 999, about b. The top tip sits at svc - shd2 = 0.
			sdef.addGuide("svc", "*/ vc  vf 100000");
			sdef.addGuide("dx1", "cos swd2 1080000");
			sdef.addGuide("dx2", "cos swd2 18360000");
			sdef.addGuide("dy1", "sin shd2 1080000");
			sdef.addGuide("dy2", "sin shd2 18360000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc dx2 0");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("y1", "+- svc 0 dy1");
			sdef.addGuide("y2", "+- svc 0 dy2");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ shd2 a 50000");
			sdef.addGuide("sdx1", "cos iwd2 20520000");
			sdef.addGuide("sdx2", "cos iwd2 3240000");
			sdef.addGuide("sdy1", "sin ihd2 3240000");
			sdef.addGuide("sdy2", "sin ihd2 20520000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- svc 0 sdy1");
			sdef.addGuide("sy2", "+- svc 0 sdy2");
			sdef.addGuide("sy3", "+- svc ihd2 0");
			sdef.addGuide("yAdj", "+- svc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y1");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x4", "y1");
				pdef.lineTo("sx4", "sy2");
				pdef.lineTo("x3", "y2");
				pdef.lineTo("hc", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx1", "sy2");
				pdef.close();
			}
			presets.put("star5", sdef);
		}
		// star6
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 28868");
			sdef.addAdjust("hf", "val 115470");
			sdef.addGuide("a", "pin 0 adj 50000");
			// hf combined with cos 30 degrees makes dx1 about wd2. With wd2 = 500: swd2 = 577, dx1
			// = 499, so x1 is about l and x2 about r. The side tips sit at hd4 and vc + hd4.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("dx1", "cos swd2 1800000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc dx1 0");
			sdef.addGuide("y2", "+- vc hd4 0");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx2", "*/ iwd2 1 2");
			sdef.addGuide("sx1", "+- hc 0 iwd2");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc iwd2 0");
			sdef.addGuide("sdy1", "sin ihd2 3600000");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "hd4");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x2", "hd4");
				pdef.lineTo("sx4", "vc");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy2");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("x1", "y2");
				pdef.lineTo("sx1", "vc");
				pdef.close();
			}
			presets.put("star6", sdef);
		}
		// star7
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 34601");
			sdef.addAdjust("hf", "val 102572");
			sdef.addAdjust("vf", "val 105210");
			sdef.addGuide("a", "pin 0 adj 50000");
			// This uses the same box-fitting scale as star5. With wd2 = hd2 = 500: swd2 = 512 and
			// dx1 = 499, so x1 is about l; shd2 = 526, svc = 526, and y3 = 526 + 473 = 999, about
			// b.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("shd2", "*/ hd2 vf 100000");
			sdef.addGuide("svc", "*/ vc  vf 100000");
			sdef.addGuide("dx1", "*/ swd2 97493 100000");
			sdef.addGuide("dx2", "*/ swd2 78183 100000");
			sdef.addGuide("dx3", "*/ swd2 43388 100000");
			sdef.addGuide("dy1", "*/ shd2 62349 100000");
			sdef.addGuide("dy2", "*/ shd2 22252 100000");
			sdef.addGuide("dy3", "*/ shd2 90097 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc dx3 0");
			sdef.addGuide("x5", "+- hc dx2 0");
			sdef.addGuide("x6", "+- hc dx1 0");
			sdef.addGuide("y1", "+- svc 0 dy1");
			sdef.addGuide("y2", "+- svc dy2 0");
			sdef.addGuide("y3", "+- svc dy3 0");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ shd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 97493 100000");
			sdef.addGuide("sdx2", "*/ iwd2 78183 100000");
			sdef.addGuide("sdx3", "*/ iwd2 43388 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc sdx3 0");
			sdef.addGuide("sx5", "+- hc sdx2 0");
			sdef.addGuide("sx6", "+- hc sdx1 0");
			sdef.addGuide("sdy1", "*/ ihd2 90097 100000");
			sdef.addGuide("sdy2", "*/ ihd2 22252 100000");
			sdef.addGuide("sdy3", "*/ ihd2 62349 100000");
			sdef.addGuide("sy1", "+- svc 0 sdy1");
			sdef.addGuide("sy2", "+- svc 0 sdy2");
			sdef.addGuide("sy3", "+- svc sdy3 0");
			sdef.addGuide("sy4", "+- svc ihd2 0");
			sdef.addGuide("yAdj", "+- svc 0 ihd2");
			sdef.setTextRect("sx2", "sy1", "sx5", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y2");
				pdef.lineTo("sx1", "sy2");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("sx6", "sy2");
				pdef.lineTo("x6", "y2");
				pdef.lineTo("sx5", "sy3");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("hc", "sy4");
				pdef.lineTo("x3", "y3");
				pdef.lineTo("sx2", "sy3");
				pdef.close();
			}
			presets.put("star7", sdef);
		}
		// star8
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 2700000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc dx1 0");
			sdef.addGuide("dy1", "sin hd2 2700000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 92388 100000");
			sdef.addGuide("sdx2", "*/ iwd2 38268 100000");
			sdef.addGuide("sdy1", "*/ ihd2 92388 100000");
			sdef.addGuide("sdy2", "*/ ihd2 38268 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc sdy2 0");
			sdef.addGuide("sy4", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy4");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy2");
				pdef.lineTo("x1", "y1");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx4", "sy2");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx4", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx2", "sy4");
				pdef.lineTo("x1", "y2");
				pdef.lineTo("sx1", "sy3");
				pdef.close();
			}
			presets.put("star8", sdef);
		}
		// straightConnector1
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.setTextRect("l", "t", "r", "b");
			{
				// This is an open path from the top-left to the bottom-right corner with no close
				// and fill "none", so only the line is drawn.
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("l", "t");
				pdef.lineTo("r", "b");
			}
			presets.put("straightConnector1", sdef);
		}
		// stripedRightArrow
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 50000");
			sdef.addAdjust("adj2", "val 50000");
			// maxAdj2 caps dx5 at 0.84375 * w, which keeps x5 >= 5w/32 >= x4, since ss <= w. The
			// head therefore never starts left of the striped body. Example with w = 320 and h =
			// 100: ss = 100, maxAdj2 = 270000, x4 = 15, dx5 = 50, x5 = 270, dy1 = 25, y1 = 25, y2
			// = 75.
			sdef.addGuide("maxAdj2", "*/ 84375 w ss");
			sdef.addGuide("a1", "pin 0 adj1 100000");
			sdef.addGuide("a2", "pin 0 adj2 maxAdj2");
			sdef.addGuide("x4", "*/ ss 5 32");
			sdef.addGuide("dx5", "*/ ss a2 100000");
			sdef.addGuide("x5", "+- r 0 dx5");
			sdef.addGuide("dy1", "*/ h a1 200000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc dy1 0");
			// This scales the head depth by dy1/hd2, so the text box's right edge x6 falls on the
			// head's slanted edge at the shaft's height. With the numbers above, dx6 = 25 * 50 /
			// 50 = 25 and x6 = 295.
			sdef.addGuide("dx6", "*/ dy1 dx5 hd2");
			sdef.addGuide("x6", "+- r 0 dx6");
			sdef.setTextRect("x4", "y1", "x6", "y2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// There are three closed subpaths: stripe l..ssd32, stripe ssd16..ssd8, and the
				// arrow from x4 = 5ss/32. Each gap between them is ss/32 wide, and each subpath is
				// closed before the next moveTo.
				pdef.moveTo("l", "y1");
				pdef.lineTo("ssd32", "y1");
				pdef.lineTo("ssd32", "y2");
				pdef.lineTo("l", "y2");
				pdef.close();
				pdef.moveTo("ssd16", "y1");
				pdef.lineTo("ssd8", "y1");
				pdef.lineTo("ssd8", "y2");
				pdef.lineTo("ssd16", "y2");
				pdef.close();
				pdef.moveTo("x4", "y1");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("x5", "t");
				pdef.lineTo("r", "vc");
				pdef.lineTo("x5", "b");
				pdef.lineTo("x5", "y2");
				pdef.lineTo("x4", "y2");
				pdef.close();
			}
			presets.put("stripedRightArrow", sdef);
		}
		// sun
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 25000");
			// g0 = 50000 - a is the disk radius as a share of the box. Since x19 + wR = w * 50000
			// / 100000 = hc, the full arc from (x19, vc) with start angle cd2 is centred. With w =
			// 1000 and a = 25000: g0 = 25000, wR = 250, x19 = 250.
			sdef.addGuide("a", "pin 12500 adj 46875");
			sdef.addGuide("g0", "+- 50000 0 a");
			sdef.addGuide("g1", "*/ g0 30274 32768");
			sdef.addGuide("g2", "*/ g0 12540 32768");
			sdef.addGuide("g3", "+- g1 50000 0");
			sdef.addGuide("g4", "+- g2 50000 0");
			sdef.addGuide("g5", "+- 50000 0 g1");
			sdef.addGuide("g6", "+- 50000 0 g2");
			sdef.addGuide("g7", "*/ g0 23170 32768");
			sdef.addGuide("g8", "+- 50000 g7 0");
			// g8 + g9 = 100000, so the text rectangle x9..x8 is centred. With a = 25000 and w =
			// 1000: g7 = 17677, x9 = 323, x8 = 676.
			sdef.addGuide("g9", "+- 50000 0 g7");
			sdef.addGuide("g10", "*/ g5 3 4");
			sdef.addGuide("g11", "*/ g6 3 4");
			sdef.addGuide("g12", "+- g10 3662 0");
			sdef.addGuide("g13", "+- g11 3662 0");
			sdef.addGuide("g14", "+- g11 12500 0");
			// g15..g18 mirror g10 and g12..g14 about 100000, so the right and bottom rays match
			// the left and top ones.
			sdef.addGuide("g15", "+- 100000 0 g10");
			sdef.addGuide("g16", "+- 100000 0 g12");
			sdef.addGuide("g17", "+- 100000 0 g13");
			sdef.addGuide("g18", "+- 100000 0 g14");
			sdef.addGuide("ox1", "*/ w 18436 21600");
			sdef.addGuide("oy1", "*/ h 3163 21600");
			sdef.addGuide("ox2", "*/ w 3163 21600");
			sdef.addGuide("oy2", "*/ h 18436 21600");
			sdef.addGuide("x8", "*/ w g8 100000");
			sdef.addGuide("x9", "*/ w g9 100000");
			sdef.addGuide("x10", "*/ w g10 100000");
			sdef.addGuide("x12", "*/ w g12 100000");
			sdef.addGuide("x13", "*/ w g13 100000");
			sdef.addGuide("x14", "*/ w g14 100000");
			sdef.addGuide("x15", "*/ w g15 100000");
			sdef.addGuide("x16", "*/ w g16 100000");
			sdef.addGuide("x17", "*/ w g17 100000");
			sdef.addGuide("x18", "*/ w g18 100000");
			sdef.addGuide("x19", "*/ w a 100000");
			sdef.addGuide("wR", "*/ w g0 100000");
			sdef.addGuide("hR", "*/ h g0 100000");
			sdef.addGuide("y8", "*/ h g8 100000");
			sdef.addGuide("y9", "*/ h g9 100000");
			sdef.addGuide("y10", "*/ h g10 100000");
			sdef.addGuide("y12", "*/ h g12 100000");
			sdef.addGuide("y13", "*/ h g13 100000");
			sdef.addGuide("y14", "*/ h g14 100000");
			sdef.addGuide("y15", "*/ h g15 100000");
			sdef.addGuide("y16", "*/ h g16 100000");
			sdef.addGuide("y17", "*/ h g17 100000");
			sdef.addGuide("y18", "*/ h g18 100000");
			sdef.setTextRect("x9", "y9", "x8", "y8");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// There are eight ray triangles, each its own closed subpath, followed by the
				// disk. The ox/oy corner-ray tips are fixed fractions of the box and do not move
				// with adj.
				pdef.moveTo("r", "vc");
				pdef.lineTo("x15", "y18");
				pdef.lineTo("x15", "y14");
				pdef.close();
				pdef.moveTo("ox1", "oy1");
				pdef.lineTo("x16", "y13");
				pdef.lineTo("x17", "y12");
				pdef.close();
				pdef.moveTo("hc", "t");
				pdef.lineTo("x18", "y10");
				pdef.lineTo("x14", "y10");
				pdef.close();
				pdef.moveTo("ox2", "oy1");
				pdef.lineTo("x13", "y12");
				pdef.lineTo("x12", "y13");
				pdef.close();
				pdef.moveTo("l", "vc");
				pdef.lineTo("x10", "y14");
				pdef.lineTo("x10", "y18");
				pdef.close();
				pdef.moveTo("ox2", "oy2");
				pdef.lineTo("x12", "y17");
				pdef.lineTo("x13", "y16");
				pdef.close();
				pdef.moveTo("hc", "b");
				pdef.lineTo("x14", "y15");
				pdef.lineTo("x18", "y15");
				pdef.close();
				pdef.moveTo("ox1", "oy2");
				pdef.lineTo("x17", "y16");
				pdef.lineTo("x16", "y17");
				pdef.close();
				pdef.moveTo("x19", "vc");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
				pdef.close();
			}
			presets.put("sun", sdef);
		}
		// swooshArrow
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 25000");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 1 adj1 75000");
			// ad2 is capped at 0.7 * w, and a1 is pinned to 1..75000 of h. alfa is cd4 / 14
			// (385714, about 6.4 degrees), and it slants both arrowhead edges by the same angle.
			// With w = 400 and h = 200: ssd8 = 25, ad1 = 50, xB = 367, dx0 = 2, xC = 365, yF = 75,
			// yE = 100.
			sdef.addGuide("maxAdj2", "*/ 70000 w ss");
			sdef.addGuide("a2", "pin 0 adj2 maxAdj2");
			sdef.addGuide("ad1", "*/ h a1 100000");
			sdef.addGuide("ad2", "*/ ss a2 100000");
			sdef.addGuide("xB", "+- r 0 ad2");
			sdef.addGuide("yB", "+- t ssd8 0");
			sdef.addGuide("alfa", "*/ cd4 1 14");
			sdef.addGuide("dx0", "tan ssd8 alfa");
			sdef.addGuide("xC", "+- xB 0 dx0");
			sdef.addGuide("dx1", "tan ad1 alfa");
			sdef.addGuide("yF", "+- yB ad1 0");
			sdef.addGuide("xF", "+- xB dx1 0");
			sdef.addGuide("xE", "+- xF dx0 0");
			sdef.addGuide("yE", "+- yF ssd8 0");
			sdef.addGuide("dy2", "+- yE 0 t");
			sdef.addGuide("dy22", "*/ dy2 1 2");
			sdef.addGuide("dy3", "*/ h 1 20");
			sdef.addGuide("yD", "+- t dy22 dy3");
			sdef.addGuide("dy4", "*/ hd6 1 1");
			sdef.addGuide("yP1", "+- hd6 dy4 0");
			sdef.addGuide("xP1", "val wd6");
			sdef.addGuide("dy5", "*/ hd6 1 2");
			sdef.addGuide("yP2", "+- yF dy5 0");
			sdef.addGuide("xP2", "val wd4");
			sdef.setTextRect("l", "t", "r", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "b");
				pdef.quadBezTo("xP1", "yP1", "xB", "yB");
				pdef.lineTo("xC", "t");
				pdef.lineTo("r", "yD");
				pdef.lineTo("xE", "yE");
				pdef.lineTo("xF", "yF");
				pdef.quadBezTo("xP2", "yP2", "l", "b");
				pdef.close();
			}
			presets.put("swooshArrow", sdef);
		}
	}

    /**
     * Register the 'basic shapes' group.
     */
    private static void registerBasicShapes()
    {
        ShapeDefinition shapedef;
        PathBuilder path;

        // -- Teardrop
        shapedef = new ShapeDefinition();

        // Shape-specific parameters definition
        shapedef.addAdjust( "adj", "val 100000" );

        // Guide definition
        shapedef.addGuide( "a", "pin 0 adj 200000" );
        shapedef.addGuide( "r2", "sqrt 2" );

        shapedef.addGuide( "tw", "*/ wd2 r2 1" ); // ellipse width
        shapedef.addGuide( "th", "*/ hd2 r2 1" ); // ellipse height
        shapedef.addGuide( "sw",  "*/ tw a 100000" ); // corner radius width scale
        shapedef.addGuide( "sh",  "*/ th a 100000" ); // corner radius height scale

        // At the default adj of 100000, sw is wd2 times √2, and its cosine at 45° (2700000 in
        // 60000ths of a degree) gives dx1 equal to wd2. The same sum on dy1 puts the corner
        // exactly on the top-right of the box; adj 200000 puts it twice as far from the centre.
        shapedef.addGuide( "dx1",  "cos sw 2700000" );
        shapedef.addGuide( "dy1",  "sin sh 2700000" );
        shapedef.addGuide( "x1",  "+- hc dx1 0" ); // corner x-coordinate
        shapedef.addGuide( "y1",  "+- vc 0 dy1" ); // corner y-coordinate
        shapedef.addGuide( "x2",  "+/ hc x1 2" ); // control point x-coordinate
        shapedef.addGuide( "y2",  "+/ vc y1 2" ); // control point y-coordinate

        // The text box corners are where the 45° radii meet the ellipse, about 0.707 of wd2 and
        // hd2 from the centre.
        shapedef.addGuide( "idx",  "cos wd2 2700000" );
        shapedef.addGuide( "idy",  "sin hd2 2700000" );
        shapedef.addGuide( "il",  "+- hc 0 idx" ); // text rectangle left x-coordinate
        shapedef.addGuide( "ir",  "+- hc idx 0" ); // text rectangle right x-coordinate
        shapedef.addGuide( "it",  "+- vc 0 idy" ); // text rectangle top y-coordinate
        shapedef.addGuide( "ib",  "+- vc idy 0" ); // text rectangle bottom y-coordinate

        // Text rectangle definition
        shapedef.setTextRect( "il", "it", "ir", "ib" );

        // Rendering path definition(s)
        path = shapedef.addPath( null, null, null, null );
        // The path starts at the left middle. An arc from 180° (cd2) sweeping +90° reaches the top
        // middle, two quadratic curves go to the corner and down to the right middle, and two
        // quarter arcs return through the bottom.
        path.moveTo( "l", "vc" );
        path.arcTo( "wd2", "hd2", "cd2", "cd4" );
        path.quadBezTo( "x2", "t", "x1", "y1" );
        path.quadBezTo( "r", "y2", "r", "vc" );
        path.arcTo( "wd2", "hd2", "0", "cd4" );
        path.arcTo( "wd2", "hd2", "cd4", "cd4" );
        path.close();

        presets.put( "teardrop", shapedef );


        // -- Trapezoid
        shapedef = new ShapeDefinition();

        shapedef.addAdjust( "adj", "val 25000" );

        // maxAdj is 50000·w/ss, which caps x2 at w/2 so the top corners never cross. With w=200
        // and h=100: ss=100, maxAdj=100000, and the default a=25000 gives x2=25 and x3=175.
        shapedef.addGuide( "maxAdj", "*/ 50000 w ss" );
        shapedef.addGuide( "a", "pin 0 adj maxAdj" );
        shapedef.addGuide( "x1", "*/ ss a 200000" );
        shapedef.addGuide( "x2", "*/ ss a 100000" );
        shapedef.addGuide( "x3", "+- r 0 x2" );
        shapedef.addGuide( "x4", "+- r 0 x1" );
        // The inset grows with a relative to its cap, up to w/3 at a=maxAdj. With the example
        // above it is about 16.7.
        shapedef.addGuide( "il", "*/ wd3 a maxAdj"); // text rectangle left x-coordinate
        shapedef.addGuide( "it", "*/ hd3 a maxAdj"); // text rectangle top y-coordinate
        shapedef.addGuide( "ir", "+- r 0 il"); // text rectangle right x-coordinate

        shapedef.setTextRect( "il", "it", "ir", "b" );
        
        path = shapedef.addPath( null, null, null, null );
        path.moveTo( "l", "b" );
        path.lineTo( "x2", "t" );
        path.lineTo( "x3", "t" );
        path.lineTo( "r", "b" );
        path.close();
        
        presets.put( "trapezoid", shapedef );        
            
            
        // -- Triangle
        shapedef = new ShapeDefinition();
        
        shapedef.addAdjust( "adj", "val 50000" );
        
        shapedef.addGuide( "a", "pin 0 adj 100000" );
        // adj is in 100000ths of w and places the apex; the default 50000 gives x2 = w/2.
        shapedef.addGuide( "x1", "*/ w a 200000" );
        shapedef.addGuide( "x2", "*/ w a 100000" );
        // x1 and x3 are the midpoints of the two slanted sides, so the text box spans between them
        // from vc down.
        shapedef.addGuide( "x3", "+- x1 wd2 0" );
        
        shapedef.setTextRect( "x1", "vc", "x3", "b" );

        path = shapedef.addPath( null, null, null, null );
        path.moveTo( "l", "b" );
        path.lineTo( "x2", "t" );
        path.lineTo( "r", "b" );
        path.close();

        presets.put( "triangle", shapedef );        
    }


    /**
     * Register shapes in the 'arrow' group.
     */
    private static void registerArrowShapes()
    {
        ShapeDefinition shapedef;
        PathBuilder path;


        // -- Arrow: Up
        shapedef = new ShapeDefinition();
        shapedef.addAdjust( "adj1", "val 50000" ); // shaft width
        shapedef.addAdjust( "adj2", "val 50000" ); // arrow width

        // 100000·h/ss keeps the head height dy2 within h. a1 may reach 100000, a shaft as wide as
        // the shape.
        shapedef.addGuide( "maxAdj2", "*/ 100000 h ss");
        shapedef.addGuide( "a1", "pin 0 adj1 100000" );
        shapedef.addGuide( "a2", "pin 0 adj2 maxAdj2" );
        shapedef.addGuide( "dy2", "*/ ss a2 100000" ); // arrow height
        shapedef.addGuide( "y2", "+- t dy2 0" ); // arrow top y-coordinate
        shapedef.addGuide( "dx1", "*/ w a1 200000" ); // arrow shaft width
        shapedef.addGuide( "x1", "+- hc 0 dx1" ); // left shaft x-coordinate
        shapedef.addGuide( "x2", "+- hc dx1 0" ); // right shaft x-coordinate
        shapedef.addGuide( "dy1", "*/ x1 dy2 wd2" ); // slope trig functions
        shapedef.addGuide( "y1", "+- y2 0 dy1" ); // arrow bottom shoulder y-coordinate
        shapedef.setTextRect( "x1", "y1", "x2", "b" );


        // Rendering path definition
        path = shapedef.addPath( null, null, null, null );
        path.moveTo( "l", "y2" );
        path.lineTo( "hc", "t" );
        path.lineTo( "r", "y2" );
        path.lineTo( "x2", "y2" );
        path.lineTo( "x2", "b" );
        path.lineTo( "x1", "b" );
        path.lineTo( "x1", "y2" );
        path.close();

        presets.put( "upArrow", shapedef );


        // -- Arrow: Up-Down
        shapedef = new ShapeDefinition();
        shapedef.addAdjust( "adj1", "val 50000" ); // shaft width
        shapedef.addAdjust( "adj2", "val 50000" ); // arrow height

        // The limit is half the single arrow's because two heads share the height.
        shapedef.addGuide( "maxAdj2", "*/ 50000 h ss" );
        shapedef.addGuide( "a1", "pin 0 adj1 100000" );
        shapedef.addGuide( "a2", "pin 0 adj2 maxAdj2" );
        shapedef.addGuide( "y2", "*/ ss a2 100000" ); // arrow height
        shapedef.addGuide( "y3", "+- b 0 y2" ); // arrow bottom
        shapedef.addGuide( "dx1", "*/ w a1 200000" ); // shaft width
        shapedef.addGuide( "x1", "+- hc 0 dx1" ); // left shaft x-coordinate
        shapedef.addGuide( "x2", "+- hc dx1 0" ); // right shaft x-coordinate
        // y1 lands where the sloped head edge crosses the shaft lines. With w=100, h=200 and the
        // defaults: dx1=25, x1=25, y2=50, dy1=25, y1=25, so the text box starts inside the heads.
        shapedef.addGuide( "dy1", "*/ x1 y2 wd2" ); // slope trig functions
        shapedef.addGuide( "y1", "+- y2 0 dy1" ); // arrow top shoulder y-coordinate
        shapedef.addGuide( "y4", "+- y3 dy1 0" ); // arrow bottom shoulder y-coordinate

        shapedef.setTextRect( "x1", "y1", "x2", "y4" );

        path = shapedef.addPath( null, null, null, null );
        path.moveTo( "l", "y2" );
        path.lineTo( "hc", "t" );
        path.lineTo( "r", "y2" );
        path.lineTo( "x2", "y2" );
        path.lineTo( "x2", "y3" );
        path.lineTo( "r", "y3" );
        path.lineTo( "hc", "b" );
        path.lineTo( "l", "y3" );
        path.lineTo( "x1", "y3" );
        path.lineTo( "x1", "y2" );
        path.close();

        presets.put( "upDownArrow", shapedef );


        // -- Arrow: Up-Callout
        shapedef = new ShapeDefinition();
        shapedef.addAdjust( "adj1", "val 25000" ); // shaft width
        shapedef.addAdjust( "adj2", "val 25000" ); // arrow width
        shapedef.addAdjust( "adj3", "val 25000" ); // arrow height
        shapedef.addAdjust( "adj4", "val 64977" ); // cap height

        // maxAdj2 is 50000·w/ss, so dx1 never exceeds w/2 and the head fits the width.
        shapedef.addGuide( "maxAdj2", "*/ 50000 w ss" );
        shapedef.addGuide( "a2", "pin 0 adj2 maxAdj2" );

        // Capping a1 at twice a2 keeps the shaft half-width dx2 (ss·a1/200000) no larger than dx1,
        // so the shaft is never wider than the head.
        shapedef.addGuide( "maxAdj1", "*/ a2 2 1" );
        shapedef.addGuide( "a1", "pin 0 adj1 maxAdj1" );

        shapedef.addGuide( "maxAdj3", "*/ 100000 h ss" );
        shapedef.addGuide( "a3", "pin 0 adj3 maxAdj3" );

        // q2 is the head height as a 100000ths share of h, so the cap plus the head never exceed
        // h. With w=h=100, the head base y1=25 and maxAdj4=75000; the default 64977 puts y2 near
        // 35.0.
        shapedef.addGuide( "q2", "*/ a3 ss h" );
        shapedef.addGuide( "maxAdj4", "+- 100000 0 q2" );
        shapedef.addGuide( "a4", "pin 0 adj4 maxAdj4" );

        shapedef.addGuide( "dx1", "*/ ss a2 100000" ); // arrow width
        shapedef.addGuide( "dx2", "*/ ss a1 200000" ); // shaft width

        shapedef.addGuide( "x1", "+- hc 0 dx1" ); // arrow left x-coordinate
        shapedef.addGuide( "x2", "+- hc 0 dx2" ); // shaft left x-coordinate
        shapedef.addGuide( "x3", "+- hc dx2 0" ); // shaft right x-coordinate
        shapedef.addGuide( "x4", "+- hc dx1 0" ); // arrow right x-coordinate

        shapedef.addGuide( "y1", "*/ ss a3 100000" ); // arrow top y-coordinate
        shapedef.addGuide( "dy2", "*/ h a4 100000" ); // cap height
        shapedef.addGuide( "y2", "+- b 0 dy2" ); // cap bottom y-coordinate
        shapedef.addGuide( "y3", "+/ y2 b 2" ); // cap midpoint y-coordinate
        
        shapedef.setTextRect( "l", "y2", "r", "b" );


        path = shapedef.addPath( null, null, null, null );

        path.moveTo( "l", "y2" );
        path.lineTo( "x2", "y2" );
        path.lineTo( "x2", "y1" );
        path.lineTo( "x1", "y1" );
        path.lineTo( "hc", "t" );
        path.lineTo( "x4", "y1" );
        path.lineTo( "x3", "y1" );
        path.lineTo( "x3", "y2" );
        path.lineTo( "r", "y2" );
        path.lineTo( "r", "b" );
        path.lineTo( "l", "b" );
        path.close();

        presets.put( "upArrowCallout", shapedef );


        // -- Arrow: Up-Down-Callout
        shapedef = new ShapeDefinition();
        shapedef.addAdjust( "adj1", "val 25000" ); // shaft width
        shapedef.addAdjust( "adj2", "val 25000" ); // arrow width
        shapedef.addAdjust( "adj3", "val 25000" ); // arrow height
        shapedef.addAdjust( "adj4", "val 48123" ); // cap height

        // These are the same width limits as the up-arrow callout.
        shapedef.addGuide( "maxAdj2", "*/ 50000 w ss" );
        shapedef.addGuide( "a2", "pin 0 adj2 maxAdj2" );

        shapedef.addGuide( "maxAdj1", "*/ a2 2 1" );
        shapedef.addGuide( "a1", "pin 0 adj1 maxAdj1" );

        shapedef.addGuide( "maxAdj3", "*/ 50000 h ss" );
        shapedef.addGuide( "a3", "pin 0 adj3 maxAdj3" );

        // q2 is the height of one head as a share of hd2, so the cap plus both heads never exceed
        // h. With w=h=100: y1=25, y4=75, q2=50000, and the default 48123 fits, giving y2≈25.9 and
        // y3≈74.1.
        shapedef.addGuide( "q2", "*/ a3 ss hd2" );
        shapedef.addGuide( "maxAdj4", "+- 100000 0 q2" );
        shapedef.addGuide( "a4", "pin 0 adj4 maxAdj4" );

        shapedef.addGuide( "dx1", "*/ ss a2 100000" ); // arrow width
        shapedef.addGuide( "dx2", "*/ ss a1 200000" ); // shaft width

        shapedef.addGuide( "x1", "+- hc 0 dx1" ); // arrow left x-coordinate
        shapedef.addGuide( "x2", "+- hc 0 dx2" ); // shaft left x-coordinate
        shapedef.addGuide( "x3", "+- hc dx2 0" ); // shaft right x-coordinate
        shapedef.addGuide( "x4", "+- hc dx1 0" ); // arrow right x-coordinate

        shapedef.addGuide( "y1", "*/ ss a3 100000" );
        shapedef.addGuide( "y4", "+- b 0 y1" );
        shapedef.addGuide( "dy2", "*/ h a4 200000" ); // cap height / 2
        shapedef.addGuide( "y2", "+- vc 0 dy2" ); // cap top y-coordinate
        shapedef.addGuide( "y3", "+- vc dy2 0" ); // cap bottom y-coordinate
        
        shapedef.setTextRect("l", "y2", "r", "y3");

        path = shapedef.addPath( null, null, null, null );

        path.moveTo( "l", "y2" );
        path.lineTo( "x2", "y2" );
        path.lineTo( "x2", "y1" );
        path.lineTo( "x1", "y1" );
        path.lineTo( "hc", "t" );
        path.lineTo( "x4", "y1" );
        path.lineTo( "x3", "y1" );
        path.lineTo( "x3", "y2" );
        path.lineTo( "r", "y2" );
        path.lineTo( "r", "y3" );
        path.lineTo( "x3", "y3" );
        path.lineTo( "x3", "y4" );
        path.lineTo( "x4", "y4" );
        path.lineTo( "hc", "b" );
        path.lineTo( "x1", "y4" );
        path.lineTo( "x2", "y4" );
        path.lineTo( "x2", "y3" );
        path.lineTo( "l", "y3" );
        path.close();

        presets.put( "upDownArrowCallout", shapedef );


        // -- Arrow: U-Turn
        shapedef = new ShapeDefinition();

        shapedef.addAdjust( "adj1", "val 25000" ); // shaft single width
        shapedef.addAdjust( "adj2", "val 25000" ); // shaft double width
        shapedef.addAdjust( "adj3", "val 25000" ); // arrow height
        shapedef.addAdjust( "adj4", "val 43750" ); // wrapback length
        shapedef.addAdjust( "adj5", "val 75000" ); // arrow width

        shapedef.addGuide( "a2", "pin 0 adj2 25000" );

        // Keeping a1 at most twice a2 keeps th at most twice aw2, so the head overhang dh2 is
        // never negative.
        shapedef.addGuide( "maxAdj1", "*/ a2 2 1" );
        shapedef.addGuide( "a1", "pin 0 adj1 maxAdj1" );

        // These limits keep the head height ah within h minus th, so the head leaves room for the
        // top band.
        shapedef.addGuide( "q2", "*/ a1 ss h" );
        shapedef.addGuide( "q3", "+- 100000 0 q2" );
        shapedef.addGuide( "maxAdj3", "*/ q3 h ss" );
        shapedef.addGuide( "a3", "pin 0 adj3 maxAdj3" );

        // minAdj5 keeps the tip y5 at least ah plus th, so the head base never rises into the top
        // band.
        shapedef.addGuide( "q1", "+- a3 a1 0" );
        shapedef.addGuide( "minAdj5", "*/ q1 ss h" );
        shapedef.addGuide( "a5", "pin minAdj5 adj5 100000" );

        shapedef.addGuide( "th", "*/ ss a1 100000" );
        shapedef.addGuide( "aw2", "*/ ss a2 100000" ); // shaft double width
        shapedef.addGuide( "th2", "*/ th 1 2" );
        shapedef.addGuide( "dh2", "+- aw2 0 th2" );
        shapedef.addGuide( "y5", "*/ h a5 100000" );
        shapedef.addGuide( "ah", "*/ ss a3 100000" );
        shapedef.addGuide( "y4", "+- y5 0 ah" );
        shapedef.addGuide( "x9", "+- r 0 dh2" );

        shapedef.addGuide( "bw", "*/ x9 1 2" ); // half-way x-coordinate between 0 and x9

        // The bend radius is capped by half the span up to the right shaft (bw) and by the head
        // base y4. maxAdj4 turns that length back into 100000ths of ss.
        shapedef.addGuide( "bs", "min bw y4" );
        shapedef.addGuide( "maxAdj4", "*/ bs 100000 ss" );
        shapedef.addGuide( "a4", "pin 0 adj4 maxAdj4" );

        shapedef.addGuide( "bd", "*/ ss a4 100000" ); // bottom radius
        shapedef.addGuide( "bd3", "+- bd 0 th" );

        // The inner radius is the outer radius less the shaft thickness, floored at 0. When bd is
        // at most th, the inner arcs have zero radius.
        shapedef.addGuide( "bd2", "max bd3 0" );
        shapedef.addGuide( "x3", "+- th bd2 0" );

        shapedef.addGuide( "x8", "+- r 0 aw2" );
        shapedef.addGuide( "x6", "+- x8 0 aw2" );
        shapedef.addGuide( "x7", "+- x6 dh2 0" );

        shapedef.addGuide( "x4", "+- x9 0 bd" );
        shapedef.addGuide( "x5", "+- x7 0 bd2" );

        shapedef.addGuide( "cx", "+/ th x7 2" );

        // The text rectangle covers the whole shape
        shapedef.setTextRect("l", "t", "r", "b");

        path = shapedef.addPath( null, null, null, null );

        path.moveTo( "l", "b" );
        path.lineTo( "l", "bd" );
        path.arcTo( "bd", "bd", "cd2", "cd4" );
        path.lineTo( "x4", "t" );
        path.arcTo( "bd", "bd", "3cd4", "cd4" );
        path.lineTo( "x9", "y4" );
        path.lineTo( "r", "y4" );
        path.lineTo( "x8", "y5" );
        path.lineTo( "x6", "y4" );
        path.lineTo( "x7", "y4" );
        // x3 serves as a y-coordinate here: it is the top band th plus the inner radius bd2, the
        // same offset the inner bend has from the left.
        path.lineTo( "x7", "x3" );
        // The negative sweeps (-5400000 is -90°) trace the inner bend in the opposite direction to
        // the outer arcs.
        path.arcTo( "bd2", "bd2", "0", "-5400000" );
        path.lineTo( "x3", "th" );
        path.arcTo( "bd2", "bd2", "3cd4", "-5400000" );
        path.lineTo( "th", "b" );
        path.close();

        presets.put( "uturnArrow", shapedef );
    }


    /**
     * Register shapes in the 'scroll' group.
     */
    private static void registerScrollShapes()
    {
        ShapeDefinition shapedef;
        PathBuilder path;


        // -- Scroll (vertical)
        shapedef = new ShapeDefinition();


        shapedef.addAdjust("adj", "val 12500");
        
        shapedef.addGuide("a", "pin 0 adj 25000");
        // ch is the curl size, at most a quarter of ss. With w=100 and h=200 at the default:
        // ch=12.5, ch2=6.25, ch4=3.125, x6=87.5, y3=187.5.
        shapedef.addGuide("ch", "*/ ss a 100000");
        shapedef.addGuide("ch2", "*/ ch 1 2");
        shapedef.addGuide("ch4", "*/ ch 1 4");
        shapedef.addGuide("x3", "+- ch ch2 0");
        shapedef.addGuide("x4", "+- ch ch 0");
        shapedef.addGuide("x6", "+- r 0 ch");
        shapedef.addGuide("x7", "+- r 0 ch2");
        shapedef.addGuide("x5", "+- x6 0 ch2");
        shapedef.addGuide("y3", "+- b 0 ch");
        shapedef.addGuide("y4", "+- b 0 ch2");
        
        shapedef.setTextRect("ch", "ch", "x6", "y4");
        
        
        // Filled body (no stroke)
        path = shapedef.addPath(null, null, null, "false");
        
        path.moveTo("ch2", "b");
        path.arcTo("ch2", "ch2", "cd4", "-5400000"); 
        path.lineTo("ch2", "y4");
        path.arcTo("ch4", "ch4", "cd4", "-10800000"); 
        path.lineTo("ch", "y3");
        path.lineTo("ch", "ch2");
        path.arcTo("ch2", "ch2", "cd2", "cd4"); 
        path.lineTo("x7", "t");
        path.arcTo("ch2", "ch2", "3cd4", "cd2"); 
        path.lineTo("x6", "ch");
        path.lineTo("x6", "y4");
        path.arcTo("ch2", "ch2", "0", "cd4"); 
        path.close();
        
        // This subpath repeats the top curl that the darkened path traces again.
        path.moveTo("x4", "ch2");
        path.arcTo("ch2", "ch2", "0", "cd4"); 
        path.arcTo("ch4", "ch4", "cd4", "cd2");
        path.close();
        

        // Darkened curls (no stroke)
        path = shapedef.addPath(null, null, "darkenLess", "false");

        path.moveTo("x4", "ch2");
        path.arcTo("ch2", "ch2", "0", "cd4"); 
        path.arcTo("ch4", "ch4", "cd4", "cd2"); 
        path.close();
        path.moveTo("ch", "y4");
        path.arcTo("ch2", "ch2", "0", "3cd4"); 
        path.arcTo("ch4", "ch4", "3cd4", "cd2"); 
        path.close();
        
        
        // Outline (no fill)
        path = shapedef.addPath(null, null, "none", null);

        path.moveTo("ch", "y3");
        path.lineTo("ch", "ch2");
        path.arcTo("ch2", "ch2", "cd2", "cd4"); 
        path.lineTo("x7", "t");
        path.arcTo("ch2", "ch2", "3cd4", "cd2"); 
        path.lineTo("x6", "ch");
        path.lineTo("x6", "y4");
        path.arcTo("ch2", "ch2", "0", "cd4"); 
        path.lineTo("ch2", "b");
        path.arcTo("ch2", "ch2", "cd4", "cd2");
        path.close();
        // These subpaths are left open and are drawn as separate curl edges within the unfilled
        // outline.
        path.moveTo("x3", "t");
        path.arcTo("ch2", "ch2", "3cd4", "cd2"); 
        path.arcTo("ch4", "ch4", "cd4", "cd2");
        path.lineTo("x4", "ch2");
        path.moveTo("x6", "ch");
        path.lineTo("x3", "ch");
        path.moveTo("ch2", "y3");
        path.arcTo("ch4", "ch4", "3cd4", "cd2");
        path.lineTo("ch", "y4");
        path.moveTo("ch2", "b");
        path.arcTo("ch2", "ch2", "cd4", "-5400000"); 
        path.lineTo("ch", "y3");
        
        presets.put("verticalScroll", shapedef);
    }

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
