package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes {
    private static Map presets;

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
}
