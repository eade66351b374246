package com.quaviza.view;

import com.quaviza.model.XmlNode;

/** A chart: its bounds and the chart part's node tree as the chart handlers build it. */
public class ChartView extends ShapeView {
    /** The part's root node, or null when the part could not be read. */
    public XmlNode chart;
}
