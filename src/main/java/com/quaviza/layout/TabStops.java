package com.quaviza.layout;

/** The tab stops of a paragraph (w:tabs). Only held here. */
public class TabStops {
}
