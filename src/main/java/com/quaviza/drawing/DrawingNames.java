package com.quaviza.drawing;

/**
 * Local names of DrawingML elements that the converters match.
 */
public final class DrawingNames {
    /** A Word processing shape (wps:wsp), as it stands in a wpg group beside "sp". */
    public static final String SHAPE = "wsp";

    /**
     * Holds constants only, so the class is never instantiated.
     */
    private DrawingNames() {
    }
}
