package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "path" element of a geometry. Its attributes are w and h (the path's own coordinate space,
 * absent for shape space), fill, stroke and extrusionOk; its children are the path commands in
 * drawing order. The builder methods append those commands as the element tree a parsed custGeom
 * path has: "moveTo" and "lnTo" with one "pt" child, "arcTo" with attributes, "quadBezTo" and
 * "cubicBezTo" with two and three "pt" children, "close".
 */
public class PathBuilder extends XmlElement {
    /** False when the stroke attribute turns the outline off. */
    public boolean strokeInfo = true;
    /** Marks the main path of a preset that adds more. */
    public boolean primary;

    public PathBuilder() {
        super("path");
    }

    @Override
    public void setAttribute(String key, String value) {
        super.setAttribute(key, value);
        if ("stroke".equals(key)) {
            strokeInfo = !("false".equals(value) || "0".equals(value) || "none".equals(value));
        }
    }

    /** The w attribute, or 0 when there is none. */
    public long getWidth() {
        return toLong(getAttribute("w"));
    }

    /** The h attribute, or 0 when there is none. */
    public long getHeight() {
        return toLong(getAttribute("h"));
    }

    /** False only for fill="none"; the shading fills (darken, lighten, …) count as filled. */
    public boolean isFilled() {
        return !"none".equals(getAttribute("fill"));
    }

    public String getExtrusionOk() {
        return getAttribute("extrusionOk");
    }

    private static long toLong(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static XmlElement point(String x, String y) {
        XmlElement pt = new XmlElement("pt");
        pt.setAttribute("x", x);
        pt.setAttribute("y", y);
        return pt;
    }

    public void moveTo(String x, String y) {
        MoveToElement move = new MoveToElement();
        move.addChild(point(x, y));
        addChild(move);
    }

    public void lineTo(String x, String y) {
        LineToElement line = new LineToElement();
        line.addChild(point(x, y));
        addChild(line);
    }

    /** An arc from the pen with radii wR, hR, from angle stAng through swAng (60000ths of a degree). */
    public void arcTo(String wR, String hR, String stAng, String swAng) {
        ArcToElement arc = new ArcToElement();
        arc.setAttribute("wR", wR);
        arc.setAttribute("hR", hR);
        arc.setAttribute("stAng", stAng);
        arc.setAttribute("swAng", swAng);
        addChild(arc);
    }

    /** A quadratic curve through the control point x1, y1 to the end point x2, y2. */
    public void quadBezTo(String x1, String y1, String x2, String y2) {
        QuadBezierElement quad = new QuadBezierElement();
        quad.addChild(point(x1, y1));
        quad.addChild(point(x2, y2));
        addChild(quad);
    }

    /** A cubic curve with the control points x1, y1 and x2, y2 to the end point x3, y3. */
    public void cubicBezTo(String x1, String y1, String x2, String y2, String x3, String y3) {
        CubicBezierElement cubic = new CubicBezierElement();
        cubic.addChild(point(x1, y1));
        cubic.addChild(point(x2, y2));
        cubic.addChild(point(x3, y3));
        addChild(cubic);
    }

    /**
     * An arc on the ellipse inscribed in the box l, t, r, b, from the point x1, y1 to the point
     * x2, y2; see EllipseArcElement.
     */
    public void boundedArcTo(String l, String t, String r, String b, String x1, String y1, String x2, String y2,
            boolean clockwise, boolean newSubpath) {
        EllipseArcElement arc = new EllipseArcElement();
        arc.setAttribute("l", l);
        arc.setAttribute("t", t);
        arc.setAttribute("r", r);
        arc.setAttribute("b", b);
        arc.setAttribute("x1", x1);
        arc.setAttribute("y1", y1);
        arc.setAttribute("x2", x2);
        arc.setAttribute("y2", y2);
        arc.clockwise = clockwise;
        arc.newSubpath = newSubpath;
        addChild(arc);
    }

    public void close() {
        addChild(new XmlElement("close"));
    }

    // The names some PresetShapes2 groups use for the builders above.

    public void quadBezierTo(String x1, String y1, String x2, String y2) {
        quadBezTo(x1, y1, x2, y2);
    }

    public void cubicBezierTo(String x1, String y1, String x2, String y2, String x3, String y3) {
        cubicBezTo(x1, y1, x2, y2, x3, y3);
    }

    public void cubicTo(String x1, String y1, String x2, String y2, String x3, String y3) {
        cubicBezTo(x1, y1, x2, y2, x3, y3);
    }

    public void arcTo(String l, String t, String r, String b, String x1, String y1, String x2, String y2,
            boolean clockwise, boolean newSubpath) {
        boundedArcTo(l, t, r, b, x1, y1, x2, y2, clockwise, newSubpath);
    }

    public void arc(String l, String t, String r, String b, String x1, String y1, String x2, String y2,
            boolean clockwise, boolean newSubpath) {
        boundedArcTo(l, t, r, b, x1, y1, x2, y2, clockwise, newSubpath);
    }

    public void arcInBox(String l, String t, String r, String b, String x1, String y1, String x2, String y2,
            boolean clockwise, boolean newSubpath) {
        boundedArcTo(l, t, r, b, x1, y1, x2, y2, clockwise, newSubpath);
    }

    public void finish() {
        close();
    }
}
