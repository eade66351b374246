package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * A "graphicFrame": "nvGraphicFramePr" (with "cNvPr"), its own "xfrm" (a TransformElement) and
 * "graphic" (a GraphicElement).
 */
public class GraphicFrameElement extends XmlElement {

    public GraphicFrameElement() {
        super("graphicFrame");
    }

    public GraphicElement getGraphic() {
        return (GraphicElement) getChild("graphic");
    }

    /**
     * Not an override: a graphicFrame is an XmlElement, not a ShapeNode, so a frame's hidden flag
     * is read only through this call.
     */
    public boolean isHidden() {
        return ShapeProperties.isHidden(this, "nvGraphicFramePr");
    }
}
