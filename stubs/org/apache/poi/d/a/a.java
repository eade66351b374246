/*
 * Stands in for the class org.apache.poi.d.a.a of a shrunk (obfuscated) copy of Apache POI that
 * the app bundled; no registry serves it. ParagraphLayout.createShape only names it as a
 * parameter type and calls none of its members, so this class is empty.
 */
package org.apache.poi.d.a;

public class a {
}
