package com.SyneDor.layout;

import android.graphics.RectF;

/** The reference edges an anchored drawing is placed against, in px. */
public class Metrics {

  /**
   * The rects are final, so callers fill them with set rather than replace them.
   */
  public final RectF marginRect = new RectF();
  public final RectF pageRect = new RectF();
  public float columnLeft;
  public float characterLeft;
  public float lineTop;
}
