/*
 * Builds a DataLabels node holding series-wide label settings and any per-point labels. start
 * copies the val of flag elements such as showVal and dLblPos onto the node. dLbl, txPr and any
 * other tag are sent to a child handler, and end collects their results.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.DataLabels;

import org.xml.sax.Attributes;

public final class DataLabelsHandler extends DeleteMenuAction {
   public DataLabelsHandler(ParseContext owner) {
      super(owner);
   }

   /**
    * Each dLbl result is appended with addChild, so a series with labels for points 0, 2 and 5
    * gets three separate entries; every other tag goes through putChild under its name.
    */
   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         if(tag.equalsIgnoreCase("dLbl")) {
            this.current.addChild(result);
         } else {
            this.current.putChild(tag, result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      String value;
      if(localName.equalsIgnoreCase("showLegendKey")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("showLegendKey", value);
         }

      } else if(localName.equalsIgnoreCase("dLblPos")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("dLblPos", value);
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

      } else {
         // Per-point labels use DataLabelHandler, the same handler that builds a single DataLabel
         // node.
         if(localName.equalsIgnoreCase("dLbl")) {
            handler = new DataLabelHandler(this.owner);
         } else if(localName.equalsIgnoreCase("txPr")) {
            handler = new TxPrHandler(this.owner);
         } else {
            handler = this.fallback();
         }

         (this.child = handler).startElement(uri, localName, qName, attributes);
      }
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new DataLabels();
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
