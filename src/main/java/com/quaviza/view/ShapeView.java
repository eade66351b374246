package com.quaviza.view;

/**
 * A converted shape: its bounds, fill, outline and geometry, with the parsed element it came from.
 * A picture is a ShapeView whose fill is a BlipFill.
 */
public class ShapeView {
    public ShapeBounds bounds = new ShapeBounds();
    /**
     * fill, stroke and path start null, unlike a plain ShapeFill, which is an explicit no fill.
     */
    public ShapeFill fill;
    public ShapeStroke stroke;
    public ShapePath path;
    /**
     * hidden starts false.
     */
    private boolean hidden;
    private Object sourceData;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setFill(ShapeFill fill) {
        this.fill = fill;
    }

    public Object getSourceData() {
        return sourceData;
    }

    public void setSourceData(Object sourceData) {
        this.sourceData = sourceData;
    }
}
