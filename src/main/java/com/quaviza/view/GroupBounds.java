package com.quaviza.view;

/**
 * A group's bounds and its child space: a child at child.x (which already carries childScaleX)
 * sits at x + child.x - childOffsetX * childScaleX in the group's parent, and the same for y.
 */
public class GroupBounds extends ShapeBounds {
    /** chOff in px, times the group's scale. */
    public float childOffsetX;
    /**
     * Example: x 100, child.x 50, childOffsetX 40 and childScaleX 0.5 place the child at 130.
     */
    public float childOffsetY;
    /** ext / chExt; 1 without a child extent. */
    public float childScaleX = 1f;
    public float childScaleY = 1f;
}
