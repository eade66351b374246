package com.SyneDor.layout;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One side's wrap edge made by floating objects: the left boundary is pushed right by the
 * objects' right edges, the right boundary pushed left by their left edges.
 */
public class WrapBoundary {

  public final boolean left;
  public final List<RectF> areas = new ArrayList<>();

  public WrapBoundary(boolean left) {
    this.left = left;
  }

  /**
   * The edge's x across the band y..y+h: the innermost edge of the areas that cross it, or 0
   * (left) or Float.MAX_VALUE (right) when none. touchTop and touchBottom count areas that end at
   * y or start at y+h.
   */
  public float getExtent(float y, float h, boolean touchTop, boolean touchBottom) {
    // The start values push nothing: 0 on the left, no limit on the right.
    float x = left ? 0f : Float.MAX_VALUE;
    for (RectF r : areas) {
      boolean below = touchTop ? r.bottom >= y : r.bottom > y;
      // A zero-height band still counts an area that starts exactly at y, which the strict test
      // r.top < y + h would miss.
      boolean above = touchBottom ? r.top <= y + h : r.top < y + h || (h == 0f && r.top <= y);
      if (below && above) {
        x = left ? Math.max(x, r.right) : Math.min(x, r.left);
      }
    }
    return x;
  }
}
