/*
 * Turns parsed DOCX drawing elements (single shapes, group shapes, connectors, charts inside
 * groups and whole drawings) into view objects whose bounds and paths are in pixels.
 * convertDrawing and convertGroup walk child elements and send each one to convertShape, to a
 * nested convertGroup, or to the picture and chart converters on the shared DocxBodyConverter.
 * convertShape relies on computeShapeBounds, which gets its bounds from buildBounds, its fill and
 * stroke from spPr or from theme style references, and its outline from buildPath over a preset or
 * custom geometry. A ScaleMapping passes down the tree: each group copies it, folds in its own
 * child scale and hands the copy to its children, so the factors of nested groups multiply.
 * Coordinates stay in EMU while geometry formulas are evaluated and become pixels only when bounds
 * and path commands are written.
 */
package com.quaviza.drawing;

import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;

import com.SyneDor.DrawingUtils;
import com.SyneDor.content.parse.DocxBodyConverter;
import com.SyneDor.docx2html.model.DocxModel;
import com.SyneDor.layout.SectionView;
import com.quaviza.app.DocumentHost;
import com.quaviza.shape.XmlElement;
import com.quaviza.shape.chart.ChartElement;
import com.quaviza.shape.element.BlipFillElement;
import com.quaviza.shape.element.ConnectorElement;
import com.quaviza.shape.element.GeometryElement;
import com.quaviza.shape.element.GraphicElement;
import com.quaviza.shape.element.GraphicFrameElement;
import com.quaviza.shape.element.GroupShapeElement;
import com.quaviza.shape.element.GroupShapeProperties;
import com.quaviza.shape.element.NonVisualGroupElement;
import com.quaviza.shape.element.PictureElement;
import com.quaviza.shape.element.ShapeNode;
import com.quaviza.shape.element.ShapeProperties;
import com.quaviza.shape.element.StyleReference;
import com.quaviza.shape.element.TransformElement;
import com.quaviza.shape.fill.GradientFillElement;
import com.quaviza.shape.fill.PatternFillElement;
import com.quaviza.shape.fill.SolidFillElement;
import com.quaviza.shape.preset.AdjustValueList;
import com.quaviza.shape.preset.ArcToElement;
import com.quaviza.shape.preset.CubicBezierElement;
import com.quaviza.shape.preset.EllipseArcElement;
import com.quaviza.shape.preset.EmuRect;
import com.quaviza.shape.preset.LineToElement;
import com.quaviza.shape.preset.MoveToElement;
import com.quaviza.shape.preset.PathBuilder;
import com.quaviza.shape.preset.PathListElement;
import com.quaviza.shape.preset.PresetShapes;
import com.quaviza.shape.preset.QuadBezierElement;
import com.quaviza.shape.preset.ShapeDefinition;
import com.quaviza.shape.preset.ShapeGeometry;
import com.quaviza.shape.theme.FillStyleList;
import com.quaviza.shape.theme.FormatScheme;
import com.quaviza.shape.theme.LineProperties;
import com.quaviza.shape.theme.Theme;
import com.quaviza.shape.theme.ThemeElements;
import com.quaviza.text.TextSection;
import com.quaviza.view.ChartView;
import com.quaviza.view.ConnectorView;
import com.quaviza.view.DrawingView;
import com.quaviza.view.GroupBounds;
import com.quaviza.view.GroupFill;
import com.quaviza.view.GroupView;
import com.quaviza.view.PathCommand;
import com.quaviza.view.PathPiece;
import com.quaviza.view.ScaleMapping;
import com.quaviza.view.ShapeBounds;
import com.quaviza.view.ShapeFill;
import com.quaviza.view.ShapePath;
import com.quaviza.view.ShapeView;

import java.util.List;

/**
 * 形状转换器，将 DOCX 中的形状（wps、Sp、grpSp 等）转换为 SectionView。
 */
public final class ShapeConverter {
    /**
     * Passed only to the blip and pattern fill parsers in getFill, which need it to build
     * image-based and pattern fills.
     */
    private DocumentHost host;
    /**
     * Supplies the parsed document (theme and settings), text-box and text-shape parsing, and the
     * picture and chart converters that convertGroup delegates to.
     */
    private DocxBodyConverter context;

    public ShapeConverter(DocumentHost host, DocxBodyConverter context) {
        this.host = host;
        this.context = context;
    }

    /**
     * Maps a circle angle onto an ellipse with radii radiusX and radiusY by computing
     * atan(tan(angle) * radiusX / radiusY) and then adding a multiple of pi to undo the range
     * limit of atan. For example, angle pi/4 with radii 2 and 1 gives atan(2), about 1.107. Angle
     * 3pi/4 with the same radii gives atan(-2) + pi, about 2.034.
     */
    private static double ellipseAngle(double angle, double radiusX, double radiusY) {
        double normalized = DrawingUtils.normalizeAngle(angle);
        // A negative result from the normalisation is shifted up by 2pi, so the quadrant tests
        // below always see a value that is zero or more.
        if (normalized < 0.0d) {
            normalized += 6.283185307179586d;
        }
        // At the exact right angles tan is zero or unbounded, so these angles are returned
        // directly instead of passing through atan. Each one is matched with the tolerance of
        // nearlyEqual.
        if (nearlyEqual(normalized, 0.0d)) {
            return 0.0d;
        }
        if (nearlyEqual(normalized, 1.5707963267948966d)) {
            return 1.5707963267948966d;
        }
        if (nearlyEqual(normalized, 3.141592653589793d)) {
            return 3.141592653589793d;
        }
        if (nearlyEqual(normalized, 4.71238898038469d)) {
            return 4.71238898038469d;
        }
        if (nearlyEqual(normalized, 6.283185307179586d)) {
            return 6.283185307179586d;
        }
        // The offset counts half turns. It is 0 up to pi/2, 1 between pi/2 and 3pi/2 (where atan
        // would land in the wrong half), and 2 above 3pi/2, which lifts the negative atan result
        // back into the last quadrant. For example, 7pi/4 with radii 2 and 1 gives atan(-2) + 2pi,
        // about 5.176.
        int quadrant = 0;
        if (normalized > 1.5707963267948966d && normalized < 4.71238898038469d) {
            quadrant = 1;
        } else if (normalized > 4.71238898038469d) {
            quadrant = 2;
        }
        double atan = Math.atan((Math.tan(normalized) * radiusX) / radiusY);
        double offset = quadrant;
        return atan + (offset * 3.141592653589793d);
    }

    /**
     * Fills in a shape view's hidden flag, bounds, fill, stroke and path from the shape's
     * properties, and returns the geometry's path rectangle in pixels, which convertShape uses as
     * the text rectangle. It returns null when the shape, its transform or any offset or extent
     * attribute is missing. In those cases the fill, stroke and path are left unset, because they
     * are assigned only after these checks pass.
     */
    private RectF computeShapeBounds(ShapeView sectionView, ShapeNode shapeInfo, float parentWidth, float parentHeight, ScaleMapping mapping) {
        XmlElement shapeFill;
        if (shapeInfo == null) {
            return null;
        }
        sectionView.setHidden(shapeInfo.isHidden());
        TransformElement xfrm = shapeInfo.getTransform();
        XmlElement geometry = shapeInfo.getGeometry();
        Theme theme = ((DocxModel) this.context.getDocument()).getTheme();
        // A fill given directly in the shape properties takes priority. Only when it is absent is
        // the theme fill style chosen through the fill reference's index, and in that case the
        // fill reference itself also goes to the fill parser as the style element.
        XmlElement spPrFill = shapeInfo.getFill();
        if (spPrFill == null) {
            spPrFill = getFillStyle(shapeInfo, theme);
            shapeFill = getStyleRef(shapeInfo);
        } else {
            shapeFill = null;
        }
        LineProperties stroke = shapeInfo.getLine();
        // The line style is looked up in the theme by the line reference index. When no theme line
        // style is found, the reference passed to parseStroke as its fourth argument is also
        // dropped, so the stroke is built from the shape's own line properties alone.
        LineProperties styleMatrix = getThemeMatrix(shapeInfo, theme);
        XmlElement effectAttrs = getEffectRef(shapeInfo);
        if (styleMatrix == null) {
            styleMatrix = null;
            effectAttrs = null;
        }
        // The theme line style and the shape's own line properties are combined. If either one is
        // missing, the other is used unchanged. If both are missing, no stroke is assigned.
        LineProperties matrix = mergeMatrix(styleMatrix, stroke);
        if (xfrm == null) {
            return null;
        }

        String off_x = xfrm.getOffX();
        String off_y = xfrm.getOffY();
        String ext_w = xfrm.getExtCx();
        String ext_h = xfrm.getExtCy();

        // All four transform values are required, because each of them is later passed to
        // Double.parseDouble. A shape without a complete offset and extent produces no bounds and
        // no path.
        if (ext_w == null || ext_h == null || off_x == null || off_y == null) {
            return null;
        }

        XmlElement mapping_info = getColorSchemeMapping();
        // The second argument of buildBounds is false, so offsets are zeroed only when there is no
        // mapping. When the mapping is null, the width and height are then replaced by the parent
        // size given by the caller.
        ShapeBounds bounds2 = buildBounds(xfrm, mapping, false);
        if (bounds2 != null) {
            if (mapping == null) {
                bounds2.width = parentWidth;
                bounds2.height = parentHeight;
            }
            sectionView.bounds.set(bounds2);
        }
        if (spPrFill != null) {
            sectionView.setFill(getFill(spPrFill, mapping_info, shapeFill, theme));
        }
        if (matrix != null) {
            sectionView.stroke = DocxBodyConverter.parseStroke(matrix, mapping_info, effectAttrs, theme);
        }
        // The shape rectangle stays in EMU so that geometry formulas can be evaluated against it.
        // For example, an offset of (100, 200) with an extent of (300, 400) gives left 100, top
        // 200, right 400 and bottom 600.
        EmuRect emuRect = new EmuRect();
        emuRect.left = Double.parseDouble(off_x);
        emuRect.top = Double.parseDouble(off_y);
        emuRect.right = emuRect.left + Double.parseDouble(ext_w);
        emuRect.bottom = emuRect.top + Double.parseDouble(ext_h);
        if (mapping != null) {
            // a rotated shape scales x by the vertical factor; otherwise the factors are swapped back
            float mappingY = mapping.scaleX;
            float mappingX = mapping.scaleY;
            if (!(Math.abs(Math.tan(Math.toRadians(bounds2.rotation))) >= 1.0d) && bounds2.rotation != 45.0f && bounds2.rotation != 135.0f && bounds2.rotation != 225.0f && bounds2.rotation != 315.0f) {
                float temp = mappingY;
                mappingY = mappingX;
                mappingX = temp;
            }
            // For example, with scaleX 2, scaleY 0.5 and no rotation, the swap above restores
            // mappingX to 2 and mappingY to 0.5, so a rectangle from 100 to 400 across becomes 200
            // to 800. At a 90 degree rotation the horizontal edges are multiplied by 0.5 instead.
            emuRect.left *= mappingX;
            emuRect.right *= mappingX;
            emuRect.top *= mappingY;
            emuRect.bottom *= mappingY;
        } else {
            // Without a mapping, the shape keeps its own offset but takes its size from the parent
            // pixel size, converted back to EMU. This matches the bounds width and height that
            // were forced to the parent size above.
            emuRect.right = emuRect.left + DrawingUtils.pixelsToEmu(parentWidth);
            emuRect.bottom = emuRect.top + DrawingUtils.pixelsToEmu(parentHeight);
        }

        // This origin-based rectangle is the fallback that is returned when there is no geometry,
        // the geometry name is neither custGeom nor prstGeom, or the preset name is unknown. In
        // those cases no path is assigned.
        EmuRect pathRect = new EmuRect();
        pathRect.left = 0.0d;
        pathRect.top = 0.0d;
        pathRect.right = emuRect.getWidth();
        pathRect.bottom = emuRect.getHeight();

        if (geometry != null && geometry.name != null) {

            if (geometry.name.equalsIgnoreCase("custGeom")) {

                // Custom geometry carries its own guides and paths, so it is built with null
                // adjust values. Its pathRect and path both come from the built ShapeGeometry.
                ShapeGeometry shapeGeom = new ShapeGeometry(emuRect);
                shapeGeom.build((ShapeDefinition) geometry, null);

                pathRect = shapeGeom.pathRect;
                sectionView.path = buildPath(emuRect, shapeGeom);

            } else if (geometry.name.equalsIgnoreCase("prstGeom")) {

                GeometryElement geomInfo = (GeometryElement) geometry;
                String prstName = geomInfo.getAttribute("prst");
                AdjustValueList adjPairs = geomInfo.getAdjustValues();

                // A preset name that PresetShapes does not know leaves shapeDefine null. The path
                // is then left unset and the fallback rectangle is returned.
                ShapeDefinition shapeDefine = null;
                if (prstName != null) {
                    shapeDefine = PresetShapes.getShapeGeometry(prstName);
                }

                if (shapeDefine != null) {

                    ShapeGeometry shapeGeom = null;
                    // Some presets need a second constructor argument, so the geometry is created
                    // through createGeometry rather than directly. The adjust values from the
                    // element are applied when it is built.
                    shapeGeom = createGeometry(emuRect, prstName);

                    shapeGeom.build(shapeDefine, adjPairs);
                    pathRect = shapeGeom.pathRect;

                    sectionView.path = buildPath(emuRect, shapeGeom);
                }
            }
        }

        // The chosen path rectangle is converted from EMU to pixels field by field. The caller
        // copies it into the view's text rectangle.
        RectF calculatedBounds = new RectF();
        calculatedBounds.set(
                DrawingUtils.emuToPixelsDouble(pathRect.left),
                DrawingUtils.emuToPixelsDouble(pathRect.top),
                DrawingUtils.emuToPixelsDouble(pathRect.right),
                DrawingUtils.emuToPixelsDouble(pathRect.bottom)
        );
        return calculatedBounds;
    }

    /**
     * Reads the colour scheme mapping from the document's settings element. The fill and stroke
     * parsers take it as their mapping argument. It is null when the settings element or its
     * clrSchemeMapping child is absent.
     */
    private XmlElement getColorSchemeMapping() {
        XmlElement settings_info = ((DocxModel) this.context.getDocument()).getElement("Key_Settings");
        return settings_info != null ? settings_info.getChild("clrSchemeMapping") : null;
    }

    /**
     * Resolves the fillRef idx against the theme's format scheme. Index 0, index 1000, a negative
     * index or a missing theme, theme elements, format scheme or style list give null. Indexes 1
     * to 999 select fillStyleLst one-based, and indexes above 1000 select bgFillStyleLst counting
     * from 1001.
     * Example: idx 3 picks zero-based entry 2 of fillStyleLst, and idx 1002 picks entry 1 of
     * bgFillStyleLst.
     */
    private static XmlElement getFillStyle(ShapeNode shapeInfo, Theme theme) {
        if (shapeInfo == null) {
            return null;
        }

        // Only the reference's index is used here. The reference element itself goes separately to
        // the fill parsers through getStyleRef.
        StyleReference fillRef = shapeInfo.getFillReference();

        if (fillRef == null)
            return null;

        FillStyleList fill_styles = null;
        XmlElement fillStyle = null;
        int fillCode = fillRef.getIndex();
        if (theme != null) {
            ThemeElements themeElems = theme.getThemeElements();
            if (themeElems != null) {
                FormatScheme format_scheme = themeElems.getFormatScheme();
                if (format_scheme != null && fillCode > 0 && fillCode != 1000) {
                    if (fillCode < 1000) {
                        XmlElement elem = format_scheme.getChild("fillStyleLst");
                        if (elem != null) {
                            fill_styles = (FillStyleList) elem;
                            fillStyle = fill_styles;
                        }
                        // The element index is converted to a zero-based position in the list. If
                        // the list element is missing, fill_styles stays null and the result is
                        // null.
                        fillCode--;
                        fillStyle = fill_styles != null ? fill_styles.getStyle(fillCode) : null;
                    } else {
                        XmlElement elem2 = format_scheme.getChild("bgFillStyleLst");
                        if (elem2 != null) {
                            fill_styles = (FillStyleList) elem2;
                            fillStyle = fill_styles;
                        }
                        fillCode = fillCode - 1000 - 1;
                        fillStyle = fill_styles != null ? fill_styles.getStyle(fillCode) : null;
                    }
                }
            }
        }
        return fillStyle;
    }

    /**
     * Chooses the ShapeGeometry constructor by preset name, compared without regard to case. The
     * listed presets pass an extra float to the two-argument constructor. Every other name, and a
     * null name, uses the one-argument constructor. This is shared by shapes and by connectors
     * inside groups.
     */
    public static ShapeGeometry createGeometry(EmuRect rect, String name) {
        if (name != null) {
            if (name.equalsIgnoreCase("moon")) {
                return new ShapeGeometry(rect, 2.0f);
            } else if (name.equalsIgnoreCase("curvedRightArrow")) {
                return new ShapeGeometry(rect, 2.5f);
            } else if (name.equalsIgnoreCase("curvedLeftArrow")) {
                return new ShapeGeometry(rect, 2.5f);
            } else if (name.equalsIgnoreCase("curvedUpArrow")) {
                return new ShapeGeometry(rect, 0.4f);
            } else if (name.equalsIgnoreCase("curvedDownArrow")) {
                return new ShapeGeometry(rect, 0.4f);
            } else if (name.equalsIgnoreCase("noSmoking")) {
                return new ShapeGeometry(rect, 1.0f);
            } else if (name.equalsIgnoreCase("circularArrow")) {
                return new ShapeGeometry(rect, 1.0f);
            } else if (name.equalsIgnoreCase("flowChartMagneticTape")) {
                return new ShapeGeometry(rect, 1.0f);
            }
        }
        return new ShapeGeometry(rect);
    }

    /**
     * Combines a theme line style with a shape's direct line properties. A null on either side
     * returns the other object itself without copying it, and two nulls give null.
     */
    private static LineProperties mergeMatrix(LineProperties one_matrix, LineProperties other_matrix){
        LineProperties finalMatrix;
        if (one_matrix == null) {
            return other_matrix;
        }
        if (other_matrix == null) {
            return one_matrix;
        }
        // When both inputs are present, a new LineProperties receives the theme style first and
        // the direct properties second, so the direct properties are applied last.
        finalMatrix = new LineProperties();

        finalMatrix.merge(one_matrix);
        finalMatrix.merge(other_matrix);

        return finalMatrix;
    }

    /**
     * Converts a transform into pixel bounds with flip flags and a rotation in degrees, scaled by
     * the mapping's factors. When the mapping is null, both factors are 1. It returns null only
     * when the transform is null. Missing offset or extent strings count as 0, and unparsable
     * numbers throw NumberFormatException from the parse calls.
     */
    public static ShapeBounds buildBounds(TransformElement xfrm, ScaleMapping mapping, boolean isInsideGroup) {

        if (xfrm == null) {
            return null;
        }

        float w_factor, h_factor;

        if (mapping != null) {
            w_factor = mapping.scaleX;
            h_factor = mapping.scaleY;
        } else {
            w_factor = 1.0f;
            h_factor = 1.0f;
        }

        String off_x, off_y;
        String ext_w, ext_h;
        ShapeBounds sectionRect = null;
        off_x = xfrm.getOffX();
        off_y = xfrm.getOffY();
        ext_w = xfrm.getExtCx();
        ext_h = xfrm.getExtCy();
        boolean flipH = xfrm.isFlipH();
        boolean flipV = xfrm.isFlipV();
        String rotateString = xfrm.getRotation();

        float degrees = 0;
        if (rotateString != null) {
            // The rotation attribute is in 60000ths of a degree. For example, 5400000 gives 90
            // degrees and 2700000 gives 45.
            degrees = Float.valueOf(rotateString) / 60000.0f;
            // A rotation at 45 degrees or closer to vertical (from 45 to 135 and from 225 to 315)
            // makes |tan| at least 1, so the width and height factors are swapped. The diagonal
            // angles are also matched explicitly, so they swap whatever rounding tan produces
            // there. For example, at 90 degrees with scaleX 2 and scaleY 0.5, the width is
            // multiplied by 0.5 and the height by 2.
            if ((Math.abs(Math.tan(Math.toRadians((double) degrees))) >= 1.0d) || degrees == 45.0f || degrees == 135.0f || degrees == 225.0f || degrees == 315.0f) {
                float temp = w_factor;
                w_factor = h_factor;
                h_factor = temp;
            }
        }

        float off_x_px, off_y_px;
        float ext_w_px, ext_h_px;

        // A shape outside any group with no mapping is positioned by its host, so its offset is
        // dropped and only its size is kept.
        boolean hasRectStyle = !isInsideGroup && mapping == null;

        off_x_px = hasRectStyle ? 0 : (off_x != null ? DrawingUtils.emuToPixelsDouble(Double.parseDouble(off_x)) : 0);
        off_y_px = hasRectStyle ? 0 : (off_y != null ? DrawingUtils.emuToPixelsDouble(Double.parseDouble(off_y)) : 0);
        ext_w_px = ext_w == null ? 0 : DrawingUtils.emuToPixelsDouble(Double.parseDouble(ext_w));
        ext_h_px = ext_h == null ? 0 : DrawingUtils.emuToPixelsDouble(Double.parseDouble(ext_h));
        // A zero extent on one axis becomes 1 pixel when the other axis is non-zero. This keeps a
        // horizontal or vertical line from having an empty box. When both extents are zero, they
        // stay zero.
        if (ext_w_px == 0 && ext_h_px != 0) {
            ext_w_px = 1;
        }
        if (ext_h_px == 0 && ext_w_px != 0) {
            ext_h_px = 1;
        }

        // The offsets are scaled too, so a shape inside a scaled group moves as well as resizes.
        // Offsets that were zeroed stay zero.
        off_x_px *= w_factor;
        off_y_px *= h_factor;
        ext_w_px *= w_factor;
        ext_h_px *= h_factor;
        sectionRect = new ShapeBounds();

        sectionRect.x = off_x_px;
        sectionRect.y = off_y_px;
        sectionRect.width = ext_w_px;
        sectionRect.height = ext_h_px;
        sectionRect.flipV = flipV;
        sectionRect.flipH = flipH;
        sectionRect.rotation = degrees;

        return sectionRect;
    }

    /**
     * Dispatches on the fill element's name, ignoring case, to the matching parser in
     * DocxBodyConverter. It returns null for an element without a name or for any name not listed
     * here.
     */
    private ShapeFill getFill(XmlElement fillInfo, XmlElement mappingInfo, XmlElement styleRefInfo, Theme theme) {
        ShapeFill fill = null;
        String fillType = null;

        if (fillInfo == null || fillInfo.name == null) {
            return null;
        }

        fillType = fillInfo.name;

        if (fillType != null) {
            // An explicit noFill yields an empty ShapeFill object rather than null. Callers that
            // test the fill for null therefore still see a fill.
            if (fillType.equalsIgnoreCase("noFill")) {
                fill = new ShapeFill();
            } else if (fillType.equalsIgnoreCase("solidFill")) {
                fill = DocxBodyConverter.parseSolidFill((SolidFillElement) fillInfo, mappingInfo, styleRefInfo, theme);
            } else if (fillType.equalsIgnoreCase("gradFill")) {
                fill = DocxBodyConverter.parseGradientFill((GradientFillElement) fillInfo, mappingInfo, styleRefInfo, theme);
            } else if (fillType.equalsIgnoreCase("blipFill")) {
                fill = DocxBodyConverter.convertDrawingBlip(this.host, (BlipFillElement) fillInfo, mappingInfo, styleRefInfo, theme);
            } else if (fillType.equalsIgnoreCase("pattFill")) {
                fill = DocxBodyConverter.parsePatternFill(this.host, (PatternFillElement) fillInfo, mappingInfo, styleRefInfo, theme);
            } else if (fillType.equalsIgnoreCase("grpFill")) {
                fill = new GroupFill();
            }
        }
        return fill;
    }

    /**
     * Turns an evaluated geometry into a ShapePath in pixels, with one PathPiece for each
     * non-empty path in the path list. Besides its drawing commands, each piece records its first
     * and last points and angles, computed along the way. It returns null when the geometry, its
     * path list or that list's children are absent or empty.
     */
    public static ShapePath buildPath(EmuRect pathRect, ShapeGeometry shapeGeom) {
        RectF piece_rect = null;

        piece_rect = new RectF();
        piece_rect.set(
                0,
                0,
                DrawingUtils.emuToPixelsDouble(pathRect.getWidth()),
                DrawingUtils.emuToPixelsDouble(pathRect.getHeight()));

        if (shapeGeom == null) {
            return null;
        }

        if (shapeGeom.pathList != null) {

            PathListElement geomInfo = shapeGeom.pathList;

            if (geomInfo == null || geomInfo.children == null || geomInfo.children.size() <= 0) {
                return null;
            }

            // The text area rectangle computed by the geometry is carried over to the resulting
            // path.
            ShapePath shapePiece = new ShapePath();
            shapePiece.textArea = shapeGeom.textArea;

            long path_w, path_h;
            long last_w, last_h;
            boolean path_fill = false;
            String path_extru = null;

            for (XmlElement nodeItem : (List<XmlElement>) geomInfo.children) {
                if (nodeItem == null) {
                    continue;
                }

                // Each path declares its own coordinate width and height. They are passed with
                // every coordinate formula to evaluateX and evaluateY, and arcTo also uses them to
                // derive its scale factors.
                PathBuilder pathInfo = (PathBuilder) nodeItem;
                path_w = pathInfo.getWidth();
                path_h = pathInfo.getHeight();
                path_fill = pathInfo.isFilled();
                path_extru = pathInfo.getExtrusionOk();

                last_w = path_w;
                last_h = path_h;

                // A path without drawing commands produces no piece at all, so the number of
                // pieces can be smaller than the number of paths.
                if (pathInfo.children == null || pathInfo.children.size() <= 0) {
                    continue;
                }

                PathPiece path_info = new PathPiece();
                path_info.strokeInfo = pathInfo.strokeInfo;

                if (pathInfo.children != null) {
                    Point start_point, end_point;
                    double angle_start = 0;
                    double angle_end = 0;
                    double draw_angle;
                    // Set to false by the first command that draws something (lnTo, arcTo,
                    // eclipseArc, quadBezTo or cubicBezTo). Only that command fixes startPoint and
                    // startAngle. Later drawing commands keep overwriting endPoint and endAngle.
                    boolean isFirstPoint = true;

                    // start of the current sub-path, set by moveTo
                    double move_x = 0, move_y = 0;
                    // current pen position
                    double prev_x = 0, prev_y = 0;
                    start_point = new Point();
                    end_point = new Point();

                    for (Object curNode : pathInfo.children) {
                        if (curNode == null){
                            continue;
                        }
                        XmlElement nodeInfo = null;
                        nodeInfo = (XmlElement) curNode;
                        if (nodeInfo.name == null) {
                            continue;
                        }

                        // A moveTo sets both the sub-path start and the pen position. A later
                        // close returns the pen to this start. A moveTo with a missing coordinate
                        // is ignored entirely.
                        if (nodeInfo.name.equalsIgnoreCase("moveTo")) {
                            String trans_x, trans_y;
                            MoveToElement moveToInfo = (MoveToElement) nodeInfo;
                            trans_x = moveToInfo.getX();
                            trans_y = moveToInfo.getY();

                            if (trans_x != null && trans_y != null) {
                                double adjust_x = 0, adjust_y = 0;
                                double eval_x = shapeGeom.evaluateX(trans_x, last_w);
                                double eval_y = shapeGeom.evaluateY(trans_y, last_h);

                                double move_dx, move_dy;
                                move_dx = eval_x + adjust_x;
                                move_dy = eval_y + adjust_y;
                                // The coordinates are evaluated in EMU and converted to pixels
                                // before they are stored. Every command below follows this order.
                                move_dx = DrawingUtils.emuToPixelsDouble(move_dx);
                                move_dy = DrawingUtils.emuToPixelsDouble(move_dy);

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.MOVE_TO;
                                ptItem.x1 = (float) move_dx;
                                ptItem.y1 = (float) move_dy;
                                path_info.commands.add(ptItem);
                                move_x = move_dx;
                                move_y = move_dy;
                                prev_x = move_dx;
                                prev_y = move_dy;
                            }
                        } else if (nodeInfo.name.equalsIgnoreCase("lnTo")) {
                            String string_x, string_y;
                            LineToElement lineToInfo = (LineToElement) nodeInfo;
                            string_x = lineToInfo.getX();
                            string_y = lineToInfo.getY();

                            if (string_x != null && string_y != null) {
                                double adjust_x = 0, adjust_y = 0;
                                double adj = shapeGeom.evaluateX(string_x, last_w);
                                double adj2 = shapeGeom.evaluateY(string_y, last_h);

                                double line_x, line_y;

                                line_x = adj + adjust_x;
                                line_y = adj2 + adjust_y;
                                line_x = DrawingUtils.emuToPixelsDouble(line_x);
                                line_y = DrawingUtils.emuToPixelsDouble(line_y);

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.LINE_TO;
                                ptItem.x1 = (float) line_x;
                                ptItem.y1 = (float) line_y;
                                path_info.commands.add(ptItem);

                                // The start point is the current sub-path start. The start angle
                                // runs from that point toward the line's end.
                                if (isFirstPoint) {
                                    start_point.x = (int) move_x;
                                    start_point.y = (int) move_y;
                                    draw_angle = DrawingUtils.angleBetweenPoints(move_x, move_y, line_x, line_y);
                                    angle_start = draw_angle;
                                    isFirstPoint = false;
                                }
                                end_point.x = (int) line_x;
                                end_point.y = (int) line_y;
                                // The end angle is computed from the new point back toward the
                                // previous pen position, in the same argument order the curve
                                // branches use with their last control point.
                                draw_angle = DrawingUtils.angleBetweenPoints(line_x, line_y, prev_x, prev_y);
                                angle_end = draw_angle;
                                prev_x = line_x;
                                prev_y = line_y;
                            }
                        } else if (nodeInfo.name.equalsIgnoreCase("arcTo")) {
                            String string_wr, string_hr;
                            String string_sta, string_swa;
                            ArcToElement arcToInfo = (ArcToElement) nodeInfo;
                            string_wr = arcToInfo.getAttribute("wR");
                            string_hr = arcToInfo.getAttribute("hR");
                            string_sta = arcToInfo.getAttribute("stAng");
                            string_swa = arcToInfo.getAttribute("swAng");

                            if (string_wr != null && string_hr != null && string_sta != null && string_swa != null) {
                                double ratio_h, ratio_v;
                                double eval_wr;
                                double eval_hr;
                                double scale_x, scale_y;
                                double start_ang, sweep_ang;
                                double from_ang, end_ang;
                                double center_x, center_y;

                                // The ratio between the geometry's size and the path's declared
                                // size, falling back to 1 when the path size is zero. The pixel
                                // radii are divided by it in the ratio_h and ratio_v lines, and
                                // those ratios feed the ellipse angle mapping.
                                if (last_w != 0) {
                                    scale_x = shapeGeom.width / (double) last_w;
                                } else {
                                    scale_x = 1;
                                }

                                if (last_h != 0) {
                                    scale_y = shapeGeom.height / (double) last_h;
                                } else {
                                    scale_y = 1;
                                }

                                eval_wr = shapeGeom.evaluateX(string_wr, last_w);
                                eval_hr = shapeGeom.evaluateY(string_hr, last_h);
                                start_ang = shapeGeom.evaluate(string_sta);
                                sweep_ang = shapeGeom.evaluate(string_swa);

                                double scale_eval_wr = DrawingUtils.emuToPixelsDouble(eval_wr);
                                double scale_eval_hr = DrawingUtils.emuToPixelsDouble(eval_hr);
                                // The helper's result is treated as degrees, because it is then
                                // passed to Math.toRadians. Both angles are then normalised in
                                // radians.
                                start_ang = DrawingUtils.angleFromOoxmlUnits(start_ang);
                                sweep_ang = DrawingUtils.angleFromOoxmlUnits(sweep_ang);
                                start_ang = Math.toRadians(start_ang);
                                sweep_ang = Math.toRadians(sweep_ang);
                                start_ang = DrawingUtils.normalizeAngle(start_ang);
                                sweep_ang = DrawingUtils.normalizeAngle(sweep_ang);

                                ratio_h = scale_eval_wr / scale_x;
                                ratio_v = scale_eval_hr / scale_y;
                                // The start and end angles are mapped onto the ellipse so the arc
                                // follows the stretched shape, and the sweep to draw is the
                                // difference between the mapped angles.
                                from_ang = ellipseAngle(start_ang, ratio_h, ratio_v);
                                end_ang = ellipseAngle(start_ang + sweep_ang, ratio_h, ratio_v);
                                draw_angle = end_ang - from_ang;
                                // The mapped difference can wrap to the opposite sign. For
                                // example, a positive sweep with a mapped start of 5.5 and a
                                // mapped end of 0.5 gives -5.0, and adding 2pi restores about 1.28
                                // radians in the requested direction.
                                if (sweep_ang > 0 && draw_angle < 0) {
                                    draw_angle += 6.283185307179586d;
                                }
                                if (sweep_ang < 0 && draw_angle > 0) {
                                    draw_angle -= 6.283185307179586d;
                                }

                                // A zero sweep whose mapped angles still differ is drawn as a full
                                // turn of 2pi.
                                if (sweep_ang == 0 && draw_angle != 0) {
                                    draw_angle = 6.283185307179586d;
                                }

                                // The centre lies one radius back from the pen along the start
                                // angle, so the arc begins exactly at the current point.
                                center_x = prev_x - (Math.cos(from_ang) * scale_eval_wr);
                                center_y = prev_y - (Math.sin(from_ang) * scale_eval_hr);

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.ARC_TO;
                                // The command stores degrees and a rectangle bounding the whole
                                // ellipse, which fits the degree-based arc API of the Android
                                // graphics classes.
                                ptItem.startAngle = (float) Math.toDegrees(from_ang);
                                ptItem.sweepAngle = (float) Math.toDegrees(draw_angle);

                                ptItem.arcRect = new RectF(
                                    (float) (center_x - scale_eval_wr),
                                    (float) (center_y - scale_eval_hr),
                                    (float) (center_x + scale_eval_wr),
                                    (float) (center_y + scale_eval_hr)
                                );
                                path_info.commands.add(ptItem);

                                // The start tangent is taken perpendicular to the start radius by
                                // adding pi/2 to the mapped start angle.
                                if (isFirstPoint) {
                                    start_point.x = (int) move_x;
                                    start_point.y = (int) move_y;
                                    angle_start = from_ang + 1.5707963267948966d;
                                    isFirstPoint = false;
                                }

                                // The pen moves to the point on the ellipse at the mapped end
                                // angle. The end angle stored is that angle minus pi/2.
                                double cos_x = Math.cos(end_ang);
                                prev_x = center_x + (scale_eval_wr * cos_x);
                                cos_x = Math.sin(end_ang);
                                prev_y = center_y + (scale_eval_hr * cos_x);
                                end_point.x = (int) prev_x;
                                end_point.y = (int) prev_y;

                                draw_angle = end_ang - 1.5707963267948966d;
                                angle_end = draw_angle;
                            }
                        } else if (nodeInfo.name.equalsIgnoreCase("eclipseArc")) {
                            String rect_left, rect_top, rect_right, rect_bottom;
                            String from_x, from_y, to_x, to_y;
                            EllipseArcElement eclipseInfo = (EllipseArcElement) nodeInfo;
                            boolean clockwise = eclipseInfo.clockwise;

                            rect_left = eclipseInfo.getLeft();
                            rect_top = eclipseInfo.getTop();
                            rect_right = eclipseInfo.getRight();
                            rect_bottom = eclipseInfo.getBottom();
                            from_x = eclipseInfo.getStartX();
                            from_y = eclipseInfo.getStartY();
                            to_x = eclipseInfo.getEndX();
                            to_y = eclipseInfo.getEndY();

                            if (rect_left != null && rect_top != null && rect_right != null && rect_bottom != null && from_x != null && from_y != null && to_x != null && to_y != null) {
                                double eval_left = shapeGeom.evaluateX(rect_left, last_w);
                                double eval_top = shapeGeom.evaluateY(rect_top, last_h);
                                double eval_right = shapeGeom.evaluateX(rect_right, last_w);
                                double eval_bottom = shapeGeom.evaluateY(rect_bottom, last_h);
                                double eval_from_x = shapeGeom.evaluateX(from_x, last_w);
                                double eval_from_y = shapeGeom.evaluateY(from_y, last_h);
                                double eval_to_x = shapeGeom.evaluateX(to_x, last_w);
                                double eval_to_y = shapeGeom.evaluateY(to_y, last_h);

                                double scale_left = DrawingUtils.emuToPixelsDouble(eval_left);
                                double scale_top = DrawingUtils.emuToPixelsDouble(eval_top);
                                double scale_right = DrawingUtils.emuToPixelsDouble(eval_right);
                                float scale_bottom = DrawingUtils.emuToPixelsDouble(eval_bottom);
                                double scale_from_x = DrawingUtils.emuToPixelsDouble(eval_from_x);
                                double scale_from_y = DrawingUtils.emuToPixelsDouble(eval_from_y);
                                double scale_to_x = DrawingUtils.emuToPixelsDouble(eval_to_x);
                                double scale_to_y = DrawingUtils.emuToPixelsDouble(eval_to_y);

                                RectF ellipse_rect = new RectF(
                                    (float) scale_left,
                                    (float) scale_top,
                                    (float) scale_right,
                                    scale_bottom
                                );
                                // the pen position is left at the ellipse centre
                                prev_x = ellipse_rect.centerX();
                                prev_y = ellipse_rect.centerY();

                                // The y difference is negated because screen y grows downward, so
                                // atan2 yields math-style angles that increase counter-clockwise.
                                // A negative result is moved into the 0 to 360 range.
                                double arc_start = Math.toDegrees(Math.atan2(-(scale_from_y - prev_y), scale_from_x - prev_x));
                                if (arc_start < 0) {
                                    arc_start += 360;
                                }

                                double arc_end = Math.toDegrees(Math.atan2(-(scale_to_y - prev_y), scale_to_x - prev_x));
                                if (arc_end < 0) {
                                    arc_end += 360;
                                }

                                // The end is moved a full turn so that it lies on the requested
                                // side of the start. For example, clockwise from 0 to 90 makes the
                                // end -270 and the sweep 270. Counter-clockwise from 0 to 90
                                // leaves the end at 90 and gives a sweep of -90.
                                if (clockwise && arc_end > arc_start) {
                                    arc_end -= 360;
                                } else if (!clockwise && arc_end < arc_start) {
                                    arc_end += 360;
                                }

                                draw_angle = arc_start - arc_end;

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.ARC_TO;
                                // Negating the start angle converts the math-style angle back to
                                // screen angles, in which a positive sweep turns clockwise.
                                ptItem.startAngle = (float) -arc_start;
                                ptItem.sweepAngle = (float) draw_angle;

                                ptItem.arcRect = ellipse_rect;
                                path_info.commands.add(ptItem);

                                // Unlike the other commands, the start point and the end point
                                // here are the arc's own start and end points, not the moveTo
                                // point.
                                if (isFirstPoint) {
                                    start_point.x = (int) scale_from_x;
                                    start_point.y = (int) scale_from_y;
                                    angle_start = Math.toRadians(arc_start);
                                    isFirstPoint = false;
                                }

                                end_point.x = (int) scale_to_x;
                                end_point.y = (int) scale_to_y;
                                angle_end = Math.toRadians(arc_end);
                            }
                        } else if (nodeInfo.name.equalsIgnoreCase("quadBezTo")) {
                            String p1_x, p1_y;
                            String end_x, end_y;
                            QuadBezierElement quadBezToInfo = (QuadBezierElement) nodeInfo;
                            p1_x = quadBezToInfo.getX1();
                            p1_y = quadBezToInfo.getY1();
                            end_x = quadBezToInfo.getX2();
                            end_y = quadBezToInfo.getY2();

                            if (p1_x != null && p1_y != null && end_x != null && end_y != null) {
                                double adjust_i = 0, adjust_f = 0;
                                double eval_p1_x = shapeGeom.evaluateX(p1_x, last_w);
                                double eval_p1_y = shapeGeom.evaluateY(p1_y, last_h);
                                double eval_end_x = shapeGeom.evaluateX(end_x, last_w);
                                double eval_end_y = shapeGeom.evaluateY(end_y, last_h);

                                double scale_p1_x, scale_p1_y;
                                double scale_end_x, scale_end_y;

                                scale_p1_x = DrawingUtils.emuToPixelsDouble(eval_p1_x + adjust_i);
                                scale_p1_y = DrawingUtils.emuToPixelsDouble(eval_p1_y + adjust_i);
                                scale_end_x = DrawingUtils.emuToPixelsDouble(eval_end_x + adjust_f);
                                scale_end_y = DrawingUtils.emuToPixelsDouble(eval_end_y + adjust_f);

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.QUAD_TO;
                                ptItem.x1 = (float) scale_p1_x;
                                ptItem.y1 = (float) scale_p1_y;

                                ptItem.x2 = (float) scale_end_x;
                                ptItem.y2 = (float) scale_end_y;
                                path_info.commands.add(ptItem);

                                if (isFirstPoint) {
                                    start_point.x = (int) move_x;
                                    start_point.y = (int) move_y;
                                    draw_angle = DrawingUtils.angleBetweenPoints(move_x, move_y, scale_p1_x, scale_p1_y);
                                    angle_start = draw_angle;
                                    isFirstPoint = false;
                                }
                                end_point.x = (int) scale_end_x;
                                end_point.y = (int) scale_end_y;
                                draw_angle = DrawingUtils.angleBetweenPoints(scale_end_x, scale_end_y, scale_p1_x, scale_p1_y);
                                angle_end = draw_angle;
                                prev_x = scale_end_x;
                                prev_y = scale_end_y;
                            }
                        } else if (nodeInfo.name.equalsIgnoreCase("cubicBezTo")) {
                            String p1_x, p1_y;
                            String p2_x, p2_y;
                            String end_x, end_y;
                            CubicBezierElement cubicToInfo = (CubicBezierElement) nodeInfo;

                            p1_x = cubicToInfo.getX1();
                            p1_y = cubicToInfo.getY1();
                            p2_x = cubicToInfo.getX2();
                            p2_y = cubicToInfo.getY2();
                            end_x = cubicToInfo.getX3();
                            end_y = cubicToInfo.getY3();

                            if (p1_x != null && p1_y != null && p2_x != null && p2_y != null && end_x != null && end_y != null) {
                                double adjust_i = 0, adjust_f = 0;
                                double eval_p1_x = shapeGeom.evaluateX(p1_x, last_w);
                                double eval_p1_y = shapeGeom.evaluateY(p1_y, last_h);
                                double eval_p2_x = shapeGeom.evaluateX(p2_x, last_w);
                                double eval_p2_y = shapeGeom.evaluateY(p2_y, last_h);
                                double eval_end_x = shapeGeom.evaluateX(end_x, last_w);
                                double eval_end_y = shapeGeom.evaluateY(end_y, last_h);

                                double scale_p1_x, scale_p1_y;
                                double scale_p2_x, scale_p2_y;
                                double scale_end_x, scale_end_y;

                                scale_p1_x = DrawingUtils.emuToPixelsDouble(eval_p1_x + adjust_i);
                                scale_p1_y = DrawingUtils.emuToPixelsDouble(eval_p1_y + adjust_i);
                                scale_p2_x = DrawingUtils.emuToPixelsDouble(eval_p2_x + adjust_i);
                                scale_p2_y = DrawingUtils.emuToPixelsDouble(eval_p2_y + adjust_i);
                                scale_end_x = DrawingUtils.emuToPixelsDouble(eval_end_x + adjust_f);
                                scale_end_y = DrawingUtils.emuToPixelsDouble(eval_end_y + adjust_f);

                                PathCommand ptItem = new PathCommand();
                                ptItem.type = PathCommand.CUBIC_TO;
                                ptItem.x1 = (float) scale_p1_x;
                                ptItem.y1 = (float) scale_p1_y;

                                ptItem.x2 = (float) scale_p2_x;
                                ptItem.y2 = (float) scale_p2_y;

                                ptItem.x3 = (float) scale_end_x;
                                ptItem.y3 = (float) scale_end_y;
                                path_info.commands.add(ptItem);

                                if (isFirstPoint) {
                                    start_point.x = (int) move_x;
                                    start_point.y = (int) move_y;
                                    draw_angle = DrawingUtils.angleBetweenPoints(move_x, move_y, scale_p1_x, scale_p1_y);
                                    angle_start = draw_angle;
                                    isFirstPoint = false;
                                }
                                end_point.x = (int) scale_end_x;
                                end_point.y = (int) scale_end_y;
                                draw_angle = DrawingUtils.angleBetweenPoints(scale_end_x, scale_end_y, scale_p2_x, scale_p2_y);
                                angle_end = draw_angle;
                                prev_x = scale_end_x;
                                prev_y = scale_end_y;
                            }

                        } else if (nodeInfo.name.equalsIgnoreCase("close")) {
                            PathCommand ptItem = new PathCommand();
                            ptItem.type = PathCommand.CLOSE;
                            path_info.commands.add(ptItem);

                            if (!isFirstPoint) {
                                end_point.x = (int) move_x;
                                end_point.y = (int) move_y;
                                draw_angle = DrawingUtils.angleBetweenPoints(move_x, move_y, prev_x, prev_y);
                                prev_x = move_x;
                                prev_y = move_y;
                                angle_end = draw_angle;
                            }
                        }
                    }
                    // The piece records the tracked points and angles together with the path's
                    // fill flag and extrusion attribute.
                    path_info.startPoint = start_point;
                    path_info.startAngle = (float) angle_start;
                    path_info.endPoint = end_point;
                    path_info.endAngle = (float) angle_end;
                    path_info.filled = path_fill;
                    path_info.extrusionOk = path_extru;
                    shapePiece.pieces.add(path_info);
                }
            }

            return shapePiece;
        }
        return null;
    }

    /**
     * Resolves the colour given inside the shape's font reference through the theme and the colour
     * scheme mapping. The result becomes the default text colour for the shape's text. It is null
     * when there is no font reference.
     */
    private String getShapeColor(ShapeNode shapeInfo){

        if (shapeInfo == null) {
            return null;
        }

        StyleReference fontRef = shapeInfo.getFontReference();

        Theme theme = null;

        if (fontRef != null) {
            theme = ((DocxModel) this.context.getDocument()).getTheme();

            return DrawingUtils.resolveColorChild(fontRef, getColorSchemeMapping(), null, theme);
        }
        return null;
    }

    /**
     * Compares with a tolerance of about 0.0001 radians. ellipseAngle uses it to catch right
     * angles that carry rounding error.
     */
    private static boolean nearlyEqual(double value, double target) {
        return Math.abs(value - target) < 9.999999747378752E-5d;
    }

    /**
     * Returns the fill reference element. It is passed to the fill parsers as the style reference
     * only when the shape has no direct fill.
     */
    private static XmlElement getStyleRef(ShapeNode shapeInfo) {
        return shapeInfo == null ? null : shapeInfo.getFillReference();
    }

    /**
     * Looks up the theme line style whose position is given by the line reference index. It is
     * null when the shape, the reference or the theme is missing.
     */
    private static LineProperties getThemeMatrix(ShapeNode shapeInfo, Theme theme) {
        if (shapeInfo == null)
            return null;

        StyleReference styleRef = null;
        styleRef = shapeInfo.getLineReference();
        if (styleRef == null) return null;

        int stroke_idx = 0;
        LineProperties stroke_matrix = null;

        stroke_idx = styleRef.getIndex();

        if (theme != null) {
            stroke_matrix = theme.getLineStyle(stroke_idx);
        }

        return stroke_matrix;
    }

    /**
     * Returns the line reference element. computeShapeBounds passes it to parseStroke, but only
     * when a theme line style was found.
     */
    private static XmlElement getEffectRef(ShapeNode shapeInfo) {
        if (shapeInfo == null)
            return null;

        return shapeInfo.getLineReference();
    }

    /**
     * Builds a SectionView for one shape: its bounds, fill, stroke and path, then any text from a
     * txBody or, failing that, a txSp element. width and height affect the result only when
     * mapping is null, because computeShapeBounds uses them only in that case.
     */
    public final SectionView convertShape(ShapeNode shapeInfo, float width, float height, ScaleMapping mapping) {
        if (shapeInfo == null) {
            return null;
        }
        SectionView view = new SectionView(shapeInfo.shapeId);
        view.setHidden(shapeInfo.isHidden());
        // computeShapeBounds must run before the text handling, since the text bounds below are
        // made relative to the view bounds it sets.
        RectF rectF = computeShapeBounds(view, shapeInfo, width, height, mapping);
        String shapeColor = getShapeColor(shapeInfo);
        XmlElement txBody = shapeInfo.getTextBody();
        // A text body that the typed accessor does not return is looked up by its child element
        // name instead.
        if (txBody == null) {
            txBody = shapeInfo.getChild("txBody");
        }
        if (txBody != null) {
            view.section = this.context.parseTextBox(txBody, shapeInfo, shapeColor);
            if (rectF != null) {
                view.textRect.set(rectF);
            }
            // A separate text transform replaces the text rectangle. Its position is made relative
            // to the shape. For example, a shape at x 100 with a text box at x 120 gives a text x
            // of 20, and the text rectangle becomes the text box size at the origin.
            TransformElement xfrm = shapeInfo.getTextTransform();
            if (xfrm != null) {
                ShapeBounds textBounds = buildBounds(xfrm, mapping, false);
                if (textBounds != null) {
                    view.textBounds = textBounds;
                    view.textBounds.x -= view.bounds.x;
                    view.textBounds.y -= view.bounds.y;
                    view.textRect.set(0.0f, 0.0f, textBounds.width, textBounds.height);
                }
            }
        } else if (shapeInfo.getChild("txSp") != null) {
            XmlElement txSp = shapeInfo.getChild("txSp");
            TextSection section = this.context.parseTextShape(txSp, shapeColor);
            section.ratioX = mapping.ratioX;
            section.ratioY = mapping.ratioY;
            section.wordWrap = false;
            view.section = section;
            if (rectF != null) {
                view.textRect.set(rectF);
            }
        }
        // The source data of the element is kept on the view so that the view can be traced back
        // to its XML.
        view.setSourceData(shapeInfo.getSourceData());
        return view;

    }

    /**
     * Builds a GroupView from a group shape element. It works out the hidden flag, pixel bounds,
     * child offset and child scale, and fill, then converts each child with a mapping that
     * includes this group's scale. It returns null when the group or its children are null.
     */
    public final GroupView convertGroup(GroupShapeElement group, float width, float height, ScaleMapping mapping) {
        boolean hidden;
        if (group == null || group.children == null) {
            return null;
        }
        Theme theme = ((DocxModel) this.context.getDocument()).getTheme();
        // The incoming mapping is copied so that scaling this group's children never changes the
        // caller's mapping object.
        ScaleMapping groupMapping = new ScaleMapping();
        if (mapping != null) {
            groupMapping.scaleX = mapping.scaleX;
            groupMapping.scaleY = mapping.scaleY;
            groupMapping.ratioX = mapping.ratioX;
            groupMapping.ratioY = mapping.ratioY;
        }
        GroupView groupView = new GroupView();

        // The hidden flag is read from a direct cNvPr first, then from cNvPr under nvGrpSpPr. Only
        // the exact value "1" marks the group hidden, and a missing attribute means visible.
        XmlElement cNvPr = group.getChild("cNvPr");
        if (cNvPr == null || cNvPr.getAttribute("hidden") == null) {
            XmlElement nvGrpSpPr = group.getChild("nvGrpSpPr");
            XmlElement nonVisualProps = null;
            if (nvGrpSpPr != null) {
                nonVisualProps = (NonVisualGroupElement) nvGrpSpPr;
            }
            if (nonVisualProps != null) {
                cNvPr = nonVisualProps.getChild("cNvPr");
                if (cNvPr == null || cNvPr.getAttribute("hidden") == null) {
                    hidden = false;
                } else {
                    hidden = cNvPr.getAttribute("hidden").equals("1");
                }
            } else {
                hidden = false;
            }
        } else {
            hidden = cNvPr.getAttribute("hidden").equals("1");
        }
        groupView.setHidden(hidden);

        XmlElement groupProps = group.getGroupShapeProperties();
        TransformElement groupXfrm = null;
        if (groupProps != null) {
            groupXfrm = (TransformElement) groupProps.getChild("xfrm");
        }

        GroupBounds groupBounds = null;
        // The group's own offset, extent, flips and rotation are converted to pixels and scaled by
        // the copied mapping. All four offset and extent values must be present, or no group
        // bounds are built from the transform.
        if (groupXfrm != null) {
            float scaleX = groupMapping.scaleX;
            float scaleY = groupMapping.scaleY;
            String offX = groupXfrm.getOffX();
            String offY = groupXfrm.getOffY();
            String extCx = groupXfrm.getExtCx();
            String extCy = groupXfrm.getExtCy();
            boolean flipH = groupXfrm.isFlipH();
            boolean flipV = groupXfrm.isFlipV();

            String rotation = groupXfrm.getRotation();
            float degrees = rotation != null ? Float.valueOf(rotation) / 60000.0f : 0.0f;
            if (extCx != null && extCy != null && offX != null && offY != null) {
                float offXPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(offX));
                float offYPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(offY));
                float extCxPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(extCx));
                float extCyPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(extCy));
                groupBounds = new GroupBounds();
                groupBounds.x = offXPx * scaleX;
                groupBounds.y = offYPx * scaleY;
                groupBounds.width = extCxPx * scaleX;
                groupBounds.height = extCyPx * scaleY;
                groupBounds.flipV = flipV;
                groupBounds.flipH = flipH;
                groupBounds.rotation = degrees;
                String childOffX = null;
                XmlElement chOffForX = groupXfrm.getChild("chOff");
                if (chOffForX != null) {
                    childOffX = chOffForX.getAttribute("x");
                }
                String childOffY = null;
                XmlElement chOffForY = groupXfrm.getChild("chOff");
                if (chOffForY != null) {
                    childOffY = chOffForY.getAttribute("y");
                }
                String childExtCx = null;
                XmlElement chExtForCx = groupXfrm.getChild("chExt");
                if (chExtForCx != null) {
                    childExtCx = chExtForCx.getAttribute("cx");
                }
                String childExtCy = null;
                XmlElement chExtForCy = groupXfrm.getChild("chExt");
                if (chExtForCy != null) {
                    childExtCy = chExtForCy.getAttribute("cy");
                }
                // The child offset gives the origin of the group's child coordinate space,
                // converted to pixels and scaled like the group offset.
                if (childOffX != null) {
                    groupBounds.childOffsetX = DrawingUtils.emuToPixelsDouble(Double.parseDouble(childOffX));
                    groupBounds.childOffsetX *= scaleX;
                }
                if (childOffY != null) {
                    groupBounds.childOffsetY = DrawingUtils.emuToPixelsDouble(Double.parseDouble(childOffY));
                    groupBounds.childOffsetY *= scaleY;
                }
                // The child scale is the group's extent divided by its child extent. For example,
                // an extent of 200 pixels over a child extent of 400 gives 0.5, so the children
                // shrink by half. A zero or near-zero extent leaves the value unchanged.
                if (childExtCx != null) {
                    float childExtCxPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(childExtCx));
                    if (childExtCxPx != 0.0f && extCxPx != 0.0f && Math.abs(childExtCxPx) > 0.001) {
                        groupBounds.childScaleX = extCxPx / childExtCxPx;
                    }
                }
                if (childExtCy != null) {
                    float childExtCyPx = DrawingUtils.emuToPixelsDouble(Double.parseDouble(childExtCy));
                    if (childExtCyPx != 0.0f && extCyPx != 0.0f && Math.abs(childExtCyPx) > 0.001) {
                        groupBounds.childScaleY = extCyPx / childExtCyPx;
                    }
                }
            }
        }
        // A group without a usable transform is given the caller's width and height as its size.
        if (groupBounds == null) {
            groupBounds = new GroupBounds();
            groupBounds.width = width;
            groupBounds.height = height;
        }
        // At the top level, the group is fitted into the size given by the caller. For example, a
        // group 400 pixels wide drawn into 200 gets ratioX 0.5. The scale is multiplied by that
        // ratio, the bounds take the given size, and the offsets and child offsets are rescaled.
        if (mapping == null) {
            groupMapping.ratioX = width / groupBounds.width;
            groupMapping.ratioY = height / groupBounds.height;
            groupMapping.scaleX *= groupMapping.ratioX;
            groupMapping.scaleY *= groupMapping.ratioY;
            groupBounds.width = width;
            groupBounds.height = height;
            groupBounds.x *= groupMapping.scaleX;
            groupBounds.y *= groupMapping.scaleY;
            groupBounds.childOffsetX *= groupMapping.scaleX;
            groupBounds.childOffsetY *= groupMapping.scaleY;
        }
        groupView.bounds = groupBounds;
        // After this step the mapping holds the group's child scale, so every child and nested
        // group below is converted in this group's child space.
        groupMapping.scaleX *= groupBounds.childScaleX;
        groupMapping.scaleY *= groupBounds.childScaleY;

        GroupShapeProperties groupShapeProps = group.getGroupShapeProperties();
        XmlElement groupFill = null;
        if (groupShapeProps != null) {
            groupFill = groupShapeProps.getFill();
        }
        // Only a fill given directly in the group properties is used, with no theme style
        // reference.
        if (groupFill != null) {
            groupView.fill = getFill(groupFill, getColorSchemeMapping(), null, theme);
        }
        // Each child is converted inside its own try block. An exception is printed and skips only
        // that child, and the loop continues with the next one.
        for (XmlElement child : (List<XmlElement>) group.children) {
            if (child != null) {
                try {
                    if (child.name.equalsIgnoreCase("sp")) {
                        // Shapes inside a group get zero parent sizes because the group mapping is
                        // non-null, so computeShapeBounds never uses those sizes.
                        groupView.addChild(convertShape((ShapeNode) child, 0.0f, 0.0f, groupMapping));
                    } else if (child.name.equalsIgnoreCase(DrawingNames.SHAPE)) {
                        groupView.addChild(convertShape((ShapeNode) child, 0.0f, 0.0f, groupMapping));
                    } else if (child.name.equalsIgnoreCase("pic")) {
                        // Pictures are converted by the body converter, which receives the group
                        // as well as the picture and the group mapping.
                        groupView.addChild(context.convertPicture(group, (PictureElement) child, groupMapping));
                    } else {
                        // A graphic frame is converted only when the name of its first graphic
                        // child is chart. The chart is sized from the frame's transform, scaled by
                        // the group mapping.
                        if (child.name.equalsIgnoreCase("graphicFrame")) {
                            GraphicElement graphic = ((GraphicFrameElement) child).getGraphic();
                            if (graphic != null) {
                                XmlElement graphicData = graphic.getChildAt(0);
                                if (graphicData != null) {
                                    String graphicType = graphicData.name;
                                    if (graphicType != null) {
                                        if (graphicType.equalsIgnoreCase("chart")) {
                                            GraphicFrameElement frame = (GraphicFrameElement) child;
                                            TransformElement frameXfrm = null;
                                            XmlElement frameXfrmElement = frame.getChild("xfrm");
                                            if (frameXfrmElement != null) {
                                                frameXfrm = (TransformElement) frameXfrmElement;
                                            }
                                            ShapeBounds chartBounds = buildBounds(frameXfrm, groupMapping, false);
                                            ChartView chartView = null;
                                            if (chartBounds != null) {
                                                GraphicElement frameGraphic = frame.getGraphic();
                                                if (frameGraphic != null && frameGraphic.children != null) {
                                                    XmlElement frameData = frameGraphic.getChildAt(0);
                                                    if (frameData != null && frameData.children != null) {
                                                        for (XmlElement dataItem : (List<XmlElement>) frameData.children) {
                                                            if (dataItem != null && dataItem.name != null && dataItem.name.equalsIgnoreCase("chart")) {
                                                                chartView = context.convertChart(frame, (ChartElement) dataItem.getChild("chart"), chartBounds.width, chartBounds.height, groupMapping);
                                                                chartView.setHidden(frame.isHidden());
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // chartView stays null when the frame has no transform
                                            // or no chart entry, and it is passed to addChild in
                                            // either case.
                                            groupView.addChild(chartView);
                                        }
                                    }
                                }
                            }
                        } else if (child.name.equalsIgnoreCase("grpSp")) {
                            // A nested group receives the mapping that already includes this
                            // group's child scale, so scales multiply down the tree.
                            GroupView childGroup = convertGroup((GroupShapeElement) child, 0.0f, 0.0f, groupMapping);
                            groupView.addChild(childGroup);
                        } else if (child.name.equalsIgnoreCase("cxnSp")) {
                            ConnectorElement connector = (ConnectorElement) child;
                            ConnectorView connectorView = null;
                            if (connector != null) {
                                Theme connectorTheme = ((DocxModel) this.context.getDocument()).getTheme();
                                TransformElement connectorXfrm = null;
                                XmlElement xfrmOwner = connector.getShapeProperties();
                                if (xfrmOwner != null) {
                                    connectorXfrm = (TransformElement) xfrmOwner.getChild("xfrm");
                                }
                                XmlElement geometry = null;
                                XmlElement geometryOwner = connector.getShapeProperties();
                                if (geometryOwner != null) {
                                    geometry = geometryOwner.getChild("prstGeom");
                                    if (geometry == null) {
                                        geometry = geometryOwner.getChild("custGeom");
                                    }
                                }
                                ShapeProperties fillOwner = connector.getShapeProperties();
                                XmlElement connectorFill = fillOwner != null ? fillOwner.getFill() : null;
                                LineProperties line = null;
                                ShapeProperties lineOwner = connector.getShapeProperties();
                                if (lineOwner != null) {
                                    line = lineOwner.getLine();
                                }
                                LineProperties themeLine = null;
                                // The theme line style comes from the connector's line reference
                                // index. When none is found, the reference is not passed to
                                // parseStroke.
                                StyleReference lineRef = connector.getLineReference();
                                if (lineRef != null) {
                                    themeLine = connectorTheme != null ? connectorTheme.getLineStyle(lineRef.getIndex()) : null;
                                }
                                StyleReference strokeRef = connector.getLineReference();
                                if (themeLine == null) {
                                    strokeRef = null;
                                }
                                LineProperties mergeMatrix = mergeMatrix(themeLine, line);
                                if (connectorXfrm != null) {
                                    String offX = connectorXfrm.getOffX();
                                    String offY = connectorXfrm.getOffY();
                                    String extCx = connectorXfrm.getExtCx();
                                    String extCy = connectorXfrm.getExtCy();
                                    // All four transform values must be present, or connectorView
                                    // stays null and is still passed to addChild below.
                                    if (!(extCx == null || extCy == null || offX == null || offY == null)) {
                                        connectorView = new ConnectorView();
                                        boolean connectorHidden = false;
                                        XmlElement nvCxnSpPr = connector.getChild("nvCxnSpPr");
                                        if (nvCxnSpPr != null) {
                                            XmlElement connectorCNvPr = nvCxnSpPr.getChild("cNvPr");
                                            if (connectorCNvPr != null) {
                                                String hiddenValue = connectorCNvPr.getAttribute("hidden");
                                                // Unlike the group check, the hidden value is
                                                // compared without regard to case, and an empty
                                                // value means visible.
                                                connectorHidden = !TextUtils.isEmpty(hiddenValue) && hiddenValue.equalsIgnoreCase("1");
                                            }
                                        }
                                        connectorView.setHidden(connectorHidden);
                                        ShapeBounds connectorBounds = buildBounds(connectorXfrm, groupMapping, false);
                                        if (connectorBounds != null) {
                                            connectorView.bounds.set(connectorBounds);
                                        }
                                        if (connectorFill != null) {
                                            connectorView.fill = getFill(connectorFill, getColorSchemeMapping(), null, connectorTheme);
                                        }
                                        if (mergeMatrix != null) {
                                            connectorView.stroke = DocxBodyConverter.parseStroke(mergeMatrix, getColorSchemeMapping(), strokeRef, connectorTheme);
                                        }
                                        // The connector rectangle is scaled by the group mapping
                                        // without the rotation swap that computeShapeBounds
                                        // applies.
                                        EmuRect connectorRect = new EmuRect();
                                        connectorRect.left = Double.parseDouble(offX);
                                        connectorRect.top = Double.parseDouble(offY);
                                        connectorRect.right = connectorRect.left + Double.parseDouble(extCx);
                                        connectorRect.bottom = connectorRect.top + Double.parseDouble(extCy);
                                        float scaleX = groupMapping.scaleX;
                                        float scaleY = groupMapping.scaleY;
                                        connectorRect.left *= (double) scaleX;
                                        connectorRect.right *= (double) scaleX;
                                        connectorRect.top *= (double) scaleY;
                                        connectorRect.bottom *= (double) scaleY;
                                        EmuRect fullRect = new EmuRect();
                                        fullRect.left = 0.0d;
                                        fullRect.top = 0.0d;
                                        fullRect.right = connectorRect.getWidth();
                                        fullRect.bottom = connectorRect.getHeight();
                                        EmuRect pathRect = new EmuRect();
                                        pathRect.left = 0.0d;
                                        pathRect.top = 0.0d;
                                        pathRect.right = connectorRect.getWidth();
                                        pathRect.bottom = connectorRect.getHeight();
                                        if (geometry != null) {
                                            String geometryType = geometry.name;
                                            if (geometryType != null) {
                                                if (geometryType.equalsIgnoreCase("custGeom")) {
                                                    ShapeGeometry customGeom = new ShapeGeometry(connectorRect);
                                                    customGeom.build((ShapeDefinition) geometry, null);
                                                    pathRect = customGeom.pathRect;
                                                    connectorView.path = buildPath(connectorRect, customGeom);
                                                } else if (geometryType.equalsIgnoreCase("prstGeom")) {
                                                    GeometryElement presetInfo = (GeometryElement) geometry;
                                                    String presetName = presetInfo.getAttribute("prst");
                                                    AdjustValueList adjustValues = presetInfo.getAdjustValues();
                                                    ShapeDefinition shapeGeometry = null;
                                                    if (presetName != null) {
                                                        shapeGeometry = PresetShapes.getShapeGeometry(presetName);
                                                        // For this preset the stroke is switched off, which
                                                        // needs the stroke set from the merged line
                                                        // properties above.
                                                        if (presetName.equalsIgnoreCase("wedgeRoundRectCallout")) {
                                                            connectorView.stroke.enabled = false;
                                                        }
                                                    }
                                                    if (shapeGeometry != null) {
                                                        ShapeGeometry createGeometry = createGeometry(connectorRect, presetName);
                                                        createGeometry.build(shapeGeometry, adjustValues);
                                                        pathRect = createGeometry.pathRect;
                                                        connectorView.path = buildPath(connectorRect, createGeometry);
                                                    }
                                                }
                                            }
                                        }
                                        new RectF().set(
                                            DrawingUtils.emuToPixelsDouble(pathRect.left),
                                            DrawingUtils.emuToPixelsDouble(pathRect.top),
                                            DrawingUtils.emuToPixelsDouble(pathRect.right),
                                            DrawingUtils.emuToPixelsDouble(pathRect.bottom)
                                        );
                                        // The connector's source data is attached only when a
                                        // ConnectorView was actually built.
                                        connectorView.setSourceData(connector.getSourceData());
                                    }
                                }
                            }
                            groupView.addChild(connectorView);
                        } else if (child.name.equalsIgnoreCase("AlternateContent")) {
                            // alternate content is not converted
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The group's source data is attached after all children are added, even when some
        // children failed to convert.
        groupView.setSourceData(group.getSourceData());
        return groupView;
    }

    /**
     * Converts every named child of a drawing element as a shape inside a view of the given size.
     * It returns null when the drawing or its children are null.
     */
    public final DrawingView convertDrawing(XmlElement drawing, float width, float height) {
        if (drawing == null || drawing.children == null) {
            return null;
        }
        DrawingView drawingView = new DrawingView();
        drawingView.bounds = new GroupBounds();
        drawingView.bounds.width = width;
        drawingView.bounds.height = height;
        // A single non-null mapping is shared by all children. This keeps their offsets in
        // buildBounds and makes computeShapeBounds take the mapping branch, so the width and
        // height passed on do not size the shapes.
        ScaleMapping mapping = new ScaleMapping();
        for (XmlElement child : (List<XmlElement>) drawing.children) {
            if (!(child == null || child.name == null)) {
                // Each child is tagged with the attribute isDrawingXML set to true before
                // conversion, which changes the parsed element itself. Every child is cast to
                // ShapeNode.
                child.setAttribute("isDrawingXML", "true");
                drawingView.addChild(convertShape((ShapeNode) child, width, height, mapping));
            }
        }
        drawingView.setSourceData(drawing.getSourceData());
        return drawingView;
    }

}
