package com.quaviza.app;

import android.graphics.Bitmap;

import com.quaviza.core.DocumentContext;

/**
 * The app's side of a conversion: it holds the open document and turns its image parts into
 * bitmaps.
 */
public interface DocumentHost {

    /** The open document that the shapes' paragraphs are made for. */
    DocumentContext getDocumentContext();

    /** The image part the relationship id names, decoded; null when there is none. */
    Bitmap loadImage(String relationshipId);
}
