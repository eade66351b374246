package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named numRef. The f formula and the cached numbers (numCache) each get
 * their own handler and are stored under their tag; anything else goes to the fallback handler.
 */
public final class NumberRefHandler extends DeleteMenuAction {
   public NumberRefHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         // Stored by tag, so f and numCache are found as named children.
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      DeleteMenuAction handler;
      if(localName.equalsIgnoreCase("numCache")) {
         // numCache uses the string cache handler: its points have the same shape, and formatCode
         // falls to that handler's fallback.
         handler = new StrCacheHandler(this.owner);
      } else if(localName.equalsIgnoreCase("f")) {
         handler = new FormulaHandler(this.owner);
      } else {
         handler = this.fallback();
      }

      (this.child = handler).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = "numRef";
   }
}
