package com.quaviza.chart.drawing;

import com.quaviza.chart.CommentAdapter;
import com.quaviza.model.ParseContext;

/**
 * Copies bodyPr, text body properties: all attributes (rot, vert, anchor, insets, wrap and the rest) and the autofit and 3-D children, into a plain node tree named bodyPr.
 */
public final class BodyPropertiesHandler extends CommentAdapter {
   /**
    * The node is named after the given element's tag; nothing checks it is bodyPr.
    */
   public BodyPropertiesHandler(ParseContext owner) {
      super(owner);
   }
}
