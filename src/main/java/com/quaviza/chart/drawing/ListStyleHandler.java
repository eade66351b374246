package com.quaviza.chart.drawing;

import com.quaviza.chart.CommentAdapter;
import com.quaviza.model.ParseContext;

/**
 * Copies lstStyle, a list style: defPPr and lvl1pPr to lvl9pPr, each with its attributes and defRPr, into a plain node tree named lstStyle.
 */
public final class ListStyleHandler extends CommentAdapter {
   /**
    * Copies like CommentAdapter; the node takes the tag of whatever element it is given.
    */
   public ListStyleHandler(ParseContext owner) {
      super(owner);
   }
}
