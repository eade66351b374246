package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes
{
   // Shape definitions keyed by preset shape name
   private static Map presets;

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
      def.setTextRect("il","ir","it","ib");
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
}
