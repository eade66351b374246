package com.quaviza.style;

/** Cell shading (w:shd). Only held here. */
public class Shading {
}
