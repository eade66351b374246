/*
 * Builds an XmlNode named trendline. Scalar settings (trendlineType, order, dispRSqr, dispEq) are
 * copied from their val attribute onto the node without a child handler. spPr, trendlineLbl and
 * unknown tags get a child handler, and end stores its result under the tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

public final class TrendlineHandler extends DeleteMenuAction {
   public TrendlineHandler(ParseContext owner) {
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
      } else {
         String value;
         // Each scalar case returns at once, so it never reaches the child assignment at the
         // bottom; a missing val just leaves that attribute unset.
         if(localName.equalsIgnoreCase("trendlineType")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("trendlineType", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("order")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("order", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("dispRSqr")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("dispRSqr", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("dispEq")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("dispEq", value);
            }

            return;
         }

         // trendlineLbl is parsed by TrendlineLabelHandler, which gives its node the fixed name
         // trendlineLbl.
         if(localName.equalsIgnoreCase("trendlineLbl")) {
            handler = new TrendlineLabelHandler(this.owner);
         } else {
            handler = this.fallback();
         }
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   /**
    * The node name is fixed here rather than taken from tag, so it is trendline whatever tag is
    * passed.
    */
   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = "trendline";
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
