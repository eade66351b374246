package com.quaviza.view;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * One path of a geometry: its commands, whether it is filled and stroked, and where its line
 * starts and ends with the direction there in radians, for arrowheads.
 */
public class PathPiece {
    public final List<PathCommand> commands = new ArrayList<>();
    public boolean strokeInfo;
    public boolean filled;
    public String extrusionOk;
    public Point startPoint;
    public Point endPoint;
    /**
     * These angles are in radians, unlike PathCommand's degrees; startPoint and endPoint are
     * integer Points.
     */
    public float startAngle;
    public float endAngle;
}
