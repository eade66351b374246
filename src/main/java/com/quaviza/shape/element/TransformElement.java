package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/**
 * An "xfrm" element (also "txXfrm"): the "off" child's x and y and the "ext" child's cx and cy, in
 * EMU as written, the rot attribute in 60000ths of a degree and the flipH and flipV flags. A group's
 * xfrm also has "chOff" and "chExt" children.
 */
public class TransformElement extends XmlElement {

    public TransformElement() {
        super("xfrm");
    }

    /**
     * The named form serves "txXfrm", which has the same children.
     */
    public TransformElement(String name) {
        super(name);
    }

    /**
     * The getters return the attribute text unparsed; null when the child or the attribute is
     * absent.
     */
    public String getOffX() {
        return valueOf("off", "x");
    }

    public String getOffY() {
        return valueOf("off", "y");
    }

    public String getExtCx() {
        return valueOf("ext", "cx");
    }

    public String getExtCy() {
        return valueOf("ext", "cy");
    }

    public String getRotation() {
        return getAttribute("rot");
    }

    /**
     * Only "1" and "true" count as set; any other value, or none, is false.
     */
    public boolean isFlipH() {
        return isTrue(getAttribute("flipH"));
    }

    public boolean isFlipV() {
        return isTrue(getAttribute("flipV"));
    }

    private String valueOf(String child, String attribute) {
        XmlElement element = getChild(child);
        return element == null ? null : element.getAttribute(attribute);
    }

    private static boolean isTrue(String value) {
        return "1".equals(value) || "true".equals(value);
    }
}
