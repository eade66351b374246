package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a string point's v element (strCache/pt/v).
 */
public class StrValue extends XmlNode {
   public StrValue() {
      // Sets the local name that addChild keys this node under.
      this.name = "v";
   }
}
