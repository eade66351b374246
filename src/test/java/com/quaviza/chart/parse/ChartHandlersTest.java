package com.quaviza.chart.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.model.ParseContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.CatAxis;
import com.quaviza.model.chart.Category;
import com.quaviza.model.chart.ChartText;
import com.quaviza.model.chart.DataLabel;
import com.quaviza.model.chart.DataLabels;
import com.quaviza.model.chart.Formula;
import com.quaviza.model.chart.StrRef;
import com.quaviza.model.chart.StrValue;
import com.quaviza.model.chart.TextProperties;
import com.quaviza.model.chart.Title;
import com.quaviza.model.chart.ValAxis;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartHandlersTest {
   private static final String NS = " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\""
         + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

   private static final String VAL_AX = "<c:valAx" + NS + "><c:axId val=\"2\"/>"
         + "<c:scaling><c:orientation val=\"minMax\"/><c:max val=\"100\"/><c:min val=\"0\"/></c:scaling>"
         + "<c:delete val=\"0\"/><c:axPos val=\"l\"/>"
         + "<c:majorGridlines><c:spPr><a:ln w=\"9525\"><a:solidFill><a:srgbClr val=\"D9D9D9\"/></a:solidFill></a:ln></c:spPr></c:majorGridlines>"
         + "<c:title><c:tx><c:rich><a:bodyPr rot=\"-5400000\"/><a:lstStyle/>"
         + "<a:p><a:pPr><a:defRPr sz=\"1000\"/></a:pPr><a:r><a:rPr lang=\"en-US\"/><a:t>Sales</a:t></a:r></a:p></c:rich></c:tx>"
         + "<c:overlay val=\"0\"/></c:title>"
         + "<c:numFmt formatCode=\"General\" sourceLinked=\"1\"/><c:crossAx val=\"1\"/>"
         + "<c:txPr><a:bodyPr/><a:lstStyle/><a:p><a:pPr><a:defRPr sz=\"900\"/></a:pPr><a:endParaRPr lang=\"en-US\"/></a:p></c:txPr>"
         + "</c:valAx>";

   private static XmlNode parse(String xml, Function<ParseContext, DeleteMenuAction> handler) throws Exception {
      ParseContext ctx = new ParseContext();
      return ctx.parse(xml, handler.apply(ctx));
   }

   @Test
   public void valAxisKeepsItsSettingsAndChildren() throws Exception {
      XmlNode axis = parse(VAL_AX, ValAxisHandler::new);
      assertTrue(axis instanceof ValAxis);
      assertEquals("valAx", axis.name);
      assertEquals("2", axis.getAttribute("axId"));
      assertEquals("1", axis.getAttribute("crossAx"));
      assertEquals("l", axis.getAttribute("axPos"));
      assertEquals("0", axis.getAttribute("delete"));
      assertEquals("General", axis.getAttribute("numFmt"));
      XmlNode scaling = axis.getChild("scaling");
      assertEquals("minMax", scaling.getAttribute("orientation"));
      assertEquals("100", scaling.getAttribute("max"));
      assertEquals("0", scaling.getAttribute("min"));
      XmlNode ln = axis.getChild("majorGridlines").getChild("spPr").getChild("ln");
      assertEquals("9525", ln.getAttribute("w"));
      assertEquals("D9D9D9", ln.getChild("solidFill").getChild("srgbClr").getAttribute("val"));
      XmlNode title = axis.getChild("title");
      assertTrue(title instanceof Title);
      assertEquals("0", title.getAttribute("overlay"));
      XmlNode rich = title.getChild("tx").getChild("rich");
      assertEquals("-5400000", rich.getChild("bodyPr").getAttribute("rot"));
      XmlNode p = rich.getChild("p");
      assertEquals("1000", p.getChild("pPr").getChild("defRPr").getAttribute("sz"));
      assertEquals("Sales", p.getChild("r").getChild("t").text);
      XmlNode txPr = axis.getChild("txPr");
      assertTrue(txPr instanceof TextProperties);
      assertEquals("900", txPr.getChild("p").getChild("pPr").getChild("defRPr").getAttribute("sz"));
      assertEquals(4, axis.getChildren().size());
   }

   @Test
   public void catAxisStoresAxIdCrossAxAndAxPosOnce() throws Exception {
      XmlNode axis = parse("<c:catAx" + NS + "><c:axId val=\"1\"/><c:scaling><c:orientation val=\"maxMin\"/></c:scaling>"
            + "<c:delete val=\"0\"/><c:axPos val=\"b\"/><c:numFmt formatCode=\"General\"/><c:tickLblSkip val=\"2\"/>"
            + "<c:crossAx val=\"2\"/><c:crosses val=\"autoZero\"/></c:catAx>", CatAxisHandler::new);
      assertTrue(axis instanceof CatAxis);
      assertEquals("1", axis.getAttribute("axId"));
      assertEquals("2", axis.getAttribute("crossAx"));
      assertEquals("b", axis.getAttribute("axPos"));
      assertEquals("2", axis.getAttribute("tickLblSkip"));
      assertNull(axis.getChild("axId"));
      assertNull(axis.getChild("crossAx"));
      assertNull(axis.getChild("axPos"));
      assertEquals("maxMin", axis.getChild("scaling").getChild("orientation").getAttribute("val"));
      assertEquals("autoZero", axis.getChild("crosses").getAttribute("val"));
      assertEquals(2, axis.getChildren().size());
   }

   @Test
   public void seriesPropsNodeIsNamed() throws Exception {
      XmlNode dPt = parse("<c:dPt" + NS + "><c:idx val=\"3\"/><c:explosion val=\"10\"/></c:dPt>", SeriesPropsHandler::new);
      assertEquals("dPt", dPt.name);
      assertEquals("3", dPt.getAttribute("idx"));
      assertEquals("10", dPt.getChild("explosion").getAttribute("val"));
   }
}
