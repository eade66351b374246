package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's dLbl element.
 */
public class DataLabel extends XmlNode {
   public DataLabel() {
      // Sets the local name that addChild keys this node under.
      this.name = "dLbl";
   }
}
