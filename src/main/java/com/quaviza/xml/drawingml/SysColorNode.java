package com.quaviza.xml.drawingml;

import com.quaviza.shape.XmlElement;

/** The a:sysClr colour element: a system colour name in val and its last colour in lastClr; its transforms are children keyed "0", "1", …. */
public class SysColorNode extends XmlElement {

  public SysColorNode() {
    // lastClr holds hex RRGGBB, in the same form as srgbClr's val.
    super("sysClr");
  }
}
