package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.BodyPropertiesHandler;
import com.quaviza.chart.drawing.ListStyleHandler;
import com.quaviza.chart.drawing.ParagraphHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named rich from rich text, which holds the same body as txPr: body
 * properties and a list style under their tag names, and paragraphs appended in order.
 */
public final class RichTextHandler extends DeleteMenuAction {
   public RichTextHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         // Paragraphs repeat and keep their order, so they are appended; bodyPr, lstStyle and
         // others are stored by tag.
         if(tag.equalsIgnoreCase("p")) {
            this.current.addChild(result);
         } else {
            this.current.putChild(tag, result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      // Tags match without case, so bodyPr and BODYPR pick the same handler.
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
      this.current = new XmlNode();
      // Always named rich; the element's own attributes are not kept.
      this.current.name = "rich";
   }
}
