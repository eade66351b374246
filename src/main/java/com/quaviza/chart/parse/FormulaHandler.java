/*
 * Collects the text of a formula element into a Formula node; there are no child elements to
 * route, so start and end do nothing.
 */
package com.quaviza.chart.parse;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.chart.Formula;

import org.xml.sax.Attributes;

public final class FormulaHandler extends DeleteMenuAction {
   public FormulaHandler(ParseContext owner) {
      super(owner);
   }

   public final void end(String tag) {
   }

   public final void start(String uri, String localName, String qName, Attributes attributes) {
   }

   public final void begin(String tag, Attributes attributes) {
      this.current = new Formula();
   }

   /**
    * Text may arrive in several chunks and each one is appended, so chunks "Sheet1!" and "$A$2"
    * give "Sheet1!$A$2", with no trimming.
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
