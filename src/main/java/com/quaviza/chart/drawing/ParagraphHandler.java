package com.quaviza.chart.drawing;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.parse.LabelTextHandler;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named p from a text paragraph. pPr and endParaRPr are stored under their
 * tag names; runs (r), fields (fld) and breaks (br) are appended in order. A run or field keeps its
 * attributes, its rPr under its tag and its text t as a LabelText.
 */
public final class ParagraphHandler extends DeleteMenuAction {
   public ParagraphHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         // Runs, fields and breaks repeat and keep their order, so they are appended; other
         // children are stored by tag.
         if(tag.equalsIgnoreCase("r") || tag.equalsIgnoreCase("fld") || tag.equalsIgnoreCase("br")) {
            this.current.addChild(result);
         } else {
            this.current.putChild(tag, result);
         }
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      // Only r and fld get a RunHandler; br is copied by the fallback.
      if(localName.equalsIgnoreCase("r") || localName.equalsIgnoreCase("fld")) {
         this.child = new RunHandler(this.owner);
      } else {
         this.child = this.fallback();
      }

      this.child.startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      // Always named p; the element's own attributes are not kept.
      this.current.name = "p";
   }

   private static final class RunHandler extends DeleteMenuAction {
      RunHandler(ParseContext owner) {
         super(owner);
      }

      public final void end(String tag) {
         XmlNode result;
         if((result = this.child.getResult()) != null) {
            this.current.putChild(tag, result);
         }

      }

      public final void start(String uri, String localName, String qName, Attributes attributes) {
         // Only t becomes a LabelText; rPr and others are copied plainly under their tag.
         this.child = localName.equalsIgnoreCase("t") ? new LabelTextHandler(this.owner) : this.fallback();
         this.child.startElement(uri, localName, qName, attributes);
      }

      public final void begin(String tag, Attributes attributes) {
         this.current = new XmlNode();
         this.current.name = tag;
         // Unlike CommentAdapter, namespace declarations are kept, and a null attributes object
         // would throw here.
         for(int i = 0; i < attributes.getLength(); i++) {
            this.current.setAttribute(local(attributes.getLocalName(i), attributes.getQName(i)), attributes.getValue(i));
         }

      }
   }
}
