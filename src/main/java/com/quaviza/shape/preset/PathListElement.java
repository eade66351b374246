package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * A "pathLst" element: its children are the PathBuilder paths of one geometry, in drawing order.
 */
public class PathListElement extends XmlElement {

    /**
     * ShapeGeometry.build hands this list on unchanged as pathList.
     */
    public PathListElement() {
        super("pathLst");
    }
}
