/*
 * Collects an element's text into a StrValue node; start and end do nothing because nested
 * elements are not routed.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.chart.StrValue;

import org.xml.sax.Attributes;

public final class StrValueHandler extends DeleteMenuAction {
   public StrValueHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new StrValue();
   }

   /**
    * Chunks are joined without trimming, so whitespace around the string is kept.
    */
   public final void characters(char[] chars, int offset, int length) {
      String text = new String(chars, offset, length);
      if(this.current.text == null) {
         this.current.text = text;
      } else {
         this.current.text = this.current.text.concat(text);
      }

   }
}
