package com.quaviza.shape.preset;
import java.util.Map;

public final class PresetShapes2 {
    private static Map presets;
    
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
}
