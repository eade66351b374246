package com.quaviza.shape.preset;
import java.util.Map;

/**
 * PresetShapes stores the set of preset shape definitions that
 * correspond to the shapes predefined in the DrawingML standard,
 * keyed by their preset name.
 */
public final class PresetShapes
{

    /**
     * Maps each preset name to its ShapeDefinition. Putting a name that is already present
     * replaces the earlier definition.
     */
    private static Map presets;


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
}
