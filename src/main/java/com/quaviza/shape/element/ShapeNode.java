package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;
import com.quaviza.shape.theme.LineProperties;

/**
 * A shape: "wsp" (a Word shape, also inside a "wgp" group), or "sp" in a group or a drawing part.
 * Its children are its non-visual properties ("cNvPr" directly for wsp, "nvSpPr" for sp), "spPr" (a
 * ShapeProperties), "style" with the StyleReference children, and its text: "txbx" holding
 * "txbxContent", "txBody", or "txSp" (with its own "xfrm"); a drawing part's sp may have "txXfrm".
 */
public class ShapeNode extends XmlElement {
    /** The cNvPr id. */
    public int shapeId;

    /**
     * The no-argument form is a Word shape "wsp"; a drawing part's "sp" needs the named
     * constructor.
     */
    public ShapeNode() {
        super("wsp");
    }

    public ShapeNode(String name) {
        super(name);
    }

    public boolean isHidden() {
        // wsp has its cNvPr directly, which isHidden checks first; "nvSpPr" covers sp.
        return ShapeProperties.isHidden(this, "nvSpPr");
    }

    public ShapeProperties getShapeProperties() {
        return (ShapeProperties) getChild("spPr");
    }

    /**
     * The xfrm inside spPr, not a txSp's; null when there is no spPr or it has no xfrm.
     */
    public TransformElement getTransform() {
        ShapeProperties spPr = getShapeProperties();
        return spPr == null ? null : (TransformElement) spPr.getChild("xfrm");
    }

    public XmlElement getGeometry() {
        ShapeProperties spPr = getShapeProperties();
        return spPr == null ? null : spPr.getGeometry();
    }

    public XmlElement getFill() {
        ShapeProperties spPr = getShapeProperties();
        return spPr == null ? null : spPr.getFill();
    }

    public LineProperties getLine() {
        ShapeProperties spPr = getShapeProperties();
        return spPr == null ? null : spPr.getLine();
    }

    /**
     * These read the "style" child and are null when it or the named reference is absent.
     */
    public StyleReference getFillReference() {
        return getReference("fillRef");
    }

    public StyleReference getLineReference() {
        return getReference("lnRef");
    }

    public StyleReference getFontReference() {
        return getReference("fontRef");
    }

    /** The "txbxContent" of the "txbx" child, or null. */
    public XmlElement getTextBody() {
        XmlElement txbx = getChild("txbx");
        return txbx == null ? null : txbx.getChild("txbxContent");
    }

    /** The "txXfrm" child, else the "xfrm" of the "txSp" child, or null. */
    public TransformElement getTextTransform() {
        // txXfrm takes precedence; a txSp's xfrm is used only when there is no txXfrm.
        XmlElement xfrm = getChild("txXfrm");
        if (xfrm == null && getChild("txSp") != null) {
            xfrm = getChild("txSp").getChild("xfrm");
        }
        return (TransformElement) xfrm;
    }

    StyleReference getReference(String name) {
        XmlElement style = getChild("style");
        return style == null ? null : (StyleReference) style.getChild(name);
    }
}
