package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's v element.
 */
public class Value extends XmlNode {
   public Value() {
      // Sets the local name that addChild keys this node under.
      this.name = "v";
   }
}
