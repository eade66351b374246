package com.quaviza.style;

/** A named style of the document's style table. Only held here. */
public class StyleEntry {
}
