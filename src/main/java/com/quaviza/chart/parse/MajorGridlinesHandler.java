package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named after its element, majorGridlines. The element's presence turns the
 * gridlines on, so an empty one still gives a node. spPr (the line) gets its own handler.
 */
public final class MajorGridlinesHandler extends DeleteMenuAction {
   public MajorGridlinesHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         // Stored by tag; only spPr has its own handler, the rest are copied by the fallback.
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      if(localName.equalsIgnoreCase("spPr")) {
         this.child = new ShapePropertiesHandler(this.owner);
      } else {
         this.child = this.fallback();
      }

      this.child.startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      // Made even for an empty element, so its presence alone gives a node.
      this.current.name = tag;
   }
}
