package com.SyneDor.content.parse;

import android.graphics.Color;

import com.SyneDor.DrawingUtils;
import com.SyneDor.docx2html.model.DocxModel;
import com.SyneDor.layout.ParagraphLayout;
import com.quaviza.app.DocumentHost;
import com.quaviza.chart.CommentAdapter;
import com.quaviza.chart.DeleteMenuAction;
import com.quaviza.chart.drawing.ShapePropertiesHandler;
import com.quaviza.chart.parse.CatAxisHandler;
import com.quaviza.chart.parse.CatRefHandler;
import com.quaviza.chart.parse.DataLabelsHandler;
import com.quaviza.chart.parse.LayoutHandler;
import com.quaviza.chart.parse.NumRefHandler;
import com.quaviza.chart.parse.SeriesPropsHandler;
import com.quaviza.chart.parse.TitleHandler;
import com.quaviza.chart.parse.TrendlineHandler;
import com.quaviza.chart.parse.TxHandler;
import com.quaviza.chart.parse.TxPrHandler;
import com.quaviza.chart.parse.ValAxisHandler;
import com.quaviza.drawing.ShapeConverter;
import com.quaviza.model.ParseContext;
import com.quaviza.shape.XmlElement;
import com.quaviza.shape.chart.ChartElement;
import com.quaviza.shape.element.BlipFillElement;
import com.quaviza.shape.element.GraphicFrameElement;
import com.quaviza.shape.element.GroupShapeElement;
import com.quaviza.shape.element.PictureElement;
import com.quaviza.shape.element.ShapeNode;
import com.quaviza.shape.element.TransformElement;
import com.quaviza.shape.fill.GradientFillElement;
import com.quaviza.shape.fill.PatternFillElement;
import com.quaviza.shape.fill.SolidFillElement;
import com.quaviza.shape.theme.LineProperties;
import com.quaviza.shape.theme.Theme;
import com.quaviza.text.TextRun;
import com.quaviza.text.TextSection;
import com.quaviza.view.BlipFill;
import com.quaviza.view.ChartView;
import com.quaviza.view.GradientFill;
import com.quaviza.view.PatternFill;
import com.quaviza.view.ScaleMapping;
import com.quaviza.view.ShapeBounds;
import com.quaviza.view.ShapeFill;
import com.quaviza.view.ShapeStroke;
import com.quaviza.view.ShapeView;
import com.quaviza.view.SolidFill;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the parsed body of a DOCX document. For its drawings it hands shapes and groups to a
 * ShapeConverter and does the parts that need the document: the shapes' text, their fills and
 * outlines, pictures and charts. Colours go through DrawingUtils with the theme as the resolver
 * and the settings' clrSchemeMapping as the map; the style reference (fillRef, lnRef) is the
 * element whose colour stands for phClr.
 */
public class DocxBodyConverter {
    private final DocumentHost host;
    private final DocxModel document;

    /**
     * The host loads blip images and gives the document context for text; parseParagraphs calls it
     * without a null check.
     */
    public DocxBodyConverter(DocumentHost host, DocxModel document) {
        this.host = host;
        this.document = document;
    }

    public DocxModel getDocument() {
        return document;
    }

    public static ShapeFill parseSolidFill(SolidFillElement fill, XmlElement clrMap, XmlElement styleRef, Theme theme) {
        // This is null when the colour does not resolve, so the caller sees no fill rather than a
        // default one.
        Integer color = parseColor(fill, clrMap, styleRef, theme);
        return color == null ? null : new SolidFill(color);
    }

    /** The stops of gsLst at pos / 100000, and lin's ang in degrees or path's kind. */
    public static ShapeFill parseGradientFill(GradientFillElement fill, XmlElement clrMap, XmlElement styleRef, Theme theme) {
        XmlElement stops = fill.getChild("gsLst");
        List<Integer> colors = new ArrayList<>();
        List<Float> positions = new ArrayList<>();
        // The loop stops at the first missing child. Without gsLst the gradient has no stops.
        for (int i = 0; stops != null && stops.getChildAt(i) != null; i++) {
            XmlElement stop = stops.getChildAt(i);
            Integer color = parseColor(stop, clrMap, styleRef, theme);
            // A stop whose colour does not resolve is dropped together with its position, so the
            // two lists stay aligned. A missing pos counts as 0; pos "50000" gives 0.5.
            if (color != null) {
                colors.add(color);
                positions.add(DrawingUtils.parseHundredThousandths(stop.getAttribute("pos"), 0f));
            }
        }
        GradientFill gradient = new GradientFill();
        // The arrays may be empty when no stop resolves.
        gradient.colors = new int[colors.size()];
        gradient.positions = new float[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            gradient.colors[i] = colors.get(i);
            gradient.positions[i] = positions.get(i);
        }
        XmlElement lin = fill.getChild("lin");
        // Without ang the angle keeps GradientFill's default.
        if (lin != null && lin.getAttribute("ang") != null) {
            gradient.angle = DrawingUtils.parseAngle(lin.getAttribute("ang"));
        }
        XmlElement path = fill.getChild("path");
        // lin and path are both read when present. The path's kind may be null when the element
        // lacks the attribute.
        if (path != null) {
            gradient.path = path.getAttribute("path");
        }
        return gradient;
    }

    /** The blip's embedded image, loaded through the host; null without a blip. */
    public static ShapeFill convertDrawingBlip(DocumentHost host, BlipFillElement fill, XmlElement clrMap, XmlElement styleRef, Theme theme) {
        XmlElement blip = fill == null ? null : fill.getChild("blip");
        if (blip == null) {
            return null;
        }
        BlipFill picture = new BlipFill();
        picture.imageId = blip.getAttribute("embed");
        // Without a host or an embed id, no bitmap is loaded, but imageId is still kept.
        if (host != null && picture.imageId != null) {
            picture.bitmap = host.loadImage(picture.imageId);
        }
        // Tiling depends only on whether a tile child is present.
        picture.tile = fill.getChild("tile") != null;
        return picture;
    }

    /** The prst pattern with fgClr and bgClr; ECMA-376's defaults are black on white. */
    public static ShapeFill parsePatternFill(DocumentHost host, PatternFillElement fill, XmlElement clrMap, XmlElement styleRef, Theme theme) {
        PatternFill pattern = new PatternFill();
        pattern.pattern = fill.getAttribute("prst");
        Integer foreground = parseColor(fill.getChild("fgClr"), clrMap, styleRef, theme);
        Integer background = parseColor(fill.getChild("bgClr"), clrMap, styleRef, theme);
        pattern.foreground = foreground != null ? foreground : Color.BLACK;
        pattern.background = background != null ? background : Color.WHITE;
        return pattern;
    }

    /**
     * The outline an ln gives: off for noFill or no fill at all; the colour of its solidFill, of
     * a gradFill's first stop or of a pattFill's fgClr (black when it does not resolve); w in px
     * (a line without w is 1 px, the thinnest); the dash, cap, join and line ends as written.
     */
    public static ShapeStroke parseStroke(LineProperties line, XmlElement clrMap, XmlElement lnRef, Theme theme) {
        ShapeStroke stroke = new ShapeStroke();
        String width = line.getAttribute("w");
        // w is in EMU. A value that is not numeric throws NumberFormatException.
        stroke.width = width != null ? DrawingUtils.emuToPixelsDouble(Double.parseDouble(width)) : 1f;
        XmlElement colorOwner = line.getChild("solidFill");
        // The owner order is: a gradFill with gsLst wins, then pattFill, then solidFill. An empty
        // gsLst leaves no owner, and the colour falls back to black.
        if (line.getChild("gradFill") != null && line.getChild("gradFill").getChild("gsLst") != null) {
            colorOwner = line.getChild("gradFill").getChild("gsLst").getChildAt(0);
        } else if (line.getChild("pattFill") != null) {
            colorOwner = line.getChild("pattFill").getChild("fgClr");
        }
        // Without one of the three fills (noFill or no fill at all) the stroke is off, though its
        // colour is still computed.
        stroke.enabled = line.getChild("solidFill") != null || line.getChild("gradFill") != null || line.getChild("pattFill") != null;
        Integer color = parseColor(colorOwner, clrMap, lnRef, theme);
        stroke.color = color != null ? color : Color.BLACK;
        XmlElement dash = line.getChild("prstDash");
        stroke.dash = dash == null ? null : dash.getAttribute("val");
        stroke.cap = line.getAttribute("cap");
        // There is no break, so when several join children are present the last in this order
        // wins: miter over bevel over round.
        for (String join : new String[] {"round", "bevel", "miter"}) {
            if (line.getChild(join) != null) {
                stroke.join = join;
            }
        }
        XmlElement head = line.getChild("headEnd");
        if (head != null) {
            stroke.headType = head.getAttribute("type");
            stroke.headWidth = head.getAttribute("w");
            stroke.headLength = head.getAttribute("len");
        }
        XmlElement tail = line.getChild("tailEnd");
        if (tail != null) {
            stroke.tailType = tail.getAttribute("type");
            stroke.tailWidth = tail.getAttribute("w");
            stroke.tailLength = tail.getAttribute("len");
        }
        return stroke;
    }

    /** The ARGB of the owner's colour child, or null. */
    private static Integer parseColor(XmlElement owner, XmlElement clrMap, XmlElement styleRef, Theme theme) {
        // styleRef supplies the colour that phClr stands for.
        String color = DrawingUtils.resolveColorChild(owner, clrMap, styleRef, theme);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        return color == null ? null : Color.parseColor(color);
    }

    /**
     * A picture in a group: a ShapeView placed by its spPr xfrm in the group's child space, filled
     * with its blip and outlined by its ln.
     */
    public ShapeView convertPicture(GroupShapeElement group, PictureElement picture, ScaleMapping mapping) {
        ShapeView view = new ShapeView();
        view.setHidden(picture.isHidden());
        // When no bounds come back, the view keeps its default bounds.
        ShapeBounds bounds = ShapeConverter.buildBounds(picture.getTransform(), mapping, false);
        if (bounds != null) {
            view.bounds.set(bounds);
        }
        Theme theme = document.getTheme();
        // Pictures get no style reference, so phClr cannot resolve from a style here.
        view.setFill(convertDrawingBlip(host, picture.getBlipFill(), getColorSchemeMapping(), null, theme));
        if (picture.getLine() != null) {
            view.stroke = parseStroke(picture.getLine(), getColorSchemeMapping(), null, theme);
        }
        view.setSourceData(picture.getSourceData());
        return view;
    }

    /**
     * A chart of width × height px at the frame's xfrm, with the chart part parsed by the chart
     * handlers; its chart is null when the part has no XML or it does not parse.
     */
    public ChartView convertChart(GraphicFrameElement frame, ChartElement chart, float width, float height, ScaleMapping mapping) {
        ChartView view = new ChartView();
        // The xfrm child must be a TransformElement, or the cast throws; a missing child passes as
        // null.
        ShapeBounds bounds = ShapeConverter.buildBounds((TransformElement) frame.getChild("xfrm"), mapping, false);
        if (bounds != null) {
            view.bounds.set(bounds);
        }
        // The given size replaces the xfrm's size; only its position is kept.
        view.bounds.width = width;
        view.bounds.height = height;
        String xml = chart == null ? null : chart.getXml();
        if (xml != null) {
            ParseContext context = new ParseContext();
            try {
                // A parse error is printed and the chart stays null; the view is still returned.
                view.chart = context.parse(xml, new ChartPartHandler(context));
            } catch (IOException | SAXException e) {
                e.printStackTrace();
            }
        }
        view.setSourceData(frame.getSourceData());
        return view;
    }

    private XmlElement getColorSchemeMapping() {
        // Without a settings part there is no colour map, and null is passed on.
        XmlElement settings = document.getElement(DocxModel.KEY_SETTINGS);
        return settings == null ? null : settings.getChild("clrSchemeMapping");
    }

    /**
     * Copies a chart part into nodes, handing each element that has a chart handler to it: title,
     * the axes, dLbls, trendline, dPt, cat, val, tx, txPr, spPr and layout.
     */
    private static final class ChartPartHandler extends CommentAdapter {
        ChartPartHandler(ParseContext owner) {
            super(owner);
        }

        @Override
        public void start(String uri, String localName, String qName, Attributes attributes) {
            // Every element replaces the child handler. Unknown tags get another ChartPartHandler,
            // so elements nested inside them are still dispatched.
            this.child = handlerFor(localName);
            this.child.startElement(uri, localName, qName, attributes);
        }

        private DeleteMenuAction handlerFor(String tag) {
            switch (tag) {
                case "title":
                    return new TitleHandler(owner);
                case "catAx":
                case "dateAx":
                // Date and series axes are read with the category-axis handler.
                case "serAx":
                    return new CatAxisHandler(owner);
                case "valAx":
                    return new ValAxisHandler(owner);
                case "dLbls":
                    return new DataLabelsHandler(owner);
                case "trendline":
                    return new TrendlineHandler(owner);
                case "dPt":
                    return new SeriesPropsHandler(owner);
                case "cat":
                    return new CatRefHandler(owner);
                case "val":
                    return new NumRefHandler(owner);
                case "tx":
                    return new TxHandler(owner);
                case "txPr":
                    return new TxPrHandler(owner);
                case "spPr":
                    return new ShapePropertiesHandler(owner);
                case "layout":
                    return new LayoutHandler(owner);
                default:
                    return new ChartPartHandler(owner);
            }
        }
    }

    /**
     * The paragraphs ("p") of a txbxContent or txBody, each run's "t" text in a TextRun; a run
     * without its own colour (w:color, or a:rPr's solidFill) takes defaultColor ("#aarrggbb", the
     * fontRef colour). bodyPr wrap="none", in the body or beside it in the shape, turns word wrap
     * off.
     */
    public TextSection parseTextBox(XmlElement txBody, ShapeNode shape, String defaultColor) {
        TextSection section = parseParagraphs(txBody, defaultColor);
        // The body's own bodyPr takes precedence over the one in the shape.
        XmlElement bodyPr = txBody.getChild("bodyPr") != null ? txBody.getChild("bodyPr") : shape.getChild("bodyPr");
        // Only "none" changes wrapping; any other value leaves the section's default.
        if (bodyPr != null && "none".equals(bodyPr.getAttribute("wrap"))) {
            section.wordWrap = false;
        }
        return section;
    }

    /** The paragraphs of a txSp's txBody, as parseTextBox reads them. */
    public TextSection parseTextShape(XmlElement txSp, String defaultColor) {
        XmlElement txBody = txSp.getChild("txBody");
        // A txSp without a txBody is read as its own body.
        return parseParagraphs(txBody != null ? txBody : txSp, defaultColor);
    }

    private TextSection parseParagraphs(XmlElement body, String defaultColor) {
        TextSection section = new TextSection();
        // body must not be null. Children are read up to the first missing index.
        for (int i = 0; body.getChildAt(i) != null; i++) {
            XmlElement p = body.getChildAt(i);
            // Children other than p, such as bodyPr, are skipped.
            if (!"p".equals(p.name)) {
                continue;
            }
            // Every p gives a paragraph, even one with no text runs.
            ParagraphLayout paragraph = new ParagraphLayout(host.getDocumentContext(), null);
            for (int j = 0; p.getChildAt(j) != null; j++) {
                XmlElement r = p.getChildAt(j);
                XmlElement t = r.getChild("t");
                // Only r elements with a t value become runs; other children of the paragraph are
                // dropped.
                if ("r".equals(r.name) && t != null && t.value != null) {
                    TextRun run = new TextRun(t.value);
                    Integer color = parseRunColor(r.getChild("rPr"));
                    // defaultColor must be readable by Color.parseColor. Without it, an unresolved
                    // run keeps a null colour.
                    if (color == null && defaultColor != null) {
                        color = Color.parseColor(defaultColor);
                    }
                    run.style.font.color = color;
                    paragraph.addRun(run);
                }
            }
            section.paragraphs.add(paragraph);
        }
        return section;
    }

    /** w:color's hex val ("auto" is no colour), else the colour of a:rPr's solidFill, or null. */
    private Integer parseRunColor(XmlElement rPr) {
        if (rPr == null) {
            return null;
        }
        XmlElement color = rPr.getChild("color");
        // A w:color always decides, even "auto" (which gives null); a:rPr's solidFill is then not
        // consulted. The val "FF0000" is read as "#FF0000".
        if (color != null) {
            String value = color.getAttribute("val");
            return value == null || value.equals("auto") ? null : Color.parseColor("#" + value);
        }
        // This resolves with the document's colour map and no style reference.
        return parseColor(rPr.getChild("solidFill"), getColorSchemeMapping(), null, document.getTheme());
    }
}
