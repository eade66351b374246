package com.quaviza.style;

/**
 * The style one flow item hands to the next, which uses it for spacing and border collapse with
 * the item before it. Only passed on here.
 */
public class LayoutStyle {
}
