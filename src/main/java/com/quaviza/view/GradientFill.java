package com.quaviza.view;

/**
 * A gradient: ARGB colours at positions 0..1, along the angle in degrees (clockwise from the x
 * axis) for a linear one, or from the centre outwards when path is "circle", "rect" or "shape".
 */
public class GradientFill extends ShapeFill {
    public int[] colors;
    public float[] positions;
    /**
     * An angle of 90 runs top to bottom, since y grows downwards.
     */
    public float angle;
    /** Null for a linear gradient. */
    public String path;
}
