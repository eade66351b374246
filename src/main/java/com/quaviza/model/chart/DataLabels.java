package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's dLbls element.
 */
public class DataLabels extends XmlNode {
   public DataLabels() {
      // Sets the local name that addChild keys this node under.
      this.name = "dLbls";
   }
}
