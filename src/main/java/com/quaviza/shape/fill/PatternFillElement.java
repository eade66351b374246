package com.quaviza.shape.fill;

import com.quaviza.shape.XmlElement;

/** A "pattFill" element: the pattern's name in prst, and "fgClr" and "bgClr", each with a colour child. */
public class PatternFillElement extends XmlElement {

    public PatternFillElement() {
        // The name must stay "pattFill": ShapeProperties.isFillName matches it as a fill.
        super("pattFill");
    }
}
