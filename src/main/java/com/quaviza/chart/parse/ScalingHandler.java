package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;

import org.xml.sax.Attributes;

/**
 * Builds a plain XmlNode named scaling. logBase, orientation, max and min copy their val attribute;
 * a missing val leaves the attribute unset. Anything else goes to the fallback handler.
 */
public final class ScalingHandler extends DeleteMenuAction {
   public ScalingHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
      XmlNode result;
      if((result = this.child.getResult()) != null) {
         this.current.putChild(tag, result);
      }

   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
      // These four become attributes with no child handler, so child stays null and end is never
      // called for them.
      String[] keys = {"logBase", "orientation", "max", "min"};
      for(String key : keys) {
         if(localName.equalsIgnoreCase(key)) {
            String value;
            if((value = attributes.getValue("val")) != null) {
               this.current.setAttribute(key, value);
            }

            // Returns without a child, so anything nested inside these elements is dropped.
            return;
         }
      }

      (this.child = this.fallback()).startElement(uri, localName, qName, attributes);
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new XmlNode();
      this.current.name = "scaling";
   }
}
