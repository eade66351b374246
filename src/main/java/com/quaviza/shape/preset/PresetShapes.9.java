package com.quaviza.shape.preset;
import java.util.Map;

/**
 * Catalog of preset shape definitions based on the OOXML preset geometry guide.
 * <p>
 * Each {@link ShapeDefinition} holds the adjustment values, guide formulas,
 * text bounds and paths needed to render the shape at any size, and is stored
 * under its preset name.
 *
 * @see ShapeDefinition
 */
public final class PresetShapes
{
    /**
     * Keys are preset names. A second put under the same name replaces the earlier definition.
     */
    private static Map presets;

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

}
