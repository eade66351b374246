package com.quaviza.view;

/** grpFill: the shape takes the fill of the group it stands in. */
public class GroupFill extends ShapeFill {
}
