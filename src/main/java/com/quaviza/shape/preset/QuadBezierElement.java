package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "quadBezTo" path command with two "pt" children: the control point, then the end point.
 */
public class QuadBezierElement extends XmlElement {

    public QuadBezierElement() {
        super("quadBezTo");
    }

    /**
     * Read by position: child 0 is the control point, child 1 the end point, the order quadBezTo
     * adds them in.
     */
    private String point(int index, String key) {
        XmlElement pt = getChildAt(index);
        return pt == null ? null : pt.getAttribute(key);
    }

    public String getX1() {
        return point(0, "x");
    }

    public String getY1() {
        return point(0, "y");
    }

    public String getX2() {
        return point(1, "x");
    }

    public String getY2() {
        return point(1, "y");
    }
}
