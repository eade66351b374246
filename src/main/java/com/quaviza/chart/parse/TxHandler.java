/*
 * Builds a ChartText node for a text element. Its content can be rich text (rich), a literal value
 * (v, through ValueHandler) or a string reference (strRef). Other tags use the fallback handler,
 * and end stores the result under the tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.ChartText;

import org.xml.sax.Attributes;

public final class TxHandler extends DeleteMenuAction {
   public TxHandler(ParseContext owner) {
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
      if(localName.equalsIgnoreCase("rich")) {
         handler = new RichTextHandler(this.owner);
      } else if(localName.equalsIgnoreCase("v")) {
         handler = new ValueHandler(this.owner);
      } else if(localName.equalsIgnoreCase("strRef")) {
         // StrRefHandler is the same handler used for string references in category data.
         handler = new StrRefHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new ChartText();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
