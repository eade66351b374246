package com.SyneDor.layout;

import android.graphics.RectF;

import com.quaviza.text.TextSection;
import com.quaviza.view.ShapeBounds;
import com.quaviza.view.ShapeView;

/**
 * A shape converted for the page: a ShapeView that also holds the shape's text, laid out by the
 * paragraph layout with this view as its container, in the text rectangle.
 */
public class SectionView extends ShapeView {
    /** The shape's cNvPr id. */
    public final int shapeId;
    /** The shape's text, or null. */
    public TextSection section;
    /** Where the text goes, in px relative to the shape. */
    public final RectF textRect = new RectF();
    /** The text box's own bounds relative to the shape (txSp or txXfrm), or null. */
    public ShapeBounds textBounds;

    /**
     * Only shapeId is fixed. section and textBounds stay null and textRect stays empty until the
     * caller fills them; textRect is final, so use set.
     */
    public SectionView(int shapeId) {
        this.shapeId = shapeId;
    }
}
