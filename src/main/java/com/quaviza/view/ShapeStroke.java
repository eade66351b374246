package com.quaviza.view;

/**
 * A shape's outline from its line properties: on or off, width in px, ARGB colour, the preset dash
 * name, cap and join, and the line ends' type, width and length (sm, med, lg).
 */
public class ShapeStroke {
    /**
     * Enabled by default. width starts at 0 and color at 0, which is fully transparent in ARGB.
     */
    public boolean enabled = true;
    public float width;
    public int color;
    /** prstDash val: solid, dash, sysDot, …; null for solid. */
    public String dash;
    /** rnd, sq or flat. */
    public String cap;
    /** round, bevel or miter. */
    public String join;
    /** none, triangle, stealth, diamond, oval or arrow; null for none. */
    public String headType;
    /**
     * Sizes are sm, med or lg; null when unset.
     */
    public String headWidth;
    public String headLength;
    public String tailType;
    public String tailWidth;
    public String tailLength;
}
