package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * A "blipFill" element: a "blip" child whose embed attribute is the image part's relationship id,
 * and "stretch" or "tile".
 */
public class BlipFillElement extends XmlElement {

    /**
     * The name must stay "blipFill": ShapeProperties.isFillName matches it as a fill.
     */
    public BlipFillElement() {
        super("blipFill");
    }
}
