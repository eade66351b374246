/*
 * Builds a TextProperties node from a text-properties element. bodyPr, lstStyle and p go to the
 * drawing handlers and other tags to the fallback handler, with the start event forwarded to the
 * chosen handler.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.BodyPropertiesHandler;
import com.quaviza.chart.drawing.ListStyleHandler;
import com.quaviza.chart.drawing.ParagraphHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.TextProperties;

import org.xml.sax.Attributes;

public final class TxPrHandler extends DeleteMenuAction {
   public TxPrHandler(ParseContext owner) {
      super(owner);
   }

   /**
    * Paragraph results are appended with addChild because a text body can hold several p elements;
    * bodyPr, lstStyle and other tags are filed by name through putChild.
    */
   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         if(tag.equalsIgnoreCase("p")) {
            this.current.addChild(result);
         } else {
            this.current.putChild(tag, result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      if(localName.equalsIgnoreCase("bodyPr")) {
         handler = new BodyPropertiesHandler(this.owner);
      } else if(localName.equalsIgnoreCase("lstStyle")) {
         handler = new ListStyleHandler(this.owner);
      } else if(localName.equalsIgnoreCase("p")) {
         handler = new ParagraphHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new TextProperties();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
