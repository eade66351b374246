package com.quaviza.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed chart element: its local name, its text (null until text arrives), its attributes, and
 * its children in document order. A child put under a key replaces the one held under that key; an
 * appended child is kept in order and, if it is the first of its name, also found by its name.
 */
public class XmlNode {
   public String name;
   public String text;
   /**
    * LinkedHashMap keeps the attributes in the order they were set.
    */
   private final Map<String, String> attributes = new LinkedHashMap<>();
   private final List<XmlNode> children = new ArrayList<>();
   private final Map<String, XmlNode> keyed = new HashMap<>();

   public XmlNode() {
   }

   public String getAttribute(String key) {
      return this.attributes.get(key);
   }

   public void setAttribute(String key, String value) {
      this.attributes.put(key, value);
   }

   public XmlNode getChild(String key) {
      return this.keyed.get(key);
   }

   public List<XmlNode> getChildren() {
      return this.children;
   }

   public void putChild(String key, XmlNode child) {
      XmlNode old = this.keyed.put(key, child);
      // A replaced child keeps its place in the list; without an old child, the new one is
      // appended.
      int index = old == null ? -1 : this.children.indexOf(old);
      if(index < 0) {
         this.children.add(child);
      } else {
         this.children.set(index, child);
      }

   }

   public void addChild(XmlNode child) {
      this.children.add(child);
      // A nameless child is kept in the list only and cannot be found by getChild.
      if(child.name != null) {
         // Later children of the same name are reachable only through getChildren.
         this.keyed.putIfAbsent(child.name, child);
      }

   }
}
