/*
 * Builds a CatAxis node named catAx from a category-axis element. begin creates the node. start
 * either copies one attribute of a simple child element onto it, or creates a handler for a
 * complex child (title, txPr, majorGridlines, or the fallback handler) and forwards the start
 * event to that handler. end stores that handler's result under the closing tag, so begin must run
 * before start or end touch current.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.CatAxis;

import org.xml.sax.Attributes;

public final class CatAxisHandler extends DeleteMenuAction {
   public CatAxisHandler(ParseContext owner) {
      super(owner);
   }

   /**
    * Files the last child handler's node under the closing tag's name; a null result from
    * getResult adds nothing.
    */
   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      String value;
      // Tag names match case-insensitively, so TITLE routes here too; title returns at once and
      // never reaches the attribute checks below.
      if(localName.equalsIgnoreCase("title")) {
         this.child = new TitleHandler(this.owner);
         this.child.startElement(uri, localName, qName, attributes);
         return;
      }

      if(localName.equalsIgnoreCase("axId") && (value = attributes.getValue("val")) != null) {
         this.current.setAttribute("axId", value);
      }

      if(localName.equalsIgnoreCase("crossAx")) {
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("crossAx", value);
         }
      } else if(localName.equalsIgnoreCase("axPos") && (value = attributes.getValue("val")) != null) {
         this.current.setAttribute("axPos", value);
      }

      // axId, crossAx and axPos only set attributes; none of them reaches the fallback below.
      if(localName.equalsIgnoreCase("axId") || localName.equalsIgnoreCase("crossAx") || localName.equalsIgnoreCase("axPos")) {
         return;
      }

      String attrValue;
      if(localName.equalsIgnoreCase("tickLblSkip")) {
         if((attrValue = attributes.getValue("val")) != null) {
            this.current.setAttribute("tickLblSkip", attrValue);
         }
      } else if(localName.equalsIgnoreCase("numFmt")) {
         if((attrValue = attributes.getValue("formatCode")) != null) {
            this.current.setAttribute("numFmt", attrValue);
         }
      } else if(localName.equalsIgnoreCase("delete")) {
         // delete is the only branch here that checks the attribute set for null before reading
         // it.
         if(attributes != null && (attrValue = attributes.getValue("val")) != null) {
            this.current.setAttribute("delete", attrValue);
         }
      } else {
         DeleteMenuAction handler;
         if(localName.equalsIgnoreCase("txPr")) {
            handler = new TxPrHandler(this.owner);
         } else if(localName.equalsIgnoreCase("majorGridlines")) {
            handler = new MajorGridlinesHandler(super.owner);
         } else {
            // Any tag not matched above goes to the handler from fallback and receives the start
            // event like the named handlers.
            this.child = this.fallback();
            this.child.startElement(uri, localName, qName, attributes);
            return;
         }

         this.child = handler;
         this.child.startElement(uri, localName, qName, attributes);
      }

   }

   /**
    * A new CatAxis per element, so attributes from an earlier axis do not carry over; tag and
    * attributes are not read.
    */
   public final void begin(String tag, Attributes attributes) {
      this.current = new CatAxis();
      this.current.name = "catAx";
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
