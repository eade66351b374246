package com.quaviza.view;

import java.util.ArrayList;
import java.util.List;

/** A group: its members in drawing order, in the child space its GroupBounds describe. */
public class GroupView extends ShapeView {
    public final List<ShapeView> children = new ArrayList<>();

    public GroupView() {
        // Bounds start as GroupBounds, so code can cast them to read the child offset and scale.
        bounds = new GroupBounds();
    }

    /** A null child (one that could not be converted) is left out. */
    public void addChild(ShapeView child) {
        // Skipping nulls keeps every member of children non-null.
        if (child != null) {
            children.add(child);
        }
    }
}
