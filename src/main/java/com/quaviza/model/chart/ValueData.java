package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's val element.
 */
public class ValueData extends XmlNode {
   public ValueData() {
      // Sets the local name that addChild keys this node under.
      this.name = "val";
   }
}
