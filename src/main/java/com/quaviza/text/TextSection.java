package com.quaviza.text;

import com.SyneDor.layout.ParagraphLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape's text: its paragraphs, whether lines wrap at the text rectangle's width, and the fit
 * ratio of a group drawn at another size, by which the text is scaled.
 */
public class TextSection {
    public final List<ParagraphLayout> paragraphs = new ArrayList<>();
    public boolean wordWrap = true;
    /**
     * Ratios of 1 leave text at its size; 0.5 draws it at half size.
     */
    public float ratioX = 1f;
    public float ratioY = 1f;
}
