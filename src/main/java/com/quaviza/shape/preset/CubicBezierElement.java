/*
 * Reads the two control points and the end point of a cubic curve command from its three "pt"
 * children, by position, as unevaluated tokens.
 */
package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "cubicBezTo" path command with three "pt" children: two control points, then the end point.
 */
public class CubicBezierElement extends XmlElement {

    public CubicBezierElement() {
        super("cubicBezTo");
    }

    /**
     * All three children share the name "pt", so they are found by index; PathBuilder.cubicBezTo
     * adds them in the order first control, second control, end. A null child gives null.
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

    /**
     * Index 2 is the end point, where the pen rests afterwards.
     */
    public String getX3() {
        return point(2, "x");
    }

    public String getY3() {
        return point(2, "y");
    }
}
