package com.SyneDor.docx2html.model;

import com.quaviza.shape.XmlElement;
import com.quaviza.shape.theme.Theme;

import java.util.HashMap;
import java.util.Map;

/**
 * A read DOCX package: its theme, and its other parts' root elements by key, such as the settings
 * part under KEY_SETTINGS.
 */
public class DocxModel {
    /** settings.xml; its "clrSchemeMapping" child maps the scheme colours. */
    public static final String KEY_SETTINGS = "Key_Settings";

    private Theme theme;
    /**
     * Each key has one element; putElement replaces the earlier one.
     */
    private final Map<String, XmlElement> elements = new HashMap<>();

    /**
     * The theme is null until setTheme, and is passed on as is.
     */
    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /** The part's root element, or null. */
    public XmlElement getElement(String key) {
        return elements.get(key);
    }

    public void putElement(String key, XmlElement element) {
        elements.put(key, element);
    }
}
