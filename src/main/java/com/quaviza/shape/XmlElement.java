package com.quaviza.shape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed DrawingML element: its local name, its text value, its attributes, its children in
 * document order, and the same children by key. The key is normally the child's name; colour
 * nodes keep their transform children under the keys "0", "1", … in document order.
 */
public class XmlElement {
    public String name;
    public String value;
    /**
     * Null until the first child is added, so direct readers must check for null.
     */
    public List children;
    /**
     * The maps are made on first write; until then the getters return null.
     */
    private Map<String, String> attributes;
    private Map<String, XmlElement> keyed;
    private Object sourceData;

    public XmlElement() {
    }

    public XmlElement(String name) {
        this.name = name;
    }

    public String getAttribute(String key) {
        return attributes == null ? null : attributes.get(key);
    }

    public void setAttribute(String key, String value) {
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        attributes.put(key, value);
    }

    public XmlElement getChild(String key) {
        return keyed == null ? null : keyed.get(key);
    }

    public XmlElement getChildAt(int index) {
        // Returns null for a negative or too large index instead of throwing.
        return children == null || index < 0 || index >= children.size() ? null : (XmlElement) children.get(index);
    }

    /** Appends a child under its own name; the first child of a name keeps the key. */
    public XmlElement addChild(XmlElement child) {
        // A child with a null name is kept under the null key, which HashMap allows.
        return addChild(child.name, child);
    }

    /** Appends a child under the given key. */
    public XmlElement addChild(String key, XmlElement child) {
        if (children == null) {
            children = new ArrayList();
        }
        children.add(child);
        if (keyed == null) {
            keyed = new HashMap<>();
        }
        // putIfAbsent keeps the first child under a key; later ones are reachable only by index.
        keyed.putIfAbsent(key, child);
        return child;
    }

    public Object getSourceData() {
        return sourceData;
    }

    public void setSourceData(Object sourceData) {
        this.sourceData = sourceData;
    }
}
