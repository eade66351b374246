package com.quaviza.shape.element;

/**
 * A "cxnSp" connector: "nvCxnSpPr" (with "cNvPr"), "spPr" (a ShapeProperties) and "style".
 */
public class ConnectorElement extends ShapeNode {

    public ConnectorElement() {
        super("cxnSp");
    }

    @Override
    public boolean isHidden() {
        // A connector's cNvPr sits under "nvCxnSpPr", not the "nvSpPr" that ShapeNode assumes.
        return ShapeProperties.isHidden(this, "nvCxnSpPr");
    }
}
