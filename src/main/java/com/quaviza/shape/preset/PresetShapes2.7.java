package com.quaviza.shape.preset;

import java.util.Map;

// Fills the preset shape table with several shape definitions and their paths.
public final class PresetShapes2
{
    private static Map presets;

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

}
