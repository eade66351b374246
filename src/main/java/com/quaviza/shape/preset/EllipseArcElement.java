package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * An arc on the ellipse inscribed in the box l, t, r, b, from the point x1, y1 to the point
 * x2, y2, all tokens in path space. It is not a DrawingML element: PathBuilder.boundedArcTo makes
 * it, under the name "eclipseArc" that ShapeConverter matches.
 */
public class EllipseArcElement extends XmlElement {
    /** True to run clockwise on screen (y down), false to run counterclockwise. */
    public boolean clockwise;
    /** True when the arc starts a new sub-path rather than joining the pen to its start. */
    public boolean newSubpath;

    /**
     * The two flags are fields, not attributes, so they live only on this object and are not in
     * its attribute list.
     */
    public EllipseArcElement() {
        super("eclipseArc");
    }

    /**
     * The getters return the tokens unevaluated; ShapeGeometry.evaluate turns them into numbers.
     */
    public String getLeft() {
        return getAttribute("l");
    }

    public String getTop() {
        return getAttribute("t");
    }

    public String getRight() {
        return getAttribute("r");
    }

    public String getBottom() {
        return getAttribute("b");
    }

    public String getStartX() {
        return getAttribute("x1");
    }

    public String getStartY() {
        return getAttribute("y1");
    }

    public String getEndX() {
        return getAttribute("x2");
    }

    public String getEndY() {
        return getAttribute("y2");
    }
}
