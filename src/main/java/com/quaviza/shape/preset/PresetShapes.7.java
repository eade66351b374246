package com.quaviza.shape.preset;

import java.util.Map;

/**
 * Shape definitions for preset shapes.
 */
public final class PresetShapes {
    /** Map of preset shape name to shape definition. */
    private static Map<String, ShapeDefinition> presets;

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

}
