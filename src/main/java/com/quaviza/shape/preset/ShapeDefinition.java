package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A geometry as the element tree of a custGeom: "avLst" (an AdjustValueList) and "gdLst", whose
 * "gd" children have name and fmla attributes, "rect" with the l, t, r, b tokens of the text
 * rectangle, and "pathLst" (a PathListElement of PathBuilder paths). PresetShapes builds one per
 * preset with the methods below; a parsed custGeom has the same shape. ShapeGeometry.build only
 * reads it, so one instance can serve every shape.
 */
public class ShapeDefinition extends XmlElement {

    public ShapeDefinition() {
        super("custGeom");
    }

    private static XmlElement guide(String name, String fmla) {
        XmlElement gd = new XmlElement("gd");
        gd.setAttribute("name", name);
        gd.setAttribute("fmla", fmla);
        return gd;
    }

    /** Adds an adjust value with its default formula, e.g. ("adj1", "val 50000"). */
    public void addAdjustValue(String name, String fmla) {
        XmlElement avLst = getChild("avLst");
        if (avLst == null) {
            avLst = addChild(new AdjustValueList());
        }
        avLst.addChild(guide(name, fmla));
    }

    /** Adds a guide; guides are evaluated in the order added. */
    public void addGuide(String name, String fmla) {
        XmlElement gdLst = getChild("gdLst");
        if (gdLst == null) {
            gdLst = addChild(new XmlElement("gdLst"));
        }
        gdLst.addChild(guide(name, fmla));
    }

    /** Sets the text rectangle from four tokens. */
    public void setTextRect(String l, String t, String r, String b) {
        XmlElement rect = new XmlElement("rect");
        rect.setAttribute("l", l);
        rect.setAttribute("t", t);
        rect.setAttribute("r", r);
        rect.setAttribute("b", b);
        addChild(rect);
    }

    /**
     * Adds a path with its w, h, fill and stroke attributes (each null when absent) and returns it
     * for its commands.
     */
    public PathBuilder addPath(String w, String h, String fill, String stroke) {
        XmlElement pathLst = getChild("pathLst");
        if (pathLst == null) {
            pathLst = addChild(new PathListElement());
        }
        PathBuilder path = new PathBuilder();
        if (w != null) {
            path.setAttribute("w", w);
        }
        if (h != null) {
            path.setAttribute("h", h);
        }
        if (fill != null) {
            path.setAttribute("fill", fill);
        }
        if (stroke != null) {
            path.setAttribute("stroke", stroke);
        }
        pathLst.addChild(path);
        return path;
    }

    // The names some PresetShapes and PresetShapes2 groups use for the builders above.

    public void addAdjust(String name, String fmla) {
        addAdjustValue(name, fmla);
    }

    public void adj(String name, String fmla) {
        addAdjustValue(name, fmla);
    }

    public void geom(String name, String fmla) {
        addGuide(name, fmla);
    }

    public void textRect(String l, String t, String r, String b) {
        setTextRect(l, t, r, b);
    }

    public void addAdjustment(String name, String fmla) {
        addAdjustValue(name, fmla);
    }

    public void addValue(String name, String fmla) {
        addAdjustValue(name, fmla);
    }

    public void addFormula(String name, String fmla) {
        addGuide(name, fmla);
    }

    public void addRect(String l, String t, String r, String b) {
        setTextRect(l, t, r, b);
    }

    public PathBuilder newPath(String w, String h, String fill, String stroke) {
        return addPath(w, h, fill, stroke);
    }
}
