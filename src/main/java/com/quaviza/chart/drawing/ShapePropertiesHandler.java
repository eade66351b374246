package com.quaviza.chart.drawing;

import com.quaviza.chart.CommentAdapter;
import com.quaviza.model.ParseContext;

/**
 * Copies spPr, shape properties: the fill, the line (ln) and the effects, each under its tag, with colours and their transforms as child nodes, into a plain node tree named spPr.
 */
public final class ShapePropertiesHandler extends CommentAdapter {
   /**
    * Copies like CommentAdapter; the node takes the tag of whatever element it is given.
    */
   public ShapePropertiesHandler(ParseContext owner) {
      super(owner);
   }
}
