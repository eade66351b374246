package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's strRef element.
 */
public class StrRef extends XmlNode {
   public StrRef() {
      // Sets the local name that addChild keys this node under.
      this.name = "strRef";
   }
}
