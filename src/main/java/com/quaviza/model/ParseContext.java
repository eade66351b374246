package com.quaviza.model;

import com.quaviza.chart.DeleteMenuAction;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.SAXException;

/**
 * The owner every chart handler holds, and the one SAX adapter that drives a handler: it hands
 * element starts and ends to the handler and character data to its text method, since the
 * handlers' own characters is a hook for their element's text alone.
 * <pre>
 * ParseContext ctx = new ParseContext();
 * XmlNode axis = ctx.parse(xml, new ValAxisHandler(ctx));
 * </pre>
 * The document element of the input is the handler's element.
 */
public class ParseContext extends DefaultHandler {
   private DeleteMenuAction handler;

   public ParseContext() {
   }

   /**
    * Parses the element held in xml with the given handler and returns the handler's result.
    */
   public XmlNode parse(String xml, DeleteMenuAction handler) throws IOException, SAXException {
      return this.parse(new InputSource(new StringReader(xml)), handler);
   }

   public XmlNode parse(InputStream in, DeleteMenuAction handler) throws IOException, SAXException {
      return this.parse(new InputSource(in), handler);
   }

   private XmlNode parse(InputSource source, DeleteMenuAction handler) throws IOException, SAXException {
      // Each parse uses a new factory and parser, so a parse shares no parser state with earlier
      // ones.
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness fills localName without a prefix, which the handlers match.
      factory.setNamespaceAware(true);
      // Set before parsing, because the events start arriving during the parse call.
      this.handler = handler;
      try {
         factory.newSAXParser().parse(source, this);
      } catch (ParserConfigurationException e) {
         // Wrapped so that callers only handle IOException and SAXException.
         throw new SAXException(e);
      }

      // Read after the document has ended, when the handler has seen every event.
      return handler.getResult();
   }

   /**
    * Sets the handler that the SAX events go to, for a caller that runs its own parser with this
    * context as its SAX handler; the parser may be namespace-aware or not.
    */
   public void setHandler(DeleteMenuAction handler) {
      this.handler = handler;
   }

   public void startElement(String uri, String localName, String qName, Attributes attributes) {
      this.handler.startElement(uri, localName, qName, attributes);
   }

   public void endElement(String uri, String localName, String qName) {
      this.handler.endElement(uri, localName, qName);
   }

   public void characters(char[] chars, int offset, int length) {
      // SAX may split one element's text into several calls, so text can be called more than once
      // for the same element.
      this.handler.text(chars, offset, length);
   }

   public InputSource resolveEntity(String publicId, String systemId) {
      // Every external entity resolves to an empty input, so no DTD or external file is read.
      return new InputSource(new StringReader(""));
   }
}
