package com.quaviza.shape.preset;
import java.util.Map;

/**
 * <p>Registry of predefined preshapes, keyed by preset name.</p>
 */
public final class PresetShapes2
{
    /** Container of known preshapes. */
    private static Map presets;
    
    /**
     * <p>Register the predefined preshapes from "rect"
     * through "rtTriangle".</p>
     */
    private static void populatePresets2()
    {
        // Rectangle
        ShapeDefinition present = new ShapeDefinition();
        present.setTextRect("l", "t", "r", "b");
        
        PathBuilder path = present.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("r", "t");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        
        // The map keeps this instance itself, so each shape below gets a fresh ShapeDefinition
        // before it is filled in. put replaces any earlier entry with the same name. presets must
        // be assigned before this method runs, or put throws NullPointerException.
        presets.put("rect", present);

        // Ribbon
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 5400");
        present.addAdjustment("adj1", "val 2700");        
        present.addGuide("@0", "val adj0");
        // Four steps of 675 up from adj0. With the default 5400 these give 6075, 6750, 7425 and
        // 8100, and @5..@9 mirror them from the right edge (21600 - 8100 = 13500 at a width of
        // 21600).
        present.addGuide("@1", "sum @0 675 0");
        present.addGuide("@2", "sum @1 675 0");
        present.addGuide("@3", "sum @2 675 0");
        present.addGuide("@4", "sum @3 675 0");
        present.addGuide("@5", "sum wdoc 0 @4");
        present.addGuide("@6", "sum wdoc 0 @3");
        present.addGuide("@7", "sum wdoc 0 @2");
        present.addGuide("@8", "sum wdoc 0 @1");
        present.addGuide("@9", "sum wdoc 0 @0");
        present.addGuide("@10", "val adj1");
        // @11 is a quarter of adj1 and is the radius of every arc in the ribbon. With adj1 = 2700
        // it is 675, @12 is 1350 and @13 is 2025.
        present.addGuide("@11", "prod @10 1 4");
        present.addGuide("@12", "prod @11 2 1");
        present.addGuide("@13", "prod @11 3 1");
        present.addGuide("@14", "prod hdoc 1 2");
        present.addGuide("@15", "sum @14 0 @12");
        present.addGuide("@16", "sum hdoc 0 @10");
        present.addGuide("@17", "sum hdoc 0 @11");
        present.addGuide("@18", "prod wdoc 1 2");
        present.addGuide("@19", "sum wdoc 0 2700");
        present.addGuide("@20", "sum @18 0 2700");
        present.addGuide("@21", "val wdoc");
        present.addGuide("@22", "val hdoc");
        
        // Points in this path are on the 21600 by 21600 grid passed here, so constants such as
        // 10800 and 2700 are fixed positions on that grid.
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.lineTo("@3", "0");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.lineTo("@4", "@10");
        path.lineTo("@5", "@10");
        path.lineTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "cd4");
        path.lineTo("@21", "0");
        // The notched ends sit 2700 in from each side at height @15. At 21600 by 21600 that is y =
        // 10800 - 1350 = 9450.
        path.lineTo("@19", "@15");
        path.lineTo("@21", "@16");
        path.lineTo("@9", "@16");
        path.lineTo("@9", "@17");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@22");
        path.arcTo("@11", "@11", "cd4", "cd4");
        path.lineTo("@0", "@16");
        path.lineTo("0", "@16");
        path.lineTo("2700", "@15");
        path.close();
        
        // The two folded-back ends, kept as their own closed path with the darkenLess setting so
        // they are rendered apart from the body.
        path = present.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@4", "@11");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@12");
        // -5400000 is a quarter turn the opposite way to cd4, so the fold curls back on itself.
        path.arcTo("@11", "@11", "3cd4", "-5400000");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@4", "@10");
        path.close();
        path.moveTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@8", "@12");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@5", "@10");
        path.close();
        
        // This path is not filled and not closed. It repeats the fold outlines and adds the
        // vertical lines at @0 and @9, so it must stay in step with the darkenLess path above.
        path = present.addPath("21600", "21600", "none", null);
        path.moveTo("@4", "@11");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@1", "@12");
        path.arcTo("@11", "@11", "3cd4", "-5400000");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@4", "@10");
        path.moveTo("@5", "@11");
        path.arcTo("@11", "@11", "cd2", "-5400000");
        path.lineTo("@8", "@12");
        path.arcTo("@11", "@11", "3cd4", "cd4");
        path.arcTo("@11", "@11", "0", "cd4");
        path.lineTo("@5", "@10");
        path.moveTo("@0", "@13");
        path.lineTo("@0", "@16");
        path.moveTo("@9", "@13");
        path.lineTo("@9", "@16");
        
        presets.put("ribbon", present);


        // Ribbon2
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 5400");
        // Ribbon2 is the ribbon turned upside down: adj1 now sets the band's lower edge from the
        // top. With 18900 and hdoc 21600, @23 is 2700.
        present.addAdjustment("adj1", "val 18900");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "sum @0 675 0");
        present.addGuide("@2", "sum @1 675 0");
        present.addGuide("@3", "sum @2 675 0");
        present.addGuide("@4", "sum @3 675 0");
        present.addGuide("@5", "sum wdoc 0 @4");
        present.addGuide("@6", "sum wdoc 0 @3");
        present.addGuide("@7", "sum wdoc 0 @2");
        present.addGuide("@8", "sum wdoc 0 @1");
        present.addGuide("@9", "sum wdoc 0 @0");
        present.addGuide("@10", "val adj1");
        present.addGuide("@11", "prod @10 1 4");
        present.addGuide("@12", "prod @10 1 2");
        present.addGuide("@13", "prod @10 3 4");
        present.addGuide("@14", "prod hdoc 3 4");
        present.addGuide("@15", "prod hdoc 1 2");
        present.addGuide("@16", "prod hdoc 1 4");
        present.addGuide("@17", "prod hdoc 3 2");
        present.addGuide("@18", "prod hdoc 2 3");
        present.addGuide("@19", "sum @11 @14 0");
        present.addGuide("@20", "sum @12 @15 0");
        present.addGuide("@21", "sum @13 @16 0");
        present.addGuide("@22", "sum @17 0 @20");
        present.addGuide("@23", "sum hdoc 0 @10");
        present.addGuide("@24", "sum hdoc 0 @19");
        present.addGuide("@25", "prod wdoc 1 2");
        present.addGuide("@26", "sum wdoc 0 2700");
        present.addGuide("@27", "sum @25 0 2700");
        present.addGuide("@28", "val wdoc");
        present.addGuide("@29", "val hdoc");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "@29");
        path.lineTo("@3", "@29");
        // The arc radius @24 is hdoc - (@11 + 3/4 hdoc). At hdoc 21600 and adj1 18900 that is
        // 21600 - 20925 = 675, the same as the ribbon's default.
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.lineTo("@4", "@10");
        path.lineTo("@5", "@10");
        path.lineTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "-5400000");
        path.lineTo("@28", "@29");
        path.lineTo("@26", "@22");
        path.lineTo("@28", "@23");
        path.lineTo("@9", "@23");
        path.lineTo("@9", "@24");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "0");
        path.arcTo("@24", "@24", "3cd4", "-5400000");
        path.lineTo("@0", "@23");
        path.lineTo("0", "@23");
        path.lineTo("2700", "@22");
        path.close();
        
        path = present.addPath("21600", "21600", "darkenLess", "false");
        path.moveTo("@4", "@19");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "@20");
        path.arcTo("@24", "@24", "cd4", "cd4");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@4", "@10");
        path.close();
        path.moveTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@8", "@20");
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@5", "@10");
        path.close();
        
        path = present.addPath("21600", "21600", "none", null);
        path.moveTo("@4", "@19");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@1", "@20");
        path.arcTo("@24", "@24", "cd4", "cd4");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@4", "@10");
        path.moveTo("@5", "@19");
        path.arcTo("@24", "@24", "cd2", "cd4");
        path.lineTo("@8", "@20");
        path.arcTo("@24", "@24", "cd4", "-5400000");
        path.arcTo("@24", "@24", "0", "-5400000");
        path.lineTo("@5", "@10");
        path.moveTo("@0", "@21");
        path.lineTo("@0", "@23");
        path.moveTo("@9", "@21");
        path.lineTo("@9", "@23");
        
        presets.put("ribbon2", present);

        // Right Arrow
        present = new ShapeDefinition();
        // adj0 is the x where the head starts and adj1 the top edge of the shaft, both on the
        // 21600 grid.
        present.addAdjustment("adj0", "val 16200");
        present.addAdjustment("adj1", "val 5400");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "val adj1");
        // @2 mirrors adj1 about the middle so the shaft stays centred. With adj1 = 5400 and hdoc
        // 21600 the shaft spans 5400 to 16200.
        present.addGuide("@2", "+- hdoc 0 adj1");
        present.addGuide("@3", "+- 10800 0 adj1");
        present.addGuide("@4", "+- wdoc 0 adj0");
        present.addGuide("@5", "*/ @4 @3 10800");
        present.addGuide("@6", "+- wdoc 0 @5");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("@0", "0");
        path.lineTo("@0", "@1");
        path.lineTo("0", "@1");
        path.lineTo("0", "@2");
        path.lineTo("@0", "@2");
        path.lineTo("@0", "21600");
        path.lineTo("21600", "10800");
        path.close();
        
        presets.put("rightArrow", present);

        // Right arrow callout
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 14400");
        present.addAdjustment("adj1", "val 5400");
        present.addAdjustment("adj2", "val 18000");
        present.addAdjustment("adj3", "val 8100");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "val adj1");
        present.addGuide("@2", "val adj2");
        present.addGuide("@3", "val adj3");
        // @4 and @5 mirror adj1 and adj3 about 10800. With the defaults the shaft runs from 8100
        // to 13500 and the head from 5400 to 16200, both centred on the tip at 10800.
        present.addGuide("@4", "sum 21600 0 adj1");
        present.addGuide("@5", "sum 21600 0 adj3");
        present.addGuide("@6", "prod adj0 1 2");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        path.lineTo("0", "21600");
        // The box spans 0 to @0 (14400 by default). The neck runs from @0 to @2 (18000) before the
        // head.
        path.lineTo("@0", "21600");
        path.lineTo("@0", "@5");
        path.lineTo("@2", "@5");
        path.lineTo("@2", "@4");
        path.lineTo("21600", "10800");
        path.lineTo("@2", "@1");
        path.lineTo("@2", "@3");
        path.lineTo("@0", "@3");
        path.lineTo("@0", "0");
        path.close();
        
        presets.put("rightArrowCallout", present);

        // Right Brace
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 1800");
        present.addAdjustment("adj1", "val 10800");
        present.addGuide("@0", "val adj0");
        // Every arc height derived here equals adj0: @12 = adj1 - (adj1 - adj0), @13 = (adj1 +
        // adj0) - adj1 and @14 = 21600 - (21600 - adj0). With adj0 = 1800 the brace curls over
        // 1800 at each end and on each side of the tip.
        present.addGuide("@1", "sum 21600 0 adj0");
        present.addGuide("@2", "sum adj1 0 adj0");
        present.addGuide("@3", "sum adj1 adj0 0");
        present.addGuide("@4", "prod adj0 9598 32768");
        present.addGuide("@5", "sum 21600 0 @4");
        present.addGuide("@6", "sum 21600 0 adj1");
        present.addGuide("@7", "min adj1 @6");
        present.addGuide("@8", "prod @7 1 2");
        present.addGuide("@9", "prod adj0 2 1");
        present.addGuide("@10", "sum 21600 0 @9");
        present.addGuide("@11", "val adj1");
        present.addGuide("@12", "sum @11 0 @2");
        present.addGuide("@13", "sum @3 0 @11");
        present.addGuide("@14", "sum 21600 0 @1");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        // The brace has no close(), so it is drawn as an open curved stroke, not a filled region.
        path.arcTo("10800", "@0", "3cd4", "5400000");
        path.lineTo("10800", "@2");
        // The arc centre is (21600, @2), so this arc ends at the right edge at y = adj1, where the
        // tip is.
        path.arcTo("10800", "@12", "cd2", "-5400000");
        path.arcTo("10800", "@13", "3cd4", "-5400000");
        path.lineTo("10800", "@1");
        path.arcTo("10800", "@14", "0", "5400000");
        
        presets.put("rightBrace", present);

        // Right bracket
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 1800");
        present.addGuide("@0", "val adj0");
        present.addGuide("@1", "sum 21600 0 adj0");
        present.addGuide("@2", "prod adj0 9598 32768");
        present.addGuide("@3", "sum 21600 0 @2");
        
        path = present.addPath("21600", "21600", null, null);
        path.moveTo("0", "0");
        // This path is also left open. Both arcs use the same 21600 by adj0 radii, so the top and
        // bottom curls mirror each other.
        path.arcTo("21600", "@0", "3cd4", "cd4");
        path.lineTo("21600", "@1");
        path.arcTo("21600", "@0", "0", "cd4");
        
        presets.put("rightBracket", present);

        // Round one corner rect
        present = new ShapeDefinition();
        present.addAdjustment("adj", "val 16667");
        // pin keeps adj within 0..50000, so the radius dx1 is at most half the shorter side ss.
        // The default 16667 gives about a sixth, for example 100 when ss is 600.
        present.addGuide("a", "pin 0 adj 50000");
        present.addGuide("dx1", "*/ ss a 100000");
        present.addGuide("x1", "+- r 0 dx1");
        // 29289/100000 is about 1 - 1/sqrt(2), the distance from the edge to the 45-degree point
        // of a corner arc. With dx1 = 100 the text box gives up 29 at the right, so text clears
        // the rounded corner.
        present.addGuide("idx", "*/ dx1 29289 100000");
        present.addGuide("ir", "+- r 0 idx");
        present.setTextRect("l", "t", "ir", "b");
        
        path = present.addPath(null, null, null, null);
        path.moveTo("l", "t");
        path.lineTo("x1", "t");
        path.arcTo("dx1", "dx1", "3cd4", "cd4");
        path.lineTo("r", "b");
        path.lineTo("l", "b");
        path.close();
        
        presets.put("round1Rect", present);

        // Round two diagonal corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        // adj1 defaults to 0, so by default only the top-left and bottom-right corners (radius x1)
        // are rounded. a sets the other pair.
        present.addAdjustment("adj1", "val 0");
        present.addGuide("a1", "pin 0 adj0 50000");
        present.addGuide("a2", "pin 0 adj1 50000");
        present.addGuide("x1", "*/ ss a1 100000");
        present.addGuide("y1", "+- b 0 x1");
        present.addGuide("a", "*/ ss a2 100000");
        present.addGuide("x2", "+- r 0 a");
        present.addGuide("y2", "+- b 0 a");
        present.addGuide("dx1", "*/ x1 29289 100000");
        present.addGuide("dx2", "*/ a 29289 100000");
        present.addGuide("d", "+- dx1 0 dx2");
        // ?: takes dx1 when d > 0 and dx2 otherwise, that is the larger inset, so the text box
        // clears both radii.
        present.addGuide("dx", "?: d dx1 dx2");
        present.addGuide("ir", "+- r 0 dx");
        present.addGuide("ib", "+- b 0 dx");
        present.setTextRect("dx", "dx", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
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
        
        presets.put("round2DiagRect", present);

        // Round two same corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        // adj1 defaults to 0, so only the top corners (radius tx1) are rounded by default. bx1
        // rounds the bottom pair.
        present.addAdjustment("adj1", "val 0");
        present.addGuide("a1", "pin 0 adj0 50000");
        present.addGuide("a2", "pin 0 adj1 50000");
        present.addGuide("tx1", "*/ ss a1 100000");
        present.addGuide("tx2", "+- r 0 tx1");
        present.addGuide("bx1", "*/ ss a2 100000");
        present.addGuide("bx2", "+- r 0 bx1");
        present.addGuide("by1", "+- b 0 bx1");
        present.addGuide("d", "+- tx1 0 bx1");
        present.addGuide("tdx", "*/ tx1 29289 100000");
        present.addGuide("bdx", "*/ bx1 29289 100000");
        // The side insets take the larger of tdx and bdx. The top and bottom insets stay tdx and
        // bdx.
        present.addGuide("il", "?: d tdx bdx");
        present.addGuide("ir", "+- r 0 il");
        present.addGuide("ib", "+- b 0 bdx");
        present.setTextRect("il", "tdx", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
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
        
        presets.put("round2SameRect", present);

        // Round four corners
        present = new ShapeDefinition();
        present.addAdjustment("adj0", "val 16667");
        present.addGuide("adjr", "val adj0");
        present.addGuide("a", "pin 0 adjr 50000");
        present.addGuide("x1", "*/ ss a 100000");
        present.addGuide("x2", "+- r 0 x1");
        present.addGuide("y2", "+- b 0 x1");
        present.addGuide("il", "*/ x1 29289 100000");
        present.addGuide("ir", "+- r 0 il");
        present.addGuide("ib", "+- b 0 il");
        present.setTextRect("il", "il", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        // One radius x1 serves all four corners, as both the x and the y offset from each edge.
        path.moveTo("l", "x1");
        path.arcTo("x1", "x1", "cd2", "cd4");
        path.lineTo("x2", "t");
        path.arcTo("x1", "x1", "3cd4", "cd4");
        path.lineTo("r", "y2");
        path.arcTo("x1", "x1", "0", "cd4");
        path.lineTo("x1", "b");
        path.arcTo("x1", "x1", "cd4", "cd4");
        path.close();
        
        presets.put("roundRect", present);
        
        // Right Triangle
        present = new ShapeDefinition();
        // The text box runs from 7/12 to 11/12 of the height and up to 7/12 of the width, in the
        // lower part where the triangle is widest. At 1200 high that is y 700 to 1100.
        present.addGuide("it", "*/ h 7 12");
        present.addGuide("ir", "*/ w 7 12");
        present.addGuide("ib", "*/ h 11 12");
        present.setTextRect("wd12", "it", "ir", "ib");
        
        path = present.addPath(null, null, null, null);
        // Vertices are bottom-left, top-left and bottom-right, so the right angle is at the
        // bottom-left.
        path.moveTo("l", "b");
        path.lineTo("l", "t");
        path.lineTo("r", "b");
        path.close();
        
        presets.put("rtTriangle", present);
    }
}
