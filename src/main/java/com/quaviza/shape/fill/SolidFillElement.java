package com.quaviza.shape.fill;

import com.quaviza.shape.XmlElement;

/** A "solidFill" element: its one child is the colour. */
public class SolidFillElement extends XmlElement {

    public SolidFillElement() {
        // The name must stay "solidFill": ShapeProperties.isFillName matches it as a fill.
        super("solidFill");
    }
}
