package com.quaviza.shape.chart;

import com.quaviza.shape.XmlElement;

/**
 * A chart part (chartN.xml) as the reader loads it for a c:chart reference, under that reference's
 * key "chart". Its source data is the part's XML text, which the chart handlers parse.
 */
public class ChartElement extends XmlElement {

    public ChartElement() {
        super("chartSpace");
    }

    public ChartElement(String xml) {
        this();
        setSourceData(xml);
    }

    /** The part's XML text, or null. */
    public String getXml() {
        Object source = getSourceData();
        // Raw bytes are read as UTF-8; any other source gives its toString(), so a String comes
        // back unchanged.
        if (source instanceof byte[]) {
            return new String((byte[]) source, java.nio.charset.StandardCharsets.UTF_8);
        }
        return source == null ? null : source.toString();
    }
}
