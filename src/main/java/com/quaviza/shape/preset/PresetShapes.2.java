package com.quaviza.shape.preset;
import java.util.Map;

/**
 * This class is a static-only registry of preset geometries. Each preset holds adjust-value
 * defaults, guides derived from them, a text rectangle and a list of paths.
 */
public final class PresetShapes
{

   /**
    * The map is keyed by preset name. Putting under an existing key replaces the earlier
    * definition, so each name is registered only once here.
    */
   private static Map   presets;

   // Registers the preset shape geometries from "accentBorderCallout1" to "arc" under their preset names.
   private static void registerPresets()
   {
      // Within each shape, adjust values come first, then the guides that use them, then the text
      // rectangle and paths that refer to the guides.
      ShapeDefinition accentBorderCallout1 = new ShapeDefinition();
      // "val n" is a constant default. The guides refer to these adj names, so renaming one here
      // breaks its guide.
      accentBorderCallout1.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout1.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout1.addAdjustValue( "adj3", "val 112500" );
      accentBorderCallout1.addAdjustValue( "adj4", "val -38333" );
      accentBorderCallout1.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout1.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout1.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout1.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout1.setTextRect( "l", "t", "r", "b" );

      // This path is the box, and its edges are fixed to the frame.
      PathBuilder path1 = accentBorderCallout1.addPath( null, null, null, null );
      path1.moveTo( "l", "t" );
      path1.lineTo( "r", "t" );
      path1.lineTo( "r", "b" );
      path1.lineTo( "l", "b" );
      path1.close();

      // This is the vertical accent bar at x1 from top to bottom, with "none" in the third
      // argument.
      PathBuilder path2 = accentBorderCallout1.addPath( null, null, "none", null );
      path2.moveTo( "x1", "t" );
      path2.close();
      path2.lineTo( "x1", "b" );

      // The leader from (x1, y1) to (x2, y2) is left open, so it is drawn as a line, not an area.
      PathBuilder path3 = accentBorderCallout1.addPath( null, null, "none", null );
      path3.moveTo( "x1", "y1" );
      path3.lineTo( "x2", "y2" );

      presets.put( "accentBorderCallout1", accentBorderCallout1 );

      // adj5/adj6 add a third point (x3, y3), so the leader gains a second segment.
      ShapeDefinition accentBorderCallout2 = new ShapeDefinition();
      accentBorderCallout2.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout2.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout2.addAdjustValue( "adj3", "val 18750" );
      accentBorderCallout2.addAdjustValue( "adj4", "val -16667" );
      accentBorderCallout2.addAdjustValue( "adj5", "val 112500" );
      accentBorderCallout2.addAdjustValue( "adj6", "val -46667" );
      accentBorderCallout2.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout2.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout2.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout2.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout2.addGuide( "y3", "*/ h adj5 100000" );
      accentBorderCallout2.addGuide( "x3", "*/ w adj6 100000" );
      accentBorderCallout2.setTextRect( "l", "t", "r", "b" );

      PathBuilder path4 = accentBorderCallout2.addPath( null, null, null, null );
      path4.moveTo( "l", "t" );
      path4.lineTo( "r", "t" );
      path4.lineTo( "r", "b" );
      path4.lineTo( "l", "b" );
      path4.close();

      PathBuilder path5 = accentBorderCallout2.addPath( null, null, "none", null );
      path5.moveTo( "x1", "t" );
      path5.close();
      path5.lineTo( "x1", "b" );

      PathBuilder path6 = accentBorderCallout2.addPath( null, null, "none", null );
      path6.moveTo( "x1", "y1" );
      path6.lineTo( "x2", "y2" );
      path6.lineTo( "x3", "y3" );

      presets.put( "accentBorderCallout2", accentBorderCallout2 );

      // adj5..adj8 add two more points, so the leader has three segments.
      ShapeDefinition accentBorderCallout3 = new ShapeDefinition();
      accentBorderCallout3.addAdjustValue( "adj1", "val 18750" );
      accentBorderCallout3.addAdjustValue( "adj2", "val -8333" );
      accentBorderCallout3.addAdjustValue( "adj3", "val 18750" );
      accentBorderCallout3.addAdjustValue( "adj4", "val -16667" );
      accentBorderCallout3.addAdjustValue( "adj5", "val 100000" );
      accentBorderCallout3.addAdjustValue( "adj6", "val -16667" );
      accentBorderCallout3.addAdjustValue( "adj7", "val 112963" );
      accentBorderCallout3.addAdjustValue( "adj8", "val -8333" );
      accentBorderCallout3.addGuide( "y1", "*/ h adj1 100000" );
      accentBorderCallout3.addGuide( "x1", "*/ w adj2 100000" );
      accentBorderCallout3.addGuide( "y2", "*/ h adj3 100000" );
      accentBorderCallout3.addGuide( "x2", "*/ w adj4 100000" );
      accentBorderCallout3.addGuide( "y3", "*/ h adj5 100000" );
      accentBorderCallout3.addGuide( "x3", "*/ w adj6 100000" );
      accentBorderCallout3.addGuide( "y4", "*/ h adj7 100000" );
      accentBorderCallout3.addGuide( "x4", "*/ w adj8 100000" );
      accentBorderCallout3.setTextRect( "l", "t", "r", "b" );

      PathBuilder path7 = accentBorderCallout3.addPath( null, null, null, null );
      path7.moveTo( "l", "t" );
      path7.lineTo( "r", "t" );
      path7.lineTo( "r", "b" );
      path7.lineTo( "l", "b" );
      path7.close();

      PathBuilder path8 = accentBorderCallout3.addPath( null, null, "none", null );
      path8.moveTo( "x1", "t" );
      path8.close();
      path8.lineTo( "x1", "b" );

      PathBuilder path9 = accentBorderCallout3.addPath( null, null, "none", null );
      path9.moveTo( "x1", "y1" );
      path9.lineTo( "x2", "y2" );
      path9.lineTo( "x3", "y3" );
      path9.lineTo( "x4", "y4" );

      presets.put( "accentBorderCallout3", accentBorderCallout3 );

      // The only difference from accentBorderCallout1 is the "false" passed as the fourth argument
      // of the box path. The same holds for the two variants below.
      ShapeDefinition accentCallout1 = new ShapeDefinition();
      accentCallout1.addAdjustValue( "adj1", "val 18750" );
      accentCallout1.addAdjustValue( "adj2", "val -8333" );
      accentCallout1.addAdjustValue( "adj3", "val 112500" );
      accentCallout1.addAdjustValue( "adj4", "val -38333" );
      accentCallout1.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout1.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout1.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout1.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout1.setTextRect( "l", "t", "r", "b" );

      PathBuilder path10 = accentCallout1.addPath( null, null, null, "false" );
      path10.moveTo( "l", "t" );
      path10.lineTo( "r", "t" );
      path10.lineTo( "r", "b" );
      path10.lineTo( "l", "b" );
      path10.close();

      PathBuilder path11 = accentCallout1.addPath( null, null, "none", null );
      path11.moveTo( "x1", "t" );
      path11.close();
      path11.lineTo( "x1", "b" );

      PathBuilder path12 = accentCallout1.addPath( null, null, "none", null );
      path12.moveTo( "x1", "y1" );
      path12.lineTo( "x2", "y2" );

      presets.put( "accentCallout1", accentCallout1 );

      ShapeDefinition accentCallout2 = new ShapeDefinition();
      accentCallout2.addAdjustValue( "adj1", "val 18750" );
      accentCallout2.addAdjustValue( "adj2", "val -8333" );
      accentCallout2.addAdjustValue( "adj3", "val 18750" );
      accentCallout2.addAdjustValue( "adj4", "val -16667" );
      accentCallout2.addAdjustValue( "adj5", "val 112500" );
      accentCallout2.addAdjustValue( "adj6", "val -46667" );
      accentCallout2.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout2.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout2.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout2.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout2.addGuide( "y3", "*/ h adj5 100000" );
      accentCallout2.addGuide( "x3", "*/ w adj6 100000" );
      accentCallout2.setTextRect( "l", "t", "r", "b" );

      PathBuilder path13 = accentCallout2.addPath( null, null, null, "false" );
      path13.moveTo( "l", "t" );
      path13.lineTo( "r", "t" );
      path13.lineTo( "r", "b" );
      path13.lineTo( "l", "b" );
      path13.close();

      PathBuilder path14 = accentCallout2.addPath( null, null, "none", null );
      path14.moveTo( "x1", "t" );
      path14.close();
      path14.lineTo( "x1", "b" );

      PathBuilder path15 = accentCallout2.addPath( null, null, "none", null );
      path15.moveTo( "x1", "y1" );
      path15.lineTo( "x2", "y2" );
      path15.lineTo( "x3", "y3" );

      presets.put( "accentCallout2", accentCallout2 );

      ShapeDefinition accentCallout3 = new ShapeDefinition();
      accentCallout3.addAdjustValue( "adj1", "val 18750" );
      accentCallout3.addAdjustValue( "adj2", "val -8333" );
      accentCallout3.addAdjustValue( "adj3", "val 18750" );
      accentCallout3.addAdjustValue( "adj4", "val -16667" );
      accentCallout3.addAdjustValue( "adj5", "val 100000" );
      accentCallout3.addAdjustValue( "adj6", "val -16667" );
      accentCallout3.addAdjustValue( "adj7", "val 112963" );
      accentCallout3.addAdjustValue( "adj8", "val -8333" );
      accentCallout3.addGuide( "y1", "*/ h adj1 100000" );
      accentCallout3.addGuide( "x1", "*/ w adj2 100000" );
      accentCallout3.addGuide( "y2", "*/ h adj3 100000" );
      accentCallout3.addGuide( "x2", "*/ w adj4 100000" );
      accentCallout3.addGuide( "y3", "*/ h adj5 100000" );
      accentCallout3.addGuide( "x3", "*/ w adj6 100000" );
      accentCallout3.addGuide( "y4", "*/ h adj7 100000" );
      accentCallout3.addGuide( "x4", "*/ w adj8 100000" );
      accentCallout3.setTextRect( "l", "t", "r", "b" );

      PathBuilder path16 = accentCallout3.addPath( null, null, null, "false" );
      path16.moveTo( "l", "t" );
      path16.lineTo( "r", "t" );
      path16.lineTo( "r", "b" );
      path16.lineTo( "l", "b" );
      path16.close();

      PathBuilder path17 = accentCallout3.addPath( null, null, "none", null );
      path17.moveTo( "x1", "t" );
      path17.close();
      path17.lineTo( "x1", "b" );

      PathBuilder path18 = accentCallout3.addPath( null, null, "none", null );
      path18.moveTo( "x1", "y1" );
      path18.lineTo( "x2", "y2" );
      path18.lineTo( "x3", "y3" );
      path18.lineTo( "x4", "y4" );

      presets.put( "accentCallout3", accentCallout3 );

      ShapeDefinition actionButtonBackPrevious = new ShapeDefinition();
      // ss is the shorter side and hc/vc is the centre, so the icon is a square of side 3/4·ss
      // centred on the shape whatever its aspect ratio. With w = 800 and h = 400: dx2 = 150, g9 =
      // 50, g10 = 350, g11 = 250 and g12 = 550.
      actionButtonBackPrevious.addGuide( "dx2", "*/ ss 3 8" );
      // Each guide refers only to built-in names or to guides added above it, as g9 uses dx2. Keep
      // that order when inserting guides.
      actionButtonBackPrevious.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonBackPrevious.addGuide( "g10", "+- vc dx2 0" );
      actionButtonBackPrevious.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonBackPrevious.addGuide( "g12", "+- hc dx2 0" );

      actionButtonBackPrevious.setTextRect( "l", "t", "r", "b" );

      // The first path is the frame with the icon as a second subpath. The following paths repeat
      // the icon with "darken" and "none", and the last repeats the frame with "none". The icon's
      // points must match in every copy, or the copies will not line up.
      PathBuilder path19 = actionButtonBackPrevious.addPath( null, null, null, "false" );
      path19.moveTo( "l", "t" );
      path19.lineTo( "r", "t" );
      path19.lineTo( "r", "b" );
      path19.lineTo( "l", "b" );
      path19.close();
      // The tip is at (g11, vc) on the left with the base on g12, so the triangle points back.
      path19.moveTo( "g11", "vc" );
      path19.lineTo( "g12", "g9" );
      path19.lineTo( "g12", "g10" );
      path19.close();

      PathBuilder path20 = actionButtonBackPrevious.addPath( null, null, "darken", "false" );
      path20.moveTo( "g11", "vc" );
      path20.lineTo( "g12", "g9" );
      path20.lineTo( "g12", "g10" );
      path20.close();

      PathBuilder path21 = actionButtonBackPrevious.addPath( null, null, "none", null );
      path21.moveTo( "g11", "vc" );
      path21.lineTo( "g12", "g9" );
      path21.lineTo( "g12", "g10" );
      path21.close();

      PathBuilder path22 = actionButtonBackPrevious.addPath( null, null, "none", null );
      path22.moveTo( "l", "t" );
      path22.lineTo( "r", "t" );
      path22.lineTo( "r", "b" );
      path22.lineTo( "l", "b" );
      path22.close();

      presets.put( "actionButtonBackPrevious", actionButtonBackPrevious );

      ShapeDefinition actionButtonBeginning = new ShapeDefinition();
      actionButtonBeginning.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonBeginning.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonBeginning.addGuide( "g10", "+- vc dx2 0" );
      actionButtonBeginning.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonBeginning.addGuide( "g12", "+- hc dx2 0" );
      // g13 is the icon side; g14 is 1/8 and g15 is 1/4 of it. The bar runs from g11 to g16, and
      // the triangle's tip sits at g17. For ss = 400, g13 = 300, so the bar is 37.5 wide with a
      // 37.5 gap before the tip.
      actionButtonBeginning.addGuide( "g13", "*/ ss 3 4" );
      actionButtonBeginning.addGuide( "g14", "*/ g13 1 8" );
      actionButtonBeginning.addGuide( "g15", "*/ g13 1 4" );
      actionButtonBeginning.addGuide( "g16", "+- g11 g14 0" );
      actionButtonBeginning.addGuide( "g17", "+- g11 g15 0" );

      actionButtonBeginning.setTextRect( "l", "t", "r", "b" );

      PathBuilder path23 = actionButtonBeginning.addPath( null, null, null, "false" );
      path23.moveTo( "l", "t" );
      path23.lineTo( "r", "t" );
      path23.lineTo( "r", "b" );
      path23.lineTo( "l", "b" );
      path23.close();
      path23.moveTo( "g17", "vc" );
      path23.lineTo( "g12", "g9" );
      path23.lineTo( "g12", "g10" );
      path23.close();
      path23.moveTo( "g16", "g9" );
      path23.lineTo( "g11", "g9" );
      path23.lineTo( "g11", "g10" );
      path23.lineTo( "g16", "g10" );
      path23.close();

      PathBuilder path24 = actionButtonBeginning.addPath( null, null, "darken", "false" );
      path24.moveTo( "g17", "vc" );
      path24.lineTo( "g12", "g9" );
      path24.lineTo( "g12", "g10" );
      path24.close();
      path24.moveTo( "g16", "g9" );
      path24.lineTo( "g11", "g9" );
      path24.lineTo( "g11", "g10" );
      path24.lineTo( "g16", "g10" );
      path24.close();

      PathBuilder path25 = actionButtonBeginning.addPath( null, null, "none", null );
      path25.moveTo( "g17", "vc" );
      path25.lineTo( "g12", "g9" );
      path25.lineTo( "g12", "g10" );
      path25.close();
      path25.moveTo( "g16", "g9" );
      path25.lineTo( "g16", "g10" );
      path25.lineTo( "g11", "g10" );
      path25.lineTo( "g11", "g9" );
      path25.close();

      PathBuilder path26 = actionButtonBeginning.addPath( null, null, "none", null );
      path26.moveTo( "l", "t" );
      path26.lineTo( "r", "t" );
      path26.lineTo( "r", "b" );
      path26.lineTo( "l", "b" );
      path26.close();

      presets.put( "actionButtonBeginning", actionButtonBeginning );

      // The blank button has no guides and a single path, so only the frame is drawn.
      ShapeDefinition actionButtonBlank = new ShapeDefinition();
      actionButtonBlank.setTextRect( "l", "t", "r", "b" );

      PathBuilder path27 = actionButtonBlank.addPath( null, null, null, null );
      path27.moveTo( "l", "t" );
      path27.lineTo( "r", "t" );
      path27.lineTo( "r", "b" );
      path27.lineTo( "l", "b" );
      path27.close();

      presets.put( "actionButtonBlank", actionButtonBlank );

      ShapeDefinition actionButtonDocument = new ShapeDefinition();
      actionButtonDocument.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonDocument.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonDocument.addGuide( "g10", "+- vc dx2 0" );
      // dx1 = 9/32·ss makes the page 9/16·ss wide against 3/4·ss tall. g14 and g15 sit 3/16·ss in
      // from the top-right corner and mark the fold. For ss = 400, the page is 225 by 300 with a
      // 75 fold.
      actionButtonDocument.addGuide( "dx1", "*/ ss 9 32" );
      actionButtonDocument.addGuide( "g11", "+- hc 0 dx1" );
      actionButtonDocument.addGuide( "g12", "+- hc dx1 0" );
      actionButtonDocument.addGuide( "g13", "*/ ss 3 16" );
      actionButtonDocument.addGuide( "g14", "+- g12 0 g13" );
      actionButtonDocument.addGuide( "g15", "+- g9 g13 0" );

      actionButtonDocument.setTextRect( "l", "t", "r", "b" );

      PathBuilder path28 = actionButtonDocument.addPath( null, null, null, "false" );
      path28.moveTo( "l", "t" );
      path28.lineTo( "r", "t" );
      path28.lineTo( "r", "b" );
      path28.lineTo( "l", "b" );
      path28.close();
      path28.moveTo( "g11", "g9" );
      path28.lineTo( "g14", "g9" );
      path28.lineTo( "g12", "g15" );
      path28.lineTo( "g12", "g10" );
      path28.lineTo( "g11", "g10" );
      path28.close();

      // The page body gets "darkenLess" here, and the next path gives only the fold triangle
      // "darken".
      PathBuilder path29 = actionButtonDocument.addPath( null, null, "darkenLess", "false" );
      path29.moveTo( "g11", "g9" );
      path29.lineTo( "g14", "g9" );
      path29.lineTo( "g14", "g15" );
      path29.lineTo( "g12", "g15" );
      path29.lineTo( "g12", "g10" );
      path29.lineTo( "g11", "g10" );
      path29.close();

      PathBuilder path30 = actionButtonDocument.addPath( null, null, "darken", "false" );
      path30.moveTo( "g14", "g9" );
      path30.lineTo( "g14", "g15" );
      path30.lineTo( "g12", "g15" );
      path30.close();

      PathBuilder path31 = actionButtonDocument.addPath( null, null, "none", null );
      path31.moveTo( "g11", "g9" );
      path31.lineTo( "g14", "g9" );
      path31.lineTo( "g12", "g15" );
      path31.lineTo( "g12", "g10" );
      path31.lineTo( "g11", "g10" );
      path31.close();
      // After the closed page outline, the fold edge is an open polyline, so it adds lines without
      // a filled area.
      path31.moveTo( "g12", "g15" );
      path31.lineTo( "g14", "g15" );
      path31.lineTo( "g14", "g9" );

      PathBuilder path32 = actionButtonDocument.addPath( null, null, "none", null );
      path32.moveTo( "l", "t" );
      path32.lineTo( "r", "t" );
      path32.lineTo( "r", "b" );
      path32.lineTo( "l", "b" );
      path32.close();

      presets.put( "actionButtonDocument", actionButtonDocument );

      ShapeDefinition actionButtonEnd = new ShapeDefinition();
      actionButtonEnd.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonEnd.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonEnd.addGuide( "g10", "+- vc dx2 0" );
      actionButtonEnd.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonEnd.addGuide( "g12", "+- hc dx2 0" );
      actionButtonEnd.addGuide( "g13", "*/ ss 3 4" );
      // Here g14 is 3/4 and g15 is 7/8 of g13. The triangle runs from g11 to its tip g16, and the
      // bar from g17 to g12. For g13 = 300 these are 225, 262.5 and 300.
      actionButtonEnd.addGuide( "g14", "*/ g13 3 4" );
      actionButtonEnd.addGuide( "g15", "*/ g13 7 8" );
      actionButtonEnd.addGuide( "g16", "+- g11 g14 0" );
      actionButtonEnd.addGuide( "g17", "+- g11 g15 0" );

      actionButtonEnd.setTextRect( "l", "t", "r", "b" );

      PathBuilder path33 = actionButtonEnd.addPath( null, null, null, "false" );
      path33.moveTo( "l", "t" );
      path33.lineTo( "r", "t" );
      path33.lineTo( "r", "b" );
      path33.lineTo( "l", "b" );
      path33.close();
      path33.moveTo( "g16", "vc" );
      path33.lineTo( "g11", "g9" );
      path33.lineTo( "g11", "g10" );
      path33.close();
      path33.moveTo( "g17", "g9" );
      path33.lineTo( "g12", "g9" );
      path33.lineTo( "g12", "g10" );
      path33.lineTo( "g17", "g10" );
      path33.close();

      PathBuilder path34 = actionButtonEnd.addPath( null, null, "darken", "false" );
      path34.moveTo( "g16", "vc" );
      path34.lineTo( "g11", "g9" );
      path34.lineTo( "g11", "g10" );
      path34.close();
      path34.moveTo( "g17", "g9" );
      path34.lineTo( "g12", "g9" );
      path34.lineTo( "g12", "g10" );
      path34.lineTo( "g17", "g10" );
      path34.close();

      PathBuilder path35 = actionButtonEnd.addPath( null, null, "none", null );
      path35.moveTo( "g16", "vc" );
      path35.lineTo( "g11", "g10" );
      path35.lineTo( "g11", "g9" );
      path35.close();
      path35.moveTo( "g17", "g9" );
      path35.lineTo( "g12", "g9" );
      path35.lineTo( "g12", "g10" );
      path35.lineTo( "g17", "g10" );
      path35.close();

      PathBuilder path36 = actionButtonEnd.addPath( null, null, "none", null );
      path36.moveTo( "l", "t" );
      path36.lineTo( "r", "t" );
      path36.lineTo( "r", "b" );
      path36.lineTo( "l", "b" );
      path36.close();

      presets.put( "actionButtonEnd", actionButtonEnd );

      ShapeDefinition actionButtonForwardNext = new ShapeDefinition();
      actionButtonForwardNext.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonForwardNext.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonForwardNext.addGuide( "g10", "+- vc dx2 0" );
      actionButtonForwardNext.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonForwardNext.addGuide( "g12", "+- hc dx2 0" );

      actionButtonForwardNext.setTextRect( "l", "t", "r", "b" );

      PathBuilder path37 = actionButtonForwardNext.addPath( null, null, null, "false" );
      path37.moveTo( "l", "t" );
      path37.lineTo( "r", "t" );
      path37.lineTo( "r", "b" );
      path37.lineTo( "l", "b" );
      path37.close();
      // The tip is on g12 and the base on g11, so the triangle mirrors the back button.
      path37.moveTo( "g12", "vc" );
      path37.lineTo( "g11", "g9" );
      path37.lineTo( "g11", "g10" );
      path37.close();

      PathBuilder path38 = actionButtonForwardNext.addPath( null, null, "darken", "false" );
      path38.moveTo( "g12", "vc" );
      path38.lineTo( "g11", "g9" );
      path38.lineTo( "g11", "g10" );
      path38.close();

      PathBuilder path39 = actionButtonForwardNext.addPath( null, null, "none", null );
      path39.moveTo( "g12", "vc" );
      path39.lineTo( "g11", "g10" );
      path39.lineTo( "g11", "g9" );
      path39.close();

      PathBuilder path40 = actionButtonForwardNext.addPath( null, null, "none", null );
      path40.moveTo( "l", "t" );
      path40.lineTo( "r", "t" );
      path40.lineTo( "r", "b" );
      path40.lineTo( "l", "b" );
      path40.close();

      presets.put( "actionButtonForwardNext", actionButtonForwardNext );

      ShapeDefinition actionButtonHelp = new ShapeDefinition();
      actionButtonHelp.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonHelp.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonHelp.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonHelp.addGuide( "g13", "*/ ss 3 4" );
      actionButtonHelp.addGuide( "g14", "*/ g13 1 7" );
      actionButtonHelp.addGuide( "g15", "*/ g13 3 14" );
      actionButtonHelp.addGuide( "g16", "*/ g13 2 7" );
      actionButtonHelp.addGuide( "g19", "*/ g13 3 7" );
      actionButtonHelp.addGuide( "g20", "*/ g13 4 7" );
      actionButtonHelp.addGuide( "g21", "*/ g13 17 28" );
      actionButtonHelp.addGuide( "g23", "*/ g13 21 28" );
      actionButtonHelp.addGuide( "g24", "*/ g13 11 14" );
      actionButtonHelp.addGuide( "g27", "+- g9 g16 0" );
      actionButtonHelp.addGuide( "g29", "+- g9 g21 0" );
      actionButtonHelp.addGuide( "g30", "+- g9 g23 0" );
      actionButtonHelp.addGuide( "g31", "+- g9 g24 0" );
      actionButtonHelp.addGuide( "g33", "+- g11 g15 0" );
      actionButtonHelp.addGuide( "g36", "+- g11 g19 0" );
      actionButtonHelp.addGuide( "g37", "+- g11 g20 0" );
      actionButtonHelp.addGuide( "g41", "*/ g13 1 14" );
      actionButtonHelp.addGuide( "g42", "*/ g13 3 28" );

      actionButtonHelp.setTextRect( "l", "t", "r", "b" );

      PathBuilder path41 = actionButtonHelp.addPath( null, null, null, "false" );
      path41.moveTo( "l", "t" );
      path41.lineTo( "r", "t" );
      path41.lineTo( "r", "b" );
      path41.lineTo( "l", "b" );
      path41.close();
      path41.moveTo( "g33", "g27" );
      // Each arcTo starts from where the previous segment ended. Changing one radius or angle
      // moves every point after it, and the lineTo targets g37/g36 must stay where the arcs land.
      path41.arcTo( "g16", "g16", "cd2", "cd2" );
      path41.arcTo( "g14", "g15", "0", "cd4" );
      path41.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path41.lineTo( "g37", "g30" );
      path41.lineTo( "g36", "g30" );
      path41.lineTo( "g36", "g29" );
      path41.arcTo( "g14", "g15", "cd2", "cd4" );
      path41.arcTo( "g41", "g42", "cd4", "-5400000" );
      path41.arcTo( "g14", "g14", "0", "-10800000" );
      path41.close();
      // This dot is a full-turn arc starting at 3cd4, so the current point (hc, g31) is its top
      // and its centre lies g42 below it. For ss = 400: g13 = 300, g42 = 300·3/28 ≈ 32, and g31 =
      // g9 + 300·11/14 ≈ g9 + 236.
      path41.moveTo( "hc", "g31" );
      path41.arcTo( "g42", "g42", "3cd4", "21600000" );
      path41.close();

      PathBuilder path42 = actionButtonHelp.addPath( null, null, "darken", "false" );
      path42.moveTo( "g33", "g27" );
      path42.arcTo( "g16", "g16", "cd2", "cd2" );
      path42.arcTo( "g14", "g15", "0", "cd4" );
      path42.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path42.lineTo( "g37", "g30" );
      path42.lineTo( "g36", "g30" );
      path42.lineTo( "g36", "g29" );
      path42.arcTo( "g14", "g15", "cd2", "cd4" );
      path42.arcTo( "g41", "g42", "cd4", "-5400000" );
      path42.arcTo( "g14", "g14", "0", "-10800000" );
      path42.close();
      path42.moveTo( "hc", "g31" );
      path42.arcTo( "g42", "g42", "3cd4", "21600000" );
      path42.close();

      PathBuilder path43 = actionButtonHelp.addPath( null, null, "none", null );
      path43.moveTo( "g33", "g27" );
      path43.arcTo( "g16", "g16", "cd2", "cd2" );
      path43.arcTo( "g14", "g15", "0", "cd4" );
      path43.arcTo( "g41", "g42", "3cd4", "-5400000" );
      path43.lineTo( "g37", "g30" );
      path43.lineTo( "g36", "g30" );
      path43.lineTo( "g36", "g29" );
      path43.arcTo( "g14", "g15", "cd2", "cd4" );
      path43.arcTo( "g41", "g42", "cd4", "-5400000" );
      path43.arcTo( "g14", "g14", "0", "-10800000" );
      path43.close();
      path43.moveTo( "hc", "g31" );
      path43.arcTo( "g42", "g42", "3cd4", "21600000" );
      path43.close();

      PathBuilder path44 = actionButtonHelp.addPath( null, null, "none", null );
      path44.moveTo( "l", "t" );
      path44.lineTo( "r", "t" );
      path44.lineTo( "r", "b" );
      path44.lineTo( "l", "b" );
      path44.close();

      presets.put( "actionButtonHelp", actionButtonHelp );

      ShapeDefinition actionButtonHome = new ShapeDefinition();
      actionButtonHome.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonHome.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonHome.addGuide( "g10", "+- vc dx2 0" );
      actionButtonHome.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonHome.addGuide( "g12", "+- hc dx2 0" );
      actionButtonHome.addGuide( "g13", "*/ ss 3 4" );
      actionButtonHome.addGuide( "g14", "*/ g13 1 16" );
      actionButtonHome.addGuide( "g15", "*/ g13 1 8" );
      actionButtonHome.addGuide( "g16", "*/ g13 3 16" );
      actionButtonHome.addGuide( "g17", "*/ g13 5 16" );
      actionButtonHome.addGuide( "g18", "*/ g13 7 16" );
      actionButtonHome.addGuide( "g19", "*/ g13 9 16" );
      actionButtonHome.addGuide( "g20", "*/ g13 11 16" );
      actionButtonHome.addGuide( "g21", "*/ g13 3 4" );
      actionButtonHome.addGuide( "g22", "*/ g13 13 16" );
      actionButtonHome.addGuide( "g23", "*/ g13 7 8" );
      actionButtonHome.addGuide( "g24", "+- g9 g14 0" );
      actionButtonHome.addGuide( "g25", "+- g9 g16 0" );
      actionButtonHome.addGuide( "g26", "+- g9 g17 0" );
      actionButtonHome.addGuide( "g27", "+- g9 g21 0" );
      actionButtonHome.addGuide( "g28", "+- g11 g15 0" );
      actionButtonHome.addGuide( "g29", "+- g11 g18 0" );
      actionButtonHome.addGuide( "g30", "+- g11 g19 0" );
      actionButtonHome.addGuide( "g31", "+- g11 g20 0" );
      actionButtonHome.addGuide( "g32", "+- g11 g22 0" );
      actionButtonHome.addGuide( "g33", "+- g11 g23 0" );

      actionButtonHome.setTextRect( "l", "t", "r", "b" );

      PathBuilder path45 = actionButtonHome.addPath( null, null, null, "false" );
      path45.moveTo( "l", "t" );
      path45.lineTo( "r", "t" );
      path45.lineTo( "r", "b" );
      path45.lineTo( "l", "b" );
      path45.close();
      // The roof apex is at (hc, g9) and the eaves lie on vc from g11 to g12. The walls run from
      // g28 to g33, and the chimney spans g31..g32 from g24 down to the roof.
      path45.moveTo( "hc", "g9" );
      path45.lineTo( "g11", "vc" );
      path45.lineTo( "g28", "vc" );
      path45.lineTo( "g28", "g10" );
      path45.lineTo( "g33", "g10" );
      path45.lineTo( "g33", "vc" );
      path45.lineTo( "g12", "vc" );
      path45.lineTo( "g32", "g26" );
      path45.lineTo( "g32", "g24" );
      path45.lineTo( "g31", "g24" );
      path45.lineTo( "g31", "g25" );
      path45.close();

      PathBuilder path46 = actionButtonHome.addPath( null, null, "darkenLess", "false" );
      path46.moveTo( "g32", "g26" );
      path46.lineTo( "g32", "g24" );
      path46.lineTo( "g31", "g24" );
      path46.lineTo( "g31", "g25" );
      path46.close();
      path46.moveTo( "g28", "vc" );
      path46.lineTo( "g28", "g10" );
      path46.lineTo( "g29", "g10" );
      path46.lineTo( "g29", "g27" );
      path46.lineTo( "g30", "g27" );
      path46.lineTo( "g30", "g10" );
      path46.lineTo( "g33", "g10" );
      path46.lineTo( "g33", "vc" );
      path46.close();

      PathBuilder path47 = actionButtonHome.addPath( null, null, "darken", "false" );
      path47.moveTo( "hc", "g9" );
      path47.lineTo( "g11", "vc" );
      path47.lineTo( "g12", "vc" );
      path47.close();
      path47.moveTo( "g29", "g27" );
      path47.lineTo( "g30", "g27" );
      path47.lineTo( "g30", "g10" );
      path47.lineTo( "g29", "g10" );
      path47.close();

      PathBuilder path48 = actionButtonHome.addPath( null, null, "none", null );
      path48.moveTo( "hc", "g9" );
      path48.lineTo( "g31", "g25" );
      path48.lineTo( "g31", "g24" );
      path48.lineTo( "g32", "g24" );
      path48.lineTo( "g32", "g26" );
      path48.lineTo( "g12", "vc" );
      path48.lineTo( "g33", "vc" );
      path48.lineTo( "g33", "g10" );
      path48.lineTo( "g28", "g10" );
      path48.lineTo( "g28", "vc" );
      path48.lineTo( "g11", "vc" );
      path48.close();
      // These three open moveTo/lineTo runs come after the close and draw the chimney base, the
      // eave line and the door as strokes, not areas.
      path48.moveTo( "g31", "g25" );
      path48.lineTo( "g32", "g26" );
      path48.moveTo( "g33", "vc" );
      path48.lineTo( "g28", "vc" );
      path48.moveTo( "g29", "g10" );
      path48.lineTo( "g29", "g27" );
      path48.lineTo( "g30", "g27" );
      path48.lineTo( "g30", "g10" );

      PathBuilder path49 = actionButtonHome.addPath( null, null, "none", null );
      path49.moveTo( "l", "t" );
      path49.lineTo( "r", "t" );
      path49.lineTo( "r", "b" );
      path49.lineTo( "l", "b" );
      path49.close();

      presets.put( "actionButtonHome", actionButtonHome );

      ShapeDefinition actionButtonInformation = new ShapeDefinition();
      actionButtonInformation.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonInformation.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonInformation.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonInformation.addGuide( "g13", "*/ ss 3 4" );
      actionButtonInformation.addGuide( "g14", "*/ g13 1 32" );
      actionButtonInformation.addGuide( "g17", "*/ g13 5 16" );
      actionButtonInformation.addGuide( "g18", "*/ g13 3 8" );
      actionButtonInformation.addGuide( "g19", "*/ g13 13 32" );
      actionButtonInformation.addGuide( "g20", "*/ g13 19 32" );
      actionButtonInformation.addGuide( "g22", "*/ g13 11 16" );
      actionButtonInformation.addGuide( "g23", "*/ g13 13 16" );
      actionButtonInformation.addGuide( "g24", "*/ g13 7 8" );
      actionButtonInformation.addGuide( "g25", "+- g9 g14 0" );
      actionButtonInformation.addGuide( "g28", "+- g9 g17 0" );
      actionButtonInformation.addGuide( "g29", "+- g9 g18 0" );
      actionButtonInformation.addGuide( "g30", "+- g9 g23 0" );
      actionButtonInformation.addGuide( "g31", "+- g9 g24 0" );
      actionButtonInformation.addGuide( "g32", "+- g11 g17 0" );
      actionButtonInformation.addGuide( "g34", "+- g11 g19 0" );
      actionButtonInformation.addGuide( "g35", "+- g11 g20 0" );
      actionButtonInformation.addGuide( "g37", "+- g11 g22 0" );
      actionButtonInformation.addGuide( "g38", "*/ g13 3 32" );

      actionButtonInformation.setTextRect( "l", "t", "r", "b" );

      PathBuilder path50 = actionButtonInformation.addPath( null, null, null, "false" );
      path50.moveTo( "l", "t" );
      path50.lineTo( "r", "t" );
      path50.lineTo( "r", "b" );
      path50.lineTo( "l", "b" );
      path50.close();
      // This is a full circle of radius dx2 whose top is (hc, g9) = (hc, vc - dx2), so its centre
      // is (hc, vc) and it fills the icon square.
      path50.moveTo( "hc", "g9" );
      path50.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path50.close();

      PathBuilder path51 = actionButtonInformation.addPath( null, null, "darken", "false" );
      path51.moveTo( "hc", "g9" );
      path51.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path51.close();
      // The dot has radius g38 = 3/32 of g13, and its top is g25 = g9 + g13/32, which puts its
      // centre at g9 + g13/8.
      path51.moveTo( "hc", "g25" );
      path51.arcTo( "g38", "g38", "3cd4", "21600000" );
      path51.moveTo( "g32", "g28" );
      path51.lineTo( "g32", "g29" );
      path51.lineTo( "g34", "g29" );
      path51.lineTo( "g34", "g30" );
      path51.lineTo( "g32", "g30" );
      path51.lineTo( "g32", "g31" );
      path51.lineTo( "g37", "g31" );
      path51.lineTo( "g37", "g30" );
      path51.lineTo( "g35", "g30" );
      path51.lineTo( "g35", "g28" );
      path51.close();

      PathBuilder path52 = actionButtonInformation.addPath( null, null, "lighten", "false" );
      path52.moveTo( "hc", "g25" );
      path52.arcTo( "g38", "g38", "3cd4", "21600000" );
      path52.moveTo( "g32", "g28" );
      path52.lineTo( "g35", "g28" );
      path52.lineTo( "g35", "g30" );
      path52.lineTo( "g37", "g30" );
      path52.lineTo( "g37", "g31" );
      path52.lineTo( "g32", "g31" );
      path52.lineTo( "g32", "g30" );
      path52.lineTo( "g34", "g30" );
      path52.lineTo( "g34", "g29" );
      path52.lineTo( "g32", "g29" );
      path52.close();

      PathBuilder path53 = actionButtonInformation.addPath( null, null, "none", null );
      path53.moveTo( "hc", "g9" );
      path53.arcTo( "dx2", "dx2", "3cd4", "21600000" );
      path53.close();
      path53.moveTo( "hc", "g25" );
      path53.arcTo( "g38", "g38", "3cd4", "21600000" );
      path53.moveTo( "g32", "g28" );
      path53.lineTo( "g35", "g28" );
      path53.lineTo( "g35", "g30" );
      path53.lineTo( "g37", "g30" );
      path53.lineTo( "g37", "g31" );
      path53.lineTo( "g32", "g31" );
      path53.lineTo( "g32", "g30" );
      path53.lineTo( "g34", "g30" );
      path53.lineTo( "g34", "g29" );
      path53.lineTo( "g32", "g29" );
      path53.close();

      PathBuilder path54 = actionButtonInformation.addPath( null, null, "none", null );
      path54.moveTo( "l", "t" );
      path54.lineTo( "r", "t" );
      path54.lineTo( "r", "b" );
      path54.lineTo( "l", "b" );
      path54.close();

      presets.put( "actionButtonInformation", actionButtonInformation );

      ShapeDefinition actionButtonMovie = new ShapeDefinition();
      actionButtonMovie.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonMovie.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonMovie.addGuide( "g10", "+- vc dx2 0" );
      actionButtonMovie.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonMovie.addGuide( "g12", "+- hc dx2 0" );
      actionButtonMovie.addGuide( "g13", "*/ ss 3 4" );
      // These offsets use a 21600-unit grid scaled onto the icon side, value = g13·n/21600. For
      // g13 = 300, g14 = 300·1455/21600 ≈ 20.2, so the icon keeps its proportions at any size.
      actionButtonMovie.addGuide( "g14", "*/ g13 1455 21600" );
      actionButtonMovie.addGuide( "g15", "*/ g13 1905 21600" );
      actionButtonMovie.addGuide( "g16", "*/ g13 2325 21600" );
      actionButtonMovie.addGuide( "g17", "*/ g13 16155 21600" );
      actionButtonMovie.addGuide( "g18", "*/ g13 17010 21600" );
      actionButtonMovie.addGuide( "g19", "*/ g13 19335 21600" );
      actionButtonMovie.addGuide( "g20", "*/ g13 19725 21600" );
      actionButtonMovie.addGuide( "g21", "*/ g13 20595 21600" );
      actionButtonMovie.addGuide( "g22", "*/ g13 5280 21600" );
      actionButtonMovie.addGuide( "g23", "*/ g13 5730 21600" );
      actionButtonMovie.addGuide( "g24", "*/ g13 6630 21600" );
      actionButtonMovie.addGuide( "g25", "*/ g13 7492 21600" );
      actionButtonMovie.addGuide( "g26", "*/ g13 9067 21600" );
      actionButtonMovie.addGuide( "g27", "*/ g13 9555 21600" );
      actionButtonMovie.addGuide( "g28", "*/ g13 13342 21600" );
      actionButtonMovie.addGuide( "g29", "*/ g13 14580 21600" );
      actionButtonMovie.addGuide( "g30", "*/ g13 15592 21600" );
      actionButtonMovie.addGuide( "g31", "+- g11 g14 0" );
      actionButtonMovie.addGuide( "g32", "+- g11 g15 0" );
      actionButtonMovie.addGuide( "g33", "+- g11 g16 0" );
      actionButtonMovie.addGuide( "g34", "+- g11 g17 0" );
      actionButtonMovie.addGuide( "g35", "+- g11 g18 0" );
      actionButtonMovie.addGuide( "g36", "+- g11 g19 0" );
      actionButtonMovie.addGuide( "g37", "+- g11 g20 0" );
      actionButtonMovie.addGuide( "g38", "+- g11 g21 0" );
      actionButtonMovie.addGuide( "g39", "+- g9 g22 0" );
      actionButtonMovie.addGuide( "g40", "+- g9 g23 0" );
      actionButtonMovie.addGuide( "g41", "+- g9 g24 0" );
      actionButtonMovie.addGuide( "g42", "+- g9 g25 0" );
      actionButtonMovie.addGuide( "g43", "+- g9 g26 0" );
      actionButtonMovie.addGuide( "g44", "+- g9 g27 0" );
      actionButtonMovie.addGuide( "g45", "+- g9 g28 0" );
      actionButtonMovie.addGuide( "g46", "+- g9 g29 0" );
      actionButtonMovie.addGuide( "g47", "+- g9 g30 0" );
      actionButtonMovie.addGuide( "g48", "+- g9 g31 0" );

      actionButtonMovie.setTextRect( "l", "t", "r", "b" );

      PathBuilder path55 = actionButtonMovie.addPath( null, null, null, "false" );
      path55.moveTo( "l", "t" );
      path55.lineTo( "r", "t" );
      path55.lineTo( "r", "b" );
      path55.lineTo( "l", "b" );
      path55.close();
      path55.moveTo( "g11", "g39" );
      path55.lineTo( "g11", "g44" );
      path55.lineTo( "g31", "g44" );
      path55.lineTo( "g32", "g43" );
      path55.lineTo( "g33", "g43" );
      path55.lineTo( "g33", "g47" );
      path55.lineTo( "g35", "g47" );
      path55.lineTo( "g35", "g45" );
      path55.lineTo( "g36", "g45" );
      path55.lineTo( "g38", "g46" );
      path55.lineTo( "g12", "g46" );
      path55.lineTo( "g12", "g41" );
      path55.lineTo( "g38", "g41" );
      path55.lineTo( "g37", "g42" );
      path55.lineTo( "g35", "g42" );
      path55.lineTo( "g35", "g41" );
      path55.lineTo( "g34", "g40" );
      path55.lineTo( "g32", "g40" );
      path55.lineTo( "g31", "g39" );
      path55.close();

      PathBuilder path56 = actionButtonMovie.addPath( null, null, "darken", "false" );
      path56.moveTo( "g11", "g39" );
      path56.lineTo( "g11", "g44" );
      path56.lineTo( "g31", "g44" );
      path56.lineTo( "g32", "g43" );
      path56.lineTo( "g33", "g43" );
      path56.lineTo( "g33", "g47" );
      path56.lineTo( "g35", "g47" );
      path56.lineTo( "g35", "g45" );
      path56.lineTo( "g36", "g45" );
      path56.lineTo( "g38", "g46" );
      path56.lineTo( "g12", "g46" );
      path56.lineTo( "g12", "g41" );
      path56.lineTo( "g38", "g41" );
      path56.lineTo( "g37", "g42" );
      path56.lineTo( "g35", "g42" );
      path56.lineTo( "g35", "g41" );
      path56.lineTo( "g34", "g40" );
      path56.lineTo( "g32", "g40" );
      path56.lineTo( "g31", "g39" );
      path56.close();

      PathBuilder path57 = actionButtonMovie.addPath( null, null, "none", null );
      path57.moveTo( "g11", "g39" );
      path57.lineTo( "g31", "g39" );
      path57.lineTo( "g32", "g40" );
      path57.lineTo( "g34", "g40" );
      path57.lineTo( "g35", "g41" );
      path57.lineTo( "g35", "g42" );
      path57.lineTo( "g37", "g42" );
      path57.lineTo( "g38", "g41" );
      path57.lineTo( "g12", "g41" );
      path57.lineTo( "g12", "g46" );
      path57.lineTo( "g38", "g46" );
      path57.lineTo( "g36", "g45" );
      path57.lineTo( "g35", "g45" );
      path57.lineTo( "g35", "g47" );
      path57.lineTo( "g33", "g47" );
      path57.lineTo( "g33", "g43" );
      path57.lineTo( "g32", "g43" );
      path57.lineTo( "g31", "g44" );
      path57.lineTo( "g11", "g44" );
      path57.close();

      PathBuilder path58 = actionButtonMovie.addPath( null, null, "none", null );
      path58.moveTo( "l", "t" );
      path58.lineTo( "r", "t" );
      path58.lineTo( "r", "b" );
      path58.lineTo( "l", "b" );
      path58.close();

      presets.put( "actionButtonMovie", actionButtonMovie );

      ShapeDefinition actionButtonReturn = new ShapeDefinition();
      actionButtonReturn.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonReturn.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonReturn.addGuide( "g10", "+- vc dx2 0" );
      actionButtonReturn.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonReturn.addGuide( "g12", "+- hc dx2 0" );
      actionButtonReturn.addGuide( "g13", "*/ ss 3 4" );
      actionButtonReturn.addGuide( "g14", "*/ g13 7 8" );
      actionButtonReturn.addGuide( "g15", "*/ g13 3 4" );
      actionButtonReturn.addGuide( "g16", "*/ g13 5 8" );
      actionButtonReturn.addGuide( "g17", "*/ g13 3 8" );
      actionButtonReturn.addGuide( "g18", "*/ g13 1 4" );
      actionButtonReturn.addGuide( "g19", "+- g9 g15 0" );
      actionButtonReturn.addGuide( "g20", "+- g9 g16 0" );
      actionButtonReturn.addGuide( "g21", "+- g9 g18 0" );
      actionButtonReturn.addGuide( "g22", "+- g11 g14 0" );
      actionButtonReturn.addGuide( "g23", "+- g11 g15 0" );
      actionButtonReturn.addGuide( "g24", "+- g11 g16 0" );
      actionButtonReturn.addGuide( "g25", "+- g11 g17 0" );
      actionButtonReturn.addGuide( "g26", "+- g11 g18 0" );
      // g27 = g13/8 is the radius of the inner bend and g17 = 3/8·g13 that of the outer bend.
      actionButtonReturn.addGuide( "g27", "*/ g13 1 8" );

      actionButtonReturn.setTextRect( "l", "t", "r", "b" );

      PathBuilder path59 = actionButtonReturn.addPath( null, null, null, "false" );
      path59.moveTo( "l", "t" );
      path59.lineTo( "r", "t" );
      path59.lineTo( "r", "b" );
      path59.lineTo( "l", "b" );
      path59.close();
      path59.moveTo( "g12", "g21" );
      path59.lineTo( "g23", "g9" );
      path59.lineTo( "hc", "g21" );
      path59.lineTo( "g24", "g21" );
      path59.lineTo( "g24", "g20" );
      path59.arcTo( "g27", "g27", "0", "cd4" );
      path59.lineTo( "g25", "g19" );
      path59.arcTo( "g27", "g27", "cd4", "cd4" );
      path59.lineTo( "g26", "g21" );
      path59.lineTo( "g11", "g21" );
      path59.lineTo( "g11", "g20" );
      // A negative sweep of -5400000 turns the other way from the positive sweeps above, which the
      // path's direction along the U needs.
      path59.arcTo( "g17", "g17", "cd2", "-5400000" );
      path59.lineTo( "hc", "g10" );
      path59.arcTo( "g17", "g17", "cd4", "-5400000" );
      path59.lineTo( "g22", "g21" );
      path59.close();

      PathBuilder path60 = actionButtonReturn.addPath( null, null, "darken", "false" );
      path60.moveTo( "g12", "g21" );
      path60.lineTo( "g23", "g9" );
      path60.lineTo( "hc", "g21" );
      path60.lineTo( "g24", "g21" );
      path60.lineTo( "g24", "g20" );
      path60.arcTo( "g27", "g27", "0", "cd4" );
      path60.lineTo( "g25", "g19" );
      path60.arcTo( "g27", "g27", "cd4", "cd4" );
      path60.lineTo( "g26", "g21" );
      path60.lineTo( "g11", "g21" );
      path60.lineTo( "g11", "g20" );
      path60.arcTo( "g17", "g17", "cd2", "-5400000" );
      path60.lineTo( "hc", "g10" );
      path60.arcTo( "g17", "g17", "cd4", "-5400000" );
      path60.lineTo( "g22", "g21" );
      path60.close();

      // This copy traces the outline in the opposite direction, so its arcs use different start
      // angles and sweep signs while covering the same curve.
      PathBuilder path61 = actionButtonReturn.addPath( null, null, "none", null );
      path61.moveTo( "g12", "g21" );
      path61.lineTo( "g22", "g21" );
      path61.lineTo( "g22", "g20" );
      path61.arcTo( "g17", "g17", "0", "cd4" );
      path61.lineTo( "g25", "g10" );
      path61.arcTo( "g17", "g17", "cd4", "cd4" );
      path61.lineTo( "g11", "g21" );
      path61.lineTo( "g26", "g21" );
      path61.lineTo( "g26", "g20" );
      path61.arcTo( "g27", "g27", "cd2", "-5400000" );
      path61.lineTo( "hc", "g19" );
      path61.arcTo( "g27", "g27", "cd4", "-5400000" );
      path61.lineTo( "g24", "g21" );
      path61.lineTo( "hc", "g21" );
      path61.lineTo( "g23", "g9" );
      path61.close();

      PathBuilder path62 = actionButtonReturn.addPath( null, null, "none", null );
      path62.moveTo( "l", "t" );
      path62.lineTo( "r", "t" );
      path62.lineTo( "r", "b" );
      path62.lineTo( "l", "b" );
      path62.close();

      presets.put( "actionButtonReturn", actionButtonReturn );

      ShapeDefinition actionButtonSound = new ShapeDefinition();
      actionButtonSound.addGuide( "dx2", "*/ ss 3 8" );
      actionButtonSound.addGuide( "g9", "+- vc 0 dx2" );
      actionButtonSound.addGuide( "g10", "+- vc dx2 0" );
      actionButtonSound.addGuide( "g11", "+- hc 0 dx2" );
      actionButtonSound.addGuide( "g12", "+- hc dx2 0" );
      actionButtonSound.addGuide( "g13", "*/ ss 3 4" );
      actionButtonSound.addGuide( "g14", "*/ g13 1 8" );
      actionButtonSound.addGuide( "g15", "*/ g13 5 16" );
      actionButtonSound.addGuide( "g16", "*/ g13 5 8" );
      actionButtonSound.addGuide( "g17", "*/ g13 11 16" );
      actionButtonSound.addGuide( "g18", "*/ g13 3 4" );
      actionButtonSound.addGuide( "g19", "*/ g13 7 8" );
      actionButtonSound.addGuide( "g20", "+- g9 g14 0" );
      actionButtonSound.addGuide( "g21", "+- g9 g15 0" );
      actionButtonSound.addGuide( "g22", "+- g9 g17 0" );
      actionButtonSound.addGuide( "g23", "+- g9 g19 0" );
      actionButtonSound.addGuide( "g24", "+- g11 g15 0" );
      actionButtonSound.addGuide( "g25", "+- g11 g16 0" );
      actionButtonSound.addGuide( "g26", "+- g11 g18 0" );

      actionButtonSound.setTextRect( "l", "t", "r", "b" );

      PathBuilder path63 = actionButtonSound.addPath( null, null, null, "false" );
      path63.moveTo( "l", "t" );
      path63.lineTo( "r", "t" );
      path63.lineTo( "r", "b" );
      path63.lineTo( "l", "b" );
      path63.close();
      path63.moveTo( "g11", "g21" );
      path63.lineTo( "g11", "g22" );
      path63.lineTo( "g24", "g22" );
      path63.lineTo( "g25", "g10" );
      path63.lineTo( "g25", "g9" );
      path63.lineTo( "g24", "g21" );
      path63.close();

      PathBuilder path64 = actionButtonSound.addPath( null, null, "darken", "false" );
      path64.moveTo( "g11", "g21" );
      path64.lineTo( "g11", "g22" );
      path64.lineTo( "g24", "g22" );
      path64.lineTo( "g25", "g10" );
      path64.lineTo( "g25", "g9" );
      path64.lineTo( "g24", "g21" );
      path64.close();

      PathBuilder path65 = actionButtonSound.addPath( null, null, "none", null );
      path65.moveTo( "g11", "g21" );
      path65.lineTo( "g24", "g21" );
      path65.lineTo( "g25", "g9" );
      path65.lineTo( "g25", "g10" );
      path65.lineTo( "g24", "g22" );
      path65.lineTo( "g11", "g22" );
      path65.close();
      // Three open lines fan out from g26 to g12: up to g20, level at vc, and down to g23.
      path65.moveTo( "g26", "g21" );
      path65.lineTo( "g12", "g20" );
      path65.moveTo( "g26", "vc" );
      path65.lineTo( "g12", "vc" );
      path65.moveTo( "g26", "g22" );
      path65.lineTo( "g12", "g23" );

      PathBuilder path66 = actionButtonSound.addPath( null, null, "none", null );
      path66.moveTo( "l", "t" );
      path66.lineTo( "r", "t" );
      path66.lineTo( "r", "b" );
      path66.lineTo( "l", "b" );
      path66.close();

      presets.put( "actionButtonSound", actionButtonSound );

      ShapeDefinition arc = new ShapeDefinition();
      arc.addAdjustValue( "adj1", "val 16200000" );
      arc.addAdjustValue( "adj2", "val 0" );
      // Angles are in 60000ths of a degree, so 21600000 is one turn, cd4 is 90°, cd2 is 180° and
      // 3cd4 is 270°. pin clamps adj1 into 0..21599999 rather than wrapping it, so every later
      // guide can assume stAng is below one turn.
      arc.addGuide( "stAng", "pin 0 adj1 21599999" );
      arc.addGuide( "enAng", "pin 0 adj2 21599999" );
      arc.addGuide( "sw11", "+- enAng 0 stAng" );
      arc.addGuide( "sw12", "+- sw11 21600000 0" );
      // swAng takes sw11 only when it is greater than zero, so equal start and end angles (sw11 =
      // 0) fall through to sw12 and give a full 21600000 sweep, not an empty arc. With the
      // defaults, stAng 16200000 and enAng 0 give sw11 = -16200000 and sw12 = 5400000, a quarter
      // turn.
      arc.addGuide( "swAng", "?: sw11 sw11 sw12" );
      // These four guides find where a ray at stAng from the centre meets the ellipse. cat2 and
      // sat2 take wd2 and hd2 times cos and sin of atan2(wt1, ht1). For the default stAng of 270°:
      // wt1 = -wd2 and ht1 = 0, the angle is -90°, dx1 = 0 and dy1 = -hd2, so the start is the top
      // centre (hc, t). y grows downward, so 90° points to the bottom.
      arc.addGuide( "wt1", "sin wd2 stAng" );
      arc.addGuide( "ht1", "cos hd2 stAng" );
      arc.addGuide( "dx1", "cat2 wd2 ht1 wt1" );
      arc.addGuide( "dy1", "sat2 hd2 ht1 wt1" );
      arc.addGuide( "wt2", "sin wd2 enAng" );
      arc.addGuide( "ht2", "cos hd2 enAng" );
      arc.addGuide( "dx2", "cat2 wd2 ht2 wt2" );
      arc.addGuide( "dy2", "sat2 hd2 ht2 wt2" );
      arc.addGuide( "x1", "+- hc dx1 0" );
      arc.addGuide( "y1", "+- vc dy1 0" );
      arc.addGuide( "x2", "+- hc dx2 0" );
      arc.addGuide( "y2", "+- vc dy2 0" );
      // sw0 is the forward distance from stAng to 0°, the right extreme. da1 > 0 means the sweep
      // passes it, so ir becomes r; otherwise ir is the larger end x. With the defaults, sw0 =
      // 5400000 = swAng and da1 = 0, so ir = max(x1, x2), which is r anyway because the arc ends
      // at (r, vc).
      arc.addGuide( "sw0", "+- 21600000 0 stAng" );
      arc.addGuide( "da1", "+- swAng 0 sw0" );
      arc.addGuide( "g1", "max x1 x2" );
      arc.addGuide( "ir", "?: da1 r g1" );
      // This repeats the test for 90°, the bottom. If stAng is past 90°, one turn is added:
      // 27000000 = 21600000 + 5400000. With stAng 16200000, sw1 = -10800000 and sw3 = 10800000.
      // The default 5400000 sweep does not reach it, so ib = max(y1, y2) = vc.
      arc.addGuide( "sw1", "+- cd4 0 stAng" );
      arc.addGuide( "sw2", "+- 27000000 0 stAng" );
      arc.addGuide( "sw3", "?: sw1 sw1 sw2" );
      arc.addGuide( "da2", "+- swAng 0 sw3" );
      arc.addGuide( "g5", "max y1 y2" );
      arc.addGuide( "ib", "?: da2 b g5" );
      // This is the same test for 180°, the left extreme; 32400000 is one turn plus cd2.
      arc.addGuide( "sw4", "+- cd2 0 stAng" );
      arc.addGuide( "sw5", "+- 32400000 0 stAng" );
      arc.addGuide( "sw6", "?: sw4 sw4 sw5" );
      arc.addGuide( "da3", "+- swAng 0 sw6" );
      arc.addGuide( "g9", "min x1 x2" );
      arc.addGuide( "il", "?: da3 l g9" );
      // This is the same test for 270°, the top; 37800000 is one turn plus 3cd4. With the
      // defaults, sw7 = 0 fails the > 0 test, sw9 = 21600000 and da4 < 0, so it = min(y1, y2) = t.
      arc.addGuide( "sw7", "+- 3cd4 0 stAng" );
      arc.addGuide( "sw8", "+- 37800000 0 stAng" );
      arc.addGuide( "sw9", "?: sw7 sw7 sw8" );
      arc.addGuide( "da4", "+- swAng 0 sw9" );
      arc.addGuide( "g13", "min y1 y2" );
      arc.addGuide( "it", "?: da4 t g13" );
      arc.addGuide( "cang1", "+- stAng 0 cd4" );
      arc.addGuide( "cang2", "+- enAng cd4 0" );
      arc.addGuide( "cang3", "+/ cang1 cang2 2" );

      // The text rectangle is the bounding box of the drawn arc, not the frame. Each side is the
      // frame edge only when the sweep crosses that extreme.
      arc.setTextRect( "il", "it", "ir", "ib" );

      // This arc returns to the centre and closes, giving a wedge.
      PathBuilder path67 = arc.addPath( null, null, null, "false" );
      // arcTo continues from the current point, which must lie on the ellipse at stAng. Starting
      // anywhere other than (x1, y1) shifts the whole arc.
      path67.moveTo( "x1", "y1" );
      path67.arcTo( "wd2", "hd2", "stAng", "swAng" );
      path67.lineTo( "hc", "vc" );
      path67.close();

      // This is the arc alone, left open, with "none" in the third argument.
      PathBuilder path68 = arc.addPath( null, null, "none", null );
      path68.moveTo( "x1", "y1" );
      path68.arcTo( "wd2", "hd2", "stAng", "swAng" );

      presets.put( "arc", arc );
   }
}
