/*
 * Collects the text of a value element into a Value node; TxHandler uses it for v elements.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.chart.Value;

import org.xml.sax.Attributes;

public final class ValueHandler extends DeleteMenuAction {
   public ValueHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new Value();
   }

   /**
    * A null text takes the first chunk and later chunks are appended, so a value split as "12" and
    * ".5" becomes "12.5".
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
