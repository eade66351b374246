package com.quaviza.shape.fill;

import com.quaviza.shape.XmlElement;

/** A "gradFill" element: "gsLst" with "gs" stops (pos in 1000ths of a percent, a colour child each), and "lin" (ang) or "path" (path=circle, rect or shape). */
public class GradientFillElement extends XmlElement {

    public GradientFillElement() {
        // The name must stay "gradFill": ShapeProperties.isFillName matches it as a fill.
        super("gradFill");
    }
}
