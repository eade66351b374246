package com.quaviza.view;

/** A solid fill of one ARGB colour. */
public class SolidFill extends ShapeFill {
    /**
     * ARGB: 0xFFFF0000 is opaque red, and 0x00FF0000 is fully transparent.
     */
    public int color;

    public SolidFill(int color) {
        this.color = color;
    }
}
