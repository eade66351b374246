package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * A "graphic" element. Its one child is the graphicData, named after the last segment of its uri:
 * "chart" for a chart, whose own "chart" child is the c:chart reference; the parsed chart part
 * (a ChartElement) hangs under that reference's key "chart".
 */
public class GraphicElement extends XmlElement {

    public GraphicElement() {
        super("graphic");
    }
}
