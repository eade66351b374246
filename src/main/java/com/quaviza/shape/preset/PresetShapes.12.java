package com.quaviza.shape.preset;

import android.util.SparseIntArray;
import java.util.Map;

// Registers preset shape definitions into the shared presets map.
public final class PresetShapes {

	/**
	 * This raw static map has no initializer here, so it must be assigned before
	 * registerRemainingPresets runs, or the first put throws NullPointerException. Keys are preset
	 * names and values are ShapeDefinition instances.
	 */
	private static Map presets;

	private static SparseIntArray initializedLetters = new SparseIntArray();

	private static void registerRemainingPresets() {
		// smileyFace
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 4653");
			// The pin allows a negative adjust, so a ranges from -4653 to 4653 and its sign flips
			// the mouth. With h = 21600 and a = 4653: dy2 = 1005, y2 = 15510, y4 = 17520, dy3 =
			// 2010 and y5 = 19530, so the middle point lies below the corners. With a = -4653: y2
			// = 17520, y4 = 15510 and y5 = 13500, so the curve bows upward.
			sdef.addGuide("a", "pin -4653 adj 4653");
			sdef.addGuide("x1", "*/ w 4969 21699");
			sdef.addGuide("x2", "*/ w 6215 21600");
			sdef.addGuide("x3", "*/ w 13135 21600");
			sdef.addGuide("x4", "*/ w 16640 21600");
			sdef.addGuide("y1", "*/ h 7570 21600");
			sdef.addGuide("y3", "*/ h 16515 21600");
			sdef.addGuide("dy2", "*/ h a 100000");
			sdef.addGuide("y2", "+- y3 0 dy2");
			sdef.addGuide("y4", "+- y3 dy2 0");
			sdef.addGuide("dy3", "*/ h a 50000");
			sdef.addGuide("y5", "+- y4 dy3 0");
			// idx and idy are the ellipse offsets at 45 degrees, so the text rectangle is the
			// largest box inscribed in the face. With wd2 = 1000, idx = 707 and il = hc - 707.
			sdef.addGuide("idx", "cos wd2 2700000");
			sdef.addGuide("idy", "sin hd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("wR", "*/ w 1125 21600");
			sdef.addGuide("hR", "*/ h 1125 21600");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				// This path fills the face; the fourth path redraws the same ellipse with fill
				// "none". Keeping that path after the eyes and mouth leaves the outline on top.
				final PathBuilder pdef = sdef.addPath(null, null, null, "false");
				pdef.moveTo("l", "vc");
				// Starting at (l, vc) with start angle cd2 (180 degrees) puts the ellipse centre
				// at (hc, vc). A sweep of 21600000 is a full turn, ending back at the start point.
				pdef.arcTo("wd2", "hd2", "cd2", "21600000");
				pdef.close();
			}
			{
				// Both eyes are one path with two subpaths. Each is a full ellipse of wR by hR
				// starting at its left edge, so x2 and x3 are the eyes' left edges, not their
				// centres.
				final PathBuilder pdef = sdef.addPath(null, null, "darkenLess", null);
				pdef.moveTo("x2", "y1");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
				pdef.moveTo("x3", "y1");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("x1", "y2");
				pdef.cubicBezTo("hc", "y5", "x4", "y2");
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("l", "vc");
				pdef.arcTo("wd2", "hd2", "cd2", "21600000");
				pdef.close();
			}
			presets.put("smileyFace", sdef);
		}
		// snip1Rect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 16667");
			sdef.addGuide("a", "pin 0 adj 50000");
			// a is pinned to 0..50000, so the snip is at most half the short side. With w = 200, h
			// = 100 and the default 16667: dx1 = 16 and x1 = 184. The text box starts below the
			// cut (it = 8) and stops halfway across it (ir = 192).
			sdef.addGuide("dx1", "*/ ss a 100000");
			sdef.addGuide("x1", "+- r 0 dx1");
			sdef.addGuide("it", "*/ dx1 1 2");
			sdef.addGuide("ir", "+/ x1 r 2");
			sdef.setTextRect("l", "it", "ir", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "t");
				pdef.lineTo("x1", "t");
				pdef.lineTo("r", "dx1");
				pdef.lineTo("r", "b");
				pdef.lineTo("l", "b");
				pdef.close();
			}
			presets.put("snip1Rect", sdef);
		}
		// snip2DiagRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 0");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("lx1", "*/ ss a1 100000");
			sdef.addGuide("lx2", "+- r 0 lx1");
			sdef.addGuide("ly1", "+- b 0 lx1");
			sdef.addGuide("rx1", "*/ ss a2 100000");
			sdef.addGuide("rx2", "+- r 0 rx1");
			sdef.addGuide("ry1", "+- b 0 rx1");
			sdef.addGuide("d", "+- lx1 0 rx1");
			// d > 0 only when the top-left snip is larger, so dx is the larger of the two snips,
			// and one inset il serves both the left and top edges. With ss = 100, adj1 = 0 and
			// adj2 = 16667: lx1 = 0, rx1 = 16, dx = 16, il = 8.
			sdef.addGuide("dx", "?: d lx1 rx1");
			sdef.addGuide("il", "*/ dx 1 2");
			sdef.addGuide("ir", "+- r 0 il");
			sdef.addGuide("ib", "+- b 0 il");
			sdef.setTextRect("il", "il", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("lx1", "t");
				pdef.lineTo("rx2", "t");
				pdef.lineTo("r", "rx1");
				pdef.lineTo("r", "ly1");
				pdef.lineTo("lx2", "b");
				pdef.lineTo("rx1", "b");
				pdef.lineTo("l", "ry1");
				pdef.lineTo("l", "lx1");
				pdef.close();
			}
			presets.put("snip2DiagRect", sdef);
		}
		// snip2SameRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 16667");
			sdef.addAdjust("adj2", "val 0");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("tx1", "*/ ss a1 100000");
			sdef.addGuide("tx2", "+- r 0 tx1");
			sdef.addGuide("bx1", "*/ ss a2 100000");
			sdef.addGuide("bx2", "+- r 0 bx1");
			sdef.addGuide("by1", "+- b 0 bx1");
			sdef.addGuide("d", "+- tx1 0 bx1");
			// The same larger-of-two rule as snip2DiagRect applies: the wider of the top and
			// bottom snips sets the side insets.
			sdef.addGuide("dx", "?: d tx1 bx1");
			sdef.addGuide("il", "*/ dx 1 2");
			sdef.addGuide("ir", "+- r 0 il");
			sdef.addGuide("it", "*/ tx1 1 2");
			sdef.addGuide("ib", "+/ by1 b 2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("tx1", "t");
				pdef.lineTo("tx2", "t");
				pdef.lineTo("r", "tx1");
				pdef.lineTo("r", "by1");
				pdef.lineTo("bx2", "b");
				pdef.lineTo("bx1", "b");
				pdef.lineTo("l", "by1");
				pdef.lineTo("l", "tx1");
				pdef.close();
			}
			presets.put("snip2SameRect", sdef);
		}
		// snipRoundRect
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 16667");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 0 adj1 50000");
			sdef.addGuide("a2", "pin 0 adj2 50000");
			sdef.addGuide("x1", "*/ ss a1 100000");
			sdef.addGuide("dx2", "*/ ss a2 100000");
			sdef.addGuide("x2", "+- r 0 dx2");
			// il is x1 * 29289 / 100000, which equals x1 - x1 * cos 45 degrees, the inset of the
			// arc's midpoint. With x1 = 16, il = 4.
			sdef.addGuide("il", "*/ x1 29289 100000");
			sdef.addGuide("ir", "+/ x2 r 2");
			sdef.setTextRect("il", "il", "ir", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "t");
				pdef.lineTo("x2", "t");
				pdef.lineTo("r", "dx2");
				pdef.lineTo("r", "b");
				pdef.lineTo("l", "b");
				pdef.lineTo("l", "x1");
				// From (l, x1), a quarter arc of radius x1 starting at 180 degrees ends at (x1,
				// t), the path's first point, so close adds no visible edge.
				pdef.arcTo("x1", "x1", "cd2", "cd4");
				pdef.close();
			}
			presets.put("snipRoundRect", sdef);
		}
		// squareTabs
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			// "mod w h 0" is sqrt(w*w + h*h), the diagonal, so each tab side is a twentieth of it.
			// With w = 300 and h = 400: md = 500, dx = 25, x1 = 275, y1 = 375.
			sdef.addGuide("md", "mod w h 0");
			sdef.addGuide("dx", "*/ 1 md 20");
			sdef.addGuide("y1", "+- 0 b dx");
			sdef.addGuide("x1", "+- 0 r dx");
			sdef.setTextRect("dx", "dx", "x1", "y1");
			{
				// These are four separate closed squares, one per corner. The text rectangle is
				// the area inside them.
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "t");
				pdef.lineTo("dx", "t");
				pdef.lineTo("dx", "dx");
				pdef.lineTo("l", "dx");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "y1");
				pdef.lineTo("dx", "y1");
				pdef.lineTo("dx", "b");
				pdef.lineTo("l", "b");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "t");
				pdef.lineTo("r", "t");
				pdef.lineTo("r", "dx");
				pdef.lineTo("x1", "dx");
				pdef.close();
			}
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y1");
				pdef.lineTo("r", "y1");
				pdef.lineTo("r", "b");
				pdef.lineTo("x1", "b");
				pdef.close();
			}
			presets.put("squareTabs", sdef);
		}
		// star10
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 42533");
			sdef.addAdjust("hf", "val 105146");
			sdef.addGuide("a", "pin 0 adj 50000");
			// hf widens only the horizontal radius so the side tips reach the box edges. With wd2
			// = 500: swd2 = 525, dx1 = 499, so x1 is about l.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("dx1", "*/ swd2 95106 100000");
			sdef.addGuide("dx2", "*/ swd2 58779 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc dx2 0");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("dy1", "*/ hd2 80902 100000");
			sdef.addGuide("dy2", "*/ hd2 30902 100000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc dy2 0");
			sdef.addGuide("y4", "+- vc dy1 0");
			// a = 50000 would put the inner vertices on the outer ellipse. The default 42533 gives
			// iwd2 = 85% of swd2.
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 80902 100000");
			sdef.addGuide("sdx2", "*/ iwd2 30902 100000");
			sdef.addGuide("sdy1", "*/ ihd2 95106 100000");
			sdef.addGuide("sdy2", "*/ ihd2 58779 100000");
			sdef.addGuide("sx1", "+- hc 0 iwd2");
			sdef.addGuide("sx2", "+- hc 0 sdx1");
			sdef.addGuide("sx3", "+- hc 0 sdx2");
			sdef.addGuide("sx4", "+- hc sdx2 0");
			sdef.addGuide("sx5", "+- hc sdx1 0");
			sdef.addGuide("sx6", "+- hc iwd2 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc sdy2 0");
			sdef.addGuide("sy4", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx2", "sy2", "sx5", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// The outline alternates between an outer tip (x, y) and an inner vertex (sx, sy),
				// so every tip needs its inner neighbours on both sides.
				pdef.moveTo("x1", "y2");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x4", "y2");
				pdef.lineTo("sx6", "vc");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("sx5", "sy3");
				pdef.lineTo("x3", "y4");
				pdef.lineTo("sx4", "sy4");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("x2", "y4");
				pdef.lineTo("sx2", "sy3");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx1", "vc");
				pdef.close();
			}
			presets.put("star10", sdef);
		}
		// star12
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 1800000");
			sdef.addGuide("dy1", "sin hd2 3600000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			// x3 = w * 3/4 equals hc + wd2 * cos 60 degrees when l is 0. This mirrors wd4, which
			// the path uses for the left-hand tips.
			sdef.addGuide("x3", "*/ w 3 4");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y3", "*/ h 3 4");
			sdef.addGuide("y4", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "cos iwd2 900000");
			sdef.addGuide("sdx2", "cos iwd2 2700000");
			sdef.addGuide("sdx3", "cos iwd2 4500000");
			sdef.addGuide("sdy1", "sin ihd2 4500000");
			sdef.addGuide("sdy2", "sin ihd2 2700000");
			sdef.addGuide("sdy3", "sin ihd2 900000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc sdx3 0");
			sdef.addGuide("sx5", "+- hc sdx2 0");
			sdef.addGuide("sx6", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc sdy3 0");
			sdef.addGuide("sy5", "+- vc sdy2 0");
			sdef.addGuide("sy6", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx2", "sy2", "sx5", "sy5");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy3");
				pdef.lineTo("x1", "hd4");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("wd4", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x4", "hd4");
				pdef.lineTo("sx6", "sy3");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx6", "sy4");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("sx5", "sy5");
				pdef.lineTo("x3", "y4");
				pdef.lineTo("sx4", "sy6");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx3", "sy6");
				pdef.lineTo("wd4", "y4");
				pdef.lineTo("sx2", "sy5");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx1", "sy4");
				pdef.close();
			}
			presets.put("star12", sdef);
		}
		// star16
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "*/ wd2 92388 100000");
			sdef.addGuide("dx2", "*/ wd2 70711 100000");
			sdef.addGuide("dx3", "*/ wd2 38268 100000");
			sdef.addGuide("dy1", "*/ hd2 92388 100000");
			sdef.addGuide("dy2", "*/ hd2 70711 100000");
			sdef.addGuide("dy3", "*/ hd2 38268 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc dx3 0");
			sdef.addGuide("x5", "+- hc dx2 0");
			sdef.addGuide("x6", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc dy3 0");
			sdef.addGuide("y5", "+- vc dy2 0");
			sdef.addGuide("y6", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 98079 100000");
			sdef.addGuide("sdx2", "*/ iwd2 83147 100000");
			sdef.addGuide("sdx3", "*/ iwd2 55557 100000");
			sdef.addGuide("sdx4", "*/ iwd2 19509 100000");
			sdef.addGuide("sdy1", "*/ ihd2 98079 100000");
			sdef.addGuide("sdy2", "*/ ihd2 83147 100000");
			sdef.addGuide("sdy3", "*/ ihd2 55557 100000");
			sdef.addGuide("sdy4", "*/ ihd2 19509 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc sdx4 0");
			sdef.addGuide("sx6", "+- hc sdx3 0");
			sdef.addGuide("sx7", "+- hc sdx2 0");
			sdef.addGuide("sx8", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc sdy4 0");
			sdef.addGuide("sy6", "+- vc sdy3 0");
			sdef.addGuide("sy7", "+- vc sdy2 0");
			sdef.addGuide("sy8", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy4");
				pdef.lineTo("x1", "y3");
				pdef.lineTo("sx2", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy2");
				pdef.lineTo("x3", "y1");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx5", "sy1");
				pdef.lineTo("x4", "y1");
				pdef.lineTo("sx6", "sy2");
				pdef.lineTo("x5", "y2");
				pdef.lineTo("sx7", "sy3");
				pdef.lineTo("x6", "y3");
				pdef.lineTo("sx8", "sy4");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx8", "sy5");
				pdef.lineTo("x6", "y4");
				pdef.lineTo("sx7", "sy6");
				pdef.lineTo("x5", "y5");
				pdef.lineTo("sx6", "sy7");
				pdef.lineTo("x4", "y6");
				pdef.lineTo("sx5", "sy8");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx4", "sy8");
				pdef.lineTo("x3", "y6");
				pdef.lineTo("sx3", "sy7");
				pdef.lineTo("x2", "y5");
				pdef.lineTo("sx2", "sy6");
				pdef.lineTo("x1", "y4");
				pdef.lineTo("sx1", "sy5");
				pdef.close();
			}
			presets.put("star16", sdef);
		}
		// star24
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 900000");
			sdef.addGuide("dx2", "cos wd2 1800000");
			sdef.addGuide("dx3", "cos wd2 2700000");
			// wd2 * cos 60 degrees is exactly wd4, and hd2 * sin 30 degrees is hd4, so the
			// built-ins stand in for these trig guides.
			sdef.addGuide("dx4", "val wd4");
			sdef.addGuide("dx5", "cos wd2 4500000");
			sdef.addGuide("dy1", "sin hd2 4500000");
			sdef.addGuide("dy2", "sin hd2 3600000");
			sdef.addGuide("dy3", "sin hd2 2700000");
			sdef.addGuide("dy4", "val hd4");
			sdef.addGuide("dy5", "sin hd2 900000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc 0 dx4");
			sdef.addGuide("x5", "+- hc 0 dx5");
			sdef.addGuide("x6", "+- hc dx5 0");
			sdef.addGuide("x7", "+- hc dx4 0");
			sdef.addGuide("x8", "+- hc dx3 0");
			sdef.addGuide("x9", "+- hc dx2 0");
			sdef.addGuide("x10", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc 0 dy4");
			sdef.addGuide("y5", "+- vc 0 dy5");
			sdef.addGuide("y6", "+- vc dy5 0");
			sdef.addGuide("y7", "+- vc dy4 0");
			sdef.addGuide("y8", "+- vc dy3 0");
			sdef.addGuide("y9", "+- vc dy2 0");
			sdef.addGuide("y10", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 99144 100000");
			sdef.addGuide("sdx2", "*/ iwd2 92388 100000");
			sdef.addGuide("sdx3", "*/ iwd2 79335 100000");
			sdef.addGuide("sdx4", "*/ iwd2 60876 100000");
			sdef.addGuide("sdx5", "*/ iwd2 38268 100000");
			sdef.addGuide("sdx6", "*/ iwd2 13053 100000");
			sdef.addGuide("sdy1", "*/ ihd2 99144 100000");
			sdef.addGuide("sdy2", "*/ ihd2 92388 100000");
			sdef.addGuide("sdy3", "*/ ihd2 79335 100000");
			sdef.addGuide("sdy4", "*/ ihd2 60876 100000");
			sdef.addGuide("sdy5", "*/ ihd2 38268 100000");
			sdef.addGuide("sdy6", "*/ ihd2 13053 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc 0 sdx5");
			sdef.addGuide("sx6", "+- hc 0 sdx6");
			sdef.addGuide("sx7", "+- hc sdx6 0");
			sdef.addGuide("sx8", "+- hc sdx5 0");
			sdef.addGuide("sx9", "+- hc sdx4 0");
			sdef.addGuide("sx10", "+- hc sdx3 0");
			sdef.addGuide("sx11", "+- hc sdx2 0");
			sdef.addGuide("sx12", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc 0 sdy5");
			sdef.addGuide("sy6", "+- vc 0 sdy6");
			sdef.addGuide("sy7", "+- vc sdy6 0");
			sdef.addGuide("sy8", "+- vc sdy5 0");
			sdef.addGuide("sy9", "+- vc sdy4 0");
			sdef.addGuide("sy10", "+- vc sdy3 0");
			sdef.addGuide("sy11", "+- vc sdy2 0");
			sdef.addGuide("sy12", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy6");
				pdef.lineTo("x1", "y5");
				pdef.lineTo("sx2", "sy5");
				pdef.lineTo("x2", "y4");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("x3", "y3");
				pdef.lineTo("sx4", "sy3");
				pdef.lineTo("x4", "y2");
				pdef.lineTo("sx5", "sy2");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("sx6", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx7", "sy1");
				pdef.lineTo("x6", "y1");
				pdef.lineTo("sx8", "sy2");
				pdef.lineTo("x7", "y2");
				pdef.lineTo("sx9", "sy3");
				pdef.lineTo("x8", "y3");
				pdef.lineTo("sx10", "sy4");
				pdef.lineTo("x9", "y4");
				pdef.lineTo("sx11", "sy5");
				pdef.lineTo("x10", "y5");
				pdef.lineTo("sx12", "sy6");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx12", "sy7");
				pdef.lineTo("x10", "y6");
				pdef.lineTo("sx11", "sy8");
				pdef.lineTo("x9", "y7");
				pdef.lineTo("sx10", "sy9");
				pdef.lineTo("x8", "y8");
				pdef.lineTo("sx9", "sy10");
				pdef.lineTo("x7", "y9");
				pdef.lineTo("sx8", "sy11");
				pdef.lineTo("x6", "y10");
				pdef.lineTo("sx7", "sy12");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx6", "sy12");
				pdef.lineTo("x5", "y10");
				pdef.lineTo("sx5", "sy11");
				pdef.lineTo("x4", "y9");
				pdef.lineTo("sx4", "sy10");
				pdef.lineTo("x3", "y8");
				pdef.lineTo("sx3", "sy9");
				pdef.lineTo("x2", "y7");
				pdef.lineTo("sx2", "sy8");
				pdef.lineTo("x1", "y6");
				pdef.lineTo("sx1", "sy7");
				pdef.close();
			}
			presets.put("star24", sdef);
		}
		// star32
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "*/ wd2 98079 100000");
			sdef.addGuide("dx2", "*/ wd2 92388 100000");
			sdef.addGuide("dx3", "*/ wd2 83147 100000");
			sdef.addGuide("dx4", "cos wd2 2700000");
			sdef.addGuide("dx5", "*/ wd2 55557 100000");
			sdef.addGuide("dx6", "*/ wd2 38268 100000");
			sdef.addGuide("dx7", "*/ wd2 19509 100000");
			sdef.addGuide("dy1", "*/ hd2 98079 100000");
			sdef.addGuide("dy2", "*/ hd2 92388 100000");
			sdef.addGuide("dy3", "*/ hd2 83147 100000");
			sdef.addGuide("dy4", "sin hd2 2700000");
			sdef.addGuide("dy5", "*/ hd2 55557 100000");
			sdef.addGuide("dy6", "*/ hd2 38268 100000");
			sdef.addGuide("dy7", "*/ hd2 19509 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc 0 dx4");
			sdef.addGuide("x5", "+- hc 0 dx5");
			sdef.addGuide("x6", "+- hc 0 dx6");
			sdef.addGuide("x7", "+- hc 0 dx7");
			sdef.addGuide("x8", "+- hc dx7 0");
			sdef.addGuide("x9", "+- hc dx6 0");
			sdef.addGuide("x10", "+- hc dx5 0");
			sdef.addGuide("x11", "+- hc dx4 0");
			sdef.addGuide("x12", "+- hc dx3 0");
			sdef.addGuide("x13", "+- hc dx2 0");
			sdef.addGuide("x14", "+- hc dx1 0");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc 0 dy2");
			sdef.addGuide("y3", "+- vc 0 dy3");
			sdef.addGuide("y4", "+- vc 0 dy4");
			sdef.addGuide("y5", "+- vc 0 dy5");
			sdef.addGuide("y6", "+- vc 0 dy6");
			sdef.addGuide("y7", "+- vc 0 dy7");
			sdef.addGuide("y8", "+- vc dy7 0");
			sdef.addGuide("y9", "+- vc dy6 0");
			sdef.addGuide("y10", "+- vc dy5 0");
			sdef.addGuide("y11", "+- vc dy4 0");
			sdef.addGuide("y12", "+- vc dy3 0");
			sdef.addGuide("y13", "+- vc dy2 0");
			sdef.addGuide("y14", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 99518 100000");
			sdef.addGuide("sdx2", "*/ iwd2 95694 100000");
			sdef.addGuide("sdx3", "*/ iwd2 88192 100000");
			sdef.addGuide("sdx4", "*/ iwd2 77301 100000");
			sdef.addGuide("sdx5", "*/ iwd2 63439 100000");
			sdef.addGuide("sdx6", "*/ iwd2 47140 100000");
			sdef.addGuide("sdx7", "*/ iwd2 29028 100000");
			sdef.addGuide("sdx8", "*/ iwd2 9802 100000");
			sdef.addGuide("sdy1", "*/ ihd2 99518 100000");
			sdef.addGuide("sdy2", "*/ ihd2 95694 100000");
			sdef.addGuide("sdy3", "*/ ihd2 88192 100000");
			sdef.addGuide("sdy4", "*/ ihd2 77301 100000");
			sdef.addGuide("sdy5", "*/ ihd2 63439 100000");
			sdef.addGuide("sdy6", "*/ ihd2 47140 100000");
			sdef.addGuide("sdy7", "*/ ihd2 29028 100000");
			sdef.addGuide("sdy8", "*/ ihd2 9802 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc 0 sdx4");
			sdef.addGuide("sx5", "+- hc 0 sdx5");
			sdef.addGuide("sx6", "+- hc 0 sdx6");
			sdef.addGuide("sx7", "+- hc 0 sdx7");
			sdef.addGuide("sx8", "+- hc 0 sdx8");
			sdef.addGuide("sx9", "+- hc sdx8 0");
			sdef.addGuide("sx10", "+- hc sdx7 0");
			sdef.addGuide("sx11", "+- hc sdx6 0");
			sdef.addGuide("sx12", "+- hc sdx5 0");
			sdef.addGuide("sx13", "+- hc sdx4 0");
			sdef.addGuide("sx14", "+- hc sdx3 0");
			sdef.addGuide("sx15", "+- hc sdx2 0");
			sdef.addGuide("sx16", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc 0 sdy3");
			sdef.addGuide("sy4", "+- vc 0 sdy4");
			sdef.addGuide("sy5", "+- vc 0 sdy5");
			sdef.addGuide("sy6", "+- vc 0 sdy6");
			sdef.addGuide("sy7", "+- vc 0 sdy7");
			sdef.addGuide("sy8", "+- vc 0 sdy8");
			sdef.addGuide("sy9", "+- vc sdy8 0");
			sdef.addGuide("sy10", "+- vc sdy7 0");
			sdef.addGuide("sy11", "+- vc sdy6 0");
			sdef.addGuide("sy12", "+- vc sdy5 0");
			sdef.addGuide("sy13", "+- vc sdy4 0");
			sdef.addGuide("sy14", "+- vc sdy3 0");
			sdef.addGuide("sy15", "+- vc sdy2 0");
			sdef.addGuide("sy16", "+- vc sdy1 0");
			sdef.addGuide("idx", "cos iwd2 2700000");
			sdef.addGuide("idy", "sin ihd2 2700000");
			sdef.addGuide("il", "+- hc 0 idx");
			sdef.addGuide("it", "+- vc 0 idy");
			sdef.addGuide("ir", "+- hc idx 0");
			sdef.addGuide("ib", "+- vc idy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("il", "it", "ir", "ib");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy8");
				pdef.lineTo("x1", "y7");
				pdef.lineTo("sx2", "sy7");
				pdef.lineTo("x2", "y6");
				pdef.lineTo("sx3", "sy6");
				pdef.lineTo("x3", "y5");
				pdef.lineTo("sx4", "sy5");
				pdef.lineTo("x4", "y4");
				pdef.lineTo("sx5", "sy4");
				pdef.lineTo("x5", "y3");
				pdef.lineTo("sx6", "sy3");
				pdef.lineTo("x6", "y2");
				pdef.lineTo("sx7", "sy2");
				pdef.lineTo("x7", "y1");
				pdef.lineTo("sx8", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx9", "sy1");
				pdef.lineTo("x8", "y1");
				pdef.lineTo("sx10", "sy2");
				pdef.lineTo("x9", "y2");
				pdef.lineTo("sx11", "sy3");
				pdef.lineTo("x10", "y3");
				pdef.lineTo("sx12", "sy4");
				pdef.lineTo("x11", "y4");
				pdef.lineTo("sx13", "sy5");
				pdef.lineTo("x12", "y5");
				pdef.lineTo("sx14", "sy6");
				pdef.lineTo("x13", "y6");
				pdef.lineTo("sx15", "sy7");
				pdef.lineTo("x14", "y7");
				pdef.lineTo("sx16", "sy8");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx16", "sy9");
				pdef.lineTo("x14", "y8");
				pdef.lineTo("sx15", "sy10");
				pdef.lineTo("x13", "y9");
				pdef.lineTo("sx14", "sy11");
				pdef.lineTo("x12", "y10");
				pdef.lineTo("sx13", "sy12");
				pdef.lineTo("x11", "y11");
				pdef.lineTo("sx12", "sy13");
				pdef.lineTo("x10", "y12");
				pdef.lineTo("sx11", "sy14");
				pdef.lineTo("x9", "y13");
				pdef.lineTo("sx10", "sy15");
				pdef.lineTo("x8", "y14");
				pdef.lineTo("sx9", "sy16");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx8", "sy16");
				pdef.lineTo("x7", "y14");
				pdef.lineTo("sx7", "sy15");
				pdef.lineTo("x6", "y13");
				pdef.lineTo("sx6", "sy14");
				pdef.lineTo("x5", "y12");
				pdef.lineTo("sx5", "sy13");
				pdef.lineTo("x4", "y11");
				pdef.lineTo("sx4", "sy12");
				pdef.lineTo("x3", "y10");
				pdef.lineTo("sx3", "sy11");
				pdef.lineTo("x2", "y9");
				pdef.lineTo("sx2", "sy10");
				pdef.lineTo("x1", "y8");
				pdef.lineTo("sx1", "sy9");
				pdef.close();
			}
			presets.put("star32", sdef);
		}
		// star4
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 12500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			// At 45 degrees the four inner vertices lie on the diagonals. With the default a =
			// 12500 and wd2 = 400: iwd2 = 100 and sdx = 70. The text box spans exactly those
			// vertices.
			sdef.addGuide("sdx", "cos iwd2 2700000");
			sdef.addGuide("sdy", "sin ihd2 2700000");
			sdef.addGuide("sx1", "+- hc 0 sdx");
			sdef.addGuide("sx2", "+- hc sdx 0");
			sdef.addGuide("sy1", "+- vc 0 sdy");
			sdef.addGuide("sy2", "+- vc sdy 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx2", "sy2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx1", "sy2");
				pdef.close();
			}
			presets.put("star4", sdef);
		}
		// star5
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 19098");
			sdef.addAdjust("hf", "val 105146");
			sdef.addAdjust("vf", "val 110557");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("shd2", "*/ hd2 vf 100000");
			// The scale factors stretch the star so its tips reach the box edges. With w = h =
			// 1000, wd2 = hd2 = 500, swd2 = 525, shd2 = 552 and svc = 552. dx1 = 525 * cos 18
			// degrees = 499, so x1 is about l and x4 about r. dy2 = 552 * sin 306 degrees = -447,
			// so y2 = 999, about b. The top tip sits at svc - shd2 = 0.
			sdef.addGuide("svc", "*/ vc  vf 100000");
			sdef.addGuide("dx1", "cos swd2 1080000");
			sdef.addGuide("dx2", "cos swd2 18360000");
			sdef.addGuide("dy1", "sin shd2 1080000");
			sdef.addGuide("dy2", "sin shd2 18360000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc dx2 0");
			sdef.addGuide("x4", "+- hc dx1 0");
			sdef.addGuide("y1", "+- svc 0 dy1");
			sdef.addGuide("y2", "+- svc 0 dy2");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ shd2 a 50000");
			sdef.addGuide("sdx1", "cos iwd2 20520000");
			sdef.addGuide("sdx2", "cos iwd2 3240000");
			sdef.addGuide("sdy1", "sin ihd2 3240000");
			sdef.addGuide("sdy2", "sin ihd2 20520000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- svc 0 sdy1");
			sdef.addGuide("sy2", "+- svc 0 sdy2");
			sdef.addGuide("sy3", "+- svc ihd2 0");
			sdef.addGuide("yAdj", "+- svc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y1");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x4", "y1");
				pdef.lineTo("sx4", "sy2");
				pdef.lineTo("x3", "y2");
				pdef.lineTo("hc", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx1", "sy2");
				pdef.close();
			}
			presets.put("star5", sdef);
		}
		// star6
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 28868");
			sdef.addAdjust("hf", "val 115470");
			sdef.addGuide("a", "pin 0 adj 50000");
			// hf combined with cos 30 degrees makes dx1 about wd2. With wd2 = 500: swd2 = 577, dx1
			// = 499, so x1 is about l and x2 about r. The side tips sit at hd4 and vc + hd4.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("dx1", "cos swd2 1800000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc dx1 0");
			sdef.addGuide("y2", "+- vc hd4 0");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx2", "*/ iwd2 1 2");
			sdef.addGuide("sx1", "+- hc 0 iwd2");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc iwd2 0");
			sdef.addGuide("sdy1", "sin ihd2 3600000");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "hd4");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x2", "hd4");
				pdef.lineTo("sx4", "vc");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy2");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx2", "sy2");
				pdef.lineTo("x1", "y2");
				pdef.lineTo("sx1", "vc");
				pdef.close();
			}
			presets.put("star6", sdef);
		}
		// star7
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 34601");
			sdef.addAdjust("hf", "val 102572");
			sdef.addAdjust("vf", "val 105210");
			sdef.addGuide("a", "pin 0 adj 50000");
			// This uses the same box-fitting scale as star5. With wd2 = hd2 = 500: swd2 = 512 and
			// dx1 = 499, so x1 is about l; shd2 = 526, svc = 526, and y3 = 526 + 473 = 999, about
			// b.
			sdef.addGuide("swd2", "*/ wd2 hf 100000");
			sdef.addGuide("shd2", "*/ hd2 vf 100000");
			sdef.addGuide("svc", "*/ vc  vf 100000");
			sdef.addGuide("dx1", "*/ swd2 97493 100000");
			sdef.addGuide("dx2", "*/ swd2 78183 100000");
			sdef.addGuide("dx3", "*/ swd2 43388 100000");
			sdef.addGuide("dy1", "*/ shd2 62349 100000");
			sdef.addGuide("dy2", "*/ shd2 22252 100000");
			sdef.addGuide("dy3", "*/ shd2 90097 100000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc 0 dx2");
			sdef.addGuide("x3", "+- hc 0 dx3");
			sdef.addGuide("x4", "+- hc dx3 0");
			sdef.addGuide("x5", "+- hc dx2 0");
			sdef.addGuide("x6", "+- hc dx1 0");
			sdef.addGuide("y1", "+- svc 0 dy1");
			sdef.addGuide("y2", "+- svc dy2 0");
			sdef.addGuide("y3", "+- svc dy3 0");
			sdef.addGuide("iwd2", "*/ swd2 a 50000");
			sdef.addGuide("ihd2", "*/ shd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 97493 100000");
			sdef.addGuide("sdx2", "*/ iwd2 78183 100000");
			sdef.addGuide("sdx3", "*/ iwd2 43388 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc 0 sdx3");
			sdef.addGuide("sx4", "+- hc sdx3 0");
			sdef.addGuide("sx5", "+- hc sdx2 0");
			sdef.addGuide("sx6", "+- hc sdx1 0");
			sdef.addGuide("sdy1", "*/ ihd2 90097 100000");
			sdef.addGuide("sdy2", "*/ ihd2 22252 100000");
			sdef.addGuide("sdy3", "*/ ihd2 62349 100000");
			sdef.addGuide("sy1", "+- svc 0 sdy1");
			sdef.addGuide("sy2", "+- svc 0 sdy2");
			sdef.addGuide("sy3", "+- svc sdy3 0");
			sdef.addGuide("sy4", "+- svc ihd2 0");
			sdef.addGuide("yAdj", "+- svc 0 ihd2");
			sdef.setTextRect("sx2", "sy1", "sx5", "sy3");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("x1", "y2");
				pdef.lineTo("sx1", "sy2");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx4", "sy1");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("sx6", "sy2");
				pdef.lineTo("x6", "y2");
				pdef.lineTo("sx5", "sy3");
				pdef.lineTo("x4", "y3");
				pdef.lineTo("hc", "sy4");
				pdef.lineTo("x3", "y3");
				pdef.lineTo("sx2", "sy3");
				pdef.close();
			}
			presets.put("star7", sdef);
		}
		// star8
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 37500");
			sdef.addGuide("a", "pin 0 adj 50000");
			sdef.addGuide("dx1", "cos wd2 2700000");
			sdef.addGuide("x1", "+- hc 0 dx1");
			sdef.addGuide("x2", "+- hc dx1 0");
			sdef.addGuide("dy1", "sin hd2 2700000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc dy1 0");
			sdef.addGuide("iwd2", "*/ wd2 a 50000");
			sdef.addGuide("ihd2", "*/ hd2 a 50000");
			sdef.addGuide("sdx1", "*/ iwd2 92388 100000");
			sdef.addGuide("sdx2", "*/ iwd2 38268 100000");
			sdef.addGuide("sdy1", "*/ ihd2 92388 100000");
			sdef.addGuide("sdy2", "*/ ihd2 38268 100000");
			sdef.addGuide("sx1", "+- hc 0 sdx1");
			sdef.addGuide("sx2", "+- hc 0 sdx2");
			sdef.addGuide("sx3", "+- hc sdx2 0");
			sdef.addGuide("sx4", "+- hc sdx1 0");
			sdef.addGuide("sy1", "+- vc 0 sdy1");
			sdef.addGuide("sy2", "+- vc 0 sdy2");
			sdef.addGuide("sy3", "+- vc sdy2 0");
			sdef.addGuide("sy4", "+- vc sdy1 0");
			sdef.addGuide("yAdj", "+- vc 0 ihd2");
			sdef.setTextRect("sx1", "sy1", "sx4", "sy4");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "vc");
				pdef.lineTo("sx1", "sy2");
				pdef.lineTo("x1", "y1");
				pdef.lineTo("sx2", "sy1");
				pdef.lineTo("hc", "t");
				pdef.lineTo("sx3", "sy1");
				pdef.lineTo("x2", "y1");
				pdef.lineTo("sx4", "sy2");
				pdef.lineTo("r", "vc");
				pdef.lineTo("sx4", "sy3");
				pdef.lineTo("x2", "y2");
				pdef.lineTo("sx3", "sy4");
				pdef.lineTo("hc", "b");
				pdef.lineTo("sx2", "sy4");
				pdef.lineTo("x1", "y2");
				pdef.lineTo("sx1", "sy3");
				pdef.close();
			}
			presets.put("star8", sdef);
		}
		// straightConnector1
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.setTextRect("l", "t", "r", "b");
			{
				// This is an open path from the top-left to the bottom-right corner with no close
				// and fill "none", so only the line is drawn.
				final PathBuilder pdef = sdef.addPath(null, null, "none", null);
				pdef.moveTo("l", "t");
				pdef.lineTo("r", "b");
			}
			presets.put("straightConnector1", sdef);
		}
		// stripedRightArrow
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 50000");
			sdef.addAdjust("adj2", "val 50000");
			// maxAdj2 caps dx5 at 0.84375 * w, which keeps x5 >= 5w/32 >= x4, since ss <= w. The
			// head therefore never starts left of the striped body. Example with w = 320 and h =
			// 100: ss = 100, maxAdj2 = 270000, x4 = 15, dx5 = 50, x5 = 270, dy1 = 25, y1 = 25, y2
			// = 75.
			sdef.addGuide("maxAdj2", "*/ 84375 w ss");
			sdef.addGuide("a1", "pin 0 adj1 100000");
			sdef.addGuide("a2", "pin 0 adj2 maxAdj2");
			sdef.addGuide("x4", "*/ ss 5 32");
			sdef.addGuide("dx5", "*/ ss a2 100000");
			sdef.addGuide("x5", "+- r 0 dx5");
			sdef.addGuide("dy1", "*/ h a1 200000");
			sdef.addGuide("y1", "+- vc 0 dy1");
			sdef.addGuide("y2", "+- vc dy1 0");
			// This scales the head depth by dy1/hd2, so the text box's right edge x6 falls on the
			// head's slanted edge at the shaft's height. With the numbers above, dx6 = 25 * 50 /
			// 50 = 25 and x6 = 295.
			sdef.addGuide("dx6", "*/ dy1 dx5 hd2");
			sdef.addGuide("x6", "+- r 0 dx6");
			sdef.setTextRect("x4", "y1", "x6", "y2");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// There are three closed subpaths: stripe l..ssd32, stripe ssd16..ssd8, and the
				// arrow from x4 = 5ss/32. Each gap between them is ss/32 wide, and each subpath is
				// closed before the next moveTo.
				pdef.moveTo("l", "y1");
				pdef.lineTo("ssd32", "y1");
				pdef.lineTo("ssd32", "y2");
				pdef.lineTo("l", "y2");
				pdef.close();
				pdef.moveTo("ssd16", "y1");
				pdef.lineTo("ssd8", "y1");
				pdef.lineTo("ssd8", "y2");
				pdef.lineTo("ssd16", "y2");
				pdef.close();
				pdef.moveTo("x4", "y1");
				pdef.lineTo("x5", "y1");
				pdef.lineTo("x5", "t");
				pdef.lineTo("r", "vc");
				pdef.lineTo("x5", "b");
				pdef.lineTo("x5", "y2");
				pdef.lineTo("x4", "y2");
				pdef.close();
			}
			presets.put("stripedRightArrow", sdef);
		}
		// sun
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj", "val 25000");
			// g0 = 50000 - a is the disk radius as a share of the box. Since x19 + wR = w * 50000
			// / 100000 = hc, the full arc from (x19, vc) with start angle cd2 is centred. With w =
			// 1000 and a = 25000: g0 = 25000, wR = 250, x19 = 250.
			sdef.addGuide("a", "pin 12500 adj 46875");
			sdef.addGuide("g0", "+- 50000 0 a");
			sdef.addGuide("g1", "*/ g0 30274 32768");
			sdef.addGuide("g2", "*/ g0 12540 32768");
			sdef.addGuide("g3", "+- g1 50000 0");
			sdef.addGuide("g4", "+- g2 50000 0");
			sdef.addGuide("g5", "+- 50000 0 g1");
			sdef.addGuide("g6", "+- 50000 0 g2");
			sdef.addGuide("g7", "*/ g0 23170 32768");
			sdef.addGuide("g8", "+- 50000 g7 0");
			// g8 + g9 = 100000, so the text rectangle x9..x8 is centred. With a = 25000 and w =
			// 1000: g7 = 17677, x9 = 323, x8 = 676.
			sdef.addGuide("g9", "+- 50000 0 g7");
			sdef.addGuide("g10", "*/ g5 3 4");
			sdef.addGuide("g11", "*/ g6 3 4");
			sdef.addGuide("g12", "+- g10 3662 0");
			sdef.addGuide("g13", "+- g11 3662 0");
			sdef.addGuide("g14", "+- g11 12500 0");
			// g15..g18 mirror g10 and g12..g14 about 100000, so the right and bottom rays match
			// the left and top ones.
			sdef.addGuide("g15", "+- 100000 0 g10");
			sdef.addGuide("g16", "+- 100000 0 g12");
			sdef.addGuide("g17", "+- 100000 0 g13");
			sdef.addGuide("g18", "+- 100000 0 g14");
			sdef.addGuide("ox1", "*/ w 18436 21600");
			sdef.addGuide("oy1", "*/ h 3163 21600");
			sdef.addGuide("ox2", "*/ w 3163 21600");
			sdef.addGuide("oy2", "*/ h 18436 21600");
			sdef.addGuide("x8", "*/ w g8 100000");
			sdef.addGuide("x9", "*/ w g9 100000");
			sdef.addGuide("x10", "*/ w g10 100000");
			sdef.addGuide("x12", "*/ w g12 100000");
			sdef.addGuide("x13", "*/ w g13 100000");
			sdef.addGuide("x14", "*/ w g14 100000");
			sdef.addGuide("x15", "*/ w g15 100000");
			sdef.addGuide("x16", "*/ w g16 100000");
			sdef.addGuide("x17", "*/ w g17 100000");
			sdef.addGuide("x18", "*/ w g18 100000");
			sdef.addGuide("x19", "*/ w a 100000");
			sdef.addGuide("wR", "*/ w g0 100000");
			sdef.addGuide("hR", "*/ h g0 100000");
			sdef.addGuide("y8", "*/ h g8 100000");
			sdef.addGuide("y9", "*/ h g9 100000");
			sdef.addGuide("y10", "*/ h g10 100000");
			sdef.addGuide("y12", "*/ h g12 100000");
			sdef.addGuide("y13", "*/ h g13 100000");
			sdef.addGuide("y14", "*/ h g14 100000");
			sdef.addGuide("y15", "*/ h g15 100000");
			sdef.addGuide("y16", "*/ h g16 100000");
			sdef.addGuide("y17", "*/ h g17 100000");
			sdef.addGuide("y18", "*/ h g18 100000");
			sdef.setTextRect("x9", "y9", "x8", "y8");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				// There are eight ray triangles, each its own closed subpath, followed by the
				// disk. The ox/oy corner-ray tips are fixed fractions of the box and do not move
				// with adj.
				pdef.moveTo("r", "vc");
				pdef.lineTo("x15", "y18");
				pdef.lineTo("x15", "y14");
				pdef.close();
				pdef.moveTo("ox1", "oy1");
				pdef.lineTo("x16", "y13");
				pdef.lineTo("x17", "y12");
				pdef.close();
				pdef.moveTo("hc", "t");
				pdef.lineTo("x18", "y10");
				pdef.lineTo("x14", "y10");
				pdef.close();
				pdef.moveTo("ox2", "oy1");
				pdef.lineTo("x13", "y12");
				pdef.lineTo("x12", "y13");
				pdef.close();
				pdef.moveTo("l", "vc");
				pdef.lineTo("x10", "y14");
				pdef.lineTo("x10", "y18");
				pdef.close();
				pdef.moveTo("ox2", "oy2");
				pdef.lineTo("x12", "y17");
				pdef.lineTo("x13", "y16");
				pdef.close();
				pdef.moveTo("hc", "b");
				pdef.lineTo("x14", "y15");
				pdef.lineTo("x18", "y15");
				pdef.close();
				pdef.moveTo("ox1", "oy2");
				pdef.lineTo("x17", "y16");
				pdef.lineTo("x16", "y17");
				pdef.close();
				pdef.moveTo("x19", "vc");
				pdef.arcTo("wR", "hR", "cd2", "21600000");
				pdef.close();
			}
			presets.put("sun", sdef);
		}
		// swooshArrow
		{
			final ShapeDefinition sdef = new ShapeDefinition();
			sdef.addAdjust("adj1", "val 25000");
			sdef.addAdjust("adj2", "val 16667");
			sdef.addGuide("a1", "pin 1 adj1 75000");
			// ad2 is capped at 0.7 * w, and a1 is pinned to 1..75000 of h. alfa is cd4 / 14
			// (385714, about 6.4 degrees), and it slants both arrowhead edges by the same angle.
			// With w = 400 and h = 200: ssd8 = 25, ad1 = 50, xB = 367, dx0 = 2, xC = 365, yF = 75,
			// yE = 100.
			sdef.addGuide("maxAdj2", "*/ 70000 w ss");
			sdef.addGuide("a2", "pin 0 adj2 maxAdj2");
			sdef.addGuide("ad1", "*/ h a1 100000");
			sdef.addGuide("ad2", "*/ ss a2 100000");
			sdef.addGuide("xB", "+- r 0 ad2");
			sdef.addGuide("yB", "+- t ssd8 0");
			sdef.addGuide("alfa", "*/ cd4 1 14");
			sdef.addGuide("dx0", "tan ssd8 alfa");
			sdef.addGuide("xC", "+- xB 0 dx0");
			sdef.addGuide("dx1", "tan ad1 alfa");
			sdef.addGuide("yF", "+- yB ad1 0");
			sdef.addGuide("xF", "+- xB dx1 0");
			sdef.addGuide("xE", "+- xF dx0 0");
			sdef.addGuide("yE", "+- yF ssd8 0");
			sdef.addGuide("dy2", "+- yE 0 t");
			sdef.addGuide("dy22", "*/ dy2 1 2");
			sdef.addGuide("dy3", "*/ h 1 20");
			sdef.addGuide("yD", "+- t dy22 dy3");
			sdef.addGuide("dy4", "*/ hd6 1 1");
			sdef.addGuide("yP1", "+- hd6 dy4 0");
			sdef.addGuide("xP1", "val wd6");
			sdef.addGuide("dy5", "*/ hd6 1 2");
			sdef.addGuide("yP2", "+- yF dy5 0");
			sdef.addGuide("xP2", "val wd4");
			sdef.setTextRect("l", "t", "r", "b");
			{
				final PathBuilder pdef = sdef.addPath(null, null, null, null);
				pdef.moveTo("l", "b");
				pdef.cubicBezTo("xP1", "yP1", "xB", "yB");
				pdef.lineTo("xC", "t");
				pdef.lineTo("r", "yD");
				pdef.lineTo("xE", "yE");
				pdef.lineTo("xF", "yF");
				pdef.cubicBezTo("xP2", "yP2", "l", "b");
				pdef.close();
			}
			presets.put("swooshArrow", sdef);
		}
	}

}
