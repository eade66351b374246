package com.quaviza.view;

/**
 * A shape's place in its parent's space, in px: offset and size, rotation in degrees (clockwise,
 * about the centre) and the flips.
 */
public class ShapeBounds {
    public float x;
    public float y;
    public float width;
    public float height;
    public float rotation;
    public boolean flipH;
    public boolean flipV;

    /**
     * Copies only these seven fields. GroupBounds' child offset and scale are not copied, and a
     * new field must be added here.
     */
    public void set(ShapeBounds other) {
        x = other.x;
        y = other.y;
        width = other.width;
        height = other.height;
        rotation = other.rotation;
        flipH = other.flipH;
        flipV = other.flipV;
    }
}
