package com.quaviza.shape.preset;

/**
 * A rectangle in EMU (English Metric Units, 914400 to the inch), held in doubles.
 */
public class EmuRect {
    public double left;
    public double top;
    public double right;
    public double bottom;

    /**
     * Not clamped: right below left gives a negative width. Left 0, right 1828800 is 2 inches.
     */
    public double getWidth() {
        return right - left;
    }

    public double getHeight() {
        return bottom - top;
    }
}
