package com.quaviza.shape.preset;

import java.util.Map;

public final class PresetShapes2 {

    /**
     * Maps each preset name to its ShapeDefinition. put replaces an earlier entry under the same
     * key, so every name must be unique.
     */
    private static Map presets;

    // Registers the accent callout, action button and arc preset geometries.
    private static void initPresets() {
        // sd and pb are reused for every preset. Each preset must begin with a new
        // ShapeDefinition, or its guides and paths would pile onto the previous one already in the
        // map.
        ShapeDefinition sd = new ShapeDefinition();
        // Adjust values are in the 21600 by 21600 path space. Values outside 0..21600 put the
        // leader end outside the box, here 8280 units to the left and 2700 below the bottom (24300
        // - 21600).
        sd.addAdjust("adj0", "val -8280");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -1800");
        sd.addAdjust("adj3", "val 4050");
        // The paths name the guides @0..@3, not the adjusts. Each guide only copies its adjust, so
        // renaming either side breaks the link.
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        // This is the leader line from (@0, @1) to (@2, @3). It is unfilled, like every path here
        // passed "none" as the third argument.
        PathBuilder pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        // The accent bar is a full-height vertical line at the leader's last x, @2. With the
        // default -1800 it stands 1800 units left of the box.
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@2", "0");
        pb.lineTo("@2", "21600");
        // The box is the full 21600 square with default fill.
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout1", sd);

        sd = new ShapeDefinition();
        // The leader has two segments, @0,@1 to @2,@3 to @4,@5. The bar follows the x of the last
        // point, @4.
        sd.addAdjust("adj0", "val -10080");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -3600");
        sd.addAdjust("adj3", "val 4050");
        sd.addAdjust("adj4", "val -1800");
        sd.addAdjust("adj5", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@4", "0");
        pb.lineTo("@4", "21600");
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout2", sd);

        sd = new ShapeDefinition();
        // The three-segment leader starts right of the box (23400 > 21600) and ends at (23400,
        // 4050). The bar at @6 therefore lies outside the right edge.
        sd.addAdjust("adj0", "val 23400");
        sd.addAdjust("adj1", "val 24400");
        sd.addAdjust("adj2", "val 25200");
        sd.addAdjust("adj3", "val 21600");
        sd.addAdjust("adj4", "val 25200");
        sd.addAdjust("adj5", "val 4050");
        sd.addAdjust("adj6", "val 23400");
        sd.addAdjust("adj7", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        sd.addGuide("@6", "val adj6");
        sd.addGuide("@7", "val adj7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb.lineTo("@6", "@7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@6", "0");
        pb.lineTo("@6", "21600");
        pb = sd.addPath("21600", "21600", null, null);
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentBorderCallout3", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val -8280");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -1800");
        sd.addAdjust("adj3", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@2", "0");
        pb.lineTo("@2", "21600");
        // This differs from accentBorderCallout1 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout1", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val -10080");
        sd.addAdjust("adj1", "val 24300");
        sd.addAdjust("adj2", "val -3600");
        sd.addAdjust("adj3", "val 4050");
        sd.addAdjust("adj4", "val -1800");
        sd.addAdjust("adj5", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@4", "0");
        pb.lineTo("@4", "21600");
        // This differs from accentBorderCallout2 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout2", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val 23400");
        sd.addAdjust("adj1", "val 24400");
        sd.addAdjust("adj2", "val 25200");
        sd.addAdjust("adj3", "val 21600");
        sd.addAdjust("adj4", "val 25200");
        sd.addAdjust("adj5", "val 4050");
        sd.addAdjust("adj6", "val 23400");
        sd.addAdjust("adj7", "val 4050");
        sd.addGuide("@0", "val adj0");
        sd.addGuide("@1", "val adj1");
        sd.addGuide("@2", "val adj2");
        sd.addGuide("@3", "val adj3");
        sd.addGuide("@4", "val adj4");
        sd.addGuide("@5", "val adj5");
        sd.addGuide("@6", "val adj6");
        sd.addGuide("@7", "val adj7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@0", "@1");
        pb.lineTo("@2", "@3");
        pb.lineTo("@4", "@5");
        pb.lineTo("@6", "@7");
        pb = sd.addPath("21600", "21600", "none", null);
        pb.moveTo("@6", "0");
        pb.lineTo("@6", "21600");
        // This differs from accentBorderCallout3 only in the "false" last argument of the box
        // path.
        pb = sd.addPath("21600", "21600", null, "false");
        pb.moveTo("0", "0");
        pb.lineTo("21600", "0");
        pb.lineTo("21600", "21600");
        pb.lineTo("0", "21600");
        pb.close();
        presets.put("accentCallout3", sd);

        sd = new ShapeDefinition();
        // dx2 is 3/8 of the shorter side, and g9..g10 and g11..g12 reach dx2 either side of the
        // centre, giving an icon square 3/4 of ss wide. For a 200 by 100 shape, dx2 is 37.5, so
        // the icon spans 12.5..87.5 down and 62.5..137.5 across.
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.setTextRect("l", "t", "r", "b");
        // The first path holds the frame and the icon as two subpaths. Later paths repeat the icon
        // with "darken", then the icon outline with "none", and last the frame outline. Every
        // button but actionButtonBlank follows this layout.
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        // Only the icon is repeated here with "darken", so the shading does not cover the frame.
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBackPrevious", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        // g13 is the icon side. g16 (g13/8) and g17 (g13/4), both measured from the icon's left
        // edge g11, end the bar and set the triangle's point.
        sd.addGuide("g13", "*/ ss 3 4");
        sd.addGuide("g14", "*/ g13 1 8");
        sd.addGuide("g15", "*/ g13 1 4");
        sd.addGuide("g16", "+- g11 g14 0");
        sd.addGuide("g17", "+- g11 g15 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.lineTo("g16", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.lineTo("g16", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g17", "vc");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.close();
        pb.moveTo("g16", "g9");
        pb.lineTo("g16", "g10");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBeginning", sd);

        sd = new ShapeDefinition();
        // This button has a single path: the frame with all defaults and no icon.
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonBlank", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        // The page is narrower than the icon square: dx1 is 9/32 of ss against dx2's 3/8, so the
        // page is 9/16 of ss wide and 3/4 tall. g13, 3/16 of ss, is the size of the corner cut
        // from the top right.
        sd.addGuide("dx1", "*/ ss 9 32");
        sd.addGuide("g11", "+- hc 0 dx1");
        sd.addGuide("g12", "+- hc dx1 0");
        sd.addGuide("g13", "*/ ss 3 16");
        sd.addGuide("g14", "+- g12 0 g13");
        sd.addGuide("g15", "+- g9 g13 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        // The page without its corner gets "darkenLess", and the corner triangle alone gets
        // "darken" in the next path.
        pb = sd.addPath(null, null, "darkenLess", "false");
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g14", "g15");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g14", "g9");
        pb.lineTo("g14", "g15");
        pb.lineTo("g12", "g15");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g9");
        pb.lineTo("g14", "g9");
        pb.lineTo("g12", "g15");
        pb.lineTo("g12", "g10");
        pb.lineTo("g11", "g10");
        pb.close();
        // These strokes draw the fold's inner edges. They are left open, so they add no area.
        pb.moveTo("g12", "g15");
        pb.lineTo("g14", "g15");
        pb.lineTo("g14", "g9");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonDocument", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // g14 and g15, 3/4 and 7/8 of g13, put the triangle's point and the bar's left edge near
        // the right side. This mirrors actionButtonBeginning.
        sd.addGuide("g14", "*/ g13 3 4");
        sd.addGuide("g15", "*/ g13 7 8");
        sd.addGuide("g16", "+- g11 g14 0");
        sd.addGuide("g17", "+- g11 g15 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g16", "vc");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb.moveTo("g17", "g9");
        pb.lineTo("g12", "g9");
        pb.lineTo("g12", "g10");
        pb.lineTo("g17", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonEnd", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        // The point is at (g12, vc) with the base on g11. actionButtonBackPrevious uses the same
        // points with the point at g11.
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g9");
        pb.lineTo("g11", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g12", "vc");
        pb.lineTo("g11", "g10");
        pb.lineTo("g11", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonForwardNext", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are sevenths and 28ths of the icon side. With g13 = 84: g14 = 12, g15 = 18,
        // g16 = 24, g41 = 6, g42 = 9.
        sd.addGuide("g14", "*/ g13 1 7");
        sd.addGuide("g15", "*/ g13 3 14");
        sd.addGuide("g16", "*/ g13 2 7");
        sd.addGuide("g19", "*/ g13 3 7");
        sd.addGuide("g20", "*/ g13 4 7");
        sd.addGuide("g21", "*/ g13 17 28");
        sd.addGuide("g23", "*/ g13 21 28");
        sd.addGuide("g24", "*/ g13 11 14");
        sd.addGuide("g27", "+- g9 g16 0");
        sd.addGuide("g29", "+- g9 g21 0");
        sd.addGuide("g30", "+- g9 g23 0");
        sd.addGuide("g31", "+- g9 g24 0");
        sd.addGuide("g33", "+- g11 g15 0");
        sd.addGuide("g36", "+- g11 g19 0");
        sd.addGuide("g37", "+- g11 g20 0");
        sd.addGuide("g41", "*/ g13 1 14");
        sd.addGuide("g42", "*/ g13 3 28");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g33", "g27");
        // arcTo takes the width radius, height radius, start angle and sweep. Angles are in
        // 60000ths of a degree: cd4, cd2 and 3cd4 are 90, 180 and 270 degrees, and -5400000 turns
        // a quarter counterclockwise.
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        // This draws the dot. Starting at its top (3cd4) and sweeping 21600000 gives a full circle
        // of radius g42 centred g42 below g31.
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g33", "g27");
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g33", "g27");
        pb.arcTo("g16", "g16", "cd2", "cd2");
        pb.arcTo("g14", "g15", "0", "cd4");
        pb.arcTo("g41", "g42", "3cd4", "-5400000");
        pb.lineTo("g37", "g30");
        pb.lineTo("g36", "g30");
        pb.lineTo("g36", "g29");
        pb.arcTo("g14", "g15", "cd2", "cd4");
        pb.arcTo("g41", "g42", "cd4", "-5400000");
        pb.arcTo("g14", "g14", "0", "-10800000");
        pb.close();
        pb.moveTo("hc", "g31");
        pb.arcTo("g42", "g42", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonHelp", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These are sixteenths of the icon side, measured from its top-left corner (g11, g9).
        sd.addGuide("g14", "*/ g13 1 16");
        sd.addGuide("g15", "*/ g13 1 8");
        sd.addGuide("g16", "*/ g13 3 16");
        sd.addGuide("g17", "*/ g13 5 16");
        sd.addGuide("g18", "*/ g13 7 16");
        sd.addGuide("g19", "*/ g13 9 16");
        sd.addGuide("g20", "*/ g13 11 16");
        sd.addGuide("g21", "*/ g13 3 4");
        sd.addGuide("g22", "*/ g13 13 16");
        sd.addGuide("g23", "*/ g13 7 8");
        sd.addGuide("g24", "+- g9 g14 0");
        sd.addGuide("g25", "+- g9 g16 0");
        sd.addGuide("g26", "+- g9 g17 0");
        sd.addGuide("g27", "+- g9 g21 0");
        sd.addGuide("g28", "+- g11 g15 0");
        sd.addGuide("g29", "+- g11 g18 0");
        sd.addGuide("g30", "+- g11 g19 0");
        sd.addGuide("g31", "+- g11 g20 0");
        sd.addGuide("g32", "+- g11 g22 0");
        sd.addGuide("g33", "+- g11 g23 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("hc", "g9");
        pb.lineTo("g11", "vc");
        pb.lineTo("g28", "vc");
        pb.lineTo("g28", "g10");
        pb.lineTo("g33", "g10");
        pb.lineTo("g33", "vc");
        pb.lineTo("g12", "vc");
        pb.lineTo("g32", "g26");
        pb.lineTo("g32", "g24");
        pb.lineTo("g31", "g24");
        pb.lineTo("g31", "g25");
        pb.close();
        // The chimney and the body below the roof get "darkenLess". The roof triangle and the door
        // get "darken" next.
        pb = sd.addPath(null, null, "darkenLess", "false");
        pb.moveTo("g32", "g26");
        pb.lineTo("g32", "g24");
        pb.lineTo("g31", "g24");
        pb.lineTo("g31", "g25");
        pb.close();
        pb.moveTo("g28", "vc");
        pb.lineTo("g28", "g10");
        pb.lineTo("g29", "g10");
        pb.lineTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb.lineTo("g33", "g10");
        pb.lineTo("g33", "vc");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("hc", "g9");
        pb.lineTo("g11", "vc");
        pb.lineTo("g12", "vc");
        pb.close();
        pb.moveTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb.lineTo("g29", "g10");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("hc", "g9");
        pb.lineTo("g31", "g25");
        pb.lineTo("g31", "g24");
        pb.lineTo("g32", "g24");
        pb.lineTo("g32", "g26");
        pb.lineTo("g12", "vc");
        pb.lineTo("g33", "vc");
        pb.lineTo("g33", "g10");
        pb.lineTo("g28", "g10");
        pb.lineTo("g28", "vc");
        pb.lineTo("g11", "vc");
        pb.close();
        // These open strokes are the inner edges. They have no close, so they only add lines.
        pb.moveTo("g31", "g25");
        pb.lineTo("g32", "g26");
        pb.moveTo("g33", "vc");
        pb.lineTo("g28", "vc");
        pb.moveTo("g29", "g10");
        pb.lineTo("g29", "g27");
        pb.lineTo("g30", "g27");
        pb.lineTo("g30", "g10");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonHome", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g13", "*/ ss 3 4");
        sd.addGuide("g14", "*/ g13 1 32");
        sd.addGuide("g17", "*/ g13 5 16");
        sd.addGuide("g18", "*/ g13 3 8");
        sd.addGuide("g19", "*/ g13 13 32");
        sd.addGuide("g20", "*/ g13 19 32");
        sd.addGuide("g22", "*/ g13 11 16");
        sd.addGuide("g23", "*/ g13 13 16");
        sd.addGuide("g24", "*/ g13 7 8");
        sd.addGuide("g25", "+- g9 g14 0");
        sd.addGuide("g28", "+- g9 g17 0");
        sd.addGuide("g29", "+- g9 g18 0");
        sd.addGuide("g30", "+- g9 g23 0");
        sd.addGuide("g31", "+- g9 g24 0");
        sd.addGuide("g32", "+- g11 g17 0");
        sd.addGuide("g34", "+- g11 g19 0");
        sd.addGuide("g35", "+- g11 g20 0");
        sd.addGuide("g37", "+- g11 g22 0");
        sd.addGuide("g38", "*/ g13 3 32");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("hc", "g9");
        // Starting at (hc, g9) with the start angle at the top (3cd4), the full sweep traces a
        // circle of radius dx2 centred on (hc, vc).
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("hc", "g9");
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb.moveTo("hc", "g25");
        // The smaller circle has radius g38, 3/32 of g13. It has no close, and the following
        // moveTo begins a new subpath.
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g32", "g29");
        pb.lineTo("g34", "g29");
        pb.lineTo("g34", "g30");
        pb.lineTo("g32", "g30");
        pb.lineTo("g32", "g31");
        pb.lineTo("g37", "g31");
        pb.lineTo("g37", "g30");
        pb.lineTo("g35", "g30");
        pb.lineTo("g35", "g28");
        pb.close();
        // The dot and bar are repeated with "lighten", over the "darken" circle laid down before
        // them.
        pb = sd.addPath(null, null, "lighten", "false");
        pb.moveTo("hc", "g25");
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g35", "g28");
        pb.lineTo("g35", "g30");
        pb.lineTo("g37", "g30");
        pb.lineTo("g37", "g31");
        pb.lineTo("g32", "g31");
        pb.lineTo("g32", "g30");
        pb.lineTo("g34", "g30");
        pb.lineTo("g34", "g29");
        pb.lineTo("g32", "g29");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("hc", "g9");
        pb.arcTo("dx2", "dx2", "3cd4", "21600000");
        pb.close();
        pb.moveTo("hc", "g25");
        pb.arcTo("g38", "g38", "3cd4", "21600000");
        pb.moveTo("g32", "g28");
        pb.lineTo("g35", "g28");
        pb.lineTo("g35", "g30");
        pb.lineTo("g37", "g30");
        pb.lineTo("g37", "g31");
        pb.lineTo("g32", "g31");
        pb.lineTo("g32", "g30");
        pb.lineTo("g34", "g30");
        pb.lineTo("g34", "g29");
        pb.lineTo("g32", "g29");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonInformation", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are 21600ths of the icon side, so the point layout keeps its proportions at
        // any size. For example, g14 is g13 * 1455 / 21600.
        sd.addGuide("g14", "*/ g13 1455 21600");
        sd.addGuide("g15", "*/ g13 1905 21600");
        sd.addGuide("g16", "*/ g13 2325 21600");
        sd.addGuide("g17", "*/ g13 16155 21600");
        sd.addGuide("g18", "*/ g13 17010 21600");
        sd.addGuide("g19", "*/ g13 19335 21600");
        sd.addGuide("g20", "*/ g13 19725 21600");
        sd.addGuide("g21", "*/ g13 20595 21600");
        sd.addGuide("g22", "*/ g13 5280 21600");
        sd.addGuide("g23", "*/ g13 5730 21600");
        sd.addGuide("g24", "*/ g13 6630 21600");
        sd.addGuide("g25", "*/ g13 7492 21600");
        sd.addGuide("g26", "*/ g13 9067 21600");
        sd.addGuide("g27", "*/ g13 9555 21600");
        sd.addGuide("g28", "*/ g13 13342 21600");
        sd.addGuide("g29", "*/ g13 14580 21600");
        sd.addGuide("g30", "*/ g13 15592 21600");
        sd.addGuide("g31", "+- g11 g14 0");
        sd.addGuide("g32", "+- g11 g15 0");
        sd.addGuide("g33", "+- g11 g16 0");
        sd.addGuide("g34", "+- g11 g17 0");
        sd.addGuide("g35", "+- g11 g18 0");
        sd.addGuide("g36", "+- g11 g19 0");
        sd.addGuide("g37", "+- g11 g20 0");
        sd.addGuide("g38", "+- g11 g21 0");
        sd.addGuide("g39", "+- g9 g22 0");
        sd.addGuide("g40", "+- g9 g23 0");
        sd.addGuide("g41", "+- g9 g24 0");
        sd.addGuide("g42", "+- g9 g25 0");
        sd.addGuide("g43", "+- g9 g26 0");
        sd.addGuide("g44", "+- g9 g27 0");
        sd.addGuide("g45", "+- g9 g28 0");
        sd.addGuide("g46", "+- g9 g29 0");
        sd.addGuide("g47", "+- g9 g30 0");
        sd.addGuide("g48", "+- g9 g31 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g39");
        pb.lineTo("g11", "g44");
        pb.lineTo("g31", "g44");
        pb.lineTo("g32", "g43");
        pb.lineTo("g33", "g43");
        pb.lineTo("g33", "g47");
        pb.lineTo("g35", "g47");
        pb.lineTo("g35", "g45");
        pb.lineTo("g36", "g45");
        pb.lineTo("g38", "g46");
        pb.lineTo("g12", "g46");
        pb.lineTo("g12", "g41");
        pb.lineTo("g38", "g41");
        pb.lineTo("g37", "g42");
        pb.lineTo("g35", "g42");
        pb.lineTo("g35", "g41");
        pb.lineTo("g34", "g40");
        pb.lineTo("g32", "g40");
        pb.lineTo("g31", "g39");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "g39");
        pb.lineTo("g11", "g44");
        pb.lineTo("g31", "g44");
        pb.lineTo("g32", "g43");
        pb.lineTo("g33", "g43");
        pb.lineTo("g33", "g47");
        pb.lineTo("g35", "g47");
        pb.lineTo("g35", "g45");
        pb.lineTo("g36", "g45");
        pb.lineTo("g38", "g46");
        pb.lineTo("g12", "g46");
        pb.lineTo("g12", "g41");
        pb.lineTo("g38", "g41");
        pb.lineTo("g37", "g42");
        pb.lineTo("g35", "g42");
        pb.lineTo("g35", "g41");
        pb.lineTo("g34", "g40");
        pb.lineTo("g32", "g40");
        pb.lineTo("g31", "g39");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g39");
        pb.lineTo("g31", "g39");
        pb.lineTo("g32", "g40");
        pb.lineTo("g34", "g40");
        pb.lineTo("g35", "g41");
        pb.lineTo("g35", "g42");
        pb.lineTo("g37", "g42");
        pb.lineTo("g38", "g41");
        pb.lineTo("g12", "g41");
        pb.lineTo("g12", "g46");
        pb.lineTo("g38", "g46");
        pb.lineTo("g36", "g45");
        pb.lineTo("g35", "g45");
        pb.lineTo("g35", "g47");
        pb.lineTo("g33", "g47");
        pb.lineTo("g33", "g43");
        pb.lineTo("g32", "g43");
        pb.lineTo("g31", "g44");
        pb.lineTo("g11", "g44");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonMovie", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // These guides are eighths of the icon side. g27 and g17 are the inner and outer corner
        // radii of the bent arrow.
        sd.addGuide("g14", "*/ g13 7 8");
        sd.addGuide("g15", "*/ g13 3 4");
        sd.addGuide("g16", "*/ g13 5 8");
        sd.addGuide("g17", "*/ g13 3 8");
        sd.addGuide("g18", "*/ g13 1 4");
        sd.addGuide("g19", "+- g9 g15 0");
        sd.addGuide("g20", "+- g9 g16 0");
        sd.addGuide("g21", "+- g9 g18 0");
        sd.addGuide("g22", "+- g11 g14 0");
        sd.addGuide("g23", "+- g11 g15 0");
        sd.addGuide("g24", "+- g11 g16 0");
        sd.addGuide("g25", "+- g11 g17 0");
        sd.addGuide("g26", "+- g11 g18 0");
        sd.addGuide("g27", "*/ g13 1 8");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g12", "g21");
        pb.lineTo("g23", "g9");
        pb.lineTo("hc", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g24", "g20");
        pb.arcTo("g27", "g27", "0", "cd4");
        pb.lineTo("g25", "g19");
        pb.arcTo("g27", "g27", "cd4", "cd4");
        pb.lineTo("g26", "g21");
        pb.lineTo("g11", "g21");
        pb.lineTo("g11", "g20");
        pb.arcTo("g17", "g17", "cd2", "-5400000");
        pb.lineTo("hc", "g10");
        pb.arcTo("g17", "g17", "cd4", "-5400000");
        pb.lineTo("g22", "g21");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g12", "g21");
        pb.lineTo("g23", "g9");
        pb.lineTo("hc", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g24", "g20");
        pb.arcTo("g27", "g27", "0", "cd4");
        pb.lineTo("g25", "g19");
        pb.arcTo("g27", "g27", "cd4", "cd4");
        pb.lineTo("g26", "g21");
        pb.lineTo("g11", "g21");
        pb.lineTo("g11", "g20");
        pb.arcTo("g17", "g17", "cd2", "-5400000");
        pb.lineTo("hc", "g10");
        pb.arcTo("g17", "g17", "cd4", "-5400000");
        pb.lineTo("g22", "g21");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g12", "g21");
        pb.lineTo("g22", "g21");
        pb.lineTo("g22", "g20");
        pb.arcTo("g17", "g17", "0", "cd4");
        pb.lineTo("g25", "g10");
        pb.arcTo("g17", "g17", "cd4", "cd4");
        pb.lineTo("g11", "g21");
        pb.lineTo("g26", "g21");
        pb.lineTo("g26", "g20");
        pb.arcTo("g27", "g27", "cd2", "-5400000");
        pb.lineTo("hc", "g19");
        pb.arcTo("g27", "g27", "cd4", "-5400000");
        pb.lineTo("g24", "g21");
        pb.lineTo("hc", "g21");
        pb.lineTo("g23", "g9");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonReturn", sd);

        sd = new ShapeDefinition();
        sd.addGuide("dx2", "*/ ss 3 8");
        sd.addGuide("g9", "+- vc 0 dx2");
        sd.addGuide("g10", "+- vc dx2 0");
        sd.addGuide("g11", "+- hc 0 dx2");
        sd.addGuide("g12", "+- hc dx2 0");
        sd.addGuide("g13", "*/ ss 3 4");
        // The speaker body runs from g11 to g25 across and from g21 to g22 down. Its narrow end is
        // at g24.
        sd.addGuide("g14", "*/ g13 1 8");
        sd.addGuide("g15", "*/ g13 5 16");
        sd.addGuide("g16", "*/ g13 5 8");
        sd.addGuide("g17", "*/ g13 11 16");
        sd.addGuide("g18", "*/ g13 3 4");
        sd.addGuide("g19", "*/ g13 7 8");
        sd.addGuide("g20", "+- g9 g14 0");
        sd.addGuide("g21", "+- g9 g15 0");
        sd.addGuide("g22", "+- g9 g17 0");
        sd.addGuide("g23", "+- g9 g19 0");
        sd.addGuide("g24", "+- g11 g15 0");
        sd.addGuide("g25", "+- g11 g16 0");
        sd.addGuide("g26", "+- g11 g18 0");
        sd.setTextRect("l", "t", "r", "b");
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        pb.moveTo("g11", "g21");
        pb.lineTo("g11", "g22");
        pb.lineTo("g24", "g22");
        pb.lineTo("g25", "g10");
        pb.lineTo("g25", "g9");
        pb.lineTo("g24", "g21");
        pb.close();
        pb = sd.addPath(null, null, "darken", "false");
        pb.moveTo("g11", "g21");
        pb.lineTo("g11", "g22");
        pb.lineTo("g24", "g22");
        pb.lineTo("g25", "g10");
        pb.lineTo("g25", "g9");
        pb.lineTo("g24", "g21");
        pb.close();
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("g11", "g21");
        pb.lineTo("g24", "g21");
        pb.lineTo("g25", "g9");
        pb.lineTo("g25", "g10");
        pb.lineTo("g24", "g22");
        pb.lineTo("g11", "g22");
        pb.close();
        // These are three open strokes from x = g26 to the icon's right edge g12. They are
        // outline-only and add no area.
        pb.moveTo("g26", "g21");
        pb.lineTo("g12", "g20");
        pb.moveTo("g26", "vc");
        pb.lineTo("g12", "vc");
        pb.moveTo("g26", "g22");
        pb.lineTo("g12", "g23");
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("l", "t");
        pb.lineTo("r", "t");
        pb.lineTo("r", "b");
        pb.lineTo("l", "b");
        pb.close();
        presets.put("actionButtonSound", sd);

        sd = new ShapeDefinition();
        sd.addAdjust("adj0", "val 16200000");
        sd.addAdjust("adj1", "val 0");
        // Both angles are pinned to 0..21599999, in 60000ths of a degree, so each stays below one
        // full turn (21600000).
        sd.addGuide("stAng", "pin 0 adj0 21599999");
        sd.addGuide("enAng", "pin 0 adj1 21599999");
        sd.addGuide("sw11", "+- enAng 0 stAng");
        sd.addGuide("sw12", "+- sw11 21600000 0");
        // If enAng is past stAng the sweep is their difference; otherwise a full turn is added, so
        // the arc always runs clockwise. With the defaults (stAng 16200000, enAng 0), sw11 is
        // -16200000 and swAng is 5400000: a quarter turn from the top round to the right. Equal
        // angles give 21600000, a full ellipse.
        sd.addGuide("swAng", "?: sw11 sw11 sw12");
        // wt1 and ht1 feed cat2 and sat2. Those turn the visual angle stAng into the point where
        // that ray meets the ellipse of radii wd2 and hd2. dx1 and dy1 are offsets from the centre
        // (hc, vc).
        sd.addGuide("wt1", "sin wd2 stAng");
        sd.addGuide("ht1", "cos hd2 stAng");
        sd.addGuide("dx1", "cat2 wd2 ht1 wt1");
        sd.addGuide("dy1", "sat2 hd2 ht1 wt1");
        sd.addGuide("wt2", "sin wd2 enAng");
        sd.addGuide("ht2", "cos hd2 enAng");
        sd.addGuide("dx2", "cat2 wd2 ht2 wt2");
        sd.addGuide("dy2", "sat2 hd2 ht2 wt2");
        sd.addGuide("x1", "+- hc dx1 0");
        sd.addGuide("y1", "+- vc dy1 0");
        sd.addGuide("x2", "+- hc dx2 0");
        sd.addGuide("y2", "+- vc dy2 0");
        // sw0 is the sweep from stAng to 0 degrees. da1 is positive only when the arc passes that
        // angle, and then the text box's right side is the shape's edge r instead of the larger
        // end x.
        sd.addGuide("sw0", "+- 21600000 0 stAng");
        sd.addGuide("da1", "+- swAng 0 sw0");
        sd.addGuide("g1", "max x1 x2");
        sd.addGuide("ir", "?: da1 r g1");
        // This repeats the test for 90 degrees, the bottom. When stAng is already past cd4, sw2
        // adds a full turn; 27000000 is 450 degrees.
        sd.addGuide("sw1", "+- cd4 0 stAng");
        sd.addGuide("sw2", "+- 27000000 0 stAng");
        sd.addGuide("sw3", "?: sw1 sw1 sw2");
        sd.addGuide("da2", "+- swAng 0 sw3");
        sd.addGuide("g5", "max y1 y2");
        sd.addGuide("ib", "?: da2 b g5");
        // This repeats the test for 180 degrees, the left side; 32400000 is 540 degrees.
        sd.addGuide("sw4", "+- cd2 0 stAng");
        sd.addGuide("sw5", "+- 32400000 0 stAng");
        sd.addGuide("sw6", "?: sw4 sw4 sw5");
        sd.addGuide("da3", "+- swAng 0 sw6");
        sd.addGuide("g9", "min x1 x2");
        sd.addGuide("il", "?: da3 l g9");
        // This repeats the test for 270 degrees, the top; 37800000 is 630 degrees.
        sd.addGuide("sw7", "+- 3cd4 0 stAng");
        sd.addGuide("sw8", "+- 37800000 0 stAng");
        sd.addGuide("sw9", "?: sw7 sw7 sw8");
        sd.addGuide("da4", "+- swAng 0 sw9");
        sd.addGuide("g13", "min y1 y2");
        sd.addGuide("it", "?: da4 t g13");
        sd.addGuide("cang1", "+- stAng 0 cd4");
        sd.addGuide("cang2", "+- enAng cd4 0");
        sd.addGuide("cang3", "+/ cang1 cang2 2");
        sd.setTextRect("il", "it", "ir", "ib");
        // This is the filled wedge: after the arc the path runs back to the centre, and close ends
        // it there.
        pb = sd.addPath(null, null, null, "false");
        pb.moveTo("x1", "y1");
        pb.arcTo("wd2", "hd2", "stAng", "swAng");
        pb.lineTo("hc", "vc");
        pb.close();
        // This is the open arc alone over the same sweep, with "none", so it carries no centre
        // lines.
        pb = sd.addPath(null, null, "none", null);
        pb.moveTo("x1", "y1");
        pb.arcTo("wd2", "hd2", "stAng", "swAng");
        presets.put("arc", sd);

    }

}
