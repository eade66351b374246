package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * An "avLst" element: adjust values as "gd" children, each with a name and a fmla attribute. A
 * preset definition holds its defaults in one; a document's prstGeom holds the values that
 * replace them by name.
 */
public class AdjustValueList extends XmlElement {

    /**
     * ShapeGeometry.build matches the gd children by name; the first with a given name wins.
     */
    public AdjustValueList() {
        super("avLst");
    }
}
