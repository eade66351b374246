package com.quaviza.shape.theme;

import com.quaviza.shape.XmlElement;

/** A theme's "themeElements": "clrScheme", "fontScheme" and "fmtScheme" (a FormatScheme). */
public class ThemeElements extends XmlElement {

    public ThemeElements() {
        super("themeElements");
    }

    public FormatScheme getFormatScheme() {
        // The cast throws unless the child keyed "fmtScheme" is a FormatScheme.
        return (FormatScheme) getChild("fmtScheme");
    }
}
