package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates a ShapeDefinition for one shape size, as ECMA-376 Part 1 (20.1.9, DrawingML shape
 * guides) describes: the built-in names for a shape of the given width and height with its
 * origin at 0, 0, then the adjust values (a document value replaces the default of the same
 * name), then the guides in order, then the text rectangle. Values are in EMU, angles in 60000ths
 * of a degree.
 */
public class ShapeGeometry {
    /** Shape width and height in EMU. */
    public double width;
    public double height;
    /** The text rectangle in EMU, relative to the shape's origin; the whole shape when none is given. */
    public EmuRect pathRect;
    /** The same text rectangle, handed on to the drawn path. */
    public EmuRect textArea;
    /** The definition's paths; null when it has none. */
    public PathListElement pathList;
    /**
     * The preset's height-to-width ratio as it is first inserted, passed by
     * ShapeConverter.createGeometry for a few presets (0 when not given). The formulas do not use
     * it.
     */
    public final float presetRatio;

    private final Map<String, Double> values = new HashMap<>();

    public ShapeGeometry(EmuRect rect) {
        this(rect, 0f);
    }

    public ShapeGeometry(EmuRect rect, float presetRatio) {
        this.width = rect.getWidth();
        this.height = rect.getHeight();
        this.presetRatio = presetRatio;
    }

    /**
     * Evaluates def for this size with the document's adjust values adj (may be null). def is
     * only read.
     */
    public void build(ShapeDefinition def, AdjustValueList adj) {
        // Cleared first so a rebuild for another definition keeps no names from the last one.
        values.clear();
        // Built-ins go in before adjust values and guides, which may use them; a guide reusing a
        // built-in name replaces it for every guide after it.
        putBuiltIns();
        XmlElement avLst = def.getChild("avLst");
        if (avLst != null && avLst.children != null) {
            for (Object item : avLst.children) {
                XmlElement gd = (XmlElement) item;
                String name = gd.getAttribute("name");
                // A document value of the same name replaces the default formula; names the
                // definition does not declare are never read.
                String fmla = findFormula(adj, name);
                values.put(name, formula(fmla != null ? fmla : gd.getAttribute("fmla")));
            }
        }
        XmlElement gdLst = def.getChild("gdLst");
        if (gdLst != null && gdLst.children != null) {
            for (Object item : gdLst.children) {
                XmlElement gd = (XmlElement) item;
                // Guides run in list order, each seeing only names already put; a forward
                // reference evaluates to 0.
                values.put(gd.getAttribute("name"), formula(gd.getAttribute("fmla")));
            }
        }
        XmlElement rect = def.getChild("rect");
        pathRect = new EmuRect();
        textArea = new EmuRect();
        // Without a "rect", the text rectangle is the whole shape: 0, 0, w, h.
        pathRect.right = width;
        pathRect.bottom = height;
        if (rect != null) {
            pathRect.left = evaluate(rect.getAttribute("l"));
            pathRect.top = evaluate(rect.getAttribute("t"));
            pathRect.right = evaluate(rect.getAttribute("r"));
            pathRect.bottom = evaluate(rect.getAttribute("b"));
        }
        // textArea gets its own copy of the values, so changing one rectangle leaves the other
        // alone.
        textArea.left = pathRect.left;
        textArea.top = pathRect.top;
        textArea.right = pathRect.right;
        textArea.bottom = pathRect.bottom;
        pathList = (PathListElement) def.getChild("pathLst");
    }

    private static String findFormula(AdjustValueList adj, String name) {
        // A null name matches nothing, so the default formula is used; otherwise the first
        // matching gd wins.
        if (adj == null || adj.children == null || name == null) {
            return null;
        }
        for (Object item : adj.children) {
            XmlElement gd = (XmlElement) item;
            if (name.equals(gd.getAttribute("name"))) {
                return gd.getAttribute("fmla");
            }
        }
        return null;
    }

    private void putBuiltIns() {
        // Width 200 and height 100 give ss 100, ls 200, wd4 50 and ssd2 50.
        double ss = Math.min(width, height);
        values.put("w", width);
        values.put("h", height);
        values.put("l", 0d);
        values.put("t", 0d);
        values.put("r", width);
        values.put("b", height);
        values.put("hc", width / 2);
        values.put("vc", height / 2);
        values.put("ss", ss);
        values.put("ls", Math.max(width, height));
        for (int n : new int[] {2, 3, 4, 5, 6, 8, 10, 12, 32}) {
            values.put("wd" + n, width / n);
        }
        for (int n : new int[] {2, 3, 4, 5, 6, 8, 10}) {
            values.put("hd" + n, height / n);
        }
        for (int n : new int[] {2, 4, 6, 8, 16, 32}) {
            values.put("ssd" + n, ss / n);
        }
        // Angle constants in 60000ths of a degree: cd2 is 180 degrees, cd4 90, 3cd4 270.
        values.put("cd2", 10800000d);
        values.put("cd4", 5400000d);
        values.put("cd8", 2700000d);
        values.put("3cd4", 16200000d);
        values.put("3cd8", 8100000d);
        values.put("5cd8", 13500000d);
        values.put("7cd8", 18900000d);
    }

    /**
     * One guide formula: an operator and up to three operands. Surplus operands are ignored, a
     * missing one reads as 0, and a division by 0 gives 0.
     */
    private double formula(String fmla) {
        if (fmla == null) {
            return 0;
        }
        String[] part = fmla.trim().split("\\s+");
        double x = operand(part, 1);
        double y = operand(part, 2);
        double z = operand(part, 3);
        switch (part[0]) {
            case "val":
                return x;
            case "*/":
                return z == 0 ? 0 : x * y / z;
            case "+-":
                return x + y - z;
            case "+/":
                return z == 0 ? 0 : (x + y) / z;
            case "?:":
                return x > 0 ? y : z;
            case "abs":
                return Math.abs(x);
            case "at2":
                // at2 1 1 gives 45 degrees, 2700000; the result runs from -180 to 180 degrees in
                // 60000ths.
                return Math.toDegrees(Math.atan2(y, x)) * 60000;
            case "cat2":
                // cat2 and sat2 scale x by the cosine and sine of the angle of the vector (y, z).
                return x * Math.cos(Math.atan2(z, y));
            case "sat2":
                return x * Math.sin(Math.atan2(z, y));
            case "cos":
                // y is an angle in 60000ths of a degree: cos 100 5400000 is 100 times cos 90
                // degrees, near 0.
                return x * Math.cos(Math.toRadians(y / 60000));
            case "sin":
                return x * Math.sin(Math.toRadians(y / 60000));
            case "tan":
                return x * Math.tan(Math.toRadians(y / 60000));
            case "max":
                return Math.max(x, y);
            case "min":
                return Math.min(x, y);
            case "mod":
                // mod is the length of the vector (x, y, z).
                return Math.sqrt(x * x + y * y + z * z);
            case "pin":
                // pin clamps y into x to z, testing the lower bound first.
                return y < x ? x : (y > z ? z : y);
            case "sqrt":
                return Math.sqrt(x);
            default:
                return 0;
        }
    }

    private double operand(String[] part, int index) {
        return index < part.length ? evaluate(part[index]) : 0;
    }

    /**
     * The value of a token: a built-in, adjust value or guide name, or else a number; 0 for
     * anything else.
     */
    public double evaluate(String token) {
        if (token == null) {
            return 0;
        }
        // Names are looked up before numbers are parsed; an unknown name, or one not defined yet,
        // reads as 0.
        Double value = values.get(token);
        if (value != null) {
            return value;
        }
        try {
            return Double.parseDouble(token);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An x token in a path whose own width is pathW, scaled to the shape's width (unscaled when pathW is 0). */
    public double evaluateX(String token, long pathW) {
        double value = evaluate(token);
        // Example: pathW 21600, token 10800 and width 914400 give 457200. pathW 0, no w attribute,
        // leaves the value in shape units.
        return pathW > 0 ? value * width / pathW : value;
    }

    /** A y token in a path whose own height is pathH, scaled to the shape's height (unscaled when pathH is 0). */
    public double evaluateY(String token, long pathH) {
        double value = evaluate(token);
        // Same scaling for y: with pathH 21600, the token 21600 gives the full height.
        return pathH > 0 ? value * height / pathH : value;
    }
}
