package com.quaviza.xml.drawingml;

import com.quaviza.shape.XmlElement;

/** Finds a theme's colour-scheme entry by name. */
public interface StyleResolver {

  /**
   * The colour-scheme entry (dk1, lt1, dk2, lt2, accent1..6, hlink, folHlink) whose child is its
   * colour, or null. A document's clrSchemeMapping names the entries dark1, light1, dark2, light2,
   * accent1..6, hyperlink and followedHyperlink; a resolver should accept those too.
   */
  XmlElement findStyle(String name);
}
