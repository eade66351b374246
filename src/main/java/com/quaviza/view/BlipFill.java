package com.quaviza.view;

import android.graphics.Bitmap;

/** A picture fill: the image part's relationship id and its bitmap (null when the host has none). */
public class BlipFill extends ShapeFill {
    /**
     * imageId is a relationship id, looked up through the part's relationships.
     */
    public String imageId;
    public Bitmap bitmap;
    /** True for tile, false for stretch. */
    public boolean tile;
}
