package com.quaviza.shape.element;

/**
 * A "pic" element: "nvPicPr" (with "cNvPr"), "blipFill" (a BlipFillElement) and "spPr" (a
 * ShapeProperties).
 */
public class PictureElement extends ShapeNode {

    public PictureElement() {
        super("pic");
    }

    @Override
    public boolean isHidden() {
        // A picture's cNvPr sits under "nvPicPr"; a direct cNvPr child is still checked first.
        return ShapeProperties.isHidden(this, "nvPicPr");
    }

    public BlipFillElement getBlipFill() {
        return (BlipFillElement) getChild("blipFill");
    }
}
