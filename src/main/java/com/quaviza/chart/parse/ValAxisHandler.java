/*
 * Builds a ValAxis node named valAx from a value-axis element. Scalar children copy one attribute
 * onto the node and return. title, scaling, txPr and majorGridlines get dedicated handlers and
 * anything else the fallback handler, and end stores each non-null child result under its tag.
 * Compared with the category axis it also reads scaling, majorUnit and minorUnit, and it does not
 * read tickLblSkip.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.ValAxis;

import org.xml.sax.Attributes;

public final class ValAxisHandler extends DeleteMenuAction {
   public ValAxisHandler(ParseContext owner) {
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
      // The negated title check runs every non-title tag through the scalar tests first; title
      // skips them and goes straight to TitleHandler.
      if(!localName.equalsIgnoreCase("title")) {
         String value;
         if(localName.equalsIgnoreCase("axId")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("axId", value);
            }

            return;
         }

         // numFmt reads formatCode, not val.
         if(localName.equalsIgnoreCase("numFmt")) {
            if((value = attributes.getValue("formatCode")) != null) {
               this.current.setAttribute("numFmt", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("crossAx")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("crossAx", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("axPos")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("axPos", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("delete")) {
            // delete is the only branch that checks the attribute set for null.
            if(attributes != null && (value = attributes.getValue("val")) != null) {
               this.current.setAttribute("delete", value);
            }

            return;
         }

         // majorUnit and minorUnit are kept as the raw val strings, for example "0.5", with no
         // numeric parsing here.
         if(localName.equalsIgnoreCase("majorUnit")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("majorUnit", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("minorUnit")) {
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute("minorUnit", value);
            }

            return;
         }

         if(localName.equalsIgnoreCase("scaling")) {
            handler = new ScalingHandler(this.owner);
         } else if(localName.equalsIgnoreCase("txPr")) {
            handler = new TxPrHandler(this.owner);
         } else {
            // majorGridlines is the last named tag; every other tag takes the fallback branch and
            // returns before the shared assignment below.
            if(!localName.equalsIgnoreCase("majorGridlines")) {
               this.child = this.fallback();
               this.child.startElement(uri, localName, qName, attributes);
               return;
            }

            handler = new MajorGridlinesHandler(super.owner);
         }
      } else {
         handler = new TitleHandler(this.owner);
      }

      this.child = handler;
      this.child.startElement(uri, localName, qName, attributes);
   }

   /**
    * A fresh ValAxis per element, with its name fixed to valAx whatever tag is passed.
    */
   public final void begin(String tag, Attributes attributes) {
      this.current = new ValAxis();
      this.current.name = "valAx";
   }

   public final void characters(char[] chars, int offset, int length) {
   }
}
