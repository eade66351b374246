package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's valAx element.
 */
public class ValAxis extends XmlNode {
   public ValAxis() {
      // Sets the local name that addChild keys this node under.
      this.name = "valAx";
   }
}
