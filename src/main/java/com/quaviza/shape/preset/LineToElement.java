package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "lnTo" path command: a straight line to the point of its "pt" child (tokens, not yet
 * evaluated).
 */
public class LineToElement extends XmlElement {

    public LineToElement() {
        super("lnTo");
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
