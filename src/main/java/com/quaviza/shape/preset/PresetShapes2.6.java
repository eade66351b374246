package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Builds preset gear outlines as guide formulas over the shape box and registers them in presets
 * by name.
 */
public final class PresetShapes2 {
  
  private static Map presets;
  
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
  
}
