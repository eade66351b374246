package com.quaviza.view;

/** A pattern fill: the preset pattern's name (pct5, horz, dkDnDiag, …) and its ARGB colours. */
public class PatternFill extends ShapeFill {
    public String pattern;
    /**
     * foreground draws the pattern's marks, and background fills between them.
     */
    public int foreground;
    public int background;
}
