package com.quaviza.view;

import com.quaviza.shape.preset.EmuRect;

import java.util.ArrayList;
import java.util.List;

/** A shape's geometry in px: its paths and its text rectangle in EMU. */
public class ShapePath {
    public final List<PathPiece> pieces = new ArrayList<>();
    /**
     * textArea stays in EMU while the pieces are in px.
     */
    public EmuRect textArea;
}
