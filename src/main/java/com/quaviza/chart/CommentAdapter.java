package com.quaviza.chart;

import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * The fallback handler: copies an element it does not know into a plain XmlNode named after the
 * tag, with all its attributes (by local name; namespace declarations are left out), its own text,
 * and its child elements in order, each copied the same way.
 */
public class CommentAdapter extends DeleteMenuAction {
   public CommentAdapter(ParseContext owner) {
      super(owner);
   }

   public void end(String tag) {
      XmlNode result;
      // A child that built no node is skipped; the others are added in source order.
      if((result = this.child.getResult()) != null) {
         this.current.addChild(result);
      }

   }

   public void start(String uri, String localName, String qName, Attributes attributes) {
      (this.child = new CommentAdapter(this.owner)).startElement(uri, localName, qName, attributes);
   }

   public void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = tag;
      // A null attributes object is allowed and leaves the node without attributes.
      for(int i = 0; attributes != null && i < attributes.getLength(); i++) {
         String qName = attributes.getQName(i);
         // Namespace declarations are dropped by qName, both the default xmlns and prefixed
         // xmlns:x ones.
         if(!qName.equals("xmlns") && !qName.startsWith("xmlns:")) {
            this.current.setAttribute(local(attributes.getLocalName(i), qName), attributes.getValue(i));
         }
      }

   }

   /**
    * Text chunks are joined; an element without text leaves text null.
    */
   public void characters(char[] chars, int offset, int length) {
      String text = new String(chars, offset, length);
      if(this.current.text == null) {
         this.current.text = text;
      } else {
         // SAX may split one run of text over several calls, so chunks are appended, not replaced.
         this.current.text = this.current.text.concat(text);
      }

   }
}
