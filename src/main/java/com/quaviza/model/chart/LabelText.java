package com.quaviza.model.chart;

import com.quaviza.model.XmlNode;

/**
 * The node of a text run's t element.
 */
public class LabelText extends XmlNode {
   public LabelText() {
      // Sets the local name that addChild keys this node under.
      this.name = "t";
   }
}
