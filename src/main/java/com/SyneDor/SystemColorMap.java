/*
 * Fills a plain HashMap with thirty fixed name-to-colour pairs when it is constructed; lookups use
 * get and return null for any name not listed.
 */
package com.SyneDor;

import java.util.HashMap;

/** The DrawingML system colour names (ST_SystemColorVal) with their default colours as "#RRGGBB". */
public class SystemColorMap extends HashMap<String, String> {

  /**
   * Each new instance runs these puts again and holds its own entries, so a caller's put or remove
   * changes only that map.
   */
  public SystemColorMap() {
    // Keys match exactly and case-sensitively, so "ScrollBar" finds nothing.
    put("scrollBar", "#C8C8C8");
    put("background", "#000000");
    put("activeCaption", "#99B4D1");
    put("inactiveCaption", "#BFCDDB");
    put("menu", "#F0F0F0");
    put("window", "#FFFFFF");
    put("windowFrame", "#646464");
    put("menuText", "#000000");
    put("windowText", "#000000");
    put("captionText", "#000000");
    put("activeBorder", "#B4B4B4");
    put("inactiveBorder", "#F4F7FC");
    put("appWorkspace", "#ABABAB");
    put("highlight", "#3399FF");
    put("highlightText", "#FFFFFF");
    put("btnFace", "#F0F0F0");
    put("btnShadow", "#A0A0A0");
    put("grayText", "#6D6D6D");
    put("btnText", "#000000");
    put("inactiveCaptionText", "#434E54");
    put("btnHighlight", "#FFFFFF");
    put("3dDkShadow", "#696969");
    put("3dLight", "#E3E3E3");
    put("infoText", "#000000");
    put("infoBk", "#FFFFE1");
    put("hotLight", "#0066CC");
    put("gradientActiveCaption", "#B9D1EA");
    put("gradientInactiveCaption", "#D7E4F2");
    put("menuHighlight", "#3399FF");
    put("menuBar", "#F0F0F0");
  }
}
