package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;
import com.quaviza.shape.preset.AdjustValueList;

/**
 * A "prstGeom" element: the preset's name in prst and the document's adjust values in its "avLst"
 * child.
 */
public class GeometryElement extends XmlElement {

    public GeometryElement() {
        super("prstGeom");
    }

    /**
     * Null when there is no "avLst"; ShapeGeometry.build then keeps every preset default.
     */
    public AdjustValueList getAdjustValues() {
        return (AdjustValueList) getChild("avLst");
    }
}
