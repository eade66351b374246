package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;
import com.quaviza.shape.theme.LineProperties;

/**
 * An "spPr" element: its children are the "xfrm" (a TransformElement), the geometry ("prstGeom",
 * a GeometryElement, or "custGeom", a ShapeDefinition), at most one fill and the "ln" line.
 */
public class ShapeProperties extends XmlElement {

    public ShapeProperties() {
        super("spPr");
    }

    protected ShapeProperties(String name) {
        super(name);
    }

    /** The fill child (noFill, solidFill, gradFill, blipFill, pattFill or grpFill), or null. */
    public XmlElement getFill() {
        if (children == null) {
            return null;
        }
        // The first fill child in child order wins; every child must be an XmlElement or the cast
        // fails.
        for (Object item : children) {
            XmlElement child = (XmlElement) item;
            if (child != null && child.name != null && isFillName(child.name)) {
                return child;
            }
        }
        return null;
    }

    public LineProperties getLine() {
        return (LineProperties) getChild("ln");
    }

    /** The "prstGeom" child, else the "custGeom" child, or null. */
    public XmlElement getGeometry() {
        // prstGeom wins when both are present.
        XmlElement geometry = getChild("prstGeom");
        return geometry != null ? geometry : getChild("custGeom");
    }

    static boolean isFillName(String name) {
        return name.equals("noFill") || name.equals("solidFill") || name.equals("gradFill")
                || name.equals("blipFill") || name.equals("pattFill") || name.equals("grpFill");
    }

    /** True when the element's "cNvPr" child, or that of its non-visual properties, has hidden="1" or "true". */
    static boolean isHidden(XmlElement owner, String nvName) {
        // A direct cNvPr, as in wsp, is checked before the one under nvName.
        XmlElement cNvPr = owner.getChild("cNvPr");
        if (cNvPr == null && owner.getChild(nvName) != null) {
            cNvPr = owner.getChild(nvName).getChild("cNvPr");
        }
        String hidden = cNvPr == null ? null : cNvPr.getAttribute("hidden");
        // Only "1" and "true" hide; "0", "false", an absent attribute or any other text leaves the
        // element shown.
        return "1".equals(hidden) || "true".equals(hidden);
    }
}
