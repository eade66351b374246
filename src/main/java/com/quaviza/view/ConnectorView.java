package com.quaviza.view;

/** A connector line; its path's pieces give the start and end points and angles for the arrows. */
public class ConnectorView extends ShapeView {
}
