package com.quaviza.view;

/** The root of a drawing part's shapes, as big as the area it is drawn into. */
public class DrawingView extends GroupView {
}
