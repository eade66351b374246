/*
 * Builds a Category node for a category-data element. start sends strRef to StrRefHandler, numRef
 * to NumberRefHandler and anything else to the fallback handler, forwarding the start event to it.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.Category;

import org.xml.sax.Attributes;

public final class CatRefHandler extends DeleteMenuAction {
   public CatRefHandler(ParseContext owner) {
      super(owner);
   }

   /**
    * Stores the child's result under the closing tag; a null result leaves the Category unchanged.
    */
   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      if(localName.equalsIgnoreCase("strRef")) {
         handler = new StrRefHandler(this.owner);
      } else if(localName.equalsIgnoreCase("numRef")) {
         handler = new NumberRefHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new Category();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
