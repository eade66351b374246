/*
 * Static helpers that convert between the unit systems found in Word and DrawingML markup, place
 * anchored drawings on a page, turn DrawingML color elements into "#aarrggbb" strings, and copy
 * inline CSS-like style text onto an XmlElement. Most unit methods are pure arithmetic: twips,
 * EMU, points, half-points, pixels, 16.16 fixed point, hundred-thousandths and 60000ths of a
 * degree. The position methods take page, margin and column edges from a DocumentRenderer's
 * PageGeometry or from a Metrics object and return one coordinate. Colors enter through
 * resolveColorValue, for a color element itself, or resolveColorChild, for an element that holds
 * one. Either picks a parser by element name; the parser builds an int color, runs it through
 * applyColorTransforms and formats it with formatArgbHex. Scheme colors may look themselves up
 * through the StyleResolver and recurse back into resolveColorChild, and preset and system names
 * come from two shared static maps.
 */
package com.SyneDor;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;

import com.SyneDor.docx2html.util.text.ValueParser;
import com.SyneDor.layout.AnchorProperties;
import com.SyneDor.layout.DocumentRenderer;
import com.SyneDor.layout.Metrics;
import com.quaviza.color.ColorTransform;
import com.quaviza.drawing.style.StyleKeys;
import com.quaviza.shape.XmlElement;
import com.quaviza.xml.drawingml.SchemeColorNode;
import com.quaviza.xml.drawingml.ScrgbColorNode;
import com.quaviza.xml.drawingml.SrgbColorNode;
import com.quaviza.xml.drawingml.StyleResolver;
import com.quaviza.xml.drawingml.SysColorNode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static members and keeps no per-call state except the lazily filled preset color map.
 */
public final class DrawingUtils {

  /**
   * 12700 EMU make one point and 9525 EMU make one pixel at 96 dpi, since 9525 = 12700 × 0.75.
   */
  private static final float EMU_PER_POINT = 12700f;
  private static final float EMU_PER_PIXEL = 9525f;

  /**
   * 72 points and 96 pixels make an inch, so a pixel is 0.75 pt and a point is 4/3 px.
   */
  private static final float PT_PER_PIXEL    = 0.75f;
  private static final float PIXEL_PER_PT    = 1.3333334f;

  /**
   * Threshold used by getPercentage to tell a plain hundredths value from one that carries extra
   * leading digits.
   */
  private static final int TEN_THOUSANDTH = 10000;


  static {
    new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ENGLISH));
  }


  /**
   * One twip is 1/20 of a point, so 12700 / 20 = 635 EMU; 1440 twips (one inch) give 914400 EMU.
   */
  public static final double twipsToEmu(double twips) {

    return twips * 635;
  }

  /**
   * Twentieths of a point to points, so 240 twips give 12 pt.
   */
  public static final double twipsToPoints(double twips) {

    return twips / 20d;
  }

  public static final double pointsToEmu(double points) {

    return points * EMU_PER_POINT;
  }

  /**
   * The long is divided as a float, so 914400 EMU give 96.0 px with no integer truncation.
   */
  public static final float emuToPixels(long emu) {
    return emu / EMU_PER_PIXEL;
  }

  /**
   * Same factor as emuToPixels, computed in double and narrowed to float at the end.
   */
  public static final float emuToPixelsDouble(double emu) {
    return (float) (emu / 9525d);
  }

  public static final float pixelsToEmu(float px) {
    return px * EMU_PER_PIXEL;
  }

  /**
   * DrawingML angles count 60000ths of a degree, so 5400000 gives 90.
   */
  public static final double angleFromOoxmlUnits(double i) {
    return i / 60000d;
  }

  /**
   * Returns radians in [-π, π] from the positive x axis to the vector from (cx, cy) to (x, y).
   */
  public static final double angleBetweenPoints(double cx, double cy, double x, double y) {
    double angle = Math.atan2(y - cy, x - cx);

    return angle;
  }

  /**
   * Brings a radian angle toward zero by whole turns while keeping its sign. Positive input ends
   * in (0, 2π]: 7 becomes 0.717, 4π becomes 2π. Negative input ends in [-2π, 0): -7 becomes
   * -0.717, while -1 stays -1. Zero is returned as is.
   */
  public static final double normalizeAngle(double angle) {

    final double twoPi = 2 * Math.PI;

    // A step is taken only when the result stays above zero, so the loop stops before crossing to
    // zero or below.
    while(angle > 0) {

      double tmpAngle = angle - twoPi;

      if (tmpAngle > 0) { angle = tmpAngle; } else { break; }
    }

    // Mirrors the first loop for negative angles, stopping before the result would reach zero or
    // above.
    while(angle < 0) {

      double tmpAngle = angle + twoPi;

      if (tmpAngle < 0) { angle = tmpAngle; } else { break; }
    }

    return angle;
  }

  /**
   * Multiplies by 4/3 without rounding, so 12 pt give 16.0 px.
   */
  public static final float pointsToPixelsScaled(float pt) {

    return pt * PIXEL_PER_PT;
  }

  /**
   * Inverse of pointsToPixelsScaled: 16 px give 12 pt.
   */
  public static final float scaleToPoints(float px) {

    return px * PT_PER_PIXEL;
  }

  public static final float pointsToPixelsLong(long pt) {

    return pt * PIXEL_PER_PT;
  }

  /**
   * Rounds to the nearest whole pixel, so 10 pt (13.33 px) give 13.
   */
  public static final int pointsToPixels(float pt) {

    return Math.round(pt * PIXEL_PER_PT);
  }
  
  /**
   * The factor is PIXEL_PER_PT widened to double. Math.round on a double gives a long, which is
   * cast to int. A null argument throws on unboxing.
   */
  public static final int pointsToPixelsRounded(Double points) {
      return (int) Math.round((points * 1.3333333730697632));
  }


  /**
   * Half-points are converted as if they were points, then halved: 24 half-points give 32 px / 2 =
   * 16 px, which is 12 pt.
   */
  public static final float halfPointsToPixels(float half) {

    return pointsToPixelsScaled(half) / 2f;
  }

  /**
   * 1440 twips and 96 px both make an inch, so a pixel is 15 twips and the factor is 1/15; 1440
   * twips give 96 px.
   */
  public static final float twipsToPixelsFloat(float twips) {

    return twips * 0.06666667f;
  }

  public static final float longToPixels(long lng) {

    return twipsToPixelsFloat((float)lng);
  }

  /**
   * 250 gives 2.5.
   */
  public static final float fromHundredths(int x) {

    return x / 100f;
  }

  public static final int getFractionalPart(int x) {

    // Java keeps the sign of the dividend, so -250 gives -50, not 50.
    return x % 100;
  }

  /**
   * Values of 10000 and above drop to their two lowest hundreds digits: 12345 gives 12345 / 100 =
   * 123, then 123 % 100 = 23. Values below 10000 are just divided: 5000 gives 50, and -5000 gives
   * -50.
   */
  public static final int getPercentage(int x) {

    if (x >= TEN_THOUSANDTH) {

      return getFractionalPart((x / 100));
    }
    else {

      return x / 100;
    }
  }

  // [0] counts ASCII letters and symbols, [1] counts every character except spaces and digits
  public static final int[] countTextCharacters(String val) {

    // Returned as is, {0, 0}, when the text is null or empty.
    int[] counter ={0, 0};

    if (! TextUtils.isEmpty(val)) {

      for (int lc = 0; lc < val.length(); lc++) {

        char ch = val.charAt(lc);
        // Only the ASCII space and the ten ASCII digits are skipped entirely; tabs, newlines and
        // non-ASCII characters reach the default branch.
        switch(ch){
        case ' ':
        case '0': case '1': case '2': case '3': case '4':
        case '5': case '6': case '7': case '8': case '9':
          break;
        default:
          // Together these ranges cover every printable ASCII character from '!' to '~' except the
          // digits. Counter [0] is therefore printable non-digit ASCII, and counter [1] adds
          // control and non-ASCII characters: "a 1é" gives {1, 2}.
          if ((ch >= 'a' && ch <= 'z')
              || (ch >= 'A' && ch <= 'Z')

              || (ch == '@')
              || (ch == '-')
              || (ch == '/')
              || ((ch >= '#') && (ch<= '&'))
              || ((ch >= '(') && (ch<= '+'))
              || ((ch >= '<') && (ch<= '>'))
              || ((ch >= '[') && (ch<= '`'))
              || ((ch >= '{') && (ch<= '~'))

              || ((ch >= '!') && (ch<= '"'))
              || ((ch == '\''))
              || ((ch == ','))
              || ((ch == '.'))
              || ((ch == ':'))
              || ((ch == ';'))
              || ((ch == '?'))) {
            counter[0]++;
          }
          counter[1]++;
          break;
        }
      }
    }

    return counter;
  }

  public static final float resolveHorizontalOffset(DocumentRenderer renderer, String relativeFrom, float offset, float textStart) {

    // Positions are measured from the left margin, so the page's left edge lies at minus the left
    // margin.
    PageSettings section = renderer.getPageGeometry().getSection(renderer.pageIndex);
    float pageStart = -renderer.getPageGeometry().getLeftMargin(section);
    boolean empty = TextUtils.isEmpty(relativeFrom);
    float position = 0f;

    // An empty relativeFrom is handled like "margin", and the offset is returned unchanged.
    if (!empty && !relativeFrom.equals("margin")) {

      if (relativeFrom.equals("page")) {

        // With a 96 px left margin and an offset of 10, the result is -96 + 10 = -86.
        position = pageStart + offset;
      }
      else if (relativeFrom.equals("text")) {

        // Any relativeFrom other than margin, page or text leaves position at 0.
        position = textStart + offset;
      }
    }
    else {

      position = 0f + offset;
    }

    return position;
  }

  /** Like resolveHorizontalOffset, downwards from the top margin: the page edge lies at minus it. */
  public static final float resolveVerticalOffset(DocumentRenderer renderer, String relativeFrom, float offset, float textTop) {

    if (TextUtils.isEmpty(relativeFrom) || relativeFrom.equals("margin")) {

      return offset;
    }
    if (relativeFrom.equals("page")) {

      PageSettings section = renderer.getPageGeometry().getSection(renderer.pageIndex);
      return -renderer.getPageGeometry().getTopMargin(section) + offset;
    }
    // Any other non-empty value, for example "line", returns 0 and drops the offset.
    return relativeFrom.equals("text") ? textTop + offset : 0f;
  }

  public static final float resolveHorizontalOffsetInColumn(DocumentRenderer renderer, String relativeFrom, float offset, float textStart,
                                                 int column, PageSettings section) {

    // Only the two lowest decimal digits pick the column, so 203 selects column 3.
    int columnIndex = column % 100;
    if (section == null) {

      // A null section falls back to the section of the renderer's current page, so callers may
      // pass null.
      section = renderer.getPageGeometry().getSection(renderer.pageIndex);
    }
    // Unlike resolveHorizontalOffset, the page edge here comes from getPageOffset rather than the
    // left margin.
    float pageStart = -renderer.getPageGeometry().getPageOffset(section);
    float columnStart = renderer.getPageGeometry().getColumnLeft(section, columnIndex);

    if (!TextUtils.isEmpty(relativeFrom) && !relativeFrom.equals("margin")) {

      if (relativeFrom.equals("page")) {

        return pageStart + offset;
      }
      if (relativeFrom.equals("text")) {

        return textStart + offset;
      }
      // Unrecognised non-empty values give 0 rather than a column-relative offset.
      return 0f;
    }

    // Unlike resolveHorizontalOffset, the default here is measured from the column's left edge.
    return columnStart + offset;
  }

  /**
   * Returns the coordinate of an item's leading edge for an alignment keyword. With wholePage the
   * bounds are the content area, narrowed by the renderer's wrap boundaries; otherwise they are
   * the column edges. align must not be null, and a keyword outside the lists below gives 0.
   */
  public static final float resolveAlignedPosition(DocumentRenderer renderer, String align, String relativeFrom, float size,
                                            boolean wholePage, PageSettings section, int column) {

    PageGeometry geometry = renderer.getPageGeometry();
    if (section == null) {

      section = geometry.getSection(renderer.pageIndex);
    }

    float start;
    float pageStart;
    float end;
    float pageEnd;

    if (wholePage) {

      // contentLeft and contentRight narrow the text area by the renderer's left and right
      // boundaries at its current y.
      start = contentLeft(geometry, renderer);
      pageStart = -geometry.getLeftMargin(section);
      end = contentRight(geometry, section, renderer);
      pageEnd = geometry.getPageRight(section);
    }
    else {

      // Same two-digit column index rule as resolveHorizontalOffsetInColumn.
      int columnIndex = column % 100;
      start = geometry.getColumnLeft(section, columnIndex);
      end = geometry.getColumnRight(section, columnIndex, true);
      pageStart = -geometry.getPageOffset(section);
      pageEnd = geometry.getPageWidth(section) + pageStart;
    }

    if (align.equals("center")) {

      if (TextUtils.isEmpty(relativeFrom) || relativeFrom.equals("margin")) {

        // The item is centred between start and end: start 0, end 400, size 100 give (400 + 0 -
        // 100) / 2 = 150.
        return (end + start - size) / 2f;
      }
      if (relativeFrom.equals("page")) {

        // Centres on the full page width, then shifts by pageStart so the result is in
        // margin-relative coordinates.
        return (geometry.getPageWidth(section) - size) / 2f + pageStart;
      }
      return 0f;
    }

    // Horizontal and vertical keywords share a branch, and the bounds used are always the
    // horizontal ones. Here relativeFrom must not be null, and an empty value gives 0, unlike the
    // center branch.
    if (align.equals("left") || align.equals("top") || align.equals("inside")) {

      if (relativeFrom.equals("margin")) {

        return start;
      }
      if (relativeFrom.equals("page")) {

        return pageStart;
      }
      return 0f;
    }

    if (align.equals("right") || align.equals("bottom") || align.equals("outside")) {

      if (relativeFrom.equals("margin")) {

        // Subtracting size puts the item's right edge on the bound, not its left edge.
        return end - size;
      }
      if (relativeFrom.equals("page")) {

        return pageEnd - size;
      }
      return 0f;
    }

    if (align.equals("inline")) {

      return 0f;
    }

    return 0f;
  }

  /**
   * Unlike the PageGeometry-based methods, this one reads ready-made rectangles from Metrics. An
   * alignment keyword returns an absolute edge and ignores both offsets. Otherwise the offset plus
   * the anchor's own horizontal offset is added to the reference edge. Keywords are compared
   * without regard to case.
   */
  public static final float horizontalPosition(AnchorProperties anchor, float offset, float width, Metrics metrics) {

    String relativeFrom = anchor.horizontalRelativeFrom;
    String align = anchor.horizontalAlign;
    RectF margin = metrics.marginRect;
    RectF page = metrics.pageRect;

    if (TextUtils.isEmpty(align)) {

      // An empty string matches no keyword, so a missing alignment always falls through to the
      // offset path.
      align = "";
    }

    // Used only when no alignment keyword matches. With a null relativeFrom it is returned with no
    // reference edge added.
    float position = offset + anchor.horizontalOffset;

    if (relativeFrom != null) {

      if (relativeFrom.equalsIgnoreCase("margin")) {

        if (align.equalsIgnoreCase("left")) {

          return margin.left;
        }
        if (align.equalsIgnoreCase("center")) {

          // Margin left 72, margin width 468 and width 100 give 72 + (468 - 100) / 2 = 256.
          return margin.left + (margin.width() - width) / 2f;
        }
        if (align.equalsIgnoreCase("right")) {

          return margin.right - width;
        }
        position += margin.left;
      }
      else if (relativeFrom.equalsIgnoreCase("page")) {

        if (align.equalsIgnoreCase("left")) {

          return page.left;
        }
        if (align.equalsIgnoreCase("center")) {

          return page.left + (page.width() - width) / 2f;
        }
        if (align.equalsIgnoreCase("right")) {

          return page.right - width;
        }
        position += page.left;
      }
      else if (relativeFrom.equalsIgnoreCase("column") || relativeFrom.equalsIgnoreCase("text")) {

        if (align.equalsIgnoreCase("left")) {

          return metrics.columnLeft;
        }
        if (align.equalsIgnoreCase("center")) {

          // The column span is taken from columnLeft to the right margin, so centring and right
          // alignment both use margin.right as the far edge.
          return metrics.columnLeft + (margin.right - metrics.columnLeft - width) / 2f;
        }
        if (align.equalsIgnoreCase("right")) {

          return margin.right - width;
        }
        position += metrics.columnLeft;
      }
      else if (relativeFrom.equalsIgnoreCase("character")) {

        // Character-relative anchors accept only offsets; alignment keywords are ignored here.
        position += metrics.characterLeft;
      }
      else if (relativeFrom.equalsIgnoreCase("leftMargin") || relativeFrom.equalsIgnoreCase("left-margin-area")
               || relativeFrom.equalsIgnoreCase("insideMargin")) {

        if (align.equalsIgnoreCase("left")) {

          return page.left;
        }
        if (align.equalsIgnoreCase("center")) {

          // The area between the page's left edge and the left margin is used: page.left 0,
          // margin.left 72 and width 32 give 20.
          return page.left + (margin.left - page.left - width) / 2f;
        }
        if (align.equalsIgnoreCase("right")) {

          return margin.left - width;
        }
        position += page.left;
      }
      else if (relativeFrom.equalsIgnoreCase("rightMargin") || relativeFrom.equalsIgnoreCase("outsideMargin")) {

        if (align.equalsIgnoreCase("left")) {

          return margin.right;
        }
        if (align.equalsIgnoreCase("right")) {

          return page.right - width;
        }
        if (align.equalsIgnoreCase("center")) {

          // Centres within the strip between the right margin and the page's right edge.
          return margin.right + (page.right - margin.right - width) / 2f;
        }
        position += margin.right;
      }
      else {

        // An unknown relativeFrom keeps the raw offsets with no reference edge.
        return position;
      }
    }

    return position;
  }

  public static final float verticalPosition(AnchorProperties anchor, float offset, float height, Metrics metrics,
                                             float insideHeight, float outsideHeight) {

    String relativeFrom = anchor.verticalRelativeFrom;
    String align = anchor.verticalAlign;
    RectF margin = metrics.marginRect;
    RectF page = metrics.pageRect;
    float position = offset + anchor.verticalOffset;

    if (align == null) {

      // "default" matches no keyword, so a null alignment uses the offset path in every branch.
      align = "default";
    }

    if (relativeFrom != null) {

      if (relativeFrom.equalsIgnoreCase("margin")) {

        // Relative to the margin, "inside" is treated as top and "outside" as bottom.
        if (align.equalsIgnoreCase("top") || align.equalsIgnoreCase("inside")) {

          return margin.top;
        }
        if (align.equalsIgnoreCase("center")) {

          return margin.top + (margin.height() - height) / 2f;
        }
        if (align.equalsIgnoreCase("bottom") || align.equalsIgnoreCase("outside")) {

          return margin.bottom - height;
        }
        return position + margin.top;
      }
      else if (relativeFrom.equalsIgnoreCase("page")) {

        if (align.equalsIgnoreCase("top")) {

          return page.top;
        }
        if (align.equalsIgnoreCase("center")) {

          return page.top + (page.height() - height) / 2f;
        }
        if (align.equalsIgnoreCase("bottom")) {

          return page.bottom - height;
        }
        if (align.equalsIgnoreCase("inside")) {

          // Page-relative inside and outside placement use half of the caller's insideHeight and
          // outsideHeight rather than the margin rectangle.
          return page.top + insideHeight / 2f;
        }
        if (align.equalsIgnoreCase("outside")) {

          return page.bottom - outsideHeight / 2f - height;
        }
        return position + page.top;
      }
      else if (relativeFrom.equalsIgnoreCase("insideMargin") || relativeFrom.equalsIgnoreCase("inner-margin-area")
               || relativeFrom.equalsIgnoreCase("topMargin") || relativeFrom.equalsIgnoreCase("top-margin-area")
               || relativeFrom.equalsIgnoreCase("outsideMargin") || relativeFrom.equalsIgnoreCase("outer-margin-area")) {

        // All three margin pairs here use the strip between the page top and the top margin, so
        // insideMargin and outsideMargin are placed in the top margin area.
        if (align.equalsIgnoreCase("top") || align.equalsIgnoreCase("inside")) {

          return page.top;
        }
        if (align.equalsIgnoreCase("center")) {

          return page.top + (margin.top - page.top - height) / 2f;
        }
        if (align.equalsIgnoreCase("bottom") || align.equalsIgnoreCase("outside")) {

          return margin.top - height;
        }
        return position + page.top;
      }
      else if (relativeFrom.equalsIgnoreCase("line")) {

        // lineTop is added before alignment, so center and bottom are measured against the line
        // top plus offsets, not against a line box.
        position += metrics.lineTop;
        if (align.equalsIgnoreCase("center")) {

          // Centres the item on the anchor point: position 100 and height 40 give 80.
          return position - height / 2f;
        }
        if (align.equalsIgnoreCase("bottom") || align.equalsIgnoreCase("outside")) {

          return position - height;
        }
        return position;
      }
      else if (relativeFrom.equalsIgnoreCase("paragraph") || relativeFrom.equalsIgnoreCase("text")) {

        // Paragraph and text anchors ignore alignment and only add the line top to the offsets.
        return position + metrics.lineTop;
      }
      else if (relativeFrom.equalsIgnoreCase("bottomMargin") || relativeFrom.equalsIgnoreCase("bottom-margin-area")) {

        if (align.equalsIgnoreCase("top") || align.equalsIgnoreCase("inside")) {

          return margin.bottom;
        }
        if (align.equalsIgnoreCase("center")) {

          // Centres within the strip between the bottom margin and the page's bottom edge.
          return margin.bottom + (page.bottom - margin.bottom - height) / 2f;
        }
        if (align.equalsIgnoreCase("bottom") || align.equalsIgnoreCase("outside")) {

          return page.bottom - height;
        }
        return position + margin.bottom;
      }
      else {

        return position;
      }
    }

    return position;
  }

  public static final float contentRight(PageGeometry geometry, PageSettings section, DocumentRenderer renderer) {

    // Starts from the section's content right edge; a right wrap boundary can only pull it left.
    float right = geometry.getContentRight(section);

    // In compat mode, or with no right boundary, the section edge is used as is.
    return renderer.rightBoundary != null && !PageGeometry.isCompatMode()
        ? Math.min(right, renderer.rightBoundary.getExtent(renderer.currentY, 0f, false, false))
        : right;
  }

  public static final float contentLeft(PageGeometry geometry, DocumentRenderer renderer) {

    // Without a left boundary, or in compat mode, the content starts at 0 in margin-relative
    // coordinates.
    return renderer.leftBoundary != null && !PageGeometry.isCompatMode()
        ? renderer.leftBoundary.getExtent(renderer.currentY, 0f, false, false)
        : 0f;
  }

  // 16.16 fixed point value
  public static final float fixedPointToFloat(int fixed) {

    // The arithmetic shift keeps the sign of the whole part, while the masked fraction is always
    // non-negative. So 0x00018000 gives 1 + 0.5 = 1.5, and 0xFFFF8000 gives -1 + 0.5 = -0.5.
    double whole = fixed >> 16;
    double fraction = fixed & 0xFFFF;

    return (float) (whole + fraction / 65536d);
  }

  public static final float parseHundredThousandths(String val, float defaultValue) {

    float dim = 0f;

    if (val != null) {

      try {
        // "50000" gives 0.5; null or text that is not a number leaves the result at 0.
        dim = Float.parseFloat(val) / (float)100000;
      }
      catch(Exception nfex) {
      }
    }

    return dim;
  }

  public static final float parsePercentage(String val) {

    float dim = 0f;
    if (val != null) {

      try {

        // Dividing by 1000 and then 100 is a division by 100000, so "75000" gives 0.75. Only
        // NumberFormatException is caught, and null input gives 0.
        dim = Float.valueOf(val) / 1000 / 100;
      }
      catch(NumberFormatException nfex) {
      }
    }

    return dim;
  }

  public static final float parseAngle(String val) {

    float dim = 0f;

    if (val != null) {

      try {

        // "5400000" gives 90 degrees; null or a bad number gives 0.
        dim = Float.valueOf(val) / 60000;
      }
      catch(NumberFormatException nfex) {

      }
    }

    return dim;
  }

  public static final float parseHalfPoints(String val) {

    float dim = 0f;

    try {

      // On a bad number the stack trace is printed and dim stays 0, so the method returns 0.
      dim = Float.parseFloat(val);
    }
    catch(NumberFormatException nfex) {

      nfex.printStackTrace();
    }

    // Half-points are halved and then scaled by 4/3: "24" gives 12 pt, which is 16 px.
    return (1.3333333333333333f * dim / 2);
  }

  public static int twipsToPixels(long twips) {

    // The long is widened to float for twipsToPixelsFloat, and Math.round on a float gives an int;
    // 1440 twips give 96.
    return Math.round(twipsToPixelsFloat(twips));
  }
  public static final float parseTwipsToPixels(String val) {

    float dim = 0f;

    // Empty or unparsable text counts as 0 twips and gives 0 px.
    if (!TextUtils.isEmpty(val)) {

      try {

        dim = Float.parseFloat(val);
      }
      catch(Exception nfex) {

      }
    }

    return twipsToPixelsFloat(dim);
  }

  public static final float parseEmuToPixels(String val) {

    float dim = 0f;

    if (val != null) {

      try {

        // Long.parseLong rejects decimals, so "914400" gives 96 px while "9525.5" fails and gives
        // 0.
        dim = Long.parseLong(val) / EMU_PER_PIXEL;
      }
      catch(Exception nfex) {

      }
    }

    return dim;
  }

  public static final float parseFloatOrDefault(String val, float defaultValue) {

    float dim = defaultValue;

    try {

      // Any failure, including a null string, keeps defaultValue.
      dim = Float.parseFloat(val);
    }
    catch (Exception ex) {

    }

    return dim;
  }

  public static final float parseFixedPoint(String val, float defaultValue) {

    float dim = 0f;

    if (val != null) {

      try {

        // Divides by 65536 as 16.16 fixed point, so "98304" gives 1.5. Null or a bad number gives
        // 0.
        dim = Float.parseFloat(val) / (float)0x10000;
      }
      catch(Exception nfex) {

      }
    }

    return dim;
  }
  
  // swaps the red and blue bytes and makes the color opaque
  public static final Integer bgrToArgb(int bgrColor) {
    // The top byte is dropped before the swap, so any alpha in the input is lost. 0x0000FF becomes
    // 0xFFFF0000.
    int mask = bgrColor & 0xFFFFFF;
    int b = ((mask & 0xFF)<<16);
    int g = (mask & 0xFF00);
    int r = (mask>>16)&0xFF;
    return (0xFF000000) | (b | g | r);
  }
  
  /**
   * Indices 1 to 16 map to fixed RGB values with full alpha; 0, negatives and anything above 16
   * give null.
   */
  public static final Integer getIndexedColor(int colorIndex) {

    Integer clrRet = null;

    if (colorIndex == 1) {

      clrRet = Color.rgb(0,0,0);
    }

    if (colorIndex == 2) {

      clrRet = Color.rgb(0,0,255);
    }

    if (colorIndex == 3) {

      clrRet = Color.rgb(0,255,255);
    }

    if (colorIndex == 4) {

      clrRet = Color.rgb(0,255,0);
    }

    if (colorIndex == 5) {

      clrRet = Color.rgb(255,0,255);
    }

    if (colorIndex == 6) {

      clrRet = Color.rgb(255,0,0);
    }

    if (colorIndex == 7) {

      clrRet = Color.rgb(255,255,0);
    }

    if (colorIndex == 8) {

      clrRet = Color.rgb(255,255,255);
    }

    if (colorIndex == 9) {

      clrRet = Color.rgb(0,0,139);
    }

    if (colorIndex == 10) {

      clrRet = Color.rgb(0,139,139);
    }

    if (colorIndex == 11) {

      clrRet = Color.rgb(0,100,0);
    }

    if (colorIndex == 12) {

      clrRet = Color.rgb(128,0,128);
    }

    if (colorIndex == 13) {

      clrRet = Color.rgb(139,0,0);
    }

    if (colorIndex == 14) {

      clrRet = Color.rgb(128,128,0);
    }

    if (colorIndex == 15) {

      clrRet = Color.rgb(169,169,169);
    }

    if (colorIndex == 16) {

      clrRet = Color.rgb(211,211,211);
    }

    return clrRet;
  }

  public static final Integer parseStyleColor(String styleName, XmlElement resolveWith, XmlElement srcElm, StyleResolver styleResolver) {

    // Returns null when styleName is null, styleResolver is null, no style matches, or the style
    // has no color child that parses.
    if (styleName == null) {

      return null;
    }
    if (styleName != null && styleResolver != null) {

      XmlElement style = styleResolver.findStyle(styleName);
      if (style != null) {

        // Only the style's own color child is read, with no color map or placeholder source. A
        // null result makes parseColor throw, which is turned into null.
        String color = resolveColorChild(style, null, null, styleResolver);
        try {
          // formatArgbHex output is "#aarrggbb", which Color.parseColor accepts.
          return Color.parseColor(color);
        }
        catch(Exception ex) {
          return null;
        }
      }
    }

    return null;
  }

  public static final String resolveColorValue(XmlElement fontColorAttr, XmlElement resolveWith, XmlElement srcElm, StyleResolver styleResolver) {

    if (fontColorAttr == null) {

      return null;
    }
    // Element names are compared without regard to case, and any name not listed gives null.
    if (fontColorAttr.name.equalsIgnoreCase("scrgbClr")) {

      return parseScrgbColor(fontColorAttr);
    }
    if (fontColorAttr.name.equalsIgnoreCase("srgbClr")) {

      return parseSrgbColor(fontColorAttr);
    }

    if (fontColorAttr.name.equalsIgnoreCase("hslClr")) {

      return parseHslColor(fontColorAttr);
    }
    if (fontColorAttr.name.equalsIgnoreCase("sysClr")) {

      return parseSysColor(fontColorAttr);
    }
    if (fontColorAttr.name.equalsIgnoreCase("schemeClr")) {

      // Only scheme colors use resolveWith, srcElm and styleResolver; the other kinds are
      // self-contained.
      return resolveSchemeColor(fontColorAttr,
                                resolveWith, srcElm,
                                styleResolver);
    }

    if (fontColorAttr.name.equalsIgnoreCase("prstClr") ||
        fontColorAttr.name.equalsIgnoreCase("prst")) {
      return parsePresetColor(fontColorAttr);
    }

    return null;
  }


  private static final String parseScrgbColor(final XmlElement fontColorAttr) {
    if(fontColorAttr == null) {
      return null;
    }
    ScrgbColorNode scrgbNode = (ScrgbColorNode)fontColorAttr;
    String rVal = scrgbNode.getAttribute("r");
    String gVal = scrgbNode.getAttribute("g");
    String bVal = scrgbNode.getAttribute("b");

    // All three channels are required; a missing one gives null.
    if(rVal != null && gVal != null && bVal != null) {
      try {
        // Channels are in hundred-thousandths of full intensity and are truncated to 0–255: 50000
        // gives 255 × 50000 / 100000 = 127.5, stored as 127.
        int red = (int)(((float)255*(float)Float.valueOf(rVal))/(float)100000);
        int green = (int)(((float)255*(float)Float.valueOf(gVal))/(float)100000);
        int blue = (int)(((float)255*(float)Float.valueOf(bVal))/(float)100000);
        return formatArgbHex(
                             applyColorTransforms(
                                                  Color.rgb(red, green, blue),
                                                  fontColorAttr));
      }
      catch(Exception e) {
        return null;
      }
    }
    return null;
  }
  private static final String parseSrgbColor(final XmlElement fontColorAttr) {
    if (fontColorAttr == null) {
      return null;
    }
    // val is six hex digits without '#', so "FF0000" becomes "#ffff0000".
    String val = ((SrgbColorNode) fontColorAttr).getAttribute("val");

    if (val != null) {
      try {
        return formatArgbHex(
                             applyColorTransforms(Color.parseColor("#"+val),
                                                  fontColorAttr));
      }
      catch(Exception ex) {
        // Bad hex makes Color.parseColor throw, which gives null instead of a default color.
        return null;
      }
    }

    return null;
  }
  private static final String parseHslColor(final XmlElement fontColorAttr) {

    if (fontColorAttr == null) {

        return null;
    }

    // Each of hue, sat and lum stays -1 when absent or not an integer before ColorTransform
    // receives it.
    String strHue = fontColorAttr.getAttribute("hue");
    int hue = -1;
    if (strHue != null) {

      try {

        hue = Integer.parseInt(strHue);
      }
      catch (Exception ex) {

      }
    }

    String strSat = fontColorAttr.getAttribute("sat");
    int sat = -1;
    if (strSat != null) {

      try {

        sat = Integer.parseInt(strSat);
      }
      catch (Exception ex) {

      }
    }

    String strLum = fontColorAttr.getAttribute("lum");
    int lum = -1;
    if (strLum != null) {

      try {

        lum = Integer.parseInt(strLum);
      }
      catch (Exception ex) {

      }
    }

    ColorTransform ct = new ColorTransform(hue, sat, lum);

    int color = ct.build();
    return formatArgbHex(applyColorTransforms(color, fontColorAttr));
  }
  private static final String parseSysColor(final XmlElement fontColorAttr) {

    if (fontColorAttr == null) {

        return null;
    }

    SysColorNode sysColorNode = (SysColorNode) fontColorAttr;
    String val = sysColorNode.getAttribute("val");
    String lastClr = sysColorNode.getAttribute("lastClr");
   
    // The fallback when neither attribute yields a color.
    String colorStr = "#000000";

    if(val != null) {
        // A val that is missing from the system color map leaves the color black; lastClr is read
        // only when val is absent.
        String colResult = (String) systemColors.get(val);
        if(colResult != null) {

            colorStr = colResult;
        }
    }
    else if(lastClr != null) {

        // lastClr is six hex digits, so it gets the '#' that Color.parseColor requires.
        colorStr = "#"+lastClr;
    }

    try{

      String color = formatArgbHex(
                                   applyColorTransforms(Color.parseColor(colorStr), fontColorAttr));
      return color;
    }
    catch(Exception ex){
      return null;
    }

  }

  private static final String parsePresetColor(final XmlElement fontColorAttr) {

    if (fontColorAttr == null) {

      return null;
    }

    // Names are matched case-sensitively against the preset map; a missing or unknown name gives
    // null.
    String val = fontColorAttr.getAttribute("val");
    if (val != null) {

      try {

        if (getPresetColorMap().containsKey(val)) {

          return formatArgbHex(applyColorTransforms(((Integer) getPresetColorMap().get(val)).intValue(), fontColorAttr));
        }
      }
      catch(Exception ex) {
      }
    }

    return null;
  }

  public static final String formatArgbHex(int argb) {

    // Lower-case, zero-padded to eight digits with alpha first. Opaque red, Color.rgb(255, 0, 0),
    // gives "#ffff0000".
    String formatted = String.format("#%08x", argb);

    return formatted;
  }

  /**
   * Resolves a schemeClr node in stages: alias rewrite, color-map lookup through resolveWith, then
   * a named style from styleResolver, with the preset map as the last resort. The node's own
   * transforms are applied to whatever color is found.
   */
  private static final String resolveSchemeColor(final XmlElement fontColorAttr,
                                            final XmlElement resolveWith,
                                            final XmlElement srcElm,
                                            final StyleResolver styleResolver) {

    if (fontColorAttr == null) {

      return null;
    }

    String typeOfescClr = ((SchemeColorNode)fontColorAttr).getAttribute("val");
    if(typeOfescClr != null) {

      // The text and background aliases are compared case-sensitively and rewritten to their dark
      // and light slots; the color map is looked up under the original key (t1, t2, bg1, bg2).
      if (TextUtils.equals(typeOfescClr, "tx1")) {

        typeOfescClr = "dk1";
      }
      else if (TextUtils.equals(typeOfescClr, "tx2")) {

        typeOfescClr = "dk2";
      }
      else if (TextUtils.equals(typeOfescClr, "bg1")) {

        typeOfescClr = "lt1";
      }
      else if (TextUtils.equals(typeOfescClr, "bg2")) {

        typeOfescClr = "lt2";
      }
      else if(typeOfescClr.equalsIgnoreCase("phClr")) {


        // phClr takes the color of srcElm's color child and then applies this node's transforms
        // over it. A null result, or one that fails to parse, is not caught here.
        String phClr = resolveColorChild(srcElm, resolveWith, srcElm, styleResolver);
        if(phClr != null) {
          String color = formatArgbHex(
                                       applyColorTransforms(Color.parseColor(phClr),
                                                            fontColorAttr));
          return color;
        }
        return null;
      }

      String mapping;
      if(resolveWith != null) {
        // The map attribute is looked up under the original val with "tx" shortened to "t". A
        // missing attribute leaves the alias-rewritten name in place.
        mapping = resolveWith.getAttribute(fontColorAttr.getAttribute("val").replace("tx", "t"));
      }
      else {
        // Without a color map the key is used as is, so the rest of the lookup runs on the
        // rewritten name.
        mapping = typeOfescClr;
      }
      if(mapping != null) {

        typeOfescClr = mapping;
      }

      // With no styleResolver nothing is looked up and the method returns null, even for names in
      // the preset map.
      if(typeOfescClr != null && styleResolver != null) {

        XmlElement clrFound = styleResolver.findStyle(typeOfescClr);
        if(clrFound == null) {

          try{
            // An unknown name makes get return null, and unboxing it throws. That exception is
            // caught and returns null.
            int clrCode = ((Integer) getPresetColorMap().get(typeOfescClr)).intValue();

            return formatArgbHex(applyColorTransforms(clrCode, fontColorAttr));
          }
          catch(Exception ex){
            return null;
          }
        }
        else{
          // Recurses into resolveColorChild with the same map and placeholder source, so a theme
          // entry that is itself a schemeClr is resolved again through this method.
          String color = resolveColorChild(clrFound, resolveWith, srcElm, styleResolver);
          try{
            int clrCode = Color.parseColor(color);
            return formatArgbHex(
                                 applyColorTransforms(clrCode, fontColorAttr));
          }
          catch(Exception ex){
            return null;
          }
        }
      }
    }

    return null;
  }





  /**
   * Filled by getPresetColorMap on first use. Keys are case-sensitive names and values are opaque
   * Android color ints.
   */
  private static Map presetColors = new HashMap();

  /**
   * Maps sysClr val names to "#rrggbb" strings that parseSysColor passes to Color.parseColor.
   */
  private static HashMap systemColors = new SystemColorMap();

  private static final Map getPresetColorMap() {

    synchronized(presetColors) {

      // Only an empty map is filled, so the entries are built once and later calls return the same
      // map.
      if(presetColors.size() <= 0) {

        presetColors = new HashMap();
        presetColors.put("aliceBlue",            Color.rgb(240,248,255));
        presetColors.put("antiqueWhite",         Color.rgb(250,235,215));
        presetColors.put("aqua",                 Color.rgb(0,255,255));
        presetColors.put("aquamarine",           Color.rgb(127,255,212));
        presetColors.put("azure",                Color.rgb(240,255,255));
        presetColors.put("beige",                Color.rgb(245,245,220));
        presetColors.put("bisque",               Color.rgb(255,228,196));
        presetColors.put("black",                Color.rgb( 0 ,  0 , 0));
        presetColors.put("blanchedAlmond",       Color.rgb(255,235,205));
        presetColors.put("blue",                 Color.rgb(  0,  0,255));
        presetColors.put("blueViolet",           Color.rgb(138, 43,226));
        presetColors.put("brown",                Color.rgb(165, 42, 42));
        presetColors.put("burlyWood",            Color.rgb(222,184,135));
        presetColors.put("cadetBlue",            Color.rgb( 95,158,160));
        presetColors.put("chartreuse",           Color.rgb(127,255,  0));
        presetColors.put("chocolate",            Color.rgb(210,105, 30));
        presetColors.put("coral",                Color.rgb(255,127, 80));
        presetColors.put("cornflowerBlue",       Color.rgb(100,149,237));
        presetColors.put("crimson",              Color.rgb(220, 20, 60));
        presetColors.put("cyan",                 Color.rgb(  0,255,255));
        presetColors.put("deepPink",             Color.rgb(255, 20,147));
        presetColors.put("deepSkyBlue",          Color.rgb(  0,191,255));
        presetColors.put("dimGray",              Color.rgb(105,105,105));
        presetColors.put("dkBlue",               Color.rgb(  0,  0,139));
        presetColors.put("dkCyan",               Color.rgb(  0,139,139));
        presetColors.put("dkGoldenrod",          Color.rgb(184,134, 11));
        presetColors.put("dkGray",               Color.rgb(169,169,169));
        presetColors.put("dkGreen",              Color.rgb(  0,100,  0));
        presetColors.put("dkKhaki",              Color.rgb(189,183,107));
        presetColors.put("dkMagenta",            Color.rgb(139,  0,139));
        presetColors.put("dkOliveGreen",         Color.rgb( 85,107, 47));
        presetColors.put("dkOrange",             Color.rgb(255,140,  0));
        presetColors.put("dkOrchid",             Color.rgb(153, 50,204));
        presetColors.put("dkRed",                Color.rgb(139,  0,  0));
        presetColors.put("dkSalmon",             Color.rgb(233,150,122));
        presetColors.put("dkSeaGreen",           Color.rgb(143,188,139));
        presetColors.put("dkSlateBlue",          Color.rgb( 72, 61,139));
        presetColors.put("dkSlateGray",          Color.rgb( 47, 79, 79));
        presetColors.put("dkTurquoise",          Color.rgb(  0,206,209));
        presetColors.put("dkViolet",             Color.rgb(148,  0,211));
        presetColors.put("dodgerBlue",           Color.rgb( 30,144,255));
        presetColors.put("firebrick",            Color.rgb(178, 34, 34));
        presetColors.put("floralWhite",          Color.rgb(255,250,240));
        presetColors.put("forestGreen",          Color.rgb( 34,139, 34));
        presetColors.put("fuchsia",              Color.rgb(255,  0,255));
        presetColors.put("gainsboro",            Color.rgb(220,220,220));
        presetColors.put("ghostWhite",           Color.rgb(248,248,255));
        presetColors.put("gold",                 Color.rgb(255,215,  0));
        presetColors.put("goldenrod",            Color.rgb(218,165, 32));
        presetColors.put("gray",                 Color.rgb(128,128,128));
        presetColors.put("green",                Color.rgb(  0,128,  0));
        presetColors.put("greenYellow",          Color.rgb(173,255, 47));
        presetColors.put("honeydew",             Color.rgb(240,255,240));
        presetColors.put("hotPink",              Color.rgb(255,105,180));
        presetColors.put("indianRed",            Color.rgb(205, 92, 92));
        presetColors.put("indigo",               Color.rgb( 75,  0,130));
        presetColors.put("ivory",                Color.rgb(255,255,240));
        presetColors.put("khaki",                Color.rgb(240,230,140));
        presetColors.put("lavender",             Color.rgb(230,230,250));
        presetColors.put("lavenderBlush",        Color.rgb(255,240,245));
        presetColors.put("lawnGreen",            Color.rgb(124,252,  0));
        presetColors.put("lemonChiffon",         Color.rgb(255,250,205));
        presetColors.put("lime",                 Color.rgb(  0,255,  0));
        presetColors.put("limeGreen",            Color.rgb( 50,205, 50));
        presetColors.put("linen",                Color.rgb(250,240,230));
        presetColors.put("ltBlue",               Color.rgb(173,216,230));
        presetColors.put("ltCoral",              Color.rgb(240,128,128));
        presetColors.put("ltCyan",               Color.rgb(224,255,255));
        presetColors.put("ltGoldenrodYellow",    Color.rgb(250,250,210));
        presetColors.put("ltGray",               Color.rgb(211,211,211));
        presetColors.put("ltGreen",              Color.rgb(144,238,144));
        presetColors.put("ltPink",               Color.rgb(255,182,193));
        presetColors.put("ltSalmon",             Color.rgb(255,160,122));
        presetColors.put("ltSeaGreen",           Color.rgb( 32,178,170));
        presetColors.put("ltSkyBlue",            Color.rgb(135,206,250));
        presetColors.put("ltSlateGray",          Color.rgb(119,136,153));
        presetColors.put("ltSteelBlue",          Color.rgb(176,196,222));
        presetColors.put("ltYellow",             Color.rgb(255,255,224));
        presetColors.put("magenta",              Color.rgb(255,  0,255));
        presetColors.put("maroon",               Color.rgb(128,  0,  0));
        presetColors.put("medAquamarine",        Color.rgb(102,205,170));
        presetColors.put("medBlue",              Color.rgb(  0,  0,205));
        presetColors.put("medOrchid",            Color.rgb(186, 85,211));
        presetColors.put("medPurple",            Color.rgb(147,112,219));
        presetColors.put("medSeaGreen",          Color.rgb( 60,179,113));
        presetColors.put("medSlateBlue",         Color.rgb(123,104,238));
        presetColors.put("medSpringGreen",       Color.rgb(  0,250,154));
        presetColors.put("medTurquoise",         Color.rgb( 72,209,204));
        presetColors.put("medVioletRed",         Color.rgb(199, 21,133));
        presetColors.put("midnightBlue",         Color.rgb( 25, 25,112));
        presetColors.put("mintCream",            Color.rgb(245,255,250));
        presetColors.put("mistyRose",            Color.rgb(255,228,225));
        presetColors.put("moccasin",             Color.rgb(255,228,181));
        presetColors.put("navajoWhite",          Color.rgb(255,222,173));
        presetColors.put("navy",                 Color.rgb(  0,  0,128));
        presetColors.put("oldLace",              Color.rgb(253,245,230));
        presetColors.put("olive",                Color.rgb(128,128,  0));
        presetColors.put("oliveDrab",            Color.rgb(107,142, 35));
        presetColors.put("orange",               Color.rgb(255,165,  0));
        presetColors.put("orangeRed",            Color.rgb(255, 69,  0));
        presetColors.put("orchid",               Color.rgb(218,112,214));
        presetColors.put("paleGoldenrod",        Color.rgb(238,232,170));
        presetColors.put("paleGreen",            Color.rgb(152,251,152));
        presetColors.put("paleTurquoise",        Color.rgb(175,238,238));
        presetColors.put("paleVioletRed",        Color.rgb(219,112,147));
        presetColors.put("papayaWhip",           Color.rgb(255,239,213));
        presetColors.put("peachPuff",            Color.rgb(255,218,185));
        presetColors.put("peru",                 Color.rgb(205,133, 63));
        presetColors.put("pink",                 Color.rgb(255,192,203));
        presetColors.put("plum",                 Color.rgb(221,160,221));
        presetColors.put("powderBlue",           Color.rgb(176,224,230));
        presetColors.put("purple",               Color.rgb(128,  0,128));
        presetColors.put("red",                  Color.rgb(255,  0,  0));
        presetColors.put("rosyBrown",            Color.rgb(188,143,143));
        presetColors.put("royalBlue",            Color.rgb( 65,105,225));
        presetColors.put("saddleBrown",          Color.rgb(139, 69, 19));
        presetColors.put("salmon",               Color.rgb(250,128,114));
        presetColors.put("sandyBrown",           Color.rgb(244,164, 96));
        presetColors.put("seaGreen",             Color.rgb( 46,139, 87));
        presetColors.put("seaShell",             Color.rgb(255,245,238));
        presetColors.put("sienna",               Color.rgb(160, 82, 45));
        presetColors.put("silver",               Color.rgb(192,192,192));
        presetColors.put("skyBlue",              Color.rgb(135,206,235));
        presetColors.put("slateBlue",            Color.rgb(106, 90,205));
        presetColors.put("slateGray",            Color.rgb(112,128,144));
        presetColors.put("snow",                 Color.rgb(255,250,250));
        presetColors.put("springGreen",          Color.rgb(  0,255,127));
        presetColors.put("steelBlue",            Color.rgb( 70,130,180));
        presetColors.put("tan",                  Color.rgb(210,180,140));
        presetColors.put("teal",                 Color.rgb(  0,128,128));
        presetColors.put("thistle",              Color.rgb(216,191,216));
        presetColors.put("tomato",               Color.rgb(255, 99, 71));
        presetColors.put("turquoise",            Color.rgb( 64,224,208));
        presetColors.put("violet",               Color.rgb(238,130,238));
        presetColors.put("wheat",                Color.rgb(245,222,179));
        presetColors.put("white",                Color.rgb(255,255,255));
        presetColors.put("whiteSmoke",           Color.rgb(245,245,245));
        presetColors.put("yellow",               Color.rgb(255,255,  0));
        presetColors.put("yellowGreen",          Color.rgb(154,205, 50));
        // These entries use names a scheme lookup can reach, so resolveSchemeColor's fallback can
        // give a color for them when styleResolver has no matching style.
        presetColors.put("light1",                Color.rgb(255,255,255));
        presetColors.put("light2",                Color.rgb(255,255,255));
        presetColors.put("tx1",                Color.rgb(0,0,0));
      }
    }

    return presetColors;
  }

  /**
   * Reads the first color child of fontColorAttr in a fixed order: scrgbClr, srgbClr, hslClr,
   * sysClr, schemeClr, prst, prstClr. Only that child is parsed, and an element with none gives
   * null.
   */
  public static final String resolveColorChild(XmlElement fontColorAttr,
                                           XmlElement resolveWith,
                                           XmlElement srcElm,
                                           StyleResolver styleResolver) {

    if (fontColorAttr == null) {

      return null;
    }
    XmlElement justScheme = fontColorAttr.getChild("scrgbClr");
    if(justScheme != null) {

      return parseScrgbColor(justScheme);
    }
    justScheme = fontColorAttr.getChild("srgbClr");
    if(justScheme != null) {

      return parseSrgbColor(justScheme);
    }
    justScheme = fontColorAttr.getChild("hslClr");
    if(justScheme != null) {

      return parseHslColor(justScheme);
    }
    justScheme = fontColorAttr.getChild("sysClr");
    if(justScheme != null) {

      return parseSysColor(justScheme);
    }
    justScheme = fontColorAttr.getChild("schemeClr");
    if(justScheme != null) {

      String clrResolved = resolveSchemeColor(justScheme,
                                              resolveWith, srcElm,
                                              styleResolver);

      return clrResolved;
    }
    justScheme = fontColorAttr.getChild("prst");
    if(justScheme != null) {

      return parsePresetColor(justScheme);
    }
    justScheme = fontColorAttr.getChild("prstClr");
    if(justScheme != null) {

      return parsePresetColor(justScheme);
    }

    return null;
  }

  // applies the numbered transform children ("0", "1", ...) of the node to the color
  private static final int applyColorTransforms(int endClr, XmlElement fromNode) {
    // No children means no transforms, so the color is returned untouched and no ColorTransform is
    // built.
    if(fromNode.children == null) {

      return endClr;
    }
    ColorTransform clrTrans = new ColorTransform(endClr);
    int count = 0;
    // Children are fetched under the keys "0", "1", "2" and so on until one is missing. With
    // children "0", "1" and "3", the one under "3" is never read.
    while(true) {

      XmlElement varTrans = fromNode.getChild( String.valueOf(count) );

      if(varTrans != null) {
        ++count;
        String transType = varTrans.name;
        // A value that is not an integer is passed on as -1.
        int transVal = -1;
        try {
          transVal = Integer.parseInt(varTrans.value);
        }
        catch(Exception ex) {
        }
        // Names outside the nine listed still advance the counter but change nothing.
        if(transType.equals("tint")) {

          clrTrans.setTint(transVal);
        }
        else if (transType.equals("shade")) {

          clrTrans.setShade(transVal);
        }
        else if (transType.equals("alpha")) {

          clrTrans.setAlpha(transVal);
        }
        else if (transType.equals("lumOff")) {

          clrTrans.setLumOff(transVal);
        }
        else if (transType.equals("lumMod")) {

          clrTrans.setLumMod(transVal);
        }
        else if (transType.equals("satOff")) {

          clrTrans.setSatOff(transVal);
        }
        else if (transType.equals("satMod")) {

          clrTrans.setSatMod(transVal);
        }
        else if (transType.equals("hueOff")) {

          clrTrans.setHueOff(transVal);
        }
        else if (transType.equals("hueMod")) {

          clrTrans.setHueMod(transVal);
        }
      }
      else{
        break;
      }
    }
    return clrTrans.build();
  }

  /**
   * Splits style text such as "position:absolute;width:10pt" on ';' and each part on ':'. Only the
   * first two pieces of a part are used, so "a:b:c" gives value "b". Keys are trimmed and matched
   * without regard to case; values are kept exactly, including spaces.
   */
  public static final void applyStyleString( String style, XmlElement to) {

    String[] noStyleSplit_ = style.split(";");

    for(int lc=0; lc < noStyleSplit_.length; lc++) {

      if(noStyleSplit_[lc] != null) {
        String[] keyVal = noStyleSplit_[lc].split(":");

        if(keyVal.length > 1) {

          String key = (TextUtils.isEmpty(keyVal[0])? null : keyVal[0]);

          String value = (TextUtils.isEmpty(keyVal[1])? null : keyVal[1]);

          // Parts with an empty key or value are skipped, as are keys that no branch matches.
          if(key != null && value != null) {
            key = key.trim();
            if(key.equalsIgnoreCase(StyleKeys.POSITION)) {

              to.setAttribute(StyleKeys.POSITION, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WIDTH)) {

              // Width, height, margins, left, top and wrap distances are converted to points; all
              // other matched keys are copied as raw text.
              applyLengthProperty(StyleKeys.WIDTH, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.HEIGHT)) {

               applyLengthProperty(StyleKeys.HEIGHT, value, to);
            }
            else if(key.equalsIgnoreCase("z-index")) {

              to.setAttribute("z-index", value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.MARGIN_LEFT)) {

              applyLengthProperty(StyleKeys.MARGIN_LEFT, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.MARGIN_TOP)) {

              applyLengthProperty(StyleKeys.MARGIN_TOP, value, to);
            }
            else if(key.equalsIgnoreCase("left")) {

              applyLengthProperty("left", value, to);
            }
            else if(key.equalsIgnoreCase("top")) {

              applyLengthProperty("top", value, to);
            }
            else if(key.equalsIgnoreCase("flip")) {

              to.setAttribute("flip", value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.ROTATION)) {

              to.setAttribute(StyleKeys.ROTATION, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.POSITION_HORIZONTAL)) {

              to.setAttribute(StyleKeys.POSITION_HORIZONTAL, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.POSITION_HORIZONTAL_RELATIVE)) {

              to.setAttribute(StyleKeys.POSITION_HORIZONTAL_RELATIVE, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WRAP_DISTANCE_LEFT)) {

              applyLengthProperty(StyleKeys.WRAP_DISTANCE_LEFT, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WRAP_DISTANCE_RIGHT)) {

              applyLengthProperty(StyleKeys.WRAP_DISTANCE_RIGHT, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WRAP_DISTANCE_TOP)) {

              applyLengthProperty(StyleKeys.WRAP_DISTANCE_TOP, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WRAP_DISTANCE_BOTTOM)) {

              applyLengthProperty(StyleKeys.WRAP_DISTANCE_BOTTOM, value, to);
            }
            else if(key.equalsIgnoreCase(StyleKeys.POSITION_VERTICAL)) {

              to.setAttribute(StyleKeys.POSITION_VERTICAL, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.POSITION_VERTICAL_RELATIVE)) {

              to.setAttribute(StyleKeys.POSITION_VERTICAL_RELATIVE, value);
            }
            else if(key.equalsIgnoreCase(StyleKeys.WRAP_STYLE)) {

              to.setAttribute(StyleKeys.WRAP_STYLE, value);
            }
            else if(key.equalsIgnoreCase("visibility")) {

              to.setAttribute("visibility", value);
            }
          }
        }
      }
    }
  }

  // stores the length in points
  private static final void applyLengthProperty(String lenProp, String val, XmlElement setOn) {
    ArrayList
    valPtlst = ValueParser.parseValues( val );
    // Only the first parsed value is used, and the unit is chosen by searching the whole original
    // text, so "pt" wins over "in" and "px".
    if(valPtlst != null && valPtlst.size() > 0) {
      String vl;
      if(val.contains("pt")) {
        vl = (String) valPtlst.get(0);
      }
      else if(val.contains("in")) {
        // Inches are multiplied by 72: "1in" gives 72.
        float numInOffice = parseFloatOrDefault((String) valPtlst.get(0), 0f) * 72;

        vl = String.valueOf( numInOffice );
      }
      else if(val.contains("px")) {
        // Pixels are converted at 72 / 96: "96px" gives 72.
        float numPx = parseFloatOrDefault((String) valPtlst.get(0), 0f) * 72;
        numPx /= 96;

        vl = String.valueOf( numPx );
      }
      else {
        // A value with none of the three units is read as twentieths of a point: "240" gives 12.
        float numbers = parseFloatOrDefault((String) valPtlst.get(0), 0f);
        vl = String.valueOf( numbers / 20 );
      }
      setOn.setAttribute(lenProp, vl);
    }
  }

  public static final boolean hasFlag(int targetMap, int test) {

    // True only when every bit of test is set. targetMap 0b0110 with test 0b0100 gives true, with
    // 0b0101 gives false, and a test of 0 is always true.
    int check = (targetMap & test);
    boolean hasFlag = ( (check) == (test) );

    return hasFlag;
  }

  public static final boolean rectsIntersect(RectF existing, RectF new_) {

    boolean valid = false;

    // A null rectangle, or one with zero or negative width or height, never counts as
    // intersecting.
    if (existing!= null && new_ != null
        && !existing.isEmpty() && !new_.isEmpty()) {

      // The comparisons are inclusive, so rectangles that only share an edge, such as (0,0,10,10)
      // and (10,0,20,10), count as intersecting.
      boolean edgesIntersect = existing.left <= new_.right && existing.right >= new_.left
          && existing.top <= new_.bottom && existing.bottom >= new_.top;


      valid = edgesIntersect;
    }

    return valid;
  }

  public static final String removeWhitespace(String ofText) {

    String noSpaces = null;

    // Null or empty input gives null, not an empty string.
    if(! TextUtils.isEmpty(ofText)) {

      // \s covers spaces, tabs and line breaks, so every whitespace character is removed: "a b\tc"
      // gives "abc".
      Pattern white = Pattern.compile("\\s*|\t|\r|\n");
      Matcher tabReturnLnFeedSpaces = white.matcher(ofText);
      noSpaces = tabReturnLnFeedSpaces.replaceAll("");
    }

    return noSpaces;
  }

}
