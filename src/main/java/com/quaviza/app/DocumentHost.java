package com.quaviza.app;

import android.graphics.Bitmap;

/**
 * The app's side of a conversion: it holds the open package and turns its image parts into
 * bitmaps.
 */
public interface DocumentHost {

    /** The image part the relationship id names, decoded; null when there is none. */
    Bitmap loadImage(String relationshipId);
}
