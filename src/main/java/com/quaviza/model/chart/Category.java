package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's cat element.
 */
public class Category extends XmlNode {
   public Category() {
      // Sets the local name that addChild keys this node under.
      this.name = "cat";
   }
}
