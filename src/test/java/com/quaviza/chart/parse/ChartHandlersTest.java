/*
 * Robolectric tests for the chart XML handlers. Each handler is built on a ParseContext, and the
 * context parses a string or stream into a tree of XmlNodes. The tests check which elements are
 * folded into their parent as attributes named after the element, which stay as child nodes, and
 * which node classes come back. The last test feeds the context to a SAX parser directly and
 * expects the same tree.
 */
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
   /**
    * Declares the c and a prefixes. It is spliced into each root tag so the fragments parse
    * standalone.
    */
   private static final String NS = " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\""
         + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

   /**
    * A value axis with scaling, gridlines, a rich-text title and text properties, parsed by two
    * tests.
    */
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

   /**
    * The handler is built from the same context that parses, since the handler constructors take
    * it.
    */
   private static XmlNode parse(String xml, Function<ParseContext, DeleteMenuAction> handler) throws Exception {
      ParseContext ctx = new ParseContext();
      return ctx.parse(xml, handler.apply(ctx));
   }

   @Test
   public void valAxisKeepsItsSettingsAndChildren() throws Exception {
      XmlNode axis = parse(VAL_AX, ValAxisHandler::new);
      assertTrue(axis instanceof ValAxis);
      assertEquals("valAx", axis.name);
      // Elements that carry a single val come back as attributes of the axis. numFmt is stored
      // from its formatCode.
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
      // Only scaling, majorGridlines, title and txPr stay as children. The rest became attributes.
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
      // axId, crossAx and axPos are held only as attributes, not as children too. Only scaling and
      // crosses remain as children.
      assertNull(axis.getChild("axId"));
      assertNull(axis.getChild("crossAx"));
      assertNull(axis.getChild("axPos"));
      assertEquals("maxMin", axis.getChild("scaling").getChild("orientation").getAttribute("val"));
      assertEquals("autoZero", axis.getChild("crosses").getAttribute("val"));
      assertEquals(2, axis.getChildren().size());
   }

   @Test
   public void seriesPropsNodeIsNamed() throws Exception {
      // idx becomes an attribute of the data point, while explosion stays a child with its own
      // val.
      XmlNode dPt = parse("<c:dPt" + NS + "><c:idx val=\"3\"/><c:explosion val=\"10\"/></c:dPt>", SeriesPropsHandler::new);
      assertEquals("dPt", dPt.name);
      assertEquals("3", dPt.getAttribute("idx"));
      assertEquals("10", dPt.getChild("explosion").getAttribute("val"));
   }

   @Test
   public void dataLabelsAppendEachDataLabel() throws Exception {
      XmlNode labels = parse("<c:dLbls" + NS + "><c:dLbl><c:idx val=\"0\"/><c:layout><c:manualLayout><c:x val=\"0.1\"/>"
            + "<c:y val=\"-0.05\"/></c:manualLayout></c:layout><c:tx><c:v>Peak</c:v></c:tx><c:showVal val=\"1\"/></c:dLbl>"
            + "<c:showVal/><c:showCatName val=\"0\"/><c:delete val=\"1\"/></c:dLbls>", DataLabelsHandler::new);
      assertTrue(labels instanceof DataLabels);
      // showVal without a val gives no attribute. delete stays a child of dLbls, so the folding
      // depends on the handler.
      assertNull(labels.getAttribute("showVal"));
      assertEquals("0", labels.getAttribute("showCatName"));
      XmlNode label = labels.getChildren().get(0);
      assertTrue(label instanceof DataLabel);
      assertEquals("0", label.getAttribute("idx"));
      assertEquals("1", label.getAttribute("showVal"));
      // The x and y inside manualLayout surface as attributes of layout.
      assertEquals("0.1", label.getChild("layout").getAttribute("x"));
      assertEquals("-0.05", label.getChild("layout").getAttribute("y"));
      assertEquals("Peak", label.getChild("tx").getChild("v").text);
      assertEquals("1", labels.getChild("delete").getAttribute("val"));
   }

   @Test
   public void trendlineKeepsItsLabel() throws Exception {
      XmlNode trend = parse("<c:trendline" + NS + "><c:spPr><a:ln w=\"19050\"/></c:spPr><c:trendlineType val=\"poly\"/>"
            + "<c:order val=\"2\"/><c:dispRSqr val=\"1\"/><c:dispEq val=\"0\"/><c:trendlineLbl><c:layout/>"
            + "<c:numFmt formatCode=\"0.00\" sourceLinked=\"0\"/></c:trendlineLbl></c:trendline>", TrendlineHandler::new);
      assertEquals("trendline", trend.name);
      assertEquals("poly", trend.getAttribute("trendlineType"));
      assertEquals("2", trend.getAttribute("order"));
      assertEquals("19050", trend.getChild("spPr").getChild("ln").getAttribute("w"));
      XmlNode label = trend.getChild("trendlineLbl");
      // The label folds numFmt into an attribute, and the empty layout is kept as a child named
      // layout.
      assertEquals("0.00", label.getAttribute("numFmt"));
      assertEquals("layout", label.getChild("layout").name);
   }

   @Test
   public void txReadsAStringReferenceWithItsCache() throws Exception {
      XmlNode tx = parse("<c:tx" + NS + "><c:strRef><c:f>Sheet1!$B$1:$C$1</c:f><c:strCache><c:ptCount val=\"2\"/>"
            + "<c:pt idx=\"0\"><c:v>North</c:v></c:pt><c:pt idx=\"1\"><c:v>South</c:v></c:pt></c:strCache></c:strRef></c:tx>",
            TxHandler::new);
      // The string reference yields typed nodes: ChartText, StrRef, Formula and StrValue.
      assertTrue(tx instanceof ChartText);
      XmlNode ref = tx.getChild("strRef");
      assertTrue(ref instanceof StrRef);
      assertTrue(ref.getChild("f") instanceof Formula);
      assertEquals("Sheet1!$B$1:$C$1", ref.getChild("f").text);
      XmlNode cache = ref.getChild("strCache");
      assertEquals("2", cache.getAttribute("ptCount"));
      // ptCount becomes an attribute, so only the two pt elements count as children.
      assertEquals(2, cache.getChildren().size());
      XmlNode second = cache.getChildren().get(1);
      assertEquals("1", second.getAttribute("idx"));
      assertTrue(second.getChild("v") instanceof StrValue);
      assertEquals("South", second.getChild("v").text);
   }

   @Test
   public void catReadsANumberReferenceFromAStream() throws Exception {
      String xml = "<c:cat" + NS + "><c:numRef><c:f>Sheet1!$A$2:$A$3</c:f><c:numCache><c:formatCode>General</c:formatCode>"
            + "<c:ptCount val=\"2\"/><c:pt idx=\"0\"><c:v>2019</c:v></c:pt><c:pt idx=\"1\"><c:v>2020</c:v></c:pt>"
            + "</c:numCache></c:numRef></c:cat>";
      ParseContext ctx = new ParseContext();
      // Same parse through the InputStream overload.
      XmlNode cat = ctx.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new CatRefHandler(ctx));
      assertTrue(cat instanceof Category);
      XmlNode ref = cat.getChild("numRef");
      assertEquals("Sheet1!$A$2:$A$3", ref.getChild("f").text);
      XmlNode cache = ref.getChild("numCache");
      assertEquals("General", cache.getChild("formatCode").text);
      // Worked index: the cache's children are formatCode, pt 0 and pt 1, so index 2 is the point
      // holding 2020.
      assertEquals("2020", cache.getChildren().get(2).getChild("v").text);
   }

   /** A parser that is not namespace-aware passes empty local names; the tags must match all the same. */
   @Test
   public void parserWithoutNamespacesGivesTheSameTree() throws Exception {
      ParseContext ctx = new ParseContext();
      ValAxisHandler handler = new ValAxisHandler(ctx);
      // The handler is set on the context by hand, because here the context is passed to the SAX
      // parser itself, and the result is read back from the handler.
      ctx.setHandler(handler);
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(false);
      factory.newSAXParser().parse(new ByteArrayInputStream(VAL_AX.getBytes(StandardCharsets.UTF_8)), ctx);
      XmlNode axis = handler.getResult();
      assertEquals("2", axis.getAttribute("axId"));
      assertEquals("100", axis.getChild("scaling").getAttribute("max"));
      assertEquals("Sales", axis.getChild("title").getChild("tx").getChild("rich").getChild("p").getChild("r").getChild("t").text);
      assertEquals("D9D9D9", axis.getChild("majorGridlines").getChild("spPr").getChild("ln").getChild("solidFill")
            .getChild("srgbClr").getAttribute("val"));
      assertEquals(4, axis.getChildren().size());
   }
}
