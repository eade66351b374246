package com.quaviza.view;

/**
 * The scale from EMU-derived px to the px a view is drawn at, accumulated through groups. A new
 * mapping is the identity.
 */
public class ScaleMapping {
    /**
     * 1 means no scaling, so a new mapping changes nothing until a group sets it.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    /** The fit ratio of the available size to the outermost group's size, for the text. */
    public float ratioX = 1f;
    public float ratioY = 1f;
}
