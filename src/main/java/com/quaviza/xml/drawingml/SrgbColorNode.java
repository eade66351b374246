package com.quaviza.xml.drawingml;

import com.quaviza.shape.XmlElement;

/** The a:srgbClr colour element: hex RRGGBB in val; its transforms are children keyed "0", "1", …. */
public class SrgbColorNode extends XmlElement {

  public SrgbColorNode() {
    // val "FF8000" is red 255, green 128, blue 0.
    super("srgbClr");
  }
}
