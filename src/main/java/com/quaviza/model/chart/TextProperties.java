package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a chart's txPr element.
 */
public class TextProperties extends XmlNode {
   public TextProperties() {
      // Sets the local name that addChild keys this node under.
      this.name = "txPr";
   }
}
