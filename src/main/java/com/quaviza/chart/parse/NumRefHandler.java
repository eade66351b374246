/*
 * Builds a ValueData node from a number-reference element. numRef children go to NumberRefHandler,
 * f children to FormulaHandler and anything else to the fallback handler.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.ValueData;

import org.xml.sax.Attributes;

public final class NumRefHandler extends DeleteMenuAction {
   public NumRefHandler(ParseContext owner) {
      super(owner);
   }

   /**
    * Only numRef and f results are kept. The result of a fallback-handled tag is dropped even when
    * non-null, unlike the sibling handlers that store every non-null result under its tag.
    */
   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         if(tag.equalsIgnoreCase("numRef")) {
            this.current.putChild("numRef", result);
         } else if(tag.equalsIgnoreCase("f")) {
            this.current.putChild("f", result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      if(localName.equalsIgnoreCase("numRef")) {
         handler = new NumberRefHandler(this.owner);
      } else if(localName.equalsIgnoreCase("f")) {
         handler = new FormulaHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new ValueData();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
