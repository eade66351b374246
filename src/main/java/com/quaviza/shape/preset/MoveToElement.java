package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "moveTo" path command. Its "pt" child holds the x and y tokens (a number, an adjust value, a
 * guide or a built-in name), still to be evaluated.
 */
public class MoveToElement extends XmlElement {

    public MoveToElement() {
        super("moveTo");
    }

    /**
     * Null when there is no "pt" child or it has no x.
     */
    public String getX() {
        XmlElement pt = getChild("pt");
        return pt == null ? null : pt.getAttribute("x");
    }

    public String getY() {
        XmlElement pt = getChild("pt");
        return pt == null ? null : pt.getAttribute("y");
    }
}
