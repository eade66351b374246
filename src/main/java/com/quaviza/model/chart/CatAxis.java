package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's catAx element.
 */
public class CatAxis extends XmlNode {
   public CatAxis() {
      // Sets the local name that addChild keys this node under.
      this.name = "catAx";
   }
}
