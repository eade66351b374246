package com.quaviza.shape.element;

import com.quaviza.shape.XmlElement;

/** An "nvGrpSpPr" element; its "cNvPr" child carries the group's id, name and hidden flag. */
public class NonVisualGroupElement extends XmlElement {

    public NonVisualGroupElement() {
        super("nvGrpSpPr");
    }
}
