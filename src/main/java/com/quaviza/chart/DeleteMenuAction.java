package com.quaviza.chart;

import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * The base of the chart element handlers. A handler is fed the events of one element and its whole
 * subtree, starting with that element's own start tag: the own start calls begin, each direct
 * child's start calls start (which may set child to a handler that then gets that child's whole
 * subtree), a direct child's end calls end once a child handler was set, and text directly inside
 * the element goes to characters. Deeper events go to the active child. Tags are local names: when
 * a parser that is not namespace-aware passes an empty local name, the part of qName after the
 * prefix is used. SAX reaches a handler through its ParseContext, which calls text for character
 * data.
 */
public abstract class DeleteMenuAction {
   protected ParseContext owner;
   protected XmlNode current;
   protected DeleteMenuAction child;
   // Open elements inside this handler; its own element is depth 1.
   private int depth;

   public DeleteMenuAction(ParseContext owner) {
      this.owner = owner;
   }

   public void startElement(String uri, String localName, String qName, Attributes attributes) {
      localName = local(localName, qName);
      // Raised before dispatch: the own element is depth 1, direct children depth 2.
      this.depth++;
      if(this.depth == 1) {
         this.begin(localName, attributes);
      } else if(this.depth == 2) {
         // Cleared first, so a child that start gives no handler cannot reach the previous
         // sibling's handler.
         this.child = null;
         this.start(uri, localName, qName, attributes);
      } else if(this.child != null) {
         this.child.startElement(uri, localName, qName, attributes);
      }

   }

   public void endElement(String uri, String localName, String qName) {
      localName = local(localName, qName);
      // The child closes its own element first, so its result is complete when end reads it.
      if(this.depth >= 2 && this.child != null) {
         this.child.endElement(uri, localName, qName);
         if(this.depth == 2) {
            this.end(localName);
            // Cleared so later siblings and text do not reach this child's handler.
            this.child = null;
         }
      }

      // Lowered last, so end runs at depth 2; a direct child without a handler only lowers depth.
      this.depth--;
   }

   /**
    * Character data at any depth: text of the own element goes to characters, deeper text to the
    * active child. Text of a nested element that no child handler took is dropped.
    */
   public void text(char[] chars, int offset, int length) {
      if(this.depth == 1) {
         this.characters(chars, offset, length);
      } else if(this.depth >= 2 && this.child != null) {
         this.child.text(chars, offset, length);
      }

   }

   /**
    * The node built from the last element this handler was given.
    */
   public XmlNode getResult() {
      return this.current;
   }

   /**
    * A handler for an element this handler does not know: it copies it into a plain node.
    */
   protected DeleteMenuAction fallback() {
      return new CommentAdapter(this.owner);
   }

   /**
    * The handler's own element starts; a new current node is made here.
    */
   protected abstract void begin(String tag, Attributes attributes);

   /**
    * A direct child element starts.
    */
   protected void start(String uri, String localName, String qName, Attributes attributes) {
   }

   /**
    * A direct child element ends that a child handler took; its result is read here.
    */
   protected abstract void end(String tag);

   /**
    * Text directly inside the handler's own element.
    */
   protected void characters(char[] chars, int offset, int length) {
   }

   protected static String local(String localName, String qName) {
      // A non-empty localName, or a null qName, is returned as is. Otherwise, "c:val" gives "val",
      // and a qName without a colon comes back whole, as indexOf gives -1.
      if(localName != null && localName.length() > 0 || qName == null) {
         return localName;
      }

      return qName.substring(qName.indexOf(':') + 1);
   }
}
