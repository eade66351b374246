package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's title element.
 */
public class Title extends XmlNode {
   public Title() {
      // Sets the local name that addChild keys this node under.
      this.name = "title";
   }
}
