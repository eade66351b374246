package com.quaviza.view;

import android.graphics.RectF;

/**
 * One drawing command of a path in px, as android.graphics.Path takes it: MOVE_TO and LINE_TO go
 * to x1, y1; QUAD_TO through x1, y1 to x2, y2; CUBIC_TO through x1, y1 and x2, y2 to x3, y3;
 * ARC_TO along the ellipse in arcRect from startAngle sweeping sweepAngle degrees (clockwise, y
 * down); CLOSE closes the sub-path.
 */
public class PathCommand {
    public static final int MOVE_TO = 0;
    public static final int LINE_TO = 1;
    public static final int ARC_TO = 2;
    public static final int QUAD_TO = 3;
    public static final int CUBIC_TO = 4;
    public static final int CLOSE = 5;

    public int type;
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public float startAngle;
    public float sweepAngle;
    /**
     * Only ARC_TO reads arcRect. There, startAngle 0 is the right-hand point, and a sweep of 90
     * ends at the bottom.
     */
    public RectF arcRect;
}
