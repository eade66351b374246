package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * A group: "wgp" (a Word group) or "grpSp". Its children are its non-visual properties ("cNvPr"
 * or "nvGrpSpPr", a NonVisualGroupElement), "grpSpPr" (a GroupShapeProperties) and the members in
 * drawing order: "sp"/"wsp" (ShapeNode), "pic" (PictureElement), "graphicFrame"
 * (GraphicFrameElement), "grpSp" (GroupShapeElement) and "cxnSp" (ConnectorElement).
 */
public class GroupShapeElement extends XmlElement {

    /**
     * The no-argument form names a Word group "wgp"; a drawing part's "grpSp" needs the named
     * constructor.
     */
    public GroupShapeElement() {
        super("wgp");
    }

    public GroupShapeElement(String name) {
        super(name);
    }

    /**
     * Null when the group has no "grpSpPr".
     */
    public GroupShapeProperties getGroupShapeProperties() {
        return (GroupShapeProperties) getChild("grpSpPr");
    }
}
