package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named after its element, strCache (or numCache, which has the same points
 * plus a formatCode). ptCount copies its val attribute. Each pt is appended in order as a node
 * named pt with its idx attribute (points may be sparse) and its value under "v", a StrValue.
 * Anything else, such as formatCode, goes to the fallback handler.
 */
public final class StrCacheHandler extends DeleteMenuAction {
   public StrCacheHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         // Points are appended in document order; idx, not list position, gives a point's index.
         if(tag.equalsIgnoreCase("pt")) {
            this.current.addChild(result);
         } else {
            this.current.putChild(tag, result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      // Becomes an attribute with no child handler, so its end never reaches end.
      if(localName.equalsIgnoreCase("ptCount")) {
         String value;
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("ptCount", value);
         }

         return;
      }

      this.child = localName.equalsIgnoreCase("pt") ? new PointHandler(this.owner) : this.fallback();
      this.child.startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      // Named from the tag, so strCache and numCache each give a node of their own name.
      this.current.name = tag;
   }

   /**
    * One pt: idx from its attribute, v through a StrValueHandler.
    */
   private static final class PointHandler extends DeleteMenuAction {
      PointHandler(ParseContext owner) {
         super(owner);
      }

      public final void end(String tag) {
         XmlNode result;
         if((result = this.child.getResult()) != null) {
            this.current.putChild(tag, result);
         }

      }

      public final void start(String uri, String localName, String qName, Attributes attributes) {
         // Only v gets a StrValueHandler; other point children are copied plainly under their tag.
         this.child = localName.equalsIgnoreCase("v") ? new StrValueHandler(this.owner) : this.fallback();
         this.child.startElement(uri, localName, qName, attributes);
      }

      public final void begin(String tag, Attributes attributes) {
         this.current = new XmlNode();
         this.current.name = "pt";
         String value;
         // A pt without idx is still added, just without an idx attribute.
         if((value = attributes.getValue("idx")) != null) {
            this.current.setAttribute("idx", value);
         }

      }
   }
}
