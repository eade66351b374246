package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's f element.
 */
public class Formula extends XmlNode {
   public Formula() {
      // Sets the local name that addChild keys this node under.
      this.name = "f";
   }
}
