package com.quaviza.view;

/** A fill; this base class itself is "no fill". */
public class ShapeFill {
}
