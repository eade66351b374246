package com.SyneDor.layout;

/** The style of a frame. Only held here. */
public class FrameStyle {
}
