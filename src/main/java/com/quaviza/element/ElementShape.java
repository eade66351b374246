package com.quaviza.element;

/** The shape an element is drawn as, when it has one. Only a return type here. */
public class ElementShape {
}
