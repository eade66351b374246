package com.quaviza.xml.drawingml;

import com.quaviza.shape.XmlElement;

/** The a:schemeClr colour element: a colour-scheme name in val; its transforms are children keyed "0", "1", …. */
public class SchemeColorNode extends XmlElement {

  public SchemeColorNode() {
    // val is a name that a StyleResolver such as Theme resolves.
    super("schemeClr");
  }
}
