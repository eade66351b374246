package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * A style matrix reference of a shape's "style": "fillRef", "lnRef", "effectRef" or "fontRef". idx
 * picks the theme style (for fontRef it is "major" or "minor"); the colour child is the colour that
 * stands for phClr in that style.
 */
public class StyleReference extends XmlElement {

    public StyleReference(String name) {
        super(name);
    }

    /** The idx attribute as a number, or 0 when it is absent or not a number. */
    public int getIndex() {
        // A fontRef's "major" or "minor" is not a number and so reads as 0; read the attribute
        // itself to tell them apart.
        try {
            return Integer.parseInt(getAttribute("idx"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
