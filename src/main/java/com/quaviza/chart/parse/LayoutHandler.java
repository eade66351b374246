package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named layout; an empty layout (automatic placement) gives a node without
 * attributes. The settings of manualLayout (layoutTarget, xMode, yMode, wMode, hMode, x, y, w, h)
 * become attributes of the layout node, each from its val attribute.
 */
public final class LayoutHandler extends DeleteMenuAction {
   public LayoutHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      // ManualLayoutHandler's result is this same node, so adding it would nest the node inside
      // itself.
      if(!tag.equalsIgnoreCase("manualLayout") && (result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      if(localName.equalsIgnoreCase("manualLayout")) {
         // Given the layout node itself, so each setting lands as an attribute on it.
         this.child = new ManualLayoutHandler(this.owner, this.current);
      } else {
         this.child = this.fallback();
      }

      this.child.startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = "layout";
   }

   /**
    * Copies the val of each manualLayout child onto the layout node.
    */
   private static final class ManualLayoutHandler extends DeleteMenuAction {
      private final XmlNode layout;

      ManualLayoutHandler(ParseContext owner, XmlNode layout) {
         super(owner);
         this.layout = layout;
      }

      public final void end(String tag) {
      }

      /**
       * Each manualLayout child sets an attribute named after its tag. Children without val are
       * skipped, and with no child handler their contents are ignored.
       */
      public final void start(String uri, String localName, String qName, Attributes attributes) {
         String value;
         if((value = attributes.getValue("val")) != null) {
            this.layout.setAttribute(localName, value);
         }

      }

      public final void begin(String tag, Attributes attributes) {
         // Shares the layout node instead of making one, so its result is that node.
         this.current = this.layout;
      }
   }
}
