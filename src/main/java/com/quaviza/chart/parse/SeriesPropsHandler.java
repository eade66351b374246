/*
 * Builds a generic XmlNode for a series-property element and names it after that element. idx only
 * sets an attribute. spPr goes to ShapePropertiesHandler and every other tag to CommentAdapter,
 * and end stores the handler's result under the tag.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.CommentAdapter;
import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

public final class SeriesPropsHandler extends DeleteMenuAction {
   public SeriesPropsHandler(ParseContext owner) {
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
      // idx copies its val attribute and creates no child handler.
      if(localName.equalsIgnoreCase("idx")) {
         String value;
         if((value = attributes.getValue("val")) != null) {
            this.current.setAttribute("idx", value);
         }

      } else {
         if(localName.equalsIgnoreCase("spPr")) {
            handler = new ShapePropertiesHandler(super.owner);
         } else if(localName.equalsIgnoreCase("pictureOptions")) {
            handler = new CommentAdapter(this.owner);
         } else {
            handler = new CommentAdapter(this.owner);
         }

         (this.child = handler).startElement(uri, localName, qName, attributes);
      }
   }

   public final void begin(String tag, Attributes attributes) {
      // The node takes its element's name.
      this.current = new XmlNode();
      this.current.name = tag;
   }
}
