/*
 * Gathers an element's character data into a LabelText node created by begin; end does nothing and
 * start is not overridden here.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.chart.LabelText;

import org.xml.sax.Attributes;

public final class LabelTextHandler extends DeleteMenuAction {
   public LabelTextHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new LabelText();
   }

   /**
    * A null text takes the first chunk, and later chunks are concatenated onto it unchanged.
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
