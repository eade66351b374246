package com.quaviza.shape.element;

/**
 * A "grpSpPr" element: the group's "xfrm" (a TransformElement whose "chOff" and "chExt" children
 * give the child space) and its fill.
 */
public class GroupShapeProperties extends ShapeProperties {

    public GroupShapeProperties() {
        // Extends ShapeProperties, so getFill and getLine also work on a group's properties.
        super("grpSpPr");
    }
}
