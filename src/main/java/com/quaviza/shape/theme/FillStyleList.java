package com.quaviza.shape.theme;

import com.quaviza.shape.XmlElement;

/** A theme's "fillStyleLst" or "bgFillStyleLst": fill elements in order. */
public class FillStyleList extends XmlElement {

    public FillStyleList(String name) {
        super(name);
    }

    /** The fill at the zero-based index, or null. */
    public XmlElement getStyle(int index) {
        // Zero-based here, so a caller holding a 1-based style reference passes idx - 1.
        return getChildAt(index);
    }
}
