package com.quaviza.shape.preset;

import com.quaviza.shape.XmlElement;

/**
 * An "arcTo" path command. Its attributes wR, hR (radii) and stAng, swAng (start and sweep angle
 * in 60000ths of a degree) are tokens, read with getAttribute.
 */
public class ArcToElement extends XmlElement {

    public ArcToElement() {
        super("arcTo");
    }
}
