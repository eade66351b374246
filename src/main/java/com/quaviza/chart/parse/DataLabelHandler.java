/*
 * Builds a DataLabel node for one data-label element. Flag elements such as showVal and idx only
 * copy their val attribute onto the node under the same name. txPr, tx and layout get their own
 * handlers and any other tag gets the fallback handler, and end then stores that handler's result
 * under the tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.DataLabel;

import org.xml.sax.Attributes;

public final class DataLabelHandler extends DeleteMenuAction {
   public DataLabelHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   /**
    * A flag element without a val attribute sets nothing and creates no child handler.
    */
   public final void start(String uri, String localName, String qName, Attributes attributes) {
      String value;
      if(localName.equalsIgnoreCase("showLegendKey")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showLegendKey", value);
         }

      } else if(localName.equalsIgnoreCase("showVal")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showVal", value);
         }

      } else if(localName.equalsIgnoreCase("showCatName")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showCatName", value);
         }

      } else if(localName.equalsIgnoreCase("showSerName")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showSerName", value);
         }

      } else if(localName.equalsIgnoreCase("showPercent")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showPercent", value);
         }

      } else if(localName.equalsIgnoreCase("showBubbleSize")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showBubbleSize", value);
         }

      } else if(localName.equalsIgnoreCase("idx")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("idx", value);
         }

      } else if(!localName.equalsIgnoreCase("delete")) {
         DeleteMenuAction handler;
         if(localName.equalsIgnoreCase("txPr")) {
            handler = new TxPrHandler(this.owner);
         } else if(localName.equalsIgnoreCase("tx")) {
            handler = new TxHandler(this.owner);
         } else {
            // layout is the last named case; any other tag goes through fallback and returns
            // before the shared assignment below.
            if(!localName.equalsIgnoreCase("layout")) {
               this.child = this.fallback();
               this.child.startElement(uri, localName, qName, attributes);
               return;
            }

            handler = new LayoutHandler(super.owner);
         }

         this.child = handler;
         this.child.startElement(uri, localName, qName, attributes);
      } else {
         // Unlike the other flags, delete tolerates a null attribute set.
         if(attributes != null && (value = attributes.getValue("val")) != null) {
            this.current.setAttribute("delete", value);
         }

      }
   }

   /**
    * A fresh DataLabel per element, so values from a previous label are not inherited.
    */
   public final void begin(String tag, Attributes attributes) {
      this.current = new DataLabel();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
