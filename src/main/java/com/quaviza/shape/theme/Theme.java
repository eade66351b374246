package com.quaviza.shape.theme;

import com.quaviza.shape.XmlElement;
import com.quaviza.xml.drawingml.StyleResolver;

/**
 * A theme part (theme1.xml): "theme" with its "themeElements". As a StyleResolver it finds the
 * colour scheme's entries.
 */
public class Theme extends XmlElement implements StyleResolver {
    /** A document's clrSchemeMapping names and the scheme entries they stand for. */
    private static final String[][] MAPPED_NAMES = {
            {"dark1", "dk1"}, {"light1", "lt1"}, {"dark2", "dk2"}, {"light2", "lt2"},
            {"hyperlink", "hlink"}, {"followedHyperlink", "folHlink"}};

    public Theme() {
        super("theme");
    }

    public ThemeElements getThemeElements() {
        // The cast throws unless the child keyed "themeElements" is a ThemeElements.
        return (ThemeElements) getChild("themeElements");
    }

    /**
     * The line style for an lnRef idx, which counts from 1 (ECMA-376 20.1.4.2.19); idx 0 means no
     * line. Null when there is no such style.
     */
    public LineProperties getLineStyle(int idx) {
        ThemeElements elements = getThemeElements();
        FormatScheme scheme = elements == null ? null : elements.getFormatScheme();
        XmlElement lines = scheme == null ? null : scheme.getChild("lnStyleLst");
        // idx 3 reads the third line style, child 2. A missing level on the way gives null.
        return lines == null ? null : (LineProperties) lines.getChildAt(idx - 1);
    }

    /**
     * The colour scheme entry (dk1, lt1, dk2, lt2, accent1..6, hlink, folHlink) whose child is its
     * colour; the clrSchemeMapping names dark1, light1, dark2, light2, hyperlink and
     * followedHyperlink find their entries too. Null when unknown.
     */
    @Override
    public XmlElement findStyle(String name) {
        ThemeElements elements = getThemeElements();
        XmlElement scheme = elements == null ? null : elements.getChild("clrScheme");
        // A null name or a missing colour scheme returns null before any lookup.
        if (scheme == null || name == null) {
            return null;
        }
        // dark1 becomes dk1. Names not in the table, accent1..6 and dk1 itself among them, pass
        // unchanged.
        for (String[] mapped : MAPPED_NAMES) {
            if (mapped[0].equals(name)) {
                name = mapped[1];
            }
        }
        return scheme.getChild(name);
    }
}
