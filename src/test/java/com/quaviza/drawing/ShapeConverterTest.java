/*
 * Checks ShapeConverter end to end on DrawingML trees built in memory the way a DOCX reader would
 * build them, with no XML parsing for shapes. Small static helpers assemble elements, attributes
 * and children, and the constructor installs a theme and a settings part whose clrSchemeMapping
 * resolves scheme colours. A DocxBodyConverter subclass records the default text colour passed to
 * parseTextBox, so tests can check what fontRef resolved to. Expected positions follow from 9525
 * EMU per pixel, so 914400 EMU, one inch, is 96 px.
 */
package com.quaviza.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.SyneDor.content.parse.DocxBodyConverter;
import com.SyneDor.docx2html.model.DocxModel;
import com.SyneDor.layout.SectionView;
import com.quaviza.app.DocumentHost;
import com.quaviza.core.DocumentContext;
import com.quaviza.model.XmlNode;
import com.quaviza.model.chart.Title;
import com.quaviza.model.chart.ValAxis;
import com.quaviza.shape.XmlElement;
import com.quaviza.shape.chart.ChartElement;
import com.quaviza.shape.element.BlipFillElement;
import com.quaviza.shape.element.ConnectorElement;
import com.quaviza.shape.element.GeometryElement;
import com.quaviza.shape.element.GraphicElement;
import com.quaviza.shape.element.GraphicFrameElement;
import com.quaviza.shape.element.GroupShapeElement;
import com.quaviza.shape.element.GroupShapeProperties;
import com.quaviza.shape.element.PictureElement;
import com.quaviza.shape.element.ShapeNode;
import com.quaviza.shape.element.ShapeProperties;
import com.quaviza.shape.element.StyleReference;
import com.quaviza.shape.element.TransformElement;
import com.quaviza.shape.fill.SolidFillElement;
import com.quaviza.shape.preset.AdjustValueList;
import com.quaviza.shape.preset.EmuRect;
import com.quaviza.shape.preset.PathBuilder;
import com.quaviza.shape.preset.PresetShapes;
import com.quaviza.shape.preset.ShapeDefinition;
import com.quaviza.shape.preset.ShapeGeometry;
import com.quaviza.shape.theme.FillStyleList;
import com.quaviza.shape.theme.FormatScheme;
import com.quaviza.shape.theme.LineProperties;
import com.quaviza.shape.theme.Theme;
import com.quaviza.shape.theme.ThemeElements;
import com.quaviza.text.TextSection;
import com.quaviza.view.BlipFill;
import com.quaviza.view.ChartView;
import com.quaviza.view.ConnectorView;
import com.quaviza.view.DrawingView;
import com.quaviza.view.GroupView;
import com.quaviza.view.PathCommand;
import com.quaviza.view.PathPiece;
import com.quaviza.view.ScaleMapping;
import com.quaviza.view.ShapeBounds;
import com.quaviza.view.ShapePath;
import com.quaviza.view.SolidFill;
import com.quaviza.xml.drawingml.SchemeColorNode;
import com.quaviza.xml.drawingml.SrgbColorNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeConverterTest {
    /**
     * EMU per pixel at 96 dpi, that is 914400 EMU per inch divided by 96; expected EMU values are
     * divided by it to get pixels.
     */
    private static final float PX = 9525f;
    /**
     * Shared with the anonymous DocxBodyConverter below, so a test that calls setTheme changes
     * what its later conversions see.
     */
    private final DocxModel model = new DocxModel();
    /**
     * Host with no document context and no images; a picture's fill is checked by relationship id
     * only, so no bitmap is needed.
     */
    private final DocumentHost host = new DocumentHost() {
        @Override
        public DocumentContext getDocumentContext() {
            return null;
        }

        @Override
        public Bitmap loadImage(String relationshipId) {
            return null;
        }
    };
    /** The fontRef colour convertShape hands to parseTextBox. */
    private String textColor;
    /**
     * Overrides parseTextBox to store defaultColor in textColor before calling super, so the
     * recorded colour is exactly what the converter passed.
     */
    private final ShapeConverter converter = new ShapeConverter(host, new DocxBodyConverter(host, model) {
        @Override
        public TextSection parseTextBox(XmlElement txBody, ShapeNode shape, String defaultColor) {
            textColor = defaultColor;
            return super.parseTextBox(txBody, shape, defaultColor);
        }
    });

    /**
     * JUnit builds a new instance for each test method, so every test starts with the fill-style
     * theme and a mapping of bg1 to light1 and t1 to dark1.
     */
    public ShapeConverterTest() {
        model.setTheme(theme(true));
        model.putElement(DocxModel.KEY_SETTINGS, with(el("settings"), el("clrSchemeMapping", "bg1", "light1", "t1", "dark1")));
    }

    // ---- a parsed tree as a DOCX reader builds it ----

    private static <T extends XmlElement> T el(T element, String... attributes) {
        // Attributes come as name, value pairs; an odd count reads one index past the end and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < attributes.length; i += 2) {
            element.setAttribute(attributes[i], attributes[i + 1]);
        }
        return element;
    }

    private static XmlElement el(String name, String... attributes) {
        return el(new XmlElement(name), attributes);
    }

    /**
     * Adds the children in argument order and returns the parent with its own type, so the
     * builders nest into one expression.
     */
    private static <T extends XmlElement> T with(T parent, XmlElement... children) {
        for (XmlElement child : children) {
            parent.addChild(child);
        }
        return parent;
    }

    private static XmlElement srgb(String value) {
        return el(new SrgbColorNode(), "val", value);
    }

    private static XmlElement scheme(String value) {
        return el(new SchemeColorNode(), "val", value);
    }

    /**
     * Builds an xfrm with off and ext children; extra attributes such as rot or flipH go on the
     * xfrm itself, and numbers are written as decimal strings.
     */
    private static TransformElement xfrm(long x, long y, long cx, long cy, String... attributes) {
        return with(el(new TransformElement(), attributes), el("off", "x", "" + x, "y", "" + y), el("ext", "cx", "" + cx, "cy", "" + cy));
    }

    /**
     * A null width leaves out the w attribute altogether, rather than writing an empty one.
     */
    private static LineProperties ln(String w, XmlElement... children) {
        return with(w == null ? new LineProperties() : el(new LineProperties(), "w", w), children);
    }

    private static XmlElement solid(XmlElement color) {
        return with(new SolidFillElement(), color);
    }

    private static XmlElement preset(String name) {
        return el(new GeometryElement(), "prst", name);
    }

    /**
     * lnRef points at theme line style 2 and fillRef at fill style 1, both coloured accent1;
     * fontRef colours text with bg1, which the settings map to light1.
     */
    private static XmlElement style() {
        return with(el("style"),
                with(el(new StyleReference("lnRef"), "idx", "2"), scheme("accent1")),
                with(el(new StyleReference("fillRef"), "idx", "1"), scheme("accent1")),
                with(el(new StyleReference("fontRef"), "idx", "minor"), scheme("bg1")));
    }

    private static ShapeNode shape(String name, XmlElement... children) {
        return with(new ShapeNode(name), children);
    }

    /** accent1 ED7D31; fill style 1 is phClr; line styles 1 and 2 differ in width and dash. */
    private static Theme theme(boolean withFillStyles) {
        // The colour scheme holds only accent1 (ED7D31) and lt1 (FFFFFF), the two colours that
        // style() reaches directly or through the mapping.
        XmlElement colors = with(el("clrScheme"), with(el("accent1"), srgb("ED7D31")), with(el("lt1"), srgb("FFFFFF")));
        // Both line styles use phClr, which takes the referencing colour; style 1 is 6350 EMU
        // dashed and style 2 is 25400 EMU sysDot.
        FormatScheme format = with(new FormatScheme(), with(el("lnStyleLst"),
                ln("6350", solid(scheme("phClr")), el("prstDash", "val", "dash")),
                ln("25400", solid(scheme("phClr")), el("prstDash", "val", "sysDot"))));
        // Without the fill style list, fillRef idx 1 has no entry to use; the third test shows
        // this yields a null fill.
        if (withFillStyles) {
            format.addChild(with(new FillStyleList("fillStyleLst"), solid(scheme("phClr"))));
        }
        return with(new Theme(), with(new ThemeElements(), colors, format));
    }

    /**
     * Places the shape at (914400, 914400) EMU with size 1828800 x 914400, that is (96, 96) and
     * 192 x 96 px, a roundRect with adj 25000, a 12700 EMU black line and one paragraph reading
     * Hello; a null fill leaves the fill to fillRef.
     */
    private static ShapeNode helloShape(XmlElement fill) {
        ShapeProperties spPr = with(new ShapeProperties(), xfrm(914400, 914400, 1828800, 914400),
                with(preset("roundRect"), with(new AdjustValueList(), el("gd", "name", "adj", "fmla", "val 25000"))));
        if (fill != null) {
            spPr.addChild(fill);
        }
        spPr.addChild(ln("12700", solid(srgb("000000"))));
        XmlElement run = with(el("r"), with(el("t")));
        // Sets the text straight on the t element's value field, where a parser would leave it.
        run.getChild("t").value = "Hello";
        XmlElement txbx = with(el("txbx"), with(el("txbxContent"), with(el("p"), run)));
        return shape("wsp", spPr, style(), txbx);
    }

    /**
     * Lists a piece's command types in order, so a whole command sequence can be compared as one
     * string.
     */
    private static int[] types(PathPiece piece) {
        int[] types = new int[piece.commands.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = piece.commands.get(i).type;
        }
        return types;
    }

    // ---- the jobs ----

    @Test
    public void convertShapeGivesPlacedFilledStrokedPathAndText() {
        // With offsets 0 and a default ScaleMapping the bounds come straight from the xfrm: 914400
        // / 9525 = 96 and 1828800 / 9525 = 192.
        SectionView view = converter.convertShape(helloShape(solid(srgb("4472C4"))), 0f, 0f, new ScaleMapping());

        assertEquals(96f, view.bounds.x, 1e-3f);
        assertEquals(96f, view.bounds.y, 1e-3f);
        assertEquals(192f, view.bounds.width, 1e-3f);
        assertEquals(96f, view.bounds.height, 1e-3f);
        assertEquals(0xff4472c4, ((SolidFill) view.fill).color);
        // The shape's ln wins over theme line 2 (lnRef counts from 1), whose dash it keeps.
        assertTrue(view.stroke.enabled);
        assertEquals(0xff000000, view.stroke.color);
        assertEquals(4f / 3f, view.stroke.width, 1e-3f);
        assertEquals("sysDot", view.stroke.dash);

        // The outline is a move, four corner arcs with three lines between them, and CLOSE drawing
        // the last edge.
        int m = PathCommand.MOVE_TO, a = PathCommand.ARC_TO, l = PathCommand.LINE_TO;
        PathPiece piece = view.path.pieces.get(0);
        assertEquals(java.util.Arrays.toString(new int[] {m, a, l, a, l, a, l, a, PathCommand.CLOSE}), java.util.Arrays.toString(types(piece)));
        // corner radius ss * 25000 / 100000 = 24 px: the first corner's ellipse is (0, 0, 48, 48)
        PathCommand corner = piece.commands.get(1);
        assertEquals(48f, corner.arcRect.right, 1e-3f);
        assertEquals(48f, corner.arcRect.bottom, 1e-3f);
        // The first arc starts on the left of its ellipse at 180 degrees and sweeps a quarter
        // turn.
        assertEquals(180f, corner.startAngle, 1e-3f);
        assertEquals(90f, corner.sweepAngle, 1e-3f);
        // roundRect's text rectangle is inset by il = x1 * 29289 / 100000
        float il = 228600f * 29289f / 100000f / PX;
        assertEquals(il, view.textRect.left, 1e-3f);
        assertEquals(192f - il, view.textRect.right, 1e-3f);
        assertEquals(96f - il, view.textRect.bottom, 1e-3f);
        // The one paragraph of txbxContent reaches the section with its run's text.
        assertEquals(1, view.section.paragraphs.size());
        assertEquals(1, view.section.paragraphs.get(0).countMatches("Hello"));
        // fontRef's bg1 goes through the settings' clrSchemeMapping to the theme's light1 (lt1)
        assertEquals("#ffffffff", textColor);
    }

    @Test
    public void convertShapeTakesThemeFillCustomPathRotationAndFlips() {
        // With no fill in spPr, fillRef idx 1 takes theme fill style 1, whose phClr becomes
        // accent1 ED7D31.
        SectionView themed = converter.convertShape(helloShape(null), 0f, 0f, new ScaleMapping());
        assertEquals(0xffed7d31, ((SolidFill) themed.fill).color);

        ShapeDefinition custom = new ShapeDefinition();
        // The path space is 100 x 100 drawn into a 952500 EMU = 100 px square, so path units equal
        // pixels here.
        PathBuilder path = custom.addPath("100", "100", null, null);
        path.moveTo("0", "0");
        path.lineTo("100", "50");
        // rot is in 60000ths of a degree, so 5400000 / 60000 = 90; rotation and flip are kept in
        // the bounds while the path still holds the unflipped point (100, 50).
        ShapeNode turned = shape("wsp", with(new ShapeProperties(),
                xfrm(0, 0, 952500, 952500, "rot", "5400000", "flipH", "1"), custom));
        SectionView view = converter.convertShape(turned, 0f, 0f, new ScaleMapping());
        assertEquals(90f, view.bounds.rotation, 0f);
        assertTrue(view.bounds.flipH);
        assertFalse(view.bounds.flipV);
        PathCommand line = view.path.pieces.get(0).commands.get(1);
        assertEquals(100f, line.x1, 1e-3f);
        assertEquals(50f, line.y1, 1e-3f);
    }

    @Test
    public void calloutWithoutLineConvertsAndThemeWithoutFillListGivesNoFill() {
        // A callout preset with no ln and no style still converts to a filled path with at least
        // one piece.
        ShapeNode callout = shape("wsp", with(new ShapeProperties(), xfrm(0, 0, 952500, 952500),
                preset("wedgeRoundRectCallout"), solid(srgb("4472C4"))));
        SectionView filled = converter.convertShape(callout, 0f, 0f, new ScaleMapping());
        assertEquals(0xff4472c4, ((SolidFill) filled.fill).color);
        assertFalse(filled.path.pieces.isEmpty());

        // Swaps in a theme without fillStyleLst for the rest of this test; the converter shares
        // the model, so the next call sees it.
        model.setTheme(theme(false));
        SectionView view = converter.convertShape(helloShape(null), 0f, 0f, new ScaleMapping());
        // fillRef idx 1 now finds no fill style, so there is no fill, while size and geometry
        // still convert.
        assertNull(view.fill);
        assertEquals(192f, view.bounds.width, 1e-3f);
    }

    @Test
    public void convertGroupMapsChildSpaceAndConnectorEnds() {
        // The group is 192 x 96 px but its children use a 914400 x 457200 EMU space, 96 x 48 px,
        // so child coordinates scale by 2 on each axis.
        TransformElement groupXfrm = with(xfrm(0, 0, 1828800, 914400), el("chOff", "x", "0", "y", "0"), el("chExt", "cx", "914400", "cy", "457200"));
        ConnectorElement connector = with(new ConnectorElement(), with(new ShapeProperties(), xfrm(0, 0, 914400, 457200),
                preset("straightConnector1"), ln("12700", solid(srgb("FF0000")), el("tailEnd", "type", "triangle"))));
        GroupShapeElement group = with(new GroupShapeElement(), with(new GroupShapeProperties(), groupXfrm),
                shape("wsp", with(new ShapeProperties(), xfrm(0, 0, 457200, 457200))),
                shape("sp", with(new ShapeProperties(), xfrm(457200, 228600, 457200, 228600))),
                connector);

        GroupView view = converter.convertGroup(group, 192f, 96f, null);

        assertEquals(3, view.children.size());
        ShapeBounds second = view.children.get(1).bounds;
        // Second child: off (457200, 228600) = (48, 24) px in child units, doubled to (96, 48);
        // its 48 x 24 extent doubles to 96 x 48.
        assertEquals(96f, second.x, 1e-3f);
        assertEquals(48f, second.y, 1e-3f);
        assertEquals(96f, second.width, 1e-3f);
        assertEquals(48f, second.height, 1e-3f);
        // The connector's 914400 x 457200 extent doubles to 192 x 96, so its straight line runs
        // from (0, 0) to (192, 96).
        ConnectorView line = (ConnectorView) view.children.get(2);
        assertEquals(192f, line.bounds.width, 1e-3f);
        assertEquals("triangle", line.stroke.tailType);
        assertEquals(0xffff0000, line.stroke.color);
        PathPiece piece = line.path.pieces.get(0);
        assertEquals(0, piece.startPoint.x);
        assertEquals(192, piece.endPoint.x);
        assertEquals(96, piece.endPoint.y);
        // The start angle points from start to end, atan2(96, 192) ≈ 0.4636 rad, and the end angle
        // points back, atan2(-96, -192) ≈ -2.678 rad.
        assertEquals(Math.atan2(96, 192), piece.startAngle, 1e-5);
        assertEquals(Math.atan2(-96, -192), piece.endAngle, 1e-5);
    }

    @Test
    public void convertDrawingAndChartFrame() {
        // First shape at (95250, 190500) EMU = (10, 20) px with side 952500 = 100 px, second a 10
        // px square at the origin.
        XmlElement spTree = with(el("spTree"),
                shape("sp", with(new ShapeProperties(), xfrm(95250, 190500, 952500, 952500))),
                shape("sp", with(new ShapeProperties(), xfrm(0, 0, 95250, 95250))));
        // The drawing takes the given width of 300 while each child is placed from its own xfrm.
        DrawingView drawing = converter.convertDrawing(spTree, 300f, 200f);
        assertEquals(300f, drawing.bounds.width, 0f);
        assertEquals(2, drawing.children.size());
        assertEquals(10f, drawing.children.get(0).bounds.x, 1e-3f);
        assertEquals(20f, drawing.children.get(0).bounds.y, 1e-3f);
        assertEquals(100f, drawing.children.get(0).bounds.width, 1e-3f);

        // The chart arrives as an XML string and comes back as a node tree with typed Title and
        // ValAxis nodes, the axId child's val read as attribute axId.
        String xml = "<c:chartSpace xmlns:c='urn:c'><c:chart><c:title><c:overlay val='0'/></c:title>"
                + "<c:plotArea><c:valAx><c:axId val='7'/></c:valAx></c:plotArea></c:chart></c:chartSpace>";
        // The ChartElement is added under the name chart inside this reference, which sits inside
        // the frame's graphic element.
        XmlElement reference = el("chart");
        reference.addChild("chart", new ChartElement(xml));
        GraphicFrameElement frame = with(new GraphicFrameElement(), xfrm(0, 0, 1905000, 952500),
                with(new GraphicElement(), with(el("chart"), reference)));
        PictureElement picture = with(new PictureElement(), with(new BlipFillElement(), el("blip", "embed", "rId9")),
                with(new ShapeProperties(), xfrm(95250, 0, 190500, 95250)));
        // The group is 1905000 x 952500 EMU = 200 x 100 px with no chOff or chExt; the picture's
        // 95250 EMU offset comes out as 10 px.
        GroupShapeElement group = with(new GroupShapeElement(), with(new GroupShapeProperties(), xfrm(0, 0, 1905000, 952500)), frame, picture);
        GroupView view = converter.convertGroup(group, 200f, 100f, null);
        assertEquals(10f, view.children.get(1).bounds.x, 1e-3f);
        // The picture's fill carries the blip's embed id rather than pixels, which fits a host
        // that returns no bitmaps.
        assertEquals("rId9", ((BlipFill) view.children.get(1).fill).imageId);
        ChartView chart = (ChartView) view.children.get(0);
        assertEquals(200f, chart.bounds.width, 1e-3f);
        XmlNode root = chart.chart;
        assertEquals("chartSpace", root.name);
        assertTrue(root.getChild("chart").getChild("title") instanceof Title);
        ValAxis axis = (ValAxis) root.getChild("chart").getChild("plotArea").getChild("valAx");
        assertEquals("7", axis.getAttribute("axId"));
    }

    @Test
    public void staticBoundsGeometryAndPathForRightArrow() {
        // A 2000000 x 1000000 EMU box; the geometry works in EMU and buildPath's points come out
        // divided by 9525.
        EmuRect rect = new EmuRect();
        rect.right = 2000000;
        rect.bottom = 1000000;
        ShapeGeometry geometry = ShapeConverter.createGeometry(rect, "rightArrow");
        // Fills the geometry from the preset's definition; with null as the second argument the
        // default adjust values of 50000 apply.
        geometry.build(PresetShapes.getShapeGeometry("rightArrow"), null);
        ShapePath path = ShapeConverter.buildPath(rect, geometry);

        // adj1 = adj2 = 50000: head from x1 = r - ss/2, shaft from vc - h/4 to vc + h/4
        float[][] points = {{0, 250000}, {1500000, 250000}, {1500000, 0}, {2000000, 500000},
                {1500000, 1000000}, {1500000, 750000}, {0, 750000}};
        PathPiece piece = path.pieces.get(0);
        // Seven points plus CLOSE; the loop checks the seven points and the CLOSE is checked after
        // it.
        assertEquals(8, piece.commands.size());
        for (int i = 0; i < points.length; i++) {
            assertEquals(points[i][0] / PX, piece.commands.get(i).x1, 1e-3f);
            assertEquals(points[i][1] / PX, piece.commands.get(i).y1, 1e-3f);
        }
        assertEquals(PathCommand.CLOSE, piece.commands.get(7).type);

        // buildBounds with no parent and false gives width 2000000 / 9525 ≈ 209.97 px.
        ShapeBounds bounds = ShapeConverter.buildBounds(xfrm(952500, 0, 2000000, 1000000), null, false);
        assertEquals(0f, bounds.x, 0f);
        assertEquals(2000000f / PX, bounds.width, 1e-3f);
    }
}
