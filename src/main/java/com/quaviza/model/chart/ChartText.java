package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's tx element.
 */
public class ChartText extends XmlNode {
   public ChartText() {
      // Sets the local name that addChild keys this node under.
      this.name = "tx";
   }
}
