package com.quaviza.shape.theme;

import com.quaviza.shape.XmlElement;

/**
 * An "ln" element, of a shape's spPr or of the theme's lnStyleLst: the attributes w (EMU), cap,
 * cmpd and algn, and the children for the fill (noFill, solidFill, gradFill, pattFill), the dash
 * (prstDash, custDash), the join (round, bevel, miter), headEnd and tailEnd.
 */
public class LineProperties extends XmlElement {
    /**
     * Attributes are copied one by one, so an attribute that other lacks keeps this line's value.
     */
    private static final String[] ATTRIBUTES = {"w", "cap", "cmpd", "algn"};
    /**
     * Children in one group replace each other. Merging a miter over a line with round puts the
     * miter at round's index.
     */
    private static final String[][] GROUPS = {
            {"noFill", "solidFill", "gradFill", "pattFill"},
            {"prstDash", "custDash"},
            {"round", "bevel", "miter"},
            {"headEnd"},
            {"tailEnd"}};

    public LineProperties() {
        super("ln");
    }

    /**
     * Copies what other sets over this line: each attribute it has, and each child in place of
     * this line's child of the same kind (a solidFill replaces a noFill, a prstDash a custDash).
     * Calls in turn give the later line the last word.
     */
    public void merge(LineProperties other) {
        if (other == null) {
            return;
        }
        for (String attribute : ATTRIBUTES) {
            String value = other.getAttribute(attribute);
            if (value != null) {
                setAttribute(attribute, value);
            }
        }
        // By this point the attributes have already been copied, even when other has no children.
        if (other.children == null) {
            return;
        }
        for (Object item : other.children) {
            XmlElement child = (XmlElement) item;
            int index = indexOfKind(child.name);
            if (index < 0) {
                addChild(child);
            } else {
                // Replacing in place keeps this line's child order.
                children.set(index, child);
            }
        }
    }

    /** The child of that name; after a merge the keyed children no longer tell, so the list is searched. */
    @Override
    public XmlElement getChild(String key) {
        if (children != null) {
            for (Object item : children) {
                XmlElement child = (XmlElement) item;
                if (child.name != null && child.name.equals(key)) {
                    return child;
                }
            }
        }
        return null;
    }

    private int indexOfKind(String name) {
        // A name that is in no group matches only itself.
        String[] group = new String[] {name};
        for (String[] candidate : GROUPS) {
            for (String member : candidate) {
                if (member.equals(name)) {
                    group = candidate;
                }
            }
        }
        // Returns the first match. When this line has no children the result is -1, so the child
        // is appended.
        for (int i = 0; children != null && i < children.size(); i++) {
            String existing = ((XmlElement) children.get(i)).name;
            for (String member : group) {
                if (member.equals(existing)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
