/*
 * Builds a Title node from a title element, and both axis handlers here create it for their title
 * child. overlay only copies its val onto the node. tx, layout, spPr and txPr each get a dedicated
 * handler and other tags the fallback one, and end files that handler's result under its tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.Title;

import org.xml.sax.Attributes;

public final class TitleHandler extends DeleteMenuAction {
   public TitleHandler(ParseContext owner) {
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
      if(localName.equalsIgnoreCase("tx")) {
         handler = new TxHandler(this.owner);
      } else {
         String value;
         // overlay returns right after setting its attribute, without creating a child handler.
         if(localName.equalsIgnoreCase("overlay")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("overlay", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("layout")) {
            handler = new LayoutHandler(this.owner);
         } else if(localName.equalsIgnoreCase("spPr")) {
            handler = new ShapePropertiesHandler(super.owner);
         } else if(localName.equalsIgnoreCase("txPr")) {
            handler = new TxPrHandler(this.owner);
         } else {
            this.child = this.fallback();
            this.child.startElement(uri, localName, qName, attributes);
            return;
         }
      }

      this.child = handler;
      this.child.startElement(uri, localName, qName, attributes);
   }

   /**
    * A fresh Title per element, so nothing is inherited from an earlier title.
    */
   public final void begin(String tag, Attributes attributes) {
      this.current = new Title();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
