package com.quaviza.xml.drawingml;

import com.quaviza.shape.XmlElement;

/** The a:scrgbClr colour element: linear r, g and b in 1000ths of a percent; its transforms are children keyed "0", "1", …. */
public class ScrgbColorNode extends XmlElement {

  public ScrgbColorNode() {
    // 100000 is 100 percent; the values are linear, not gamma-encoded.
    super("scrgbClr");
  }
}
