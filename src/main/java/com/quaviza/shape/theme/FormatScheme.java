package com.quaviza.shape.theme;

import com.quaviza.shape.XmlElement;

/**
 * A theme's "fmtScheme": "fillStyleLst" and "bgFillStyleLst" (FillStyleLists), "lnStyleLst" (its
 * children LineProperties) and "effectStyleLst".
 */
public class FormatScheme extends XmlElement {

    public FormatScheme() {
        // ThemeElements.getFormatScheme finds this scheme under the name "fmtScheme".
        super("fmtScheme");
    }
}
