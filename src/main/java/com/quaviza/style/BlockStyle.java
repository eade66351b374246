package com.quaviza.style;

/** The style of a block as a whole (w:pStyle or w:tblStyle). Only passed on here. */
public class BlockStyle {
}
