/*
 * Builds an XmlNode named trendlineLbl for a trendline's label. spPr, tx and layout get dedicated
 * handlers, numFmt stores its formatCode attribute under numFmt, and other tags go to the fallback
 * handler. end records each non-null child result under its tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

public final class TrendlineLabelHandler extends DeleteMenuAction {
   public TrendlineLabelHandler(ParseContext owner) {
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
      if(localName.equalsIgnoreCase("spPr")) {
         handler = new ShapePropertiesHandler(super.owner);
      } else if(localName.equalsIgnoreCase("tx")) {
         handler = new TxHandler(this.owner);
      } else if(localName.equalsIgnoreCase("layout")) {
         handler = new LayoutHandler(this.owner);
      } else {
         String value;
         // numFmt returns early, so no child handler is created and child is not reassigned.
         if(localName.equalsIgnoreCase("numFmt")) {
            if((value = attributes.getValue("formatCode")) != null) {
               this.current.setAttribute("numFmt", value);
            }

            return;
         }

         handler = this.fallback();
      }

      this.child = handler;
      this.child.startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = "trendlineLbl";
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
