package com.quaviza.view;

/**
 * A group's bounds and its child space: a child at x sits at x + childX - childOffsetX in the
 * group's parent (its coordinates already carry childScaleX), and the same for y.
 */
public class GroupBounds extends ShapeBounds {
    /** chOff in px, times the group's scale. */
    public float childOffsetX;
    public float childOffsetY;
    /** ext / chExt; 1 without a child extent. */
    public float childScaleX = 1f;
    public float childScaleY = 1f;
}
