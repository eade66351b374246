/*
 * Builds a StrRef node for a string-reference element. Its formula (f) goes through FormulaHandler
 * and its cached strings (strCache) through StrCacheHandler. Other tags go to the fallback
 * handler, and end stores each non-null result under its tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.StrRef;

import org.xml.sax.Attributes;

public final class StrRefHandler extends DeleteMenuAction {
   public StrRefHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      if(localName.equalsIgnoreCase("strCache")) {
         handler = new StrCacheHandler(this.owner);
      } else if(localName.equalsIgnoreCase("f")) {
         handler = new FormulaHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new StrRef();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
